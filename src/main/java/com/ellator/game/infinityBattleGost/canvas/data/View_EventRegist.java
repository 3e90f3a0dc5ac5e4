package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.data.InviteBox;

// Event registration screen 35.
public class View_EventRegist {

	public InviteBox.InviteData curEvent;

	public void Start() {
	}
	public int Update() {
		return 0;
	}
	public void Paint() {
	}
	public void InputKey(int key) {
	}
	public boolean TouchClick(int x, int y) {
		return false;
	}
	public void TouchSetting(int x, int y) {
	}
	public void UpdateResult() {
	}
	public String ReturnStringLineCurEvent() {
		return "";
	}
}
