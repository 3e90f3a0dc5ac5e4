/*
 * Keeps a list of up to 100 invite challenges, each an InviteData with a target step count and a
 * target score, plus a running total of cleared challenges. Counters and InviteData fields are
 * held in packed form through ClbUtil.PackValueCipher with Applet.testValue, and the getters
 * unpack them. The Add*InviteData methods append entries and Start runs Prepare on each entry to
 * settle it. SaveData and LoadData persist only the entries that are still pending. TouchSetting
 * sets up a scrolling drag area that TouchClick maps to a row index; a second tap on the same row
 * makes that row curInviteData.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.canvas.data.View_Works;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.game.gostop.EventQuest;
import com.ellator.game.infinityBattleGost.lib.ClbRms;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

public class InviteBox {

	/**
	 * Hard cap on list length; it sizes the inviteData array, and AddInviteData refuses a new
	 * entry once the count reaches it.
	 */
	public static final byte INVITE_LIST_MAXNUM = 100;
	public static int MATCH_MONEY = 10000000;

	/**
	 * Both counters hold packed values; use their getters and setters, except in SaveData and
	 * LoadData, which move the packed form as it is.
	 */
	private short inviteListCnt;
	private int clearTotalCnt;
	
	public int bGameOk;

	/**
	 * Only the first GetInviteListCnt() slots are in use; Start, SaveData, CheckValidListCnt and
	 * DeleteInviteData dereference each of them, so they must be non-null.
	 */
	public InviteData[] inviteData = new InviteData[INVITE_LIST_MAXNUM];

	public short GetInviteListCnt()
	{
		return  ClbUtil.GetUnpackValueCipher(Applet.testValue, inviteListCnt);
	}
	
	public void SetInviteListCnt(short a_value)
	{		
		inviteListCnt = ClbUtil.PackValueCipher(Applet.testValue, a_value);		
	}
	
	public void AddInviteListCnt(short a_value)
	{		
		SetInviteListCnt((short)(GetInviteListCnt() + a_value));		
	}	
	
	public int GetClearTotalCnt()
	{
		return  ClbUtil.GetUnpackValueCipher(Applet.testValue, clearTotalCnt);
	}
	
	public void SetClearTotalCnt(int a_value)
	{		
		clearTotalCnt = ClbUtil.PackValueCipher(Applet.testValue, a_value);				
	}	
	
	/**
	 * Every change also calls UpdateResult(WORKS_KIND_EVENT).
	 */
	public void AddClearTotalCnt(int a_value)
	{
		SetClearTotalCnt(GetClearTotalCnt() + a_value);				
		
		Applet.works.UpdateResult( View_Works.WORKS_KIND_EVENT );		
	}	
	
	
	/**
	 * TouchClick sets this to the tapped slot's own object, not a copy, so changes made through it
	 * change the list entry.
	 */
	public InviteData curInviteData = new InviteData();

	public int list_contents_height;
	public int list_start_y;

	public int store_list_pos_y;

	public int curSelect;

	/**
	 * Start allocates one null row per invite and Free drops the array; no rows are filled here.
	 */
	public String inviteStr[][];
	
	/**
	 * A non-static inner class, so each instance belongs to an InviteBox; every field is stored
	 * packed like the outer counters.
	 */
	public class InviteData{
		private byte kind;
		private byte level;
		private byte step;
		private int score;
		private byte challengeStep;
		private int challengeScore;
		private short defMoney;
		private short success; // 0 pending, 1 success, -1 failed
		private short charIndex;
		
		/**
		 * A fresh entry gets defMoney 1 and charIndex -1; Set later replaces defMoney but leaves
		 * charIndex at -1.
		 */
		public void init(){
			SetKind((byte) 0);
			SetLevel((byte) 0);
			SetStep( (byte)0);
			SetScore( 0);
			SetChallengeStep( (byte)0);
			SetChallengeScore( 0);
			SetDefMoney( (short)1);
			SetSuccess( (short)0 );
			SetCharIndex( (short)-1);
		}
		/**
		 * Calls init first so step, score, success and charIndex are reset; the int arguments are
		 * narrowed, so kind, level and challengeStep wrap above 127 and defMoney wraps above
		 * 32767.
		 */
		public void Set(int kind, int level, int challengeStep, int challengeScore, int defMoney){
			init();
			SetKind( (byte)kind );
			SetLevel( (byte)level);
			
			SetChallengeStep( (byte)challengeStep);
			SetChallengeScore( challengeScore );
			
			SetDefMoney( (short)defMoney);
		}
		/**
		 * Settles a pending entry. Reaching the target score wins even if the step limit is also
		 * reached: success becomes 1 and EventQuest.ApplyQuestSuccess receives the kind.
		 * Otherwise, using up the steps sets success to -1. An entry already at 1 or -1 is left
		 * alone, so it is not credited again.
		 */
		public void Prepare(){
			if( GetSuccess() == 0 ){
				if( GetScore() >= GetChallengeScore())
				{
					SetSuccess( (short)1);

					EventQuest.ApplyQuestSuccess( GetKind() );
				}else if( GetStep() >= GetChallengeStep() ){
					SetSuccess( (short)-1 );
				}
			}
		}
		
		/**
		 * Writes the packed fields without unpacking them, in a fixed order that LoadData must
		 * read back in the same order; always returns true.
		 */
		public boolean SaveData() 
		{
			ClbRms.writeByte(kind);
			ClbRms.writeByte(level);
			ClbRms.writeByte(step);
			ClbRms.writeInt(score);
			ClbRms.writeByte(challengeStep);
			ClbRms.writeInt(challengeScore);
			ClbRms.writeShort(defMoney);
			ClbRms.writeShort(success);
			ClbRms.writeShort(charIndex);

			return true;
		}

		/**
		 * Reads in SaveData's order straight into the packed fields, so no setter runs.
		 */
		public boolean LoadData() 
		{
			kind = (byte)ClbRms.readByte();
			level = (byte)ClbRms.readByte();
			step = (byte)ClbRms.readByte();
			score = ClbRms.readInt();
			challengeStep = (byte)ClbRms.readByte();
			challengeScore = ClbRms.readInt();
			defMoney = (short)ClbRms.readShort();
			success = (short)ClbRms.readShort();
			charIndex = (short)ClbRms.readShort();

			return true;
		}
		/**
		 * Copies the packed fields as they are, with no unpack or repack.
		 */
		public void Copy(InviteData src) {
			kind = src.kind;
			level = src.level;
			step = src.step;
			score = src.score;
			challengeStep = src.challengeStep;
			challengeScore = src.challengeScore;
			defMoney = src.defMoney;
			success = src.success;
			charIndex = src.charIndex;
		}
		
		/**
		 * Reports without changing state: 0 if already settled or still open, -1 when the step
		 * limit is reached, 1 when the score target is reached. It checks steps first, so with
		 * step 5 of 5 and score 900 of 800 it returns -1, while Prepare would mark success.
		 */
		public int CheckSuccess(){
			if( GetSuccess() != 0 ) return 0;
			if( GetStep() >= GetChallengeStep() ) return -1;
			if( GetScore() >= GetChallengeScore() ) return 1;
			return 0;
		}
		public byte GetKind() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, kind);
		}

		public void SetKind(byte a_value) {
			kind = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}

		public byte GetLevel() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, level);
		}

		public void SetLevel(byte a_value) {
			level = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public byte GetStep() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, step);
		}
		
		public void SetStep(byte a_value) {
			step = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public void AddStep(byte a_value) {
			SetStep((byte)(GetStep() + a_value) );
		}	
		
		public int GetScore() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, score);
		}
		
		public void SetScore(int a_value) {
			score = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public void AddScore(int a_value) {
			SetScore( GetScore() + a_value );
		}
		
		public byte GetChallengeStep() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, challengeStep);
		}

		public void SetChallengeStep(byte a_value) {
			challengeStep = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public int GetChallengeScore() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, challengeScore);
		}

		public void SetChallengeScore(int a_value) {
			challengeScore = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public short GetDefMoney() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, defMoney);
		}

		public void SetDefMoney(short a_value) {
			defMoney = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public short GetSuccess() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, success);
		}

		public void SetSuccess(short a_value) {
			success = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
		public short GetCharIndex() {
			return ClbUtil.GetUnpackValueCipher(Applet.testValue, charIndex);
		}

		public void SetCharIndex(short a_value) {
			charIndex = ClbUtil.PackValueCipher(Applet.testValue, a_value);
		}
		
	}
	/**
	 * Empties the list by zeroing both counters and nulling every slot; AddInviteData or LoadData
	 * must refill slots before Start touches them.
	 */
	public void ItemInitialize()
	{		
		SetInviteListCnt((short)0);
		SetClearTotalCnt(0);
		
		for(int i = 0; i < INVITE_LIST_MAXNUM; i++)
		{
			inviteData[i] = null;
		}
	}

	/**
	 * Resets view state only; the list and counters are kept.
	 */
	public void init(){
		bGameOk = 0;
		curSelect = -1;
		store_list_pos_y = 0;
	}
	/**
	 * Must run after the list is loaded, because Prepare is called on every slot below the count;
	 * settling finished entries here lets the next SaveData drop them.
	 */
	public void Start(){
		init();
		
		int max = GetInviteListCnt();
		inviteStr = new String[max][];

		for(int i = 0; i < max; i++ )
		{
			inviteData[i].Prepare();
		}
	}
	public void Free(){
		inviteStr=null;
	}
	/**
	 * Both the count written and the entries written are the pending ones only, so LoadData reads
	 * back a compacted list. Example: five entries with one success and one failure save as count
	 * 3 followed by three records.
	 */
	public boolean SaveData(){
		int realSize = ClbUtil.PackValueCipher(Applet.testValue, CheckValidListCnt());
		int max = GetInviteListCnt();

		ClbRms.writeShort(realSize);
		ClbRms.writeInt(clearTotalCnt);

		for(int i = 0; i < max; i++ )
		{
			if( inviteData[i].GetSuccess()==0  ){
				inviteData[i].SaveData();
			}
		}
		return true;
	}
	/**
	 * Stores the read values straight into the packed fields, matching SaveData, and creates any
	 * missing slot before calling InviteData.LoadData on it.
	 */
	public boolean LoadData(){
		inviteListCnt = (short)ClbRms.readShort();
		clearTotalCnt = ClbRms.readInt();

		int max = GetInviteListCnt();

		for(int i = 0; i < max; i++ )
		{
			if( inviteData[i] == null ) inviteData[i]=new InviteData();
			inviteData[i].LoadData();
		}

		return true;
	}
	/**
	 * Counts entries whose success is still 0; SaveData relies on this count matching the entries
	 * it writes.
	 */
	public int CheckValidListCnt(){
		int max = GetInviteListCnt();
		int check = 0;

		for(int i = 0; i < max; i++ )
		{
			if( inviteData[i].GetSuccess() == 0) check++;
		}
		return check;
	}
	public void TouchSetting(int touchX, int touchY)
	{
		// Registers the drag area at touchArea_count, but the lines below configure mTouchArea[0],
		// so this must be the first area registered.
		TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea(0,Graph.lcd_cw-335,Graph.lcd_ch-392,670,828,0,0,0,0);

		TouchScreen.dragTime = 50;
		// Rows beyond five scroll: with 8 invites, max is 3 and the drag range runs from -426 (3 ×
		// 142) up to 0.
		int max = GetInviteListCnt() - 5;
		if( max < 0 ) max = 0;

		list_contents_height = 142;
		list_start_y = Graph.lcd_ch-320;

		TouchScreen.mTouchArea[0].minmax_height.x = -(list_contents_height*max);
		TouchScreen.mTouchArea[0].minmax_height.y = 0;

		// Restores a stored scroll position once, then clears it so later calls do not apply it
		// again.
		if( store_list_pos_y != 0 )
		{
			TouchScreen.mTouchArea[0].touchDragMove.y = TouchScreen.mTouchArea[0].curDrag.y = store_list_pos_y;
			store_list_pos_y = 0;
		}
	}
	public boolean TouchClick(int touchX, int touchY)
	{
		
		//item
		if(TouchScreen.touchArea_value == 0)
		{
			// Maps the touch to a 142-pixel row, with the first row centred on list_start_y
			// shifted by the drag offset. Example: a touch 200 pixels below list_start_y - 71 +
			// curDrag.y gives 200 / 142 = 1, the second row.
			int selectIndex = (touchY-(list_start_y-(list_contents_height>>1)+TouchScreen.mTouchArea[0].curDrag.y))/list_contents_height;
			if(selectIndex >= 0 && selectIndex < GetInviteListCnt())
			{
				// A first tap selects the row and plays a sound; a second tap on the same row sets
				// curInviteData to that entry and returns true.
				if(curSelect == selectIndex){
					curInviteData = inviteData[curSelect];
					Applet.KeyPressReset();
					return true;

				}
				else
				{
					curSelect = selectIndex;
					Sound.SetEf(Rid.snd_btn_select, 0);
				}
			}
		}
		return false;
	}
	public int Update()
	{
		return 0;
	}
	
	/**
	 * Ignores code 0; otherwise plays snd_btn_out if key 17 is pressed, then clears pressed keys
	 * either way.
	 */
	public void InputKey(int i_keyCode)
	{
		if(i_keyCode == 0) return;
		
		if(Applet.KeyPressCheck(17))
		{
			Sound.SetEf(Rid.snd_btn_out, 0) ;
		}
		
		Applet.KeyPressReset();
	}
	////////////////////////////////////////////////////////////////////////////////////
	public boolean DeleteInviteData(int dIndex){
		// Shifts later entries down one slot by copying their contents, then saves with
		// Applet.SaveFile(13, 0, 0). Example: with 4 entries, deleting index 1 copies slot 2 into
		// 1 and slot 3 into 2; slot 3 keeps its object, a duplicate of slot 2 that now lies past
		// the count.
		if( dIndex < 0 || dIndex >= GetInviteListCnt() ) return false;
		
		AddInviteListCnt( (short)-1 );

		int i;
		int max = GetInviteListCnt();
		for( i = dIndex; i < max; i++){
			inviteData[i].Copy( inviteData[i+1] );
		}
		Applet.SaveFile(13, 0, 0);
		return true;
	}

	public boolean AddFreeInviteData()
	{
		// Uses a random kind bounded by EventQuest.EVT_QUEST_MAXNUM and a level of 30 plus
		// ClbUtil.Rand(70).
		return AddFreeInviteData( ClbUtil.Rand(EventQuest.EVT_QUEST_MAXNUM), 30 + ClbUtil.Rand(70) );
	}
	/**
	 * The kind indexes the EventQuest round and score tables, which supply the step and score
	 * targets; defMoney is fixed at 10.
	 */
	public boolean AddFreeInviteData(int kind, int level)
	{
		int defMoney = 10;

		InviteData addData = new InviteData();
		addData.Set(kind, level, EventQuest.eventQuest_round[kind], EventQuest.eventQuest_score[kind], defMoney );

		return AddInviteData( addData );
	}
	public boolean AddCommerceInviteData()
	{
		// Same as the free version, except the kind bound is EVT_QUEST_TOTAL_MAXNUM.
		int kind = ClbUtil.Rand(EventQuest.EVT_QUEST_TOTAL_MAXNUM);
		int level = 30 + ClbUtil.Rand(70);

		int defMoney = 10;

		InviteData addData = new InviteData();
		addData.Set(kind, level, EventQuest.eventQuest_round[kind], EventQuest.eventQuest_score[kind], defMoney );

		return AddInviteData( addData );
	}
	/**
	 * Puts the given object itself in the next free slot, not a copy, and then raises the count;
	 * returns false when the list is full.
	 */
	public boolean AddInviteData(InviteData src)
	{
		if( GetInviteListCnt() >= INVITE_LIST_MAXNUM ) return false;
		
		short invCnt = GetInviteListCnt();

		inviteData[invCnt] = src;
		
		AddInviteListCnt((short)1);

		return true;
	}
}
