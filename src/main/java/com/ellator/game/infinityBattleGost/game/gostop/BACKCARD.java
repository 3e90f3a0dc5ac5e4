package com.ellator.game.infinityBattleGost.game.gostop;

// One floor pile: up to 8 cards, bottom first.
public class BACKCARD {

	public BACKCARD_PART[] backCard = new BACKCARD_PART[8];
	public int x, y;
	public int back_index;

	public BACKCARD() {
		for (int j = 0; j < backCard.length; j++)
			backCard[j] = new BACKCARD_PART();
	}

	public void init() {
		for (int j = 0; j < backCard.length; j++) {
			backCard[j].Reset();
			backCard[j].card = 100;
		}
	}
	// mean position of the pile's cards (the pile's place when empty)
	public int GetAveragePosX() {
		int sum = 0, n = 0;
		for (; n < backCard.length && backCard[n].card != 100; n++)
			sum += backCard[n].off_x;
		return n == 0 ? x : x + sum / n;
	}
	public int GetAveragePosY() {
		int sum = 0, n = 0;
		for (; n < backCard.length && backCard[n].card != 100; n++)
			sum += backCard[n].off_y;
		return n == 0 ? y : y + sum / n;
	}
}
