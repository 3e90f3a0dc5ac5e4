/*
 * Steps and paints the game, wrapped in a fade. runState 1 fades in from black, runState 0 runs
 * GameMain each frame, and runState 2 fades out before the queued screen change. Touch and button
 * events go straight to GameMain.
 */
package com.ellator.game.infinityBattleGost.canvas;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.CanvasData;
import com.ellator.game.infinityBattleGost.lib.ClbCanvas;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;

/**
 * Game play screen 50 over GameMain. When the round has ended (GameMain.Update reports the END or
 * CLEAR state done) the player goes back to the main menu.
 */
public class Canvas_Game extends ClbCanvas {

	public void update() {
		++tick;
		++runState_tick;
		// While fading out, GameMain is no longer updated. The screen change runs once the fade
		// has lasted more than pageFadeTick frames.
		if (runState == 2) {
			if (runState_tick > pageFadeTick)
				Applet.updateChangeScreen();
			return;
		}
		// Touch buttons are set only when the fade-in ends, so taps during the fade-in find the
		// old layout.
		if (runState == 1 && runState_tick > pageFadeTick) {
			runState = 0;
			Applet.TouchSetting(0, 0);
		}
		// Leaving clears the whole canvas stack and then posts screen 4, so no popup stays above
		// the menu.
		if (GameMain.Update() > 0) {
			Applet.popCanvasStackAll();
			Applet.postScreenChange(4, 0, 1, 0);
		}
	}
	public void paint(CanvasData data) {
		GameMain.Paint();
		GameMain.EVE_Draw();
		if (runState == 1 || runState == 2) {
			int t = runState_tick > pageFadeTick ? pageFadeTick : runState_tick;
			// The fade-in runs from opaque to clear, and the fade-out the reverse. For example, if
			// pageFadeTick were 10, runState 1 at frame 4 gives ALPHA_MAX*6/10.
			int alpha = Graph.ALPHA_MAX * (runState == 1 ? pageFadeTick - t : t) / pageFadeTick;
			PixelOp.set(Applet.gPixelOp, 1, alpha, 0xFF000000);
			Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
		}
	}
	public boolean inputProcess() {
		return GameMain.InputKey(0);
	}
	public boolean screenChange(int screenId, int loadFlag, int param) {
		this.screenId = screenId;
		tick = 0;
		changeRunState(1);
		// The game kind is always GOSTOP here, and any positive loadFlag is passed on as true.
		GameMain.PrepareGamePlay(loadFlag > 0, GameMain.GAME_KIND_GOSTOP);
		return true;
	}
	public boolean freeResource(int screenId, int param) {
		// Play is ended before its resources are freed, using the gameKind left by
		// PrepareGamePlay.
		GameMain.EndGamePlay();
		return GameMain.FreeResource(GameMain.gameKind);
	}
	public boolean loadResource(int screenId, int param) {
		return GameMain.LoadResource(GameMain.gameKind);
	}
	public boolean handleEvent(int event) {
		return true;
	}
	public boolean TouchClick(int x, int y) {
		return GameMain.TouchClick(x, y);
	}
	public boolean TouchDrag(int x, int y) {
		return GameMain.TouchDrag(x, y);
	}
	public boolean TouchRelease(int x, int y) {
		return GameMain.TouchRelease(x, y);
	}
	public int CheckButton(int buttonIndex, int key) {
		return GameMain.CheckButton(buttonIndex, key);
	}
	public void TouchSetting(int x, int y) {
		GameMain.SetTouch(0, 0);
	}
	public boolean delete_this() {
		return true;
	}
}
