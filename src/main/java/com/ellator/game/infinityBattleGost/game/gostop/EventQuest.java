/*
 * Defines thirty event quests and the code that checks and rewards them. Ids 0–14 are fifteen
 * kinds of gostop win conditions, and ids 15–29 repeat the same kinds, so every parallel table
 * (titles, texts, rounds, scores and three-value compensations) is indexed by the full id while
 * CheckQuestScore reduces the id modulo 15. CheckQuestScore reads the finished game's winner and
 * player 0's end state to decide whether one game counts toward the quest. ApplyQuestSuccess loads
 * the quest's compensation triple into the shared Applet.tempCompensation and applies it.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.InviteBox;

/**
 * Holds only static tables and static methods; the compensation table is the only one not declared
 * final, so it can be changed at run time and is shared by all callers.
 */
public class EventQuest 
{	
	
	/**
	 * Kind ids 0–14; each table below holds these fifteen in order and then again for ids 15–29,
	 * so ids k and k+15 share one kind.
	 */
	public static final byte EVT_QUEST_PEE_BAK_VICTORY          =0;	//피박으로 승리하기
	public static final byte EVT_QUEST_GWANG_BAK_VICTORY        =1;	//광박으로 승리하기
	public static final byte EVT_QUEST_PEE_GWANG_BAK_VICTORY    =2;	//피박+광박으로 승리하기
	public static final byte EVT_QUEST_5GWANG_VICTORY           =3;	//5광하고 승리하기
	public static final byte EVT_QUEST_4GO_VICTORY              =4;	//4고 이상으로 승리하기
	public static final byte EVT_QUEST_SCORE_VICTORY            =5;   //20점 이상으로 승리하기
	public static final byte EVT_QUEST_MISSION_VICTORY          =6;	//미션성공하고 승리하기
	public static final byte EVT_QUEST_PEE_VICTORY              =7;	//피 20장 먹고 승리하기
	public static final byte EVT_QUEST_STRAIGHT_CNT             =8;   //연승하기

	public static final byte EVT_QUEST_CHUNG_HONG_VICTORY       =9;	//청단이나 홍단하고 승리하기
	public static final byte EVT_QUEST_HONG_CHO_VICTORY         =10;	//홍단이나 초단하고 승리하기
	public static final byte EVT_QUEST_CHUNG_CHO_VICTORY        =11;	//청단이나 초단하고 승리하기
	public static final byte EVT_QUEST_CHUNG_GODORY_VICTORY     =12;	//청단이나 고도리하고 승리하기
	public static final byte EVT_QUEST_HONG_GODORY_VICTORY      =13;	//홍단이나 고도리하고 승리하기
	public static final byte EVT_QUEST_CHO_GODORY_VICTORY       =14;	//초단이나 고도리하고 승리하기

	/**
	 * Number of distinct kinds; CheckQuestScore maps an id to its kind with id % 15, for example
	 * 23 % 15 = 8, the streak kind.
	 */
	public static final byte EVT_QUEST_MAXNUM                   =15;
	/**
	 * Number of quest ids and the length every per-id table must have; the flat compensation table
	 * needs three times this, 90 entries, and ApplyQuestSuccess bounds ids by this value.
	 */
	public static final byte EVT_QUEST_TOTAL_MAXNUM             =15*2;
   
	
    /**
     * Title per quest id; the second half repeats the first, so entries k and k+15 read the same.
     */
    public static final String 	  eventQuest_name[]   =
     {
	        "피박으로 승리하기",
	        "광박으로 승리하기",
	        "피박+광박으로 승리하기",
	        "5광하고 승리하기"	,
	        "4고 이상으로 승리하기",
	        "20점 이상으로 승리하기",
	        "미션성공하고 승리하기",
	        "피 20장 먹고 승리하기",
	        "연승하기"	,
	        "청단이나 홍단하고 승리하기"         ,
	        "홍단이나 초단하고 승리하기"         ,
	        "청단이나 초단하고 승리하기"         ,
	        "청단이나 고도리하고 승리하기"      ,
	        "홍단이나 고도리하고 승리하기"      ,
	        "초단이나 고도리하고 승리하기"      ,

	        "피박으로 승리하기",
	        "광박으로 승리하기",
	        "피박+광박으로 승리하기",
	        "5광하고 승리하기"	,
	        "4고 이상으로 승리하기",
	        "20점 이상으로 승리하기",
	        "미션성공하고 승리하기",
	        "피 20장 먹고 승리하기",
	        "연승하기"					,
	        "청단이나 홍단하고 승리하기"         ,
	        "홍단이나 초단하고 승리하기"         ,
	        "청단이나 초단하고 승리하기"         ,
	        "청단이나 고도리하고 승리하기"      ,
	        "홍단이나 고도리하고 승리하기"      ,
	        "초단이나 고도리하고 승리하기"      ,
     };	    

