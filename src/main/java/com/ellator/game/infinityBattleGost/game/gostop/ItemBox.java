/*
 * Runs the in-game item panel for the card game. It lays out the skill, stage and pack buttons,
 * takes touch and key input, applies a chosen skill to the current Game_Gostop, and draws the
 * panel, the explanation strip and error popups. Control moves through runState: SetCanvas enters
 * STATE_START, and update or inputProcess moves it on to STATE_SKILL. From there, taps lead to
 * ApplySkill or to STATE_ERROR/STATE_MESSAGE, while STATE_DISAPPEAR or applying any skill but the
 * reset reaches STATE_END, which frees the images and hands touch back to the game. Item counts
 * sit in packed fields changed through ClbUtil with Applet.testValue, and SaveData and LoadData
 * move those packed values as they are. The panel shares TouchScreen's button table and
 * ClbTextData's text slot 1 with the rest of the program, so each popup rebuilds the buttons and
 * restores text slot 0 when done.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * One instance holds both the per-round panel state and the player's stored item counts; StageInit
 * resets only the per-round part.
 */
public class ItemBox {
	public static final int STATE_START = 0;
	public static final int STATE_SKILL = 1;
	public static final int STATE_ERROR = 2;
	public static final int STATE_MESSAGE = 3;
	public static final int STATE_DISAPPEAR = 4;
	public static final int STATE_END = 5;
	/**
	 * SKILL_KIND_* values are array indices into the name, explain, count and use arrays and bit
	 * positions in useSkillCheck and powerItemUseArr, so they must stay within
	 * 0..SKILL_KIND_MAXNUM-1.
	 */
	public static final int SKILL_KIND_STEAL_3_PEE = 0;
	public static final int SKILL_KIND_STEAL_CARD_ALL = 1;
	public static final int SKILL_KIND_STEAL_EAT_BEFORE = 2;// 전 턴 먹은 패 빼앗기
	public static final int SKILL_KIND_STEAL_SELECT_CARD = 3;// 선택한 카드 빼앗기
	public static final int SKILL_KIND_EAT_BBAK = 4;// 뻑 가져오기
	public static final int SKILL_KIND_VIEW_SECRET = 5;
	public static final int SKILL_KIND_CHANGE_ALLCARD = 6;// 상대 카드와 내카드 교체

