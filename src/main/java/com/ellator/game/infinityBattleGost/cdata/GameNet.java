package com.ellator.game.infinityBattleGost.cdata;

// Purchase state and popup (behaviour in game/GameNetConnect).
public class GameNet {

	public String payCodeId;
	public String bp_pay_name;
	public String bp_pay_money;
	public String bp_pay_id;
	public int pay_money;
	public int buyResult;
	public int payCount;
	public int storeKind, storeSub, storeParam, storeParam2;

	public void SetMessage(int msg, int param) {
	}
	public boolean BuyLink(int sub, int param, int param2) {
		return false;
	}
	public void Run() {
	}
	public void Draw() {
	}
	public void InputProcess(int key) {
	}
}
