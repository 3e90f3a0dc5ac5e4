package com.ellator.game.infinityBattleGost.game.gostop;

import static org.junit.Assert.assertEquals;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The players of a round as Game_Gostop sets them up and reads them.
@RunWith(RobolectricTestRunner.class)
public class GamePlayerTest {

	Game_Gostop game;
	GamePlayer me, com;

	@Before
	public void setUp() {
		// what Applet.Start sets before any round: the packed stage index (story mode) and the characters
		Applet.cData = new byte[Applet.CDATA_MAXNUM];
		ClbUtil.PackCipherArrayMemset(Applet.testValue, Applet.cData, 0, 0, Applet.CDATA_MAXNUM);
		CharacterManager.init();
		CharacterManager.SetEnemy(1);
		GameMain.LoadClass(GameMain.GAME_KIND_GOSTOP);
		game = GameMain.gameGostop;
		game.initData();
		game.GOSTOP_InitPlayer();
		// the chung mission (GOSTOP_InitMission case 0), nobody has made it
		game.m_Mission[0] = 21;
		game.m_Mission[1] = 33;
		game.m_Mission[2] = 37;
		game.m_Mission[4] = 2;
		game.m_Mission[7] = -1;
		game.m_Mission[8] = 3;
		me = game.m_Player[0];
		com = game.m_Player[1];
	}

	static void eat(GamePlayer p, int... cards) {
		for (int c : cards)
			p.SetGetCard(c, 0);
	}

	static void floor(Game_Gostop g, int slot, int... cards) {
		for (int j = 0; j < cards.length; j++)
			g.m_BCard[slot].backCard[j].card = cards[j];
	}

	@Test
	public void categoriesAddUpToTheRoundScore() {
		eat(me, 0, 8, 28);					// three gwang: 3
		eat(me, 4, 12, 29, 16, 20);			// godori 5, five animals 1
		eat(me, 1, 5, 9, 13, 17);			// hong 3, five ribbons 1
		eat(me, 2, 3, 6, 7, 10, 11, 14, 15, 41);	// 8 pee and a double: 10, 1 point
		me.m_itemScore = 3;

		assertEquals(3, me.GetScore(1));
		assertEquals(10, me.GetCardCount(8));
		assertEquals(1, me.GetScore(8));
		assertEquals(14, me.GetScore(31));
		assertEquals(17, me.GetScore(255));
		assertEquals(17, me.m_VScore);
		// the set counts the result screen reads: godori, cho, hong, chung
		assertEquals(3, me.m_MkCk[2]);
		assertEquals(2, me.m_MkCk[3]);
		assertEquals(3, me.m_MkCk[4]);
		assertEquals(0, me.m_MkCk[5]);
		assertEquals(5, me.GetCardCount(6));
		assertEquals(5, me.GetCardCount(7));
	}

	@Test
	public void rainGwangMakesThreeWorthTwoAndFiveGwangFifteen() {
		eat(me, 0, 8, 44);
		assertEquals(2, me.GetScore(1));
		eat(me, 28);
		assertEquals(4, me.GetScore(1));
		eat(me, 40);
		assertEquals(15, me.GetScore(1));
	}

	@Test
	public void septemberAnimalMovedToThePeeCountsTwo() {
		eat(me, 16, 20, 24, 36, 32);
		eat(me, 2, 3, 6, 7, 10, 11, 14, 15, 18);
		assertEquals(1, me.GetScore(255));

		// state 56: the card leaves the animals for the pee
		me.SetGetCard(32, 1);
		me.CardDelete_Kind(6, 32);
		assertEquals(-1, me.GetCardRelativeIndex(6, 32));
		assertEquals(4, me.GetCardCount(6));
		assertEquals(11, me.GetCardCount(8));
		assertEquals(2, me.GetScore(255));
	}