	public static final int SKILL_KIND_ITEM_RESET = 7;// 스킬 초기화
	public static final int SKILL_KIND_MAXNUM = 8;
	/**
	 * CAT_KIND_* values say which list curSelectCat points at; -1 means nothing is selected, and
	 * DrawNoticeItemExplain picks its text table from this value.
	 */
	public static final int CAT_KIND_SKILL = 0;
	public static final int CAT_KIND_STAGE = 1;
	public static final int CAT_KIND_PACK = 2;
	public static final int CAT_KIND_STAGE_PACK = 3;
	public static final int CAT_KIND_REPLAY = 4;
	public static final int CAT_KIND_MAXNUM = 5;
	public static final int STAGE_SKILL_KIND_BLOCK_PEE = 0;
	public static final int STAGE_SKILL_KIND_SCORE_PLUS = 1;
	public static final int STAGE_SKILL_KIND_MULTY = 2;
	public static final int STAGE_SKILL_KIND_MAXNUM = 3;
	public static final int PACK_KIND_LARGY = 0;
	public static final int PACK_KIND_MIDDLE = 1;
	public static final int PACK_KIND_MAXNUM = 2;
	/**
	 * Indexed by SKILL_KIND_*; the eight entries here and in SKILL_EXPLAIN_STR must stay in that
	 * order.
	 */
	public static String[] SKILL_NAME_STR = { "3\ud53c\ube8f\uae30", "\ubabd\ub545\ube8f\uae30",
			"\ud55c\ud134\ube8f\uae30", "\uace8\ub77c\ube8f\uae30", "\ubed1\uba39\uae30",
			"\ubab0\ub798\ubcf4\uae30", "\uc804\uccb4\uad50\ud658", "\uc2a4\ud0ac\ub9ac\uc14b" };
	public static String[] SKILL_EXPLAIN_STR = {
			"\uc0c1\ub300\uc758 \ud53c3\uc7a5\uc744 \ube7c\uc557\uc544 \uc635\ub2c8\ub2e4",
			"\uc0c1\ub300\ubc29 \uba39\uc740\ud328\uc911 \uad11,10\ub057,\ub760,\ud53c \ubaa8\ub450 \ud55c\uc7a5\uc529 \ube8f\uc5b4\uc635\ub2c8\ub2e4",
			"\ubc14\ub85c\uc804 \uc0c1\ub300\ud134\uc5d0\uc11c \uac00\uc838\uac04\ud328 \ubaa8\ub450\ub97c \ube8f\uc5b4\uc635\ub2c8\ub2e4",
			"10\ucd08\uc548\uc5d0 \uc0c1\ub300\ubc29 \uba39\uc740\ud328\uc911 1\uc7a5\uc744 \ud074\ub9ad\ud574\uc11c \ube8f\uc5b4\uc635\ub2c8\ub2e4",
			"\uc120\ud0dd\ud55c \ud328\ub97c \ubed1\uc744 \uba39\uc744\uc218 \uc788\ub294 \ud328\uc640 \uad50\uccb4(\ud3ed\ud0c4\ud328\ub294 \uc81c\uc678)",
			"\uc0c1\ub300\ubc29\uc758 \ud328\uc640 \ub4b7\uc7a5\ud328\ub97c 5\ucd08\uac04 \ubcfc\uc218 \uc788\uc2b5\ub2c8\ub2e4",
			"\uc790\uc2e0\uc758 \ud328\uc804\uccb4\ub97c \uc0c1\ub300\ubc29\ud328\uc640 \ubaa8\ub450 \ubc14\uafc9\ub2c8\ub2e4",
			"\uc0ac\uc6a9\ub41c \uc2a4\ud0ac\uc744 \ucd08\uae30\ud654\uc2dc\ucf1c \uc0ac\uc6a9\ud55c \uc2a4\ud0ac\uc744 \ub2e4\uc2dc \uc4f8\uc218\uc788\uc2b5\ub2c8\ub2e4" };
	/**
	 * Indexed by STAGE_SKILL_KIND_* with three entries; the explain table below follows the same
	 * order.
	 */
	public static String[] STAGE_SKILL_NAME_STR = { "\ud53c\ubcf4\ud638", "3\uc810\ucd94\uac00", "3\ubc30\ubcf4\uc0c1" };
	public static String[] STAGE_SKILL_EXPLAIN_STR = {
			"\uc0c1\ub300\uc5d0\uac8c \ud53c\ub97c \ube7c\uc557\uae30\uc9c0 \uc54a\uac8c \ubcf4\ud638\ud55c\ub2e4",
			"\uc810\uc218\ub97c 3\uc810 \uac16\uace0 \uc2dc\uc791\ud55c\ub2e4",
			"\uc2b9\ub9ac\uc2dc x3\ubc30 \ubc30\uc728\uc774 \uc801\uc6a9\ub429\ub2c8\ub2e4" };
	/**
	 * Indexed by PACK_KIND_*, as is SkillBox.CASH_PACK_MONEY when DrawNoticeItemExplain appends
	 * the price.
	 */
	public static String[] PACK_SKILL_NAME = { "\uc2a4\ud0ac\ud480\ud328\ud0a4\uc9c0",
			"\uc2a4\ud0ac\uc54c\ub730\ud328\ud0a4\uc9c0" };
	public static String[] PACK_SKILL_EXPLAIN = {
			"\ubaa8\ub4e0 \uc2a4\ud0ac\uc544\uc774\ud15c\ub9c8\ub2e4 50\uac1c\uc529 \ucd1d 400\uac1c \uc2a4\ud0ac\uad6c\uc785",
			"\ubaa8\ub4e0 \uc2a4\ud0ac\uc544\uc774\ud15c\ub9c8\ub2e4 10\uac1c\uc529 \ucd1d 80\uac1c \uc2a4\ud0ac\uad6c\uc785" };
	public static String PACK_STAGE_SKILL_NAME = "\ubd80\uc2a4\ud130\ud329";
	public static String PACK_STAGE_SKILL_EXPLAIN = "\ubaa8\ub4e0 \ubd80\uc2a4\ud130 \uc544\uc774\ud15c\uc744 30\uac1c\uc529 \ucd1d 90\uac1c\uc758 \ubd80\uc2a4\ud130 \uad6c\uc785";
	public static String HERO_DOUBLE_NAME = "\ub354\ube14\uc2a4\ud0ac";
	public static String HERO_DOUBLE_EXPLAIN = "\uc120\ud0dd\ud55c \uc8fc\uc778\uacf5 \uc678 \ud55c\uba85\uc758 \uc2a4\ud0ac\uc744 \ucd94\uac00 \uc0ac\uc6a9\ud560\uc218 \uc788\uc2b5\ub2c8\ub2e4";
	public static String EVENT_GAME_NAME = "\ub9de\uace0\ub300\ud68c";
	public static String EVENT_GAME_EXPLAIN = "\uc2b9\ub9ac\uc2dc \uac01\uc885 \ubcf4\uc0c1\uc744 \ubc1b\uc744\uc218 \uc788\ub294 \ub9de\uace0\ub300\ud68c\ub97c 5\uac1c \uad6c\uc785\ud569\ub2c8\ub2e4";
	public static String REPLAY_NAME = "\ub2e4\uc2dc\uce58\uae30";
	public static String REPLAY_EXPLAIN = "\uc774\uc804\uc758 \ud328\uc640 \uac19\uc740 \ud328\ub97c \uac00\uc9c0\uace0 \uc120\uc73c\ub85c \uc2dc\uc791\ud569\ub2c8\ub2e4";
	/**
	 * Starting value of tick_clickCat after a tap; update lowers it by one per call, so the strip
	 * lasts 100 update calls.
	 */
	public static final int TIME_EXPLAIN_POPUP = 100;
	/**
	 * Indexed by ERROR_* with seven entries (ERROR_MAXNUM); SetError and SetMessageString index it
	 * directly, so a mode outside 0..6 throws ArrayIndexOutOfBoundsException.
	 */
	public static String[] SKILL_ERROR_STR = { "\uac00\uc838\uc62c \ud53c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.", // error
			"\uac00\uc838\uc62c \uc0c1\ub300\ubc29\uc758 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\uc774\uc804\ud134\uc5d0 \uba39\uc740 \uc0c1\ub300\ubc29\uc758 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\uac00\uc838\uc62c \uc0c1\ub300\ubc29\uc758 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\ubed1\uc744 \uac00\uc838\uc62c\uc218 \uc788\ub294 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\uac00\uc9c0\uace0 \uc788\ub294 \uce74\ub4dc\uc911 \uad50\uccb4\ud560 \uce74\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4",
			"\ud55c\ubc88 \uc0ac\uc6a9\ud55c \uc2a4\ud0ac\uc740 \uac19\uc740 \ud310\uc5d0\uc11c\ub294 \ub2e4\uc2dc \uc0ac\uc6a9\ud560\uc218 \uc5c6\uc2b5\ub2c8\ub2e4" };
	/**
	 * Error numbers do not line up with skill kinds, e.g. SKILL_KIND_CHANGE_ALLCARD is 6 but its
	 * error is 5, so ApplySkill names each error explicitly.
	 */
	public static final int ERROR_NO_USE_3_PEE = 0;// 아이템사용 에러상수
	public static final int ERROR_NO_USE_ALLCARD = 1;
	public static final int ERROR_NO_USE_EAT_BEFORE = 2;
	public static final int ERROR_NO_USE_SELECT_CARD = 3;
	public static final int ERROR_NO_USE_BBAK_TAKE = 4;
	public static final int ERROR_NO_USE_CHANGE_ALLCARD = 5;
	public static final int ERROR_ALREADY_USE = 6;
	public static final int ERROR_MAXNUM = 7;
	public int canvasType;
	// control
	public boolean bFocus;
	/**
	 * One of the STATE_* values; change it only through changeRunState, which also resets tick and
	 * loads, frees or rebuilds buttons.
	 */
	public int runState;
	public int endAfterState;
	/**
	 * Last index passed to SetError or SetMessage, used as an index into SKILL_ERROR_STR.
	 */
	public int mError;
	String messageStr;
	public int popup_kind;
	public int restore_value;
	public int restore_value_2;
	public int restore_value_3;
	public int enemyCardView;
	public int stackCardTurnView;
	/**
	 * Bitmask of skills used this round, bit n for SKILL_KIND n; ClickBtnSkill refuses a kind
	 * whose bit is set and paint draws it through gPixelOp.
	 */
	public int useSkillCheck;
	/**
	 * Choice in the message popup, 0 or 1; SetMessage starts it at 1 and the left and right
	 * controls toggle it.
	 */
	public int mSelect;
	/**
	 * Count of skills applied this round; being a byte, it wraps after 127.
	 */
	public byte stageUseCount;
	/**
	 * Bitmask like useSkillCheck, but ApplySkill leaves SKILL_KIND_STEAL_3_PEE and the reset out
	 * of it, and the reset does not clear it.
	 */
	public int powerItemUseArr;
	/**
	 * Copied from TouchScreen.paramStore in STATE_SKILL and passed to the ClickBtn methods as the
	 * item index within its list.
	 */
	public int touchParam;
	private int cntBeforeReplay;
	public byte cashItemKind;
	public int specialChance;
	/**
	 * Update calls since the last changeRunState; the slide-in, slide-out and popup-grow
	 * animations all count from it.
	 */
	int tick;
	public int itemChangeTime;
	private byte checkItemReplay;//다시치기 아이템 사용유무
	/**
	 * Owned counts per skill kind in packed form; go through GetSkillCnt and SetSkillCnt rather
	 * than the raw shorts.
	 */
	private short[] skillContents = new short[SKILL_KIND_MAXNUM];
	private short[] stageContents = new short[STAGE_SKILL_KIND_MAXNUM];
	/**
	 * Plain, unpacked count of applications per skill kind, raised by ApplySkill; StageInit does
	 * not reset it and SaveData does not write it.
	 */
	public short[] skillUseCounts = new short[SKILL_KIND_MAXNUM];
	private short heroDoubleCnt;
	private short curHeroDouble;
	private short replayCnt;
	private int preItemUseCnt;
	private int gameItemUseCnt;
	/**
	 * Packed per-round flags for the three stage items; StageInit zeroes them and paint dims a
	 * stage button whose flag is 0.
	 */
	private byte[] stageCheck = new byte[STAGE_SKILL_KIND_MAXNUM];
	public int list_maxnum;
	public int list_contents_height = 90;
	public int specialChanceParam;
	public int window_x;
	public int window_y;
	public int list_start_y;
	// image
	public myImage imgBoard;
	public myImage imgBtn;
	public myImage imgNameSkill;
	public myImage imgNameStage;
	public myImage imgIconPack;
	/**
	 * -1 when nothing is selected; otherwise a CAT_KIND_* value that, with curSelectCatIndex,
	 * marks the highlighted item.
	 */
	public int curSelectCat;// cat kind
	public int curSelectCatIndex;// item kind
	/**
	 * Countdown for the explanation strip, set to TIME_EXPLAIN_POPUP on a tap and lowered by one
	 * in each update.
	 */
	public int tick_clickCat;

