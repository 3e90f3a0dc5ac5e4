package com.ellator.game.infinityBattleGost.canvas.data;

// Attendance bonus screen 15.
public class View_EnterBonus {
	public boolean SaveData() {
		return false;
	}
	public boolean LoadData() {
		return false;
	}

	public void init(int mode) {
	}
	public int Update() {
		return 0;
	}
	public void Paint() {
	}
	public void InputKey(int key) {
	}
	public void TouchSetting(int x, int y) {
	}
	public boolean CheckLastDay(int month, int day) {
		return false;
	}
	public byte GetLastMonth() {
		return 0;
	}
	public void SetLastMonth(byte month) {
	}
	public byte GetLastDay() {
		return 0;
	}
	public void SetLastDay(byte day) {
	}
	public short GetDays() {
		return 0;
	}
	public void SetDays(short days) {
	}
	public int GetTotalDays() {
		return 0;
	}
	public void SetTotalDays(int days) {
	}
}
