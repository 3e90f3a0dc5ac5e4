/*
 * Money, all-in count and refill money are kept packed: each setter packs the plain value with
 * ClbUtil.PackValueCipher and Applet.testValue, and each getter unpacks it the same way.
 * Subclasses supply setup, saving, loading and copying.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

public abstract class GameCharInfo
{
	/**
	 * Holds the packed balance, not the plain amount, so read it through GetMoneyCount.
	 */
	protected long		m_money;
	public long			m_AddMoney;
	public short		m_Level;
    protected short	    m_AllInCnt;   
	protected long	    m_refillMoney;
	public int			m_win;
	public int			m_loss;
	public boolean HasMoney(){
		return GetMoneyCount( ) > 0;
	}
	
	public long GetMoneyCount(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, m_money);
	}
	
	public void SetMoneyCount( long value ){
		m_money = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public boolean AddMoney( long value ){
		long result = GetMoneyCount( ) + value;
		// A non-negative add that wraps past Long.MAX_VALUE returns true without storing anything.
		if(value >= 0 && result < 0 ) return true;

		// Clamps to 0..7999999999999999999; for example, a balance of 100 plus -150 gives -50,
		// which is stored as 0, so AddMoney returns false.
		if(result > 7999999999999999999L){			
			result = 7999999999999999999L;
		}else if(result <= 0){
			result = 0;
		}
		
		SetMoneyCount(result);
		
		return result > 0;
	}
		
	//계산용  
	public short GetAllinCnt(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, m_AllInCnt);
	}

	
	public void SetAllinCnt( short value ){
		this.m_AllInCnt = ClbUtil.PackValueCipher(Applet.testValue, value);
	}

	public void AddAllinCnt( int added){
		// The sum is cast to short, so it wraps past 32767.
		this.SetAllinCnt( (short) (this.GetAllinCnt( ) + added));
	}
		
	
	public long GetRefillMoneyCount(){
		return ClbUtil.GetUnpackValueCipher(Applet.testValue, m_refillMoney);
	}
	
	public void SetRefillMoneyCount( long value ){
		m_refillMoney = ClbUtil.PackValueCipher(Applet.testValue, value);
	}
	
	public abstract void Set(int index, int index2, int type, long initMoney);
	public abstract void Init( long initMoney, boolean forceSuccess );
	public abstract void Initialize();
	abstract public int  SaveData();
	abstract public int  LoadData();
	abstract public void copy( GameCharInfo info );
}
