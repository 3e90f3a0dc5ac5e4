/*
 * Holds one purchase in progress and drives its popup. BuyLink clears payCount, shows the
 * in-progress message and, if GameNetConnect accepts the request, opens screen 80. Run is polled
 * and acts only while the in-progress message is shown and buyResult is nonzero; because it then
 * sets an outcome message, it acts once per answer. Draw shows the current message, and
 * InputProcess closes the popup with either key once an outcome is shown.
 */
package com.ellator.game.infinityBattleGost.cdata;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.game.GameNetConnect;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.social.NetRwData;

import billing.Billing;

// Purchase state and its popup, screen 80 (behaviour in game/GameNetConnect).
public class GameNet {

	public static final GameNetConnect CONNECT = new GameNetConnect();

	public String payCodeId;
	public String bp_pay_name;
	public String bp_pay_money;
	public String bp_pay_id;
	public int pay_money;
	public int buyResult;	//결제 응답: 0 기다림, Billing.RESULT_*
	public int payCount;
	public int storeKind, storeSub, storeParam, storeParam2;

	public int message;		//팝업 문구 (LanguageGlobal.STR_NET_*)

	/**
	 * param is ignored; only the message index changes, and Draw uses it to index
	 * LanguageGlobal.STR_SRC_NET.
	 */
	public void SetMessage(int msg, int param) {
		message = msg;
	}
	//구매 요청: 결제 창을 띄우고 응답을 기다리는 팝업 열기
	public boolean BuyLink(int sub, int param, int param2) {
		payCount = 0;
		SetMessage(LanguageGlobal.STR_NET_PURCHASE_ING, 0);
		if (!CONNECT.BuyLink(this, 1, sub, param, param2)) return false;
		Applet.changeNextScreenDirect(80, 1, 0, 0);
		return true;
	}
	//응답이 오면 한 번 처리: 결제됨 -> 지급과 결제 로그, 아니면 실패/취소 문구
	public void Run() {
		if (message != LanguageGlobal.STR_NET_PURCHASE_ING || buyResult == 0) return;
		// A paid result applies the goods first, then sends a pay log with pay_money as the amount
		// and bp_pay_name as the name.
		if (buyResult == Billing.RESULT_PAID) {
			CONNECT.CashBuyApply(this);
			Applet.netManager.netData.SetNetWork(NetRwData.WORK_PAY_LOG, pay_money, 0, 0, 0, 0, bp_pay_name);
			Applet.netManager.netData.NetWorkStart();
			SetMessage(LanguageGlobal.STR_NET_PURCHASE_SUCCESS, 0);
		} else if (buyResult == Billing.RESULT_CANCEL) {
			SetMessage(LanguageGlobal.STR_NET_PURCHASE_CANCEL, 0);
		} else {
			SetMessage(LanguageGlobal.STR_NET_PURCHASE_FAIL, 0);
		}
	}
	public void Draw() {
		Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, 600, 200, 1, 1, 0, 8, 220, null);
		Graph.SetColor(-16777216);
		ClbTextData.DrawMultiLineString(LanguageGlobal.STR_SRC_NET[message], Graph.lcd_cw - 250, Graph.lcd_ch, Graph.lcd_cw + 250, 10, 0, -1, 40, 0);
	}
	//응답이 나온 뒤 누르면 닫기
	public void InputProcess(int key) {
		if (message != LanguageGlobal.STR_NET_PURCHASE_ING && (Applet.KeyPressCheck(16) || Applet.KeyPressCheck(17))) {
			Sound.SetEf(1);
			Applet.postScreenBack();
		}
	}
}
