package com.ellator.game.infinityBattleGost;

// Remote-config values. Stand-in: there is no remote config service here, so both values are fixed.
public class fbrconfig {

	private static final int FULL_ADS_RATE_CNT = 5;	// full ad when playCnt % this == 3 (a divisor: never 0)
	private static final int GOSTOP_BANNER_CNT = 3;	// banner during go/stop while fewer goes than this

	public static int getFULL_ADS_RATE_CNT() {
		return FULL_ADS_RATE_CNT;
	}
	public static int getGOSTOP_BANNER_CNT() {
		return GOSTOP_BANNER_CNT;
	}
}