	@Test
	public void goesAddPointsThenDoubleAndShakesDouble() {
		eat(me, 0, 8, 28, 40);		// 4 points
		eat(me, 4, 12, 29);			// godori 5: 9
		eat(com, 44);				// no gwang-bak
		int v = me.GetScore(255);
		me.m_GoCnt = 2;
		assertEquals(11, me.SetScore(game.m_Mission, 1, v, 0));
		assertEquals(11, me.m_Score);
		assertEquals(1, me.m_Mul);

		// four gos: no points, x4; one shake x2; the multiplier Game_Gostop passes (push, item...) x3
		me.m_GoCnt = 4;
		me.IncreaseShakeCnt(1);
		assertEquals(9 * 24, me.SetScore(game.m_Mission, 3, v, 0));
		assertEquals(9, me.m_Score);
		assertEquals(24, me.m_Mul);
		assertEquals(9 * 24, me.m_TotalScore);

		// the mission's rate for the one who made it; the go/stop offer (def 1) fills store* only
		game.m_Mission[7] = 0;
		assertEquals(9 * 48, me.SetScore(game.m_Mission, 3, v, 1));
		assertEquals(9, me.storeScore);
		assertEquals(48, me.storeMul);
		assertEquals(9 * 24, me.m_TotalScore);
	}

	@Test
	public void eachBakDoublesWhatTheLoserPays() {
		eat(me, 0, 8, 28);									// gwang 3
		eat(me, 16, 20, 24, 36, 45, 4, 12);					// 7 animals: 3
		eat(me, 2, 3, 6, 7, 10, 11, 14, 15, 18, 19);		// 10 pee: 1
		com.m_GoCnt = 1;
		int v = me.GetScore(255);
		assertEquals(7, v);

		// a loser with no pee owes no pee-bak
		assertEquals(v * 8, me.SetScore(game.m_Mission, 1, v, 0));
		assertEquals(0x110, me.m_PEndFlag1);
		assertEquals(1, me.m_MungFlag);

		eat(com, 22, 23, 26, 27, 30);						// 5 pee, no gwang
		assertEquals(v * 16, me.SetScore(game.m_Mission, 1, v, 0));
		assertEquals(0x111, me.m_PEndFlag1);
		assertEquals(v * 16, me.m_TotalScore);

		// a loser with a gwang, 8 pee and no go owes none; six animals make no meong-bak
		eat(com, 40, 31, 34, 35);
		com.m_GoCnt = 0;
		me.CardDelete_Kind(6, 45);
		assertEquals(v - 1, me.SetScore(game.m_Mission, 1, v - 1, 0));
		assertEquals(0, me.m_PEndFlag1);
		assertEquals(0, me.m_MungFlag);
	}

	@Test
	public void calculationReportsEachEventOnceThenMovesOn() {
		game.m_CurPlayer = 0;
		eat(me, 0, 8, 28);
		assertEquals(58, game.GOSTOP_ControlCalculation(0));		// three gwang
		eat(me, 1, 5);
		assertEquals(71, game.GOSTOP_ControlCalculation(0));		// one card from hong
		eat(me, 9);
		assertEquals(67, game.GOSTOP_ControlCalculation(0));		// hong made
		eat(me, 21, 33, 37);
		assertEquals(66, game.GOSTOP_ControlCalculation(0));		// chung made
		assertEquals(62, game.GOSTOP_ControlCalculation(0));		// and it was the mission
		assertEquals(0, game.m_Mission[7]);
		assertEquals(55, game.GOSTOP_ControlCalculation(0));		// 11 points, no card 32: on to go or stop
		assertEquals(55, game.GOSTOP_ControlCalculation(0));
	}