	public ItemBox() {
		init();
	}

	/**
	 * Sets the replay counter to 0 before StageInit lowers it by one, so a new instance starts
	 * with -1.
	 */
	public void init() {
		SetCntBeforeReplay(0);
		StageInit();
	}

	/**
	 * Resets the per-round panel state but keeps owned counts and skillUseCounts; it also loads
	 * the current hero's resources through CharacterManager.
	 */
	public void StageInit() {
		bFocus = false;
		mError = 0;
		stackCardTurnView = 0;
		enemyCardView = 0;
		stageUseCount = 0;
		useSkillCheck = 0;
		powerItemUseArr = 0;
		curSelectCat = -1;
		tick_clickCat = 0;
		ClbUtil.PackCipherArrayMemset(Applet.testValue, stageCheck, 0, 0,
				stageCheck.length);
		SetCurHeroDouble((short) -1);
		CharacterManager.LoadHeroResource(CharacterManager.defaultHeroData
				.GetCurHero());
		// Each call lowers the replay counter by one; DrawNoticeItemExplain treats any value above
		// 0 as the replay being blocked.
		AddCntBeforeReplay(-1);
	}

	/**
	 * Clears the replay-item flag when a round finishes.
	 */
	public void StageEnd() {
		SetCheckItemReplay((byte) 0);
	}

	// ---------------------------------- TOUCH ______________________________
	public int CheckButton(int param, int touchType) {
		if (runState == STATE_SKILL) {
			if (touchType == 16) {
				if (TouchScreen.mButton[param].param_2 >= 50
						&& TouchScreen.mButton[param].param_2 < 100)
					TouchScreen.keyStore = TouchScreen.mButton[param].param_2;
			}
		}
		if (runState == STATE_MESSAGE) {
			if (touchType == 16) {
				mSelect = TouchScreen.mButton[param].param_2;
				Sound.SetEf(Rid.snd_btn_select, 0);
			}
		}
		return touchType;
	}

