package com.ellator.game.infinityBattleGost;

import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.StandingChara;
import com.ellator.game.infinityBattleGost.lib.myImage;

// Shared constants and small helpers.
public class cons {

	public static final int TEXT_GAP_NORMAL = 36;		// line height of wrapped text
	// popup titles: [0] four cards of a month, [1] shake
	public static String[] titleNameStr = { "총통", "흔들기" };
	// save file names by file number; file 4 gets the character index appended
	public static String[] saveFileName = {
		"option", "gamedata", "cdata", "hero", "char_", "item", "works", "save7", "save8", "save9",
		"gift", "user", "save12", "invite", "daymission", "save15", "save16", "game", "daily" };
	// frame time in ms by the speed option: 0 normal, 1 fast
	public static int[] refreshRate = { 50, 33 };

	public static void SAFE_DELETE_IMAGE(myImage img) {
		if (img != null)
			img.Release();
	}
	// Gives the container's loaded images back to the cache.
	public static void SAFE_DELETE_ANICONTAINER(AniContainer ani) {
		if (ani == null) return;
		for (int i = 0; i < ani.resCount; i++) {
			if (ani.resList[i] != null)
				ClbLoader.DeleteMyViewResource(ani.resList[i], ResourceManager.imgResHashTable);
			ani.resList[i] = null;
		}
	}
	public static void SAFE_DELETE_STANDINGCHARA(StandingChara sc) {
		if (sc == null || sc.img == null) return;
		ClbLoader.DeleteMyViewResource(sc.img, ResourceManager.imgResHashTable);
		sc.img = null;
	}
	public static int ABS(int v) {
		return v < 0 ? -v : v;
	}
	public static long ABS(long v) {
		return v < 0 ? -v : v;
	}
	// fixed point with a 16-bit fraction
	public static int FIX(int v) {
		return v << 16;
	}
	public static int UNFIX(int v) {
		return v >> 16;
	}
	public static int BIT_CHECK(int v, int bit) {
		return (v >> bit) & 1;
	}
	/** angle + delta in 0..359. */
	public static int ROTATE_RESULT(int angle, int delta) {
		return ((angle + delta) % 360 + 360) % 360;
	}
}
