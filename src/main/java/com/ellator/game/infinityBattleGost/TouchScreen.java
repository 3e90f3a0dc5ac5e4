package com.ellator.game.infinityBattleGost;

// Touch buttons and drag areas of the current screen (static).
public class TouchScreen {

	// One touch button of the current layout.
	public static class Button {

		public int param_2;

		public void SetButton(int key, int x, int y, int w, int h, int ah, int av, int param, int param_2) {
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

	public static void initTouch() {
	}
	public static void init() {
	}
	public static void SetButton_Clr(int x, int y) {
	}
	public static void DeleteClrBtn() {
	}
}
