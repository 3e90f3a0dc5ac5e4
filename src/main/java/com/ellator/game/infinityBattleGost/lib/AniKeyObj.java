/*
 * Full key object adding rotate, visible, scale, anchor and pixel-op tracks with their current
 * values; by default it is visible at scale 100 on both axes.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj extends AniKeyObj_Simp {

	public AniList_Scalar list_rotate;
	public AniList_Scalar list_visible;
	public AniList_Pos list_scale;
	
	public AniList_Scalar list_anchor_x;
	public AniList_Scalar list_anchor_y;
	
	public AniList_Scalar list_pixelOp_kind;
	public AniList_Scalar list_pixelOp_value;
	public AniList_Scalar list_pixelOp_color;

	public short rotate;
	public byte visible;
	public short scale_x, scale_y;
	
	public byte pixelop_kind;
	public byte pixelop_value;
	public int pixelop_color;
	
	public AniKeyObj(){
		visible = 1;
		scale_x = scale_y = 100;
	}
};
