package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameChar;
import com.ellator.game.infinityBattleGost.fbrconfig;
import com.ellator.game.infinityBattleGost.game.EvtAction;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbMath;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbSound;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;
import com.ellator.game.infinityBattleGost.lib.stCoordinate;
import com.ellator.game.infinityBattleGost.lib.stScreenVertex;

public class Game_Gostop implements GameInterface
{
	public static final int AI_EASY_BIG		= 0;
	public static final int AI_EASY_MID		= 1;
	public static final int AI_EASY_LOW		= 2;
	public static final int AI_EASY_NONE	= 3;

	public static final int CARD_SEND_MOVE_NONE		= 0;
	public static final int CARD_SEND_MOVE_ING		= 1;
	public static final int CARD_SEND_MOVE_FINISH	= 2;

	public int machine_x;
	public int machine_y;

	private int aiLevel;
	private int aiSection;

	public int m_GameFocus_tick;
	public int m_GameFocus_runState;
	public int m_GameFocus_delay;
	public int m_GameFocus;

	public int m_NextGameFocus;

	public long m_TurnMoney;
	public long m_TurnRealMoney;
	public int m_TurnScore;
	public long m_DefMoney;
	public long storeScore;
	public int m_CurPlayer;					// 0:user 1:com
	public int m_GameForceStop;
	public int m_TakeCardKind;
	public int m_Winner;
	public int m_BeforeWinner;
	public int m_CurrentPro;
	public int m_NextPro;
	public int m_Pro_runState;
	public int m_BeforePro;
	public int m_PickupCount;
	public int m_CardCur;					// 현재 카드
	public int m_EndingFlag;
	public int m_PlayCount;
	public int m_PlayState;
	public int m_NextState;
	public int m_BeforeState;
	public int ai_comBeforeTurnCard;

	public int ai_userBakSkipStage;
	public int m_TakePeeCnt;

	public int ai_comServiceChangeCnt;
	public int m_pro_tick;
	public int m_delay_state_in;
	public int m_delay_state_out;
	public int g_startCardCnt;
	public int g_startFlg;

	public int g_BackEqualCard;
	public int g_BackEqualCardOld;
	public int m_PushCnt;
	public int pushPerMulty;
	public int pushMaxNum;
	public int gameProStep;

	public int m_tick_state;
	public int m_step;
	public int m_StoreState;
	public int m_StoreState_2;

	public int storeVal;
	public int storeVal_2;
	public int storeVal_3;

	public int dumy_x, dumy_y;
	public int result_step;
	public GamePlayer pPy;	// 전체에서 인식할 전역 수치. m_Player[...인 것을 대체하여 간편하게 한다.
	public int gwangSpecialCheck;
	/**
	 * One byte per card; the length 52 matches CardValue and cardMaxCount.
	 */
	public byte[] m_GameCard = new byte[52];
	public byte[] store_GameCard = new byte[52];

	public int selectCardStore, selectCardEat;
	public static final int CARD_VALUE_CHO = 6;
	public static final int CARD_VALUE_HONG = 7;
	public static final int CARD_VALUE_CHANG = 8;
	public static final int CARD_VALUE_GODORY = 11;

	public int cardSendMoveState, cardSendMoveState_tick;
	public boolean bViewBoard;
	public myImage imgBtnViewBack;
	public myImage imgSmallCard;
	public static final int QY_POS_EAT_COM = 0;
	public static final int QY_POS_BACK = 1;
	public static final int QY_POS_EAT_USER = 2;
	public static final int QY_POS_HAS_USER = 3;

	public static final int QY_BACKCARD_CENTER = 5;
	public static final int QY_EATCARD_COM = 6;
	public static final int QY_EATCARD_USER = 7;
	public static final int QY_CARD_USER = 8;
	/**
	 * Slot table indexed by the QY_* constants, which all stay below its length of 30.
	 */
	public int[] QY = new int[30];

	public static final int QY_EVENT_CENTER = 9;
	public static final int QY_EVENT_COM = 10;
	public static final int QY_EVENT_USER = 11;
	public static final int QY_INTERFACE_Y = 15;

	private static final int CARD_EFF_NONE = 0;				// 아무것도 없는 상태 
	private static final int CARD_EFF_DARK = 1;
	private static final int CARD_EFF_LIGHT = 2;
	private static final int CARD_EFF_DIAGONAL_LINE = 3;
	private static final int CARD_EFF_EMERGENCY = 4;
	private static final int CARD_EFF_FREE_EMERGENCY = 5;
	private static final int CARD_EFF_SHADOW = 6;

	private static final int CARD_BETWEEN_GAP	= 2;
	private static final int START_CARD_GIVE_COUNT	= 20;

	/**
	 * Bit flags (1, 2, 4 ... 32), so several can be combined in one int. For example, BOMB | KISS
	 * = 5. A new flag needs the next power of two, 64.
	 */
	public static final int TAKE_PEE_FLG_BOMB		= 1;
	public static final int TAKE_PEE_FLG_EAT_BBAK	= 2;
	public static final int TAKE_PEE_FLG_KISS		= 4;
	public static final int TAKE_PEE_FLG_EQUAL		= 8;
	public static final int TAKE_PEE_FLG_ALL		= 16;
	public static final int TAKE_PEE_FLG_BONUS		= 32;

	public static byte cardImgIdx[] = {
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 48, 49, 49, 51, 52
	};

	/**
	 * 52 entries, one per card, laid out four to a row over 13 rows.
	 */
	private static byte[] CardValue = {
			110,7,1,1,
			11,7,1,1,
			110,7,1,1,
			11,6,1,1,
			10,6,1,1,
			10,8,1,1,
			10,6,1,1,
			110,11,1,1,
			10,8,1,1,
			10,8,1,1,
			110,2,1,1,
			105,10,5,2,
			2,2,3,3,
	};

	public static byte[][] SpecialCardIndex = {
			{4,12,29},
			{21,33,37},
			{1,5,9},
			{13,17,25}
	};
	public static byte[] GwangCardIndex = {0,8,28,40,44};

	private static short CARD_GAP_X = 1;

	/**
	 * These four arrays are parallel: one index selects the offset, width, starting gap and shrink
	 * count for the same eaten-card area.
	 */
	private static short[] EAT_CARD_OFF_X = {10,185,185,470};
	private static short[] EAT_CARD_OFF_WIDTH = {150,275,275,200};

	private static short[] EAT_CARD_INIT_GAP_X 	= {50,50,50,50};
	private static short[] EAT_CARD_SHRINK_CNT 	= {2,4,4,8};		

	public static short CARD_START_X = 10;				// 화투용 카드 시작 위치
	public static short EAT_CARD_GAP_Y = 78;

	public boolean m_bForceNextState;
	public int keyStore;
	public int hasCardPosX, hasCardPosY;

	// 이펙트 이미지 
	public myImage imgEff_card_strike;		// 스트라이크 타격 
	public myImage imgEff_card_dirty;		// 똥싸기 
	public myImage imgEff_card_flash;		// 껌딱이 
	public myImage imgEff_spc_emergency_free;		// 자유이동 

	public int[] m_GameResultMoneyArr = new int[3];

	// 아이템 사용시 
	public int itemUse_Step;
	public int itemUse_tick;

	public boolean bTakeCardMode;

	public static short[] BLANKET_RANGE_Y = {277,605,240,180};
	public static short[] BLANKET_POS_Y = {-1280,-1003,-398,-180};
	public static short BLANKET_RANGE_X = 720;

	static final int DRAWRESULT_IDX_NAGARY		= 6;
	static final int DRAWRESULT_IDX_PUSH		= 5;

	static final int DRAWRESULT_SCORE_GWANG			= 0;
	static final int DRAWRESULT_SCORE_PEE			= 1;
	static final int DRAWRESULT_SCORE_10			= 2;
	static final int DRAWRESULT_SCORE_TTI			= 3;
	static final int DRAWRESULT_SCORE_GODORY		= 4;
	static final int DRAWRESULT_SCORE_CHUNG			= 5;
	static final int DRAWRESULT_SCORE_HONG			= 6;
	static final int DRAWRESULT_SCORE_CHO			= 7;
	static final int DRAWRESULT_SCORE_GO			= 8;
	static final int DRAWRESULT_SCORE_ITEM			= 9;
	static final int DRAWRESULT_SCORE_MAXNUM		= 10;

	static final int DRAWRESULT_MULT_GWANG_PAK		= 0;
	static final int DRAWRESULT_MULT_MUNG_PAK		= 1;
	static final int DRAWRESULT_MULT_PEE_PAK		= 2;
	static final int DRAWRESULT_MULT_GO_PAK			= 3;
	static final int DRAWRESULT_MULT_GO				= 4;
	static final int DRAWRESULT_MULT_SHAKE			= 7;
	static final int DRAWRESULT_MULT_MAIN_MISSION	= 8;
	static final int DRAWRESULT_MULT_ITEM_MULTY		= 9;
	static final int DRAWRESULT_MULT_CHAR_MULTY		= 10;
	static final int DRAWRESULT_MULT_MAXNUM			= 11;

	/**
	 * Indexed by the DRAWRESULT_MULT_* constants and also by DRAWRESULT_IDX_PUSH and
	 * DRAWRESULT_IDX_NAGARY, which fill slots 5 and 6 that the MULT constants skip. The 11 entries
	 * must stay in step with DRAWRESULT_MULT_MAXNUM.
	 */
	static String[] DRAWRESULT_MULT_STR = {
			"\uad11\ubc15", "\uba4d\ubc15", "\ud53c\ubc15", "\uace0\ubc15", "\uace0",
			"\ubc00\uae30", "\ub098\uac00\ub9ac", "\ud754\ub4e6", "\ubbf8\uc158", "\uc544\uc774\ud15c",
			"\uce90\ub9ad\ud130"
	};
	/**
	 * Indexed by the DRAWRESULT_SCORE_* constants; the 10 entries must stay in step with
	 * DRAWRESULT_SCORE_MAXNUM.
	 */
	static String[] DRAWRESULT_SCORE_STR = {
			"\uad11", "\ud53c", "10\ub057", "\ub760", "\uace0\ub3c4\ub9ac",
			"\uccad\ub2e8", "\ud64d\ub2e8", "\ucd08\ub2e8", "\uace0", "\uc544\uc774\ud15c"
	};

	public int stageMulty,
	m_sexyBatMulty;

	public int m_Mission[] 					= new int[13];

	// 통계관련
	public long g_MaxScore;							// 최대 점수.
	public long g_MaxMoney;							// 최대 금액.
	public int m_StraightWin, m_calcStraightWin;	// 연승
	public int straightLose;						// 연패

	public int m_NogameCnt;
	private static short[] gameDifficultyLevel = {30,55,80,100,120};
	public int m_TurnupState;

	public int viewEatCard;

	public byte[] stageSkillUse 			= new byte[ItemBox.STAGE_SKILL_KIND_MAXNUM];

	public int powerItemApply;
	static stScreenVertex[] screenVert = new stScreenVertex[4];

	public myImage imgMyCard;
	public myImage imgBoardCard;
	public myImage[] imgCardHang;
	public myImage imgIcon_shake_bbak;
	public myImage imgIcon_mission;
	public myImage imgSignSuccess;
	public myImage imgIcon_cornerMark;
	public myImage imgBtnItem;
	public myImage imgCardArrow;
	public myImage imgSkillDefence;

	public myImage imgHand_normal_finger;
	public myImage imgHand_normal;
	public myImage imgHand_hang;
	public myImage imgHand_take;
	public myImage imgHand_hit;

	public int skillDefenceTick;

	public int m_TurnupCard;
	public int serviceTurnupTakeCardStep;
	public int bServiceTurnupTakeCard;
	public boolean bServiceCardTakePee;
	public int specialClothTakePeeKind;
	public ItemBox itemBox = new ItemBox();
	public boolean bSexyBatCan;
	public boolean bTwoSelect;
	public boolean bCardSelectPrepareOk;
	public int uluck_max;

	public boolean checkStageSkill;
	public GostopInfo gameInfo = new GostopInfo();
	public GameEvtAction gameEvent = new GameEvtAction();
	public BIG_CARD m_BigCard = new BIG_CARD();

	public static final int IMAGE_PLAYSTATE_MAXNUM = 5;

	// temp image이다.
	public static final int PLAY_TEMP_IMG_MAXNUM = 25;
	public static final int PLAY_TEMP_ANI_MAXNUM = 3;
	public myImage[] imgTemp_play = new myImage[PLAY_TEMP_IMG_MAXNUM];
	public AniContainer[] aniTemp_play = new AniContainer[PLAY_TEMP_ANI_MAXNUM];

	public int userSleepTick;
	public int g_EndFlag;
	public int play_mode_kind;
	public int tick;
	public int g_startGiveCnt;
	public int g_startIndex;
	public int gameResult_ex;
	public byte throwCardCount;
	public int cardStrikeState = -1;
	public int ai_comKissCnt;
	public int g_StartCnt;
	public int[] tempArr 	= new int[100];
	public byte[] throwCardBuf	= new byte[10];
	public byte[] throwCardBuf_index	= new byte[10];
	public byte[] throwCardBuf_depth	= new byte[10];
	public byte[] throwCardBuf_tick	= new byte[10];
	public int m_CardStrikePower;
	public int m_CardFlashTick;
	public int m_TakeCardRoot;
	public int m_TakeCardCount;
	public int m_SoundIndex;
	public int ST_BNx;
	public int ST_BNy;
	public int EQX;
	public int EQY;
	public int myCardBottomOffset;
	public GamePlayer[] m_Player = new GamePlayer[2];
	public BACKCARD[] m_BCard = new BACKCARD[12];		// 가운데 뒷면으로 놓이는 카드들.
	public int clickCardCnt = 0;
	public CLICKCARD[] clickCards = new CLICKCARD[52];
	public int STAGEGAGE_DEGREE_CNT = 10;
	public int m_StrikePower;
	public int cardMaxCount = 52;
	public int playTurnMaxCount = 18;
	public int[] storeCards 	= new int[52];
	public int storeCardCnt = 0;
	public int[] touchArea_pos_x 	= new int[2];
	public int[] touchArea_pos_y 	= new int[2];
	public int playCnt 	= 0;

	public Game_Gostop()
	{
		for (int i = 0; i < 2; i++)
		{
			m_Player[i] = new GamePlayer();
		}
		for (int i = 0; i < 12; i++)
		{
			m_BCard[i] = new BACKCARD();
		}
		for (int i = 0; i < 52; i++)
		{
			clickCards[i] = new CLICKCARD();
		}
		for (int i = 0; i < 4; i++)
		{
			screenVert[i] = new stScreenVertex();
		}
		m_GameForceStop = 0;
		for (int i = 0; i < 3; i++)
		{
			m_GameResultMoneyArr[i] = 0;
		}
	}

	@Override
	public boolean SaveFile(int fileIndex, int option1, int option2)
	{
		itemBox.SaveData();
		ClbRms.writeByte(m_GameForceStop);
		ClbRms.writeByte((int) m_DefMoney);
		ClbRms.writeByte(m_StraightWin);
		ClbRms.writeByte(m_NogameCnt);
		ClbRms.writeByte(m_PushCnt);
		ClbRms.writeInt(m_GameResultMoneyArr[0]);
		ClbRms.writeInt(m_GameResultMoneyArr[1]);
		ClbRms.writeInt(m_GameResultMoneyArr[2]);
		return true;
	}

	@Override
	public boolean LoadFile(int fileIndex, int option1, int option2)
	{
		itemBox.LoadData();
		m_GameForceStop = ClbRms.readByte();
		m_DefMoney = ClbRms.readByte();
		m_StraightWin = ClbRms.readByte();
		m_NogameCnt = ClbRms.readByte();
		m_PushCnt = ClbRms.readByte();
		m_GameResultMoneyArr[0] = ClbRms.readInt();
		m_GameResultMoneyArr[1] = ClbRms.readInt();
		m_GameResultMoneyArr[2] = ClbRms.readInt();
		return true;
	}

	@Override
	public boolean DeleteFile(int fileIndex, int option1, int option2)
	{
		return ClbRms.Delete(cons.saveFileName[fileIndex]);
	}

	@Override
	public boolean InitSetting(int mode)
	{
		itemBox.ItemInitialize();
		return true;
	}

	@Override
	public boolean LoadResource(int mode)
	{
		// Runs on every call, outside the loaded check.
		Applet.MakeBackImage(1, 0, 0);
		// imgMyCard acts as the loaded marker: while it is set, later calls make the back image
		// and load nothing else. FreeResource clears it, so the next call loads everything again.
		if (imgMyCard == null)
		{
			imgMyCard = ClbLoader.CreateImage(Rid.i_card_big, 0, 0);
			imgBoardCard = ClbLoader.CreateImage(Rid.i_card_middle, 0, 0);
			imgSmallCard = ClbLoader.CreateImage(Rid.i_card_small, 0, 0);
			if (imgCardHang == null)
			{
				// One image per index i, with ids 3605 through 3657 for the 53 entries.
				imgCardHang = new myImage[53];
				for (int i = 0; i < 53; i++)
				{
					imgCardHang[i] = ClbLoader.CreateImage(i + Rid.i_card_cude_00, 0, 0);
				}
			}
			imgIcon_shake_bbak = ClbLoader.CreateImage(Rid.i_gst_icon_shake_bbak, 0, 0);
			imgIcon_mission = ClbLoader.CreateImage(Rid.i_card_icon_mission, 0, 0);
			imgCardArrow = ClbLoader.CreateImage(Rid.i_card_arrow, 0, 0);
			imgSkillDefence = ClbLoader.CreateImage(Rid.i_skill_defence_board, 0, 0);
			imgIcon_cornerMark = ClbLoader.CreateImage(Rid.i_card_mark, 0, 0);
			imgEff_card_strike = ClbLoader.CreateImage(Rid.i_card_strike, 0, 0);
			imgBtnItem = ClbLoader.CreateImage(Rid.i_play_btn_item, 0, 0);
			imgBtnViewBack = ClbLoader.CreateImage(Rid.i_play_txt_view_back, 0, 0);
			imgSignSuccess = ClbLoader.CreateImage(Rid.i_gst_sign_success, 0, 0);
			if (imgEff_card_dirty == null)
			{
				imgEff_card_dirty = ClbLoader.CreateImage(Rid.i_card_dirty, 0, 0);
			}
			if (imgEff_spc_emergency_free == null)
			{
				imgEff_spc_emergency_free = ClbLoader.CreateImage(Rid.i_eff_emergency_free, 0, 0);
			}
			if (imgEff_card_flash == null)
			{
				imgEff_card_flash = ClbLoader.CreateImage(Rid.i_card_flash, 0, 0);
			}
			LoadPlayerHand(0);
			ClbUtil.SystemGC();
		}
		return true;
	}

	@Override
	public boolean FreeResource(int mode)
	{
		// Each image is deleted and its field nulled, so the null checks in LoadResource see it as
		// absent and reload it.
		cons.SAFE_DELETE_IMAGE(imgMyCard);
		imgMyCard = null;
		cons.SAFE_DELETE_IMAGE(imgBoardCard);
		imgBoardCard = null;
		cons.SAFE_DELETE_IMAGE(imgSmallCard);
		imgSmallCard = null;
		if (imgCardHang != null)
		{
			for (int i = 0; i < 53; i++)
			{
				cons.SAFE_DELETE_IMAGE(imgCardHang[i]);
				imgCardHang[i] = null;
			}
			imgCardHang = null;
		}
		cons.SAFE_DELETE_IMAGE(imgIcon_shake_bbak);
		imgIcon_shake_bbak = null;
		cons.SAFE_DELETE_IMAGE(imgIcon_mission);
		imgIcon_mission = null;
		cons.SAFE_DELETE_IMAGE(imgCardArrow);
		imgCardArrow = null;
		cons.SAFE_DELETE_IMAGE(imgSkillDefence);
		imgSkillDefence = null;
		cons.SAFE_DELETE_IMAGE(imgIcon_cornerMark);
		imgIcon_cornerMark = null;
		cons.SAFE_DELETE_IMAGE(imgBtnItem);
		imgBtnItem = null;
		cons.SAFE_DELETE_IMAGE(imgBtnViewBack);
		imgBtnViewBack = null;
		cons.SAFE_DELETE_IMAGE(imgSignSuccess);
		imgSignSuccess = null;
		cons.SAFE_DELETE_IMAGE(imgEff_card_dirty);
		imgEff_card_dirty = null;
		cons.SAFE_DELETE_IMAGE(imgEff_spc_emergency_free);
		imgEff_spc_emergency_free = null;
		cons.SAFE_DELETE_IMAGE(imgEff_card_strike);
		imgEff_card_strike = null;
		cons.SAFE_DELETE_IMAGE(imgEff_card_flash);
		imgEff_card_flash = null;
		FreePlayerHand();
		Applet.TempImageFreeAll();
		TempImageDeleteAll();
		CharacterManager.FreeDataAllCharacter();
		// 배경음이 55번이 아니면 다시 재생
		if (Sound.getCurPlayingIndex(ClbSound.CHANNEL_BGM) != Rid.bgm_game_2)
		{
			Sound.play(Rid.bgm_game_2, 0, true, ClbSound.CHANNEL_BGM);
		}
		CharacterManager.pChar_hero.m_style = (byte) CharacterManager.GetCharacterStyle(50,
				CharacterManager.defaultHeroData.GetCurHero());
		ClbUtil.SystemGC();
		return true;
	}

	/**
	 * Frees any previous hand images first, so calling this again with another style does not keep
	 * the old ones.
	 */
	public boolean LoadPlayerHand(int handStyle)
	{
		FreePlayerHand();
		imgHand_normal_finger = ClbLoader.CreateImage(Rid.i_hand_normal_finger, handStyle, 0);
		imgHand_normal = ClbLoader.CreateImage(Rid.i_hand_normal, handStyle, 0);
		imgHand_hang = ClbLoader.CreateImage(Rid.i_hand_hang, handStyle, 0);
		imgHand_take = ClbLoader.CreateImage(Rid.i_hand_take, handStyle, 0);
		imgHand_hit = ClbLoader.CreateImage(Rid.i_hand_hit, handStyle, 0);
		return true;
	}

	public boolean FreePlayerHand()
	{
		cons.SAFE_DELETE_IMAGE(imgHand_normal_finger);
		imgHand_normal_finger = null;
		cons.SAFE_DELETE_IMAGE(imgHand_normal);
		imgHand_normal = null;
		cons.SAFE_DELETE_IMAGE(imgHand_hang);
		imgHand_hang = null;
		cons.SAFE_DELETE_IMAGE(imgHand_take);
		imgHand_take = null;
		cons.SAFE_DELETE_IMAGE(imgHand_hit);
		imgHand_hit = null;
		return true;
	}

	@Override
	public void Update()
	{
		UpdateGame();
	}

	@Override
	public void Paint()
	{
		PaintGame();
	}

	@Override
	public int CheckButton(int buttonIndex, int buttonId)
	{
		// 유저 차례에 카드 선택 버튼(0~9)이 눌렸을 때만 처리. 0번은 10번째 카드
		if (m_GameFocus == 0 && m_PlayState == 15 && m_CurPlayer == 0 && bCardSelectPrepareOk && buttonId >= 0 && buttonId <= 9)
		{
			if (buttonId != 0)
			{
				// Button n picks the n-th card, so it is accepted only when the hand holds at
				// least n cards. With 7 cards, button 8 gives 7 < 7 and is rejected.
				if (buttonId - 1 < pPy.m_CardCount)
				{
					// The card slot comes from the button's param_2, not from buttonId.
					pPy.m_SelC = TouchScreen.mButton[buttonIndex].param_2;
					UserChangeCard();
					// The previous value is kept before overwriting, so both the old and the new
					// selected card stay available.
					g_BackEqualCardOld = g_BackEqualCard;
					g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
					return buttonId;
				}
			}
			else if (pPy.m_CardCount == 10)
			{
				// Button 0 stands for the tenth card, so it is valid only when the hand holds
				// exactly 10 cards.
				pPy.m_SelC = TouchScreen.mButton[buttonIndex].param_2;
				UserChangeCard();
				g_BackEqualCardOld = g_BackEqualCard;
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
				return buttonId;
			}
			// A card-button press in this state that selects nothing returns -1 instead of its id.
			buttonId = -1;
		}
		return buttonId;
	}

    @Override
    public void	SetTouch(int mode)
    {
		int max_card = 0;
		TouchScreen.initTouch();
		
		if( mode != 0 )
		{
			// any positive mode gets one full-screen button
			if( mode > 0 )
			{
				TouchScreen.mButton[max_card++].SetButton( 0x10, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
				// Set here because the return below skips the shared count at the end.
				TouchScreen.button_count = max_card;
			}
			// Non-zero modes skip the state layouts. A negative mode adds no button and returns
			// before button_count is written.
			return;
		}
		
        switch(m_CurrentPro)
		{
		case 2:
			if( m_step == 0 )
			{
				int dx = Graph.lcd_cw;
				TouchScreen.mButton[max_card++].SetButton( 14,  dx-20, Graph.lcd_ch-60,200, 200, 2, 1, 0,0);
				TouchScreen.mButton[max_card++].SetButton( 15,  dx+20, Graph.lcd_ch-60,200, 200, 0, 1, 0,0);
			}
			else
			{
				TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
			}
			break;
		case 45:
			// The payout screen builds its own buttons, and this return skips the button_count
			// assignment below.
			GameMain.SetTouchPayout();
			return;
		case 41:
			if(!bViewBoard)
			{
				int by = Graph.lcd_ch - 90;
				TouchScreen.mButton[max_card++].SetButton( 0,Graph.lcd_cw-180, by-320,160, 160, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 1,Graph.lcd_cw+110, by-285,280, 80, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 2,Graph.lcd_cw-200,by+220,120, 120, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 2,Graph.lcd_cw-60,by+220,120, 120, 1,1,0,1);
				TouchScreen.mButton[max_card++].SetButton( 2,Graph.lcd_cw+80,by+220,120, 120, 1,1,0,2);
				TouchScreen.mButton[max_card++].SetButton( 3,Graph.lcd_cw+215,by+220,100, 130, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 16   ,Graph.lcd_cw,by+380,280, 80, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 10 ,Graph.lcd_cw,Graph.lcd_h-120-50, 140, 80, 1,1,0,0);
			} else{
				TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
			}
			break;
		case 50:
			// While focus is not 0 no buttons are added, so button_count becomes 0.
			if( m_GameFocus == 0 )
			{
				switch(m_PlayState )
				{
				case 50:
				case 51:
				case 52:
				case 53:
					{
						int dx, dy;
						dx = Graph.lcd_cw;
						dy = Graph.lcd_ch - 120;
						
						if(!bViewBoard)
						{
							if( m_PlayState == 50)
							{
								TouchScreen.mButton[max_card++].SetButton(14, (dx - 30)  , dy
										, 240,240, 2,1,0,0);
								TouchScreen.mButton[max_card++].SetButton(15  , (dx + 30)  ,dy
										, 240,240, 0,1,0,0);
							}
							else
							{
								TouchScreen.mButton[max_card++].SetButton(14, (dx - 120) ,dy
										, 200,200, 1,1,0,0);
								TouchScreen.mButton[max_card++].SetButton(15,  (dx + 120) ,dy
										,200,200, 1,1,0,0);
							}
							TouchScreen.mButton[max_card++].SetButton(10 ,Graph.lcd_cw,Graph.lcd_h-120-90 , 140, 80, 1,1,0,0);
						}
						else{
							TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );	
						}
					}
					break;
				case 54:
					TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					break;
				default:
					{
						int w, h, cx, cy, buttonx;
						
						// cx and cy are the centre of the first card, half of the 116 by 174 card
						// size from hasCardPosX and hasCardPosY.
						cx = hasCardPosX+58;
						cy = hasCardPosY+87;	
						
						w = 116;
						h = 174;
						
						// Horizontal step between neighbouring card hit areas: one card width plus
						// CARD_GAP_X, so 117 at the current gap.
						buttonx = 116 + CARD_GAP_X;
						
						// hand cards: six in the first row, the rest one row up running back the other way
						for( int i = 0; i < ((pPy.m_CardCount>=9)?9:pPy.m_CardCount); i++ )
						{
							// The loop has already advanced cx past card 5, so stepping back one
							// stride puts card 6 directly above card 5, one card height up. With
							// the stride negated, cards 7 and 8 then sit above cards 4 and 3.
							if(i==6){
								buttonx = -buttonx;
								cx -= 116 + CARD_GAP_X;
								cy -= h;
							}
							
							TouchScreen.mButton[max_card++].SetButton( (i+1), cx, cy, w, h, 1, 1,0,i);
							cx += buttonx;
						}
						
						if( pPy.m_CardCount >= 10 )
						{
							// Only reached with ten or more cards, when the loop has run all nine
							// times. cx has then moved on to the slot above card 2 in the upper
							// row. At most ten hand buttons are made however many cards are held.
							TouchScreen.mButton[max_card++].SetButton( 0, cx, cy, w, h, 1, 1,0,9);
						}

						TouchScreen.mButton[max_card++].SetButton(11, dumy_x, dumy_y+120, 100 , 80, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton(10	, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					}
				}
			}
			break;
		case 53:
			
			switch(m_step)
			{
			case 0:
				{
					// y ends at lcd_h - 210.
					int y = Graph.lcd_h-90;
					y -= 120;
					TouchScreen.mButton[max_card++].SetButton( 11, Graph.lcd_cw+220,Graph.lcd_ch-130-120,180,80, 1,1,0,0);
					TouchScreen.mButton[max_card++].SetButton( 12		, Graph.lcd_cw+260,Graph.lcd_ch-60-120+250,190,70, 1,1,0,0);

					// The invite layout takes precedence over the money check below.
					if( Applet.playMode == 1  && Applet.inviteData.curInviteData.GetSuccess()!=0 )
					{
						TouchScreen.mButton[max_card++].SetButton( 17		, Graph.lcd_cw,y,280,80, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 10		, Graph.lcd_cw+270,y-420+55,150,70, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 0, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					}
					else if( !(CharacterManager.pChar_enemy.charInfo.GetMoneyCount() <= 0 || CharacterManager.defaultHeroData.GetMoneyCount() <= 0) )
					{
						TouchScreen.mButton[max_card++].SetButton( 17		, Graph.lcd_cw+265,y,180,100, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 15	, Graph.lcd_cw-260,y,180,100, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 16	, Graph.lcd_cw+90,y,180,100, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 14		, Graph.lcd_cw-85,y,180,100, 1,1,0,0);
					}
					else
					{
						TouchScreen.mButton[max_card++].SetButton( 17		, Graph.lcd_cw,y-20,280,80, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 10		, Graph.lcd_cw+270,y-320+55,150,70, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 0, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					}
				}
				break;
			case 1:
				{
					int y = Graph.lcd_ch+90;
					TouchScreen.mButton[max_card++].SetButton( 16, Graph.lcd_cw-150,y,280,120, 	1,1,0,0);
					TouchScreen.mButton[max_card++].SetButton( 17	  	, Graph.lcd_cw+150,y,280,120, 1,1,0,0);
				}
				break;
			default:
				TouchScreen.mButton[max_card++].SetButton( 16, Graph.lcd_cw,Graph.lcd_ch+90,400,400, 1,1,0,0);
				break;
			}
			
			break;
		default:
			TouchScreen.mButton[max_card++].SetButton( 16, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
			break;
		}
		
		TouchScreen.button_count = max_card;
    }

	@Override
	public boolean InputProcess(int state) {
		// The state argument is ignored.
		return InputProcess();
	}

	@Override
	public int GetProcState() {
		return m_CurrentPro;
	}

    /**
     * 키 설정...
     *
     * @return 키 입력이 있었으면 true
     */
    public boolean InputProcess() {
        // With no key bits set there is nothing to handle, so the key state is left as it is and
        // false tells the caller no input was used.
        if (Applet.keyInput == 0) return false;

        // A running script takes every key before any game process sees it.
        if (Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.KeyProcess(Applet.keyInput);
            Applet.KeyPressReset();

            return true;
        }
        switch (m_CurrentPro) {
            case 2:
                if (m_step == 0) {
                    m_step = 1;
                    m_pro_tick = 0;

                    if (Applet.KeyPressCheck(14)) {
                        keyStore = 14;
                        Sound.SetEf(Rid.snd_btn_select, 0);
                    } else if (Applet.KeyPressCheck(15)) {
                        keyStore = 15;
                        Sound.SetEf(Rid.snd_btn_select, 0);
                    }
                } else if (m_step == 1) {
                    // This tick check only runs when some key bit is set, because the method
                    // returns early otherwise, so step 2 is reached on the first input after 30
                    // ticks, not on the tick itself.
                    if (m_pro_tick > 30) {
                        m_step = 2;
                        m_pro_tick = 0;
                    }
                }
                break;
            case 41:
                // All keys are ignored while the runState is 2.
                if (m_Pro_runState != 2) {
                    // While the board view is open, any key only closes it.
                    if (!bViewBoard) {
                        if (Applet.KeyPressCheck(16)) {
                            Applet.ChangeMoveTick(-5, 16);
                            m_Mission[9] = 1;

                            // 게임이 시작되면 다시보기 아이템 사라진다...
                            Applet.skillBox.tick_clickCash = 0;
                            itemBox.DisappearClickItem();
                            // The count is lowered and saved only when it lies in 0..9; outside
                            // that range it is left alone.
                            if (itemBox.GetCurHeroDouble() >= 0 && itemBox.GetCurHeroDouble() < 10) {
                                itemBox.AddHeroDoubleCnt((short) -1);
                                Applet.SaveFile(17, 0, 0);
                            }

                            ChangeNextProPush(50);
                        } else if (Applet.KeyPressCheck(10)) {
                            Applet.ChangeMoveTick(-5, 10, 0, false);
                            bViewBoard = !bViewBoard;
                            Sound.SetEf(Rid.snd_btn_out, 0);
                            SetTouch(0);
                        } else if (Applet.KeyPressCheck(0)) {
                            // Item
                            Applet.ChangeMoveTick(-5, 0, 0, false);
                            if (itemBox.GetHeroDoubleCnt() > 0)
                                Applet.changeNextScreenDirect(23, 1, 0, 1);
                            else
                                Applet.changeNextScreenDirect(6, 1, 0, 4);
                        } else if (Applet.KeyPressCheck(1)) {
                            Applet.ChangeMoveTick(-5, 1, 0, false);
                            Applet.changeNextScreenDirect(23, 1, 0, 0);
                        } else if (Applet.KeyPressCheck(2)) {
                            checkStageSkill = false;
                            if (TouchScreen.paramStore >= 0 && TouchScreen.paramStore < ItemBox.STAGE_SKILL_KIND_MAXNUM) {
                                Applet.ChangeMoveTick(-5, 2, TouchScreen.paramStore);
                                // (x + 1) % 2 flips the flag: 0 gives 1 and 1 gives 0. Turning it
                                // off is always allowed, but turning it on needs at least one
                                // skill left for that slot.
                                int stageCheck = (itemBox.GetStageCheck(TouchScreen.paramStore) + 1) % 2;
                                if (stageCheck == 0) {
                                    itemBox.SetStageCheck(TouchScreen.paramStore, (byte) stageCheck);
                                } else if (itemBox.GetStageSkillCnt(TouchScreen.paramStore) == 0) {
                                    // 남은 스킬이 없으면 구매 화면으로
                                    Applet.SetChiper(5, TouchScreen.paramStore);
                                    Applet.changeNextScreenDirect(6, 1, 0, 3, false);
                                } else {
                                    itemBox.SetStageCheck(TouchScreen.paramStore, (byte) stageCheck);
                                    itemBox.ClickBtnStage(TouchScreen.paramStore);
                                }
                            }
                        } else if (Applet.KeyPressCheck(3)) {
                            Applet.ChangeMoveTick(-5, 3);
                            // This needs two presses: the first only highlights category 3, and
                            // the second calls BuyLink. The early return skips the final
                            // KeyPressReset, so each branch resets the keys itself.
                            if (!checkStageSkill) {
                                checkStageSkill = true;
                                itemBox.curSelectCat = ItemBox.CAT_KIND_STAGE_PACK;
                                itemBox.curSelectCatIndex = 0;
                                itemBox.tick_clickCat = ItemBox.TIME_EXPLAIN_POPUP;
                                Sound.SetEf(Rid.snd_btn_move, 0);
                                Applet.KeyPressReset();
                            } else {
                                checkStageSkill = false;
                                Applet.gameNet.BuyLink(7, 0, 0);
                                Applet.KeyPressReset();
                            }
                            return true;
                        }
                    } else {
                        bViewBoard = false;
                        Sound.SetEf(Rid.snd_btn_out, 0);
                        SetTouch(0);
                    }
                }
                break;

            case 45:
                if (Applet.KeyPressCheck(17)) {
                    GameMain.SetPayoutTable(2);
                    ChangeProState_RunState(2);
                }
                break;
            case 52:
                // Like the tick check in case 2, this is only tested when a key bit is set.
                if (m_pro_tick > 5) ChangeProcessState(53);
                break;

            // 고스톱 진행 중의 카드 선택...
            case 50:
                // Input is taken only while m_GameFocus is 0. A running event action gets the keys
                // before any play-state handling.
                if (m_GameFocus == 0) {
                    if (gameEvent.bAction) {
                        gameEvent.InputKey(Applet.keyInput);
                    } else {
                        switch (m_PlayState) {
                            case 50:
                                // bTwoSelect is set once a choice is made, so further presses are
                                // ignored while it stays true.
                                if (!bTwoSelect) {
                                    if (Applet.KeyPressCheck(14) && !bViewBoard) {
                                        // The go point is recorded as the current play count
                                        // before the delayed move to state 80.
                                        m_Player[m_CurPlayer].m_GoPoint = m_PlayCount;
                                        m_Player[m_CurPlayer].m_GoCnt++;
                                        DelayState_Out(80, 6);
                                        keyStore = 14;
                                        bTwoSelect = true;
                                        Sound.SetEf(Rid.snd_btn_select, 0);
                                    } else if (Applet.KeyPressCheck(15) && !bViewBoard) {
                                        DelayState_Out(81, 6);
                                        keyStore = 15;
                                        bTwoSelect = true;
                                        Sound.SetEf(Rid.snd_btn_select, 0);
                                    } else if (Applet.KeyPressCheck(10)) {
                                        bViewBoard = !bViewBoard;
                                        Sound.SetEf(Rid.snd_btn_out, 0);
                                        SetTouch(0);
                                        if (Applet.netManager.adControl.CheckBannerVisible()) {
                                            Applet.netManager.adControl.HideBannerAd();
                                        }
                                    } else if (Applet.KeyPressCheck(16)) {
                                        bViewBoard = false;
                                        Sound.SetEf(Rid.snd_btn_out, 0);
                                        SetTouch(0);
                                    }
                                }
                                break;
                            case 51:
                            case 52:
                            case 53:
                                if (!bTwoSelect) {
                                    int iSel;
                                    if (Applet.KeyPressCheck_Ctrl(14) && !bViewBoard) {
                                        keyStore = 14;
                                        iSel = 0;
                                    } else if (Applet.KeyPressCheck_Ctrl(15) && !bViewBoard) {
                                        keyStore = 15;
                                        iSel = 1;
                                    } else {
                                        iSel = -1;
                                    }

                                    // With no choice made, only the board keys are handled; the
                                    // break leaves the play-state switch and still reaches
                                    // KeyPressReset.
                                    if (iSel != 0 && iSel != 1) {
                                        if (Applet.KeyPressCheck(10)) {
                                            bViewBoard = !bViewBoard;
                                            Sound.SetEf(Rid.snd_btn_out, 0);
                                            SetTouch(0);
                                        } else if (Applet.KeyPressCheck(16)) {
                                            bViewBoard = false;
                                            SetTouch(0);
                                        }
                                        break;
                                    }

                                    bTwoSelect = true;
                                    // 결과 정하기!
                                    if (m_PlayState == 53) {
                                        // In state 53 only the second choice (iSel 1) changes the
                                        // player's cards; both choices move on to state 43.
                                        if (iSel == 1) {
                                            m_Player[m_CurPlayer].SetGetCard(32, 1);
                                            m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
                                        }
                                        DelayState_Out(43, 6);
                                    } else {
                                        if (m_PlayState == 51) {
                                            // (iSel == 0) ? 1 : 0 picks the card that was not
                                            // chosen. It must be read before slot 0 is overwritten
                                            // below: with iSel 1, the unchosen card is in slot 0.
                                            m_Player[m_CurPlayer].m_NotChoBack1 = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 1 : 0];
                                            DelayState_Out(26, 6);
                                        } else if (m_PlayState == 52) {
                                            m_Player[m_CurPlayer].m_NotChoBack2 = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 1 : 0];
                                            DelayState_Out(27, 6);
                                        }
                                        // The chosen card is kept in selectCardStore and copied
                                        // into slot 0, so later code can read the choice from slot
                                        // 0 whichever slot it came from.
                                        selectCardStore = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 0 : 1];
                                        m_Player[m_CurPlayer].m_ChoCard[0] = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 0 : 1];
                                    }
                                    Sound.SetEf(Rid.snd_btn_select, 0);
                                }
                                break;
                            case 15:
                                if (m_CurPlayer == 0 && powerItemApply == ItemBox.SKILL_KIND_STEAL_SELECT_CARD) {
                                    // 아이템 3번 사용후 - 바닥 카드 선택
                                    if (itemUse_Step == 1 && Applet.KeyPressCheck(16)) {
                                        int clicked;
                                        // This loop has an empty body and stops at the first
                                        // clickable card whose 92x140 box holds the pointer.
                                        // clicked == clickCardCnt means the press hit no card.
                                        for (clicked = 0; clicked < clickCardCnt && !ClbUtil.CollisionRectPoint(clickCards[clicked].x,
                                                clickCards[clicked].y, 92, 140, TouchScreen.pointerX, TouchScreen.pointerY, 1, 1); clicked++) {
                                        }
                                        if (clicked < clickCardCnt) {
                                            if (storeCardCnt == 0) {
                                                storeCards[storeCardCnt++] = clickCards[clicked].cardIdx;
                                            } else if (storeCards[0] != clickCards[clicked].cardIdx) {
                                                storeCards[storeCardCnt++] = clickCards[clicked].cardIdx;
                                            }
                                            Sound.SetEf(Rid.snd_btn_select, 0);
                                        }
                                        // One stored card is enough to move on to step 2.
                                        if (storeCardCnt >= 1) {
                                            itemUse_Step = 2;
                                            itemUse_tick = 0;
                                        }
                                    }
                                } else if (m_CurPlayer == 0 && powerItemApply == ItemBox.SKILL_KIND_EAT_BBAK) {
                                    // 아이템 4번 사용후 - 손패 선택 (키 0 은 10번째 카드)
                                    int iSel = -1;
                                    // Keys 1..9 map to hand slots 0..8. Key 0 maps to slot 9 only
                                    // when the hand holds exactly 10 cards. The scan runs upward,
                                    // so when several keys are set the highest one wins.
                                    for (int key = 0; key <= 9; key++) {
                                        if ((Applet.keyInput & 1 << key) != 0) {
                                            if (key == 0 && pPy.m_CardCount == 10) {
                                                iSel = 9;
                                            } else if (key - 1 < pPy.m_CardCount) {
                                                iSel = key - 1;
                                            }
                                        }
                                    }
                                    // Only a slot in 0..9 whose entry is below 52 starts step 2.
                                    if (iSel >= 0 && iSel < 10 && m_Player[0].m_MyCard[iSel] < 52) {
                                        itemUse_Step = 2;
                                        itemUse_tick = 0;
                                        pPy.m_SelC = iSel;
                                    }
                                } else if (m_CurPlayer == 0 && bCardSelectPrepareOk) {
                                    boolean bSelected = false;
                                    boolean bScreenChanged = false;
                                    // The scan runs from key 18 down to 0 and handles every set
                                    // bit, so with several keys the lowest selection key sets the
                                    // final m_SelC. Once bScreenChanged is set it stays true for
                                    // the rest of the scan.
                                    for (int key = 18; key >= 0; key--) {
                                        if ((Applet.keyInput & 1 << key) != 0) {
                                            switch (key) {
                                                case 0:
                                                    if (pPy.m_CardCount == 10) {
                                                        pPy.m_SelC = 9;
                                                        bSelected = true;
                                                    }
                                                    break;
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 7:
                                                case 8:
                                                case 9:
                                                    if (key - 1 < pPy.m_CardCount) {
                                                        pPy.m_SelC = key - 1;
                                                        bSelected = true;
                                                    }
                                                    break;
                                                case 10:
                                                    Sound.SetEf(Rid.snd_card_take);
                                                    break;
                                                case 11:
                                                    Applet.changeNextScreenDirect(24, 1, 0, 0);
                                                    Applet.ChangeMoveTick(-5, 11, 0, false);
                                                    bScreenChanged = true;
                                                    break;
                                                case 14:
                                                    // Adding m_CardCount before subtracting 1 keeps the
                                                    // result from going negative: with 7 cards, slot 0
                                                    // wraps to slot 6. This assumes the hand holds at
                                                    // least one card.
                                                    pPy.m_SelC = (pPy.m_SelC + pPy.m_CardCount - 1) % pPy.m_CardCount;
                                                    UserChangeCard();
                                                    break;
                                                case 15:
                                                    // Wraps forward, so with 7 cards slot 6 goes to slot
                                                    // 0.
                                                    pPy.m_SelC = (pPy.m_SelC + 1) % pPy.m_CardCount;
                                                    UserChangeCard();
                                                    break;
                                                case 16:
                                                    bSelected = true;
                                                    break;
                                                case 17:
                                                    Applet.changeNextScreenDirect(5, 1, 0, 0);
                                                    Applet.ChangeMoveTick(-5, 17, 0, false);
                                                    bScreenChanged = true;
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // This runs for any set key, not only the selection
                                            // keys. It keeps the old g_BackEqualCard in
                                            // g_BackEqualCardOld, then takes the card now under
                                            // m_SelC, and uses 100 instead once a card is chosen.
                                            if (!bScreenChanged) {
                                                g_BackEqualCardOld = g_BackEqualCard;
                                                g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
                                                if (bSelected) {
                                                    g_BackEqualCard = 100;
                                                    // Counts down by one per chosen card and never goes
                                                    // below 0.
                                                    if (itemBox.stackCardTurnView > 0) {
                                                        itemBox.stackCardTurnView--;
                                                    }
                                                    GOSTOP_CheckBeforeSelect(pPy.m_SelC);
                                                }
                                            }
                                            // Any key pressed while enemyCardView is positive ends
                                            // that view. It also sets powerItemApply to -1, so the
                                            // item 3 and item 4 branches no longer match.
                                            if (itemBox.enemyCardView > 0) {
                                                itemBox.enemyCardView = -1;
                                                itemBox.powerItemUseArr = 0;
                                                powerItemApply = -1;
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;

            // 결과 화면
            case 53:
                // The result screen ignores keys during its first 10 ticks. Setting m_pro_tick to
                // a negative value below restarts that wait.
                if (m_pro_tick >= 10) {
                    if (m_step == 0) {
                        if (Applet.KeyPressCheck(12)) {
                            // When the rewarded button is not available, the press does nothing,
                            // and the rest of this if-chain is skipped for this key.
                            if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
                                Applet.ChangeMoveTick(-5, 12);
                                Applet.changeNextScreenDirect(38, 1, 0, 0);
                                Applet.KeyPressReset();
                                return true;
                            }
                        } else if (Applet.playMode == 1 && Applet.inviteData.curInviteData.GetSuccess() != 0) {
                            if (!bViewBoard) {
                                if (Applet.KeyPressCheck(17)) {
                                    Applet.ChangeMoveTick(-5, 17);
                                    GameMain.ChangeGameState(GameMain.GAME_STATE_END);
                                    m_pro_tick = -5;
                                }
                                if (Applet.KeyPressCheck(10)) {
                                    Applet.ChangeMoveTick(-5, 10);
                                    bViewBoard = !bViewBoard;
                                    Sound.SetEf(Rid.snd_btn_out);
                                }
                            } else {
                                bViewBoard = false;
                                Sound.SetEf(Rid.snd_btn_out);
                            }
                        } else {
                            if (Applet.KeyPressCheck(17)) {
                                // Play goes on only while both sides still have money. Otherwise
                                // the game ends: going broke leads to state 3 with the losing
                                // voice, and if only the enemy is broke the stage is cleared.
                                if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                        && CharacterManager.defaultHeroData.GetMoneyCount() > 0L) {
                                    Applet.ChangeMoveTick(-5, 17, 0, false);
                                    Applet.changeNextScreenDirect(40, 1, 0, 1);
                                } else {
                                    Applet.GamePlayFinish();
                                    if (CharacterManager.defaultHeroData.GetMoneyCount() <= 0L) {
                                        GameMain.ChangeGameState(GameMain.GAME_STATE_END);
                                        m_pro_tick = -5;
                                        Sound.SetEf(Rid.snd_btn_out, 0);
                                        GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 3, 0, 0L, 0);
                                    } else {
                                        GameMain.StageClear();
                                    }
                                }
                            } else if (Applet.KeyPressCheck(16)) {
                                Applet.ChangeMoveTick(-5, 16);
                                m_NogameCnt = 0;
                                if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                        && CharacterManager.defaultHeroData.GetMoneyCount() > 0L) {
                                    // If the push limit was reached, tick is set to -30 before the
                                    // push count goes back to 0 for the next round.
                                    if (m_PushCnt >= pushMaxNum) {
                                        tick = -30;
                                    }
                                    m_PushCnt = 0;
                                    ChangeNextProPush(1);
                                    m_pro_tick = -5;
                                    Sound.SetEf(Rid.snd_btn_out, 0);
                                    if (Applet.playMode == 1) {
                                        Applet.inviteData.curInviteData.AddStep((byte) 1);
                                        Applet.SaveFile(13, 0, 0);
                                    }
                                }
                            } else if (Applet.KeyPressCheck(14)) {
                                // 밀기 확인 메시지
                                if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                        && CharacterManager.defaultHeroData.GetMoneyCount() > 0L
                                        && m_Player[1].gameCha.charInfo.GetMoneyCount() > 0L
                                        && m_Winner == 0 && m_PushCnt < pushMaxNum) {
                                    Applet.ChangeMoveTick(-5, 14);
                                    m_NogameCnt = 0;
                                    m_step = 1;
                                    tick = 0;
                                    SetTouch(0);
                                    // Text index 1 is used only while the message is wrapped into
                                    // the 400x200 area, then set back to 0.
                                    ClbTextData.SetTextIndex(1);
                                    // The message shows the multiplier and the push number for the
                                    // push that would follow, one more than the current m_PushCnt.
                                    int nextPushCnt = GameMain.gameGostop.m_PushCnt + 1;
                                    Applet.tempString = String.format("\uc774\ubc88\ud310\uc5d0 \ud68d\ub4dd\ud55c \uae08\uc561\uc744 \ubb34\ud6a8\ub85c\ud558\uace0, \ub2e4\uc74c\ud310\uc740 \ubc00\uae30\ub85c %d \ubc30 \uc801\uc6a9\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c? \n(%d\ubc88\uae4c\uc9c0 \ubc00\uae30 \uac00\ub2a5 - \uc9c0\uae08\ubc00\uba74%d\ubc88)",
                                            ClbUtil.GetDoubleXXCnt(nextPushCnt, GameMain.gameGostop.pushPerMulty, 1), 3, nextPushCnt);
                                    ClbTextData.WordWrapingPage(Applet.tempString, 400, 200, cons.TEXT_GAP_NORMAL, 1);
                                    ClbTextData.SetTextIndex(0);
                                    if (m_PushCnt > 1) {
                                        GameMain.SetVoiceSound(m_Player[(m_CurPlayer + 1) % 2].gameCha.m_style, 5, 0, 0L, 0);
                                    }
                                }
                            } else if (Applet.KeyPressCheck(15)
                                    && CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                    && CharacterManager.defaultHeroData.GetMoneyCount() > 0L) {
                                Applet.ChangeMoveTick(-5, 15);
                                // With no waiting count left, this flips the replay flag 0 and 1
                                // if replays remain, or opens the shop when none remain. The
                                // category is highlighted only when the flag turns on.
                                if (itemBox.GetCntBeforeReplay() <= 0) {
                                    m_NogameCnt = 0;
                                    if (itemBox.GetReplayCnt() > 0) {
                                        itemBox.SetCheckItemReplay((byte) (itemBox.GetCheckItemReplay() == 0 ? 1 : 0));
                                        if (itemBox.GetCheckItemReplay() == 1) {
                                            itemBox.curSelectCat = ItemBox.CAT_KIND_REPLAY;
                                            itemBox.tick_clickCat = ItemBox.TIME_EXPLAIN_POPUP;
                                        }
                                    } else {
                                        Applet.changeNextScreenDirect(6, 1, 0, 5);
                                    }
                                } else {
                                    itemBox.curSelectCat = ItemBox.CAT_KIND_REPLAY;
                                    itemBox.tick_clickCat = ItemBox.TIME_EXPLAIN_POPUP;
                                }
                            }
                            // This runs after the key chain above. Once the board is open, any key
                            // closes it.
                            if (!bViewBoard) {
                                if (Applet.KeyPressCheck(10)) {
                                    Applet.ChangeMoveTick(-5, 10);
                                    bViewBoard = !bViewBoard;
                                    Sound.SetEf(Rid.snd_btn_out);
                                }
                            } else {
                                bViewBoard = false;
                                Sound.SetEf(Rid.snd_btn_out);
                            }
                        }
                        if (Applet.KeyPressCheck(11)) {
                            Applet.ChangeMoveTick(-5, 11);
                            // Flips the extra result info between 0 and 1.
                            gameResult_ex = (gameResult_ex + 1) % 2;
                        }
                    } else if (m_step == 1) {
                        // 밀기 확인
                        if (Applet.KeyPressCheck(17)) {
                            // This only sets tick and does not change m_step, so the confirmation
                            // stays on screen.
                            tick = -15;
                        } else if (Applet.KeyPressCheck(16)) {
                            // The turn money is taken before the push count goes up. Both
                            // characters are then saved so the loss and the new count persist
                            // together.
                            PY_PushSubtractMoney(m_TurnMoney);
                            m_PushCnt++;
                            m_step = 2;
                            SetTouch(0);
                            Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
                            Applet.SaveFile(4, CharacterManager.pChar_enemy.cha_kind, 0);
                            Sound.SetEf(Rid.snd_eff_push, 0);
                            if (m_PushCnt > 2) {
                                GameMain.SetVoiceSound(m_Player[(m_CurPlayer + 1) % 2].gameCha.m_style, 3, 0, 0L, 0);
                            }
                        }
                    } else if (m_step == 2) {
                        // In step 2 any key starts the next round.
                        ChangeNextProPush(1);
                        m_pro_tick = -10;
                        Sound.SetEf(Rid.snd_btn_out, 0);
                    }
                }
                break;
        }
        // Every path that reaches here clears the keys, so each press is acted on only once.
        Applet.KeyPressReset();

        return true;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    public int UpdateGame()
    {                
        tick++;        
        // update process        
        m_Player[0].Update();    
        m_Player[1].Update();
        gameInfo.Update();        

        if( gameEvent.bAction == false){
            // A running script returns early, skipping the tick counters and the sound flush
            // below; players and gameInfo still update every tick.
            if( UpdateScript() == true)
                return 0;
        }
        
        if( skillDefenceTick > 0 )
            skillDefenceTick--;
                
        m_pro_tick++;
        
        // Cleared every tick, so the eaten-card view lasts only while the touch on clk_value 10 is
        // held in play.
        viewEatCard = 0;                        
        
        //////////////////////////////////////////////////////////////////////
        // 1 : before update // 2 : next update
        
        if(m_Pro_runState == 2 && m_pro_tick>5)
        {
            ChangeProcessState(m_NextPro);
            // Overrides the 0 set inside ChangeProcessState, so the new state's "before update"
            // phase counts from 1 and ends once the tick passes 5.
            m_pro_tick = 1;                        
        }
        
        if(m_Pro_runState == 1 && m_pro_tick>5)
        {
            m_Pro_runState = 0;                        
        }
        //////////////////////////////////////////////////////////////////////        
        switch(m_CurrentPro)
        {
        case 1:     // intro
        	
            if(m_pro_tick>10)
            {
                ChangeProcessState(40);
                Applet.MakeBackImage( 1, 0,0);
            }
            break;
        //////////////////////////////////////////////////////////////////////////////////////////////////
        case 2:     // select first
            UpdateSelctFirst();
            break;
            
        case 40:    // card give
            UpdateCardGive();
            break;
            
        case 41:    // stage info
            UpdateStageInfo();
            break;

        case 45:    // payout table
            if( m_Pro_runState == 2 && m_pro_tick > 5)
            {
            	GameMain.TempImageDeleteAll();
            	ChangeProcessState(50);            	
            }
            break;
            
        case 50:    // play
            
            m_GameFocus_tick++;
            // The pre-decrement switches focus exactly once, when the delay reaches zero; a delay
            // of 1 switches on the next tick, and 0 means no pending switch.
            if( m_GameFocus_delay>0 && --m_GameFocus_delay==0  )
                ChangeGameFocus(m_NextGameFocus);                                
            
            // Input and events run only at focus 0, so any other focus freezes play.
            if(m_GameFocus == 0 )
            {
            	if( gameEvent.bGamePause == false)	//[이벤트]연출 발동중엔 입력정지
            		GOSTOP_PlayControl();
                
                if( gameEvent.bAction == true){
                    EVE_Control();
                }
                if( TouchScreen.bTouch == true && TouchScreen.clk_value == 10)
        			viewEatCard = 1;
            }            
            break;        
            
        case 53:    // game result
            UpdatePlayResult();
            break;
        //////////////////////////////////////////////////////////////////////////////////////////////////
        }
        // A negative m_SoundIndex means nothing is queued; at most one effect plays per tick, and
        // any strike power replaces it with effect 9.
        if(m_SoundIndex>=0)
        {
        	if(m_StrikePower>0)
        		m_SoundIndex =Rid.snd_card_strike_2;
        	Sound.SetEf(m_SoundIndex, 1);
			m_SoundIndex =-1;
			m_StrikePower = 0;
        }        
        return 0;
    }

    //////////////////
    public void PaintGame()
    {
        int ax = Graph.lcd_cw;
        int ay = 0;
        /////////////////////////////////////////////        
        switch(m_CurrentPro)
        {
        case 1:     // intro
            BC_DrawBack(ax, ay);
            BC_DrawUi(ax, ay);
            break;
        ////////////////////////////////////////////////////////
        case 2:     // select first
            BC_DrawBack(ax, ay);
            BC_DrawUi(ax, ay);                                                
            PaintSelectFirst(ax, Graph.lcd_ch - 60);
            break;
        ////////////////////////////////////////////////////////                                
        case 40:    // card give
        	PaintCardGive(ax, ay);
        	break;
        ////////////////////////////////////////////////////////
		case 41:    // stage info
            DrawMainLoop(ax, ay);
            if( bViewBoard == false )
            	PaintStageInfo(ax, Graph.lcd_ch + ay - 90, imgTemp_play,  m_Pro_runState, m_pro_tick);
			break;
		case 45:    // payout table
            BC_DrawBack(ax, ay);
            BC_DrawUi(ax, ay);
            GameMain.DrawPayoutTable(ax, Graph.lcd_h + ay , m_Pro_runState, m_pro_tick);                
			break;
        case 50:    // play
            DrawPlayLoop(ax, ay);
            break;
        case 52:    // day mission success
            DrawPlayLoop(ax, ay);
            PaintDayMissionSuccess();
            break;
        case 53:    // game result
            DrawPlayLoop(ax, ay);
            PaintPlayResult(ax, ay);                
            break;
        }            
            
        // Drawn last, so the script appears above every state's screen.
        if(Applet.gameScript.scriptMode>0){
            Applet.gameScript.Draw();
        }
                        
    }

	public void StartGamePlay()
	{		
		ChangeProcessState(1);
	}

    public void TempImageDeleteAll()
    {
        // The loop bounds must match the sizes of imgTemp_play (25) and aniTemp_play (3).
        for( int i = 0;i<PLAY_TEMP_IMG_MAXNUM;i++){
            cons.SAFE_DELETE_IMAGE( imgTemp_play[i]);
            imgTemp_play[i] = null;
        }    
        for( int i = 0;i<PLAY_TEMP_ANI_MAXNUM;i++){
            cons.SAFE_DELETE_ANICONTAINER( aniTemp_play[i] );
            aniTemp_play[i] = null;
        }                
    }

    public void TempImageDelete(int index)
    {                      
        cons.SAFE_DELETE_IMAGE( imgTemp_play[index] );
        imgTemp_play[index] = null;        
    }

	public void UserChangeCard(){
		m_CardFlashTick = -1;
	}

    public void SetEGXY(int id){
        EQX = m_BCard[id].x;
        EQY = m_BCard[id].y;
    }

    public void DelayState_Out(int state, int tick){
        m_delay_state_out = tick;
        m_NextState = state;
    }

    public void DelayState_In(int state, int tick){
        m_delay_state_in = tick;
        m_NextState = state;
    }

    /**
     * Both delayed focus changes free all temp images at once, so images for the next focus must
     * be loaded after this call.
     */
    public void DelayGameFocus_Out(int state, int tick){
        m_GameFocus_delay = tick;    
        m_NextGameFocus = state;
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 2;    
        TempImageDeleteAll();
    }

    public void DelayGameFocus_In(int state, int tick){
        m_GameFocus_delay = tick;
        m_NextGameFocus = state;    
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 1;    
        TempImageDeleteAll();
    }

    public void ChangeGameFocus(int state)    {
        m_GameFocus = state;
        m_GameFocus_tick = 0;
        SetTouch(0);           
    }

    public void ChangeProState_RunState(int state)
    {
        m_Pro_runState = state; // 0   stop // 1   before update // 2   next update        
        m_pro_tick = 0;
    }

    public void ChangeNextProPush(int pro){
        m_NextPro = pro;
        ChangeProState_RunState(2);
    }

	public void ChangeProcessState(int pro)
    {
		//광고중지
		if(m_CurrentPro == 53)
			Applet.netManager.adControl.HideBannerAd();

        m_BeforePro = m_CurrentPro;
        m_CurrentPro = pro;
        m_step = 0;
        ChangeProState_RunState(1); // 0   stop // 1   before update // 2   next update
 
        // Runs before the per-state loads below; loading first would have the new images freed at
        // once.
        TempImageDeleteAll();
        
        switch(m_CurrentPro)
        {            
        case 1:     // intro
        	GOSTOP_StageInit();
            break;
        case 41:    // stage info
			bViewBoard = false;
            checkStageSkill = false;
            // Slot 3 stays empty in this state.
            imgTemp_play[0] = ClbLoader.CreateImage(  Rid.i_gst_start_popup  ,  0,0);
			imgTemp_play[1] = ClbLoader.CreateImage(  Rid.i_gst_num_mission  ,  0,0);
			imgTemp_play[2] = ClbLoader.CreateImage(  Rid.i_gst_btn_booster  ,  15,0);
			imgTemp_play[4] = ClbLoader.CreateImage(  Rid.i_item_stage_name  ,  0,0);
			imgTemp_play[5] = ClbLoader.CreateImage(  Rid.i_gst_stage_pack  ,  0,0);
            Sound.SetEf(Rid.snd_popup, 0);
			break;
       
        case 2:     // select first
        	GOSTOP_StageInit();

            // The bound 5 matches the length of GwangCardIndex.
            int myindex = ClbUtil.Rand(5);
            
            // Either slot gets the chosen entry with equal odds, and the other gets that entry
            // plus 3; index 2 gives cards 28 and 31.
            if( ClbUtil.Rand(100) < 50 )    {
                m_Player[0].m_ChoCard[0] = GwangCardIndex[myindex];    
                m_Player[0].m_ChoCard[1] = GwangCardIndex[myindex]+3;
            }                        
            else
            {
                m_Player[0].m_ChoCard[1] = GwangCardIndex[myindex];    
                m_Player[0].m_ChoCard[0] = GwangCardIndex[myindex]+3;
            }            
            imgTemp_play[0] = ClbLoader.CreateImage( Rid.i_play_arrow_largy_select ,  15,0);
			imgTemp_play[1] = ClbLoader.CreateImage( Rid.i_play_txt_select_start_card ,  0,0);
			imgTemp_play[2] = ClbLoader.CreateImage( Rid.i_play_txt_first_user ,  0,0);
			imgTemp_play[3] = ClbLoader.CreateImage( Rid.i_play_txt_first_com  ,  0,0);
            break;
            
        case 40:    // card give
        	// Voice follows whoever moves first, so m_CurPlayer must already be set.
        	GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, this.stageMulty, 0, 0);
            break;
        
        case 53:    // game result
            // 컴퓨터 차례에 끝나면 상대가 가진 32번 카드를 돌려받는다
            if( m_CurPlayer == 1 && m_Player[m_CurPlayer].GetCardCount(8) >= 10
                    && m_Player[(m_CurPlayer + 1) % 2].GetCardRelativeIndex(6, 32) > -1 ) {
                int other = (m_CurPlayer + 1) % 2;
                int cnt = m_Player[other].GetCardCount(8);
                if( cnt > 0 && cnt < 8 ) {
                    m_Player[other].SetGetCard(32, 1);
                    m_Player[other].CardDelete_Kind(6, 32);
                }
            }
        	Applet.netManager.adControl.ShowBannerAll(); //광고 다시 보여주기
        	Applet.bPlaying = false;
        	itemBox.StageEnd();
            bViewBoard = false;
            result_step = 0;
            CalcGameResult();
            
            if( Applet.playMode == 1 ) {
            	int in_money = EventQuest.CheckQuestScore(this, Applet.inviteData.curInviteData);
                boolean update_success=false;
                
            	// A negative score ends the quest as failed; a positive one is added and succeeds
            	// once the challenge score is reached; zero fails only after the allowed number of
            	// plays.
            	if(in_money<0 )
                {
                    Applet.inviteData.curInviteData.SetSuccess((short)-1);    //실패
                    update_success = true;
                }
                else if( in_money > 0 )
                {            
                    Applet.inviteData.curInviteData.AddScore(in_money);    // 발생점수 누적
                    
                    if(Applet.inviteData.curInviteData.GetScore() >= Applet.inviteData.curInviteData.GetChallengeScore() )    {
                    	Applet.inviteData.curInviteData.SetSuccess((short)1);    //성공                                        
                    	Applet.inviteData.AddClearTotalCnt(1);
                    	EventQuest.ApplyQuestSuccess(Applet.inviteData.curInviteData.GetKind());    	//퀘스트별 클리어 횟수 업데이트
                    }
                    // Set even without success, because the added score must also be saved.
                    update_success=true;
                }
                else
                {
                	if(Applet.inviteData.curInviteData.GetStep() >= Applet.inviteData.curInviteData.GetChallengeStep() ){	//플레이횟수
                		Applet.inviteData.curInviteData.SetSuccess((short)-1);    //실패
                		update_success = true;
                	}
                }

                if(update_success){
                	Applet.SaveFile( 13, 0,0);                	
                }

            }
            else if( Applet.playMode == 2 ){
            	Applet.eventRegist.UpdateResult();
            }
            
            GameChar me_char = m_Player[0].gameCha;
            GameChar cpu_char = m_Player[1].gameCha;
            // Only story mode (playMode 0) raises the hero level when the computer's money runs
            // out.
            if( cpu_char.charInfo.GetMoneyCount() <= 0 && Applet.playMode == 0 ){                

                GameMain.StageClearApply();
            }
            
            m_GameForceStop = 0;
            
            // 게임 결과 누적
            if( m_Winner == 0 && (m_Player[0].m_TotalScore>= 7) ){
                // Must run before entry 0 is overwritten, so the older results move to the later
                // slots.
                ClbUtil.memcpy( m_GameResultMoneyArr, 0, m_GameResultMoneyArr, 1,2);
                m_GameResultMoneyArr[0] = m_Player[0].m_VScore;
            }            
            // 게임결과 저장
            Applet.SaveFile( 1, 0, 0);                
            Applet.SaveFile( 17, 0, 0);                
            Applet.SaveFile( 4, CharacterManager.defaultHeroIndex , 0);
            // The opponent's save is written only in story mode.
            if( Applet.playMode == 0 )
            	Applet.SaveFile( 4, cpu_char.cha_kind , 0);                

            // The player counts as winner when the computer is out of money, or when the player
            // won the hand while still holding money; the winner gets face 1 and the loser face 2.
            if( cpu_char.charInfo.GetMoneyCount() <= 0 || ((me_char.charInfo.GetMoneyCount() > 0) && m_Winner == 0) ) {
            	// player 승리
            	m_Player[0].m_Face = 1;
            	m_Player[1].m_Face = 2;
            }
            else{
            	// 컴퓨터 승리
            	m_Player[0].m_Face = 2;
            	m_Player[1].m_Face = 1;
            }
            CharacterManager.ChangeCharFaceControl( m_Player[0].gameCha.cha_kind, m_Player[0].m_Face, 5000, false, 0);
            CharacterManager.ChangeCharFaceControl( m_Player[1].gameCha.cha_kind, m_Player[1].m_Face, 5000, false, 1);
            
            
            // Loaded after TempImageDeleteAll at the top of this method, so they last until the
            // next process change.
            imgTemp_play[1] = ClbLoader.CreateImage(   Rid.i_result_winner  ,  15,0);
            imgTemp_play[2] = ClbLoader.CreateImage(   Rid.i_btn_result_detail  ,  15,0);
            
            Sound.SetEf(Rid.snd_btn_out, 0);            

            break;
            
        case 45:    // payout table
        	GameMain.SetPayoutTable(1);
			break;
        case 52:    // day mission success
            Applet.dayMission.ApplyMissionSuccess();                    
            Sound.SetEf(Rid.snd_mission_success, 0);
    		break;
        default:
            break;
        }            
        
        SetTouch( 0);
    }

    public  void ChangePlayState_Check(int in_state)
    {
        //play state 
        if( in_state < 0 ) 
            return;
        
        if( in_state != m_PlayState )    
        {
        	ChangePlayState( in_state);
        }
    }

    /**
     * Enters state _Param and always returns true. It resets the tick counter and the force flag
     * and frees imgTemp_play, so anything a state loaded lasts only until the next change.
     */
    public boolean ChangePlayState(int _Param)
    {
        GamePlayer PlayerTurn = m_Player[m_CurPlayer];

        // This must run before m_PlayState is overwritten below, because it reacts to the state
        // being left: leaving 26 records the new state as m_TurnupState, and leaving 50 hides the
        // banner.
        if (m_PlayState == 26)
        {
            m_TurnupCard = 100;
            m_TurnupState = _Param;
        }
        else
        if (m_PlayState == 50)
            Applet.netManager.adControl.HideBannerAd();

        m_BeforeState = m_PlayState;
        m_PlayState = _Param;

        m_tick_state = 0;
        m_bForceNextState = false;
        // Runs before the switch, so the images that states 50 to 53 load below survive until the
        // next state change.
        TempImageDeleteAll();
        switch (_Param) {
            case 0:
                gameProStep = 1;
                return true;

            case 3: {
                // The animation receives the sum of the turn's special flags, e.g. bomb 1 and kiss
                // 1 give 2.
                int peeCount = PlayerTurn.m_BombFlag + PlayerTurn.m_ThreeFlag + PlayerTurn.m_KissFlag +
                        PlayerTurn.m_EqualFlag +
                        PlayerTurn.m_AllFlag + PlayerTurn.m_BonusFlag + PlayerTurn.m_SpecialPeeTakeFlag;

                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_TAKE_PEE, peeCount, 0, 0);
                return true;
            }

            case 4:
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_TAKE_CARD_NOT, 0, 0, 0);
                return true;

            case 5:
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_TAKE_PEE_LACK, 0, 0, 0);
                return true;

            case 6: {
                int peeCount = PlayerTurn.m_BombFlag
                        + PlayerTurn.m_ThreeFlag
                        + PlayerTurn.m_KissFlag
                        + PlayerTurn.m_EqualFlag
                        + PlayerTurn.m_AllFlag
                        + PlayerTurn.m_BonusFlag
                        + PlayerTurn.m_SpecialPeeTakeFlag;

                // The same flag sum sets how many cards PY_GetBloodCard takes. The flags are
                // cleared afterwards so the next pass cannot count them again. m_SelfThreeFlag is
                // also cleared, though it is not in the sum.
                PY_GetBloodCard(peeCount);
                SetTakeCardInitPosition(PlayerTurn, 0);

                PlayerTurn.m_BombFlag = 0;
                PlayerTurn.m_ThreeFlag = 0;
                PlayerTurn.m_KissFlag = 0;
                PlayerTurn.m_EqualFlag = 0;
                PlayerTurn.m_AllFlag = 0;
                PlayerTurn.m_BonusFlag = 0;

                PlayerTurn.m_SelfThreeFlag = 0;
                PlayerTurn.m_SpecialPeeTakeFlag = 0;
                return true;
            }

            case 8:
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_TAKE_CARD, m_TakeCardKind, 0, 0);
                return true;

            case 9:
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_TAKE_CARD_NOT, 0, 0, 0);
                return true;

            case 10: {
                int takeCount;
                // Only kind 4 takes m_TakeCardCount cards; every other kind takes one. Kinds 4 and
                // 8 go through PY_GetBloodCard with position mode 0; the rest use PY_TakeCard with
                // mode 1.
                if (m_TakeCardKind == 4) {
                    takeCount = m_TakeCardCount;
                } else takeCount = 1;

                if (m_TakeCardKind != 4 && m_TakeCardKind != 8) {
                    for (int je = 0; je < takeCount; je++) {
                        PY_TakeCard(m_TakeCardKind);
                    }
                    SetTakeCardInitPosition(PlayerTurn, 1);
                } else {
                    PY_GetBloodCard(takeCount);
                    SetTakeCardInitPosition(PlayerTurn, 0);
                }
                return true;
            }

            case 15:
                if (m_CurPlayer == 0) {
                    SetTouch(0);
                    UserChangeCard();
                }
                return true;

            case 21:
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_SHAKE, 0, 0, 0);
                return true;

            case 22:
                CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 30, false, m_CurPlayer);
                return true;

            case 26:
                if (PY_DifficultyTurnMix() < 0 && m_CurPlayer == 0)
                    PY_UserHelpAfter();
                return true;

            case 40: {
                GOSTOP_CheckPickup(); // 피검색

                if (bServiceCardTakePee) {
                    // Scans picked cards from m_PickupCount down to 0; a negative count skips the
                    // loop. Each index from 48 to 51 adds one bonus flag.
                    for (int i = m_PickupCount; i >= 0; i--) {
                        if (PlayerTurn.m_PicCard[i] >= 48 && PlayerTurn.m_PicCard[i] <= 51) {
                            PlayerTurn.m_BonusFlag++;
                        }
                    }
                }

                // Each listed card picked up this turn adds one gauge step, e.g. picking up 0 and
                // 48 gives 2. With no matches the gauge is left alone.
                int specialPickupCount = 0;

                for (int i = 0; i < 5; ++i)
                    if (PlayerTurn.CheckPickupCard(GwangCardIndex[i])) {
                        ++specialPickupCount;
                    }

                if (PlayerTurn.CheckPickupCard(32)) {
                    ++specialPickupCount;
                }
                if (PlayerTurn.CheckPickupCard(41)) {
                    ++specialPickupCount;
                }
                if (PlayerTurn.CheckPickupCard(47)) {
                    ++specialPickupCount;
                }
                if (PlayerTurn.CheckPickupCard(48)) {
                    ++specialPickupCount;
                }
                if (PlayerTurn.CheckPickupCard(49)) {
                    ++specialPickupCount;
                }
                if (PlayerTurn.CheckPickupCard(50)) {
                    ++specialPickupCount;
                }

                if (PlayerTurn.CheckPickupCard(51)) {
                    ++specialPickupCount;
                }

                if (specialPickupCount > 0) {
                    PushDrawGageIncrease(specialPickupCount);
                }
                return true;
            }

            case 41:
                // The animation plays only when nothing was picked up and m_MkCk[6] is clear. The
                // mark is then cleared, so it suppresses just one time.
                if (m_PickupCount < 0 && PlayerTurn.m_MkCk[6] == 0) {
                    SetAniEvent(m_CurPlayer, EvtAction.EVEACT_HEADING, 0, 0, 0);
                }

                PlayerTurn.m_MkCk[6] = 0;
                return true;

            case 42: // 싹쓸이
                PlayerTurn.m_AllFlag = 1;
                PlayerTurn.clearAllCnt++;
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_ALL_THREE, 0, 0, 0);
                return true;

            case 45:
                bTwoSelect = false;
                if (Applet.dayMission.UpdateResult() > 0) {
                    ChangeProcessState(52);
                    return true;
                }
                ChangeProcessState(53);
                return true;

            case 50:
            case 51:
            case 52:
            case 53:
                bTwoSelect = false;
                if (_Param == 50) {

                    CheckScoreMoney(1);

                    // Once the turn limit is reached, the message is replaced by state 82. The
                    // nested call sets m_BeforeState to 50.
                    if (m_PlayCount >= playTurnMaxCount) {
                        ChangePlayState(82);
                        return true;
                    }

                    // The opponent voice needs more than two Go calls and player 1 VScore below 3.
                    // It also needs either a turn score over 100 that beats Rand(200), or turn
                    // money above a quarter of player 1's money, e.g. more than 250 when player 1
                    // holds 1000.
                    if (PlayerTurn.m_GoCnt > 2 && m_Player[1].m_VScore < 3
                            && ((m_TurnScore > 100 && ClbUtil.Rand(200) < m_TurnScore)
                            || m_TurnMoney > m_Player[1].gameCha.charInfo.GetMoneyCount() / 4L)) {
                        GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 5, 0, 0L, 0);
                    }

                    // The banner appears only while the Go count is below the configured
                    // threshold.
                    if (PlayerTurn.m_GoCnt < fbrconfig.getGOSTOP_BANNER_CNT())
                        Applet.netManager.adControl.ShowBannerAll();
                }
                bViewBoard = false;

                if (_Param == 50) {
                    imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_play_arrow_largy_select, 15, 0);
                    imgTemp_play[6] = ClbLoader.CreateImage(Rid.i_play_arrow_txt_go, 15, 0);
                } else {
                    imgTemp_play[1] = ClbLoader.CreateImage(Rid.i_play_arrow_largy_select, 15, 0);
                    if (_Param == 53) {
                        imgTemp_play[2] = ClbLoader.CreateImage(Rid.i_play_arrow_select_txt, 0, 0);
                    }
                }

                SetTouch(0);
                Sound.SetEf(Rid.snd_game_popup, 0);
                return true;

            case 57:
                CheckScoreMoney(1);
                if (m_PlayCount >= playTurnMaxCount) {
                    ChangePlayState(82);
                    return true;
                }
                return true;

            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                // States 69 to 73 set m_Emergency[0..4] and play animation state minus 12, e.g. 69
                // plays 57. m_PlayState already equals _Param here.
                PlayerTurn.m_Emergency[_Param - 69] = 1;
                // The face argument is 1 on player 1's turn and 3 on player 0's.
                CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind, m_CurPlayer != 0 ? 1 : 3, 30, false);
                SetAniEvent(m_CurPlayer, m_PlayState + 57 - 69, 0, 0, 0);
                return true;

            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
                // States 74 to 78 mark the opponent's slots 0 to 4 with -8, then go straight to
                // calculation in state 44.
                PlayerTurn.OtherPlayer.m_Emergency[_Param - 74] = -8;
                CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind, m_CurPlayer != 0 ? 1 : 3, 30, false);
                ChangePlayState(44);
                return true;

            case 83:
                // The no-game counter saturates at 3.
                if (++m_NogameCnt > 3) m_NogameCnt = 3;
                m_GameForceStop = 0;

                // Progress is saved before the closing animation starts.
                Applet.SaveFile(1, 0, 0);
                Applet.SaveFile(2, 0, 0);
                Applet.SaveFile(17, 0, 0);
                Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_NAGARY, 0, 0, 0);
                return true;

            case 90:
                CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 40, false, m_CurPlayer);
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_CARD_4, 0, 0, 0);
                return true;

            case 94:
            case 103:
                SetAniEvent(m_CurPlayer, EvtAction.EVEACT_TAKE_PEE, 1, 0, 0);
                return true;

            case 95:
            case 104:
                PY_GetBloodCard(1);
                SetTakeCardInitPosition(PlayerTurn, 0);
                return true;

            // 아래 상태들은 공통 이벤트 애니메이션 처리로 넘어감
            case 55:
            case 56:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 65:
            case 66:
            case 67:
            case 68:
            case 80:
            case 81:
            case 82:
            case 93:
                break;

            default:
                return true;
        }


        int _a = m_CurPlayer;
        int _move = 0;
        int iTime = 0;
        int iMove = 0;

        // Only 81 and 82 settle score money, with mode 0; states 50 and 57 use mode 1.
        if (_Param == 81 || _Param == 82) {
            CheckScoreMoney(0);
        }

        // m_PlayState equals _Param here. States 61 and 93 match no case, so nothing plays. State
        // 56 plays an animation but has no face change because iTime stays 0.
        switch (m_PlayState) {
            case 55:
                _move = EvtAction.EVEACT_FIRST_GO;
                iTime = -40;
                iMove = 1;
                break;
            case 56:
                _move = EvtAction.EVEACT_NINECARD_COM;
                break;
            case 58:
                _move = EvtAction.EVEACT_GWANG_3;
                iTime = -40;
                iMove = 1;
                break;
            case 59:
                _move = EvtAction.EVEACT_GWANG_4;
                iTime = -50;
                iMove = 1;
                break;
            case 60:
                _move = EvtAction.EVEACT_GWANG_5;
                iTime = -60;
                iMove = 1;
                break;
            case 62:
                _move = EvtAction.EVEACT_MISSION_CLEAR;
                iTime = -40;
                iMove = 1;
                break;
            case 65:
                _move = EvtAction.EVEACT_GODORY;
                iTime = -40;
                iMove = 1;
                break;
            case 66:
                _move = EvtAction.EVEACT_CHUNGDAN;
                iTime = -40;
                iMove = 1;
                break;
            case 67:
                _move = EvtAction.EVEACT_HONGDAN;
                iTime = -40;
                iMove = 1;
                break;
            case 68:
                _move = EvtAction.EVEACT_CHODAN;
                iTime = -40;
                iMove = 1;
                break;
            case 80:
                _move = EvtAction.EVEACT_GO;
                iTime = -60;
                iMove = 1;
                break;
            case 81:
            case 82:
                _move = EvtAction.EVEACT_STOP;
                iTime = -60;
                iMove = 1;
                break;
        }

        if (_move > 0) {
            SetAniEvent(_a, _move, 0, 0, 0);

            if (iMove > 0 && iTime != 0) {
                // The face duration is the magnitude of iTime, e.g. -60 gives 60.
                CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, iMove, cons.ABS(iTime), false, m_CurPlayer);
            }
        }
        return true;
    }

    /**
     * Always returns true. It resets the mover's order and re-sorts both hands.
     */
    public boolean SetPlayerFocus() {
        m_Player[m_CurPlayer].MyOrderInit();
        m_Player[0].MyCardSort();
        m_Player[1].MyCardSort();

        return true;
    }

    /**
     * Called once per tick. The guards below run in order, and most return early, so at most one
     * gate blocks the state dispatch.
     */
    public void GOSTOP_PlayControl() {
        GamePlayer player = m_Player[m_CurPlayer];

        m_tick_state++;

        m_CardFlashTick++;

        // While a delay is pending, nothing else runs; m_NextState is entered on the tick the
        // count reaches 0.
        if (m_delay_state_out > 0) {
            if (--m_delay_state_out == 0) {
                ChangePlayState_Check(m_NextState);
            }
            return;
        }
        // Step 0 stalls the control for 8 ticks, since the counter must exceed 7, before moving to
        // step 1.
        if (itemUse_Step == 0) {
            if (++itemUse_tick > 7) {
                itemUse_tick = 0;
                itemUse_Step = 1;
            }
            return;
        }
        if (cardSendMoveState == CARD_SEND_MOVE_ING) {
            // The card move updates without returning, so the state dispatch still runs in the
            // same tick.
            Update_CardSendMove();
        }
        if (bServiceTurnupTakeCard > 0) {
            ServiceTurnupTakeCard();
            return;
        }
        // A strike is cancelled as soon as the touch is released.
        if (cardStrikeState == 1) {
            if (TouchScreen.bTouch != true)
                cardStrikeState = -1;
        }

        switch (m_PlayState) {
            case 0:
            case 1:
            case 2:
                ChangePlayState_Check(GOSTOP_ControlStart());
                break;

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 94:
            case 95:
            case 96:
            case 103:
            case 104:
            case 105:
                ChangePlayState_Check(GOSTOP_ControlTakePee());
                break;

            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                ChangePlayState_Check(GOSTOP_ControlTakeCard());
                break;

            case 13:
                if (SetPlayerFocus())
                {
                    // On the first turn, m_Mission[9] decides between process state 41 and a
                    // pushed process 50 with a restart from state 0. Later turns go to card
                    // select.
                    if (m_PlayCount == 0) {

                        if (m_Mission[9] == 0)
                            ChangeProcessState(41);
                        else {
                            ChangeNextProPush(50);
                            ChangePlayState(0);
                        }
                    } else ChangePlayState(15);

                }

                userSleepTick = 0;
                bCardSelectPrepareOk = false;
                break;

            case 14:

                // m_PlayCount rises once per player switch, so with a limit of 18 the game ends at
                // 83 when the count reaches 19.
                if (m_PlayCount >= playTurnMaxCount + 1) {
                    ChangePlayState(83);
                    break;
                }

                // Applies only to player 1, and at most once per flag. If card 32 is held under
                // kind 6, it moves to the taken cards and the score is recalculated.
                if (m_CurPlayer == 1 && m_Player[m_CurPlayer].bAsk_10_pee == false) {
                    if (m_Player[m_CurPlayer].GetCardRelativeIndex(6, 32) > -1) {
                        m_Player[m_CurPlayer].bAsk_10_pee = true;
                        m_Player[m_CurPlayer].SetGetCard(32, 1);
                        m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
                        m_Player[m_CurPlayer].GetScore(255);
                    }
                }


                m_PlayCount++;

                m_Player[m_CurPlayer].m_MyOrder = 0;

                // Turns alternate between players 0 and 1. m_MyOrder 1 marks the player to move.
                if (m_CurPlayer == 0)
                    m_CurPlayer = 1;
                else m_CurPlayer = 0;

                m_Player[m_CurPlayer].m_MyOrder = 1;
                ChangePlayState(13);

                BC_UiCardMoveSort();
                break;

            case 15: {
                // While an item is pending or newly chosen, card selection is skipped for that
                // tick.
                if (powerItemApply != -1) {
                    PowerItemApply();
                    return;
                }
                int useItem = PowerItemUseCheck();
                if (useItem != -1) {
                    powerItemApply = useItem;
                    return;
                }
                ChangePlayState_Check(GOSTOP_ControlCardSelect());
                // The idle counter wraps to 0 after 1000 and is reset in state 13.
                if (++userSleepTick > 1000) {
                    userSleepTick = 0;
                }
                bCardSelectPrepareOk = true;
                break;
            }

            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 47:
                // Stores which choice state is active so GOSTOP_ControlChoice can branch on it.
                // State 612 below does the same for turnup.
                player.m_PlayState_Choice = m_PlayState;
                ChangePlayState_Check(GOSTOP_ControlChoice());
                break;

            case 25:
                ChangePlayState_Check(GOSTOP_ControlThrow());
                break;

            case 26:
                ChangePlayState_Check(GOSTOP_CheckTurnup());
                break;

            case 27:
                ChangePlayState_Check(GOSTOP_ControlTurnup_End());
                break;

            case 28:
                ChangePlayState_Check(GOSTOP_ControlTurnUpThrow());
                break;

            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 48:
                player.m_PlayState_Turnup = m_PlayState;
                ChangePlayState_Check(GOSTOP_ControlTurnup());
                break;

            case 40:
            case 41:
            case 42:
                ChangePlayState_Check(GOSTOP_ControlPickup());
                break;

            case 43:
                // State 43 only passes straight through to calculation.
                ChangePlayState(44);
                break;

            case 44:
                ChangePlayState_Check(GOSTOP_ControlCalculation(0));
                break;

            case 50:
            case 51:
            case 52:
            case 53: {
                ChangePlayState_Check(GOSTOP_ControlMessage());
                break;
            }

            case 54:
                ChangeProcessState(1);
                break;

            case 55:
            case 56:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 80:
            case 81:
            case 82:
            case 83:
            case 87:
            case 88:
            case 89:
            case 90:
            case 93:
                ChangePlayState_Check(GOSTOP_ControlEvent());
                break;

            case 57:
            case 79:
                ChangePlayState_Check(GOSTOP_ControlGoOrStop());
                break;

            default:
                break;
        }
    }

	public void initData() {
		
		m_Player[0].gameCha = CharacterManager.pChar_hero;
		m_Player[1].gameCha = CharacterManager.pChar_enemy;
			
		int i;

		for( i=0 ; i<2 ; i++ )
		{ 
			// m_Player and m_BCard elements must already be filled in before initData runs. This
			// class only allocates the arrays, and the calls here would fail on empty entries.
			m_Player[i].init(this, CardValue);
		}

		// 플레이어 포인터 설정
		m_Player[0].OtherPlayer = m_Player[1];
		m_Player[1].OtherPlayer = m_Player[0];

		for( i=0 ; i<12 ; i++ )
		{
			m_BCard[i].init();
		}

		m_BigCard.init();
		gameEvent.init();
		InitAiData();

		m_GameFocus = 0;
		m_Winner = 0;

		InitCardGive();
			
		m_TurnMoney = 0;
		
		m_TurnScore = 0;

		m_DefMoney = 1;

		m_NogameCnt = 0;
		m_PushCnt = 0;

		m_GameForceStop = 0;
		m_calcStraightWin = 1;			// 첫판 기본값
		m_StraightWin = 0;

		m_BeforeWinner = 0;
		
		straightLose = 0;				// 연승 패배 플래그 

		bServiceCardTakePee = true;	
		
		specialClothTakePeeKind = -1;
		
		this.pushPerMulty = 2;
		this.pushMaxNum = 3;
		
		for( int m=0; m<2; m++ ){

			touchArea_pos_x[m] = 0;
			touchArea_pos_y[m] = 0;
		}
		
		// 모드에 따라서 기본 배팅 머니 설정
		if( Applet.playMode == 0 ){
			
			// Wraps the index by modeEntryMaxnum, then clamps it to scoreMoney's last index. For
			// example, with a length-8 table, an index of 9 becomes 7.
			int moneyIndex = Applet.GetCDataIndex( 0 )%CharacterManager.modeEntryMaxnum;

			// 캐릭터데이터의 갯수와, 기본 머니값의 길이는 차이날 수 있다.
			if( moneyIndex > CharacterManager.scoreMoney.length-1 ){
				
				moneyIndex = CharacterManager.scoreMoney.length-1;
			}
			
			m_DefMoney = CharacterManager.scoreMoney[moneyIndex];

		}else if( Applet.playMode == 1 ){
			short moneyNum = Applet.inviteData.curInviteData.GetDefMoney();
			// Invite and event stakes are clamped to 1..1000. Other modes keep the default of 1
			// set above.
			if( moneyNum < 1 )
				moneyNum = 1;
			if( moneyNum > 1000 )
				moneyNum = 1000;
			
			m_DefMoney = moneyNum;
			
		}else if( Applet.playMode == 2 ){
			
			int  moneyNum = Applet.eventRegist.curEvent.GetDefMoney();
			
			if( moneyNum < 1 )
				moneyNum = 1;
			if( moneyNum > 1000 )
				moneyNum = 1000;
			
			m_DefMoney = moneyNum;
			
		}
		
		itemBox.specialChance = -1;
		itemBox.specialChanceParam = 0;
		
		gameInfo.init();
	}

	public void SetBoardPosition(){
		// Every row hangs off the screen height. With lcd_h = 1280: QY[0]=3, QY[1]=277, QY[2]=885,
		// QY[3]=1100, QY[5]=277+605/2=579, QY[10]=3+277/2=141, QY[11]=885+240/2=1005.
		QY[ 1 ] = Graph.lcd_h + BLANKET_POS_Y[1];						/// 상대의 깔개 영역
		QY[ 2 ] = Graph.lcd_h + BLANKET_POS_Y[2] + 3;						/// 가운데 카드 놓는 면
		QY[ 3 ] = Graph.lcd_h + BLANKET_POS_Y[3];						/// 내 카드의 놓일 곳
		QY[ 0 ] = Graph.lcd_h + BLANKET_POS_Y[0] + 3;
				
		QY[ 5 ] = Graph.lcd_h + BLANKET_POS_Y[1] + BLANKET_RANGE_Y[1]/2;  			
		QY[ 6 ] = QY[ 0 ];
		QY[ 7 ] = QY[ 2 ];
		QY[ 8 ] = QY[ 3 ];
		QY[ 9 ] = QY[ 5 ];
		QY[ 10 ] = QY[ 0 ] + BLANKET_RANGE_Y[0]/2;
		QY[ 11 ] = QY[ 2 ] + BLANKET_RANGE_Y[2]/2;	
		
		QY[ 15 ] = QY[ 1 ];
		
	}

	public void GOSTOP_SetBoardStyle()
	{
		// Must run first, because the layout below reads QY[3] and QY[5].
		SetBoardPosition();

			ST_BNx = Graph.lcd_cw;
		
			hasCardPosX = CARD_START_X;
			hasCardPosY = QY[3];
			
			ST_BNy = QY[5] + 5;
			
		    for( int i =0 ; i<12 ; i++ )
		    {
		    	m_BCard[i].back_index = i;

		    }

			
			// Floor piles sit around the centre. Slots 0 to 3 are at x ±140 and y ±90, slots 4 and
			// 5 are at x ±280 on the centre row, slots 6 to 9 are at x ±280 and y ±180, and slots
			// 10 and 11 are centred at y ±190.
			m_BCard[0].x = ST_BNx - 140;
			m_BCard[1].x = ST_BNx - 140;
			m_BCard[2].x = ST_BNx + 140;
			m_BCard[3].x = ST_BNx + 140;
			
			m_BCard[0].y = ST_BNy - 90;
			m_BCard[1].y = ST_BNy + 90;
			m_BCard[2].y = ST_BNy - 90;
			m_BCard[3].y = ST_BNy + 90;		
			

			m_BCard[4].x = ST_BNx - (140*2);	
			m_BCard[5].x = ST_BNx + (140*2);
				
			m_BCard[4].y = ST_BNy;
			m_BCard[5].y = ST_BNy;
			
			
			m_BCard[6].x = ST_BNx - (140*2);
			m_BCard[7].x = ST_BNx + (140*2);
			
			m_BCard[6].y = ST_BNy - (90*2);
			m_BCard[7].y = ST_BNy - (90*2);
			
			m_BCard[8].x = ST_BNx - (140*2);	
			m_BCard[9].x = ST_BNx + (140*2);
			
			m_BCard[8].y = ST_BNy + (90*2);
			m_BCard[9].y = ST_BNy + (90*2);	
			
			///////////////////////////////////////
			
			m_BCard[10].x = ST_BNx;
			m_BCard[11].x = ST_BNx;
			
			m_BCard[10].y = ST_BNy - (95*2);
			m_BCard[11].y = ST_BNy + (95*2);
			
		dumy_x = ST_BNx;
		dumy_y = ST_BNy - 20;
		
		EQX = dumy_x;
		EQY = dumy_y;
			
	}

	public void GOSTOP_InitCard()
	{
		ClbUtil.MixArray_Byte( this.m_GameCard , 0 , this.cardMaxCount );	// 카드 셔플
	
		ClbUtil.MixArray_Byte_NoInit( this.m_GameCard , 0 , this.cardMaxCount , 2 );	// 카드 섞기
	
		int i, j, k ,temp;
		
		PY_LuckyStageInit(-1);
	
		this.m_CardCur = 0;		// 카드 커서 초기화
	
		for( i=0 ; i<12 ; i++ )
		{
			// Resets all 12 piles of 8 cards to 100, the empty marker that state 2 of
			// GOSTOP_ControlStart looks for when refilling. The same reset is repeated for replays
			// in GOSTOP_StageInit.
			for( j=0 ; j<8 ; j++ )
			{
				this.m_BCard[i].backCard[j].card = 100;
				this.m_BCard[i].backCard[j].scale = 100;
				this.m_BCard[i].backCard[j].angle = 0;
				this.m_BCard[i].backCard[j].forceAngle = 0;
				this.m_BCard[i].backCard[j].forceVec.x = 0;
				this.m_BCard[i].backCard[j].forceVec.y = 0; 
				
				this.m_BCard[i].backCard[j].off_x = 0;
				this.m_BCard[i].backCard[j].off_y = 0;
				
			}
		}
	
		k = this.cardMaxCount - 1;
		// Loops until the last card of the deck is below 48, which the comment below treats as a
		// bonus card. Each pass swaps that last card with one drawn by Rand_2 between 30 and
		// cardMaxCount-2, so the loop only ends once such a swap brings in a card below 48.
		while( k >= this.cardMaxCount - 2 && this.m_GameCard[k] >= 48 )
		{
			temp = ClbUtil.Rand_2( 30 , this.cardMaxCount - 2 );
			
			// 마지막 카드가 보너스패면 임의의 카드와 맞바꾼다.
			byte b = this.m_GameCard[ temp ];
			this.m_GameCard[ temp ] = this.m_GameCard[ k ];
			this.m_GameCard[ k ] = b;
		}
		
		// Keeps a copy of the shuffled deck so a replay can restore the exact same order without
		// reshuffling.
		ClbUtil.memcpy( this.m_GameCard , 0 , this.store_GameCard , 0 , this.m_GameCard.length );
	}

	public void GOSTOP_InitMission()
	{
			int a, i;
			
			for( i=0 ; i<13 ; i++ ) this.m_Mission[ i ] = 0;

			this.m_Mission[ 7 ] = -1;
			a = ClbUtil.Rand( 6 );
			this.m_Mission[ 6 ] = a;
			this.m_Mission[ 8 ] = 3;

			switch( a )
			{
				case	0: 	 
						this.m_Mission[ 0 ] = 21;
						this.m_Mission[ 1 ] = 33;
						this.m_Mission[ 2 ] = 37;
						break;
				 
				case	1:
						this.m_Mission[ 0 ] = 1;
						this.m_Mission[ 1 ] = 5;
						this.m_Mission[ 2 ] = 9;
						break;
				case	2:
						this.m_Mission[ 0 ] = 13;
						this.m_Mission[ 1 ] = 17;
						this.m_Mission[ 2 ] = 25;
						break;
				case	3:
						this.m_Mission[ 0 ] = 4;
						this.m_Mission[ 1 ] = 12;
						this.m_Mission[ 2 ] = 29;
						break;
				case	4:
						this.m_Mission[ 0 ] = 0;
						this.m_Mission[ 1 ] = 8;
						this.m_Mission[ 2 ] = 28;
						break;
				case	5:
						this.m_Mission[ 0 ] = 32;
						this.m_Mission[ 1 ] = 41;
						this.m_Mission[ 2 ] = 47;
						break;
			}
			
			// Slots 0 to 2 take the card set for pattern a, which is also kept in slot 6. Slot 4
			// is 2 for patterns 0 to 3 and 3 otherwise.
			this.m_Mission[ 3 ] = 100;	// 무조건 100점으로 설정
			
			if( a <= 3 )
			{
				this.m_Mission[ 4 ] = 2;
			}else{
				this.m_Mission[ 4 ] = 3;	
			}
	}

	public void GOSTOP_InitPlayer()
	{ 
		int i;

		// 각 플레이어의 첫 판 데이터 돌림 
		for(i=0;i<2;i++)
		{
			// m_CardCur is threaded through both calls, so player 1 is dealt from where player 0
			// stopped. Swapping the loop order changes which cards each player gets.
			this.m_CardCur = m_Player[i].StageInit( 2 , i , m_GameCard , this.m_CardCur );  
		}
		
		m_Player[0].MyCardSort();
		m_Player[0].m_ComOrPeople = 1;	// 플레이어
		// m_Winner must be 0 or 1 here; it indexes m_Player.
		m_Player[m_Winner].m_MyOrder = 1;
	}

	public void GOSTOP_StageInit()
	{
		Applet.bPlaying = true;
		
		if( itemBox.GetCheckItemReplay() == 1 ){
			
			// A replay always starts with player 0, since m_CurPlayer is taken from m_Winner
			// below.
			this.m_Winner = 0;
		
			itemBox.SetCntBeforeReplay( ( 2 ) );
			itemBox.AddReplayCnt( (short)-1 );		// 사용 회수 감소
			
			// Saved right after the replay count drops, so the used replay is stored.
			Applet.SaveFile( 17, 0, 0 );
			
			// A replay reuses the deck saved by GOSTOP_InitCard and skips GOSTOP_InitMission. Only
			// mission slots 7 and 9 are reset, so the mission chosen for the earlier game stays.
			ClbUtil.memcpy( this.store_GameCard , 0 , this.m_GameCard , 0 , this.m_GameCard.length );

			int i, j;
			
			this.m_CardCur = 0;
			for( i=0 ; i<12 ; i++ )
			{
				for( j=0 ; j<8 ; j++ )
				{
					this.m_BCard[i].backCard[j].card = 100;
					this.m_BCard[i].backCard[j].scale = 100;
					this.m_BCard[i].backCard[j].angle = 0;
					this.m_BCard[i].backCard[j].forceAngle = 0;
					this.m_BCard[i].backCard[j].forceVec.x = 0;
					this.m_BCard[i].backCard[j].forceVec.y = 0; 
					
					this.m_BCard[i].backCard[j].off_x = 0;
					this.m_BCard[i].backCard[j].off_y = 0;
					
				}
			}		
			
			this.m_Mission[ 7 ] = -1;
			this.m_Mission[ 9 ] = 0;
			
		}else{
			
			GOSTOP_InitCard();
			GOSTOP_InitMission();
		}

		GOSTOP_InitPlayer();	

		m_GameFocus = 0;
		this.m_PlayCount = 0;
		this.m_CurPlayer = m_Winner;
		this.m_tick_state = 0;
		this.m_PlayState = 13;
		this.m_TurnupCard = 100;
		this.m_SoundIndex = -1;
		
		InitCardGive(); 
	
		this.m_StrikePower = 0;
		this.m_CardStrikePower = 0;
		
		cardSendMoveState = CARD_SEND_MOVE_NONE;

		gameEvent.bAction = false;
	
		this.g_EndFlag = 0;
										
		this.m_TurnMoney = 0;

		this.m_TurnScore = 0;

		bTakeCardMode = false;

		m_GameForceStop = 0;
		
		gameProStep = 0;
		
		myCardBottomOffset = 0;
		
		gameResult_ex = 0;
		
		cardStrikeState = -1;

		userSleepTick = 0;	

		this.m_sexyBatMulty = 1;
		bSexyBatCan = true;
		
		
		STAGEGAGE_DEGREE_CNT = 10;
		
		bServiceTurnupTakeCard = 0;
		serviceTurnupTakeCardStep = 0;
		
		// 보유 푸쉬 카운트 마이너스되면 안됨
		if( m_PushCnt < 0 )
		{
			m_PushCnt = 0;
		}		
		
		
		itemBox.StageInit();
		powerItemApply = -1;
		itemUse_Step = 1;
		itemUse_tick = 0;
		
		stageMulty = 0;
		
		skillDefenceTick = 0;
		
		m_GameForceStop = 1;

		
		if( itemBox.specialChance > 0 ){
			
			itemBox.specialChance = -1;
			itemBox.specialChanceParam = 0;
		}
		
		// 플레이어 표정 초기화
		CharacterManager.charControlHero.ChangeCharFace( m_Player[0].gameCha.cha_kind, 0, 0, false );
		CharacterManager.charControlEne.ChangeCharFace( m_Player[1].gameCha.cha_kind, 0, 0, false );
		
		gameEvent.FreeAll();
		
		if( Applet.netManager.adControl.CheckBannerVisible() ){
			Applet.netManager.adControl.HideBannerAd();
		}
		
		if( Sound.getCurPlayingIndex(ClbSound.CHANNEL_BGM) != Rid.bgm_game_1 ){
			Sound.play( Rid.bgm_game_1, 0, true, ClbSound.CHANNEL_BGM);
		}		
	}

	public int GOSTOP_ControlStart()
	{
		int i;
		int ret;
		this.pPy = this.m_Player[ this.m_CurPlayer ];
			
		ret = this.m_PlayState;
		
		switch( this.m_PlayState )
		{
			// Cards 48 to 51 lying on top of a floor pile go to the current player, and their slot
			// is emptied to 100. m_RefillCnt counts them so state 2 refills that many empty slots, then
			// returns to state 0 to check again, because a refill may turn up another such card.
			case	0: 
						this.pPy.m_RefillCnt = 0;
					for( i=0 ; i<12 ; i++ )
					{
						if( this.m_BCard[i].backCard[0].card >= 48 && this.m_BCard[i].backCard[0].card < 52 )
						{
							this.pPy.SetGetCard( this.m_BCard[i].backCard[0].card , 0 );
							this.m_BCard[i].backCard[0].card = 100;
							this.pPy.m_RefillCnt++; 
							
							Sound.SetEf( Rid.snd_card_take , 1 );
						}
					}
					
					if( this.pPy.m_RefillCnt != 0 ) 
					{
						ret = 2;
						
					}else{
						
						Applet.noticeStringCount = 0;

						// 바닥 카드 정렬
						BC_BackCardLineup();
						
						// 터치용 카드 순서 정렬을 한다.
						BC_UiCardMoveSort();
						
						if( itemBox.CntStageCheckAll() > 0 )
						{	for( i=0 ; i<ItemBox.STAGE_SKILL_KIND_MAXNUM ; i++ )
							{
								if( itemBox.GetStageCheck( i ) > 0 ){
									
									itemBox.AddStageSkillCnt( i, (short)-1 );							// 사용한 스킬 갯수를 줄인다.
									// Clamps at 0 so a decrement on an empty count never leaves it
									// negative.
									if( itemBox.GetStageSkillCnt( i ) < 0 )
									{
										itemBox.SetStageSkillCnt( i, (short)0 );
									}
									
									itemBox.AddPreItemUseCnt( 1 );
								}
							}
							
							// Saves only when some stage check was set, that is, after the counts
							// above have changed.
							Applet.SaveFile( 17 , 0 , 0 );	
						}
	
				
						ClbUtil.memset( this.stageSkillUse , 0 , 0 , this.stageSkillUse.length );
					
						for( i=0 ; i<ItemBox.STAGE_SKILL_KIND_MAXNUM ; i++ )
						{
							if( itemBox.GetStageCheck( i ) > 0 )
							{
								this.stageSkillUse[ i ] = 1;
							}
						}
						
						if( this.stageSkillUse[ItemBox.STAGE_SKILL_KIND_SCORE_PLUS] > 0 ){
							
			 				m_Player[0].m_itemScore += 3;
			 				
			 				// Recomputes the score right away so the 3 added item points count
			 				// before play starts.
			 				m_Player[0].GetScore( 255 );
						}
						
						if( this.stageSkillUse[ItemBox.STAGE_SKILL_KIND_MULTY] > 0 ){
							
							m_Player[0].m_itemMulty *= 3;
						}					
												
							
						// 푸쉬, 나가리, 아이템 배율 적용
							this.stageMulty = 1;
							// Built after skill 2 has tripled m_itemMulty, so that tripling is
							// part of the stage multiplier.
							this.stageMulty *= ClbUtil.GetDoubleXXCnt( this.m_PushCnt , this.pushPerMulty , 1 );
							this.stageMulty *= ClbUtil.GetDoubleCnt( this.m_NogameCnt , 1 );
							this.stageMulty *= ( m_Player[0].m_itemMulty * m_Player[0].itemMulty_act );
						
						
						ret = 15;
						
					}
					break;
	
			case	1: 	
					this.m_Player[this.m_CurPlayer].RecordScore(7);
					CheckScoreMoney( 1 );
					this.g_EndFlag = 1;
					ChangePlayState( 0x52 );
					ret = this.m_PlayState;
					break;
					
			case	2:
					for( i=0 ; i<12 ; i++ )
					{
						if( this.m_BCard[i].backCard[0].card == 100 )
						{
							this.m_BCard[i].backCard[0].card = this.PY_GetTurnupCard();
							this.pPy.m_RefillCnt--;
							if( this.pPy.m_RefillCnt <= 0 ) break;
						}
					}
					ret = 0;
					break;
					
		}
	
		return ret;		
	}

	public void ServiceTurnupTakeCard_Start(){
		
		bServiceTurnupTakeCard = 1;
		serviceTurnupTakeCardStep = 0;
	}

	public void ServiceTurnupTakeCard(){
		
		// Called repeatedly while bServiceTurnupTakeCard is 1. Step 0 draws and shows the card,
		// and step 1 waits for the big-card animation before the card goes into the hand.
		final GamePlayer pPy = m_Player[this.m_CurPlayer];
	
		switch( serviceTurnupTakeCardStep ){
			case 0:
				
					pPy.m_TurCard= PY_GetTurnupCard();
					this.m_TurnupCard = pPy.m_TurCard; 
				
					SetBigCard( pPy.m_TurCard , pPy.m_SelC , pPy.m_PlayerNum , 128 );
				
					serviceTurnupTakeCardStep++;
					
					m_BigCard.StartAni( 0 );
				
					break;
			
				case 1:
					if( m_BigCard.Update( this.m_CurPlayer ) == 0 )
					{
						// The drawn card replaces the selected hand slot, and the selection is
						// then set to 10 before re-sorting.
						pPy.m_MyCard[ pPy.m_SelC ] = (byte)pPy.m_TurCard;
						pPy.m_SelC = 10; 
						
						// 카드 정렬 
						pPy.MyCardSort();
						
						bServiceTurnupTakeCard = 0;
					
					}					
					
					break;
				
		}
	}

	public int GOSTOP_ControlTakePee()
	{
		int ret=this.m_PlayState;
		GamePlayer pPy = this.m_Player[ this.m_CurPlayer ]; 
		int a;
		
		// Number of cards the opponent owes, summed from the event flags. m_SelfThreeFlag is not
		// counted, but case 4 clears it.
		int myPeeTotalCard = pPy.m_BombFlag + pPy.m_ThreeFlag + pPy.m_KissFlag + pPy.m_EqualFlag + pPy.m_AllFlag + pPy.m_BonusFlag + pPy.m_SpecialPeeTakeFlag;
		
		switch( this.m_PlayState )
		{
			case	3:			
							a = pPy.OtherPlayer.GetCardCount( 8 );
	
							// If the opponent has none to give, the flags are cleared and play
							// moves on to m_NextState without any transfer. Otherwise cases 5 and
							// 6 both end in the take loop.
							if( a == 0 )
							{	
								ret = 4;
								
							}else if( a < myPeeTotalCard ){
								
								ret = 5;	
								
							}else{
								ret = 6;
							}
						break;
						
				case	4:
						pPy.m_BombFlag = 0;
						pPy.m_ThreeFlag = 0;
						pPy.m_KissFlag = 0;
						pPy.m_EqualFlag  = 0;
						pPy.m_AllFlag = 0;
						pPy.m_BonusFlag = 0;	
						pPy.m_SelfThreeFlag = 0;
						pPy.m_SpecialPeeTakeFlag = 0;
												
						ret = this.m_NextState;

						break;
	
				case	5:			
							ret = 6;
							break;
	
				case	6: 
						// Stays in this state until ControlCardTake returns a negative value. Both
						// scores are then recomputed in the next state.
						if( ControlCardTake() < 0 ) ret = 7;
						else ret = this.m_PlayState;
						break;
						
			case	7:
						this.m_Player[0].GetScore(255);		
						this.m_Player[1].GetScore(255);		
						ret = this.m_NextState;				
	
	
						break;
						
  		// Same take sequence, but it ends in state 44 instead of m_NextState.
  		case	0x5e:
					ret = 0x5f;
					break;
					
			case	0x5f:
					if( ControlCardTake() < 0 ) ret = 0x60;
					else ret = this.m_PlayState;
					break;
	
			case	0x60:
  					this.m_Player[0].GetScore(255);
  					this.m_Player[1].GetScore(255);
					ret = 44;
					break;
					
			// Same take sequence. It then starts the extra turnup draw and moves to state 15.
			case	0x67:
					ret = 0x68;
					break;
					
			case	0x68:
					if( ControlCardTake() < 0 ) ret = 0x69;
					else ret = this.m_PlayState;
					break;
					
			case	0x69:
					this.m_Player[0].GetScore(255);
					this.m_Player[1].GetScore(255);
					this.ServiceTurnupTakeCard_Start();
					ret = 15;
					break;
		} 
		
		return ret;
		
	}

	public int GOSTOP_ControlTakeCard()
	{
		GamePlayer my_player = m_Player[m_CurPlayer];
		
		switch(m_PlayState)
		{
		// State 8 goes to the take (10) or skips it (9). Kind 4 with none available is still taken
		// if the opponent has kind 8. Kind 8 with none falls back to two of kind 4.
		case 8 :	
			if(my_player.OtherPlayer.GetCardCount(m_TakeCardKind) > 0)
			{
				return 10;	
			}else if(m_TakeCardKind == 4){
				//더블 살아있고 트리플이 있으면
				if(my_player.OtherPlayer.GetCardCount(8) > 0){
					return 10;
				}
			}else if(m_TakeCardKind == 8){
				//트리플 살아있고 더블이 있으면
				if(my_player.OtherPlayer.GetCardCount(4) > 0){
					m_TakeCardCount = 2;
					m_TakeCardKind = 4;
					return 10;
				}
			}
								
			return 9;
			
		case 9 :			
			// Store state 13 becomes 15, and 26 is kept without restarting the service turnup.
			if (m_StoreState == 13)	//다해먹고
				m_StoreState = 15;								
			else if (m_StoreState != 26) //3보리 일때 다시 정산 하지 않는다
				ServiceTurnupTakeCard_Start();
			
			return m_StoreState;
			
		case 10 :
			// A negative result means the take movement has ended.
			if(ControlCardTake() < 0)
			{//이동이 끝났으면..
				bTakeCardMode = true;
				return 11;
			}
			break;
			
		case 11 :
			int return_state = GOSTOP_ControlCalculation(1);
			if( return_state == 12)
			{
				bTakeCardMode = true;
				return 12;
			}		
			return return_state;
			
		case 12 :
			// Both players are rescored because cards moved between them.
			m_Player[0].GetScore(255);
			m_Player[1].GetScore(255);			
			if (m_StoreState == 13)									
				m_StoreState = 15;								
			else if (m_StoreState != 26) //3보리 일때 다시 정산 하지 않는다
				ServiceTurnupTakeCard_Start();	
			
			bTakeCardMode = false;
			
			return m_StoreState;
		}
		return m_PlayState;
	}

	public void GOSTOP_CheckBeforeSelect(int cur_hand_index)
	{
		int i;
		
		GamePlayer my_player = m_Player[m_CurPlayer];
		bCardSelectPrepareOk = false;
		selectCardEat = 1;
		my_player.m_SelCard = my_player.m_MyCard[cur_hand_index];
		
		if (my_player.m_SelCard >= 48 && my_player.m_SelCard < 52)
		{
			ChangePlayState(17);
			return;
		}else if(my_player.m_SelCard == 52){
			ChangePlayState(18);
			return;
		}		
		// The count includes the selected card itself, so 3 means two more of its month. Cards
		// compare by month through >>2, four ids per month; for example, 20 to 23 all give 5.
		int count = 0;
		for (i=0;i<10;i++)
		{
			if (my_player.m_MyCard[i] >> 2 == my_player.m_SelCard >> 2) count++;			
		}
		
		int sel;
		// ChoCard[1..3] get the hand cards, and slot 0 is kept for the table card. A matching pile
		// makes a bomb (19), otherwise a shake (21).
		if(count >= 3)						// 내가 선택한 카드를 가지고 있다면 내 카드를 선택한다..
		{
			sel = 1;
			
			for (i=0;i<10;i++)
			{
				if (my_player.m_MyCard[i] >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[sel] = my_player.m_MyCard[i];
					if (++sel == 4)break;
				}
			}			
			for (i=0;i < 12 ;i++)
			{
				if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					//=================================================폭탄 요기서한다...
					my_player.m_SelBackIndex = i;
					my_player.m_BombFlag = 1;
					my_player.m_BombCnt++;
					SetEGXY(i);
					ChangePlayState(19);
					return;
				}
			}
			ChangePlayState(21);
			return;
			
		}else if(count == 2){ //도리 
			sel = 2;			
			for (i=0;i<10;i++)
			{
				if (my_player.m_MyCard[i] >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[sel] = my_player.m_MyCard[i];
					if (++sel == 4)
						break;
				}
			}			
			for (i=0;i<12;i++)
			{
				if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2 && 
						m_BCard[i].backCard[1].card >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					my_player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					//=================================================폭탄 요기서한다...
					my_player.m_SelBackIndex = i;
					my_player.m_BombFlag = 1;
					my_player.m_BombCnt += 1;
					SetEGXY(i);
					ChangePlayState(20);
					return;
				}
			}
		}		
		int card_eat  = 100;
		for (i=0;i<12;i++)
		{
		
			if (m_BCard[i].backCard[0].card >> 2 != my_player.m_SelCard >> 2) continue;
			my_player.m_SelBackIndex = i;
			if (m_BCard[i].backCard[2].card != 100 )
			{	//삼보리 바닥을가지고 있다.
				SetEGXY(i);
				my_player.m_ChoCard[0]= m_BCard[i].backCard[0].card;
				my_player.m_ChoCard[1]= m_BCard[i].backCard[1].card;
				my_player.m_ChoCard[2]= m_BCard[i].backCard[2].card;
				my_player.m_ChoCard[3]= my_player.m_SelCard;
				// Only the first PeeBuf entry of this month is cleared, and m_PeeBuf[3] is
				// flagged.
				for (int n = 0; n < 3; n++)
				{
					if (my_player.m_PeeBuf[n] >> 2 == my_player.m_SelCard >> 2)
					{
						my_player.m_PeeBuf[n] = 100;
						my_player.m_PeeBuf[3] = 1;
						my_player.m_ThreeFlag++;						
						break;
					}
				}
				ChangePlayState(22);
				return;
			}
			if (m_BCard[i].backCard[1].card != 100 )
			{	// 바닥이 같은게 있다..				
				// Equal CardValue makes the two table cards interchangeable, so no choice is
				// offered and backCard[1] is taken.
				if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card])
				{//폭탄이 아니다...
					my_player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
					ChangePlayState(23);
					return;
				}
				// A computer player picks with ComSelectCardByTwo and keeps the other card in
				// m_NotChoBack1. A human goes to state 47 to choose.
				if (my_player.m_ComOrPeople == 0)
				{					
					my_player.m_ChoCard[0] = my_player.ComSelectCardByTwo(this.m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
					if (my_player.m_ChoCard[0] == m_BCard[i].backCard[0].card)my_player.m_NotChoBack1 = m_BCard[i].backCard[1].card;
					else my_player.m_NotChoBack1 = m_BCard[i].backCard[0].card;
					ChangePlayState(23);
					return;
				}
				my_player.m_ChoCard[0]		= m_BCard[i].backCard[0].card;
				my_player.m_ChoCard[1]		= m_BCard[i].backCard[1].card;
				my_player.m_SelBackIndex	= i;
				ChangePlayState(47);
				return;				

			}else{	//맨위에만 카드가져온다...

				// A single-card match does not return, so with several of them the last one found
				// is taken. A two- or three-card pile met later still returns at once.
				card_eat  = m_BCard[i].backCard[0].card;
				
			}			
		}
		
		if(card_eat != 100)
		{		
			my_player.m_ChoCard[0] = card_eat;
			ChangePlayState(23);
		}else{
			
			selectCardEat = 0;
			ChangePlayState(24);
		}
		return;
	}

	public int GOSTOP_ControlCardSelect()
	{
		pPy = m_Player[m_CurPlayer];
		
		if(m_CurPlayer == 0)
		{
			// An index outside 0..m_CardCount-1 is replaced by auto-select before m_MyCard is
			// read.
			if(pPy.m_SelC >= pPy.m_CardCount || pPy.m_SelC < 0)		//외부에서 카드턴업되면 선택된것 어케..
			{
				PY_AutoSelectCur();
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			}else{
				for(int i  = 0;i < 12;i++)
				{
					if(GetBackCount(i) == 2)
					{
						// Once every 40 ticks, at remainder 29, the top two cards of each two-card
						// pile swap places.
						if(m_CardFlashTick % 40  == 29)
						{
							int tmp = m_BCard[i].backCard[0].card;
							m_BCard[i].backCard[0].card = m_BCard[i].backCard[1].card;
							m_BCard[i].backCard[1].card = tmp;							
						}
					}
				}
			}
			
			// Only a touch on hand slot 0..9 dragged more than 15 at an angle strictly between 30
			// and 150 counts as a strike.
			if(TouchScreen.clk_value >= 0 && TouchScreen.clk_value <= 9 && TouchScreen.bTouch)
			if(TouchScreen.dragLength > 15 && TouchScreen.dragAngle > 30 && TouchScreen.dragAngle < 150)
			{
				cardStrikeState	= 1;
				
				Applet.postSendEvent(100, 16, 0, 0, 0, null);
			}
						
		}else if(m_CurPlayer == 1)
		{				
			m_Player[1].MyCardStateSet(m_GameCard,cardMaxCount,(byte)m_CardCur);
			pPy.m_SelC = PY_GetComPlayCard();
			GOSTOP_CheckBeforeSelect(pPy.m_SelC);
		}
		
		throwCardCount = 0;
		return this.m_PlayState;
	}

	public int GOSTOP_ControlChoice()
	{
		GamePlayer my_player = m_Player[m_CurPlayer];
		
		// Every choice state leads to 25 and differs only in the big-card kind. States 19 and 20
		// only count the shake here; their cards are set up in GOSTOP_ControlThrow.
		switch(m_PlayState)
		{
		case 17 :
			PushDrawGageIncrease(1);
			SetBigCard(my_player.m_SelCard, -1, my_player.m_PlayerNum, 2);
			return 25;
			
		case 18 :
			SetBigCard(my_player.m_SelCard, -1, my_player.m_PlayerNum, 16);
			return 25;
			
		case 19 :
			my_player.IncreaseShakeCnt(1);
			PushDrawGageIncrease(3);
			return 25;
			
		case 20 :
			my_player.IncreaseShakeCnt(1);
			PushDrawGageIncrease(3);
			return 25;
			
		case 21 :
			my_player.IncreaseShakeCnt(1);
			// A shake with no table match throws onto the first empty pile.
			my_player.m_SelBackIndex = GetBackFirstEmptyIndex();
			PushDrawGageIncrease(2);
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 1);
			return 25;
			
		case 22 :
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 5);
			return 25;
			
		case 23 :
		{
			// 가져갈 카드 값과 이미 가진 카드 수에 따라 큰 카드 연출 종류(5 또는 1)를 고른다
			byte value = CardValue[my_player.m_ChoCard[0]];
			int aniKind = (value > 5 && (value > 100 && my_player.GetCardCount(5) >= 2
					|| value == CARD_VALUE_GODORY && my_player.GetCardCount(0) == 2 || value == CARD_VALUE_CHANG && my_player.GetCardCount(1) == 2
					|| value == CARD_VALUE_HONG && my_player.GetCardCount(2) == 2 || value == CARD_VALUE_CHO && my_player.GetCardCount(3) == 2)) ? 5 : 1;
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, aniKind);
			return 25;
		}
			
		case 24 :
			my_player.m_SelBackIndex = GetBackFirstEmptyIndex();
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 1);
			return 25;
			
		case 47 :
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 1);
			return 25;
		}
		return m_PlayState;
	}

	public int GOSTOP_ControlThrow()
	{
		GamePlayer my_player = m_Player[m_CurPlayer];

		// This branches on the state that led here. Animation starts at m_tick_state 1, and
		// cardSendMoveState 2 marks the card as sent; it is reset to 0 before leaving.
		switch(m_BeforeState)
		{
		
			case  21:
			case  23:
			case  24:
			case  47:						
				if(m_tick_state == 1) m_BigCard.StartAni(0);
				if(m_BigCard.Update(m_CurPlayer) == 0)	//0이면 0번 카드의 위치에 선택한카드를 띄우는것..
				{
					my_player.ChoiceCardDelete();
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
				}
				
				if(cardSendMoveState == CARD_SEND_MOVE_FINISH){
					cardSendMoveState = CARD_SEND_MOVE_NONE;	
					// A human pick from two (47) goes to 51, the rest to 26.
					if(m_BeforeState == 47)
					{
						return 51;
					}else return 26;
				}
				
				break;					
				
			case 	17 : 																	
				if(m_tick_state == 1) 
					m_BigCard.StartAni(0);
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					PY_SetGetCardX(my_player.m_SelCard, 0);
				}
				if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
				{
					cardSendMoveState = CARD_SEND_MOVE_NONE;
					// With bServiceCardTakePee set, player 1 with stageSkillUse[0] > 0 goes to 15
					// with a 30-tick skillDefenceTick; otherwise it goes to 103.
					if(bServiceCardTakePee)
					{
						if(m_CurPlayer == 1 && stageSkillUse[ItemBox.STAGE_SKILL_KIND_BLOCK_PEE] > 0)
						{
							ServiceTurnupTakeCard_Start();
							my_player.GetScore(255);
							skillDefenceTick = 30;
							return 15;
						}
						return 103;
					}
					ServiceTurnupTakeCard_Start();
					my_player.GetScore(255);
					return 15;
				}
				break;
				
			case 	18:
				if(m_tick_state == 1) 
					m_BigCard.StartAni(0);
				// Card 52 leaves the hand and returns 26 as soon as Update reaches 0, without a
				// send-back and without waiting for cardSendMoveState.
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					my_player.ChoiceCardDelete();
					return 26;
				}	
				break;
				
			case 	19:
			{
				// While a strike is pending past tick 3, the tick is stepped back and only the
				// existing big cards animate, so ticks 8 and 15 are not reached from here.
				if(cardStrikeState	== 1 && m_tick_state > 3)
				{
					m_tick_state--;
					m_BigCard.Update(m_CurPlayer);
					return this.m_PlayState;
				}
				// Ticks 1, 8 and 15 launch ChoCard[1], [2] and [3] into big-card slots 0, 1 and 2.
				if(m_tick_state == 1){
					SetBigCard(my_player.m_ChoCard[1], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
					m_BigCard.StartAni(0);	
					my_player.SetThrowCard(my_player.m_ChoCard[1]);
				}else if(m_tick_state == 8){
					SetBigCard(my_player.m_ChoCard[2], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
					m_BigCard.StartAni(1);
					my_player.SetThrowCard(my_player.m_ChoCard[2]);
				}else if(m_tick_state == 15){
					SetBigCard(my_player.m_ChoCard[3], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
					m_BigCard.StartAni(2);
					my_player.SetThrowCard(my_player.m_ChoCard[3]);
				}

				int aniIndex = m_BigCard.Update(m_CurPlayer);
				if(aniIndex != -1)
				{
					my_player.CardDelete_Index(my_player.GetCardOrder(m_BigCard.bigCard[aniIndex].mCard_index));
					PY_SendBack_BigCard(m_BigCard.bigCard[aniIndex]);
					//여기서  두번쨰 카드에서 쉐이킹한다..
					if(m_BigCard.mCnt == 1)
					{
						Applet.screenShake_Virt = 5;
					}
				}
				// mCnt 0 means every thrown card has landed; the three hand cards are then removed
				// once the send is done.
				if(m_BigCard.mCnt == 0)
				{
					if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
					{
						cardSendMoveState = CARD_SEND_MOVE_NONE;
						//폭탄은 3장 삭제하자... throw카드 삭제..
						my_player.BombCardDelete(3);						
						//폭탄 이펙트..
						SetAniEvent(m_CurPlayer, EvtAction.EVEACT_BOMB, m_BCard[my_player.m_SelBackIndex].GetAveragePosX(), m_BCard[my_player.m_SelBackIndex].GetAveragePosY(), 0);
						return 26;
					}					
				}
				break;
			}
				
				
			case 	20:
			{
			if(cardStrikeState	== 1&& m_tick_state > 3)
			{
				m_tick_state--;
				m_BigCard.Update(m_CurPlayer);
				return this.m_PlayState;
				
			}
			
			// Same as 19 with two hand cards, ChoCard[2] and [3], at ticks 1 and 8.
			if(m_tick_state == 1){
				SetBigCard(my_player.m_ChoCard[2], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
				m_BigCard.StartAni(0);
				my_player.SetThrowCard(my_player.m_ChoCard[2]);
			}else if(m_tick_state == 8){
				SetBigCard(my_player.m_ChoCard[3], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
				m_BigCard.StartAni(1);
				my_player.SetThrowCard(my_player.m_ChoCard[3]);
			}
			int aniIndex = m_BigCard.Update(m_CurPlayer);
			if(aniIndex != -1)
			{
				my_player.CardDelete_Index(my_player.GetCardOrder(m_BigCard.bigCard[aniIndex].mCard_index));
				PY_SendBack_BigCard(m_BigCard.bigCard[aniIndex]);
				//여기서  두번쨰 카드에서 쉐이킹한다..
				if(m_BigCard.mCnt == 1)
				{
					Applet.screenShake_Virt = 5;
				}
			}
			if(m_BigCard.mCnt == 0)
			{
				if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
				{
					cardSendMoveState = CARD_SEND_MOVE_NONE;
					//폭탄은 2장 삭제하자... throw카드 삭제..
					my_player.BombCardDelete(2);						
					//폭탄 이펙트..
					SetAniEvent(m_CurPlayer, EvtAction.EVEACT_BOMB, m_BCard[my_player.m_SelBackIndex].GetAveragePosX(), m_BCard[my_player.m_SelBackIndex].GetAveragePosY(), 0);
					return 26;
				}					
			}
			
			break;	
			}

			
			case 	22:		//삼보리..
				if(m_tick_state == 1) m_BigCard.StartAni(0);
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					my_player.ChoiceCardDelete();
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					Applet.screenShake_Virt = 5;
				}
				if(cardSendMoveState == CARD_SEND_MOVE_FINISH)
				{
					cardSendMoveState = CARD_SEND_MOVE_NONE;
					SetAniEvent(m_CurPlayer, EvtAction.EVEACT_EAT_BBAK, m_BCard[my_player.m_SelBackIndex].GetAveragePosX(), m_BCard[my_player.m_SelBackIndex].GetAveragePosY(), 0);		
					return 26;
				}
				break;
		}
		return this.m_PlayState;
	}

	public int GOSTOP_CheckTurnup()
	{		
		int i,s,n;
		
		GamePlayer my_player = pPy = m_Player[m_CurPlayer];
		// ChoCard is reset to 100 so choices left from the hand play are not read at turnup.
		for (i=0;i<4;i++)
		{
			my_player.m_ChoCard[i] = 100;
		}
		my_player.m_TurCard		= m_GameCard[m_CardCur];
		m_TurnupCard = my_player.m_TurCard;
		
		if (my_player.m_TurCard >= 48 && my_player.m_TurCard < 52)
		{
			return 30;
		}	
		
		for (i=0;i<12;i++)
		{
			// This returns on the first matching pile, so later piles are never examined. If no
			// pile matches, 34 is returned.
			if (m_BCard[i].backCard[0].card >> 2 != my_player.m_TurCard >> 2) continue;
			my_player.m_SelBackIndex = i;
			
			int backCardRemain = GetBackCount(i);
					
			switch(backCardRemain)
			{
				case 3: 
					SetEGXY(i);
					my_player.m_ChoCard[0]= m_BCard[i].backCard[0].card;
					// A top card of the played card's month means the player built this pile; 31
					// is returned before any PeeBuf entry is cleared.
					if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2)return 31;//뻑을 자시했다..
					for (n = 0; n < 3; n++)
					{
						if (my_player.m_PeeBuf[n] >> 2 == my_player.m_TurCard >> 2)
						{
							my_player.m_PeeBuf[n] = 100;
							my_player.m_PeeBuf[3] = 1;
							my_player.m_ThreeFlag++;
							my_player.m_SelfThreeFlag = 1;
							break;							
						}
					}
					my_player.CheckMyPeeCard(my_player.m_TurCard);	//for 기가차상	
					return 32;
				case 2:
					if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2)	// 내가 뻑을 만들기위해 깔았다..
					{
						my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
						
						// Ppeok is counted and the played card stored in the first empty PeeBuf
						// slot only before playTurnMaxCount turns. Later, unless an earlier return
						// fires, ChoCard[0] is cleared and 34 is returned, the same as no match.
						if (m_PlayCount < playTurnMaxCount)	// 임의로 18턴 이후 폭탄처리..-- 여기서 쪽,뻑체크
						{
							my_player.IncreaseBBakCnt(1, m_PlayCount);	// 쪽 , 뻑..
							for (s=0;s<3;s++)		//뻑 카드 카운트...
							{if (my_player.m_PeeBuf[s] == 100){my_player.m_PeeBuf[s] = my_player.m_SelCard;break;}}
						}
						// The order of these returns sets priority: three counted (39), then first
						// turn (37), then a repeat exactly two turns after m_Bbak_LastTurn (38).
						// m_Bbak_LastTurn is read after IncreaseBBakCnt above has run.
						if (my_player.m_PeeCnt >= 3)return 39;
						if (this.m_PlayCount <= 1)return 37;	//첫턴에 걸렸다...폭탄. 총통 제외..3판도안됨..
						if (this.m_PlayCount == (my_player.m_Bbak_LastTurn + 2))	//쪽만 들어갔을때 바로 다음번이 쪽이면 또쪽이다....등등 ㅡㅡ;;
							return 38;
						if(this.m_PlayCount >= playTurnMaxCount){
							
							my_player.m_ChoCard[0] = 100;
							return 34;
							
						}
						
						return 36;
					}
					if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card])
					{//폭탄이 아니다...
						my_player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
						return 33;
					}
					if (my_player.m_ComOrPeople == 0)
					{
						my_player.m_ChoCard[0] = my_player.ComSelectCardByTwo(this.m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
						if (my_player.m_ChoCard[0] == m_BCard[i].backCard[0].card)my_player.m_NotChoBack2 = m_BCard[i].backCard[1].card;
						else my_player.m_NotChoBack2 = m_BCard[i].backCard[0].card;
						return 33;
					}else{
						my_player.m_ChoCard[0]		= m_BCard[i].backCard[0].card;
						my_player.m_ChoCard[1]		= m_BCard[i].backCard[1].card;	
						return 48;	
					}
				case 1:	
					my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
						
					// A single-card pile matching both the played and the turned card gives 35
					// before playTurnMaxCount turns and 33 after.
					if (my_player.m_SelCard >>2 == my_player.m_TurCard >>2)
					{
						
						if (this.m_PlayCount < playTurnMaxCount)		// 임의로 18턴 이후 폭탄처리..
						{			
							return 35;
						}else{						
							return 33;							
						}
					}
					return 33;
			}
		}
		return 34;
	}

  //***************************************************************************************************
//상태 컨트롤 함수들.
  public int GOSTOP_ControlTurnup() {
    int i, aninum;

    // Reads the turned card once per call and mirrors it into m_TurnupCard. The switch below only
    // picks the board slot and animation for it.
    pPy = m_Player[m_CurPlayer];
    pPy.m_TurCard = PY_GetTurnupCard();
    m_TurnupCard = pPy.m_TurCard;

    switch (m_PlayState) {
      case 31:
      case 35:
      case 32:
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 40);
        return 28;

      case 36:
      case 37:
      case 38:
      case 39:
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        return 28;

      case 33:
        aninum = 32;
        i = CardValue[pPy.m_ChoCard[0]];
        // Animation 36 replaces 32 only when the chosen card's value finishes a set the player
        // already holds two of, e.g. value 8 while holding two of kind 1.
        if (i > 5) {
          if ((i > 100 && pPy.GetCardCount(5) >= 2)
              || (i == CARD_VALUE_GODORY && pPy.GetCardCount(0) == 2)
              || (i == CARD_VALUE_CHANG && pPy.GetCardCount(1) == 2)
              || (i == CARD_VALUE_HONG && pPy.GetCardCount(2) == 2)
              || (i == CARD_VALUE_CHO && pPy.GetCardCount(3) == 2))
            aninum = 36;
        }
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, aninum);
        return 28;
      case 34:
        // Returns 12, one past the last slot, when all twelve slots are occupied.
        pPy.m_SelBackIndex = GetBackFirstEmptyIndex();
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        return 28;
      // If the selected card is still the first card of some slot, the turned card gets the first
      // empty slot. Otherwise it joins the slot that holds the selected card, or the first empty
      // slot if no slot holds it.
      case 30:
        if (pPy.m_SelCard != 100) {
          for (i = 0; i < 12; i++) {
            if (m_BCard[i].backCard[0].card == pPy.m_SelCard)
              break;
          }
          if (i == 12) {
            pPy.m_SelBackIndex = GetBackCardLayIndexByCard(pPy.m_SelCard);
            SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
          } else {
            pPy.m_SelBackIndex = GetBackFirstEmptyIndex();
            SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
          }
        } else {
          pPy.m_SelBackIndex = GetBackFirstEmptyIndex();
          SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        }

        return 28;
      case 48:
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        return 28;

      default:
        return m_PlayState;
    }
  }

  public int GOSTOP_ControlTurnUpThrow() {
    int i;

    pPy = m_Player[m_CurPlayer];
    // Each branch starts the big-card animation on tick 1. When Update returns 0 it sends the card
    // back, and it waits for cardSendMoveState 2 before resetting that flag and moving on.
    switch (m_BeforeState) {
      case 30:
        if (m_tick_state == 1) {
          m_BigCard.StartAni(0);
        }
        if ((i = m_BigCard.Update(m_CurPlayer)) == 0) {
          PY_SendBack_BigCard(m_BigCard.bigCard[0]);
          GameMain.SetVoiceSound(pPy.gameCha.m_style, 2, 2, 0L, 0);
        }
        if (cardSendMoveState == CARD_SEND_MOVE_FINISH) {
          cardSendMoveState = CARD_SEND_MOVE_NONE;
          return 26;
        }
        break;
      case 31:
      case 36:
      case 37:
      case 38:
      case 39:
      case 35:
      case 32:
        if (m_tick_state == 1) {
          m_BigCard.StartAni(0);
        }
        if ((i = m_BigCard.Update(m_CurPlayer)) == 0) {
          PY_SendBack_BigCard(m_BigCard.bigCard[0]);
          if (m_BeforeState >= 36 && m_BeforeState <= 39) {
            Sound.VibrationSet(40, 600);
          }
        }
        if (cardSendMoveState == CARD_SEND_MOVE_FINISH) {
          // animation event shown for each turn-up result
          switch (m_BeforeState) {
            case 31:
              i = EvtAction.EVEACT_EQUALHIT;
              break;
            case 32:
              i = EvtAction.EVEACT_EAT_BBAK;
              break;
            case 35:
              i = EvtAction.EVEACT_KISS;
              break;
            case 36:
              i = EvtAction.EVEACT_BBAK;
              break;
            case 37:
              i = EvtAction.EVEACT_BBAK_FIRST;
              break;
            case 38:
              i = EvtAction.EVEACT_BBAK_STRITE;
              break;
            case 39:
              i = EvtAction.EVEACT_BBAK_3;
              break;
            default:
              i = 0;
              break;
          }
          SetAniEvent(m_CurPlayer, i, m_BCard[pPy.m_SelBackIndex].GetAveragePosX(), m_BCard[pPy.m_SelBackIndex].GetAveragePosY(), 0);
          cardSendMoveState = CARD_SEND_MOVE_NONE;

          // States 37 to 39 detour through 87 to 89. GOSTOP_ControlEvent maps those back to 27.
          switch (m_BeforeState) {
            case 37:
              return 87;
            case 38:
              return 88;
            case 39:
              return 89;
            default:
              return 27;
          }
        }
        break;
      case 33:
      case 34:
      case 48:
        if (m_tick_state == 1) {
          m_BigCard.StartAni(0);
        }
        if ((i = m_BigCard.Update(m_CurPlayer)) == 0) {
          PY_SendBack_BigCard(m_BigCard.bigCard[0]);
        }
        if (cardSendMoveState == CARD_SEND_MOVE_FINISH) {
          cardSendMoveState = CARD_SEND_MOVE_NONE;

          if (m_BeforeState != 48) {
            return 27;
          }
          return 52;
        }
        break;
    }
    return m_PlayState;
  }

  public int GOSTOP_ControlTurnup_End() {
    int i = m_TurnupState;

    // Every state not listed, and every listed state except 39, returns 40.
    switch (i) {
      case 31:
      case 32:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
        GamePlayer player = m_Player[m_CurPlayer];
        // State 32 raises the gauge by 3 and the other listed states by 2.
        if (m_TurnupState == 32)
          PushDrawGageIncrease(3);
        else
          PushDrawGageIncrease(2);

        i = m_TurnupState;
        if (i == 37) {
          PY_SubtractMoney(5);
        } else if (i == 38) {
          PY_SubtractMoney(10);
        } else if (i == 39) {
          // State 39 ends the round at once: it records 20, settles money, and sets g_EndFlag to
          // 2.
          player.RecordScore(20);
          CheckScoreMoney(1);
          g_EndFlag = 2;
          return 82;
        }
    }
    return 40;
  }

  public void GOSTOP_CheckPickup() {
    pPy = m_Player[m_CurPlayer];
    // In states 36 to 38 nothing is picked up. Slots holding three or more cards only get their
    // offsets and angle reset.
    if (m_TurnupState == 36
        || m_TurnupState == 37
        || m_TurnupState == 38) {
      pPy.m_MkCk[6] = 1;

      for (int i = 0; i < 12; i++) {
        if (m_BCard[i].backCard[2].card != 100) {
          for (int j = 0; j < 8; j++) {
            BACKCARD_PART card = m_BCard[i].backCard[j];
            m_BCard[i].backCard[j].off_y = 0;
            card.off_x = 0;
            m_BCard[i].backCard[j].angle = 0;
          }
        }
      }
    } else {
      for (int i = 0; i < 12; i++) {
        // Cards 48 to 51 lying first in a slot are always taken before any matching. GetBackCount
        // does not count them.
        if ((m_BCard[i].backCard[0].card >= 48) && (m_BCard[i].backCard[0].card < 52)) {
          pPy.SetPickupCard(m_BCard[i].backCard[0].card, i, 0, m_BCard[i].backCard[0].off_x, m_BCard[i].backCard[0].off_y, m_BCard[i].backCard[0].angle);
          m_BCard[i].backCard[0].card = 100;
        }
      }

      // 1. 내가 낸 패와 같은 것 있으면 깲음
      if (pPy.m_SelCard != 100) {
        for (int i = 0; i < 12; i++) {
          // Cards whose value divided by 4 is equal belong to the same group of four.
          if ((m_BCard[i].backCard[0].card / 4) == (pPy.m_SelCard / 4)) {
            int NowCardCnt = GetBackCount(i);

            // A slot with 2 or 4 counted cards is taken whole, all eight positions, and every
            // position is set to the empty value 100.
            if ((NowCardCnt == 4) || (NowCardCnt == 2)) {
              if (NowCardCnt == 4) {
                // Taking four cards bumps m_ThreeFlag unless the third card is the played card or
                // a bomb was played.
                if ((m_BCard[i].backCard[2].card != pPy.m_SelCard) && (pPy.m_BombFlag == 0)) {
                  pPy.m_ThreeFlag++;
                }
              }

              for (int j = 0; j < 8; j++) {
                pPy.SetPickupCard(m_BCard[i].backCard[j].card, i, j, m_BCard[i].backCard[j].off_x, m_BCard[i].backCard[j].off_y, m_BCard[i].backCard[j].angle);
                m_BCard[i].backCard[j].card = 100;
              }
            } else if (NowCardCnt == 3) {
              if (pPy.m_NotChoBack1 != 100) {
                pPy.PickupBackCard(m_BCard[i], pPy.m_NotChoBack1);
              } else {
                pPy.PickupBackCard(m_BCard[i], m_BCard[i].backCard[0].card);
              }
            }
          }
        }
      }

      // State 34 takes no match for the turned card and skips the equal and kiss counters.
      if (m_TurnupState == 34) {
        m_PickupCount = pPy.GetPickupCardCount();
        pPy.SortPickupCard(throwCardBuf, throwCardCount);
        return;
      } else {
        if (pPy.m_TurCard != 100) {
          for (int i = 0; i < 12; i++) {
            if ((m_BCard[i].backCard[0].card / 4) == (pPy.m_TurCard / 4)) {
              int NowCardCnt = GetBackCount(i);

              if ((NowCardCnt == 4) || (NowCardCnt == 2)) {
                if (NowCardCnt == 4) {
                  pPy.m_ThreeFlag++;
                }
                for (int j = 0; j < 8; j++) {
                  pPy.SetPickupCard(m_BCard[i].backCard[j].card, i, j, m_BCard[i].backCard[j].off_x, m_BCard[i].backCard[j].off_y, m_BCard[i].backCard[j].angle);
                  m_BCard[i].backCard[j].card = 100;
                }
              } else if (NowCardCnt == 3) {
                if (pPy.m_NotChoBack2 != 100) {
                  pPy.PickupBackCard(m_BCard[i], pPy.m_NotChoBack2);
                } else {
                  pPy.PickupBackCard(m_BCard[i], m_BCard[i].backCard[0].card);
                }
              }
            }
          }
        }
      }

      // Equal and kiss flags and counters change only before the last turn, playTurnMaxCount.
      if (m_PlayCount < playTurnMaxCount) {
        if (m_TurnupState == 31) {
          pPy.m_EqualFlag = 1;
          pPy.equalCnt++;
        }

        if (m_TurnupState == 35) {
          pPy.m_KissFlag = 1;
          pPy.kissCnt++;
          ai_comKissCnt++;
        }
      }

      m_PickupCount = pPy.GetPickupCardCount();
      pPy.SortPickupCard(throwCardBuf, throwCardCount);
    }
  }

  public int GOSTOP_ControlPickup() {
    if (m_PlayState == 40) {
      return 41;
    }

    // A negative result means every pending pickup card has reached the captured pile.
    if (ControlCardPickup() < 0) {
      if (m_PlayState == 42) {
        if (m_PlayCount < playTurnMaxCount) {
          PushDrawGageIncrease(2);
        }
      } else {
        // An empty board before the last turn diverts to state 42. That state then adds 2 to the
        // gauge on the following pass.
        if ((m_PlayCount < playTurnMaxCount) && (GetBackCardLayCount() == 0)) {
          return 42;
        }
      }

      m_Player[0].RecordEatCard();
      m_Player[1].RecordEatCard();

      throwCardCount = 0;
      return 43;
    }
    return m_PlayState;
  }

  /**
   * The checks run in a fixed order, and the first hit returns its state. Later checks wait for a
   * later call, so reordering them changes which event is shown first.
   */
  public int GOSTOP_ControlCalculation(int flag) {
    int i, j;

    pPy = m_Player[m_CurPlayer];

    i = pPy.CheckGwang();
    if (i == 3) {
      return 58;
    } else if (i == 4) {
      return 59;
    } else if (i == 5) {
      return 60;
    }

    if ((i = pPy.CheckGodolee()) == 3) {
      return 65;
    } else if (i == 2) {
      return 69;
    }

    i = pPy.CheckDan(5);
    if (i == 3) {
      return 66;
    } else if (i == 2) {
      return 70;
    }

    i = pPy.CheckDan(4);
    if (i == 3) {
      return 67;
    } else if (i == 2) {
      return 71;
    }

    i = pPy.CheckDan(3);
    if (i == 3) {
      return 68;
    } else if (i == 2) {
      return 72;
    }

    for (j = 0; j < 4; j++) {
      for (i = 0; i < 2; i++) {
        // A count below -3 is reset to minus the opponent's count of the same kind. The player
        // index is left in storeVal.
        if (m_Player[i].m_MkCkFlg[j + 2] < -3) {
          m_Player[i].m_MkCkFlg[j + 2] = 0 - m_Player[(i + 1) % 2].GetCardCount(j + 0);
          storeVal = i;
          return (74 + j);
        }
      }
    }

    //특수패 시작
    if (flag == 0 && (pPy.m_BombFlag != 0 || pPy.m_ThreeFlag != 0 || pPy.m_KissFlag != 0 || pPy.m_EqualFlag != 0
        || pPy.m_AllFlag != 0 || pPy.m_BonusFlag != 0 || pPy.m_SpecialPeeTakeFlag != 0)) {
      if (pPy.m_SelfThreeFlag == 1) {
        pPy.m_SelfThreeFlag = 0;
      }

      // When stageSkillUse[0] is positive, player 1's special flags are cleared instead of scored.
      if (m_CurPlayer == 1 && stageSkillUse[ItemBox.STAGE_SKILL_KIND_BLOCK_PEE] > 0) {
        pPy.m_BombFlag = 0;
        pPy.m_ThreeFlag = 0;
        pPy.m_KissFlag = 0;
        pPy.m_EqualFlag = 0;
        pPy.m_AllFlag = 0;
        pPy.m_BonusFlag = 0;
        pPy.m_SelfThreeFlag = 0;

        skillDefenceTick = 30;
        return 79;
      }

      m_NextState = 44;
      return 3;
    }
    //특수패 끝

    if (pPy.CheckMissionSuccess(m_Mission) == 1) {
      return 62;
    }

    if (bTakeCardMode || flag == 1) {
      return 12;
    } else {
      if (pPy.m_GoCnt == 0) {
        // With no go called yet, 7 points is the threshold for the decision. Asking about card 32
        // of kind 6 happens at most once per player through bAsk_10_pee. Player 0 gets state 53
        // and the other player gets 56.
        i = PY_GetScore(m_CurPlayer, 255);
        if (i >= 7) {
          if (pPy.GetCardRelativeIndex(6, 32) == -1) {
            return 55;
          } else {
            if (!pPy.bAsk_10_pee) {
              pPy.bAsk_10_pee = true;
              if (m_CurPlayer == 0) {
                return 53;
              } else {
                return 56;
              }
            }
          }
        } else { // 7점 미만 일때.
          // Below 7 the question is asked only if moving the card could reach 7. It adds 1 when
          // kind 6 already has 5 or more cards, else 2. Example: 5 points with 4 kind-6 cards
          // gives 5+2=7 and asks. 5 points with 5 cards gives 6 and does not.
          if (pPy.GetCardRelativeIndex(6, 32) != -1
              && ((i + ((pPy.GetCardCount(6) >= 5) ? 1 : 2)) >= 7)) { // 7점 이상일턴만 요청
            if (!pPy.bAsk_10_pee) {
              pPy.bAsk_10_pee = true;
              if (m_CurPlayer == 0) {
                return 53;
              } else {
                return 56;
              }
            }
          }
        }
      } else {
        if (pPy.GetCardRelativeIndex(6, 32) >= 0) {
          if (!pPy.bAsk_10_pee) {
            pPy.bAsk_10_pee = true;
            if (m_CurPlayer == 0) {
              return 53;
            } else {
              return 56;
            }
          }
        }
      } // 고요청 끝

      return 79;
    }
  }

  public int GOSTOP_ControlGoOrStop() {
    GamePlayer player = m_Player[m_CurPlayer];
    pPy = player;

    switch (m_PlayState) {
      case 79:
        // opponent's score first, then the current player's
        PY_GetScore(m_CurPlayer != 0 ? 0 : 1, 255);
        if (player.m_GoCnt == 0) {
          PY_GetScore(m_CurPlayer, 255);
          player.m_ScoreOld = player.m_VScore;
          if (player.m_VScore >= 7) {
            if (player.m_PlayerNum == 0) {
              return 50;
            }
            return 57;
          }
        } else {
          PY_GetScore(m_CurPlayer, 255);
          // After a go, a decision is offered again only when the score rises above m_ScoreOld.
          if (player.m_VScore > player.m_ScoreOld) {
            player.m_ScoreOld = player.m_VScore;
            if (player.m_PlayerNum == 0) {
              return 50;
            }
            return 57;
          }
        }
        return 14;

      case 57:
        boolean bGo = true;

        // On the last turn bGo is forced true.
        if (m_PlayCount >= playTurnMaxCount) {
          bGo = true;
        } else {
          bGo = PY_GetComGoStop() == 0 ? false : true;
        }

        // A zero from PY_GetComGoStop counts a go: m_GoCnt rises and 80 leads back to 14.
        // Otherwise 81 leads to 45.
        if (!bGo) {
          player.m_GoPoint = m_PlayCount;
          player.m_GoCnt++;
          return 80;
        } else  {
          return 81;
        }
    }
    return m_PlayState;
  }

  public boolean GOSTOP_ControlNagary() {
    if (m_bForceNextState)
      return true;

    // The state advances after 50 ticks even without a forced move.
    if (m_tick_state > 50) {
      return true;
    }

    return false;
  }

  public int GOSTOP_ControlEvent() {
    GamePlayer player = m_Player[m_CurPlayer];
    switch (m_PlayState) {
      case 55:
        if (m_Player[m_CurPlayer].m_GoCnt == 0) {
          int oppi = (m_CurPlayer + 1) % 2;
          if (m_Player[oppi].m_GoCnt > 0) { // the opponent has already called go
            SetAniEvent(m_CurPlayer, EvtAction.EVEACT_FORCE_GOPAK, 0, 0, 0);
          }
        }

        return 79;

      case 56:
        player.SetGetCard(32, 1);
        player.CardDelete_Kind(6, 32);

        return 44;

      case 58:
      case 59:
      case 60:
        // States 58 to 60 raise the gauge by 2 to 4.
        PushDrawGageIncrease((m_PlayState - 58) + 2);
        return 44;

      case 61:
        m_Mission[9] = 1;
        gameProStep = 1;
        return 0;

      // States 62 and 65 to 68 fall through to 44 at the end.
      case 62:
        break;

      case 65:
      case 66:
      case 67:
      case 68:
        PushDrawGageIncrease(3);
        break;

      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
        return 44;

      case 80:
        return 14;

      case 81:
      case 82:
        return 45;

      case 83:
        SetTouch(0);
        return 54;

      case 86:
      case 87:
      case 88:
      case 89:
      case 91:
        return 27;

      case 90:
        return 1;

      default:
        return m_PlayState;
    }
    return 44;
  }

  public int GOSTOP_ControlMessage() {
    return m_PlayState;
  }

  //***************************************************************************************************
//백카드 셋팅하는 부분
  public int GetBackIndexByOrder(int nIndex) {
    for (int i = 0; i < 12; i++) {
      if (m_BCard[i].backCard[0].card != 100) {
        if (nIndex <= 0)
          return i;
        nIndex--;
      }
    }
    return -1;
  }

  public int GetBackCount(int index) {
    int cnt = 0;
    // Only cards below 48 are counted, so empty positions (100) and cards 48 to 51 are left out.
    for (int i = 0; i < 8; i++) {
      if (m_BCard[index].backCard[i].card < 48)
        cnt++;
    }
    return cnt;
  }

  public int GetBackCardLayCount() {
    int cnt = 0;
    for (int i = 0; i < 12; i++) {
      // A slot counts as occupied when its first position is not 100.
      if (m_BCard[i].backCard[0].card != 100) {
        cnt++;
      }
    }
    return cnt;
  }

  public int GetBackFirstEmptyIndex() {
    for (int i = 0; i < 12; i++) {
      if (m_BCard[i].backCard[0].card == 100) {
        return i;
      }
    }

    return 12;
  }

  public int GetBackCardLayIndexByCard(int card) {
    for (int i = 0; i < 12; i++) {
      for (int j = 0; j < 8; j++) {
        if (m_BCard[i].backCard[j].card == card)
          return i;
      }
    }
    // If no slot holds the card, the first empty slot is used.
    return GetBackFirstEmptyIndex();
  }

  public int ControlCardPickup() {
    GamePlayer pPy = m_Player[m_CurPlayer];
    int i;

    if ((i = m_PickupCount) >= 0) {
      // The loop starts at the count read on entry, so decrementing m_PickupCount inside it does
      // not skip cards. Each card moves on the third call that sees it.
      for (i = m_PickupCount; i >= 0; i--) {
        if (pPy.m_PicCard[i] != 100) {
          pPy.m_PicCard_Count[i]++;
          if (pPy.m_PicCard_Count[i] > 2) {
            PY_SetGetCardX(pPy.m_PicCard[i], 0);
            pPy.m_PicCard[i] = 100;
            m_PickupCount--;
          }
        }
      }

      // The pickup ends once slot 0 is emptied. The sound plays only on the first tick.
      if (pPy.m_PicCard[0] == 100) { // 마지막 카드.
        m_PickupCount = -1;
      } else {
        if (pPy.m_PickupCheckTick == 0)
          Sound.SetEf(Rid.snd_card_take, 1);
      }
      pPy.m_PickupCheckTick++;
    }

    if (m_PickupCount < 0) {
      pPy.InitPicCards();
    }
    return m_PickupCount;
  }

  public int ControlCardTake() {
    GamePlayer pPy = m_Player[m_CurPlayer];
    int i;
    if ((i = m_PickupCount) >= 0) {
      for (i = m_PickupCount; i >= 0; i--) {
        if (pPy.m_PicCard[i] != 100) {
          pPy.m_PicCard_Count[i]++;
          // Same flow as ControlCardPickup, but each card moves to the captured pile on the sixth
          // call instead of the third.
          if (pPy.m_PicCard_Count[i] > 5) {
            pPy.TakeCard_Send_MyEatCard(pPy.m_PicCard[i]);
            pPy.m_PicCard[i] = 100;
            m_PickupCount--;
          }
        }
      }

      if (pPy.m_PicCard[0] == 100) { // 마지막 카드.
        m_PickupCount = -1;
      } else {
        if (pPy.m_PickupCheckTick == 0)
          Sound.SetEf(Rid.snd_card_take, 1);
      }
      pPy.m_PickupCheckTick++;
    }

    if (m_PickupCount < 0) {
      pPy.InitPicCards();
    }
    return m_PickupCount;
  }

	/**
	 * 가져가는 카드 위치 설정.
	 * @param pPy  카드를 가져가는 플레이어
	 * @param action_flag  0, 1, 2 에 따라 시작 위치 계산 방식이 달라진다
	 */
	public void SetTakeCardInitPosition(GamePlayer pPy, int action_flag)
	{
		int b = 0;
		int i, nCardOrder = 0;
		GamePlayer pPyOther = pPy.OtherPlayer;

		if (action_flag == 0)
		{
			m_PickupCount = pPy.GetPickupCardCount();
			// The bound is inclusive, so m_PickupCount + 1 entries are moved.
			for (i = 0, b = 0; i <= m_PickupCount; i++)
			{
				int px, py;
					px = EatedCardByIndex_x(((m_CurPlayer + 1) % 2), 3, pPyOther.m_PicCard_back_index[i])+ 36;
					py = EatedCardByIndex_y(((m_CurPlayer + 1) % 2), 3, pPyOther.m_PicCard_back_index[i])+ 54;

					// Packs x into the low 16 bits and y into the high 16 bits. DrawPickupCard
					// unpacks this once the back index below is -1.
					pPy.m_PicCard_back_stack[i] = ((px&0xffff) | ((py&0xffff) << 16));
				
				
				// A back index of -1 makes DrawPickupCard use the packed coordinates instead of a
				// floor slot. It must come after the line above, which still reads the other
				// player's index.
				pPy.m_PicCard_back_index[i] = -1;
				// Only real card numbers (below 52) whose value is above 1 add to the gauge count.
				if (pPyOther.m_PicCard[i] < 52 && CardValue[pPyOther.m_PicCard[i]] > 1)
					b++;
			}
		}
		else
			if (action_flag == 1)
			{
				m_PickupCount = pPy.GetPickupCardCount();

				for (i = 0, b = 0; i <= m_PickupCount; i++)
				{
					// 가져가는 종류에 따라 카드 그룹 결정 (해당 없으면 이전 값 유지)
					switch (m_TakeCardKind)
					{
					case 0:
					case 6:
						nCardOrder = 1;
						break;
					case 1:
					case 2:
					case 3:
					case 7:
						nCardOrder = 2;
						break;
					case 4:
					case 8:
						nCardOrder = 3;
						break;
					case 5:
						nCardOrder = 0;
						break;
					}

					int px = EatedCardByIndex_x(((m_CurPlayer + 1) % 2), nCardOrder, pPyOther.m_PicCard_back_index[i])+ 36 + 46;
					int py = EatedCardByIndex_y(((m_CurPlayer + 1) % 2), nCardOrder, pPyOther.m_PicCard_back_index[i])+ 70;

					pPy.m_PicCard_back_stack[i] = ((px&0xffff) | ((py&0xffff) << 16));
					pPy.m_PicCard_back_index[i] = -1;

					// Kinds 4 and 5 count every moved card toward the gauge.
					if (m_TakeCardKind == 5 || m_TakeCardKind == 4)
						b++;
				}
			}
			else
				if (action_flag == 2)
				{
					m_PickupCount = pPy.GetPickupCardCount();

					for (i = 0, b = 0; i <= m_PickupCount; i++)
					{
						nCardOrder = GetCardGroup(CardValue[pPy.m_PicCard[i]]);
						if (nCardOrder == 0 || 
							(nCardOrder == 3 && CardValue[pPy.m_PicCard[i]] > 1))
						{
							b++;		// 게이지 증가 수 체크
						}

						int px = EatedCardByIndex_x(((m_CurPlayer + 1) % 2),
								nCardOrder,
								pPyOther.m_PicCard_back_index[i])+36+46;
						int py = EatedCardByIndex_y(((m_CurPlayer + 1) % 2),
								nCardOrder,
								pPyOther.m_PicCard_back_index[i])+70;

						pPy.m_PicCard_back_stack[i] = ((px&0xffff) | ((py&0xffff) << 16));
						pPy.m_PicCard_back_index[i] = -1;
					}
				}

				// This runs after any branch. An action_flag other than 0, 1 or 2 leaves b at 0,
				// so nothing is pushed.
				if (b > 0)
				{
					PushDrawGageIncrease(b);
				}
	}

	/**
	 * 이미 먹혔던 카드들의 카드 완전한 위치!
	 * 
	 * @param index  플레이어 번호
	 * @param nCardOrder  카드 그룹
	 * @param gCardIdx  그룹 안에서의 순서
	 * @return x 좌표
	 */
	public int EatedCardByIndex_x(int index, int nCardOrder, int gCardIdx)
	{
		// The default step is 72 - 50 = 22. Past the shrink count, the group width is split
		// instead: group 1 with 6 cards gives 275 / 7 = 39. An empty group returns the bare
		// offset.
		int x = EAT_CARD_OFF_X[nCardOrder];
		GamePlayer pPy = m_Player[index];
		if (nCardOrder == 0)
		{
			int n = pPy.GetSpecialCardCount(0);
			if (n > 0)
			{
				int gap = (72 - EAT_CARD_INIT_GAP_X[0]);
				if (n > EAT_CARD_SHRINK_CNT[0]/*  2*/)
					gap = EAT_CARD_OFF_WIDTH[0] / (n + 1);
				x += gCardIdx * (gap);
			}
			else
				return x;
		}
		else
			if (nCardOrder == 1)
			{
				int n = pPy.GetCardCount(6);
				if (n > 0)
				{
					int gap = (72 - EAT_CARD_INIT_GAP_X[1]);
					if (n > EAT_CARD_SHRINK_CNT[1])
						gap = EAT_CARD_OFF_WIDTH[1] / (n + 1);
					x += gCardIdx * (gap);
				}
				else
					return x;
			}
			else
				if (nCardOrder == 2)
				{
					int n = pPy.GetCardCount(7);
					if (n > 0)
					{
						int gap = (72 - EAT_CARD_INIT_GAP_X[2]);
						if (n > EAT_CARD_SHRINK_CNT[2])
							gap = EAT_CARD_OFF_WIDTH[2] / (n + 1);
						x += gCardIdx * (gap);
					}
					else
						return x;
				}
				else//피점수
				{
					int n = pPy.GetPeeCardCount();
					if (n > 0)
					{
						int gap = (72 - EAT_CARD_INIT_GAP_X[3]);
						if (n > EAT_CARD_SHRINK_CNT[3])
							gap = EAT_CARD_OFF_WIDTH[3]/*  200*/ / ((n >> 1) + 1);
						// Pee cards sit in two rows, so x advances once per pair. With 10 pee
						// cards: 200 / (5 + 1) = 33 per column.
						x += (gCardIdx / 2) * (gap);
					}
					else
						return x;
				}

		return x;
	}

	public int EatedCardByIndex_y(int index, int nCardOrder, int gCardIdx)
	{
		int y = 5;
		GamePlayer pPy = m_Player[index];
		switch (nCardOrder)
		{
		case 0:
			y = 59;
			break;
		case 1:
			break;
		case 2:
			y += EAT_CARD_GAP_Y/*78*/;
			break;
		case 3:		// pee..
			// Up to 8 pee cards, indices 4 and up go to the second row. Above 8, the split is at
			// half the count: with 10 cards, indices 5..9 drop 78 lower.
			if (pPy.GetPeeCardCount() <= EAT_CARD_SHRINK_CNT[3])
			{
				if (gCardIdx >= EAT_CARD_SHRINK_CNT[3] >> 1)
					y += EAT_CARD_GAP_Y/*78*/;
			}
			else
				if (gCardIdx >= (pPy.GetPeeCardCount()) >> 1)
					y += EAT_CARD_GAP_Y/*78*/;
			break;
		}

		// Player 0's pile is measured from QY[7] + 52, the other player's from QY[6] + 92.
		if (index == 0)
			return machine_y + QY[(index != 0) ? 6 : 7] + y + 52;
		else
			return machine_y + QY[(index != 0) ? 6 : 7] + y + 92;
	}

	/* 던진 카드 버퍼에서 카드 위치 찾기 */
	public int CheckInThrowCard(int nCardIdx)
	{
		// Values of 52 and above, such as the 100 empty marker, are never searched.
		if (nCardIdx >= 52)
			return -1;
		for (int i = 0; i < throwCardCount; i++)
		{
			if (throwCardBuf[i] == nCardIdx)
				return i;
		}
		return -1;
	}

	/**
	 * 던진카드중 미션이나오는지
	 * @param nCardIdx  카드 번호
	 * @return 미션 카드면 2, 아니면 0
	 */
	public int CheckMissionCard(int nCardIdx)
	{
		int r = 0;
		// Only the first three of the 13 mission slots are compared.
		for (int i = 0; i < 3; i++)
		{
			if (m_Mission[i] == nCardIdx)
				return 2;
		}
		return r;
	}

	/**
	 * 점수와 결과값에 따른 돈 설정
	 */
	public long CheckScoreMoney(int def)
	{
		GamePlayer pPy = m_Player[m_CurPlayer];
		int vScore = pPy.m_VScore;
		// The score times the no-game, push, item and skill multipliers is scaled by the base bet.
		// The result is kept in storeScore and returned.
		storeScore = (storeScore = pPy.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1) * ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1) * pPy.m_itemMulty * CheckCurPlayerSkillMulty(m_CurPlayer), vScore, def)) * m_DefMoney;
		return storeScore;
	}

	/**
	 * 애니메이션 이벤트를 설정한다. kind 가 -1 이면 이벤트를 강제로 끝낸다.
	 */
	public void SetAniEvent(int pi, int kind, int n1, int n2, int n3)
	{
		if (kind != -1)
		{
			gameEvent.Set(pi, kind, n1, n2, n3, 0, 0, 0, 0);
			SetTouch(1);
		}
		else
			gameEvent.ForceExit();
	}

	public boolean EVE_Control()
	{
		if (gameEvent.Run())
		{
			// States 81 and 82 move to 52 or 53 by the daily mission result when the event reports
			// it has run. Either way the method returns true.
			if (m_PlayState == 82 || m_PlayState == 81)
			{
				if (Applet.dayMission.UpdateResult() > 0)
					ChangeProcessState(52);
				else
					ChangeProcessState(53);
			}
			else
				return true;
		}
		return true;
	}

	public void EVE_Draw()
	{
		if (!gameEvent.bAction)return;

		gameEvent.Draw();
	}

	/**
	 * 카드이동..
	 * @param idx   카드번호
	 * @param st_crd  시작 위치 종류
	 * @param ed_crd	 도착 위치 종류
	 * @param st_index	 시작 인덱스
	 * @param ed_index	 도착 인덱스
	 */
	public void SetBigCard_Move(int idx, int st_crd, int ed_crd, int st_index, int ed_index)
	{
		int x, y, tx, ty = 0;

		if (st_crd == 2)		//카드셋
		{
			// The deck offset shrinks as cards are turned: with m_CardCur at 20 the deck draws 20
			// left and up.
			x = dumy_x - ((60 - m_CardCur) / 2);
			y = machine_y + dumy_y - ((60 - m_CardCur) / 2);
		}
		else
			if (st_crd == 3)
			{
				x = m_BCard[st_index].x;
				y = machine_y + m_BCard[st_index].y;
			}
			else
				if (st_crd == 1)	//Player
				{
					// A player row with more than 7 cards spreads over (720 - 40) / count, e.g. 68
					// px for 10 cards. Otherwise the step is 117 px.
					x = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / m_Player[st_crd].m_CardCount)) : ((CARD_GAP_X + 116))) * st_index;

					if (st_crd == 0)		//Machine
						y = machine_y + QY[3] + 87;
					else
						if (st_crd == 1)
							y = machine_y + QY[0] - 87;
						else
							y = 0;
				}
				else	//hand
				{	
					y = hasCardPosY + 87;
					if (st_index < 6)
						x = hasCardPosX + 58 + (CARD_GAP_X + 116) * st_index;
					else
					{
						// Hand slots 0..5 run left to right. Slot 6 and up form a second row 174
						// px higher, running back from slot 5: slot 7 sits above slot 4.
						x = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((st_index - 6) * (CARD_GAP_X + 116));
						y -= 174;
					}
				}

		//	카드 위치 설정 
		if (ed_crd == 2)		//카드셋
		{
			tx = dumy_x - ((60 - m_CardCur) / 2);
			ty = machine_y + dumy_y - ((60 - m_CardCur) / 2);
		}
		else
			if (ed_crd == 3)	// 바닥	- ed_index가 set_id다.
			{
				tx = m_BCard[ed_index].x;
				ty = machine_y + m_BCard[ed_index].y;
			}
			else
				if (ed_crd == 1)
				{
					tx = CARD_START_X + 58 + ed_index * ((m_Player[ed_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / m_Player[ed_crd].m_CardCount)) : ((CARD_GAP_X + 116)));
					if (ed_crd == 0)
						ty = machine_y + QY[3] + 87;
					else
						if (ed_crd == 1)
							ty = machine_y + QY[0] - 87;
				}
				else			// 손에 있는거다~~
				{				
					ty = hasCardPosY + 87;
					if (ed_index < 6)
						tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * ed_index;
					else
					{
						tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((ed_index - 6) * (CARD_GAP_X + 116));
						ty -= 174;
					}

				}

		m_BigCard.SetCard(x, y, idx, 
				st_crd == 0 ? cardImgIdx[idx] : cardImgIdx[53], -1, tx, ty, 512, m_CurPlayer, st_crd/*  누구껀가*/);
	}

	/**
	 * 카드 이동의 기능~
	 * @param idx  카드번호
	 * @param index  위치 인덱스
	 * @param st_crd  누구 카드인가
	 * @param moveTo_and_option  이동 종류
	 */
	public void SetBigCard(int idx, int index, int st_crd, int moveTo_and_option)
	{
		// At most 5 cards move at once. Further requests are dropped, not queued.
		if (m_BigCard.mCnt >= 5)
			return;

		GamePlayer pPy = null;
		int x, y, tx, ty;

		// pPy stays null for st_crd 2, so only branches that skip pPy may run for the deck.
		if (st_crd < 2)
			pPy = m_Player[st_crd];

		if (moveTo_and_option == 128)//손
		{
			x = dumy_x - ((60 - m_CardCur) / 2) + 0;
			y = machine_y + dumy_y - ((60 - m_CardCur) / 2) + 0;
			//	카드 위치 설정 
			if (st_crd == 1)
			{
				tx = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * index;
				if (st_crd == 0)
					ty = machine_y + QY[3] + 87;
				else
					if (st_crd == 1)
						ty = machine_y + QY[0] - 87;
					else
						ty = 0;
			}
			else	//hand
			{
				ty = hasCardPosY + 87;
				if (index < 6)
					tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * index;
				else
				{
					tx = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((index - 6) * (CARD_GAP_X + 116));
					ty -= 174;
				}
			}
			m_BigCard.SetCard(x, y, idx, st_crd != 1 ? cardImgIdx[idx] : cardImgIdx[53], index, tx, ty, moveTo_and_option, m_CurPlayer, 2/*  누구껀가*/);
		}
		else
			if (moveTo_and_option == 64)
			{
				x = dumy_x - ((60 - m_CardCur) / 2);
				y = machine_y + dumy_y - ((60 - m_CardCur) / 2);
				// Option 64 sets the card with a target of (0, 0).
				m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], index, 0, 0, moveTo_and_option, m_CurPlayer, 2);
			}
			else
				if (moveTo_and_option == 256)
				{
					tx = 0;
					ty = 0;

					//1. 카드 번호 설정
					x = dumy_x - ((60 - m_CardCur) / 2);
					y = machine_y + dumy_y - ((60 - m_CardCur) / 2);

					//	카드 위치 설정
					if (st_crd == 2)
					{
						tx = m_BCard[index].x;
						ty = machine_y + m_BCard[index].y;
					}
					else
						if (st_crd == 1)
						{
							tx = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * index;
							if (st_crd == 0)
								ty = machine_y + QY[3] + 87;
							else
								if (st_crd == 1)
									ty = machine_y + QY[0] - 87;
						}
						else	//hand
						{
							tx = hasCardPosX + 58 + index * ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116)));
							ty = hasCardPosY + 87;
						}
					m_BigCard.SetCard(x, y, idx, st_crd != 1 ? cardImgIdx[idx] : cardImgIdx[53], index, tx, ty, moveTo_and_option, st_crd, st_crd/*  누구껀가*/);
				}
				else
				{
					// 던지는 카드의 시작 위치
					if (st_crd == 2)
					{
						x = dumy_x - ((60 - m_CardCur) / 2);
						y = machine_y + dumy_y - ((60 - m_CardCur) / 2);
					}
					else
					{
						if (st_crd == 1)
						{
							x = CARD_START_X + 58 + ((m_Player[st_crd].m_CardCount > 7) ? (((BLANKET_RANGE_X - 40) / pPy.m_CardCount)) : ((CARD_GAP_X + 116))) * pPy.GetCardOrder(idx);
							if (st_crd == 0)
								y = machine_y + QY[3] + 87;
							else
								if (st_crd == 1)
									y = machine_y + QY[0] + 10;
								else
									y = 0;
						}
						else	//hand
						{
							y = hasCardPosY + 87;
							int order = pPy.GetCardOrder(idx);
							if (order < 6)
								x = hasCardPosX + 58 + (CARD_GAP_X + 116) * order;
							else
							{
								x = hasCardPosX + 58 + (CARD_GAP_X + 116) * 5 - ((order - 6) * (CARD_GAP_X + 116));
								y -= 174;
							}
						}
						pPy.SetThrowCard(idx);
					}

					if (index >= 0)
					{
						// A card landing on a floor slot that already holds a card (not 100) gets
						// a small random offset. Deck cards and empty slots land exactly.
						if (st_crd != 2 && m_BCard[index].backCard[0].card != 100)
						{
							tx = m_BCard[index].x + ClbUtil.Rand(10) - 5;
							ty = machine_y + m_BCard[index].y + ClbUtil.Rand(10) - 5;
						}
						else
						{
							tx = m_BCard[index].x;
							ty = machine_y + m_BCard[index].y;
						}

						m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], index, tx, ty, moveTo_and_option, m_CurPlayer, st_crd/*  누구껀가*/);
					}
					else
						if (index == -1)		//먹으러
						{
							tx = 0; ty = 0;
							if (idx < CardValue.length)
							{
								int _type = GetCardGroup(CardValue[idx]);
								{
									tx = EatedCardByIndex_x(m_CurPlayer, _type, pPy.GetGroupCardCount(_type));
									ty = (m_CurPlayer == 0) ? machine_y + QY[7] : machine_y + QY[1];
								}
							}
							m_BigCard.SetCard(x, y, idx, cardImgIdx[idx], -1, tx, ty, moveTo_and_option, m_CurPlayer, st_crd/*  누구껀가*/);
						}
				}
	}

	public void DrawThrowCard()
	{
		if (m_BigCard.mCnt <= 0)return;

		m_BigCard.Draw(m_CurPlayer);
	}

	public void DrawPickupCard()
	{
		GamePlayer pPy = m_Player[m_CurPlayer];
		int _dstY = (m_CurPlayer == 0) ?
				QY[7] - 46 : QY[6] + 46;

		for (int i = 0; i <= m_PickupCount; i++)
		{
			if (pPy.m_PicCard[i] == 100)continue;


			if (pPy.m_PicCard_back_index[i] >= 0)
			{
				BACKCARD_PART pcard = m_BCard[pPy.m_PicCard_back_index[i]].backCard[pPy.m_PicCard_back_stack[i]];
				int sx = m_BCard[pPy.m_PicCard_back_index[i]].x+ pcard.off_x;
				int sy = m_BCard[pPy.m_PicCard_back_index[i]].y+ pcard.off_y;
				int cardIdx = GetCardGroup(CardValue[pPy.m_PicCard[i]]);
				int x0 = EatedCardByIndex_x(m_CurPlayer, cardIdx, pPy.GetGroupCardCount(cardIdx));
				int y0 = EatedCardByIndex_y(m_CurPlayer, cardIdx, pPy.GetGroupCardCount(cardIdx));

				// Count 0 is the floor position and 3 the pile position, moving a third each step.
				sx += (x0 - sx)*pPy.m_PicCard_Count[i] / 3;
				sy += (y0 - sy)*pPy.m_PicCard_Count[i] / 3;
				int angle = pcard.angle;
				// The tilt halves at count 1 and is zero from count 2. Untilted cards shift 3 px
				// per stack level.
				if (pPy.m_PicCard_Count[i] < 2)
					angle >>= (pPy.m_PicCard_Count[i]);
				else
					angle = 0;
				if (angle == 0)
					DrawBackCard(sx - pPy.m_PicCard_back_stack[i] * 3, sy - pPy.m_PicCard_back_stack[i] * 3,
							0, pPy.m_PicCard[i], 0, 0, 0, 0, true);
				else
					DrawBackCard(sx, sy,
							angle, pPy.m_PicCard[i], 0, 0, 0, 0, true);
			}
			else
			{
				int sx = pPy.m_PicCard_back_stack[i] & 0xffff;
				int sy = ((pPy.m_PicCard_back_stack[i] >> 16) & 0xffff);
				// The climb toward _dstY uses twelfths for counts below 4, then sixths.
				int dy = (pPy.m_PicCard_Count[i] < 4) ? (_dstY - sy) / 12 : (_dstY - sy) / 6;

				sy += dy*pPy.m_PicCard_Count[i];
				// Alpha falls from 160 at count 0 to 100 at count 6.
				int mulAlpha = (100 + (6 - pPy.m_PicCard_Count[i])*10);
				int adAlpha = (100 + (6 - pPy.m_PicCard_Count[i])*10);
				// The sheet is 8 cells of 92x140 per row: image 10 is read from (184, 140).
				Graph.DrawImageScalePart(imgBoardCard, sx, sy, 92, 140, cardImgIdx[pPy.m_PicCard[i]]%8*92, cardImgIdx[pPy.m_PicCard[i]]/8*140, 0, 0, 0, adAlpha, mulAlpha, 1, 1, 0, 0, null);
			}
		}
	}

	public byte PY_GetTurnupCard()
	{
		// There is no bounds check, so at most 52 cards may be turned. Each turned slot is marked
		// 100.
		byte t = m_GameCard[m_CardCur];
		m_GameCard[m_CardCur++] = 100;
		return t;
	}

	/**
	 * choice 100 places getcard in the first empty floor slot. Otherwise getcard stacks on the
	 * slot holding choice, in its first empty depth from 1 to 7.
	 */
	public void PY_ChoiceSendBack(int choice, int getcard)
	{
		//선택카드 획득 모션 시작
		cardSendMoveState = CARD_SEND_MOVE_ING;


		if( choice == 100 )
		{
			for( int i = 0; i < 12; i++ )
			{
				//비어있는 자리 찾기.
				if( m_BCard[i].backCard[0].card == 100 )
				{
					m_BCard[i].backCard[0].card = getcard;
					m_SoundIndex = Rid.snd_card_duck;
					SetEGXY(i);
					return;
				}
			}
		}

		for(int i = 0;i < 12;i++)
		{
			for(int j = 0;j < 8;j++)
			{
				if(m_BCard[i].backCard[j].card == choice)
				{
					// Reached only when no slot had depth 0 free. The card then goes into the
					// first empty depth found anywhere, without SetEGXY.
					if( choice == 100 )
					{
						m_BCard[i].backCard[j].card = getcard;
						m_SoundIndex = Rid.snd_card_duck;
						return;
					}
					for( int k = 1; k < 8; k++ )
					{
						if( m_BCard[i].backCard[k].card == 100 )
						{
							m_BCard[i].backCard[k].card = getcard;
							break;
						}
					}

					m_SoundIndex = Rid.snd_card_strike;
					SetEGXY(i);
					return;
				}
			}
		}
	}

	public void PY_SendBack_BigCard(BIG_CARD_PART bigCardObj)
	{
		// 뒷장보내기 애니 시작
		cardSendMoveState = CARD_SEND_MOVE_ING;
		cardSendMoveState_tick = 0;

		int index = bigCardObj.mBackLay_index;
		if( index == -1 )
			return;

		BACKCARD backCard = m_BCard[index];
		
		//먼저 백장에 카드 추가
		//0번 칸이 100일 경우 (즉 아무것도 없었을 경우)
		if(backCard.backCard[0].card == 100)
		{
			backCard.backCard[0].Reset();
			backCard.backCard[0].card = bigCardObj.mCard_index;
			// Scale 90 is bumped to 100 by Update_CardSendMove, which counts it as one step of
			// movement.
			backCard.backCard[0].scale = 90;
			SetEGXY(index);
			if( m_CurrentPro == 50 && m_GameFocus == 0 )
			{
				Applet.AddEffectList(6, EQX, EQY, 0,0,0);
				m_SoundIndex = Rid.snd_card_duck;
			}
		}
		else
		{
			//카드를 넣을 빈 칸을 찾아냄
			int j = 0;
			for(j = 0;j < 8;j++)
				if(backCard.backCard[j].card == 100)
					break;
			
			//빈 칸이 없으면 아무것도 하지 않음
			if( j >= 8 )
				return;
			
			//새로운 장이 있는 위치를 기록
			backCard.backCard[j].card = bigCardObj.mCard_index;
			
			//목표 x,y - 출발 x,y(여기서 필요한 것은 방향)
			int dx = (bigCardObj.mDest_x - bigCardObj.mStart_x)/15;
			int dy = (bigCardObj.mDest_y - bigCardObj.mStart_y)/15;
			
			
			// A strike uses a wider random spread (0 to 35) and clamps each axis to ±46. It is
			// used once, then reset.
			if( m_CardStrikePower > 0 )
			{
				m_CardStrikePower = 0;
				if( dx > 0 )
					dx = dx + ClbUtil.Rand(36);
				else if( dx < 0 )
					dx = dx - ClbUtil.Rand(36);
				else
					dx = dx + (ClbUtil.Rand(36)-18);

				if( dy > 0 )
					dy = dy + ClbUtil.Rand(36);
				else if( dy < 0 )
					dy = dy - ClbUtil.Rand(36);
				else
					dy = dy + (ClbUtil.Rand(36)-18);
//날아가는 최고속도 구하자
				int velocity;
				if( dx > 46)
					dx = 46;
				else if( dx < -46 )
					dx = -46;
				if( dy > 46)
					dy = 46;
				else if( dy < -46 )
					dy = -46;

				backCard.backCard[j].forceVec.x = cons.FIX(dx);
				backCard.backCard[j].forceVec.y = cons.FIX(dy);

				velocity = ClbMath.Distance2D( 0, 0, dx, dy);

				velocity >>= 1;

				// Spin opposes horizontal direction: rightward throws turn negative.
				backCard.backCard[j].forceAngle = dx > 0 ? (-(ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,10))) : ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,10);
			}
			else
			{
				if( dx > 0 )
					dx = dx + ClbUtil.Rand(18);
				else if( dx < 0 )
					dx = dx - ClbUtil.Rand(18);
				else
					dx = dx + (ClbUtil.Rand(18)-9);

				if( dy > 0 )
					dy = dy + ClbUtil.Rand(18);
				else if( dy < 0 )
					dy = dy - ClbUtil.Rand(18);
				else
					dy = dy + (ClbUtil.Rand(18)-9);
//날아가는 최고속도 구하자
				dx = (dx>>1)+(dx>>2);
				dy = (dy>>1)+(dy>>2);

				backCard.backCard[j].forceVec.x = cons.FIX(dx);
				backCard.backCard[j].forceVec.y = cons.FIX(dy);

				int velocity = ClbMath.Distance2D( 0, 0, dx, dy);
				velocity >>= 1;

				backCard.backCard[j].forceAngle = dx > 0 ? (-(ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,5))) : ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,5);
			}



			// Offsets restart at zero because the card's position now comes from the copied moving
			// quad.
			backCard.backCard[j].off_x = backCard.backCard[j].off_y = 0;
			
			//현재 움직이고 있는 카드꼭지점들을 받음
			for(int p = 0;p < 4;p++) stCoordinate.copy( backCard.backCard[j].coord[p],bigCardObj.quadObj.coord[p]);
			
			//먼저 놓여 있던 카드들을 밀어냄
			if( j == 1 )
			{
				backCard.backCard[0].forceVec.x = backCard.backCard[1].forceVec.x>>1;
				backCard.backCard[0].forceVec.y = backCard.backCard[1].forceVec.y>>1;
			}
			else if( j == 2 )
			{
				backCard.backCard[1].forceVec.x += backCard.backCard[2].forceVec.x>>1;
				backCard.backCard[1].forceVec.y += backCard.backCard[2].forceVec.y>>1;

				if( backCard.backCard[0].angle == 0 && backCard.backCard[1].angle == 0 )
					;
				else
				{
					int velocity = ClbMath.Distance2D( 0, 0, backCard.backCard[j].forceVec.x, backCard.backCard[j].forceVec.y);
					backCard.backCard[1].forceVec.x += ClbUtil.Rand(velocity)-(velocity>>1);
					backCard.backCard[1].forceVec.y += ClbUtil.Rand(velocity)-(velocity>>1);
					backCard.backCard[1].forceAngle = ClbUtil.Rand(20)-10;

				}
			}
			else if( j >= 3 )
			{
				int velocity = ClbMath.Distance2D( 0, 0, backCard.backCard[j].forceVec.x, backCard.backCard[j].forceVec.y);

				if( backCard.backCard[1].angle == 0 && backCard.backCard[2].angle == 0 )
				{
					for( int k = j-1; k > 0; k-- )
					{
						// Nearer cards get the larger share; for j=4, card 3 gets the full force,
						// card 2 half, card 1 a third. The divisor j-k is never zero because k<j.
						int divx = backCard.backCard[j].forceVec.x / (j-k);
						int divy = backCard.backCard[j].forceVec.y / (j-k);
						backCard.backCard[k].forceVec.x += ClbUtil.Rand_2(divx>>1,divx);
						backCard.backCard[k].forceVec.y += ClbUtil.Rand_2(divy>>1,divy);

						backCard.backCard[k].forceVec.x += ClbUtil.Rand(velocity)-(velocity>>1);
						backCard.backCard[k].forceVec.y += ClbUtil.Rand(velocity)-(velocity>>1);
						backCard.backCard[k].forceAngle = ClbUtil.Rand(90)-45;

					}
				}
				else
				{
					// Once lower cards have rotated, only depths 1 to 4 are pushed, with half the
					// jitter.
					for( int k = j-1; k > 0; k-- )
					{
						if( k <= 4 )
						{
							int divx = backCard.backCard[j].forceVec.x / (j-k);
							int divy = backCard.backCard[j].forceVec.y / (j-k);
							backCard.backCard[k].forceVec.x += ClbUtil.Rand_2(divx>>1,divx);
							backCard.backCard[k].forceVec.y += ClbUtil.Rand_2(divy>>1,divy);

							backCard.backCard[k].forceVec.x += ClbUtil.Rand(velocity>>1)-(velocity>>2);
							backCard.backCard[k].forceVec.y += ClbUtil.Rand(velocity>>1)-(velocity>>2);
							backCard.backCard[k].forceAngle += ClbUtil.Rand((k*10))-(k*5);
						}
					}
				}
			}

			// Applies the first motion step at once.
			Update_CardSendMove();
			
			//움직이기 시작하는 것에 대한 사운드
			m_SoundIndex = Rid.snd_card_strike;
			SetEGXY(index);
			if( m_CurrentPro == 50 && m_GameFocus == 0 )
			{
				Applet.AddEffectList(7, EQX, EQY, 0,0,0);
			}
			
			
			//던져진 카드를 기록하는 배열
			this.throwCardBuf_index[this.throwCardCount] = (byte)index;
			this.throwCardBuf_depth[this.throwCardCount] = (byte)j;
			this.throwCardBuf_tick[this.throwCardCount] = 0;
			this.throwCardBuf[this.throwCardCount++] = (byte)(bigCardObj.mCard_index);
		}
	}

	//아무움직임이든 있었다면, return>0
	public int Update_CardSendMove()
	{
		// Counts every change made this step. Zero means all floor cards have settled, and
		// cardSendMoveState moves to 2.
		int changeCnt = 0;
		
		for(int i = 0;i < 12;i++)
		for(int j = 0;j < 8;j++)
		{
			
			BACKCARD_PART backCard = m_BCard[i].backCard[j];
			
			//빈 칸부터는 검사하지 않음
			if(backCard.card == 100) break;
			
			//회전
			if(backCard.forceAngle != 0)
			{
				backCard.angle = cons.ROTATE_RESULT(backCard.angle,backCard.forceAngle);
				// Spin decays by thirds and stops at ±1. For example, 30 turns 30, then 10, then
				// 3, and then it is zeroed.
				backCard.forceAngle /= 3;
				if( backCard.forceAngle == -1 || backCard.forceAngle == 1 )
					backCard.forceAngle = 0;
				changeCnt++;
				
			}
			
			// A card moves only while its fixed-point force exceeds 30000 either way, halving each
			// step. Smaller force stays stored but moves nothing.
			if(backCard.forceVec.x < -30000||backCard.forceVec.x > 30000)
			{
				backCard.off_x += (cons.UNFIX(backCard.forceVec.x));
				backCard.forceVec.x /= 2;
				changeCnt++;
			}
			
			if(backCard.forceVec.y < -30000||backCard.forceVec.y > 30000)
			{
				backCard.off_y += (cons.UNFIX(backCard.forceVec.y));
				backCard.forceVec.y /= 2;
				changeCnt++;
			}
			
			if( backCard.scale == 90 )
			{
				backCard.scale = 100;
				changeCnt++;
			}
			
		}
		
		if( changeCnt == 0 )
			cardSendMoveState = CARD_SEND_MOVE_FINISH;
		
		return changeCnt;
	}

	public int PY_SetGetCardX(int GetCard, int CardPos)
	{
		m_Player[m_CurPlayer].SetGetCard(GetCard, CardPos);
		return 0;
	}

	public boolean PY_Check4Card(int player, int Mcard)
	{
		return m_Player[player].Check4Card(m_BCard, 12, Mcard);
	}

	public int PY_GetCardCount(int player, int cls)
	{
		return m_Player[player].GetCardCount(cls);
		
	}

	public int PY_GetScore(int player, int type)
	{
		return m_Player[player].GetScore(type);
	}

	//오토 선택카드 끝냄
	public void PY_AutoSelectCur()
	{
		
		m_Player[m_CurPlayer].MyCardStateSet(m_GameCard, cardMaxCount, (byte)m_CardCur);
		m_Player[m_CurPlayer].AutoSelectCur(m_BCard, 12);
	}

	/**
	 * m_Player[1] decides here. Returns 0 at the push cap; under 30 points it always returns 1.
	 */
	public int PY_GetComPush()
	{
		if( m_PushCnt >= pushMaxNum )
		{
			return 0;
		}

		int myrank = m_Player[1].m_TotalScore;

		if( myrank < 30 )
		{
			return 1;
		}
		myrank = 30;
		//danger trend증가
		myrank += m_Player[1].trend_danger*20;

		myrank += (3-m_PushCnt)*20;
		myrank += ClbUtil.Rand(100);

		if( m_Player[1].m_TotalScore >= ClbUtil.Rand_2(myrank>>1,myrank) )
		{
			return 0;
		}

		return 1;
	}

	//컴퓨터가 낼 카드 선택
	public int PY_GetComPlayCard()
	{
		return m_Player[1].GetComPlayCard( m_Player[0], m_BCard, 12 );
	}

	//group: 0=카드 더미, 1=바닥, 2/3=손패, 4/5=먹은 패
	public int CardFamilyCount_HasGroup(int group, int card)
	{
		switch( group )
		{
			case 0: return CountFamilyCardStackCard(card);
			case 1: return CountFamilyCardBackCard(card);
			case 2:	return m_Player[0].CountFamilyCardMyCard(card);
			case 3:	return m_Player[1].CountFamilyCardMyCard(card);
			case 4:	return m_Player[0].CountFamilyCardEatedCard(card);
			case 5:	return m_Player[1].CountFamilyCardEatedCard(card);
		}
		return 0;
	}

	public int SpecialCardCount_HasGroup(int group, int kind)
	{
		
		switch( group )
		{
		
			case 0:		return CountSpecialCardStackCard(kind);
			case 1:	return CountSpecialCardBackCard(kind);
			case 2:	return m_Player[0].GetCardCount_MyCard(kind);
			case 3:	return m_Player[1].GetCardCount_MyCard(kind);
			case 4:		return m_Player[0].GetCardCount(kind);
			case 5:		return m_Player[1].GetCardCount(kind);
		}
		return 0;
	}

	public int MissionCardCount_HasGroup(int group, int kind)
	{
		switch( group )
		{
			
			case 0:		return CountMissionCardStackCard(kind);
			case 1:	return CountMissionCardBackCard(kind);
			case 2:	return m_Player[0].GetMissionCardCount_MyCard(kind);
			case 3:	return m_Player[1].GetMissionCardCount_MyCard(kind);
			// For kind other than 0, case 4 falls into case 5 and ends at 0.
			case 4:
				if( kind == 0 )
					return m_Player[0].m_MkCk[1];
			case 5:
				if( kind == 0 )
					return m_Player[1].m_MkCk[1];
		}
		return 0;
	}

	/**
	 * Checks in a fixed order and returns the same group codes as CardFamilyCount_HasGroup. A card
	 * found nowhere else is taken to be on the floor (1) without searching it.
	 */
	public int WhatHasGroupCard(int card)
	{
	//카드스텍으로 검사
		int gCard = CheckCardStackCard(card);
		if(gCard != -1)	return 0;
	//나의 패로 검사
		gCard = m_Player[1].CheckCardMyCard(card);
		if(gCard != -1)	return 3;
	//나의 먹기로 검사
		gCard = m_Player[1].CheckCardEatedCard(card);
		if(gCard != -1)	return 5;
	//상대방 카드와 비교
		gCard = m_Player[0].CheckCardMyCard(card);
		if(gCard != -1)
			return 2;
		else
		{
		//상대방 먹기에도 없으면 바닥 패인 것으로 결정
			gCard = m_Player[0].CheckCardEatedCard(card);
			if( gCard != -1 )
				return 4;
			else
				return 1;
		}
	}

	public int IndexSpecialCard(int group, int player, int cls, int num)
	{
		switch( group )
		{
			case 0:		return IndexSpecialCardStackCard(player, cls, num);
			case 1:	return IndexSpecialCard_BackCard(player, cls, num);
			case 2:	return m_Player[0].IndexSpecialCardMyCard(player, cls, num);
			case 3:	return m_Player[1].IndexSpecialCardMyCard(player, cls, num);
			case 4:		return m_Player[0].IndexSpecialCardByEated(player, cls, num);
			case 5:		return m_Player[1].IndexSpecialCardByEated(player, cls, num);
		}
		return -1;
	}

	/**
	 * Searches only undrawn cards (m_CardCur onward) and returns the deck index.
	 */
	public int CheckCardStackCard(int Mcard)
	{
		int i;
		
		if(Mcard >= 52) return -1;
		
		for(i = m_CardCur;i < cardMaxCount;i++)
		{
			if(m_GameCard[i] == Mcard) return i;
		}
		return -1;
	}

	/**
	 * Returns the floor slot, not the depth.
	 */
	public int CheckCardBackCard(int Mcard)
	{
		
		if(Mcard >= 52) return -1;
		
		for(int i = 0;i < 12;i++)
		{
			for(int j = 0;j < 8;j++)
			{
				if(m_BCard[i].backCard[j].card == 100) break;
				if(m_BCard[i].backCard[j].card == Mcard) return i;
			}
		}
		
		return -1;
	}

	public int IndexGameCardRange(int gameBegin, int gameEnd, int index)
	{
		for( int i = gameBegin ; i <= gameEnd; i++ )
		{
			if( (m_GameCard[i] == index ) )
				return i;
		}
		return -1;
	}

	/**
	 * Cards come four per family, so card 13 is family 3 (cards 12 to 15). limitcnt picks the
	 * zero-based match, and gameEnd is inclusive.
	 */
	public int IndexFamilyGameCardRange( int gameBegin, int gameEnd, int index, int limitcnt )
	{
		int result;
		int tmp = 0;
		int family = index>>2;
		if(index >= 52)	return -1;
		
		for( int i = gameBegin ; i <= gameEnd; i++ )
		{
			result = m_GameCard[i]>>2;
			if( result == family )
			{
				if( limitcnt == tmp )
				{
					return i;
				}
				tmp++;
			}
		}
		return -1;
	}

	/**
	 * cls selects a CardValue test: 0→11, 1→8, 2→7, 3→6, 4 fixed ids, 5 above 100, 6 10 or 11, 7 5
	 * to 9, 8 below 5. For 9 any card matches, giving gameBegin+num.
	 */
	public int IndexSpecialGameCardRange(int gameBegin, int gameEnd, int cls, int num)
	{
		int i;
		int tmp = 0;
		int compare_value = CARD_VALUE_GODORY;
		
		switch( cls )
		{
			case 4:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( (m_GameCard[i] == 32 || m_GameCard[i] == 41 ||
							m_GameCard[i] >= 47 && m_GameCard[i] < 52) )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			
			case 5:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if(CardValue[m_GameCard[i]] > 100 )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			case 0:
			case 1:
			case 2:
			case 3:
				if( cls == 1 )
					compare_value = CARD_VALUE_CHANG;
				else if( cls == 2 )	
					compare_value = CARD_VALUE_HONG;
				else if( cls == 3 )	
					compare_value = CARD_VALUE_CHO;
				
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if(CardValue[m_GameCard[i]] == compare_value )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			case 6:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if(CardValue[m_GameCard[i]] == 10 || CardValue[m_GameCard[i]] == 11 )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
				
				
			case 7:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			case 8:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( CardValue[m_GameCard[i]] < 5 )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
				
			case 9:
				
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( num == tmp )
					{
						return i;
					}
					tmp++;
				}
				break;
			default:;
			
		}
		return -1;
	}

	public int IndexFamilyCardStackCard(int index , int limitcnt )
	{
		int result;
		int tmp = 0;
		int family = index>>2;
		// Accepts only cards below 48, families 0 to 11, unlike the full-range search above.
		if(index >= 48)	return -1;
		
		for( int i = m_CardCur; i < cardMaxCount; i++ )
		{
			result = m_GameCard[i]>>2;
			if( result == family )
			{
				if( limitcnt == tmp )
				{
					return i;
				}
				tmp++;
			}
		}
		return -1;
	}

	/**
	 * Returns the cnt-th (0-based) undrawn card of the given type: its card id when ret is
	 * nonzero, otherwise its stack position. Returns -1 if fewer than cnt+1 cards match. Types
	 * 0..3 match CardValue 11, 8, 7, 6; 4 matches ids 32, 41 and 47..51; 5 matches CardValue above
	 * 100; 6 matches CardValue 10 or 11; 7 matches CardValue 5..9; 8 matches below 5; 9 matches
	 * any card.
	 */
	public int IndexSpecialCardStackCard(int type, int cnt, int ret)// 패에서 구해오고자
																	// 하는
																	// 종류.카드식별인덱스
	{
		int idx = 0;
		int chkIdx = CARD_VALUE_GODORY;
		boolean ret1 = ret != 0;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? CARD_VALUE_CHANG : type == 2 ? CARD_VALUE_HONG : CARD_VALUE_CHO;
			}
			// Only the undrawn part is searched, so positions below m_CardCur are ignored.
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] == chkIdx) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 4:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (m_GameCard[i] == 32
						|| m_GameCard[i] == 41
						|| (m_GameCard[i] >= 47 && m_GameCard[i] < 52)) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 5:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] > 100)
				{
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 6:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] == 10
						|| CardValue[m_GameCard[i]] == 11) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 7:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 8:
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (CardValue[m_GameCard[i]] < 5) {
					if (cnt == idx) {
						return ret1 ? m_GameCard[i] : i;
					}
					idx++;
				}
			}
			break;
		case 9: {
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (cnt == idx) {
					return ret1 ? m_GameCard[i] : i;
				}
				idx++;
			}
			break;
		}
		}
		return -1;
	}

	public int IndexFamilyCard_BackCard(int familyFam) {
		// This turns the card id into its month. Ids 48 and up give 12 or more and match no pile.
		familyFam >>= 2;
		if (familyFam >= 12) {
			return -1;
		}
		for (int i = 0; i < 12; i++)
		{
			// Only the bottom card of a pile decides the pile's month.
			if (m_BCard[i].backCard[0].card == 100) {
				continue;
			}
			if (m_BCard[i].backCard[0].card >> 2 == familyFam) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Uses the same type codes and cnt rule as IndexSpecialCardStackCard, searched over the floor
	 * piles in slot order. With ret zero the pile index is returned, so two matches in one pile
	 * give the same result for consecutive cnt.
	 */
	public int IndexSpecialCard_BackCard(int type, int cnt, int ret)// 패에서 구해오고자
																	// 하는
																	// 종류.카드식별인덱스
	{
		int idx = 0;
		int chkIdx = CARD_VALUE_GODORY;
		BACKCARD[] tmpBack = m_BCard;
		boolean ret1 = ret != 0;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? CARD_VALUE_CHANG : type == 2 ? CARD_VALUE_HONG : CARD_VALUE_CHO;
			}
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == chkIdx) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 4:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (tmpBack[i].backCard[j].card == 32
							|| tmpBack[i].backCard[j].card == 41
							|| (tmpBack[i].backCard[j].card >= 47 && tmpBack[i].backCard[j].card < 52)) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 5:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] > 100) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 6:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == 10
							|| CardValue[tmpBack[i].backCard[j].card] == 11) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 7:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] >= 5
							&& CardValue[tmpBack[i].backCard[j].card] < 10) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 8:
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] < 5) {
						if (cnt == idx) {
							return ret1 ? tmpBack[i].backCard[j].card : i;
						}
						idx++;
					}
				}
			}
			break;
		case 9: {
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (cnt == idx) {
						return ret1 ? tmpBack[i].backCard[j].card : i;
					}
					idx++;
				}
			}
			break;
		}
		}
		return -1;
	}

	// 특정 카드패와 같은 월의 카드를 Stack카드에서 카운트함
	public int CountFamilyCardStackCard(int card) {
		// Ids 48 and up return -1, which is distinct from a zero count.
		int familyFam = card >> 2, cnt = 0;
		if (familyFam >= 12) {
			return -1;
		}
		for (int i = m_CardCur; i < cardMaxCount; i++) {
			if (m_GameCard[i] >> 2 == familyFam) {
				cnt++;
			}
		}
		return cnt;
	}

	// 특정 카드패와 같은 월의 카드를 back카드에서 카운트함
	public int CountFamilyCardBackCard(int card) {
		int familyFam = card >> 2, cnt = 0;
		if (familyFam >= 12) {
			return -1;
		}
		for (int i = 0; i < 12; i++)
		{
			for (int j = 0; j < 8; j++) {
				if (m_BCard[i].backCard[j].card == 100) {
					break;
				}
				if (m_BCard[i].backCard[j].card >> 2 == familyFam) {
					cnt++;
				}
			}
		}
		return cnt;
	}

	public int CountSpecialCardStackCard(int type) {
        // Counts over the undrawn range only.
        return CountSpecialCardStackCard(type, m_CardCur, cardMaxCount);
	}

	/**
	 * Counts type matches in m_GameCard[start .. end-1], using the same type codes as
	 * IndexSpecialCardStackCard. Types outside 0..9 give 0.
	 */
	public int CountSpecialCardStackCard(int type, int start,
			int end) // 패에서
																// 구해오고자 하는
																// 종류.
	{
		int cnt = 0;
		int chkIdx = CARD_VALUE_GODORY;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? CARD_VALUE_CHANG : type == 2 ? CARD_VALUE_HONG : CARD_VALUE_CHO;
			}
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] == chkIdx) {
					cnt++;
				}
			}
			break;
		case 4:
			for (int i = start; i < end; i++) {
				if (m_GameCard[i] == 32
						|| m_GameCard[i] == 41
						|| (m_GameCard[i] >= 47 && m_GameCard[i] < 52)) {
					cnt++;
				}
			}
			break;
		case 5:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] > 100) {
					cnt++;
				}
			}
			break;
		case 6:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] == 10
						|| CardValue[m_GameCard[i]] == 11) {
					cnt++;
				}
			}
			break;
		case 7:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) {
					cnt++;
				}
			}
			break;
		case 8:
			for (int i = start; i < end; i++) {
				if (CardValue[m_GameCard[i]] < 5) {
					cnt++;
				}
			}
			break;
		case 9: // 이때 전체갯수를 리턴
			cnt = end - start;
			break;
		}
		return cnt;
	}

	// 특정 종류의 카드를 back카드에서 카운트함
	public int CountSpecialCardBackCard(int type) // 패에서
																// 구해오고자 하는
																// 종류.
	{
		// Uses the same type codes, counted over every filled slot of the floor piles. Unknown
		// types give 0.
		int cnt = 0;
		int chkIdx = CARD_VALUE_GODORY;
		BACKCARD[] tmpBack = m_BCard;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (type != 0) {
				chkIdx = type == 1 ? CARD_VALUE_CHANG : type == 2 ? CARD_VALUE_HONG : CARD_VALUE_CHO;
			}
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == chkIdx) {
						cnt++;
					}
				}
			}

			break;
		case 4:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (tmpBack[i].backCard[j].card == 32
							|| tmpBack[i].backCard[j].card == 41
							|| (tmpBack[i].backCard[j].card >= 47 && tmpBack[i].backCard[j].card < 52)) {
						cnt++;
					}
				}
			}

			break;
		case 5:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] > 100) {
						cnt++;
					}
				}
			}

			break;
		case 6:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] == 10
							|| CardValue[tmpBack[i].backCard[j].card] == 11) {
						cnt++;
					}
				}
			}

			break;
		case 7:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] >= 5
							&& CardValue[tmpBack[i].backCard[j].card] < 10) {
						cnt++;
					}
				}
			}

			break;
		case 8:
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					if (CardValue[tmpBack[i].backCard[j].card] < 5) {
						cnt++;
					}
				}
			}

			break;
		case 9: {// 이때 전체갯수를 리턴
			cnt = 0;
			for (int i = 0; i < 12; i++)
			{
				for (int j = 0; j < 8; j++) {
					if (tmpBack[i].backCard[j].card == 100) {
						break;
					}
					cnt++;
				}
			}

			break;
		}
		}
		return cnt;
	}

	/**
	 * A pile counts when its third slot is filled, that is, when it holds at least three cards.
	 */
	public int CountBBak() {
		int cnt = 0;
		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[2].card != 100) {
				cnt++;
			}
		}
		return cnt;
	}

	/**
	 * Only type 0 is handled; any other type returns 0. Slots are not cut off at 100 here, so all
	 * eight slots of every pile are compared with the first three mission cards.
	 */
	public int CountMissionCardBackCard(int type) {
		int cnt = 0;
		switch (type) {
		case 0:
			cnt = 0;
			for (int i = 0; i < 12; i++) {
				for (int j = 0; j < 8; j++) {
					if (m_BCard[i].backCard[j].card == m_Mission[0]
							|| m_BCard[i].backCard[j].card == m_Mission[1]
							|| m_BCard[i].backCard[j].card == m_Mission[2]) {
						cnt++;
					}
				}
			}
			break;
		}
		return cnt;
	}

	/**
	 * Only type 0 is handled. It counts undrawn cards equal to any of the first three mission
	 * entries.
	 */
	public int CountMissionCardStackCard(int type) {
		int cnt = 0;
		switch (type) {
		case 0:
			cnt = 0;
			for (int i = m_CardCur; i < cardMaxCount; i++) {
				if (m_GameCard[i] == m_Mission[0]
						|| m_GameCard[i] == m_Mission[1]
						|| m_GameCard[i] == m_Mission[2]) {
					cnt++;
				}
			}
			break;
		}
		return cnt;
	}

	/**
	 * Returns the pile index of the idx-th (0-based) pile that CountBBak would count, or -1 if
	 * there is none.
	 */
	public int IndexBBak_BackCard(int idx) {
		int cnt = 0;
		for (int i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[2].card != 100) {
				if (idx == cnt) {
					return i;
				}
				cnt++;
			}
		}
		return -1;
	}

	/**
	 * Swaps two undrawn stack positions and returns 1. If either index lies outside
	 * m_CardCur..cardMaxCount-1, it returns 0 and leaves the stack untouched.
	 */
	public int ChangeStackCardIndex(int idx1, int idx2) {
		if (idx1 < m_CardCur || idx1 >= cardMaxCount || idx2 < m_CardCur
				|| idx2 >= cardMaxCount) {
			return 0;
		}

		byte b = m_GameCard[idx1];
		m_GameCard[idx1] = m_GameCard[idx2];
		m_GameCard[idx2] = b;
		return 1;
	}

	/**
	 * Blood cards move in chunks of at most four, calling GetBloodCard on the player whose turn it
	 * is not. The return value is the last chunk only: 6 gives chunks of 4 and 2 and returns 2. A
	 * count of 0 or less returns 0, while m_TakePeeCnt still records the request.
	 */
	public int PY_GetBloodCard(int bloodCnt) {
		int takeCnt = 0;
		m_TakePeeCnt = bloodCnt;
		while (bloodCnt > 0) {
			takeCnt = bloodCnt < 4 ? bloodCnt : 4;
			if (m_CurPlayer != 0) {
				m_Player[0].GetBloodCard(takeCnt, m_Player[1]);
			} else {
				m_Player[1].GetBloodCard(takeCnt, m_Player[0]);
			}
			bloodCnt -= takeCnt;
		}
		return takeCnt;
	}

	public int PY_TakeCard(int bloodCardCnt) {
		return m_Player[m_CurPlayer].TakeCard(bloodCardCnt);
	}

	/**
	 * Player 0's money lives in the shared hero data; other players' money lives in their
	 * character info.
	 */
	public void PY_AddMoney(int player, long money) {
		if (player == 0) {
			CharacterManager.defaultHeroData.AddMoney(money);
		} else {
			m_Player[player].gameCha.charInfo.AddMoney(money);
		}
	}

	public boolean PY_SubMoney(int player, long money) {
		if (player == 0) {
			return CharacterManager.defaultHeroData.AddMoney(-money);
		} else {
			return m_Player[player].gameCha.charInfo.AddMoney(-money);
		}
	}

	public void PY_SubtractMoney(long money)
	{
		// The opponent's balance is read before the debit so the fallback can pay out what they
		// held.
		long subMoney;
		if (m_CurPlayer == 0) {
			subMoney = m_Player[1].gameCha.charInfo.GetMoneyCount();
		} else {
			subMoney = CharacterManager.defaultHeroData.GetMoneyCount();
		}
		int player = m_CurPlayer != 0 ? 0 : 1;
		// When the opponent cannot cover the full amount, the current player receives only the
		// balance read above, and the turn amounts record that lower figure.
		if (PY_SubMoney(player, money)) {
			PY_AddMoney(m_CurPlayer, money);
			m_TurnMoney = m_TurnRealMoney = money;
		} else {
			// 상대가 가진 돈만큼만 가져온다
			PY_AddMoney(m_CurPlayer, subMoney);
			m_TurnMoney = m_TurnRealMoney = subMoney;
		}
		// Takes a snapshot of the current player's total score for this turn.
		m_TurnScore = m_Player[m_CurPlayer].m_TotalScore;
	}

	/**
	 * This runs in the reverse direction of PY_SubtractMoney: the current player pays the opponent
	 * the full amount.
	 */
	public void PY_PushSubtractMoney(long money)
	{
		PY_SubMoney(m_CurPlayer, money);
		PY_AddMoney(m_CurPlayer != 0 ? 0 : 1, money);
	}

	/**
	 * Moves any non-empty pile in slots 7..11 into the lowest empty slot among 0..6, working from
	 * the highest slot down. All eight slots are copied and the source is emptied.
	 */
	public void BC_UiCardMoveSort() {
		for (int i = 11; i >= 7; i--) {
			if (m_BCard[i].backCard[0].card == 100) {
				continue;
			}
			for (int j = 0; j < 7; j++) {
				if (m_BCard[j].backCard[0].card != 100) {
					continue;
				}
				for (int k = 0; k < 8; k++) {
					m_BCard[j].backCard[k].copy(m_BCard[i].backCard[k]);
					m_BCard[i].backCard[k].card = 100; // 카드엎기
				}
			}
		}
	}

	public void BC_BackCardLineup() {
		for (int i = 0; i < 12; i++) {
			// Empty piles (card 100) are skipped here as well, since 100 is above 48.
			if (m_BCard[i].backCard[0].card >= 48) {
				continue;
			}
			// A value of 0 means "not found". This works because matches come from j > i, so j is
			// always at least 1.
			int a = 0, b = 0, cc = 0;
			for (int j = i + 1; j < 12; j++) {
				// Piles after i whose bottom card shares its month are stacked into slots 1..3 of
				// pile i, and those piles are emptied. Empty piles give 100 / 4 = 25 and never
				// match.
				if (m_BCard[i].backCard[0].card / 4 == m_BCard[j].backCard[0].card / 4) {
					if (a == 0) {
						a = j;
					} else if (b == 0) {
						b = j;
					} else {
						cc = j;
					}
				}
			}
			if (a != 0) {
				m_BCard[i].backCard[1].card = m_BCard[a].backCard[0].card; // 카드엎기
				m_BCard[a].backCard[0].card = 100;
			}
			if (b != 0) {
				m_BCard[i].backCard[2].card = m_BCard[b].backCard[0].card; // 카드엎기
				m_BCard[b].backCard[0].card = 100;
			}
			if (cc != 0) {
				m_BCard[i].backCard[3].card = m_BCard[cc].backCard[0].card; // 카드엎기
				m_BCard[cc].backCard[0].card = 100;
			}
		}
	}

	public  void  DrawPlayerCardView(int playerChaIdx) {
		// Slide-in offset: tick 0, 1 and 2 give -600, -400 and -200, and tick 3 or more leaves the
		// cards in place.
		int moveX = -((3 - ( tick > 3 ? 3 : tick))*200);

		PixelOp.set(Applet.gPixelOp, 1, 220, -16777216L);

		Graph.FillRect_Ex(0, BLANKET_RANGE_Y[0], BLANKET_RANGE_X, BLANKET_RANGE_Y[1], 0, 0, 0, Applet.gPixelOp);

		for( int i = 0 ; i < clickCardCnt ; i++){
			// Cards equal to the first two stored ids get a white backing rectangle.
			if(clickCards[i].cardIdx == storeCards[0] ||clickCards[i].cardIdx == storeCards[1]) {
				Graph.SetColor(0xffffffff);
				Graph.FillRect(clickCards[i].x + moveX,clickCards[i].y, 98, 146 , 1 , 1) ;
			}
			DrawBackCard(clickCards[i].x + moveX ,clickCards[i].y + 0, 0,clickCards[i].cardIdx, 0 , 0 , 0L, 0L, false) ;
		}
	}

	/*----------------------------------------------------------------*/
	// 광, 십, 띠, 피 순서로 먹은 카드를 클릭 가능한 위치에 배치
	public void SetPlayerCardView(int side)
	{
        // The slots checked below hold 100 as an empty marker, and each loop stops at the first
        // one. The four loops can place at most 5 + 9 + 10 + 28 = 52 cards, which matches the size
        // of clickCards.
        GamePlayer py = m_Player[side];

        // The first row starts at y = 277 + 80 = 357.
        int y = BLANKET_RANGE_Y[0]+70+10;
        clickCardCnt = 0;
        int x = 92;

        for(int a=0; a<4; a++)
        {
            if(a==0)
            {
                for(int b=0; b<5 && py.m_GetCard_gwang[b]!=100; b++, x += 97)
                {
                    // The wrap check runs before a card is placed. With x starting at 92 and a
                    // step of 97, the eighth card would sit at x = 771, which is past 720, so at
                    // most seven cards fit on a row before y moves down 150.
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 0;
                    clickCards[clickCardCnt++].cardIdx = py.m_GetCard_gwang[b];
                }
            }
            else if(a==1)
            {
                for(int b=0; b<9 && py.m_Sort_GetCard_10[b]!=100; b++, x += 97)
                {
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 1;
                    clickCards[clickCardCnt++].cardIdx = py.m_Sort_GetCard_10[b];
                }
            }
            else if(a==2)
            {
                for(int b=0; b<10 && py.m_Sort_GetCard_tti[b]!=100; b++, x += 97)
                {
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 2;
                    clickCards[clickCardCnt++].cardIdx = py.m_Sort_GetCard_tti[b];
                }
            }
            else
            {
                for(int b=0; b<28 && py.m_GetCard_pee[b]!=100; b++, x += 97)
                {
                    if(x > BLANKET_RANGE_X)
                    {
                        y += 150;
                        x = 92;
                    }
                    clickCards[clickCardCnt].x = x;
                    clickCards[clickCardCnt].y = y;
                    clickCards[clickCardCnt].cardCat = 3;
                    clickCards[clickCardCnt++].cardIdx = py.m_GetCard_pee[b];
                }
            }
            // This 46-pixel gap between groups is added even when a group is empty.
            x += 46;
        }
		tick = 0;
        storeCardCnt = 0;
        // The stored selection is cleared so that a new view starts with no picked cards.
        ClbUtil.memset(storeCards, -1, 0, 3);
	}

    /*----------------------------------------------------------------*/
	//---------------------------[DrawPlayLoop]----------------------------------------
	public void DrawPlayLoop(int x, int y)
	{
        if (m_GameFocus == 0)
        {
			DrawPlay(x, y);
			GameMain.DrawPayoutAndClr();
        }
	}

	//---------------------------[DrawMainLoop]----------------------------------------
	public void DrawMainLoop(int x, int y)
	{
		BC_DrawBack(x, y);	//배경

		BC_DrawUi(x, y);
		PY_DrawComCard(x, y);
        PY_DrawMyCard(x, y);
		BC_DrawBackObject(x, y);		//앞에 낌

        DrawThrowCard();	//던져지는 카드

	}

	//----------------------------[DrawPlay]----------------------------------------
	public void DrawPlay(int x, int y)
	{
		DrawMainLoop(x, y);

		switch (m_PlayState)
		{
			case 50 :
			case 51 :
			case 52 :
			case 53 :
			{
				if(bViewBoard==false)
					DrawOneOfTwoMessage(x, y);
			}
				break;
			case 6 :
			case 10 :
			case 95 :
			case 104 :
			case 40 :
			case 41 :
				if(m_PickupCount >=0)
					DrawPickupCard();
				break;
		}

		if(powerItemApply!=-1)
			PowerItemDraw(x, y);

		EVE_Draw();

		if(m_BigCard.throwHand_tick>0)
		{
			// The hand moves six steps of its fixed-point direction vector per frame. The value
			// passed as the last argument shrinks by 8 per frame as throwHand_tick counts down to
			// 0.
			m_BigCard.throwHand_cur_x += cons.UNFIX(m_BigCard.throwHand_vec2.x*6);
			m_BigCard.throwHand_cur_y += cons.UNFIX(m_BigCard.throwHand_vec2.y*6);
			DrawPlayerHand(m_BigCard.throwHand_cur_x, m_BigCard.throwHand_cur_y, 5, m_CurPlayer, 100, 2, m_BigCard.throwHand_tick*8);
			m_BigCard.throwHand_tick--;
		}
	}

	//----------------------------DrawOneOfTwoMessage----------------------------------------
 	public void DrawOneOfTwoMessage(int x, int y)
	{
		int cx;
		// The selected side blinks, flipping each time m_delay_state_out changes parity. When
		// m_delay_state_out is 0, both sides are drawn steadily.
		boolean blink = ((m_delay_state_out % 2)==0 ? true: false);

		y +=(Graph.lcd_h-120);

		Graph.DrawImage(imgBtnViewBack, x, y - 90, 0, 0, 0, 1, 1, 0, null);

		cx = Graph.lcd_cw;

		if(m_PlayState==50)
		{
			if(m_Player[0].GetScore(1) > 1 && m_Player[1].GetCardCount(5)==0)
			{//광박
				Graph.DrawImage(Applet.imgMarkBook,EAT_CARD_OFF_X[0]-3, QY[6] + 85 + EAT_CARD_GAP_Y, 0, 0,0,0,0, 0, null);
				Applet.DrawOutlineString(EAT_CARD_OFF_X[0] + 50, QY[6] + 85 + EAT_CARD_GAP_Y + 33, 1, 1, 0xFFFFFFFF, 0xFF000000, "광박", 2, 4);
			}

			if(m_Player[0].GetScore(8) > 0)
			{
				int n = m_Player[1].GetCardCount(8);

				// The 피박 mark appears only when the opponent holds between 1 and 7 pee.
				if(n>0 && n<8)
				{	//피박
					Graph.DrawImage(Applet.imgMarkBook,EAT_CARD_OFF_X[3]-3, QY[6] + 85, 0, 0, 0,0,0, 0, null);
					Applet.DrawOutlineString(EAT_CARD_OFF_X[3] + 50, QY[6] + 85 + 33, 1, 1, 0xFFFFFFFF, 0xFF000000, "피박", 2, 4);
				}
			}

			if(m_Player[0].m_MungFlag!=0)
			{//멍박
				Graph.DrawImage(Applet.imgMarkBook,EAT_CARD_OFF_X[1]-2, QY[6] + 85, 0, 0, 0,0,0, 0, null);
				Applet.DrawOutlineString(EAT_CARD_OFF_X[1] + 50, QY[6] + 85 + 33, 1, 1, 0xFFFFFFFF, 0xFF000000, "멍박", 2, 4);
			}

			cx = Graph.lcd_cw;
			y = Graph.lcd_ch - 120;
			// tick % 10 splits the pulse into two halves. In 0-4 only the left pointer moves
			// outward, by 2 px per tick, and in 5-9 only the right one moves. For example, imgAdd
			// = 3 shifts the left pointer 6 px.
			int imgAdd = tick % 10;
			int x_left = cx - (int)(Applet.ratio_lcd * 120.0F) - (imgAdd<5 ? (imgAdd<<1) : 0);
			int x_right = cx + (int)(Applet.ratio_lcd * 120.0F) + (imgAdd>=5 ? ((imgAdd-5)<<1) : 0);

			if(m_delay_state_out == 0)
			{
				Graph.DrawImage(Applet.img_display_line, Graph.lcd_cw, y + 125, 0, 0,  0, 1, 1, 0, null);

				// The payout shown is storeMoney multiplied by the base stake m_DefMoney.
				Applet.tempString = String.format("%d점 X %d배 X 점%s = %s"
						,pPy.storeScore, pPy.storeMul, Applet.ConvertMoneyString(m_DefMoney, 1)
						, Applet.ConvertMoneyString(pPy.storeMoney* m_DefMoney, 1));

				Applet.DrawOutlineString(Graph.lcd_cw, y+128, 1, 1, 0xffffffff, 0xff000000
						, Applet.tempString
						, 1, 4);
			}

			if(m_delay_state_out==0 || (keyStore==14 && blink))
			{
				// gPixelOp is shared, so its kind is reset to 0 on the side not pulsing. Otherwise
				// the brightening set for one side would carry over to the other.
				if(imgAdd<5)	PixelOp.set(Applet.gPixelOp, 4, imgAdd * 8, 0xffffffff);
				else	Applet.gPixelOp.kind = 0;
				Graph.DrawImage(imgTemp_play[1], x_left, y, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);//손가락
				Graph.DrawImage(imgTemp_play[6], x_left+15, y-10, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);//손가락
			}

			if(m_delay_state_out==0 || (keyStore==15 && blink))
			{
				if(imgAdd>=5)	PixelOp.set(Applet.gPixelOp, 4, (imgAdd - 5) * 8, 0xffffffff);
				else	Applet.gPixelOp.kind = 0;

				Graph.DrawImage(imgTemp_play[1], x_right,  y, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);//손가락
				Graph.DrawImage(imgTemp_play[6], x_right-10,  y-10, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);//손가락
			}
		}
		else
		{
			// 손바닥
			cx = dumy_x;
			int imgAdd = tick % 10;
			y = Graph.lcd_ch - 120;
			// Unlike state 50, this offset is centred on dumy_x and is not scaled by ratio_lcd.
			int x_left = cx - 120 - ((imgAdd<5 ? imgAdd : 0)<<1);
			int x_right = cx + 120 + ((imgAdd>=5 ? imgAdd-5 : 0)<<1);

			if(m_delay_state_out==0 || (keyStore==14 && blink))	Graph.DrawImage(imgTemp_play[1], x_left, y, 0, 0, 0, 1, 1, 0, null);//손가락
			if(m_delay_state_out==0 || (keyStore==15 && blink))	Graph.DrawImage(imgTemp_play[1], x_right, y, 0, 1, 0, 1, 1, 0, null);

			if(m_PlayState==53)
			{
				if(m_delay_state_out==0 || (keyStore==14 && blink)) Graph.DrawImage(imgTemp_play[2], x_left+20,  y-5, 0, 0, 0, 1, 1, 0, null);//손가락
				if(m_delay_state_out==0 || (keyStore==15 && blink)) Graph.DrawImage(imgTemp_play[2], x_right-20,  y-5, 1, 0, 0, 1, 1, 0, null);

			}
			else
			{
				if(m_delay_state_out==0)
				{
					DrawBackCard(x_left+20, y-12, 0, m_Player[m_CurPlayer].m_ChoCard[0], 0, 0,0,0,false);
					DrawBackCard(x_right-20, y-12, 0, m_Player[m_CurPlayer].m_ChoCard[1], 0, 0,0,0,true);
				}
				else if(blink)
				{
					if(keyStore==14) 	DrawBackCard(x_left+20, y-12, 0, selectCardStore, 0, 0,0,0,true);
					else				DrawBackCard(x_right-20, y-12, 0, selectCardStore, 0, 0,0,0,true);
				}
			}
		}
	}

	//---------------------------DrawRectBackCard-------------------------------------------------------------
	public void DrawRectBackCard(int x, int y, int add_angle, int n, int ef, int param, int r, int g, boolean beep, boolean is_white, long color)
	{
		DrawBackCard(x, y, add_angle, n, ef, param, r, g, beep);
		// The outline is drawn only for unrotated cards, because DrawRect cannot follow a
		// rotation.
		if(is_white && add_angle==0)
		{
			Graph.SetColor(color);
			Graph.DrawRect(x, y, 92, 140, 1, 1);
		}
	}

	//---------------------------BigCard-------------------------------------------------------------
	public void DrawBigCard(int x, int y, int angle, int n, int ef, int param, long r, long g, boolean beep)
	{
		if(angle==0)
		{
			Applet.gPixelOp.kind = 0;

			switch(ef)
			{
				case CARD_EFF_DARK : 	PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);	break;
				case CARD_EFF_LIGHT : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
				case CARD_EFF_SHADOW : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
			}
			// The card sheet holds 8 cards per row. Image index 10, for example, reads from column
			// 2, row 1, which is source (232, 174) here and (184, 140) on the 92x140 board sheet.
			Graph.DrawImagePart(imgMyCard, x, y, 116, 174,
					116*(cardImgIdx[n]%8)
					, 174*(cardImgIdx[n]/8)
					, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;

			switch(ef)
			{
				case CARD_EFF_DARK : 	PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);	break;
				case CARD_EFF_LIGHT : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
				case CARD_EFF_SHADOW : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
			}

			Graph.DrawImageRotatePart(imgMyCard, x, y, 116, 174,
					116*(cardImgIdx[n]%8)
					, 174*(cardImgIdx[n]/8)
					, 0, 0, 0, 1, 1, angle, 0, 1, Applet.gPixelOp);

		}
	}

	//---------------------------DrawBackCard-------------------------------------------------------------
	public void DrawBackCard(int x, int y, int angle, int n, int ef, int param, long r, long g, boolean beep)
	{
		if(angle==0)
		{
			// gPixelOp is cleared first so that an effect left by an earlier draw does not tint
			// this card.
			Applet.gPixelOp.kind = 0;

			// While m_CurrentPro is 53, every effect is suppressed and the card is drawn plain.
			if(m_CurrentPro!=53)
			{
				switch(ef)
				{
					case CARD_EFF_DARK : 	PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);	break;
					case CARD_EFF_LIGHT : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
					case CARD_EFF_SHADOW : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
				}
			}

			Graph.DrawImagePart(imgBoardCard, x, y, 92, 140
					,92*(cardImgIdx[n]%8)
					,140*(cardImgIdx[n]/8)
					,0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			if(m_CurrentPro!=53)
			{
				switch(ef)
				{
					case CARD_EFF_DARK :  PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);break;
					case CARD_EFF_LIGHT : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
					case CARD_EFF_SHADOW : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
				}
			}

			Graph.DrawImageRotatePart(imgBoardCard, x, y, 92, 140
					, 92 * (cardImgIdx[n] % 8)
					, 140 * (cardImgIdx[n] / 8)
					, 0, 0, 0, 1, 1, angle, 0, 1, Applet.gPixelOp);
		}
	}

	//---------------------------DrawBoardBackCard-------------------------------------------------------------
	public void DrawBoardBackCard(int x, int y, BACKCARD_PART bc, int ef, int param, long r, long g, boolean beep)
	{
		// An unrotated board card goes through DrawBackCard so that both paths use the same effect
		// handling.
		if(bc.angle==0) DrawBackCard(x, y, 0, bc.card, ef, param, r, g, beep);
		else
		{
			Applet.gPixelOp.kind = 0;

			if(m_CurrentPro!=53)
			{
				switch(ef)
				{
					case CARD_EFF_DARK :  PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);break;
					case CARD_EFF_LIGHT : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
					case CARD_EFF_SHADOW : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
				}
			}

			Graph.DrawImageRotatePart(imgBoardCard, x, y, 92, 140
					, 92 * (cardImgIdx[bc.card] % 8)
					, 140 * (cardImgIdx[bc.card] / 8)
					, 0, 0, 0, 1, 1,bc.angle, 0, 1, Applet.gPixelOp);
		}
	}

	//---------------------------DrawEatedCard-------------------------------------------------------------
	public void DrawEatedCard(int x, int y, int n, int ef, int param, long r, long g)
	{
		Applet.gPixelOp.kind = 0;
		if(m_CurrentPro!=53)
		{
			switch(ef)
			{
				case CARD_EFF_DARK :  PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);break;
				case CARD_EFF_LIGHT : PixelOp.set(Applet.gPixelOp, 4, param, r);	break;
				case CARD_EFF_SHADOW : PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);	break;
			}
		}

		Graph.DrawImagePart(imgSmallCard, x, y, 72, 108
				, 72*(cardImgIdx[n]%8)
				, 108*(cardImgIdx[n]/8)
				, 0, 0, 0, 0, 0, 0, Applet.gPixelOp);
	}

	//---------------------------DrawRectNum-------------------------------------------------------------
	public void DrawRectNum(myImage img, int x, int y, int idx, int num, long col)
	{
		// A negative col skips the background fill.
		if(col>=0)
		{
			Graph.SetColor(col);
			Graph.FillRect(x, y, 9, 9, 0, 0);
		}

		Graph.DrawImagePart(img, x, y, 7, 7, num*7, 0, 0, idx, 0, 0, 0, 0, null);
	}

	//---------------------------DrawEatCardRectNum-------------------------------------------------------------
	public void DrawEatCardRectNum(int x, int y, int num, int num2)
	{
		Graph.SetColor(0xff000000);
		// The background widens by 13 px for two-digit counts, from 20 to 33.
		Graph.FillRect(x, y, (num>9 ? 13 : 0) + 20, 23, 2, 0);
		Graph.DrawNum(Applet.imgNumber_lv, x-4, y+3, 0, num, 2, 0, -1, false);
	}

	public void DrawCardPopup(int cx, int cy, int th, int a, int b, int c, int d, int num
			, int align, int type, myImage img, myImage imgCard, String code)
	{
		// Only four card slots exist, so num must not exceed 4.
		int [] cards = new int[4];

		cards[0] = a; cards[1] = b; cards[2] = c; cards[3] = d;

		int x;

		// With align 1 the row is centred on cx. With align 2 it starts from the right edge of the
		// window width th and runs leftwards, and otherwise from the left edge.
		if(align==1)
		{
			x = cx - ((num * 121) >> 1) + 58;
		}
		else
		{
			if (align == 2)
			{
				x = cx + (th >> 1) - 58;
				x -= 12;
			}
			else
			{
				x = cx - (th >> 1) + 58;
				x += 12;
			}
		}

		Applet.DrawTitleWindow(cx, cy-30, th, 280, 1, 1, 0, 0xFFFFFFFF, 1, null, code);

		for(int i=0; i<num; i++)
		{
			// A value of 100 or more draws an empty white frame in place of a card.
			if(cards[i]<100)
			{
				Graph.DrawImagePart(imgMyCard, x, cy, 116, 174
						, 116 * (cardImgIdx[cards[i]] % 8)
						, 174 * (cardImgIdx[cards[i]] / 8)
						, 0, 0, 0, 1, 1, 0, null);
			}
			else
			{
				Graph.SetColor(0xffffffff);
				Graph.DrawRect(x, cy, 116, 174, 1, 1);
			}

			x += align == 2 ? -126 : 126;
		}
	}

    /****************************************************************************/
    /*************************     UPDATE	         ****************************/
    /****************************************************************************/

	//----------------------UpdateSelctFirst------------------------------------
	public void UpdateSelctFirst()
	{
		switch(m_step){
			// Step 1 plays the voice cue once, at tick 15. After tick 80 it hands over to step 2,
			// which settles the winner after another 10 ticks.
			case 1	:	if(m_pro_tick>80){
				m_step++;m_pro_tick=0;
			}else if(m_pro_tick==15){

				// keyStore 14 picks the left card (m_ChoCard[0]) and 15 the right. A pick is
				// correct only when its value is strictly higher, so equal values count as a wrong
				// pick.
				if( (keyStore==14&& CardValue[m_Player[0].m_ChoCard[0]]> CardValue[m_Player[0].m_ChoCard[1]])
						||
						(keyStore==15&& CardValue[m_Player[0].m_ChoCard[0]]< CardValue[m_Player[0].m_ChoCard[1]])){
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 2, 3, 0, 0);
				}else{
					GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 1, 3, 0, 0);
				}
			}
				break;
			case 2	:	if(m_pro_tick>10){

				// This uses the same test as the voice cue in step 1, so the sound played and the
				// winner chosen always agree. If the values are equal, player 1 wins.
				if((keyStore==14&& CardValue[m_Player[0].m_ChoCard[0]]> CardValue[m_Player[0].m_ChoCard[1]])
						||
						(keyStore==15&& CardValue[m_Player[0].m_ChoCard[0]]< CardValue[m_Player[0].m_ChoCard[1]])){
					m_Winner = 0;
				}else{
					m_Winner = 1;
				}
				ChangeProcessState(1);
			}
				break;
		}
	}

	public void UpdateStageInfo()
	{
		if(itemBox.tick_clickCat > 0)
			itemBox.tick_clickCat--;
	}

	public void InitCardGive()
	{
		// Dealing starts with receiver 2, row 0, 4 cards per turn.
		g_startFlg = 2;
		g_startIndex = 0;
		g_startGiveCnt = 0;
		g_StartCnt = 0;
		g_startCardCnt = 4;
	}

	public void UpdateCardGive()
	{
		// A card is dealt every second frame until this turn's g_startCardCnt is reached. The slot
		// is g_startIndex*g_startCardCnt + g_startGiveCnt, e.g. row 1 with 4 cards fills slots 4
		// to 7.
		if(g_StartCnt%2 == 0 && g_startGiveCnt <g_startCardCnt)
		{
			SetBigCard(PY_GetTurnupCard() , g_startIndex*g_startCardCnt + g_startGiveCnt, g_startFlg, 256);
			m_BigCard.StartAni(m_BigCard.mCnt-1);
			g_startGiveCnt++;
		}
		g_StartCnt++;


		// -1 means nothing to place; otherwise entries 0..totalCard are placed. Receiver 2 goes
		// through PY_SendBack_BigCard, the others go into that player's hand at mBackLay_index.
		int totalCard = m_BigCard.Update(0);
		if(totalCard != -1)
		{
			for(int j = 0 ; j <= totalCard ; j++)
			{
				if(m_BigCard.bigCard[j].mUser == 2)
				{
					PY_SendBack_BigCard(m_BigCard.bigCard[j]);
				}
				else
				{
					m_Player[m_BigCard.bigCard[j].mUser].m_MyCard[m_BigCard.bigCard[j].mBackLay_index] = (byte)m_BigCard.bigCard[j].mCard_index;
				}
			}

		}
		// The turn changes only once at least two cards were given and no BigCard is left moving.
		// The deal ends only when m_CardCur equals 28.
		if( g_startGiveCnt >= 2 && m_BigCard.mCnt <= 0)
		{
			cardSendMoveState = CARD_SEND_MOVE_NONE;
			if(m_CardCur == 28)
			{
				ChangeProcessState(50);
				m_BigCard.mCnt = 0;
			}
			else
			{
				g_startGiveCnt = 0;
				g_StartCnt = 0;

				//받는 쪽을 0 -> 1 -> 2 순서로 돌린다
				g_startFlg++;
				g_startFlg%=3;

				// Receivers run 2(4), 0(5), 1(5), 2(4) and so on; the row advances each time
				// receiver 2 comes round again.
				if(g_startFlg == 2)
				{
					g_startIndex++;
					g_startCardCnt = 4;
				}else
				{	g_startCardCnt = 5;
				}
			}
		}
	}

	public void UpdatePlayResult()
	{
		if(itemBox.tick_clickCat > 0)
			itemBox.tick_clickCat--;

		// tick -1 on step 1 returns to step 0 and touch mode 0.
		if(m_step == 1 && tick == -1)
		{
			m_step = 0;
			SetTouch(0);
		}

		if(m_Pro_runState == 1)
		{
			if(m_pro_tick == 5)
			{
				playCnt++;
				Applet.gamePlayCnt++;
				int ad_count = fbrconfig.getFULL_ADS_RATE_CNT();

				// A remainder of 3 needs a rate above 3, so smaller rates never show the ad; a
				// rate of 0 throws ArithmeticException.
				if(playCnt % ad_count == 3)
				{
					// The second argument is 1 only while gameData[26] is still 0. The count is
					// saved at once so it outlasts a restart.
					Applet.netManager.adControl.ShowFullAd(1, Applet.gameData[26] == 0 ? 1 : 0,0);
					// Deal, first-turn pick, stage info and result screens of a go-stop round,
					// stepped and painted per frame.
					Applet.gameData[26]++;
					Applet.SaveFile(1, 0, 0);
				}
			}
		}
	}

	public void PaintDayMissionSuccess()
	{
		// Run state 2 slides the popup out to the right, 160 px per tick up to 800 px; any other
		// state slides it in from 800 px to 0.
		int toX = Graph.lcd_cw+160*(( m_Pro_runState == 2 ) ? ((m_pro_tick>5) ? 5 : m_pro_tick ) : (5-((m_pro_tick>5) ? 5 : m_pro_tick)));
		int toY = Graph.lcd_ch+150 ;

		Applet.DrawWoodCommonPopup(toX, toY,440, 1, 2);
		Graph.DrawImage(Applet.imgTitleBand, toX+60, toY-365, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(toX+60, toY-363, 1, 1, Applet.color_titleBand_txt,  Applet.color_titleBand_outline, "일일미션 성공", 1, 4);
		// Rewards are stored in pairs per mission kind, at mission_kind*2 and mission_kind*2+1.
		Applet.DrawCompensationRect(toX-235, toY-363,
									Applet.dayMission.dayMission_compensation[Applet.dayMission.mission_kind*2],
									0,
									Applet.dayMission.dayMission_compensation[Applet.dayMission.mission_kind*2+1], true, null);

		Applet.dayMission.DrawMissionHorz(toX, toY-240, false);
		Applet.DrawStampString(toX-235, toY-210, "획득");

		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, toX , toY-65, 0, 0,0, 1, 1, 0, null, 16, 0,0,0);
		Applet.DrawOutlineString(toX, toY-63, 1, 1, -1l, 0xff000000l, "확인", 2, 5);
	}

	public void PaintSelectFirst(int x, int y)
	{
		int xl = x-10;
		int xr = x+10;

		int scodex = xl-70;
		int secodex = xr+70;

		int alpha = 100;
		int modFlag = 0;

		// Cleared so an effect from an earlier frame does not carry into this one.
		Applet.gPixelOp.kind = 0;

		if(m_step == 0)
		{
			// On step 0 the window grows from 0 to full size: tick 3 gives alpha 60, so 360x300.
			modFlag = 5-((m_pro_tick>5) ? 5 : m_pro_tick);
			alpha -= 20*modFlag;
		}
		else if( m_step == 2 )
		{
			PixelOp.set(Applet.gPixelOp, 1, 25*(10-m_pro_tick), 0xff000000l);
		}

		Applet.DrawTitleWindow(x, y, 600*alpha/100, 500*alpha/100, 1, 1, 0, -1, 1, imgTemp_play[1], null);

		// Text and cards are drawn only once the window is full size.
		if(modFlag != 0)
			return;

		Applet.DrawOutlineString(x, y+190, 1, 1, -1l, 0xff000000l, "점당머니:"+Applet.ConvertMoneyString(m_DefMoney,1 ), 2, 4);
		Graph.DrawImage(imgTemp_play[0], x-10, y+13, 0, 0, 0, 2, 1, 0, Applet.gPixelOp);
		Graph.DrawImage(imgTemp_play[0], x+10, y+13, 0, 1, 0, 0, 1, 0, Applet.gPixelOp);



		if(m_step == 0)
		{
			Graph.SetColor(0xffffffff);
			Graph.FillRect(scodex, y, 98, 146, 1, 1);
			Graph.FillRect(secodex, y, 98, 146, 1, 1);

			// The card sheet has 8 cells of 92x140 per row, e.g. index 13 is at x 460, y 140.
			Graph.DrawImagePart(imgBoardCard, scodex, y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(imgBoardCard, secodex, y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else if(m_step == 1)
		{
			Graph.SetColor(0xffffffff);
			// keyStore 14 highlights the left card, any other value the right one.
			Graph.FillRect(keyStore == 14? scodex : secodex, y, 98, 146, 1, 1);



			// Flip: ticks 0-4 shrink the first face's width by 20% per tick, ticks 5-9 widen the
			// chosen cards back, and from tick 10 they are drawn flat.
			if(m_pro_tick < 5)
			{
				Graph.DrawImageScalePart(imgBoardCard, scodex, y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 100-m_pro_tick*20, 100,1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(imgBoardCard, secodex, y, 92, 140, cardImgIdx[53]%8*92, cardImgIdx[53]/8*140, 0, 0, 0, 100-m_pro_tick*20, 100,1, 1, 0, 0, Applet.gPixelOp);
			}
			else if(m_pro_tick<10)
			{
				Graph.DrawImageScalePart(imgBoardCard, scodex, y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[0]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[0]]/8*140, 0, 0, 0, (m_pro_tick-5)*20, 100,1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(imgBoardCard, secodex, y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[1]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[1]]/8*140, 0, 0, 0, (m_pro_tick-5)*20, 100,1, 1, 0, 0, Applet.gPixelOp);
			}
			else
			{
				Graph.DrawImagePart(imgBoardCard, scodex, y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[0]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[0]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImagePart(imgBoardCard, secodex, y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[1]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[1]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			}

			if(m_pro_tick > 10)
			{
				Applet.gPixelOp_2.kind = 0;
				if(m_pro_tick < 20)
				{
					// Fades in by 25 per tick over ticks 11-19; from tick 20 the effect kind stays
					// 0.
					PixelOp.set(Applet.gPixelOp_2, 1, 25*(m_pro_tick-10), 0xff000000l);
				}

				int comp = 0;

				// comp is 0 only when the picked card has the higher CardValue; a tie gives 1.
				if(	(keyStore == 14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]])
					||(keyStore == 15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
					comp = 0;
				else
					comp = 1;

				Graph.DrawImage(imgTemp_play[2+comp], x, y+130, 0, 0, 0, 1, 1, 0, Applet.gPixelOp_2);
			}
		}
		else
		{
			Graph.DrawImagePart(imgBoardCard, scodex, y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[0]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[0]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(imgBoardCard, secodex, y, 92, 140, cardImgIdx[m_Player[0].m_ChoCard[1]]%8*92, cardImgIdx[m_Player[0].m_ChoCard[1]]/8*140, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
	}

	public void PaintStageInfo(int posX,int posY, myImage m_StageInfo_Img[], int iPreMode , int iPreTick)
	{
		int x = 0;
		int y = 0;

		if(iPreMode != 2 && iPreTick <15)
			x += Applet.PopupMoveTick(75, 15, iPreTick, 1);
		else if(iPreMode == 2)
		{
			x += Applet.PopupMoveTick(100, 10, iPreTick, 2);
		}


		Graph.DrawImage(m_StageInfo_Img[0], posX+x, posY+y, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawPicture(posX+x-180, posY+y-320, 50, 0, 0, 0, 0);

		//스킬 정보

		short iItem = itemBox.GetCurHeroDouble();
		String strTemp = "";

		// Only a second skill in 0..9 gets its own line; otherwise the single line sits between
		// the two positions.
		if(iItem >= 0 && iItem < 10)
		{
			strTemp = "$y스킬: $w";

			int aikey= CharacterManager.defaultHeroData.GetCurHero();
			strTemp += CharacterManager.charSkillName[aikey];
			Applet.tempString = strTemp;
			ClbTextData.DrawString(Applet.tempString, posX+x+90, posY+y-375, 1, 1, 0 ,0xffffffff, 0);


			strTemp = "$y스킬2: $w";
			strTemp += CharacterManager.charSkillName[iItem];
			Applet.tempString = strTemp;
			ClbTextData.DrawString(Applet.tempString, posX+x+90, posY+y-350, 1, 1, 0 ,0xffffffff, 0);

		}
		else
		{
			strTemp = "$y스킬: $w";
			int aikey= CharacterManager.defaultHeroData.GetCurHero();
			strTemp += CharacterManager.charSkillName[aikey];
			Applet.tempString = strTemp;
			ClbTextData.DrawString(Applet.tempString, posX+x+90, posY+y-362, 1, 1, 0 ,0xffffffff, 0);

		}


		  //캐릭터 버튼 
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, posX+x	+110, posY+y-285, 0, 0,0, 1, 1, 0, null, 1, 0,0,0);
		Applet.DrawOutlineString(posX+x+110, posY+y- 283, 1, 1, -1l, 0xff000000l, "캐릭터변경", 2, 5);

		  //캐릭터 더블
		Applet.DrawImageScaleByMoveTick(Applet.imgItemCheckCircle, posX+x-110, posY+y-390, 0, 0,0, 1, 1, 0, null, 0, 0,0,0);

		// A zero count shows frame 10 instead of a number.
		if(itemBox.GetHeroDoubleCnt()>0){
			Graph.DrawNum(Applet.imgNumber_itemCheck, posX+x-109, posY+y-389, 0 , itemBox.GetHeroDoubleCnt(), 1,1,0,false);
		}else{
			Graph.DrawImage(Applet.imgNumber_itemCheck, posX+x-109, posY+y-389, 10, 0, 0,1,1, 0, null);
		}


		int c_skill = m_Mission[4];

		Graph.DrawImage(m_StageInfo_Img[1], posX+x+130, posY+y-177, 10, 0, 0, 2, 1, 0, null);
		Graph.DrawImage(m_StageInfo_Img[1], posX+x+130, posY+y-177, c_skill, 0, 0, 0, 1, 0, null);

		int CARD_JOKUNG		= 12;

		for(int i = 0 ; i < 3 ; i++)
		{
			// Mission cards sit CARD_JOKUNG*10 = 120 px apart.
			Graph.DrawImagePart(imgBoardCard, posX+x-120+CARD_JOKUNG*i*10, posY+y-48, 92, 140, cardImgIdx[m_Mission[i]]%8*92, cardImgIdx[m_Mission[i]]/8*140, 0, 0, 0, 1, 1, 0, null);
		}


		//유관 진행상태
		PixelOp.set(Applet.gPixelOp_2, 6, Graph.ALPHA_MAX, 0xff000000l);
		for(int i = 0 ; i < ItemBox.STAGE_SKILL_KIND_MAXNUM ; i++)
		{

			int _item_offset = 0;

			int biccur = 140;


			// move_tick is negative while pressed, so only the pressed item shifts up by twice its
			// value.
			if(Applet.move_tick < 0)
			{
				if(Applet.moveValue == 2 && Applet.moveParam == i)
				{
					_item_offset = 0+Applet.move_tick*2;
				}
			}


			Graph.DrawImage(m_StageInfo_Img[2], posX+x-200			+biccur*i, posY+y+220+_item_offset, 0, itemBox.GetStageCheck(i)==0?0:1, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgItemStage	, posX+x-200			+biccur*i, posY+y+215+_item_offset, 0, i, 0, 1, 1, 0, null);

			Graph.DrawImage(m_StageInfo_Img[4]	, posX+x-200			+biccur*i, posY+y+250+_item_offset, i, 0, 0, 1, 1, 0, null);

			Graph.DrawImage(Applet.imgItemCheckCircle, posX+x-155+biccur*i, posY+y+255+_item_offset, 0, 0, 0, 1, 1, 0, null);

			Applet.DrawItemCheckNum(posX+x-155+biccur*i, posY+y+255+_item_offset, itemBox.GetStageSkillCnt(i));

			if(itemBox.GetStageCheck(i) > 0)
			{
				Applet.DrawItemCheckSign(posX+x-200+biccur*i-45, posY+y+255+_item_offset, 1);
			}



		}

		//유관스킬
		int _item_f_offset = 0;

		if(Applet.move_tick < 0)
		{
			if(Applet.moveValue == 3)
			{
				_item_f_offset = 0+Applet.move_tick*2;
			}
		}

		Applet.DrawImageScaleByMoveTick(m_StageInfo_Img[5], posX+x+215, posY+y+220+_item_f_offset,
				0, 0,0, 1, 1, 0, null, 3, 0,0,0);

		if(checkStageSkill)
			Applet.DrawItemCheckSign(posX+x+170+90, posY+y+160+_item_f_offset, 1);

		//확인버튼.
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, posX+x , posY+y+380, 0, 0,0, 1, 1, 0, null, 16, 0,0,0);
		Applet.DrawOutlineString(posX+x, posY+y+382, 1, 1, -1l, 0xff000000l, "확인", 2, 5);

		if(m_CurrentPro == 41)
			Graph.DrawImage(imgBtnViewBack, Graph.lcd_cw, Graph.lcd_h-120-50,
					0, 0, 0, 1, 1, 0, null);

		itemBox.DrawNoticeItemExplain();
	}

	public void PaintCardGive(int posX, int posY)
	{
		// Clips everything above the top deal row, 5 px of margin included.
		Graph.SetClip( 0, (posY + QY[0]  ) - 5, Graph.lcd_w,  Graph.lcd_h, 0, 0);

		BC_DrawBack(posX, posY);
		BC_DrawUi(posX, machine_y );

		PY_DrawComCard(posX, posY);
		PY_DrawMyCard(posX, posY);

		BC_DrawBackObject(posX, posY);

		// The flying card is drawn last so it stays on top of the hands.
		DrawThrowCard();
		Graph.ResetClip();
	}

   /**
    * Draws the whole result screen, offset by (x, y). While m_Pro_runState is not 2, panels slide
    * in as m_pro_tick rises to 5. In state 2 they slide back out.
    */
   public void PaintPlayResult (int x, int y) {

	         GamePlayer cp = m_Player[m_Winner];
	         int tempADD;
	         
	         // Slide-in offset is min(tick,5)-5. Tick 0 gives -5, tick 3 gives -2, and tick 5 or
	         // more gives 0. After the *150 below, that is -750 to 0 px left of x.
	         if (m_Pro_runState != 2) {
	            tempADD = ((m_pro_tick > 5) ? 5 : m_pro_tick) - 5;
	         } else {
	            // In state 2 the offset grows with the tick, so panels leave to the right. A
	            // negative tick is clamped to 0 so they never jump left.
	            tempADD = m_pro_tick;
	            if (tempADD < 0)
	               tempADD = 0;
	         }
	         
	         //Center 쪽으로.....
	         tempADD *= 150;
	         tempADD += x;

	         int baseY = y + (Graph.lcd_ch - 60 - 120);
	         
	         int addMove;
	         if (m_Pro_runState != 2) {
	            // Cards start above their rest position and drop in. Tick 2 gives -210 px, and
	            // from tick 5 on the offset is 0.
	            if (m_pro_tick < 5) addMove = -(70*(5 - m_pro_tick)); 
	            else addMove 		= 0;
	         } else
	            addMove = 0;

	         // QX is indexed by card position and has 10 entries, so m_CardCount must stay at or
	         // below 10.
	         int QX[]={355, 0, 355, 5, 350, 20, 355, 15, 0, 10}; // 우선 패만 고정 
	         
	         // Only m_Player[1]'s cards are shown. Each one sits 80 px further left and 10 px
	         // lower than the one before, and slots holding 100 are not drawn.
	         for(int i=0; i<m_Player[1].m_CardCount; i++) {
	            if (m_Player[1].m_MyCard[i] != 100) {
	               DrawBigCard( 
	                  Graph.lcd_w-60-(i*80), 
	                  QY[1]+70    +(i*10) + addMove, 
	                  QX[i], 
	                  m_Player[1].m_MyCard[i], 
	                  0, 0, 0, 0, false);        }         
	         }
	         
	         
	         // The mission panel is shown only while bSuccess is below 1. The reward table holds
	         // two values per mission kind, at kind*2 and kind*2+1.
	         if (Applet.dayMission.bSuccess < 1) {
	            int Move = QY[1] - 50;
	            
	            // head box
	            Applet.DrawTitleWindow(
	                  tempADD + 40, Move, 
	                  540, 160,
	                  1, 0, -1, -1, 180, null, null);

	            // 보상 Box 그리기 
	            Applet.DrawCompensationRect(
	                  tempADD - 140, Move+85, 
	                  DayMission.dayMission_compensation[Applet.dayMission.mission_kind*2], 0, 
	                  DayMission.dayMission_compensation[Applet.dayMission.mission_kind*2+1], 
	                  true, "달성보상");
	                  
	                  
	            Applet.dayMission.DrawMissionHorz(tempADD + 110, Move + 45, false, 4);
	         }
	         
	         // The three branches are exclusive and checked in order. First comes a decided invite
	         // game. Next is any mode other than 0/2, or both sides still having money. Otherwise
	         // the all-in popup is shown.
	         if (Applet.playMode==1
	        		&& Applet.inviteData.curInviteData.GetSuccess() != 0) {
	        	 
	        	 if (!bViewBoard) {
		             byte inviteKind = Applet.inviteData.curInviteData.GetKind();
		             // The kind is clamped into 0..29 before it indexes the EventQuest tables, and
		             // an out-of-range value falls back to kind 0.
		             if (inviteKind<0 || inviteKind>=30)
		                inviteKind = 0;
		             
		             int Move = Graph.lcd_h - 120;
		             int widthSize = 430;
		             Applet.DrawWoodCommonPopup(tempADD, Move, widthSize, 1, 2);
		             Graph.DrawImage(Applet.imgTitleBand, tempADD, Move - 355, 0, 0, 0, 1, 1, 0, null);
		             Applet.DrawOutlineString(tempADD, Move - 353, 1, 1, 
		                   Applet.color_titleBand_txt, 
		                   Applet.color_titleBand_outline, 
		                   EventQuest.eventQuest_name[inviteKind], 2, 4);
		             
		             
		             Graph.DrawImage(Applet.imgStampRed, tempADD-270, Move - 355, 0, 0, 0, 1, 1, 0, null);
		             // This branch runs only when GetSuccess() is non-zero: positive means success
		             // and negative means failure.
		             Applet.DrawOutlineString(tempADD-270, Move - 352, 1, 1, 
		                   -256, -16777216, 
		                   (Applet.inviteData.curInviteData.GetSuccess() > 0) ? ("성공") : ("실패"), 
		                   2, 4);

		           //   기본 틀에 보상 아이템 그리기 
		           Graph.DrawImage(Applet.imgItemRectFrame,  tempADD-280+45, Move - 203, 0, 0, 0, 1, 1, 0, null);               
		           // eventQuest_compensation holds three values per kind, at kind*3 to kind*3+2.
		           Applet.DrawCompensationIcon(
		        		   tempADD-280   + 45, 
		        		   Move - 203, 
		        		   EventQuest.eventQuest_compensation[inviteKind*3], 
		                   EventQuest.eventQuest_compensation[inviteKind*3+1], 
		                   EventQuest.eventQuest_compensation[inviteKind*3+2]);
		           
		           Graph.DrawImage(Applet.imgRibbon, tempADD-280+45, Move - 255, 0, 0, 0, 1, 1, 0, null);
		           Applet.DrawOutlineString(tempADD-280+45, Move-255-2, 1, 1, 
		                   -1, -16777216, 
		                   "승리보상", 1, 1);
		           
		           int txtX = tempADD + 80;
		           Applet.tempString = "$y목표: "+String.format(EventQuest.eventQuest_quest[inviteKind], Applet.inviteData.curInviteData.GetChallengeScore());
		           ClbTextData.DrawString(Applet.tempString, txtX, Move - 230, 1, 1, 0, -1, 0);
		            
		           Applet.tempString = String.format("$y(현재: %d회)", Applet.inviteData.curInviteData.GetScore());
		           ClbTextData.DrawString(Applet.tempString, txtX, Move - 200, 1, 1, 0, -1, 0);

		           
		            Applet.tempString = "$w도전판수: "+String.format("%d/%d판중", 
		            	Applet.inviteData.curInviteData.GetStep(), 
		            	Applet.inviteData.curInviteData.GetChallengeStep());
		            ClbTextData.DrawString(Applet.tempString, txtX, Move - 170, 1, 1, 0, -1, 0);
		            
		            
		            Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, 
		            		tempADD, Move - 65, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
		            Applet.DrawOutlineString(tempADD, Move-63, 1, 1, 
		            		-1, -16777216, "나가기", 2, 5);

		            //초대판 보기 버튼.................
		            Applet.DrawImageScaleByMoveTick(imgBtnViewBack, 
		            		tempADD + 270, Move - 420, 0, 0, 0, 1, 1, 0, 
		            		null, 10, 0, 0, 0);   
	        	 }
	         } else if ((Applet.playMode!=0 && Applet.playMode!=2)
	        		 || (CharacterManager.defaultHeroData.GetMoneyCount() > 0
	        				 && CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0)) {

		        int tempY;
		        if (m_Pro_runState != 2) {
		           // Buttons rise into place. tempY goes from 5 at tick 0 to 0 at tick 5, which is
		           // 125 px to 0 px after the *25 below. In state 2 it is clamped to 0..5 and
		           // grows again.
		           tempY = 5 - ((m_pro_tick > 5) ? 5 : m_pro_tick);
		        } else {
		           tempY = m_pro_tick;
		           if (tempY > 0) {
		              if (tempY > 5)
		                 tempY = 5;
		           } else
		              tempY = 0;
		        }

		        int Move = Graph.lcd_h - 90 - 120;
		        Move += tempY * 25;

		        int addX = Graph.lcd_cw;
		        int addSize;
		        // Replay, push and next-round buttons need both sides to have money. The exit
		        // button after this block is drawn in every case of this branch.
		        if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0
		        		&& CharacterManager.defaultHeroData.GetMoneyCount() > 0) {
					// 계속해!
					if (Applet.move_tick<0 && Applet.moveValue==15)
						addSize = 0+(Applet.move_tick*2);
					else 
						addSize = 0;

					// gPixelOp is shared drawing state, so its kind is reset here so an earlier
					// effect does not carry into this button. Effect 6 is set only when
					// GetCntBeforeReplay() is above 0.
					Applet.gPixelOp.kind = 0;
					if (itemBox.GetCntBeforeReplay() > 0) {
						PixelOp.set(Applet.gPixelOp, 6
								, Graph.ALPHA_MAX, 0xff000000); 
					}
					if (itemBox.GetCheckItemReplay() != 1) {
						Graph.DrawImage(Applet.imgBtnComm, addX - 260, Move+addSize, 0, 1, 
								0, 1, 1, 0, Applet.gPixelOp);
					} else { // 다시치기 아이템 체크 표시
						Graph.DrawImage(Applet.imgBtnComm, addX - 260, Move+addSize, 0, 4, 
								0, 1, 1, 0, Applet.gPixelOp);
						
						Graph.DrawImage(Applet.imgItemCheckCircle, addX - 190, Move-35+addSize, 0, 0, 
								0, 1, 1, 0, null);
						
						Graph.DrawImage(Applet.imgNumber_itemCheck, addX - 189, Move-34+addSize, 11, 0, 
								0, 1, 1, 0, null);
					}
					Applet.DrawOutlineString(addX - 260, Move+3+addSize, 1, 1, 
				              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
				              "다시치기", 2, 4);    
					
					Applet.DrawItemCheckNum(addX - 335, Move-30+addSize, itemBox.GetReplayCnt());
					
					// The push button is offered only to player 0 as winner, below pushMaxNum
					// pushes, and while tick is above -20.
					if (m_Winner==0 && m_PushCnt < pushMaxNum && tick > -20) {
						if (Applet.move_tick<0 && Applet.moveValue==14)
							addSize = 0+(Applet.move_tick*2);
						else 
							addSize = 0;
						
						Graph.DrawImage(Applet.imgBtnComm, addX-85, Move+addSize, 0, 1, 
				                  0, 1, 1, 0, null);
						
					   Applet.tempString = "밀기";
					   // Before step 2 the label shows the multiplier for m_PushCnt+1. From step 2
					   // on it shows the one for the current m_PushCnt.
					   if (m_step < 2)
					      Applet.tempString += "x"+(ClbUtil.GetDoubleXXCnt(m_PushCnt+1, pushPerMulty, 1));
					   else
					      Applet.tempString += "x"+(ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1));
					   
					   Applet.DrawOutlineString(addX-85, Move+3+addSize, 1, 1, 
				              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
				              Applet.tempString, 2, 4);
					}
					
					if (Applet.move_tick<0 && Applet.moveValue==16)
						addSize = 0+(Applet.move_tick*2);
					else 
						addSize = 0;
					
					Graph.DrawImage(Applet.imgBtnComm, addX+90, Move+addSize, 0, 1, 
			                  0, 1, 1, 0, null);
					Applet.DrawOutlineString(addX+90, Move+3+addSize, 1, 1, 
			              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
			               "다음판", 2, 4);
		        }
				
				int arIndex = 17;
				if (Applet.move_tick<0 && Applet.moveValue==arIndex)
					addSize = 0+(Applet.move_tick*2);
				else 
					addSize = 0;
				
				Graph.DrawImage(Applet.imgBtnComm, addX+265, Move+addSize, 0, 1, 
		                  0, 1, 1, 0, null);
				Applet.DrawOutlineString(addX+265, Move+3+addSize, 1, 1, 
			              Applet.color_titleBand_txt, Applet.color_titleBand_outline, 
			              "나가기", 2, 4);
	         } else if (!bViewBoard) {
	             // All-in popup: the enemy having no money counts as success, otherwise the hero
	             // went all-in.
	             int Move = Graph.lcd_h - 120;
	             int widthSize = 330;
	             
	             Applet.DrawWoodCommonPopup(tempADD, Move, widthSize, 1, 2);
	             Graph.DrawImage(Applet.imgTitleBand, tempADD, Move - 255, 0, 0, 0, 1, 1, 0, null);
	             
	             Applet.DrawOutlineString(tempADD, Move - 253, 1, 1, 
	                 Applet.color_titleBand_txt, 
	                 Applet.color_titleBand_outline, 
	                 CharacterManager.pChar_enemy.charInfo.GetMoneyCount()<=0
	                 ? ("상대방 올인") 
	                 : ("주인공 올인")
	                 , 2, 4);
	             
	             
	             Graph.DrawImage(Applet.imgStampRed, tempADD-270, Move - 255, 0, 0, 0, 1, 1, 0, null);
	             Applet.DrawOutlineString(tempADD-270, Move - 252, 1, 1, 
	                   -256, -16777216, 
	                   CharacterManager.pChar_enemy.charInfo.GetMoneyCount()<=0 ? ("성공") : ("실패"), 
	                   2, 4);

	             if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() <= 0) {                     
	                   Applet.tempString = "$y올인횟수: "+CharacterManager.pChar_enemy.charInfo.GetAllinCnt()+"회";
	                   ClbTextData.DrawString(Applet.tempString, tempADD, Move - 155, 1, 1, 0, -1, 0);
	             }

	             Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, 
	            		 tempADD, Move - 65, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);
	             Applet.DrawOutlineString(tempADD, Move-63, 1, 1, -1, -16777216, "나가기", 2, 5);
	             
	             //초대판 보기 버튼.................
	             Applet.DrawImageScaleByMoveTick(imgBtnViewBack, 
	            		 tempADD + 270, Move - 320, 0, 0, 0, 1, 1, 0, 
	            		 null, 10, 0, 0, 0);
	         }
	         
	         
	         int boxY = baseY - 70;
	         
	         // gameResult_ex 1 makes the box 240 px taller and also selects KO frame 1 below. The
	         // invite strip is moved down by the same amount.
	         int addSize = 0;
	         if (gameResult_ex == 1)
	        	 addSize = 240;
	         
	         // Two translucent fills (alpha 180) go under the frame, so they must be drawn before
	         // DrawTitleWindow.
	         PixelOp.set(Applet.gPixelOp, 1, 180, 0xff0042ff);
	         Graph.FillRect_Ex(tempADD, boxY, 640, 260 + addSize, 1, 0, 0, Applet.gPixelOp);

	         PixelOp.set(Applet.gPixelOp, 1, 180, 0xff000000);
	         Graph.FillRect_Ex(tempADD, boxY + 60, 650, 140 + addSize, 1, 0, 0, Applet.gPixelOp);         
	         
	         Graph.DrawImage(Applet.imgLightLineHorz, tempADD, boxY + 60, 0, 1, 0, 1, 1, 0, null);
	         Graph.DrawImage(Applet.imgLightLineHorz, tempADD, boxY + 200 + addSize, 0, 1, 0, 1, 1, 0, null);

	         // box...........     
	         Applet.DrawTitleWindow(
	               tempADD, boxY,  
	               650, 260 + addSize, 
	               1, 0, -1, -1, -1, null, null);
	         
	         // 승패 표시
	         Graph.DrawImage(imgTemp_play[1], tempADD - 220, boxY, 0, (m_Winner==0) ? (0) : (1), 0, 1, 1, 0, null);
	         
	         // KO
	         Applet.DrawImageScaleByMoveTick(
	        		 imgTemp_play[2], tempADD + 220, boxY, 0, 
	        		 (gameResult_ex==1) ? (1) : (0), 0, 1, 1, 0, null,
	        		 11, 0, 0, 0);
	         
	         DrawResultSimple(tempADD, boxY + 110);      

	         // The invite progress strip appears only while the invite result is still undecided
	         // (GetSuccess() == 0).
	         if (Applet.playMode==1 && Applet.inviteData.curInviteData.GetSuccess() == 0) {
		         int inviteY = baseY + 195 + addSize;
		         PixelOp.set(Applet.gPixelOp, 1, 220, 0xff002244);
		         Graph.FillRect_Ex(tempADD, inviteY, 640, 100, 1, 1, 0, Applet.gPixelOp);         
		         Applet.DrawTitleWindow(tempADD, inviteY, 650, 110, 1, 1, -1, -1, -1, Applet.imgTemp[14], null);
	             byte inviteKind = Applet.inviteData.curInviteData.GetKind();
	             if (inviteKind<0 || inviteKind>=30)
	                inviteKind = 0;
	
	             // The font is switched to 4 for this strip and set back to 3 afterwards, which
	             // the later text relies on.
	             ClbTextData.SetFont(4);   
	             Applet.tempString = "목표: "+(String.format(EventQuest.eventQuest_quest[inviteKind], Applet.inviteData.curInviteData.GetChallengeScore()));        
	             Applet.DrawOutlineString(tempADD, inviteY-15, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 1);
	   
	             Applet.tempString = "도전판수: "+(String.format("%d/%d", Applet.inviteData.curInviteData.GetStep(),Applet.inviteData.curInviteData.GetChallengeStep()))
	                     +(String.format(" (현재: %d회)", Applet.inviteData.curInviteData.GetScore()));   

	             Applet.DrawOutlineString(tempADD-40, inviteY+20, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 1);
	             ClbTextData.SetFont(3);
	         }
		
		// 광고 보상 버튼
		if (Applet.netManager.adControl.CheckAvailRvBtn (1, 0, 0)) {
			int Move = Graph.lcd_cw + 260;
			int tempY;
		    if (m_Pro_runState != 2) {
		    	tempY = 5 - ((m_pro_tick > 5) ? 5 : m_pro_tick);
		    } else {
				tempY = m_pro_tick;
				if (tempY < 0)
				     tempY = 0;
		    }
		    
		    // The reward button starts 250 px right (tempY 5 * 50) and slides in with the same
		    // tick rule as the buttons.
		    Move += tempY * 50;
			Applet.DrawImageScaleByMoveTick(Applet.imgBtnVideoReward, 
					Move, baseY + 250, 0, 2, 0, 1, 1, 0, null,
					12, 0, Applet.moveParam, 0);
		}
		
		if (m_step == 1) {//이번판 밀기
			// A positive tick slides the popup in. Otherwise tick+15 drives the slide-out, so tick
			// -15 is the start of that phase.
			int pushX = Graph.lcd_cw + ((tick > 0) ? (Applet.PopupMoveTick(75, 15, tick, 1)) : (Applet.PopupMoveTick(75, 15, tick+15, 2)));
			ClbTextData.SetTextIndex(1);
			Applet.DrawPopupWarn(pushX, Graph.lcd_ch -  60, 600, 160, 1, 1, 10, 8, 220, "이번판 밀기");
			Graph.SetColor(0xff000000);
			ClbTextData.DrawCurPageText(pushX, Graph.lcd_ch - 60 - 30, 1, 1, cons.TEXT_GAP_NORMAL, -1);
		    // The text index is set back to 0 so later text calls use the default page.
		    ClbTextData.SetTextIndex(0);
		} else if (m_step == 2) {
			
            int pushX = Graph.lcd_cw + ((m_Pro_runState != 2) ? (Applet.PopupMoveTick(75, 15, m_pro_tick, 1)) : (Applet.PopupMoveTick(75, 15, m_pro_tick+10, 2)));
            Applet.DrawPopupWarn(pushX, Graph.lcd_ch - 60, 600, 160, 1, 1, 1, 8, 220, "밀기적용");
            Graph.SetColor(0xffffffff);
            if (m_Winner == 0) {
               Applet.infoString = String.format("다음판 밀기 %d 배", ClbUtil.GetDoubleCnt(m_PushCnt, 1));
               Applet.DrawOutlineString(pushX, Graph.lcd_ch - 60, 1, 1, 0xff000000, 0, Applet.infoString, 1, 4);
            } else {
               Applet.DrawOutlineString(pushX, Graph.lcd_ch - 60 - 20, 1, 1, 0xff000000, 0, "상대방이 밀기를 했습니다", 1, 4);
               Applet.infoString = String.format("다음판 밀기 %d 배", ClbUtil.GetDoubleCnt(m_PushCnt, 1));
               Applet.DrawOutlineString(pushX, Graph.lcd_ch - 60 + 20, 1, 1, 0xff000000, 0, Applet.infoString, 1, 4);
            }
            
         }
	      
	      // Drawn last so the item explanation sits on top of everything above.
	      itemBox.DrawNoticeItemExplain();
	}

	public void DrawResultSimple(int x, int y) {
		GamePlayer player = m_Player[m_Winner];

		int temp;
		int tempCol;

		Applet.tempString = String.format("총 %d점 (%d점X%d배) X 점%d만원 =",
				m_TurnScore, player.m_Score, player.m_Mul, m_DefMoney);
		tempCol = 0xff000000;
		Applet.DrawOutlineString(x, y, 1, 1, 0xffffff00, tempCol,
				Applet.tempString, 2, 4);
		Applet.tempString = Applet.ConvertMoneyString(m_TurnRealMoney, 1);
		Applet.DrawOutlineString(x, y + 50, 1, 1, 0xffffff00, tempCol,
				Applet.tempString, 2, 5);
		int rowMaxS = 3;
		// The two header lines are always drawn; the breakdown only when gameResult_ex is 1.
		if (gameResult_ex == 1) {

			// 스코어 출력
			Applet.tempString = "";
			int cnt = 0;
			int tY = y + 130;
			temp = 0;
			for (int i = 0; i < DRAWRESULT_SCORE_MAXNUM; i++) {
				switch (i) {
				case DRAWRESULT_SCORE_GWANG:
					temp = player.GetScore(1);
					// Fewer than two earn nothing; counts 2 to 5 get a prefix word before the
					// label.
					if (temp < 2) {
						continue;
					}
					break;

				case DRAWRESULT_SCORE_PEE:
					temp = player.GetScore(8);
					if (temp == 0) {
						continue;
					}
					break;

				case DRAWRESULT_SCORE_10:
					if (player.GetCardCount(6) < 5) {
						continue;
					}
					// Each card past four is a point, e.g. 6 cards give 2.
					temp = player.GetCardCount(6) - 4;
					break;
				case DRAWRESULT_SCORE_TTI:
					if (player.GetCardCount(7) < 5) {
						continue;
					}
					temp = player.GetCardCount(7) - 4;
					break;
				case DRAWRESULT_SCORE_GODORY:
					if (player.m_MkCk[2] < 3) {
						continue;
					}
					temp = 5;
					break;
				case DRAWRESULT_SCORE_CHUNG:
					if (player.m_MkCk[5] < 3) {
						continue;
					}
					temp = 3;
					break;
				case DRAWRESULT_SCORE_HONG:
					if (player.m_MkCk[4] < 3) {
						continue;
					}
					temp = 3;
					break;
				case DRAWRESULT_SCORE_CHO:
					if (player.m_MkCk[3] < 3) {
						continue;
					}
					temp = 3;
					break;
				case DRAWRESULT_SCORE_GO:
					// Only one or two go calls count as score; three or more show up as a
					// multiplier in the second list.
					if (player.m_GoCnt <= 0 || player.m_GoCnt >= 3) {
						continue;
					}
					temp = player.m_GoCnt;
					break;
				case DRAWRESULT_SCORE_ITEM:
					if (player.m_itemScore <= 0) {
						continue;
					}
					temp = player.m_itemScore;
					break;
				default:
					temp = 0;
				}

				if (temp > 0) {
					if (i == DRAWRESULT_SCORE_GO) {
						Applet.tempString += temp;
					} else if (i == DRAWRESULT_SCORE_GWANG) {
						if (temp == 2) {
							Applet.tempString += "비삼";
						}
						if (temp == 3) {
							Applet.tempString += "삼";
						} else if (temp == 4) {
							Applet.tempString += "사";
						} else if (temp == 5) {
							Applet.tempString += "오";
						}
					}
					Applet.tempString += String.format("%s%d점, ",
							DRAWRESULT_SCORE_STR[i], temp);
					cnt++;
					// A row is drawn once it holds four entries; each following row sits 50 lower.
					if (cnt > rowMaxS) {
						Applet.DrawOutlineString(x, tY, 1, 1, 0xffffffff, tempCol,
								Applet.tempString, 2, 4);
						tY += 50;
						Applet.tempString = "";
						cnt = 0;
					}
				}
			}

			if (cnt > 0) {
				Applet.DrawOutlineString(x, tY, 1, 1, 0xffffffff, tempCol,
						Applet.tempString, 2, 4);
				tY += 50;
				cnt = 0;
			}

			// cnt is 0 here after the flush above, so multipliers start a new row.
			Applet.tempString = "";
			for (int i = 0; i < DRAWRESULT_MULT_MAXNUM; i++) {
				temp = 0;

				switch (i) {
				case DRAWRESULT_MULT_GWANG_PAK:
					if ((player.m_PEndFlag1 & 0x10) == 0) {
						continue;
					}
					temp = 2;
					break;
				case DRAWRESULT_MULT_MUNG_PAK:
					if (player.m_MungFlag == 0) {
						continue;
					}
					temp = 2;
					break;
				case DRAWRESULT_MULT_PEE_PAK:
					if ((player.m_PEndFlag1 & 1) == 0) {
						continue;
					}
					temp = 2;
					break;
				case DRAWRESULT_MULT_GO_PAK:
					if ((player.m_PEndFlag1 & 0x100) == 0) {
						continue;
					}
					temp = 2;
					break;
				case DRAWRESULT_MULT_GO:
					if (player.m_GoCnt < 3) {
						continue;
					}
					// e.g. m_GoCnt 4 passes 2 to GetDoubleCnt; the go count itself is written
					// before the label.
					temp = ClbUtil.GetDoubleCnt(player.m_GoCnt - 2, 1);

					break;
				case DRAWRESULT_IDX_PUSH:
					if (this.m_PushCnt <= 0) {
						continue;
					}
					temp = ClbUtil.GetDoubleXXCnt(this.m_PushCnt,
							this.pushPerMulty, 1);
					break;
				case DRAWRESULT_IDX_NAGARY:
					if (this.m_NogameCnt <= 0) {
						continue;
					}
					temp = ClbUtil.GetDoubleCnt(this.m_NogameCnt, 1);
					break;
				case DRAWRESULT_MULT_SHAKE:
					if (player.m_ShakeCnt <= 0) {
						continue;
					}
					temp = ClbUtil.GetDoubleCnt(player.m_ShakeCnt, 1);
					break;
				case DRAWRESULT_MULT_MAIN_MISSION:
					// The mission multiplier m_Mission[4] counts only when m_Mission[7] equals the
					// winner index.
					if (this.m_Mission[7] != this.m_Winner) {
						continue;
					}
					temp = this.m_Mission[4];
					break;
				case DRAWRESULT_MULT_ITEM_MULTY:
					if (player.m_itemMulty <= 1) {
						continue;
					}
					temp = player.m_itemMulty;
					break;
				case DRAWRESULT_MULT_CHAR_MULTY:
					temp = CheckCurPlayerSkillMulty(this.m_Winner);
					if (temp < 2) {
						continue;
					}
					break;
				}
				if (temp > 0) {
					if (i == DRAWRESULT_MULT_GO) {
						Applet.tempString += player.m_GoCnt;
					}
					Applet.tempString += String.format("%sx%d, ",
							DRAWRESULT_MULT_STR[i], temp);
					cnt++;
					if (cnt > rowMaxS) {
						Applet.DrawOutlineString(x, tY, 1, 1, 0xff00ff00,
								tempCol, Applet.tempString, 2, 4);
						tY += 50;
						Applet.tempString = "";
						cnt = 0;
					}
				}
			}

			if (cnt > 0) {
				Applet.DrawOutlineString(x, tY, 1, 1, 0xff00ff00, tempCol,
						Applet.tempString, 2, 4);
			}
		}
	}

	public long GetPenaltyMoney() {
		int loseRate = 0;

		long tempVal;

		long maxMoney;

		int min;
		int a = 0;
		int i;

		for (i = 0; i < 3; i++) {
			a += this.m_GameResultMoneyArr[i];
		}
		// The summed result money sets the rate; a zero or negative sum falls back to 1, so the
		// multipliers still count.
		loseRate = (a > 0) ? (min = a) : (min = 1);

		// Push counts outside 0..pushMaxNum and no-game counts outside 0..7 count as zero and add
		// no doubling.
		min = (this.m_PushCnt < 0 || this.m_PushCnt > pushMaxNum) ? 0
				: this.m_PushCnt;
		a = ClbUtil.GetDoubleCnt((this.m_NogameCnt < 0 || this.m_NogameCnt >= 8) ? 0
				: this.m_NogameCnt, 1)
				* ClbUtil.GetDoubleXXCnt(min, this.pushPerMulty, 1);

		// With a = 4, a summed rate of 10 and m_DefMoney 6 this gives 4*10*6 + 500*6 = 3240, then
		// times 6/3 = 2 for 6480; a hero holding 10000 would be capped below to 3000.
		tempVal = (a * loseRate);
		tempVal = (tempVal * this.m_DefMoney) + (500 * this.m_DefMoney);

		// Integer division: m_DefMoney of 4 or 5 multiplies by 1, 6 to 8 by 2.
		if (this.m_DefMoney > 3) {
			tempVal *= (this.m_DefMoney / 3);
		}

		// The penalty never exceeds 30 percent of the hero's current money.
		maxMoney = (int) (CharacterManager.defaultHeroData.GetMoneyCount() * 30L / 100L);
		if (tempVal > maxMoney) {
			tempVal = maxMoney;
		}

		return tempVal;
	}

	public void ReCalcGameResult() {
		// Uses the stored winner and, unlike CalcGameResult, leaves streaks and best records
		// unchanged.
		GamePlayer player = m_Player[m_Winner];

		if (g_EndFlag == 0) {
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(this.m_Winner),
					player.m_VScore, 0);
		} else {
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(this.m_Winner),
					player.m_VScore, 0);
		}
		this.PY_SubtractMoney(player.m_TotalScore * this.m_DefMoney);
		CharacterManager.defaultHeroData.Set((m_Winner == 0) ? 1 : 0, this.m_TurnScore, m_Player[0].m_Mul,
				m_TurnRealMoney);
		m_Player[1].gameCha.charInfo
				.Set((m_Winner == 1) ? 1 : 0, this.m_TurnScore, m_Player[1].m_Mul,
						this.m_TurnRealMoney);
		Applet.SaveFile(1, 0, 0);
		Applet.SaveFile(2, 0, 0);
		Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
		// The opponent's data is saved only when playMode is 0.
		if (Applet.playMode == 0) {
			Applet.SaveFile(4, m_Player[1].gameCha.cha_kind, 0);
		}
	}

	public void CalcGameResult() {
		GamePlayer player = m_Player[m_CurPlayer];

		// Streaks are counted from player 0's side: a win by player 1 resets m_StraightWin.
		this.m_BeforeWinner = this.m_Winner;
		this.m_Winner = this.m_CurPlayer;

		if (m_CurPlayer == 0) {
			m_StraightWin++;
			straightLose = 0;
		} else {
			straightLose++;
			m_StraightWin = 0;
		}
		if (g_EndFlag == 0) {
			// The multiplier is the product of no-game doubling, push doubling, item multiplier
			// and skill multiplier.
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(this.m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(this.m_CurPlayer),
					player.m_VScore, 0);
		} else {
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(this.m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(m_CurPlayer),
					player.m_VScore, 0);
		}

		this.PY_SubtractMoney(player.m_TotalScore * this.m_DefMoney);

		// Each side records 1 for a win or 0 for a loss, with the turn score and its own
		// multiplier.
		CharacterManager.defaultHeroData.Set((m_Winner == 0) ? 1 : 0, this.m_TurnScore, m_Player[0].m_Mul,
				this.m_TurnRealMoney);
		m_Player[1].gameCha.charInfo
				.Set((m_Winner == 1) ? 1 : 0, this.m_TurnScore, m_Player[1].m_Mul,
						this.m_TurnRealMoney);

		// Best score and money are tracked only when player 0 wins.
		if (m_CurPlayer == 0) {
			if (g_MaxScore < player.m_TotalScore) {
				g_MaxScore = player.m_TotalScore;
			}
			if (g_MaxMoney < this.m_Player[0].gameCha.charInfo.GetMoneyCount()) {
				g_MaxMoney = this.m_Player[0].gameCha.charInfo.GetMoneyCount();
			}
		}
	}

	public boolean UpdateScript() {
		if (Applet.gameScript.scriptMode > 0) {
			Applet.gameScript.Run();
			return true;
		}
		return false;
	}

	public int PowerItemUseCheck() { // return index

		if (itemBox.powerItemUseArr == 0) {
			return -1;
		}
		// Returns the lowest set bit among bits 0 to 7; higher bits alone yield -1.
		int arr = itemBox.powerItemUseArr;
		for (int i = 0; i < ItemBox.SKILL_KIND_MAXNUM; i++) {
			if (cons.BIT_CHECK(arr, i) == 1) {
				return i;
			}
		}
		return -1;
	}

	public int CheckCurPlayerSkillMulty(int who) {
		int skillMulty = 1;

		if (who == 0) {
			skillMulty = CheckHeroSkillSuccessAll();
		} else {
			// The opponent gets a skill multiplier only when curEnemyIndex is 51 and
			// matchCharacterIndex is 1 to 9; otherwise it stays 1.
			if (CharacterManager.curEnemyIndex == 51) {
				if (CharacterManager.matchCharacterIndex > 0
						&& CharacterManager.matchCharacterIndex < 10) {
					skillMulty = CheckSkillSuccess(
							CharacterManager.matchCharacterIndex, 1);
				}
			}
		}
		return skillMulty;
	}

	public int CheckHeroSkillSuccessAll() {
		int skillMulty = 1;
		int doubleIndex = itemBox.GetCurHeroDouble();
		skillMulty *= CheckSkillSuccess(CharacterManager.defaultHeroData.GetCurHero(), 0);
		// A second skill multiplies in only for a double index 0 to 9.
		if (doubleIndex >= 0 && doubleIndex < 10) {
			skillMulty *= CheckSkillSuccess(itemBox.GetCurHeroDouble(), 0);
		}
		return skillMulty;
	}

	public void PowerItemApply() {
		int cardIndex, i, temp, hitIndex;
		byte[] tempCard = new byte[10];
		GamePlayer player, player2;
		// The tick advances before any step runs, so "> 10" waits eleven calls after a reset.
		itemUse_tick++;
		switch (powerItemApply) {
		case ItemBox.SKILL_KIND_STEAL_CARD_ALL:
			if (itemUse_Step == 1) {
				PY_TakeCard(5);
				PY_TakeCard(6);
				PY_TakeCard(7);
				PY_GetBloodCard(1);
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 13;
				m_PlayState = 10;
				itemUse_Step = 0;
				itemUse_tick = 0;
				// Clearing powerItemApply and powerItemUseArr ends the item, so PowerItemUseCheck
				// returns -1 afterwards.
				powerItemApply = -1;
				itemBox.powerItemUseArr = 0;
				CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2,20, true, 1);
			}
			break;
		case ItemBox.SKILL_KIND_STEAL_EAT_BEFORE:
			if (itemUse_Step == 1) {
				m_Player[0].SetTakeCardsAtEated(m_Player[1].m_BeforePicCard,
						m_Player[1].m_BeforePicCardCount);
				m_Player[1].InitBeforePicCards();
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 13;
				m_PlayState = 10;
				itemUse_Step = 0;
				itemUse_tick = 0;
				powerItemApply = -1;
				itemBox.powerItemUseArr = 0;
				CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2,20, true, 1);
			}
			break;
		case ItemBox.SKILL_KIND_STEAL_SELECT_CARD:
			if (itemUse_Step == 0) {
				if (itemUse_tick > 10) {
					itemUse_Step = 1;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 1) {
				// Installed once, guarded by button_count; step 1 waits here until the step is
				// changed outside this method.
				if (TouchScreen.button_count != 1) {
					TouchScreen.initTouch();
					TouchScreen.mButton[0].SetButton(16, 0,
							BLANKET_RANGE_Y[0], BLANKET_RANGE_X, BLANKET_RANGE_Y[1],
							0, 0, 0, 0);
					TouchScreen.button_count = 1;
				}

			} else if (itemUse_Step == 2) {
				if (itemUse_tick > 10) {
					itemUse_Step = 3;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 3) {
				if (itemUse_tick > 10) {
					m_Player[0].SetTakeCardsAtEated(storeCards, 1);
					SetTakeCardInitPosition(m_Player[0], 2);
					m_StoreState = 13;
					m_PlayState = 10;
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					itemBox.powerItemUseArr = 0;
					CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2,20, true, 1);
				}
			}
			break;
		case ItemBox.SKILL_KIND_EAT_BBAK:
			if (itemUse_Step == 2) {
				player = m_Player[0];
				if (itemBox.restore_value_2 == 0) {
					// restore_value_2 of 0 trades with the opponent's hand, any other value with
					// m_GameCard.
					SetBigCard_Move(player.m_MyCard[player.m_SelC], 0, 1,
							player.m_SelC, player.m_SelC);
				} else {
					SetBigCard_Move(player.m_MyCard[player.m_SelC], 0, 2,
							player.m_SelC, player.m_SelC);
				}
				// 100 marks the selected slot empty while its card travels; step 4 refills it.
				player.m_MyCard[player.m_SelC] = 100;
				itemUse_Step = 3;
				itemUse_tick = 0;
			} else if (itemUse_Step == 3) {
				// The target card is only swapped after the big-card animation reports 0.
				if (m_BigCard.Update(m_CurPlayer) == 0) {
					player = m_Player[0];
					player2 = m_Player[1];
					if (itemBox.restore_value_2 == 0) {
						cardIndex = player2.IndexFamilyCardMyCard(
								itemBox.restore_value, 0);
						tempCard[0] = player2.m_MyCard[cardIndex];
						player2.m_MyCard[cardIndex] = (byte) m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(tempCard[0], 1, 0, player.m_SelC, player.m_SelC);
					} else {
						cardIndex = this.IndexFamilyCardStackCard(
								itemBox.restore_value, 0);
						tempCard[0] = m_GameCard[cardIndex];
						m_GameCard[cardIndex] = (byte) m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(tempCard[0], 2, 0, player.m_SelC, player.m_SelC);
					}
					itemUse_Step = 4;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 4) {
				if (m_BigCard.Update(m_CurPlayer) == 0) {
					player = m_Player[0];
					player.m_MyCard[player.m_SelC] = (byte) m_BigCard.bigCard[0].mCard_index;
					PY_AutoSelectCur();
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					itemBox.powerItemUseArr = 0;
				}
			}
			break;
		case ItemBox.SKILL_KIND_VIEW_SECRET:
			if (itemUse_Step == 0) {
				itemUse_Step = 1;
				itemUse_tick = 0;
			} else if (itemUse_tick > 100) {
				powerItemApply = -1;
				itemBox.powerItemUseArr = 0;
				itemBox.enemyCardView = -1;
			}
			break;
		case ItemBox.SKILL_KIND_CHANGE_ALLCARD:
			if (itemUse_Step == 1) {
				// Starting from 0 with the tick at 0, the hand slides 20 per call for six calls
				// (to 120) before the swap, then back in step 2 until clamped at 0.
				myCardBottomOffset += 20;
				if (itemUse_tick > 5) {
					// swap as many hand cards as the smaller hand holds
					cardIndex = m_Player[0].GetMyCardCount(0);
					temp = m_Player[1].GetMyCardCount(0);
					hitIndex = (temp < cardIndex ? temp : cardIndex);

					// tempCard holds only 10 cards, so neither hand may exceed that; cards past
					// the smaller hand's count stay with their owner.
					for (i = 0; i < hitIndex; i++) {
						tempCard[i] = m_Player[0].m_MyCard[i];
						m_Player[0].m_MyCard[i] = m_Player[1].m_MyCard[i];
					}

					for (i = 0; i < hitIndex; i++) {
						m_Player[1].m_MyCard[i] = tempCard[i];
					}
					itemUse_Step = 2;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 2) {
				myCardBottomOffset -= 20;
				if (myCardBottomOffset <= 0) {
					myCardBottomOffset = 0;
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					itemBox.powerItemUseArr = 0;
				}
			}
			break;
		}
	}

	public void PowerItemDraw(int BaseX, int BaseY) {
		// 그려야하면 그린다.//
		switch (powerItemApply) {
		case ItemBox.SKILL_KIND_STEAL_SELECT_CARD:
			DrawPlayerCardView(1);
			break;
		case ItemBox.SKILL_KIND_EAT_BBAK:
			if (itemUse_Step == 1) {
				Graph.DrawImage(Applet.img_display_line, BaseX, BaseY + QY[3]
						- 25, 0, 0, 0, 1, 1, 0, null);
				Applet.DrawShadowString(BaseX, BaseY + QY[3] - 25, 1, 1,
						0xffffffff, 0x00000000, "자신의 패중 교환할 패를 선택해주세요");
			}
			break;
		case ItemBox.SKILL_KIND_VIEW_SECRET:
			PY_DrawComHasCard(BaseX, BaseY, 1, itemUse_tick);
			break;
		}
	}

	/**
	 * Returns a score multiplier for the skill, defaulting to 1. Unknown skills also return 1.
	 * Case 2 can reach 8 when all three groups have 3 or more.
	 */
	public int CheckSkillSuccess(int skill, int Player){
		int score=1;
		
		switch(skill){
		case 1:
			if(m_Player[Player].GetCardCount(5) >= 5)
			{
				score = 5;
			}
		break;
		case 2:
			score = 1;
			if(m_Player[Player].m_MkCk[5] >= 3) score *= 2;
			if(m_Player[Player].m_MkCk[4] >= 3) score *= 2;
			if(m_Player[Player].m_MkCk[3] >= 3) score *= 2;
		break;
		case 3:
			if( (m_Player[Player].m_PEndFlag1 & 0x10) != 0)
			{
				score = 2;
			}
			;
			if( (m_Player[Player].m_PEndFlag1 & 0x1) != 0)
			{
				score *= 2;
			}
			;
			
		break;
		case 4:
			score = 0;
			if(m_Player[Player].m_PeeCnt > 0)				score += ClbUtil.GetDoubleCnt(m_Player[Player].m_PeeCnt,1);
			if(m_Player[Player].clearAllCnt > 0)			score += ClbUtil.GetDoubleCnt(m_Player[Player].clearAllCnt,1);
			if(m_Player[Player].kissCnt > 0)				score += ClbUtil.GetDoubleCnt(m_Player[Player].kissCnt,1);
			if(m_Player[Player].equalCnt > 0)				score += ClbUtil.GetDoubleCnt(m_Player[Player].equalCnt,1);
			// The summed bonus never drops below 1.
			if(score > 1) score = score;
			else		 score = 1;
		break;
		case 5:
			if(m_Player[Player].m_MkCk[5] >= 3) score = 2;
		break;
		case 6:
			if(m_Player[Player].m_MkCk[4] >= 3) score = 2;
		break;
		case 7:
			if(m_Player[Player].m_MkCk[3] >= 3) score = 2;
		break;
		case 8:
			if(m_Player[Player].m_MkCk[2] >= 3) score = 2;
		break;
		case 9:
			if(m_Player[Player].m_GoCnt >= 3) score = 2;
		break;
		}
		return score;
	}

	public void PY_DrawEatCard(int who, int baseY){
		GamePlayer player = m_Player[who];
		// effect state shared by the gwang, ten and tti rows
		int alpha = 0;
		long color = 0L;
		int emergency = 0;
		int effectParam = 0;

		// gwang row
		int gwangCount = player.GetCardCount(5);
		if(gwangCount > 0)
		{
			int gap = EAT_CARD_INIT_GAP_X[0];
			// Past the shrink count the cards squeeze into the row width. For example, 3 gwang
			// cards give 150 / 4 = 37 pixels each.
			if(gwangCount > EAT_CARD_SHRINK_CNT[0]) gap = EAT_CARD_OFF_WIDTH[0] / (gwangCount + 1);
			int y = baseY + EAT_CARD_GAP_Y;
			int mode = CARD_EFF_NONE;
			if(gwangCount == 2 && player.m_Emergency[4] != 0)
			{
				emergency = player.m_Emergency[4];
				if(emergency > 11)
				{
					// A triangle wave over 16 ticks: tick%16 of 0 gives 64, 8 gives 0 and 15 gives
					// 56. The same blink formula is used in the ten and tti rows.
					alpha = cons.ABS(8 - tick % 16) << 3;
					color = -65536L;
					mode = CARD_EFF_LIGHT;
				}
				else if(emergency > 0)
				{
					effectParam = emergency;
					color = -65536L;
					mode = CARD_EFF_EMERGENCY;
				}
				else
				{
					// Only reached when emergency is negative, so effectParam is above 8, e.g. -3
					// gives 11.
					effectParam = 8 - emergency;
					color = -65536L;
					mode = CARD_EFF_FREE_EMERGENCY;
				}
			}
			int x = EAT_CARD_OFF_X[0];
			// 100 ends each card list. The bound stops the loop even if no 100 is present.
			for(int idx = 0; idx < 5 && player.m_GetCard_gwang[idx] != 100; idx++)
			{
				DrawEatedCard(x, y, player.m_GetCard_gwang[idx], mode, alpha, color, effectParam);
				if(mode == CARD_EFF_EMERGENCY)
				{
					PixelOp.set(Applet.gPixelOp, 2, 80, -1L);
					Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, Applet.gPixelOp);
				}
				else if(mode == CARD_EFF_FREE_EMERGENCY)
				{
					PixelOp.set(Applet.gPixelOp, 2, -emergency * 30, -1L);
					// Shifts bind looser than +, so this is (emergency + 8) >> 1. Here emergency
					// is negative: -4 gives a scale of 2 and an alpha argument of 120.
					Graph.DrawImage(imgEff_spc_emergency_free, x + 36, y + 54, emergency + 8 >> 1, 0, 0, 1, 1, 0, Applet.gPixelOp);
				}
				x += gap;
			}
		}

		// ten (animal) row
		int tenCount = player.GetCardCount(6);
		if(tenCount > 0)
		{
			int gap = tenCount > EAT_CARD_SHRINK_CNT[1] ? EAT_CARD_OFF_WIDTH[1] / (tenCount + 1) : EAT_CARD_INIT_GAP_X[1];
			int y = baseY;
			int mode = CARD_EFF_NONE;
			if(player.GetCardCount(0) == 2 && player.m_Emergency[0] != 0)
			{
				emergency = player.m_Emergency[0];
				if(emergency > 11)
				{
					alpha = cons.ABS(8 - tick % 16) << 3;
					mode = CARD_EFF_LIGHT;
					color = 16711680L;
				}
				else if(emergency > 0)
				{
					// An active, non-blinking emergency lifts the ten row 140 pixels for player 0
					// and drops it for the other player.
					y = who == 0 ? baseY - 140 : baseY + 140;
					effectParam = emergency;
					mode = CARD_EFF_EMERGENCY;
					color = 16711680L;
				}
				else
				{
					effectParam = 8 - emergency;
					y = who == 0 ? baseY - 140 : baseY + 140;
					mode = CARD_EFF_FREE_EMERGENCY;
					color = 16711680L;
				}
			}
			int x = EAT_CARD_OFF_X[1];
			for(int idx = 0; idx < 9 && player.m_Sort_GetCard_10[idx] != 100; idx++)
			{
				byte card = player.m_Sort_GetCard_10[idx];
				if(CardValue[card] != CARD_VALUE_GODORY)
				{
					DrawEatedCard(x, y, card, 0, 0, 0L, 0L);
				}
				else
				{
					DrawEatedCard(x, y, card, mode, alpha, color, effectParam);
					if(mode == CARD_EFF_EMERGENCY)
					{
						PixelOp.set(Applet.gPixelOp, 2, 80, -1L);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, Applet.gPixelOp);
					}
					else if(mode == CARD_EFF_FREE_EMERGENCY)
					{
						PixelOp.set(Applet.gPixelOp, 2, -emergency * 30, 0L);
						Graph.DrawImage(imgEff_spc_emergency_free, x + 36, y + 54, emergency + 8 >> 1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				}
				x += gap;
			}
		}

		// pee rows, split into two lines
		int peeCount = player.GetPeeCardCount();
		if(peeCount > 0)
		{
			// The pee cards are split over two lines, so the gap divides the width by half the
			// count. For example, 12 cards give 200 / 7 = 28 pixels, breaking after 6 cards. Up to
			// 8 cards keep a 50-pixel gap and break after 4.
			int gap = peeCount > EAT_CARD_SHRINK_CNT[3] ? EAT_CARD_OFF_WIDTH[3] / ((peeCount >> 1) + 1) : EAT_CARD_INIT_GAP_X[3];
			int x = EAT_CARD_OFF_X[3];
			int y = baseY;
			for(int idx = 0; idx < 28 && player.m_GetCard_pee[idx] != 100; idx++)
			{
				int rowBreak = peeCount <= EAT_CARD_SHRINK_CNT[3] ? EAT_CARD_SHRINK_CNT[3] >> 1 : peeCount >> 1;
				if(idx == rowBreak)
				{
					x = EAT_CARD_OFF_X[3];
					y += EAT_CARD_GAP_Y;
				}
				DrawEatedCard(x, y, player.m_GetCard_pee[idx], 0, 0, 0L, 0L);
				x += gap;
			}
			// x - gap is the last card's x, so the count box sits one card width (72) to its right
			// on the last line.
			DrawEatCardRectNum(x - gap + 72, y, player.GetCardCount(8), player.uiNumberChange[6]);
		}

		// tti row
		int ttiCount = player.GetCardCount(7);
		if(ttiCount > 0)
		{
			int gap = ttiCount > EAT_CARD_SHRINK_CNT[2] ? EAT_CARD_OFF_WIDTH[2] / (ttiCount + 1) : EAT_CARD_INIT_GAP_X[2];
			int y = EAT_CARD_GAP_Y + baseY;

			// per tti set: 0 none, 1 positive emergency, -1 negative emergency, 2 blinking only
			int value1 = 0;
			int state1 = 0;
			if(player.GetCardCount(1) == 2 && player.m_Emergency[1] != 0)
			{
				value1 = player.m_Emergency[1];
				if(value1 < 0)
				{
					effectParam = 8 - value1;
					// Each tti set in this state moves y again, so two such sets shift the row 280
					// pixels.
					y += who == 0 ? -140 : 140;
					state1 = -1;
				}
				else if(value1 > 0 && value1 <= 11)
				{
					y += who == 0 ? -140 : 140;
					effectParam = value1;
					state1 = 1;
				}
				else
				{
					state1 = 2;
				}
			}
			int value2 = 0;
			int state2 = 0;
			if(player.GetCardCount(2) == 2 && player.m_Emergency[2] != 0)
			{
				value2 = player.m_Emergency[2];
				if(value2 < 0)
				{
					effectParam = 8 - value2;
					y += who == 0 ? -140 : 140;
					state2 = -1;
				}
				else if(value2 > 0 && value2 <= 11)
				{
					y += who == 0 ? -140 : 140;
					effectParam = value2;
					state2 = 1;
				}
				else
				{
					state2 = 2;
				}
			}
			int value3 = 0;
			int state3 = 0;
			if(player.GetCardCount(3) == 2 && player.m_Emergency[3] != 0)
			{
				value3 = player.m_Emergency[3];
				if(value3 < 0)
				{
					effectParam = 8 - value3;
					y += who == 0 ? -140 : 140;
					state3 = -1;
				}
				else if(value3 > 0 && value3 <= 11)
				{
					y += who == 0 ? -140 : 140;
					effectParam = value3;
					state3 = 1;
				}
				else
				{
					state3 = 2;
				}
			}
			int blink = cons.ABS(8 - tick % 16) << 3;
			int x = EAT_CARD_OFF_X[2];
			for(int idx = 0; idx < 10 && player.m_Sort_GetCard_tti[idx] != 100; idx++)
			{
				byte card = player.m_Sort_GetCard_tti[idx];
				boolean overlay = false;
				if(CardValue[card] == CARD_VALUE_CHANG && state1 != 0)
				{
					DrawEatedCard(x, y, card, CARD_EFF_LIGHT, blink, -256L, effectParam);
					if(state1 != 2)
					{
						emergency = value1;
						overlay = true;
					}
				}
				else if(CardValue[card] == CARD_VALUE_HONG && state2 != 0)
				{
					DrawEatedCard(x, y, card, CARD_EFF_LIGHT, blink, -256L, effectParam);
					if(state2 != 2)
					{
						emergency = value2;
						overlay = true;
					}
				}
				else if(CardValue[card] == CARD_VALUE_CHO && state3 != 0)
				{
					DrawEatedCard(x, y, card, CARD_EFF_LIGHT, blink, -256L, effectParam);
					if(state3 != 2)
					{
						emergency = value3;
						overlay = true;
					}
				}
				else
				{
					DrawEatedCard(x, y, card, 0, 0, 0L, 0L);
				}
				if(overlay)
				{
					if(emergency > 0)
					{
						PixelOp.set(Applet.gPixelOp, 2, 80, -1L);
						Graph.FillRect_Ex(x, y, 72, 108, 0, 0, 0, Applet.gPixelOp);
					}
					else
					{
						PixelOp.set(Applet.gPixelOp, 2, -emergency * 30, 0L);
						Graph.DrawImage(imgEff_spc_emergency_free, x + 36, y + 54, emergency + 8 >> 1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				}
				x += gap;
			}
		}
	}

	public void PY_DrawMyCard(int posX, int posY){
		GamePlayer player = m_Player[0];
		// pPy points at player 0 from here on.
		pPy = player;
		// The eaten cards are drawn first, so the hand is painted over them.
		PY_DrawEatCard(0, QY[7] + 48);

		// hand cards are shown face up only on the player's own turn in these states
		boolean showFront = false;
		if(viewEatCard != 1 && m_CurPlayer == 0)
		{
			switch(m_PlayState)
			{
			case 15: case 16: case 17: case 18: case 19: case 20:
			case 21: case 22: case 23: case 24: case 25:
			case 51:
			case 103: case 104: case 105:
				showFront = true;
				break;
			}
		}

		if(showFront)
		{
			int x = hasCardPosX + 58;
			int y = posY + hasCardPosY + 87;
			int step = CARD_GAP_X + 116;
			for(int idx = 0; idx < 10; idx++, x += step)
			{
				// second line of the hand runs backwards
				if(idx == 6)
				{
					y -= 174;
					x -= step;
					step = -step;
				}
				if(player.m_TFCard[idx] != 0) continue;
				byte card = player.m_MyCard[idx];
				if(card == 100) continue;

				// mark cards whose month is already on the floor
				boolean onFloor = false;
				if(card < 48)
				{
					for(int k = 0; k < 12; k++)
					{
						// Cards are grouped four per month, so card / 4 is the month. For example,
						// cards 8 to 11 all give 2.
						if(m_BCard[k].backCard[0].card / 4 == card / 4)
						{
							onFloor = true;
							break;
						}
					}
				}
				byte num = player.NumCard[idx];
				// A card marked 4 loses that mark when the hand already holds 3 or more of its
				// family.
				if(num == 4 && player.CountFamilyCardMyCard(card) >= 3) num = 0;
				int cardY = y + myCardBottomOffset;
				DrawBigCard(x, cardY, 0, card, num != 4 ? 0 : 1, 0, 0L, 0L, false);
				if(onFloor)
				{
					Graph.DrawImage(imgIcon_cornerMark, x - 58 - 1, cardY - 87, 0, 0, 0, 0, 0, 0, null);
				}
				int mission = CheckMissionCard(card);
				// The mission icon needs a positive result with bit 2 set.
				if(mission > 0 && (mission & 2) != 0)
				{
					Graph.DrawImage(imgIcon_mission, x + 58, cardY - 87, 0, 0, 0, 2, 0, 0, null);
				}
			}
			return;
		}

		int x = hasCardPosX + 46;
		int y = posY + hasCardPosY + 87 + 15;
		int step = CARD_GAP_X + 92;
		// More than 7 back cards are fitted into the blanket width. For example, 10 cards give
		// (720 - 40) / 10 = 68 pixels.
		if(player.m_CardCount > 7) step = (BLANKET_RANGE_X - 40) / player.m_CardCount;
		for(int idx = 0; idx < 10; idx++, x += step)
		{
			byte card = player.m_MyCard[idx];
			if(card != 100 && player.m_TFCard[idx] == 0)
			{
				byte num = player.NumCard[idx];
				DrawBackCard(x, y, 0, card, 0, 0, 0L, 0L, false);
				int mission = CheckMissionCard(card);
				if(mission > 0 && (mission & 2) != 0)
				{
					Graph.DrawImage(imgIcon_mission, x + 46, y - 70, 0, 0, 0, 2, 0, 0, null);
				}
			}
		}
	}

	public void PY_DrawComHasCard(int animation_time, int offsetY, int turnCnt, int beforeIndex)
	{
		// The card sheet has 8 cells per row, each 116 by 174. This is the horizontal source
		// offset of cell cardImgIdx[53]; cell 13 gives 5*116 = 580.
		int cardImageIniY = cardImgIdx[53]%8*116;
		int cardImageStartY;
		int x = CARD_START_X + 58;
		int y, h;
		GamePlayer cPlayer = m_Player[1];
		int cardGap =  CARD_GAP_X + 116;
		if(cPlayer.m_CardCount > 7){
			// Above 7 cards the gap shrinks so the hand fits in 680 px and the cards overlap. With
			// 10 cards the gap is 680/10 = 68 px, while a card is 116 px wide. At 7 or fewer cards
			// the gap is 117.
			cardGap = (BLANKET_RANGE_X -  40) / cPlayer.m_CardCount; //x좌표 시작 마지막 카드 까지 
		}
		y = offsetY+QY[0]-20;
		
		// Backs are drawn while player 1 plays or at step 0. Otherwise faces are shown only when
		// turnCnt > 0.
		if(m_CurPlayer == 1 || gameProStep == 0)
		{
			// 보이는 카드 뒷면의 높이
			if(gameProStep == 0) h = 10;
			else if(m_PlayState == 14) h = 6;
			else if(m_PlayState == 13) h = 3;
			else h = 9;
		
			// This is the source y of the bottom h pixels of that cell, so only a strip of the
			// back shows. With h = 9 and the cell in row 1, it starts at 174+165 = 339.
			cardImageStartY = cardImgIdx[53]/8*174+174-h;
			if(gameProStep == 0)
			{
				for(int i = 0; i < 10; i++)
				{
					// 100 marks an empty slot. x still advances, so every card keeps its slot
					// position.
					if(cPlayer.m_MyCard[i] == 100)
					{
						x += cardGap;
						continue;
					}
					
					if(cPlayer.m_TFCard[i] == 0)
						Graph.DrawImagePart(imgMyCard, x, y+2+h, 116, h, cardImageIniY, cardImageStartY, 0, 0, 0, 1, 0, 0, null);
					x += cardGap;
				}
			}
			else
			{
				switch(m_PlayState)
				{
				case 15:
				case 16:
				case 17:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
					{
						PixelOp.set(Applet.gPixelOp, 1, 160, 0xFF000000L);
						Graph.FillRect_Ex(0, y+17, Graph.lcd_w, 12, 0, 0, 0, Applet.gPixelOp);//반투명 남은 카드 보여주는것
						for(int i = 0; i < 10; i++)
						{ //상대방 남은카드 보여주는 부분 
							if(i != cPlayer.m_SelC && cPlayer.m_TFCard[i] == 0 && cPlayer.m_MyCard[i] != 100)
								Graph.DrawImagePart(imgMyCard, x, y+17, 116, h, cardImageIniY, cardImageStartY, 0, 0, 0, 1, 0, 0, null);
							x += cardGap;
						}

						// m_SelC is tested against 10 first, so 10 means no selection and m_MyCard
						// is never read at that index here.
						if((cPlayer.m_SelC != 10) && (cPlayer.m_MyCard[cPlayer.m_SelC] != 100))
						{ //선택 카드 
							if(cPlayer.m_TFCard[cPlayer.m_SelC] == 0)
								Graph.DrawImagePart(imgMyCard, CARD_START_X + 58+(cPlayer.m_SelC * cardGap), y+17+h, 116, h+4, cardImageIniY, cardImageStartY-3, 0, 0, 0, 1, 0, 0, null);
						}
					}
					break;
				default:
					break;
				}
			}
		}
		else
		{
			if(turnCnt > 0){
				
				// Lift for the revealed hand, in steps of 20 px: beforeIndex 0 gives -80, 3 gives
				// -20, and 4 or more gives 0.
				h = -((beforeIndex>3?0:4-beforeIndex)*20);

				
				PixelOp.set(Applet.gPixelOp, 1, 120, 0xFF000000L);
				Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
				for(int i = 0; i < 10; i++)
				{
					if(i != cPlayer.m_SelC && cPlayer.m_TFCard[i] == 0 && cPlayer.m_MyCard[i] != 100)
						Graph.DrawImagePart(imgMyCard, x, y + h+Applet.netManager.adControl.GetHeightBannerAd(), 116, 174, cardImgIdx[cPlayer.m_MyCard[i]] % 8 * 116, cardImgIdx[cPlayer.m_MyCard[i]] / 8 * 174, 0, 0, 0, 1, 0, 0, null);
					
					x += cardGap;
				}
				
				if((cPlayer.m_SelC != 10) && (cPlayer.m_MyCard[cPlayer.m_SelC] != 100))
				{ //선택 카드
					if(cPlayer.m_TFCard[cPlayer.m_SelC] == 0)
						Graph.DrawImagePart(imgMyCard, CARD_START_X + 58+(cPlayer.m_SelC * cardGap), y + h+Applet.netManager.adControl.GetHeightBannerAd(), 116, 174, cardImgIdx[cPlayer.m_MyCard[cPlayer.m_SelC]] % 8 * 116, cardImgIdx[cPlayer.m_MyCard[cPlayer.m_SelC]] / 8 * 174, 0, 0, 0, 1, 0, 0, null);
				}

				// Centre card offset, halved with integer division: m_CardCur 20 gives 20, and
				// m_CardCur 11 gives 24.
				int cardOffset = (60-m_CardCur)/2;
				DrawBackCard(dumy_x-cardOffset+1, offsetY+dumy_y-cardOffset+1, 0, m_GameCard[m_CardCur], 0, 0, 0, 0, false);
			}
		}
	}

	public void PY_DrawComCard(int animation_time, int offsetY)
	{
		int y = QY[6] + 85;
		PY_DrawEatCard(1, y);
		PY_DrawComHasCard(animation_time, offsetY, 0, 0);
	}

    public void BC_DrawBack(int animation_time, int offsetY)
    {
        // The item button is hidden while m_CurrentPro is 53.
        if(m_CurrentPro != 53)
		{			
			Applet.DrawImageScaleByMoveTick(imgBtnItem, dumy_x, offsetY + dumy_y + 120, 0, 0, 0, 1,1, 0, null , 11,0,0,0);
		}
		
		
    }

	public void BC_DrawUi(int baseX, int baseY)
	{		
		int ax = -272;
		//내머리
		Applet.DrawPictureShrink(baseX+ax, baseY+QY[7]+60, 50, CharacterManager.charControlHero.charX + CharacterManager.charControlHero.offsetX, CharacterManager.charControlHero.charY + CharacterManager.charControlHero.offsetY, (this.m_Winner==0 ?0:1), (this.m_CurrentPro==53 && this.m_Pro_runState!=2)?m_pro_tick:0);  //본인
		//적머리
		Applet.DrawPicture(baseX+ax, baseY+QY[6]+80, CharacterManager.curEnemyIndex, CharacterManager.charControlEne.charX + CharacterManager.charControlEne.offsetX , CharacterManager.charControlEne.charY + CharacterManager.charControlEne.offsetY, this.m_Winner==1?0:1, (this.m_CurrentPro==53 && this.m_Pro_runState!=2)?m_pro_tick:0); //적
		
		// This is the product of all hero skill multipliers, shown as "xN". Two skills returning 2
		// each give x4, and nothing is shown at 1.
		int mulCnt = 1;
		
			int YY=baseY+QY[7]-20;
			byte heroSkill = CharacterManager.defaultHeroData.GetCurHero();
			// Only skill ids 1 to 9 get a label.
			if(heroSkill>0 && heroSkill<10)
			{
				Graph.DrawImage(Applet.imgMarkSkin, baseX-300, YY , 0, 1, 0, 1, 1,0, null);
				Applet.DrawOutlineString(baseX-355, YY+1, 0, 1,  0xFFFFFFFF, 0xFF000000, CharacterManager.charSkillName[heroSkill], 2, 3);
				int multi = this.CheckSkillSuccess(heroSkill, 0);
				if(multi>1) Graph.DrawImage(imgSignSuccess, baseX-240, YY+1, 0, 0, 0, 1, 1, 0, null);
				mulCnt*=multi;
				// The next label sits 42 px higher so both fit.
				YY-=42; 
			}
			short doubleSkill = itemBox.GetCurHeroDouble();
			if(doubleSkill>0 && doubleSkill<10)
			{
				Graph.DrawImage(Applet.imgMarkSkin, baseX-300, YY , 0, 1, 0, 1, 1,0, null);
				Applet.DrawOutlineString(baseX-355, YY+1, 0, 1,  0xFFFFFFFF, 0xFF000000, CharacterManager.charSkillName[doubleSkill], 2, 3);
				int multi = this.CheckSkillSuccess(doubleSkill, 0);
				if(multi>1) Graph.DrawImage(imgSignSuccess, baseX-240, YY+1, 0, 0, 0, 1, 1, 0, null);
				mulCnt*=multi;
			}
			
			if(mulCnt>1)
			{
				Graph.DrawImage(Applet.imgNumber_Aura, baseX-200, baseY + QY[7] - 20, 12, 0, 0, 2,1, 0, null); //x
				Graph.DrawNum(Applet.imgNumber_Aura, baseX-200, baseY+QY[7]-20, 0, mulCnt, 0, 1, -5, false);
			}
				
			// 상대 캐릭터 스킬
			if(CharacterManager.curEnemyIndex == 51 && CharacterManager.matchCharacterIndex>0 && doubleSkill<10)
			{
			Graph.DrawImage(Applet.imgMarkSkin, baseX-300, baseY+QY[6]+20, 0, 1, 0, 1, 1,0, null);
			Applet.DrawOutlineString(baseX-355, baseY+QY[6]+22, 0, 1,  0xFFFFFFFF, 0xFF000000,CharacterManager.charSkillName[CharacterManager.matchCharacterIndex], 2, 3);
			// mulCnt is reused for the enemy multiplier once the hero total has been drawn.
			mulCnt = this.CheckSkillSuccess(CharacterManager.matchCharacterIndex, 1);
			if(mulCnt>1)
			{
				Graph.DrawImage(Applet.imgNumber_Aura, baseX-200, baseY +QY[6]+20, 12, 0, 0, 2,1, 0, null);
				Graph.DrawNum(Applet.imgNumber_Aura, baseX-200, baseY +QY[6]+20, 0, mulCnt, 0, 1, -5, false);
				Graph.DrawImage(imgSignSuccess, baseX-240, baseY + QY[6]+20, 0, 0, 0, 1, 1, 0, null);
			}
		    }
	
		
		Applet.tempString = "점 " + Applet.ConvertMoneyString(m_DefMoney, 1);
	    
		Graph.SetColor(0xFFFFFF00);
		Graph.DRAWSTRING(baseX+330, baseY+QY[6]+30, 2, 1, Applet.tempString);	
		
		
		Applet.tempString = Applet.ConvertMoneyString(CharacterManager.defaultHeroData.GetMoneyCount(), 1);
		Applet.DrawOutlineString(baseX+330, baseY+QY[7]+23, 2, 1,  0xFFFFFFFF, 0xFF000000, Applet.tempString, 2, 4);
		
		if(m_Player[0].m_ShakeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-160, baseY+QY[7]+23, 0, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-145, baseY+QY[7]+23, m_Player[0].m_ShakeCnt, 0, 0, 0, 1, 0, null);
		}
		if(m_Player[0].m_PeeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-110, baseY+QY[7]+23, 1, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-95, baseY+QY[7]+23, m_Player[0].m_PeeCnt, 0, 0, 0, 1, 0, null);
		}
		
		
		Applet.tempString = Applet.ConvertMoneyString(this.m_Player[1].gameCha.charInfo.GetMoneyCount(), 1);
		Applet.DrawOutlineString(baseX+330, baseY + QY[6]+62, 2, 1,  0xFFFFFFFF, 0xFF000000, Applet.tempString, 2, 4);
		if(m_Player[1].m_ShakeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-160, baseY+QY[6]+62, 0, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-145, baseY+QY[6]+62, m_Player[1].m_ShakeCnt, 0, 0, 0, 1, 0, null);
		}
		if(m_Player[1].m_PeeCnt>0)
		{
			Graph.DrawImage(imgIcon_shake_bbak, baseX-110, baseY+QY[6]+62, 1, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgNumber_chip_middle, baseX-95, baseY + QY[6]+62, m_Player[1].m_PeeCnt, 0, 0, 0, 1, 0, null);
		}
		
		
		// A negative m_Mission[6] means no mission label at all.
		if(m_Mission[6] >= 0)
		{
			int mSliding_x = -1000;
			
			if(m_CurrentPro == 41 && m_Pro_runState == 2){
				// The label slides in over the run: tick 0 gives -150 and tick 5 gives 0. The
				// -1000 default stays under the -200 cutoff and keeps the label hidden.
				mSliding_x = -((5-m_pro_tick)*30);
			} else if((m_CurrentPro > 41) && (m_Mission[9] > 0)){
				mSliding_x = 0;
			}

			if(mSliding_x > -200)
			{
				// Frame 0 of the mark is used when m_Mission[7] is negative, frame 1 otherwise.
				Graph.DrawImage(Applet.imgMarkSkin, baseX-300+mSliding_x, baseY+QY[1]+22, 0, m_Mission[7] < 0 ? 0:1, 0, 1, 1,0, null);
				Applet.tempString = "";
				switch(m_Mission[6])
				{
				case 0	: Applet.tempString += "청단";	break;
				case 1	: Applet.tempString += "홍단";	break;
				case 2	: Applet.tempString += "초단";	break;
				case 3	: Applet.tempString += "고도리";break;
				case 4	: Applet.tempString += "광";		break;
				case 5	: Applet.tempString += "쌍피";	break;
				}	
				Applet.tempString +=" x"+ m_Mission[4];
				 
				Applet.DrawOutlineString(baseX-355+mSliding_x, baseY+QY[1]+24, 0, 1,  0xFFFFFFFF, 0xFF000000, Applet.tempString, 2, 3);
				
				
				if(m_Mission[7]>=0) 
				{
					Graph.DrawImage(imgSignSuccess, baseX-255+mSliding_x, baseY+QY[1]+23, 0, 0, 0, 1, 1, 0, null);
					// The arrow frame is m_Mission[7] shifted by 2.
					Graph.DrawImage(imgCardArrow, baseX-235+mSliding_x, baseY+QY[1]+23, m_Mission[7]+2, 0, 0, 1, 1, 0, null);
				}
			}
		}		
		
		
		if(m_Player[0].m_VScore>0||m_Player[0].m_GoCnt>0)
		{
	
			Graph.DrawImage(Applet.imgMarkSkin, baseX, baseY+QY[7]-27, 0, 1, 0, 1, 1,0, null);
			Applet.DrawOutlineString(baseX-35, baseY+QY[7]-24, 0, 1,  0xFFFFFFFF, 0xFF000000, "고", 2, 3);
			Applet.DrawOutlineString(baseX+35, baseY+QY[7]-25, 0, 1,  0xFFFFFFFF, 0xFF000000, "점", 2, 3);
			Graph.DrawNum(Applet.imgNumber_Aura, baseX-35, baseY +QY[7]-12, 0, m_Player[0].m_GoCnt, 2, 2, -6, false);
			// uiNumberChange[0] lifts the score by 8 px per step (shift by 3); a value of 2 gives
			// 16 px.
			Graph.DrawNum(Applet.imgNumber_Aura, baseX+35, baseY +QY[7]-12-(m_Player[0].uiNumberChange[0]<<3), 0, m_Player[0].m_VScore, 2, 2, -6, false);
	
		}
		if(m_Player[1].m_VScore>0||m_Player[1].m_GoCnt>0)
		{

			Graph.DrawImage(Applet.imgMarkSkin, baseX, baseY + QY[1]+23, 0, 1, 0, 1, 1,0, null);
			Applet.DrawOutlineString(baseX-35, baseY + QY[1]+25, 0, 1,  0xFFFFFFFF, 0xFF000000, "고", 2, 3);
			Applet.DrawOutlineString(baseX+35, baseY + QY[1]+24, 0, 1,  0xFFFFFFFF, 0xFF000000, "점", 2, 3);
			Graph.DrawNum(Applet.imgNumber_Aura, baseX-35, baseY +QY[1]+24+13, 0, m_Player[1].m_GoCnt, 2, 2, -6, false);
			Graph.DrawNum(Applet.imgNumber_Aura, baseX+35, baseY +QY[1]+24+13-(m_Player[1].uiNumberChange[0]<<3), 0, m_Player[1].m_VScore, 2, 2, -6, false);
			
		}	

		
		gameInfo.Paint(baseX-180, baseY+QY[6]+30);

	}

   public void BC_DrawBackObject(int offsetX, int offsetY) {
      if (this.throwCardCount == 0) {
         // Depth is the outer loop, so each layer is drawn across all twelve slots before the next
         // and higher depths end up on top.
         for (int depth = 0; depth < 8; ++depth) {
            for (int slot = 0; slot < 12; ++slot) {
               if (this.m_BCard[slot].backCard[depth].card != 100) {
                  int card = this.m_BCard[slot].backCard[depth].card;
                  if (card == 100) {
                     break;
                  }

                  int drawX = this.m_BCard[slot].x + this.m_BCard[slot].backCard[depth].off_x;
                  int drawY = offsetY + this.m_BCard[slot].y + this.m_BCard[slot].backCard[depth].off_y;
                  if (this.m_BCard[slot].backCard[depth].angle == 0) {
                     // Flat cards fan out by depth. With fewer than three cards in the slot each
                     // step is 30 px left, otherwise 10 px. The second card of a two-card slot
                     // sits 30 px left and 10 px up.
                     drawX -= this.m_BCard[slot].backCard[2].card == 100 ? depth * 30 : depth * 10;
                     drawY -= depth * 10;
                  }

                  this.DrawBoardBackCard(drawX, drawY, this.m_BCard[slot].backCard[depth], 0, 0, -1L, 0L, true);
                  int mission = this.CheckMissionCard(card);
                  if (mission > 0 && (mission & 2) != 0) {
                     Graph.DrawImage(this.imgIcon_mission, drawX - 46, drawY - 70, 0, 0, 0, 0, 0, 0, null);
                  }
               }
            }
         }
      } else {
         // Buffered cards are skipped here and drawn by the next loop, so they land above every
         // other board card.
         for (int depth = 0; depth < 8; ++depth) {
            for (int slot = 0; slot < 12; ++slot) {
               if (this.m_BCard[slot].backCard[depth].card != 100) {
                  int card = this.m_BCard[slot].backCard[depth].card;
                  if (card == 100) {
                     break;
                  }

                  if (this.CheckInThrowCard(card) == -1) {
                     int baseX = this.m_BCard[slot].x + this.m_BCard[slot].backCard[depth].off_x;
                     int baseY = offsetY + this.m_BCard[slot].y + this.m_BCard[slot].backCard[depth].off_y;
                     int mode;
                     // Only cards below 48 are compared, and card / 4 groups them four per month,
                     // so cards 48..51 never blink.
                     if (this.m_PlayState == 15 && card < 48 && this.g_BackEqualCard / 4 == card / 4) {
                        // blinking value for cards of the same month as the turned card
                        int phase = this.tick % 10;
                        // tick % 10 folded at 5 and doubled gives 0,2,4,6,8,10,8,6,4,2 over ten
                        // frames. card is overwritten with this value for mode 2, so from here on
                        // it no longer holds the card index.
                        card = (phase >= 5 ? 10 - phase : phase) << 1;
                        mode = CARD_EFF_LIGHT;
                     } else {
                        mode = CARD_EFF_NONE;
                     }

                     if (this.m_BCard[slot].backCard[depth].angle == 0) {
                        int drawX = baseX - (this.m_BCard[slot].backCard[2].card == 100 ? depth * 30 : depth * 10);
                        int drawY = baseY - depth * 10;
                        this.DrawBoardBackCard(drawX, drawY, this.m_BCard[slot].backCard[depth], mode, card, -1L, 0L, true);
                        int mission = this.CheckMissionCard(this.m_BCard[slot].backCard[depth].card);
                        if (mission > 0 && (mission & 2) != 0) {
                           Graph.DrawImage(this.imgIcon_mission, drawX - 46, drawY - 70, 0, 0, 0, 0, 0, 0, null);
                        }
                     } else {
                        this.DrawBoardBackCard(baseX, baseY, this.m_BCard[slot].backCard[depth], mode, card, -16776961L, 0L, true);
                     }
                  }
               }
            }
         }

         for (int index = 0; index < this.throwCardCount; ++index) {
            // The byte tick grows once per draw call and wraps from 127 to -128, so the 1..2 and
            // 1..4 effect windows come round again every 256 frames while an entry stays buffered.
            this.throwCardBuf_tick[index] = (byte)(this.throwCardBuf_tick[index] + 1);
            byte slot = this.throwCardBuf_index[index];
            byte depth = this.throwCardBuf_depth[index];
            int card = this.m_BCard[slot].backCard[depth].card;
            if (card != 100) {
               int baseX = this.m_BCard[slot].x + this.m_BCard[slot].backCard[depth].off_x;
               int baseY = offsetY + this.m_BCard[slot].y + this.m_BCard[slot].backCard[depth].off_y;
               int mode;
               if (this.m_PlayState == 15 && card < 48 && this.g_BackEqualCard / 4 == card / 4) {
                  int phase = this.tick % 10;
                  if (phase >= 5) {
                     phase = 10 - phase;
                  }

                  card = phase << 1;
                  mode = CARD_EFF_LIGHT;
               } else {
                  mode = CARD_EFF_NONE;
               }

               if (this.m_BCard[slot].backCard[depth].angle == 0) {
                  int drawX = baseX - (this.m_BCard[slot].backCard[2].card == 100 ? depth * 30 : depth * 10);
                  int drawY = baseY - depth * 10;
                  this.DrawBoardBackCard(drawX, drawY, this.m_BCard[slot].backCard[depth], mode, card, -1L, 0L, true);
                  if (this.throwCardBuf_tick[index] >= 1 && this.throwCardBuf_tick[index] <= 2) {
                     PixelOp.set(Applet.gPixelOp, 2, Graph.ALPHA_MAX, -16777216L);
                     Graph.DrawImage(this.imgEff_card_strike, drawX, drawY, 0, 0, 0, 0, 42, 0, Applet.gPixelOp);
                  }
               } else {
                  this.DrawBoardBackCard(baseX, baseY, this.m_BCard[slot].backCard[depth], mode, card, -16776961L, 0L, true);
                  if (this.throwCardBuf_tick[index] >= 1 && this.throwCardBuf_tick[index] <= 4) {
                     int pivotX;
                     int pivotY;
                     int flip;
                     if (this.throwCardBuf_tick[index] == 1) {
                        // Pivot and flip are picked from the signs of forceVec, one anchor per
                        // direction quadrant. Tick 1 draws frame 0 without a pixel op.
                        if (this.m_BCard[slot].backCard[depth].forceVec.y > 0 && this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 70;
                           pivotY = -24;
                           flip = 6;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.y > 0) {
                           pivotX = -10;
                           pivotY = -24;
                           flip = 2;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 50;
                           pivotY = 81;
                           flip = 1;
                        } else {
                           pivotX = -10;
                           pivotY = 81;
                           flip = 0;
                        }

                        Graph.DrawImageRotate(this.imgEff_card_strike, baseX, baseY, 0, 0, 0, pivotX, pivotY, this.m_BCard[slot].backCard[depth].angle + 0, flip, 1, null);
                     } else {
                        if (this.m_BCard[slot].backCard[depth].forceVec.y > 0 && this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 83;
                           pivotY = -10;
                           flip = 6;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.y > 0) {
                           pivotX = 3;
                           pivotY = -10;
                           flip = 2;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 63;
                           pivotY = 95;
                           flip = 1;
                        } else {
                           pivotX = 3;
                           pivotY = 95;
                           flip = 0;
                        }

                        // Fades the second strike frame: tick 2 gives alpha 220, tick 3 gives 140
                        // and tick 4 gives 60.
                        PixelOp.set(Applet.gPixelOp, 1, 220 - (this.throwCardBuf_tick[index] - 2) * 80, -16777216L);
                        Graph.DrawImageRotate(this.imgEff_card_strike, baseX, baseY, 0, 1, 0, pivotX, pivotY, this.m_BCard[slot].backCard[depth].angle + 0, flip, 1, Applet.gPixelOp);
                     }
                  }
               }
            }
         }
      }

      int cardCur = this.m_CardCur;
      // This bound keeps m_GameCard[m_CardCur] inside the 52 entries when the top card is peeked
      // below.
      if (cardCur < this.cardMaxCount) {
         // thickness of the remaining draw pile
         int layers = (60 - cardCur) / 2;

         int layer;
         for (layer = 0; layer < layers; ++layer) {
            int red = layer * 10 + 60;
            // Shade rises by 10 per layer and stays at 130 from layer 7 on.
            if (red > 130) {
               red = 130;
            }

            Graph.SetColor3(red, 10, 10);
            Graph.DrawLine(this.dumy_x - layer + 46, offsetY + this.dumy_y - layer - 70 + 2, this.dumy_x - layer + 46, offsetY + this.dumy_y - layer + 70);
            Graph.DrawLine(this.dumy_x - layer - 46 + 2, offsetY + this.dumy_y - layer + 70, this.dumy_x - layer + 46, offsetY + this.dumy_y - layer + 70);
         }

         // layer keeps its final loop value, so the back and any peeked face sit on the last drawn
         // layer.
         this.DrawBackCard(this.dumy_x - layer + 2, offsetY + this.dumy_y - layer + 2, 0, 53, 0, 0, 0L, 0L, false);
         // The next draw card is shown face up only with the stackCardTurnView item active, on
         // player 0's turn, in play state 15.
         if (this.itemBox.stackCardTurnView > 0 && this.m_CurPlayer == 0 && this.m_PlayState == 15) {
            byte topCard = this.m_GameCard[this.m_CardCur];
            this.DrawBackCard(this.dumy_x - layer + 1, offsetY + this.dumy_y - layer + 1, 0, topCard, 1, 15, 0L, 0L, false);
         }
      } else {
         this.m_CardCur = cardCur;
      }

   }

   public void DrawMissionPopup(myImage[] images, int type, int count) {
      int rows;
      if (type == 2) {
         // Type 2 takes the count capped at 5 as rows, other types take the rest of 5. The window
         // height is 680 - rows * 100, so 3 rows give 380.
         rows = count > 5 ? 5 : count;
      } else {
         rows = 5 - (count > 5 ? 5 : count);
      }

      Applet.DrawTitleWindow(Graph.lcd_cw, Graph.lcd_ch, 500, 680 - rows * 100, 1, 1, -1, 0, 2, null, null);
   }

   public void DrawPlayerHand(int x, int y, int handType, int side, int scale, int opKind, int opAlpha) {
      // For kinds 0 and 4, gPixelOp_2 is reset to kind 0 and gPixelOp to kind 1 at full alpha, and
      // opAlpha is ignored. Only the side 0 hit hand draws through gPixelOp.
      if (opKind <= 0 || opKind == 4) {
         Applet.gPixelOp_2.kind = 0;
         PixelOp.set(Applet.gPixelOp, 1, Graph.ALPHA_MAX, -16777216L);
      } else {
         PixelOp.set(Applet.gPixelOp_2, opKind, opAlpha, -16777216L);
         PixelOp.set(Applet.gPixelOp, opKind, opAlpha, -16777216L);
      }

      // Offsets are percentages of size. Scale 75 gives size 100, so the finger image sits 16 px
      // left of x and 13 px above y.
      int size = scale + 25;
      if (side == 0) {
         switch (handType) {
            case 0:
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 1:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 2:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 3:
               Graph.DrawImageScale(this.imgHand_hang, x - size * 16 / 100, y - size * 32 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 4:
               Graph.DrawImageScale(this.imgHand_take, x - size * 29 / 100, y - size * 11 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 5:
               Graph.DrawImageScale(this.imgHand_hit, x - size * 24 / 100, y - size * 11 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp);
         }
      } else {
         // The other side moves the vertical offsets below y and passes 2 as the flip argument.
         switch (handType) {
            case 0:
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 1:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 2:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 3:
               Graph.DrawImageScale(this.imgHand_hang, x - size * 16 / 100, y + size * 32 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 4:
               Graph.DrawImageScale(this.imgHand_take, x - size * 29 / 100, y + size * 11 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 5:
               Graph.DrawImageScale(this.imgHand_hit, x - size * 24 / 100, y + size * 11 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
         }
      }

   }

   public int GetAiLevel() {
      // aiLevel and aiSection hold values packed with Applet.testValue. Read and write them only
      // through these accessors.
      return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.aiLevel);
   }

   public void SetAiLevel(int level) {
      this.aiLevel = ClbUtil.PackValueCipher(Applet.testValue, level);
   }

   public int GetAiSection() {
      return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.aiSection);
   }

   public void SetAiSection(int section) {
      this.aiSection = ClbUtil.PackValueCipher(Applet.testValue, section);
   }

   public void InitAiData() {
      this.uluck_max = 0;
      this.ai_userBakSkipStage = 0;
      this.ai_comKissCnt = 0;
      this.ai_comServiceChangeCnt = 0;
   }

   public void InitAiStage() {
      // Stages started with the replay item leave every AI counter unchanged.
      if (this.itemBox.GetCheckItemReplay() != 1) {
         if (this.straightLose > 0) {
            // Each straight loss adds 4, plus a Rand_2 draw between player 1's go count and three
            // times it. Two losses with no go add 8.
            this.uluck_max += this.straightLose * 4;
            int goCount = this.m_Player[1].m_GoCnt;
            this.uluck_max += ClbUtil.Rand_2(goCount, goCount * 3);
         } else if ((this.uluck_max -= 5) < -5) {
            this.uluck_max = -5;
         }

         this.ai_comServiceChangeCnt = 0;
         this.ai_comBeforeTurnCard = -1;
         if (this.ai_userBakSkipStage > 0) {
            this.ai_userBakSkipStage = this.ai_userBakSkipStage - 1;
         }

         if (this.ai_comKissCnt > 0) {
            this.ai_comKissCnt = this.ai_comKissCnt - 1;
         }
      }

   }

   public int PY_LuckyStageInit(int level) {
      if (this.itemBox.GetCheckItemReplay() == 1) {
         return 0;
      } else {
         GamePlayer player = this.m_Player[0];
         GamePlayer opponent = this.m_Player[1];
         if (level < 0) {
            // With no level given, the level is twice GetCDataIndex(0). An index of 7 gives level
            // 14, which is section 1.
            level = Applet.GetCDataIndex(0) * 100 / 50;
         }

         int section;
         // Levels 0..9, 10..19 and 20..29 map to sections 0..2. Level 30 and above is section 3,
         // which stores the level and resets the stage but leaves the deal as it is.
         if (level < 10) {
            section = 0;
         } else if (level < 20) {
            section = 1;
         } else if (level < 30) {
            section = 2;
         } else {
            section = 3;
         }

         this.SetAiLevel(level);
         this.SetAiSection(section);
         this.InitAiStage();
         if (section == 3) {
            return 0;
         } else {
            // Section 0 tries Rand_2(1, 4) bonus swaps, the other sections Rand(3).
            int bonusSwaps = (section == 0 ? ClbUtil.Rand_2(1, 4) : ClbUtil.Rand(3)) + 0;
            int pointSwaps = section == 0 ? 1 : 0;
            // A streak adds point swaps, capped by 3 - section. Section 1 with four straight
            // losses adds Rand(3).
            if (this.straightLose > 1) {
               int loseExtra = this.straightLose - 1;
               int sectionLimit = 3 - section;
               pointSwaps += ClbUtil.Rand((loseExtra > sectionLimit ? sectionLimit : loseExtra) + 1);
            }

            // move bonus cards out of these deal positions into the draw pile
            if (bonusSwaps > 0) {
               // Only positions 9..13 and 23..27 qualify. A card 48..51 there is swapped with a
               // match found in positions 29 to cardMaxCount - 2, using kind 8 80% of the time and
               // kind 6 otherwise.
               for (int pos = 9; pos <= 27; ++pos) {
                  if ((pos >= 9 && pos <= 13 || pos >= 23 && pos <= 27) && this.m_GameCard[pos] >= 48 && this.m_GameCard[pos] < 52) {
                     int target;
                     if (ClbUtil.Rand(100) < 80) {
                        int count = this.CountSpecialCardStackCard(8, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 8, ClbUtil.Rand(count));
                     } else {
                        int count = this.CountSpecialCardStackCard(6, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 6, ClbUtil.Rand(count));
                     }

                     // When no target turns up, the card stays and the count is kept, so later
                     // positions still get a try.
                     if (target != -1) {
                        byte swap = this.m_GameCard[target];
                        this.m_GameCard[target] = this.m_GameCard[pos];
                        this.m_GameCard[pos] = swap;
                        --bonusSwaps;
                     }

                     if (bonusSwaps <= 0) {
                        break;
                     }
                  }
               }
            }

            if (pointSwaps > 0) {
               for (int pos = 4; pos <= 27; ++pos) {
                  // Positions 4..8 and 18..22 whose card has CardValue 1 are swapped out, using
                  // kind 4 60% of the time and kind 5 otherwise.
                  if ((pos >= 4 && pos <= 8 || pos >= 18 && pos <= 22) && CardValue[this.m_GameCard[pos]] == 1) {
                     int target;
                     if (ClbUtil.Rand(100) < 60) {
                        int count = this.CountSpecialCardStackCard(4, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 4, ClbUtil.Rand(count));
                     } else {
                        int count = this.CountSpecialCardStackCard(5, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 5, ClbUtil.Rand(count));
                     }

                     if (target != -1) {
                        byte swap = this.m_GameCard[target];
                        this.m_GameCard[target] = this.m_GameCard[pos];
                        this.m_GameCard[pos] = swap;
                        --pointSwaps;
                     }

                     if (pointSwaps <= 0) {
                        break;
                     }
                  }
               }
            }

            // When m_Winner is 1, swaps left over from both passes go to cards 48..51 at positions
            // 0..3 and 14..17, always using kind 8.
            if (this.m_Winner == 1) {
               int remaining = pointSwaps + bonusSwaps;
               if (remaining > 0) {
                  for (int pos = 0; pos < 18; ++pos) {
                     if ((pos >= 0 && pos <= 3 || pos >= 14 && pos <= 17) && this.m_GameCard[pos] >= 48 && this.m_GameCard[pos] < 52) {
                        int target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 8, ClbUtil.Rand(this.CountSpecialCardStackCard(8, 29, this.cardMaxCount - 2)));
                        if (target != -1) {
                           byte swap = this.m_GameCard[target];
                           this.m_GameCard[target] = this.m_GameCard[pos];
                           this.m_GameCard[pos] = swap;
                           --remaining;
                        }

                        if (remaining <= 0) {
                           return 1;
                        }
                     }
                  }
               }
            }

            // Returns 1 once the deck pass has run, even if no swap happened. 0 means replay or
            // section 3.
            return 1;
         }
      }
   }

/**
 * Before the computer's turn card is flipped, this may swap the top stack card with another one.
 * It returns 1 when a swap was made and -1 otherwise. Every path that gets past the guards stores
 * the resulting top card in ai_comBeforeTurnCard.
 */
public int PY_DifficultyTurnMix()
{
	if(itemBox.stackCardTurnView > 0)
		return -1;
	
	if(m_CurPlayer == 0)
		return -1;
	
	// Nothing happens once fewer than four cards remain, e.g. m_CardCur 49 of 52. This also keeps
	// m_CardCur+1 inside the deck.
	if( m_CardCur > cardMaxCount - 4)
		return -1;
	
	GamePlayer comPy  = m_Player[1];

	boolean bRet_El = false;

	int aiSection = GetAiSection();

	// 뒤집을 카드가 보너스 카드인 경우
	if(m_GameCard[m_CardCur] >= 48 && m_GameCard[m_CardCur] < 52)
	{ 
		// 직전에도 보너스 카드였다면 더미 뒤쪽의 카드와 바꾼다.
		if(ai_comBeforeTurnCard >=48 && ai_comBeforeTurnCard < 52)
		{
			// A second bonus card in a row is moved to a random later position.
			int danReturn = ClbUtil.Rand_2(m_CardCur+1 ,cardMaxCount-2);
				
			ChangeStackCardIndex(m_CardCur, danReturn);
				
			ai_comBeforeTurnCard = m_GameCard[m_CardCur];
				
			return 1;
		}
		
		// This swap is allowed only while ai_comServiceChangeCnt is 0; the increment below blocks
		// it until the counter is cleared.
		if(ai_comServiceChangeCnt == 0 && comPy.GetServiceCardCount_MyCard(0) + comPy.GetServiceCardCount(0) > aiSection)
		{
			// A higher AI level makes this swap less likely, e.g. level 50 needs a roll above 100.
			if(ClbUtil.Rand(200) > GetAiLevel()+50)
			{
				// 바로 다음 카드와 바꾼다.
				ChangeStackCardIndex(m_CardCur,  m_CardCur+1);
				
				ai_comServiceChangeCnt++;
	
				ai_comBeforeTurnCard = m_GameCard[m_CardCur];
		
				return 1;
			}
		}

		ai_comBeforeTurnCard = m_GameCard[m_CardCur]; 
			
		return -1;
	}
	
	// For AI sections 3 and up, no further swaps are made.
	if(aiSection >= 3)
	{
		ai_comBeforeTurnCard = m_GameCard[m_CardCur];
		return -1;
	}
	
	int bakRet  = IndexFamilyCard_BackCard(m_GameCard[m_CardCur]);
		
	if(bakRet != -1)
	{
		// 1. 스키핑 단계가 아니면 검사
		if(ai_userBakSkipStage <= 0 )
		{ 
			int pe = 0;
			
			// card>>2 is the month, four cards per month. This needs a pile of exactly 3 whose
			// month differs from the card the computer played.
			bRet_El = GetBackCount(bakRet) == 3 && m_BCard[bakRet].backCard[0].card>>2 != comPy.m_SelCard>>2; 
			
			if(bRet_El)
			{
				// The loop stops at the first pee buffer entry in the month of comPy.m_TurCard, so
				// pe == 3 means no entry matched.
				for(pe = 0; pe < 3 && comPy.m_PeeBuf[pe]>>2 != comPy.m_TurCard>>2; pe++);
				
				bRet_El = (pe == 3);
			}
			
			if(bRet_El == true)
			{
				ChangeStackCardIndex(m_CardCur,  m_CardCur+1);
					
				// While this stays positive, step 1 is skipped.
				ai_userBakSkipStage = aiSection + 2;
			}
		}
		
		// 2. 뒤집을 카드가 컴퓨터가 낸 카드와 같은 월일 때 더미 뒤쪽의 카드와 바꾼다.
		if(bRet_El == false && ai_comKissCnt <= 0 && m_CardCur < cardMaxCount - 3)
		{
			if( GetBackCount(bakRet) == 1 && 
				m_BCard[bakRet].backCard[0].card>>2 == comPy.m_SelCard>>2 && 
				comPy.m_SelCard>>2 == m_GameCard[m_CardCur]>>2)
			{
				int ssibangtry = ClbUtil.Rand_2(m_CardCur+1 ,cardMaxCount-2);
			
				ChangeStackCardIndex(m_CardCur,  ssibangtry);

				// While ai_comKissCnt stays positive, step 2 is skipped.
				ai_comKissCnt = aiSection + 1;
				
				bRet_El = true;
			}
		}
	}
		
	ai_comBeforeTurnCard = m_GameCard[m_CardCur]; 
		
	return bRet_El ? 1 : -1;
}

/**
 * 컴퓨터의 고/스톱 판단
 * 
 * @return 1 또는 0
 */
public int PY_GetComGoStop()
{
	int i, j;
	
	GamePlayer userPy = m_Player[0];
	
	GamePlayer comPy = m_Player[1];

	int userScore = 0;
	int comScore = 0;
    
	int userPeeCnt;
	int comPeeCnt;

	userScore = PY_GetScore(0, 31);
	comScore = PY_GetScore(1, 31);
	
	userPeeCnt  = userPy.GetCardCount( 8 );
	comPeeCnt = comPy.GetCardCount( 8 );


	if(GetAiLevel() < 80)
	{
		if(comPy.m_GoCnt  > GetAiLevel()/20 + 2)
		{
			if(ClbUtil.Rand(100) < 30)
			{
				return 1;
			}
			else
			{
				userScore += (3 - GetAiLevel()/20); 
			}
		}
		else if(comPy.m_GoCnt  > GetAiLevel()/20 + 4)
		{
			return 1;
		}
	}

	if(userScore >= 6)
	{
		return 1;
	}

	int bProbability = 0;
	
    int bProbabilityCnt = 0;
    
    int bProbability2 = 0;
    
    int bProbability2Cnt = 0;
	
	int priceTmp;

	for( i = 0 ; i < 4 ; i++)
	{
		if(userPy.m_MkCkFlg[i+2] >= 0 && userPy.m_MkCk[i+2] != 3 && comPy.m_MkCk[i+2] != 3) 
		{
			int  sNumCardKind = SpecialCardCount_HasGroup( 1, i+0  );
			
			int  comMkCk = comPy.m_MkCk[i+2];
			
			int  comMyCardCnt = comPy.GetCardCount_MyCard(i+0);
			
			if((comMkCk + comMyCardCnt + sNumCardKind) > 2)
			{
				if((comMkCk > 0 && sNumCardKind == 0) || sNumCardKind == 1) 
				{		
					if(sNumCardKind == 1)
					{
						int mkTmp = IndexSpecialCard( 1, i+0 , 0 , 1);
						
						if( mkTmp >= 0)
						{
							int    ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);
							
							if(ToIdx < 0 || comPy.NumCard[ToIdx] != 4)
							{
								continue;
							}
						}
					}
					
					priceTmp = (i == 0 ? 5:3);
				
					if(priceTmp > 0)
					{
						bProbability += priceTmp;
						bProbabilityCnt++;
					}
				}
			}
						
			if(userPy.m_MkCk[i+2] == 2 && comMyCardCnt == 0) 
			{
				if(sNumCardKind == 1)
				{
					int mkTmp = IndexSpecialCard( 1, i+0 , 0 , 1);
					
					if( mkTmp >= 0)
					{
						int    ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);
		
						if(ToIdx < 0 || comPy.NumCard[ToIdx] != 4)
						{
							continue;
						}
					}
				}
				
				priceTmp = (i == 0 ? 5:3);
				
				if(priceTmp > 0)
				{
					bProbability2 += priceTmp;
					bProbability2Cnt++;
				}
			}
		}
	}
	
	int sNumCardKind = SpecialCardCount_HasGroup( 1, 5);
	
	int nUserAnimalCnt = comPy.GetCardCount_MyCard(5);
	
	int sUserSpecialCardCnt = comPy.GetSpecialCardCount(0);

	int sMySpecialCardCnt  = userPy.GetSpecialCardCount( 0);

	if((sUserSpecialCardCnt + sMySpecialCardCnt) < 5)
	{
		if((sUserSpecialCardCnt + nUserAnimalCnt + sNumCardKind) > 2)
		{
			if(sUserSpecialCardCnt == 2)
			{
				if(nUserAnimalCnt == 0)
				{
					int mkTmp = IndexSpecialCard( 1, 5 , 0 , 1);
					
					if( mkTmp >= 0)
					{				
						int  ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);

						if(ToIdx >= 0 && comPy.NumCard[ToIdx] == 4)
						{
							priceTmp = 3;
						}
						else priceTmp = 0;
					}
					else priceTmp = 0;
				}			
				else priceTmp = 3;
				
				if(priceTmp > 0)
				{
					bProbability += priceTmp;
					bProbabilityCnt++;
				}
			}
			else if(sMySpecialCardCnt == 0 && (sUserSpecialCardCnt + nUserAnimalCnt + sNumCardKind) == 5 && (sNumCardKind == 0 || sNumCardKind == 1))
			{  
				if(sUserSpecialCardCnt > 2) 
				{
					priceTmp = ClbUtil.Rand_2( 5 , 11 );

					if(sNumCardKind == 1)
					{
						int mkTmp = IndexSpecialCard( 1, 5 , 0 , 1);
						
						if( mkTmp >= 0)
						{
							int  ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);

							if(ToIdx < 0 || comPy.NumCard[ToIdx] != 4)
							{
								priceTmp = 0;
							}
						}
						else
						{
							priceTmp = 0;
						}
					}
					
					if(priceTmp > 0)
					{
						bProbability += priceTmp;
						bProbabilityCnt++;
					}
				}
			}
		}

		if((sNumCardKind + sMySpecialCardCnt) >= 2)
		{
			if(sMySpecialCardCnt == 2) 
			{
				bProbability2 += 3;
				bProbability2Cnt++;
			}
			else if((sUserSpecialCardCnt + nUserAnimalCnt) == 0 && sMySpecialCardCnt >= 3) 
			{ 
				priceTmp = (sMySpecialCardCnt == 4 ? 15 : ClbUtil.Rand_2( 1 ,6));
				bProbability2 += priceTmp;
				bProbability2Cnt++;
			}	
		}	
	}

	if(CountBBak() > 0) 
	{
		for(i = 0; i < 12;i++)
		{
			// The pile qualifies only if slot 2 holds a card. Reading stops at the first value of
			// 52 or more.
			if(m_BCard[i].backCard[2].card != 100)
			{
				if(CardFamilyCount_HasGroup( 3, m_BCard[i].backCard[0].card) > 0)
				{
					comPy.Copy_TestEatCard();
					
					for(j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
					{
						comPy.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
					}

					// 같은 월의 피가 이미 있으면 2장, 없으면 1장
					int peeAdd = 1;
					
					for( j = 0 ; j < 3 ; j++)
				    {
						if( ( comPy.m_PeeBuf[j] >> 2) == ( m_BCard[i].backCard[0].card >> 2 ) )
					    {
					        peeAdd = 2;
				            break;
					    }
				    }

					int tmpCheck = comPy.GetScore_TestEatCard(255);
					
					if(comPeeCnt < 10)
					{
						// Only the pee beyond 9 counts, e.g. count 8 plus 2 adds 1. At 10 or more,
						// the whole peeAdd is added.
						if((comPeeCnt + peeAdd) >= 10) tmpCheck += (comPeeCnt + peeAdd - 9); 
					}
					else
					{
						tmpCheck += peeAdd;
					}
	
					// Only the gain over the current score is counted.
					bProbability += (tmpCheck - comScore);
					bProbabilityCnt++;
				}
				else
				{
					userPy.Copy_TestEatCard();

					for(j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
					{
						userPy.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
					}

					int peeAdd = 1;
					
					for( j = 0 ; j < 3 ; j++)
				    {
						if( ( userPy.m_PeeBuf[j] >> 2) == ( m_BCard[i].backCard[0].card >> 2 ) )
					    {
					        peeAdd = 2;
				            break;
					    }
				    }

					int tmpCheck = userPy.GetScore_TestEatCard(255);
					
					if(userPeeCnt < 10)
					{
						if((userPeeCnt + peeAdd) >= 10) tmpCheck += (userPeeCnt + peeAdd - 9); 
					}
					else
					{
						tmpCheck += peeAdd;
					}
	
					bProbability2 += (tmpCheck - userScore);
					bProbability2Cnt++;
				}
			}
		}	
	}
	
	int eato = 0;

	int samIdx = userPy.CheckCardEatedCard(32);

	if( samIdx >= 0 && userPy.m_GetCard_pee[samIdx] != 32 && userPeeCnt > 8 )
	{
		// Count 9 gives 1, and 10 or more gives 2.
		eato = (userPeeCnt == 9 ? 1 : 2);
	}

	// 서비스 카드
	{
		int p0, p1 ,p2 ,p3;
	
		p0 =  comPy.GetServiceCardCount_MyCard( 0 );
		p2 =  comPy.GetServiceCardCount( 0 );
		p3 =  userPy.GetServiceCardCount( 0 );
	
		if( p0 + p2 + p3 < 4)
		{
			p1 =  comPy.GetServiceCardCount_MyCard( 1);
			p1 += comPy.GetServiceCardCount( 1 );
			p1 += userPy.GetServiceCardCount(1 );
		
			int HDrand = 10 - p1;
			
			// The limit is capped at 5, e.g. p1 = 7 gives 3.
			if(HDrand > 5) HDrand = 5;
			
			// The upper bound grows with unseen service cards, e.g. total 1 and HDrand 5 gives
			// Rand_2(3, 9).
			int cnt = ClbUtil.Rand_2( 3 , 1 + (4 - (p0 + p2 + p3)) + HDrand );
			
			if( userPeeCnt + eato <= 8)
			{
				// Only the part above 9 counts, e.g. 7 + 4 gives 2.
				if( (userPeeCnt + eato + cnt) > 9 )
				{
					cnt = userPeeCnt + eato + cnt - 9;
				}
				else
				{
					cnt = 0;
				}
			}
			
			eato += cnt;
		}
	}
	
	SpecialCardCount_HasGroup( 1 , 9 );
	
	int sCardStarCardCnt = SpecialCardCount_HasGroup( 1 , 4 );

	int userStarCardCount = SpecialCardCount_HasGroup( 1 , 8 );

	// The sum is averaged only when more than one source contributed.
	if( bProbability2 > 2 && bProbability2Cnt > 1) bProbability2 /= bProbability2Cnt;
	
	if(userStarCardCount + sCardStarCardCnt > 0) 
	{
		int rTmp = ClbUtil.Rand_2(2, 4); 
		
		if( userPeeCnt > 9) 
		{
			bProbability2 += rTmp;
		}
		else if( (userPeeCnt + rTmp) > 9)
		{
			bProbability2 += (userPeeCnt + rTmp - 9); 
		}
	}
	
	if(bProbability2 < 4) 
	{
		if(userPy.GetCardCount(7) >= 4)
		{
			if(SpecialCardCount_HasGroup( 1, 7)  > 0)
			{
				bProbability2 ++;
			}
		}
		
		if(userPy.GetCardCount(6) >= 4)
		{
			if(SpecialCardCount_HasGroup( 1, 6)  > 0)
			{
				bProbability2 ++;
			}
		}
	}

	// e.g. 8 over 2 entries gives 4, and the shift then halves it to 2.
	int sposGoBase  = (bProbability > 2 && bProbabilityCnt > 1 ?  bProbability / bProbabilityCnt : 
		                bProbability);

	sposGoBase >>= 1;
	
	// A higher trend_danger lowers the total.
	int dangerBase = 1 - comPy.trend_danger;

	// e.g. 3 + 1 + 4 - 2 + 1 = 7 returns 1.
	if (userScore > 1 && userScore + eato + bProbability2 - sposGoBase + dangerBase >= 7)
	{
		return 1;		
	}

	if( GetAiLevel() < 100 && m_Player[1].m_GoCnt > 1 && uluck_max > 10)
	{
		// The random bonus shrinks as uluck_max drops by 10 on each use below.
		int nGoMax = bProbability2 + ClbUtil.Rand(uluck_max / 5);
		
		if( userScore > 1 && userScore + eato + nGoMax - sposGoBase >= 6  )
		{
			uluck_max -= 10;
			
			return 1;	
		}
	}
	
	return 0;
}

private void PushDrawGageIncrease(int gage) {}

@Override
public void AddChipCount_Game(long chip) {}

@Override
public void AddCurChip_Game(long chip) {}

@Override
public void AddMissionGageCnt_Game(int count) {}

@Override
public void ApplyAddChipCount() {}

@Override
public void ApplyBettingUp() {}

@Override
public void ChangeProcState(int state) {}

@Override
public void DrawEffect() {}

public void DrawMissionUi(int x, int y, int mode, myImage image) {}

@Override
public void DrawTutorial(int x, int y, int step) {}

@Override
public void GameStart() {}

/**
 * e.g. 4 gives 3, 7 gives 2, 50 gives 1, and 100 or more gives 0. Negative values give 3.
 */
public int GetCardGroup(int value)
{
	if(value < 5)
		return 3;
	
	if(value < 10)
		return 2;
	
	if(value < 100)
		return 1;
	
	return 0;
}

@Override
public long GetChipCount_Game()
{
	return 0L;
}

@Override
public long GetCurChip_Game()
{
	return 0L;
}

@Override
public int GetMissionGageCnt_Game()
{
	return 0;
}

@Override
public int GetMissionGageMaxCnt_Game()
{
	return 0;
}

@Override
public int GetStepState()
{
	return 0;
}

public int PY_UserHelpAfter()
{
	return -1;
}

@Override
public void SetChipCount_Game(long chip) {}

@Override
public void SetCurChip_Game(long chip) {}

@Override
public void SetMissionGageCnt_Game(short count) {}

@Override
public void SetStepState(int state, int step, int value) {}

@Override
public boolean TouchClick(int x, int y)
{
	return true;
}

@Override
public boolean TouchDrag(int x, int y)
{
	return true;
}

@Override
public boolean TouchRelease(int x, int y)
{
	return true;
}

@Override
public void UpdateProcState() {}
}
