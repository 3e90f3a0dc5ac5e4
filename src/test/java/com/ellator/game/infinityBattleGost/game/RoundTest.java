package com.ellator.game.infinityBattleGost.game;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameCharInfo;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundTest {

	// taps the nth button with this key; false when there is none
	static boolean tapKey(TestGame game, int key, int nth) {
		for (int i = 0; i < TouchScreen.button_count; i++) {
			TouchScreen.Button b = TouchScreen.mButton[i];
			if (b.key == key && nth-- == 0) {
				game.tap(b.left + b.width / 2, b.top + b.height / 2);
				return true;
			}
		}
		return false;
	}

	// menu -> story stage select -> a round against the first opponent -> result
	@Test
	public void aRoundAgainstTheComputerEndsInAResultThatMovesTheMoney() {
		TestGame game = TestGame.start();
		game.frames(40);
		game.tap(360, 640);
		assertTrue(game.runUntil(3, 240));
		game.frames(100);
		game.tap(360, 640);
		assertTrue(game.runUntil(4, 40) || game.screen() == 15);
		game.frames(30);
		// the day's attendance bonus comes over the menu first
		if (game.screen() == 15) {
			tapKey(game, 17, 0);
			assertTrue(game.runUntil(4, 60));
			game.frames(10);
		}
		// the second side button is the story
		assertTrue(tapKey(game, 16, 1));
		assertTrue(game.runUntil(21, 60));
		game.frames(20);

		GameCharInfo hero = CharacterManager.defaultHeroData;
		GameCharInfo enemy = CharacterManager.character[0].charInfo;
		long heroMoney = hero.GetMoneyCount(), enemyMoney = enemy.GetMoneyCount();
		int played = hero.m_win + hero.m_loss, won = hero.m_win;
		assertTrue(enemyMoney > 0);
		// the battle button of the first stage
		game.tap(600, 240);
		assertTrue(game.runUntil(50, 200));

		Game_Gostop round = GameMain.gameGostop;
		for (int f = 0; f < 4000 && round.m_CurrentPro != 53; f++) {
			game.frames(5);
			if (round.m_CurrentPro == 53)
				break;
			// a popup over the round is closed
			if (game.screen() != 50) {
				tapKey(game, 17, 0);
				continue;
			}
			boolean tapped = false;
			// on the player's turn the first card of the hand is played
			if (round.m_CurrentPro == 50 && round.m_PlayState == 15 && round.m_CurPlayer == 0)
				for (int key = 0; key < 10 && !tapped; key++)
					tapped = tapKey(game, key, 0);
			// stop at the first chance (also the right card of a choice), else go on
			if (!tapped && !tapKey(game, 15, 0))
				tapKey(game, 16, 0);
		}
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
	}
}
