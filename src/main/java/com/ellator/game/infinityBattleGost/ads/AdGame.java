/*
 * Holds two rewarded-video counters and writes or reads them through ClbRms. The total count
 * drives which reward slot plays next, and the daily count limits videos per day.
 */
package com.ellator.game.infinityBattleGost.ads;

import com.ellator.game.infinityBattleGost.lib.ClbRms;

// Rewarded-video counters: all videos watched, and those watched today (saved in file 18).
public class AdGame {

	private int videoRewardTotalCnt;
	private int videoDayRewardCnt;

	/**
	 * SaveData and LoadData must keep the same order: total count first, then today's count.
	 */
	public boolean SaveData() {
		ClbRms.writeInt(videoRewardTotalCnt);
		ClbRms.writeInt(videoDayRewardCnt);
		return true;
	}
	public boolean LoadData() {
		videoRewardTotalCnt = ClbRms.readInt();
		videoDayRewardCnt = ClbRms.readInt();
		return true;
	}

	public int GetVideoRewardTotalCnt() {
		return videoRewardTotalCnt;
	}
	public void SetVideoRewardTotalCnt(int cnt) {
		videoRewardTotalCnt = cnt;
	}
	public int GetVideoDayRewardCnt() {
		return videoDayRewardCnt;
	}
	public void SetVideoDayRewardCnt(int cnt) {
		videoDayRewardCnt = cnt;
	}
}
