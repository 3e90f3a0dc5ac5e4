package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface{
	public static short BLANKET_RANGE_X = 720;

	public static short EAT_CARD_GAP_Y  = 78;
	private static short CARD_GAP_X  = 1;

	private static short [] EAT_CARD_OFF_X = {10, 185, 185, 470};
	private static short [] EAT_CARD_OFF_WIDTH = {150, 275, 275, 200};
	private static short [] EAT_CARD_INIT_GAP_X = {50, 50, 50, 50};
	private static short [] EAT_CARD_SHRINK_CNT = {2, 4, 4, 8};

public int QY[] =new int[30];

public GamePlayer [] m_Player=new GamePlayer[2];

public int m_CurPlayer;
public int m_PlayState;
	public BACKCARD [] m_BCard=new BACKCARD[12];

public int tick;		
public int viewEatCard;
public int myCardBottomOffset;
public int hasCardPosX;
public int hasCardPosY;
public myImage imgEff_spc_emergency_free;  
public myImage imgIcon_cornerMark;

public myImage imgIcon_mission;

	public GamePlayer pPy;

	/**
	 * Returns a score multiplier for the skill, defaulting to 1. Unknown skills also return 1.
	 * Case 2 can reach 8 when all three groups have 3 or more.
	 */
	public int CheckSkillSuccess(int SKil, int Player){
		int score=1;
		
		switch(SKil){
		case 1:
			if(m_Player[Player].GetCardCount(5) >= 5)
			{
				score = 5;
			}
		break;
		case 2:
			score = 1;
			if(m_Player[Player].m_MkCk[5] >= 3) score *= 2;
			if(m_Player[Player].m_MkCk[4] >= 3) score *= 2;
			if(m_Player[Player].m_MkCk[3] >= 3) score *= 2;
		break;
		case 3:
			if( (m_Player[Player].m_PEndFlag1 & 0x10) != 0)
			{
				score = 2;
			}
			;
			if( (m_Player[Player].m_PEndFlag1 & 0x1) != 0)
			{
				score *= 2;
			}
			;
			
		break;
		case 4:
			score = 0;
			if(m_Player[Player].m_PeeCnt > 0)				score += ClbUtil.GetDoubleCnt(pPy.m_PeeCnt,1);
			if(m_Player[Player].clearAllCnt > 0)			score += ClbUtil.GetDoubleCnt(pPy.clearAllCnt,1);
			if(m_Player[Player].kissCnt > 0)				score += ClbUtil.GetDoubleCnt(pPy.kissCnt,1);
			if(m_Player[Player].equalCnt > 0)				score += ClbUtil.GetDoubleCnt(pPy.equalCnt,1);
			// The summed bonus never drops below 1.
			if(score > 1) score = score;
			else		 score = 1;
		break;
		case 5:
			if(m_Player[Player].m_MkCk[5] >= 3) score = 2;
		break;
		case 6:
			if(m_Player[Player].m_MkCk[4] >= 3) score = 2;
		break;
		case 7:
			if(m_Player[Player].m_MkCk[3] >= 3) score = 2;
		break;
		case 8:
			if(m_Player[Player].m_MkCk[2] >= 3) score = 2;
		break;
		case 9:
			if(m_Player[Player].m_GoCnt >= 3) score = 2;
		break;
		}
		return score;
	}

	public void PY_DrawEatCard(int who, int baseY){
		GamePlayer player = m_Player[who];
		// effect state shared by the gwang, ten and tti rows
		int alpha = 0;
		long color = 0L;
		int emergency = 0;
		int effectParam = 0;

		// gwang row
		int gwangCount = player.GetCardCount(5);
		if(gwangCount > 0)
		{
			int gap = EAT_CARD_INIT_GAP_X[0];
			// Past the shrink count the cards squeeze into the row width. For example, 3 gwang
			// cards give 150 / 4 = 37 pixels each.
			if(gwangCount > EAT_CARD_SHRINK_CNT[0]) gap = EAT_CARD_OFF_WIDTH[0] / (gwangCount + 1);
			int y = baseY + EAT_CARD_GAP_Y;
			int mode = 0;
			if(gwangCount == 2 && player.m_Emergency[4] != 0)
			{
				emergency = player.m_Emergency[4];
				if(emergency > 11)
				{
					// A triangle wave over 16 ticks: tick%16 of 0 gives 64, 8 gives 0 and 15 gives
					// 56. The same blink formula is used in the ten and tti rows.
					alpha = cons.ABS(8 - tick % 16) << 3;
					color = -65536L;
					mode = 2;
				}
				else if(emergency > 0)
				{
					effectParam = emergency;
					color = -65536L;
					mode = 4;
				}
				else
				{
					// Only reached when emergency is negative, so effectParam is above 8, e.g. -3
					// gives 11.
					effectParam = 8 - emergency;
					color = -65536L;
					mode = 5;
				}
			}
			int x = EAT_CARD_OFF_X[0];
			// 100 ends each card list. The bound stops the loop even if no 100 is present.
			for(int idx = 0; idx < 5 && player.m_GetCard_gwang[idx] != 100; idx++)
			{
				DrawEatedCard(x, y, player.m_GetCard_gwang[idx], mode, alpha, color, effectParam);
				if(mode == 4)
				{
					PixelOp.set(Applet.gPixelOp, 2, 80, -1L);
					Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, Applet.gPixelOp);
				}
				else if(mode == 5)
				{
					PixelOp.set(Applet.gPixelOp, 2, -emergency * 30, -1L);
					// Shifts bind looser than +, so this is (emergency + 8) >> 1. Here emergency
					// is negative: -4 gives a scale of 2 and an alpha argument of 120.
					Graph.DrawImage(imgEff_spc_emergency_free, x + 36, y + 54, emergency + 8 >> 1, 0, 0, 1, 1, 0, Applet.gPixelOp);
				}
				x += gap;
			}
		}

		// ten (animal) row
		int tenCount = player.GetCardCount(6);
		if(tenCount > 0)
		{
			int gap = tenCount > EAT_CARD_SHRINK_CNT[1] ? EAT_CARD_OFF_WIDTH[1] / (tenCount + 1) : EAT_CARD_INIT_GAP_X[1];
			int y = baseY;
			int mode = 0;
			if(player.GetCardCount(0) == 2 && player.m_Emergency[0] != 0)
			{
				emergency = player.m_Emergency[0];
				if(emergency > 11)
				{
					alpha = cons.ABS(8 - tick % 16) << 3;
					mode = 2;
					color = 16711680L;
				}
				else if(emergency > 0)
				{
					// An active, non-blinking emergency lifts the ten row 140 pixels for player 0
					// and drops it for the other player.
					y = who == 0 ? baseY - 140 : baseY + 140;
					effectParam = emergency;
					mode = 4;
					color = 16711680L;
				}
				else
				{
					effectParam = 8 - emergency;
					y = who == 0 ? baseY - 140 : baseY + 140;
					mode = 5;
					color = 16711680L;
				}
			}
			int x = EAT_CARD_OFF_X[1];
			for(int idx = 0; idx < 9 && player.m_Sort_GetCard_10[idx] != 100; idx++)
			{
				byte card = player.m_Sort_GetCard_10[idx];
				if(CardValue[card] != 11)
				{
					DrawEatedCard(x, y, card, 0, 0, 0L, 0L);
				}
				else
				{
					DrawEatedCard(x, y, card, mode, alpha, color, effectParam);
					if(mode == 4)
					{
						PixelOp.set(Applet.gPixelOp, 2, 80, -1L);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, Applet.gPixelOp);
					}
					else if(mode == 5)
					{
						PixelOp.set(Applet.gPixelOp, 2, -emergency * 30, 0L);
						Graph.DrawImage(imgEff_spc_emergency_free, x + 36, y + 54, emergency + 8 >> 1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				}
				x += gap;
			}
		}

		// pee rows, split into two lines
		int peeCount = player.GetPeeCardCount();
		if(peeCount > 0)
		{
			// The pee cards are split over two lines, so the gap divides the width by half the
			// count. For example, 12 cards give 200 / 7 = 28 pixels, breaking after 6 cards. Up to
			// 8 cards keep a 50-pixel gap and break after 4.
			int gap = peeCount > EAT_CARD_SHRINK_CNT[3] ? EAT_CARD_OFF_WIDTH[3] / ((peeCount >> 1) + 1) : EAT_CARD_INIT_GAP_X[3];
			int x = EAT_CARD_OFF_X[3];
			int y = baseY;
			for(int idx = 0; idx < 28 && player.m_GetCard_pee[idx] != 100; idx++)
			{
				int rowBreak = peeCount <= EAT_CARD_SHRINK_CNT[3] ? EAT_CARD_SHRINK_CNT[3] >> 1 : peeCount >> 1;
				if(idx == rowBreak)
				{
					x = EAT_CARD_OFF_X[3];
					y += EAT_CARD_GAP_Y;
				}
				DrawEatedCard(x, y, player.m_GetCard_pee[idx], 0, 0, 0L, 0L);
				x += gap;
			}
			// x - gap is the last card's x, so the count box sits one card width (72) to its right
			// on the last line.
			DrawEatCardRectNum(x - gap + 72, y, player.GetCardCount(8), player.uiNumberChange[6]);
		}

		// tti row
		int ttiCount = player.GetCardCount(7);
		if(ttiCount > 0)
		{
			int gap = ttiCount > EAT_CARD_SHRINK_CNT[2] ? EAT_CARD_OFF_WIDTH[2] / (ttiCount + 1) : EAT_CARD_INIT_GAP_X[2];
			int y = EAT_CARD_GAP_Y + baseY;

			// per tti set: 0 none, 1 positive emergency, -1 negative emergency, 2 blinking only
			int value1 = 0;
			int state1 = 0;
			if(player.GetCardCount(1) == 2 && player.m_Emergency[1] != 0)
			{
				value1 = player.m_Emergency[1];
				if(value1 < 0)
				{
					effectParam = 8 - value1;
					// Each tti set in this state moves y again, so two such sets shift the row 280
					// pixels.
					y += who == 0 ? -140 : 140;
					state1 = -1;
				}
				else if(value1 > 0 && value1 <= 11)
				{
					y += who == 0 ? -140 : 140;
					effectParam = value1;
					state1 = 1;
				}
				else
				{
					state1 = 2;
				}
			}
			int value2 = 0;
			int state2 = 0;
			if(player.GetCardCount(2) == 2 && player.m_Emergency[2] != 0)
			{
				value2 = player.m_Emergency[2];
				if(value2 < 0)
				{
					effectParam = 8 - value2;
					y += who == 0 ? -140 : 140;
					state2 = -1;
				}
				else if(value2 > 0 && value2 <= 11)
				{
					y += who == 0 ? -140 : 140;
					effectParam = value2;
					state2 = 1;
				}
				else
				{
					state2 = 2;
				}
			}
			int value3 = 0;
			int state3 = 0;
			if(player.GetCardCount(3) == 2 && player.m_Emergency[3] != 0)
			{
				value3 = player.m_Emergency[3];
				if(value3 < 0)
				{
					effectParam = 8 - value3;
					y += who == 0 ? -140 : 140;
					state3 = -1;
				}
				else if(value3 > 0 && value3 <= 11)
				{
					y += who == 0 ? -140 : 140;
					effectParam = value3;
					state3 = 1;
				}
				else
				{
					state3 = 2;
				}
			}
			int blink = cons.ABS(8 - tick % 16) << 3;
			int x = EAT_CARD_OFF_X[2];
			for(int idx = 0; idx < 10 && player.m_Sort_GetCard_tti[idx] != 100; idx++)
			{
				byte card = player.m_Sort_GetCard_tti[idx];
				boolean overlay = false;
				if(CardValue[card] == 8 && state1 != 0)
				{
					DrawEatedCard(x, y, card, 2, blink, -256L, effectParam);
					if(state1 != 2)
					{
						emergency = value1;
						overlay = true;
					}
				}
				else if(CardValue[card] == 7 && state2 != 0)
				{
					DrawEatedCard(x, y, card, 2, blink, -256L, effectParam);
					if(state2 != 2)
					{
						emergency = value2;
						overlay = true;
					}
				}
				else if(CardValue[card] == 6 && state3 != 0)
				{
					DrawEatedCard(x, y, card, 2, blink, -256L, effectParam);
					if(state3 != 2)
					{
						emergency = value3;
						overlay = true;
					}
				}
				else
				{
					DrawEatedCard(x, y, card, 0, 0, 0L, 0L);
				}
				if(overlay)
				{
					if(emergency > 0)
					{
						PixelOp.set(Applet.gPixelOp, 2, 80, -1L);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, Applet.gPixelOp);
					}
					else
					{
						PixelOp.set(Applet.gPixelOp, 2, -emergency * 30, 0L);
						Graph.DrawImage(imgEff_spc_emergency_free, x + 36, y + 54, emergency + 8 >> 1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				}
				x += gap;
			}
		}
	}

	public void PY_DrawMyCard(int posX, int posY){
		GamePlayer player = m_Player[0];
		// pPy points at player 0 from here on. CheckSkillSuccess case 4 reads its counts from pPy.
		pPy = player;
		// The eaten cards are drawn first, so the hand is painted over them.
		PY_DrawEatCard(0, QY[7] + 48);

		// hand cards are shown face up only on the player's own turn in these states
		boolean showFront = false;
		if(viewEatCard != 1 && m_CurPlayer == 0)
		{
			switch(m_PlayState)
			{
			case 15: case 16: case 17: case 18: case 19: case 20:
			case 21: case 22: case 23: case 24: case 25:
			case 51:
			case 103: case 104: case 105:
				showFront = true;
				break;
			}
		}

		if(showFront)
		{
			int x = hasCardPosX + 58;
			int y = posY + hasCardPosY + 87;
			int step = CARD_GAP_X + 116;
			for(int idx = 0; idx < 10; idx++, x += step)
			{
				// second line of the hand runs backwards
				if(idx == 6)
				{
					y -= 174;
					x -= step;
					step = -step;
				}
				if(player.m_TFCard[idx] != 0) continue;
				byte card = player.m_MyCard[idx];
				if(card == 100) continue;

				// mark cards whose month is already on the floor
				boolean onFloor = false;
				if(card < 48)
				{
					for(int k = 0; k < 12; k++)
					{
						// Cards are grouped four per month, so card / 4 is the month. For example,
						// cards 8 to 11 all give 2.
						if(m_BCard[k].backCard[0].card / 4 == card / 4)
						{
							onFloor = true;
							break;
						}
					}
				}
				byte num = player.NumCard[idx];
				// A card marked 4 loses that mark when the hand already holds 3 or more of its
				// family.
				if(num == 4 && player.CountFamilyCardMyCard(card) >= 3) num = 0;
				int cardY = y + myCardBottomOffset;
				DrawBigCard(x, cardY, 0, card, num != 4 ? 0 : 1, 0, 0L, 0L, false);
				if(onFloor)
				{
					Graph.DrawImage(imgIcon_cornerMark, x - 58 - 1, cardY - 87, 0, 0, 0, 0, 0, 0, null);
				}
				int mission = CheckMissionCard(card);
				// The mission icon needs a positive result with bit 2 set.
				if(mission > 0 && (mission & 2) != 0)
				{
					Graph.DrawImage(imgIcon_mission, x + 58, cardY - 87, 0, 0, 0, 2, 0, 0, null);
				}
			}
			return;
		}

		int x = hasCardPosX + 46;
		int y = posY + hasCardPosY + 87 + 15;
		int step = CARD_GAP_X + 92;
		// More than 7 back cards are fitted into the blanket width. For example, 10 cards give
		// (720 - 40) / 10 = 68 pixels.
		if(player.m_CardCount > 7) step = (BLANKET_RANGE_X - 40) / player.m_CardCount;
		for(int idx = 0; idx < 10; idx++, x += step)
		{
			byte card = player.m_MyCard[idx];
			if(card != 100 && player.m_TFCard[idx] == 0)
			{
				byte num = player.NumCard[idx];
				DrawBackCard(x, y, 0, card, 0, 0, 0L, 0L, false);
				int mission = CheckMissionCard(card);
				if(mission > 0 && (mission & 2) != 0)
				{
					Graph.DrawImage(imgIcon_mission, x + 46, y - 70, 0, 0, 0, 2, 0, 0, null);
				}
			}
		}
	}
}
