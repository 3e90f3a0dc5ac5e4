package com.ellator.game.infinityBattleGost.ads;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.canvas.data.View_RewardBox;
import com.ellator.game.infinityBattleGost.canvas.data.View_Works;
import com.ellator.game.infinityBattleGost.data.M_Compensation;

// Ads, coupon and notice dialogs. Stand-in for the ad network: no banner or full-screen ad is shown,
// and a rewarded video is reported watched as soon as it is asked for. The video counters are real.
// There is no coupon or notice service.
public class AdControl {

	public static final int VIDEO_DAY_MAXNUM = 10;	//하루 보상 동영상 최대 횟수

	public static boolean bSkip;

	public AdGame adGame = new AdGame();

	//보상 동영상 버튼: 오늘 횟수가 남아 있을 때
	public boolean CheckAvailRvBtn(int kind, int a, int b) {
		return adGame.GetVideoDayRewardCnt() < VIDEO_DAY_MAXNUM;
	}
	//동영상 시청 완료: 현재 칸의 보상 지급, 횟수 증가, 저장
	public void ShowRewardVideo() {
		int slot = adGame.GetVideoRewardTotalCnt() % 20;
		if (slot < 0) slot = 0;
		int[] comp = View_RewardBox.compensationVideo;
		M_Compensation reward = new M_Compensation();
		reward.Set(comp[slot*3], comp[slot*3+1], comp[slot*3+2]);
		reward.Apply();

		adGame.SetVideoRewardTotalCnt(adGame.GetVideoRewardTotalCnt() + 1);
		adGame.SetVideoDayRewardCnt(adGame.GetVideoDayRewardCnt() + 1);
		Applet.SaveFile(18, 0, 0);
		Applet.works.UpdateResult(View_Works.WORKS_KIND_AD);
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
	//새 날: 오늘 본 동영상 횟수 초기화
	public void ResetDay() {
		adGame.SetVideoDayRewardCnt(0);
		Applet.SaveFile(18, 0, 0);
	}
}
