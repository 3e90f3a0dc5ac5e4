package com.ellator.game.infinityBattleGost.data;

import java.nio.charset.StandardCharsets;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.lib.ClbRms;

/**
 * Gifts of the message box. Local gifts (rewards the game sends, e.g. works steps) are kept in
 * giftData and saved in file 10. Server gifts come with the gift list replies and stay on the
 * server until it accepts them, so they are not saved. giftListCnt and the entry fields are held
 * plain: GameGiftBox reads them directly.
 */
public class GiftBox {

	public static final int GIFT_LIST_MAXNUM = 100;

	public int giftListCnt;
	public GiftData[] giftData = new GiftData[GIFT_LIST_MAXNUM];

	public int giftServerCnt;
	public GiftData[] giftServer = new GiftData[GIFT_LIST_MAXNUM];

	public GiftBox()
	{
		for (int i = 0; i < GIFT_LIST_MAXNUM; i++)
		{
			giftData[i] = new GiftData();
			giftServer[i] = new GiftData();
		}
	}

	/**
	 * One gift: an M_Compensation (kind, index as its param, cnt as its value), where it came from
	 * (event indexes View_MessageBox.giftFromString, from is the sender) and, for a server gift,
	 * its seq and saveType (0 sent to all users, 1 to this one). An empty slot has kind -1.
	 */
	public static class GiftData {

		public byte kind;
		public byte index;
		public int cnt;
		public byte event;
		public int seq;
		public byte saveType;
		public String from;

		public GiftData()
		{
			init();
		}
		public void init()
		{
			Set(-1, 0, 0, 0, -1, 0, "");
		}
		public void Set(int kind, int index, int cnt, int event, int seq, int saveType, String from)
		{
			this.kind = (byte)kind;
			this.index = (byte)index;
			this.cnt = cnt;
			this.event = (byte)event;
			this.seq = seq;
			this.saveType = (byte)saveType;
			this.from = (from == null) ? "" : from;
		}
		public boolean SaveData()
		{
			ClbRms.writeByte(kind);
			ClbRms.writeByte(index);
			ClbRms.writeInt(cnt);
			ClbRms.writeByte(event);
			ClbRms.writeInt(seq);
			ClbRms.writeByte(saveType);
			byte[] convert = from.getBytes(StandardCharsets.UTF_8);
			ClbRms.writeShort(convert.length);
			ClbRms.writeByteArray(convert, 0, convert.length);
			return true;
		}
		public boolean LoadData()
		{
			kind = (byte)ClbRms.readByte();
			index = (byte)ClbRms.readByte();
			cnt = ClbRms.readInt();
			event = (byte)ClbRms.readByte();
			seq = ClbRms.readInt();
			saveType = (byte)ClbRms.readByte();
			byte[] convert = new byte[ClbRms.readShort()];
			ClbRms.readByteArray(convert, 0, convert.length);
			from = new String(convert, StandardCharsets.UTF_8);
			return true;
		}
		public void Copy(GiftData src)
		{
			Set(src.kind, src.index, src.cnt, src.event, src.seq, src.saveType, src.from);
		}
	}

	public int GetListCnt()
	{
		return giftListCnt;
	}
	public int GetListServerCnt()
	{
		return giftServerCnt;
	}

	/**
	 * Puts a local gift in slot; a slot past the end leaves empty slots that RefreshOrder closes.
	 */
	public void AddGift(int slot, int kind, int value, int event, String from)
	{
		if (slot < 0 || slot >= GIFT_LIST_MAXNUM) return;
		giftData[slot].Set(kind, 0, value, event, -1, 0, from);
		if (slot >= giftListCnt) giftListCnt = slot + 1;
	}
	public void RefreshOrder()
	{
		giftListCnt = Compact(giftData, giftListCnt);
	}

	/**
	 * Every gift list reply lists all gifts not yet accepted, so a seq already in the list is not
	 * added again.
	 */
	public void AddGiftServer(int slot, int type, int subItem, int value, int event, int seq, int saveType, String sendId)
	{
		if (slot < 0 || slot >= GIFT_LIST_MAXNUM || FindServerGift(seq) >= 0) return;
		giftServer[slot].Set(type, subItem, value, event, seq, saveType, sendId);
		if (slot >= giftServerCnt) giftServerCnt = slot + 1;
	}
	public void AddGiftServer(int slot, int type, int value, int event, int seq, int saveType, String sendId)
	{
		AddGiftServer(slot, type, 0, value, event, seq, saveType, sendId);
	}
	public void RefreshOrderServer()
	{
		giftServerCnt = Compact(giftServer, giftServerCnt);
	}

	/**
	 * Takes local gift i: applied through M_Compensation, then removed and file 10 saved.
	 */
	public boolean ApplyGift(int i)
	{
		if (i < 0 || i >= giftListCnt) return false;
		Applet.tempCompensation.Set(giftData[i].kind, giftData[i].index, giftData[i].cnt);
		Applet.tempCompensation.Apply();
		giftData[i].init();
		RefreshOrder();
		Applet.SaveFile(10, 0, 0);
		return true;
	}

	/**
	 * Called once the server has accepted gift seq. Applies it and removes it, so a second call
	 * with the same seq finds nothing.
	 */
	public void ApplyServerGiftBySeq(int seq)
	{
		int i = FindServerGift(seq);
		if (i < 0) return;
		// Own M_Compensation: the reply arrives on the network thread.
		M_Compensation comp = new M_Compensation();
		comp.Set(giftServer[i].kind, giftServer[i].index, giftServer[i].cnt);
		giftServer[i].init();
		RefreshOrderServer();
		comp.Apply();
	}

	int FindServerGift(int seq)
	{
		for (int i = 0; i < giftServerCnt; i++)
		{
			if (giftServer[i].kind >= 0 && giftServer[i].seq == seq) return i;
		}
		return -1;
	}

	// Moves the filled slots to the front in their order and returns their count.
	static int Compact(GiftData[] list, int cnt)
	{
		int n = 0;
		for (int i = 0; i < cnt; i++)
		{
			if (list[i].kind < 0) continue;
			if (n != i)
			{
				list[n].Copy(list[i]);
				list[i].init();
			}
			n++;
		}
		return n;
	}

	public boolean SaveData()
	{
		ClbRms.writeShort(giftListCnt);
		for (int i = 0; i < giftListCnt; i++)
		{
			giftData[i].SaveData();
		}
		return true;
	}
	public boolean LoadData()
	{
		giftListCnt = ClbRms.readShort();
		for (int i = 0; i < giftListCnt; i++)
		{
			giftData[i].LoadData();
		}
		return true;
	}
}
