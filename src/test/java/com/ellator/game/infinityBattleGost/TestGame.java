package com.ellator.game.infinityBattleGost;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Runs the game under Robolectric the way a player does: starts mainActivity, lets frames pass on
 * the main looper's clock, taps the 720x1280 screen through the game view and restarts the app.
 *
 *   TestGame game = TestGame.start();
 *   game.frames(40);  game.tap(360, 640);  game.runUntil(4, 300);
 *   game.tapKey(17, 0);  game.back();  game.drag(x1, y1, x2, y2, steps);
 *   game.screen();  game.stack();  game.restart();
 */
public class TestGame {

	public ActivityController<mainActivity> controller;
	public mainActivity activity;

	public static TestGame start() {
		TestGame game = new TestGame();
		game.launch();
		return game;
	}

	void launch() {
		controller = Robolectric.buildActivity(mainActivity.class).setup();
		activity = controller.get();
		// the view gets the size of a 720x1280 screen, so view and game coordinates are the same
		activity.gameView.measure(720 | 0x40000000, 1280 | 0x40000000);
		activity.gameView.layout(0, 0, 720, 1280);
	}

	/** Lets n frames run: the main looper's clock moves one frame time per frame. */
	public void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Applet.refreshTime));
	}

	/** Runs frames until screenId is the active screen; false when maxFrames pass first. */
	public boolean runUntil(int screenId, int maxFrames) {
		for (int i = 0; i < maxFrames; i++) {
			if (screen() == screenId)
				return true;
			frames(1);
		}
		return screen() == screenId;
	}

	/** Finger down and up at (x, y) of the 720x1280 screen. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The age notice, the logo and the title as a player passes them, ending with the tap on the title. */
	public void toTitleTap() {
		frames(40);
		tap(360, 640);
		org.junit.Assert.assertTrue(runUntil(3, 240));
		frames(100);
		tap(360, 640);
	}

	/** Taps the middle of the nth (from 0) touch button with this key; false when there is none. */
	public boolean tapKey(int key, int nth) {
		for (int i = 0; i < TouchScreen.button_count; i++) {
			TouchScreen.Button b = TouchScreen.mButton[i];
			if (b.key == key && nth-- == 0) {
				tap(b.left + b.width / 2, b.top + b.height / 2);
				return true;
			}
		}
		return false;
	}

	/** Finger down at (x1, y1), moved to (x2, y2) over the given number of frames, then up. */
	public void drag(int x1, int y1, int x2, int y2, int steps) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= steps; i++) {
			frames(1);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		float vx = x * activity.gameView.getWidth() / 720f;
		float vy = y * activity.gameView.getHeight() / 1280f;
		MotionEvent e = MotionEvent.obtain(now, now, action, vx, vy, 0);
		activity.gameView.dispatchTouchEvent(e);
		e.recycle();
	}

	/** The back key of the device. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Id of the active (top) screen. */
	public int screen() {
		return Applet.getActiveCanvasId();
	}

	/** Screen ids on the canvas stack, lowest first. */
	public int[] stack() {
		int[] ids = new int[Applet.canvasStack.topIndex + 1];
		for (int i = 0; i < ids.length; i++)
			ids[i] = Applet.canvasStack.data[i].id;
		return ids;
	}

	/** The player closes the game and opens it again: the next start reads the save files. */
	public void restart() {
		controller.pause().stop().destroy();
		launch();
	}
}
