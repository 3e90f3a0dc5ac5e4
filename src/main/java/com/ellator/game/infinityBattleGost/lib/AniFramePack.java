/*
 * Link of kind 2, which AniUnLink matches by listPack.id.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniFramePack extends AniLinkBase{
	public AniListPack listPack;
	public short[] list_frame_offset_arr;

	public AniFramePack(){
		link_kind = 2;
	}
};
