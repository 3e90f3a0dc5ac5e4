/*
 * Holds one playing animation: a root key object with its links, camera and wrap lists, and the
 * view resources it loaded. Update is the per-frame step. It drops links whose time window has
 * ended. While run_state is 0, it advances tick and frees resources past their end frame. It
 * returns 1 when there is no container or run_state is 2, and 0 otherwise. The two lookup helpers
 * read the part list of a wrap object, choosing the cast from obj_kind.
 */
package com.ellator.game.infinityBattleGost.lib;

import com.ellator.game.infinityBattleGost.ResourceManager;

public class AniContainer extends myViewRes {


	public short[] res_id_List;

	public short[] res_end_frame;
	public short[] res_use_idx;

	public byte cameraListCount;

	public byte curCameraIndex = -1;

	public byte curWrapIndex = 0;
	public byte wrapCount = 0;

	public byte resCount = 0;

	public byte run_state;
	
	/**
	 * Starts at -1 so the first running Update brings it to 0; link windows are compared against
	 * it.
	 */
	public int tick = -1;
	public AniKeyObj_Base aniObj = null;
	public AniKeyObj_Base[] cameraList = null;

	/**
	 * Update sets entries to null once it frees them; resCount bounds the scan.
	 */
	public myViewRes[] resList = null;

	public AniKeyObj_Base[] wrapList = null;


	public static int Update(AniContainer src)
	{
		if (src == null)
			return 1;

		// drop links whose time window has already passed
		if (src.aniObj != null)
		{
			if (src.aniObj.aniLinkCount > 0)
			{
				for (int i = 0; i < src.aniObj.aniLinkCount; i++)
				{
					// A link expires when start plus length falls below tick; for example, start
					// 10 and length 5 is removed once tick reaches 16.
					if (src.aniObj.aniLinkList[i].time_start +
						src.aniObj.aniLinkList[i].time_len < src.tick)
					{
						AniKeyObj_Base.DeleteAniLink(src.aniObj, i);
						// DeleteAniLink compacts the array, so the next link moves into slot i;
						// stepping back rechecks it instead of skipping it.
						i--;
					}
				}
			}
		}

		// Any run_state other than 0 or 2 leaves tick unchanged and returns 0.
		switch (src.run_state)
		{
			case 0:
				{
					src.tick++;
					int obj_tick;
					obj_tick = src.aniObj.obj_tick;
					// release resources that are past their end frame
					for (int i = 0; i < src.resCount; i++)
					{
						// An end_frame of 0 or less keeps the resource; the test uses the root
						// object's obj_tick, not the container tick.
						if ((src.resList[i] != null) && (src.resList[i].end_frame > 0) && (obj_tick > src.resList[i].end_frame))
						{
							ClbLoader.DeleteMyViewResource(src.resList[i], ResourceManager.imgResHashTable);
							src.resList[i] = null;
						}
					}
					break;
				}
			case 2:
				{
					return 1;
				}
		}

		return 0;
	}

	public static AniKeyObj_Base[] getPartLists_byIndex(AniContainer src, int index)
	{
		AniKeyObj_Base[] partList;
		// Returns null for an index at or past wrapCount; obj_kind must match the object's class
		// or the cast fails.
		if (index >= src.wrapCount) return null;

		partList = null;
		AniKeyObj_Base base = src.wrapList[index];
		// Kinds 10, 23, 9, 22 and 0 are the wrap classes with part lists; any other kind yields
		// null.
		switch (base.obj_kind)
		{
			case 10:
				{
					AniKeyObj_Wrap_Simp_Ex wrapSimp_ex = (AniKeyObj_Wrap_Simp_Ex)base;
					partList = wrapSimp_ex.partList;
					break;
				}
			case 23:
				{
					AniKeyObj_Wrap_Ex wrap_ex = (AniKeyObj_Wrap_Ex)base;
					partList = wrap_ex.partList;
					break;
				}
			case 9:
				{
					AniKeyObj_Wrap_Simp wrap_simp = (AniKeyObj_Wrap_Simp)base;
					partList = wrap_simp.partList;
					break;
				}
			case 22:
				{
					AniKeyObj_Wrap wrap = (AniKeyObj_Wrap)base;
					partList = wrap.partList;
					break;
				}
			case 0:
				{
					AniKeyObj_Wrap_Base wrap_base = (AniKeyObj_Wrap_Base)base;
					partList = wrap_base.partList;
					break;
				}
			default:
				partList = null;
				break;
		}

		return partList;
	}

	static public AniKeyObj_Base getPartObj_byIndex(AniContainer src, int wrapIndex, int partIndex)
	{
		if (wrapIndex >= src.wrapCount) return null;

		AniKeyObj_Base[] partList = null;

		AniKeyObj_Base base = src.wrapList[wrapIndex];
		// Uses the same obj_kind-to-class mapping as getPartLists_byIndex, so a new wrap kind
		// needs adding in both; partIndex must lie inside the part list.
		switch (base.obj_kind)
		{
			case 10:
				{
					AniKeyObj_Wrap_Simp_Ex wrapSimp_ex = (AniKeyObj_Wrap_Simp_Ex)base;
					partList = wrapSimp_ex.partList;
					break;
				}
			case 23:
				{
					AniKeyObj_Wrap_Ex wrap_ex = (AniKeyObj_Wrap_Ex)base;
					partList = wrap_ex.partList;
					break;
				}
			case 9:
				{
					AniKeyObj_Wrap_Simp wrap_simp = (AniKeyObj_Wrap_Simp)base;
					partList = wrap_simp.partList;
					break;
				}
			case 22:
				{
					AniKeyObj_Wrap wrap = (AniKeyObj_Wrap)base;
					partList = wrap.partList;
					break;
				}
			case 0:
				{
					AniKeyObj_Wrap_Base wrap_base = (AniKeyObj_Wrap_Base)base;
					partList = wrap_base.partList;
					break;
				}
			default:
				break;
		}
		if (partList != null)
		{
			return partList[partIndex];
		}

		return null;
	}



};
