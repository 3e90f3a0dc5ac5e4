/*
 * Base key object holding a kind tag, tick, key range, position and anchor, plus a list of
 * animation links. The static helpers build links and keep aniLinkList exactly aniLinkCount long,
 * reallocating it on every insert or delete. Deleting shifts later links down, which
 * AniContainer.Update relies on.
 */
package com.ellator.game.infinityBattleGost.lib;

public class AniKeyObj_Base {

	/**
	 * Type tag set by each subclass constructor; AniContainer chooses casts by it.
	 */
	public byte obj_kind;
	public int obj_tick;
	public short key_start, key_end;
	
	public int pos_x, pos_y;
	public short anchor_x, anchor_y;	

	public byte aniLinkCount;
	public AniLinkBase[] aniLinkList;

	public static void AniLink_ListPack(AniKeyObj_Base dest, AniListPack listPack, int timeStart, int length, int timeOffset)
	{
		AniPackLink packLink = new AniPackLink();
		// The int arguments are narrowed to short, so 40000 becomes -25536; the link is appended
		// at the end.
		packLink.time_start = (short)timeStart;
		packLink.time_len = (short)length;
		packLink.ani_offset = (short)timeOffset;
		packLink.aniListPack = listPack;

		AddAniLink(dest, packLink, dest.aniLinkCount);

	}
	public static void AniLink_AniList(AniKeyObj_Base dest, AniList src, int attr, 
		int timeStart, int length, int timeOffset)
	{
		AniLinkFreedom attrLink = new AniLinkFreedom();
		attrLink.time_start = (short)timeStart;
		attrLink.time_len = (short)length;
		attrLink.ani_offset = (short)timeOffset;
		attrLink.aniSrc = src;
		attrLink.attr = (byte)attr;

		AddAniLink(dest, attrLink, dest.aniLinkCount);
	}

	public static void AddAniLink(AniKeyObj_Base dest, AniLinkBase linkObj, int index)
	{
		// An index above the count is ignored, and an index equal to it appends; for example,
		// inserting X at 1 into [A, B] gives [A, X, B].
		if(index > dest.aniLinkCount) return;

		int toi = 0;
		AniLinkBase[] aniLinkList_buf = new AniLinkBase[dest.aniLinkCount+1];

		for(toi=0; toi<index; toi++){
			aniLinkList_buf[toi] = dest.aniLinkList[toi];
		}
		aniLinkList_buf[toi] = linkObj;

		// the remaining links move one slot back
		for(;toi<dest.aniLinkCount;toi++) { 
			aniLinkList_buf[toi+1] = dest.aniLinkList[toi];
		}
		dest.aniLinkList = aniLinkList_buf;

		dest.aniLinkCount++;
	}

	public static void AniUnLink(AniKeyObj_Base dest, int link_kind, int refer_id)
	{ 
		// Only the first match is removed; kinds 0 and 2 compare the list pack id and kind 1
		// compares attr. With no match, deleteIndex ends at aniLinkCount and DeleteAniLink does
		// nothing.
		int deleteIndex = 0;

		// find the first link of this kind referring to refer_id
		for(; deleteIndex<dest.aniLinkCount;deleteIndex++){
			if(dest.aniLinkList[deleteIndex].link_kind == link_kind){

				if(link_kind == 0){
					if(((AniPackLink)(dest.aniLinkList[deleteIndex])).aniListPack.id == refer_id){
						break; 
					}
				}
				else if(link_kind == 1){

					if( ((AniLinkFreedom)(dest.aniLinkList[deleteIndex])).attr == refer_id){
						break;
					}
				}
				else if(link_kind == 2){
					if( ((AniFramePack)(dest.aniLinkList[deleteIndex])).listPack.id == refer_id){
						break;
					}
				}
			}

		}
		DeleteAniLink(dest, deleteIndex);
	}

	public static void DeleteAniLink(AniKeyObj_Base dest, int index)
	{
		if (index >= dest.aniLinkCount) return;

		AniLinkBase[] aniLinkList_buf = new AniLinkBase[dest.aniLinkCount-1];

		// Nulling the slot makes the copy loop skip it, so deleting 1 from [A, B, C] gives [A, C].
		dest.aniLinkList[index] = null;

		int toi = 0, fromi = 0;

		for(toi = 0, fromi = 0; fromi<dest.aniLinkCount ; fromi++){ 
			if(dest.aniLinkList[fromi]!=null)
				aniLinkList_buf[toi++] = dest.aniLinkList[fromi];
		}
		dest.aniLinkList = aniLinkList_buf;	

		
		dest.aniLinkCount--;

	}
	/**
	 * Deletes from the end so no links shift, and leaves a zero-length array rather than null.
	 */
	public static void DeleteLinkAll(AniKeyObj_Base dest)
	{
		while(dest.aniLinkCount > 0) DeleteAniLink(dest, dest.aniLinkCount-1);		

	}
};
