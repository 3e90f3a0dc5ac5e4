package com.ellator.game.infinityBattleGost.canvas.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameCharInfo_Hero;
import com.ellator.game.infinityBattleGost.data.GiftBox;
import com.ellator.game.infinityBattleGost.data.InviteBox;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.game.RoundTest;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.game.gostop.EventQuest;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;
import com.ellator.game.infinityBattleGost.lib.StandingChara;
import com.ellator.game.infinityBattleGost.social.NetRwData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import billing.Billing;
import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionJobsTest {

	GameServer server;
	String defaultUrl = NetRwData.serverUrl;

	@After
	public void tearDown() {
		Billing.instance = new Billing();
		NetRwData.serverUrl = defaultUrl;
		if (server != null)
			server.stop();
	}

	// notice, logo, title, main menu
	static void toMenu(TestGame game, int screen) {
		game.toTitleTap();
		assertTrue(game.runUntil(screen, 60));
	}

	// a first start: the day's attendance bonus over the main menu, closed
	static TestGame toMainMenu() {
		TestGame game = TestGame.start();
		toMenu(game, 15);
		game.frames(20);
		game.tapKey(17, 0);
		assertTrue(game.runUntil(4, 40));
		game.frames(5);
		return game;
	}

	// plays the round on screen 50 to its result: the first card of the hand, stop at the first chance
	static void playRound(TestGame game, Game_Gostop round) {
		for (int f = 0; f < 4000 && round.m_CurrentPro != 53; f++) {
			game.frames(5);
			if (round.m_CurrentPro == 53)
				break;
			if (game.screen() != 50) {
				game.tapKey(17, 0);
				continue;
			}
			boolean tapped = false;
			if (round.m_CurrentPro == 50 && round.m_PlayState == 15 && round.m_CurPlayer == 0)
				for (int key = 0; key < 10 && !tapped; key++)
					tapped = game.tapKey(key, 0);
			if (!tapped && !game.tapKey(15, 0))
				game.tapKey(16, 0);
		}
		assertEquals(53, round.m_CurrentPro);
	}

	// The day's invite, made a win-streak quest of one win in two plays: 도전 on its row, the
	// popup's challenge (the play counted and saved at once), a round in event mode. A win scores,
	// clears the quest and gives its 2 random skills; a loss breaks the streak. Either way it is
	// finished, and file 13 keeps only what is pending.
	@Test
	public void eventChallengePlayedAndCounted() {
		TestGame game = toMainMenu();
		InviteBox box = Applet.inviteData;
		assertEquals(1, box.GetInviteListCnt());
		InviteBox.InviteData quest = box.inviteData[0];
		quest.Set(EventQuest.EVT_QUEST_STRAIGHT_CNT, 50, 2, 1, 10);
		game.tapKey(16, 2);					// side button: event game
		assertTrue(game.runUntil(22, 40));
		game.frames(30);
		game.tap(610, 250);					// 도전 of row 0: the popup
		game.frames(20);
		assertEquals(View_EventGame.STATE_SELECT, Applet.eventGame.state);
		assertTrue(quest.GetCharIndex() >= 0);
		game.tapKey(16, 0);					// 도전하기
		assertTrue(game.runUntil(50, 60));
		assertEquals(1, Applet.playMode);
		assertEquals(1, quest.GetStep());
		assertEquals(CharacterManager.character[51], CharacterManager.pChar_enemy);
		RoundTest.pickFirst(game, true);

		Game_Gostop round = GameMain.gameGostop;
		int skills = View_MessageBoxTest.skillTotal();
		playRound(game, round);
		boolean won = round.m_Winner == 0;
		assertEquals(1, quest.GetStep());
		assertEquals(won ? 1 : -1, quest.GetSuccess());
		assertEquals(won ? 1 : 0, quest.GetScore());
		assertEquals(won ? 1 : 0, box.GetClearTotalCnt());
		assertEquals(won ? skills + 2 : skills, View_MessageBoxTest.skillTotal());
		game.frames(20);
		game.tapKey(17, 0);					// the event result's OK: back to the menu
		assertTrue(game.runUntil(4, 60));

		game.restart();
		assertEquals(0, Applet.inviteData.GetInviteListCnt());
		assertEquals(won ? 1 : 0, Applet.inviteData.GetClearTotalCnt());
	}

	// Seven invites: the first has used its plays short of its target, the second is won, the
	// rest pending. Opening the list fails the first; a tap on a finished row opens nothing. The
	// list scrolls by two rows; the top row's 도전 then opens the third invite, whose opponent is
	// drawn and saved, and a cancel keeps the scroll. File 13 keeps the five pending, in order.
	@Test
	public void eventListFailsSpentQuestsScrollsAndKeepsPending() {
		TestGame game = toMainMenu();
		InviteBox box = Applet.inviteData;
		box.SetInviteListCnt((short) 0);
		for (int kind = 0; kind < 7; kind++)
			box.AddFreeInviteData(kind, 50);
		box.inviteData[0].SetStep((byte) EventQuest.eventQuest_round[0]);
		box.inviteData[0].SetScore(EventQuest.eventQuest_score[0] - 1);
		box.inviteData[1].SetSuccess((short) 1);
		box.inviteData[2].SetStep((byte) 3);
		box.inviteData[2].SetScore(2);
		game.tapKey(16, 2);
		assertTrue(game.runUntil(22, 40));
		game.frames(30);
		assertEquals(-1, box.inviteData[0].GetSuccess());
		assertEquals(0, box.inviteData[2].GetSuccess());
		game.tap(610, 250);					// 도전 of row 0, failed: nothing
		game.tap(610, 430);					// 도전 of row 1, won: nothing
		game.frames(5);
		assertEquals(View_EventGame.STATE_RUN, Applet.eventGame.state);

		game.drag(100, 900, 100, 500, 8);	// up by the two rows past the fifth
		assertEquals(-360, TouchScreen.mTouchArea[1].curDrag.y);
		game.tap(610, 250);
		game.frames(20);
		assertEquals(View_EventGame.STATE_SELECT, Applet.eventGame.state);
		assertEquals(2, box.curSelect);
		assertTrue(box.inviteData[2].GetCharIndex() >= 0);
		game.tapKey(17, 0);					// 취소하기
		game.frames(20);
		assertEquals(View_EventGame.STATE_RUN, Applet.eventGame.state);
		assertEquals(-360, TouchScreen.mTouchArea[1].curDrag.y);
		int opponent = box.inviteData[2].GetCharIndex();

		game.restart();
		box = Applet.inviteData;
		assertEquals(5, box.GetInviteListCnt());
		for (int i = 0; i < 5; i++)
			assertEquals(i + 2, box.inviteData[i].GetKind());
		assertEquals(3, box.inviteData[0].GetStep());
		assertEquals(2, box.inviteData[0].GetScore());
		assertEquals(opponent, box.inviteData[0].GetCharIndex());
		assertEquals(-1, box.inviteData[1].GetCharIndex());
	}

	// 19 reward videos seen on earlier days; the 20th, watched in the shop's reward box, reaches
	// the first step of the video works: its gift (4 random skills) goes to the message box and
	// both are saved. After a restart the works popup (main menu's first bottom button) shows it.
	@Test
	public void worksStepGivesItsGift() {
		TestGame game = toMainMenu();
		int gifts = Applet.messageBox.gift.GetListCnt();
		Applet.netManager.adControl.adGame.SetVideoRewardTotalCnt(19);
		game.tapKey(16, 0);					// side button: item menu
		assertTrue(game.runUntil(30, 40));
		game.frames(30);
		game.tap(150, 300);					// skill 0: the shop
		assertTrue(game.runUntil(6, 40));
		game.frames(30);
		game.tap(360, 1090);				// video reward box
		assertTrue(game.runUntil(38, 40));
		game.frames(30);
		game.tap(480, 930);					// watch
		game.frames(5);
		assertEquals(20, Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt());
		assertEquals(1, Applet.works.GetWorksStep(View_Works.WORKS_KIND_AD));
		assertEquals(gifts + 1, Applet.messageBox.gift.GetListCnt());

		game.restart();
		toMenu(game, 4);
		game.frames(20);
		GiftBox.GiftData gift = Applet.messageBox.gift.giftData[gifts];
		assertEquals(gifts + 1, Applet.messageBox.gift.GetListCnt());
		assertEquals(5, gift.kind);
		assertEquals(4, gift.cnt);
		game.tapKey(13, 0);					// bottom button: works
		assertTrue(game.runUntil(9, 10));
		game.frames(30);
		assertEquals(View_Works.STATE_RUN, Applet.works.state);
		assertEquals(1, Applet.works.GetWorksStep(View_Works.WORKS_KIND_AD));
		assertEquals(20, Applet.works.workCurCnt[View_Works.WORKS_KIND_AD]);
		String step = String.format(LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_WORKS_CUR_STEP_SUCCESS], 1);
		assertTrue(Applet.works.workString[View_Works.WORKS_KIND_AD].endsWith(step));
		game.tapKey(17, 0);
		assertTrue(game.runUntil(4, 40));
	}

	// Twelve stages reached: the story list draws the standing character of each row, and closing
	// it gives every one of them back.
	@Test
	public void storyListReleasesItsCharacters() {
		TestGame game = toMainMenu();
		Applet.SetCDataIndex(0, 11);
		game.tapKey(16, 1);					// side button: story
		assertTrue(game.runUntil(21, 40));
		game.frames(20);
		StandingChara[] standing = Applet.prepareGame.sc.clone();
		assertNotNull(standing[11].img);
		game.tapKey(17, 0);					// close
		assertTrue(game.runUntil(4, 40));
		for (StandingChara sc : standing)
			assertNull(sc.img);
	}

	// a row's button on the hero page; the purchase popup it opens answers at once
	static void tapHeroRow(TestGame game, int row) {
		game.tap(600, 180 + row * 180);
		game.frames(5);
	}

	// closes the purchase popup back to the hero page
	static void closePurchase(TestGame game) {
		game.frames(10);
		game.tap(360, 640);
		assertTrue(game.runUntil(23, 30));
		game.frames(20);
	}

	// The stage info's double-skill button opens the hero page in double mode (one double use
	// held). A locked hero goes to purchase: unpaid, it stays locked; paid by test code, it opens
	// with its bonus double uses, and is chosen as the double-skill hero. The hero button opens
	// the page to choose the hero, which is saved in file 3 when the page closes.
	@Test
	public void heroChosenAndLockedHeroPurchased() throws Exception {
		server = GameServer.start(0);
		NetRwData.serverUrl = "http://127.0.0.1:" + server.Port();
		TestGame game = toMainMenu();
		game.tapKey(16, 1);					// side button: story
		assertTrue(game.runUntil(21, 40));
		game.frames(20);
		game.tap(600, 240);					// first stage: battle
		assertTrue(game.runUntil(50, 200));
		RoundTest.pickFirst(game, true);
		Game_Gostop round = GameMain.gameGostop;
		for (int f = 0; f < 60 && round.m_CurrentPro != 41; f++)
			game.frames(5);
		game.frames(30);
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		assertEquals(0, hero.GetCurHero());
		assertEquals(0, hero.GetHeroOpenCheck(2));
		assertEquals(1, round.itemBox.GetHeroDoubleCnt());

		assertTrue(game.tapKey(0, 0));		// stage info: double skill
		assertTrue(game.runUntil(23, 40));
		game.frames(30);
		assertEquals(View_HeroPage.WORK_DOUBLE, Applet.heroPage.workStyle);
		tapHeroRow(game, 2);
		assertArrayEquals(new int[] { 50, 23, 80 }, game.stack());
		assertEquals(LanguageGlobal.STR_NET_PURCHASE_FAIL, Applet.gameNet.message);
		assertEquals(0, hero.GetHeroOpenCheck(2));
		closePurchase(game);

		Billing.instance = new Billing() {
			@Override
			public int Purchase(String productId) {
				return RESULT_PAID;
			}
		};
		tapHeroRow(game, 2);
		assertEquals(LanguageGlobal.STR_NET_PURCHASE_SUCCESS, Applet.gameNet.message);
		assertEquals(1, hero.GetHeroOpenCheck(2));
		assertEquals(1 + SkillBox.BONUS_DOUBLE_HERO_OPEN, round.itemBox.GetHeroDoubleCnt());
		View_MessageBoxTest.waitNet();
		List<String[]> log = server.PayLog();
		assertEquals(1, log.size());
		assertEquals("6900", log.get(0)[3]);
		assertEquals("HERO OPEN2", log.get(0)[4]);
		closePurchase(game);
		tapHeroRow(game, 2);
		assertEquals(2, round.itemBox.GetCurHeroDouble());
		game.tapKey(17, 0);					// close
		assertTrue(game.runUntil(50, 60));
		game.frames(10);

		assertTrue(game.tapKey(1, 0));		// stage info: hero
		assertTrue(game.runUntil(23, 40));
		game.frames(30);
		assertEquals(View_HeroPage.WORK_SELECT, Applet.heroPage.workStyle);
		tapHeroRow(game, 2);
		assertEquals(2, hero.GetCurHero());
		game.tapKey(17, 0);
		assertTrue(game.runUntil(50, 60));

		game.restart();
		assertEquals(2, CharacterManager.defaultHeroData.GetCurHero());
		assertEquals(1, CharacterManager.defaultHeroData.GetHeroOpenCheck(2));
		assertEquals(1 + SkillBox.BONUS_DOUBLE_HERO_OPEN, GameMain.gameGostop.itemBox.GetHeroDoubleCnt());
	}
}
