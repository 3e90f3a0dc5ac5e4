package com.ellator.game.infinityBattleGost.net;

import com.ellator.game.infinityBattleGost.ads.AdControl;
import com.ellator.game.infinityBattleGost.social.NetRwData;

// Network start-up and holder of the ad control and the server data.
public class NetManager {

	public AdControl adControl = new AdControl();
	public NetRwData netData = new NetRwData();

	//로고 화면: 네트워크 데이터 초기화, 사용자 등록 작업 예약
	public void InitStart() {
		netData.initialize();
		netData.SetNetWork(NetRwData.WORK_INIT_DATA, 0, 0, 0, 0, 0);
	}
	//타이틀 화면: 예약된 작업 보내기
	public void InitStart_2() {
		netData.NetWorkStart();
	}
	//서버에서 사용자 번호를 받은 뒤 (네트워크 쓰레드): 선물 목록 요청
	public void InitDataFinish() {
		netData.SetNetWork(NetRwData.WORK_GIFTLIST_REQUEST, 0, 0, 0, 0, 0);
		netData.SetNetWork(NetRwData.WORK_GIFTALL_REQUEST, 0, 0, 0, 0, 0);
		netData.NetWorkStart();
	}
}
