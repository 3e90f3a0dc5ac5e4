package com.ellator.game.infinityBattleGost.ads;

// Rewarded-video counters.
public class AdGame {
	public boolean SaveData() {
		return false;
	}
	public boolean LoadData() {
		return false;
	}

	public int GetVideoRewardTotalCnt() {
		return 0;
	}
	public void SetVideoRewardTotalCnt(int cnt) {
	}
	public int GetVideoDayRewardCnt() {
		return 0;
	}
	public void SetVideoDayRewardCnt(int cnt) {
	}
}
