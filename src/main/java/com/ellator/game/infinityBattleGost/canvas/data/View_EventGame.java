/*
 * Runs the event-quest list screen: it shows each invite entry with its reward, goal and progress,
 * lets the player open a challenge popup for an unfinished entry, and reports when the screen
 * should close. Update advances two counters: tick drives the main state (START, RUN, SELECT, GO,
 * END), and runState_tick drives a short enter or leave transition. ChangeState and PushState are
 * the only ways to switch states, and PushState delays the switch by one transition. TouchSetting,
 * TouchClick and InputKey turn touches into button codes and state changes. Paint draws the list
 * from the same list_start_y, list_contents_height and drag offset that TouchClick uses to
 * hit-test rows.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.InviteBox;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.game.gostop.EventQuest;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class View_EventGame {
    public static final int STATE_START  = 0;
    public static final int STATE_RUN    = 1;
    public static final int STATE_SELECT = 2;
    public static final int STATE_GO     = 3;
    public static final int STATE_END    = 4;	
	
	/**
	 * Frames since the last ChangeState; it drives the START and END slide timing and the input
	 * lockout in InputKey.
	 */
	public int tick;
	public int list_start_y;
	public int list_contents_height;
	
	/**
	 * Saved list scroll offset, restored when the list's touch area is rebuilt. Zero means nothing
	 * is saved, so a list scrolled to the top simply keeps the default.
	 */
	public int store_list_pos_y;
	
	
	public int state, pushState;
	/**
	 * runState 1 is the short entry phase after a state change, 2 is a leave phase that applies
	 * pushState when it ends, and 0 is idle. runState_tick counts frames in the current phase.
	 */
	public int runState, runState_tick;
	
	myImage imgListBar;
	myImage imgBottom;
	myImage imgChar;
	
	/**
	 * Restores the saved scroll into both the drag offset and the current drag, so the list
	 * reopens where it was left, and then clears the saved value.
	 */
	public void init(){
	    ChangeState(STATE_START);
	    
	    if(store_list_pos_y != 0){
	        TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = store_list_pos_y;
	        store_list_pos_y = 0;
	    }
	}
	
	/**
	 * Images load only when imgListBar is null, so calling this again after a START state change
	 * does not load them twice. imgChar is loaded later, when a row is chosen.
	 */
	public void Load(){
		Applet.MakeBackImage(3, 0, 0);
		
		if(imgListBar == null){
			imgListBar = ClbLoader.CreateImage(Rid.i_listbar_event_select, 0, 0);
			imgBottom  = ClbLoader.CreateImage(Rid.i_mode_bottom, 0, 0);
			CharacterManager.LoadHeroResource();
			ClbUtil.SystemGC();
		}
	}
	
	/**
	 * Each image is nulled after deletion so that Load's null check reloads it the next time.
	 */
	public void Free(){
		cons.SAFE_DELETE_IMAGE(imgListBar);
		imgListBar = null;
		
		cons.SAFE_DELETE_IMAGE(imgBottom);
		imgBottom = null;

		cons.SAFE_DELETE_IMAGE(imgChar);
		imgChar = null;

		ClbUtil.SystemGC();
	}
	
	/**
	 * SELECT registers only the challenge (16) and cancel (17) buttons, at the same spots where
	 * Paint draws the popup buttons. Every other state registers the pay menu, clear button,
	 * bottom button 10 and the scrolling list area 1.
	 */
	public void TouchSetting(int selInfo, int second){
	    TouchScreen.initTouch();
	    
	    if(state == STATE_SELECT){
	        TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw - 150, Graph.lcd_ch + 500 - 65, 280, 80, 1, 1, 0, 0);
	        TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 150, Graph.lcd_ch + 500 - 65, 280, 80, 1, 1, 0, 0);
	    }
	    else{
	        Applet.SetTouchMenuPay(0);
	        
	        TouchScreen.SetButton_Clr(Graph.lcd_cw - 200, Graph.lcd_h - 45);
	        
	        TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, Graph.lcd_cw, Graph.lcd_h - 45, 160, 90, 1, 1, 0, 0);
		
    	    TouchScreen.mTouchArea[1].SetTouchDragArea(1/* touch bit */,	
                    Graph.lcd_cw/* touch x */, 					
                    165/* touch y */,
                    Graph.lcd_w/* touch w */, 				
                    1160/* touch h */,
                    1, 													
                    0,
                    0,
                    0);
    	    
    	    TouchScreen.dragTime = 50;
    	    TouchScreen.touchArea_count = 2;
    	    
    	    int count = Applet.inviteData.GetInviteListCnt();
    	    
    	    list_contents_height = 180;
    		list_start_y = 250;
    		// Lets the list scroll up by one row height for each row past the fifth. For example,
    		// 8 entries give a minimum of -(180*3) = -540, and fewer than 6 entries give no
    		// scroll.
    		TouchScreen.mTouchArea[1].minmax_height.x = (count < 6) ? 0 : -(list_contents_height * (count - 5));
    		TouchScreen.mTouchArea[1].minmax_height.y = 0;
    		
    		if(store_list_pos_y != 0){
    	        TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = store_list_pos_y;
                store_list_pos_y = 0;
    	    }
	    }
	}
	
	public boolean TouchClick(int x, int y){
	    if(TouchScreen.touchArea_value == 1 /* touch area number */){
    	    // Maps the touch y to a row index. Row 0 starts half a row above list_start_y, shifted
    	    // by the drag. For example, with no drag, y=400 gives (400-160)/180 = 1.
    	    int listPos = (y - ((list_start_y - (list_contents_height >> 1)) + TouchScreen.mTouchArea[1].curDrag.y)) / list_contents_height;
    		short listCount = Applet.inviteData.GetInviteListCnt();

    		if(listPos >= 0 && listPos < listCount){
    			if(x > Graph.lcd_cw + 250 - 90 && x < Graph.lcd_cw + 250 + 90){
    				// Distance from the touch to the centre of the chosen row. Only touches within
    				// 40 px of it, and inside the 180 px wide button column, count as pressing the
    				// row's button.
    				int temp = y - (list_contents_height * listPos) - (list_start_y + TouchScreen.mTouchArea[1].curDrag.y);
    				if(temp > -40 && temp < 40){
    				    // Only unfinished entries (success 0) open the popup. A press on a
    				    // finished entry is still consumed and returns true.
    				    if(Applet.inviteData.inviteData[listPos].GetSuccess()== 0/* success */){
    						Applet.ChangeMoveTick(-5/* change move tick */, 16/* move tick id */, listPos/* m_value */);
    						Applet.inviteData.curInviteData = Applet.inviteData.inviteData[listPos];
    						Applet.inviteData.curSelect = listPos;
    						
    						ChangeState(STATE_SELECT);
    						
    						store_list_pos_y = TouchScreen.mTouchArea[1].curDrag.y;
    						
    						int index = Applet.inviteData.curInviteData.GetCharIndex();
    						
    						// A negative index means no opponent has been fixed yet. The drawn
    						// opponent is stored and saved, so later visits reuse the same
    						// opponent.
    						if(index < 0){
    							// pick a random opponent other than the current hero
    							do{ 
    								index = ClbUtil.Rand(CharacterManager.HERO_MAXNUM);
    							}while(index == CharacterManager.defaultHeroData.GetCurHero());
    							Applet.inviteData.curInviteData.SetCharIndex((short)index);
    							Applet.SaveFile(13, 0, 0);
    						}
    						
    						CharacterManager.matchCharacterIndex = index/* matching character index */;
    						
    						// Randomises the opponent's starting money around MATCH_MONEY in steps
    						// of MATCH_MONEY/20. For example, Rand(20) returning 5 gives exactly
    						// MATCH_MONEY, and returning 0 gives MATCH_MONEY minus a quarter.
    						int money = InviteBox.MATCH_MONEY + (ClbUtil.Rand(20) - 5) * (InviteBox.MATCH_MONEY/20);
    						
    						CharacterManager.character[CharacterManager.MATCH_CHAR_INDEX].charInfo.Init(money/* char init money */, true/* char init set money */);
    						// Opponent level is random between the Rand_2 bounds plus 10 for each
    						// completed step, so step 2 adds 20.
    						CharacterManager.character[CharacterManager.MATCH_CHAR_INDEX].charInfo.m_Level = (short)(ClbUtil.Rand_2(20, 80)/*level*/ + Applet.inviteData.curInviteData.GetStep() * 10);
    						
    						cons.SAFE_DELETE_IMAGE(imgChar);
    				    	// The portrait resource id is offset by the character index. The old
    				    	// portrait is deleted first, so picking rows repeatedly keeps only one
    				    	// loaded.
    				    	imgChar = ClbLoader.CreateImage(2800 + index, 0, 0);
    					}
    					
    					Applet.KeyPressReset();
    					
    					return true;
    				}
    			}
    		}
	    }
		return false;
	}
	
	public void InputKey(int key){
		// Ignores empty input and the first 5 frames of a state, so a press that caused the state
		// change is not read again.
		if(key == 0) return;
		if(tick < 5) return;
		
		switch(state){
		case STATE_RUN:{
			// The list buttons react only while the pay menu is not open.
			if(Applet.CheckTouchMenuPay() == false){
			    if(Applet.KeyPressCheck(17)/* key check */){
			    	TouchScreen.DeleteClrBtn();
			    	
					ChangeState(STATE_END);
					
					Sound.SetEf(Rid.snd_btn_move, 0);
				}
			    else if(Applet.KeyPressCheck(10)/* key check */){
			        // The scroll is saved before moving to the shop screen, so the list comes back
			        // at the same offset.
			        store_list_pos_y = TouchScreen.mTouchArea[1].curDrag.y;
			    
					Applet.ChangeMoveTick(-5/* change move tick */, 10/* move tick id */);
					Applet.changeNextScreenDirect(6, 1, 0, SkillBox.CASH_TAP_EVENT_GAME, false);
				}
			}
		}break;
		case STATE_SELECT:{
		    if(Applet.KeyPressCheck(17)/* key check */){
				TouchScreen.DeleteClrBtn();
				
				Applet.ChangeMoveTick(-5/* change move tick */, 17/* move tick id */);
				// Cancel goes back to RUN through the leave transition rather than at once,
				// letting the popup slide out first.
				PushState(STATE_RUN);
			}
		    
		    if(Applet.KeyPressCheck(16)/* key check */){
		        Applet.ChangeMoveTick(-5/* change move tick */, 16/* move tick id */);
		        
		        Applet.playMode = 1/* play mode */;
		        // The step count goes up and the save happens before the switch to GO, so the
		        // attempt is recorded even if the game is then abandoned.
		        Applet.inviteData.curInviteData.AddStep((byte)1);
		        
		        CharacterManager.SetEnemy(CharacterManager.MATCH_CHAR_INDEX);
		        
		        Applet.SaveFile(13, 0, 0);
		        
		        PushState(STATE_GO);
		    }
		}break;
		}
		
		Applet.KeyPressReset();
	}
	
	/**
	 * Resets tick and starts the entry phase on every change. RUN and SELECT rebuild the touch
	 * layout because their button sets differ.
	 */
	public void ChangeState(int state){
		this.state = state;
		tick = 0;
		
		ChangeRunState(1);

		switch(state){
		case STATE_START:{
		    Applet.inviteData.Start();
		    
		    Load();
		}break;
		case STATE_RUN:{
		    Applet.TouchSetting(0/* sel info */, 0/* second */);
		}break;
		case STATE_SELECT:{
		    Applet.TouchSetting(0/* sel info */, 0/* second */);
		}break;
		}
	}
	
	public void ChangeRunState(int state){
		runState = state;
		runState_tick  = 0;
	}
	
	/**
	 * Records the target and starts leave phase 2. Update applies the target after 5 frames.
	 */
	public void PushState(int state){
		pushState = state;
		ChangeRunState(2);
	}
	
	public int Update(){
	    tick++;
		runState_tick++;
		
		switch(runState){
		case 1:{ 
			// Only runState is cleared here; runState_tick keeps counting, and Paint's popup
			// slide-in goes on reading it up to 15.
			if(runState_tick > 5) 
				runState = 0;
		}break;
		case 2: { 
			if(runState_tick > 5){
				ChangeState(pushState);
			}
		}break;
		}
		
		switch(state){
		case STATE_START:{
			if(tick > 10/* wait */)
				ChangeState(STATE_RUN);
		}break;
		case STATE_GO:
		// After 10 frames the invite data and images are released. The result is 1 for GO (start
		// the match) and -1 for END (leave the screen); 0 means stay on this screen.
		case STATE_END:{
			if(tick > 10){
				Applet.inviteData.Free();
				
				Free();

				return (state == STATE_GO) ? 1 : -1;
			}
		}break;
		}
		return 0;
	}	
    
	public void Paint(){
	    int centerX = Graph.lcd_cw;
	    
	    short count = Applet.inviteData.GetInviteListCnt();
	    
	    // Offset used to slide the bottom bar: in START it falls from 10 to 0 (130 px to 0 at 13
	    // px each), and in END and GO it grows with tick so the bar leaves the screen.
	    int move = 0;
	    switch(state){
		case STATE_START:{
			move = 10 - tick;
		}break;
		case STATE_END:
		case STATE_GO:{
			move = tick;
		}break;
		default: move = 0; break;
	    }
	    
	    // A pending saved scroll is used directly, because the drag offset has not yet been
	    // restored from it.
	    int y = (store_list_pos_y == 0) ? ((list_start_y + 0) + TouchScreen.mTouchArea[1].touchDragMove.y) :
	    								  ((list_start_y + 0) + store_list_pos_y);
	    
	    // With fewer than two entries, a hint banner is drawn over the empty area.
	    if(count < 2){
	    	Applet.DrawRoundTextRectHorz(centerX, Graph.lcd_ch + 100/* y */, 400/* width */, 1/* pos */, 1/* posy */);
	    	Applet.DrawOutlineString(centerX, Graph.lcd_ch + 100/* y */,
					 1/* pos */, 1/* posy */,
    			         0xffffffff, 0xff000000/* color bg */,
					 "매일 한개씩 추가" /* string */, 1, 3);
	    }
	    
	    for(int loop = 0; loop < count; loop++){
	    	Graph.DrawImage(imgListBar/* img */, centerX/* x */, y/* y */, 0, 0, 0, 1, 1, 0, null/* opt */);
	    	
	    	byte kind = Applet.inviteData.inviteData[loop].GetKind();
	    	short success = Applet.inviteData.inviteData[loop].GetSuccess();

		    // Out-of-range kinds fall back to 0, because kind indexes the name and quest tables
		    // and the compensation table, which holds three values (kind, number, flag) per quest.
		    if(kind < 0 || kind >= EventQuest.EVT_QUEST_TOTAL_MAXNUM){ kind = 0; }
		    
			Applet.DrawCompensationIcon(centerX - 275/* x */, y/* y */, EventQuest.eventQuest_compensation[kind * 3 + 0]/* compensation kind */, 
	                                    EventQuest.eventQuest_compensation[kind * 3 + 1]/* compensation number */, EventQuest.eventQuest_compensation[kind * 3 + 2]/* compensation flag */);
			
			// Success 0 shows the plain ribbon frame. A positive value shows the obtained label
			// and a negative one the failed label.
			if(success==0){
				Graph.DrawImage(Applet.imgRibbon, centerX - 275/* x */, y - 55/* y */, 0, 0, 0, 1, 1, 0, null/* opt */);
				Applet.DrawOutlineString(centerX - 275, y - 57/* y */,
									 1/* pos */, 1/* posy */,
			     			         0xffffffff, 0xff000000/* color bg */,
									 "승리보상" /* string */, 1, 1);
			}
			else{
				Graph.DrawImage(Applet.imgRibbon, centerX - 275/* x */, y - 55/* y */, 0, 1, 0, 1, 1, 0, null/* opt */);
				Applet.DrawOutlineString(centerX - 275, y - 57/* y */,
									 1/* pos */, 1/* posy */,
			     			         0xffffffff, 0xff000000/* color bg */,
									 (success >  0) ? "보상획득" : "획득실패" /* string */, 1, 1);
			}
						
		    Graph.DrawNum(Applet.imgNumber_Aura, centerX - 190, y - 40 /* y */, 0, loop + 1, 0, 1, -5, false);
		    
		    ClbTextData.SetFont(3);
			Applet.tempString = "$g" + EventQuest.eventQuest_name[kind];
			ClbTextData.DrawString(Applet.tempString/* put str */, centerX - 20/* x */, y - 40/* y */,
								   1, 1, 0, /* color */-1, 0);
			
		    // The quest text is a format string that takes the challenge score as its argument.
		    Applet.tempString = "$y" + java.lang.String.format(EventQuest.eventQuest_quest[kind], Applet.inviteData.inviteData[loop].GetChallengeScore());
		    ClbTextData.DrawString(Applet.tempString/* put str */, centerX - 20/* x */, y - 10,
									1, 1, 0, /* color */-1, 0);
		    
		    Applet.tempString = java.lang.String.format("$y(현재: %d회)", 
									Applet.inviteData.inviteData[loop].GetScore());
		    ClbTextData.DrawString(Applet.tempString/* put str */, centerX - 20/* x */, y + 15,
									1, 1, 0, /* color */-1, 0);
		    
		    Applet.tempString = "$w도전판수: " + 
		    		java.lang.String.format("%d/%d",
	    								Applet.inviteData.inviteData[loop].GetStep(), 
	    								Applet.inviteData.inviteData[loop].GetChallengeStep());
		    ClbTextData.DrawString(Applet.tempString/* put str */, centerX - 20/* x */, y + 40,
				                   1, 1, 0, /* color */-1, 0);
		    
			ClbTextData.SetFont(3);
			
			// Only unfinished entries get a challenge button, the same rule TouchClick applies.
			// Finished ones get a stamp instead.
			if(Applet.inviteData.inviteData[loop].GetSuccess()==0/* success */){
				Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm/* img  src */, centerX + 250/* x */, y/* y */,
				                                0, 1, 0, 1, 1, 0, null/* opt */,
												16/* mov tick id */, Applet.moveParam/* m_value */, loop, 0);
				Applet.DrawOutlineString(centerX + 250, y + 3/* y */,
									 1/* pos */, 1/* posy */,
			     			         0xffffffff, 0xff000000/* color bg */,
									 "도전" /* string */, 2, 5);
			}
			else{
				Applet.DrawStampString(/* x */centerX + 250, /* y */y, (Applet.inviteData.inviteData[loop].GetSuccess() > 0) ? "성공" : "실패");
			}
	    	
	    	// Rows are spaced by list_contents_height, the same spacing TouchClick divides by.
	    	y += list_contents_height;
	    }
	    
	    Applet.DrawButtonPlus(0/* select_dis */, 0/* owener_dis */);
	    
	    int offset = Graph.lcd_h - 80;
	    
	    Graph.DrawImage(imgBottom/* img */, Graph.lcd_cw/* x */, offset + 81 + move * 13/* y */, 0, 0, 0, 1, 2, 0, null/* opt */);
	    Applet.DrawImageScaleByMoveTick(Applet.imgItemEventGame/* img  src */, Graph.lcd_cw/* x */, offset + 35 + move * 13/* y */,
			                            0, 0, 0, 1, 1, 0, null/* opt */,
										10/* mov tick id */, 0/* m_value */, 0, 0);
	    
	    // Everything below is the challenge popup, drawn over the list only in SELECT.
	    if(state != STATE_SELECT) return;
	    
	    int tx = centerX;
	    int ty = Graph.lcd_ch + 500;
	    
	    // Slides the popup in during the first 15 frames of a state, and slides it out while the
	    // PushState leave phase runs.
	    if(runState != 2 && runState_tick < 15){
	        tx += Applet.PopupMoveTick(75, 15, runState_tick, 1);
	    }
	    else if(runState == 2){
	        tx += Applet.PopupMoveTick(100, 10, runState_tick, 2);
	    }
	    
	    byte kind = Applet.inviteData.curInviteData.GetKind();
	    if(kind < 0 || kind >= EventQuest.EVT_QUEST_TOTAL_MAXNUM){ kind = 0; }
	    
	    Applet.DrawWoodCommonPopup(tx, ty, 520, 1, 2);
	    
	    Graph.DrawImage(Applet.imgTitleBand/* img */, tx + 60/* x */, ty - 445/* y */, 0, 0, 0, 1, 1, 0, null/* opt */);
	    Applet.DrawOutlineString(tx + 60, ty - 443/* y */,
			                 1/* pos */, 1/* posy */, 
				             Applet.color_titleBand_txt, Applet.color_titleBand_outline/* color bg */,
				             EventQuest.eventQuest_name[kind] /* string */, 1, 4);
		
		Applet.DrawCompensationRect(tx - 275 + 40/* x */, ty - 443/* y */,
				                    EventQuest.eventQuest_compensation[kind * 3 + 0]/* compensation kind */, 
				                    EventQuest.eventQuest_compensation[kind * 3 + 1]/* compensation number */,
				                    EventQuest.eventQuest_compensation[kind * 3 + 2]/* compensation flag */,
				                    true, "승리보상"/* str */);
		
		PixelOp.set(Applet.gPixelOp, 1, 120, 0xff000000/* color */);
	    Graph.FillRect_Ex(tx/* x */, ty - 371/* y */, 630/* w */, 40/* h */, 1, 0, 0, 
						   Applet.gPixelOp/* op */);
	    
	    Graph.DrawImage(imgChar/* img */, tx - 200/* x */, ty - 139/* y */, 0, 0, 0, 1, 2, 0, null/* opt */);
	    
	    Applet.tempString = "$g보유머니: " + 
	    		Applet.ConvertMoneyString(CharacterManager.character[CharacterManager.MATCH_CHAR_INDEX]
	    		                                               .charInfo.GetMoneyCount()/* money */, 1);
	    	ClbTextData.DrawString(Applet.tempString/* put str */, tx + 290/* x */, ty - 348/* y */,
	    						   2, 1, 0, /* color */-1, 0);
	    
	    Applet.tempString = "$g상대 스킬: " + 
	    		CharacterManager.charSkillName[Applet.inviteData.curInviteData.GetCharIndex()];
    	ClbTextData.DrawString(Applet.tempString/* put str */, tx - 290/* x */, ty - 348/* y */,
    						   0, 1, 0, /* color */-1, 0);
    	
		Applet.tempString = "$y목표: " + 
				java.lang.String.format(EventQuest.eventQuest_quest[kind],
										Applet.inviteData.curInviteData.GetChallengeScore());
	    ClbTextData.DrawString(Applet.tempString/* put str */, tx + 80/* x */, ty - 270/* y */,
	    					   1, 1, 0, /* color */-1, 0);
	    
		Applet.tempString = java.lang.String.format("$y(현재: %d회)", 
				Applet.inviteData.curInviteData.GetScore());
		ClbTextData.DrawString(Applet.tempString/* put str */, tx + 80/* x */, ty - 230/* y */,
				               1, 1, 0, /* color */-1, 0);
		
		Applet.tempString = "$w도전판수: " + java.lang.String.format(
				"%d/%d",
				Applet.inviteData.curInviteData.GetStep(), 
				Applet.inviteData.curInviteData.GetChallengeStep());
	    ClbTextData.DrawString(Applet.tempString/* put str */, tx + 80/* x */, ty - 190/* y */,
			                   1, 1, 0, /* color */-1, 0);
		
	    Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm/* img  src */, tx - 150/* x */, ty - 65/* y */,
                0, 0, 0, 1, 1, 0, null/* opt */,
				16/* mov tick id */, 0/* m_value */, 0, 0);
		
		// The challenge button sits at ty-65, 150 px left of centre, and cancel mirrors it 150 px
		// right. This matches buttons 16 and 17 in TouchSetting.
		tx -= 150;
		ty -= 65; 
		Applet.DrawOutlineString(tx, ty + 3/* y */,
							 1/* pos */, 1/* posy */,
	     			         0xffffffff, 0xff000000/* color bg */,
							 "도전하기" /* string */, 2, 5);
		tx += 150 * 2;
		
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm/* img  src */, tx/* x */, ty/* y */,
                0, 3, 0, 1, 1, 0, null/* opt */,
				17/* mov tick id */, 0/* m_value */, 0, 0);
		Applet.DrawOutlineString(tx, ty + 3/* y */,
							 1/* pos */, 1/* posy */,
	     			         0xffffffff, 0xff000000/* color bg */,
							 "취소하기" /* string */, 2, 5);
	}
}
