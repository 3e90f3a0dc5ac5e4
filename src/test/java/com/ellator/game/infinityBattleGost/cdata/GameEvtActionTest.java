package com.ellator.game.infinityBattleGost.cdata;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ellator.game.infinityBattleGost.TestGame;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.EvtAction;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.gostop.BIG_CARD;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;

@RunWith(RobolectricTestRunner.class)
public class GameEvtActionTest {

	Game_Gostop game;

	@Before
	public void setUp() {
		TestGame.start();
		// a round against the first opponent, set up as GameMain.LoadResource does
		CharacterManager.SetEnemy(0);
		game = GameMain.gameGostop;
		game.initData();
		game.GOSTOP_SetBoardStyle();
	}

	@Test
	public void roundEventsUnblockInputWhenTheQueueEmpties() {
		// a bomb lands and the gwang warning follows, as the play states set them
		game.SetAniEvent(0, EvtAction.EVEACT_BOMB, 300, 500, 0);
		game.SetAniEvent(0, EvtAction.EVEACT_WARNING_GWANG, 0, 0, 0);
		assertEquals(2, game.gameEvent.eventCnt);
		assertTrue(game.gameEvent.bAction);
		assertTrue(game.gameEvent.bGamePause);

		int frames = 0;
		while (game.gameEvent.bAction && frames < 200) {
			game.EVE_Control();
			game.EVE_Draw();
			if (game.gameEvent.eventCnt == 1) {
				// the warning has gone, the bomb still holds the round
				assertEquals(EvtAction.EVEACT_BOMB, game.gameEvent.eventPart[0].mEventKind);
				assertTrue(game.gameEvent.bGamePause);
			}
			frames++;
		}
		assertEquals(0, game.gameEvent.eventCnt);
		assertFalse(game.gameEvent.bAction);
		assertFalse(game.gameEvent.bGamePause);
		assertNull(game.gameEvent.eventPart[0].aniContainer[0]);
	}

	@Test
	public void aTappedEventLeavesAndTheQueueEmpties() {
		game.SetAniEvent(1, EvtAction.EVEACT_SHAKE, 0, 0, 0);
		for (int i = 0; i < 12; i++)
			game.EVE_Control();
		// a key skips the shown popup; it leaves through its exit ticks
		assertTrue(game.gameEvent.InputKey(16));
		assertEquals(2, game.gameEvent.eventPart[0].runState);
		for (int i = 0; i < 4; i++)
			game.EVE_Control();
		assertEquals(0, game.gameEvent.eventCnt);
		assertFalse(game.gameEvent.bAction);
		assertFalse(game.gameEvent.bGamePause);
	}

	@Test
	public void flyingCardsLandAtTheirPilesAndAreReportedOnce() {
		BIG_CARD big = game.m_BigCard;
		big.init();
		// two cards dealt to floor slots 3 and 5, two frames apart, as UpdateCardGive deals
		game.SetBigCard(12, 3, 2, 256);
		big.StartAni(big.mCnt - 1);
		int[] landedAt = new int[2];
		int[] cards = new int[2];
		int got = 0, frames = 0;
		while (frames < 40 && (frames < 3 || big.mCnt > 0)) {
			if (frames == 2) {
				game.SetBigCard(30, 5, 2, 256);
				big.StartAni(big.mCnt - 1);
			}
			int ret = big.Update(0);
			for (int j = 0; j <= ret; j++) {
				assertTrue(got < 2);
				cards[got] = big.bigCard[j].mCard_index;
				landedAt[got] = big.bigCard[j].mBackLay_index;
				assertEquals(game.m_BCard[landedAt[got]].x, big.bigCard[j].mCur_x);
				assertEquals(game.m_BCard[landedAt[got]].y, big.bigCard[j].mCur_y);
				got++;
			}
			frames++;
		}
		assertEquals(2, got);
		assertArrayEquals(new int[] { 12, 30 }, cards);
		assertArrayEquals(new int[] { 3, 5 }, landedAt);
		assertEquals(0, big.mCnt);
		assertEquals(-1, big.Update(0));

		// a card moved into hand slot 7 lands where the hand draws it: in the second row, above slot 4
		game.SetBigCard_Move(12, 2, 0, 0, 7);
		for (frames = 0; frames < 20 && big.Update(0) < 0; frames++)
			;
		assertEquals(game.hasCardPosX + 58 + 4 * 117, big.bigCard[0].mCur_x);
		assertEquals(game.hasCardPosY + 87 - 174, big.bigCard[0].mCur_y);
	}
}
