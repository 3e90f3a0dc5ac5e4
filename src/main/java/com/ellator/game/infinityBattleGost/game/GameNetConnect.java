/*
 * Maps in-app products to their prices and in-game rewards. BuySet picks the product code, display
 * name and price for a purchase sub kind and, on success, records kind, sub and both params in the
 * GameNet. BuyLink does this and then opens the store purchase dialog. CashBuyApply grants the
 * reward for the recorded or given sub, saves it, and counts the grant in payCount, which blocks
 * further grants until reset. BuyApplyByProductid works back from a product id to table indices
 * and runs BuySet then CashBuyApply, and GetAllInappName lists every product id.
 */
package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameNet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;

import java.util.ArrayList;

public class GameNetConnect{
	// commerce
	public static String AppID="Infinity_Gost_Regend";
	public static String GAME_VERSION="v1.0";
	public static String RankGameTypeName="Infinity_Gost_Regend";
	public static String RankTelecomName="GOOGLE";
	
	public static String TeleComName="GOOGLE";
	public static int bander_kind=1;
	/**
	 * Built once at class load from the values AppID and TeleComName hold at that moment, giving
	 * "Infinity_Gost_RegendGOOGLE"; later changes to either are not reflected.
	 */
	public static String GameTypeName=AppID+TeleComName;

	public static String ACTUAL_BUY_MENT = ""; 
	public static  final String PAYMENT_ID_ITEM_SPECIAL="";

	/**
	 * Indexed by hero number: heroes 1 to 9 map to "001" to "009", the same range CashBuyApply
	 * accepts, and slot 0 is not a hero.
	 */
	public static  final String[] PAYMENT_ID_HERO_OPEN=
			  { "",
			  "001",
			  "002",
			  "003",
			  "004",
			  "005",
			  "006",
			  "007",
			  "008",

			  "009",};
			  

	/**
	 * Indexed [param2][param]: 8 rows, one per skill slot, each with 3 pack sizes; for example
	 * "112" is row 1, column 1.
	 */
	public static  final String[][] PAYMENT_ID_SKILL=
			{
					{
					"101",
					"102",
					"103",
					},
				{
					"111",
					"112",
					"113",
				},
				{
					"121",
					"122",
					"123",
				},
				{
					"131",
					"132",
					"133",
				},
					{
						"141",
						"142",
						"143",
					},
					{
						"151",
						"152",
						"153",
					},

					{
						"161",
						"162",
						"163",
					},

					{
						"171",
						"172",
						"173",
					}
			};

	/**
	 * Laid out like PAYMENT_ID_SKILL, with 3 rows, one per stage skill slot, each holding 3 pack
	 * sizes.
	 */
	public static final String[][] PAYMENT_ID_BOOST=
			{
					{
						"201",
						"202",
						"203",
					},

					{
						"211",
						"212",
						"213",
					},
					{
						"221",
						"222",
						"223",
					},		
			};

	public static final String[]  PAYMENT_ID_HERO_DOUBLE=
	{
		"301",
		"302",
		"303",
	};
	public static final String[]  PAYMENT_ID_REPLAY=
			{
					"401",
					"402",
					"403",
			};
	
	public static  final String PAYMENT_ID_STAGE_PACK="601"; 
	public static  final String PAYMENT_ID_EVENT_GAME="602";


	public static final String[]  PAYMENT_ID_SKILL_PACK=
			{
					"501",
					"502",		
			};
	
	public static String ONE_KEY = "";

