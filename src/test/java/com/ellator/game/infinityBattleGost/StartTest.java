package com.ellator.game.infinityBattleGost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	// 1 (age notice) -> 2 (logo) -> 3 (title) -> 4 (main menu), as a player taps through
	@Test
	public void startReachesMainMenu() {
		TestGame game = TestGame.start();
		assertEquals(1, game.screen());

		// the notice waits 30 frames for a tap
		game.frames(40);
		game.tap(360, 640);
		assertTrue(game.runUntil(2, 40));

		// the logo moves on by itself
		assertTrue(game.runUntil(3, 200));

		// the title takes a tap after its wait
		game.frames(100);
		game.tap(360, 640);
		assertTrue(game.runUntil(4, 40));
	}
}
