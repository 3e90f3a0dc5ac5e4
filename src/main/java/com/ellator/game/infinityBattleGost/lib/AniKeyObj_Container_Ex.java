/*
 * Container tagged obj_kind 36 that adds script, action and camera tracks; scriptInst starts null.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Container_Ex extends AniKeyObj {



	public AniList_Pos list_script;
	public ScriptInstance scriptInst;

	public AniList_Scalar list_action;
	public AniList_Scalar list_camera;

	public byte action_index;
	public byte camera_index;

	public AniKeyObj_Container_Ex(){
		obj_kind = 36;
		scriptInst = null;

	}

};
