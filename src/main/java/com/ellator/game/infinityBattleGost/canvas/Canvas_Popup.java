package com.ellator.game.infinityBattleGost.canvas;

import com.ellator.game.infinityBattleGost.lib.CanvasData;
import com.ellator.game.infinityBattleGost.lib.ClbCanvas;

// Popup screens 40 and 41 (behaviour in game/Game_Popup).
public class Canvas_Popup extends ClbCanvas {

	public int warnKind;
	public int menuSelect;
	public int title_kind;
	public String popupString;

	public void update() {
	}
	public void paint(CanvasData data) {
	}
	public boolean inputProcess() {
		return false;
	}
	public boolean screenChange(int screenId, int loadFlag, int param) {
		return false;
	}
	public void changeRunState(int state) {
	}
	public boolean freeResource(int screenId, int param) {
		return false;
	}
	public boolean loadResource(int screenId, int param) {
		return false;
	}
	public boolean handleEvent(int event) {
		return false;
	}
	public boolean TouchClick(int x, int y) {
		return false;
	}
	public boolean TouchDrag(int x, int y) {
		return false;
	}
	public boolean TouchRelease(int x, int y) {
		return false;
	}
	public int CheckButton(int buttonIndex, int key) {
		return 0;
	}
	public void TouchSetting(int x, int y) {
	}
	public boolean delete_this() {
		return false;
	}
}
