package com.ellator.game.infinityBattleGost;

import android.app.Activity;

// Launcher activity: starts the game and wraps the platform services.
public class mainActivity extends Activity {

	public static String gcmId;

	public String verName;

	public void DrawToast(String msg) {
	}
	public void SendMail() {
	}
	public String GetGmailAccount(int index) {
		return "";
	}
	public String GetUniquePhoneId() {
		return "";
	}
	public String GetLocationLanguage() {
		return "";
	}
	public void GoogleLogin() {
	}
	public void RequestAchivements() {
	}
	public void IAP_popPurchaseDlg(String payCodeId, String payId, int sub, int param) {
	}
}
