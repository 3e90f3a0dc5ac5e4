package com.ellator.game.infinityBattleGost.lib;

// Integer maths helpers.
public class ClbMath {

	public static int Distance2D(int x1, int y1, int x2, int y2) {
		long dx = x2 - x1, dy = y2 - y1;
		return (int) Math.sqrt(dx * dx + dy * dy);
	}
	/** Makes v a unit vector in 16-bit fixed point (cons.FIX); a zero vector stays zero. */
	public static void NormalVector2D_fast(stVector2 v) {
		int len = Distance2D(0, 0, v.x, v.y);
		if (len == 0)
			return;
		v.x = (int) (((long) v.x << 16) / len);
		v.y = (int) (((long) v.y << 16) / len);
	}
}
