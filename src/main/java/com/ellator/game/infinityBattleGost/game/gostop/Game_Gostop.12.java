package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface
{
	public static short[] BLANKET_RANGE_Y = {277, 605, 240, 180};
	public static short BLANKET_RANGE_X = 720;

	private static short EAT_CARD_OFF_X[] = {10, 185, 185, 470};
	public static short EAT_CARD_GAP_Y = 78;

    public GamePlayer [] m_Player = new GamePlayer[2];// 플레이어
    public GamePlayer pPy;
    public int dumy_x;
    public int m_GameFocus;		//Display focus (0:Play)

	public int m_PickupCount, m_pro_tick;
	public int storeCardCnt = 0;
	public int [] storeCards = new int[52];

	public int clickCardCnt=0;
	public int selectCardStore;
	public CLICKCARD [] clickCards = new CLICKCARD[52];
	public int m_CurPlayer;
	public int [] QY = new int[30];
	public long m_DefMoney;
	public int m_Winner;		//승자

	public int m_PlayState;

	public BIG_CARD m_BigCard = new BIG_CARD();
	public int m_CurrentPro;

    public int powerItemApply;		//-1이 아니면 아이템 그리기
	//------------------------------------------------------------------
	public int tick;
	public int m_tick_state;
	public int m_delay_state_out;
	public int keyStore;
	/*----------------------------------------------------------------*/
	public boolean bViewBoard;
	/*----------------------------------------------------------------*/
	public int m_step;	//스텝
	public myImage imgBoardCard;
	public myImage imgMyCard, imgSmallCard;
	public myImage [] imgTemp_play = new myImage[25];
	public myImage imgBtnViewBack;
	/*----------------------------------------------------------------*/
	// 광, 십, 띠, 피 순서로 먹은 카드를 클릭 가능한 위치에 배치
	public void SetPlayerCardView(int side)
	{
        // The slots checked below hold 100 as an empty marker, and each loop stops at the first
        // one. The four loops can place at most 5 + 9 + 10 + 28 = 52 cards, which matches the size
        // of clickCards.
        GamePlayer py = m_Player[side];

        // The first row starts at y = 277 + 80 = 357.
        int y = BLANKET_RANGE_Y[0]+70+10;
        clickCardCnt = 0;
        int x = 92;

        for(int a=0; a<4; a++)
        {
            if(a==0)
            {
                for(int b=0; b<5 && py.m_GetCard_gwang[b]!=100; b++, x += 97)
                {
                    // The wrap check runs before a card is placed. With x starting at 92 and a
                    // step of 97, the eighth card would sit at x = 771, which is past 720, so at
                    // most seven cards fit on a row before y moves down 150.
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 0;
                    clickCards[clickCardCnt++].cardIdx = py.m_GetCard_gwang[b];
                }
            }
            else if(a==1)
            {
                for(int b=0; b<9 && py.m_Sort_GetCard_10[b]!=100; b++, x += 97)
                {
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 1;
                    clickCards[clickCardCnt++].cardIdx = py.m_Sort_GetCard_10[b];
                }
            }
            else if(a==2)
            {
                for(int b=0; b<10 && py.m_Sort_GetCard_tti[b]!=100; b++, x += 97)
                {
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 2;
                    clickCards[clickCardCnt++].cardIdx = py.m_Sort_GetCard_tti[b];
                }
            }
            else
            {
                for(int b=0; b<28 && py.m_GetCard_pee[b]!=100; b++, x += 97)
                {
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 3;
                    clickCards[clickCardCnt++].cardIdx = py.m_GetCard_pee[b];
                }
            }
            // This 46-pixel gap between groups is added even when a group is empty.
            x += 46;
        }
		tick = 0;
        storeCardCnt = 0;
        // The stored selection is cleared so that a new view starts with no picked cards.
        ClbUtil.memset(storeCards, -1, 0, 3);
	}
    /*----------------------------------------------------------------*/
	//---------------------------[DrawPlayLoop]----------------------------------------
	public void DrawPlayLoop(int x, int y)
	{
        if (m_GameFocus == 0)
        {
			DrawPlay(x, y);
			GameMain.DrawPayoutAndClr();
        }
	}
	//---------------------------[DrawMainLoop]----------------------------------------
	public void DrawMainLoop(int x, int y)
	{
		BC_DrawBack(x, y);	//배경

		BC_DrawUi(x, y);
		PY_DrawComCard(x, y);
        PY_DrawMyCard(x, y);
		BC_DrawBackObject(x, y);		//앞에 낌

        DrawThrowCard();	//던져지는 카드

	}

	//----------------------------[DrawPlay]----------------------------------------
	public void DrawPlay(int x, int y)
	{
		DrawMainLoop(x, y);

		switch (m_PlayState)
		{
			case 50 :
			case 51 :
			case 52 :
			case 53 :
			{
				if(bViewBoard==false)
					DrawOneOfTwoMessage(x, y);
			}
				break;
			case 6 :
			case 10 :
			case 95 :
			case 104 :
			case 40 :
			case 41 :
				if(m_PickupCount >=0)
					DrawPickupCard();
				break;
		}

		if(powerItemApply!=-1)
			PowerItemDraw(x, y);

		EVE_Draw();

		if(m_BigCard.throwHand_tick>0)
		{
			// The hand moves six steps of its fixed-point direction vector per frame. The value
			// passed as the last argument shrinks by 8 per frame as throwHand_tick counts down to
			// 0.
			m_BigCard.throwHand_cur_x += cons.UNFIX(m_BigCard.throwHand_vec2.x*6);
			m_BigCard.throwHand_cur_y += cons.UNFIX(m_BigCard.throwHand_vec2.y*6);
			DrawPlayerHand(m_BigCard.throwHand_cur_x, m_BigCard.throwHand_cur_y, 5, m_CurPlayer, 100, 2, m_BigCard.throwHand_tick*8);
			m_BigCard.throwHand_tick--;
		}
	}

	//----------------------------DrawOneOfTwoMessage----------------------------------------
 	public void DrawOneOfTwoMessage(int x, int y)
	{
		int cx;
		// The selected side blinks, flipping each time m_delay_state_out changes parity. When
		// m_delay_state_out is 0, both sides are drawn steadily.
		boolean blink = ((m_delay_state_out % 2)==0 ? true: false);

		y +=(Graph.lcd_h-120);

		Graph.DrawImage(imgBtnViewBack, x, y - 90, 0, 0, 0, 1, 1, 0, null);

		cx = Graph.lcd_cw;

		if(m_PlayState==50)
		{
			if(m_Player[0].GetScore(1) > 1 && m_Player[1].GetCardCount(5)==0)
			{//광박
				Graph.DrawImage(Applet.imgMarkBook,EAT_CARD_OFF_X[0]-3, QY[6] + 85 + EAT_CARD_GAP_Y, 0, 0,0,0,0, 0, null);
				Applet.DrawOutlineString(EAT_CARD_OFF_X[0] + 50, QY[6] + 85 + EAT_CARD_GAP_Y + 33, 1, 1, 0xFFFFFFFF, 0xFF000000, "광박", 2, 4);
			}

			if(m_Player[0].GetScore(8) > 0)
			{
				int n = m_Player[1].GetCardCount(8);

				// The 피박 mark appears only when the opponent holds between 1 and 7 pee.
				if(n>0 && n<8)
				{	//피박
					Graph.DrawImage(Applet.imgMarkBook,EAT_CARD_OFF_X[3]-3, QY[6] + 85, 0, 0, 0,0,0, 0, null);
					Applet.DrawOutlineString(EAT_CARD_OFF_X[3] + 50, QY[6] + 85 + 33, 1, 1, 0xFFFFFFFF, 0xFF000000, "피박", 2, 4);
				}
			}

			if(m_Player[0].m_MungFlag!=0)
			{//멍박
				Graph.DrawImage(Applet.imgMarkBook,EAT_CARD_OFF_X[1]-2, QY[6] + 85, 0, 0, 0,0,0, 0, null);
				Applet.DrawOutlineString(EAT_CARD_OFF_X[1] + 50, QY[6] + 85 + 33, 1, 1, 0xFFFFFFFF, 0xFF000000, "멍박", 2, 4);
			}

			cx = Graph.lcd_cw;
			y = Graph.lcd_ch - 120;
			// tick % 10 splits the pulse into two halves. In 0-4 only the left pointer moves
			// outward, by 2 px per tick, and in 5-9 only the right one moves. For example, imgAdd
			// = 3 shifts the left pointer 6 px.
			int imgAdd = tick % 10;
			int x_left = cx - (int)(Applet.ratio_lcd * 120.0F) - (imgAdd<5 ? (imgAdd<<1) : 0);
			int x_right = cx + (int)(Applet.ratio_lcd * 120.0F) + (imgAdd>=5 ? ((imgAdd-5)<<1) : 0);

			if(m_delay_state_out == 0)
			{
				Graph.DrawImage(Applet.img_display_line, Graph.lcd_cw, y + 125, 0, 0,  0, 1, 1, 0, null);

				// The payout shown is storeMoney multiplied by the base stake m_DefMoney.
				Applet.tempString = String.format("%d점 X %d배 X 점%s = %s"
						,pPy.storeScore, pPy.storeMul, Applet.ConvertMoneyString(m_DefMoney, 1)
						, Applet.ConvertMoneyString(pPy.storeMoney* m_DefMoney, 1));

				Applet.DrawOutlineString(Graph.lcd_cw, y+128, 1, 1, 0xffffffff, 0xff000000
						, Applet.tempString
						, 1, 4);
			}

			if(m_delay_state_out==0 || (keyStore==14 && blink))
			{
				// gPixelOp is shared, so its kind is reset to 0 on the side not pulsing. Otherwise
				// the brightening set for one side would carry over to the other.
				if(imgAdd<5)	PixelOp.set(Applet.gPixelOp, 4, imgAdd * 8, 0xffffffff);
				else	Applet.gPixelOp.kind = 0;
				Graph.DrawImage(imgTemp_play[1], x_left, y, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);//손가락
				Graph.DrawImage(imgTemp_play[6], x_left+15, y-10, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);//손가락
			}

			if(m_delay_state_out==0 || (keyStore==15 && blink))
			{
				if(imgAdd>=5)	PixelOp.set(Applet.gPixelOp, 4, (imgAdd - 5) * 8, 0xffffffff);
				else	Applet.gPixelOp.kind = 0;

				Graph.DrawImage(imgTemp_play[1], x_right,  y, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);//손가락
				Graph.DrawImage(imgTemp_play[6], x_right-10,  y-10, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);//손가락
			}
		}
		else
		{
			// 손바닥
			cx = dumy_x;
			int imgAdd = tick % 10;
			y = Graph.lcd_ch - 120;
			// Unlike state 50, this offset is centred on dumy_x and is not scaled by ratio_lcd.
			int x_left = cx - 120 - ((imgAdd<5 ? imgAdd : 0)<<1);
			int x_right = cx + 120 + ((imgAdd>=5 ? imgAdd-5 : 0)<<1);

			if(m_delay_state_out==0 || (keyStore==14 && blink))	Graph.DrawImage(imgTemp_play[1], x_left, y, 0, 0, 0, 1, 1, 0, null);//손가락
			if(m_delay_state_out==0 || (keyStore==15 && blink))	Graph.DrawImage(imgTemp_play[1], x_right, y, 0, 1, 0, 1, 1, 0, null);

			if(m_PlayState==53)
			{
				if(m_delay_state_out==0 || (keyStore==14 && blink)) Graph.DrawImage(imgTemp_play[2], x_left+20,  y-5, 0, 0, 0, 1, 1, 0, null);//손가락
				if(m_delay_state_out==0 || (keyStore==15 && blink)) Graph.DrawImage(imgTemp_play[2], x_right-20,  y-5, 1, 0, 0, 1, 1, 0, null);

			}
			else
			{
				if(m_delay_state_out==0)
				{
					DrawBackCard(x_left+20, y-12, 0, m_Player[m_CurPlayer].m_ChoCard[0], 0, 0,0,0,false);
					DrawBackCard(x_right-20, y-12, 0, m_Player[m_CurPlayer].m_ChoCard[1], 0, 0,0,0,true);
				}
				else if(blink)
				{
					if(keyStore==14) 	DrawBackCard(x_left+20, y-12, 0, selectCardStore, 0, 0,0,0,true);
					else				DrawBackCard(x_right-20, y-12, 0, selectCardStore, 0, 0,0,0,true);
				}
			}
		}
	}

	//---------------------------DrawRectBackCard-------------------------------------------------------------
	public void DrawRectBackCard(int x, int y, int add_angle, int n, int ef, int param, int r, int g, boolean beep, boolean is_white, long color)
	{
		DrawBackCard(x, y, add_angle, n, ef, param, r, g, beep);
		// The outline is drawn only for unrotated cards, because DrawRect cannot follow a
		// rotation.
		if(is_white && add_angle==0)
		{
			Graph.SetColor(color);
			Graph.DrawRect(x, y, 92, 140, 1, 1);
		}
	}

	//---------------------------BigCard-------------------------------------------------------------
	public void DrawBigCard(int x, int y, int angle, int n, int ef, int param, long r, long g, boolean beep)
	{
		if(angle==0)
		{
			Applet.gPixelOp.kind = 0;

			switch(ef)
			{
				case 1 : 	PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);	break;
				case 2 : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
				case 6 : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
			}
			// The card sheet holds 8 cards per row. Image index 10, for example, reads from column
			// 2, row 1, which is source (232, 174) here and (184, 140) on the 92x140 board sheet.
			Graph.DrawImagePart(imgMyCard, x, y, 116, 174,
					116*(cardImgIdx[n]%8)
					, 174*(cardImgIdx[n]/8)
					, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;

			switch(ef)
			{
				case 1 : 	PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);	break;
				case 2 : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
				case 6 : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
			}

			Graph.DrawImageRotatePart(imgMyCard, x, y, 116, 174,
					116*(cardImgIdx[n]%8)
					, 174*(cardImgIdx[n]/8)
					, 0, 0, 0, 1, 1, angle, 0, 1, Applet.gPixelOp);

		}
	}

	//---------------------------DrawBackCard-------------------------------------------------------------
	public void DrawBackCard(int x, int y, int angle, int n, int ef, int param, long r, long g, boolean beep)
	{
		if(angle==0)
		{
			// gPixelOp is cleared first so that an effect left by an earlier draw does not tint
			// this card.
			Applet.gPixelOp.kind = 0;

			// While m_CurrentPro is 53, every effect is suppressed and the card is drawn plain.
			if(m_CurrentPro!=53)
			{
				switch(ef)
				{
					case 1 : 	PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);	break;
					case 2 : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
					case 6 : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
				}
			}

			Graph.DrawImagePart(imgBoardCard, x, y, 92, 140
					,92*(cardImgIdx[n]%8)
					,140*(cardImgIdx[n]/8)
					,0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			if(m_CurrentPro!=53)
			{
				switch(ef)
				{
					case 1 :  PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);break;
					case 2 : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
					case 6 : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
				}
			}

			Graph.DrawImageRotatePart(imgBoardCard, x, y, 92, 140
					, 92 * (cardImgIdx[n] % 8)
					, 140 * (cardImgIdx[n] / 8)
					, 0, 0, 0, 1, 1, angle, 0, 1, Applet.gPixelOp);
		}
	}

	//---------------------------DrawBoardBackCard-------------------------------------------------------------
	public void DrawBoardBackCard(int x, int y, BACKCARD_PART bc, int ef, int param, long r, long g, boolean beep)
	{
		// An unrotated board card goes through DrawBackCard so that both paths use the same effect
		// handling.
		if(bc.angle==0) DrawBackCard(x, y, 0, bc.card, ef, param, r, g, beep);
		else
		{
			Applet.gPixelOp.kind = 0;

			if(m_CurrentPro!=53)
			{
				switch(ef)
				{
					case 1 :  PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);break;
					case 2 : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
					case 6 : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
				}
			}

			Graph.DrawImageRotatePart(imgBoardCard, x, y, 92, 140
					, 92 * (cardImgIdx[bc.card] % 8)
					, 140 * (cardImgIdx[bc.card] / 8)
					, 0, 0, 0, 1, 1,bc.angle, 0, 1, Applet.gPixelOp);
		}
	}

	//---------------------------DrawEatedCard-------------------------------------------------------------
	public void DrawEatedCard(int x, int y, int n, int ef, int param, long r, long g)
	{
		Applet.gPixelOp.kind = 0;
		if(m_CurrentPro!=53)
		{
			switch(ef)
			{
				case 1 :  PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);break;
				case 2 : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
				case 6 : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
			}
		}

		Graph.DrawImagePart(imgSmallCard, x, y, 72, 108
				, 72*(cardImgIdx[n]%8)
				, 108*(cardImgIdx[n]/8)
				, 0, 0, 0, 0, 0, 0, Applet.gPixelOp);
	}

	//---------------------------DrawRectNum-------------------------------------------------------------
	public void DrawRectNum(myImage img, int x, int y, int idx, int num, long col)
	{
		// A negative col skips the background fill.
		if(col>=0)
		{
			Graph.SetColor(col);
			Graph.FillRect(x, y, 9, 9, 0, 0);
		}

		Graph.DrawImagePart(img, x, y, 7, 7, num*7, 0, 0, idx, 0, 0, 0, 0, null);
	}

	//---------------------------DrawEatCardRectNum-------------------------------------------------------------
	public void DrawEatCardRectNum(int x, int y, int num, int num2)
	{
		Graph.SetColor(0xff000000);
		// The background widens by 13 px for two-digit counts, from 20 to 33.
		Graph.FillRect(x, y, (num>9 ? 13 : 0) + 20, 23, 2, 0);
		Graph.DrawNum(Applet.imgNumber_lv, x-4, y+3, 0, num, 2, 0, -1, false);
	}

	public void DrawCardPopup(int cx, int cy, int th, int a, int b, int c, int d, int num
			, int align, int type, myImage img, myImage imgCard, String code)
	{
		// Only four card slots exist, so num must not exceed 4.
		int [] cards = new int[4];

		cards[0] = a; cards[1] = b; cards[2] = c; cards[3] = d;

		int x;

		// With align 1 the row is centred on cx. With align 2 it starts from the right edge of the
		// window width th, and otherwise from the left edge.
		if(align==1)
		{
			x = cx - ((num * 121) >> 1) + 58;
		}
		else
		{
			if (align == 2)
			{
				x = cx + (th >> 1) - 58;
				x -= 12;
			}
			else
			{
				x = cx - (th >> 1) + 58;
				x += 12;
			}
		}

		Applet.DrawTitleWindow(cx, cy-30, th, 280, 1, 1, 0, 0xFFFFFFFF, 1, null, code);

		for(int i=0; i<num; i++)
		{
			// A value of 100 or more draws an empty white frame in place of a card.
			if(cards[i]<100)
			{
				Graph.DrawImagePart(imgMyCard, x, cy, 116, 174
						, 116 * (cardImgIdx[cards[i]] % 8)
						, 174 * (cardImgIdx[cards[i]] / 8)
						, 0, 0, 0, 1, 1, 0, null);
			}
			else
			{
				Graph.SetColor(0xffffffff);
				Graph.DrawRect(x, cy, 116, 174, 1, 1);
			}

			x += 126;
		}
	}

    /****************************************************************************/
    /*************************     UPDATE	         ****************************/
    /****************************************************************************/

	//----------------------UpdateSelctFirst------------------------------------
	public void UpdateSelctFirst()
	{
		switch(m_step){
			// Step 1 plays the voice cue once, at tick 15. After tick 80 it hands over to step 2,
			// which settles the winner after another 10 ticks.
			case 1	:	if(m_pro_tick>80){
				m_step++;m_pro_tick=0;
			}else if(m_pro_tick==15){

				// keyStore 14 picks the left card (m_ChoCard[0]) and 15 the right. A pick is
				// correct only when its value is strictly higher, so equal values count as a wrong
				// pick.
				if( (keyStore==14&& CardValue[m_Player[0].m_ChoCard[0]]> CardValue[m_Player[0].m_ChoCard[1]])
						||
						(keyStore==15&& CardValue[m_Player[0].m_ChoCard[0]]< CardValue[m_Player[0].m_ChoCard[1]])){
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 2, 3, 0, 0);
				}else{
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 1, 3, 0, 0);
				}
			}
				break;
			case 2	:	if(m_pro_tick>10){

				// This uses the same test as the voice cue in step 1, so the sound played and the
				// winner chosen always agree. If the values are equal, player 1 wins.
				if((keyStore==14&& CardValue[m_Player[0].m_ChoCard[0]]> CardValue[m_Player[0].m_ChoCard[1]])
						||
						(keyStore==15&& CardValue[m_Player[0].m_ChoCard[0]]< CardValue[m_Player[0].m_ChoCard[1]])){
					m_Winner = 0;
				}else{
					m_Winner = 1;
				}
				ChangeProcessState(1);
			}
				break;
		}
	}

}
