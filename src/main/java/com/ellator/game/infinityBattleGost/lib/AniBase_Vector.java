/*
 * Animation record that adds x, y and z to the tick.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniBase_Vector extends AniBase {
	public int x, y, z;
};
