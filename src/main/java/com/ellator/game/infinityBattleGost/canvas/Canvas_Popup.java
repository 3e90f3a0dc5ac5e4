package com.ellator.game.infinityBattleGost.canvas;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.game.Game_Popup;
import com.ellator.game.infinityBattleGost.lib.CanvasData;
import com.ellator.game.infinityBattleGost.lib.ClbCanvas;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;

/**
 * Popup screens over the screen below (behaviour in game/Game_Popup): 40 asks with two buttons,
 * left confirm (menuSelect 0) and right cancel (menuSelect 1); 41 is a notice that any tap closes.
 * The screen param is the warnKind, the line of the popup text.
 */
public class Canvas_Popup extends ClbCanvas {

	public static final int TEXT_WIDTH = 540;

	public int warnKind;
	public int menuSelect;
	public int title_kind;
	public String popupString;

	public void update() {
		++tick;
		++runState_tick;
		if (runState == 2) {
			if (runState_tick > pageFadeTick)
				Applet.updateChangeScreen();
		} else if (runState == 1 && runState_tick > pageFadeTick) {
			runState = 0;
			Applet.TouchSetting(0, 0);
		}
	}
	public void paint(CanvasData data) {
		PixelOp.set(Applet.gPixelOp, 1, 160, 0xFF000000);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
		Game_Popup.paint(this);
	}
	public boolean inputProcess() {
		if (Applet.keyInput == 0)
			return false;
		// keys are dropped while fading
		if (runState != 0) {
			Applet.KeyPressReset();
			return true;
		}
		return Game_Popup.inputProcess(this);
	}
	public boolean screenChange(int screenId, int loadFlag, int param) {
		int preScreen = Applet.curScreenId;
		this.screenId = screenId;
		warnKind = param;
		menuSelect = 0;
		title_kind = 8;
		tick = 0;
		changeRunState(1);
		Game_Popup.screenChange(this, preScreen, warnKind);
		ClbTextData.SetTextIndex(1);
		ClbTextData.WordWrapingPage(popupString, TEXT_WIDTH, Graph.lcd_h, cons.TEXT_GAP_NORMAL, 1);
		ClbTextData.SetTextIndex(0);
		return true;
	}
	public boolean freeResource(int screenId, int param) {
		return true;
	}
	public boolean loadResource(int screenId, int param) {
		return true;
	}
	public boolean handleEvent(int event) {
		return true;
	}
	public boolean TouchClick(int x, int y) {
		return runState == 0;
	}
	public boolean TouchDrag(int x, int y) {
		return runState == 0;
	}
	public boolean TouchRelease(int x, int y) {
		return true;
	}
	// the button pressed on 40 is the choice
	public int CheckButton(int buttonIndex, int key) {
		if (screenId == 40 && key == 16)
			menuSelect = TouchScreen.mButton[buttonIndex].param_2;
		return key;
	}
	// the buttons DrawPopupWarn draws under the text of 40; 41 closes on a tap anywhere
	public void TouchSetting(int x, int y) {
		TouchScreen.initTouch();
		if (screenId == 40) {
			ClbTextData.SetTextIndex(1);
			int buttonY = Graph.lcd_ch + ((45 + ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL) >> 1) + 70;
			ClbTextData.SetTextIndex(0);
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw - 150, buttonY, 280, 120, 1, 1, 0, 0);
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw + 150, buttonY, 280, 120, 1, 1, 0, 1);
		} else
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
	}
	public boolean delete_this() {
		return true;
	}
}
