/*
 * Static front end for one card-game session, built around a single GameInterface instance
 * (curGame) that LoadClass creates only for GAME_KIND_GOSTOP and that gameGostop also points to.
 * The expected order of calls is initialize or PrepareGamePlay, then LoadResource, then Update and
 * Paint once per frame, and FreeResource at the end. Input, touch, save and load calls are
 * forwarded to curGame, while this class runs a two-level state machine: gameState is the phase,
 * and runState is a short entry or exit delay that blocks input. Update also animates chip-count
 * gaps, event actions and an effect pool, and SetVoiceSound picks voice clips by seat position and
 * event code.
 */
package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.EffectList;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchDragArea;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.gostop.GamePlayer;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbSound;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class GameMain
{
	public static int gameState;	// 게임 상태
	/**
	 * Read by InputKey, UpdateGameState, Update and Paint: 1 is set on every ChangeGameState and
	 * cleared to 0 once runState_tick passes 5, 2 is set by PushGameState and switches to
	 * pushGameState after the same delay, and input is only accepted at 0.
	 */
	public static int runState;		//런상태 값 0무작동	1대기모드	2전환처리
	/**
	 * Reset by ChangeRunState and incremented once per Update inside UpdateGameState, so it counts
	 * frames since the last runState change.
	 */
	public static int runState_tick;//런상태에서 지난시간
	/**
	 * Reset by ChangeGameState, and drives the END/CLEAR fade in Paint and the five-tick exit
	 * check in UpdateGameState.
	 */
	public static int gameState_tick;// 해당 상태에서 지난시간
	public static int runStartTick;
	

	public static final int GAME_STATE_READY	= 0;	// 게임 초기상태
	public static final int GAME_STATE_RUN		= 1;	// 게임 러닝상태
	public static final int GAME_STATE_PAUSE	= 2;	// 게임 일시정지(팝업)상태
	public static final int GAME_STATE_END		= 3;	// 게임 끝처리상태대기
	public static final int GAME_STATE_CLEAR	= 4;	// 스테이지 클리어
	public static final int GAME_STATE_MAXNUM	= 5;		// 게임 상태 갯수
	// 사용처: 게임 상태 정의
	

	public static final byte GAME_KIND_RILL15		= 1; // 게임 종목
	public static final byte GAME_KIND_RILL9		= 2; // 게임 종목
	public static final byte GAME_KIND_VPOCKER		= 3; // 게임 종목: 포커 싸우기
	public static final byte GAME_KIND_BLACKJACK	= 4; // 게임 종목: 블랙잭 싸우기
	public static final byte GAME_KIND_BACCARAT		= 5; // 게임 종목: 바카라 싸우기
	public static final byte GAME_KIND_ROULETTE		= 6; // 게임 종목: 룰렛 싸우기
	public static final byte GAME_KIND_SICBO		= 7; // 게임 종목: 식보 싸우기
	public static final byte GAME_KIND_HOLDEM		= 8; // 게임 종목: 홀덤 싸우기
	public static final byte GAME_KIND_CARIBBEAN	= 9; // 게임 종목: 카리비안 싸우기
	public static final byte GAME_KIND_3POKER		= 10; // 게임 종목: 쓰리포커 싸우기
	public static final byte GAME_KIND_CRAPS		= 11; // 게임 종목: 크랩스 싸우기
	public static final byte GAME_KIND_KOIKOI		= 12; // 게임 종목: 코이코이 싸우기
	public static final byte GAME_KIND_MAXNUM		= 13; // 게임 종목 갯수
	// 사용처: 현재 진행중인 게임을 확인

	public static final byte GAME_KIND_GOSTOP = 0;
	/**
	 * The kind is fixed at compile time, and gameKind starts from it.
	 */
	public static final byte GAME_KIND = GAME_KIND_GOSTOP;

	
	public static final byte GAME_EFF_MISSION_SUCCESS = 1;
	// 게임에서 사용하는 특수효과 리스트, 효과

	public static final int TEMP_IMG_MAXNUM = 5; // 로드시 해제를 위한 임시 제장용 비트맵 5개
	/**
	 * Every slot is released on each ChangeGameState, in FreeResource and in SetPayoutTable, so
	 * images kept here must be loaded after the state change that needs them; slot 0 is drawn by
	 * the pause popup and payout window, and slot 1 by the payout table.
	 */
	static public myImage[] imgTemp = new myImage[TEMP_IMG_MAXNUM];

    /**
     * Set once by LoadClass and never replaced; the file and setup forwarders return a default
     * when it is null, but the touch, input, Update and Paint paths dereference it directly.
     */
    public static GameInterface curGame;
    public static GameEvtAction gameEvent= new GameEvtAction();

	public static int gameKind = GAME_KIND;

    static public int press_key;	// 키입력 처리
    static public int press_tick;	// 키입력 타이머

    
    static public int stepLevel;	//게임 스텝 레벨
	public static int chipAniCnt;	//코인 느는 애니 진행카운트
	public static final int TIP_MAXNUM = 3;				// 사용처: 팁 갯수 지정
	
	public static final int BET_CHIP_MAXNUM = 5;			// 사용처: 베팅시: 최대 베팅 갯수
		
	/**
	 * initialize sets this to 900 and the READY state lowers it by 20 per update, so after 45
	 * updates it reaches 0 and the next update enters RUN; the mission gauge is drawn offset by
	 * it, so the gauge slides in with it.
	 */
	public static int board_draw_y;			// 게임 상단바
	
	/**
	 * Once set to a non-zero value elsewhere, Update increments this and scoreBoardY by one every
	 * frame; left at 0, they stay still.
	 */
	public static int countBoardY;	//카운트 보드가 슬라이드로 나오기위한
	public static int scoreBoardY;	//점수판이 슬라이드로 나오기 위한
	/**
	 * Bottom UI offset, used as lcd_h - ui_draw_y: 769 for GAME_KIND_GOSTOP and 968 - 129 = 839
	 * for the poker-style kinds in initialize; other kinds keep the previous value.
	 */
	public static int ui_draw_y;
	static public int stepStore;

	public static myImage img_scoreBoard;
	public static myImage img_countBoard;	

	public static final int TOUCH_GAGE_MAXNUM = 5000;
	public static final byte EFFECT_LIST_MAXNUM = 30;			// 사용처: 게임에서 사용하는 이펙트 리스트의 갯수 정의
	public static final byte EFFECT_MAXNUM = 1;				// 사용처: 게임에서 사용하는 이펙트 갯수 정의
	
	
	public static myImage img_num_level;
	public static myImage img_gageLevel;
	public static myImage img_frameLevel;
	public static myImage img_rectLevel;
	
	public static myImage img_betUpFrame;
	public static myImage img_betUpLamp;

	public static myImage img_display_line;
	public static myImage img_num_digit;
	public static myImage img_num_scoreRed;
	public static myImage img_moneyUnit_scoreRed;

	public static myImage imgNumberCombo;		// 사용처: 이펙트 콤보이미지용
	public static myImage imgEffSpot;			// 사용처: 이펙트 그리기용
	public static AniContainer aniCombo;
	static public myImage img_btnBuyChip;	//칩충전 버튼
	public static TouchDragArea touchDragChar;
	
	public static String cardJockboName[] = { "ONE PAIR", "TWO PAIR", "3 OF A CARD", "STRAIGHT", "FLUSH", "FULL HOUSE","4 OF A CARD", "STRAIGHT FLUSH", "ROYAL FLUSH" };		// 사용처: 족보명
	public static String cardPairNumberName[] = { "TWOS", "THREES", "FOURS", "FIVES","SIXS", "SEVENS", "EIGHTS", "NINES", "TENS", "JACKS", "QUEENS","KINGS", "ACES", "PAIR OF" };							// 사용처: 페어/트리플/포카드 숫자명
	public static String cardNumberName[] = { "TWO", "THREE", "FOUR","FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "TEN", "JACK", "QUEEN","KING", "ACE", "HIGH" };


	/**
	 * Entries 0 to effectListCount - 1 of effectList are live; the array itself is created once in
	 * LoadResource with EFFECT_LIST_MAXNUM preallocated objects and is reused across sessions.
	 */
	public static int effectListCount = 0;
	public static EffectList effectList[];				// 사용처: 게임 이펙트 리스트지정

	public static Game_Gostop gameGostop;

    public static float gameOperationLimit = 1.1f;



    public static int pushGameState;			//runState가 Push일때 다음에 들어갈 gameState가 저장됨

    public static int gameOperation;
    public static int gameOperateCnt;
    
	
	/**
	 * Rebuilds the touch table for the current phase: RUN hands the layout to the game, PAUSE gets
	 * button 16 on the left and button 17 on the right, 300 pixels apart below center, and the
	 * other phases get one full-screen button 16.
	 */
	public static void SetTouch(int popupMode, int arg1)
	{
		if ( curGame == null )
			return;

		if ( gameState == GAME_STATE_RUN )
			curGame.SetTouch(popupMode);
		
		else if ( gameState == GAME_STATE_PAUSE )
		{
			TouchScreen.initTouch();
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw - 150, Graph.lcd_ch + 200, 280, 120, 1, 1, 0, 0); 
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw + 150, Graph.lcd_ch + 200, 280, 120, 1, 1, 0, 0); 
		}
		else 
		{
			TouchScreen.initTouch();
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
		}
	}
	/**
	 * Appends three buttons without calling initTouch, so the caller must already have reset the
	 * table; ids 10 and 17 sit at the same top-corner spots where DrawPayoutAndClr draws its two
	 * icons.
	 */
	public static void SetBaseTouch()
	{
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(11, Graph.lcd_cw - 40, Graph.lcd_h - ui_draw_y, 100, 60, 1, 1, 0, 0);
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, 35, 35, 70, 70, 1, 1, 0, 0); 
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_w - 35, 35, 70, 70, 1, 1, 0, 0); 
	}
	/**
	 * This forwarder and the three file forwarders below return 0 or false instead of throwing
	 * when no game is loaded.
	 */
	public static int CheckButton(int btnIndex, int arg)
	{
		if ( curGame == null )
			return 0;

		return curGame.CheckButton(btnIndex, arg);
	}
	public static boolean SaveFile(int headerIndex, int region, int mode)
	{
		if ( curGame == null )
			return false;

		return curGame.SaveFile(headerIndex, region, mode);
	}
	public static boolean LoadFile(int headerIndex, int region, int mode)
	{
		if ( curGame == null )
			return false;

		return curGame.LoadFile(headerIndex, region, mode);
	}
	public static boolean DeleteFile(int headerIndex, int region, int mode)
	{
		if ( curGame == null )
			return false;

		return curGame.DeleteFile(headerIndex, region, mode);
	}
	public static void GameInitialize()
	{
		if ( curGame == null )
			return;

		curGame.InitSetting(0);
	}
	/**
	 * Only GAME_KIND_GOSTOP creates an instance, and only when none exists yet; later calls with
	 * another kind change gameKind but keep the existing curGame, and gameGostop and curGame stay
	 * the same object.
	 */
	public static void LoadClass(int gameKind)
	{
		GameMain.gameKind = gameKind;

		if ( gameKind == GAME_KIND_GOSTOP )
			if ( curGame == null )
				gameGostop = (Game_Gostop)(curGame = new Game_Gostop());
	}
	public static void init() // 게임중 변하는 값들만 초기화
	{

	}
	/**
	 * Resets per-session counters and chip animation state, then enters READY, which also sets
	 * runState to 1, clears imgTemp and rebuilds the touch table; board_draw_y starting at 900
	 * gives the opening slide.
	 */
	public static void initialize(int gameKind)
	{
		LoadClass(gameKind);
		missionGageChangeTick = 0;

		press_tick = 0;
		press_key = -1;
		stepStore = 0;
		chipAniCnt = 0;
		scoreBoardY = 0;
		countBoardY = 0;
		board_draw_y = 900; // 게임 상단 바 나옴

        switch ( GameMain.gameKind )
        {
        case GAME_KIND_HOLDEM:
        case GAME_KIND_CARIBBEAN:
        case GAME_KIND_3POKER:
        case GAME_KIND_CRAPS:
			ui_draw_y = 968 - 129;
			break;
        case GAME_KIND_GOSTOP:
			ui_draw_y = 769;
			break;
        }

        comChipInc = myChipInc = 0;
        comChipGap = myChipGap = 0;
        comChipChange_tick = myChipChange_tick = 0;
        gameEvent.init();
		ChangeGameState(GAME_STATE_READY);
	}
	/**
	 * Must follow initialize, because curGame and gameGostop are dereferenced without checks. The
	 * effect pool is created only on the first call. Go-Stop data is reset after the characters
	 * load, and the game is then put into process state 2. The background music is started only if
	 * a different track is playing, so re-entering keeps the track running.
	 */
	public static boolean LoadResource(int gameKind)
	{
		Applet.bPlaying = true;
		if ( effectList == null )
        {
        	effectList = new EffectList[EFFECT_LIST_MAXNUM];
        	for (int i=0;i<EFFECT_LIST_MAXNUM;i++)
        		effectList[i]=new EffectList();
        }

		Applet.MakeBackImage(1, CharacterManager.curEnemyIndex, 0);

		curGame.LoadResource(0);
        LoadCharacter();

		gameGostop.initData();
        gameGostop.GOSTOP_SetBoardStyle();
        gameGostop.ChangeProcessState(2);

		if ( Sound.getCurPlayingIndex(ClbSound.CHANNEL_BGM) != Rid.bgm_game_1 )
			Sound.play(Rid.bgm_game_1, 0, true, ClbSound.CHANNEL_BGM);
		System.gc();	
		return true;																									
	}
	/**
	 * Each image is released and then nulled, so calling this twice or loading again starts from
	 * empty references; the effect pool and curGame are kept, and the music is switched to
	 * bgm_game_2 unless that track is already playing.
	 */
	public static boolean FreeResource(int gameKind)
	{

		Applet.bPlaying = false;
		if ( curGame != null )
			curGame.FreeResource(0);
		cons.SAFE_DELETE_IMAGE(imgNumberCombo);
		imgNumberCombo = null;
		cons.SAFE_DELETE_IMAGE(imgEffSpot);
		imgEffSpot = null;

 	    cons.SAFE_DELETE_IMAGE(img_display_line);
 	    img_display_line = null;

 	    cons.SAFE_DELETE_ANICONTAINER(aniCombo);
 	    aniCombo = null;

 	    cons.SAFE_DELETE_IMAGE(img_btnBuyChip);
 	    img_btnBuyChip = null;

 	    cons.SAFE_DELETE_IMAGE(img_scoreBoard);
 	    img_scoreBoard = null;
 	    cons.SAFE_DELETE_IMAGE(img_countBoard);
 	    img_countBoard = null;

 	    cons.SAFE_DELETE_IMAGE(img_num_digit);
 	    img_num_digit = null;
 	    cons.SAFE_DELETE_IMAGE(img_num_scoreRed);
 	    img_num_scoreRed = null;
 	    cons.SAFE_DELETE_IMAGE(img_moneyUnit_scoreRed);
 	    img_moneyUnit_scoreRed = null;

 	    cons.SAFE_DELETE_IMAGE(img_num_level);
 	    img_num_level = null;
 	    cons.SAFE_DELETE_IMAGE(img_gageLevel);
 	    img_gageLevel = null;
 	    cons.SAFE_DELETE_IMAGE(img_frameLevel);
 	    img_frameLevel = null;
 	    cons.SAFE_DELETE_IMAGE(img_rectLevel);
 	    img_rectLevel = null;

		cons.SAFE_DELETE_IMAGE(imgBtnClr);
		imgBtnClr = null;
		cons.SAFE_DELETE_IMAGE(imgPayout);
		imgPayout = null;

        for ( int i = 0; i < TEMP_IMG_MAXNUM; i++ )
        {
        	cons.SAFE_DELETE_IMAGE(imgTemp[i]);
        	imgTemp[i] = null;
        }
        
        CharacterManager.FreeDataAllCharacter();
        
        if ( Sound.getCurPlayingIndex(ClbSound.CHANNEL_BGM) != Rid.bgm_game_2 )
			Sound.play(Rid.bgm_game_2, 0, true, ClbSound.CHANNEL_BGM);

		System.gc();																			
		return true;
	}
	public static boolean LoadCharacter()
	{

			CharacterManager.LoadHeroResource();
			CharacterManager.LoadEnemyResource();
		return true;
	}
	/**
	 * Always initializes as GAME_KIND_GOSTOP whatever gameKind is; the argument only reaches
	 * LoadResource. When bLoadResource is true, initData and GOSTOP_SetBoardStyle run a second
	 * time inside LoadResource.
	 */
	public static boolean PrepareGamePlay(boolean bLoadResource, int gameKind)
	{
		GameMain.initialize(GAME_KIND_GOSTOP);
		gameGostop.initData();
        gameGostop.GOSTOP_SetBoardStyle();
		
        if ( bLoadResource )
            LoadResource(gameKind);
        return true;
	}
	public static void StartGamePlay()
	{
		gameGostop.ChangeProcessState(1);
	}
	public static void EndGamePlay()
	{
		// Setting m_CurrentPro to -1 is how the Go-Stop instance is stopped; StartGamePlay above
		// instead moves it to process state 1.
		gameGostop.m_CurrentPro=-1;
	}
	public static void TempImageDeleteAll()
	{
		for ( int i = 0; i < TEMP_IMG_MAXNUM; i++ )
		{
			cons.SAFE_DELETE_IMAGE(imgTemp[i]);
			imgTemp[i] = null;
		}
	}
	/**
	 * num must be between 0 and TEMP_IMG_MAXNUM - 1, since the array is indexed directly.
	 */
	public static void TempImageDelete(int num)
	{
		cons.SAFE_DELETE_IMAGE(imgTemp[num]);
		imgTemp[num] = null;
	}
	/**
	 * Returns true only when the key was consumed. Keys are taken only while runState is 0, so
	 * nothing is handled during the few frames after a state change or while a pushed change is
	 * pending. READY, END and CLEAR discard the pending keys, PAUSE maps 17 to resume and 16 to
	 * end, and RUN passes the key to the game.
	 */
	public static boolean InputKey(int keyMode)
	{
		if ( Applet.keyInput == 0 )
			return false;

		// 상태 전환 중에는 입력을 받지 않음
		if ( runState != 2 && runState != 1 )
		{
			if ( gameState == GAME_STATE_READY || gameState == GAME_STATE_END ||  gameState == GAME_STATE_CLEAR )
			{
				Applet.KeyPressReset(); // 동시키 눌릴때 한번에 처리되는 경우 방지
				return false;
			}

			// 팝업창
			else if ( gameState == GAME_STATE_PAUSE )
			{
				if ( Applet.KeyPressCheck(17) )
				{
					Applet.ChangeMoveTick(-5, 17);
					// PushGameState delays the switch until runState_tick passes 5, and during
					// that time Paint draws the popup with the runState 2 movement mode.
					GameMain.PushGameState(GAME_STATE_RUN);
				}
				else if ( Applet.KeyPressCheck(16) )
				{
					Applet.ChangeMoveTick(-5, 16);
					GameMain.PushGameState(GAME_STATE_END);
				}
				return true;
			}
			else
				return curGame.InputProcess(Applet.keyInput);
		}

		return false;
	}
	/**
	 * These three touch forwarders have no null check, so a game must have been loaded by
	 * LoadClass first.
	 */
	public static boolean TouchDrag(int x,int y)
	{
		return curGame.TouchDrag(x,y);
	}
	public static boolean TouchClick(int x, int y)
	{
		return curGame.TouchClick(x,y);
	}
	public static boolean TouchRelease(int x, int y)
	{
		return curGame.TouchRelease(x,y);
	}
	
	static int gameOperStackCnt = 0;
	public static void GameOperationCheck()
	{
		gameOperation = 0;
	}
	/**
	 * Takes comValue from the enemy and gives myValue to the hero, but reduces the hero's gain by
	 * however much the enemy could not pay. Example: myValue 500, comValue 500, enemy holding 300
	 * makes AddCoinEnemy return 300, so the hero gets 500 + (300 - 500) = 300. If the enemy can
	 * pay in full, myValue is unchanged.
	 */
	public static void ApplyAddChipCountDirect(long myValue, long comValue)
	{
		long comValue2 = AddCoinEnemy(-comValue);

		myValue = myValue + (comValue2 - comValue);
		AddCoinHero(myValue);

		AddTouchGage((int)(myValue / 10));
		chipAniCnt = 3;
	}
	
	/**
	 * Adds to the stored hero money and saves at once; the hero gap and increment are zeroed, so
	 * the hero total is not counted up the way the enemy's is, and only myChipChange_tick is
	 * started at 15 frames.
	 */
	public static void AddCoinHero(long coin)
	{
		coin +=CharacterManager.defaultHeroData.GetMoneyCount();
		CharacterManager.defaultHeroData.SetMoneyCount(coin);
		Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
		
		myChipInc = 0;
		myChipGap = 0;
		myChipChange_tick = 15;
	}
	/**
	 * Gap is the part of a recent change still being counted up on screen, and Inc is the step
	 * applied to it every second frame in Update.
	 */
	public static long myChipInc, comChipInc; // 특정 시간에 증가하는 수치
	public static long myChipGap, comChipGap;
	public static int myChipChange_tick, comChipChange_tick; // 바뀌는 시간
	public static long beforeMedalTime, startMedalTime;

	// enemy 코인추가하고 실제로 차감 가능한 금액 반환
	public static long AddCoinEnemy(long value)
	{
		// If the enemy can cover the change, the return value is -value; otherwise it is the money
		// held before the change. The full value is still passed to AddMoney either way.
		long comValue = CharacterManager.enemyData.GetMoneyCount();

		if ( (comValue + value) >= 0 )
			comValue = -value;

		CharacterManager.enemyData.AddMoney(value);
		Applet.SaveFile(4, CharacterManager.curEnemyIndex, 0);
		comChipInc = 0;
		comChipGap = 0;
		// Changes of 100 or more start a countdown of the gap in tenths. Example: value -500 gives
		// gap -500 and step +50, so the gap reaches 0 after 10 steps, or 20 frames, since Update
		// steps only on even ticks.
		if ( cons.ABS(value) >= 100 )
		{
			comChipGap = value;
			comChipInc = -(value / 10);
		}
		return comValue;
	}
	/**
	 * Defers the change: Update calls ChangeGameState(pushGameState) once runState_tick exceeds 5.
	 */
	public static void PushGameState(int pushState)
	{
		pushGameState = pushState;
		ChangeRunState(2);
	}
	public static void ChangeRunState(int runState)
	{
		GameMain.runState = runState;
		runState_tick = 0;
		
	}
	/**
	 * The order matters: the tick is reset and runState set to 1 so input waits a few frames,
	 * imgTemp is cleared before the new state loads anything, the pause text is word-wrapped into
	 * text slot 1 and slot 0 is restored, and SetTouch runs last because the button layout depends
	 * on the new gameState.
	 */
	public static void ChangeGameState(int gameState)
	{
		GameMain.gameState = gameState;
		gameState_tick = 0;
		ChangeRunState(1);

		TempImageDeleteAll();
		switch ( gameState )
		{
		case GAME_STATE_READY:
			Applet.netManager.adControl.HideBannerAd(); 
			break;
		case GAME_STATE_END:
		case GAME_STATE_CLEAR:
			Applet.netManager.adControl.HideBannerAd(); 
			break;
		case GAME_STATE_PAUSE: // 일시정지 팝업
			ClbTextData.SetTextIndex(1);

			Applet.tempString = Game_Popup.warnString[1];
			if ( Applet.playMode == 1 ) // 추가 안내
				Applet.tempString += "\n게임을 종료하게되면 미션 성공없이 나가게 됩니다";
			ClbTextData.WordWrapingPage(Applet.tempString, 400, 200, cons.TEXT_GAP_NORMAL, 1);
			ClbTextData.SetTextIndex(0);
			break;
		default:
			break;
		}
		SetTouch(0, 0);	// 각자 게임클래스에서 버튼 처리
	}
	/**
	 * Returns 0 to continue, 2 once END has lasted 5 ticks and 1 once CLEAR has lasted 5 ticks.
	 * While runState is 2 the ticks still advance but the per-state logic is skipped, so READY's
	 * slide pauses during a pending switch.
	 */
	public static int UpdateGameState()
	{
		++gameState_tick;
		++runState_tick;

		if ( runState == 2 )
			return 0;

		switch ( gameState )
		{
		case GAME_STATE_READY: // 초기상태
			if ( board_draw_y > 0 ) // 게임 시작시 나오는 보드판
			{
				board_draw_y -= 20;
				if ( board_draw_y <= 0 )
					board_draw_y = 0;
			}
			else
			{
				ChangeGameState(GAME_STATE_RUN);
			}
			break;
		case GAME_STATE_RUN:
			break;
		case GAME_STATE_PAUSE:
			if ( gameState_tick == 1 )
				Sound.SetEf(Rid.snd_btn_out, 0);
			break;
		case GAME_STATE_END:
			if ( gameState_tick >= 5 )
				return 2;
			break;
		case GAME_STATE_CLEAR:
			if ( gameState_tick >= 5 )
				return 1;
		}
		return 0;
	}

	/**
	 * A running script takes the whole frame and returns 0 before anything else, including
	 * character control. Otherwise the order is characters, the runState delay, chip counters,
	 * frame timers, event actions, the game update, and finally UpdateGameState, whose result is
	 * returned. The runState checks read runState_tick before UpdateGameState increments it in the
	 * same frame.
	 */
	public static int Update()
	{
		if ( UpdateScript() )
			return 0;

		CharacterManager.charControlEne.CharControl(CharacterManager.curEnemyIndex);
		CharacterManager.charControlHero.CharControl(CharacterManager.defaultHeroIndex);
		switch ( runState )
		{
		case 1:
			if ( runState_tick > 5 )
				runState = 0;
			break;
		case 2:
			if ( runState_tick > 5 )
				ChangeGameState(pushGameState);
			break;
		default:
			break;
		}

		if ( myChipChange_tick > 0 )
			--myChipChange_tick;
		if ( comChipChange_tick > 0 )
			--comChipChange_tick;

		// Each step moves the gap toward zero by Inc, and the sign test clears both once it
		// reaches or crosses zero. Example: gap 105 with Inc -10 goes 95, 85 … 5, -5 and is then
		// zeroed instead of staying negative.
		if ( myChipGap != 0 && Applet.tick % 2 == 0 )
		{
			if ( myChipGap > 0 )
			{
				myChipGap += myChipInc;
				if ( myChipGap <= 0 )
				{
					myChipInc = myChipGap = 0;
				}
			}
			else
			{
				myChipGap += myChipInc;
				if ( myChipGap >= 0 )
				{
					myChipInc = myChipGap = 0;
				}
			}
		}

		if ( comChipGap != 0 && Applet.tick % 2 == 0 )
		{
			if ( comChipGap > 0 )
			{
				comChipGap += comChipInc; // AddCoinEnemy에서 미리 세팅
				if ( comChipGap <= 0 )
				{
					comChipInc = comChipGap = 0;
				}
			}
			else
			{
				comChipGap += comChipInc;
				if ( comChipGap >= 0 )
				{
					comChipInc = comChipGap = 0;
				}
			}
		}

		if ( press_tick > 0 )
			--press_tick;

		if ( chipAniCnt > 0 )
			--chipAniCnt;

		if ( missionGageChangeTick > 0 )
			--missionGageChangeTick;

		if ( scoreBoardY != 0 )
			++scoreBoardY;

		if ( countBoardY != 0 )
			++countBoardY;

		if ( gameEvent.eventCnt > 0 )
			EVE_Control();

		curGame.Update();
		return UpdateGameState();
	}

	/**
	 * Draw order is the copied back buffer, characters, the game, the game's effects, then the
	 * shared overlays. For END and CLEAR a full-screen fill is drawn with a PixelOp value that
	 * grows by 50 per tick, reaching 250 at tick 5 when UpdateGameState reports completion.
	 */
	public static void Paint()// 명령이 없는경우 해당 페이지를 복사
	{
		Graph.CopyImageFrameBuffer(Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0);
		DrawCharacter();
		curGame.Paint();

		curGame.DrawEffect();

		switch ( gameState ) // 팝업처리 공통
		{
		case GAME_STATE_END:
		case GAME_STATE_CLEAR:
			PixelOp.set(Applet.gPixelOp, 1, gameState_tick * 50, 0xff000000);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
			break;
		case GAME_STATE_PAUSE: // 게임 일시정지 팝업창
		{

			// The popup's horizontal offset comes from PopupMoveTick over runState_tick, with mode
			// 2 while a pushed exit is pending and mode 1 otherwise.
			int backX = Graph.lcd_cw + (runState == 2 ? Applet.PopupMoveTick(75, 15, runState_tick, 2) : Applet.PopupMoveTick(75, 15, runState_tick, 1));
			int backY = Graph.lcd_ch;


			ClbTextData.SetTextIndex(1);
			Applet.DrawPopupWarn(backX,backY, 600, 260, 1, 1, 10, 8, 220, LanguageGlobal.STR_SRC_ETC[LanguageGlobal.STR_EXIT_REALY]);
			// imgTemp[0] is cleared on entering PAUSE, so this draws whatever was loaded into it
			// after that change.
			Graph.DrawImage(imgTemp[0], backX + 220, backY + 60, 0, 0, 0, 1, 1, 0, null);

			Graph.SetColor(0xFF3D240A);
			ClbTextData.DrawCurPageText(backX, backY - 70, 1, 1, cons.TEXT_GAP_NORMAL, -1);

			ClbTextData.SetTextIndex(0);
        }
			break;
		default: // 일반적인 처리 요구 상태
			break;
		}
	}
	public static void DrawGameBack()
	{
		gameGostop.BC_DrawBack(Graph.lcd_cw, Graph.lcd_ch );
	}
	public static void DrawBoardTopUi(int draw_num, int chara_num)
	{
	}

	public static myImage imgPayout;
	public static myImage imgBtnClr;
	/**
	 * The icon positions and move-tick ids 10 and 17 are the same as the two corner buttons in
	 * SetBaseTouch.
	 */
	public static void DrawPayoutAndClr()
	{
		Applet.DrawImageScaleByMoveTick(imgPayout, 35, 35, 0, 0, 0, 1, 1, 0, null, 10, 0, 0, 0);
		Applet.DrawImageScaleByMoveTick(imgBtnClr, Graph.lcd_w - 35, 35, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
	}
	public static void DrawTouchGage(int x, int y)
	{
	}

	public static void DrawCharacter()
	{
	}
	/**
	 * Returns true while gameScript.scriptMode is positive, which makes Update skip the rest of
	 * the frame.
	 */
	public static boolean UpdateScript()
	{
		if ( Applet.gameScript.scriptMode > 0 )
		{
			Applet.gameScript.Run();
			return true;
		}
		return false;
	}
	public static void StageSuccess()
	{
		Sound.SetEf(Rid.snd_result_victory);
		curGame.SetTouch(0);
	}
	/**
	 * The scroll range is clamped so content shorter than the 1100-pixel view cannot scroll.
	 * Example: an image 1600 high gives a drag range of -500 to 0, and with no image loaded the
	 * default 2000 gives -900 to 0. The limits are written to mTouchArea[0], so this expects the
	 * touch-area table to have been empty before the call.
	 */
	public static void SetTouchPayout()
	{
		TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea(0, Graph.lcd_cw, Graph.lcd_ch - 558, 680, 1125, 1, 0, 0, 0);
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 595, 200, 60, 1, 1, 0, 0);
		TouchScreen.dragTime = 50;

		int height = 2000;
		if ( imgTemp[1] != null )
			height = myImage.getHeight_Image(imgTemp[1], gameKind + 1);
		if ( height < 1100 )
			height = 1100;
		TouchScreen.mTouchArea[0].minmax_height.x = -(height - 1100);
		TouchScreen.mTouchArea[0].minmax_height.y = 0;
	}
	public static void SetPayoutTable(int popupMode)
	{
		// Opening releases imgTemp so the payout images can be loaded into it; mode 2 only plays
		// the closing sound.
		if ( popupMode == 1 ) // 페이아웃 테이블 팝업 오픈에 관한 부분만 처리
		{
			TempImageDeleteAll();
			Sound.SetEf(Rid.snd_popup, 0);
		}
		else if ( popupMode == 2 )
			Sound.SetEf(Rid.snd_btn_out, 0);
	}
	/**
	 * popupMode acts as an animation step clamped to 5 and shifts the panel 150 pixels left per
	 * step. For anchor 2 the step is used directly, and otherwise it is reversed: anchor 0 with
	 * mode 2 becomes 3, a 450-pixel shift, while anchor 2 with mode 2 shifts 300.
	 */
	public static void DrawPayoutTable(int popup_x, int popup_y, int anchor, int popupMode)
	{
		if ( anchor == 2 )
		{
			if ( popupMode > 5 )
				popupMode = 5;
		}
		else
		{
			if ( popupMode > 5 )
				popupMode = 5;
			popupMode = 5 - popupMode;
		}
		popup_x -= popupMode * 150;
		popup_y -= Graph.lcd_ch;
		Graph.SetColor(0xFF091113);
		Graph.FillRect(popup_x, popup_y, 680, 1140, 1, 1);
		Graph.SetClip(popup_x, popup_y - 558, 700, 1125, 1, 0);
		// The table image scrolls by the drag offset of mTouchArea[0], within the clip set just
		// above.
		Graph.DrawImage(imgTemp[1], popup_x, popup_y - 555 + TouchScreen.mTouchArea[0].curDrag.y, 0, gameKind + 1, 0, 1, 0, 0, null);

		TouchScreen.mTouchArea[0].DrawScrollBar(popupMode, 0, 1, true, true);
		Graph.ResetClip();
		Applet.DrawTitleWindow(popup_x + popupMode, popup_y, 690, 1260, 1, 1, 0, 0, -1, imgTemp[0], null);
	}

	public static void StageClear()
	{
		StageClearNext();
	}
	/**
	 * Applies only in playMode 0, to the enemy at the hero's current story stage, and only when
	 * that enemy's money is 0 or less. It then counts an all-in, advances CData index 0 when the
	 * beaten enemy is the furthest one reached, resets CData indexes 5 and 10, raises the hero
	 * level, and saves the hero, that enemy and save slot 3.
	 */
	public static void StageClearApply()
	{
		if(  Applet.playMode == 0 )
		{
			int enemyIndex = CharacterManager.defaultHeroData.GetCurStageStory();
			byte maxIndex = Applet.GetCDataIndex(0);

			if ( CharacterManager.character[enemyIndex].charInfo.GetMoneyCount() <= 0 )
			{
				CharacterManager.character[enemyIndex].charInfo.AddAllinCnt(1);
				Applet.works.UpdateResult(1);
				if ( enemyIndex == maxIndex )
					Applet.AddCDataIndex(0, (byte)1);

				Applet.SetCDataIndex(5, 0);
				Applet.SetCDataIndex(10, 0);
				CharacterManager.defaultHeroData.m_Level += 1;
				Applet.SaveFile(2, 0, 0);
				Applet.SaveFile(4, enemyIndex, 0);
				Applet.SaveFile(3, 0, 0);

			}
		}
	}
	public static void StageClearNext()
	{
		// Only playMode values below 1 finish play and push screen 21; other modes just hide the
		// banner and play the sound.
		if ( Applet.playMode < 1 )
		{
			Applet.GamePlayFinish();
			Applet.changeNextScreenPush(21, 0, 1, 0);
		}
		Applet.netManager.adControl.HideBannerAd(); 
		Sound.SetEf(Rid.snd_btn_out, 0);
	}

	static public void AddTouchGage(int point)
	{
	}


	/**
	 * When gameEvent.Run returns true the touch table is rebuilt for the current state; the method
	 * returns true in every case.
	 */
	public static boolean EVE_Control()
	{
		if ( gameEvent.Run() )
			SetTouch(0, 0);

		return true;
	}
	/**
	 * A mode of -1 force-exits the running event instead of starting a new one.
	 */
	public static void SetEvent(int mode, int arg, int x, int y, int anchor, int state, int extra, int anchor2)
	{
		if ( mode != -1 )
			gameEvent.Set(0, mode, arg, x, y, anchor, state, extra, anchor2);
		else
			gameEvent.ForceExit();
	}

	public static void EVE_Draw()
	{		
		if(gameEvent.eventCnt<=0)
			return;
		gameEvent.Draw();
	}
	/**
	 * missionGageChangeTick of 5 makes DrawMissionGage flash the gauge with a PixelOp value of
	 * missionGageChangeTick * 40, starting at 200 and dropping by 40 per frame.
	 */
	public static void AddMissionGage(int count) // 사용처: 미션 게이지 증가 지정 
	{
		curGame.AddMissionGageCnt_Game(count);
		missionGageChangeTick = 5;
		SoundEff(Rid.snd_card_take, 0, 0, 0);
	}
	public static void AddChip(long chip) // 사용처: 획득한 칩 증가 지정
	{
		curGame.AddCurChip_Game(chip);
		curGame.AddChipCount_Game(chip);
	}
	public static void SetPressKey(int key, int tick) // 키입력 관련 값 지정 함수
	{
		press_key = key;		// 키 초기화
		press_tick = tick;		// 키 타이머 초기화
		if ( key >= 0 )
			SoundEff(Rid.snd_btn_select, 1, 0, 0);
	}
	
    public static int missionGageChangeTick = 0;					// 사용처: 미션 게이지 변경 연출 시간
    
    
    public static void SoundEff(int effIndex, int vol, int arg2, int arg3)
    {
		if ( effIndex >= 0 )
			Sound.SetEf(effIndex, vol);
    }
	public static int GetMissionGagePosX()
	{
		return Graph.lcd_cw + 257;
	}
	public static int GetMissionGagePosY()
	{
		return Graph.lcd_h - ui_draw_y + board_draw_y;
	}
	public static boolean CheckSuccessMission()
	{
		// Success needs a positive step state and a gauge count at or above its maximum.
		return curGame.GetStepState() > 0 && curGame.GetMissionGageCnt_Game() >= curGame.GetMissionGageMaxCnt_Game();
	}
	public static void SetGameEffect(int effKind, long value, long value2)
	{
		if ( effKind == GAME_EFF_MISSION_SUCCESS )
			SetEvent(EvtAction.EVEACT_MISSION_SUCCESS, 0, GetMissionGagePosX(), GetMissionGagePosY(), 0, 0, 0, 0);
	}
	/**
	 * Shows how many counts remain: maxValue is max - 1, so the value drawn is max - value; with
	 * max 10 and value 3 it shows 7. The vertical position matches GetMissionGagePosY.
	 */
	public static void DrawMissionGage(myImage imgMission, int frame)
	{
		int value = curGame.GetMissionGageCnt_Game();
		int maxValue = curGame.GetMissionGageMaxCnt_Game() - 1;

		int posY = Graph.lcd_h - ui_draw_y + board_draw_y;

		Applet.gPixelOp.kind = 0;
        if ( missionGageChangeTick > 0 )
        	PixelOp.set(Applet.gPixelOp, 4, missionGageChangeTick * 40, 0xffffffff);

    	Graph.DrawImage(imgMission, Graph.lcd_cw + 257, posY, 0, frame, 0, 1, 1, 0, Applet.gPixelOp);
		Graph.DrawNum(Applet.imgNumber_chip_middle, Graph.lcd_cw + 318, posY, 0, maxValue - value + 1, 1, 1, -4, false);
	}
	/**
	 * After the fixed frame 10 glyph, digits are drawn right to left, starting at posX + 59 and
	 * stepping 19 pixels. Example: 305 draws 5 at +59, 0 at +40 and 3 at +21. The do-while makes a
	 * score of 0 draw one digit.
	 */
	public static void DrawScoreBoard(int posX, int posY, long score)
	{
		Graph.DrawImage(img_scoreBoard, posX, posY, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawImage(img_num_digit, posX + 55, posY + 1, 10, 0, 0, 0, 1, 0, null);

		posX += 59;
		do
		{
			Graph.DrawImage(img_num_digit, posX, posY + 1, (int)(score % 10), 0, 0, 2, 1, 0, null);
			posX -= 19;
			score /= 10;
		}
		while( score != 0 );
	}
	/**
	 * Same right-to-left digit layout as DrawScoreBoard, using Applet.imgNumber_Aura and no
	 * leading glyph.
	 */
	public static void DrawCountBoard(int posX, int posY, int count)
	{
		Graph.DrawImage(img_countBoard, posX, posY, 0, 0, 0, 1, 1 ,0, null);
		posX += 59;
		do
		{
			Graph.DrawImage(Applet.imgNumber_Aura, posX, posY + 1, count % 10, 0, 0, 2, 1, 0, null);
			posX -= 19;
			count /= 10;
		}
		while( count != 0 );
	}


	// 이펙트 리스트 정의
	public static void AddEffectList(int kind, int x, int y, int direct, int state, int tick)
	{
		// When all EFFECT_LIST_MAXNUM slots are live the new effect is dropped without notice; new
		// entries always get depth 0 and store direct in param.
		if ( effectListCount >= EFFECT_LIST_MAXNUM )
			return;

		EffectList eff = effectList[effectListCount];
		eff.x = x;
		eff.y = y;
		eff.kind = (byte)kind;
		eff.depth = 0;
		eff.param = direct;
		eff.tick = tick;

		effectListCount++;
	}
	/**
	 * Expired entries are removed by copying the last live entry into their slot, so order is not
	 * kept; i is stepped back so the moved entry is ticked in the same pass. Example: with 3 live
	 * entries and entry 0 expiring, entry 2 is copied to 0, the count becomes 2, and slot 0 is
	 * checked again.
	 */
	public static void UpdateEffectList()
	{
		for ( int i = 0; i < effectListCount; i++ )
		{
			effectList[i].tick--;
			if ( effectList[i].tick <= 0 )
			{
				effectListCount--;
				effectList[i].Copy(effectList[effectListCount]);
				i--;
			}
		}
	}
	public static void DrawEffectList()
	{
		// Makes one pass per depth from 0 to 2 so that lower depths are drawn first.
		for ( int depth = 0; depth <= 2; depth++ )
		{
			for ( int i = 0; i < effectListCount; i++ )
			{
				if ( effectList[i].depth != depth )
					continue;

				switch ( effectList[i].kind )
				{
				}
			}
		}
	}

	// 캐릭터 위치별 음성 재생, 음성 인덱스는 캐릭터당 200 간격
	public static void SetVoiceSound(int posIndex, int event, int arg2, long power, int time)
	{
		switch ( event )
		{
		case 20:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				// Positions 0 to 3 share one clip set offset by 200 per position, position 4 uses
				// its own voc_yuria set with no offset, and positions 5 and 6 use the voc_hero set
				// offset by (posIndex - 5) * 200; the ClbUtil.Rand term picks among the variants
				// that follow the base index.
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_cute_bad_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(3) + Rid.voc_yuria_bad_p1, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_hero_bad_p1 + (posIndex - 5) * 200, 10);
				break;
			}
			break;
		case 0:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_cute_laugh_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_yuria_laugh_p1, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_laugh_p1, 10);
				break;
			}
			break;
		case 1:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(4) + Rid.voc_cute_bad_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(5) + Rid.voc_yuria_bad_p1, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf(ClbUtil.Rand(4) + Rid.voc_hero_bad_p1 + (posIndex - 5) * 200, 10);
				break;
			}
			break;
		case 2:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(4) + Rid.voc_cute_good_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(5) + Rid.voc_yuria_good_p1, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf(ClbUtil.Rand(4) + Rid.voc_hero_good_p1 + (posIndex - 5) * 200, 10);
				break;
			}
			break;
		case 3:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_cute_cpy_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_yuria_cpy_p1, 10);
				break;
			}
			break;
		case 4:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_cute_provoke_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_yuria_provoke_p1, 10);
				break;
			}
			break;
		case 5:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_cute_softly_p1 + posIndex * 200, 10);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_yuria_softly_p1, 10);
				break;
			}
			break;
		case 6:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				// With arg2 of 0 the second clip is always chosen; otherwise ClbUtil.Rand(100) <
				// 50 picks between the two.
				if ( arg2 == 0 )
					Sound.SetEf(Rid.voc_yuria_buy_cloth_2, 10);
				else if ( ClbUtil.Rand(100) < 50 )
					Sound.SetEf(Rid.voc_yuria_buy_cloth_1, 10);
				else
					Sound.SetEf(Rid.voc_yuria_buy_cloth_2, 10);
				break;
			}
			break;
		case 7:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_thanks, 10);
				break;
			default:
				if ( ClbUtil.Rand(100) < 50 )
					Sound.SetEf(Rid.voc_yuria_buy_thanks, 10);
				else
					Sound.SetEf(Rid.voc_yuria_thanks, 10);
				break;
			}
			break;
		case 8:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_enter_room, 10);
				break;
			case 4:
				Sound.SetEf(Rid.voc_cute_enter_room, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_enter_room, 10);
				break;
			}
			break;
		case 9:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_thanks, 10);
				break;
			default:
				Sound.SetEf(Rid.voc_yuria_thanks, 10);
				break;
			}
			break;
		case 50:
		{
			// Builds a queue for the current Go-Stop player: the stop line and one random
			// follow-up, then one line each for a shake count, bit 0x1 of m_PEndFlag1, bit 0x10 of
			// m_PEndFlag1 and a non-zero m_MungFlag. At most 7 entries are used, well within the
			// 15 allocated.
			GamePlayer player = gameGostop.m_Player[gameGostop.m_CurPlayer];
			int[] voiceList = new int[15];
			int voiceCount = 0;
			int gap;
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				gap = posIndex * 200;
				voiceList[0] = gap + Rid.voc_cute_stop;
				voiceList[1] = ClbUtil.Rand(2) + Rid.voc_cute_stop_p1 + gap;
				voiceCount = 2;
				break;
			case 4:
				voiceList[0] = Rid.voc_yuria_stop;
				voiceList[1] = ClbUtil.Rand(2) + Rid.voc_yuria_stop_p1;
				voiceCount = 2;
				gap = 0;
				break;
			case 5:
			case 6:
				gap = (posIndex - 5) * 200;
				voiceList[0] = gap + Rid.voc_hero_stop;
				voiceList[1] = ClbUtil.Rand(2) + Rid.voc_hero_stop_p1 + gap;
				voiceCount = 2;
				break;
			default:
				gap = 0;
				break;
			}
			if ( posIndex != 5 && posIndex != 6 )
			{
				if ( player.m_ShakeCnt > 0 )
					voiceList[voiceCount++] = Rid.voc_yuria_ret_shake;
				if ( (player.m_PEndFlag1 & 1) != 0 )
					voiceList[voiceCount++] = Rid.voc_yuria_ret_pee_pak;
				if ( (player.m_PEndFlag1 & 0x10) != 0 )
					voiceList[voiceCount++] = Rid.voc_yuria_ret_gwang_pak;
				if ( player.m_MungFlag != 0 )
					voiceList[voiceCount++] = Rid.voc_yuria_ret_mung_pak;
				// A closing line is added only if at least one penalty line followed the first two
				// entries, and it depends on whether player 0 is the current player.
				if ( voiceCount > 2 )
				{
					if ( gameGostop.m_CurPlayer == 0 )
						voiceList[voiceCount++] = Rid.voc_yuria_ret_me;
					else
						voiceList[voiceCount++] = Rid.voc_yuria_ret_you;
				}
			}
			else
			{
				if ( player.m_ShakeCnt > 0 )
					voiceList[voiceCount++] = gap + Rid.voc_hero_ret_shake;
				if ( (player.m_PEndFlag1 & 1) != 0 )
					voiceList[voiceCount++] = gap + Rid.voc_hero_ret_pee_bak;
				if ( (player.m_PEndFlag1 & 0x10) != 0 )
					voiceList[voiceCount++] = gap + Rid.voc_hero_ret_gwang_bak;
				if ( player.m_MungFlag != 0 )
					voiceList[voiceCount++] = gap + Rid.voc_hero_ret_mung_bak;
			}
			Sound.SetBufEf_array(voiceList, voiceCount, 11);
		}
			break;
		case 51:
		{
			int[] voiceList = new int[5];
			int voiceCount = 2;
			int gap;
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				gap = posIndex * 200;
				// arg2 selects the go clip directly, so 1 maps to the first clip, while the
				// follow-up is capped at 8. Example: arg2 10 plays voc_cute_go1 + 9 followed by
				// voc_cute_go_p1 + 7, plus the position offset.
				voiceList[0] = arg2 + Rid.voc_cute_go1 - 1 + gap;
				if ( arg2 >= 8 )
					arg2 = 8;
				voiceList[1] = arg2 + Rid.voc_cute_go_p1 - 1 + gap;
				break;
			case 4:
				voiceList[0] = arg2 + Rid.voc_yuria_go1 - 1;
				if ( arg2 >= 8 )
					arg2 = 8;
				voiceList[1] = arg2 + Rid.voc_yuria_go1_p1 - 1;
				break;
			case 5:
			case 6:
				gap = (posIndex - 5) * 200;
				voiceList[0] = arg2 + Rid.voc_hero_go1 - 1 + gap;
				if ( arg2 >= 8 )
					arg2 = 8;
				voiceList[1] = arg2 + Rid.voc_hero_go_p1 - 1 + gap;
				break;
			default:
				// Positions outside 0 to 6 send an empty queue.
				voiceCount = 0;
				break;
			}
			Sound.SetBufEf_array(voiceList, voiceCount, 11);
		}
			break;
		case 52:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_bbak, 10);
				break;
			case 4:
				if ( power < 2 )
					Sound.SetEf(Rid.voc_yuria_bbak_p1, 10);
				else
					Sound.SetEf(Rid.voc_yuria_bbak_p2, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_bbak, 10);
				break;
			}
			break;
		case 53:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand_2(1, 4) + Rid.voc_cute_good_p1 + posIndex * 200, 11);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(5) + Rid.voc_yuria_good_p1, 11);
				break;
			case 5:
			case 6:
				Sound.SetEf(ClbUtil.Rand_2(1, 4) + Rid.voc_hero_good_p1 + (posIndex - 5) * 200, 11);
				break;
			}
			break;
		case 54:
		case 55:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_cute_take_p1 + posIndex * 200, 11);
				break;
			case 4:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_yuria_take_p1, 11);
				break;
			case 5:
			case 6:
				Sound.SetEf(ClbUtil.Rand(2) + Rid.voc_hero_take_p1 + (posIndex - 5) * 200, 11);
				break;
			}
			break;
		case 56:
		case 57:
		case 58:
		case 59:
			// Events 56 to 59 map in order onto the clips starting at voc_spec_godory, or at
			// voc_hero_spec_godori for positions 5 and 6.
			if ( posIndex != 5 && posIndex != 6 )
				Sound.SetEf(event + Rid.voc_spec_godory - 56, 11);
			else
				Sound.SetEf(event + Rid.voc_hero_spec_godori - 56 + (posIndex - 5) * 200, 11);
			break;
		case 60:
			// arg2 is offset by 3, so arg2 of 3 plays the base clip and each larger value the next
			// clip.
			if ( posIndex != 5 && posIndex != 6 )
				Sound.SetEf(arg2 + Rid.voc_spec_3gwang - 3, 11);
			else
				Sound.SetEf(arg2 + Rid.voc_hero_spec_3gwang - 3 + (posIndex - 5) * 200, 11);
			break;
		case 61:
			if ( posIndex != 5 && posIndex != 6 )
			{
				// The happy clip plays when power is not greater than time.
				if ( power <= time )
					Sound.SetEf(Rid.voc_yuria_nagary_happy, 10);
				else
					Sound.SetEf(Rid.voc_yuria_nagary_sad, 10);
			}
			else
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_nagary, 10);
			break;
		case 62:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_4card, 10);
				break;
			case 4:
				Sound.SetEf(Rid.voc_yuria_4card, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_4card, 10);
				break;
			}
			break;
		case 63:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_shake, 10);
				break;
			case 4:
				Sound.SetEf(Rid.voc_yuria_ret_shake, 10);
				break;
			case 5:
			case 6:
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_ret_shake, 10);
				break;
			}
			break;
		case 64:
			// With arg2 above 5, clip 3 plays when ClbUtil.Rand(10) falls below arg2; otherwise
			// ClbUtil.Rand(100) < 50 picks between clips 1 and 2.
			if ( posIndex != 5 && posIndex != 6 )
				Sound.SetEf(arg2 > 5 && ClbUtil.Rand(10) < arg2 ? Rid.voc_yuria_play_start_3 : ClbUtil.Rand(100) < 50 ? Rid.voc_yuria_play_start_1 : Rid.voc_yuria_play_start_2, 10);
			else
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_play_start, 10);
			break;
		case 65:
			switch ( posIndex )
			{
			case 0:
			case 1:
			case 2:
			case 3:
				Sound.SetEf(posIndex * 200 + Rid.voc_cute_sleep_play, 10);
				break;
			case 4:
				Sound.SetEf(Rid.voc_cute_sleep_play, 10);
				break;
			}
			break;
		case 66:
			if ( posIndex != 5 && posIndex != 6 )
				Sound.SetEf(Rid.voc_gopak, 10);
			else
				Sound.SetEf((posIndex - 5) * 200 + Rid.voc_hero_ret_go_bak, 10);
			break;
		}
	}

	public static boolean GameTouchEnable()
	{
		return true;
	}
	public static void GameTimerStart()
	{
	}
	public static void GameTimerStop()
	{
	}
	public static void GameTimerPause()
	{
	}
	public static void GameTimerResume()
	{
	}
}
