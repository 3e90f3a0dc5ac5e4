package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.data.GameChar;

// One Go-Stop player: hand, eaten cards, scoring and AI.
public class GamePlayer {

	public GameChar gameCha;
	public GamePlayer OtherPlayer;

	// seat and turn
	public int m_PlayerNum;
	public int m_ComOrPeople;
	public int m_MyOrder;
	public int m_Face;
	public int m_Temp;
	public int m_PlayState_Choice;
	public int m_PlayState_Turnup;
	public int trend_danger;

	// hand
	public byte[] m_MyCard;
	public byte[] NumCard;
	public byte[] m_TFCard;
	public int m_CardCount;
	public int m_SelC;
	public int m_SelCard;
	public int m_TurCard;
	public int m_SelBackIndex;
	public int[] m_ChoCard;
	public int m_NotChoBack1, m_NotChoBack2;
	public int[] m_PeeBuf;

	// pickups of the turn
	public int[] m_PicCard;
	public int[] m_PicCard_Count;
	public int[] m_PicCard_back_index;
	public int[] m_PicCard_back_stack;
	public int m_PickupCheckTick;
	public int[] m_BeforePicCard;
	public int m_BeforePicCardCount;

	// eaten piles
	public byte[] m_GetCard_gwang;
	public byte[] m_Sort_GetCard_10;
	public byte[] m_Sort_GetCard_tti;
	public byte[] m_GetCard_pee;

	// turn flags and round counters
	public int m_BombFlag, m_ThreeFlag, m_SelfThreeFlag, m_KissFlag, m_EqualFlag, m_AllFlag, m_BonusFlag, m_SpecialPeeTakeFlag;
	public int m_BombCnt, clearAllCnt, kissCnt, equalCnt, m_PeeCnt, m_ShakeCnt, m_Bbak_LastTurn;
	public boolean bAsk_10_pee;

	// scoring
	public int m_GoCnt, m_GoPoint;
	public int m_VScore, m_ScoreOld, m_TotalScore, m_Score, m_Mul;
	public int m_itemMulty, itemMulty_act, m_itemScore;
	public int m_MungFlag;
	public int m_PEndFlag1;
	public int[] m_Emergency;
	public int[] m_MkCk;
	public int[] m_MkCkFlg;
	public int[] uiNumberChange;
	public int storeScore, storeMul;
	public long storeMoney;

	// set-up and hand
	public void init(Game_Gostop game, byte[] cardValue) {
	}
	public int StageInit(int mode, int playerNum, byte[] gameCard, int cardCur) {
		return 0;
	}
	public void Update() {
	}
	public void MyOrderInit() {
	}
	public void MyCardSort() {
	}
	public void MyCardStateSet(byte[] gameCard, int cardMax, byte cardCur) {
	}
	public int GetCardOrder(int card) {
		return 0;
	}
	public void CardDelete_Index(int slot) {
	}
	public void ChoiceCardDelete() {
	}
	public void BombCardDelete(int n) {
	}
	public void SetThrowCard(int card) {
	}
	public int GetMyCardCount(int kind) {
		return 0;
	}
	public int CheckCardMyCard(int card) {
		return 0;
	}
	public int CountFamilyCardMyCard(int card) {
		return 0;
	}
	public int GetCardCount_MyCard(int kind) {
		return 0;
	}
	public int GetMissionCardCount_MyCard(int kind) {
		return 0;
	}
	public int GetServiceCardCount_MyCard(int kind) {
		return 0;
	}
	public int IndexFamilyCardMyCard(int card, int from) {
		return 0;
	}
	public int IndexSpecialCardMyCard(int player, int cls, int num) {
		return 0;
	}

	// eaten piles
	public int GetCardCount(int kind) {
		return 0;
	}
	public int GetGroupCardCount(int group) {
		return 0;
	}
	public int GetPeeCardCount() {
		return 0;
	}
	public int GetSpecialCardCount(int kind) {
		return 0;
	}
	public int GetServiceCardCount(int kind) {
		return 0;
	}
	public void SetGetCard(int card, int pos) {
	}
	public void CardDelete_Kind(int kind, int card) {
	}
	public int GetCardRelativeIndex(int kind, int card) {
		return 0;
	}
	public int CheckCardEatedCard(int card) {
		return 0;
	}
	public int CountFamilyCardEatedCard(int card) {
		return 0;
	}
	public int IndexSpecialCardByEated(int player, int cls, int num) {
		return 0;
	}
	public void TakeCard_Send_MyEatCard(int card) {
	}
	public void RecordEatCard() {
	}
	public void InitBeforePicCards() {
	}
	public void SetTakeCardsAtEated(int[] cards, int cnt) {
	}
	public void GetBloodCard(int n, GamePlayer receiver) {
	}
	public int TakeCard(int kind) {
		return 0;
	}

	// pickups
	public void SetPickupCard(int card, int backIdx, int stack, int offX, int offY, int angle) {
	}
	public void PickupBackCard(BACKCARD bc, int card) {
	}
	public int GetPickupCardCount() {
		return 0;
	}
	public void SortPickupCard(byte[] buf, byte cnt) {
	}
	public boolean CheckPickupCard(int card) {
		return false;
	}
	public void InitPicCards() {
	}

	// scoring
	public int GetScore(int type) {
		return 0;
	}
	public int SetScore(int[] mission, int multiplier, int vScore, int def) {
		return 0;
	}
	public void RecordScore(int n) {
	}
	public int CheckGwang() {
		return 0;
	}
	public int CheckGodolee() {
		return 0;
	}
	public int CheckDan(int mkIdx) {
		return 0;
	}
	public int CheckMissionSuccess(int[] mission) {
		return 0;
	}
	public void CheckMyPeeCard(int card) {
	}
	public void IncreaseShakeCnt(int n) {
	}
	public void IncreaseBBakCnt(int n, int playCount) {
	}

	// computer play
	public int GetComPlayCard(GamePlayer user, BACKCARD[] bc, int n) {
		return 0;
	}
	public void AutoSelectCur(BACKCARD[] bc, int n) {
	}
	public boolean Check4Card(BACKCARD[] bc, int n, int card) {
		return false;
	}
	public int ComSelectCardByTwo(GamePlayer user, int c0, int c1) {
		return 0;
	}
	public void Copy_TestEatCard() {
	}
	public void SetGetCard_TestEatCard(int card, int pos) {
	}
	public int GetScore_TestEatCard(int type) {
		return 0;
	}
}
