/*
 * Holds every piece of the game's shared state in static fields and drives it. Start builds the
 * objects, reads the save files, loads the shared images and opens screen 1; Frame then runs one
 * frame of input, update, effects, notices and paint, and does nothing until a screen is active.
 * Screen changes go through the CanvasStack: the post* methods queue one change and start the
 * fade-out, updateChangeScreen carries it out, and ChangeScreen and BackScreen push, pop and free
 * the canvases. SaveFile and LoadFile map file numbers to ClbRms records and to the object that
 * owns each one.
 */
package com.ellator.game.infinityBattleGost;

import com.ellator.game.infinityBattleGost.canvas.Canvas_Game;
import com.ellator.game.infinityBattleGost.canvas.Canvas_Menu;
import com.ellator.game.infinityBattleGost.canvas.Canvas_Popup;
import com.ellator.game.infinityBattleGost.canvas.data.View_CompBox;
import com.ellator.game.infinityBattleGost.canvas.data.View_EnterBonus;
import com.ellator.game.infinityBattleGost.canvas.data.View_EventGame;
import com.ellator.game.infinityBattleGost.canvas.data.View_EventRegist;
import com.ellator.game.infinityBattleGost.canvas.data.View_HeroPage;
import com.ellator.game.infinityBattleGost.canvas.data.View_ItemMenu;
import com.ellator.game.infinityBattleGost.canvas.data.View_MessageBox;
import com.ellator.game.infinityBattleGost.canvas.data.View_PrepareGame;
import com.ellator.game.infinityBattleGost.canvas.data.View_RewardBox;
import com.ellator.game.infinityBattleGost.canvas.data.View_Works;
import com.ellator.game.infinityBattleGost.cdata.GameNet;
import com.ellator.game.infinityBattleGost.cdata.GameRank;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.InviteBox;
import com.ellator.game.infinityBattleGost.data.M_Compensation;
import com.ellator.game.infinityBattleGost.data.UserData;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.game.gostop.DayMission;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.CanvasData;
import com.ellator.game.infinityBattleGost.lib.CanvasStack;
import com.ellator.game.infinityBattleGost.lib.ClbCanvas;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbSound;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.ScriptInstance;
import com.ellator.game.infinityBattleGost.lib.myImage;
import com.ellator.game.infinityBattleGost.net.NetManager;
import com.ellator.game.infinityBattleGost.savegame.SavedGameManager;

import java.util.HashMap;
import java.util.Locale;

// Engine core: screens, input, drawing helpers, saves and shared state (all static).
public class Applet {

	public static mainActivity mainApp;

	// screens
	public static CanvasStack canvasStack;
	public static int curScreenId;
	/**
	 * Names the screen being changed to. PostChange sets it as soon as a change is queued (for a
	 * back, the entry under the top). ChangeScreen and BackScreen set it before the new screen's
	 * setup runs, so during fade-out it can differ from curScreenId.
	 */
	public static int changeScreen_Id;
	/**
	 * Counts the frames that ran with an active screen; Start resets it to 0.
	 */
	public static int tick;
	/**
	 * Set from cons.refreshRate[refreshIndex] by ApplySetting.
	 */
	public static int refreshTime;
	public static int refreshIndex;

	// input and press animation
	public static int keyInput;
	/**
	 * Negative while a button press animation runs; Frame counts it up by one until it reaches 0.
	 * For example, ChangeMoveTick(-5, ...) gives a five-frame press.
	 */
	public static int move_tick;
	/**
	 * The button id whose press is animated; DrawImageScaleByMoveTick compares its moveId with
	 * this.
	 */
	public static int moveValue;
	/**
	 * Tells apart buttons that share one moveValue. DrawPopupButton grows only the button whose
	 * index equals this.
	 */
	public static int moveParam;

	// screen state
	public static float ratio_lcd;
	public static int lcd_value, lcd_value2;
	/**
	 * Counted down by one per frame until it reaches 0.
	 */
	public static int screenShake_Virt;
	/**
	 * The number of live entries in the notice arrays, from 0 to NOTICE_MAXNUM; index 0 is the
	 * oldest.
	 */
	public static int noticeStringCount;
	public static int color_titleBand_txt;
	public static int color_titleBand_outline;
	public static PixelOp gPixelOp;
	public static PixelOp gPixelOp_2;

	// settings and play state
	public static int soundVolume;
	public static int bgmVolume;
	public static int voiceVolume;
	/**
	 * In LoadSharedImage, 0 picks i_txt_btn_comm and any other value picks the _en sheet. Start
	 * sets it to 0 before the files are read.
	 */
	public static int language;
	public static boolean bPlaying;
	public static int gamePlayCnt;
	public static int playMode;
	public static int dayMissionView_tick;
	public static String infoString;
	public static String tempString;
	public static String largyString;

	// saved data
	public static byte[] gameData;
	/**
	 * Keyed packed bytes, saved as file 2. Read and write them only through GetCDataIndex and
	 * SetCDataIndex, which unpack and pack them with testValue.
	 */
	public static byte[] cData;
	/**
	 * The key that every ClbUtil pack and unpack call in this class receives along with cData and
	 * chiper.
	 */
	public static int testValue;

	// shared images and animations
	public static myImage[] imgTemp;
	public static AniContainer[] aniObjTemp;
	public static AniContainer aniBtn_clr;
	public static AniContainer aniWinLight;
	public static myImage imgBtnComm;
	public static myImage imgTxtBtnComm;
	public static myImage imgBtnClr_small;
	public static myImage imgBtnVideoReward;
	public static myImage imgBtnReward;
	public static myImage imgIconRedBall;
	public static myImage imgTitleBand;
	public static myImage imgRibbon;
	public static myImage imgStampRed;
	public static myImage imgItemRectFrame;
	public static myImage imgItemCheckCircle;
	public static myImage imgNumber_itemCheck;
	public static myImage imgItemSkill;
	public static myImage imgItemStage;
	public static myImage imgItemHeroDouble;
	public static myImage imgItemReplay;
	public static myImage imgItemEventGame;
	public static myImage imgLightLineHorz;
	public static myImage img_display_line;
	public static myImage imgArrowHorz;
	public static myImage imgFinishIcon;
	public static myImage imgFingerIcon;
	public static myImage imgMarkBook;
	public static myImage imgMarkSkin;
	public static myImage imgNumber_Aura;
	public static myImage imgNumber_chip_middle;
	public static myImage imgNumber_lv;
	public static myImage imgNumber_Money;
	public static myImage imgNumber_Money_Mid;
	public static myImage imgNumber_Micro;

	// game objects
	public static View_Works works;
	public static View_PrepareGame prepareGame;
	public static View_EventGame eventGame;
	public static View_HeroPage heroPage;
	public static View_ItemMenu itemMenu;
	public static View_RewardBox rewardBox;
	public static View_MessageBox messageBox;
	public static View_EnterBonus enterBonus;
	public static View_EventRegist eventRegist;
	public static View_CompBox compBox;
	public static SkillBox skillBox;
	public static DayMission dayMission;
	public static InviteBox inviteData;
	public static M_Compensation tempCompensation;
	public static UserData userData;
	public static SavedGameManager savedGame;
	public static GameRank gameRank;
	public static GameNet gameNet;
	public static NetManager netManager;
	public static ScriptInstance gameScript;


