/*
 * Slides the board in over 15 frames, waits for OK, slides it out, then frees the board and
 * reports done.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * Compensation box, screen 37: shows the reward last set in Applet.tempCompensation. Rewards are
 * applied where they are given, so this box only shows it; OK closes.
 */
public class View_CompBox {
	/**
	 * START slides in, RUN waits for OK, and END slides out.
	 */
	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;

	public int state;
	public int tick;

	myImage imgBoard;

	public void init() {
		ChangeState(STATE_START);
	}

	public void ChangeState(int s) {
		state = s;
		tick = 0;
		switch (state) {
			case STATE_START:
				// The board is loaded only if it is not already held. The END branch of Update
				// frees it and sets it back to null.
				if (imgBoard == null) {
					imgBoard = ClbLoader.CreateImage(Rid.i_reward_popup, 0, 0);
				}
				break;
			case STATE_RUN:
				// The OK button is registered only when the slide-in ends.
				Applet.TouchSetting(0, 0);
				break;
		}
	}

	/**
	 * Returns 1 once, after END has run more than 15 frames and the board is freed. It returns 0
	 * on every other frame.
	 */
	public int Update() {
		tick++;
		switch (state) {
			case STATE_START:
				// 15 frames matches the PopupMoveTick duration used in Paint.
				if (tick > 15) {
					ChangeState(STATE_RUN);
				}
				break;
			case STATE_END:
				if (tick > 15) {
					cons.SAFE_DELETE_IMAGE(imgBoard);
					imgBoard = null;
					ClbUtil.SystemGC();
					return 1;
				}
				break;
		}
		return 0;
	}

	public void TouchSetting(int x, int y) {
		TouchScreen.initTouch();
		// The button centre sits at lcd_ch+290, the same spot Paint uses for the OK button (y-70
		// with y = lcd_ch+360).
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 290, 200, 80, 1, 1, 0, 0);
	}

	public void InputKey(int key) {
		if (key == 0)
			return;
		// Only OK while in RUN does anything. The reset drops every key, so keys pressed during a
		// slide are lost.
		if (state == STATE_RUN && Applet.KeyPressCheck(17)) {
			Applet.ChangeMoveTick(-5, 17);
			ChangeState(STATE_END);
		}
		Applet.KeyPressReset();
	}

	public void Paint() {
		int x = Graph.lcd_cw;
		int y = Graph.lcd_ch + 360;

		if (state == STATE_START) {
			x += Applet.PopupMoveTick(75, 15, tick, 1);
		} else if (state == STATE_END) {
			x += Applet.PopupMoveTick(75, 15, tick, 2);
		}

		PixelOp.set(Applet.gPixelOp, 1, 160, 0xff000000);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);

		Graph.DrawImage(imgBoard, x, y, 0, 0, 0, 1, 2, 0, null);
		Graph.DrawImage(Applet.imgTitleBand, x, y - 800, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(x, y - 798, 1, 1, 0xfffff479, Applet.color_titleBand_outline, "보상", 3, 5);

		// The reward is read from tempCompensation on every frame, so changing it while the box is
		// open changes what is shown.
		Applet.DrawCompensationIcon(x, y - 450, Applet.tempCompensation.kind, Applet.tempCompensation.param, Applet.tempCompensation.value);
		Applet.DrawOutlineString(x, y - 330, 1, 1, 0xff3dfdff, 0xff000000, Applet.tempCompensation.ToString(1), 1, 3);

		Applet.DrawBtnString(x, y - 70, Applet.imgBtnComm, null, 0, 0, "확인", 17, 0, 0, 0, 0xffffffff, 0xff000000, 5, 2);
	}
}
