package com.ellator.game.infinityBattleGost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.RoundTest;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;
import com.ellator.game.infinityBattleGost.lib.ClbSound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamePlayTest {

	// story stage 1 to the play screen; the game menu: sound and music, resume, then out through
	// its exit and the pause popup
	@Test
	public void playAndLeaveToMainMenu() {
		TestGame game = TestGame.start();
		RestartTest.toMainMenu(game);
		assertTrue(game.runUntil(15, 40));
		game.frames(30);
		game.tap(360, 970);			// attendance bonus: OK
		assertTrue(game.runUntil(4, 40));
		game.frames(20);

		game.tap(600, 925);			// side button: story
		assertTrue(game.runUntil(21, 5));
		game.frames(30);
		game.tap(600, 240);			// first stage: battle
		assertTrue(game.runUntil(50, 120));
		assertArrayEquals(new int[] { 50 }, game.stack());
		assertTrue(Applet.bPlaying);
		RoundTest.pickFirst(game, true);

		game.frames(200);
		game.tap(360, 930);			// stage info: start
		game.frames(260);
		game.back();				// game menu over the table
		assertTrue(game.runUntil(5, 5));
		assertArrayEquals(new int[] { 50, 5 }, game.stack());
		game.frames(20);
		game.tap(110, 1040);		// sound: off
		game.frames(10);
		assertEquals(0, Applet.soundVolume);
		assertEquals(0f, ClbSound.getVolume(), 0f);
		game.tap(310, 1040);		// music: off, the music started again at its volume
		game.frames(10);
		assertEquals(0, Applet.bgmVolume);
		assertEquals(0f, ClbSound.getVolumeBgm(), 0f);
		assertEquals(54, ClbSound.getLastSoundIndex((byte) 16));
		game.tap(110, 1040);		// sound: on again
		game.frames(10);
		assertEquals(5, Applet.soundVolume);
		assertEquals(1f, ClbSound.getVolume(), 0f);
		game.tap(210, 800);			// resume: back to the table, and play goes on
		assertTrue(game.runUntil(50, 30));
		assertArrayEquals(new int[] { 50 }, game.stack());
		assertEquals(GameMain.GAME_STATE_RUN, GameMain.gameState);
		Game_Gostop round = GameMain.gameGostop;
		int turns = round.m_PlayCount;
		for (int f = 0; f < 300 && round.m_PlayCount == turns; f++) {
			game.frames(1);
			if (round.m_PlayState == 15 && round.m_CurPlayer == 0)
				game.tapKey(1, 0);	// the first card of the hand
			else if (!game.tapKey(15, 0))
				game.tapKey(16, 0);
		}
		assertEquals(turns + 1, round.m_PlayCount);

		// the game menu again, on the user's next turn
		for (int f = 0; f < 300 && !(round.m_PlayState == 15 && round.m_CurPlayer == 0); f++) {
			game.frames(1);
			if (!game.tapKey(15, 0))
				game.tapKey(16, 0);
		}
		game.frames(5);
		game.back();
		assertTrue(game.runUntil(5, 5));
		game.frames(20);
		game.tap(210, 920);			// exit: the menu closes, the pause popup asks
		assertTrue(game.runUntil(50, 30));
		assertEquals(GameMain.GAME_STATE_PAUSE, GameMain.gameState);
		game.frames(10);
		game.tap(210, 840);			// end the game
		assertTrue(game.runUntil(4, 60));
		assertArrayEquals(new int[] { 4 }, game.stack());
		assertFalse(Applet.bPlaying);
	}
}
