/*
 * Holds one user's account record: device type, version, registration, last login and last logout
 * times, a unique number, and four strings for id, nickname, push id and language. The numeric
 * fields are reached only through the Get/Set pairs, which pass values through ClbUtil with
 * Applet.testValue. SaveData writes the stored packed values directly and LoadData puts them back
 * unchanged, so decoding still happens in the getters. Both methods move the fields in the same
 * order, and each string goes out as a short length followed by its bytes.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

public class UserData
{
	// numeric fields are stored packed with ClbUtil.PackValueCipher
	private byte deviceType;
	private short version;
	private long regInitDate;// 初期登録TIME
	private long 	loginLast;// 最后的登录TIME
	private long logoutLast;// 退出最后的登录TIME
	private long uniqueNum;

	public String id;
	public String nickName;
	
	public String pushId;
	public String lang;	
	/**
	 * Goes through the setters so even the zero defaults are stored in packed form rather than as
	 * raw zeros.
	 */
	public void initialize()
	{
		SetDeviceType((byte)0);
		SetVersion((short)0);
		SetRegInitDate(0);
		SetLoginLast(0);
		SetLogoutLast(0);
		SetUniqueNum(0);
		
		id = "";
		nickName = "";
		pushId ="";
		lang = "";
	}
	/**
	 * Always returns 1; the field order here must match LoadData exactly, or every later read is
	 * misaligned.
	 */
	public int SaveData()
	{
		ClbRms.writeByte(deviceType);
		ClbRms.writeShort(version);
		ClbRms.writeLong(regInitDate);
		ClbRms.writeLong(loginLast);
		ClbRms.writeLong(logoutLast);
		ClbRms.writeLong(uniqueNum);
		
		byte []idData = id.getBytes(); 
		// getBytes here and new String in LoadData both use the platform default charset; an empty
		// string is written as length 0 with no bytes.
		ClbRms.writeShort((short)idData.length);
		ClbRms.writeByteArray(idData, 0, idData.length);
		
		byte []nickData = nickName.getBytes(); 
		ClbRms.writeShort((short)nickData.length);
		ClbRms.writeByteArray(nickData, 0, nickData.length);
		
		byte []pushIdData = pushId.getBytes(); 
		ClbRms.writeShort((short)pushIdData.length);
		ClbRms.writeByteArray(pushIdData, 0, pushIdData.length);
		
		byte []langData = lang.getBytes(); 
		ClbRms.writeShort((short)langData.length);
		ClbRms.writeByteArray(langData, 0, langData.length);
		
		return 1;
	}

	public int LoadData()
	{
		deviceType=(byte)ClbRms.readByte();
		version=(short)ClbRms.readShort();
		regInitDate=ClbRms.readLong();
		loginLast=ClbRms.readLong();
		logoutLast=ClbRms.readLong();
		uniqueNum=ClbRms.readLong();
		
		int size; 
		// Each length read sizes the array before its bytes are read, so a zero length yields an
		// empty string.
		size = ClbRms.readShort();
		byte []idData = new byte[size];
		ClbRms.readByteArray(idData, 0, idData.length);
		id = new String(idData); 
		
		size = ClbRms.readShort();
		byte []nickData = new byte[size];
		ClbRms.readByteArray(nickData, 0, nickData.length);
		nickName = new String(nickData); 
		
		size = ClbRms.readShort();
		byte []pushIdData = new byte[size];
		ClbRms.readByteArray(pushIdData, 0, pushIdData.length);
		pushId = new String(pushIdData); 
		
		size = ClbRms.readShort();
		byte []langData = new byte[size];
		ClbRms.readByteArray(langData, 0, langData.length);
		lang = new String(langData); 
		
		return 1;
	}

	/**
	 * Each getter undoes its setter using Applet.testValue as it stands at call time.
	 */
	public byte GetDeviceType() { return ClbUtil.GetUnpackValueCipher(Applet.testValue,deviceType); }
	public void SetDeviceType(byte dtype)  { deviceType=ClbUtil.PackValueCipher(Applet.testValue,dtype);}
	
	public short GetVersion() { return ClbUtil.GetUnpackValueCipher(Applet.testValue,version); }
	public void SetVersion(short ver){ version=ClbUtil.PackValueCipher(Applet.testValue,ver);}
	
	public long GetRegInitDate() { return ClbUtil.GetUnpackValueCipher(Applet.testValue,regInitDate); }
	public void SetRegInitDate(long time) { regInitDate=ClbUtil.PackValueCipher(Applet.testValue,time); }
	
	public long GetLoginLast() { return ClbUtil.GetUnpackValueCipher(Applet.testValue,loginLast); }
	
	public void SetLoginLast(long time) { loginLast=ClbUtil.PackValueCipher(Applet.testValue,time); }
	
	public long GetLogoutLast() { return ClbUtil.GetUnpackValueCipher(Applet.testValue,logoutLast); }
	
	public void SetLogoutLast(long time) { logoutLast=ClbUtil.PackValueCipher(Applet.testValue,time); }
	
	public long GetUniqueNum(){ return ClbUtil.GetUnpackValueCipher(Applet.testValue,uniqueNum); }
	
	public void SetUniqueNum(long uniq) { uniqueNum=ClbUtil.PackValueCipher(Applet.testValue,uniq); }
};
