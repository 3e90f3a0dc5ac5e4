package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.fbrconfig;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface
{
	//게임 변수
	public int cardSendMoveState;
	public boolean checkStageSkill;
	public int g_StartCnt;
	public int g_startCardCnt;
	public int g_startFlg;
	public int g_startGiveCnt;
	public int g_startIndex;
	public myImage imgBoardCard;
	public myImage imgBtnViewBack;
	public int keyStore;
	public int m_CardCur;
	public int m_CurrentPro;
	public long m_DefMoney;
	public int m_Pro_runState;
	public int m_pro_tick;
	public int m_step;
	public int machine_y;
	public int tick;
	public int[] m_Mission = new int[13];
	public int[] QY = new int[30];
	public int playCnt = 0;
	public ItemBox itemBox = new ItemBox();
	public GamePlayer[] m_Player = new GamePlayer[2];
	public BIG_CARD m_BigCard = new BIG_CARD();
	public myImage[] imgTemp_play = new myImage[25];


	public void UpdateStageInfo()
	{
		if(itemBox.tick_clickCat > 0)
			itemBox.tick_clickCat--;
	}

	public void InitCardGive()
	{
		// Dealing starts with receiver 2, row 0, 4 cards per turn.
		g_startFlg = 2;
		g_startIndex = 0;
		g_startGiveCnt = 0;
		g_StartCnt = 0;
		g_startCardCnt = 4;
	}
	public void UpdateCardGive()
	{
		// A card is dealt every second frame until this turn's g_startCardCnt is reached. The slot
		// is g_startIndex*g_startCardCnt + g_startGiveCnt, e.g. row 1 with 4 cards fills slots 4
		// to 7.
		if(g_StartCnt%2 == 0 && g_startGiveCnt <g_startCardCnt)
		{
			SetBigCard(PY_GetTurnupCard() , g_startIndex*g_startCardCnt + g_startGiveCnt, g_startFlg, 256);
			m_BigCard.StartAni(m_BigCard.mCnt-1);
			g_startGiveCnt++;
		}
		g_StartCnt++;


		// -1 means nothing to place; otherwise entries 0..totalCard are placed. Receiver 2 goes
		// through PY_SendBack_BigCard, the others go into that player's hand at mBackLay_index.
		int totalCard = m_BigCard.Update(0);
		if(totalCard != -1)
		{
			for(int j = 0 ; j <= totalCard ; j++)
			{
				if(m_BigCard.bigCard[j].mUser == 2)
				{
					PY_SendBack_BigCard(m_BigCard.bigCard[j]);
				}
				else
				{
					m_Player[m_BigCard.bigCard[j].mUser].m_MyCard[m_BigCard.bigCard[j].mBackLay_index] = (byte)m_BigCard.bigCard[j].mCard_index;
				}
			}

		}
		// The turn changes only once at least two cards were given and no BigCard is left moving.
		// The deal ends only when m_CardCur equals 28.
		if( g_startGiveCnt >= 2 && m_BigCard.mCnt <= 0)
		{
			cardSendMoveState = 0;
			if(m_CardCur == 28)
			{
				ChangeProcessState(50);
				m_BigCard.mCnt = 0;
			}
			else
			{
				g_startGiveCnt = 0;
				g_StartCnt = 0;

				//받는 쪽을 0 -> 1 -> 2 순서로 돌린다
				g_startFlg++;
				g_startFlg%=3;

				// Receivers run 2(4), 0(5), 1(5), 2(4) and so on; the row advances each time
				// receiver 2 comes round again.
				if(g_startFlg == 2)
				{
					g_startIndex++;
					g_startCardCnt = 4;
				}else
				{	g_startCardCnt = 5;
				}
			}
		}
	}
	public void UpdatePlayResult()
	{
		if(itemBox.tick_clickCat > 0)
			itemBox.tick_clickCat--;

		// tick -1 on step 1 returns to step 0 and touch mode 0.
		if(m_step == 1 && tick == -1)
		{
			m_step = 0;
			SetTouch(0);
		}

		if(m_Pro_runState == 1)
		{
			if(m_pro_tick == 5)
			{
				playCnt++;
				Applet.gamePlayCnt++;
				int ad_count = fbrconfig.getFULL_ADS_RATE_CNT();

				// A remainder of 3 needs a rate above 3, so smaller rates never show the ad; a
				// rate of 0 throws ArithmeticException.
				if(playCnt % ad_count == 3)
				{
					// The second argument is 1 only while gameData[26] is still 0. The count is
					// saved at once so it outlasts a restart.
					Applet.netManager.adControl.ShowFullAd(1, Applet.gameData[26] == 0 ? 1 : 0,0);
					// Deal, first-turn pick, stage info and result screens of a go-stop round,
					// stepped and painted per frame.
					Applet.gameData[26]++;
					Applet.SaveFile(1, 0, 0);
				}
			}
		}
	}
	public void PaintDayMissionSuccess()
	{
		// Run state 2 slides the popup out to the right, 160 px per tick up to 800 px; any other
		// state slides it in from 800 px to 0.
		int toX = Graph.lcd_cw+160*(( m_Pro_runState == 2 ) ? ((m_pro_tick>5) ? 5 : m_pro_tick ) : (5-((m_pro_tick>5) ? 5 : m_pro_tick)));
		int toY = Graph.lcd_ch+150 ;

		Applet.DrawWoodCommonPopup(toX, toY,440, 1, 2);
		Graph.DrawImage(Applet.imgTitleBand, toX+60, toY-365, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(toX+60, toY-363, 1, 1, Applet.color_titleBand_txt,  Applet.color_titleBand_outline, "일일미션 성공", 1, 4);
		// Rewards are stored in pairs per mission kind, at mission_kind*2 and mission_kind*2+1.
		Applet.DrawCompensationRect(toX-235, toY-363,
									Applet.dayMission.dayMission_compensation[Applet.dayMission.mission_kind*2],
									0,
									Applet.dayMission.dayMission_compensation[Applet.dayMission.mission_kind*2+1], true, null);

		Applet.dayMission.DrawMissionHorz(toX, toY-240, false);
		Applet.DrawStampString(toX-235, toY-210, "획득");

		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, toX , toY-65, 0, 0,0, 1, 1, 0, null, 16, 0,0,0);
		Applet.DrawOutlineString(toX, toY-63, 1, 1, -1l, 0xff000000l, "확인", 2, 5);
	}
	public void PaintSelectFirst(int $x, int $y)
	{
		int $xl = $x-10;
		int $xr = $x+10;

		int scodex = $xl-70;
		int secodex = $xr+70;

		int alpha = 100;
		int modFlag = 0;

		// Cleared so an effect from an earlier frame does not carry into this one.
		Applet.gPixelOp.kind = 0;

		if(m_step == 0)
		{
			// On step 0 the window grows from 0 to full size: tick 3 gives alpha 60, so 360x300.
			modFlag = 5-((m_pro_tick>5) ? 5 : m_pro_tick);
			alpha -= 20*modFlag;
		}
		else if( m_step == 2 )
		{
			PixelOp.set(Applet.gPixelOp, 1, 25*(10-m_pro_tick), 0xff000000l);
		}

		Applet.DrawTitleWindow($x, $y, 600*alpha/100, 500*alpha/100, 1, 1, 0, -1, 1, imgTemp_play[1], null);

		// Text and cards are drawn only once the window is full size.
		if(modFlag != 0)
			return;

		Applet.DrawOutlineString($x, $y+190, 1, 1, -1l, 0xff000000l, "점당머니:"+Applet.ConvertMoneyString(m_DefMoney,1 ), 2, 4);
		Graph.DrawImage(imgTemp_play[0], $x-10, $y+13, 0, 0, 0, 2, 1, 0, Applet.gPixelOp);
		Graph.DrawImage(imgTemp_play[0], $x+10, $y+13, 0, 1, 0, 0, 1, 0, Applet.gPixelOp);



		if(m_step == 0)
		{
			Graph.SetColor(0xffffffff);
			Graph.FillRect(scodex, $y, 98, 146, 1, 1);
			Graph.FillRect(secodex, $y, 98, 146, 1, 1);

			// The card sheet has 8 cells of 92x140 per row, e.g. index 13 is at x 460, y 140.
			Graph.DrawImagePart(imgBoardCard, scodex, $y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(imgBoardCard, secodex, $y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else if(m_step == 1)
		{
			Graph.SetColor(0xffffffff);
			// keyStore 14 highlights the left card, any other value the right one.
			Graph.FillRect(keyStore == 14? scodex : secodex, $y, 98, 146, 1, 1);



			// Flip: ticks 0-4 shrink the first face's width by 20% per tick, ticks 5-9 widen the
			// chosen cards back, and from tick 10 they are drawn flat.
			if(m_pro_tick < 5)
			{
				Graph.DrawImageScalePart(imgBoardCard, scodex, $y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 100-m_pro_tick*20, 100,1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(imgBoardCard, secodex, $y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 100-m_pro_tick*20, 100,1, 1, 0, 0, Applet.gPixelOp);
			}
			else if(m_pro_tick<10)
			{
				Graph.DrawImageScalePart(imgBoardCard, scodex, $y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[0]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[0]]/8*140, 0, 0, 0, (m_pro_tick-5)*20, 100,1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(imgBoardCard, secodex, $y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[1]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[1]]/8*140, 0, 0, 0, (m_pro_tick-5)*20, 100,1, 1, 0, 0, Applet.gPixelOp);
			}
			else
			{
				Graph.DrawImagePart(imgBoardCard, scodex, $y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[0]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[0]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImagePart(imgBoardCard, secodex, $y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[1]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[1]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			}

			if(m_pro_tick > 10)
			{
				Applet.gPixelOp_2.kind = 0;
				if(m_pro_tick < 20)
				{
					// Fades in by 25 per tick over ticks 11-19; from tick 20 the effect kind stays
					// 0.
					PixelOp.set(Applet.gPixelOp_2, 1, 25*(m_pro_tick-10), 0xff000000l);
				}

				int comp = 0;

				// comp is 0 only when the picked card has the higher CardValue; a tie gives 1.
				if(	(keyStore == 14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]])
					||(keyStore == 15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
					comp = 0;
				else
					comp = 1;

				Graph.DrawImage(imgTemp_play[2+comp], $x, $y+130, 0, 0, 0, 1, 1, 0, Applet.gPixelOp_2);
			}
		}
		else
		{
			Graph.DrawImagePart(imgBoardCard, scodex, $y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[0]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[0]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(imgBoardCard, secodex, $y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[1]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[1]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
	}

	public void PaintStageInfo(int $x,int $y, myImage m_StageInfo_Img[], int iPreMode , int iPreTick)
	{
		int x = 0;
		int y = 0;

		if(iPreMode != 2 && iPreTick <15)
			x += Applet.PopupMoveTick(75, 15, iPreTick, 1);
		else if(iPreMode == 2)
		{
			x += Applet.PopupMoveTick(100, 10, iPreTick, 2);
		}


		Graph.DrawImage(m_StageInfo_Img[0], $x+x, $y+y, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawPicture($x+x-180, $y+y-320, 50, 0, 0, 0, 0);

		//스킬 정보

		short iItem = itemBox.GetCurHeroDouble();
		String strTemp = "";

		// Only a second skill in 0..9 gets its own line; otherwise the single line sits between
		// the two positions.
		if(iItem >= 0 && iItem < 10)
		{
			strTemp = "$y스킬: $w";

			int aikey= CharacterManager.defaultHeroData.GetCurHero();
			strTemp += CharacterManager.charSkillName[aikey];
			Applet.tempString = strTemp;
			ClbTextData.DrawString(Applet.tempString, $x+x+90, $y+y-375, 1, 1, 0 ,0xffffffff, 0);


			strTemp = "$y스킬2: $w";
			strTemp += CharacterManager.charSkillName[iItem];
			Applet.tempString = strTemp;
			ClbTextData.DrawString(Applet.tempString, $x+x+90, $y+y-350, 1, 1, 0 ,0xffffffff, 0);

		}
		else
		{
			strTemp = "$y스킬: $w";
			int aikey= CharacterManager.defaultHeroData.GetCurHero();
			strTemp += CharacterManager.charSkillName[aikey];
			Applet.tempString = strTemp;
			ClbTextData.DrawString(Applet.tempString, $x+x+90, $y+y-362, 1, 1, 0 ,0xffffffff, 0);

		}


		  //캐릭터 버튼 
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, $x+x	+110, $y+y-285, 0, 0,0, 1, 1, 0, null, 1, 0,0,0);
		Applet.DrawOutlineString($x+x+110, $y+y- 283, 1, 1, -1l, 0xff000000l, "캐릭터변경", 2, 5);

		  //캐릭터 더블
		Applet.DrawImageScaleByMoveTick(Applet.imgItemCheckCircle, $x+x-110, $y+y-390, 0, 0,0, 1, 1, 0, null, 0, 0,0,0);

		// A zero count shows frame 10 instead of a number.
		if(itemBox.GetHeroDoubleCnt()>0){
			Graph.DrawNum(Applet.imgNumber_itemCheck, $x+x-109, $y+y-389, 0 , itemBox.GetHeroDoubleCnt(), 1,1,0,false);
		}else{
			Graph.DrawImage(Applet.imgNumber_itemCheck, $x+x-109, $y+y-389, 10, 0, 0,1,1, 0, null);
		}


		int c_skill = m_Mission[4];

		Graph.DrawImage(m_StageInfo_Img[1], $x+x+130, $y+y-177, 10, 0, 0, 2, 1, 0, null);
		Graph.DrawImage(m_StageInfo_Img[1], $x+x+130, $y+y-177, c_skill, 0, 0, 0, 1, 0, null);

		int CARD_JOKUNG		= 12;

		for(int i = 0 ; i < 3 ; i++)
		{
			// Mission cards sit CARD_JOKUNG*10 = 120 px apart.
			Graph.DrawImagePart(imgBoardCard, $x+x-120+CARD_JOKUNG*i*10, $y+y-48, 92, 140, cardImgIdx[m_Mission[i]]%8*92, cardImgIdx[m_Mission[i]]/8*140, 0, 0, 0, 1, 1, 0, null);
		}


		//유관 진행상태
		PixelOp.set(Applet.gPixelOp_2, 6, Graph.ALPHA_MAX, 0xff000000l);
		for(int i = 0 ; i < 3 ; i++)
		{

			int _item_offset = 0;

			int biccur = 140;


			// move_tick is negative while pressed, so only the pressed item shifts up by twice its
			// value.
			if(Applet.move_tick < 0)
			{
				if(Applet.moveValue == 2 && Applet.moveParam == i)
				{
					_item_offset = 0+Applet.move_tick*2;
				}
			}


			Graph.DrawImage(m_StageInfo_Img[2], $x+x-200			+biccur*i, $y+y+220+_item_offset, 0, itemBox.GetStageCheck(i)==0?0:1, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgItemStage	, $x+x-200			+biccur*i, $y+y+215+_item_offset, 0, i, 0, 1, 1, 0, null);

			Graph.DrawImage(m_StageInfo_Img[4]	, $x+x-200			+biccur*i, $y+y+250+_item_offset, i, 0, 0, 1, 1, 0, null);

			Graph.DrawImage(Applet.imgItemCheckCircle, $x+x-155+biccur*i, $y+y+255+_item_offset, 0, 0, 0, 1, 1, 0, null);

			Applet.DrawItemCheckNum($x+x-155+biccur*i, $y+y+255+_item_offset, itemBox.GetStageSkillCnt(i));

			if(itemBox.GetStageCheck(i) > 0)
			{
				Applet.DrawItemCheckSign($x+x-200+biccur*i-45, $y+y+255+_item_offset, 1);
			}



		}

		//유관스킬
		int _item_f_offset = 0;

		if(Applet.move_tick < 0)
		{
			if(Applet.moveValue == 3)
			{
				_item_f_offset = 0+Applet.move_tick*2;
			}
		}

		Applet.DrawImageScaleByMoveTick(m_StageInfo_Img[5], $x+x+215, $y+y+220+_item_f_offset,
				0, 0,0, 1, 1, 0, null, 3, 0,0,0);

		if(checkStageSkill)
			Applet.DrawItemCheckSign($x+x+170+90, $y+y+160+_item_f_offset, 1);

		//확인버튼.
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, $x+x , $y+y+380, 0, 0,0, 1, 1, 0, null, 16, 0,0,0);
		Applet.DrawOutlineString($x+x, $y+y+382, 1, 1, -1l, 0xff000000l, "확인", 2, 5);

		if(m_CurrentPro == 41)
			Graph.DrawImage(imgBtnViewBack, Graph.lcd_cw, Graph.lcd_h-120-50,
					0, 0, 0, 1, 1, 0, null);

		itemBox.DrawNoticeItemExplain();
	}
	public void PaintCardGive(int $x_r, int $y_r)
	{
		// Clips everything above the top deal row, 5 px of margin included.
		Graph.SetClip( 0, ($y_r + QY[0]  ) - 5, Graph.lcd_w,  Graph.lcd_h, 0, 0);

		BC_DrawBack($x_r, $y_r);
		BC_DrawUi($x_r, machine_y );

		PY_DrawComCard($x_r, $y_r);
		PY_DrawMyCard($x_r, $y_r);

		BC_DrawBackObject($x_r, $y_r);

		// The flying card is drawn last so it stays on top of the hands.
		DrawThrowCard();
		Graph.ResetClip();
	}




}
