/*
 * Plain mutable holder of an integer point, with no methods.
 */
package com.ellator.game.infinityBattleGost.lib;

// Screen-space vertex.
public class stScreenVertex {

	/**
	 * Both coordinates start at 0 until a caller sets them.
	 */
	public int x, y;
}