	public static final int KEY_PAY = 19;			// the "+" of the top money bar (SetTouchMenuPay)
	public static final int TEMP_IMG_MAXNUM = 20;
	public static final int GAMEDATA_MAXNUM = 32;
	public static final int CDATA_MAXNUM = 16;
	public static final int CHIPER_MAXNUM = 8;
	public static final int NOTICE_MAXNUM = 5;
	public static final int NOTICE_TICK = 90;		// frames a notice stays

	/**
	 * These are the values of changeKind. 0 means no change is waiting, which is why the constants
	 * start at 1.
	 */
	static final int CHANGE_REPLACE = 1;
	static final int CHANGE_PUSH = 2;
	static final int CHANGE_BACK = 3;

	static CanvasData curData;					// active screen; off the stack after popCanvasStackAll
	static int changeKind, changeId, changePopup, changeLoadFlag, changeParam;	// change waiting for the fade-out
	static int postKeyInput;					// keys of postSendEvent, given on the next frame
	/**
	 * Keyed packed ints. GetChiper narrows what it unpacks to a byte.
	 */
	static int[] chiper;
	/**
	 * A queue with the oldest notice at index 0; noticeKind and noticeTick run parallel to it,
	 * index for index.
	 */
	static String[] noticeString;
	static int[] noticeKind, noticeTick;

	static PixelOp opHelper = new PixelOp();	// the helpers' own, gPixelOp and gPixelOp_2 stay the callers'
	static myImage imgWoodPopup, imgWoodListBar, imgBtnPlus, imgChipFrame, imgItemGold;
	static HashMap<Integer, myImage> imgPicture;	// portraits by image id

	/**
	 * Starts the game: objects, defaults, the save files, settings, texts and shared images, then
	 * screen 1. Runs again on every start of the activity, so everything is read back from the files.
	 */
	public static void Start() {
		// Sets the logical screen size that Graph.lcd_w, lcd_h and the centre values used below
		// refer to.
		Graph.Init(720, 1280);
		gPixelOp = new PixelOp();
		gPixelOp_2 = new PixelOp();
		imgTemp = new myImage[TEMP_IMG_MAXNUM];
		aniObjTemp = new AniContainer[4];
		imgPicture = new HashMap<>();
		gameData = new byte[GAMEDATA_MAXNUM];
		cData = new byte[CDATA_MAXNUM];
		chiper = new int[CHIPER_MAXNUM];
		noticeString = new String[NOTICE_MAXNUM];
		noticeKind = new int[NOTICE_MAXNUM];
		noticeTick = new int[NOTICE_MAXNUM];
		noticeStringCount = 0;
		canvasStack = new CanvasStack();
		// Frame and Paint do nothing while this is null. The ChangeScreen call at the end of Start
		// is what makes the game run.
		curData = null;
		// A change left queued by an earlier run must not survive. While changeKind is not 0,
		// PostChange drops every new request.
		changeKind = 0;
		keyInput = postKeyInput = 0;
		move_tick = 0;
		tick = 0;
		bPlaying = false;
		gamePlayCnt = 0;
		playMode = 0;
		dayMissionView_tick = 0;
		ratio_lcd = 1.0f;
		color_titleBand_txt = 0xFFFFF2C8;
		color_titleBand_outline = 0xFF3D240A;
		TouchScreen.init();

		works = new View_Works();
		prepareGame = new View_PrepareGame();
		eventGame = new View_EventGame();
		heroPage = new View_HeroPage();
		itemMenu = new View_ItemMenu();
		rewardBox = new View_RewardBox();
		skillBox = new SkillBox();
		dayMission = new DayMission();
		inviteData = new InviteBox();
		tempCompensation = new M_Compensation();
		userData = new UserData();
		savedGame = new SavedGameManager();
		messageBox = new View_MessageBox();
		enterBonus = new View_EnterBonus();
		eventRegist = new View_EventRegist();
		compBox = new View_CompBox();
		gameRank = new GameRank();
		gameNet = new GameNet();
		netManager = new NetManager();
		gameScript = new ScriptInstance();
		// Applet.AddEffectList goes to GameMain's list, which menus use before any play
		if (GameMain.effectList == null) {
			GameMain.effectList = new EffectList[GameMain.EFFECT_LIST_MAXNUM];
			for (int i = 0; i < GameMain.EFFECT_LIST_MAXNUM; i++)
				GameMain.effectList[i] = new EffectList();
		}
		GameMain.effectListCount = 0;

		// defaults of a first start
		works.Initialize();
		// Fills cData and chiper through the keyed routines with the same testValue that
		// GetCDataIndex and GetChiper read with.
		ClbUtil.PackCipherArrayMemset(testValue, cData, 0, 0, CDATA_MAXNUM);
		ClbUtil.PackCipherIntArrayMemset(testValue, chiper, 0, 0, CHIPER_MAXNUM);
		CharacterManager.init();
		GameMain.LoadClass(GameMain.GAME_KIND_GOSTOP);
		dayMission.init();
		inviteData.ItemInitialize();
		userData.initialize();
		// Every character gets its defaults before the files are read. A character that has no
		// file keeps these defaults.
		for (int i = 0; i < CharacterManager.CHARACTER_KIND_MAXNUM; i++)
			CharacterManager.Initialize(i);
		GameMain.GameInitialize();
		// These defaults hold only until file 0 is loaded below.
		soundVolume = voiceVolume = bgmVolume = 4;
		refreshIndex = 0;
		language = 0;
		ClbSound.Init();
		ClbSound.setVibration(1);

		// the save files that exist replace the defaults
		LoadFile(0, 0, 0);
		LoadFile(1, 0, 0);
		LoadFile(2, 0, 0);
		// Each character file is loaded by number through GetFileName case 4. When the default
		// hero has no file, it is set up as a new player, with HERO_INFO_CHARING_MONEY.
		for (int i = 0; i < CharacterManager.CHARACTER_KIND_MAXNUM; i++)
			if (!LoadFile(4, i, 0) && i == CharacterManager.defaultHeroIndex)
				CharacterManager.defaultHeroData.Init(CharacterManager.HERO_INFO_CHARING_MONEY, true);	// a new player's money
		LoadFile(6, 0, 0);
		LoadFile(10, 0, 0);
		LoadFile(11, 0, 0);
		LoadFile(13, 0, 0);
		LoadFile(14, 0, 0);
		LoadFile(17, 0, 0);
		LoadFile(18, 0, 0);

		// Runs after the loads so that file 0's volumes and refreshIndex reach the sound engine.
		// LoadSharedImage comes after the language setup, so the language decides which
		// text-button sheet it loads.
		ApplySetting();
		LanguageGlobal.InitSetting();
		LoadSharedImage();

		// curData is still null here, so nothing is popped or freed. Screen 1 becomes the only
		// stack entry, opened with loadFlag 1.
		ChangeScreen(CHANGE_REPLACE, 1, 0, 1, 0);
	}

	// pushes the sound and speed settings to the engine
	public static void ApplySetting() {
		ClbSound.setVolume(soundVolume);
		ClbSound.setVolumeBgm(bgmVolume);
		ClbSound.setVolumeVoice(voiceVolume);
		// refreshIndex must be a valid index into cons.refreshRate. File 0 stores it as a single
		// byte.
		refreshTime = cons.refreshRate[refreshIndex];
	}

