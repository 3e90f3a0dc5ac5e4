package com.ellator.game.infinityBattleGost;

import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.StandingChara;
import com.ellator.game.infinityBattleGost.lib.myImage;

// Shared constants and small helpers.
public class cons {

	public static int TEXT_GAP_NORMAL;
	public static String[] titleNameStr;
	public static String[] saveFileName;
	public static int[] refreshRate;

	public static void SAFE_DELETE_IMAGE(myImage img) {
	}
	public static void SAFE_DELETE_ANICONTAINER(AniContainer ani) {
	}
	public static void SAFE_DELETE_STANDINGCHARA(StandingChara sc) {
	}
	public static int ABS(int v) {
		return 0;
	}
	public static long ABS(long v) {
		return 0;
	}
	public static int FIX(int v) {
		return 0;
	}
	public static int UNFIX(int v) {
		return 0;
	}
	public static int BIT_CHECK(int v, int bit) {
		return 0;
	}
	public static int ROTATE_RESULT(int angle, int delta) {
		return 0;
	}
}
