package com.ellator.game.infinityBattleGost.lib;

import com.ellator.game.infinityBattleGost.Applet;

// Base of a screen handler on the canvas stack. runState: 1 fading in, 0 idle, 2 fading out;
// runState_tick counts the frames of the state and pageFadeTick is the length of a fade.
public abstract class ClbCanvas {

	public int screenId;
	public int tick;
	public int runState;
	public int runState_tick;
	public int pageFadeTick;

	public abstract void update();
	public abstract void paint(CanvasData data);
	public abstract boolean inputProcess();
	public abstract boolean screenChange(int screenId, int loadFlag, int param);
	public abstract boolean freeResource(int screenId, int param);
	public abstract boolean loadResource(int screenId, int param);
	public abstract boolean handleEvent(int event);
	public abstract boolean TouchClick(int x, int y);
	public abstract boolean TouchDrag(int x, int y);
	public abstract boolean TouchRelease(int x, int y);
	public abstract int CheckButton(int buttonIndex, int key);
	public abstract void TouchSetting(int x, int y);
	public abstract boolean delete_this();

	public void changeRunState(int state) {
		runState = state;
		runState_tick = 0;
	}
	// fades this screen out and returns to the one below
	public void changeNextScreenBack() {
		Applet.postScreenBack();
	}
	// fades this screen out and pushes screenId
	public void changeNextScreenPush(int screenId, int popup, int loadFlag, int param) {
		Applet.postScreenPush(screenId, popup, loadFlag, param);
	}
}
