package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * Game-screen state for one Go-Stop round. This file holds the end-of-round result screen, drawn
 * from m_Player, m_Winner and the m_pro_tick / m_Pro_runState animation pair.
 */
public class Game_Gostop implements GameInterface {

   public boolean bViewBoard;
   public int     gameResult_ex;

   public myImage imgBtnViewBack;

   public int   m_Pro_runState;
   public int   m_PushCnt;
   public int   m_Winner;
   public int   m_pro_tick;

   public int  m_step;

   public int pushMaxNum;
   public int pushPerMulty;

   public int tick;

   public int QY[] = new int[30];

   public ItemBox itemBox 			= new ItemBox();
   
   public GamePlayer m_Player[] 	= new GamePlayer[2];

   public myImage imgTemp_play[] = new myImage[25];
   
   
   /**
    * Draws the whole result screen, offset by (x, y). While m_Pro_runState is not 2, panels slide
    * in as m_pro_tick rises to 5. In state 2 they slide back out.
    */
   public void PaintPlayResult (int x, int y) {

	         GamePlayer cp = m_Player[m_Winner];
	         int tempADD;
	         
	         // Slide-in offset is min(tick,5)-5. Tick 0 gives -5, tick 3 gives -2, and tick 5 or
	         // more gives 0. After the *150 below, that is -750 to 0 px left of x.
	         if (m_Pro_runState != 2) {
	            tempADD = ((m_pro_tick > 5) ? 5 : m_pro_tick) - 5;
	         } else {
	            // In state 2 the offset grows with the tick, so panels leave to the right. A
	            // negative tick is clamped to 0 so they never jump left.
	            tempADD = m_pro_tick;
	            if (tempADD < 0)
	               tempADD = 0;
	         }
	         
	         //Center 쪽으로.....
	         tempADD *= 150;
	         tempADD += x;

	         int baseY = y + (Graph.lcd_ch - 60 - 120);
	         
	         int addMove;
	         if (m_Pro_runState != 2) {
	            // Cards start above their rest position and drop in. Tick 2 gives -210 px, and
	            // from tick 5 on the offset is 0.
	            if (m_pro_tick < 5) addMove = -(70*(5 - m_pro_tick)); 
	            else addMove 		= 0;
	         } else
	            addMove = 0;

	         // QX is indexed by card position and has 10 entries, so m_CardCount must stay at or
	         // below 10.
	         int QX[]={355, 0, 355, 5, 350, 20, 355, 15, 0, 10}; // 우선 패만 고정 
	         
	         // Only m_Player[1]'s cards are shown. Each one sits 80 px further left and 10 px
	         // lower than the one before, and slots holding 100 are not drawn.
	         for(int i=0; i<m_Player[1].m_CardCount; i++) {
	            if (m_Player[1].m_MyCard[i] != 100) {
	               DrawBigCard( 
	                  Graph.lcd_w-60-(i*80), 
	                  QY[1]+70    +(i*10) + addMove, 
	                  QX[i], 
	                  m_Player[1].m_MyCard[i], 
	                  0, 0, 0, 0, false);        }         
	         }
	         
	         
	         // The mission panel is shown only while bSuccess is below 1. The reward table holds
	         // two values per mission kind, at kind*2 and kind*2+1.
	         if (Applet.dayMission.bSuccess < 1) {
	            int Move = QY[1] - 50;
	            
	            // head box
	            Applet.DrawTitleWindow(
	                  tempADD + 40, Move, 
	                  540, 160,
	                  1, 0, -1, -1, 180, null, null);

	            // 보상 Box 그리기 
	            Applet.DrawCompensationRect(
	                  tempADD - 140, Move+85, 
	                  DayMission.dayMission_compensation[Applet.dayMission.mission_kind*2], 0, 
	                  DayMission.dayMission_compensation[Applet.dayMission.mission_kind*2+1], 
	                  true, "달성보상");
	                  
	                  
	            Applet.dayMission.DrawMissionHorz(tempADD + 110, Move + 45, false, 4);
	         }
	         
	         // The three branches are exclusive and checked in order. First comes a decided invite
	         // game. Next is any mode other than 0/2, or both sides still having money. Otherwise
	         // the all-in popup is shown.
	         if (Applet.playMode==1
	        		&& Applet.inviteData.curInviteData.GetSuccess() != 0) {
	        	 
	        	 if (!bViewBoard) {
		             byte inviteKind = Applet.inviteData.curInviteData.GetKind();
		             // The kind is clamped into 0..29 before it indexes the EventQuest tables, and
		             // an out-of-range value falls back to kind 0.
		             if (inviteKind<0 || inviteKind>=30)
		                inviteKind = 0;
		             
		             int Move = Graph.lcd_h - 120;
		             int widthSize = 430;
		             Applet.DrawWoodCommonPopup(tempADD, Move, widthSize, 1, 2);
		             Graph.DrawImage(Applet.imgTitleBand, tempADD, Move - 355, 0, 0, 0, 1, 1, 0, null);
		             Applet.DrawOutlineString(tempADD, Move - 353, 1, 1, 
		                   Applet.color_titleBand_txt, 
		                   Applet.color_titleBand_outline, 
		                   EventQuest.eventQuest_name[inviteKind], 2, 4);
		             
		             
		             Graph.DrawImage(Applet.imgStampRed, tempADD-270, Move - 355, 0, 0, 0, 1, 1, 0, null);
		             // This branch runs only when GetSuccess() is non-zero: positive means success
		             // and negative means failure.
		             Applet.DrawOutlineString(tempADD-270, Move - 352, 1, 1, 
		                   -256, -16777216, 
		                   (Applet.inviteData.curInviteData.GetSuccess() > 0) ? ("성공") : ("실패"), 
		                   2, 4);

		           //   기본 틀에 보상 아이템 그리기 
		           Graph.DrawImage(Applet.imgItemRectFrame,  tempADD-280+45, Move - 203, 0, 0, 0, 1, 1, 0, null);               
		           // eventQuest_compensation holds three values per kind, at kind*3 to kind*3+2.
		           Applet.DrawCompensationIcon(
		        		   tempADD-280   + 45, 
		        		   Move - 203, 
		        		   EventQuest.eventQuest_compensation[inviteKind*3], 
		                   EventQuest.eventQuest_compensation[inviteKind*3+1], 
		                   EventQuest.eventQuest_compensation[inviteKind*3+2]);
		           
		           Graph.DrawImage(Applet.imgRibborn, tempADD-280+45, Move - 255, 0, 0, 0, 1, 1, 0, null);
		           Applet.DrawOutlineString(tempADD-280+45, Move-255-2, 1, 1, 
		                   -1, -16777216, 
		                   "승리보상", 1, 1);
		           
		           int txtX = tempADD + 80;
		           Applet.tempString = "$y목표: "+String.format(EventQuest.eventQuest_quest[inviteKind], Applet.inviteData.curInviteData.GetChallengeScore());
		           ClbTextData.DrawString(Applet.tempString, txtX, Move - 230, 1, 1, 0, -1, 0);
		            
		           Applet.tempString = String.format("$y(현재: %d회)", Applet.inviteData.curInviteData.GetScore());
		           ClbTextData.DrawString(Applet.tempString, txtX, Move - 200, 1, 1, 0, -1, 0);

		           
		            Applet.tempString = "$w도전판수: "+String.format("%d/%d판중", 
		            	Applet.inviteData.curInviteData.GetStep(), 
		            	Applet.inviteData.curInviteData.GetChallengeStep());
		            ClbTextData.DrawString(Applet.tempString, txtX, Move - 170, 1, 1, 0, -1, 0);
		            
		            
		            Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, 
		            		tempADD, Move - 65, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		            Applet.DrawOutlineString(tempADD, Move-63, 1, 1, 
		            		-1, -16777216, "나가기", 2, 5);

		            //초대판 보기 버튼.................
		            Applet.DrawImageScaleByMoveTick(imgBtnViewBack, 
		            		tempADD + 270, Move - 420, 0, 0, 0, 1, 1, 0, 
		            		null, 10, 0, 0, 0);   
	        	 }
	         } else if ((Applet.playMode!=0 && Applet.playMode!=2)
	        		 || (CharacterManager.defaultHeroData.GetMoneyCount() > 0
	        				 && CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0)) {

		        int tempY;
		        if (m_Pro_runState != 2) {
		           // Buttons rise into place. tempY goes from 5 at tick 0 to 0 at tick 5, which is
		           // 125 px to 0 px after the *25 below. In state 2 it is clamped to 0..5 and
		           // grows again.
		           tempY = 5 - ((m_pro_tick > 5) ? 5 : m_pro_tick);
		        } else {
		           tempY = m_pro_tick;
		           if (tempY > 0) {
		              if (tempY > 5)
		                 tempY = 5;
		           } else
		              tempY = 0;
		        }

		        int Move = Graph.lcd_h - 90 - 120;
		        Move += tempY * 25;

		        int addX = Graph.lcd_cw;
		        int addSize;
		        // Replay, push and next-round buttons need both sides to have money. The exit
		        // button after this block is drawn in every case of this branch.
		        if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0
		        		&& CharacterManager.defaultHeroData.GetMoneyCount() > 0) {
					// 계속해!
					if (Applet.move_tick<0 && Applet.moveValue==15)
						addSize = 0+(Applet.move_tick*2);
					else 
						addSize = 0;

					// gPixelOp is shared drawing state, so its kind is reset here so an earlier
					// effect does not carry into this button. Effect 6 is set only when
					// GetCntBeforeReplay() is above 0.
					Applet.gPixelOp.kind = 0;
					if (itemBox.GetCntBeforeReplay() > 0) {
						PixelOp.set(Applet.gPixelOp, 6
								, Graph.ALPHA_MAX, 0xff000000); 
					}
					if (itemBox.GetCheckItemReplay() != 1) {
						Graph.DrawImage(Applet.imgBtnComm, addX - 260, Move+addSize, 0, 1, 
								0, 1, 1, 0, Applet.gPixelOp);
					} else { // 다시치기 아이템 체크 표시
						Graph.DrawImage(Applet.imgBtnComm, addX - 260, Move+addSize, 0, 4, 
								0, 1, 1, 0, Applet.gPixelOp);
						
						Graph.DrawImage(Applet.imgItemCheckCircle, addX - 190, Move-35+addSize, 0, 0, 
								0, 1, 1, 0, null);
						
						Graph.DrawImage(Applet.imgNumber_itemCheck, addX - 189, Move-34+addSize, 11, 0, 
								0, 1, 1, 0, null);
					}
					Applet.DrawOutlineString(addX - 260, Move+3+addSize, 1, 1, 
				              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
				              "다시치기", 2, 4);    
					
					Applet.DrawItemCheckNum(addX - 335, Move-30+addSize, itemBox.GetReplayCnt());
					
					// The push button is offered only to player 0 as winner, below pushMaxNum
					// pushes, and while tick is above -20.
					if (m_Winner==0 && m_PushCnt < pushMaxNum && tick > -20) {
						if (Applet.move_tick<0 && Applet.moveValue==14)
							addSize = 0+(Applet.move_tick*2);
						else 
							addSize = 0;
						
						Graph.DrawImage(Applet.imgBtnComm, addX-85, Move+addSize, 0, 1, 
				                  0, 1, 1, 0, null);
						
					   Applet.tempString = "밀기";
					   // Before step 2 the label shows the multiplier for m_PushCnt+1. From step 2
					   // on it shows the one for the current m_PushCnt.
					   if (m_step < 2)
					      Applet.tempString += "x"+(ClbUtil.GetDoubleXXCnt(m_PushCnt+1, pushPerMulty, 1));
					   else
					      Applet.tempString += "x"+(ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1));
					   
					   Applet.DrawOutlineString(addX-85, Move+3+addSize, 1, 1, 
				              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
				              Applet.tempString, 2, 4);
					}
					
					if (Applet.move_tick<0 && Applet.moveValue==16)
						addSize = 0+(Applet.move_tick*2);
					else 
						addSize = 0;
					
					Graph.DrawImage(Applet.imgBtnComm, addX+90, Move+addSize, 0, 1, 
			                  0, 1, 1, 0, null);
					Applet.DrawOutlineString(addX+90, Move+3+addSize, 1, 1, 
			              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
			               "다음판", 2, 4);
		        }
				
