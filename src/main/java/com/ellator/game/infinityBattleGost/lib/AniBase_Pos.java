/*
 * Animation record that adds an x and y pair to the tick.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniBase_Pos extends AniBase {
	public int x, y;
};
