package com.ellator.game.infinityBattleGost.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ClbUtilTest {

	static final int KEY = 0x5A3C91E7;

	@Test
	public void cipherRoundTripsAndItsWidthsAgree() {
		long[] values = { 0, 1, -1, 300, -12345, 70000, Integer.MIN_VALUE, 0x123456789ABCL };
		for (long v : values) {
			assertEquals(v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, v)));
			assertEquals((int) v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, (int) v)));
			assertEquals((short) v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, (short) v)));
			assertEquals((byte) v, ClbUtil.GetUnpackValueCipher(KEY, ClbUtil.PackValueCipher(KEY, (byte) v)));
			// each narrow form is the wider one truncated
			assertEquals((int) ClbUtil.PackValueCipher(KEY, v), ClbUtil.PackValueCipher(KEY, (int) v));
			assertEquals((short) ClbUtil.PackValueCipher(KEY, (int) v), ClbUtil.PackValueCipher(KEY, (short) v));
			assertEquals((byte) ClbUtil.PackValueCipher(KEY, (int) v), ClbUtil.PackValueCipher(KEY, (byte) v));
		}
		assertNotEquals(7, ClbUtil.PackValueCipher(KEY, 7));
		// InviteBox: packs a count with the int form, writes it as a short, unpacks with the short form
		int packed = ClbUtil.PackValueCipher(KEY, 12);
		short stored = (short) packed;
		assertEquals(12, ClbUtil.GetUnpackValueCipher(KEY, stored));
		// the array forms pack in place
		short[] a = new short[3];
		ClbUtil.PackCipherShortArrayMemset(KEY, a, 5, 0, 3);
		ClbUtil.SetPackCipherByShortArrayIndex(KEY, a, 1, (short) -2);
		assertEquals(5, ClbUtil.GetUnpackCipherByShortArrayIndex(KEY, a, 0));
		assertEquals(-2, ClbUtil.GetUnpackCipherByShortArrayIndex(KEY, a, 1));
	}

	@Test
	public void shuffleDealsEveryCardOnce() {
		byte[] deck = new byte[52];
		ClbUtil.MixArray_Byte(deck, 0, 50);
		ClbUtil.MixArray_Byte_NoInit(deck, 0, 50, 2);
		boolean[] seen = new boolean[50];
		for (int i = 0; i < 50; i++) {
			assertEquals(false, seen[deck[i]]);
			seen[deck[i]] = true;
		}
		assertEquals(0, deck[50]);
	}

	@Test
	public void memcpyShiftsOverlappingResults() {
		// Game_Gostop moves the last results one slot on before writing the newest into slot 0
		int[] result = { 10, 20, 30 };
		ClbUtil.memcpy(result, 0, result, 1, 2);
		assertArrayEquals(new int[] { 10, 10, 20 }, result);
	}

	@Test
	public void randomRangesNeverThrow() {
		assertEquals(0, ClbUtil.Rand(0));
		assertEquals(0, ClbUtil.Rand(-3));
		assertEquals(5, ClbUtil.Rand_2(5, 5));
		assertEquals(5, ClbUtil.Rand_2(5, 2));
		for (int i = 0; i < 100; i++) {
			int r = ClbUtil.Rand_2(1, 4);
			assertEquals(true, r >= 1 && r < 4);
		}
	}
}
