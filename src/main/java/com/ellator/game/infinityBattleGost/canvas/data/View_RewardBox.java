/*
 * Runs a modal popup that shows twenty video-reward slots and lets the player close it or ask for
 * a reward video. init enters STATE_START, which loads the board image. Update advances tick each
 * frame and moves START to RUN after 15 ticks. In END it frees the image and returns 1 after 15
 * ticks so the caller can drop the popup. Paint draws the sliding board, the slot grid and two
 * buttons placed at the touch areas from TouchSetting, and InputKey acts on those buttons only
 * during RUN.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.M_Compensation;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class View_RewardBox {
	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;
	/**
	 * runState holds one of the STATE_ constants; tick counts Update calls since the last
	 * changeRunState, which resets it to 0.
	 */
	public int runState;
	public int step;
	public int tick;
	public myImage imgBoard;

	public void init(int m) {
		changeRunState(STATE_START);
		Sound.SetEf(Rid.snd_eff_bless_up);
	}

	public void Load() {
		// The null check lets every init call Load without recreating an image that is still held.
		if (imgBoard == null) {
			imgBoard = ClbLoader.CreateImage(Rid.i_reward_popup, 0, 0);
			ClbUtil.SystemGC();
		}
	}
	public void Free() {			
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		ClbUtil.SystemGC();
	}

	public void TouchSetting(int x, int y) {
		TouchScreen.initTouch();
		// Button centres sit at lcd_ch+290, the same y Paint uses for the buttons (lcd_ch+360
		// minus 70), so the touch areas match the drawn buttons once the slide offset is zero in
		// RUN.
		int py = Graph.lcd_ch+290;

		int bw = 180;
		int bh = 80;
		// ID 17 is the close button left of centre; ID 16, right of centre and 20 pixels wider,
		// asks for the reward video.
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(16+1, Graph.lcd_cw-120, py, bw, bh, 1, 1, 0, 0);			
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw+120, py, 200, bh, 1, 1, 0, 0);			
	}

	public void InputKey(int key) {

		// A zero key returns before KeyPressReset, so pending presses stay untouched; any other
		// key clears them at the end whatever the state.
		if (key == 0)
			return;
		if (!Applet.CheckTouchMenuPay() && runState == STATE_RUN) {
			if (Applet.KeyPressCheck(16+1)) {
				Sound.SetEf(Rid.snd_btn_out);
				changeRunState(STATE_END);
			} else if (Applet.KeyPressCheck(16)) {
				// The video is shown only when the same check that Paint uses to draw the reward
				// button passes.
				if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
					Applet.ChangeMoveTick(-5, 16);
					Applet.netManager.adControl.ShowRewardVideo();
				}
			}
		}
		Applet.KeyPressReset();
	}

	public int Update() {
		tick++;
		switch (runState) {
			case STATE_START:
				
				// Update increments tick before this test, so tick is 1 on the first frame after
				// changeRunState.
				if (tick == 1) {
					Sound.SetEf(Rid.snd_btn_out, 0);
				} else if (tick > 15) {
					changeRunState(STATE_RUN);
				}
				break;
			case STATE_RUN:
				break;

			case STATE_END:
				
				if (tick == 1) {
					Sound.SetEf(Rid.snd_btn_out, 0);
				}  else if (tick > 15) {
					// This is the only place Update returns 1, telling the caller the popup has
					// finished after its image was released.
					Free();
					return 1;
				}
				break;
		
		}

		return 0;
	}

	public void ChangeStep(int m) {
		step = m;
		tick = 0;
	}

	public void changeRunState(int m) {
		runState = m;
		// Resetting tick here restarts both the 15-tick timers in Update and the slide animation
		// in Paint.
		ChangeStep(0);
		switch (runState) {
			case STATE_START:
				Load();				
				break;

			case STATE_RUN:
				Applet.TouchSetting(0, 0);				
				break;

		}
	}


	public void Paint() {
		int pw = Graph.lcd_cw;
		int ph = Graph.lcd_ch+360;
		Applet.getActiveCanvasId();

		int mt = 15;
		// popup slides in horizontally on start and out on end
		switch (runState) {
			case STATE_START:
				pw += Applet.PopupMoveTick(75, mt, tick, 1);
				break;
			case STATE_END:
				pw += Applet.PopupMoveTick(75, mt, tick, 2);
				break;
		}

		PixelOp.set(Applet.gPixelOp, 1, 160, 0xff000000);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);

		int max_slot = 20;
		// Wraps the total at 20 slots, e.g. 23 videos give slot 3 and text from entries 9 to 11. A
		// negative total would give a negative remainder, hence the clamp.
		int reward_cnt = Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt() % max_slot;
		if (reward_cnt < 0)
			reward_cnt = 0;
		Graph.DrawImage(imgBoard, pw, ph, 0, 0, 0, 1, 2, 0, null);
		Graph.DrawImage(Applet.imgTitleBand, pw, ph-800, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(pw, ph-798, 1, 1, 0xfffff479, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC[LanguageGlobal.STR_VIDEO_REWARD], 3, 5);

		Applet.DrawOutlineString(pw, ph-700, 1, 1, 0xffcaf6ff, 0xff0a385b, LanguageGlobal.STR_SRC_ETC[LanguageGlobal.STR_VIDEO_AND_REWARD], 2, 3);

		int[] sub_compensationVideo = compensationVideo;
		int j = reward_cnt*3;
		Applet.tempString = M_Compensation.ToString(sub_compensationVideo[j+0], sub_compensationVideo[j+1], sub_compensationVideo[j+2], 0);
		Applet.DrawOutlineString(pw, ph-650, 1, 1, 0xff3dfdff, 0xff000000, Applet.tempString, 1, 3);


		for (int i = 0; i < max_slot; i++) {
			// Five columns 120 apart and rows 110 apart; e.g. slot 7 is column 2, row 1, drawn at
			// pw+2, ph-452.
			int pw2 = pw - 240+((i%5)*120)+2;
			int ph2 = ph - 570+(i/5)*110+8;
			int ph2_add = 0;
			if (i < reward_cnt) {
				Graph.DrawImage(imgBoard, pw2, ph2, 1, 0, 0, 1, 1, 0, null);
			}
			// Slots below reward_cnt get a claimed mark. The slot at reward_cnt gets a highlight
			// frame and an offset from tick%30 that runs from 8 at tick 0 down to -7 at tick 15
			// and back.
			if (i == reward_cnt) {
				Graph.DrawImage(imgBoard, pw2-59, ph2-54, 2, 0, 0, 0, 0, 0, null);
				// current slot bobs up and down
				ph2_add = cons.ABS(15 - tick % 30) - 7;
			}
			int j2 = i*3;
			Applet.DrawCompensationIcon(pw2, ph2+ph2_add, sub_compensationVideo[j2+0], sub_compensationVideo[j2+1], sub_compensationVideo[j2+2], 0, 30, 1, 1, -2, Applet.imgNumber_chip_middle);

		}

		ph -= 70;

		pw -= 120+0;
		Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, pw, ph, 0, 1, 0, 1, 1, 0, null, 16+1, 0, 0, 38, 0);
		Applet.DrawImageScaleByMoveTick(Applet.imgTxtBtnComm, pw, ph, 6, 0, 0, 1, 1, 0, null, 16+1, 0, 0, 38, 0);
		
		if (Applet.netManager.adControl.CheckAvailRvBtn(1,0,0)) {
			pw += 240+0;
			int ph_move = 0;
			// These are the values InputKey passes to ChangeMoveTick. While they hold, the reward
			// button shifts by twice move_tick, e.g. -5 gives -10 pixels.
			if (Applet.move_tick < 0 && Applet.moveValue == 16)
				ph_move = (Applet.move_tick<<1);
			Graph.DrawImage(Applet.imgBtnReward, pw, ph+ph_move, 0, 1, 0, 1, 1, 0, null);
		}
	}

	// three values per slot, passed to M_Compensation
	public static int[] compensationVideo = {
			1,	0,	1,
			1,	5,	1,
			1,	4,	1,
			1,	6,	1,
			1,	1,	1,
			1,	2,	1,
			1,	3,	1,
			1,	7,	1,
			4,	0,	1,
			1,	0,	2,
			1,	5,	2,
			1,	4,	2,
			1,	6,	2,
			1,	1,	2,
			1,	2,	2,
			1,	3,	2,
			1,	7,	1,
			4,	0,	1,
			5,	0,	5,
			3,	0,	1,
	};

}
