package com.ellator.game.infinityBattleGost.lib;

// Base of a screen handler on the canvas stack.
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
	public abstract void changeRunState(int state);
	public abstract boolean freeResource(int screenId, int param);
	public abstract boolean loadResource(int screenId, int param);
	public abstract boolean handleEvent(int event);
	public abstract boolean TouchClick(int x, int y);
	public abstract boolean TouchDrag(int x, int y);
	public abstract boolean TouchRelease(int x, int y);
	public abstract int CheckButton(int buttonIndex, int key);
	public abstract void TouchSetting(int x, int y);
	public abstract boolean delete_this();

	public void changeNextScreenBack() {
	}
	public void changeNextScreenPush(int screenId, int a, int loadFlag, int param) {
	}
}
