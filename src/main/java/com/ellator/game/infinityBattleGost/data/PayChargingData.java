/*
 * Writes six fields through ClbRms in a fixed order totalling 4+1+1+4+4+8 = 22 bytes; anything
 * reading them back must use the same order, and SaveData always returns 1.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.lib.ClbRms;

public class PayChargingData  {


	private int order;

	private byte code;
	private byte kindName;

	private int cnt;

	private int money;
	
	private long date;
	

	public int SaveData() {

		{
			ClbRms.writeInt(order);// 4
			ClbRms.writeByte(code);// 1
			ClbRms.writeByte(kindName);// 1
			ClbRms.writeInt(cnt);// 4
			ClbRms.writeInt(money);// 4
			ClbRms.writeLong(date);// 8
		}

		return 1;
	}

}
