/*
 * Loads each localized text table from a line-based file and hands the arrays to the classes that
 * show them. InitSetting picks a folder from Applet.language and reads each file into a String
 * array. In chained assignments, the same array goes both to a field here and to a field of
 * another class, such as Game_Popup.warnString or CharacterManager.chara_name, so those classes
 * see the text only after InitSetting has run. The byte fields are numeric selectors, used as
 * indexes where shown here, as STR_CASH_MONEY is into STR_SRC_ETC.
 */
package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.canvas.data.View_MessageBox;
import com.ellator.game.infinityBattleGost.canvas.data.View_Works;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

public class LanguageGlobal {
	/**
	 * Each name is joined to the chosen language folder. This is the only one without the src/
	 * prefix, so it is joined without that subfolder.
	 */
	public static String	fName_net		= "file_game_network.txt";
	public static String	fName_word		= "src/file_src_word.txt";
	public static String	fName_popup		= "src/file_src_popup.txt";
	public static String	fName_etc		= "src/file_src_etc.txt";
	public static String	fName_etc2		= "src/file_src_etc2.txt";
	public static String	fName_char		= "src/file_src_character.txt";
	public static String	fName_job		= "src/file_src_slot.txt";
	public static String	fName_giftFrom	= "src/file_src_gift_from.txt";
	public static String	fName_worksName	= "src/file_src_works_name.txt";
	public static String	fName_worksCnt	= "src/file_src_works_cnt.txt";
	public static String	fName_coupon	= "src/file_src_coupon.txt";
	public static String	fName_savegame	= "src/file_src_savegame.txt";

	/** ネットワーク系文字列 */
	public static String	STR_SRC_NET[];
	/**
	 * Left without an initializer, so it is 0, the value just before STR_NET_PURCHASE_ING.
	 */
	public static byte		STR_NET_NONE;						// 何も表示しない
	/**
	 * Unlike the coupon and save-game groups, these selectors are not final, so any class can
	 * reassign them.
	 */
	public static byte		STR_NET_PURCHASE_ING= 1;
	public static byte		STR_NET_PURCHASE_SUCCESS= 2;
	public static byte		STR_NET_PURCHASE_FAIL= 3;
	public static byte		STR_NET_PURCHASE_CANCEL= 4;
	public static byte		STR_NET_BILLING_REQUEST_FAIL = 5;
	public static byte		STR_NET_NO_LICENSE	= 6;
	public static byte		STR_NET_CONNECTING	= 7;			// ネットワークで読み込み中
	public static byte		STR_NET_NOT_CONNECT	= 8;			// ネットワークにつなげない
	public static byte		STR_NET_CANCEL_CONNECT = 9;		// ネットワーク接続をキャンセルしました。
	public static byte		STR_NET_PROGRAM_EXIT= 10;
	public static byte 	STR_NET_WOULD_PROGRAM_EXIT = 11;
	public static byte		STR_NET_CHEAT_DISCOVERY = 12;		// チートを発見しました

