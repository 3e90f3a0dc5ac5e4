package com.ellator.game.infinityBattleGost;

import com.ellator.game.infinityBattleGost.lib.ClbCanvas;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

/**
 * Touch buttons and drag areas of the current screen (static). The game view hands every touch,
 * mapped to the 720x1280 screen, to TouchDown/TouchMove/TouchUp. A press takes the first button in
 * array order that holds the point and asks the top canvas for its key (CheckButton, -1 cancels);
 * the key reaches Applet.keyInput when the finger is lifted over the same button. A lift that did
 * not drag is also a tap (TouchClick) for the screen's own lists.
 */
public class TouchScreen {

	public static final int BUTTON_MAXNUM = 64;
	public static final int TOUCHAREA_MAXNUM = 4;
	public static final int TAP_MOVE_MAX = 20;	// a lift within this many pixels of the press is a tap

	// One touch button of the current layout.
	public static class Button {

		public int key;
		public int left, top, width, height;
		public int param;
		public int param_2;

		public void SetButton(int key, int x, int y, int w, int h, int ah, int av, int param, int param_2) {
			this.key = key;
			left = x - Graph.Anchor(ah, w);
			top = y - Graph.Anchor(av, h);
			width = w;
			height = h;
			this.param = param;
			this.param_2 = param_2;
		}
		public boolean CheckPoint(int x, int y) {
			return ClbUtil.CollisionRectPoint(left, top, width, height, x, y, 0, 0);
		}
	}

	public static Button[] mButton;
	public static int button_count;

	public static TouchDragArea[] mTouchArea;
	public static int touchArea_count;
	public static int touchArea_value;

	public static int paramStore;
	public static int keyStore;
	public static int clk_value;
	public static boolean bTouch;
	public static int pointerX, pointerY;
	public static int dragLength, dragAngle, dragTime;

	static int pressX, pressY;
	static int pressIndex;			// button under the press, -1 none
	static int clrIndex;			// button added by SetButton_Clr, -1 none
	static TouchDragArea dragArea;	// area under the press

	// clears the layout: no buttons, no drag areas
	public static void initTouch() {
		if (mButton == null) {
			mButton = new Button[BUTTON_MAXNUM];
			for (int i = 0; i < BUTTON_MAXNUM; i++)
				mButton[i] = new Button();
			mTouchArea = new TouchDragArea[TOUCHAREA_MAXNUM];
			for (int i = 0; i < TOUCHAREA_MAXNUM; i++)
				mTouchArea[i] = new TouchDragArea();
		}
		button_count = 0;
		touchArea_count = 0;
		for (int i = 0; i < TOUCHAREA_MAXNUM; i++)
			mTouchArea[i].bActive = false;
		clrIndex = -1;
		pressIndex = -1;
		dragArea = null;
	}
	// clears the layout and the touch state
	public static void init() {
		initTouch();
		touchArea_value = -1;
		paramStore = 0;
		keyStore = -1;
		clk_value = -1;
		bTouch = false;
		dragLength = dragAngle = 0;
	}
	// the standard close button (key 17)
	public static void SetButton_Clr(int x, int y) {
		clrIndex = button_count;
		mButton[button_count++].SetButton(17, x, y, 90, 90, 1, 1, 0, 0);
	}
	public static void DeleteClrBtn() {
		if (clrIndex < 0 || clrIndex >= button_count)
			return;
		Button b = mButton[clrIndex];
		System.arraycopy(mButton, clrIndex + 1, mButton, clrIndex, button_count - clrIndex - 1);
		mButton[--button_count] = b;
		if (pressIndex == clrIndex)
			pressIndex = -1;
		clrIndex = -1;
	}

	static int FindButton(int x, int y) {
		for (int i = 0; i < button_count; i++)
			if (mButton[i].CheckPoint(x, y))
				return i;
		return -1;
	}

	public static void TouchDown(int x, int y) {
		ClbCanvas canvas = Applet.GetActiveCanvas();
		bTouch = true;
		pointerX = pressX = x;
		pointerY = pressY = y;
		dragLength = dragAngle = 0;

		dragArea = null;
		touchArea_value = -1;
		for (int i = 0; i < touchArea_count; i++) {
			if (mTouchArea[i].CheckPoint(x, y)) {
				dragArea = mTouchArea[i];
				touchArea_value = dragArea.id;
				break;
			}
		}

		clk_value = -1;
		pressIndex = FindButton(x, y);
		if (pressIndex >= 0 && canvas != null) {
			int index = pressIndex;
			keyStore = mButton[index].key;
			int key = canvas.CheckButton(index, mButton[index].key);
			if (key >= 0) {
				clk_value = key;
				paramStore = mButton[index].param_2;
			}
			else
				pressIndex = -1;
		}
	}

	public static void TouchMove(int x, int y) {
		if (!bTouch)
			return;
		pointerX = x;
		pointerY = y;
		int dx = x - pressX, dy = y - pressY;
		dragLength = (int) Math.sqrt(dx * dx + dy * dy);
		// degrees with y up: 90 = straight up
		int angle = (int) Math.toDegrees(Math.atan2(-dy, dx));
		dragAngle = angle < 0 ? angle + 360 : angle;
		if (dragArea != null)
			dragArea.Drag(dy);
		ClbCanvas canvas = Applet.GetActiveCanvas();
		if (canvas != null)
			canvas.TouchDrag(x, y);
	}

	public static void TouchUp(int x, int y) {
		if (!bTouch)
			return;
		TouchMove(x, y);
		if (dragArea != null)
			dragArea.Release();
		// key of a button pressed and released inside
		if (pressIndex >= 0 && pressIndex < button_count && mButton[pressIndex].CheckPoint(x, y))
			Applet.keyInput |= 1 << clk_value;

		ClbCanvas canvas = Applet.GetActiveCanvas();
		if (canvas != null) {
			if (dragLength <= TAP_MOVE_MAX)
				canvas.TouchClick(x, y);
			canvas.TouchRelease(x, y);
		}
		bTouch = false;
		clk_value = -1;
		pressIndex = -1;
		dragArea = null;
	}
}