	/**
	 * Description per quest id with a %d placeholder for a count, kept in the same order as the
	 * titles.
	 */
	public static final String 	    eventQuest_quest[]       =
     {
        "피박으로 승리 %d회 하기",		    //0
        "광박으로 승리 %d회 하기",	        //1
        "피박+광박으로 승리 %d회 하기",		//2
        "5광하고 승리 %d회 하기",           //3
        "4고 이상으로 승리 %d회 하기",      //4
        "20점 이상으로 승리 %d회 하기",     //5
        "미션성공하고 승리 %d회 하기",      //6
        "피 20장 먹고 승리 %d회 하기",      //7
        "%d회 모두 승리하기",               //8
        "청단또는 홍단하고 승리 %d회 하기",  //9
        "홍단또는 초단하고 승리 %d회 하기",  //10
        "청단또는 초단하고 승리 %d회 하기",  //11
        "청단또는 고도리하고 승리 %d회 하기",//12
        "홍단또는 고도리하고 승리 %d회 하기",//13
        "초단또는 고도리하고 승리 %d회 하기",//14
        	
        "피박으로 승리 %d회 하기",		    //0
        "광박으로 승리 %d회 하기",	        //1
        "피박+광박으로 승리 %d회 하기",		//2
        "5광하고 승리 %d회 하기",           //3
        "4고 이상으로 승리 %d회 하기",      //4
        "20점 이상으로 승리 %d회 하기",     //5
        "미션성공하고 승리 %d회 하기",      //6
        "피 20장 먹고 승리 %d회 하기",      //7
        "%d회 모두 승리하기",               //8
        "청단또는 홍단하고 승리 %d회 하기",  //9
        "홍단또는 초단하고 승리 %d회 하기",  //10
        "청단또는 초단하고 승리 %d회 하기",  //11
        "청단또는 고도리하고 승리 %d회 하기",//12
        "홍단또는 고도리하고 승리 %d회 하기",//13
        "초단또는 고도리하고 승리 %d회 하기",//14
     };	

	/**
	 * One value per quest id; the second tier uses 30 where the first uses 15, and the streak kind
	 * uses 5 and 7 instead.
	 */
	public static final int      eventQuest_round[]          =
	{
		15,          //0 EVT_QUEST_PEE_BAK_VICTORY           
		15,          //1 EVT_QUEST_GWANG_BAK_VICTORY         
		15,          //2 EVT_QUEST_PEE_GWANG_BAK_VICTORY     
		15,          //3 EVT_QUEST_5GWANG_VICTORY                
		15,          //4 EVT_QUEST_4GO_VICTORY               
		15,          //5 EVT_QUEST_SCORE_VICTORY             
		15,          //6 EVT_QUEST_MISSION_VICTORY           
		15,          //7 EVT_QUEST_PEE_VICTORY               
		5,           //8 EVT_QUEST_STRAIGHT_CNT              
		15,          //9 EVT_QUEST_CHUNG_HONG_VICTORY        
		15,          //10 EVT_QUEST_HONG_CHO_VICTORY          
		15,          //11 EVT_QUEST_CHUNG_CHO_VICTORY         
		15,          //12 EVT_QUEST_CHUNG_GODORY_VICTORY      
		15,          //13 EVT_QUEST_HONG_GODORY_VICTORY       
		15,          //14 EVT_QUEST_CHO_GODORY_VICTORY        
		
		30,          //15 EVT_QUEST_PEE_BAK_VICTORY      
		30,          //16 EVT_QUEST_GWANG_BAK_VICTORY    
		30,          //17 EVT_QUEST_PEE_GWANG_BAK_VICTORY
		30,          //18 EVT_QUEST_5GWANG_VICTORY           
		30,          //19 EVT_QUEST_4GO_VICTORY          
		30,          //20 EVT_QUEST_SCORE_VICTORY        
		30,          //21 EVT_QUEST_MISSION_VICTORY      
		30,          //22 EVT_QUEST_PEE_VICTORY          
		7,           //23 EVT_QUEST_STRAIGHT_CNT         
		30,          //24 EVT_QUEST_CHUNG_HONG_VICTORY   
		30,          //25 EVT_QUEST_HONG_CHO_VICTORY     
		30,          //26 EVT_QUEST_CHUNG_CHO_VICTORY    
		30,          //27 EVT_QUEST_CHUNG_GODORY_VICTORY 
		30,          //28 EVT_QUEST_HONG_GODORY_VICTORY  
		30,          //29 EVT_QUEST_CHO_GODORY_VICTORY   

	};
	