	/** 一般的な単語 */
	public static String	STR_SRC_WORD[];
	/**
	 * Starts at 1, and the numbering jumps from 20 to 26 further down.
	 */
	public static byte		STR_WORD_GAME_MONEY_SIGN= 1;			// ゲーム金の単位の記号
	public static byte		STR_WORD_GOLD		= 2;			// 金(有料)
	public static byte		STR_WORD_CHIP		= 3;			// 金(無料)
	public static byte		STR_WORD_GAME_MONEY		= 4;			// ゲームマネー
	public static byte		STR_WORD_BETTING	= 5;			// 賭け
	public static byte		STR_WORD_NOTING		= 6;			// なし
	public static byte		STR_WORD_GAIN		= 7;			// 獲得
	public static byte		STR_WORD_UNIT		= 8;			// 単位
	public static byte		STR_WORD_GAIN_CHIP	= 9;			// 獲得チップ
	public static byte		STR_WORD_TH			= 10;			// ~枚目
	public static byte		STR_WORD_CHARGING	= 11;			// 充電
	public static byte		STR_WORD_DISCOUNT	= 12;			// 割引
	public static byte		STR_WORD_OPEN		= 13;			// 開き
	public static byte		STR_WORD_TIME_YEAR	= 14;			// 年
	public static byte		STR_WORD_TIME_MONTH	= 15;			// 月
	public static byte		STR_WORD_TIME_DAY	= 16;			// 日
	public static byte		STR_WORD_TIME_HOUR		= 17;			// 時
	public static byte		STR_WORD_TIME_MINITE	= 18;			// 分
	public static byte 	STR_WORD_TIME_SECOND	= 19;			// 秒
	public static byte		STR_WORD_RESULT		= 20;			// 結果
	/**
	 * Values 21 to 25 are not used by this group; the title selectors below take them.
	 */
	public static byte		STR_WORD_OK			= 26;			// 確定
	public static byte 	STR_WORD_CANCEL		= 27;			// 取消
	public static byte		STR_WORD_EXIT		= 28;			// 終了
	/**
	 * Neither field has an initializer, so both are 0. InitSetting never assigns STR_CASH_MONEY,
	 * so it selects the first line of STR_SRC_ETC there.
	 */
	public static byte		STR_WORD_CASH_MONEY_SIGN;		// キャッシュ金の単位の記号
	public static byte		STR_CASH_MONEY;

	/** ポップアップ用文字列 */
	public static String	STR_SRC_POPUP[];
	/**
	 * This is the only named popup selector. Other popup lines are chosen by screenId in
	 * Game_Popup.screenChange, and the last line becomes the skill error text.
	 */
	public static byte		STR_EXIT_REALY		= 7;			// 終了しますか?

	/** 不特定多数で使用される文字列 */
	public static String	STR_SRC_ETC[];
	/**
	 * Starts at 1 and skips 12 and 13, which the etc-2 group below uses.
	 */
	public static byte 	STR_ETC_FRIEND_INVITE	= 1;
	public static byte		STR_ETC_PEOPLE_CNT	= 2;			// ?人目
	public static byte		STR_ETC_HERO		= 3;			// ヒーロー用
	public static byte 	STR_ETC_DO_GIFT		= 4;
	public static byte 	STR_ETC_NOT_ACQUIRE	= 5;			// 獲得できなかった
	public static byte 	STR_ETC_FROM_PEOPLE	= 6;
	public static byte 	STR_ETC_SEND_BULLET	= 7;
	public static byte 	STR_ETC_BY			= 8;			// ~の援助
	public static byte 	STR_ETC_WORKS_STEP_SUCCESS = 9;		// 「~」を終えました
	public static byte 	STR_ETC_WORKS_CUR_STEP_SUCCESS = 10;	// 「~」を終えました
	public static byte 	STR_ETC_REWARD_GIFT_SEND= 11;		// 招待報酬ギフトを送りました
	public static byte		STR_ETC_CHALLENGE	= 14;

	/** その他文字列2 */
	public static String	STR_SRC_ETC_2[];
	/**
	 * Continues after the etc group, from 12 up to 31, with 14 absent.
	 */
	public static byte		STR_ETC_ENTER_BONUS		= 12;		// 参加ボーナス
	/**
	 * Has no initializer, so it is 0, while its neighbours in this group start at 12.
	 */
	public static byte		STR_ETC_ENTER_GIFT;				// フレンズ招待メッセージ
	public static byte		STR_ETC_RECEIVE_ENTER_BONUS= 13;	// 参加ボーナスを受け取りました
	public static byte		STR_ETC_SUCCESS		= 15;
	public static byte		STR_ETC_FAIL		= 16;
	public static byte		STR_ETC_SCORE		= 17;
	public static byte		STR_ETC_GAIN		= 18;
	public static byte		STR_ETC_MISSION_CHALLENGE_FAIL= 19;
	public static byte		STR_ETC_MESSAGE		= 20;
	public static byte		STR_ETC_MESSAGE_BOX	= 21;
	public static byte		STR_ETC_GIFT		= 22;
	public static byte		STR_ETC_GIFT_BOX	= 23;
	public static byte		STR_ETC_ACHIEVEMENT	= 24;
	public static byte		STR_ETC_SPIN		= 25;
	public static byte		STR_ETC_SPIN_REMAIN_TIME= 26;
	public static byte		STR_ETC_SPIN_USE_FREE= 27;
	public static byte 	STR_ETC_FULL_CHARGING = 28;
	public static byte		STR_ETC_CONTINUE_HEART_BUY= 29;
	public static byte		STR_ETC_SPIN_BUY	= 30;
	public static byte		STR_ETC_TURN_ADD	= 31;

