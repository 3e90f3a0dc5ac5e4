package com.ellator.game.infinityBattleGost.game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.gostop.DayMission;
import com.ellator.game.infinityBattleGost.game.gostop.GamePlayer;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;
import com.ellator.game.infinityBattleGost.game.gostop.ItemBox;

/**
 * The item box and the daily mission in story rounds; then the no-game round's stake, a hero broke
 * by a round, and what the item box refuses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundJobsTest {

	// through the stage info and the computer's moves to the user's turn, the hand ready
	static void toMyTurn(TestGame game, Game_Gostop round) {
		for (int f = 0; f < 600; f++) {
			game.frames(1);
			if (round.m_CurrentPro == 50 && round.m_PlayState == 15 && round.m_CurPlayer == 0 && round.bCardSelectPrepareOk)
				return;
			if (!game.tapKey(15, 0))
				game.tapKey(16, 0);
		}
		fail("no turn of the user");
	}

	static boolean holdsAll(GamePlayer player, byte[] cards) {
		for (byte card : cards)
			if (player.CheckCardMyCard(card) < 0)
				return false;
		return true;
	}

	static byte[] hand(GamePlayer player) {
		return java.util.Arrays.copyOf(player.m_MyCard, player.m_CardCount);
	}

	// opens the item box from the table and waits for its skill buttons
	static ItemBox openItemBox(TestGame game, Game_Gostop round) {
		assertTrue(game.tapKey(11, 0));
		assertTrue(game.runUntil(24, 10));
		for (int f = 0; f < 40 && round.itemBox.runState != ItemBox.STATE_SKILL; f++)
			game.frames(1);
		game.frames(5);
		return round.itemBox;
	}

	// the item box on the user's turn: the hand swap skill chosen, then used; the hands change places;
	// then the select steal takes the computer's only card
	@Test
	public void aSkillFromTheItemBoxIsUsedInARound() {
		TestGame game = TestGame.start();
		RoundTest.toStageSelect(game);
		Game_Gostop round = RoundTest.battle(game);
		toMyTurn(game, round);
		int skill = ItemBox.SKILL_KIND_CHANGE_ALLCARD;
		assertEquals(1, round.itemBox.GetSkillCnt(skill));
		byte[] mine = hand(round.m_Player[0]), his = hand(round.m_Player[1]);

		ItemBox box = openItemBox(game, round);
		assertTrue(game.tapKey(1, skill));		// first tap: its explanation
		game.frames(10);
		assertEquals(skill, box.curSelectCatIndex);
		assertEquals(1, box.GetSkillCnt(skill));
		assertTrue(game.tapKey(1, skill));		// second tap: used, the box closes
		assertTrue(game.runUntil(50, 40));
		assertEquals(0, box.GetSkillCnt(skill));

		for (int f = 0; f < 100 && !holdsAll(round.m_Player[0], his); f++)
			game.frames(1);
		assertTrue(holdsAll(round.m_Player[0], his));
		// as many of the user's cards went over (the computer may hold one card less)
		int given = 0;
		for (byte card : mine)
			if (round.m_Player[1].CheckCardMyCard(card) >= 0)
				given++;
		assertEquals(his.length, given);

		// the select steal with the computer holding one eaten card: that card is tapped and taken
		for (int f = 0; f < 100 && round.powerItemApply != -1; f++)
			game.frames(1);
		int steal = ItemBox.SKILL_KIND_STEAL_SELECT_CARD;
		byte card = round.m_GameCard[round.cardMaxCount - 1];
		round.m_Player[1].SetGetCard(card, 0);
		openItemBox(game, round);
		assertTrue(game.tapKey(1, steal));
		game.frames(10);
		assertTrue(game.tapKey(1, steal));
		assertTrue(game.runUntil(50, 40));
		assertEquals(0, box.GetSkillCnt(steal));
		for (int f = 0; f < 40 && round.itemUse_Step != 1; f++)
			game.frames(1);
		game.frames(5);
		game.tap(round.clickCards[0].x, round.clickCards[0].y);
		for (int f = 0; f < 100 && round.m_Player[0].CheckCardEatedCard(card) < 0; f++)
			game.frames(1);
		assertTrue(round.m_Player[0].CheckCardEatedCard(card) >= 0);
		assertEquals(0, round.m_Player[1].GetCardCount(9));

		game.restart();
		assertEquals(0, GameMain.gameGostop.itemBox.GetSkillCnt(skill));
	}

	// today's mission: wins, two short of its goal; rounds until it is reached, then its reward
	@Test
	public void theDailyMissionCountsWinsAndGivesItsReward() {
		TestGame game = TestGame.start();
		RoundTest.toStageSelect(game);
		DayMission mission = Applet.dayMission;
		// the mission of a new day is the one after yesterday's
		mission.mission_kind = DayMission.DAY_MISSION_KIND_WIN_CNT - 1;
		assertTrue(mission.CheckMonthDay(0, 0));
		assertEquals(DayMission.DAY_MISSION_KIND_WIN_CNT, mission.mission_kind);
		int goal = mission.mission_count;
		mission.mission_step = (short) (goal - 2);
		int items = GameMain.gameGostop.itemBox.GetAllItemsCnt();
		int cleared = CharacterManager.defaultHeroData.count_day_mission;

		Game_Gostop round = RoundTest.battle(game);
		for (int r = 0; r < 8 && round.m_CurrentPro != 52; r++) {
			int step = mission.mission_step;
			RoundTest.playToResult(game);
			if (round.m_CurrentPro == 52)
				break;
			// a round won counts one, a round lost nothing
			assertEquals(step + (round.m_Winner == 0 ? 1 : 0), mission.mission_step);
			game.frames(30);
			assertTrue(game.tapKey(16, 0));
			for (int f = 0; f < 20 && round.m_CurrentPro == 53; f++)
				game.frames(5);
		}
		// reached: the reward popup, its skills given
		assertEquals(52, round.m_CurrentPro);
		assertEquals(goal, mission.mission_step);
		assertEquals(1, mission.bSuccess);
		assertEquals(1, mission.clearCnt);
		assertEquals(cleared + 1, CharacterManager.defaultHeroData.count_day_mission);
		assertEquals(items + 3, round.itemBox.GetAllItemsCnt());		// three skills at random
		game.frames(10);
		assertTrue(game.tapKey(16, 0));		// then the round's result
		game.frames(5);
		assertEquals(53, round.m_CurrentPro);

		game.restart();
		mission = Applet.dayMission;
		assertEquals(1, mission.bSuccess);
		assertEquals(goal, mission.mission_step);
		assertEquals(1, mission.clearCnt);
		assertEquals(cleared + 1, CharacterManager.defaultHeroData.count_day_mission);
		assertEquals(items + 3, GameMain.gameGostop.itemBox.GetAllItemsCnt());
	}

	// a round run to its last turn with no winner is no game: the next round is played for twice
	// its score, and only that one
	@Test
	public void aRoundWithNoWinnerDoublesTheNextStake() {
		TestGame game = TestGame.start();
		RoundTest.toStageSelect(game);
		Game_Gostop round = RoundTest.battle(game);
		toMyTurn(game, round);
		round.m_PlayCount = round.playTurnMaxCount;		// the round's last turns
		for (int f = 0; f < 600 && round.m_NogameCnt == 0; f++) {
			game.frames(1);
			boolean tapped = false;
			if (round.m_PlayState == 15 && round.m_CurPlayer == 0 && round.bCardSelectPrepareOk)
				tapped = game.tapKey((RoundTest.pick(round) + 1) % 10, 0);
			if (!tapped && !game.tapKey(15, 0))
				game.tapKey(16, 0);
		}
		assertEquals(1, round.m_NogameCnt);

		// a new round at twice the stake
		toMyTurn(game, round);
		assertEquals(0, round.m_PlayCount);
		assertEquals(2, round.stageMulty);
		RoundTest.playToResult(game);
		assertEquals(53, round.m_CurrentPro);
		int w = round.m_Winner;
		GamePlayer winner = round.m_Player[w];
		int paid = winner.m_TotalScore;
		// the same cards scored without the no game
		winner.SetScore(round.m_Mission, winner.m_itemMulty * round.CheckCurPlayerSkillMulty(w), winner.m_VScore, 1);
		assertEquals(2 * winner.storeMoney, paid);
		assertEquals(paid * round.m_DefMoney, round.m_TurnMoney);

		game.frames(30);
		assertTrue(game.tapKey(16, 0));		// the next round
		game.frames(10);
		assertEquals(0, round.m_NogameCnt);
		toMyTurn(game, round);
		assertEquals(1, round.stageMulty);
	}

	// a hero left without money by a lost round: the game is over, back to the main menu, and so saved
	@Test
	public void aHeroBrokeByARoundEndsTheGame() {
		TestGame game = TestGame.start();
		RoundTest.toStageSelect(game);
		Game_Gostop round = RoundTest.battle(game);
		// the hero down to his last coin each round; the user plays badly: a card that takes
		// nothing, and always go
		for (int r = 0; r < 6 && CharacterManager.defaultHeroData.GetMoneyCount() > 0; r++) {
			CharacterManager.defaultHeroData.SetMoneyCount(1);
			for (int f = 0; f < 800 && round.m_CurrentPro != 53; f++) {
				game.frames(5);
				if (round.m_CurrentPro == 50 && round.m_PlayState == 15 && round.m_CurPlayer == 0) {
					int slot = RoundTest.pick(round) == 0 ? round.m_Player[0].m_CardCount - 1 : 0;
					game.tapKey((slot + 1) % 10, 0);
				} else if (!game.tapKey(14, 0))
					game.tapKey(16, 0);
			}
			assertEquals(53, round.m_CurrentPro);
			game.frames(30);
			if (CharacterManager.defaultHeroData.GetMoneyCount() > 0) {
				assertTrue(game.tapKey(16, 0));
				for (int f = 0; f < 20 && round.m_CurrentPro == 53; f++)
					game.frames(5);
			}
		}
		assertEquals(0, CharacterManager.defaultHeroData.GetMoneyCount());
		assertTrue(game.tapKey(17, 0));		// the result's only button
		assertTrue(game.runUntil(4, 60));
		assertFalse(Applet.bPlaying);

		game.restart();
		assertEquals(0, CharacterManager.defaultHeroData.GetMoneyCount());
	}

	// the item box refuses: a skill a second time in one round (an error, nothing spent), and a
	// skill with none left, tapped while another's explanation shows (the shop for it)
	@Test
	public void theItemBoxRefusesASecondUseAndSellsWhatIsOut() {
		TestGame game = TestGame.start();
		RoundTest.toStageSelect(game);
		Game_Gostop round = RoundTest.battle(game);
		toMyTurn(game, round);
		int skill = ItemBox.SKILL_KIND_VIEW_SECRET;
		round.itemBox.SetSkillCnt(skill, (short) 2);

		ItemBox box = openItemBox(game, round);
		game.tapKey(1, skill);
		game.frames(10);
		game.tapKey(1, skill);
		assertTrue(game.runUntil(50, 40));
		assertEquals(1, box.GetSkillCnt(skill));
		toMyTurn(game, round);

		openItemBox(game, round);
		game.tapKey(1, skill);
		game.frames(10);
		game.tapKey(1, skill);
		game.frames(5);
		assertEquals(ItemBox.STATE_ERROR, box.runState);
		assertEquals(ItemBox.ERROR_ALREADY_USE, box.mError);
		assertEquals(1, box.GetSkillCnt(skill));
		assertTrue(game.tapKey(17, 0));		// the error closed: the skills again
		game.frames(5);
		assertEquals(ItemBox.STATE_SKILL, box.runState);

		int out = ItemBox.SKILL_KIND_STEAL_CARD_ALL;
		box.SetSkillCnt(out, (short) 0);
		game.frames(5);
		assertTrue(game.tapKey(1, out));
		assertTrue(game.runUntil(6, 20));
		assertEquals(out, Applet.GetChiper(5));
	}
}
