package com.ellator.game.infinityBattleGost.data;

// Message list of the message box.
public class MessageList {

	public int GetListCnt() {
		return 0;
	}
}