	/**
	 * Loads the images that the drawing helpers below use. Start calls it each time, and it runs
	 * after the settings are applied.
	 */
	static void LoadSharedImage() {
		imgBtnComm = ClbLoader.CreateImage(Rid.i_btn_comm, 0, 0);
		imgTxtBtnComm = ClbLoader.CreateImage(language == 0 ? Rid.i_txt_btn_comm : Rid.i_txt_btn_comm_en, 0, 0);
		imgBtnClr_small = ClbLoader.CreateImage(Rid.i_btn_small_x, 0, 0);
		imgBtnVideoReward = ClbLoader.CreateImage(Rid.i_btn_video_reward, 0, 0);
		imgBtnReward = ClbLoader.CreateImage(Rid.i_btn_reward, 0, 0);
		imgTitleBand = ClbLoader.CreateImage(Rid.i_title_bandbar, 0, 0);
		imgRibbon = ClbLoader.CreateImage(Rid.i_ribbon_event_comp, 0, 0);
		imgStampRed = ClbLoader.CreateImage(Rid.i_stamp_red, 0, 0);
		imgItemRectFrame = ClbLoader.CreateImage(Rid.i_item_rect_frame, 0, 0);
		// Both fields refer to one and the same image object.
		imgItemCheckCircle = imgIconRedBall = ClbLoader.CreateImage(Rid.i_item_check_circle, 0, 0);
		imgNumber_itemCheck = ClbLoader.CreateImage(Rid.i_item_check_num, 0, 0);
		imgItemSkill = ClbLoader.CreateImage(Rid.i_skill_icon_take_pee, 0, 0);
		imgItemStage = ClbLoader.CreateImage(Rid.i_sskill_icon_block_pee, 0, 0);
		imgItemHeroDouble = ClbLoader.CreateImage(Rid.i_gst_icon_hero_double, 0, 0);
		imgItemReplay = ClbLoader.CreateImage(Rid.i_gst_icon_replay, 0, 0);
		imgItemEventGame = ClbLoader.CreateImage(Rid.i_gst_icon_eventgame, 0, 0);
		imgLightLineHorz = ClbLoader.CreateImage(Rid.i_light_line_horz, 0, 0);
		img_display_line = ClbLoader.CreateImage(Rid.i_display_line_notice, 0, 0);
		imgArrowHorz = ClbLoader.CreateImage(Rid.i_arrow_horz_yellow, 0, 0);
		imgFinishIcon = ClbLoader.CreateImage(Rid.i_icon_complete, 0, 0);
		imgFingerIcon = ClbLoader.CreateImage(Rid.i_finger_icon, 0, 0);
		imgMarkBook = ClbLoader.CreateImage(Rid.i_mark_book_blue, 0, 0);
		imgMarkSkin = ClbLoader.CreateImage(Rid.i_mark_skin_brown, 0, 0);
		imgNumber_Aura = ClbLoader.CreateImage(Rid.i_number_yellow_aura, 0, 0);
		imgNumber_chip_middle = ClbLoader.CreateImage(Rid.i_number_chip_middle, 0, 0);
		imgNumber_lv = ClbLoader.CreateImage(Rid.i_number_lv, 0, 0);
		imgNumber_Money = ClbLoader.CreateImage(Rid.i_number_money, 0, 0);
		imgNumber_Money_Mid = ClbLoader.CreateImage(Rid.i_number_money_mid, 0, 0);
		imgNumber_Micro = ClbLoader.CreateImage(Rid.i_item_check_num_sm, 0, 0);
		imgWoodPopup = ClbLoader.CreateImage(Rid.i_wood_common_popup, 0, 0);
		imgWoodListBar = ClbLoader.CreateImage(Rid.i_wood_common_listbar, 0, 0);
		imgBtnPlus = ClbLoader.CreateImage(Rid.i_btn_shop_plus, 0, 0);
		imgChipFrame = ClbLoader.CreateImage(Rid.i_ui_chip_frame_menu, 0, 0);
		imgItemGold = ClbLoader.CreateImage(Rid.i_item_gold, 0, 0);
		aniBtn_clr = ClbLoader.CreateAniContainer(Rid.a_btn_clr);
		aniWinLight = ClbLoader.CreateAniContainer(Rid.a_rotate_light);
	}

	/**
	 * One frame: keys to the top screen, its update, then the paint of the stack into the screen
	 * buffer, the effects and the notices over it.
	 */
	public static void Frame() {
		// This covers the time before Start opens its first screen.
		if (curData == null)
			return;
		++tick;
		// Counts up toward 0, so a press started with tick -5 ends after 5 frames.
		if (move_tick < 0)
			++move_tick;
		if (screenShake_Virt > 0)
			--screenShake_Virt;
		// Keys given by postSendEvent(100, ...) between frames join this frame's input and are
		// then cleared.
		keyInput |= postKeyInput;
		postKeyInput = 0;
		curData.canvas.inputProcess();
		// keyInput is cleared right after inputProcess, so a key counts for one inputProcess only.
		// update and paint never see it.
		keyInput = 0;
		curData.canvas.update();
		GameMain.UpdateEffectList();
		UpdateNoticeString();
		// Painting comes last, so the screen shows the state after this frame's update, effects
		// and notice ticks.
		Paint();
	}

