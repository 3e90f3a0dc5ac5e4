/*
 * Tracks nine achievement kinds, each with three ascending count thresholds, and shows them as a
 * scrolling popup with progress gauges. Per-kind step progress and clear dates sit in arrays that
 * are read and written only through the ClbUtil pack and unpack helpers, and SaveData and LoadData
 * persist them. UpdateResult(int) checks one kind against its live counter from Applet, GameMain
 * or CharacterManager, advances one step, queues that step's gift, posts two notices and saves.
 * The popup moves from START to RUN to END by tick count. init loads images and refreshes counts
 * and strings, Paint draws from workCurCnt and workString, and Update frees the images and returns
 * 1 once END has played out.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class View_Works
{
	/**
	 * Kind ids double as row indexes into workSuccessCount, compensationWorks and every per-kind
	 * array, so the order here must match the table rows.
	 */
	public static final int WORKS_KIND_ENTER     		= 0;
	public static final int WORKS_KIND_STAGE     		= 1;
	public static final int WORKS_KIND_EVENT    		= 2;
	public static final int WORKS_KIND_DAYMISSION		= 3;
	public static final int WORKS_KIND_CHAR_OPEN		= 4;
	public static final int WORKS_KIND_ITEM_USE			= 5;
	public static final int WORKS_KIND_BOOSTER_USE		= 6;
	public static final int WORKS_KIND_AD				= 7;
	public static final int WORKS_KIND_OW				= 8;
	/**
	 * Number of kinds; it sizes every per-kind array and bounds every loop over kinds.
	 */
	public static final int WORKS_KIND_MAXNUM			= 9;
	/**
	 * Equals WORKS_KIND_MAXNUM times CHK_STEP_MAXNUM (9 * 3), the length of workSuccessCount.
	 */
	public static final int WORKS_TOTAL_MAXNUM			= 27;

	/**
	 * Only START, RUN and END are used; START and END each last 15 ticks of popup slide animation.
	 */
	public static final int STATE_START				 = 0;
	public static final int STATE_RUN	         	 = 1;
	public static final int STATE_END				 = 7;

	public static String[]	worksQuestName;
	public static String[]	worksQuestNumberName;

	/**
	 * Created by Load and released by Free; Paint reads the gauge width and height from imgGage,
	 * so Paint needs Load to have run first.
	 */
	public myImage imgGage;
	public myImage imgGageFrame;

	public int state;
	public int tick;
	public int runState;

	/**
	 * A saved scroll offset that is applied once. TouchSetting copies it into the drag area and
	 * then zeroes it, and Paint uses it in place of the live drag offset only while it is
	 * non-zero.
	 */
	public    int store_list_pos_y;

	public int list_start_y;
	public int list_contents_height;

	/**
	 * Steps per kind. It is the row stride of workSuccessCount, and twice it is the row stride of
	 * compensationWorks. A stored step equal to this value means every step of that kind is done.
	 */
	public static final int CHK_STEP_MAXNUM = 3;

	// per kind: three steps of (item_kind, item_index)
	static final short[] compensationWorks =
	{
// list 0
		5,	2,		5,	5,		5,	15,
// list 1
		5,	2,		5,	5,		5,	15,
// list 2
		5,	2,		5,	5,		5,	15,
// list 3
		5,	2,		5,	5,		5,	15,
// list 4
		5,	5,		5,	15,		5,	30,
// list 5
		5,	3,		5,	7,		5,	20,
// list 6
		5,	3,		5,	7,		5,	20,
// list 7
		5,	4,		5,	10,		5,	25,
// list 8
		5,	4,		5,	10,		5,	25,
	};

	/**
	 * Thresholds per kind in ascending order, indexed kind * 3 + step. For example, stage step 0
	 * reads index 3 (10) and step 2 reads index 5 (45). Each row's last value is also the full
	 * scale of that kind's gauge in Paint.
	 */
	public static final int[] workSuccessCount =
	{
		7,	 		30,			90,
		10,	 		25,	 		45,
		10,	 		50,	 		200,
		5,	 		20,	 		50,
		1,	 		5,	 		9,
		20,	 		100,	 	200,
		20,	 		100,	 	200,
		20,	 		100,	 	500,
		5,	 		20,	 		60,
	};

	/**
	 * Completed step count per kind, 0 to CHK_STEP_MAXNUM. Always access it through GetWorksStep
	 * and SetWorksStep so that reads and writes go through the same pack helper.
	 */
	public byte[] worksStep = new byte[WORKS_KIND_MAXNUM];

	private long[] clearDate				= new long[WORKS_KIND_MAXNUM];

	/**
	 * Unpacks the byte at index kind with the key Applet.testValue.
	 */
	public byte GetWorksStep(int kind)
	{
		return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, worksStep, kind);
	}
	public void SetWorksStep(int kind, byte step)
	{
		ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, worksStep, kind, step);
	}
	/**
	 * Read, add, write back; the sum is cast to byte before it is stored.
	 */
	public void AddWorksStep(int kind, byte step)
	{
		byte stepCur = GetWorksStep(kind);
		SetWorksStep(kind, (byte)(stepCur + step));
	}

	public long GetWorksClearDate(int kind)
	{
		return ClbUtil.GetUnpackCipherByLongArrayIndex(Applet.testValue, clearDate, kind);
	}
	public void SetWorksClearDate(int kind, byte date)
	{
		ClbUtil.SetPackCipherByLongArrayIndex(Applet.testValue, clearDate, kind, (byte)date);
	}
	/**
	 * Zeroes all step progress and clear dates through the memset helpers. This resets saved
	 * progress, unlike init, which only opens the popup.
	 */
	public void Initialize()
	{
		ClbUtil.PackCipherArrayMemset(Applet.testValue, worksStep, 0, 0, worksStep.length);
		ClbUtil.PackCipherLongArrayMemset(Applet.testValue, clearDate, 0, 0, clearDate.length);
	}

	/**
	 * The order matters. ChangeState(STATE_START) loads the gauge images, and UpdateResult() fills
	 * workCurCnt, which UpdateString then formats into the row labels.
	 */
	public void      init()
	{
		Applet.LoadFile(6, 0, 0);
		ChangeState(STATE_START);
		UpdateResult();
		UpdateString();
		store_list_pos_y = 0;
	}
	public void      Load()
	{
		// Images are created only when missing, so re-entering START does not reload them. Free
		// nulls both images so that the next Load recreates them.
		if (imgGage == null)
		{
			imgGage  		= ClbLoader.CreateImage(Rid.i_works_gage, 0, 0);
			imgGageFrame 	= ClbLoader.CreateImage(Rid.i_works_gage_frame, 0, 0);
			ClbUtil.SystemGC();
		}
	}
	public void      Free()
	{
		cons.SAFE_DELETE_IMAGE(imgGage);
		imgGage = null;
		cons.SAFE_DELETE_IMAGE(imgGageFrame);
		imgGageFrame = null;
		ClbUtil.SystemGC();
	}
	/**
	 * Writes the step array and then the date array; LoadData must read them in the same order.
	 * Both methods always return 1.
	 */
	public int SaveData()
	{
		ClbRms.writeByteArray(worksStep, 0, worksStep.length);
		ClbRms.writeLongArray(clearDate, 0, clearDate.length);
		return 1;
	}
	public int LoadData()
	{
		ClbRms.readByteArray(worksStep, 0, worksStep.length);
		ClbRms.readLongArray(clearDate, 0, clearDate.length);
		return 1;
	}
	/**
	 * Registers the popup's buttons and scroll area. The drag area at lcd_ch-530+152, 640 wide and
	 * 760 high, matches the clip rectangle that Paint sets. Rows are 250 high, and the scroll
	 * range runs from -1600 to 0.
	 */
	public void      TouchSetting(int action, int t)
	{
		TouchScreen.initTouch();

		TouchScreen.SetButton_Clr(       Graph.lcd_cw + 310, 	Graph.lcd_ch-530);
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, Graph.lcd_cw  - 150, 	Graph.lcd_ch-530 + 980,     280, 90, 1, 1, 0, 0);
		TouchScreen.mButton[TouchScreen.button_count++].SetButton( 16, Graph.lcd_cw  + 150, 	Graph.lcd_ch-530 + 980,     280, 90, 1, 1, 0, 1);
		TouchScreen.mTouchArea[1].SetTouchDragArea(1, Graph.lcd_cw,						 Graph.lcd_ch-530 + 152,	640, 	   760, 1, 0, 0, 0);
		TouchScreen.dragTime = 50;
		TouchScreen.touchArea_count = 2;
		list_contents_height = 250;
		list_start_y 		 = Graph.lcd_ch-250;

		TouchScreen.mTouchArea[1].minmax_height.x = -1600;
		TouchScreen.mTouchArea[1].minmax_height.y = 0;
		if (store_list_pos_y != 0)
		{
			// Restores the saved offset into both the drag target and the current drag position,
			// then clears it so it is applied only once.
			TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = store_list_pos_y;
			store_list_pos_y = 0;
		}
	}
	/**
	 * Touch input is handled through InputKey, so this always reports that nothing was consumed.
	 */
	public boolean      TouchClick(int action, int t)
	{
		return false;
	}

	public void		 InputKey(int keyStates)
	{
		if( keyStates == 0 )
		{
			return;
		}

		// Input is ignored for the first 5 ticks after a state change so that a press carried over
		// from the previous screen does not act at once.
		if (tick < 5)
		{
			return;
		}

		if (Applet.CheckTouchMenuPay() == false)
		{
			// Keys act only in RUN, but KeyPressReset below still clears them in the other states.
			if (state == STATE_RUN)
			{
				if (Applet.KeyPressCheck(17))
				{
					TouchScreen.DeleteClrBtn();
					ChangeState(STATE_END);
					Sound.SetEf(Rid.snd_btn_move, 0);
				}
				else if (Applet.KeyPressCheck(16))
				{
					// paramStore selects between the two buttons registered with id 16. Value 0
					// requests achievements from the main app; any other value switches screen.
					Applet.ChangeMoveTick(-5, 16, TouchScreen.paramStore, false);
					if (TouchScreen.paramStore == 0)
					{
						Sound.SetEf(Rid.snd_btn_select, 3);
						Applet.mainApp.RequestAchievements();
					}
					else
					{
						Applet.changeNextScreenDirect(15, 1, 0, 1);
					}
				}
			}
		}
		Applet.KeyPressReset();
	}

	/**
	 * Returns 1 only on the tick when END has run for more than 15 ticks and the images have been
	 * freed; otherwise it returns 0.
	 */
	public int      Update()
	{
		int ret = 0;

		tick++;
		switch (state)
		{
			case STATE_START:
				if (tick > 15)
				{
					ChangeState(STATE_RUN);
				}
				break;

			case STATE_RUN:
				break;

			case STATE_END:
			{
				if (tick > 15)
				{
					Free();
					ret = 1;
				}
			}
			break;
		}

		return ret;
	}
	/**
	 * Resetting tick restarts both the 15-tick timers in Update and the slide offset that Paint
	 * computes from tick.
	 */
	public void             ChangeState(int s)
	{
		state = s;
		tick  = 0;

		switch (state)
		{
			case STATE_START:
				Load();
				break;
			case STATE_RUN:
				Applet.TouchSetting(0,0);
				break;
		}
	}
	/**
	 * Advances at most one step per call, so a counter that has passed several thresholds needs
	 * repeated calls. It returns true only when a step was granted. It returns false for a
	 * negative or finished step, for a counter below its threshold, and always for WORKS_KIND_OW.
	 */
	public boolean   UpdateResult(int kind)
	{
		byte stepCur = GetWorksStep(kind);
		if (stepCur < 0)
		{
			return false;
		}
		else if (stepCur >= CHK_STEP_MAXNUM)
		{
			return false;
		}

		switch (kind)
		{
		case WORKS_KIND_ENTER:
			if (Applet.enterBonus.GetTotalDays() >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_STAGE:
			if (Applet.GetCDataIndex(0) >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_EVENT:
			if (Applet.inviteData.GetClearTotalCnt() >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_DAYMISSION:
			if (Applet.dayMission.clearCnt >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_CHAR_OPEN:
			if (CharacterManager.GetHeroOpenCntAll() >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_ITEM_USE:
			if (GameMain.gameGostop.itemBox.GetGameItemUseCnt() >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_BOOSTER_USE:
			if (GameMain.gameGostop.itemBox.GetPreItemUseCnt() >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_AD:
			if (Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt() >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
			{}
			else
			{
				return false;
			}
			break;
		case WORKS_KIND_OW:
			return false;
		}
		// Reaching this point means the threshold at index kind * 3 + stepCur was met. The step is
		// stored before the reward is looked up, so the reward index uses stepCur - 1.
		stepCur++;
		SetWorksStep(kind, stepCur);

		// Row stride is 6 because each step holds two shorts. For kind 4 whose step has just
		// become 1, the index is 24 + 0 = 24, giving item_kind 5 and item_index 5.
		int compensationIndex = (kind * CHK_STEP_MAXNUM * 2) + ((stepCur-1) * 2);
		short item_kind  =  compensationWorks[compensationIndex];
		short item_index  =  compensationWorks[compensationIndex+1];
		Applet.messageBox.gift.AddGift(Applet.messageBox.gift.GetListCnt(), item_kind, item_index, 5, "");
		Applet.messageBox.gift.RefreshOrder();
		// Saves once after the gift list changes, then again after the notices, so that the new
		// step is persisted.
		Applet.SaveFile(10, 0, 0);

		// The first notice is the quest name plus the reached step; the second describes the gift
		// that was sent.
		Applet.infoString = worksQuestName[kind];
		Applet.infoString += String.format(LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_WORKS_STEP_SUCCESS], (int)stepCur);

		Applet.tempCompensation.Set(item_kind, 0, item_index);
		Applet.tempString =	String.format(LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_REWARD_GIFT_SEND], Applet.tempCompensation.ToString(0));

		Applet.AddNoticeString(Applet.infoString, 4);
		Applet.AddNoticeString(Applet.tempString,4);

		Applet.SaveFile(6, 0, 0);

		return true;
	}
	/**
	 * Live counter per kind, refreshed by UpdateResult(); WORKS_KIND_OW falls to default and is
	 * never refreshed.
	 */
	public int[] workCurCnt = new int[WORKS_KIND_MAXNUM];
	public String[] workString = new String[WORKS_KIND_MAXNUM];

	/**
	 * Refreshes workCurCnt for every kind. It never writes the stored step or grants rewards,
	 * since stepCur is only a local copy, and it always returns true.
	 */
	public boolean   UpdateResult()
	{
		int kind;
		byte stepCur;

		int[] stepUp = new int[WORKS_KIND_MAXNUM];


		for (kind = 0; kind < WORKS_KIND_MAXNUM; kind++)
		{
			stepCur = GetWorksStep(kind);

			switch (kind)
			{
			case WORKS_KIND_ENTER:
				workCurCnt[kind] = Applet.enterBonus.GetTotalDays();
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			case WORKS_KIND_STAGE:
				workCurCnt[kind] = Applet.GetCDataIndex(0);
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			case WORKS_KIND_EVENT:
				workCurCnt[kind] = Applet.inviteData.GetClearTotalCnt();
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			case WORKS_KIND_DAYMISSION:
				workCurCnt[kind] = Applet.dayMission.clearCnt;
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			case WORKS_KIND_CHAR_OPEN:
				workCurCnt[kind] = CharacterManager.GetHeroOpenCntAll();
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}

				break;
			case WORKS_KIND_ITEM_USE:
				workCurCnt[kind] = GameMain.gameGostop.itemBox.GetGameItemUseCnt();
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			case WORKS_KIND_BOOSTER_USE:
				workCurCnt[kind] = GameMain.gameGostop.itemBox.GetPreItemUseCnt();
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			case WORKS_KIND_AD:
				workCurCnt[kind] = Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt();
				if(stepCur < CHK_STEP_MAXNUM)
				{
					if (workCurCnt[kind] >= workSuccessCount[kind*CHK_STEP_MAXNUM + stepCur])
					{
						stepUp[kind] = ++stepCur;
					}
				}
				break;
			default:
				break;
			}
		}

		return true;
	}
	/**
	 * Builds each row label from the quest name and the formatted live count. The "steps done"
	 * suffix is added only when at least one step is stored. worksQuestName and
	 * worksQuestNumberName must be set before this runs.
	 */
	public void UpdateString()
	{
		int kind;
		byte stepCur;

		for (kind = 0; kind < WORKS_KIND_MAXNUM; kind++)
		{
			stepCur = GetWorksStep(kind);
			workString[kind] = worksQuestName[kind];
			workString[kind] += " " + String.format(worksQuestNumberName[kind], workCurCnt[kind]);
			if (stepCur > 0)
			{
				workString[kind] += String.format(LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_WORKS_CUR_STEP_SUCCESS], (int)stepCur);
			}
		}
	}

	public void      Paint()
	{
		int x   = Graph.lcd_cw;
		int	y   = Graph.lcd_ch - 530;
		int	w	= 640;
		int	h   = 760;

		// Slides the popup horizontally during the 15-tick open and close states; RUN draws it in
		// place.
		if(state == STATE_START)
		{
			x += Applet.PopupMoveTick(75, 15, tick, 1);
		}
		else if(state == STATE_END)
		{
			x += Applet.PopupMoveTick(75, 15, tick, 2);
		}
		Applet.DrawWoodCommonPopup(x, y, 1050, 1, 0);

		Graph.DrawImage(Applet.imgTitleBand, 	x, y + 80,   0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(x, y + 75, 1, 1,
											Applet.color_titleBand_txt,
											Applet.color_titleBand_outline,
											LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_ACHIEVEMENT], 2, 5);

		// scroll list clip
		Graph.SetClip(x, y + 152, w, h, 1, 0);

		int mod = store_list_pos_y;
		int drawX;
		int drawY;
		int gage_w;
		int gage_h;
		int count		= 0;
		int curCnt		= 0;
		int startPos 	= 0;

		// Uses a pending restored offset if there is one; otherwise it follows the live drag
		// offset.
		if(mod != 0)
		{
			startPos = mod + list_start_y;
		}
		else
		{
			startPos = (list_start_y + TouchScreen.mTouchArea[1].touchDragMove.y);
		}

		// grid
		drawX		= x - 160;

		gage_w 		= myImage.getWidth_Image(imgGage, 0);
		gage_h 		= myImage.getHeight_Image(imgGage, 0);
		int bar_y   = startPos;

		// gPixelOp_2 is set once for all rows. Reward icons for steps not yet reached are drawn
		// with it, and reached ones are drawn without it.
		PixelOp.set(Applet.gPixelOp_2, 6, 200, -16777216L);
		for (count = 0; count < WORKS_KIND_MAXNUM; count++)
		{
			Applet.DrawWoodCommonListBar(x, bar_y, list_contents_height-10, 1, 1);

			drawY		= bar_y;
			byte stepCur = GetWorksStep(count);
			PixelOp.set(Applet.gPixelOp, 1, 180, -16777216L);
			Graph.FillRect_Ex(x, drawY - 70, 618, 50, 1, 1, 0, Applet.gPixelOp);
			Graph.SetColor(0xff895c35);
			Graph.DrawLine(x - 309, bar_y - 96, x + 309, bar_y - 96);
			Graph.DrawLine(x - 309, bar_y - 46, x + 309, bar_y - 46);
			Graph.DrawNum(Applet.imgNumber_Aura, x - 290, drawY - 70,	0, count + 1,	1, 1, 0, false);
			drawY		+= 70;
			curCnt 		= workCurCnt[count];

			// Scales the gauge to the kind's last threshold and caps it at full width. With a
			// 300-pixel gauge and a threshold of 90, a count of 45 fills 150 pixels.
			int fill_w 	 = curCnt * gage_w / workSuccessCount[(count*CHK_STEP_MAXNUM) + (CHK_STEP_MAXNUM-1)];
			if(fill_w > gage_w)
			{
				fill_w = gage_w;
			}
			// gauge frame and fill
			Graph.DrawImage(imgGageFrame, drawX-7, drawY, 0, 0, 0, 0, 1, 0, null			);
			Graph.DrawImagePart(imgGage,  drawX, drawY, fill_w, gage_h, 0, 0, 0, 0, 0, 0, 1, 0, null			);

			for (int i = 0; i < CHK_STEP_MAXNUM; i++)
			{
				// Each marker sits at its threshold's fraction of the last threshold. With a
				// 300-pixel gauge, thresholds 7, 30 and 90 fall at 23, 100 and 300 pixels.
				int posx = workSuccessCount[count*CHK_STEP_MAXNUM + i] * gage_w / workSuccessCount[(count*CHK_STEP_MAXNUM) + (CHK_STEP_MAXNUM-1)];

				Applet.DrawCompensationIcon(drawX - 5 + posx, bar_y + 5, compensationWorks[count*(CHK_STEP_MAXNUM*2) + i*2], 0, compensationWorks[count*(CHK_STEP_MAXNUM*2) + i*2+1], 10, 20, 1, 1, -2, Applet.imgNumber_chip_middle, (i<stepCur) ? null : Applet.gPixelOp_2);
				Graph.DrawImageScale(Applet.imgArrowHorz, drawX + posx, bar_y + 48, 0, 0, 0, 50, 50, 1, 1, 5, 0, null);
				Graph.DrawNum(Applet.imgNumber_chip_middle, drawX + posx, bar_y + 98,	0, workSuccessCount[(count*CHK_STEP_MAXNUM)+i],	1, 1, -1, false);
			}
			int moveX = x + 20;
			// (count+1)*3-1 is the same index as count*3+2, the last threshold of the row.
			// Reaching it adds the finish icon and turns the label yellow.
			if(workCurCnt[count] >= workSuccessCount[(count+1)*CHK_STEP_MAXNUM-1])
			{//clear
				Graph.DrawImage(Applet.imgFinishIcon, x - 240, bar_y - 70,     0, 0, 0, 1, 1, 0, null);

				Applet.DrawShadowString(moveX, bar_y - 70, 1, 1, 0xffffff00, 0xff000000,
										workString[count]);
			}
			else
			{
				Applet.DrawShadowString(moveX, bar_y - 70, 1, 1, 0xffffffff, 0xff000000,
										workString[count]);
			}
			// Rows are spaced by list_contents_height, while each bar is drawn 10 pixels shorter,
			// which leaves a gap between rows.
			bar_y      += list_contents_height;
		}
		Graph.ResetClip();

		TouchScreen.mTouchArea[1].DrawScrollBar(0, 0, 1, true, true);

		// These two buttons match the id-16 buttons registered in TouchSetting at lcd_cw-150 and
		// lcd_cw+150, with params 0 and 1.
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm,    x-150, 	y + 980,   0, 0, 0, 1, 1, 0, null, 16, 0,  Applet.moveParam,0);
		Applet.DrawImageScaleByMoveTick(Applet.imgTxtBtnComm, x-150, y + 980, 8, 0, 0, 1, 1, 0, null, 16, 0, Applet.moveParam,0);

		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm,    x+150, 	y + 980,   0, 0, 0, 1, 1, 0, null,  16, 1, Applet.moveParam, 0);
		Applet.DrawImageScaleByMoveTick(Applet.imgTxtBtnComm, x+150, y + 980, 7, 0, 0, 1, 1, 0, null, 16, 1, Applet.moveParam, 0);
	}
}
