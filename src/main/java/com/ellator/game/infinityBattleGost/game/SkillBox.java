/*
 * Runs a paid-item purchase popup with six tabs (event game, special package, game items,
 * boosters, hero double, replay): it draws the tab's prices, registers matching touch buttons and
 * sends the chosen row to the network purchase call. SetCanvas opens it by recording the tab,
 * setting focus and entering STATE_START, which loads images. Each frame, update advances the tick
 * counters and, after 15 frames, moves to STATE_SKILL, where buttons are laid out. inputProcess
 * maps key 16 to buying, 17 to closing and 10 to the video reward; SetError shows a result popup
 * over the board. Closing enters STATE_DISAPPEAR, and 15 frames later update frees the images,
 * drops focus and returns true.
 */
package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.game.gostop.ItemBox;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * One instance holds the popup's state machine and its images; the static tables are price and
 * count data indexed by tab, item number and row.
 */
public class SkillBox{
	//호출 num	목적
	public final static int STATE_START	 						=0;	//skillBox 애니메이션 딜레이
	/**
	 * The interactive view, the only state in which purchase and close buttons are laid out and
	 * acted on.
	 */
	public final static int STATE_SKILL	 							=1;
	public final static int STATE_ERROR	 							=2;
	public final static int STATE_MESSAGE	 					=3;
	public final static int STATE_DISAPPEAR						=4;
	public final static int STATE_ENTER 						=5;	
	public final static int STATE_END		 						=6;
	
	/**
	 * Changed only through changeState, which also resets tick and starts the run-state animation.
	 */
	int state;
	/**
	 * 1 counts six frames and then drops to 0; 2 counts six frames and then applies pushState.
	 */
	public int runState;					//1:in, 2:out
	public int runState_tick;
	/**
	 * Target state applied by update once a runState 2 transition finishes; set through PushState.
	 */
	public int pushState;

	
	/**
	 * Frames since the last changeState; the 15-frame slide in paint and the state timeouts in
	 * update read it.
	 */
	int tick;				//move 나  그리기 이동용
	/**
	 * Counted down to zero each frame; SetCanvas and ChangeTab reset it to 0.
	 */
	public int tick_clickCash;
	
	/**
	 * While false, paint draws nothing; SetCanvas sets it and update clears it when the box
	 * finishes.
	 */
	public boolean bFocus;		//최상위
	public int mError;				//에러
	public byte cashItemKind;
	public int curSelectCash;
	/**
	 * Built by SetError and word-wrapped into text slot 1 for DrawPopupMessage.
	 */
	String messageStr;

	
	//Canvas Select
	public int tabSub;
	/**
	 * Taken from the pressed button's param_2 in CheckButton, only during STATE_MESSAGE.
	 */
	public int mSelect;
	/**
	 * One of the CASH_TAP values; it selects the layout in paint, the buttons in TouchSetting and
	 * the shop index in BuyLink.
	 */
	public int clickedCashTab;
	public int touchParam;
	
	//chip
	public final static int CASH_CHIP_MAXNUM = 5;
	/**
	 * Tab identifiers 0 to 5, with CASH_TAP_MAXNUM as their count.
	 */
	public final static int CASH_TAP_EVENT_GAME		 = 0;
	public final static int CASH_TAP_SPECIAL_ITEM 	 = 1;
	public final static int CASH_TAP_GAMEITEM			 = 2;
	public final static int CASH_TAP_BOOSTER				 = 3;
	public final static int CASH_TAP_HERO_DOUBLE 		 = 4;
	public final static int CASH_TAP_REPLAY 				 = 5;
	public final static int CASH_TAP_MAXNUM = 6;
	/**
	 * Row count for the three-row tabs and the loop bound in paint and TouchSetting, so every
	 * per-row table needs at least this many entries.
	 */
	public static int CASH_GAMEITEM_MAXNUM = 3;
	public static int CASH_SPECIAL_CNT_ITEM = 25;		

	public static int CASH_SPECIAL_CNT_BOOSTER = 20;
	public static int CASH_SPECIAL_CNT_REPLAY = 10;
	public static int CASH_SPECIAL_MONEY = 29900;
	/**
	 * Quantity shown beside each price row, e.g. row 1 shows 20.
	 */
	public static int[] CASH_GAMITEM_CNT = {10,20,30};
	/**
	 * Indexed [itemNo][row]; itemNo comes from Applet.GetChiper(5), so it must stay below the
	 * eight rows here.
	 */
	public static int[][] CASH_GAMEITEM_MONEY = { 
		{1500,2700,3500},{2500,3700,4500},{2500,3700,4500},
		{2500,3700,4500},{2500,3700,4500},{1500,2700,3500},
		{1500,2700,3500},{2500,3700,4500}	
	};
	
