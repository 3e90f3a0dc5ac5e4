/*
 * Keeps an opponent's record across rounds. Initialize clears everything, Init starts a round with
 * new money, and Set tallies each result. SaveData and LoadData stream the fields through ClbRms
 * in one fixed order, and copy duplicates every field, the packed step included.
 */
package com.ellator.game.infinityBattleGost.data;

import java.util.Calendar;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

/**
 * Opponent profile: packed money, all-in count and refill (base class), win/loss record, the date
 * she was last cleaned out, and the costume step. bikiniStep holds a value packed with
 * Applet.testValue: use Get/SetBikiniStep.
 */
public class GameCharInfo_Woman extends GameCharInfo
{
	public short allin_year;
	public byte allin_month;
	public byte allin_day;
	private byte bikiniStep;

	@Override
	public void Initialize()
	{
		SetMoneyCount( 0 );
		SetRefillMoneyCount( 0 );
		SetAllinCnt( (short)0 );
		SetBikiniStep( (byte)0 );
		this.m_win = 0;
		this.m_loss = 0;
		this.m_Level = 1;
		this.m_AddMoney = 0;
		this.allin_year = 0;
		this.allin_month = 0;
		this.allin_day = 0;
	}

	@Override
	public void Init( long money, boolean isInit )
	{
		if ( isInit )
		{
			// With isInit false, the win/loss record carries over and only the money is replaced.
			this.m_win = 0;
			this.m_loss = 0;
		}
		SetMoneyCount( money );
	}

	// ck 1 = she won; a loss that leaves her broke records the day
	@Override
	public void Set( int ck, int score, int mult, long addMoney )
	{
		if ( ck == 1 )
		{
			this.m_win++;
			this.m_AddMoney = addMoney;
		}
		else
		{
			this.m_loss++;
			// m_AddMoney holds the signed change: plus addMoney on a win, minus on a loss. Set
			// never changes the money itself, so the broke test reads the count as it stands when
			// Set is called.
			this.m_AddMoney = -addMoney;
			if ( GetMoneyCount() <= 0 )
			{
				Calendar today = Calendar.getInstance();
				this.allin_year = (short)today.get( Calendar.YEAR );
				// Calendar.MONTH counts from zero, so March reads 2 and is stored as 3.
				this.allin_month = (byte)( today.get( Calendar.MONTH ) + 1 );
				this.allin_day = (byte)today.get( Calendar.DAY_OF_MONTH );
			}
		}
	}

	// same order as the NPC section of SavedGameData
	@Override
	public int SaveData()
	{
		// The fields are written as held, not through the Get/Set helpers, so packed values go to
		// storage still packed.
		ClbRms.writeLong( m_money );
		ClbRms.writeLong( m_refillMoney );
		ClbRms.writeShort( m_AllInCnt );
		ClbRms.writeInt( this.m_win );
		ClbRms.writeInt( this.m_loss );
		ClbRms.writeShort( this.m_Level );
		ClbRms.writeShort( this.allin_year );
		ClbRms.writeByte( this.allin_month );
		ClbRms.writeByte( this.allin_day );
		ClbRms.writeByte( bikiniStep );
		return 1;
	}

	@Override
	public int LoadData()
	{
		// This must read the fields in exactly the order SaveData writes them. A field added to
		// only one of the two shifts every later field on load.
		m_money = ClbRms.readLong();
		m_refillMoney = ClbRms.readLong();
		m_AllInCnt = (short)ClbRms.readShort();
		this.m_win = ClbRms.readInt();
		this.m_loss = ClbRms.readInt();
		this.m_Level = (short)ClbRms.readShort();
		this.allin_year = (short)ClbRms.readShort();
		this.allin_month = (byte)ClbRms.readByte();
		this.allin_day = (byte)ClbRms.readByte();
		// The step comes back still packed, and GetBikiniStep unpacks it with whatever
		// Applet.testValue holds when it is called.
		bikiniStep = (byte)ClbRms.readByte();
		return 1;
	}

	@Override
	public void copy( GameCharInfo src )
	{
		// The cast requires src to be a GameCharInfo_Woman; the hero's record would throw
		// ClassCastException here.
		GameCharInfo_Woman cpy = (GameCharInfo_Woman)src;

		this.m_money = cpy.m_money;
		this.m_refillMoney = cpy.m_refillMoney;
		this.m_AllInCnt = cpy.m_AllInCnt;
		this.m_win = cpy.m_win;
		this.m_loss = cpy.m_loss;
		this.m_Level = cpy.m_Level;
		this.m_AddMoney = cpy.m_AddMoney;
		this.allin_year = cpy.allin_year;
		this.allin_month = cpy.allin_month;
		this.allin_day = cpy.allin_day;
		this.bikiniStep = cpy.bikiniStep;
	}

	public byte GetBikiniStep()					{	return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.bikiniStep );	}
	public void SetBikiniStep(byte value)		{	this.bikiniStep = ClbUtil.PackValueCipher(Applet.testValue, value );	}
}
