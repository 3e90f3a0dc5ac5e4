package com.ellator.game.infinityBattleGost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellator.game.infinityBattleGost.lib.ClbSound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestartTest {

	static void toMainMenu(TestGame game) {
		game.toTitleTap();
		assertTrue(game.runUntil(4, 40));
	}

	// options popup over the main menu: the four rows changed, closed (saved), the game closed and opened again
	@Test
	public void optionsSurviveRestart() {
		TestGame game = TestGame.start();
		toMainMenu(game);
		// the first arrival of the day opens the attendance bonus over the menu
		assertTrue(game.runUntil(15, 40));
		game.frames(30);
		game.tap(360, 970);
		assertTrue(game.runUntil(4, 40));
		game.frames(20);

		game.tap(490, 1215);		// bottom row: options
		assertTrue(game.runUntil(7, 5));
		game.frames(20);
		// each row: left on (speed: fast), right off
		for (int key = 5; key <= 8; key++) {
			game.tapKey(key, key == 8 ? 0 : 1);
			game.frames(2);
		}
		assertEquals(0, Applet.soundVolume);
		assertEquals(0, Applet.bgmVolume);
		assertEquals(0, ClbSound.getVibration());
		assertEquals(cons.refreshRate[1], Applet.refreshTime);
		game.tap(640, 1240);		// close: saves the options
		assertTrue(game.runUntil(4, 30));
		assertArrayEquals(new int[] { 3, 4 }, game.stack());

		game.restart();
		assertEquals(1, game.screen());
		assertEquals(0, Applet.soundVolume);
		assertEquals(0, Applet.bgmVolume);
		assertEquals(0, ClbSound.getVibration());
		assertEquals(1, Applet.refreshIndex);
		assertEquals(cons.refreshRate[1], Applet.refreshTime);
	}
}
