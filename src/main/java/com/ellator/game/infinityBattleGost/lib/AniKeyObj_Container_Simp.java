/*
 * Container built on the simple key object and tagged obj_kind 19, with an action track.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Container_Simp  extends AniKeyObj_Simp {



	public AniList_Scalar list_action;
	public byte action_index;

	public AniKeyObj_Container_Simp(){

		obj_kind = 19;

	}

};
