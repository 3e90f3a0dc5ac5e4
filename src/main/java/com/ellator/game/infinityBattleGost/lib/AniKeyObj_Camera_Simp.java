/*
 * Camera built on the simple key object and tagged obj_kind 21, adding depth, visibility and clip
 * size.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Camera_Simp extends AniKeyObj_Simp {


	public int pos_z;
	public byte visible;
	public AniList_Scalar list_zPos;

	public short clip_width;
	public short clip_height;

	public AniKeyObj_Camera_Simp(){
		obj_kind = 21;
	}

};
