/*
 * Holds a player's hero profile: currency and settings kept in packed form through ClbUtil with
 * Applet.testValue, a per-hero unlock table, lifetime and per-day win/loss records, and a set of
 * event counters. Set records one finished game, updating the lifetime and daily maxima and the
 * signed streak counters. SaveData and LoadData stream the fields through ClbRms in one fixed
 * order, so the two must stay in step, and copy mirrors the fields from another instance.
 * Initialize resets everything for a new profile, Init optionally clears only the records, and
 * InitToday clears only the daily ones. AddGoldCnt starts a countdown that repeated Update calls
 * turn into a server resource request.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.canvas.data.View_Works;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.social.NetRwData;

public class GameCharInfo_Hero extends GameCharInfo
{
	/**
	 * The fields from here to curStageStory hold packed values, so read and write them only
	 * through their Get/Set methods; SaveData, LoadData and copy move the raw packed field values
	 * as they are, without unpacking.
	 */
	private int goldCnt;
	private byte msgRecieve;
	private byte pushRecieve;
	private int spinCnt;
	private byte dailyFreeSpin;
	private byte curHero;
	/**
	 * One packed byte per hero, sized by CharacterManager.HERO_MAXNUM and indexed through
	 * GetHeroOpenCheck and SetHeroOpenCheck.
	 */
	private byte heroOpenCheck []= new byte[ CharacterManager.HERO_MAXNUM ];
	/**
	 * Initialize resets it and copy carries it over, but SaveData and LoadData do not include it,
	 * so a load leaves its current value in place.
	 */
	private int curStageStory;
	
	/**
	 * Lifetime best values, raised only by Set on a win (ck == 1).
	 */
	public int m_MaxScore;
	public int m_MaxMult;
	public int m_MaxMultScore;
	public long m_MaxMoney;
	/**
	 * m_slose keeps the most negative value straightWinLose has reached, and m_swin keeps the
	 * largest positive one.
	 */
	public short m_slose;
	public short m_swin;
	/**
	 * Signed streak: a positive value counts consecutive wins and a negative value counts
	 * consecutive losses.
	 */
	public short straightWinLose;

	/**
	 * Daily counterparts of the lifetime records; InitToday clears them.
	 */
	public int m_win_today;
	public int m_lose_today;
	public short m_swin_today;
	public short m_slose_today;
	public int m_MaxScore_today;
	public int m_MaxMult_today;
	public int m_MaxMultScore_today;
	public long m_MaxMoney_today;
	
	/**
	 * Daily maxima recorded on losses, which have no lifetime counterpart here.
	 */
	public int m_MaxMultLose_today;
	public int m_MaxScoreLose_today;
	public int m_MaxMultScoreLose_today;
	public long m_MaxMoneyLose_today;
	public short straightWinLose_today;
	
	/**
	 * Event counters that are reset, saved, loaded and copied here but incremented elsewhere; some
	 * are short and some int, and SaveData and LoadData must use the same width for each one.
	 */
	public int count_Chungdan;
	public int count_Hongdan;
	public int count_chodan;
	public int count_godory;
	public int count_gwang_5;
	public int count_eat_all;
	public int count_eat_bbak;
	public int count_bomb;
	public int count_eat_self;
	public int count_eat_two;
	public int count_go;
	public int count_shake;
	public int count_mission_main;
	public int count_mission_chance;
	public int count_go_3_over;
	public int count_gwang_pak;
	public int count_mung_pak;
	public int count_pee_pak;
	public int count_go_pak;
	public int count_day_mission;
	public int count_push;
	public int count_score_10000_over;
	public short count_score_auk_over;
	public int count_bet_success;
	public short count_turn_2;
	public short count_all_10;
	public short count_all_tti;
	public short count_all_pak;
	public short count_go_7_over;
	public short count_5gwang_in_5turn;
	
	/**
	 * Number of Update calls left before a resource update is scheduled; AddGoldCnt sets it to 15,
	 * and resourceUpdate_tick then counts down to the actual request.
	 */
	public int gold_change_tick;
	public int resourceUpdate_tick;
	
	
	/**
	 * Resets the profile to its starting state; packed fields go through their setters so each
	 * stores the packed form of its start value. Both message and push flags start at 1.
	 */
	@Override
	public void Initialize()
	{
		SetGoldCnt( 0 );
		SetMoneyCount ( 0 );
		SetRefillMoneyCount( 0 );
		SetAllinCnt( (short)0 );
		SetMsgRecieve ( (byte)1 );
		SetPushRecieve( (byte)1 );
		SetSpinCnt( 0 );
		SetDailyFreeSpin( (byte)0 );
		SetCurHero( (byte)0 );
		// Clear every slot to a packed zero first, then open hero 0, so exactly one hero starts
		// unlocked. Each SetHeroOpenCheck call also triggers Applet.works.UpdateResult(WORKS_KIND_CHAR_OPEN).
		ClbUtil.PackCipherArrayMemset( Applet.testValue, heroOpenCheck, (byte)0, 0, heroOpenCheck.length );
		SetHeroOpenCheck( 0,  (byte)1 );
		SetCurStageStory( 0 );
		
		this.m_win = 0;
		this.m_loss = 0;
		// The level starts at 1, not 0.
		this.m_Level = 1;
		this.m_AddMoney = 0;
		this.straightWinLose = 0;
		this.straightWinLose_today = 0;
		this.m_swin = 0;
		this.m_slose = 0;
		this.m_MaxMult = 0;
		this.m_MaxScore = 0;
		this.m_MaxMultScore = 0;
		this.m_MaxMoney = 0;
		
		this.m_win_today = 0;
		this.m_lose_today = 0;
		this.m_swin_today = 0;
		this.m_slose_today = 0;
		this.m_MaxMult_today = 0;
		this.m_MaxScore_today = 0;
		this.m_MaxMultScore_today = 0;
		this.m_MaxMoney_today = 0;
		
		this.m_MaxMultLose_today = 0;
		this.m_MaxScoreLose_today = 0;
		this.m_MaxMultScoreLose_today = 0;
		this.m_MaxMoneyLose_today = 0;
		
		count_Chungdan = 0;
		count_Hongdan = 0;
		count_chodan = 0;
		count_godory = 0;
		count_gwang_5 = 0;
		count_eat_all = 0;
		count_eat_bbak = 0;
		count_bomb = 0;
		count_eat_self = 0;
		count_eat_two = 0;
		count_go = 0;
		count_shake = 0;
		count_mission_main = 0;
		count_mission_chance = 0;
		count_go_3_over = 0;
		count_gwang_pak = 0;
		count_mung_pak = 0;
		count_pee_pak = 0;
		count_go_pak = 0;
		count_day_mission = 0;
		count_push = 0;
		count_score_10000_over = 0;
		count_score_auk_over = 0;
		count_bet_success = 0;
		count_turn_2 = 0;
		count_all_10 = 0;
		count_all_tti = 0;
		count_all_pak = 0;
		count_go_7_over = 0;
	}
	
	/**
	 * When isInit is true, clears the lifetime and daily win/loss records but leaves gold, hero
	 * state and event counters alone; the money is set in every case.
	 */
	@Override
	public void Init( long money, boolean isInit )
	{
		if ( isInit )
		{
			m_win = 0;
			m_loss = 0;
			this.straightWinLose = 0;
			this.straightWinLose_today = 0;
			this.m_swin = 0;
			this.m_slose = 0;
			this.m_MaxScore = 0;
			this.m_MaxMoney = 0;
			this.m_MaxMultScore = 0;
			this.m_MaxMult = 0;
			
			this.m_win_today = 0;
			this.m_lose_today = 0;
			this.m_swin_today = 0;
			this.m_slose_today = 0;
			this.m_MaxScore_today = 0;
			this.m_MaxMoney_today = 0;
			this.m_MaxMultScore_today = 0;
			this.m_MaxMult_today = 0;
			
			this.m_MaxMultLose_today = 0;
			this.m_MaxScoreLose_today = 0;
			this.m_MaxMultScoreLose_today = 0;
			this.m_MaxMoneyLose_today = 0;
		}
		SetMoneyCount ( money );
	}
	
	/**
	 * Records one game: ck == 1 is a win, and any other value is counted as a loss.
	 */
	@Override
	public void Set( int ck, int score, int mult, long addMoney )
	{	
		if( ck == 1 )
		{
			this.m_win++;
			this.m_AddMoney = addMoney;
			if( this.m_MaxMult < mult ) 
				this.m_MaxMult = mult;
			
			if( this.m_MaxScore < score ) 
				this.m_MaxScore = score;
			
			// Stores the best score times multiplier, e.g. score 7 with mult 4 gives 28 and
			// replaces a stored 20.
			if( this.m_MaxMultScore < ( score*mult) ) 
				this.m_MaxMultScore = (score*mult);
			if( this.m_MaxMoney < addMoney) 
				this.m_MaxMoney = addMoney;
			
			
			m_win_today++;
			
			if( m_MaxMult_today < mult ) 
				m_MaxMult_today = mult;
			
			if( m_MaxScore_today < score ) 
				m_MaxScore_today = score;
			
			if( m_MaxMultScore_today < ( score*mult )) 
				m_MaxMultScore_today = (score*mult);
			if( m_MaxMoney_today < addMoney) 
				m_MaxMoney_today = addMoney;
			
			
			// Extends a run of wins, e.g. 0 → 1 → 2 → 3 over three wins, with m_swin following it
			// to 3.
			if( straightWinLose >= 0 )
			{
				straightWinLose++;
				if( straightWinLose > m_swin )
					m_swin = straightWinLose;
			}
			else
			{
				// A win that ends a losing run only resets the streak to 0; the next win takes it
				// to 1. For example, -3 becomes 0 and then 1.
				straightWinLose = 0;
			}
			
			if( straightWinLose_today >= 0 )
			{
				straightWinLose_today++;
				if( straightWinLose_today > m_swin_today )
					m_swin_today = straightWinLose_today;
			}
			else
			{
				straightWinLose_today = 0;
			}
		}
		else
		{
			this.m_loss++;
			// A loss stores the negated amount, e.g. addMoney 500 leaves m_AddMoney at -500.
			this.m_AddMoney = -addMoney;
			
			m_lose_today++;
			
			if( this.m_MaxMultLose_today < mult ) 
				this.m_MaxMultLose_today = mult;
			if( this.m_MaxScoreLose_today < score )
				this.m_MaxScoreLose_today = score;
			if( this.m_MaxMultScoreLose_today < score*mult )
				this.m_MaxMultScoreLose_today = score*mult;
			// Compares the un-negated addMoney, so this field keeps the largest positive loss
			// amount of the day.
			if( this.m_MaxMoneyLose_today < addMoney )
				this.m_MaxMoneyLose_today = addMoney;
			
			// Extends a losing run downward, e.g. 0 → -1 → -2 → -3, and m_slose follows it to -3.
			// A loss that ends a winning run resets the streak to 0 instead.
			if( straightWinLose <= 0 )
			{
				straightWinLose--;
				
				if( straightWinLose < m_slose )
					m_slose = straightWinLose;
			}
			else
			{
				straightWinLose = 0;
			}
			
			if( straightWinLose_today <= 0 )
			{
				straightWinLose_today--;
				
				if( straightWinLose_today < m_slose_today )
					m_slose_today = straightWinLose_today;
			}
			else
			{
				straightWinLose_today = 0;
			}
		}
	}
	
	/**
	 * Writes the record in a fixed order and fixed widths that LoadData reads back field for
	 * field; any insertion or reorder here must be made at the same point in LoadData.
	 */
	@Override
	public int SaveData() 
	{
		// Writes the raw packed field, not GetGoldCnt(), so the stored value stays in packed form.
		ClbRms.writeInt( goldCnt );
		ClbRms.writeLong( m_money );
		ClbRms.writeLong( m_refillMoney );
		ClbRms.writeShort( m_AllInCnt );
		ClbRms.writeByte( msgRecieve );
		ClbRms.writeByte( pushRecieve );
		ClbRms.writeInt( spinCnt );
		ClbRms.writeByte( dailyFreeSpin );
		ClbRms.writeByte( curHero );
		// Writes heroOpenCheck.length bytes, so a change to HERO_MAXNUM shifts every field saved
		// after it.
		ClbRms.writeByteArray( heroOpenCheck, 0, heroOpenCheck.length );
		
		ClbRms.writeInt( this.m_win );
		ClbRms.writeInt( this.m_loss );
		ClbRms.writeShort( this.m_Level );
		ClbRms.writeLong( this.m_AddMoney );
		ClbRms.writeShort( this.straightWinLose );
		ClbRms.writeShort( this.straightWinLose_today );
		ClbRms.writeShort( this.m_swin );
		ClbRms.writeShort( this.m_slose );
		ClbRms.writeInt( this.m_MaxMult );
		ClbRms.writeInt( this.m_MaxScore );
		ClbRms.writeInt( this.m_MaxMultScore );
		ClbRms.writeLong( this.m_MaxMoney );
		
		ClbRms.writeInt( m_win_today );
		ClbRms.writeInt( m_lose_today );
		ClbRms.writeShort( m_swin_today );
		ClbRms.writeShort( m_slose_today );
		ClbRms.writeInt( m_MaxMult_today );
		ClbRms.writeInt( m_MaxScore_today );
		ClbRms.writeInt( m_MaxMultScore_today );
		ClbRms.writeLong( m_MaxMoney_today );
		
		ClbRms.writeInt( this.m_MaxMultLose_today );
		ClbRms.writeInt( this.m_MaxScoreLose_today );
		ClbRms.writeInt( this.m_MaxMultScoreLose_today );
		ClbRms.writeLong( this.m_MaxMoneyLose_today );
		
		ClbRms.writeInt( this.count_Chungdan );
		ClbRms.writeInt( this.count_Hongdan );
		ClbRms.writeInt( this.count_chodan );
		ClbRms.writeInt( this.count_godory );
		ClbRms.writeInt( this.count_gwang_5 );
		ClbRms.writeInt( this.count_eat_all );
		ClbRms.writeInt( this.count_eat_bbak );
		ClbRms.writeInt( this.count_bomb );
		ClbRms.writeInt( this.count_eat_self );
		ClbRms.writeInt( this.count_eat_two );
		ClbRms.writeInt( this.count_go );
		ClbRms.writeInt( this.count_shake );
		ClbRms.writeInt( this.count_mission_main );
		ClbRms.writeInt( this.count_mission_chance );
		ClbRms.writeInt( this.count_go_3_over );
		ClbRms.writeInt( this.count_gwang_pak );
		ClbRms.writeInt( this.count_mung_pak );
		ClbRms.writeInt( this.count_pee_pak );
		ClbRms.writeInt( this.count_go_pak );
		ClbRms.writeInt( this.count_day_mission );
		ClbRms.writeInt( this.count_push );
		ClbRms.writeInt( this.count_score_10000_over );
		ClbRms.writeShort( this.count_score_auk_over );
		ClbRms.writeInt( this.count_bet_success );
		ClbRms.writeShort( this.count_turn_2 );
		ClbRms.writeShort( this.count_all_10 );
		ClbRms.writeShort( this.count_all_tti );
		ClbRms.writeShort( this.count_all_pak );
		ClbRms.writeShort( this.count_go_7_over );
		// Always returns 1.
		return 1;
	}
	
	/**
	 * Reads the fields in exactly the order and widths SaveData writes them; each short and byte
	 * read is cast back to the field's type.
	 */
	@Override
	public int LoadData()
	{
		goldCnt = ClbRms.readInt(); 
		m_money = ClbRms.readLong();
		m_refillMoney = ClbRms.readLong();
		m_AllInCnt = (short)ClbRms.readShort();
		msgRecieve = (byte)ClbRms.readByte();
		pushRecieve = (byte)ClbRms.readByte();
		spinCnt = ClbRms.readInt();
		dailyFreeSpin = (byte)ClbRms.readByte();
		curHero = (byte)ClbRms.readByte();
		ClbRms.readByteArray( heroOpenCheck, 0, heroOpenCheck.length );
		m_win = ClbRms.readInt();
		m_loss = ClbRms.readInt();
		m_Level = (short)ClbRms.readShort();
		m_AddMoney = ClbRms.readLong();
		this.straightWinLose = (short)ClbRms.readShort();
		this.straightWinLose_today = (short)ClbRms.readShort();
		this.m_swin = (short)ClbRms.readShort();
		this.m_slose = (short)ClbRms.readShort();
		this.m_MaxMult = ClbRms.readInt();
		this.m_MaxScore = ClbRms.readInt();
		this.m_MaxMultScore = ClbRms.readInt();
		this.m_MaxMoney = ClbRms.readLong();
		
		this.m_win_today = ClbRms.readInt();
		this.m_lose_today = ClbRms.readInt();
		this.m_swin_today = (short)ClbRms.readShort();
		this.m_slose_today = (short)ClbRms.readShort();
		this.m_MaxMult_today = ClbRms.readInt();
		this.m_MaxScore_today = ClbRms.readInt();
		this.m_MaxMultScore_today = ClbRms.readInt();
		this.m_MaxMoney_today = ClbRms.readLong();
		
		this.m_MaxMultLose_today = ClbRms.readInt();
		this.m_MaxScoreLose_today = ClbRms.readInt();
		this.m_MaxMultScoreLose_today = ClbRms.readInt();
		this.m_MaxMoneyLose_today = ClbRms.readLong();
		
		
		this.count_Chungdan = ClbRms.readInt();
		this.count_Hongdan = ClbRms.readInt();
		this.count_chodan = ClbRms.readInt();
		this.count_godory = ClbRms.readInt();
		this.count_gwang_5 = ClbRms.readInt();
		this.count_eat_all = ClbRms.readInt();
		this.count_eat_bbak = ClbRms.readInt();
		this.count_bomb = ClbRms.readInt();
		this.count_eat_self = ClbRms.readInt();
		this.count_eat_two = ClbRms.readInt();
		this.count_go = ClbRms.readInt();
		this.count_shake = ClbRms.readInt();
		this.count_mission_main = ClbRms.readInt();
		this.count_mission_chance = ClbRms.readInt();
		this.count_go_3_over = ClbRms.readInt();
		this.count_gwang_pak = ClbRms.readInt();
		this.count_mung_pak = ClbRms.readInt();
		this.count_pee_pak = ClbRms.readInt();
		this.count_go_pak = ClbRms.readInt();
		this.count_day_mission = ClbRms.readInt();
		this.count_push = ClbRms.readInt();
		this.count_score_10000_over = ClbRms.readInt();
		this.count_score_auk_over = (short)ClbRms.readShort();
		this.count_bet_success = ClbRms.readInt();
		this.count_turn_2 = (short)ClbRms.readShort();
		this.count_all_10 = (short)ClbRms.readShort();
		this.count_all_tti = (short)ClbRms.readShort();
		this.count_all_pak = (short)ClbRms.readShort();
		this.count_go_7_over = (short)ClbRms.readShort();
			
		// Compares the raw m_money field with the value GetMoneyCount returns, and resets the
		// money to 0 only when the raw field is non-zero and GetMoneyCount gives a negative
		// number.
		if( m_money != 0 && GetMoneyCount() < 0 )
		{
			SetMoneyCount(0);
		}
		return 1;
	}
	
	/**
	 * Copies every persisted field plus curStageStory from src. The cast means src must be a
	 * GameCharInfo_Hero. The tick counters are not copied.
	 */
	@Override
	public void copy( GameCharInfo src )
	{
		GameCharInfo_Hero cpy = (GameCharInfo_Hero)src;
		
		this.m_money = cpy.m_money;
		this.m_refillMoney = cpy.m_refillMoney;
		this.m_AllInCnt = cpy.m_AllInCnt;
		this.goldCnt = cpy.goldCnt;
		this.msgRecieve = cpy.msgRecieve;
		this.pushRecieve = cpy.pushRecieve;
		this.spinCnt = cpy.spinCnt;
		this.dailyFreeSpin = cpy.dailyFreeSpin;
		this.curHero = cpy.curHero;
		// Copies the packed unlock bytes from cpy into this instance's array, using this array's
		// length.
		ClbUtil.memcpy( cpy.heroOpenCheck , 0, this.heroOpenCheck , 0, this.heroOpenCheck.length );
		this.curStageStory = cpy.curStageStory;
		
		this.m_win = cpy.m_win;
		this.m_loss = cpy.m_loss;
		this.m_Level = cpy.m_Level;
		this.m_AddMoney = cpy.m_AddMoney;
		this.straightWinLose = cpy.straightWinLose;
		this.straightWinLose_today = cpy.straightWinLose_today;
		this.m_swin = cpy.m_swin;
		this.m_slose = cpy.m_slose;
		this.m_MaxMult = cpy.m_MaxMult;
		this.m_MaxScore = cpy.m_MaxScore;
		this.m_MaxMultScore = cpy.m_MaxMultScore;
		this.m_MaxMoney = cpy.m_MaxMoney;
	
		this.m_win_today = cpy.m_win_today;
		this.m_lose_today = cpy.m_lose_today;
		this.m_swin_today = cpy.m_swin_today;
		this.m_slose_today = cpy.m_slose_today;
		this.m_MaxMult_today = cpy.m_MaxMult_today;
		this.m_MaxScore_today = cpy.m_MaxScore_today;
		this.m_MaxMultScore_today = cpy.m_MaxMultScore_today;
		this.m_MaxMoney_today = cpy.m_MaxMoney_today;
		
		this.m_MaxMultLose_today = cpy.m_MaxMultLose_today;
		this.m_MaxScoreLose_today = cpy.m_MaxScoreLose_today;
		this.m_MaxMultScoreLose_today = cpy.m_MaxMultScoreLose_today;
		this.m_MaxMoneyLose_today = cpy.m_MaxMoneyLose_today;
		
		this.count_Chungdan = cpy.count_Chungdan;
		this.count_Hongdan = cpy.count_Hongdan;
		this.count_chodan = cpy.count_chodan;
		this.count_godory = cpy.count_godory;
		this.count_gwang_5 = cpy.count_gwang_5;
		this.count_eat_all = cpy.count_eat_all;
		this.count_eat_bbak = cpy.count_eat_bbak;
		this.count_bomb = cpy.count_bomb;
		this.count_eat_self = cpy.count_eat_self;
		this.count_eat_two = cpy.count_eat_two;
		this.count_go = cpy.count_go;
		this.count_shake = cpy.count_shake;
		this.count_mission_main = cpy.count_mission_main;
		this.count_mission_chance = cpy.count_mission_chance;
		this.count_go_3_over = cpy.count_go_3_over;
		this.count_gwang_pak = cpy.count_gwang_pak;
		this.count_mung_pak = cpy.count_mung_pak;
		this.count_pee_pak = cpy.count_pee_pak;
		this.count_go_pak = cpy.count_go_pak;
		this.count_day_mission = cpy.count_day_mission;
		this.count_push = cpy.count_push;
		this.count_score_10000_over = cpy.count_score_10000_over;
		this.count_score_auk_over = cpy.count_score_auk_over;
		this.count_bet_success = cpy.count_bet_success;
		this.count_turn_2 = cpy.count_turn_2;
		this.count_all_10 = cpy.count_all_10;
		this.count_all_tti = cpy.count_all_tti;
		this.count_all_pak = cpy.count_all_pak;
		this.count_go_7_over = cpy.count_go_7_over;
	}
	
	/**
	 * Clears only the daily records; lifetime records, m_AddMoney and the event counters are kept.
	 */
	public void InitToday()
	{
		this.straightWinLose_today = 0;
		
		this.m_win_today = 0;
		this.m_lose_today = 0;
		this.m_swin_today = 0;
		this.m_slose_today = 0;
		this.m_MaxMult_today = 0;
		this.m_MaxScore_today = 0;
		this.m_MaxMultScore_today = 0;
		this.m_MaxMoney_today = 0;
		
		this.m_MaxMultLose_today = 0;
		this.m_MaxScoreLose_today = 0;
		this.m_MaxMultScoreLose_today = 0;
		this.m_MaxMoneyLose_today = 0;
	}
	public int GetGoldCnt()					{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.goldCnt );	}
	public void SetGoldCnt(int value)		{	this.goldCnt = ClbUtil.PackValueCipher(Applet.testValue, value );	}
	/**
	 * Clamps the result at zero, e.g. 10 gold plus -25 gives 0, not -15. Each call restarts the
	 * 15-call countdown, so a further change during the countdown delays the resource request.
	 */
	public void AddGoldCnt( int value )
	{	
		int cur = GetGoldCnt() + value;
		if ( cur < 0 ) cur = 0;
		SetGoldCnt( cur );
		this.gold_change_tick = 15;
	}
	
	public byte GetMsgRecieve()					{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.msgRecieve );	}
	public void SetMsgRecieve(byte value)		{	this.msgRecieve = ClbUtil.PackValueCipher(Applet.testValue, value );	}
	
	public byte GetPushRecieve()				{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.pushRecieve );	}
	public void SetPushRecieve(byte value)		{	this.pushRecieve = ClbUtil.PackValueCipher(Applet.testValue, value );	}
	
	public int GetSpinCnt()						{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.spinCnt );	}
	public void SetSpinCnt(int value)			{	this.spinCnt = ClbUtil.PackValueCipher(Applet.testValue, value );	}
	/**
	 * Unlike AddGoldCnt, this does not clamp the result or start a countdown.
	 */
	public void AddSpinCnt( int value )			{	SetSpinCnt(GetSpinCnt() + value );	}
	
	public byte GetDailyFreeSpin()					{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.dailyFreeSpin );	}
	public void SetDailyFreeSpin(byte value)		{	this.dailyFreeSpin = ClbUtil.PackValueCipher(Applet.testValue, value );	}
	
	/**
	 * Runs the delay chain started by AddGoldCnt. When gold_change_tick reaches 0,
	 * resourceUpdate_tick is set to 5 and decremented in the same call, so a request follows on
	 * the 19th Update after AddGoldCnt (15 calls to run out the first tick, then 4 more).
	 */
	public void Update()
	{
		if ( this.gold_change_tick > 0 ) 
		{
			this.gold_change_tick--;
			if ( this.gold_change_tick == 0 ) 
				this.resourceUpdate_tick = 5;
		}
		
		// once the delay runs out, request a resource update from the server
		if ( this.resourceUpdate_tick > 0 ) 
		{
			// If CheckNetWork returns false when the tick reaches 0, no request is queued and the
			// tick stays at 0 until AddGoldCnt starts a new countdown.
			if ( --this.resourceUpdate_tick == 0
					&& Applet.netManager.netData.CheckNetWork(NetRwData.WORK_RESOURCE_REQ, 0, 0)) {
				Applet.netManager.netData.SetNetWork( NetRwData.WORK_RESOURCE_REQ, 0, 0, 0, 0, 0 );
				Applet.netManager.netData.NetWorkStart();
			}
		}
	}
	
	/**
	 * Unpacks the flag stored at idx in heroOpenCheck.
	 */
	public byte GetHeroOpenCheck( int idx )					{	return ClbUtil.GetUnpackCipherByArrayIndex(Applet.testValue, this.heroOpenCheck, idx );	}
	/**
	 * Every change to an unlock flag also calls Applet.works.UpdateResult(WORKS_KIND_CHAR_OPEN), including during
	 * Initialize.
	 */
	public void SetHeroOpenCheck(int idx, byte value)		
	{	
		ClbUtil.SetPackCipherByArrayIndex(Applet.testValue, this.heroOpenCheck, idx, value );	
		Applet.works.UpdateResult( View_Works.WORKS_KIND_CHAR_OPEN );
	}
	public byte GetCurHero()								{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, curHero );	}
	/**
	 * The hero index is kept packed like the other settings; GetCurHero unpacks it.
	 */
	public void SetCurHero(byte value)						{	this.curHero = ClbUtil.PackValueCipher(Applet.testValue, value);	}
	public int GetCurStageStory()							{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.curStageStory);	}
	public void SetCurStageStory(int value)					{	this.curStageStory = ClbUtil.PackValueCipher(Applet.testValue, value);	}
}
