/*
 * Runs the rank popup for the score tab only. Start fills that tab's RankStage with a single row
 * for the hero's best score and copies the score and order into the per-tab arrays. The state goes
 * start, run, end, with a 15-tick slide each way; images load on entering start and are freed when
 * end finishes, and Update returns 1 at that point. Only the close key ends the screen, and the
 * category, row and own-rank texts come from GameRankConnect.
 */
package com.ellator.game.infinityBattleGost.cdata;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.RankStage;
import com.ellator.game.infinityBattleGost.game.GameRankConnect;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * Rank screen 10 (behaviour in game/GameRankConnect), one RankStage per tab. The game sends no
 * rank request, so a tab holds what the game itself knows: the hero's best score, first of one.
 */
public class GameRank {
	static final GameRankConnect CONNECT = new GameRankConnect();

	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;

	public RankStage[] stage = new RankStage[GameRankConnect.RANK_MAXNUMBER];

	public int menuTap;
	public long[][] rank_score = new long[GameRankConnect.RANK_MAXNUMBER][];
	public long[] my_score = new long[GameRankConnect.RANK_MAXNUMBER];
	public int[] my_order = new int[GameRankConnect.RANK_MAXNUMBER];

	public int state;
	public int tick;

	myImage imgTitle;
	myImage imgRankIcon;

	public GameRank() {
		for (int t = 0; t < stage.length; t++) {
			stage[t] = new RankStage();
			// Keeps a reference to each stage's score array as it is at construction rather than a
			// copy, so writes through either reference show in both.
			rank_score[t] = stage[t].rank_score;
		}
	}

	public void Start() {
		menuTap = GameRankConnect.RANK_SCORE;
		RankStage s = stage[menuTap];
		s.init();
		s.personCnt = 1;
		s.rank_id[0] = "나";
		// The chained assignment gives row 0 and the stage's own score the same value, the hero's
		// m_MaxMultScore.
		s.rank_score[0] = s.my_score = CharacterManager.defaultHeroData.m_MaxMultScore;
		s.my_order = 1;
		s.update_time = ClbUtil.CurrentTimeMs();
		my_score[menuTap] = s.my_score;
		my_order[menuTap] = s.my_order;
		ChangeState(STATE_START);
	}

	public void ChangeState(int s) {
		state = s;
		tick = 0;
		switch (state) {
			case STATE_START:
				// Images are created only when absent, so entering start again before Free reuses
				// the loaded ones.
				if (imgTitle == null) {
					imgTitle = ClbLoader.CreateImage(Rid.i_ttxt_rank, 0, 0);
					imgRankIcon = ClbLoader.CreateImage(Rid.i_rank_icon_1, 0, 0);
				}
				break;
			case STATE_RUN:
				Applet.TouchSetting(0, 0);
				break;
		}
	}
	public void Free() {
		cons.SAFE_DELETE_IMAGE(imgTitle);
		imgTitle = null;
		cons.SAFE_DELETE_IMAGE(imgRankIcon);
		imgRankIcon = null;
		ClbUtil.SystemGC();
	}

	public int Update() {
		tick++;
		switch (state) {
			case STATE_START:
				// tick reaches 16 on the sixteenth update, and entering run then sets up the touch
				// buttons.
				if (tick > 15) {
					ChangeState(STATE_RUN);
				}
				break;
			case STATE_END:
				// Update returns 1 only here, after the slide-out; every other frame returns 0.
				if (tick > 15) {
					Free();
					return 1;
				}
				break;
		}
		return 0;
	}

	public void TouchSetting() {
		TouchScreen.initTouch();
		TouchScreen.SetButton_Clr(Graph.lcd_cw + 290, Graph.lcd_ch - 420);
	}
	/**
	 * The one tab has no rows to pick, so taps are left to the close button.
	 */
	public boolean TouchClick(int x, int y) {
		return false;
	}
	public void InputProcess(int key) {
		if (key == 0)
			return;
		// Key 17 closes the popup: the close button is removed before the slide-out starts.
		if (state == STATE_RUN && Applet.KeyPressCheck(17)) {
			TouchScreen.DeleteClrBtn();
			ChangeState(STATE_END);
			Sound.SetEf(Rid.snd_btn_move, 0);
		}
		Applet.KeyPressReset();
	}

	public void Paint() {
		int x = Graph.lcd_cw;
		int y = Graph.lcd_ch - 450;

		if (state == STATE_START) {
			x += Applet.PopupMoveTick(75, 15, tick, 1);
		} else if (state == STATE_END) {
			x += Applet.PopupMoveTick(75, 15, tick, 2);
		}

		Applet.DrawWoodCommonPopup(x, y, 900, 1, 0);
		Graph.DrawImage(Applet.imgTitleBand, x, y + 80, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawImage(imgTitle, x, y + 78, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(x, y + 160, 1, 1, 0xffcaf6ff, 0xff0a385b, CONNECT.GetRankCatName(menuTap), 2, 3);

		RankStage s = stage[menuTap];
		int rowY = y + 250;
		// Rows step 90 pixels down from y+250; with personCnt set to 1 by Start, only the hero's
		// row is drawn, numbered 1.
		for (int i = 0; i < s.personCnt; i++, rowY += 90) {
			Applet.DrawWoodCommonListBar(x, rowY, 80, 1, 1);
			Graph.DrawImage(imgRankIcon, x - 250, rowY, 0, 0, 0, 1, 1, 0, null);
			Applet.DrawShadowString(x - 250, rowY, 1, 1, 0xffffffff, 0xff000000, "" + (i + 1));
			Applet.DrawShadowString(x - 180, rowY, 0, 1, 0xffffffff, 0xff000000, s.rank_id[i]);
			Applet.DrawShadowString(x + 280, rowY, 2, 1, 0xffffff00, 0xff000000, CONNECT.GetRankString(this, i));
		}

		Applet.DrawOutlineString(x, y + 820, 1, 1, 0xffffffff, 0xff000000, "내 순위 " + CONNECT.GetUserRankString(this), 2, 3);
	}
}
