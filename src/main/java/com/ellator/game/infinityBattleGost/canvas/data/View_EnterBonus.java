package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.M_Compensation;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * Attendance, screen 15 (mode 0 after the daily reset, 1 from the works screen). The game holds no
 * attendance reward table: the days counted here feed the works kind WORKS_KIND_ENTER, whose
 * steps send their gifts to the message box.
 */
public class View_EnterBonus {
	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;

	// last arrival day, days of that month, all days
	private byte lastMonth;
	private byte lastDay;
	private short days;
	private int totalDays;

	// true when the last new day cleared an attendance works step
	public boolean bReward;

	public int mode;
	public int state;
	public int tick;

	myImage imgBoard;
	myImage imgStamp;

	public byte GetLastMonth() {
		return lastMonth;
	}
	public void SetLastMonth(byte month) {
		lastMonth = month;
	}
	public byte GetLastDay() {
		return lastDay;
	}
	public void SetLastDay(byte day) {
		lastDay = day;
	}
	public short GetDays() {
		return days;
	}
	public void SetDays(short days) {
		this.days = days;
	}
	public int GetTotalDays() {
		return totalDays;
	}
	public void SetTotalDays(int days) {
		totalDays = days;
	}

	/**
	 * True on the first arrival of a day other than the one recorded: the day is recorded and
	 * counted (days restart at 1 in a new month), the attendance works step is checked, and file
	 * 18 is saved. False on later arrivals of the same day.
	 */
	public boolean CheckLastDay(int month, int day) {
		if (lastMonth == month && lastDay == day) return false;

		days = (lastMonth == month) ? (short)(days + 1) : 1;
		totalDays++;
		lastMonth = (byte)month;
		lastDay = (byte)day;
		bReward = Applet.works.UpdateResult(View_Works.WORKS_KIND_ENTER);
		Applet.SaveFile(18, 0, 0);
		return true;
	}

	public boolean SaveData() {
		ClbRms.writeByte(lastMonth);
		ClbRms.writeByte(lastDay);
		ClbRms.writeShort(days);
		ClbRms.writeInt(totalDays);
		return true;
	}
	public boolean LoadData() {
		lastMonth = (byte)ClbRms.readByte();
		lastDay = (byte)ClbRms.readByte();
		days = (short)ClbRms.readShort();
		totalDays = ClbRms.readInt();
		return true;
	}

	public void init(int mode) {
		this.mode = mode;
		ChangeState(STATE_START);
	}
	public void Load() {
		if (imgBoard == null) {
			imgBoard = ClbLoader.CreateImage(Rid.i_entergame_popup, 0, 0);
			imgStamp = ClbLoader.CreateImage(Rid.i_entergame_popup_obj, 0, 0);
			ClbUtil.SystemGC();
		}
	}
	public void Free() {
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		cons.SAFE_DELETE_IMAGE(imgStamp);
		imgStamp = null;
		ClbUtil.SystemGC();
	}
	public void ChangeState(int s) {
		state = s;
		tick = 0;
		switch (state) {
			case STATE_START:
				Load();
				break;
			case STATE_RUN:
				Applet.TouchSetting(0, 0);
				break;
		}
	}

	public int Update() {
		tick++;
		switch (state) {
			case STATE_START:
				if (tick > 15) {
					ChangeState(STATE_RUN);
				}
				break;
			case STATE_END:
				if (tick > 15) {
					Free();
					return 1;
				}
				break;
		}
		return 0;
	}

	public void TouchSetting(int x, int y) {
		TouchScreen.initTouch();
		// the OK button Paint draws under the board
		TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 330, 280, 90, 1, 1, 0, 0);
	}

	public void InputKey(int key) {
		if (key == 0)
			return;
		if (state == STATE_RUN && Applet.KeyPressCheck(17)) {
			Applet.ChangeMoveTick(-5, 17);
			ChangeState(STATE_END);
		}
		Applet.KeyPressReset();
	}

	public void Paint() {
		int x = Graph.lcd_cw;
		int y = Graph.lcd_ch;

		if (state == STATE_START) {
			x += Applet.PopupMoveTick(75, 15, tick, 1);
		} else if (state == STATE_END) {
			x += Applet.PopupMoveTick(75, 15, tick, 2);
		}

		Graph.DrawImage(imgBoard, x, y, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawImage(Applet.imgTitleBand, x, y - 400, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(x, y - 402, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_ENTER_BONUS], 2, 5);

		// this month's days: 7 columns of 80, a stamp on each day attended
		Graph.SetColor(0xff895c35);
		for (int i = 0; i < 31; i++) {
			int cx = x - 240 + (i % 7) * 80;
			int cy = y - 280 + (i / 7) * 80;
			Graph.DrawRect(cx, cy, 76, 76, 1, 1);
			if (i < days) {
				Graph.DrawImage(imgStamp, cx, cy, 0, 0, 0, 1, 1, 0, null);
			}
			Applet.DrawOutlineString(cx - 30, cy - 30, 0, 0, 0xffffffff, 0xff000000, "" + (i + 1), 1, 2);
		}

		Applet.DrawOutlineString(x, y + 130, 1, 1, 0xffffffff, 0xff000000, String.format("이번 달 %d일 / 누적 %d일 출석", days, totalDays), 2, 3);

		// the next attendance works step, and on the day's first arrival the step just cleared
		int step = Applet.works.GetWorksStep(View_Works.WORKS_KIND_ENTER);
		if (step >= 0 && step < View_Works.CHK_STEP_MAXNUM) {
			Applet.tempString = String.format("누적 %d일: ", View_Works.workSuccessCount[step]) + M_Compensation.ToString(View_Works.compensationWorks[step*2], 0, View_Works.compensationWorks[step*2+1], 0);
			Applet.DrawOutlineString(x, y + 190, 1, 1, 0xffcaf6ff, 0xff0a385b, Applet.tempString, 2, 3);
		}
		if (mode == 0 && bReward) {
			Applet.DrawOutlineString(x, y + 240, 1, 1, 0xfffff479, 0xff000000, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_RECEIVE_ENTER_BONUS], 2, 3);
		}

		Applet.DrawBtnString(x, y + 330, Applet.imgBtnComm, null, 0, 0, "확인", 17, 0, 0, 0, 0xffffffff, 0xff000000, 5, 2);
	}
}
