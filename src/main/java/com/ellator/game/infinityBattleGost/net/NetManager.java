package com.ellator.game.infinityBattleGost.net;

import com.ellator.game.infinityBattleGost.ads.AdControl;
import com.ellator.game.infinityBattleGost.social.NetRwData;

// Network start-up and holder of the ad control and the server data.
public class NetManager {

	public AdControl adControl;
	public NetRwData netData;

	public void InitStart() {
	}
	public void InitStart_2() {
	}
	public void InitDataFinish() {
	}
}
