package com.ellator.game.infinityBattleGost.cdata;

// Queue of in-game event popups (behaviour in game/EvtAction).
public class GameEvtAction {

	public int eventCnt;
	public EvtActionPart[] eventPart;
	public boolean bAction;
	public boolean bGamePause;

	public void init() {
	}
	public void Set(int user, int kind, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
	}
	public boolean Run() {
		return false;
	}
	public void Draw() {
	}
	public boolean InputKey(int key) {
		return false;
	}
	public void ForceExit() {
	}
	public void ChangeRunState(int index, int state) {
	}
	public void ImgRelease(int index) {
	}
	public void Free(int index) {
	}
	public void FreeAll() {
	}
}
