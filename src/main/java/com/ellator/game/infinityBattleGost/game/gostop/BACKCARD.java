package com.ellator.game.infinityBattleGost.game.gostop;

// One floor pile.
public class BACKCARD {

	public BACKCARD_PART[] backCard;
	public int x, y;
	public int back_index;

	public void init() {
	}
	public int GetAveragePosX() {
		return 0;
	}
	public int GetAveragePosY() {
		return 0;
	}
}
