/*
 * Tracks one daily mission that rotates with the calendar date. CheckMonthDay moves to the next
 * mission kind when the date changes, resets progress and sets the goal count from
 * dayMission_score. UpdateResult adds each finished game's result to mission_step and, once the
 * goal is reached, marks success, counts the clear and saves. SaveData and LoadData write and read
 * the fields in one fixed order through ClbRms. The static tables are indexed by mission kind, and
 * UpdateResult's notice and DrawMissionHorz read the shared Applet.dayMission instance.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;

public class DayMission {
	public byte month;
	public byte day;
	public byte mission_kind;
	public byte bSuccess;
	public short cycle_count;
	public short mission_count;
	public short mission_step;
	/**
	 * Number of completed missions, raised once per success in UpdateResult and kept in the save
	 * data.
	 */
	public int	clearCnt;

	
////////////////////////////////////////
//// 영구히 지킬것! 추가만 가능 ////////
////////////////////////////////////////
	 public final static byte DAY_MISSION_KIND_MISSION=0;

	public final static byte DAY_MISSION_KIND_SPECIAL_TTI=1; 	//붉은색 파란색 녹색 
	public final static byte DAY_MISSION_KIND_CHUNG=2;
	public final static byte DAY_MISSION_KIND_HONG=3;
	public final static byte DAY_MISSION_KIND_CHO=4;
	public final static byte DAY_MISSION_KIND_GODORY=5;

	public final static byte DAY_MISSION_KIND_PAK=6;
	public final static byte DAY_MISSION_KIND_GO_COUNT=7;
	public final static byte DAY_MISSION_KIND_GWANG_CNT=8;
	public final static byte DAY_MISSION_KIND_WIN_CNT=9;
	public final static byte DAY_MISSION_KIND_GWANG_PEE_PAK=10;


	public final static byte DAY_MISSION_KIND_6GO_OVER=11;
	public final static byte DAY_MISSION_KIND_5GWANG_GODORY=12;

	public final static byte DAY_MISSION_KIND_BASE_SCORE_OVER=13;
	public final static byte DAY_MISSION_KIND_STRIKE_COUNT=14;
	public final static byte DAY_MISSION_KIND_CHUNG_HONG_CHO =15;

	/**
	 * Count of kinds, used by CheckMonthDay to wrap mission_kind. A new kind needs an entry in
	 * every table below, and two entries in dayMission_compensation, before this is raised.
	 */
	public final static byte DAY_MISSION_KIND_MAXNUM=16;
