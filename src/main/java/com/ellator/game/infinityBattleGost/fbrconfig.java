package com.ellator.game.infinityBattleGost;

// Remote-config values.
public class fbrconfig {

	public static int getFULL_ADS_RATE_CNT() {
		return 0;
	}
	public static int getGOSTOP_BANNER_CNT() {
		return 0;
	}
}
