package com.ellator.game.infinityBattleGost.ads;

// Ads, coupon and notice dialogs.
public class AdControl {

	public static boolean bSkip;

	public AdGame adGame;

	public boolean CheckAvailRvBtn(int kind, int a, int b) {
		return false;
	}
	public void ShowRewardVideo() {
	}
	public void ShowFullAd(int kind, int firstOfDay, int a) {
	}
	public void ShowBannerAll() {
	}
	public void HideBannerAd() {
	}
	public boolean CheckBannerVisible() {
		return false;
	}
	public int GetHeightBannerAd() {
		return 0;
	}
	public boolean CheckCouponDialog() {
		return false;
	}
	public void ShowCouponDialog() {
	}
	public boolean CheckNoticePopup() {
		return false;
	}
	public void ShowNoticePopup() {
	}
	public void ResetDay() {
	}
}