	@Test
	public void takingTheLastCardOfAWarnedSetFreesTheWarningOnce() {
		game.m_CurPlayer = 1;
		eat(com, 13, 17);
		assertEquals(72, game.GOSTOP_ControlCalculation(0));		// cho one away
		com.m_Emergency[3] = 1;										// state 72 shows the warning

		game.m_CurPlayer = 0;
		eat(me, 25);
		assertEquals(77, game.GOSTOP_ControlCalculation(0));		// blocked
		assertEquals(79, game.GOSTOP_ControlCalculation(0));
		// the computer's cho is no longer one away
		game.m_CurPlayer = 1;
		assertEquals(79, game.GOSTOP_ControlCalculation(0));
	}

	@Test
	public void ppeokOnTheNextOwnTurnIsARepeat() {
		game.m_CurPlayer = 0;
		game.m_CardCur = 30;
		// turn 4: the played 5 (Feb) lies on 4, the turned 6 makes a ppeok
		floor(game, 0, 4, 5);
		me.m_SelCard = 5;
		game.m_GameCard[30] = 6;
		game.m_PlayCount = 4;
		assertEquals(36, game.GOSTOP_CheckTurnup());
		assertEquals(5, me.m_PeeBuf[0]);
		// turn 6, this player's next: again
		floor(game, 1, 16, 17);
		me.m_SelCard = 17;
		game.m_GameCard[30] = 18;
		game.m_PlayCount = 6;
		assertEquals(38, game.GOSTOP_CheckTurnup());
		// a third is the end of the round
		floor(game, 2, 24, 25);
		me.m_SelCard = 25;
		game.m_GameCard[30] = 26;
		game.m_PlayCount = 10;
		assertEquals(39, game.GOSTOP_CheckTurnup());
	}

	@Test
	public void takenPeeComesSinglesFirstAndLandsWithTheTaker() {
		eat(com, 41, 2, 3);
		game.m_CurPlayer = 0;
		game.pPy = me;
		game.PY_GetBloodCard(2);
		game.SetTakeCardInitPosition(me, 0);
		assertEquals(1, me.GetPickupCardCount());
		while (game.ControlCardTake() >= 0)
			;
		assertEquals(2, me.GetCardCount(8));
		assertEquals(2, com.GetCardCount(8));
		assertEquals(41, com.m_GetCard_pee[0]);
		assertEquals(-1, me.GetPickupCardCount());
	}

	@Test
	public void peeRowsSplitByTheirOwnersCount() {
		// the computer's 10 pee lie in two rows of 5, whichever player pPy last pointed at
		eat(com, 2, 3, 6, 7, 10, 11, 14, 15, 18, 19);
		game.pPy = me;
		int top = game.EatedCardByIndex_y(1, 3, 0);
		assertEquals(top, game.EatedCardByIndex_y(1, 3, 4));
		assertEquals(top + 78, game.EatedCardByIndex_y(1, 3, 5));
	}

	@Test
	public void kindNineCountsEveryUndrawnCard() {
		game.m_CardCur = 30;
		assertEquals(game.cardMaxCount - 30, game.SpecialCardCount_HasGroup(0, 9));
	}

	@Test
	public void computerTakesTheScoringMatchOverAPlainOne() {
		eat(com, 0, 8);
		for (int i = 0; i < 12; i++)
			game.m_BCard[i].init();
		floor(game, 0, 10);		// a March pee
		floor(game, 1, 40);		// the November gwang: the third
		com.m_MyCard[0] = 11;
		com.m_MyCard[1] = 42;
		com.MyCardSort();
		com.MyCardStateSet(game.m_GameCard, game.cardMaxCount, (byte) game.m_CardCur);
		assertEquals(42, com.m_MyCard[game.PY_GetComPlayCard()]);
	}

	@Test
	public void computerPicksTheBetterOfTwoFloorCards() {
		// completes its cho over a plain animal
		eat(com, 13, 17);
		assertEquals(25, com.ComSelectCardByTwo(me, 24, 25));
		assertEquals(25, com.ComSelectCardByTwo(me, 25, 24));
		// keeps the user's hong from being made over a pee
		eat(me, 1, 5);
		assertEquals(9, com.ComSelectCardByTwo(me, 10, 9));
	}
}
