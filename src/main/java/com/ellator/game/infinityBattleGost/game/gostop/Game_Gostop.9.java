package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface
{
	/**
	 * The four layout tables are indexed by card group 0..3, so nCardOrder must stay in that
	 * range.
	 */
	private static short[] EAT_CARD_OFF_X = {10,185,185,470};
	private static short[] EAT_CARD_OFF_WIDTH = {150,275,275,200};
	private static short[] EAT_CARD_INIT_GAP_X = {50,50,50,50};
	private static short[] EAT_CARD_SHRINK_CNT = {2,4,4,8};

	public static short BLANKET_RANGE_X = 720;
	private static short CARD_GAP_X = 1;
	public static short CARD_START_X = 10;
	public static short EAT_CARD_GAP_Y = 78;

	public byte[] m_GameCard = new byte[52];
	public int m_CardCur;			//뒤집을 다음 카드 위치
	public int m_Mission[]           = new int[13];   // 미션 카드
	public int QY[]                  = new int[30];

	public byte []throwCardBuf       = new byte[10];
	public byte throwCardCount;
	public GameEvtAction		gameEvent = new GameEvtAction();

	public GamePlayer []m_Player = new GamePlayer[2];
	public BACKCARD []m_BCard = new BACKCARD[12];	//바닥 카드

	public BIG_CARD	m_BigCard   = new BIG_CARD();	// 카드 이동

	public myImage		imgBoardCard;
	public int machine_y;
	public long m_DefMoney;			//초기 배팅비
	public int pushPerMulty;

	public int dumy_x;
	public int dumy_y;
	public int hasCardPosX;
	public int hasCardPosY;
	public int m_CurPlayer;
	public int m_NogameCnt;
	public int m_PickupCount;
	public int m_PlayState;
	public int m_PushCnt;
	public int m_TakeCardKind;
	public GamePlayer pPy;
	public long storeScore;


	/**
	 * 가져가는 카드 위치 설정.
	 * @param pPy  카드를 가져가는 플레이어
	 * @param action_flag  0, 1, 2 에 따라 시작 위치 계산 방식이 달라진다
	 */
	public void SetTakeCardInitPosition(GamePlayer pPy, int action_flag)
	{
		int b = 0;
		int i, nCardOrder = 0;
		GamePlayer pPyOther = pPy.OtherPlayer;

		if (action_flag == 0)
		{
			m_PickupCount = pPy.GetPickupCardCount();
			// The bound is inclusive, so m_PickupCount + 1 entries are moved.
			for (i = 0, b = 0; i <= m_PickupCount; i++)
			{
				int px, py;
					px = EatedCardByIndex_x(((m_CurPlayer + 1) % 2), 3, pPyOther.m_PicCard_back_index[i])+ 36;
					py = EatedCardByIndex_y(((m_CurPlayer + 1) % 2), 3, pPyOther.m_PicCard_back_index[i])+ 54;

					// Packs x into the low 16 bits and y into the high 16 bits. DrawPickupCard
					// unpacks this once the back index below is -1.
					pPy.m_PicCard_back_stack[i] = ((px&0xffff) | ((py&0xffff) << 16));
				
				
				// A back index of -1 makes DrawPickupCard use the packed coordinates instead of a
				// floor slot. It must come after the line above, which still reads the other
				// player's index.
				pPy.m_PicCard_back_index[i] = -1;
				// Only real card numbers (below 52) whose value is above 1 add to the gauge count.
				if (pPyOther.m_PicCard[i] < 52 && CardValue[pPyOther.m_PicCard[i]] > 1)
					b++;
			}
		}
		else
			if (action_flag == 1)
			{
				m_PickupCount = pPy.GetPickupCardCount();

				for (i = 0, b = 0; i <= m_PickupCount; i++)
				{
					// 가져가는 종류에 따라 카드 그룹 결정 (해당 없으면 이전 값 유지)
					switch (m_TakeCardKind)
					{
					case 0:
					case 6:
						nCardOrder = 1;
						break;
					case 1:
					case 2:
					case 3:
					case 7:
						nCardOrder = 2;
						break;
					case 4:
					case 8:
						nCardOrder = 3;
						break;
					case 5:
						nCardOrder = 0;
						break;
					}

					int px = EatedCardByIndex_x(((m_CurPlayer + 1) % 2), nCardOrder, pPyOther.m_PicCard_back_index[i])+ 36 + 46;
					int py = EatedCardByIndex_y(((m_CurPlayer + 1) % 2), nCardOrder, pPyOther.m_PicCard_back_index[i])+ 70;

					pPy.m_PicCard_back_stack[i] = ((px&0xffff) | ((py&0xffff) << 16));
					pPy.m_PicCard_back_index[i] = -1;

					// Kinds 4 and 5 count every moved card toward the gauge.
					if (m_TakeCardKind == 5 || m_TakeCardKind == 4)
						b++;
				}
			}
			else
				if (action_flag == 2)
				{
					m_PickupCount = pPy.GetPickupCardCount();

					for (i = 0, b = 0; i <= m_PickupCount; i++)
					{
						nCardOrder = GetCardGroup(CardValue[pPy.m_PicCard[i]]);
						if (nCardOrder == 0 || 
							(nCardOrder == 3 && CardValue[pPy.m_PicCard[i]] > 1))
						{
							b++;		// 게이지 증가 수 체크
						}

						int px = EatedCardByIndex_x(((m_CurPlayer + 1) % 2),
								nCardOrder,
								pPyOther.m_PicCard_back_index[i])+36+46;
						int py = EatedCardByIndex_y(((m_CurPlayer + 1) % 2),
								nCardOrder,
								pPyOther.m_PicCard_back_index[i])+70;

						pPy.m_PicCard_back_stack[i] = ((px&0xffff) | ((py&0xffff) << 16));
						pPy.m_PicCard_back_index[i] = -1;
					}
				}

				// This runs after any branch. An action_flag other than 0, 1 or 2 leaves b at 0,
				// so nothing is pushed.
				if (b > 0)
				{
					PushDrawGageIncrease(b);
				}
	}

	/**
	 * 이미 먹혔던 카드들의 카드 완전한 위치!
	 * 
	 * @param index  플레이어 번호
	 * @param nCardOrder  카드 그룹
	 * @param gCardIdx  그룹 안에서의 순서
	 * @return x 좌표
	 */
	public int EatedCardByIndex_x(int index, int nCardOrder, int gCardIdx)
	{
		// The default step is 72 - 50 = 22. Past the shrink count, the group width is split
		// instead: group 1 with 6 cards gives 275 / 7 = 39. An empty group returns the bare
		// offset.
		int x = EAT_CARD_OFF_X[nCardOrder];
		GamePlayer pPy = m_Player[index];
		if (nCardOrder == 0)
		{
			int n = pPy.GetSpecialCardCount(0);
			if (n > 0)
			{
				int gap = (72 - EAT_CARD_INIT_GAP_X[0]);
				if (n > EAT_CARD_SHRINK_CNT[0]/*  2*/)
					gap = EAT_CARD_OFF_WIDTH[0] / (n + 1);
				x += gCardIdx * (gap);
			}
			else
				return x;
		}
		else
			if (nCardOrder == 1)
			{
				int n = pPy.GetCardCount(6);
				if (n > 0)
				{
					int gap = (72 - EAT_CARD_INIT_GAP_X[1]);
					if (n > EAT_CARD_SHRINK_CNT[1])
						gap = EAT_CARD_OFF_WIDTH[1] / (n + 1);
					x += gCardIdx * (gap);
				}
				else
					return x;
			}
			else
				if (nCardOrder == 2)
				{
					int n = pPy.GetCardCount(7);
					if (n > 0)
					{
						int gap = (72 - EAT_CARD_INIT_GAP_X[2]);
						if (n > EAT_CARD_SHRINK_CNT[2])
							gap = EAT_CARD_OFF_WIDTH[2] / (n + 1);
						x += gCardIdx * (gap);
					}
					else
						return x;
				}
				else//피점수
				{
					int n = pPy.GetPeeCardCount();
					if (n > 0)
					{
						int gap = (72 - EAT_CARD_INIT_GAP_X[3]);
						if (n > EAT_CARD_SHRINK_CNT[3])
							gap = EAT_CARD_OFF_WIDTH[3]/*  200*/ / ((n >> 1) + 1);
						// Pee cards sit in two rows, so x advances once per pair. With 10 pee
						// cards: 200 / (5 + 1) = 33 per column.
						x += (gCardIdx / 2) * (gap);
					}
					else
						return x;
				}

		return x;
	}

	public int EatedCardByIndex_y(int index, int nCardOrder, int gCardIdx)
	{
		int y = 5;
		switch (nCardOrder)
		{
		case 0:
			y = 59;
			break;
		case 1:
			break;
		case 2:
			y += EAT_CARD_GAP_Y/*78*/;
			break;
		case 3:		// pee..
			// Up to 8 pee cards, indices 4 and up go to the second row. Above 8, the split is at
			// half the count: with 10 cards, indices 5..9 drop 78 lower.
			if (pPy.GetPeeCardCount() <= EAT_CARD_SHRINK_CNT[3])
			{
				if (gCardIdx >= EAT_CARD_SHRINK_CNT[3] >> 1)
					y += EAT_CARD_GAP_Y/*78*/;
			}
			else
				if (gCardIdx >= (pPy.GetPeeCardCount()) >> 1)
					y += EAT_CARD_GAP_Y/*78*/;
			break;
		}

		// Player 0's pile is measured from QY[7] + 52, the other player's from QY[6] + 92.
		if (index == 0)
			return machine_y + QY[(index != 0) ? 6 : 7] + y + 52;
		else
			return machine_y + QY[(index != 0) ? 6 : 7] + y + 92;
	}


	/* 던진 카드 버퍼에서 카드 위치 찾기 */
	public int CheckInThrowCard(int nCardIdx)
	{
		// Values of 52 and above, such as the 100 empty marker, are never searched.
		if (nCardIdx >= 52)
			return -1;
		for (int i = 0; i < throwCardCount; i++)
		{
			if (throwCardBuf[i] == nCardIdx)
				return i;
		}
		return -1;
	}

	/**
	 * 던진카드중 미션이나오는지
	 * @param nCardIdx  카드 번호
	 * @return 미션 카드면 2, 아니면 0
	 */
	public int CheckMissionCard(int nCardIdx)
	{
		int r = 0;
		// Only the first three of the 13 mission slots are compared.
		for (int i = 0; i < 3; i++)
		{
			if (m_Mission[i] == nCardIdx)
				return 2;
		}
		return r;
	}

	/**
	 * 점수와 결과값에 따른 돈 설정
	 */
	public long CheckScoreMoney(int def)
	{
		GamePlayer pPy = m_Player[m_CurPlayer];
		int vScore = pPy.m_VScore;
		// The score times the no-game, push, item and skill multipliers is scaled by the base bet.
		// The result is kept in storeScore and returned.
		storeScore = (storeScore = pPy.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1) * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * pPy.m_itemMulty * CheckCurPlayerSkillMulty(m_CurPlayer), vScore, def)) * m_DefMoney;
		return storeScore;
	}


	/**
	 * 애니메이션 이벤트를 설정한다. kind 가 -1 이면 이벤트를 강제로 끝낸다.
	 */
	public void SetAniEvent(int pi, int kind, int n1, int n2, int n3)
	{
		if (kind != -1)
		{
			gameEvent.Set(pi, kind, n1, n2, n3, 0, 0, 0, 0);
			SetTouch(1);
		}
		else
			gameEvent.ForceExit();
	}

	public boolean EVE_Control()
	{
		if (gameEvent.Run())
		{
			// States 81 and 82 move to 52 or 53 by the daily mission result when the event reports
			// it has run. Either way the method returns true.
			if (m_PlayState == 82 || m_PlayState == 81)
			{
				if (Applet.dayMission.UpdateResult() > 0)
					ChangeProcessState(52);
				else
					ChangeProcessState(53);
			}
			else
				return true;
		}
		return true;
	}

	public void EVE_Draw()
	{
		if (!gameEvent.bAction)return;

		gameEvent.Draw();
	}

	/**
	 * 카드이동..
	 * @param idx   카드번호
	 * @param st_crd  시작 위치 종류
	 * @param ed_crd	 도착 위치 종류
	 * @param st_index	 시작 인덱스
	 * @param ed_index	 도착 인덱스
	 */
	public void SetBigCard_Move(int idx, int st_crd, int ed_crd, int st_index, int ed_index)
	{
		int x, y, tx, ty = 0;

		if (st_crd == 2)		//카드셋
		{
			// The deck offset shrinks as cards are turned: with m_CardCur at 20 the deck draws 20
			// left and up.
			x = dumy_x - ((60 - m_CardCur) / 2);
			y = machine_y + dumy_y - ((60 - m_CardCur) / 2);
		}
		else
			if (st_crd == 3)
			{
				x = m_BCard[st_index].x;
				y = machine_y + m_BCard[st_index].y;
			}
			else
				if (st_crd == 1)	//Player
				{
					// A player row with more than 7 cards spreads over (720 - 40) / count, e.g. 68
					// px for 10 cards. Otherwise the step is 117 px.
					x = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * st_index;

					if (st_crd == 0)		//Machine
						y = machine_y + QY[3] + 87;
					else
						if (st_crd == 1)
							y = machine_y + QY[0] - 87;
						else
							y = 0;
				}
				else	//hand
				{	
					y = hasCardPosY + 87;
					if (st_index < 6)
						x = hasCardPosX + 58 + (CARD_GAP_X + 116) * st_index;
					else
					{
						// Hand slots 0..5 run left to right. Slot 6 and up form a second row 174
						// px higher, running back from slot 5: slot 7 sits above slot 4.
						x = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((st_index - 6) * (CARD_GAP_X + 116));
						y -= 174;
					}
				}

		//	카드 위치 설정 
		if (ed_crd == 2)		//카드셋
		{
			tx = dumy_x - ((60 - m_CardCur) / 2);
			ty = machine_y + dumy_y - ((60 - m_CardCur) / 2);
		}
		else
			if (ed_crd == 3)	// 바닥	- ed_index가 set_id다.
			{
				tx = m_BCard[ed_index].x;
				ty = machine_y + m_BCard[ed_index].y;
			}
			else
				if (ed_crd == 1)
				{
					tx = CARD_START_X + 58 + ed_index * ((m_Player[ed_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116)));
					if (ed_crd == 0)
						ty = machine_y + QY[3] + 87;
					else
						if (ed_crd == 1)
							ty = machine_y + QY[0] - 87;
				}
				else			// 손에 있는거다~~
				{				
					ty = hasCardPosY + 87;
					if (st_index < 6)
						tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * st_index;
					else
					{
						tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((st_index - 6) * (CARD_GAP_X + 116));
						ty -= 174;
					}

				}

		m_BigCard.SetCard(x, y, idx, 
				st_crd == 0 ? cardImgIdx[idx] : cardImgIdx[53], -1, tx, ty, 512, m_CurPlayer, st_crd/*  누구껀가*/);
	}


	/**
	 * 카드 이동의 기능~
	 * @param idx  카드번호
	 * @param index  위치 인덱스
	 * @param st_crd  누구 카드인가
	 * @param moveTo_and_option  이동 종류
	 */
	public void SetBigCard(int idx, int index, int st_crd, int moveTo_and_option)
	{
		// At most 5 cards move at once. Further requests are dropped, not queued.
		if (m_BigCard.mCnt >= 5)
			return;

		GamePlayer pPy = null;
		int x, y, tx, ty;

		// pPy stays null for st_crd 2, so only branches that skip pPy may run for the deck.
		if (st_crd < 2)
			pPy = m_Player[st_crd];

		if (moveTo_and_option == 128)//손
		{
			x = dumy_x - ((60 - m_CardCur) / 2) + 0;
			y = machine_y + dumy_y - ((60 - m_CardCur) / 2) + 0;
			//	카드 위치 설정 
			if (st_crd == 1)
			{
				tx = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * index;
				if (st_crd == 0)
					ty = machine_y + QY[3] + 87;
				else
					if (st_crd == 1)
						ty = machine_y + QY[0] - 87;
					else
						ty = 0;
			}
			else	//hand
			{
				ty = hasCardPosY + 87;
				if (index < 6)
					tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * index;
				else
				{
					tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((index - 6) * (CARD_GAP_X + 116));
					ty -= 174;
				}
			}
			m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], index, tx, ty, moveTo_and_option, m_CurPlayer, 2/*  누구껀가*/);
		}
		else
			if (moveTo_and_option == 64)
			{
				x = dumy_x - ((60 - m_CardCur) / 2);
				y = machine_y + dumy_y - ((60 - m_CardCur) / 2);
				// Option 64 sets the card with a target of (0, 0).
				m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], index, 0, 0, moveTo_and_option, m_CurPlayer, 2);
			}
			else
				if (moveTo_and_option == 256)
				{
					tx = 0;
					ty = 0;

					//1. 카드 번호 설정
					x = dumy_x - ((60 - m_CardCur) / 2);
					y = machine_y + dumy_y - ((60 - m_CardCur) / 2);

					//	카드 위치 설정
					if (st_crd == 2)
					{
						tx = m_BCard[index].x;
						ty = machine_y + m_BCard[index].y;
					}
					else
						if (st_crd == 1)
						{
							tx = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * index;
							if (st_crd == 0)
								ty = machine_y + QY[3] + 87;
							else
								if (st_crd == 1)
									ty = machine_y + QY[0] - 87;
						}
						else	//hand
						{
							tx = hasCardPosX + 58 + index * ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116)));
							ty = hasCardPosY + 87;
						}
					m_BigCard.SetCard(x, y, idx, st_crd != 1 ? cardImgIdx[idx] : cardImgIdx[53], index, tx, ty, moveTo_and_option, st_crd, st_crd/*  누구껀가*/);
				}
				else
				{
					// 던지는 카드의 시작 위치
					if (st_crd == 2)
					{
						x = dumy_x - ((60 - m_CardCur) / 2);
						y = machine_y + dumy_y - ((60 - m_CardCur) / 2);
					}
					else
					{
						if (st_crd == 1)
						{
							x = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * pPy.GetCardOrder(idx);
							if (st_crd == 0)
								y = machine_y + QY[3] + 87;
							else
								if (st_crd == 1)
									y = machine_y + QY[0] + 10;
								else
									y = 0;
						}
						else	//hand
						{
							y = hasCardPosY + 87;
							int order = pPy.GetCardOrder(idx);
							if (order < 6)
								x = hasCardPosX + 58 + (CARD_GAP_X + 116) * order;
							else
							{
								x = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((order - 6) * (CARD_GAP_X + 116));
								y -= 174;
							}
						}
						pPy.SetThrowCard(idx);
					}

					if (index >= 0)
					{
						// A card landing on a floor slot that already holds a card (not 100) gets
						// a small random offset. Deck cards and empty slots land exactly.
						if (st_crd != 2 && m_BCard[index].backCard[0].card != 100)
						{
							tx = m_BCard[index].x + ClbUtil.Rand(10) - 5;
							ty = machine_y + m_BCard[index].y + ClbUtil.Rand(10) - 5;
						}
						else
						{
							tx = m_BCard[index].x;
							ty = machine_y + m_BCard[index].y;
						}

						m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], index, tx, ty, moveTo_and_option, m_CurPlayer, st_crd/*  누구껀가*/);
					}
					else
						if (index == -1)		//먹으러
						{
							tx = 0; ty = 0;
							if (idx < CardValue.length)
							{
								int _type = GetCardGroup(CardValue[idx]);
								{
									tx = EatedCardByIndex_x(m_CurPlayer, _type, pPy.GetGroupCardCount(_type));
									ty = (m_CurPlayer == 0) ? machine_y + QY[7] : machine_y + QY[1];
								}
							}
							m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], -1, tx, ty, moveTo_and_option, m_CurPlayer, st_crd/*  누구껀가*/);
						}
				}
	}

	public void DrawThrowCard()
	{
		if (m_BigCard.mCnt <= 0)return;

		m_BigCard.Draw(m_CurPlayer);
	}

	public void DrawPickupCard()
	{
		GamePlayer pPy = m_Player[m_CurPlayer];
		int _dstY = (m_CurPlayer == 0) ?
				QY[7] - 46 : QY[6] + 46;

		for (int i = 0; i <= m_PickupCount; i++)
		{
			if (pPy.m_PicCard[i] == 100)continue;


			if (pPy.m_PicCard_back_index[i] >= 0)
			{
				BACKCARD_PART pcard = m_BCard[pPy.m_PicCard_back_index[i]].backCard[pPy.m_PicCard_back_stack[i]];
				int sx = m_BCard[pPy.m_PicCard_back_index[i]].x+ pcard.off_x;
				int sy = m_BCard[pPy.m_PicCard_back_index[i]].y+ pcard.off_y;
				int cardIdx = GetCardGroup(CardValue[pPy.m_PicCard[i]]);
				int x0 = EatedCardByIndex_x(m_CurPlayer, cardIdx, pPy.GetGroupCardCount(cardIdx));
				int y0 = EatedCardByIndex_y(m_CurPlayer, cardIdx, pPy.GetGroupCardCount(cardIdx));

				// Count 0 is the floor position and 3 the pile position, moving a third each step.
				sx += (x0 - sx)*pPy.m_PicCard_Count[i] / 3;
				sy += (y0 - sy)*pPy.m_PicCard_Count[i] / 3;
				int angle = pcard.angle;
				// The tilt halves at count 1 and is zero from count 2. Untilted cards shift 3 px
				// per stack level.
				if (pPy.m_PicCard_Count[i] < 2)
					angle >>= (pPy.m_PicCard_Count[i]);
				else
					angle = 0;
				if (angle == 0)
					DrawBackCard(sx - pPy.m_PicCard_back_stack[i] * 3, sy - pPy.m_PicCard_back_stack[i] * 3,
							0, pPy.m_PicCard[i], 0, 0, 0, 0, true);
				else
					DrawBackCard(sx, sy,
							angle, pPy.m_PicCard[i], 0, 0, 0, 0, true);
			}
			else
			{
				int sx = pPy.m_PicCard_back_stack[i] & 0xffff;
				int sy = ((pPy.m_PicCard_back_stack[i] >> 16) & 0xffff);
				// The climb toward _dstY uses twelfths for counts below 4, then sixths.
				int dy = (pPy.m_PicCard_Count[i] < 4) ? (_dstY - sy) / 12 : (_dstY - sy) / 6;

				sy += dy*pPy.m_PicCard_Count[i];
				// Alpha falls from 160 at count 0 to 100 at count 6.
				int mulAlpha = (100 + (6 - pPy.m_PicCard_Count[i])*10);
				int adAlpha = (100 + (6 - pPy.m_PicCard_Count[i])*10);
				// The sheet is 8 cells of 92x140 per row: image 10 is read from (184, 140).
				Graph.DrawImageScalePart(imgBoardCard, sx, sy, 92, 140, cardImgIdx[pPy.m_PicCard[i]]%8*92, cardImgIdx[pPy.m_PicCard[i]]/8*140, 0, 0, 0, adAlpha, mulAlpha, 1, 1, 0, 0, null);
			}
		}
	}

	public byte PY_GetTurnupCard()
	{
		// There is no bounds check, so at most 52 cards may be turned. Each turned slot is marked
		// 100.
		byte t = m_GameCard[m_CardCur];
		m_GameCard[m_CardCur++] = 100;
		return t;
	}

}
