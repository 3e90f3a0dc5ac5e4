/*
 * Shows a vertically scrolling list of heroes. Depending on the style given to init, tapping a row
 * either makes that hero current or picks it as the double hero stored in the Go-Stop item box;
 * locked heroes start a purchase instead. Update counts ticks and moves START to RUN after 15
 * ticks; key 17 in RUN moves to END, and 15 ticks later Update frees the images and returns 1.
 * TouchClick and Paint map rows from the same start, pitch and drag offset of touch area 1, and
 * store_list_pos_y carries a saved scroll position into TouchSetting and Paint.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.game.gostop.ItemBox;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class View_HeroPage {
	
	
	/**
	 * Only these three states are handled; nothing here sets any other value.
	 */
	public static final int STATE_START	=0;
	public static final int STATE_RUN		=1;
	public static final int STATE_END		=7;
	
	public static final int WORK_SELECT	=0;
	public static final int WORK_DOUBLE	=1;
	public int workStyle;
	
	/**
	 * tick counts Update calls since the last ChangeState; it times the transitions, the slide
	 * animation in Paint and the 5-tick key lockout.
	 */
	public int state,tick;
	public int runState;
	
	/**
	 * Saved scroll offset. Zero also means nothing is saved, so a saved offset of exactly 0 is
	 * never restored.
	 */
	public int store_list_pos_y;
	public int list_start_y;
	public int list_contents_height;
	
	myImage imgListBar, imgBtnBuy, imgBack;
	myImage imgChar[];

	/**
	 * Entering STATE_START loads the images; the saved scroll is then cleared, so only an offset
	 * stored after init survives into TouchSetting.
	 */
	public void init(int style) {
		workStyle=style;
		ChangeState(STATE_START);
		store_list_pos_y=0;
	}
	
	public void Load() {
		// Images load only while imgListBar is null, so re-entering START reuses them until Free
		// nulls the fields.
		if(imgListBar==null) 
		{		
			imgListBar=			ClbLoader.CreateImage(Rid.i_listbar_hero_select,0,0);	
			imgBtnBuy=			ClbLoader.CreateImage(Rid.i_btn_hero_select_buy,15,0);	
			imgBack=			ClbLoader.CreateImage(Rid.i_board_mainmenu,0,0);	
			
			// Portraits use consecutive resource ids, 2800 plus the hero index.
			imgChar=new myImage[CharacterManager.HERO_MAXNUM];
			for(int i=0; i<imgChar.length; i++) {
				imgChar[i]=		ClbLoader.CreateImage(2800+i,0,0);
			}
			
			ClbUtil.SystemGC();
		}	
	}
	
	/**
	 * Leaves imgChar null, so Paint, which indexes imgChar, must not run again until Load.
	 */
	public void Free() {
		cons.SAFE_DELETE_IMAGE(imgListBar);		imgListBar=null;		
		cons.SAFE_DELETE_IMAGE(imgBtnBuy);		imgBtnBuy=null;
		cons.SAFE_DELETE_IMAGE(imgBack);		imgBack=null;
		for(int i=0; i<CharacterManager.HERO_MAXNUM; i++) {
			cons.SAFE_DELETE_IMAGE(imgChar[i]);
		}	
		imgChar=null;
		ClbUtil.SystemGC();
	}
	
	public void TouchSetting(int x,int y) {
		TouchScreen.initTouch();
		
		TouchScreen.SetButton_Clr(Graph.lcd_cw+310, 45);
		
		// The y span 95 to 95+1155 matches the clip rectangle Paint uses for the list.
		TouchScreen.mTouchArea[1].SetTouchDragArea(
				1, Graph.lcd_cw, 95, Graph.lcd_w, 1155, 
				1, 0, 0,0);
		
		TouchScreen.dragTime=50;
		TouchScreen.touchArea_count=2;
		
		// Row pitch and first-row centre; TouchClick's hit test depends on the same two values.
		list_contents_height=180;
		list_start_y=180;
		
		// Limits the drag offset to between -1000 and 0, so the list only scrolls upward from its
		// resting position.
		TouchScreen.mTouchArea[1].minmax_height.x=-1000;
		TouchScreen.mTouchArea[1].minmax_height.y=0;
		
		// restore a previously saved scroll position
		if(store_list_pos_y!=0) {
			TouchScreen.mTouchArea[1].touchDragMove.y=TouchScreen.mTouchArea[1].curDrag.y=store_list_pos_y;
			store_list_pos_y=0;
		}
	}
	
	public boolean TouchClick(int x,int y) {
		if(TouchScreen.touchArea_value==1) {
			// Rows are centred at list_start_y + drag + index*180, so half a pitch is subtracted
			// to reach the row top. With drag 0 and y=400: (400-90)/180 = 1. Integer division
			// truncates toward zero, so y=50 also gives 0, but the ±60 test below rejects it
			// (50-180 = -130).
			int index=(y-(list_start_y-(list_contents_height>>1)+TouchScreen.mTouchArea[1].curDrag.y))/list_contents_height;
			
			if(index>=0 && index<CharacterManager.HERO_MAXNUM) {
				// Matches the button Paint draws at sx+240 while sx equals lcd_cw in RUN.
				if(x>Graph.lcd_cw+240-90 &&  x<Graph.lcd_cw+240+90) {
					// y becomes the tap's distance from the row centre.
					y-=(list_start_y+TouchScreen.mTouchArea[1].curDrag.y)+list_contents_height*index;
					if(y>-60 && y<60) {
						
						// Passes the row index, the same value Paint gives
						// DrawImageScaleByMoveTick for that row's button.
						Applet.ChangeMoveTick(-5, 16, index, false);
						
						if(index==CharacterManager.defaultHeroData.GetCurHero()) {
							Sound.SetEf(Rid.snd_btn_select);						
						} else {
							// A hero whose open check is 0 is locked; tapping it starts a purchase
							// instead of selecting.
							if(CharacterManager.defaultHeroData.GetHeroOpenCheck(index) == 0){
								
								Sound.SetEf(Rid.snd_btn_select2);
								Applet.gameNet.BuyLink(1, index, 0);
							} else {
								if(workStyle==WORK_SELECT) {
									CharacterManager.defaultHeroData.SetCurHero((byte) index);
									Sound.SetEf(Rid.snd_btn_select);					
									
								} else {
									// Tapping the current double hero or hero 0 clears the choice
									// to -1 with a warning sound.
									if((index==GameMain.gameGostop.itemBox.GetCurHeroDouble()) || index==0) {
										GameMain.gameGostop.itemBox.SetCurHeroDouble((short)-1);
										Sound.SetEf(Rid.snd_warning);
									} else {
										GameMain.gameGostop.itemBox.SetCurHeroDouble((short)index);									
										Sound.SetEf(Rid.snd_btn_select);					
									}
								}
								
							}
						}
						Applet.KeyPressReset();
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public void InputKey(int key) {
		if(key==0)return;
		
		// Ignores keys for the first 5 ticks after a state change.
		if(tick<5)return;
		
		if(state==STATE_RUN) {
			// Key 17 in RUN removes the clear button and starts the END slide-out; every key is
			// reset afterwards, handled or not.
			if(Applet.KeyPressCheck(17)) {
				TouchScreen.DeleteClrBtn();
				ChangeState(STATE_END);	
				Sound.SetEf(Rid.snd_btn_move,0);
			}
		}
		Applet.KeyPressReset();
	}
	
	public void ChangeState(int _state) {
		this.state=_state;
		this.tick=0;
		switch (_state) {
			case STATE_START:
				Load();
				break;
			case STATE_RUN:
				Applet.TouchSetting(0, 0);
				break;
			// Saves and reloads hero resources as soon as END starts, before the 15-tick
			// slide-out.
			case STATE_END:
				Applet.SaveFile(3, 0, 0);
				CharacterManager.LoadHeroResource();
				break;
		}
	}
		
	public int Update() {
		tick++;
		
		// RUN has no timed exit; it leaves only through InputKey.
		switch (state) {
			case STATE_START:
				if(tick>15) {
					ChangeState(STATE_RUN);
				}
				break;
			case STATE_END:
				if(tick>15) {
					Free();
					return 1;
				}
				break;
		}
		return 0;
	}
	
	
	
	public void Paint() {
		int sx=Graph.lcd_cw,sy=0;
		// During START and END the whole page slides horizontally via PopupMoveTick modes 1 and 2.
		if(state==STATE_START) sx+=Applet.PopupMoveTick(75, 15, tick, 1);					
		else if(state==STATE_END) sx+=Applet.PopupMoveTick(75, 15, tick, 2);										
		Graph.DrawImage(imgBack, sx, sy, 0, 0, 0, 1, 0, 0, null);
		
		if(workStyle==WORK_SELECT) {
			Applet.DrawOutlineString(sx, 45, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "주인공 선택", 2, 5);
		} else {
			Applet.DrawOutlineString(sx, 45, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, "더블 스킬 선택", 2, 5);
		}
		
		int start_y=sy;
		// A stored offset takes the place of the live drag offset.
		if(store_list_pos_y==0) {
			start_y+=list_start_y;
			start_y+=TouchScreen.mTouchArea[1].touchDragMove.y;
		} else {
			start_y+=(list_start_y+store_list_pos_y);
		}
		
		Graph.SetClip(sx, 95, Graph.lcd_w-36, 1155, 1, 0);
		
		// gPixelOp_2 is applied to the list bars of rows 1 to 4 only.
		PixelOp.set(Applet.gPixelOp_2, 4, 50, 0xFF0000FF);
		
		for(int i=0; i<CharacterManager.HERO_MAXNUM; i++) {			
			Graph.DrawImage(imgListBar, sx, start_y, 0, 0, 0, 1, 1, 0, (i>0 && i<5) ?Applet.gPixelOp_2:null);
			
			if(imgChar[i]!=null) {
				// Row 1's portrait is shifted 30 pixels further left.
				Graph.DrawImage(imgChar[i], sx-230-((i==1)?(30):(0)), start_y+80, 0, 0, 0, 1, 2, 0, null);
				
				Applet.tempString="$y스킬: $w"+CharacterManager.charSkillName[i];
				
				ClbTextData.SetFont(3);	
				// Rows after 0 raise the skill name by 20 to leave room for their explanation
				// line.
				ClbTextData.DrawString(Applet.tempString, sx, start_y-((i>0)?(20):(0)), 1, 1, 0, -1, 0);
				ClbTextData.SetFont(3);	
				
				if(i>0) {
					Applet.tempString="$w"+CharacterManager.charSkillExplain[i];
					ClbTextData.SetFont(3);	
					ClbTextData.DrawString(Applet.tempString, sx-5, start_y+10, 1, 1, 0, -1, 0);
					ClbTextData.SetFont(3);		
					
					if(CharacterManager.defaultHeroData.GetHeroOpenCheck(i) == 0){	
						Applet.tempString="$g보너스: $s"+ItemBox.HERO_DOUBLE_NAME+SkillBox.BONUS_DOUBLE_HERO_OPEN+"개 획득";
						ClbTextData.DrawString(Applet.tempString, sx-5, start_y+40, 1, 1, 0, -1, 0);
					}
				}
					
				// The current hero's button gets gPixelOp; locked heroes show their price from
				// CASH_HERO_OPEN_MONEY; unlocked heroes use frame 1 of the button with a select
				// label, or in double mode a chosen or unchosen label plus a check sign when
				// chosen.
				if(CharacterManager.defaultHeroData.GetCurHero()==i) {
					PixelOp.set(Applet.gPixelOp, 6, Graph.ALPHA_MAX, 0xFF000000);
					Applet.DrawImageScaleByMoveTick(imgBtnBuy, sx+240, start_y, 0, 0, 0, 1, 1, 0, Applet.gPixelOp, 16, Applet.moveParam, i, 0);	
					
					Applet.DrawOutlineString(sx+240, start_y, 1, 1, 0xFFEEEEEE, 0xFF000000, "사용중", 2, 4);	
				} else {
					if(CharacterManager.defaultHeroData.GetHeroOpenCheck(i) == 0){							
						Applet.DrawImageScaleByMoveTick(imgBtnBuy, sx+240, start_y, 0, 0, 0, 1, 1, 0, null, 16, Applet.moveParam, i, 0);
						
						Applet.DrawNumberDotSplit(SkillBox.CASH_HERO_OPEN_MONEY[i], sx+240, start_y, 1, 1, 0xFFFF, -2, Applet.imgNumber_Money_Mid, 13);
					} else {						
						Applet.DrawImageScaleByMoveTick(imgBtnBuy, sx+240, start_y, 0, 1, 0, 1, 1, 0, null, 16, Applet.moveParam, i, 0);
						
						if(workStyle==WORK_SELECT) {
							Applet.DrawOutlineString(sx+240, start_y, 1, 1, 0xFFEEEEEE, 0xFF000000, "선택하기", 2, 4);							
						} else {
							if(GameMain.gameGostop.itemBox.GetCurHeroDouble() != i) {
								Applet.DrawOutlineString(sx+240, start_y, 1, 1, 0xFFFFFFFF, 0xFF000000, "미선택", 2, 4);		
							} else {
								Applet.DrawOutlineString(sx+240, start_y, 1, 1, 0xFFFFFFFF, 0xFF000000, "선택", 2, 4);							
								
								Applet.DrawItemCheckSign(sx+125, start_y-50, 1);
							}
						}
						
						
					}
				}		
			}
			// Every row advances the position, image or not, at the pitch TouchClick uses.
			start_y+=list_contents_height;
		}
		
		Graph.ResetClip();
	}
	
	

}