				int arIndex = 17;
				if (Applet.move_tick<0 && Applet.moveValue==arIndex)
					addSize = 0+(Applet.move_tick*2);
				else 
					addSize = 0;
				
				Graph.DrawImage(Applet.imgBtnComm, addX+265, Move+addSize, 0, 1, 
		                  0, 1, 1, 0, null);
				Applet.DrawOutlineString(addX+265, Move+3+addSize, 1, 1, 
			              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
			              "나가기", 2, 4);
	         } else if (!bViewBoard) {
	             // All-in popup: the enemy having no money counts as success, otherwise the hero
	             // went all-in.
	             int Move = Graph.lcd_h - 120;
	             int widthSize = 330;
	             
	             Applet.DrawWoodCommonPopup(tempADD, Move, widthSize, 1, 2);
	             Graph.DrawImage(Applet.imgTitleBand, tempADD, Move - 255, 0, 0, 0, 1, 1, 0, null);
	             
	             Applet.DrawOutlineString(tempADD, Move - 253, 1, 1, 
	                 Applet.color_titleBand_txt, 
	                 Applet.color_titleBand_outline, 
	                 CharacterManager.pChar_enemy.charInfo.GetMoneyCount()<=0
	                 ? ("상대방 올인") 
	                 : ("주인공 올인")
	                 , 2, 4);
	             
	             
	             Graph.DrawImage(Applet.imgStampRed, tempADD-270, Move - 255, 0, 0, 0, 1, 1, 0, null);
	             Applet.DrawOutlineString(tempADD-270, Move - 252, 1, 1, 
	                   -256, -16777216, 
	                   CharacterManager.pChar_enemy.charInfo.GetMoneyCount()<=0 ? ("성공") : ("실패"), 
	                   2, 4);

	             if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() <= 0) {                     
	                   Applet.tempString = "$y올인횟수: "+(int)CharacterManager.pChar_enemy.charInfo.GetAllinCnt()+"회";
	                   ClbTextData.DrawString(Applet.tempString, tempADD, Move - 155, 1, 1, 0, -1, 0);
	             }

	             Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, 
	            		 tempADD, Move - 65, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
	             Applet.DrawOutlineString(tempADD, Move-63, 1, 1, -1, -16777216, "나가기", 2, 5);
	             
	             //초대판 보기 버튼.................
	             Applet.DrawImageScaleByMoveTick(imgBtnViewBack, 
	            		 tempADD + 270, Move - 320, 0, 0, 0, 1, 1, 0, 
	            		 null, 10, 0, 0, 0);
	         }
	         
	         
	         int boxY = baseY - 70;
	         
	         // gameResult_ex 1 makes the box 240 px taller and also selects KO frame 1 below. The
	         // invite strip is moved down by the same amount.
	         int addSize = 0;
	         if (gameResult_ex == 1)
	        	 addSize = 240;
	         
	         // Two translucent fills (alpha 180) go under the frame, so they must be drawn before
	         // DrawTitleWindow.
	         PixelOp.set(Applet.gPixelOp, 1, 180, 0xff0042ff);
	         Graph.FillRect_Ex(tempADD, boxY, 640, 260 + addSize, 1, 0, 0, Applet.gPixelOp);

	         PixelOp.set(Applet.gPixelOp, 1, 180, 0xff000000);
	         Graph.FillRect_Ex(tempADD, boxY + 60, 650, 140 + addSize, 1, 0, 0, Applet.gPixelOp);         
	         
	         Graph.DrawImage(Applet.imgLightLineHorz, tempADD, boxY + 60, 0, 1, 0, 1, 1, 0, null);
	         Graph.DrawImage(Applet.imgLightLineHorz, tempADD, boxY + 200 + addSize, 0, 1, 0, 1, 1, 0, null);

	         // box...........     
	         Applet.DrawTitleWindow(
	               tempADD, boxY,  
	               650, 260 + addSize, 
	               1, 0, -1, -1, -1, null, null);
	         
	         // 승패 표시
	         Graph.DrawImage(imgTemp_play[1], tempADD - 220, boxY, 0, (m_Winner==0) ? (0) : (1), 0, 1, 1, 0, null);
	         
	         // KO
	         Applet.DrawImageScaleByMoveTick(
	        		 imgTemp_play[2], tempADD + 220, boxY, 0, 
	        		 (gameResult_ex==1) ? (1) : (0), 0, 1, 1, 0, null,
	        		 11, 0, 0, 0);
	         
	         DrawResultSimple(tempADD, boxY + 110);      

	         // The invite progress strip appears only while the invite result is still undecided
	         // (GetSuccess() == 0).
	         if (Applet.playMode==1 && Applet.inviteData.curInviteData.GetSuccess() == 0) {
		         int inviteY = baseY + 195 + addSize;
		         PixelOp.set(Applet.gPixelOp, 1, 220, 0xff002244);
		         Graph.FillRect_Ex(tempADD, inviteY, 640, 100, 1, 1, 0, Applet.gPixelOp);         
		         Applet.DrawTitleWindow(tempADD, inviteY, 650, 110, 1, 1, -1, -1, -1, Applet.imgTemp[14], null);
	             byte inviteKind = Applet.inviteData.curInviteData.GetKind();
	             if (inviteKind<0 || inviteKind>=30)
	                inviteKind = 0;
	
	             // The font is switched to 4 for this strip and set back to 3 afterwards, which
	             // the later text relies on.
	             ClbTextData.SetFont(4);   
	             Applet.tempString = "목표: "+(String.format(EventQuest.eventQuest_quest[inviteKind], Applet.inviteData.curInviteData.GetChallengeScore()));        
	             Applet.DrawOutlineString(tempADD, inviteY-15, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 1);
	   
	             Applet.tempString = "도전판수: "+(String.format("%d/%d", Applet.inviteData.curInviteData.GetStep(),Applet.inviteData.curInviteData.GetChallengeStep()))
	                     +(String.format(" (현재: %d회)", Applet.inviteData.curInviteData.GetScore()));   

	             Applet.DrawOutlineString(tempADD-40, inviteY+20, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 1);
	             ClbTextData.SetFont(3);
	         }
		
		// 광고 보상 버튼
		if (Applet.netManager.adControl.CheckAvailRvBtn (1, 0, 0)) {
			int Move = Graph.lcd_cw + 260;
			int tempY;
		    if (m_Pro_runState != 2) {
		    	tempY = 5 - ((m_pro_tick > 5) ? 5 : m_pro_tick);
		    } else {
				tempY = m_pro_tick;
				if (tempY < 0)
				     tempY = 0;
		    }
		    
		    // The reward button starts 250 px right (tempY 5 * 50) and slides in with the same
		    // tick rule as the buttons.
		    Move += tempY * 50;
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnVideoReward, 
					Move, baseY + 250, 0, 2, 0, 1, 1, 0, null,
					12, 0, Applet.moveParam, 0);
		}
		
		if (m_step == 1) {//이번판 밀기
			// A positive tick slides the popup in. Otherwise tick+15 drives the slide-out, so tick
			// -15 is the start of that phase.
			int pushX = Graph.lcd_cw + ((tick > 0) ? (Applet.PopupMoveTick(75, 15, tick, 1)) : (Applet.PopupMoveTick(75, 15, tick+15, 2)));
			ClbTextData.SetTextIndex(1);
			Applet.DrawPopupWarn(pushX, Graph.lcd_ch -  60, 600, 160, 1, 1, 10, 8, 220, "이번판 밀기");
			Graph.SetColor(0xff000000);
			ClbTextData.DrawCurPageText(pushX, Graph.lcd_ch - 60 - 30, 1, 1, cons.TEXT_GAP_NORMAL, -1);
		    // The text index is set back to 0 so later text calls use the default page.
		    ClbTextData.SetTextIndex(0);
		} else if (m_step == 2) {
			
            int pushX = Graph.lcd_cw + ((m_Pro_runState != 2) ? (Applet.PopupMoveTick(75, 15, m_pro_tick, 1)) : (Applet.PopupMoveTick(75, 15, m_pro_tick+10, 2)));
            Applet.DrawPopupWarn(pushX, Graph.lcd_ch - 60, 600, 160, 1, 1, 1, 8, 220, "밀기적용");
            Graph.SetColor(0xffffffff);
            if (m_Winner == 0) {
               Applet.infoString = String.format("다음판 밀기 %d 배", ClbUtil.GetDoubleCnt(m_PushCnt, 1));
               Applet.DrawOutlineString(pushX, Graph.lcd_ch - 60, 1, 1, 0xff000000, 0, Applet.infoString, 1, 4);
            } else {
               Applet.DrawOutlineString(pushX, Graph.lcd_ch - 60 - 20, 1, 1, 0xff000000, 0, "상대방이 밀기를 했습니다", 1, 4);
               Applet.infoString = String.format("다음판 밀기 %d 배", ClbUtil.GetDoubleCnt(m_PushCnt, 1));
               Applet.DrawOutlineString(pushX, Graph.lcd_ch - 60 + 20, 1, 1, 0xff000000, 0, Applet.infoString, 1, 4);
            }
            
         }
	      
	      // Drawn last so the item explanation sits on top of everything above.
	      itemBox.DrawNoticeItemExplain();
	}

}
