/*
 * Animation record that adds one integer value to the tick.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniBase_Scalar extends AniBase{

	public int value;

};
