package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.data.GameChar;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

/**
 * One Go-Stop player: hand, eaten cards, scoring and the computer's play.
 * Cards 0..51 (card>>2 the month, 48..51 bonus cards), 52 the dummy a bomb leaves in the hand, 100 empty.
 * Kind codes as Game_Gostop's Special helpers: 0 godori, 1 chung, 2 hong, 3 cho, 4 double pee,
 * 5 gwang, 6 animals, 7 ribbons, 8 pee, 9 any. m_MkCk[2..5] keep the sets as godori, cho, hong, chung.
 */
public class GamePlayer {

	public GameChar gameCha;
	public GamePlayer OtherPlayer;

	// seat and turn
	public int m_PlayerNum;
	public int m_ComOrPeople;		// 0 computer, 1 person
	public int m_MyOrder;
	public int m_Face;
	public int m_RefillCnt;
	public int m_PlayState_Choice;
	public int m_PlayState_Turnup;
	public int trend_danger;		// 1: behind in money, the computer plays bolder

	// hand
	public byte[] m_MyCard = new byte[10];
	public byte[] NumCard = new byte[10];		// cards of the slot's month out of the deck and the opponent's hand (4: all known)
	public byte[] m_TFCard = new byte[10];		// slot hidden while its card flies
	public int m_CardCount;
	public int m_SelC;
	public int m_SelCard;
	public int m_TurCard;
	public int m_SelBackIndex;
	public int[] m_ChoCard = new int[4];
	public int m_NotChoBack1, m_NotChoBack2;
	public int[] m_PeeBuf = new int[4];		// [0..2] cards that made this player's ppeok, [3] one was eaten

	// pickups of the turn
	public int[] m_PicCard = new int[52];
	public int[] m_PicCard_Count = new int[52];
	public int[] m_PicCard_back_index = new int[52];
	public int[] m_PicCard_back_stack = new int[52];
	public int m_PickupCheckTick;
	public int[] m_BeforePicCard = new int[52];
	public int m_BeforePicCardCount;

	// eaten piles by display group, 100-terminated
	public byte[] m_GetCard_gwang = new byte[5];
	public byte[] m_Sort_GetCard_10 = new byte[9];
	public byte[] m_Sort_GetCard_tti = new byte[10];
	public byte[] m_GetCard_pee = new byte[28];

	// turn flags and round counters
	public int m_BombFlag, m_ThreeFlag, m_SelfThreeFlag, m_KissFlag, m_EqualFlag, m_AllFlag, m_BonusFlag, m_SpecialPeeTakeFlag;
	public int m_BombCnt, clearAllCnt, kissCnt, equalCnt, m_PeeCnt, m_ShakeCnt, m_Bbak_LastTurn;
	public boolean bAsk_10_pee;

	// scoring
	public int m_GoCnt, m_GoPoint;
	public int m_VScore, m_ScoreOld, m_TotalScore, m_Score, m_Mul;
	public int m_itemMulty, itemMulty_act, m_itemScore;
	public int m_MungFlag;
	public int m_PEndFlag1;			// 0x1 pee-bak, 0x10 gwang-bak, 0x100 go-bak
	public int[] m_Emergency = new int[5];	// one card from a set: 1..11 intro, 12 blinking, negative freed
	public int[] m_MkCk = new int[7];
	public int[] m_MkCkFlg = new int[6];	// [2..5] as GetCardCount 0..3: below -3 a block to announce
	public int[] uiNumberChange = new int[7];
	public int storeScore, storeMul;
	public long storeMoney;

	private Game_Gostop m_Game;
	private byte[] CardValue;
	private byte[][] m_Eat = { m_GetCard_gwang, m_Sort_GetCard_10, m_Sort_GetCard_tti, m_GetCard_pee };
	private byte[][] m_Test = { new byte[5], new byte[9], new byte[10], new byte[28] };
	private int m_PicCnt;
	private int[] m_TurnEat = new int[52];
	private int m_TurnEatCnt;
	private int[] m_Reported = new int[6];	// [0] gwang count, [2..5] set level (2 one away, 3 done) already told
	private int m_BbakTurn;
	private boolean m_bTake32Pee;
	private int m_PeeTally;

	private static final int[] MK_SET = { 0, 0, 0, 3, 2, 1 };	// m_MkCk index -> kind