	/** 広告、動画ダウンロード */
	public static byte 	STR_VIDEO_REWARD			= 8;
	public static byte 	STR_VIDEO_AND_REWARD		= 9;
	public static byte 	STR_OFFERWALL_REWARD		= 10;
	public static byte 	STR_OFFERWALL_AND_REWARD	= 11;
	public static byte 	STR_OW_INSTALL_AND_REWARD= 12;
	public static byte 	STR_OW_NOT_LIST			= 13;
	public static byte 	STR_OW_KIND_1				= 14;
	public static byte 	STR_OW_KIND_2				= 15;
	public static byte 	STR_OW_KIND_3				= 16;

	/** ギフト系文字列 */
	public static String	STR_SRC_GIFT_FROM[];
	/**
	 * Listed out of numeric order; the values cover 1 to 5.
	 */
	public static byte		STR_GIFT_NOTHING	= 5;		// ギフトなし
	public static byte		STR_GIFT_THANKS_USE	= 4;		// ご利用誠にありがとうございます
	public static byte		STR_GIFT_COUNT_CHARGING= 1;		// ***回充電されました
	public static byte		STR_GIFT_COUNT_OPEN	= 2;		// ***回受付しました
	public static byte		STR_GIFT_MONEY_CHARGING= 3;		// **ウォン充電されました

	/** メッセージボックス系文字列 */
	public static byte		STR_MESSAGE_NOTHING	= 6;		// メッセージなし

	/** タイトル */
	public static byte 	STR_TITLE_NAME_SLOT_TABLE		= 23;
	/**
	 * Title selectors cover 21 to 25, listed out of order.
	 */
	public static byte 	STR_TITLE_NAME_NOTICE			= 21;
	public static byte 	STR_TITLE_NAME_WARNING		= 22;
	public static byte 	STR_TITLE_NAME_RANK			= 24;
	public static byte 	STR_TITLE_NAME_FINISH			= 25;

	/** 職業文字列 */
	public static String	STR_SRC_JOB[];

	/** キャラクター文字列 */
	public static String	STR_SRC_CHAR[];

	/** ワークス名文字列 */
	public static String	STR_SRC_WORKS_NAME[];

	/** ワークス数量文字列 */
	public static String	STR_SRC_WORKS_CNT[];

	/** クーポン文字列 */
	public static String	STR_SRC_COUPON[];
	/**
	 * Final and contiguous from 0 to 13.
	 */
	public static final byte STR_COUPON_PROCESSING= 0;
	public static final byte STR_COUPON_ITEM_ISSUED= 1;
	public static final byte STR_COUPON_UNKNOWN	= 2;
	public static final byte STR_COUPON_ERROR_CODE= 3;
	public static final byte STR_COUPON_ENTER	= 4;
	public static final byte STR_COUPON_ERR_NOT_SEND_KEY= 5;
	public static final byte STR_COUPON_ERR_NOT_SEND_COUPON= 6;
	public static final byte STR_COUPON_ERR_NOT_SEND_ID= 7;
	public static final byte STR_COUPON_ERR_ISNOT_APPKEY= 8;
	public static final byte STR_COUPON_ERR_ISNOT_COUPON= 9;
	public static final byte STR_COUPON_ERR_NOT_PERIOD= 10;
	public static final byte STR_COUPON_ERR_CANNOT_USE_COUPON= 11;
	public static final byte STR_COUPON_ERR_ALREADY_USE_COUPON= 12;
	public static final byte STR_COUPON_ERR_SAME_USE_COUPON= 13;	// 同一のクーポンコード入力