	/**
	 * One value per quest id; every second-tier entry is larger than the first-tier entry of the
	 * same kind, for example 7 for id 0 against 15 for id 15.
	 */
	public static final int      eventQuest_score[]         =
	{
		7, //0  피박으로 승리하기
		7, //1  광박으로 승리하기
		4, //2  피박+광박으로 승리하기
		3, //3  5광하고 승리하기
		4, //4  4고 이상으로 승리하기
		5, //5  20점 이상으로 승리하기
		4, //6  미션성공하고 승리하기
		6, //7  피 20장 먹고 승리하기
		5, //8  연승하기
		4, //9  청단이나 홍단하고 승리하기
		4, //10 홍단이나 초단하고 승리하기
		4, //11 청단이나 초단하고 승리하기
		4, //12 청단이나 고도리하고 승리하기
		4, //13 홍단이나 고도리하고 승리하기
		4, //14 초단이나 고도리하고 승리하기

		15,//15 피박으로 승리하기
		15,//16 광박으로 승리하기
		8, //17 피박+광박으로 승리하기
		6, //18 5광하고 승리하기
		8, //19 4고 이상으로 승리하기
		10,//20 20점 이상으로 승리하기
		8, //21 미션성공하고 승리하기
		10,//22 피 20장 먹고 승리하기
		7, //23 연승하기
		7, //24 청단이나 홍단하고 승리하기
		7, //25 홍단이나 초단하고 승리하기
		7, //26 청단이나 초단하고 승리하기
		7, //27 청단이나 고도리하고 승리하기
		7, //28 홍단이나 고도리하고 승리하기
		7, //29 초단이나 고도리하고 승리하기
	};

	// three values per quest, passed to Applet.tempCompensation.Set()
	public static short    eventQuest_compensation[] =    
	{
        5,0,2,     // 0
        5,0,2,     // 1
        5,0,2,     // 2
        5,0,2,     // 3
        5,0,2,     // 4
        5,0,2,     // 5
        5,0,2,     // 6
        5,0,2,     // 7
        5,0,2,     // 8
        5,0,2,     // 9
        5,0,2,     //10
        5,0,2,     //11
        5,0,2,     //12
        5,0,2,     //13
        5,0,2,     //14

        5,0,3,     //15
        5,0,3,     //16
        5,0,3,     //17
        5,0,3,     //18
        5,0,3,     //19
        5,0,3,     //20
        5,0,3,     //21
        5,0,3,     //22
        5,0,3,     //23
        5,0,3,     //24
        5,0,3,     //25
        5,0,3,     //26
        5,0,3,     //27
        5,0,3,     //28
        5,0,3,     //29
	};
	
    /**
     * Reads the id's three values at offsets id*3, id*3+1 and id*3+2 of the flat compensation
     * table; for id 15 that is indices 45–47, giving 5, 0, 3. Returns true after applying them, or
     * false for ids outside 0–29 without touching tempCompensation.
     */
    public static boolean ApplyQuestSuccess(int eventID)
    {
        if( eventID >= 0 && eventID < EventQuest.EVT_QUEST_TOTAL_MAXNUM )
        {
            // Set fills the shared Applet.tempCompensation before Apply is called on it, so the
            // values applied are this quest's triple.
            Applet.tempCompensation.Set(
            		EventQuest.eventQuest_compensation[(eventID * 3)+ 0] ,
            		EventQuest.eventQuest_compensation[(eventID * 3)+ 1] ,
            		EventQuest.eventQuest_compensation[(eventID * 3)+ 2] 
            		);
            Applet.tempCompensation.Apply();
            return true ;
        }
        return false;
    }    
	
