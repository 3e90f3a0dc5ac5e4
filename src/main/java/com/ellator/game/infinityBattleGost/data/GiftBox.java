package com.ellator.game.infinityBattleGost.data;

// Local and server gift list.
public class GiftBox {
	public boolean SaveData() {
		return false;
	}
	public boolean LoadData() {
		return false;
	}

	// One gift of the list.
	public static class GiftData {

		public byte kind;
		public byte index;
		public int cnt;
	}

	public int giftListCnt;
	public GiftData[] giftData;

	public int GetListCnt() {
		return 0;
	}
	public int GetListServerCnt() {
		return 0;
	}
	public void AddGift(int slot, int kind, int value, int event, String from) {
	}
	public void RefreshOrder() {
	}
	public void AddGiftServer(int slot, int type, int subItem, int value, int event, int seq, int saveType, String sendId) {
	}
	public void AddGiftServer(int slot, int type, int value, int event, int seq, int saveType, String sendId) {
	}
	public void RefreshOrderServer() {
	}
	public void ApplyServerGiftBySeq(int seq) {
	}
}
