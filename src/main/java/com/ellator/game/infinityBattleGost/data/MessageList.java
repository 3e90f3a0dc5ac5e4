package com.ellator.game.infinityBattleGost.data;

/**
 * Message list of the message box. Nothing in the game fills it: social/NetRwData sends a message
 * list request but has no reply case for it, so the count stays 0.
 */
public class MessageList {

	public int messageListCnt;

	public int GetListCnt() {
		return messageListCnt;
	}
}
