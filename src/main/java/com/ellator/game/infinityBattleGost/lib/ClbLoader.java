package com.ellator.game.infinityBattleGost.lib;

import java.util.Hashtable;

// Loads images, animations, characters and text files.
public class ClbLoader {

	public static myImage CreateImage(int id, int a, int b) {
		return null;
	}
	public static AniContainer CreateAniContainer(int id) {
		return null;
	}
	public static StandingChara CreateStandingCharacter(int id) {
		return null;
	}
	public static String[] getFileStringsByLine(String path) {
		return null;
	}
	public static void DeleteMyViewResource(myViewRes res, Hashtable<Integer, myViewRes> table) {
	}
}
