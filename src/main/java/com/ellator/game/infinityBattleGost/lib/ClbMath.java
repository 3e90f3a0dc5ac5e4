package com.ellator.game.infinityBattleGost.lib;

// Integer maths helpers.
public class ClbMath {

	public static int Distance2D(int x1, int y1, int x2, int y2) {
		return 0;
	}
	public static void NormalVector2D_fast(stVector2 v) {
	}
}
