/*
 * Keeps a fixed pool of popup parts whose first eventCnt entries are the live queue, and hands
 * Set, Run, Draw, key input and forced exit to one shared EvtAction together with this queue. Free
 * takes a part out by shifting the later parts forward and parking the freed object in the last
 * live slot, so the pool keeps the same part objects, each once. After a free, bAction and
 * bGamePause are worked out again from the parts still queued.
 */
package com.ellator.game.infinityBattleGost.cdata;

import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.game.EvtAction;

// Queue of in-game event popups (behaviour in game/EvtAction).
public class GameEvtAction {

	/**
	 * Static, so every queue shares this one instance and passes itself in each call.
	 */
	static final EvtAction ACTION = new EvtAction();

	public int eventCnt;
	public EvtActionPart[] eventPart = new EvtActionPart[EvtAction.GAME_EVENT_MAXNUM];
	public boolean bAction;
	public boolean bGamePause;

	public GameEvtAction() {
		for (int i = 0; i < eventPart.length; i++)
			eventPart[i] = new EvtActionPart();
	}

	/**
	 * Releases the images of every slot in the pool, not only the live ones, before the queue is
	 * emptied.
	 */
	public void init() {
		for (int i = 0; i < eventPart.length; i++)
			ImgRelease(i);
		eventCnt = 0;
		bAction = false;
		bGamePause = false;
	}
	public void Set(int user, int kind, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		ACTION.Set(this, user, kind, p1, p2, p3, p4, p5, p6, p7);
	}
	// true when a part was freed this frame
	public boolean Run() {
		return ACTION.Run(this);
	}
	public void Draw() {
		ACTION.Draw(this);
	}
	public boolean InputKey(int key) {
		return ACTION.InputKey(this, key);
	}
	public void ForceExit() {
		ACTION._ForceExit(this);
	}
	// a new run state counts its ticks from 0
	public void ChangeRunState(int index, int state) {
		eventPart[index].runState = state;
		eventPart[index].mTick = 0;
		ACTION._ChangeRunState(this, index, state);
	}
	public void ImgRelease(int index) {
		EvtActionPart part = eventPart[index];
		for (int i = 0; i < part.ppImg.length; i++) {
			cons.SAFE_DELETE_IMAGE(part.ppImg[i]);
			part.ppImg[i] = null;
		}
		for (int i = 0; i < part.aniContainer.length; i++) {
			cons.SAFE_DELETE_ANICONTAINER(part.aniContainer[i]);
			part.aniContainer[i] = null;
		}
		ACTION._ImgRelease(part);
	}
	// The freed part moves behind the queue, idle; the flags follow what is left.
	public void Free(int index) {
		EvtActionPart part = eventPart[index];
		ImgRelease(index);
		// index must be below eventCnt. Example: with eventCnt 3 and index 0, parts 1 and 2 move
		// to slots 0 and 1, the freed object goes to slot 2, and eventCnt becomes 2.
		for (int i = index; i < eventCnt - 1; i++)
			eventPart[i] = eventPart[i + 1];
		eventPart[--eventCnt] = part;
		part.runState = 0;
		part.mTick = 0;

		bAction = eventCnt > 0;
		bGamePause = false;
		for (int i = 0; i < eventCnt; i++)
			bGamePause |= eventPart[i].bGamePause;
	}
	public void FreeAll() {
		init();
	}
}