	/** セーブゲーム */
	public static String	STR_SRC_SAVE_GAME[];
	/**
	 * Final and contiguous from 0 to 7.
	 */
	public static final byte STR_SG_SAVE		= 0;
	public static final byte STR_SG_GAME_SAVE	= 1;
	public static final byte STR_SG_LOAD_CLOUD	= 2;
	public static final byte STR_SG_LOAD_SHARED	= 3;
	public static final byte STR_SG_GAME_SAVE_CONTENT= 4;
	public static final byte STR_SG_LOAD_FINISH	= 5;
	public static final byte STR_SG_SAVE_FINISH_CLOUD= 6;
	public static final byte STR_SG_SAVE_FINISH_SHARED= 7;

	/** 初期設定 */
	public static boolean InitSetting() {
		// Only language 1 passes the test 0 < language < 2, so only that value reads from a
		// subfolder of speech named after the language. Any other value, including 0 or 2, uses
		// speech itself. For example, language 1 combines speech with 1 and then with each file
		// name. Each path is then turned into a full path and read line by line into its array.
		String dirName = "speech";
		if (Applet.language>0 && Applet.language<2)
			dirName = ClbUtil.DirectoryCombine(dirName, ""+Applet.language);
		/* ネットワーク系文字列 */
		STR_SRC_NET			= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_net)));
		/* 一般的な単語 */
		STR_SRC_WORD		= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_word)));
		/* ポップアップ文字列 */
		Game_Popup.warnString = STR_SRC_POPUP= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_popup)));
		/* 不特定多数で使用される文字列 */
		STR_SRC_ETC			= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_etc)));
		/* その他文字列2 */
		STR_SRC_ETC_2		= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_etc2)));
		/* キャラクター文字列 */
		CharacterManager.chara_name = STR_SRC_CHAR			= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_char)));
		/* 職業文字列 */
		CharacterManager.chara_job= STR_SRC_JOB				= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_job)));
		/* ギフト系文字列 */
		View_MessageBox.giftFromString = STR_SRC_GIFT_FROM	= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_giftFrom)));
		/* ワークス名文字列 */
		View_Works.worksQuestName = STR_SRC_WORKS_NAME= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_worksName)));
		/* ワークス数量文字列 */
		View_Works.worksQuestNumberName = STR_SRC_WORKS_CNT= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_worksCnt)));
		/* セーブゲーム */
		STR_SRC_SAVE_GAME			= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_savegame)));
		/* クーポン */
		STR_SRC_COUPON		= ClbLoader.getFileStringsByLine(ClbUtil.DirectoryCombine_FullPath(ClbUtil.DirectoryCombine(dirName, fName_coupon)));


		// ポップアップ文字列の末尾をスキルエラー文字列に使う
		SkillBox.SKILL_ERROR_STR = new String[1];
		// The loop runs exactly once and copies the last popup line into SKILL_ERROR_STR[0]. An
		// empty popup array would make the index -1 and throw.
		for (int i = 0; i < 1; i++) {
			SkillBox.SKILL_ERROR_STR[i] = STR_SRC_POPUP[STR_SRC_POPUP.length-1+i];
		}


		// STR_CASH_MONEY is 0 unless other code has changed it, so this takes the first line of
		// STR_SRC_ETC, and an empty etc array would throw here.
		GameNetConnect.ACTUAL_BUY_MENT = STR_SRC_ETC[STR_CASH_MONEY];

		// Returns true on every path that gets this far; the loaded arrays are not checked before
		// returning.
		return true;
	}

}
