package com.ellator.game.infinityBattleGost.lib;

// Coordinate of a quad vertex.
public class stCoordinate {

	public int x, y, z;

	public static void copy(stCoordinate dst, stCoordinate src) {
		dst.x = src.x;
		dst.y = src.y;
		dst.z = src.z;
	}
}
