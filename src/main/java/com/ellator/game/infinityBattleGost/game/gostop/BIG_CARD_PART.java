/*
 * Holds the state of one animated card part: a view position, a start and destination with a
 * current position between them, tick and scale counters, index values, flags and a quad object
 * for drawing. copy overwrites every field from another instance, but the quad object is shared by
 * reference rather than duplicated.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.lib.Object3d_Quad;

public class BIG_CARD_PART
{
	public int mCount;
	public int mMaxTick;
	public int mView_x;
	public int mView_y;
	public int mStart_x;
	public int mStart_y;
	public int mDest_x;
	public int mDest_y;
	public int mCur_x;
	public int mCur_y;
	public int mCard_index;
	public int mBackLay_index;
	public int mEffect;
	public int mDelete;
	public int mCnt_index; 
	public int mUser; 
	public int mStartFlg; 
	public int mScaleTick; 
	public int mOwner; 
	public int mCurScale; 
	public int mIndex; 
	public Object3d_Quad  quadObj = new Object3d_Quad();
	
	public BIG_CARD_PART()
	{
		
	}
	
	public void copy(BIG_CARD_PART src)
	{
		mCount = src.mCount;
		mMaxTick = src.mMaxTick;
		mView_x = src.mView_x;
		mView_y = src.mView_y;
		mStart_x = src.mStart_x;
		mStart_y = src.mStart_y;
		mDest_x = src.mDest_x;
		mDest_y = src.mDest_y;
		mCur_x = src.mCur_x;
		mCur_y = src.mCur_y;
		mCard_index = src.mCard_index;
		mBackLay_index = src.mBackLay_index;
		mEffect = src.mEffect;
		mDelete = src.mDelete;
		mCnt_index = src.mCnt_index;
		mUser = src.mUser;
		mStartFlg = src.mStartFlg;
		mScaleTick = src.mScaleTick;
		mOwner = src.mOwner;
		mCurScale = src.mCurScale;
		mIndex = src.mIndex;
		// Assigns the reference only, so after copy both parts point at the same quad object and a
		// change made through one shows in the other.
		quadObj = src.quadObj;
	}
}
