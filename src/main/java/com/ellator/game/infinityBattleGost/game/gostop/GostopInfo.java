/*
 * Drives a one-line status ticker for the gostop screen that cycles through the player's records
 * and, in play modes 1 and 2, event lines. ChangeState() picks the next entry that has something
 * to show. ChangeState(cat, state) builds infoStr from CharacterManager.defaultHeroData or from
 * Applet event data. Update() runs once per frame and Paint() draws the line. runState sequences
 * each entry: 1 slides it in, 0 holds it until tick passes 150, and 2 slides it out, after which
 * Update chooses the next entry and the cycle repeats.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

public class GostopInfo {
	public static final byte INFO_STRAIGHT_WIN_TODAY = 0;
	public static final byte INFO_STRAIGHT_LOSE_TODAY = 1;
	public static final byte INFO_STRAIGHT_WIN_TOTAL = 2;
	public static final byte INFO_STRAIGHT_LOSE_TOTAL = 3;
	public static final byte INFO_BEST_SCORE_TODAY = 4;
	public static final byte INFO_BEST_SCORE_TOTAL = 5;
	public static final byte INFO_BEST_MONEY_TODAY = 6;
	public static final byte INFO_BEST_MONEY_TOTAL = 7;
	public static final byte INFO_WORST_SCORE_TODAY = 8;
	public static final byte INFO_WORST_MONEY_TODAY = 9;	
	public static final byte INFO_WINLOSE_TODAY = 10;
	public static final byte INFO_WINLOSE_TOTAL = 11;
	/**
	 * Count of record entries; it is the modulus for cycling state and the upper bound for a valid
	 * nextState.
	 */
	public static final byte INFO_MAXNUM = 12;
	
	public static final byte CAT_NORMAL = 0;
	public static final byte CAT_EVENT_GAME = 1;
	
	public String infoStr;
	/**
	 * Frames since the current entry was set; the hold phase ends once it exceeds 150.
	 */
	public int tick;
	/**
	 * Current entry, used as the index into info_title.
	 */
	public int state;
	/**
	 * Entry to show after the slide-out; a value outside 0..INFO_MAXNUM-1, such as the -1 that
	 * Update pushes, means the next entry is picked with ChangeState().
	 */
	public int nextState;
	/**
	 * Phase of the current line: 1 slides in, 0 holds, 2 slides out; Update and Paint treat any
	 * other value like 0.
	 */
	public int runState;
	/**
	 * Frames since the last phase change; each slide phase lasts until it exceeds 5.
	 */
	public int runState_tick;
	/**
	 * CAT_NORMAL for record lines or CAT_EVENT_GAME for event lines, which Paint draws in font 1.
	 */
	public int cat;
	public short cycle_count;

	
	
	/**
	 * Entry titles indexed by the INFO_* constants, so their order must match those values.
	 */
	public static final String info_title[] = {
		"오늘최고연승",
		"오늘최고연패",
		"역대최고연승",
		"역대최고연패",
		"오늘최고점수",
		"역대최고점수",
		"오늘최고머니",
		"역대최고머니",
		"오늘대패한점수",
		"오늘대패한머니",
		"오늘전적",
		"역대전적"
	};	
	
	/**
	 * Event play modes start on an event line and keep the current state; otherwise a record entry
	 * is chosen. With state still 0, ChangeState() checks entry 1 first and entry 0 last.
	 */
	public void init()
	{
		if( Applet.playMode == 1 || Applet.playMode == 2 )
			ChangeState(CAT_EVENT_GAME, state );
		else
			ChangeState( );
	}

	/**
	 * Restarts the phase timer so the new phase's slide begins from frame 0.
	 */
	public void ChangeRunState(int state)
	{
		runState = state;
		runState_tick = 0;
	}
	
	/**
	 * Starts the slide-out; Update shows nextState once runState_tick exceeds 5.
	 */
	public void PushState(int nextstate)
	{
		this.nextState = nextstate;
		ChangeRunState(2);
	}
	
	public void ChangeState()
	{
		int score;
		
		// Sign flag for the filter below: when m_BeforeWinner is 0, losing-streak entries are
		// skipped; otherwise winning-streak entries are skipped.
		if( GameMain.gameGostop.m_BeforeWinner == 0 )
			score = 10;
		else
			score = -10;
		
		// in invite/event play, sometimes show the event line instead of a record
		if( (Applet.playMode == 1 || Applet.playMode == 2)
				&& cat != GostopInfo.CAT_EVENT_GAME )
		{
			// When ClbUtil.Rand(100) returns under 30, an event line is shown instead; the cat
			// check above means that right after an event line this path always goes on to a
			// record.
			if( ClbUtil.Rand( 100 ) < 30 )
			{
				ChangeState(CAT_EVENT_GAME, state );
				return;
			}				
		}
		
		int result;	
		// advance to the next entry that has something to show
		do{
			// Steps past the current entry, wrapping 11 to 0; the loop always ends within 12 steps
			// because INFO_BEST_MONEY_TODAY always qualifies.
			state = (state+1)%INFO_MAXNUM;
			result = 0;
			switch(state ) {
				case INFO_STRAIGHT_WIN_TODAY:
					if( score < 0 )	break;
					if( CharacterManager.defaultHeroData.m_swin_today != 0) result = 1;
					break;
				case INFO_STRAIGHT_LOSE_TODAY:
					if( score > 0 )	break;
					if( CharacterManager.defaultHeroData.m_slose_today != 0) result = 1;
					break;
				case INFO_STRAIGHT_WIN_TOTAL:
					if( score < 0 )	break;
					if( CharacterManager.defaultHeroData.m_swin != 0) result = 1;
					break;
				case INFO_STRAIGHT_LOSE_TOTAL:
					if( score > 0 )	break;
					if( CharacterManager.defaultHeroData.m_slose != 0) result = 1;
					break;
				case INFO_BEST_SCORE_TODAY:
					if( CharacterManager.defaultHeroData.m_MaxMultScore_today != 0) result = 1;
					break;
				case INFO_BEST_SCORE_TOTAL:
					if( CharacterManager.defaultHeroData.m_MaxMultScore != 0) result = 1;
					break;
				case INFO_BEST_MONEY_TODAY:
					result = 1;
					break;
				case INFO_BEST_MONEY_TOTAL:
					if( CharacterManager.defaultHeroData.m_MaxMoney != 0) result = 1;
					break;
				case INFO_WORST_SCORE_TODAY:
					if( CharacterManager.defaultHeroData.m_MaxScoreLose_today != 0) result = 1;
					break;
				case INFO_WORST_MONEY_TODAY:
					if( CharacterManager.defaultHeroData.m_MaxMoneyLose_today != 0) result = 1;
					break;	
				case INFO_WINLOSE_TODAY:
					if( CharacterManager.defaultHeroData.m_win_today != 0 || CharacterManager.defaultHeroData.m_lose_today != 0)
						result = 1;
					break;
				case INFO_WINLOSE_TOTAL:
					if( CharacterManager.defaultHeroData.m_win != 0 || CharacterManager.defaultHeroData.m_loss != 0)
						result = 1;
					break;
			}  
		}while( result != 1 );
		
		ChangeState(CAT_NORMAL, state );
	}
	
	/**
	 * Builds infoStr and starts the slide-in. An event line replaces the title text. When no event
	 * text is taken (mode 1 without invite data, or a mode 2 line of at most 2 characters),
	 * execution continues to the record switch and the record value is appended.
	 */
	public void ChangeState(int cat, int state)
	{
		this.cat = cat;
		this.state = state;
		// Resetting tick restarts the 150-frame hold for the new entry.
		tick = 0;
		
		infoStr = GostopInfo.info_title[this.state];
		infoStr += ": ";
		ChangeRunState(1);
		try{
			if( this.cat == GostopInfo.CAT_EVENT_GAME )
			{
				if( Applet.playMode == 1 )
				{
					if( Applet.inviteData.curInviteData != null )
					{
						byte kind = Applet.inviteData.curInviteData.GetKind( );
						// The challenge score is passed to this kind's quest format, then the
						// current score and the step out of the challenge steps are appended.
						infoStr = String.format( EventQuest.eventQuest_quest[kind], Applet.inviteData.curInviteData.GetChallengeScore( ) );						
						infoStr += " (현재:" + Applet.inviteData.curInviteData.GetScore() + ")";
						infoStr += String.format( "-%d판/%d판중", Applet.inviteData.curInviteData.GetStep(), Applet.inviteData.curInviteData.GetChallengeStep() );						
						return;
					}					
				}
				else if( Applet.playMode == 2)
				{
					infoStr = Applet.eventRegist.ReturnStringLineCurEvent( );
					if( infoStr.length() > 2 )
						return;
				}
			}
			
			switch(this.state ) {
			case INFO_STRAIGHT_WIN_TODAY:
				infoStr += CharacterManager.defaultHeroData.m_swin_today + "승";
				break;
			case INFO_STRAIGHT_LOSE_TODAY:
				// Losing streaks are printed with the sign flipped, so a stored -3 shows as 3.
				infoStr += (-CharacterManager.defaultHeroData.m_slose_today) + "패";
				break;
			case INFO_STRAIGHT_WIN_TOTAL:
				infoStr += CharacterManager.defaultHeroData.m_swin + "승";
				break;
			case INFO_STRAIGHT_LOSE_TOTAL:
				infoStr +=(-CharacterManager.defaultHeroData.m_slose) + "패";
				break;
			case INFO_BEST_SCORE_TODAY:
				infoStr += Applet.ConvertNumberDotString(CharacterManager.defaultHeroData.m_MaxMultScore_today) + "점";
				break;
			case INFO_BEST_SCORE_TOTAL:
				infoStr += Applet.ConvertNumberDotString(CharacterManager.defaultHeroData.m_MaxMultScore) + "점";
				break;
			case INFO_BEST_MONEY_TODAY:
				infoStr += Applet.ConvertMoneyString(CharacterManager.defaultHeroData.m_MaxMoney_today, 1);
				break;
			case INFO_BEST_MONEY_TOTAL:
				infoStr += Applet.ConvertMoneyString(CharacterManager.defaultHeroData.m_MaxMoney, 1);
				break;
			case INFO_WORST_SCORE_TODAY:
				infoStr += Applet.ConvertNumberDotString(CharacterManager.defaultHeroData.m_MaxScoreLose_today) + "점";
				break;
			case INFO_WORST_MONEY_TODAY:
				infoStr += Applet.ConvertMoneyString(CharacterManager.defaultHeroData.m_MaxMoneyLose_today, 1);
				break;	
			case INFO_WINLOSE_TODAY:
				int score = CharacterManager.defaultHeroData.m_win_today+CharacterManager.defaultHeroData.m_lose_today;
				// The rate is added only when games exist, which avoids dividing by zero; integer
				// division truncates, so 1 win and 2 losses gives 33.
				if( score > 0 )
					infoStr += String.format("%d승%d패(승률%d%%)", CharacterManager.defaultHeroData.m_win_today, CharacterManager.defaultHeroData.m_lose_today, CharacterManager.defaultHeroData.m_win_today*100/score);
				else
					infoStr += String.format("%d승%d패", CharacterManager.defaultHeroData.m_win_today, CharacterManager.defaultHeroData.m_lose_today);
				break;
			case INFO_WINLOSE_TOTAL:
				score = CharacterManager.defaultHeroData.m_win+CharacterManager.defaultHeroData.m_loss;
				if( score > 0 )
					infoStr += String.format("%d승%d패(승률%d%%)", CharacterManager.defaultHeroData.m_win, CharacterManager.defaultHeroData.m_loss, CharacterManager.defaultHeroData.m_win*100/score);
				else
					infoStr += String.format("%d승%d패", CharacterManager.defaultHeroData.m_win, CharacterManager.defaultHeroData.m_loss);
				break;				
			}
		}
		catch( Exception e )
		{
			
		}
	}
	
	/**
	 * Call once per frame. tick counts from the last ChangeState, so the slide-in frames count
	 * toward the 150-frame limit.
	 */
	public void Update()
	{
		tick++;
		runState_tick++;
		switch(runState)
		{
		default:
			if( tick > 30*5 )
				PushState( -1 );
			break;
		case 1:
			if( runState_tick > 5 )
				runState = 0;
			break;
		case 2:
			if( runState_tick > 5 )
			{
				// An out-of-range nextState, as pushed from the hold phase, selects the next
				// qualifying entry instead of a fixed one.
				if( nextState >= 0 && nextState < INFO_MAXNUM )
					ChangeState(CAT_NORMAL, nextState );
				else
					ChangeState( );				
			}
			break;
		}
	}
	
	/**
	 * Draws infoStr at (x, y) clipped to a 30-pixel band starting at y-10; the phase sets a
	 * vertical offset and a gray level.
	 */
	public void Paint(int x, int y)
	{
		long color;
		int offset=0;
		
		switch( runState )
		{
		case 0:
			color = 0xffffffff;
			break;
		case 1:
			// Slide-in: the text starts 25 pixels above y and reaches y at runState_tick 5; for
			// example, tick 2 gives -15.
			offset = -(5-runState_tick)*5;
			// Each channel is runState_tick*40, so the gray brightens from 0 to 200 at tick 5
			// before the hold phase switches to white.
			color = 0xff000000 | (((runState_tick*40)<<16) | ((runState_tick*40)<<8) | (runState_tick*40) );
			break;
		case 2:
			// Slide-out: the text moves down 5 pixels per frame while the gray dims from 200 to 0;
			// for example, tick 3 gives offset 15 and level 80.
			offset = runState_tick*5;
			color = 0xff000000 | ((((5-runState_tick)*40)<<16) | (((5-runState_tick)*40)<<8) | ((5-runState_tick)*40) );
			break;
		default:
			color = 0xffffffff;
			break;
		}
		Graph.SetClip(0, y - 10, Graph.lcd_w, 30, 0, 1);
		if( cat == GostopInfo.CAT_EVENT_GAME )
		{
			Graph.SetColor(color);
			// Event lines are drawn in font 1, and font 3 is set afterwards.
			ClbTextData.SetFont(1);
			Graph.DRAWSTRING(x, y + offset, 0, 1, infoStr);	
			ClbTextData.SetFont(3);
		}
		else
		{
			Graph.SetColor(color);
			Graph.DRAWSTRING(x, y + offset, 0, 1, infoStr);	
		}
		Graph.ResetClip();
	}
	
}
