package com.ellator.game.infinityBattleGost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellator.game.infinityBattleGost.game.GameMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamePlayTest {

	// story stage 1 to the play screen, then out through the game menu and the pause popup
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

		game.frames(200);
		game.tap(360, 930);			// stage info: start
		game.frames(260);
		game.back();				// game menu over the table
		assertTrue(game.runUntil(5, 5));
		assertArrayEquals(new int[] { 50, 5 }, game.stack());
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
