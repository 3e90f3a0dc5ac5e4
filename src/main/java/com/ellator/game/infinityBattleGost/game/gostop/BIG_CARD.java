package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbMath;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.stVector2;

/**
 * Flying cards. SetCard puts a card behind the ones in flight (index mCnt-1); every Update moves
 * them all one step. Cards that land in an Update are put first, so the caller reads
 * bigCard[0..ret]; they leave the list at the next SetCard or Update.
 */
public class BIG_CARD {

	public BIG_CARD_PART[] bigCard = new BIG_CARD_PART[5];
	public int mCnt;
	public int throwHand_cur_x, throwHand_cur_y;
	public int throwHand_tick;
	public stVector2 throwHand_vec2 = new stVector2();

	// parts in use: the ones in flight and the ones landed in the last Update
	private int used;

	public BIG_CARD() {
		for (int i = 0; i < bigCard.length; i++)
			bigCard[i] = new BIG_CARD_PART();
	}

	public void init() {
		mCnt = 0;
		used = 0;
		throwHand_tick = 0;
	}
	/**
	 * option: 256 deal, 512 move between hand and deck, 128 deck to hand, 32 turned card, 4 a
	 * card that completes a set (slower, bigger), else a card from the hand.
	 * user is the mover (2 = floor when dealing), owner whose card it is (2 = deck).
	 */
	public void SetCard(int x, int y, int card, int imgIdx, int backLayIdx, int dx, int dy, int option, int user, int owner) {
		Purge();
		if (mCnt >= bigCard.length)
			return;
		BIG_CARD_PART p = bigCard[mCnt];
		p.mStart_x = p.mCur_x = x;
		p.mStart_y = p.mCur_y = y;
		p.mDest_x = dx;
		p.mDest_y = dy;
		p.mCard_index = card;
		p.mIndex = imgIdx;
		p.mBackLay_index = backLayIdx;
		p.mEffect = option;
		p.mUser = user;
		p.mOwner = owner;
		p.mCount = 0;
		p.mStartFlg = 0;
		p.mDelete = 0;
		p.mCurScale = 100;
		p.mMaxTick = (option & 256) != 0 ? 6 : (option & 4) != 0 ? 12 : 8;
		used = ++mCnt;
	}
	// A card thrown from a hand shows the throwing hand along its way.
	public void StartAni(int index) {
		if (index < 0 || index >= used)
			return;
		BIG_CARD_PART p = bigCard[index];
		if (p.mStartFlg != 0 || p.mDelete != 0)
			return;
		p.mStartFlg = 1;
		if (p.mOwner < 2 && (p.mEffect & (256 | 512)) == 0) {
			throwHand_cur_x = p.mStart_x;
			throwHand_cur_y = p.mStart_y;
			throwHand_vec2.x = p.mDest_x - p.mStart_x;
			throwHand_vec2.y = p.mDest_y - p.mStart_y;
			ClbMath.NormalVector2D_fast(throwHand_vec2);
			throwHand_tick = 10;
		}
	}
	// Returns the last index of the cards that landed now (0..ret), or -1.
	public int Update(int player) {
		Purge();
		int landed = 0;
		for (int i = 0; i < used; i++) {
			BIG_CARD_PART p = bigCard[i];
			p.mCount++;
			// eases out: rest = share of the way still to go, squared
			int rest = p.mMaxTick - p.mCount;
			int all = p.mMaxTick * p.mMaxTick;
			p.mCur_x = p.mDest_x - (p.mDest_x - p.mStart_x) * rest * rest / all;
			p.mCur_y = p.mDest_y - (p.mDest_y - p.mStart_y) * rest * rest / all;
			// lifted mid-way: 20% higher, 50% for a set-completing card, flat when dealt
			int lift = (p.mEffect & 256) != 0 ? 0 : (p.mEffect & 4) != 0 ? 200 : 80;
			p.mCurScale = 100 + lift * p.mCount * rest / all;
			// corners of the card as drawn, clockwise from top left
			int hw = 46 * p.mCurScale / 100, hh = 70 * p.mCurScale / 100;
			for (int c = 0; c < 4; c++) {
				p.quadObj.coord[c].x = p.mCur_x + (c == 0 || c == 3 ? -hw : hw);
				p.quadObj.coord[c].y = p.mCur_y + (c < 2 ? -hh : hh);
			}
			if (rest <= 0) {
				p.mDelete = 1;
				landed++;
			}
		}
		if (landed == 0)
			return -1;
		// landed ones first, both groups in the order they were set
		BIG_CARD_PART[] order = new BIG_CARD_PART[used];
		int a = 0, b = landed;
		for (int i = 0; i < used; i++)
			order[bigCard[i].mDelete != 0 ? a++ : b++] = bigCard[i];
		System.arraycopy(order, 0, bigCard, 0, used);
		mCnt = used - landed;
		return landed - 1;
	}
	public void Draw(int player) {
		for (int i = 0; i < used; i++) {
			BIG_CARD_PART p = bigCard[i];
			if (p.mDelete != 0)
				continue;
			Graph.DrawImageScalePart(GameMain.gameGostop.imgBoardCard, p.mCur_x, p.mCur_y, 92, 140, p.mIndex % 8 * 92, p.mIndex / 8 * 140, 0, 0, 0, p.mCurScale, p.mCurScale, 1, 1, 0, 0, null);
		}
	}

	// drops the cards that landed in the last Update; mCnt set to 0 from outside drops all
	private void Purge() {
		if (mCnt <= 0) {
			mCnt = used = 0;
			return;
		}
		int n = 0;
		for (int i = 0; i < used; i++) {
			BIG_CARD_PART p = bigCard[i];
			if (p.mDelete == 0) {
				bigCard[i] = bigCard[n];
				bigCard[n++] = p;
			}
		}
		used = n;
	}
}
