package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.data.GiftBox;
import com.ellator.game.infinityBattleGost.data.MessageList;

// Message and gift box screen 18.
public class View_MessageBox {

	public static String[] giftFromString;

	public GiftBox gift;
	public MessageList message;

	public void init(int mode) {
	}
	public int Update() {
		return 0;
	}
	public void Paint() {
	}
	public void InputKey(int key) {
	}
	public boolean TouchClick(int x, int y) {
		return false;
	}
	public void TouchSetting(int x, int y) {
	}
}
