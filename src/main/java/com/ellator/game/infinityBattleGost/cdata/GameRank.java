package com.ellator.game.infinityBattleGost.cdata;

// Rank screen data (behaviour in game/GameRankConnect).
public class GameRank {

	public int menuTap;
	public long[][] rank_score;
	public long[] my_score;
	public int[] my_order;

	public void Start() {
	}
	public int Update() {
		return 0;
	}
	public void Paint() {
	}
	public void InputProcess(int key) {
	}
	public boolean TouchClick(int x, int y) {
		return false;
	}
	public void TouchSetting() {
	}
	public void Free() {
	}
}
