/*
 * Turns gift box entries into rewards, and chips (kind 0) are the only kind handled. ApplyGift
 * reads the entry at an index and checks it with CheckValidGift. It credits chips to the default
 * hero through CashItemApply, which also saves, and leaves the result text in Applet.infoString
 * and Applet.largyString. GIFT_CAT_KIND_STR has no initializer here, so it must hold an entry for
 * kind 0 before GetGiftKindName or ApplyGift reads it.
 */
package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GiftBox;

public class GameGiftBox
{
	public static final int GIFT_SEND_CHIP_MAXNUM = 1000000;

		public static final int GIFT_CAT_KIND_CHIP = 0;
		
		public static final int GIFT_CAT_KIND_MAXNUM = 1;

		public static String []GIFT_CAT_KIND_STR;

		public String GetGiftKindName(int kind)
		{
			if(kind >= 0 && kind < GIFT_CAT_KIND_MAXNUM) return GIFT_CAT_KIND_STR[kind];
			return "";
		}

		public boolean ApplyGift(GiftBox giftBox, int giftIndex)
		{
			// An index outside 0 to giftListCnt-1 returns false without touching anything.
			if(giftIndex >= 0 && giftIndex< giftBox.giftListCnt){
			Applet.tempString="";
			byte kind=giftBox.giftData[giftIndex].kind;
			byte index=giftBox.giftData[giftIndex].index;
			int cnt=giftBox.giftData[giftIndex].cnt;
			if(!CheckValidGift(kind,index,cnt)) return false;

			// 여기에 선물별 적용 알고리즘 삽입
			if(kind==GIFT_CAT_KIND_CHIP)
			{
				 CashItemApply(kind,index,cnt);
				 Applet.infoString =String.format("%d %s \n",cnt,
						 (GIFT_CAT_KIND_STR[kind]+" "+LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHARGING]));

			}
			// CheckValidGift rejects every kind but chips, so reaching here means the chip branch
			// above has set infoString.
			Applet.largyString =Applet.infoString +"$y" +LanguageGlobal.STR_SRC_ETC[LanguageGlobal.STR_GIFT_THANKS_USE] +"$w";
			return true;
			}
			return false;
		}
		
		public boolean CashItemApply(int kind , int index,int cnt)
		{
			if(kind==GIFT_CAT_KIND_CHIP)
			{
				CharacterManager. defaultHeroData.AddMoney(cnt);
				Applet.SaveFile(4,CharacterManager. defaultHeroIndex,0);
			}
			return true;
		}

		public String GiftString(int kind, int index, int cnt)
		{
			if(kind==GIFT_CAT_KIND_CHIP)
			{
				return String.format("%d %s \n",cnt,
						(LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHIP]));
			}
			return "";
		}

		public boolean CheckValidGift(int kind, int index, int cnt)
		{
			if(kind==GIFT_CAT_KIND_CHIP)
			{
				// Bounds are inclusive: 0 and 1000000 pass, while -1 and 1000001 fail.
				return cnt>=0 && cnt<=GIFT_SEND_CHIP_MAXNUM;
			}
			
			return false;
		}
};
