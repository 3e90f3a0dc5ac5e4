package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.myImage;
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

	public byte[] stageSkillUse 			= new byte[3];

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
			imgMyCard = ClbLoader.CreateImage(800, 0, 0);
			imgBoardCard = ClbLoader.CreateImage(801, 0, 0);
			imgSmallCard = ClbLoader.CreateImage(802, 0, 0);
			if (imgCardHang == null)
			{
				// One image per index i, with ids 3605 through 3657 for the 53 entries.
				imgCardHang = new myImage[53];
				for (int i = 0; i < 53; i++)
				{
					imgCardHang[i] = ClbLoader.CreateImage(i + 3605, 0, 0);
				}
			}
			imgIcon_shake_bbak = ClbLoader.CreateImage(829, 0, 0);
			imgIcon_mission = ClbLoader.CreateImage(823, 0, 0);
			imgCardArrow = ClbLoader.CreateImage(806, 0, 0);
			imgSkillDefence = ClbLoader.CreateImage(4806, 0, 0);
			imgIcon_cornerMark = ClbLoader.CreateImage(827, 0, 0);
			imgBtnItem = ClbLoader.CreateImage(825, 0, 0);
			imgBtnViewBack = ClbLoader.CreateImage(824, 0, 0);
			imgSignSuccess = ClbLoader.CreateImage(4820, 0, 0);
			if (imgEff_card_dirty == null)
			{
				imgEff_card_dirty = ClbLoader.CreateImage(810, 0, 0);
			}
			if (imgEff_spc_emergency_free == null)
			{
				imgEff_spc_emergency_free = ClbLoader.CreateImage(809, 0, 0);
			}
			if (imgEff_card_flash == null)
			{
				imgEff_card_flash = ClbLoader.CreateImage(808, 0, 0);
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
		if (Sound.getCurPlayingIndex(16) != 55)
		{
			Sound.play(55, 0, true, 16);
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
		imgHand_normal_finger = ClbLoader.CreateImage(3600, handStyle, 0);
		imgHand_normal = ClbLoader.CreateImage(3601, handStyle, 0);
		imgHand_hang = ClbLoader.CreateImage(3603, handStyle, 0);
		imgHand_take = ClbLoader.CreateImage(3602, handStyle, 0);
		imgHand_hit = ClbLoader.CreateImage(3604, handStyle, 0);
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
}
