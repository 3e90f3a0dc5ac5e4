/*
 * Minimal container object tagged obj_kind 7, holding an action index.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Container_Base extends AniKeyObj_Base {

	public byte action_index;
	public AniKeyObj_Container_Base(){
		obj_kind = 7;
	}

};
