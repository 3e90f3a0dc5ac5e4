package com.ellator.game.infinityBattleGost.canvas.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GiftBox;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.social.NetRwData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class View_MessageBoxTest {

	GameServer server;

	@After
	public void tearDown() {
		if (server != null)
			server.stop();
	}

	static void waitNet() throws InterruptedException {
		for (int i = 0; i < 100 && Applet.netManager.netData.GetNetRun() != 0; i++)
			Thread.sleep(100);
		assertEquals(0, Applet.netManager.netData.GetNetRun());
	}

	static int skillTotal() {
		int n = 0;
		for (int i = 0; i < 8; i++)
			n += GameMain.gameGostop.itemBox.GetSkillCnt(i);
		return n;
	}

	// main menu's message button, then the box slides in
	static void openBox(TestGame game) {
		game.tap(360, 1215);
		assertTrue(game.runUntil(18, 10));
		game.frames(30);
	}

	// The 7th attendance day clears the first attendance works step, whose gift (2 random skills)
	// goes to the box; taken there it is added, saved, and gone. The day is counted once.
	@Test
	public void attendanceGiftTakenFromBox() {
		TestGame game = TestGame.start();
		Applet.enterBonus.SetTotalDays(6);
		game.toTitleTap();
		assertTrue(game.runUntil(15, 80));
		assertEquals(7, Applet.enterBonus.GetTotalDays());
		assertEquals(1, Applet.messageBox.gift.GetListCnt());
		int month = ClbUtil.GetCurrentDayTime(1), day = ClbUtil.GetCurrentDayTime(2);
		assertFalse(Applet.enterBonus.CheckLastDay(month, day));
		game.frames(30);
		game.tap(360, 970);
		assertTrue(game.runUntil(4, 40));
		game.frames(20);

		openBox(game);
		int skills = skillTotal();
		game.tap(580, 340);			// take button of row 0
		assertEquals(skills + 2, skillTotal());
		assertEquals(0, Applet.messageBox.gift.GetListCnt());
		game.tap(650, 140);			// close
		assertTrue(game.runUntil(4, 40));

		// same day after a restart: no attendance screen, the box stays empty, the skills stay
		game.restart();
		game.toTitleTap();
		assertTrue(game.runUntil(4, 40));
		game.frames(30);
		assertEquals(4, game.screen());
		assertEquals(7, Applet.enterBonus.GetTotalDays());
		assertEquals(0, Applet.messageBox.gift.GetListCnt());
		assertEquals(skills + 2, skillTotal());

		// a new month starts its days again
		assertTrue(Applet.enterBonus.CheckLastDay(month % 12 + 1, day));
		assertEquals(1, Applet.enterBonus.GetDays());
		assertEquals(8, Applet.enterBonus.GetTotalDays());
	}

	// Gifts for the user and for all come with the lists requested after registration; a tap
	// asks the server, whose ok applies the gift once. The second tap comes as the network thread
	// ends the first one's run: it is sent all the same.
	@Test
	public void serverGiftAppliesOnceBySeq() throws Exception {
		server = GameServer.start(0);
		NetRwData.serverUrl = "http://127.0.0.1:" + server.Port();
		// the device id the registration sends
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
		int seqOne = server.AddGift(1001, 1, "s3", 4, 2, "admin");	// 4 of skill 3, to the first user
		int seqAll = server.AddGift(0, 0, "", 500, 0, "admin");		// 500 chips, to all

		TestGame game = TestGame.start();
		// once held, the network thread waits at the end of its run until goOn
		final CountDownLatch atEnd = new CountDownLatch(1), goOn = new CountDownLatch(1);
		final boolean[] hold = { false };
		Applet.netManager.netData = new NetRwData() {
			@Override
			public void Close() {
				if (!hold[0]) return;
				hold[0] = false;
				atEnd.countDown();
				try {
					goOn.await(10, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
				}
			}
		};
		game.toTitleTap();
		waitNet();
		assertEquals(1001, Applet.userData.GetUniqueNum());
		GiftBox box = Applet.messageBox.gift;
		assertEquals(2, box.GetListServerCnt());
		// a later list lists the same gift again: it is not added twice
		box.AddGiftServer(box.GetListServerCnt(), 1, 3, 4, 2, seqOne, 1, "admin");
		assertEquals(2, box.GetListServerCnt());

		assertTrue(game.runUntil(15, 80));
		game.frames(30);
		game.tap(360, 970);
		assertTrue(game.runUntil(4, 40));
		game.frames(20);
		openBox(game);

		int skill3 = GameMain.gameGostop.itemBox.GetSkillCnt(3);
		long money = CharacterManager.defaultHeroData.GetMoneyCount();
		hold[0] = true;
		game.tap(580, 340);
		assertTrue(atEnd.await(10, TimeUnit.SECONDS));
		assertTrue(server.Accepted(1001, seqOne));
		assertEquals(skill3 + 4, GameMain.gameGostop.itemBox.GetSkillCnt(3));
		assertEquals(1, box.GetListServerCnt());
		box.ApplyServerGiftBySeq(seqOne);
		assertEquals(skill3 + 4, GameMain.gameGostop.itemBox.GetSkillCnt(3));

		game.frames(5);
		game.tap(580, 340);
		assertEquals(1, Applet.netManager.netData.GetWorkCount());
		goOn.countDown();
		waitNet();
		assertTrue(server.Accepted(1001, seqAll));
		assertEquals(money + 500, CharacterManager.defaultHeroData.GetMoneyCount());
		assertEquals(0, box.GetListServerCnt());
	}
}