	/**
	 * These are the sub codes that BuySet and CashBuyApply switch on; booster is 2 and game item
	 * is 3, out of declaration order.
	 */
	public static final short BUY_KIND_SPECIAL			=0;//스페셜아이템패키지
	public static final short BUY_KIND_HERO_OPEN		=1;//영웅추가
	public static final short BUY_KIND_GAMEITEM		    =3;//게임아이템
	public static final short BUY_KIND_BOOSTER		    =2;//부스터
	public static final short BUY_KIND_HERO_DOUBLE      =4;//더블보상 
	public static final short BUY_KIND_REPLAY           =5;//콘티뉴 
	public static final short BUY_KIND_ITEM_PACK	    =6;//스킬팩(킬킹템)
	public static final short BUY_KIND_STAGE_PACK	    =7;//스테이지 건너뛰기 팩 
	public static final short BUY_KIND_EVENT_GAME	    =8;//장수이벤트 참가권 

	/**
	 * param and param2 index the tables for the chosen sub without range checks, so they must
	 * already be valid; the kind argument is only stored.
	 */
	public boolean BuySet(GameNet gameNet,int kind ,int sub,int param,int param2)
	{
		 switch(sub)
		 {
		 case BUY_KIND_SPECIAL:
		
			gameNet.payCodeId = PAYMENT_ID_ITEM_SPECIAL;
			gameNet.bp_pay_name="ITEM SPECAIL";
			gameNet.pay_money=SkillBox.CASH_SPECIAL_MONEY;
			gameNet.bp_pay_money=""+gameNet.pay_money;
		 break;
		 case BUY_KIND_HERO_OPEN:
			gameNet.payCodeId = PAYMENT_ID_HERO_OPEN[param];
			gameNet.bp_pay_name="HERO OPEN" +param;
			gameNet.pay_money=SkillBox.CASH_HERO_OPEN_MONEY[param];
			gameNet.bp_pay_money=""+gameNet.pay_money;
		 break;
		 case BUY_KIND_BOOSTER:
				gameNet.payCodeId = PAYMENT_ID_BOOST[param2][param];
				gameNet.bp_pay_name="GAME BOOST" +param;
				gameNet.pay_money=SkillBox.CASH_BOOSTER_MONEY[param2][param];
				gameNet.bp_pay_money=""+gameNet.pay_money;				
		 break;	
		 case BUY_KIND_GAMEITEM:
			 gameNet.payCodeId = PAYMENT_ID_SKILL[param2][param];
			 gameNet.bp_pay_name="GAME ITEM" +param;
			 gameNet.pay_money=SkillBox.CASH_GAMEITEM_MONEY[param2][param];
			 gameNet.bp_pay_money=""+gameNet.pay_money;		 
		 break;		
		 case BUY_KIND_HERO_DOUBLE:
			 gameNet.payCodeId = PAYMENT_ID_HERO_DOUBLE[param];
			 gameNet.bp_pay_name="HERO DOUBLE" +param;
			 gameNet.pay_money=SkillBox.CASH_HERO_DOUBLE_MONEY[param];
			 gameNet.bp_pay_money=""+gameNet.pay_money;		 
		 break;	
		 case BUY_KIND_REPLAY:
			 gameNet.payCodeId = PAYMENT_ID_REPLAY[param];
			 gameNet.bp_pay_name="REPLAY" +param;
			 gameNet.pay_money=SkillBox.CASH_REPLAY_MONEY[param];
			 gameNet.bp_pay_money=""+gameNet.pay_money;		 
		 break;	
		 case BUY_KIND_ITEM_PACK:
			 gameNet.payCodeId = PAYMENT_ID_SKILL_PACK[param];
			 gameNet.bp_pay_name="ITEM PACK" +param;
			 gameNet.pay_money=SkillBox.CASH_PACK_MONEY[param];
			 gameNet.bp_pay_money=""+gameNet.pay_money;		 
		 break;		
		 case BUY_KIND_STAGE_PACK:
			 gameNet.payCodeId = PAYMENT_ID_STAGE_PACK;
			 gameNet.bp_pay_name="STAGE PACK";
			 gameNet.pay_money=SkillBox.CASH_STAGE_PACK_MONEY;
			 gameNet.bp_pay_money=""+gameNet.pay_money;	
		 break;		
		 case BUY_KIND_EVENT_GAME:
			 gameNet.payCodeId = PAYMENT_ID_EVENT_GAME;
			 gameNet.bp_pay_name="ITEM SPECAIL";
			 gameNet.pay_money=SkillBox.CASH_EVENT_GAME_MONEY;
			 gameNet.bp_pay_money=""+gameNet.pay_money;	
		 break;		
		 default:
		
			 // An unknown sub posts message 10 and returns false, leaving the stored purchase
			 // fields as they were.
			 gameNet.SetMessage(10, 0);
		 return false;
		 }	
				// Reached only for a known sub; CashBuyApply(GameNet) later reads these values
				// back.
				gameNet.storeKind=kind;		
				gameNet.storeSub=sub;		
				gameNet.storeParam=param;		
				gameNet.storeParam2=param2;	
		return true;
	}
	/**
	 * buyResult is cleared before the dialog opens, and bp_pay_id is passed as it stands because
	 * BuySet does not set it.
	 */
	public boolean BuyLink(GameNet gameNet,int kind ,int sub,int param,int param2)
	{
		boolean result=false;
			 result = BuySet(gameNet,kind,sub,param,param2);
			 if(!result)  return false;
		gameNet.buyResult =0;
		 
		 Applet.mainApp.IAP_popPurchaseDlg(gameNet.payCodeId,gameNet.bp_pay_id,sub,param);

		return true;
	}

