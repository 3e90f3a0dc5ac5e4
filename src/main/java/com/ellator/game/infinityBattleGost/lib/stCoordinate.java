package com.ellator.game.infinityBattleGost.lib;

// Coordinate of a quad vertex.
public class stCoordinate {

	public static void copy(stCoordinate dst, stCoordinate src) {
	}
}
