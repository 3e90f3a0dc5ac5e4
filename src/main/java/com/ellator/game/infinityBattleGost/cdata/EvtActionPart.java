/*
 * State of one popup slot; GameEvtAction keeps a fixed array of these, clears runState and mTick
 * when the state changes or the slot is freed, and releases its images.
 */
package com.ellator.game.infinityBattleGost.cdata;

import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.myImage;

// One queued event popup.
public class EvtActionPart {

	public int mEventKind;
	public int mEventUser;
	public int mEventParam, mEventParam_2, mEventParam_3, mEventParam_4, mEventParam_5, mEventParam_6, mEventParam_7;
	public int mTick, mStackTick;
	public int runState;
	public int maxTick, skipOutTick;
	public boolean bGamePause;
	public myImage[] ppImg = new myImage[2];
	public AniContainer[] aniContainer = new AniContainer[1];
}
