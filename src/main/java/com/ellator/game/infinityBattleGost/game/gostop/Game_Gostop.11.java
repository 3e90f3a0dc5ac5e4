package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;

public class Game_Gostop implements GameInterface{

	/**
	 * Card ids run 0..51. id >> 2 (the same as id / 4) is the month, so ids 48..51 fall outside
	 * the twelve months.
	 */
	public byte m_GameCard[] = new byte[52];

	/**
	 * Stack cards still to be drawn occupy m_GameCard[m_CardCur .. cardMaxCount-1].
	 */
	public int m_CardCur; // 진행을 위한 카드
	public int cardMaxCount = 52;
	public GamePlayer m_Player[] = new GamePlayer[2];

	/**
	 * There are twelve floor piles of eight slots each. A slot holding 100 is empty and ends the
	 * pile, so the scans break at the first 100.
	 */
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public int m_Mission[] = new int[13];

	public int[] storeCards = new int[52];

	public int clickCardCnt = 0;

	public CLICKCARD[] clickCards = new CLICKCARD[52];

	public int m_CurPlayer; // 0=사용자턴 1=적턴
	public int m_TakePeeCnt; // 피먹은 장수
	public int m_TurnScore;
	public long m_TurnMoney, m_TurnRealMoney;

	public int tick;

	public static short      BLANKET_RANGE_Y[] = { 277, 605, 240, 180};
	public static short      BLANKET_RANGE_X    = 720;

