/*
 * Container key object tagged obj_kind 35, with an action-index track.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Container  extends AniKeyObj {




	public AniList_Scalar list_action;
	public byte action_index;

	public AniKeyObj_Container(){
		obj_kind = 35;
	}

};