    /**
     * Returns 1 when the finished game counts toward the quest, 0 when it does not or d is null,
     * and -1 only when player 0 did not win and the quest's kind is the streak kind. Only slot 0
     * of m_Player is checked, and only when m_Winner is 0.
     */
    public static int CheckQuestScore(Game_Gostop g , InviteBox.InviteData d)
    {
    	int score;
    	GamePlayer	player = g.m_Player[0];
        
        score = 0 ;
        // A null invite means no quest is attached, so 0 is returned before any condition is read.
        if( d == null ) return 0;
        
        if( g.m_Winner == 0 )
        {
	        // Both tiers map to one check: kind 17 gives 17 % 15 = 2, the 피박+광박 case. A negative
	        // kind gives a negative remainder, matches no case and leaves the score at 0.
	        switch( d.GetKind() % EVT_QUEST_MAXNUM) 
	        {
	            case EVT_QUEST_PEE_BAK_VICTORY       :    //0        
	                 // Bit 0x01 of m_PEndFlag1 is tested for this kind and bit 0x10 for the 광박
	                 // kind, so a flag value of 0x11 satisfies both.
	                 if( (player.m_PEndFlag1  & 0x01) != 0 )         score = 1 ;    //피박
	                 break;
	
	            case EVT_QUEST_GWANG_BAK_VICTORY     :    //1        
	                 if( (player.m_PEndFlag1  & 0x10) != 0 )     score = 1 ;        //광박
	                 break;
	
	            case EVT_QUEST_PEE_GWANG_BAK_VICTORY :    //2        
	                 // Needs both bits: 0x11 scores 1, while 0x01 or 0x10 alone leaves 0.
	                 if( (player.m_PEndFlag1  & 0x01) != 0 )         
	                 {      
	                     if( (player.m_PEndFlag1  & 0x10) != 0 )    score = 1 ;
	                 }    
	                 break;
	
	            case EVT_QUEST_5GWANG_VICTORY        :    //3
	                 // The threshold is inclusive, as in the other count checks, so exactly five
	                 // passes.
	                 if( player.GetCardCount(5) >= 5 ) score = 1 ;                                  //5광하고 승리하기           
	                 break;
	
	            case EVT_QUEST_4GO_VICTORY           :    //4
	                 if( player.m_GoCnt >= 4 ) score = 1 ;                                 //4고 이상으로 승리하기      
	                 break;
	
	            case EVT_QUEST_SCORE_VICTORY         :    //5
	                 if( player.m_VScore >= 20 ) score = 1 ;                               //20점 이상으로 승리하기     
	                 break;
	
	            case EVT_QUEST_MISSION_VICTORY       :    //6
	                 // Success here is read as mission slot 7 being zero; any nonzero value leaves
	                 // 0.
	                 if( (g.m_Mission[7]  == 0) ) score = 1 ;      //미션성공하고 승리하기      
	                 break;
	
	            case EVT_QUEST_PEE_VICTORY           :    //7
	                 if( player.GetCardCount(8) >= 20 ) score = 1 ;                 //피 20장 먹고 승리하기      
	                 break;
	        
	            case EVT_QUEST_STRAIGHT_CNT          :    //8
	                 // Any win by player 0 counts for the streak kind, with no further condition.
	                 score = 1;
	                 break;
	
	            case EVT_QUEST_CHUNG_HONG_VICTORY    :    //9
	                 // Either index reaching 3 is enough; both branches give 1, so the else-if
	                 // order does not change the result. Cases 10–14 follow the same pattern with
	                 // other pairs of indices.
	                 if( player.m_MkCk[5] >= 3 ) score = 1 ;                            //청단
	                 else if( player.m_MkCk[4] >= 3 ) score = 1 ;                            //홍단
	                 break;
	
	            case EVT_QUEST_HONG_CHO_VICTORY      :    //10
	                 if( player.m_MkCk[4] >= 3 ) score = 1 ;                            //홍단
	                 else if( player.m_MkCk[3] >= 3 ) score = 1 ;                            //초단
	                 break;
	
	            case EVT_QUEST_CHUNG_CHO_VICTORY     :    //11
	                 if( player.m_MkCk[5] >= 3 ) score = 1 ;                            //청단
	                 else if( player.m_MkCk[3] >= 3 ) score = 1 ;                            //초단
	                 break;
	
	            case EVT_QUEST_CHUNG_GODORY_VICTORY  :    //12
	                 if( player.m_MkCk[5] >= 3 ) score = 1 ;                            //청단
	                 else if( player.m_MkCk[2] >= 3 ) score = 1 ;                            //고도리
	                 break;
	
	            case EVT_QUEST_HONG_GODORY_VICTORY   :    //13
	                 if( player.m_MkCk[4] >= 3 ) score = 1 ;                            //홍단
	                 else if( player.m_MkCk[2] >= 3 ) score = 1 ;                            //고도리
	                 break;
	
	            case EVT_QUEST_CHO_GODORY_VICTORY    :    //14
	                 if( player.m_MkCk[3] >= 3 ) score = 1 ;                            //초단
	                 else if( player.m_MkCk[2] >= 3 ) score = 1 ;                            //고도리
	                 break;
	
	            // Reached only for a negative remainder, since kind % 15 otherwise lies in 0–14
	            // and all of those values are handled above; the score stays 0.
	            default                              :
	                 break;
	        }
        }
        else
        {
        	// A loss returns -1 only for the streak kind, which keeps a broken streak apart from a
        	// game that simply does not count; every other kind returns 0 on a loss.
        	if( d.GetKind() % EVT_QUEST_MAXNUM == EVT_QUEST_STRAIGHT_CNT  )            //8
      		  return -1;
        }
        
        return score;    
    }
}