	/**
	 * Only three item rows, so on the booster tab itemNo must be 0 to 2.
	 */
	public static int [][] CASH_BOOSTER_MONEY = {
		{1500, 2700, 3500},{2500, 3700, 4500},{3500, 4700, 5500}
	};
	public static int [] CASH_HERO_DOUBLE_MONEY = {1000, 1800, 2200};
	
	public static int [] CASH_REPLAY_MONEY = {3500, 4700, 5500};
		
	public static int CASH_EVENT_GAME_CNT = 5;
	public static int CASH_EVENT_GAME_MONEY = 1000;
	
	public static int[] CASH_PACK_CNT = { 50, 10};
	public static int[] CASH_PACK_MONEY = { 35000, 9900 };
	
	public static int CASH_STAGE_PACK_CNT = 30;
	
	
	public static int CASH_STAGE_PACK_MONEY = 9900;

	public static int[] CASH_HERO_OPEN_MONEY = { 0, 5900, 6900, 6900, 6900, 4900, 4900, 4900, 4900, 4900 };
	
	public static int BONUS_DOUBLE_HERO_OPEN = 10;
	public final static int TIME_EXPLAIN_POPUP = 100;

	//cash
	public final static int ERROR_BUY_CHIP_THANKS = 0;
	public final static int ERROR_MAXNUM = 1;
	/**
	 * Indexed by the error code in SetError; entry 0 is passed to String.format with one string
	 * argument.
	 */
	public static String[] SKILL_ERROR_STR;
	
	/**
	 * Filled by Load and released by Free; imgBoard being non-null is what makes Load skip
	 * reloading.
	 */
	public myImage  imgBoard;
	public myImage  imgInner;
	public myImage  imgNumberCnt;
	
	public myImage  imgItemGold;
	/**
	 * Loaded only if the special-package tab is active when Load runs.
	 */
	public myImage  imgSpecialItem;
	
	
	public void init(){
		StageInit();
	}
	
	public void StageInit(){

		mError = 0;
		bFocus = false;
	}
	
	/**
	 * Only in STATE_MESSAGE does key 16 store the button's param_2 and play a sound; asc is
	 * returned unchanged, so the caller's key handling goes on.
	 */
	public int CheckButton(int i, int asc){
		if(state == STATE_MESSAGE && asc == 16){
			mSelect = TouchScreen.mButton[i].param_2;
			Sound.SetEf(Rid.snd_btn_select, 0);
		}
		return asc;
	}
		
