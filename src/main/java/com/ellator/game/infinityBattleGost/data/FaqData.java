package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.lib.ClbRms;

public class FaqData {
	public int order;
	public long questDate;
	public long ansDate;
	
	public String question;
	public String answer;
	
	public FaqData()
	{
		order = 0;
		questDate = 0;
		ansDate = 0;
		question = "";
		answer = "";
	}
	
	/** 저장 **/
	public void SaveData()
	{
		// The field order here must match LoadData exactly: int, long, long, then two
		// length-prefixed strings.
		ClbRms.writeInt( order );
		ClbRms.writeLong( questDate );
		ClbRms.writeLong( ansDate );
		
		byte temp[];
		
		// The length is written as one byte ahead of the bytes, and LoadData reads it back the
		// same way, so at most the first 255 bytes of each string are kept.
		temp = question.getBytes();
		ClbRms.writeByte( Math.min( temp.length, 255 ) );
		ClbRms.writeByteArray( temp, 0, Math.min( temp.length, 255 ));
		
		temp = answer.getBytes();
		ClbRms.writeByte( Math.min( temp.length, 255 ) );
		ClbRms.writeByteArray( temp, 0, Math.min( temp.length, 255 ));
	}
	/** 로드**/
	public void LoadData()
	{
		order = ClbRms.readInt();
		questDate = ClbRms.readLong();
		ansDate = ClbRms.readLong();

		// 질문
		int size = ClbRms.readByte();
		byte temp[] = new byte[size];
		ClbRms.readByteArray( temp, 0, size );
		question = new String( temp );
		
		// 답변
		size = ClbRms.readByte();
		temp = new byte[size];
		ClbRms.readByteArray( temp, 0, size );	
		answer = new String( temp );
	}
	
	/** 복제 **/
	public void Copy( FaqData other )
	{
		this.order = other.order;
		this.questDate = other.questDate;
		this.ansDate = other.ansDate;
		
		this.question = other.question;
		this.answer = other.answer;
	}
}
