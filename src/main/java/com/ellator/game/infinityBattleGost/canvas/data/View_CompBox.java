package com.ellator.game.infinityBattleGost.canvas.data;

// Compensation box screen 37.
public class View_CompBox {

	public void init() {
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
}