	static void Paint() {
		int start, end;
		CanvasData only = null;
		// When the current screen is the stack top, the entries from GetPaintStart up to the top
		// are drawn, which shows screens under popups. A current screen that was taken off by
		// popCanvasStackAll is drawn on its own.
		if (canvasStack.Top() == curData) {
			start = canvasStack.GetPaintStart();
			end = canvasStack.topIndex;
		} else {
			only = curData;
			start = end = 0;
		}
		for (int i = start; i <= end; i++) {
			CanvasData d = only != null ? only : canvasStack.data[i];
			// a popup with nothing under it is drawn on black
			if (i == start && d.bPopup) {
				Graph.SetColor(0xFF000000);
				Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
			}
			d.canvas.paint(d);
		}
		// the standard close button (TouchScreen.SetButton_Clr) of the screen that takes the touches
		if (TouchScreen.clrIndex >= 0 && TouchScreen.clrIndex < TouchScreen.button_count) {
			TouchScreen.Button b = TouchScreen.mButton[TouchScreen.clrIndex];
			// The close button is drawn centred in its touch rectangle. It grows while a press of
			// key 17 runs, the same id DrawPopupWarn uses.
			DrawImageScaleByMoveTick(imgBtnClr_small, b.left + (b.width >> 1), b.top + (b.height >> 1), 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		}
		// Effects and notices are drawn after the screens, so they appear over every screen,
		// popups included.
		GameMain.DrawEffectList();
		DrawNoticeString();
	}

	public static ClbCanvas GetActiveCanvas() {
		return curData == null ? null : curData.canvas;
	}

	// a new canvas for each stack entry: 40 and 41 popups, 50 play, the rest the menu
	static ClbCanvas CreateCanvas(int screenId) {
		ClbCanvas canvas;
		switch (screenId) {
		case 40:
		case 41:
			canvas = new Canvas_Popup();
			canvas.pageFadeTick = 4;
			break;
		case 50:
			canvas = new Canvas_Game();
			canvas.pageFadeTick = 10;
			break;
		default:
			canvas = new Canvas_Menu();
			canvas.pageFadeTick = 10;
			break;
		}
		return canvas;
	}

	/**
	 * Opens screenId now. Replace drops the current screen; push keeps it below, except a current
	 * screen already taken off the stack (popCanvasStackAll), which only a popup keeps under it.
	 * popup = 1 opens a popup drawn over the screens below it.
	 */
	static void ChangeScreen(int kind, int screenId, int popup, int loadFlag, int param) {
		CanvasData old = curData;
		if (old != null) {
			// Some cases, with the current screen S. On the stack with REPLACE: S is popped and
			// freed. On the stack with PUSH: S stays below and is not freed. Off the stack with a
			// popup PUSH: S is pushed back under the popup. Off the stack otherwise: S is freed.
			boolean bOnStack = canvasStack.Top() == old;
			if (kind == CHANGE_REPLACE) {
				if (bOnStack)
					canvasStack.Pop();
				bOnStack = false;
			} else if (!bOnStack && popup == 1) {
				canvasStack.Push(old);
				bOnStack = true;
			}
			if (!bOnStack)
				old.canvas.freeResource(old.id, old.param);
		}
		// A key or touch of the old screen must not reach the new one. The new screen sets its own
		// buttons in screenChange or TouchSetting.
		KeyPressReset();
		TouchScreen.initTouch();
		// A fresh canvas is made even when the same id is opened again. The popup flag is kept as
		// bPopup, which Paint and BackScreen read.
		curData = canvasStack.Push(screenId, CreateCanvas(screenId), param, popup == 1);
		// changeScreen_Id is set before screenChange and curScreenId after it. While the new
		// screen sets itself up, curScreenId still names the old screen.
		changeScreen_Id = screenId;
		curData.canvas.screenChange(screenId, loadFlag, param);
		curScreenId = screenId;
	}

	// closes the current screen: the popup's screen below goes on as it was, a full screen is entered again
	static void BackScreen() {
		// curData must not be null. postScreenBackDirect calls this method without checking it.
		CanvasData old = curData;
		if (canvasStack.Top() == old)
			canvasStack.Pop();
		// The closed screen is freed whether or not it was on the stack. A screen taken off by
		// popCanvasStackAll is freed here.
		old.canvas.freeResource(old.id, old.param);
		KeyPressReset();
		TouchScreen.initTouch();
		CanvasData top = canvasStack.Top();
		// With nothing left, screen 4 opens alone. curData is cleared first so that ChangeScreen
		// does not free the screen that was already freed above.
		if (top == null) {
			curData = null;
			ChangeScreen(CHANGE_REPLACE, 4, 0, 1, 0);
			return;
		}
		curData = top;
		changeScreen_Id = top.id;
		// Closing a popup leaves the screen below loaded; only its touch areas are rebuilt.
		// Closing a full screen frees the one below and reloads it with loadFlag 1, keeping its
		// param.
		if (old.bPopup) {
			curScreenId = top.id;
			top.canvas.TouchSetting(0, 0);
		} else {
			top.canvas.freeResource(top.id, 0);
			top.canvas.screenChange(top.id, 1, top.param);
			curScreenId = top.id;
		}
	}

	/**
	 * Queues a change done by updateChangeScreen once the current screen has faded out. A screen
	 * already taken off the stack (popCanvasStackAll) has closed itself and is left at once.
	 */
	static void PostChange(int kind, int screenId, int popup, int loadFlag, int param) {
		// One change waits at a time. A request made while one is queued is dropped, and so is any
		// request made before Start opens a screen.
		if (changeKind != 0 || curData == null)
			return;
		// After popCanvasStackAll the current screen is off the stack, so it is left at once with
		// no fade.
		if (canvasStack.Top() != curData) {
			if (kind == CHANGE_BACK)
				BackScreen();
			else
				ChangeScreen(kind, screenId, popup, loadFlag, param);
			return;
		}
		changeKind = kind;
		changeId = screenId;
		changePopup = popup;
		changeLoadFlag = loadFlag;
		changeParam = param;
		// With only one entry (topIndex 0), changeScreen_Id keeps its old value.
		if (kind == CHANGE_BACK) {
			if (canvasStack.topIndex > 0)
				changeScreen_Id = canvasStack.data[canvasStack.topIndex - 1].id;
		} else
			changeScreen_Id = screenId;
		// Starts the current screen's fade-out. The queued change is carried out when
		// updateChangeScreen runs.
		curData.canvas.changeRunState(2);
	}

	// screen changes
	public static void postScreenChange(int screenId, int popup, int loadFlag, int param) {
		PostChange(CHANGE_REPLACE, screenId, popup, loadFlag, param);
	}
	public static void postScreenPush(int screenId, int popup, int loadFlag, int param) {
		PostChange(CHANGE_PUSH, screenId, popup, loadFlag, param);
	}
	public static void postScreenBack() {
		PostChange(CHANGE_BACK, 0, 0, 0, 0);
	}
	public static void postScreenBackDirect() {
		// Drops any queued change, so the back happens at once and a later PostChange is not
		// blocked.
		changeKind = 0;
		BackScreen();
	}
	public static void changeNextScreenDirect(int screenId, int popup, int loadFlag, int param) {
		changeNextScreenDirect(screenId, popup, loadFlag, param, true);
	}
	// sound: the select sound, left out where the caller plays its own
	public static void changeNextScreenDirect(int screenId, int popup, int loadFlag, int param, boolean sound) {
		if (sound)
			Sound.SetEf(Rid.snd_btn_select);
		// Pushes at once with no fade-out, unlike postScreenPush, which queues the change.
		ChangeScreen(CHANGE_PUSH, screenId, popup, loadFlag, param);
	}
	public static void changeNextScreenPush(int screenId, int popup, int loadFlag, int param) {
		changeNextScreenPush(screenId, popup, loadFlag, param, true);
	}
	public static void changeNextScreenPush(int screenId, int popup, int loadFlag, int param, boolean sound) {
		changeNextScreenDirect(screenId, popup, loadFlag, param, sound);
	}
	// takes every screen off the stack; those under the current one are freed now, the current one when it is left
	public static void popCanvasStackAll() {
		// The current entry is popped but not freed here. ChangeScreen or BackScreen frees it when
		// it is left, and until then Paint draws it alone.
		while (canvasStack.topIndex >= 0) {
			CanvasData d = canvasStack.Pop();
			if (d != curData)
				d.canvas.freeResource(d.id, d.param);
		}
	}
	public static void updateChangeScreen() {
		int kind = changeKind;
		// Cleared before the change runs, so the new screen's setup can queue a change of its own
		// through PostChange.
		changeKind = 0;
		if (kind == CHANGE_BACK)
			BackScreen();
		else if (kind != 0)
			ChangeScreen(kind, changeId, changePopup, changeLoadFlag, changeParam);
	}
	public static int getActiveCanvasId() {
		// 0 stands for no active screen.
		return curData == null ? 0 : curData.id;
	}
	public static void TouchSetting(int x, int y) {
		if (curData != null)
			curData.canvas.TouchSetting(x, y);
	}
	public static void TempImageFree(int slot) {
		// slot must be between 0 and TEMP_IMG_MAXNUM-1.
		cons.SAFE_DELETE_IMAGE(imgTemp[slot]);
		imgTemp[slot] = null;
	}
	public static void TempImageFreeAll() {
		for (int i = 0; i < TEMP_IMG_MAXNUM; i++)
			TempImageFree(i);
	}
	/**
	 * Draws the background page that CopyImageFrameBuffer shows: kind 1 the game board, 2 the main
	 * menu, 3 the list screens.
	 */
	public static void MakeBackImage(int kind, int param, int opt) {
		// Any kind other than 1 or 2 gets the common interface image. The image is drawn centred
		// on a black back page and deleted once it has been drawn.
		myImage img = ClbLoader.CreateImage(kind == 1 ? Rid.i_game_board_gostop : kind == 2 ? Rid.i_board_mainmenu : Rid.i_common_interface, 0, 0);
		Graph.SetBackPageTarget(true);
		Graph.SetColor(0xFF000000);
		Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
		Graph.DrawImage(img, Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
		Graph.SetBackPageTarget(false);
		cons.SAFE_DELETE_IMAGE(img);
	}
	// the effect list of GameMain, drawn over every screen
	public static void AddEffectList(int kind, int x, int y, int direct, int state, int tick) {
		GameMain.AddEffectList(kind, x, y, direct, state, tick);
	}
	// a round is over: the play screen leaves the stack, so the next screen opens alone
	public static void GamePlayFinish() {
		bPlaying = false;
		// The play screen leaves the stack but stays current. The next PostChange therefore runs
		// at once, and a non-popup push frees the play screen and opens the new one on an empty
		// stack.
		popCanvasStackAll();
	}
	public static void RequestWorks() {
		// Screen 9 is pushed at once as a popup, with no select sound.
		changeNextScreenDirect(9, 1, 0, 0, false);
	}
	// the rank screen shows the ranks the game holds
	public static void RequestFriendRank() {
		changeNextScreenDirect(10, 1, 0, 0, false);
	}
	// event 100 gives key arg on the next frame; others go to the top screen
	public static void postSendEvent(int event, int arg, int a, int b, int c, Object obj) {
		// arg is a bit index into keyInput. For example, arg 19 sets KEY_PAY for the next frame's
		// inputProcess.
		if (event == 100)
			postKeyInput |= 1 << arg;
		else if (curData != null)
			curData.canvas.handleEvent(event);
	}
	public static void AddNoticeString(String msg) {
		AddNoticeString(msg, 0);
	}
	public static void AddNoticeString(String msg, int kind) {
		if (msg == null)
			return;
		// A full queue drops its oldest notice. With five notices, a sixth removes index 0 and
		// goes in at index 4.
		if (noticeStringCount >= NOTICE_MAXNUM)
			RemoveNoticeString();
		// A null message was turned away above, so DrawOutlineString always has text to draw for a
		// queued notice.
		noticeString[noticeStringCount] = msg;
		noticeKind[noticeStringCount] = kind;
		noticeTick[noticeStringCount] = NOTICE_TICK;
		noticeStringCount++;
	}
	static void RemoveNoticeString() {
		// Removes index 0 by shifting the rest down one place. The count must be above 0 when this
		// is called.
		for (int i = 1; i < noticeStringCount; i++) {
			noticeString[i - 1] = noticeString[i];
			noticeKind[i - 1] = noticeKind[i];
			noticeTick[i - 1] = noticeTick[i];
		}
		noticeStringCount--;
	}
	static void UpdateNoticeString() {
		for (int i = 0; i < noticeStringCount; i++)
			noticeTick[i]--;
		// All notices count down together and each starts at NOTICE_TICK when added. A later
		// notice cannot expire before an earlier one, so only the front needs checking.
		while (noticeStringCount > 0 && noticeTick[0] <= 0)
			RemoveNoticeString();
	}
	static void DrawNoticeString() {
		for (int i = 0; i < noticeStringCount; i++) {
			// Notices stack 60 apart from y 220, so five of them sit at 220, 280, 340, 400 and
			// 460. Kind 4 draws yellow text.
			int y = 220 + i * 60;
			DrawRoundTextRectHorz(Graph.lcd_cw, y, 660, 1, 1);
			DrawOutlineString(Graph.lcd_cw, y, 1, 1, noticeKind[i] == 4 ? 0xFFFFE060 : 0xFFFFFFFF, 0xFF000000, noticeString[i], 2, 3);
		}
	}

	// input
	public static boolean KeyPressCheck(int key) {
		// key is a bit index from 0 to 31. For example, key 19 tests the mask 1<<19.
		return (keyInput & (1 << key)) != 0;
	}
	// the same keys; the touch layouts give the navigation keys too
	public static boolean KeyPressCheck_Ctrl(int key) {
		return KeyPressCheck(key);
	}
	public static void KeyPressReset() {
		keyInput = 0;
	}
	public static void ChangeMoveTick(int tick, int value) {
		ChangeMoveTick(tick, value, 0, true);
	}
	public static void ChangeMoveTick(int tick, int value, int param) {
		ChangeMoveTick(tick, value, param, true);
	}
	// press animation of the button value/param for -tick frames; sound: the click
	public static void ChangeMoveTick(int tick, int value, int param, boolean sound) {
		// tick must be negative for the press to show and count up. Frame raises it to 0.
		move_tick = tick;
		moveValue = value;
		moveParam = param;
		if (sound)
			Sound.SetEf(Rid.snd_btn_select);
	}
	/**
	 * x offset of a sliding popup: mode 1 comes in from distance*duration to 0, mode 2 goes out the
	 * same way, other modes rest at 0.
	 */
	public static int PopupMoveTick(int distance, int duration, int tick, int mode) {
		// Clamping tick makes mode 1 end at offset 0 and mode 2 end at distance*duration. For
		// example, with distance 40, duration 10, tick 3 and mode 1, the offset is 40*7 = 280.
		if (tick > duration)
			tick = duration;
		if (mode == 1)
			return distance * (duration - tick);
		if (mode == 2)
			return distance * tick;
		return 0;
	}
	// the "+" of the top money bar opens the shop
	public static boolean CheckTouchMenuPay() {
		if (!KeyPressCheck(KEY_PAY))
			return false;
		// A five-frame press of the "+", drawn by DrawButtonPlus.
		ChangeMoveTick(-5, KEY_PAY);
		// Shop screen 6 opens at once as a popup, with CASH_TAP_SPECIAL_ITEM as its param.
		changeNextScreenDirect(6, 1, 0, SkillBox.CASH_TAP_SPECIAL_ITEM, false);
		// Clears the keys, so no other handler in this frame sees the press.
		KeyPressReset();
		return true;
	}
	public static void SetTouchMenuPay(int mode) {
		// The rectangle is the area of the "+" that DrawButtonPlus draws with x and y at 0: a 100
		// by 80 area centred at lcd_cw+200, 40.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(KEY_PAY, Graph.lcd_cw + 200, 40, 100, 80, 1, 1, 0, 0);
	}

	// drawing helpers
	public static void DrawOutlineString(int x, int y, int ah, int av, long color, long outlineColor, String s, int outlineW) {
		if (s == null)
			return;
		// Draws eight copies at the offsets -w, 0 and w on each axis, skipping the centre. For
		// example, outlineW 2 gives offsets of ±2. The outlineW > 0 test keeps a width of 0 from
		// looping forever, because dy += 0 never ends the loop.
		for (int dy = -outlineW; dy <= outlineW && outlineW > 0; dy += outlineW)
			for (int dx = -outlineW; dx <= outlineW; dx += outlineW)
				if (dx != 0 || dy != 0)
					ClbTextData.DrawString(s, x + dx, y + dy, ah, av, 0, (int) outlineColor, 0);
		// The long colours are cast to int, which keeps the low 32 ARGB bits.
		ClbTextData.DrawString(s, x, y, ah, av, 0, (int) color, 0);
	}
	public static void DrawOutlineString(int x, int y, int ah, int av, long color, long outlineColor, String s, int outlineW, int font) {
		ClbTextData.SetFont(font);
		DrawOutlineString(x, y, ah, av, color, outlineColor, s, outlineW);
		// Afterwards font 3 is set, whatever font was set before the call.
		ClbTextData.SetFont(3);
	}
	public static void DrawShadowString(int x, int y, int ah, int av, long color, long shadowColor, String s) {
		if (s == null)
			return;
		// The shadow is the same text offset 2 pixels right and 2 down.
		ClbTextData.DrawString(s, x + 2, y + 2, ah, av, 0, (int) shadowColor, 0);
		ClbTextData.DrawString(s, x, y, ah, av, 0, (int) color, 0);
	}
	// button image with its label, pressed while moveValue is moveId
	public static void DrawBtnString(int x, int y, myImage img, PixelOp op, int fx, int fy, String s, int moveId, int a, int b, int c, long color, long outlineColor, int font, int outlineW) {
		DrawImageScaleByMoveTick(img, x, y, fx, fy, 0, 1, 1, 0, op, moveId, a, b, 0);
		DrawOutlineString(x, y, 1, 1, color, outlineColor, s, outlineW, font);
	}
	// grows the image while the press of button moveId (with a == b) runs
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op, int moveId, int a, int b, int flag) {
		int scale = 100;
		// The scale is in percent. For example, move_tick -5 gives 110, which shrinks back by 2
		// per frame to 100. The a == b test lets a caller grow only one of several buttons that
		// share a moveId.
		if (move_tick < 0 && moveValue == moveId && a == b)
			scale -= move_tick * 2;
		Graph.DrawImageScale(img, x, y, fx, fy, fz, scale, scale, ah, av, flip, 0, op);
	}
	// the same, pressed only while screenId is the active screen
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op, int moveId, int a, int b, int screenId, int flag) {
		// On any other screen, -1 replaces the moveId, so only a press stored with moveValue -1
		// would match.
		DrawImageScaleByMoveTick(img, x, y, fx, fy, fz, ah, av, flip, op, getActiveCanvasId() == screenId ? moveId : -1, a, b, flag);
	}
	// framed window with an image at its top and a title
	public static void DrawTitleWindow(int x, int y, int w, int h, int ah, int av, int style, int color, int kind, myImage img, String title) {
		// Anchor turns the anchored x and y into the window's left and top edges.
		int left = x - Graph.Anchor(ah, w);
		int top = y - Graph.Anchor(av, h);
		PixelOp.set(opHelper, 1, 220, 0xFF1E1206);
		Graph.FillRect_Ex(left, top, w, h, 0, 0, 0, opHelper);
		// A colour of 0 selects the default border colour. The second border lies 3 pixels inside
		// the first.
		Graph.SetColor(color == 0 ? 0xFFC8A050 : color);
		Graph.DrawRect(left, top, w, h, 0, 0);
		Graph.DrawRect(left + 3, top + 3, w - 6, h - 6, 0, 0);
		Graph.DrawImage(img, left + (w >> 1), top, 0, 0, 0, 1, 1, 0, null);
		DrawOutlineString(left + (w >> 1), top + 40, 1, 1, color_titleBand_txt, color_titleBand_outline, title, 2, 4);
	}
	/**
	 * Warning popup: a light panel of strength alpha with the title above it. buttons 10 = two
	 * buttons (left confirm, right cancel) and 1 = one button, under the panel at y + h/2 + 70;
	 * 0 = the close button, just under the panel where its callers (ItemBox, SkillBox) put key 17.
	 */
	public static void DrawPopupWarn(int x, int y, int w, int h, int ah, int av, int buttons, int titleKind, int alpha, String title) {
		int left = x - Graph.Anchor(ah, w);
		int top = y - Graph.Anchor(av, h);
		PixelOp.set(opHelper, 1, alpha, 0xFFF4E6C8);
		Graph.FillRect_Ex(left, top, w, h, 0, 0, 0, opHelper);
		Graph.SetColor(0xFF3D240A);
		Graph.DrawRect(left, top, w, h, 0, 0);
		// A given title takes priority. With no title and an out-of-range titleKind, no title is
		// drawn, because DrawOutlineString returns on null.
		if (title == null && titleKind >= 0 && titleKind < cons.titleNameStr.length)
			title = cons.titleNameStr[titleKind];
		DrawOutlineString(left + (w >> 1), top - 30, 1, 1, color_titleBand_txt, color_titleBand_outline, title, 2, 4);
		// Buttons sit 70 below the panel's bottom edge, and the two-button layout is 150 to each
		// side of the centre. Any buttons value other than 10, 1 or 0 draws no buttons.
		int by = top + h + 70;
		if (buttons == 10) {
			DrawPopupButton(left + (w >> 1) - 150, by, 0, LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_OK]);
			DrawPopupButton(left + (w >> 1) + 150, by, 1, LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CANCEL]);
		} else if (buttons == 1)
			DrawPopupButton(left + (w >> 1), by, 0, LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_OK]);
		else if (buttons == 0)
			DrawImageScaleByMoveTick(imgBtnClr_small, left + (w >> 1), top + h + 15, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
	}
	static void DrawPopupButton(int x, int y, int index, String s) {
		// Key 16 is shared by both buttons. A press made with ChangeMoveTick(-n, 16, index) grows
		// only the button whose index equals moveParam.
		DrawImageScaleByMoveTick(imgBtnComm, x, y, 0, 0, 0, 1, 1, 0, null, 16, index, moveParam, 0);
		DrawOutlineString(x, y, 1, 1, 0xFFFFFFFF, 0xFF3D240A, s, 2, 4);
	}
	// the wood board stretched to height h (the works list 1050, the day mission popup 440)
	public static void DrawWoodCommonPopup(int x, int y, int h, int ah, int av) {
		int ih = myImage.getHeight_Image(imgWoodPopup, 0);
		// The vertical scale is h*100/ih percent. For example, ih 500 and h 1050 give 210. An
		// image of height 0 draws nothing, which also avoids dividing by 0.
		if (ih > 0)
			Graph.DrawImageScale(imgWoodPopup, x, y, 0, 0, 0, 100, h * 100 / ih, ah, av, 0, 0, null);
	}
	public static void DrawWoodCommonListBar(int x, int y, int h, int ah, int av) {
		int ih = myImage.getHeight_Image(imgWoodListBar, 0);
		if (ih > 0)
			Graph.DrawImageScale(imgWoodListBar, x, y, 0, 0, 0, 100, h * 100 / ih, ah, av, 0, 0, null);
	}
	// dark translucent plate, 50 high
	public static void DrawRoundTextRectHorz(int x, int y, int w, int ah, int av) {
		PixelOp.set(opHelper, 1, 170, 0xFF000000);
		// A plate of width w and height 50 at alpha 170. Two 6-wide, 38-high tabs on its sides,
		// set 6 down from its top, soften its ends.
		Graph.FillRect_Ex(x, y, w, 50, ah, av, 0, opHelper);
		int left = x - Graph.Anchor(ah, w);
		int top = y - Graph.Anchor(av, 50);
		Graph.FillRect_Ex(left - 6, top + 6, 6, 38, 0, 0, 0, opHelper);
		Graph.FillRect_Ex(left + w, top + 6, 6, 38, 0, 0, 0, opHelper);
	}
	public static void DrawStampString(int x, int y, String s) {
		Graph.DrawImage(imgStampRed, x, y, 0, 0, 0, 1, 1, 0, null);
		DrawOutlineString(x, y, 1, 1, 0xFFE02020, 0xFFFFFFFF, s, 1, 4);
	}
	// top bar: the hero's money and the "+" of the shop (SetTouchMenuPay)
	public static void DrawButtonPlus(int x, int y) {
		// x and y are offsets from the top centre at (lcd_cw, 40). The money text comes from
		// ConvertMoneyString.
		Graph.DrawImage(imgChipFrame, Graph.lcd_cw + x, 40 + y, 0, 0, 0, 1, 1, 0, null);
		DrawOutlineString(Graph.lcd_cw + x, 40 + y, 1, 1, 0xFFFFE060, 0xFF000000, ConvertMoneyString(CharacterManager.defaultHeroData.GetMoneyCount(), 1), 2, 2);
		DrawImageScaleByMoveTick(imgBtnPlus, Graph.lcd_cw + 200 + x, 40 + y, 0, 0, 0, 1, 1, 0, null, KEY_PAY, 0, 0, 0);
	}
	public static void DrawItemCheckNum(int x, int y, int count) {
		Graph.DrawImage(imgItemCheckCircle, x, y, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawNum(imgNumber_itemCheck, x, y, 0, count, 1, 1, -2, false);
	}
	public static void DrawItemCheckSign(int x, int y, int kind) {
		Graph.DrawImage(imgItemCheckCircle, x, y, kind, 0, 0, 1, 1, 0, null);
	}
	// digits with the dotFrame of the sheet between groups of three
	public static void DrawNumberDotSplit(long value, int x, int y, int ah, int av, int mask, int gap, myImage digits, int dotFrame) {
		// The sign is dropped, and one separator is added per full group of three. For example,
		// 1234567 has 7 digits and (7-1)/3 = 2 separators, so count is 9.
		String s = Long.toString(Math.abs(value));
		int count = s.length() + (s.length() - 1) / 3;
		int[] frame = new int[count];
		// Fills from the right. For 1234567 the frames are 1, dot, 2, 3, 4, dot, 5, 6, 7, where
		// digit frames are the digit values.
		for (int i = s.length() - 1, n = count - 1, k = 0; i >= 0; i--, k++) {
			if (k > 0 && k % 3 == 0)
				frame[n--] = dotFrame;
			frame[n--] = s.charAt(i) - '0';
		}
		// Every glyph, the separator included, steps by the width of frame 0 plus gap. The width
		// of the whole row leaves out the last gap.
		int step = myImage.getWidth_Image(digits, 0) + gap;
		int left = x - Graph.Anchor(ah, count * step - gap);
		for (int i = 0; i < count; i++)
			Graph.DrawImage(digits, left + i * step, y, frame[i], 0, 0, 0, av, 0, null);
	}
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value) {
		// By default the amount is drawn 40 below the icon, centred, with the middle chip digits
		// and gap -2.
		DrawCompensationIcon(x, y, kind, param, value, 0, 40, 1, 1, -2, imgNumber_chip_middle, null);
	}
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value, int offX, int offY, int ah, int av, int gap, myImage digits) {
		DrawCompensationIcon(x, y, kind, param, value, offX, offY, ah, av, gap, digits, null);
	}
	// icon of an M_Compensation reward with its amount at (offX, offY) from it
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value, int offX, int offY, int ah, int av, int gap, myImage digits, PixelOp op) {
		// For items and boosts, param is passed as the second frame index, choosing which icon is
		// shown. A pack boost always uses frame 0. An unknown kind draws the first skill icon.
		switch (kind) {
		case M_Compensation.COMPENSATION_CHIP:
			Graph.DrawImage(imgItemGold, x, y, 0, 0, 0, 1, 1, 0, op);
			break;
		case M_Compensation.COMPENSATION_ITEM:
			Graph.DrawImage(imgItemSkill, x, y, 0, param, 0, 1, 1, 0, op);
			break;
		case M_Compensation.COMPENSATION_BOOST:
			Graph.DrawImage(imgItemStage, x, y, 0, param, 0, 1, 1, 0, op);
			break;
		case M_Compensation.COMPENSATION_PACK_BOOST:
			Graph.DrawImage(imgItemStage, x, y, 0, 0, 0, 1, 1, 0, op);
			break;
		default:
			Graph.DrawImage(imgItemSkill, x, y, 0, 0, 0, 1, 1, 0, op);
			break;
		}
		Graph.DrawNum(digits, x + offX, y + offY, 0, value, ah, av, gap, false);
	}
	// reward box from (x, y): title, icon and the reward as text; b marks it taken
	public static void DrawCompensationRect(int x, int y, int kind, int param, int value, boolean b, String title) {
		PixelOp.set(opHelper, 1, 150, 0xFF000000);
		// A 470 by 150 box at alpha 150. The title is centred at x+235 and the check sign sits
		// near the right edge.
		Graph.FillRect_Ex(x, y, 470, 150, 0, 0, 0, opHelper);
		DrawOutlineString(x + 235, y + 22, 1, 1, color_titleBand_txt, color_titleBand_outline, title, 2, 3);
		DrawCompensationIcon(x + 70, y + 85, kind, param, value);
		DrawOutlineString(x + 140, y + 85, 0, 1, 0xFFFFFFFF, 0xFF000000, M_Compensation.ToString(kind, param, value, 0), 1, 1);
		if (b)
			DrawItemCheckSign(x + 430, y + 40, 1);
	}
	// portrait of a character (the hero's by the hero chosen now); face 1 is greyed
	public static void DrawPicture(int x, int y, int charIndex, int offX, int offY, int face, int tick) {
		DrawPictureScale(x, y, charIndex, face, 100);
	}
	public static void DrawPictureShrink(int x, int y, int charIndex, int offX, int offY, int face, int tick) {
		DrawPictureScale(x, y, charIndex, face, 70);
	}
	static void DrawPictureScale(int x, int y, int charIndex, int face, int scale) {
		// An index outside the character range draws nothing.
		if (charIndex < 0 || charIndex >= CharacterManager.CHARACTER_KIND_MAXNUM)
			return;
		// Characters below WOMAN_MAXNUM use consecutive ids from Rid.i_char_01. The others use the
		// hero's current image id.
		int id = charIndex < CharacterManager.WOMAN_MAXNUM ? Rid.i_char_01 + charIndex : 2800 + CharacterManager.defaultHeroData.GetCurHero();
		// Loaded once per id and then reused from imgPicture. Start makes a new map each time.
		myImage img = imgPicture.get(id);
		if (img == null)
			imgPicture.put(id, img = ClbLoader.CreateImage(id, 0, 0));
		PixelOp op = null;
		// Any face other than 0 draws through opHelper in mode 6.
		if (face != 0) {
			PixelOp.set(opHelper, 6, 160, 0);
			op = opHelper;
		}
		Graph.DrawImageScale(img, x, y, 0, 0, 0, scale, scale, 1, 1, 0, 0, op);
	}
	// money in Korean units, counted in 만 (the stake reads "점%d만원"): 12345 -> 1억2345만
	public static String ConvertMoneyString(long money, int mode) {
		// mode plays no part in the result. Zero returns "0"; a negative amount gets a leading
		// "-".
		if (money == 0)
			return "0";
		long m = Math.abs(money);
		String s = money < 0 ? "-" : "";
		// The amount is counted in 만, so 100000000 of them read "1조". Units are added only when
		// non-zero, so 100000000 gives just "1조".
		if (m >= 100000000L)
			s += m / 100000000L + "조";
		// For example, 12345 gives 12345/10000 % 10000 = 1, so "1억", and then 12345 % 10000 =
		// 2345, so "2345만": the result is "1억2345만".
		if (m / 10000 % 10000 != 0)
			s += m / 10000 % 10000 + "억";
		if (m % 10000 != 0)
			s += m % 10000 + "만";
		return s;
	}
	public static String ConvertNumberDotString(long n) {
		// Locale.US fixes the separator as a comma whatever the device's locale, so 1234567 gives
		// "1,234,567".
		return String.format(Locale.US, "%,d", n);
	}

	// saves: file 3 is the hero's character file (4), file 5 the game file (17) that holds the items
	static String GetFileName(int file, int region) {
		switch (file) {
		case 0:
		case 1:
		case 2:
		case 6:
		case 10:
		case 11:
		case 13:
		case 14:
		case 17:
		case 18:
			return cons.saveFileName[file];
		case 4:
			// Each character has its own record: the base name followed by the region number.
			return cons.saveFileName[4] + region;
		}
		// Any other number gives null, which makes SaveFile and LoadFile return false. Files 3 and
		// 5 are mapped before this method is called.
		return null;
	}
	// synchronized: the network thread saves its answers while frames run
	public static synchronized boolean SaveFile(int file, int region, int mode) {
		// File 3 always means the default hero's character file; file 5 means file 17.
		if (file == 3) {
			file = 4;
			region = CharacterManager.defaultHeroIndex;
		} else if (file == 5)
			file = 17;
		String name = GetFileName(file, region);
		if (name == null)
			return false;
		// The owners' SaveData calls run between OpenWrite and CommitWrite. ClbRms is used through
		// static calls, so only one file is open at a time, and synchronized keeps a save and a
		// load from interleaving.
		ClbRms.OpenWrite(name);
		switch (file) {
		case 0:
			// The byte order here (sound, bgm, voice, vibration, refreshIndex) must match the
			// reads in LoadFile's case 0.
			ClbRms.writeByte(soundVolume);
			ClbRms.writeByte(bgmVolume);
			ClbRms.writeByte(voiceVolume);
			ClbRms.writeByte(ClbSound.getVibration());
			ClbRms.writeByte(refreshIndex);
			break;
		case 1:
			ClbRms.writeByteArray(gameData, 0, GAMEDATA_MAXNUM);
			break;
		case 2:
			ClbRms.writeByteArray(cData, 0, CDATA_MAXNUM);
			break;
		case 4:
			CharacterManager.SaveData(region);
			break;
		case 6:
			works.SaveData();
			break;
		case 10:
			messageBox.gift.SaveData();
			break;
		case 11:
			userData.SaveData();
			break;
		case 13:
			inviteData.SaveData();
			break;
		case 14:
			dayMission.SaveData();
			break;
		case 17:
			GameMain.SaveFile(file, region, mode);
			break;
		case 18:
			enterBonus.SaveData();
			netManager.adControl.adGame.SaveData();
			break;
		}
		// Reached for every named file, so the write is always committed.
		ClbRms.CommitWrite();
		return true;
	}
	// false when the file is not there (the values stay as they are)
	public static synchronized boolean LoadFile(int file, int region, int mode) {
		if (file == 3) {
			file = 4;
			region = CharacterManager.defaultHeroIndex;
		} else if (file == 5)
			file = 17;
		String name = GetFileName(file, region);
		// A missing file returns false and changes nothing, so the values set by Start's defaults
		// stay in place.
		if (name == null || !ClbRms.OpenRead(name))
			return false;
		// CloseRead runs even when a read throws; the exception still leaves the method.
		try {
			switch (file) {
			case 0:
				// The read order must match SaveFile's writes. Each value is one byte.
				soundVolume = ClbRms.readByte();
				bgmVolume = ClbRms.readByte();
				voiceVolume = ClbRms.readByte();
				ClbSound.setVibration(ClbRms.readByte());
				refreshIndex = ClbRms.readByte();
				break;
			case 1:
				ClbRms.readByteArray(gameData, 0, GAMEDATA_MAXNUM);
				break;
			case 2:
				ClbRms.readByteArray(cData, 0, CDATA_MAXNUM);
				break;
			case 4:
				CharacterManager.LoadData(region);
				break;
			case 6:
				works.LoadData();
				break;
			case 10:
				messageBox.gift.LoadData();
				break;
			case 11:
				userData.LoadData();
				break;
			case 13:
				inviteData.LoadData();
				break;
			case 14:
				dayMission.LoadData();
				break;
			case 17:
				GameMain.LoadFile(file, region, mode);
				break;
			case 18:
				enterBonus.LoadData();
				netManager.adControl.adGame.LoadData();
				break;
			}
		} finally {
			ClbRms.CloseRead();
		}
		return true;
	}
	public static byte GetCDataIndex(int idx) {
		// idx runs from 0 to CDATA_MAXNUM-1.
		return ClbUtil.GetUnpackCipherByArrayIndex(testValue, cData, idx);
	}
	public static void SetCDataIndex(int idx, int value) {
		ClbUtil.SetPackCipherByArrayIndex(testValue, cData, idx, (byte) value);
	}
	public static void AddCDataIndex(int idx, byte delta) {
		// The sum is cast back to byte in SetCDataIndex, so a value of 127 plus 1 is stored as
		// -128.
		SetCDataIndex(idx, GetCDataIndex(idx) + delta);
	}
	public static byte GetChiper(int slot) {
		// The unpacked int is narrowed to a byte. For example, an unpacked 300 reads as 44.
		return (byte) ClbUtil.GetUnpackValueCipher(testValue, chiper[slot]);
	}
	public static void SetChiper(int slot, int value) {
		chiper[slot] = ClbUtil.PackValueCipher(testValue, value);
	}
}