////////////////////////////////////////
	public static final String dayMission_title[]={
		"미션은 기본",			//DAY_MISSION_KIND_MISSION=0;
		"3단 점프",				//DAY_MISSION_KIND_SPECIAL_TTI=1; 	//붉은색 파란색 녹색 
		"시원하게 청단",			//DAY_MISSION_KIND_CHUNG=2;
		"화끈하게 홍단",			//DAY_MISSION_KIND_HONG=3;
		"파릇파릇 초단",			//DAY_MISSION_KIND_CHO=4;
		"새들의 속삭임",			//DAY_MISSION_KIND_GODORY=5;
		"박박 긁어라",				//DAY_MISSION_KIND_PAK=6;
		"못먹어도 고",				//DAY_MISSION_KIND_GO_COUNT=7;
		"오늘은 빛나리",			//DAY_MISSION_KIND_GWANG_CNT=8;
		"오직 승리뿐",				//DAY_MISSION_KIND_WIN_CNT=9;
		"광박 피박을 동시에",		//DAY_MISSION_KIND_GWANG_PEE_PAK=10;
		"6고를 향해서",			//DAY_MISSION_KIND_6GO_OVER=11;
		"5광과 고도리를 동시에",	//DAY_MISSION_KIND_5GWANG_GODORY=12;
		"30점 이상 해볼까",		//DAY_MISSION_KIND_BASE_SCORE_OVER=13;
		"7연승 도전기",	//DAY_MISSION_KIND_STRIKE_COUNT=14;
		"청홍초 싹쓸이",	//DAY_MISSION_KIND_CHUNG_HONG_CHO =15;
	};

	/**
	 * Format templates filled with the goal count through String.format. A template without %d
	 * ignores the extra argument.
	 */
	public static final String dayMission_quest[]={
		"미션달성 %d회 성공",

		"청홍초단 %d회 하기",
		"청단 %d회 하기",
		"홍단 %d회 하기",
		"초단 %d회 하기",
		"고도리 %d회 하기",
		"박(모든박) %d회 시키기",

		"고횟수 %d회 달성",	//DAY_MISSION_KIND_GO_COUNT
		"광 %d개 먹기",		//DAY_MISSION_KIND_GWANG_CNT
		"승리 %d번 하기",		//DAY_MISSION_KIND_WIN_CNT
		"광박+피박 %d회",		//DAY_MISSION_KIND_GWANG_PEE_PAK
		"6고이상 달성하기",		//DAY_MISSION_KIND_6GO_OVER
		"5광+고도리 달성하기",	//DAY_MISSION_KIND_5GWANG_GODORY
		"30점이상 달성하기",	//DAY_MISSION_KIND_BASE_SCORE_OVER
		"7연승 달성하기",		//DAY_MISSION_KIND_STRIKE_COUNT
		"청홍초단 모두먹기",	//DAY_MISSION_KIND_CHUNG_HONG_CHO =15;
	};

	/**
	 * Goal count for each kind, copied into mission_count by CheckMonthDay. For example, CHUNG
	 * needs 15 steps and STRIKE_COUNT needs 1.
	 */
	static final short dayMission_score[]={
		10,	//DAY_MISSION_KIND_MISSION=0;
		30,	//DAY_MISSION_KIND_SPECIAL_TTI=1; 	//붉은색 파란색 녹색 
		15,	//DAY_MISSION_KIND_CHUNG=2;
		15,	//DAY_MISSION_KIND_HONG=3;
		15,	//DAY_MISSION_KIND_CHO=4;

		15,	//DAY_MISSION_KIND_GODORY=5;
		30,	//DAY_MISSION_KIND_PAK=6;
		40,	//DAY_MISSION_KIND_GO_COUNT=7;
		80,	//DAY_MISSION_KIND_GWANG_CNT=8;
		25,	//DAY_MISSION_KIND_WIN_CNT=9;

		5,	//DAY_MISSION_KIND_GWANG_PEE_PAK=10;
		3,	//DAY_MISSION_KIND_6GO_OVER=11;
		3,	//DAY_MISSION_KIND_5GWANG_GODORY=12;
		5,	//DAY_MISSION_KIND_BASE_SCORE_OVER=13;
		1,	//DAY_MISSION_KIND_STRIKE_COUNT=14;

		3,	//DAY_MISSION_KIND_CHUNG_HONG_CHO =15;
	};

	//인덱스0. 컴펜 갯수   	인덱스 1 컴펜 종유
	public final static byte dayMission_compensation[]={
		5,3,	//DAY_MISSION_KIND_MISSION=0;
		5,3,	//DAY_MISSION_KIND_SPECIAL_TTI=1; 	//붉은색 파란색 녹색 
		5,3,	//DAY_MISSION_KIND_CHUNG=2;
		5,3,	//DAY_MISSION_KIND_HONG=3;
		5,3,	//DAY_MISSION_KIND_CHO=4;

		5,3,	//DAY_MISSION_KIND_GODORY=5;
		5,3,	//DAY_MISSION_KIND_PAK=6;
		5,3,	//DAY_MISSION_KIND_GO_COUNT=7;
		5,3,	//DAY_MISSION_KIND_GWANG_CNT=8;
		5,3,	//DAY_MISSION_KIND_WIN_CNT=9;

		5,3,	//DAY_MISSION_KIND_GWANG_PEE_PAK=10;
		5,3,	//DAY_MISSION_KIND_6GO_OVER=11;
		5,3,	//DAY_MISSION_KIND_5GWANG_GODORY=12;
		5,3,	//DAY_MISSION_KIND_BASE_SCORE_OVER=13;
		5,3,	//DAY_MISSION_KIND_STRIKE_COUNT=14;

		5,3,	//DAY_MISSION_KIND_CHUNG_HONG_CHO =15;
	};


	/**
	 * Sets month and day to 100, which matches no calendar date, so the next CheckMonthDay call
	 * always starts a new mission. mission_kind is left as it is, so the rotation continues from
	 * its current value.
	 */
	public void init() {
		month=100;
		day=100;
		bSuccess=0;
		cycle_count=0;
		mission_count=0;
		mission_step=0;
		clearCnt = 0;
	}
	
	/**
	 * Writes four bytes, three shorts and an int in this order. LoadData must read them in the
	 * same order, or the saved data is misread. Always returns true.
	 */
	public boolean SaveData()
	{
		ClbRms.writeByte(month);
		ClbRms.writeByte(day);
		ClbRms.writeByte(mission_kind);
		ClbRms.writeByte(bSuccess);
		ClbRms.writeShort(cycle_count);
		ClbRms.writeShort(mission_count);
		ClbRms.writeShort(mission_step);
		ClbRms.writeInt(clearCnt);
	    return true;
	}
	
	/**
	 * Reads the fields back in the same order SaveData wrote them. Always returns true.
	 */
	public boolean LoadData()
	{
		month=(byte)ClbRms.readByte();
		day=(byte)ClbRms.readByte();
		mission_kind=(byte)ClbRms.readByte();
		bSuccess=(byte)ClbRms.readByte();
		cycle_count=(short)ClbRms.readShort();
		mission_count=(short)ClbRms.readShort();
		mission_step=(short)ClbRms.readShort();
		clearCnt=ClbRms.readInt();
		
		return true;
	}

	/**
	 * Returns false when the date is unchanged. Otherwise it advances the kind and wraps it: kind
	 * 15 becomes 16 % 16 = 0, and cycle_count goes up. It then resets progress and saves.
	 */
	public boolean CheckMonthDay(int new_month,int new_day)
	{
		if(month==new_month && day==new_day) return false; // 날짜 그대로
		
		month=(byte)new_month;
		day=(byte)new_day;
		
		mission_kind += 1;
		mission_kind %= DAY_MISSION_KIND_MAXNUM;
		if(mission_kind==DAY_MISSION_KIND_MISSION) cycle_count++;
		
		// -1 means not yet succeeded. UpdateResult only stops on a positive value, so both -1 and
		// 0 still let progress count.
		bSuccess=-1; //입장할때 그대로~
		mission_count=dayMission_score[mission_kind];
		mission_step=0;
		
		Applet.SaveFile(14,0,0);
		
		return true;
	}
	
	/**
	 * Reads two table entries per kind, at kind*2 and kind*2+1. For kind 3 that is indexes 6 and
	 * 7, giving 5 and 3, which are passed to tempCompensation.Set with 0 between them and then
	 * applied.
	 */
	public boolean ApplyMissionSuccess() {
		Applet.tempCompensation.Set(dayMission_compensation[mission_kind*2],0,dayMission_compensation[mission_kind*2+1]);
		Applet.tempCompensation.Apply();
		return true;
	}

	/**
	 * Scores the just-finished game for player 0. Returns 1 when this call completes the mission,
	 * 0 when it was already complete, progress was stored, or the kind requires m_CurPlayer to be
	 * 0 and it is not, and -1 when the game earned no step.
	 */
	public int UpdateResult() {
		int step_cnt=0;
		Game_Gostop pGSM=GameMain.gameGostop;
		GamePlayer pPlayer;
		//Player 0배열은 특별하게 관리해야지(예를들어 나가리때, 스트레이트때..
		pPlayer=pGSM.m_Player[0];

		if(bSuccess>0) return 0; // 이미 성공되었으니 의미없다

		switch(mission_kind%DAY_MISSION_KIND_MAXNUM) {
		case DAY_MISSION_KIND_MISSION:
			// Earns one step when m_Mission[7] is 0.
			if(pGSM.m_Mission[7]==0) step_cnt=1;
			break;
		case DAY_MISSION_KIND_SPECIAL_TTI:
			// Earns up to three steps, one for each of m_MkCk slots 5, 4 and 3 that reaches 3.
			if(pPlayer.m_MkCk[5]>=3) step_cnt++;
			if(pPlayer.m_MkCk[4]>=3) step_cnt++;
			if(pPlayer.m_MkCk[3]>=3) step_cnt++;
			break;
		case DAY_MISSION_KIND_CHUNG:
			if(pPlayer.m_MkCk[5]>=3) step_cnt++;
			break;
		case DAY_MISSION_KIND_HONG:
			if(pPlayer.m_MkCk[4]>=3) step_cnt++;
			break;
		case DAY_MISSION_KIND_CHO:
			if(pPlayer.m_MkCk[3]>=3) step_cnt++;
			break;
		case DAY_MISSION_KIND_GODORY:
			if(pPlayer.m_MkCk[2]>=3) step_cnt++;
			break;
		case DAY_MISSION_KIND_PAK:
			// From this kind on, most cases return 0 before counting when m_CurPlayer is not 0, so
			// only those games add progress.
			if(pGSM.m_CurPlayer!=0) return 0;

			// Each of the bits 0x1, 0x10 and 0x100 in m_PEndFlag1, plus a nonzero m_MungFlag, adds
			// one step, up to four.
			if((pPlayer.m_PEndFlag1 & 0x1)!=0) step_cnt++;
			if((pPlayer.m_PEndFlag1 & 0x10)!=0) step_cnt++;
			if((pPlayer.m_PEndFlag1 & 0x100)!=0) step_cnt++;
			if(pPlayer.m_MungFlag!=0) step_cnt++;
			break;
		case DAY_MISSION_KIND_GO_COUNT:
			if(pGSM.m_CurPlayer!=0) return 0;

			// Adds the whole go count at once: m_GoCnt of 3 gives 3 steps.
			if(pPlayer.m_GoCnt>0) step_cnt=pPlayer.m_GoCnt;
			break;
		case DAY_MISSION_KIND_GWANG_CNT:
			// Adds the full GetCardCount(5) result as steps.
			if(pPlayer.GetCardCount(5)>0) step_cnt=pPlayer.GetCardCount(5);
			break;
		case DAY_MISSION_KIND_WIN_CNT:
			if(pGSM.m_CurPlayer!=0) return 0;

			if(pGSM.m_CurPlayer==0) step_cnt=1;
			break;
		case DAY_MISSION_KIND_GWANG_PEE_PAK:
			if(pGSM.m_CurPlayer!=0) return 0;

			// Needs both bits 0x1 and 0x10 set in the same game.
			if ((pPlayer.m_PEndFlag1&0x1)!=0 && 	(pPlayer.m_PEndFlag1&0x10)!=0) step_cnt=1;
			break;
		case DAY_MISSION_KIND_6GO_OVER:
			if(pGSM.m_CurPlayer!=0) return 0;

			if(pPlayer.m_GoCnt>=6) step_cnt=1;
			break;	
		case DAY_MISSION_KIND_5GWANG_GODORY:
			if(pGSM.m_CurPlayer!=0) return 0;

			if(pPlayer.GetCardCount(5)>=5 && 
				pPlayer.m_MkCk[2]>=3) step_cnt=1;
			break;				
		case DAY_MISSION_KIND_BASE_SCORE_OVER:
			if(pGSM.m_CurPlayer!=0) return 0;

			if(pPlayer.m_VScore>=30) step_cnt =1;
			break;
		case DAY_MISSION_KIND_STRIKE_COUNT:
			if(pGSM.m_CurPlayer!=0) return 0;

			if( pGSM.m_StraightWin>=7) step_cnt =1;
			break;
		case DAY_MISSION_KIND_CHUNG_HONG_CHO:
			if(pGSM.m_CurPlayer!=0) return 0;

			if( //거의 없는 케이스라서...
					pPlayer.m_MkCk[5]>=3 &&
					pPlayer.m_MkCk[4]>=3 &&
					pPlayer.m_MkCk[3]>=3) step_cnt =1;
			break;
		default:
			break;
		}
		
		// No step earned: returns -1 without saving or showing a notice.
		if(step_cnt<=0) return -1; //실패가 없으나.... 한심스러우니 이렇게 함
		
		// Accumulates toward the goal. With mission_count 15 and mission_step 14, one more step
		// makes 15, which is not less than the goal, so the success branch runs.
		mission_step+=step_cnt;
		if(mission_step<mission_count){
			Applet.infoString="일일미션획득:";
			// Multi-count goals show the formatted target and the current step. A goal of 1 shows
			// only the plain quest text.
			if(Applet.dayMission.mission_count>1) //혼자 한번미션은아님
			{
				Applet.infoString+=String.format(dayMission_quest[Applet.dayMission.mission_kind],Applet.dayMission.mission_count);
				Applet.infoString+=String.format(" (현재:%d회)",Applet.dayMission.mission_step);
			}
			else Applet.infoString+=dayMission_quest[Applet.dayMission.mission_kind];
			
			Applet.AddNoticeString(Applet.infoString ,3);
			
			// Saves progress through slot 14 so that the partial steps survive a restart.
			Applet.SaveFile(14,0,0);
			
			return 0;
		}
		else //성공했네
		{
			// Setting bSuccess to 1 makes later UpdateResult calls return 0 at once. The clear
			// count, works update, mission save, hero counter and inventory save follow.
			bSuccess=1;

			clearCnt++;
			//업적업데이트
			Applet.works.UpdateResult(3);
			//미션저장
			Applet.SaveFile(14,0,0);
			//내 인벤에서
			CharacterManager.defaultHeroData.count_day_mission++;
			//인벤세이브
			Applet.SaveFile(3,0,0);

			return 1;
		}
	}
	
	/**
	 * Draws with font size 3.
	 */
	public void DrawMissionHorz(int x,int y,boolean bOneLine) {
		DrawMissionHorz(x,y, bOneLine, 3);
	}
	
	/**
	 * Draws the title line at y and the goal below it. When bOneLine is set, goal and progress
	 * share the line at y+35; otherwise progress goes on a second line at y+70. A single-count
	 * goal is drawn at y+70.
	 */
	public void DrawMissionHorz(int x,int y,boolean bOneLine,int font_size) {
		ClbTextData.SetFont(font_size);
		Applet.tempString="일일미션: "+dayMission_title[Applet.dayMission.mission_kind];
		Applet.DrawOutlineString(x,y,1,1,0xff00ff00, 0xff000000, Applet.tempString, 1);
		if(Applet.dayMission.mission_count>1) //미션한번 하고끝나는건 아님 그냥 글자로
		{
			if(bOneLine){
				Applet.tempString="목표: "+String.format(dayMission_quest[Applet.dayMission.mission_kind],Applet.dayMission.mission_count);
				Applet.tempString+=String.format(" (현재: %d회)",Applet.dayMission.mission_step);
				Applet.DrawOutlineString(x,y+35,1,1,0xffffffff, 0xff000000, Applet.tempString, 1);
			}
			else{
				Applet.tempString="목표: "+String.format(dayMission_quest[Applet.dayMission.mission_kind],Applet.dayMission.mission_count);
				Applet.DrawOutlineString(x,y+35,1,1,0xffffffff, 0xff000000, Applet.tempString, 1);
				Applet.tempString=String.format("(현재: %d회)",Applet.dayMission.mission_step);
				Applet.DrawOutlineString(x,y+70,1,1,0xffffffff, 0xff000000, Applet.tempString, 1);
			}
		}
		else{
			Applet.tempString="목표: "+dayMission_quest[Applet.dayMission.mission_kind];
			Applet.DrawOutlineString(x,y+70,1,1,0xffffffff, 0xff000000, Applet.tempString, 1);
		}
		// Resets the font to 3 regardless of the font_size that was passed, so callers should not
		// expect their earlier font to come back.
		ClbTextData.SetFont(3);		
	}
}
