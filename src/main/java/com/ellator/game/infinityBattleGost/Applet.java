package com.ellator.game.infinityBattleGost;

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
import com.ellator.game.infinityBattleGost.data.InviteBox;
import com.ellator.game.infinityBattleGost.data.M_Compensation;
import com.ellator.game.infinityBattleGost.data.UserData;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.game.gostop.DayMission;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.CanvasStack;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.ScriptInstance;
import com.ellator.game.infinityBattleGost.lib.myImage;
import com.ellator.game.infinityBattleGost.net.NetManager;
import com.ellator.game.infinityBattleGost.savegame.SavedGameManager;

// Engine core: screens, input, drawing helpers, saves and shared state (all static).
public class Applet {

	public static mainActivity mainApp;

	// screens
	public static CanvasStack canvasStack;
	public static int curScreenId;
	public static int changeScreen_Id;
	public static int tick;
	public static int refreshTime;
	public static int refreshIndex;

	// input and press animation
	public static int keyInput;
	public static int move_tick;
	public static int moveValue;
	public static int moveParam;

	// screen state
	public static float ratio_lcd;
	public static int lcd_value, lcd_value2;
	public static int screenShake_Virt;
	public static int noticeStringCount;
	public static int color_titleBand_txt;
	public static int color_titleBand_outline;
	public static PixelOp gPixelOp;
	public static PixelOp gPixelOp_2;

	// settings and play state
	public static int soundVolume;
	public static int bgmVolume;
	public static int voiceVolume;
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
	public static byte[] cData;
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
	public static myImage imgRibborn;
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

	// screen changes
	public static void postScreenChange(int screenId, int a, int loadFlag, int param) {
	}
	public static void postScreenPush(int screenId, int a, int loadFlag, int param) {
	}
	public static void postScreenBack() {
	}
	public static void postScreenBackDirect() {
	}
	public static void changeNextScreenDirect(int screenId, int a, int loadFlag, int param) {
	}
	public static void changeNextScreenDirect(int screenId, int a, int loadFlag, int param, boolean sound) {
	}
	public static void changeNextScreenPush(int screenId, int a, int loadFlag, int param) {
	}
	public static void changeNextScreenPush(int screenId, int a, int loadFlag, int param, boolean sound) {
	}
	public static void popCanvasStackAll() {
	}
	public static void updateChangeScreen() {
	}
	public static int getActiveCanvasId() {
		return 0;
	}
	public static void TouchSetting(int x, int y) {
	}
	public static void TempImageFree(int slot) {
	}
	public static void TempImageFreeAll() {
	}
	public static void MakeBackImage(int kind, int param, int opt) {
	}
	public static void AddEffectList(int kind, int x, int y, int direct, int state, int tick) {
	}
	public static void GamePlayFinish() {
	}
	public static void RequestWorks() {
	}
	public static void RequestFriendRank() {
	}
	public static void postSendEvent(int event, int arg, int a, int b, int c, Object obj) {
	}
	public static void AddNoticeString(String msg) {
	}
	public static void AddNoticeString(String msg, int kind) {
	}

	// input
	public static boolean KeyPressCheck(int key) {
		return false;
	}
	public static boolean KeyPressCheck_Ctrl(int key) {
		return false;
	}
	public static void KeyPressReset() {
	}
	public static void ChangeMoveTick(int tick, int value) {
	}
	public static void ChangeMoveTick(int tick, int value, int param) {
	}
	public static void ChangeMoveTick(int tick, int value, int param, boolean sound) {
	}
	public static int PopupMoveTick(int distance, int duration, int tick, int mode) {
		return 0;
	}
	public static boolean CheckTouchMenuPay() {
		return false;
	}
	public static void SetTouchMenuPay(int mode) {
	}

	// drawing helpers
	public static void DrawOutlineString(int x, int y, int ah, int av, long color, long outlineColor, String s, int outlineW) {
	}
	public static void DrawOutlineString(int x, int y, int ah, int av, long color, long outlineColor, String s, int outlineW, int font) {
	}
	public static void DrawShadowString(int x, int y, int ah, int av, long color, long shadowColor, String s) {
	}
	public static void DrawBtnString(int x, int y, myImage img, PixelOp op, int fx, int fy, String s, int moveId, int a, int b, int c, long color, long outlineColor, int font, int outlineW) {
	}
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op, int moveId, int a, int b, int flag) {
	}
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op, int moveId, int a, int b, int screenId, int flag) {
	}
	public static void DrawTitleWindow(int x, int y, int w, int h, int ah, int av, int style, int color, int kind, myImage img, String title) {
	}
	public static void DrawPopupWarn(int x, int y, int w, int h, int ah, int av, int buttons, int titleKind, int alpha, String title) {
	}
	public static void DrawWoodCommonPopup(int x, int y, int w, int ah, int av) {
	}
	public static void DrawWoodCommonListBar(int x, int y, int h, int ah, int av) {
	}
	public static void DrawRoundTextRectHorz(int x, int y, int w, int ah, int av) {
	}
	public static void DrawStampString(int x, int y, String s) {
	}
	public static void DrawButtonPlus(int x, int y) {
	}
	public static void DrawItemCheckNum(int x, int y, int count) {
	}
	public static void DrawItemCheckSign(int x, int y, int kind) {
	}
	public static void DrawNumberDotSplit(long value, int x, int y, int ah, int av, int mask, int gap, myImage digits, int dotFrame) {
	}
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value) {
	}
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value, int offX, int offY, int ah, int av, int gap, myImage digits) {
	}
	public static void DrawCompensationIcon(int x, int y, int kind, int param, int value, int offX, int offY, int ah, int av, int gap, myImage digits, PixelOp op) {
	}
	public static void DrawCompensationRect(int x, int y, int kind, int param, int value, boolean b, String title) {
	}
	public static void DrawPicture(int x, int y, int charIndex, int offX, int offY, int face, int tick) {
	}
	public static void DrawPictureShrink(int x, int y, int charIndex, int offX, int offY, int face, int tick) {
	}
	public static String ConvertMoneyString(long money, int mode) {
		return "";
	}
	public static String ConvertNumberDotString(long n) {
		return "";
	}

	// saves and protected values
	public static boolean SaveFile(int file, int region, int mode) {
		return false;
	}
	public static boolean LoadFile(int file, int region, int mode) {
		return false;
	}
	public static byte GetCDataIndex(int idx) {
		return 0;
	}
	public static void SetCDataIndex(int idx, int value) {
	}
	public static void AddCDataIndex(int idx, byte delta) {
	}
	public static byte GetChiper(int slot) {
		return 0;
	}
	public static void SetChiper(int slot, int value) {
	}
}
