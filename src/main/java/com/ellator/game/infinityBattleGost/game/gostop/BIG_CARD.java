package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.lib.stVector2;

// Flying-card animator.
public class BIG_CARD {

	public BIG_CARD_PART[] bigCard;
	public int mCnt;
	public int throwHand_cur_x, throwHand_cur_y;
	public int throwHand_tick;
	public stVector2 throwHand_vec2;

	public void init() {
	}
	public void SetCard(int x, int y, int card, int imgIdx, int backLayIdx, int dx, int dy, int option, int user, int owner) {
	}
	public void StartAni(int index) {
	}
	public int Update(int player) {
		return 0;
	}
	public void Draw(int player) {
	}
}
