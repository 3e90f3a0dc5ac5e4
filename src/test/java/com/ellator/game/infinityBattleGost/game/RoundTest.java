package com.ellator.game.infinityBattleGost.game;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameCharInfo;
import com.ellator.game.infinityBattleGost.game.gostop.GamePlayer;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundTest {

	// start -> main menu -> story stage select
	static void toStageSelect(TestGame game) {
		game.toTitleTap();
		assertTrue(game.runUntil(4, 40) || game.screen() == 15);
		game.frames(30);
		// the day's attendance bonus comes over the menu first
		if (game.screen() == 15) {
			game.tapKey(17, 0);
			assertTrue(game.runUntil(4, 60));
			game.frames(10);
		}
		// the second side button is the story
		assertTrue(game.tapKey(16, 1));
		assertTrue(game.runUntil(21, 60));
		game.frames(20);
	}

	// the battle button of the first stage: the round's table, which opens with the pick; the user
	// takes the gwang and plays first
	static Game_Gostop battle(TestGame game) {
		return battle(game, true);
	}
	static Game_Gostop battle(TestGame game, boolean gwang) {
		game.tap(600, 240);
		assertTrue(game.runUntil(50, 200));
		pickFirst(game, gwang);
		return GameMain.gameGostop;
	}

	// the pick of who plays first, once the table takes input: of the two face-down cards of one
	// month, whoever gets the gwang (3 below the other card) plays first
	public static void pickFirst(TestGame game, boolean gwang) {
		Game_Gostop round = GameMain.gameGostop;
		assertEquals(2, round.m_CurrentPro);
		for (int f = 0; f < 100 && GameMain.gameState != GameMain.GAME_STATE_RUN; f++)
			game.frames(1);
		game.frames(10);
		boolean left = (round.m_Player[0].m_ChoCard[0] < round.m_Player[0].m_ChoCard[1]) == gwang;
		assertTrue(game.tapKey(left ? 14 : 15, 0));
		for (int f = 0; f < 200 && round.m_CurrentPro == 2; f++)
			game.frames(1);
		assertEquals(1, round.m_CurrentPro);
		assertEquals(gwang ? 0 : 1, round.m_CurPlayer);
	}

	// the hand slot a player would play: a card that takes a floor card, a bonus card, else the first
	static int pick(Game_Gostop round) {
		GamePlayer me = round.m_Player[0];
		for (int s = 0; s < me.m_CardCount; s++) {
			int card = me.m_MyCard[s];
			if (card >= 48)
				return s;
			for (int i = 0; i < 12; i++) {
				int floor = round.m_BCard[i].backCard[0].card;
				if (floor < 48 && floor >> 2 == card >> 2)
					return s;
			}
		}
		return 0;
	}

	// plays on until the result (53) or the daily mission's reward (52); the user's hand when play began
	static byte[] playToResult(TestGame game) {
		Game_Gostop round = GameMain.gameGostop;
		byte[] hand = null;
		for (int f = 0; f < 800; f++) {
			game.frames(5);
			if (round.m_CurrentPro == 53 || round.m_CurrentPro == 52)
				return hand;
			// a popup over the round is closed
			if (game.screen() != 50) {
				game.tapKey(17, 0);
				continue;
			}
			boolean tapped = false;
			if (round.m_CurrentPro == 50 && round.m_PlayState == 15 && round.m_CurPlayer == 0) {
				if (hand == null)
					hand = sorted(round.m_Player[0].m_MyCard);
				// hand buttons 1..9 are slots 0..8, button 0 the tenth
				tapped = game.tapKey((pick(round) + 1) % 10, 0);
			}
			// stage info: start; go or stop: stop; a choice: the right card; an effect: tap through
			if (!tapped && !game.tapKey(15, 0))
				game.tapKey(16, 0);
		}
		fail("the round did not end");
		return hand;
	}

	static byte[] sorted(byte[] cards) {
		byte[] copy = cards.clone();
		Arrays.sort(copy);
		return copy;
	}

	// story stage 1: a round against the computer to its result, the next rounds, a won round
	// pushed with the replay item, then rounds until the computer is broke and the stage is cleared
	@Test
	public void aStoryStageIsPlayedRoundByRoundToItsClear() {
		TestGame game = TestGame.start();
		toStageSelect(game);
		GameCharInfo hero = CharacterManager.defaultHeroData;
		GameCharInfo enemy = CharacterManager.character[0].charInfo;
		long heroMoney = hero.GetMoneyCount(), enemyMoney = enemy.GetMoneyCount();
		int played = hero.m_win + hero.m_loss, won = hero.m_win;
		assertTrue(enemyMoney > 0);
		assertEquals(0, Applet.GetCDataIndex(0));
		short level = hero.m_Level;
		// the user picks the other card: the computer plays first
		Game_Gostop round = battle(game, false);

		// stage info, then the round
		for (int f = 0; f < 100 && round.m_CurrentPro != 41; f++)
			game.frames(5);
		assertEquals(41, round.m_CurrentPro);
		playToResult(game);
		assertEquals(53, round.m_CurrentPro);
		game.frames(30);

		int winner = round.m_Winner;
		assertTrue(round.m_Player[winner].m_TotalScore > 0);
		// one more game on the hero's record, won or lost as the round ended
		assertEquals(played + 1, hero.m_win + hero.m_loss);
		assertEquals(winner == 0 ? won + 1 : won, hero.m_win);
		long heroGain = hero.GetMoneyCount() - heroMoney;
		long enemyGain = enemy.GetMoneyCount() - enemyMoney;
		assertEquals(0, heroGain + enemyGain);
		assertTrue(winner == 0 ? heroGain > 0 : heroGain < 0);

		// the next round: a new deal; then more until the user wins one
		byte[] hand = null;
		for (int r = 0; r < 6 && (hand == null || round.m_Winner != 0); r++) {
			assertTrue(game.tapKey(16, 0));
			for (int f = 0; f < 20 && round.m_CurrentPro == 53; f++)
				game.frames(5);
			assertEquals(0, round.m_PlayCount);
			hand = playToResult(game);
			assertEquals(53, round.m_CurrentPro);
			game.frames(30);
		}
		assertEquals(0, round.m_Winner);
		assertTrue(round.m_TurnMoney > 0);

		// the replay item for the next round, then push: the winnings go back, the next stake doubles
		assertEquals(1, round.itemBox.GetReplayCnt());
		assertTrue(game.tapKey(15, 0));
		game.frames(10);
		assertEquals(1, round.itemBox.GetCheckItemReplay());
		heroMoney = hero.GetMoneyCount();
		enemyMoney = enemy.GetMoneyCount();
		long winnings = round.m_TurnMoney;
		assertTrue(game.tapKey(14, 0));
		game.frames(10);
		assertEquals(1, round.m_step);
		assertTrue(game.tapKey(16, 0));		// yes, push
		game.frames(10);
		assertEquals(2, round.m_step);
		assertEquals(1, round.m_PushCnt);
		assertEquals(heroMoney - winnings, hero.GetMoneyCount());
		assertEquals(enemyMoney + winnings, enemy.GetMoneyCount());
		assertTrue(game.tapKey(16, 0));
		game.frames(20);

		// the replayed round deals the same hand again, the user first, at twice the stake
		assertEquals(0, round.itemBox.GetReplayCnt());
		for (int f = 0; f < 200 && round.m_PlayState != 15; f++) {
			game.frames(5);
			if (round.m_CurrentPro == 41)
				game.tapKey(16, 0);
		}
		assertEquals(0, round.m_CurPlayer);
		assertArrayEquals(hand, sorted(round.m_Player[0].m_MyCard));
		assertEquals(2, round.stageMulty);

		// the computer nearly broke: the next round the user wins clears the stage
		enemy.SetMoneyCount(1);
		playToResult(game);
		game.frames(30);
		for (int r = 0; r < 5 && enemy.GetMoneyCount() > 0; r++) {
			assertTrue(game.tapKey(16, 0));
			for (int f = 0; f < 20 && round.m_CurrentPro == 53; f++)
				game.frames(5);
			playToResult(game);
			game.frames(30);
		}
		assertEquals(0, enemy.GetMoneyCount());
		assertEquals(1, enemy.GetAllinCnt());
		assertEquals(1, Applet.GetCDataIndex(0));		// the next stage is open
		assertEquals(level + 1, hero.m_Level);
		heroMoney = hero.GetMoneyCount();
		// its only button leads back to the stage select
		assertTrue(game.tapKey(17, 0));
		assertTrue(game.runUntil(21, 60));
		assertFalse(Applet.bPlaying);

		// all of it was saved
		game.restart();
		hero = CharacterManager.defaultHeroData;
		assertEquals(1, Applet.GetCDataIndex(0));
		assertEquals(heroMoney, hero.GetMoneyCount());
		assertEquals(level + 1, hero.m_Level);
		assertEquals(0, CharacterManager.character[0].charInfo.GetMoneyCount());
		assertEquals(1, CharacterManager.character[0].charInfo.GetAllinCnt());
		assertEquals(0, GameMain.gameGostop.itemBox.GetReplayCnt());
	}
}