	/**
	 * Clears all buttons, then registers those for the current state, using the same origin as
	 * paint (screen centre x, centre y minus 450) so the hit boxes line up with the images.
	 */
	public void TouchSetting(int params_1, int params_2){
		TouchScreen.initTouch();
		int dx = Graph.lcd_cw;
		int dy = Graph.lcd_ch - 450;
		int i;

		switch(state){
		case STATE_SKILL:
			if(clickedCashTab == CASH_TAP_EVENT_GAME)
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, dx + 180, dy + 650, 230, 80, 1,1, 0, 0);
			else if(clickedCashTab == CASH_TAP_SPECIAL_ITEM)
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, dx, dy + 800, 280, 80, 1,1, 0, 0);
			else if(clickedCashTab == CASH_TAP_GAMEITEM || clickedCashTab == CASH_TAP_BOOSTER || clickedCashTab == CASH_TAP_HERO_DOUBLE || clickedCashTab == CASH_TAP_REPLAY)
			{
				// Price row i sits at dy + 480 + i * 140, the same y paint uses; the last argument
				// carries the row index.
				for(i = 0; i < CASH_GAMEITEM_MAXNUM; i++)
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, dx + 180, dy + 480 + i * 140, 230, 80, 1,1, 0, i);
			}
				
			// Close key 17 over the icon that paint draws at dx + 310, dy + 10.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, dx + 310, dy + 10, 80, 80, 1,1, 0, 0);
			// Key 10 over the video reward button that paint draws at dy + 900.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, dx, dy + 900, 190, 70, 1,1, 0, 0);
			break;

		case STATE_ERROR:
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, params_1, 40, Graph.lcd_ch, 1,1, 0, 0);
			break;

		case STATE_MESSAGE:
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw - 40, params_1, 40, Graph.lcd_ch, 1,1, 0, 0);
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 40, params_2, 40, Graph.lcd_ch, 1,1, 0, 0);
			break;

		}
	}
	
	/**
	 * Returns false only for motion type 0; every other path returns true, so input is used up
	 * here and does not reach the screen behind the popup.
	 */
	public boolean inputProcess(int _motionType){			//input처리 넓게 page업데이트 안넘어가게
		if(_motionType == 0)
			return false;

		switch(state){
		case STATE_START:
		case STATE_ENTER:
			// Any input during the slide-in skips the rest of the animation.
			changeState(STATE_SKILL);
			return true;

		case STATE_SKILL:
			if(Applet.KeyPressCheck(17)){
				// Starts the press animation that paint reads through Applet.move_tick.
				Applet.ChangeMoveTick(-5, 17);
				TouchScreen.DeleteClrBtn();
				changeState(STATE_DISAPPEAR);
				return true;
			}
			else if(Applet.KeyPressCheck(16)){
				// TouchScreen.paramStore is passed on as the row index of the pressed price
				// button.
				ClickBtnIcon(clickedCashTab, TouchScreen.paramStore);
				return true;
			}
			else if(Applet.KeyPressCheck(10)){
				Applet.ChangeMoveTick(-5, 10, TouchScreen.paramStore, false);
				// Only parameter 0 acts: it opens the reward screen when an ad is available and
				// otherwise just plays a warning.
				if(TouchScreen.paramStore == 0){
					if(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)){
						Sound.SetEf(Rid.snd_btn_select);
						Applet.changeNextScreenDirect(38, 1, 0, 0);
						return true;
					}else{
						Sound.SetEf(Rid.snd_warning);
						return true;
					}
				}
			}
			// Unmatched keys are still used up.
			return true;
			
		case STATE_ERROR:
			// Either confirm or close dismisses the popup; PushState waits six frames before
			// STATE_SKILL returns.
			if(Applet.KeyPressCheck_Ctrl(16) || Applet.KeyPressCheck(17) ){
				Applet.ChangeMoveTick(-5, 17);
				PushState(STATE_SKILL);
				return true;
			}
			break;

		}
		return true;
	}

	/**
	 * The counters advance before the state logic, so tick is already 1 on the first update after
	 * changeState. Returns true only when the box has finished and should be released.
	 */
	public boolean update(){
		tick++;
		runState_tick++;
		
		if(tick_clickCash > 0) 	tick_clickCash--;

		switch(runState){
		// runState_tick above 5 means a transition completes on the sixth frame after
		// ChangeRunState.
		case 1: if(runState_tick > 5)				runState = 0;									break;		//generate
		// changeState sets runState back to 1, which ends the runState 2 pass.
		case 2: if(runState_tick > 5)				changeState(pushState);									break;		//resolve
		}

		switch(state){
		case STATE_SKILL:				
			if(tick > 2){
				// After two frames, lays the buttons out again if fewer than two remain, e.g.
				// after another popup cleared them; a full layout always includes close and video.
				if(TouchScreen.button_count < 2)	TouchSetting(0, 0);
			}
			break;

		case STATE_ENTER:									
		case STATE_START:
			// Fifteen frames matches the PopupMoveTick duration used in paint.
			if(tick > 15)		changeState(STATE_SKILL);
			break;

		case STATE_DISAPPEAR:
			if(tick > 15){
					// Free also resets tick; returning true tells the caller the box is done.
					Free();
					bFocus = false;
					return true;
			}
			break;	
		case STATE_END:
			bFocus = false;
			return true;
		}
		return false;
	}
	

	/**
	 * Draw order is board, tab content, video button, then either the popup overlay or the close
	 * icon.
	 */
	public void paint(int gx, int gy){
		if(!bFocus)		return;
		//	Draw back
		int dx = Graph.lcd_cw;
		int dy = Graph.lcd_ch - 450;
		switch(state){
		case STATE_START:
		case STATE_ENTER:
			// Horizontal slide over 15 frames: mode 1 slides in, mode 2 slides out.
			dx += Applet.PopupMoveTick(75, 15, tick, 1 );
			break;
		case STATE_DISAPPEAR:
			dx += Applet.PopupMoveTick(75, 15, tick, 2 );
			break;
		}
		Graph.DrawImage(imgBoard, dx, dy, 0, 0, 0 , 1, 0, 0, null);
		Graph.DrawImage(imgInner, dx, dy + 10, 1, 0, 0 , 1, 1, 0, null);

		if(clickedCashTab == CASH_TAP_SPECIAL_ITEM)
		{
			Applet.tempString = "\uc2a4\ud398\uc15c\ud329\ud0a4\uc9c0 " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING];
			Applet.DrawOutlineString(dx, dy + 10, 1, 1, -2951L, Applet.color_titleBand_outline, Applet.tempString, 3, 5);
			
			Graph.DrawImage(imgInner, dx, dy + 670, 0, 0, 0 , 1, 1, 0, null);
			Applet.tempString = "\ucd1d 30\ub9cc\uc6d0\uc758 \uc544\uc774\ud15c\uc744 \ub2e8\ub3c8 39900\uc6d0\uc5d0!!\n\ub2e4\uc2dc \uad6c\uc785\ud558\uae30 \ud798\ub4e0 \ucc2c\uc2a4!!";
			Graph.SetColor(-12107979);
			ClbTextData.SetTextIndex(2);
			ClbTextData.SetFont(4);
			ClbTextData.WordWrapingPage(Applet.tempString, 600, 100, 40, 2);
			ClbTextData.DrawCurPageText(dx, dy + 655, 1, 1, 40, -1);
			ClbTextData.SetFont(3);
			ClbTextData.SetTextIndex(0);
			
			Graph.DrawImage(imgSpecialItem, dx - 100, dy + 190, 0, 0, 0 , 1, 1, 0, null);
			Graph.DrawImage(imgSpecialItem, dx + 100, dy + 350, 0, 1, 0 , 1, 1, 0, null);
			Graph.DrawImage(imgSpecialItem, dx - 100, dy + 510, 0, 2, 0 , 1, 1, 0, null);
			
			int tmpY = 0;
			// While key 16 is pressed, a move_tick of -5 gives tmpY = -10, so the button is drawn
			// 10 px higher until move_tick climbs back to zero.
			if(Applet.move_tick < 0 && Applet.moveValue == 16) tmpY += Applet.move_tick * 2;
			Graph.DrawImage(Applet.imgBtnComm, dx, dy + 800 + tmpY, 0, 0, 0 , 1, 1, 0, null);
			Applet.DrawNumberDotSplit(CASH_SPECIAL_MONEY, dx, dy + 800 + tmpY, 1, 1 , 65535, -1, Applet.imgNumber_Money, 13);
		}
		else if(clickedCashTab == CASH_TAP_EVENT_GAME)		//event game
		{
			Applet.tempString = "\uc774\ubca4\ud2b8\uac8c\uc784 " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING];
			Applet.DrawOutlineString(dx, dy + 10, 1, 1, -2951L, Applet.color_titleBand_outline, Applet.tempString, 3, 5);
			
			Graph.DrawImage(imgInner, dx, dy + 350, 0, 0, 0 , 1, 1, 0, null);
			Applet.DrawShadowString(dx, dy + 350, 1, 1, -12107979L, 0L, ItemBox.EVENT_GAME_EXPLAIN);
			
			Graph.DrawImage(imgInner, dx, dy + 650, 0, 0, 0 , 1, 1, 0, null);
			Graph.DrawImage(Applet.imgItemEventGame, dx - 220, dy + 650 + 2, 0, 0, 0 , 1, 1, 0, null);
			Graph.DrawImage(imgNumberCnt, dx - 100, dy + 650, 10, 0 , 0, 2, 1, 0, null);
			Applet.DrawNumberDotSplit(CASH_EVENT_GAME_CNT, dx - 105, dy + 650, 0, 1 , 65535, -2, imgNumberCnt, 13);
			

			int tmpY = 0;
			if(Applet.move_tick < 0 && Applet.moveValue == 16) tmpY += Applet.move_tick * 2;
			Graph.DrawImage(imgInner, dx + 180, dy + 650 + tmpY, 2, 0, 0 , 1, 1, 0, null);
			Applet.DrawNumberDotSplit(CASH_EVENT_GAME_MONEY, dx + 180, dy + 650 + tmpY, 1, 1 , 65535, -1, Applet.imgNumber_Money, 13);	
		}
		else if(clickedCashTab == CASH_TAP_GAMEITEM || clickedCashTab == CASH_TAP_BOOSTER)
		{
			int i;
			// The same GetChiper(5) call feeds BuyLink's amount, so the item drawn here matches
			// the one bought.
			byte itemNo = Applet.GetChiper(5);
			Applet.tempString = clickedCashTab == CASH_TAP_BOOSTER? ItemBox.STAGE_SKILL_NAME_STR[itemNo]: ItemBox.SKILL_NAME_STR[itemNo];
			Applet.tempString += " " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING];				
			Applet.DrawOutlineString(dx, dy + 10, 1, 1, -2951L, Applet.color_titleBand_outline, Applet.tempString, 3, 5);
			Graph.DrawImage(imgInner, dx, dy + 250, 3, 0, 0 , 1, 1, 0, null);
			Graph.DrawImage(imgInner, dx - 7, dy + 210, 5, 0, 0 , 1, 1, 0, null);
			Graph.DrawImage(clickedCashTab == CASH_TAP_BOOSTER ? Applet.imgItemStage : Applet.imgItemSkill, dx - 7, dy + 210, 0, itemNo, 0 , 1, 1, 0, null);
			if(clickedCashTab == CASH_TAP_BOOSTER)
			{
				if(GameMain.gameGostop.itemBox.GetStageSkillCnt(itemNo) > 0)
						Graph.DrawNum(Applet.imgNumber_chip_middle, dx - 5, dy + 240, 0, GameMain.gameGostop.itemBox.GetStageSkillCnt(itemNo), 1, 1, -2, true);
			}
			else
			{
				if(GameMain.gameGostop.itemBox.GetSkillCnt(itemNo) > 0)
					Graph.DrawNum(Applet.imgNumber_chip_middle, dx - 5, dy + 240, 0, GameMain.gameGostop.itemBox.GetSkillCnt(itemNo), 1, 1, -2, true);
			}
	
			Applet.tempString = (clickedCashTab == CASH_TAP_BOOSTER? ItemBox.STAGE_SKILL_EXPLAIN_STR[itemNo] : ItemBox.SKILL_EXPLAIN_STR[itemNo]);
			Graph.SetColor(-12107979);
			// Text narrower than 600 px is drawn in one line; wider text is wrapped in text slot
			// 2, and the slot is then reset to 0.
			if(ClbTextData.GetStringWidth(Applet.tempString) < 600)
				Graph.DRAWSTRING( dx, dy + 300, 1, 1, Applet.tempString);
			else
			{
				ClbTextData.SetTextIndex(2);
				ClbTextData.WordWrapingPage(Applet.tempString, 600, 100, cons.TEXT_GAP_NORMAL, 2);
				ClbTextData.DrawCurPageText(dx, dy+300-10, 1, 1, cons.TEXT_GAP_NORMAL, -1);
				ClbTextData.SetTextIndex(0);
			}
				
			for(i = 0; i < CASH_GAMEITEM_MAXNUM; i++) //3개
			{
				Graph.DrawImage(imgInner, dx, dy + 480 + i * 140, 0, 0, 0 , 1, 1, 0, null);
				Graph.DrawImage(imgInner, dx - 240, dy + 480 + i * 140, 5, 0, 0 , 1, 1, 0, null);
				Graph.DrawImage(clickedCashTab == CASH_TAP_BOOSTER ? Applet.imgItemStage : Applet.imgItemSkill, dx - 240, dy + 480 + i * 140, 0, itemNo, 0 , 1, 1, 0, null);
				Graph.DrawImage(imgNumberCnt, dx - 140, dy + 480 + i * 140, 10, 0 , 0, 2, 1, 0, null);
				Applet.DrawNumberDotSplit(CASH_GAMITEM_CNT[i], dx - 145, dy + 480 + i * 140, 0, 1 , 65535, -2, imgNumberCnt, 13);
				
				int tmpY = 0;
				// Only the row whose index equals Applet.moveParam shifts, so only the pressed
				// price button moves.
				if(Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == i) tmpY += Applet.move_tick * 2;
				Graph.DrawImage(imgInner, dx + 180, dy + 480 + i * 140 + tmpY, 2, 0, 0 , 1, 1, 0, null);
				// E.g. on the game-item tab with itemNo 1, row 2 shows CASH_GAMEITEM_MONEY[1][2] =
				// 4500.
				Applet.DrawNumberDotSplit(clickedCashTab == CASH_TAP_GAMEITEM ? CASH_GAMEITEM_MONEY[itemNo][i]: CASH_BOOSTER_MONEY[itemNo][i], dx + 180, dy + 480 + i * 140 + tmpY, 1, 1 , 65535, -1, Applet.imgNumber_Money, 13);
			}
		}
		else if(clickedCashTab == CASH_TAP_HERO_DOUBLE || clickedCashTab == CASH_TAP_REPLAY)
		{	
			Applet.tempString = clickedCashTab == CASH_TAP_HERO_DOUBLE? ItemBox.HERO_DOUBLE_NAME : ItemBox.REPLAY_NAME;
			Applet.tempString += " " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING];				
			Applet.DrawOutlineString(dx, dy + 10, 1, 1, -2951L, Applet.color_titleBand_outline, Applet.tempString, 3, 5);
			Graph.DrawImage(imgInner, dx, dy + 250, 3, 0, 0 , 1, 1, 0, null);
			Graph.DrawImage(clickedCashTab == CASH_TAP_HERO_DOUBLE ? Applet.imgItemHeroDouble : Applet.imgItemReplay, dx - 6, dy + 250 - 40, 0, 0, 0 , 1, 1, 0, null);
			if(clickedCashTab == CASH_TAP_HERO_DOUBLE)
			{
				if(GameMain.gameGostop.itemBox.GetHeroDoubleCnt() > 0)
					Graph.DrawNum(Applet.imgNumber_chip_middle, dx - 5, dy + 250 + 5, 0, GameMain.gameGostop.itemBox.GetHeroDoubleCnt(), 1, 1, -2, true);
			}
			else
			{
				if(GameMain.gameGostop.itemBox.GetReplayCnt() > 0)
					Graph.DrawNum(Applet.imgNumber_chip_middle, dx - 5, dy + 250 + 5, 0, GameMain.gameGostop.itemBox.GetReplayCnt(), 1, 1, -2, true);
			}
			Applet.DrawShadowString(dx, dy + 300, 1, 1, -12107979L, 0L, clickedCashTab == CASH_TAP_HERO_DOUBLE? ItemBox.HERO_DOUBLE_EXPLAIN : ItemBox.REPLAY_EXPLAIN);
						
			for(int i = 0; i < CASH_GAMEITEM_MAXNUM; i++)
			{
				Graph.DrawImage(imgInner, dx, dy + 480 + i * 140, 0, 0, 0 , 1, 1, 0, null);
				Graph.DrawImage(clickedCashTab == CASH_TAP_HERO_DOUBLE ? Applet.imgItemHeroDouble : Applet.imgItemReplay, dx - 240, dy + 480 + i * 140 + 2, 0, 0, 0 , 1, 1, 0, null);
				Graph.DrawImage(imgNumberCnt, dx - 140, dy + 480 + i * 140, 10, 0 , 0, 2, 1, 0, null);
				Applet.DrawNumberDotSplit(CASH_GAMITEM_CNT[i], dx - 145, dy + 480 + i * 140, 0, 1 , 65535, -2, imgNumberCnt, 13);
				
				int tmpY = 0;
				if(Applet.move_tick < 0 && Applet.moveValue == 16 && Applet.moveParam == i) tmpY += Applet.move_tick * 2;
				Graph.DrawImage(imgInner, dx + 180, dy + 480 + i * 140 + tmpY, 2, 0, 0 , 1, 1, 0, null);
				Applet.DrawNumberDotSplit(clickedCashTab == CASH_TAP_HERO_DOUBLE ? CASH_HERO_DOUBLE_MONEY[i]: CASH_REPLAY_MONEY[i], dx + 180, dy + 480 + i * 140 + tmpY, 1, 1 , 65535, -1, Applet.imgNumber_Money, 13);
			}
		}
				
		// video reward button
		if(clickedCashTab != CASH_TAP_SPECIAL_ITEM && Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)){
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnVideoReward, dx, dy + 900, 0, 2, 0, 1, 1, 0, null, 10, 0, Applet.moveParam, 8);
		}
		
		// Popup states draw the dimmed overlay in place of the close icon.
		switch(state){
		case STATE_ERROR:
		case STATE_MESSAGE:
			DrawPopupMessage();
			break;

		default:
			Applet.DrawImageScaleByMoveTick(imgInner, dx + 310, dy + 10, 6, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
			break;
		}
	}
	
	/**
	 * Draws text that SetError has already wrapped into slot 1. The popup's height is divided by
	 * t, and the text appears only at t <= 1, when the popup is fully open.
	 */
	public void DrawPopupMessage(){
		ClbTextData.SetTextIndex(1);
		// Total text height is the line count times the normal gap.
		int h = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL;
		int t;	
		
		// During runState 2, t grows with runState_tick, so the popup shrinks as it closes: with h
		// = 60 and t = 3, the height is (60 + 30) / 3 = 30.
		if(runState == 1)			t = 5 - (runState_tick > 5? 5: tick);
		else if(runState == 2)	t = runState_tick;
		else t = 0;
		// Keeps t at 1 or more, so the division below never divides by zero.
		if(t <= 0) 	t = 1;
		
		// Dims the whole screen behind the popup with a black fill through the pixel operation.
		PixelOp.set(Applet.gPixelOp, 1, 60, -16777216L);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
		
		
		Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, 600, (h + 30) / t, 1, 1, state == STATE_ERROR? 0: 10, 8, 220, null);
		
		if(t <= 1){
			Graph.SetColor(-16777216);
			// Centres the text vertically: its top is the screen centre minus half the text
			// height, plus 25.
			ClbTextData.DrawCurPageText(Graph.lcd_cw, Graph.lcd_ch - (h >> 1) + 25, 1, 1, cons.TEXT_GAP_NORMAL, -1);
		}
		
		ClbTextData.SetTextIndex(0);
	}

	/**
	 * Does nothing if the images are already loaded.
	 */
	public void Load(){
		if(imgBoard != null)			return;	
		imgBoard = ClbLoader.CreateImage(Rid.i_item_popup, 0, 0);
		imgInner = ClbLoader.CreateImage(Rid.i_item_obj, 0, 0);	
		imgNumberCnt = ClbLoader.CreateImage(Rid.i_number_scope, 0, 0);
		
		imgItemGold = ClbLoader.CreateImage(Rid.i_item_gold, 0, 0);
		if(clickedCashTab == CASH_TAP_SPECIAL_ITEM)
			imgSpecialItem= ClbLoader.CreateImage(Rid.i_gst_icon_special, 15, 0);	
				
		ClbUtil.SystemGC();
	}
	
	/**
	 * Nulls each image so the next Load reloads it; also clears the error code and tick.
	 */
	public void Free(){
		mError = 0;
		tick = 0;
	
		cons.SAFE_DELETE_IMAGE(imgBoard);		imgBoard = null;
		cons.SAFE_DELETE_IMAGE(imgInner);		imgInner = null;
		cons.SAFE_DELETE_IMAGE(imgNumberCnt);		imgNumberCnt = null;
		cons.SAFE_DELETE_IMAGE(imgItemGold);		imgItemGold = null;
		cons.SAFE_DELETE_IMAGE(imgSpecialItem);		imgSpecialItem = null;
	
		ClbUtil.SystemGC();
	}
	
	/**
	 * Enters STATE_ERROR, then builds the message: a nonzero code uses its table entry and a
	 * warning sound, while code 0 describes the purchase from category (the tab), groupNo (the
	 * row) and itemNo. It then wraps the message and places one close button.
	 */
	public void SetError(int _mError, int category, int groupNo, int itemNo){
		Sound.SetEf(Rid.snd_game_popup, 0);
		changeState( STATE_ERROR);
		mError = _mError;
		if(mError != 0){
			messageStr = SKILL_ERROR_STR[_mError];
			Sound.SetEf(Rid.snd_warning, 0);
		}	
		else
		{
			switch(category)
			{
			case 0:
				// The event game uses a fixed count, CASH_EVENT_GAME_CNT, not a row.
				Applet.tempString = ItemBox.EVENT_GAME_NAME + " " + CASH_EVENT_GAME_CNT + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];
				messageStr = String.format(SKILL_ERROR_STR[_mError], Applet.tempString);
				break;
			
			case 1: 
				Applet.tempString = String.format(  SKILL_ERROR_STR[_mError], "\uc2a4\ud398\uc15c\uc544\uc774\ud15c");
				messageStr = String.format(  SKILL_ERROR_STR[_mError], Applet.tempString);
				break;
				
			case 2: 
				// groupNo picks the quantity, e.g. groupNo 1 gives 20.
				Applet.tempString = ItemBox.SKILL_NAME_STR[itemNo] + " " + CASH_GAMITEM_CNT[groupNo] + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];
				messageStr = String.format(  SKILL_ERROR_STR[_mError], Applet.tempString);
				break;
				
			case 3:
				Applet.tempString = ItemBox.STAGE_SKILL_NAME_STR[itemNo] + " " + CASH_GAMITEM_CNT[groupNo] + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];
				messageStr = String.format(  SKILL_ERROR_STR[_mError], Applet.tempString);
				break;
				
			case 4:
				Applet.tempString = ItemBox.HERO_DOUBLE_NAME + " " + CASH_GAMITEM_CNT[groupNo] + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];
				messageStr = String.format(  SKILL_ERROR_STR[_mError], Applet.tempString);
				break;
				
			case 5:
				Applet.tempString = ItemBox.REPLAY_NAME  + " " + CASH_GAMITEM_CNT[groupNo] + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_UNIT];
				messageStr = String.format(  SKILL_ERROR_STR[_mError], Applet.tempString);
				break;
			}
			
			Sound.SetEf(Rid.snd_slot_good);
		}
		ClbTextData.SetTextIndex(1);
		// Wrapped 400 px wide into slot 1, where DrawPopupMessage later draws it.
		ClbTextData.WordWrapingPage(messageStr, 400, 200, cons.TEXT_GAP_NORMAL, 1);
		int h = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL + 60;
		// With two lines of gap g, h = 2g + 60, so the button sits g + 30 below the screen centre.
		int dy = Graph.lcd_ch + (h >> 1);
		
		TouchScreen.initTouch();
		// Removes every other button, leaving only this 120 x 120 close button while the message
		// shows.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, dy, 120, 120, 1,1, 0, 0);
		
		ClbTextData.SetTextIndex(0);		
	}
	
	/**
	 * Restarts the six-frame run-state counter.
	 */
	public void ChangeRunState(int _runState){		runState = _runState; runState_tick = 0;	}			//move up, down
	/**
	 * Defers the state change until update has seen six frames of runState 2.
	 */
	public void PushState(int _state){		pushState = _state; ChangeRunState(2);	}
	/**
	 * Resets tick and starts runState 1 before the state-specific setup: START loads images, SKILL
	 * lays out buttons, END frees images.
	 */
	public void changeState(int _state){
		tick = 0;
		state = _state;
		
		ChangeRunState(1);

		switch(state){
		case STATE_START:
			tick = 0;
			Load();
			break;

		case STATE_SKILL:
			TouchSetting(0, 0);
			break;

		case STATE_ERROR:
			break;

		case STATE_MESSAGE:
			break;

		case STATE_ENTER:
			tick = 0;
			break;

		case STATE_END:
			Free();
			break;
		}	
	}
	
	//call 함수
	public void SetCanvas(int _clickedTab){
		// Opens the popup on a tab. The selection resets to row 0, and focus is set before the
		// START state loads images.
		curSelectCash = 0;
		clickedCashTab = _clickedTab;
		tick_clickCash = 0;
		
		bFocus = true;
		// In STATE_START, TouchSetting only clears the buttons; they are laid out once STATE_SKILL
		// is reached.
		ChangeTab(_clickedTab);
		
		changeState(STATE_START);
	}

	/**
	 * Switches the tab while open and rebuilds the buttons at once for the current state.
	 */
	public void ChangeTab(int _clickedTab){
		clickedCashTab = _clickedTab;
		tick_clickCash = 0;
		TouchSetting(0, 0);
	}
	
	public void ItemInitialize(){
	}

	/**
	 * CheckItemIndex accepts every index, so each click starts the press animation, records the
	 * row and calls BuyLink.
	 */
	public boolean ClickBtnIcon(int _clickedTab, int itemNum){
		if(CheckItemIndex(_clickedTab, itemNum))
		{	
			Applet.ChangeMoveTick(-5, 16, itemNum);
			curSelectCash = itemNum;
			BuyLink();
			return true;
		}

		return false;
	}
	
	public boolean CheckItemIndex(int clickedCashTab, int itemNum){
		return true;	
	}
	
	public boolean FreeChargingApply(){
		return true;	
	}
	
	public int FreeChargingCnt() {
		return 1;	
	}
	/**
	 * Maps the tab to a shop index and sends the selected row and the GetChiper(5) amount; a tab
	 * outside the six leaves the index at -1, so no request is sent. Always returns true.
	 */
	public boolean BuyLink(){
		int purchaseShopIndex = -1;
		byte amount = 5;
		amount = Applet.GetChiper(amount);
		
		switch(clickedCashTab){
		case CASH_TAP_EVENT_GAME:
			purchaseShopIndex = 8;
			break;
			
		case CASH_TAP_SPECIAL_ITEM:
			purchaseShopIndex = 0;
			break;
			
		case CASH_TAP_GAMEITEM:		purchaseShopIndex = 3;	break;
		case CASH_TAP_BOOSTER:		purchaseShopIndex = 2;	break;
		case CASH_TAP_HERO_DOUBLE:		purchaseShopIndex = 4;	break;
		case CASH_TAP_REPLAY:		purchaseShopIndex = 5;	break;
		}
		
		if(purchaseShopIndex >= 0 )
		{	
			// The pay count is reset before each request.
			Applet.gameNet.payCount = 0;
			Applet.gameNet.BuyLink(purchaseShopIndex, curSelectCash, amount);	//idx, 선택한 번호, chiper(amount)
		}		
		
		return true;
	}

	/**
	 * The current time plus 60000 ms, one minute ahead.
	 */
	public long FreeChargingTime() {
				
		return ClbUtil.CurrentTimeMs() + 60000L;
	}

	public boolean LoadData(){		
		return true;
	}
	
	public boolean SaveData(){	
		return true;
	}
	
	/**
	 * Reports every point as handled; purchase hits go through the TouchScreen buttons set in
	 * TouchSetting.
	 */
	public boolean TouchClick(int px, int py){

		return true;
	}

	
}
