/*
 * Keeps a ranking table of up to 30 slots, each a score and an id, plus the player's own order,
 * score and an update time. SaveData and LoadData go through ClbRms in one fixed order: count
 * byte, scores, my_order, my_score, update_time, then each id as a length byte and its bytes. A
 * change to either method must be mirrored in the other.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

public class RankStage {
	public static final byte PERSON_MAXNUMBER = 30;
	
	/**
	 * Count of filled slots; only the first personCnt scores and ids are saved and loaded.
	 */
	public byte personCnt;
	public long []rank_score=new long[PERSON_MAXNUMBER];
	public String []rank_id=new String[PERSON_MAXNUMBER];
	public int my_order;
	public long my_score;
	public long update_time;
	
	public void init()
	{
		personCnt=0;
		ClbUtil.memset(rank_score, 0L, 0, rank_score.length);
		for(int i=0; i<PERSON_MAXNUMBER; i++)
			rank_id[i] = "";
		my_order=0;
		my_score=0;
		update_time=0;
	}
	
	public void SaveData(int realCnt)
	{
		int i;
		// A realCnt outside 1 to 30 keeps the current count, so SaveData(0) writes whatever
		// personCnt already holds.
		if(realCnt > 0 && realCnt <= PERSON_MAXNUMBER)
			personCnt=(byte)realCnt;
		
		ClbRms.writeByte(personCnt);
		ClbRms.writeLongArray(rank_score, 0, personCnt);
		ClbRms.writeInt(my_order);
		ClbRms.writeLong(my_score);
		ClbRms.writeLong(update_time);
		
		for(i=0; i<personCnt; i++) {
			byte []convert = rank_id[i].getBytes();
			// one length byte: at most the first 255 bytes are kept, as LoadData reads them
			ClbRms.writeByte(Math.min(convert.length, 255));
			ClbRms.writeByteArray(convert, 0, Math.min(convert.length, 255));
		}
	}

	public void LoadData()
	{
		int i;
		personCnt=(byte)ClbRms.readByte();
		ClbRms.readLongArray(rank_score, 0, personCnt);
		my_order=ClbRms.readInt();
		my_score=ClbRms.readLong();
		update_time=ClbRms.readLong();
		
		for(i=0; i<personCnt; i++) {
			int size = ClbRms.readByte();
			byte []convert = new byte[size];
			ClbRms.readByteArray(convert, 0, convert.length);
			rank_id[i] = new String(convert);
		}
	}
	
	public void Copy(RankStage ref)
	{
		personCnt=ref.personCnt;
		// All 30 slots are copied, not just personCnt of them, and the ids share the same String
		// objects.
		ClbUtil.memcpy(ref.rank_score, 0, rank_score, 0, PERSON_MAXNUMBER);
		for(int i=0; i<PERSON_MAXNUMBER; i++)
			rank_id[i]=ref.rank_id[i];
		
		my_order=ref.my_order;
		my_score=ref.my_score;
		update_time=ref.update_time;
	}
};
