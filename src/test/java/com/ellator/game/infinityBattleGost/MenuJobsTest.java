package com.ellator.game.infinityBattleGost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ellator.game.infinityBattleGost.canvas.Canvas_Popup;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.lib.Graph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {

	// notice, logo, title, main menu, and the frames of its fade-in, after which the arrival checks run
	static void toMainMenu(TestGame game) {
		RestartTest.toMainMenu(game);
		game.frames(15);
	}

	// a first start: the attendance bonus of the day opened over the menu, closed
	static TestGame startAndCloseBonus() {
		TestGame game = TestGame.start();
		toMainMenu(game);
		assertEquals(15, game.screen());
		game.frames(20);
		game.tapKey(17, 0);
		assertTrue(game.runUntil(4, 40));
		game.frames(5);
		return game;
	}

	// the first arrival of a new day resets the day's records and counts the attendance, once
	@Test
	public void newDayResetsTheDayAndCountsAttendance() {
		TestGame game = startAndCloseBonus();
		assertEquals(1, Applet.enterBonus.GetDays());
		// yesterday as the last saved day, with that day's records
		Applet.enterBonus.SetLastDay((byte) (Applet.enterBonus.GetLastDay() - 1));
		Applet.netManager.adControl.adGame.SetVideoDayRewardCnt(3);
		Applet.SaveFile(18, 0, 0);
		Applet.gameData[26] = 3;
		Applet.SaveFile(1, 0, 0);
		CharacterManager.defaultHeroData.m_win_today = 2;
		Applet.SaveFile(3, 0, 0);

		game.restart();
		toMainMenu(game);
		assertEquals(15, game.screen());
		assertEquals(2, Applet.enterBonus.GetDays());
		assertEquals(2, Applet.enterBonus.GetTotalDays());

		// the reset is saved, and the same day opens no second bonus
		game.restart();
		assertEquals(0, Applet.gameData[26]);
		assertEquals(0, CharacterManager.defaultHeroData.m_win_today);
		assertEquals(0, Applet.netManager.adControl.adGame.GetVideoDayRewardCnt());
		toMainMenu(game);
		assertEquals(4, game.screen());
		assertEquals(2, Applet.enterBonus.GetTotalDays());
	}

	// a hero without money is told so on arriving at the main menu, once: closed, the shop can be reached
	@Test
	public void brokeHeroGetsTheNoticeOnce() {
		TestGame game = startAndCloseBonus();
		CharacterManager.defaultHeroData.SetMoneyCount(0);
		Applet.SaveFile(3, 0, 0);
		game.restart();
		toMainMenu(game);
		assertTrue(game.runUntil(41, 10));
		assertEquals(8, ((Canvas_Popup) Applet.GetActiveCanvas()).warnKind);
		game.frames(10);
		game.tap(360, 640);
		assertTrue(game.runUntil(4, 10));
		game.frames(20);
		assertEquals(4, game.screen());
		game.tapKey(Applet.KEY_PAY, 0);		// the money bar's "+"
		assertTrue(game.runUntil(6, 5));
	}

	// options: save the game to the phone, change it, load it back; the cloud is not signed in
	@Test
	public void savedGameOnThePhoneLoadsBack() {
		TestGame game = startAndCloseBonus();
		long money = CharacterManager.defaultHeroData.GetMoneyCount();
		game.tapKey(13, 3);			// bottom row: options
		assertTrue(game.runUntil(7, 5));
		game.frames(15);
		game.tapKey(4, 2);			// no save on the phone yet: loading is not offered
		game.frames(5);
		assertEquals(7, game.screen());
		game.tapKey(4, 0);			// save to the phone
		assertTrue(game.runUntil(40, 5));
		game.frames(10);
		game.tapKey(16, 0);
		assertTrue(game.runUntil(7, 20));
		assertEquals(LanguageGlobal.STR_SRC_SAVE_GAME[7], ShadowToast.getTextOfLatestToast());
		assertTrue(Applet.infoString.length() > 1);

		// changed after the save: sound off, money spent
		game.tapKey(5, 1);
		game.frames(2);
		assertEquals(0, Applet.soundVolume);
		CharacterManager.defaultHeroData.SetMoneyCount(money - 1000);
		Applet.SaveFile(3, 0, 0);

		game.tapKey(4, 1);			// the cloud: not signed in, nothing changes
		assertTrue(game.runUntil(40, 5));
		game.frames(10);
		game.tapKey(16, 0);
		assertTrue(game.runUntil(7, 20));
		assertEquals(LanguageGlobal.STR_SRC_NET[LanguageGlobal.STR_NET_NOT_CONNECT], ShadowToast.getTextOfLatestToast());
		assertEquals(money - 1000, CharacterManager.defaultHeroData.GetMoneyCount());

		game.tapKey(4, 2);			// load from the phone
		assertTrue(game.runUntil(40, 5));
		game.frames(10);
		game.tapKey(16, 0);
		assertTrue(game.runUntil(7, 20));
		assertEquals(4, Applet.soundVolume);
		game.restart();
		assertEquals(money, CharacterManager.defaultHeroData.GetMoneyCount());
		assertEquals(4, Applet.soundVolume);
	}

	// bottom row, second button: the rank shows the hero's best score and closes
	@Test
	public void rankScreenShowsAndCloses() {
		TestGame game = startAndCloseBonus();
		game.tapKey(13, 1);
		assertTrue(game.runUntil(10, 5));
		game.frames(20);
		assertEquals(1, Applet.gameRank.stage[0].personCnt);
		assertEquals(CharacterManager.defaultHeroData.m_MaxMultScore, Applet.gameRank.stage[0].rank_score[0]);
		// its close button shows where its key is, unlike the board beside it
		assertNotEquals(Graph.screenBuffer.getPixel(625, 220), Graph.screenBuffer.getPixel(600, 300));
		game.tapKey(17, 0);
		assertTrue(game.runUntil(4, 30));
		assertArrayEquals(new int[] { 3, 4 }, game.stack());
	}

	// a new stage reached asks for a rating once: the market opens and it is never asked again;
	// the options' inquiry button writes a mail
	@Test
	public void rateTheGameOpensTheMarketAndMailWritesAMail() {
		TestGame game = startAndCloseBonus();
		Applet.SetCDataIndex(0, 1);
		Applet.SaveFile(2, 0, 0);
		game.restart();
		toMainMenu(game);
		assertEquals(40, game.screen());
		game.frames(10);
		game.tapKey(16, 0);
		game.frames(1);
		Intent market = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + game.activity.getPackageName(), market.getDataString());
		assertTrue(game.runUntil(4, 20));

		Applet.SetCDataIndex(0, 2);
		Applet.SaveFile(2, 0, 0);
		game.restart();
		assertEquals(100, Applet.gameData[20]);
		toMainMenu(game);
		assertEquals(4, game.screen());

		game.tapKey(13, 3);
		assertTrue(game.runUntil(7, 5));
		game.frames(15);
		game.tapKey(1, 0);
		game.frames(1);
		Intent mail = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:", mail.getDataString());
	}

	// the rating asked and declined is not asked again on the same stage
	@Test
	public void declinedRatingIsNotAskedAgain() {
		TestGame game = startAndCloseBonus();
		Applet.SetCDataIndex(0, 1);
		Applet.SaveFile(2, 0, 0);
		game.restart();
		toMainMenu(game);
		assertEquals(40, game.screen());
		game.frames(10);
		game.tapKey(16, 1);
		assertTrue(game.runUntil(4, 20));
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		game.restart();
		toMainMenu(game);
		assertEquals(4, game.screen());
	}
}
