/*
 * Minimal camera object tagged obj_kind 8, with depth and visibility.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Camera_Base extends AniKeyObj_Base {

	public int pos_z;
	public byte visible;

	public AniKeyObj_Camera_Base(){
		obj_kind = 8;
	}

};