	/**
	 * Rebuilds the button table for the current state. Positions must match those paint computes
	 * separately from Graph.lcd_cw and lcd_ch + 30; param is only used by the popup buttons and
	 * param2 is unused.
	 */
	public void TouchSetting(int param, int param2) {
		TouchScreen.initTouch();
		switch (runState) {
		case STATE_SKILL:
			int check;
			int window_x = Graph.lcd_cw;
			int window_y = Graph.lcd_ch + 30;
			// skill리스트
			for (check = 0; check < SKILL_KIND_MAXNUM; check++) {
				// The first argument, 1, is the same code inputProcess tests with KeyPressCheck(1)
				// before calling ClickBtnSkill; stage buttons use 2 and packs use 3 in the same
				// way.
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						1, window_x - 180 + check % 4
								* 120, window_y + 110 + check / 4 * 130, 100,
						100, 1, 1, 0, check);
			}
			// stage리스트
			for (check = 0; check < STAGE_SKILL_KIND_MAXNUM; check++) {
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						2, window_x - 120 + check
								* 120, window_y - 45, 100, 100, 1, 1, 0, check);
			}
			// pack리스트
			for (check = 0; check < PACK_KIND_MAXNUM; check++) {
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						3, window_x - 120 + check
								* 240, window_y - 175, 200, 90, 1, 1, 0, check);
			}
			// 닫기
			check = 0;
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					11, window_x - 30, window_y - 300,
					90, 70, 1, 1, 0, check);

			// The top-right close button uses code 17, which inputProcess treats as closing the
			// panel.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, window_x + 270, window_y - 340,
					50, 50, 1, 1, 0, 0);

			break;
		// An error popup has a single code-17 button, which inputProcess treats as dismissing it.
		case STATE_ERROR:
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, Graph.lcd_cw, Graph.lcd_ch,
					40, Graph.lcd_ch, 1, 1, param, 0);
			break;
		case STATE_MESSAGE:
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, Graph.lcd_cw - 40,
					Graph.lcd_ch, 40, Graph.lcd_ch, 1, 1, param, 0);
			// close
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					17, Graph.lcd_cw + 40,
					Graph.lcd_ch, 40, Graph.lcd_ch, 1, 1, param, 0);
			break;
		}
	}

	/**
	 * Applies one skill kind to the current Game_Gostop and always returns true, so the caller
	 * treats the tap as consumed. A failed precondition calls SetError and returns before anything
	 * is spent. Success lowers the owned count, sets the round's use bits, adds to the use totals
	 * and saves through Applet.SaveFile(17, 0, 0).
	 */
	public boolean ApplySkill(int catIndex) {
		Game_Gostop game = (Game_Gostop) GameMain.curGame;
		switch (catIndex) {
		// The reset clears every used-skill bit and then marks only itself, so other skills can be
		// applied again this round; unlike the other kinds it does not call
		// changeRunState(STATE_END), so the panel stays open.
		case ItemBox.SKILL_KIND_ITEM_RESET:
			AddSkillCnt(catIndex, (short) -1);
			useSkillCheck = 0;
			stageUseCount++;
			useSkillCheck = (1 << catIndex) | 0;
			skillUseCounts[catIndex]++;
			AddGameItemUseCnt(1);
			Applet.SaveFile(17, 0, 0);

			Sound.SetEf(Rid.snd_slot_good, 0);
			return true;
		case ItemBox.SKILL_KIND_EAT_BBAK:
		case ItemBox.SKILL_KIND_STEAL_3_PEE:
		case ItemBox.SKILL_KIND_CHANGE_ALLCARD:
		case ItemBox.SKILL_KIND_STEAL_CARD_ALL:
		case ItemBox.SKILL_KIND_STEAL_EAT_BEFORE:
		case ItemBox.SKILL_KIND_VIEW_SECRET:
		case ItemBox.SKILL_KIND_STEAL_SELECT_CARD:
			switch (catIndex) {
			// Sets both view flags and zeroes game.tick so the game's count for this view starts
			// fresh.
			case ItemBox.SKILL_KIND_VIEW_SECRET:
				stackCardTurnView = 1;
				enemyCardView = 1;
				game.tick = 0;
				break;
			case ItemBox.SKILL_KIND_CHANGE_ALLCARD:
				// Needs player 0 to have at least one card by GetCardCount_MyCard(9).
				if (game.m_Player[0].GetCardCount_MyCard(9) <= 0) {
					SetError(ERROR_NO_USE_CHANGE_ALLCARD);
					return true;
				}
				break;
			case ItemBox.SKILL_KIND_STEAL_EAT_BEFORE:
				if (game.m_Player[1].m_BeforePicCardCount <= 0) {
					SetError(ERROR_NO_USE_EAT_BEFORE);
					return true;
				}
				break;
			case ItemBox.SKILL_KIND_STEAL_SELECT_CARD:
				// Picking a card needs at least one card of kind 9 on the opponent's side. None
				// shows the error.
				if (game.m_Player[1].GetCardCount(9) < 1) {
					SetError(ERROR_NO_USE_SELECT_CARD);
					return true;
				}
				game.SetPlayerCardView(1);
				break;
			// Needs at least one kind-8 card on player 1's side. It then sets the game's take-card
			// fields (root 1, kind 4, count 3), puts 13 in both the next and stored state, and
			// switches the play state to 8.
			case ItemBox.SKILL_KIND_STEAL_3_PEE:
				if (game.m_Player[1].GetCardCount(8) < 1) {
					SetError(ERROR_NO_USE_3_PEE);
					return true;
				}
				game.m_TakeCardRoot = 1;
				game.m_TakeCardKind = 4;
				game.m_TakeCardCount = 3;
				game.m_NextState = 13;
				game.m_StoreState = 13;
				game.ChangePlayState(8);
				break;
			case ItemBox.SKILL_KIND_STEAL_CARD_ALL:
				if (game.m_Player[1].GetCardCount(9) == 0) {
					SetError(ERROR_NO_USE_ALLCARD);
					return true;
				}
				break;
			// Needs player 0 to hold a card by GetMyCardCount(1). It then scans the 12 m_BCard
			// slots for one whose backCard[2] is not 100 and whose backCard[0] card
			// CardFamilyCount_HasGroup finds in group 3 (restore_value_2 = 0) or else group 0
			// (restore_value_2 = 1); group 3 is checked first.
			case ItemBox.SKILL_KIND_EAT_BBAK:
				if (game.m_Player[0].GetMyCardCount(1) > 0) {
					int check1;
					for (check1 = 0; check1 < 12; check1++) {
						if (game.m_BCard[check1].backCard[2].card != 100) {
							restore_value = game.m_BCard[check1].backCard[0].card;
							if (game
									.CardFamilyCount_HasGroup(
											3, restore_value) != 0) {
								restore_value_2 = 0;
								break;
							}
							if (game
									.CardFamilyCount_HasGroup(0,
											restore_value) != 0) {
								restore_value_2 = 1;
								break;
							}
						}
					}
					// Reaching 12 means no slot matched; restore_value then holds the last card
					// read during the scan, so it only means something on success.
					if (check1 == 12) {
						SetError(ERROR_NO_USE_BBAK_TAKE);
						return true;
					}
				} else {
					SetError(ERROR_NO_USE_BBAK_TAKE);
					return true;
				}
				break;
			}
			// Only here does a kind reach powerItemUseArr, and STEAL_3_PEE is kept out.
			if (catIndex != ItemBox.SKILL_KIND_STEAL_3_PEE) {
				powerItemUseArr |= (1 << catIndex);
			}
	
			// The count is lowered only after every check above has passed, so a refused skill
			// costs nothing.
			AddSkillCnt(catIndex, (short) -1);
			stageUseCount++;
			useSkillCheck |= (1 << catIndex);
			
			// Restarts the game's item-use sequence at step 0 before the panel closes.
			game.itemUse_Step = 0;
			game.itemUse_tick = 0;

			skillUseCounts[catIndex]++;
			AddGameItemUseCnt(1);
			Applet.SaveFile(17, 0, 0);
			changeRunState(STATE_END);

			Sound.SetEf(Rid.snd_slot_good, 0);
			return true;
		}
		// Not reached for any SKILL_KIND_* value; any other value closes the panel without using
		// anything.
		changeRunState(STATE_END);
		return true;
	}

	/**
	 * Returns false only when isKey is 0; otherwise the input counts as handled even if nothing
	 * changed.
	 */
	public boolean inputProcess(int isKey) {
		if (isKey == 0)
			return false;
		switch (runState) {
		// Any key skips the rest of the slide-in.
		case STATE_START:// start
			changeRunState(STATE_SKILL);
			break;
		case STATE_SKILL:// 보통 스킬.(1)
			// The close key slides the panel out; any other input first reads the tapped button's
			// param.
			if (Applet.KeyPressCheck(17)) {
				changeRunState(STATE_DISAPPEAR);
				return true;
			} else
				touchParam = TouchScreen.paramStore;
			// While Applet.CheckTouchMenuPay is true, list taps are not dispatched.
			if (!Applet.CheckTouchMenuPay()) {
				if (Applet.KeyPressCheck(1)) {
					if (ClickBtnSkill(touchParam)) {
						return true;
					}
				} else if (Applet.KeyPressCheck(2)) {
					if (ClickBtnStage(touchParam)) {
						return true;
					}
				} else if (Applet.KeyPressCheck(3)) {
					if (ClickBtnPack(touchParam)) {
						return true;
					}
				}
			}
			break;
		case STATE_MESSAGE:// 메세지 팝업(3)
			if (Applet.KeyPressCheck_Ctrl(14)
					|| Applet.KeyPressCheck_Ctrl(15)) {
				// With mSelect at 0 or 1, (++mSelect) % 2 flips it: 1 becomes 0 and 0 becomes 1.
				mSelect = (++mSelect) % 2;

			} else if (Applet.KeyPressCheck_Ctrl(16)) {
				// Both the confirm (16) and close keys return to the list; mSelect is not acted on
				// here.
				changeRunState(STATE_SKILL);
			} else if (Applet.KeyPressCheck(17)) {
				changeRunState(STATE_SKILL);
			}
			break;
		case STATE_ERROR:// 에러 팝업
			// Either key closes the error popup, and changeRunState rebuilds the list buttons.
			if (Applet.KeyPressCheck_Ctrl(16)
					|| Applet.KeyPressCheck(17)) {
				changeRunState(STATE_SKILL);
			}
			break;
		}
		return true;
	}

	/**
	 * Returns true only in STATE_END, after clearing bFocus, which tells the caller the panel is
	 * gone.
	 */
	public boolean update() {
		tick++;
		if (tick_clickCat > 0) {
			tick_clickCat--;
		}
		switch (runState) {
		case STATE_START:// start
			// 15 ticks matches the PopupMoveTick(75, 15, ...) slide that paint uses.
			if (tick > 15) {
				changeRunState(STATE_SKILL);
			}
			break;
		case STATE_SKILL:// 스킬 기본.
			// After the first two ticks, re-registers the list buttons if the table has been
			// cleared to fewer than 2 entries.
			if (tick > 2)
				if (TouchScreen.button_count < 2)
					TouchSetting(0, 0);
			break;
		case STATE_DISAPPEAR:// move중팝업
			if (tick > 15) {
				changeRunState(STATE_END);
			}
			break;
		case STATE_END:// 종료
			bFocus = false;
			return true;
		}
		return false;
	}

	/**
	 * Draws nothing in STATE_END, since Free has released the images by then. The x and y
	 * arguments are unused; every position comes from the screen centre.
	 */
	public void paint(int x, int y) {
		if (runState == STATE_END) {
			return;
		}
		int window_x = Graph.lcd_cw;
		int window_y = Graph.lcd_ch + 30;
		int offset = 0;
		switch (runState) {
		case STATE_START:
			// In START and DISAPPEAR the board shifts horizontally by PopupMoveTick's offset, mode
			// 1 while coming in and 2 while leaving.
			offset = Applet.PopupMoveTick(75, 15, tick, 1);
			window_x += offset;
			break;
		case STATE_DISAPPEAR:
			offset = Applet.PopupMoveTick(75, 15, tick, 2);
			window_x += offset;
			break;
		}

		int offsety = 0;
		Graph.DrawImage(imgBoard, window_x, window_y, 0, 0, 0, 1, 1, 0,
				null);
		// select아이템 알파
		PixelOp.set(Applet.gPixelOp, 6, Graph.ALPHA_MAX, -16777216L);
		PixelOp.set(Applet.gPixelOp_2, 4, 80, -16711681L);
		int check;
		// 아이템리스트
		for (check = 0; check < SKILL_KIND_MAXNUM; check++) {
			offsety = 0;
			// A skill pressed through ChangeMoveTick(-5, 1, index, ...) in ClickBtnSkill matches
			// moveValue 1 and moveParam; while move_tick is negative it is offset by twice that,
			// e.g. -10 px at -5.
			if (Applet.move_tick < 0 && Applet.moveValue == 1
					&& Applet.moveParam == check) {
				offsety += Applet.move_tick * 2;
			}
			int temp_x = window_x - 180 + check % 4 * 120;
			int temp_y = window_y + 110 + check / 4 * 130 + offsety;
			// A used skill is drawn through gPixelOp; otherwise the selected skill gets the
			// gPixelOp_2 highlight.
			if (cons.BIT_CHECK(useSkillCheck, check) != 0) {// 사용된스킬처리
				Graph.DrawImage(imgBtn, temp_x, temp_y, 0, 0, 0, 1, 1, 0,
						Applet.gPixelOp);
			} else {
				Graph
						.DrawImage(imgBtn, temp_x, temp_y, 0, 0, 0, 1, 1, 0,
								curSelectCat == CAT_KIND_SKILL && curSelectCatIndex == check ? Applet.gPixelOp_2
										: null);
			}
			Graph.DrawImage(Applet.imgItemSkill, temp_x, temp_y - 5, 0, check,
					0, 1, 1, 0, null);
			Graph.DrawImage(imgNameSkill, temp_x, temp_y + 25, check, 0, 0, 1,
					1, 0, null);
			// Shows the owned count, unpacked through GetSkillCnt.
			Applet.DrawItemCheckNum(temp_x + 40, temp_y - 35, GetSkillCnt(check));
		}
		// stage리스트
		for (check = 0; check < STAGE_SKILL_KIND_MAXNUM; check++) {
			offsety = 0;
			// Stage buttons use moveValue 2, matching ClickBtnStage.
			if (Applet.move_tick < 0 && Applet.moveValue == 2
					&& Applet.moveParam == check) {
				offsety += Applet.move_tick * 2;
			}
			int temp_x = window_x - 120 + check * 120;
			int temp_y = window_y - 45 + offsety;

			// A stage item whose round flag is 0 is drawn through gPixelOp, both button and icon.
			Graph
					.DrawImage(
							imgBtn,
							temp_x,
							temp_y,
							0,
							0,
							0,
							1,
							1,
							0,
							GetStageCheck(check) > 0 ? null
									: Applet.gPixelOp);

			Graph
					.DrawImage(
							Applet.imgItemStage,
							temp_x,
							temp_y - 5,
							0,
							check,
							0,
							1,
							1,
							0,
							GetStageCheck(check) > 0 ? null
									: Applet.gPixelOp); // 아이템
			Graph.DrawImage(imgNameStage, temp_x, temp_y + 25, check, 0, 0, 1,
					1, 0, null);

		}
		// pack리스트
		for (check = 0; check < PACK_KIND_MAXNUM; check++) {
			offsety = 0;
			// Pack buttons use moveValue 3, matching ClickBtnPack.
			if (Applet.move_tick < 0 && Applet.moveValue == 3
					&& Applet.moveParam == check) {
				offsety += Applet.move_tick * 2;
			}
			int temp_x = window_x - 120 + check * 240;
			int temp_y = window_y - 175 + offsety;
			Graph.DrawImage(imgIconPack, temp_x, temp_y, 0, check, 0, 1, 1, 0,
					null);
		}
		// 닫기
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_small, window_x + 270,
				window_y - 340, 0, 0, 0, 1, 1, 0, null,
				17, 0, 0, 0);

		// item 설명 notice
		DrawNoticeItemExplain();
		// Popups are drawn last so they sit over the panel and the notice strip.
		if (runState == STATE_ERROR || runState == STATE_MESSAGE) {
			DrawPopupMessage();
		}

	}

	/**
	 * Draws the explanation strip while an item is selected and tick_clickCat is still counting.
	 * It sits at y 110 when the game's GetProcState() is 41 and at lcd_ch - 390 otherwise.
	 */
	public void DrawNoticeItemExplain() {
		if (curSelectCat >= 0 && tick_clickCat > 0) {
			int notice_py = 110;
			if (GameMain.gameGostop.GetProcState() != 41) {
				notice_py = Graph.lcd_ch - 390;
			}
			// During the last four ticks the strip fades and shrinks; at tick_clickCat 3 the pixel
			// op gets 150 and the vertical scale is 60.
			if (tick_clickCat < 5) {
				PixelOp.set(Applet.gPixelOp, 1, tick_clickCat * 50, -16777216L);
				Graph.DrawImageScale(Applet.img_display_line, Graph.lcd_cw,
						notice_py, 0, 0, 0, 100, tick_clickCat * 20, 1, 1, 0,
						0, Applet.gPixelOp);
			} else {
				Graph.DrawImage(Applet.img_display_line, Graph.lcd_cw,
						notice_py, 0, 0, 0, 1, 1, 0, null);
			}

			// Text appears only above 3, so it is gone before the strip finishes shrinking.
			if (tick_clickCat > 3) {
				if (curSelectCat == CAT_KIND_SKILL) {
					Applet.tempString = SKILL_EXPLAIN_STR[curSelectCatIndex];
				} else if (curSelectCat == CAT_KIND_STAGE) {
					Applet.tempString = STAGE_SKILL_EXPLAIN_STR[curSelectCatIndex];
					// Outside proc state 41, a stage item whose round flag is 0 gets an extra
					// suffix.
					if (GameMain.gameGostop.GetProcState() != 41) {
						if (GetStageCheck(curSelectCatIndex) == 0) {
							Applet.tempString += " (\ubbf8\uc801\uc6a9)";
						}
					}
				} else if (curSelectCat == CAT_KIND_PACK) {
					Applet.tempString = PACK_SKILL_EXPLAIN[curSelectCatIndex];
					// The price comes from SkillBox.CASH_PACK_MONEY at the same pack index.
					Applet.tempString += " ( "
							+ SkillBox.CASH_PACK_MONEY[curSelectCatIndex]
							+ "\uc6d0 )";
				} else if (curSelectCat == CAT_KIND_STAGE_PACK) {
					Applet.tempString = PACK_STAGE_SKILL_EXPLAIN;
					Applet.tempString += " ("
							+ SkillBox.CASH_STAGE_PACK_MONEY + "\uc6d0 )";
				} else if (curSelectCat == CAT_KIND_REPLAY) {
					// Depends on the counter StageInit lowers each round; above 0 gives the
					// blocked message.
					if (GetCntBeforeReplay() <= 0) {
						Applet.tempString = REPLAY_EXPLAIN;
					} else {
						Applet.tempString = "\uc774\uc804\ud310\uc5d0\uc11c \uc0ac\uc6a9\ud55c <\ub2e4\uc2dc\uce58\uae30>\uc544\uc774\ud15c\uc744 \uc5f0\uc18d\uc73c\ub85c \uc0ac\uc6a9\ud560\uc218 \uc5c6\uc2b5\ub2c8\ub2e4.";
					}
				}
				if (curSelectCat != CAT_KIND_STAGE) {
					Applet.DrawShadowString(Graph.lcd_cw, notice_py, 1, 1,
							-256L, 0L, Applet.tempString);
				} else {
					Applet.DrawShadowString(Graph.lcd_cw, notice_py, 1, 1,
							-256L, 0L, Applet.tempString);
				}
			}
		}
	}

	/**
	 * Draws the error or message popup from text already wrapped into ClbTextData slot 1 by
	 * SetError or SetMessageString, after dimming the whole screen. The box grows with tick:
	 * move_tick is 5 - min(tick, 5), raised to at least 1, and divides the height. With
	 * message_height 90 the box is 24 px tall at tick 0, 40 at tick 2 and 120 from tick 4 on.
	 */
	public void DrawPopupMessage() {
		ClbTextData.SetTextIndex(1);
		int message_height = ClbTextData.GetParsingTextTotalLine()
				* cons.TEXT_GAP_NORMAL;
		int move_tick = 5 - (tick > 5 ? 5 : tick);
		if (move_tick <= 0) {
			move_tick = 1;
		}
		PixelOp.set(Applet.gPixelOp, 1, 60, -16777216L);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0,
				Applet.gPixelOp);

		int temp_width = 600;
		int temp_height = (message_height + 30) / move_tick;

		int window_x = Graph.lcd_cw;
		int window_y = Graph.lcd_ch;

		Applet.DrawPopupWarn(window_x, window_y, temp_width, temp_height, 1, 1,
				runState == STATE_ERROR ? 0 : 10, 8,
				220, null);

		// Text is drawn only once the box has reached full height.
		if (move_tick <= 1) {
			Graph.SetColor(-16777216);// 색상.
			ClbTextData.DrawCurPageText(window_x, window_y - (message_height)
					/ 2 + 25, 1, 1, cons.TEXT_GAP_NORMAL, -1);
		}
		// Restores slot 0 so later text calls use it again.
		ClbTextData.SetTextIndex(0);
	}

	/**
	 * Skipped while imgBoard is loaded; Free nulls every image, so the next STATE_START loads them
	 * all again.
	 */
	public void Load() {
		if (imgBoard != null) {
			return;
		}
		imgBoard = ClbLoader.CreateImage(Rid.i_gst_item_popup, 0, 0);
		imgBtn = ClbLoader.CreateImage(Rid.i_gst_item_select, 0, 0);
		imgNameSkill = ClbLoader.CreateImage(Rid.i_item_name, 0, 0);
		imgNameStage = ClbLoader.CreateImage(Rid.i_item_stage_name, 0, 0);
		imgIconPack = ClbLoader.CreateImage(Rid.i_gst_itempack_big, 15, 0);
	}

	/**
	 * Runs when the panel reaches STATE_END; it also clears the selection so the next opening
	 * starts without the strip.
	 */
	public void Free() {
		mError = 0;
		tick = 0;
		DisappearClickItem();
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		cons.SAFE_DELETE_IMAGE(imgBtn);
		imgBtn = null;
		cons.SAFE_DELETE_IMAGE(imgNameSkill);
		imgNameSkill = null;
		cons.SAFE_DELETE_IMAGE(imgNameStage);
		imgNameStage = null;
		cons.SAFE_DELETE_IMAGE(imgIconPack);
		imgIconPack = null;

	}

	/**
	 * Switches to the error popup, which resets tick so the box grows again, then wraps the
	 * message into text slot 1 at 400 px width. A single code-17 button is placed at lcd_ch plus
	 * half the box height (message plus 60). Text slot 0 is restored on return.
	 */
	public void SetError(int mode) {
		Sound.SetEf(Rid.snd_warning, 0);
		changeRunState(STATE_ERROR);
		mError = mode;
		messageStr = SKILL_ERROR_STR[mError];
		Sound.SetEf(Rid.snd_warning, 0);
		ClbTextData.SetTextIndex(1);
		int width = 400;
		int text_height = 200;
		ClbTextData.WordWrapingPage(messageStr, width, text_height,
				cons.TEXT_GAP_NORMAL, 1);
		int message_height = ClbTextData.GetParsingTextTotalLine()
				* cons.TEXT_GAP_NORMAL;
		int window_height = message_height + 60;
		int py = window_height / 2 + Graph.lcd_ch;
		// Clearing the table stops the list buttons from responding while the error shows.
		TouchScreen.initTouch();
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, Graph.lcd_cw, py, 120, 120, 1, 1,
				0, 0);
		ClbTextData.SetTextIndex(0);
	}

	/**
	 * Like SetError, but with two buttons placed lcd_value left and right of centre and scaled by
	 * Applet.ratio_lcd; at ratio 1 they sit 80 px out and are 120 px square.
	 */
	public void SetMessage(int mode) {
		Sound.SetEf(Rid.snd_popup, 0);
		changeRunState(STATE_MESSAGE);
		mError = mode;
		mSelect = 1;
		SetMessageString(mError, 1, true);
		int message_height = ClbTextData.GetParsingTextTotalLine()
				* cons.TEXT_GAP_NORMAL;
		int window_height = message_height + 60;
		int py = (window_height / 2) + Graph.lcd_ch;
		Applet.lcd_value = (int) (Applet.ratio_lcd * 80.0F);
		Applet.lcd_value2 = (int) (Applet.ratio_lcd * 120.0F);
		TouchScreen.initTouch();
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				16, Graph.lcd_cw - Applet.lcd_value, py,
				Applet.lcd_value2, Applet.lcd_value2, 1, 1, 0, 0);
		// cancel
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(
				17, Graph.lcd_cw + Applet.lcd_value,
				py, Applet.lcd_value2, Applet.lcd_value2, 1, 1, 0, 0);
		ClbTextData.SetTextIndex(0);
	}

	/**
	 * Wraps SKILL_ERROR_STR[mode] into the given text slot and leaves that slot selected, so
	 * callers restore slot 0 themselves.
	 */
	public void SetMessageString(int mode, int chapter, boolean bParsing) {
		messageStr = SKILL_ERROR_STR[mode];
		ClbTextData.SetTextIndex(chapter);
		int width = 400;
		int text_height = 200;// 사이즈..

		ClbTextData
				.WordWrapingPage(messageStr, width, text_height,
						cons.TEXT_GAP_NORMAL, chapter);
	}

	/**
	 * Every state change zeroes tick, which the animations and timeouts count from. Entering
	 * STATE_SKILL rebuilds the list buttons; STATE_END frees the images and, while a game is
	 * playing, calls SetTouch(1) on the current game.
	 */
	public void changeRunState(int state) {
		tick = 0;
		runState = state;
		switch (state) {
		case STATE_START:
			endAfterState = -1;
			tick = 0;
			Load();
			break;
		case STATE_SKILL:
			Sound.SetEf(Rid.snd_popup, 1);
			TouchSetting(0, 0);
			break;
		case STATE_ERROR:
			break;
		case STATE_DISAPPEAR:
			Sound.SetEf(Rid.snd_popup, 1);
			break;
		case STATE_MESSAGE:
			break;
		case STATE_END:
			Free();
			if (Applet.bPlaying) {
				if (GameMain.curGame != null) {
					((Game_Gostop) GameMain.curGame).SetTouch(1);
				}

			}
			break;
		}
	}

	/**
	 * Only resets itemChangeTime and plays a sound; the argument is unused.
	 */
	public void changeMenuItem(int game) {
		itemChangeTime = 0;
		Sound.SetEf(Rid.snd_btn_move, 0);
	}

	/**
	 * Opens the panel: sets focus, clears any selection and starts the slide-in, which loads the
	 * images.
	 */
	public void SetCanvas(int param) {
		canvasType = param;
		bFocus = true;
		popup_kind = 0;
		DisappearClickItem();
		changeRunState(STATE_START);
	}

	/**
	 * Resets both owned-count arrays through ClbUtil's packed memset, sets the hero-double and
	 * replay counts to 1, and sets both use totals to 0.
	 */
	public void ItemInitialize() {
		ClbUtil.PackCipherShortArrayMemset(Applet.testValue, skillContents, 1,
				0, skillContents.length);
		ClbUtil.PackCipherShortArrayMemset(Applet.testValue, stageContents, 1,
				0, stageContents.length);
		SetHeroDoubleCnt((short) 1);
		SetReplayCnt((short) 1);
		SetPreItemUseCnt(0);
		SetGameItemUseCnt(0);
	}

	/**
	 * Writes the packed forms as stored, in a fixed order that LoadData reads back, so the two
	 * must change together. curHeroDouble, stageCheck, checkItemReplay and cntBeforeReplay are not
	 * written.
	 */
	public boolean SaveData() {
		ClbRms.writeShortArray(skillContents, 0, skillContents.length);
		ClbRms.writeShortArray(stageContents, 0, stageContents.length);
		ClbRms.writeShort(heroDoubleCnt);
		ClbRms.writeShort(replayCnt);
		ClbRms.writeInt(preItemUseCnt);
		ClbRms.writeInt(gameItemUseCnt);
		return true;
	}

	/**
	 * Reads the fields in SaveData's order; the values stay packed and the getters unpack them
	 * with Applet.testValue.
	 */
	public boolean LoadData() {
		ClbRms.readShortArray(skillContents, 0, skillContents.length);
		ClbRms.readShortArray(stageContents, 0, stageContents.length);
		heroDoubleCnt = (short) ClbRms.readShort();
		replayCnt = (short) ClbRms.readShort();
		preItemUseCnt = ClbRms.readInt();
		gameItemUseCnt = ClbRms.readInt();
		return true;
	}

	/**
	 * An out-of-range index reads as 0, and the setter ignores it.
	 */
	public int GetSkillCnt(int index) {
		if (index < 0 || index >= SKILL_KIND_MAXNUM)
			return 0;
		return ClbUtil.GetUnpackCipherByShortArrayIndex(
				Applet.testValue, skillContents, index);
	}

	public void SetSkillCnt(int index, short value) {
		if (index < 0 || index >= SKILL_KIND_MAXNUM)
			return;
		ClbUtil.SetPackCipherByShortArrayIndex(Applet.testValue, skillContents,
				index, value);
	}

	/**
	 * Read-modify-write through the packed getter and setter; the sum is cast to short, so 32767 +
	 * 1 becomes -32768.
	 */
	public void AddSkillCnt(int index, short value) {
		SetSkillCnt(index, (short) (GetSkillCnt(index) + value));
	}

	public int GetStageSkillCnt(int index) {
		if (index < 0 || index >= STAGE_SKILL_KIND_MAXNUM)
			return 0;
		return ClbUtil.GetUnpackCipherByShortArrayIndex(
				Applet.testValue, stageContents, index);
	}

	public void SetStageSkillCnt(int index, short value) {
		if (index < 0 || index >= STAGE_SKILL_KIND_MAXNUM)
			return;
		ClbUtil.SetPackCipherByShortArrayIndex(Applet.testValue, stageContents,
				index, value);
	}

	public void AddStageSkillCnt(int index, short value) {
		SetStageSkillCnt(index, (short) (GetStageSkillCnt(index) + value));
	}

	public short GetHeroDoubleCnt() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,
				heroDoubleCnt);
	}

	public void SetHeroDoubleCnt(short value) {
		heroDoubleCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public void AddHeroDoubleCnt(short value) {
		SetHeroDoubleCnt((short) (GetHeroDoubleCnt() + value));
	}

	public short GetCurHeroDouble() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,
				curHeroDouble);
	}

	public void SetCurHeroDouble(short value) {
		curHeroDouble = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public short GetReplayCnt() {
		return ClbUtil
				.GetUnpackValueCipher(Applet.testValue, replayCnt);
	}

	public void SetReplayCnt(short value) {
		replayCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public void AddReplayCnt(short value) {
		SetReplayCnt((short) (GetReplayCnt() + value));
	}

	public int GetPreItemUseCnt() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,
				preItemUseCnt);
	}

	public void SetPreItemUseCnt(int value) {
		preItemUseCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	/**
	 * Also calls Applet.works.UpdateResult(6) after each change; AddGameItemUseCnt does the same
	 * with 5.
	 */
	public void AddPreItemUseCnt(int value) {
		SetPreItemUseCnt(GetPreItemUseCnt() + value);
		Applet.works.UpdateResult(6);
	}

	public int GetGameItemUseCnt() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,
				gameItemUseCnt);
	}

	public void SetGameItemUseCnt(int value) {
		gameItemUseCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public void AddGameItemUseCnt(int value) {
		SetGameItemUseCnt(GetGameItemUseCnt() + value);
		Applet.works.UpdateResult(5);
	}

	public int GetStageCheck(int index) {
		if (index < 0 || index >= STAGE_SKILL_KIND_MAXNUM)
			return 0;
		return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue,
				stageCheck, index);
	}

	public void SetStageCheck(int index, byte value) {
		if (index < 0 || index >= STAGE_SKILL_KIND_MAXNUM)
			return;
		ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, stageCheck, index,
				value);
	}

	public byte GetCheckItemReplay() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue,
				checkItemReplay);
	}

	public void SetCheckItemReplay(byte value) {
		checkItemReplay = ClbUtil.PackValueCipher(Applet.testValue,
				value);
	}

	public int GetCntBeforeReplay() {
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, cntBeforeReplay);
	}

	public void SetCntBeforeReplay(int value) {
		cntBeforeReplay = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public void AddCntBeforeReplay(int value) {
		SetCntBeforeReplay(GetCntBeforeReplay() + value);
	}

	/**
	 * Total owned items: the eight skill counts, the three stage counts, and the replay and
	 * hero-double counts.
	 */
	public int GetAllItemsCnt() {
		int nTotal = 0;
		int check;
		for (check = 0; check < SKILL_KIND_MAXNUM; check++) {
			nTotal += GetSkillCnt(check);
		}
		for (check = 0; check < STAGE_SKILL_KIND_MAXNUM; check++) {
			nTotal += GetStageSkillCnt(check);
		}
		nTotal += GetReplayCnt() + GetHeroDoubleCnt();
		return nTotal;
	}

	/**
	 * Number of stage items active this round, from 0 to 3.
	 */
	public int CntStageCheckAll() {
		int check;
		int nCnt = 0;
		for (check = 0; check < STAGE_SKILL_KIND_MAXNUM; check++) {
			if (GetStageCheck(check) > 0) {
				nCnt++;
			}
		}
		return nCnt;
	}

	public int GetSkillUseCntAll() {
		int cnt = 0;
		int check;
		for (check = 0; check < SKILL_KIND_MAXNUM; check++) {
			cnt += skillUseCounts[check];
		}
		return cnt;
	}

	/**
	 * No range check here: an index outside 0..7 throws ArrayIndexOutOfBoundsException.
	 */
	public int GetSkillUseCnt(int index) {
		return skillUseCounts[index];
	}

	public void DisappearClickItem() {
		curSelectCat = -1;
		tick_clickCat = 0;
	}

	/**
	 * The first tap on a skill selects it and shows its explanation; a second tap on the same
	 * skill applies it unless it was already used this round. A skill with count 0 instead leaves
	 * through Applet.changeNextScreenDirect and clears the selection. Returns true when the tap
	 * changed screen, raised an error or went to ApplySkill.
	 */
	public boolean ClickBtnSkill(int cat_index) {
		if (cat_index >= ItemBox.SKILL_KIND_MAXNUM)
			return false;
		Applet.ChangeMoveTick(-5, 1, cat_index, false);
		if (GetSkillCnt(cat_index) == 0) {
			Applet.SetChiper(5, cat_index);
			Applet.changeNextScreenDirect(6, 1, 0, 2);
			curSelectCatIndex = -1;
			curSelectCat = -1;
			return true;
		} else if (curSelectCat == CAT_KIND_SKILL
				&& curSelectCatIndex == cat_index) {// 결정
			if (cons.BIT_CHECK(useSkillCheck, cat_index) != 0) {
				SetError(ERROR_ALREADY_USE);
				return true;
			}
			return ApplySkill(curSelectCatIndex);
		} else {
			curSelectCat = CAT_KIND_SKILL;
			curSelectCatIndex = cat_index;
			tick_clickCat = TIME_EXPLAIN_POPUP;
		}
		return false;
	}

	/**
	 * Only selects the stage item and shows its explanation; nothing is applied here.
	 */
	public boolean ClickBtnStage(int cat_index) {
		Applet.ChangeMoveTick(-5, 2, cat_index, false);
		curSelectCat = CAT_KIND_STAGE;
		curSelectCatIndex = cat_index;
		tick_clickCat = TIME_EXPLAIN_POPUP;
		Sound.SetEf(Rid.snd_btn_move, 0);
		return false;
	}

	/**
	 * The first tap selects the pack, and every tap, the first included, calls
	 * Applet.gameNet.BuyLink(6, index, 0); any valid index returns true.
	 */
	public boolean ClickBtnPack(int cat_index) {
		if (cat_index >= PACK_KIND_MAXNUM)
			return false;
		
		Applet.ChangeMoveTick(-5, 3, cat_index, false);
		if (curSelectCat != CAT_KIND_PACK || curSelectCatIndex != cat_index) {// 1회터치
			curSelectCat = CAT_KIND_PACK;
			curSelectCatIndex = cat_index;
			tick_clickCat = TIME_EXPLAIN_POPUP;
			
			Sound.SetEf(Rid.snd_btn_move, 0);
		}
		Applet.gameNet.BuyLink(6, curSelectCatIndex, 0);
		return true;
	}

	/**
	 * Both methods ignore their arguments and return true.
	 */
	public boolean CheckItemIndex(int nIndex, int nSec) {
		return true;
	}

	public boolean TouchClick(int tick, int touch) {
		return true;
	}

}
