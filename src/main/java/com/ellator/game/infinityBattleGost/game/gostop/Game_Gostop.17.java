package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface
{

	//---------------------------------------------------------------------------------------------------
	// Game Play Component
	public int				m_PlayState;
	public int              m_Pro_runState;
	public int              m_pro_tick;
	public int              m_CurrentPro;
	public byte[]  			m_GameCard = new byte[52];			// 게임중 사용할 카드
	public int  			m_CardCur;							// 화면상의 중심카드
	public int  			m_CurPlayer;						// 현재 플레이어
	
	// Mission
	public  int[] 			m_Mission= new int[13];				// 미션정보 
	
	
	//---------------------------------------------------------------------------------------------------
	// Player Info
	
	public long  			m_DefMoney;
	public int				m_Winner;
	public  int[]			QY = new int[30];


	public static short		BLANKET_RANGE_X	  = 720;
	public static short		CARD_START_X	  = 10;
	private static short	CARD_GAP_X		  = 1; 

	//---------------------------------------------------------------------------------------------------
	// Display Component
	public int              dumy_x,dumy_y;
	
	
	//---------------------------------------------------------------------------------------------------
	// Game Supply
	public ItemBox			itemBox = new ItemBox();
	public int gameProStep;
	public GostopInfo  gameInfo = new GostopInfo();
	public GamePlayer m_Player[] = new GamePlayer[2];		
	
	
	
	
	
	public myImage imgSignSuccess;
	public myImage imgMyCard;
	public myImage imgBtnItem;
	public myImage imgIcon_shake_bbak;
	public myImage imgCardArrow;

	public void PY_DrawComHasCard(int animation_time, int offsetY, int turnCnt, int beforeIndex)
	{
		// The card sheet has 8 cells per row, each 116 by 174. This is the horizontal source
		// offset of cell cardImgIdx[53]; cell 13 gives 5*116 = 580.
		int cardImageIniY = cardImgIdx[53]%8*116;
		int cardImageStartY;
		int x = CARD_START_X + 58;
		int y, h;
		GamePlayer cPlayer = m_Player[1];
		int cardGap =  CARD_GAP_X + 116;
		if(cPlayer.m_CardCount > 7){
			// Above 7 cards the gap shrinks so the hand fits in 680 px and the cards overlap. With
			// 10 cards the gap is 680/10 = 68 px, while a card is 116 px wide. At 7 or fewer cards
			// the gap is 117.
			cardGap = (BLANKET_RANGE_X -  40) / cPlayer.m_CardCount; //x좌표 시작 마지막 카드 까지 
		}
		y = offsetY+QY[0]-20;
		
		// Backs are drawn while player 1 plays or at step 0. Otherwise faces are shown only when
		// turnCnt > 0.
		if(m_CurPlayer == 1 || gameProStep == 0)
		{
			// 보이는 카드 뒷면의 높이
			if(gameProStep == 0) h = 10;
			else if(m_PlayState == 14) h = 6;
			else if(m_PlayState == 13) h = 3;
			else h = 9;
		
			// This is the source y of the bottom h pixels of that cell, so only a strip of the
			// back shows. With h = 9 and the cell in row 1, it starts at 174+165 = 339.
			cardImageStartY = cardImgIdx[53]/8*174+174-h;
			if(gameProStep == 0)
			{
				for(int i = 0; i < 10; i++)
				{
					// 100 marks an empty slot. x still advances, so every card keeps its slot
					// position.
					if(cPlayer.m_MyCard[i] == 100)
						continue;
					
					if(cPlayer.m_TFCard[i] == 0)
						Graph.DrawImagePart(imgMyCard, x, y+2+h, 116, h, cardImageIniY, cardImageStartY, 0, 0, 0, 1, 0, 0, null);
					x += cardGap;
				}
			}
			else
			{
				switch(m_PlayState)
				{
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
					{
						PixelOp.set(Applet.gPixelOp, 1, 160, 0xFF000000L);
						Graph.FillRect_Ex(0, y+17, Graph.lcd_w, 12, 0, 0, 0, Applet.gPixelOp);//반투명 남은 카드 보여주는것
						for(int i = 0; i < 10; i++)
						{ //상대방 남은카드 보여주는 부분 
							if(i != cPlayer.m_SelC && cPlayer.m_TFCard[i] == 0 && cPlayer.m_MyCard[i] != 100)
								Graph.DrawImagePart(imgMyCard, x, y+17, 116, h, cardImageIniY, cardImageStartY, 0, 0, 0, 1, 0, 0, null);
							x += cardGap;
						}

						// m_SelC is tested against 10 first, so 10 means no selection and m_MyCard
						// is never read at that index here.
						if((cPlayer.m_SelC != 10) && (cPlayer.m_MyCard[cPlayer.m_SelC] != 100))
						{ //선택 카드 
							if(cPlayer.m_TFCard[cPlayer.m_SelC] == 0)
								Graph.DrawImagePart(imgMyCard, CARD_START_X + 58+(cPlayer.m_SelC * cardGap), y+17+h, 116, h+4, cardImageIniY, cardImageStartY-3, 0, 0, 0, 1, 0, 0, null);
						}
					}
					break;
				default:
					break;
				}
			}
		}
		else
		{
			if(turnCnt > 0){
				
				// Lift for the revealed hand, in steps of 20 px: beforeIndex 0 gives -80, 3 gives
				// -20, and 4 or more gives 0.
				h = -((beforeIndex>3?0:4-beforeIndex)*20);

				
				PixelOp.set(Applet.gPixelOp, 1, 120, 0xFF000000L);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
				for(int i = 0; i < 10; i++)
				{
					if(i != cPlayer.m_SelC && cPlayer.m_TFCard[i] == 0 && cPlayer.m_MyCard[i] != 100)
						Graph.DrawImagePart(imgMyCard, x, y + h+Applet.netManager.adControl.GetHeightBannerAd(), 116, 174, cardImgIdx[cPlayer.m_MyCard[i]] % 8 * 116, cardImgIdx[cPlayer.m_MyCard[i]] / 8 * 174, 0, 0, 0, 1, 0, 0, null);
					
					x += cardGap;
				}
				
				if((cPlayer.m_SelC != 10) && (cPlayer.m_MyCard[cPlayer.m_SelC] != 100))
				{ //선택 카드
					if(cPlayer.m_TFCard[cPlayer.m_SelC] == 0)
						Graph.DrawImagePart(imgMyCard, CARD_START_X + 58+(cPlayer.m_SelC * cardGap), y + h, 116, 174, cardImgIdx[cPlayer.m_MyCard[cPlayer.m_SelC]] % 8 * 116, cardImgIdx[cPlayer.m_MyCard[cPlayer.m_SelC]] / 8 * 174, 0, 0, 0, 1, 0, 0, null);
				}

				// Centre card offset, halved with integer division: m_CardCur 20 gives 20, and
				// m_CardCur 11 gives 24.
				int cardOffset = (60-m_CardCur)/2;
				DrawBackCard(dumy_x-cardOffset+1, offsetY+dumy_y-cardOffset+1, 0, m_GameCard[m_CardCur], 0, 0, 0, 0, false);
			}
		}
	}

	public void PY_DrawComCard(int animation_time, int offsetY)
	{
		int y = QY[6] + 85;
		PY_DrawEatCard(1, y);
		PY_DrawComHasCard(animation_time, offsetY, 0, 0);
	}

    public void BC_DrawBack(int animation_time, int offsetY)
    {
        // The item button is hidden while m_CurrentPro is 53.
        if(m_CurrentPro != 53)
		{			
			Applet.DrawImageScaleByMoveTick(imgBtnItem, dumy_x, offsetY + dumy_y + 120, 0, 0, 0, 1,1, 0, null , 11,0,0,0);
		}
		
		
    }
    
	public void BC_DrawUi(int baseX, int baseY)
	{		
		int ax = -272;
		//내머리
		Applet.DrawPictureShrink(baseX+ax, baseY+QY[7]+60, 50, CharacterManager.charControlHero.charX + CharacterManager.charControlHero.offsetX, CharacterManager.charControlHero.charY + CharacterManager.charControlHero.offsetY, (this.m_Winner==0 ?0:1), (this.m_CurrentPro==53 && this.m_Pro_runState!=2)?m_pro_tick:0);  //본인
		//적머리
		Applet.DrawPicture(baseX+ax, baseY+QY[6]+80, CharacterManager.curEnemyIndex, CharacterManager.charControlEne.charX + CharacterManager.charControlEne.offsetX , CharacterManager.charControlEne.charY + CharacterManager.charControlEne.offsetY, this.m_Winner==1?0:1, (this.m_CurrentPro==53 && this.m_Pro_runState!=2)?m_pro_tick:0); //적
		
		// This is the product of all hero skill multipliers, shown as "xN". Two skills returning 2
		// each give x4, and nothing is shown at 1.
		int mulCnt = 1;
		
			int YY=baseY+QY[7]-20;
			byte heroSkill = CharacterManager.defaultHeroData.GetCurHero();
			// Only skill ids 1 to 9 get a label.
			if(heroSkill>0 && heroSkill<10)
			{
				Graph.DrawImage(Applet.imgMarkSkin, baseX-300, YY , 0, 1, 0, 1, 1,0, null);
				Applet.DrawOutlineString(baseX-355, YY+1, 0, 1,  0xFFFFFFFF, 0xFF000000, CharacterManager.charSkillName[heroSkill], 2, 3);
				int multi = this.CheckSkillSuccess(heroSkill, 0);
				if(multi>1) Graph.DrawImage(imgSignSuccess, baseX-240, YY+1, 0, 0, 0, 1, 1, 0, null);
				mulCnt*=multi;
				// The next label sits 42 px higher so both fit.
				YY-=42; 
			}
			short doubleSkill = itemBox.GetCurHeroDouble();
			if(doubleSkill>0 && doubleSkill<10)
			{
				Graph.DrawImage(Applet.imgMarkSkin, baseX-300, YY , 0, 1, 0, 1, 1,0, null);
				Applet.DrawOutlineString(baseX-355, YY+1, 0, 1,  0xFFFFFFFF, 0xFF000000, CharacterManager.charSkillName[doubleSkill], 2, 3);
				int multi = this.CheckSkillSuccess(doubleSkill, 0);
				if(multi>1) Graph.DrawImage(imgSignSuccess, baseX-240, YY+1, 0, 0, 0, 1, 1, 0, null);
				mulCnt*=multi;
			}
			
			if(mulCnt>1)
			{
				Graph.DrawImage(Applet.imgNumber_Aura, baseX-200, baseY + QY[7] - 20, 12, 0, 0, 2,1, 0, null); //x
				Graph.DrawNum(Applet.imgNumber_Aura, baseX-200, baseY+QY[7]-20, 0, mulCnt, 0, 1, -5, false);
			}
				
			// 상대 캐릭터 스킬
			if(CharacterManager.curEnemyIndex == 51 && CharacterManager.matchCharacterIndex>0 && doubleSkill<10)
			{
			Graph.DrawImage(Applet.imgMarkSkin, baseX-300, baseY+QY[6]+20, 0, 1, 0, 1, 1,0, null);
			Applet.DrawOutlineString(baseX-355, baseY+QY[6]+22, 0, 1,  0xFFFFFFFF, 0xFF000000,CharacterManager.charSkillName[CharacterManager.matchCharacterIndex], 2, 3);
			// mulCnt is reused for the enemy multiplier once the hero total has been drawn.
			mulCnt = this.CheckSkillSuccess(CharacterManager.matchCharacterIndex, 1);
			if(mulCnt>1)
			{
				Graph.DrawImage(Applet.imgNumber_Aura, baseX-200, baseY +QY[6]+20, 12, 0, 0, 2,1, 0, null);
				Graph.DrawNum(Applet.imgNumber_Aura, baseX-200, baseY +QY[6]+20, 0, mulCnt, 0, 1, -5, false);
				Graph.DrawImage(imgSignSuccess, baseX-240, baseY + QY[6]+20, 0, 0, 0, 1, 1, 0, null);
			}
		    }
	
		
		Applet.tempString = "점 " + Applet.ConvertMoneyString(m_DefMoney, 1);
	    
		Graph.SetColor(0xFFFFFF00);
		Graph.DRAWSTRING(baseX+330, baseY+QY[6]+30, 2, 1, Applet.tempString);	
		
		
		Applet.tempString = Applet.ConvertMoneyString(CharacterManager.defaultHeroData.GetMoneyCount(), 1);
		Applet.DrawOutlineString(baseX+330, baseY+QY[7]+23, 2, 1,  0xFFFFFFFF, 0xFF000000, Applet.tempString, 2, 4);
		
		if(m_Player[0].m_ShakeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-160, baseY+QY[7]+23, 0, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-145, baseY+QY[7]+23, m_Player[0].m_ShakeCnt, 0, 0, 0, 1, 0, null);
		}
		if(m_Player[0].m_PeeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-110, baseY+QY[7]+23, 1, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-95, baseY+QY[7]+23, m_Player[0].m_PeeCnt, 0, 0, 0, 1, 0, null);
		}
		
		
		Applet.tempString = Applet.ConvertMoneyString(this.m_Player[1].gameCha.charInfo.GetMoneyCount(), 1);
		Applet.DrawOutlineString(baseX+330, baseY + QY[6]+62, 2, 1,  0xFFFFFFFF, 0xFF000000, Applet.tempString, 2, 4);
		if(m_Player[1].m_ShakeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-160, baseY+QY[6]+62, 0, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-145, baseY+QY[6]+62, m_Player[1].m_ShakeCnt, 0, 0, 0, 1, 0, null);
		}
		if(m_Player[1].m_PeeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-110, baseY+QY[6]+62, 1, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-95, baseY + QY[6]+62, m_Player[1].m_PeeCnt, 0, 0, 0, 1, 0, null);
		}
		
		
		// A negative m_Mission[6] means no mission label at all.
		if(m_Mission[6] >= 0)
		{
			int mSliding_x = -1000;
			
			if(m_CurrentPro == 41 && m_Pro_runState == 2){
				// The label slides in over the run: tick 0 gives -150 and tick 5 gives 0. The
				// -1000 default stays under the -200 cutoff and keeps the label hidden.
				mSliding_x = -((5-m_pro_tick)*30);
			} else if((m_CurrentPro > 41) && (m_Mission[9] > 0)){
				mSliding_x = 0;
			}

			if(mSliding_x > -200)
			{
				// Frame 0 of the mark is used when m_Mission[7] is negative, frame 1 otherwise.
				Graph.DrawImage(Applet.imgMarkSkin, baseX-300+mSliding_x, baseY+QY[1]+22, 0, m_Mission[7] < 0 ? 0:1, 0, 1, 1,0, null);
				Applet.tempString = "";
				switch(m_Mission[6])
				{
				case 0	: Applet.tempString += "청단";	break;
				case 1	: Applet.tempString += "홍단";	break;
				case 2	: Applet.tempString += "초단";	break;
				case 3	: Applet.tempString += "고도리";break;
				case 4	: Applet.tempString += "광";		break;
				case 5	: Applet.tempString += "쌍피";	break;
				}	
				Applet.tempString +=" x"+ m_Mission[4];
				 
				Applet.DrawOutlineString(baseX-355+mSliding_x, baseY+QY[1]+24, 0, 1,  0xFFFFFFFF, 0xFF000000, Applet.tempString, 2, 3);
				
				
				if(m_Mission[7]>=0) 
				{
					Graph.DrawImage(imgSignSuccess, baseX-255+mSliding_x, baseY+QY[1]+23, 0, 0, 0, 1, 1, 0, null);
					// The arrow frame is m_Mission[7] shifted by 2.
					Graph.DrawImage(imgCardArrow, baseX-235+mSliding_x, baseY+QY[1]+23, m_Mission[7]+2, 0, 0, 1, 1, 0, null);
				}
			}
		}		
		
		
		if(m_Player[0].m_VScore>0||m_Player[0].m_GoCnt>0)
		{
	
			Graph.DrawImage(Applet.imgMarkSkin, baseX, baseY+QY[7]-27, 0, 1, 0, 1, 1,0, null);
			Applet.DrawOutlineString(baseX-35, baseY+QY[7]-24, 0, 1,  0xFFFFFFFF, 0xFF000000, "고", 2, 3);
			Applet.DrawOutlineString(baseX+35, baseY+QY[7]-25, 0, 1,  0xFFFFFFFF, 0xFF000000, "점", 2, 3);
			Graph.DrawNum(Applet.imgNumber_Aura, baseX-35, baseY +QY[7]-12, 0, m_Player[0].m_GoCnt, 2, 2, -6, false);
			// uiNumberChange[0] lifts the score by 8 px per step (shift by 3); a value of 2 gives
			// 16 px.
			Graph.DrawNum(Applet.imgNumber_Aura, baseX+35, baseY +QY[7]-12-(m_Player[0].uiNumberChange[0]<<3), 0, m_Player[0].m_VScore, 2, 2, -6, false);
	
		}
		if(m_Player[1].m_VScore>0||m_Player[1].m_GoCnt>0)
		{

			Graph.DrawImage(Applet.imgMarkSkin, baseX, baseY + QY[1]+23, 0, 1, 0, 1, 1,0, null);
			Applet.DrawOutlineString(baseX-35, baseY + QY[1]+25, 0, 1,  0xFFFFFFFF, 0xFF000000, "고", 2, 3);
			Applet.DrawOutlineString(baseX+35, baseY + QY[1]+24, 0, 1,  0xFFFFFFFF, 0xFF000000, "점", 2, 3);
			Graph.DrawNum(Applet.imgNumber_Aura, baseX-35, baseY +QY[1]+24+13, 0, m_Player[1].m_GoCnt, 2, 2, -6, false);
			Graph.DrawNum(Applet.imgNumber_Aura, baseX+35, baseY +QY[1]+24+13-(m_Player[1].uiNumberChange[0]<<3), 0, m_Player[1].m_VScore, 2, 2, -6, false);
			
		}	

		
		gameInfo.Paint(baseX-180, baseY+QY[6]+30);

	}
    
}
