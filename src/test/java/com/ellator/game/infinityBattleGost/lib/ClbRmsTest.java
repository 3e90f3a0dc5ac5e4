package com.ellator.game.infinityBattleGost.lib;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.mainActivity;

@RunWith(RobolectricTestRunner.class)
public class ClbRmsTest {

	@Test
	public void recordWrittenReplacesTheOldOneAndReadsBack() {
		Applet.mainApp = Robolectric.buildActivity(mainActivity.class).get();
		ClbRms.OpenWrite("test.sav");
		ClbRms.writeLong(99);
		ClbRms.CommitWrite();

		byte[] name = "player".getBytes();
		ClbRms.OpenWrite("test.sav");
		ClbRms.writeByte(200);
		ClbRms.writeByte(-3);
		ClbRms.writeShort(-2);
		ClbRms.writeInt(-123456);
		ClbRms.writeLong(1L << 40);
		ClbRms.writeShort(name.length);
		ClbRms.writeByteArray(name, 0, name.length);
		ClbRms.writeShortArray(new short[] { 1, -1, 300 }, 0, 3);
		ClbRms.writeLongArray(new long[] { 5, -6 }, 0, 2);
		ClbRms.CommitWrite();

		assertTrue(ClbRms.OpenRead("test.sav"));
		// a stake of 200 read into an int (Game_Gostop.LoadFile) stays 200; a cast keeps the sign
		assertEquals(200, ClbRms.readByte());
		assertEquals(-3, (byte)ClbRms.readByte());
		assertEquals(-2, (short)ClbRms.readShort());
		assertEquals(-123456, ClbRms.readInt());
		assertEquals(1L << 40, ClbRms.readLong());
		byte[] back = new byte[ClbRms.readShort()];
		ClbRms.readByteArray(back, 0, back.length);
		assertEquals("player", new String(back));
		short[] s = new short[3];
		ClbRms.readShortArray(s, 0, 3);
		assertArrayEquals(new short[] { 1, -1, 300 }, s);
		long[] l = new long[2];
		ClbRms.readLongArray(l, 0, 2);
		assertArrayEquals(new long[] { 5, -6 }, l);
		// fields a newer version added read as 0 from this file
		assertEquals(0, ClbRms.readInt());
		assertEquals(0L, ClbRms.readLong());
		ClbRms.CloseRead();

		assertTrue(ClbRms.Delete("test.sav"));
		assertFalse(ClbRms.OpenRead("test.sav"));
	}
}