	// set-up and hand
	public void init(Game_Gostop game, byte[] cardValue) {
		m_Game = game;
		CardValue = cardValue;
		Reset();
	}
	// a new round; the deal fills the hand, the cursor is untouched
	public int StageInit(int mode, int playerNum, byte[] gameCard, int cardCur) {
		Reset();
		m_PlayerNum = playerNum;
		trend_danger = gameCha.charInfo.GetMoneyCount() < OtherPlayer.gameCha.charInfo.GetMoneyCount() ? 1 : 0;
		return cardCur;
	}
	private void Reset() {
		m_ComOrPeople = 0;
		m_MyOrder = 0;
		ClbUtil.memset(m_MyCard, 100, 0, 10);
		ClbUtil.memset(NumCard, 0, 0, 10);
		ClbUtil.memset(m_TFCard, 0, 0, 10);
		m_CardCount = 0;
		m_SelC = 10;
		m_SelCard = m_TurCard = 100;
		m_SelBackIndex = 0;
		for (int g = 0; g < 4; g++)
			ClbUtil.memset(m_Eat[g], 100, 0, m_Eat[g].length);
		InitPicCards();
		InitBeforePicCards();
		m_TurnEatCnt = 0;
		MyOrderInit();
		ClbUtil.memset(m_PeeBuf, 100, 0, 3);
		m_BombFlag = m_ThreeFlag = m_SelfThreeFlag = m_KissFlag = m_EqualFlag = m_AllFlag = m_BonusFlag = m_SpecialPeeTakeFlag = 0;
		m_BombCnt = clearAllCnt = kissCnt = equalCnt = m_PeeCnt = m_ShakeCnt = 0;
		m_Bbak_LastTurn = m_BbakTurn = -100;
		bAsk_10_pee = false;
		m_GoCnt = m_GoPoint = 0;
		m_VScore = m_ScoreOld = m_TotalScore = m_Score = 0;
		m_Mul = 1;
		m_itemMulty = itemMulty_act = 1;
		m_itemScore = 0;
		m_MungFlag = m_PEndFlag1 = 0;
		ClbUtil.memset(m_Emergency, 0, 0, 5);
		ClbUtil.memset(m_MkCk, 0, 0, 7);
		ClbUtil.memset(m_MkCkFlg, 0, 0, 6);
		ClbUtil.memset(uiNumberChange, 0, 0, 7);
		ClbUtil.memset(m_Reported, 0, 0, 6);
		m_PeeTally = 0;
		m_bTake32Pee = false;
		storeScore = storeMul = 0;
		storeMoney = 0;
	}
	// every tick: set warnings run their intro then blink, freed ones fade; number bumps settle
	public void Update() {
		for (int k = 0; k < 5; k++)
			if (m_Emergency[k] < 0 || (m_Emergency[k] > 0 && m_Emergency[k] < 12))
				m_Emergency[k]++;
		for (int k = 0; k < 7; k++)
			if (uiNumberChange[k] > 0)
				uiNumberChange[k]--;
	}
	// start of this player's turn
	public void MyOrderInit() {
		ClbUtil.memset(m_ChoCard, 100, 0, 4);
		m_NotChoBack1 = m_NotChoBack2 = 100;
		m_PeeBuf[3] = 0;
	}
	// hand in card order, empty slots last, nothing in flight; no selection
	public void MyCardSort() {
		for (int i = 1; i < 10; i++) {
			byte c = m_MyCard[i], num = NumCard[i];
			int j = i;
			for (; j > 0 && m_MyCard[j - 1] > c; j--) {
				m_MyCard[j] = m_MyCard[j - 1];
				NumCard[j] = NumCard[j - 1];
			}
			m_MyCard[j] = c;
			NumCard[j] = num;
		}
		ClbUtil.memset(m_TFCard, 0, 0, 10);
		m_CardCount = GetMyCardCount(0);
		m_SelC = 10;
	}
	public void MyCardStateSet(byte[] gameCard, int cardMax, byte cardCur) {
		for (int i = 0; i < 10; i++) {
			int c = m_MyCard[i];
			int n = 0;
			if (c < 48) {
				n = 4 - OtherPlayer.CountFamilyCardMyCard(c);
				for (int k = cardCur; k < cardMax; k++)
					if (gameCard[k] >> 2 == c >> 2)
						n--;
			}
			NumCard[i] = (byte)n;
		}
	}
	public int GetCardOrder(int card) {
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] == card)
				return i;
		return -1;
	}
	// removes a slot; the rest close up keeping their in-flight marks
	public void CardDelete_Index(int slot) {
		if (slot < 0)
			return;
		for (int i = slot; i < 9; i++) {
			m_MyCard[i] = m_MyCard[i + 1];
			NumCard[i] = NumCard[i + 1];
			m_TFCard[i] = m_TFCard[i + 1];
		}
		m_MyCard[9] = 100;
		NumCard[9] = m_TFCard[9] = 0;
		m_CardCount = GetMyCardCount(0);
	}
	public void ChoiceCardDelete() {
		CardDelete_Index(GetCardOrder(m_SelCard));
	}
	// after a bomb of n hand cards (each removed as it landed): n-1 dummies keep the turns even
	public void BombCardDelete(int n) {
		for (int i = 0; i < 10 && n > 1; i++)
			if (m_MyCard[i] == 100) {
				m_MyCard[i] = 52;
				n--;
			}
		m_CardCount = GetMyCardCount(0);
	}
	public void SetThrowCard(int card) {
		int i = GetCardOrder(card);
		if (i >= 0)
			m_TFCard[i] = 1;
	}
	// 0 cards in hand, 1 real cards (not the bomb's dummies)
	public int GetMyCardCount(int kind) {
		int n = 0;
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] != 100 && (kind == 0 || m_MyCard[i] < 52))
				n++;
		return n;
	}
	public int CheckCardMyCard(int card) {
		if (card >= 52)
			return -1;
		return GetCardOrder(card);
	}
	public int CountFamilyCardMyCard(int card) {
		if (card >= 48)
			return -1;
		int n = 0;
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] >> 2 == card >> 2)
				n++;
		return n;
	}
	public int GetCardCount_MyCard(int kind) {
		int n = 0;
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] < 52 && IsKind(m_MyCard[i], kind, -1))
				n++;
		return n;
	}
	public int GetMissionCardCount_MyCard(int kind) {
		int n = 0;
		if (kind == 0)
			for (int k = 0; k < 3; k++)
				if (CheckCardMyCard(m_Game.m_Mission[k]) >= 0)
					n++;
		return n;
	}
	public int IndexFamilyCardMyCard(int card, int from) {
		if (card >= 48)
			return -1;
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] >> 2 == card >> 2 && from-- == 0)
				return i;
		return -1;
	}
	// the cnt-th hand card of kind type: the card when ret != 0, else its slot
	public int IndexSpecialCardMyCard(int type, int cnt, int ret) {
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] < 52 && IsKind(m_MyCard[i], type, -1) && cnt-- == 0)
				return ret != 0 ? m_MyCard[i] : i;
		return -1;
	}

	// eaten piles
	public int GetCardCount(int kind) {
		return CountKind(m_Eat, kind);
	}
	public int GetGroupCardCount(int group) {
		return CountPile(m_Eat[group]);
	}
	public int GetPeeCardCount() {
		return CountPile(m_GetCard_pee);
	}
	// eaten cards of display group kind (0: gwang)
	public int GetSpecialCardCount(int kind) {
		return CountPile(m_Eat[kind]);
	}
	// bonus cards eaten: 0 how many, 1 their pee
	public int GetServiceCardCount(int kind) {
		int n = 0;
		for (int i = 0; i < 28 && m_GetCard_pee[i] != 100; i++)
			if (m_GetCard_pee[i] >= 48)
				n += kind == 0 ? 1 : CardValue[m_GetCard_pee[i]];
		return n;
	}
	public int GetServiceCardCount_MyCard(int kind) {
		int n = 0;
		for (int i = 0; i < 10; i++)
			if (m_MyCard[i] >= 48 && m_MyCard[i] < 52)
				n += kind == 0 ? 1 : CardValue[m_MyCard[i]];
		return n;
	}
	// pos 1: card 32 (the September animal) is laid with the pee, where it counts double
	public void SetGetCard(int card, int pos) {
		if (card >= 52)
			return;
		AddCard(m_Eat, card, card == 32 && pos == 1 ? 3 : m_Game.GetCardGroup(CardValue[card]));
		if (pos == 0 && m_TurnEatCnt < 52)
			m_TurnEat[m_TurnEatCnt++] = card;
		Recount();
	}
	public void CardDelete_Kind(int kind, int card) {
		for (int g = 0; g < 4; g++) {
			int i = PileIndex(m_Eat[g], card);
			if (i >= 0 && IsKind(card, kind, g)) {
				RemoveCard(m_Eat[g], i);
				Recount();
				return;
			}
		}
	}
	public int GetCardRelativeIndex(int kind, int card) {
		for (int g = 0; g < 4; g++) {
			int i = PileIndex(m_Eat[g], card);
			if (i >= 0)
				return IsKind(card, kind, g) ? i : -1;
		}
		return -1;
	}
	// place within its pile
	public int CheckCardEatedCard(int card) {
		for (int g = 0; g < 4; g++) {
			int i = PileIndex(m_Eat[g], card);
			if (i >= 0)
				return i;
		}
		return -1;
	}
	public int CountFamilyCardEatedCard(int card) {
		if (card >= 48)
			return -1;
		int n = 0;
		for (int g = 0; g < 4; g++)
			for (int i = 0; i < m_Eat[g].length && m_Eat[g][i] != 100; i++)
				if (m_Eat[g][i] >> 2 == card >> 2)
					n++;
		return n;
	}
	// the cnt-th eaten card of kind type: the card when ret != 0, else its place in its pile
	public int IndexSpecialCardByEated(int type, int cnt, int ret) {
		for (int g = 0; g < 4; g++)
			for (int i = 0; i < m_Eat[g].length && m_Eat[g][i] != 100; i++)
				if (IsKind(m_Eat[g][i], type, g) && cnt-- == 0)
					return ret != 0 ? m_Eat[g][i] : i;
		return -1;
	}
	// a card taken from the opponent lands
	public void TakeCard_Send_MyEatCard(int card) {
		AddCard(m_Eat, card, card == 32 && m_bTake32Pee ? 3 : m_Game.GetCardGroup(CardValue[card]));
		Recount();
	}
	// this turn's eaten cards become the ones the steal item can take back
	public void RecordEatCard() {
		ClbUtil.memcpy(m_TurnEat, 0, m_BeforePicCard, 0, m_TurnEatCnt);
		m_BeforePicCardCount = m_TurnEatCnt;
		m_TurnEatCnt = 0;
	}
	public void InitBeforePicCards() {
		ClbUtil.memset(m_BeforePicCard, 100, 0, m_BeforePicCard.length);
		m_BeforePicCardCount = 0;
	}
	// takes these cards from the opponent's piles (those still there)
	public void SetTakeCardsAtEated(int[] cards, int cnt) {
		for (int k = 0; k < cnt; k++)
			for (int g = 0; g < 4; g++) {
				int i = PileIndex(OtherPlayer.m_Eat[g], cards[k]);
				if (i >= 0) {
					TakeFrom(g, i);
					break;
				}
			}
	}
	// gives pee worth n to receiver, single pee first
	public void GetBloodCard(int n, GamePlayer receiver) {
		while (n > 0 && m_GetCard_pee[0] != 100) {
			int i = 0;
			for (int k = 1; k < 28 && m_GetCard_pee[k] != 100; k++)
				if (PeeValue(m_GetCard_pee[k]) < PeeValue(m_GetCard_pee[i]))
					i = k;
			n -= PeeValue(m_GetCard_pee[i]);
			receiver.TakeFrom(3, i);
		}
	}
	// steals the opponent's best card of that kind; -1 if it has none
	public int TakeCard(int kind) {
		int bg = -1, bi = 0;
		for (int g = 0; g < 4; g++)
			for (int i = 0; i < OtherPlayer.m_Eat[g].length && OtherPlayer.m_Eat[g][i] != 100; i++) {
				int c = OtherPlayer.m_Eat[g][i];
				if (IsKind(c, kind, g) && (bg < 0 || CardWorth(c) > CardWorth(OtherPlayer.m_Eat[bg][bi]))) {
					bg = g;
					bi = i;
				}
			}
		if (bg < 0)
			return -1;
		int card = OtherPlayer.m_Eat[bg][bi];
		TakeFrom(bg, bi);
		return card;
	}
	// queues the opponent's card (group g, place i) as a pickup. The opponent's entry of the same
	// index keeps the card and its place: the flight starts there (SetTakeCardInitPosition).
	private void TakeFrom(int g, int i) {
		GamePlayer from = OtherPlayer;
		int card = from.m_Eat[g][i];
		from.m_PicCard[m_PicCnt] = card;
		from.m_PicCard_back_index[m_PicCnt] = i;
		if (card == 32)
			m_bTake32Pee = g == 3;
		SetPickupCard(card, -1, 0, 0, 0, 0);
		RemoveCard(from.m_Eat[g], i);
		from.Recount();
	}

	// pickups: the floor part keeps its offsets and angle for the flight
	public void SetPickupCard(int card, int backIdx, int stack, int offX, int offY, int angle) {
		if (m_PicCnt >= m_PicCard.length)
			return;
		m_PicCard[m_PicCnt] = card;
		m_PicCard_Count[m_PicCnt] = 0;
		m_PicCard_back_index[m_PicCnt] = backIdx;
		m_PicCard_back_stack[m_PicCnt++] = stack;
	}
	// takes a 3-card pile but for card, which stays as the pile's bottom card
	public void PickupBackCard(BACKCARD bc, int card) {
		int keep = -1;
		for (int j = 0; j < 8; j++)
			if (bc.backCard[j].card == card)
				keep = j;
		if (keep < 0)
			keep = 0;
		for (int j = 0; j < 8; j++) {
			BACKCARD_PART p = bc.backCard[j];
			if (p.card == 100 || j == keep)
				continue;
			SetPickupCard(p.card, bc.back_index, j, p.off_x, p.off_y, p.angle);
			p.card = 100;
		}
		if (keep > 0) {
			bc.backCard[0].copy(bc.backCard[keep]);
			bc.backCard[keep].card = 100;
		}
	}
	// last index of the list, -1 when empty
	public int GetPickupCardCount() {
		return m_PicCnt - 1;
	}
	// the cards thrown this turn go last, in throw order (they lie on top)
	public void SortPickupCard(byte[] buf, byte cnt) {
		for (int t = 0; t < cnt; t++)
			for (int i = 0; i < m_PicCnt; i++)
				if (m_PicCard[i] == buf[t]) {
					int c = m_PicCard[i], n = m_PicCard_Count[i], b = m_PicCard_back_index[i], s = m_PicCard_back_stack[i];
					for (int k = i; k < m_PicCnt - 1; k++) {
						m_PicCard[k] = m_PicCard[k + 1];
						m_PicCard_Count[k] = m_PicCard_Count[k + 1];
						m_PicCard_back_index[k] = m_PicCard_back_index[k + 1];
						m_PicCard_back_stack[k] = m_PicCard_back_stack[k + 1];
					}
					m_PicCard[m_PicCnt - 1] = c;
					m_PicCard_Count[m_PicCnt - 1] = n;
					m_PicCard_back_index[m_PicCnt - 1] = b;
					m_PicCard_back_stack[m_PicCnt - 1] = s;
					break;
				}
	}
	public boolean CheckPickupCard(int card) {
		for (int i = 0; i < m_PicCnt; i++)
			if (m_PicCard[i] == card)
				return true;
		return false;
	}
	public void InitPicCards() {
		ClbUtil.memset(m_PicCard, 100, 0, m_PicCard.length);
		ClbUtil.memset(m_PicCard_Count, 0, 0, m_PicCard.length);
		ClbUtil.memset(m_PicCard_back_index, -1, 0, m_PicCard.length);
		ClbUtil.memset(m_PicCard_back_stack, 0, 0, m_PicCard.length);
		m_PicCnt = 0;
		m_PickupCheckTick = 0;
	}

	// scoring. type bits: 1 gwang, 2 animals, 4 ribbons, 8 pee, 16 godori and the dans, 32 item points;
	// 255 also keeps the total in m_VScore
	public int GetScore(int type) {
		int score = CalcScore(m_Eat, type);
		if ((type & 32) != 0)
			score += m_itemScore;
		if (type == 255) {
			if (score != m_VScore)
				uiNumberChange[0] = 3;
			m_VScore = score;
		}
		return score;
	}
	/**
	 * Settles the points against OtherPlayer: vScore plus one point a go for one or two gos, times
	 * multiplier (the no-game, push, item and skill part), 2^(go-2) from three gos, 2^shakes, the
	 * mission's rate when this player made it, and x2 for each bak the loser owes. def 1 is the
	 * offer at a go/stop choice (store*), 0 the settlement (m_Score, m_Mul, m_TotalScore).
	 */
	public int SetScore(int[] mission, int multiplier, int vScore, int def) {
		int score = vScore, mul = multiplier;
		if (m_GoCnt >= 3)
			mul *= ClbUtil.GetDoubleCnt(m_GoCnt - 2, 1);
		else
			score += m_GoCnt;
		mul *= ClbUtil.GetDoubleCnt(m_ShakeCnt, 1);
		if (mission[7] == m_PlayerNum)
			mul *= mission[4];
		int pee = OtherPlayer.GetCardCount(8);
		m_PEndFlag1 = 0;
		if (GetScore(8) > 0 && pee > 0 && pee < 8)
			m_PEndFlag1 |= 0x1;
		if (GetScore(1) > 1 && OtherPlayer.GetCardCount(5) == 0)
			m_PEndFlag1 |= 0x10;
		if (OtherPlayer.m_GoCnt > 0)
			m_PEndFlag1 |= 0x100;
		m_MungFlag = GetCardCount(6) >= 7 ? 1 : 0;
		for (int bit = 0x1; bit <= 0x100; bit <<= 4)
			if ((m_PEndFlag1 & bit) != 0)
				mul *= 2;
		if (m_MungFlag != 0)
			mul *= 2;
		if (def != 0) {
			storeScore = score;
			storeMul = mul;
			storeMoney = score * mul;
		} else {
			m_Score = score;
			m_Mul = mul;
			m_TotalScore = score * mul;
		}
		return score * mul;
	}
	// a win by rule (president, third ppeok) with n points
	public void RecordScore(int n) {
		m_VScore = n;
	}
	// 3, 4 or 5 when the gwang newly reach that many
	public int CheckGwang() {
		int n = GetCardCount(5);
		if (n >= 3 && n > m_Reported[0]) {
			m_Reported[0] = n;
			return n;
		}
		return 0;
	}
	public int CheckGodolee() {
		return CheckDan(2);
	}
	// set m_MkCk[mkIdx]: 3 when newly made, 2 when newly one card away while the opponent holds none
	public int CheckDan(int mkIdx) {
		int n = m_MkCk[mkIdx];
		if (n >= 3 && m_Reported[mkIdx] < 3)
			return m_Reported[mkIdx] = 3;
		if (n == 2 && m_Reported[mkIdx] < 2 && OtherPlayer.GetCardCount(MK_SET[mkIdx]) == 0)
			return m_Reported[mkIdx] = 2;
		return 0;
	}
	// 1 when this player newly holds the round's mission cards; [7] then names the player
	public int CheckMissionSuccess(int[] mission) {
		if (mission[7] >= 0)
			return 0;
		int n = 0;
		for (int k = 0; k < 3; k++)
			if (CheckCardEatedCard(mission[k]) >= 0)
				n++;
		if (n < mission[8])
			return 0;
		mission[7] = m_PlayerNum;
		return 1;
	}
	// the turned card took a ppeok pile: the opponent's record of that ppeok is gone
	public void CheckMyPeeCard(int card) {
		for (int n = 0; n < 3; n++)
			if (OtherPlayer.m_PeeBuf[n] >> 2 == card >> 2) {
				OtherPlayer.m_PeeBuf[n] = 100;
				return;
			}
	}
	public void IncreaseShakeCnt(int n) {
		m_ShakeCnt += n;
	}
	// m_Bbak_LastTurn becomes the turn of the ppeok before this one (the caller tests a repeat two turns on)
	public void IncreaseBBakCnt(int n, int playCount) {
		m_PeeCnt += n;
		m_Bbak_LastTurn = m_BbakTurn;
		m_BbakTurn = playCount;
	}

	// computer play: the hand slot worth most
	public int GetComPlayCard(GamePlayer user, BACKCARD[] bc, int n) {
		int best = 0, bestVal = Integer.MIN_VALUE;
		int[] take = new int[16];
		for (int i = 0; i < 10; i++) {
			int c = m_MyCard[i];
			if (c == 100)
				continue;
			int val;
			if (c == 52)
				val = 0;		// the dummy only turns the deck
			else if (c >= 48)
				val = 30;		// pee and one more card
			else {
				int same = CountFamilyCardMyCard(c), p = -1, cnt = 0, t = 0;
				for (int k = 0; k < n && p < 0; k++)
					if (bc[k].backCard[0].card >> 2 == c >> 2)
						p = k;
				if (p < 0) {
					// no match: a shake of three, else the card is left to the user (its pair in hand may take it back)
					val = same >= 3 ? 12 : -2 * CardWorth(c) - BlockWorth(user, c);
					if (same == 2)
						val /= 2;
				} else {
					for (int j = 0; j < 8; j++)
						if (bc[p].backCard[j].card < 48)
							cnt++;
					boolean bomb = same >= 3 || (same == 2 && cnt == 2);
					take[t++] = c;
					if (cnt == 2 && !bomb)
						take[t++] = ComSelectCardByTwo(user, bc[p].backCard[0].card, bc[p].backCard[1].card);
					else
						for (int j = 0; j < 8; j++)
							if (bc[p].backCard[j].card < 52)
								take[t++] = bc[p].backCard[j].card;
					if (bomb)
						for (int j = 0; j < 10; j++)
							if (j != i && m_MyCard[j] >> 2 == c >> 2)
								take[t++] = m_MyCard[j];
					val = 10 + 10 * ScoreGain(take, t);
					for (int k = 0; k < t; k++)
						val += CardWorth(take[k]) + BlockWorth(user, take[k]);
					if (cnt >= 3 || bomb)
						val += 10;		// the opponent also gives pee
					else if (cnt == 1 && NumCard[i] < 4)
						val -= 2 * (4 - NumCard[i]);	// a turned card of the month would make a ppeok
				}
			}
			if (val > bestVal) {
				bestVal = val;
				best = i;
			}
		}
		return best;
	}
	// the person's cursor starts on the card the computer would play
	public void AutoSelectCur(BACKCARD[] bc, int n) {
		m_SelC = GetComPlayCard(OtherPlayer, bc, n);
	}
	// the hand and the floor hold the whole month of card
	public boolean Check4Card(BACKCARD[] bc, int n, int card) {
		int cnt = CountFamilyCardMyCard(card);
		for (int k = 0; k < n; k++)
			for (int j = 0; j < 8 && bc[k].backCard[j].card != 100; j++)
				if (bc[k].backCard[j].card >> 2 == card >> 2)
					cnt++;
		return cnt == 4;
	}
	// the better of two floor cards to take
	public int ComSelectCardByTwo(GamePlayer user, int c0, int c1) {
		int[] one = { c0 };
		int v0 = CardWorth(c0) + BlockWorth(user, c0) + 10 * ScoreGain(one, 1);
		one[0] = c1;
		int v1 = CardWorth(c1) + BlockWorth(user, c1) + 10 * ScoreGain(one, 1);
		return v1 > v0 ? c1 : c0;
	}
	// what-if: a scratch copy of the eaten piles
	public void Copy_TestEatCard() {
		for (int g = 0; g < 4; g++)
			ClbUtil.memcpy(m_Eat[g], 0, m_Test[g], 0, m_Eat[g].length);
	}
	public void SetGetCard_TestEatCard(int card, int pos) {
		if (card < 52)
			AddCard(m_Test, card, card == 32 && pos == 1 ? 3 : m_Game.GetCardGroup(CardValue[card]));
	}
	public int GetScore_TestEatCard(int type) {
		return CalcScore(m_Test, type);
	}

	// points the cards would add to what this player has
	private int ScoreGain(int[] cards, int cnt) {
		Copy_TestEatCard();
		for (int k = 0; k < cnt; k++)
			SetGetCard_TestEatCard(cards[k], 0);
		return GetScore_TestEatCard(31) - GetScore(31);
	}
	// gwang 6 (rain 5), godori 5, dan ribbons 4, animals 3 (the September one 4), ribbon 2, pee its count
	private int CardWorth(int card) {
		int v = CardValue[card];
		if (v > 100)
			return v == 110 ? 6 : 5;
		if (v == 11)
			return 5;
		if (v == 10)
			return card == 32 ? 4 : 3;
		if (v >= 6)
			return 4;
		return v == 5 ? 2 : v;
	}
	// the card would give the user a set (or gwang points)
	private int BlockWorth(GamePlayer user, int card) {
		if (card >= 48)
			return 0;
		int v = CardValue[card];
		if (v > 100)
			return user.GetCardCount(5) >= 2 ? 8 : 0;
		int k = v == 11 ? 0 : v == 8 ? 1 : v == 7 ? 2 : v == 6 ? 3 : -1;
		return k >= 0 && user.GetCardCount(k) == 2 ? 8 : 0;
	}
	// godori count, the dans, mission cards and a new block after a pile changed; the pee count bumps when it changes
	private void Recount() {
		for (int k = 2; k <= 5; k++)
			m_MkCk[k] = GetCardCount(MK_SET[k]);
		int n = 0;
		for (int k = 0; k < 3; k++)
			if (CheckCardEatedCard(m_Game.m_Mission[k]) >= 0)
				n++;
		m_MkCk[1] = n;
		// holding the last card of a set the opponent was warned one card from
		for (int j = 0; j < 4; j++)
			if (m_MkCkFlg[j + 2] >= 0 && OtherPlayer.m_Emergency[j] > 0 && OtherPlayer.GetCardCount(j) == 2 && GetCardCount(j) > 0)
				m_MkCkFlg[j + 2] = -4;
		n = GetCardCount(8);
		if (n != m_PeeTally) {
			m_PeeTally = n;
			uiNumberChange[6] = 3;
		}
	}
	private int CalcScore(byte[][] eat, int type) {
		int score = 0, n;
		if ((type & 1) != 0) {
			n = CountPile(eat[0]);
			if (n == 3)
				score += PileIndex(eat[0], 44) >= 0 ? 2 : 3;	// with the rain gwang: 2
			else if (n == 4)
				score += 4;
			else if (n == 5)
				score += 15;
		}
		if ((type & 2) != 0 && (n = CountPile(eat[1])) >= 5)
			score += n - 4;
		if ((type & 4) != 0 && (n = CountPile(eat[2])) >= 5)
			score += n - 4;
		if ((type & 8) != 0 && (n = CountKind(eat, 8)) >= 10)
			score += n - 9;
		if ((type & 16) != 0) {
			if (CountKind(eat, 0) >= 3)
				score += 5;
			for (int k = 1; k < 4; k++)
				if (CountKind(eat, k) >= 3)
					score += 3;
		}
		return score;
	}
	// kind 8 counts the pee (double and triple cards as 2 and 3), other kinds count cards
	private int CountKind(byte[][] eat, int kind) {
		int n = 0;
		for (int g = 0; g < 4; g++)
			for (int i = 0; i < eat[g].length && eat[g][i] != 100; i++)
				if (IsKind(eat[g][i], kind, g))
					n += kind == 8 ? PeeValue(eat[g][i]) : 1;
		return n;
	}
	// group: the pile the card lies in, or -1 for the hand (its value decides)
	private boolean IsKind(int card, int kind, int group) {
		int v = CardValue[card];
		switch (kind) {
		case 0: return v == 11;
		case 1: return v == 8;
		case 2: return v == 7;
		case 3: return v == 6;
		case 4: return (card == 32 || card == 41 || card >= 47) && (group < 0 || group == 3);
		case 9: return true;
		}
		if (group < 0)
			group = m_Game.GetCardGroup(v);
		return group == kind - 5;
	}
	// a pee card's count (card 32 laid with the pee counts 2)
	private int PeeValue(int card) {
		return card == 32 ? 2 : CardValue[card];
	}
	// animals and ribbons stay in order of kind: godori, then each dan together
	private void AddCard(byte[][] eat, int card, int group) {
		byte[] pile = eat[group];
		int i = CountPile(pile);
		if (i >= pile.length)
			return;
		if (group == 1 || group == 2)
			for (; i > 0 && CardValue[pile[i - 1]] < CardValue[card]; i--)
				pile[i] = pile[i - 1];
		pile[i] = (byte)card;
	}
	private static void RemoveCard(byte[] pile, int i) {
		for (; i < pile.length - 1; i++)
			pile[i] = pile[i + 1];
		pile[pile.length - 1] = 100;
	}
	private static int CountPile(byte[] pile) {
		int n = 0;
		while (n < pile.length && pile[n] != 100)
			n++;
		return n;
	}
	private static int PileIndex(byte[] pile, int card) {
		for (int i = 0; i < pile.length && pile[i] != 100; i++)
			if (pile[i] == card)
				return i;
		return -1;
	}
}