	public boolean CashBuyApply(GameNet gameNet)
	{
		// Uses the sub and params recorded by the last successful BuySet.
		return CashBuyApply(gameNet, gameNet.storeSub,gameNet.storeParam,gameNet.storeParam2);
	}
	public boolean CashBuyApply(GameNet gameNet,int sub,int param,int param2)
	{
		// Once a grant has run, payCount is 1 and further calls return false without granting
		// until payCount is reset, as BuyApplyByProductid does.
		if(gameNet.payCount>0) return false;
		
		 switch(sub)
		 {
		 case BUY_KIND_SPECIAL:
			 // The special package adds to all 8 skill slots and all 3 stage skill slots, plus
			 // replays.
			 for(int i=0;i<8;i++)
			 GameMain.gameGostop.itemBox. AddSkillCnt(i,(short)SkillBox.CASH_SPECIAL_CNT_ITEM);
			 for(int i=0;i<3;i++)
			 GameMain.gameGostop.itemBox. AddStageSkillCnt(i, (short)SkillBox.CASH_SPECIAL_CNT_BOOSTER);
			 GameMain.gameGostop.itemBox. AddReplayCnt((short)SkillBox.CASH_SPECIAL_CNT_REPLAY);
			 Applet.SaveFile(17,0,0);
		 
		 break;
		 case BUY_KIND_HERO_OPEN:
			 // Hero numbers 1 to 9 line up with the product ids "001" to "009"; anything else
			 // returns false before any grant.
			 if(param>=1 && param<10){
				 CharacterManager.defaultHeroData.SetHeroOpenCheck(param,(byte)1);
				 GameMain.gameGostop.itemBox. AddHeroDoubleCnt((short)SkillBox.BONUS_DOUBLE_HERO_OPEN);
				 Applet.SaveFile(3,0,0);
				 Applet.SaveFile(17,0,0);
			 }else return false;
		 break;	
		 case BUY_KIND_BOOSTER:
			 	// Boosters take their amount from CASH_GAMITEM_CNT[param] like game items; param2
			 	// picks the stage skill slot and is not range-checked here.
			 	if(param>=0 && param<SkillBox.CASH_GAMEITEM_MAXNUM){
				 GameMain.gameGostop.itemBox. AddStageSkillCnt(param2,(short)SkillBox.CASH_GAMITEM_CNT[param]);
				 Applet.SaveFile(17,0,0);
			 }else return false;	
			break;	
		 case BUY_KIND_GAMEITEM:
			 	if(param>=0 && param<SkillBox.CASH_GAMEITEM_MAXNUM){
				 GameMain.gameGostop.itemBox. AddSkillCnt(param2,(short)SkillBox.CASH_GAMITEM_CNT[param]);
				 Applet.SaveFile(17,0,0);
			 }else return false;
			 break;	
		 case BUY_KIND_HERO_DOUBLE:
			 if(param>=0 && param<SkillBox.CASH_GAMEITEM_MAXNUM){
				 GameMain.gameGostop.itemBox. AddHeroDoubleCnt((short)SkillBox.CASH_GAMITEM_CNT[param]);
				 Applet.SaveFile(17,0,0);
			 }else return false; 
			 break;	
		 case BUY_KIND_REPLAY:
			 if(param>=0 && param<SkillBox.CASH_GAMEITEM_MAXNUM){
				 GameMain.gameGostop.itemBox. AddReplayCnt((short)SkillBox.CASH_GAMITEM_CNT[param]);
				 Applet.SaveFile(17,0,0);
			 }else return false; 
			 break;
			 
		 case BUY_KIND_ITEM_PACK:
			 //스킬팩(킬킹템)
			 if(param>=0 && param<2){
				 	for(int i=0;i<8;i++)
				 	GameMain.gameGostop.itemBox. AddSkillCnt(i,(short)SkillBox.CASH_PACK_CNT[param]);
				 	Applet.SaveFile(17,0,0);
			}else return false;
			 break;	
		 case BUY_KIND_STAGE_PACK:
			 	for(int i=0;i<3;i++)
				 GameMain.gameGostop.itemBox. AddStageSkillCnt(i, (short)SkillBox.CASH_STAGE_PACK_CNT);
				 Applet.SaveFile(17,0,0);
			 break;
		 // Adds one invite entry per ticket, CASH_EVENT_GAME_CNT in all, then saves file 13 rather
		 // than 17.
		 case BUY_KIND_EVENT_GAME:
			 for(int i=0;i<SkillBox.CASH_EVENT_GAME_CNT;i++)
			 Applet.inviteData. AddCommerceInviteData();//장수대회입장권 
			 Applet.SaveFile(13,0,0);
		 break;
		 // An unknown sub grants nothing but still reaches the sound, the notice and the payCount
		 // increment below.
		 default:
			 break;
		 }

		 GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style,7,0,0L,0);
		 Applet.AddNoticeString("구매 내용이 게임에 적용되었습니다.",4);
		gameNet.payCount++;
		// The result is false on this path too, so a grant shows in payCount rising, not in the
		// return value.
		return false;
	}
	
	/**
	 * Matches productId against the tables in a fixed order and acts on the first hit. It returns
	 * true whenever the id is found, whatever the grant does. Example: "212" is
	 * PAYMENT_ID_BOOST[1][1], so BuySet gets sub BUY_KIND_BOOSTER, param 1 and param2 1, and
	 * CashBuyApply adds CASH_GAMITEM_CNT[1] to stage skill slot 1.
	 */
	public boolean BuyApplyByProductid(String productId)
	{
	    // Reset first so that CashBuyApply's payCount guard lets this grant through.
	    Applet.gameNet.payCount =0;
	    
		for(int i=0;i<PAYMENT_ID_HERO_OPEN.length;i++) {
			if(productId.equals(PAYMENT_ID_HERO_OPEN[i])) {
				 BuySet(Applet.gameNet,1, BUY_KIND_HERO_OPEN,i,0);
				CashBuyApply(Applet.gameNet);
				return true;
			}
		}
		
		for(int i=0;i<PAYMENT_ID_SKILL.length;i++) {
			for(int j=0;j<PAYMENT_ID_SKILL[j].length;j++) {
				if(productId.equals(PAYMENT_ID_SKILL[i][j])) {
					 BuySet(Applet.gameNet,1, BUY_KIND_GAMEITEM,j,i);
					CashBuyApply(Applet.gameNet);
					return true;
				}
			}
		}
		
		for(int i=0;i<PAYMENT_ID_BOOST.length;i++) {
			for(int j=0;j<PAYMENT_ID_BOOST[i].length;j++) {
				if(productId.equals(PAYMENT_ID_BOOST[i][j])) {
					 BuySet(Applet.gameNet,1, BUY_KIND_BOOSTER,j,i);
					CashBuyApply(Applet.gameNet);
					return true;
				}
			}
		}
		
		for(int i=0;i<PAYMENT_ID_HERO_DOUBLE.length;i++) {
			if(productId.equals(PAYMENT_ID_HERO_DOUBLE[i])) {
				 BuySet(Applet.gameNet,1, BUY_KIND_HERO_DOUBLE,i,0);
				CashBuyApply(Applet.gameNet);
				return true;
			}
		}
		
		
			for(int i=0;i<PAYMENT_ID_REPLAY.length;i++) {
				if(productId.equals(PAYMENT_ID_REPLAY[i])) {
					 BuySet(Applet.gameNet,1, BUY_KIND_REPLAY,i,0);
					CashBuyApply(Applet.gameNet);
					return true;
				}
			}

		
		for(int i=0;i<PAYMENT_ID_SKILL_PACK.length;i++) {
			if(productId.equals(PAYMENT_ID_SKILL_PACK[i])) {
				 BuySet(Applet.gameNet,1, BUY_KIND_ITEM_PACK,i,0);
				CashBuyApply(Applet.gameNet);
				return true;
			}
		}
		
		
		if(productId.equals(PAYMENT_ID_STAGE_PACK)) {
			 BuySet(Applet.gameNet,1, BUY_KIND_STAGE_PACK,0,0);
			CashBuyApply(Applet.gameNet);
			return true;
		}	
			
		if(productId.equals(PAYMENT_ID_EVENT_GAME)) {
		 BuySet(Applet.gameNet,1, BUY_KIND_EVENT_GAME,0,0);
		CashBuyApply(Applet.gameNet);
		return true;
		}
		
		return false;
	}
	/**
	 * Returns the ids in the same table order that BuyApplyByProductid searches. That is 10 hero
	 * entries with slot 0 included, 24 skill, 9 booster, 3 double, 3 replay and 2 pack ids, then
	 * the stage pack and event ids, 53 in all.
	 */
	public static ArrayList<String> GetAllInappName() {
		
		ArrayList<String> arList = new ArrayList<String>();
		for(int i=0;i<PAYMENT_ID_HERO_OPEN.length;i++) {
			arList.add(PAYMENT_ID_HERO_OPEN[i]);
		}
		
		for(int i=0;i<PAYMENT_ID_SKILL.length;i++) {
			for(int j=0;j<PAYMENT_ID_SKILL[j].length;j++) {
				arList.add(PAYMENT_ID_SKILL[i][j]);
			}
		}
		
		for(int i=0;i<PAYMENT_ID_BOOST.length;i++) {
			for(int j=0;j<PAYMENT_ID_BOOST[j].length;j++) {
				arList.add(PAYMENT_ID_BOOST[i][j]);
			}
		}
		
		for(int i=0;i<PAYMENT_ID_HERO_DOUBLE.length;i++) {
			arList.add(PAYMENT_ID_HERO_DOUBLE[i]);
		}
		
			for(int i=0;i<PAYMENT_ID_REPLAY.length;i++) {
				arList.add(PAYMENT_ID_REPLAY[i]);
			}
		
		for(int i=0;i<PAYMENT_ID_SKILL_PACK.length;i++) {
			arList.add(PAYMENT_ID_SKILL_PACK[i]);
		}
		
		arList.add(PAYMENT_ID_STAGE_PACK);
		arList.add(PAYMENT_ID_EVENT_GAME);
		
		return arList;
	}
};
