/*
 * Camera key object tagged obj_kind 37, adding depth, a depth track and clip size.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Camera extends AniKeyObj {

	public AniList_Pos list_clip_wh;
	public int pos_z;
	public short clip_width;
	public short clip_height;

	public AniList_Scalar list_zPos;

	public AniKeyObj_Camera(){
		obj_kind = 37;
	}

};
