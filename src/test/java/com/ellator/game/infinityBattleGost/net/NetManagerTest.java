package com.ellator.game.infinityBattleGost.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.ads.AdControl;
import com.ellator.game.infinityBattleGost.canvas.data.View_RewardBox;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.GameNetConnect;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.social.NetRwData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import billing.Billing;
import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetManagerTest {

	GameServer server;
	String defaultUrl = NetRwData.serverUrl;

	@Before
	public void setUp() throws Exception {
		server = GameServer.start(0);
		NetRwData.serverUrl = "http://127.0.0.1:" + server.Port();
		// the device's own id, which the registration sends
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
	}

	@After
	public void tearDown() {
		Billing.instance = new Billing();
		NetRwData.serverUrl = defaultUrl;
		server.stop();
	}

	// the network thread works through its queue; the frames wait for it
	static void waitNet() throws InterruptedException {
		for (int i = 0; i < 100 && Applet.netManager.netData.GetNetRun() != 0; i++)
			Thread.sleep(100);
		assertEquals(0, Applet.netManager.netData.GetNetRun());
	}

	// notice, logo (queues the registration), title (sends it)
	static void toTitle(TestGame game) throws InterruptedException {
		game.frames(40);
		game.tap(360, 640);
		assertTrue(game.runUntil(3, 250));
		waitNet();
	}

	// title, main menu; the first arrival of the day opens the attendance bonus, closed
	static void toMainMenu(TestGame game) {
		game.frames(100);
		game.tap(360, 640);
		assertTrue(game.runUntil(15, 80));
		game.frames(30);
		game.tap(360, 970);
		assertTrue(game.runUntil(4, 40));
		game.frames(20);
	}

	@Test
	public void registersAndKeepsUserIdAcrossRestart() throws Exception {
		server.AddGift(0, 1, "p3", 2, 1, "admin");	// a gift for all players
		TestGame game = TestGame.start();
		toTitle(game);
		long id = Applet.userData.GetUniqueNum();
		assertTrue(id > 1000);
		assertEquals(1, server.UserCount());
		assertEquals(GameNetConnect.AppID, server.User(id)[0]);
		// once registered, the gift lists are asked for
		assertEquals(1, Applet.messageBox.gift.GetListServerCnt());

		game.restart();
		// read back from file 11 before any request
		assertEquals(id, Applet.userData.GetUniqueNum());
		toTitle(game);
		assertEquals(id, Applet.userData.GetUniqueNum());
		assertEquals(1, server.UserCount());
	}

	// item menu, skill 0, shop row 0: not paid with the billing stand-in, paid when test code answers so
	@Test
	public void purchaseUnpaidThenPaid() throws Exception {
		TestGame game = TestGame.start();
		toTitle(game);
		toMainMenu(game);
		game.tap(600, 810);			// side button: item menu
		assertTrue(game.runUntil(30, 40));
		game.frames(30);
		game.tap(150, 300);			// skill 0: shop, skill tab
		assertTrue(game.runUntil(6, 40));
		game.frames(30);
		int before = GameMain.gameGostop.itemBox.GetSkillCnt(0);

		game.tap(540, 670);			// row 0: 10 of skill 0
		assertTrue(game.runUntil(80, 10));
		game.frames(5);
		assertEquals(LanguageGlobal.STR_NET_PURCHASE_FAIL, Applet.gameNet.message);
		assertEquals(before, GameMain.gameGostop.itemBox.GetSkillCnt(0));
		assertEquals(0, server.PayLog().size());
		game.frames(20);
		game.tap(360, 640);			// closes the message
		assertTrue(game.runUntil(6, 40));
		game.frames(30);

		Billing.instance = new Billing() {
			@Override
			public int Purchase(String productId) {
				return RESULT_PAID;
			}
		};
		game.tap(540, 670);
		assertTrue(game.runUntil(80, 10));
		game.frames(5);
		assertEquals(LanguageGlobal.STR_NET_PURCHASE_SUCCESS, Applet.gameNet.message);
		assertEquals(before + 10, GameMain.gameGostop.itemBox.GetSkillCnt(0));
		waitNet();
		List<String[]> log = server.PayLog();
		assertEquals(1, log.size());
		assertEquals(Long.toString(Applet.userData.GetUniqueNum()), log.get(0)[1]);
		assertEquals("1500", log.get(0)[3]);
		assertEquals("GAME ITEM0", log.get(0)[4]);
	}

	// shop's video button, reward box: the video counts as watched, the slot's reward is granted
	@Test
	public void videoRewardGrantsAndCounts() throws Exception {
		TestGame game = TestGame.start();
		toTitle(game);
		toMainMenu(game);
		game.tap(600, 810);
		assertTrue(game.runUntil(30, 40));
		game.frames(30);
		game.tap(150, 300);
		assertTrue(game.runUntil(6, 40));
		game.frames(30);
		game.tap(360, 1090);		// video reward
		assertTrue(game.runUntil(38, 40));
		game.frames(30);

		// slot 0: one of skill 0; slot 1: one of skill 5
		assertEquals(1, View_RewardBox.compensationVideo[0]);
		int skill0 = GameMain.gameGostop.itemBox.GetSkillCnt(0);
		int skill5 = GameMain.gameGostop.itemBox.GetSkillCnt(5);
		game.tap(480, 930);
		game.frames(10);
		game.tap(480, 930);
		game.frames(10);
		assertEquals(skill0 + 1, GameMain.gameGostop.itemBox.GetSkillCnt(0));
		assertEquals(skill5 + 1, GameMain.gameGostop.itemBox.GetSkillCnt(5));
		assertEquals(2, Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt());
		assertEquals(2, Applet.netManager.adControl.adGame.GetVideoDayRewardCnt());

		// the daily limit: once reached the button is gone and a tap counts nothing
		for (int i = 2; i < AdControl.VIDEO_DAY_MAXNUM + 1; i++) {
			game.tap(480, 930);
			game.frames(10);
		}
		assertEquals(AdControl.VIDEO_DAY_MAXNUM, Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt());
		assertFalse(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0));

		// the counters are kept in file 18
		game.restart();
		assertEquals(AdControl.VIDEO_DAY_MAXNUM, Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt());
		assertEquals(AdControl.VIDEO_DAY_MAXNUM, Applet.netManager.adControl.adGame.GetVideoDayRewardCnt());
	}
}
