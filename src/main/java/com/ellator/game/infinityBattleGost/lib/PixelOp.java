package com.ellator.game.infinityBattleGost.lib;

// Blend/effect state for a draw call.
public class PixelOp {

	public int kind;

	public static void set(PixelOp op, int kind, int value, long color) {
	}
}
