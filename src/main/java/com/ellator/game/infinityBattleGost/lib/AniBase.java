/*
 * Base record holding one tick; the Pos, Scalar and Vector records extend it.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniBase {
	public int tick;
};