	/**
	 * Returns the cnt-th (0-based) undrawn card of the given type: its card id when ret is
	 * nonzero, otherwise its stack position. Returns -1 if fewer than cnt+1 cards match. Types
	 * 0..3 match CardValue 11, 8, 7, 6; 4 matches ids 32, 41 and 47..51; 5 matches CardValue above
	 * 100; 6 matches CardValue 10 or 11; 7 matches CardValue 5..9; 8 matches below 5; 9 matches
	 * any card.
	 */
	public int IndexSpecialCardStackCard(int type, int cnt, int ret)// 패에서 구해오고자
																	// 하는
																	// 종류.카드식별인덱스
	{
		int idx = 0;
		int chkIdx = 11;
		boolean ret1 = ret != 0;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? 8 : type == 2 ? 7 : 6;
			}
			// Only the undrawn part is searched, so positions below m_CardCur are ignored.
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] == chkIdx) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 4:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (m_GameCard[i] == 32
						|| m_GameCard[i] == 41
						|| (m_GameCard[i] >= 47 && m_GameCard[i] < 52)) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 5:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] > 100)
				{
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 6:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] == 10
						|| CardValue[m_GameCard[i]] == 11) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 7:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 8:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] < 5) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 9: {
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (cnt == idx) {
					return ret1 ? m_GameCard[i] : i;
				}
				idx++;
			}
			break;
		}
		}
		return -1;
	}

	public int IndexFamilyCard_BackCard(int familyFam) {
		// This turns the card id into its month. Ids 48 and up give 12 or more and match no pile.
		familyFam >>= 2;
		if (familyFam >= 12) {
			return -1;
		}
		for (int i = 0; i < 12; i++)
		{
			// Only the bottom card of a pile decides the pile's month.
			if (m_BCard[i].backCard[0].card == 100) {
				continue;
			}
			if (m_BCard[i].backCard[0].card >> 2 == familyFam) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Uses the same type codes and cnt rule as IndexSpecialCardStackCard, searched over the floor
	 * piles in slot order. With ret zero the pile index is returned, so two matches in one pile
	 * give the same result for consecutive cnt.
	 */
	public int IndexSpecialCard_BackCard(int type, int cnt, int ret)// 패에서 구해오고자
																	// 하는
																	// 종류.카드식별인덱스
	{
		int idx = 0;
		int chkIdx = 11;
		BACKCARD[] tmpBack = m_BCard;
		boolean ret1 = ret != 0;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? 8 : type == 2 ? 7 : 6;
			}
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == chkIdx) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 4:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (tmpBack[i].backCard[j].card == 32
							|| tmpBack[i].backCard[j].card == 41
							|| (tmpBack[i].backCard[j].card >= 47 && tmpBack[i].backCard[j].card < 52)) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 5:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] > 100) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 6:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == 10
							|| CardValue[tmpBack[i].backCard[j].card] == 11) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 7:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] >= 5
							&& CardValue[tmpBack[i].backCard[j].card] < 10) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 8:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] < 5) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 9: {
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (cnt == idx) {
						return ret1 ? tmpBack[i].backCard[j].card : i;
					}
					idx++;
				}
			}
			break;
		}
		}
		return -1;
	}

	// 특정 카드패와 같은 월의 카드를 Stack카드에서 카운트함
	public int CountFamilyCardStackCard(int card) {
		// Ids 48 and up return -1, which is distinct from a zero count.
		int familyFam = card >> 2, cnt = 0;
		if (familyFam >= 12) {
			return -1;
		}
		for (int i = m_CardCur; i < cardMaxCount; i++) {
			if (m_GameCard[i] >> 2 == familyFam) {
				cnt++;
			}
		}
		return cnt;
	}

	// 특정 카드패와 같은 월의 카드를 back카드에서 카운트함
	public int CountFamilyCardBackCard(int card) {
		int familyFam = card >> 2, cnt = 0;
		if (familyFam >= 12) {
			return -1;
		}
		for (int i = 0; i < 12; i++)
		{
			for (int j = 0; j < 8; j++) {
				if (m_BCard[i].backCard[j].card == 100) {
					break;
				}
				if (m_BCard[i].backCard[j].card >> 2 == familyFam) {
					cnt++;
				}
			}
		}
		return cnt;
	}

	public int CountSpecialCardStackCard(int type) {
        // Counts over the undrawn range only.
        return CountSpecialCardStackCard(type, m_CardCur, cardMaxCount);
	}


	/**
	 * Counts type matches in m_GameCard[start .. end-1], using the same type codes as
	 * IndexSpecialCardStackCard. Types outside 0..9 give 0.
	 */
	public int CountSpecialCardStackCard(int type, int start,
			int end) // 패에서
																// 구해오고자 하는
																// 종류.
	{
		int cnt = 0;
		int chkIdx = 11;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? 8 : type == 2 ? 7 : 6;
			}
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] == chkIdx) {
					cnt++;
				}
			}
			break;
		case 4:
			for (int i = start; i < end; i++) {
				if (m_GameCard[i] == 32
						|| m_GameCard[i] == 41
						|| (m_GameCard[i] >= 47 && m_GameCard[i] < 52)) {
					cnt++;
				}
			}
			break;
		case 5:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] > 100) {
					cnt++;
				}
			}
			break;
		case 6:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] == 10
						|| CardValue[m_GameCard[i]] == 11) {
					cnt++;
				}
			}
			break;
		case 7:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					cnt++;
				}
			}
			break;
		case 8:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] < 5) {
					cnt++;
				}
			}
			break;
		case 9: // 이때 전체갯수를 리턴
			cnt = end - 1 - start;
			break;
		}
		return cnt;
	}

	// 특정 종류의 카드를 back카드에서 카운트함
	public int CountSpecialCardBackCard(int type) // 패에서
																// 구해오고자 하는
																// 종류.
	{
		// Uses the same type codes, counted over every filled slot of the floor piles. Unknown
		// types give 0.
		int cnt = 0;
		int chkIdx = 11;
		BACKCARD[] tmpBack = m_BCard;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? 8 : type == 2 ? 7 : 6;
			}
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == chkIdx) {
						cnt++;
					}
				}
			}

			break;
		case 4:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (tmpBack[i].backCard[j].card == 32
							|| tmpBack[i].backCard[j].card == 41
							|| (tmpBack[i].backCard[j].card >= 47 && tmpBack[i].backCard[j].card < 52)) {
						cnt++;
					}
				}
			}

			break;
		case 5:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] > 100) {
						cnt++;
					}
				}
			}

			break;
		case 6:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == 10
							|| CardValue[tmpBack[i].backCard[j].card] == 11) {
						cnt++;
					}
				}
			}

			break;
		case 7:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] >= 5
							&& CardValue[tmpBack[i].backCard[j].card] < 10) {
						cnt++;
					}
				}
			}

			break;
		case 8:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] < 5) {
						cnt++;
					}
				}
			}

			break;
		case 9: {// 이때 전체갯수를 리턴
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					cnt++;
				}
			}

			break;
		}
		}
		return cnt;
	}

	/**
	 * A pile counts when its third slot is filled, that is, when it holds at least three cards.
	 */
	public int CountBBak() {
		int cnt = 0;
		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[2].card != 100) {
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * Only type 0 is handled; any other type returns 0. Slots are not cut off at 100 here, so all
	 * eight slots of every pile are compared with the first three mission cards.
	 */
	public int CountMissionCardBackCard(int type) {
		int cnt = 0;
		switch (type) {
		case 0:
			cnt = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (m_BCard[i].backCard[j].card == m_Mission[0]
							|| m_BCard[i].backCard[j].card == m_Mission[1]
							|| m_BCard[i].backCard[j].card == m_Mission[2]) {
						cnt++;
					}
				}
			}
			break;
		}
		return cnt;
	}

	/**
	 * Only type 0 is handled. It counts undrawn cards equal to any of the first three mission
	 * entries.
	 */
	public int CountMissionCardStackCard(int type) {
		int cnt = 0;
		switch (type) {
		case 0:
			cnt = 0;
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (m_GameCard[i] == m_Mission[0]
						|| m_GameCard[i] == m_Mission[1]
						|| m_GameCard[i] == m_Mission[2]) {
					cnt++;
				}
			}
			break;
		}
		return cnt;
	}

	/**
	 * Returns the pile index of the idx-th (0-based) pile that CountBBak would count, or -1 if
	 * there is none.
	 */
	public int IndexBBak_BackCard(int idx) {
		int cnt = 0;
		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[2].card != 100) {
				if (idx == cnt) {
					return i;
				}
				cnt++;
			}
		}
		return -1;
	}

	/**
	 * Swaps two undrawn stack positions and returns 1. If either index lies outside
	 * m_CardCur..cardMaxCount-1, it returns 0 and leaves the stack untouched.
	 */
	public int ChangeStackCardIndex(int idx1, int idx2) {
		if (idx1 < m_CardCur || idx1 >= cardMaxCount || idx2 < m_CardCur
				|| idx2 >= cardMaxCount) {
			return 0;
		}

		byte b = m_GameCard[idx1];
		m_GameCard[idx1] = m_GameCard[idx2];
		m_GameCard[idx2] = b;
		return 1;
	}

	/**
	 * Blood cards move in chunks of at most four, calling GetBloodCard on the player whose turn it
	 * is not. The return value is the last chunk only: 6 gives chunks of 4 and 2 and returns 2. A
	 * count of 0 or less returns 0, while m_TakePeeCnt still records the request.
	 */
	public int PY_GetBloodCard(int bloodCnt) {
		int takeCnt = 0;
		m_TakePeeCnt = bloodCnt;
		while (bloodCnt > 0) {
			takeCnt = bloodCnt < 4 ? bloodCnt : 4;
			if (m_CurPlayer != 0) {
				m_Player[0].GetBloodCard(takeCnt, m_Player[1]);
			} else {
				m_Player[1].GetBloodCard(takeCnt, m_Player[0]);
			}
			bloodCnt -= takeCnt;
		}
		return takeCnt;
	}

	public int PY_TakeCard(int bloodCardCnt) {
		return m_Player[m_CurPlayer].TakeCard(bloodCardCnt);
	}

	/**
	 * Player 0's money lives in the shared hero data; other players' money lives in their
	 * character info.
	 */
	public void PY_AddMoney(int player, long money) {
		if (player == 0) {
			CharacterManager.defaultHeroData.AddMoney(money);
		} else {
			m_Player[player].gameCha.charInfo.AddMoney(money);
		}
	}

	public boolean PY_SubMoney(int player, long money) {
		if (player == 0) {
			return CharacterManager.defaultHeroData.AddMoney(-money);
		} else {
			return m_Player[player].gameCha.charInfo.AddMoney(-money);
		}
	}

	public void PY_SubtractMoney(long money)
	{
		// The opponent's balance is read before the debit so the fallback can pay out what they
		// held.
		long subMoney;
		if (m_CurPlayer == 0) {
			subMoney = m_Player[1].gameCha.charInfo.GetMoneyCount();
		} else {
			subMoney = CharacterManager.defaultHeroData.GetMoneyCount();
		}
		int player = m_CurPlayer != 0 ? 0 : 1;
		// When the opponent cannot cover the full amount, the current player receives only the
		// balance read above, and the turn amounts record that lower figure.
		if (PY_SubMoney(player, money)) {
			PY_AddMoney(m_CurPlayer, money);
			m_TurnMoney = m_TurnRealMoney = money;
		} else {
			// 상대가 가진 돈만큼만 가져온다
			PY_AddMoney(m_CurPlayer, subMoney);
			m_TurnMoney = m_TurnRealMoney = subMoney;
		}
		// Takes a snapshot of the current player's total score for this turn.
		m_TurnScore = m_Player[m_CurPlayer].m_TotalScore;
	}

	/**
	 * This runs in the reverse direction of PY_SubtractMoney: the current player pays the opponent
	 * the full amount.
	 */
	public void PY_PushSubtractMoney(long money)
	{
		PY_SubMoney(m_CurPlayer, money);
		PY_AddMoney(m_CurPlayer != 0 ? 0 : 1, money);
	}

	/**
	 * Moves any non-empty pile in slots 7..11 into the lowest empty slot among 0..6, working from
	 * the highest slot down. All eight slots are copied and the source is emptied.
	 */
	public void BC_UiCardMoveSort() {
		for (int i = 11; i >= 7; i--) {
			if (m_BCard[i].backCard[0].card == 100) {
				continue;
			}
			for (int j = 0; j < 7; j++) {
				if (m_BCard[j].backCard[0].card != 100) {
					continue;
				}
				for (int k = 0; k < 8; k++) {
					m_BCard[j].backCard[k].copy(m_BCard[i].backCard[k]);
					m_BCard[i].backCard[k].card = 100; // 카드엎기
				}
			}
		}
	}

	public void BC_BackCardLineup() {
		for (int i = 0; i < 12; i++) {
			// Empty piles (card 100) are skipped here as well, since 100 is above 48.
			if (m_BCard[i].backCard[0].card >= 48) {
				continue;
			}
			// A value of 0 means "not found". This works because matches come from j > i, so j is
			// always at least 1.
			int a = 0, b = 0, cc = 0;
			for (int j = i + 1; j < 12; j++) {
				// Piles after i whose bottom card shares its month are stacked into slots 1..3 of
				// pile i, and those piles are emptied. Empty piles give 100 / 4 = 25 and never
				// match.
				if (m_BCard[i].backCard[0].card / 4 == m_BCard[j].backCard[0].card / 4) {
					if (a == 0) {
						a = j;
					} else if (b == 0) {
						b = j;
					} else {
						cc = j;
					}
				}
			}
			if (a != 0) {
				m_BCard[i].backCard[1].card = m_BCard[a].backCard[0].card; // 카드엎기
				m_BCard[a].backCard[0].card = 100;
			}
			if (b != 0) {
				m_BCard[i].backCard[2].card = m_BCard[b].backCard[0].card; // 카드엎기
				m_BCard[b].backCard[0].card = 100;
			}
			if (cc != 0) {
				m_BCard[i].backCard[3].card = m_BCard[cc].backCard[0].card; // 카드엎기
				m_BCard[cc].backCard[0].card = 100;
			}
		}
	}

	public  void  DrawPlayerCardView(int playerChaIdx) {
		// Slide-in offset: tick 0, 1 and 2 give -600, -400 and -200, and tick 3 or more leaves the
		// cards in place.
		int moveX = -((3 - ( tick > 3 ? 3 : tick))*200);

		PixelOp.set(Applet.gPixelOp, 1, 220, -16777216L);

		Graph.FillRect_Ex(0, BLANKET_RANGE_Y[0], BLANKET_RANGE_X, BLANKET_RANGE_Y[1], 0, 0, 0, Applet.gPixelOp);

		for( int i = 0 ; i < clickCardCnt ; i++){
			// Cards equal to the first two stored ids get a white backing rectangle.
			if(clickCards[i].cardIdx == storeCards[0] ||clickCards[i].cardIdx == storeCards[1]) {
				Graph.SetColor(0xffffffff);
				Graph.FillRect(clickCards[i].x,clickCards[i].y, 98, 146 , 1 , 1) ;
			}
			DrawBackCard(clickCards[i].x + moveX ,clickCards[i].y + 0, 0,clickCards[i].cardIdx, 0 , 0 , 0L, 0L, false) ;
		}
	}
}
