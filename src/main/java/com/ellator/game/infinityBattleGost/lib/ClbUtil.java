package com.ellator.game.infinityBattleGost.lib;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

// Static utilities: random, arrays, time, paths and value ciphers.
// The cipher XORs a value with the key, so each width is its own inverse and the byte, short and
// int forms are the long form truncated.
public class ClbUtil {

	static final Random random = new Random();

	/** 0..n-1; 0 when n <= 0. */
	public static int Rand(int n) {
		return n <= 0 ? 0 : random.nextInt(n);
	}
	/** a..b-1; a when the range is empty. */
	public static int Rand_2(int a, int b) {
		return b <= a ? a : a + random.nextInt(b - a);
	}
	public static void SystemGC() {
		System.gc();
	}
	public static long CurrentTimeMs() {
		return System.currentTimeMillis();
	}
	/** field 0 year, 1 month (1..12), 2 day, 3 hour, 4 minute, 5 second. */
	public static int GetCurrentDayTime(int field) {
		Calendar c = Calendar.getInstance();
		switch (field) {
		case 0: return c.get(Calendar.YEAR);
		case 1: return c.get(Calendar.MONTH) + 1;
		case 2: return c.get(Calendar.DAY_OF_MONTH);
		case 3: return c.get(Calendar.HOUR_OF_DAY);
		case 4: return c.get(Calendar.MINUTE);
		default: return c.get(Calendar.SECOND);
		}
	}
	public static String DirectoryCombine(String a, String b) {
		if (a.length() == 0)
			return b;
		if (b.length() == 0)
			return a;
		return a.endsWith("/") ? a + b : a + "/" + b;
	}
	/** Asset path of rel (the assets have no root prefix). */
	public static String DirectoryCombine_FullPath(String path) {
		return path;
	}
	/** base * 2^n (base for n <= 0). */
	public static int GetDoubleCnt(int n, int base) {
		return n <= 0 ? base : base << n;
	}
	/** base * mul^n (base for n <= 0). */
	public static int GetDoubleXXCnt(int n, int mul, int base) {
		for (; n > 0; n--)
			base *= mul;
		return base;
	}
	/** Is (px,py) inside the w x h box anchored at (x,y)? */
	public static boolean CollisionRectPoint(int x, int y, int w, int h, int px, int py, int ah, int av) {
		x -= Graph.Anchor(ah, w);
		y -= Graph.Anchor(av, h);
		return px >= x && px < x + w && py >= y && py < y + h;
	}
	/** a[off+i] = i for i < n, then shuffled. */
	public static void MixArray_Byte(byte[] a, int off, int n) {
		for (int i = 0; i < n; i++)
			a[off + i] = (byte) i;
		MixArray_Byte_NoInit(a, off, n, 1);
	}
	/** Shuffles a[off..off+n) passes times. */
	public static void MixArray_Byte_NoInit(byte[] a, int off, int n, int passes) {
		for (; passes > 0; passes--) {
			for (int i = n - 1; i > 0; i--) {
				int j = random.nextInt(i + 1);
				byte t = a[off + i];
				a[off + i] = a[off + j];
				a[off + j] = t;
			}
		}
	}
	// source first; the ranges may overlap
	public static void memcpy(byte[] src, int srcOff, byte[] dst, int dstOff, int n) {
		System.arraycopy(src, srcOff, dst, dstOff, n);
	}
	public static void memcpy(int[] src, int srcOff, int[] dst, int dstOff, int n) {
		System.arraycopy(src, srcOff, dst, dstOff, n);
	}
	public static void memcpy(long[] src, int srcOff, long[] dst, int dstOff, int n) {
		System.arraycopy(src, srcOff, dst, dstOff, n);
	}
	public static void memset(byte[] a, int v, int off, int n) {
		Arrays.fill(a, off, off + n, (byte) v);
	}
	public static void memset(int[] a, int v, int off, int n) {
		Arrays.fill(a, off, off + n, v);
	}
	public static void memset(long[] a, long v, int off, int n) {
		Arrays.fill(a, off, off + n, v);
	}

	public static byte PackValueCipher(int key, byte v) {
		return (byte) (v ^ key);
	}
	public static short PackValueCipher(int key, short v) {
		return (short) (v ^ key);
	}
	public static int PackValueCipher(int key, int v) {
		return v ^ key;
	}
	public static long PackValueCipher(int key, long v) {
		return v ^ key;
	}
	public static byte GetUnpackValueCipher(int key, byte v) {
		return (byte) (v ^ key);
	}
	public static short GetUnpackValueCipher(int key, short v) {
		return (short) (v ^ key);
	}
	public static int GetUnpackValueCipher(int key, int v) {
		return v ^ key;
	}
	public static long GetUnpackValueCipher(int key, long v) {
		return v ^ key;
	}
	public static byte GetUnpackCipherByArrayIndex(int key, byte[] a, int i) {
		return GetUnpackValueCipher(key, a[i]);
	}
	public static void SetPackCipherByArrayIndex(int key, byte[] a, int i, byte v) {
		a[i] = PackValueCipher(key, v);
	}
	public static short GetUnpackCipherByShortArrayIndex(int key, short[] a, int i) {
		return GetUnpackValueCipher(key, a[i]);
	}
	public static void SetPackCipherByShortArrayIndex(int key, short[] a, int i, short v) {
		a[i] = PackValueCipher(key, v);
	}
	public static long GetUnpackCipherByLongArrayIndex(int key, long[] a, int i) {
		return GetUnpackValueCipher(key, a[i]);
	}
	public static void SetPackCipherByLongArrayIndex(int key, long[] a, int i, long v) {
		a[i] = PackValueCipher(key, v);
	}
	public static void PackCipherArrayMemset(int key, byte[] a, int v, int off, int n) {
		memset(a, PackValueCipher(key, (byte) v), off, n);
	}
	public static void PackCipherShortArrayMemset(int key, short[] a, int v, int off, int n) {
		Arrays.fill(a, off, off + n, PackValueCipher(key, (short) v));
	}
	public static void PackCipherIntArrayMemset(int key, int[] a, int v, int off, int n) {
		memset(a, PackValueCipher(key, v), off, n);
	}
	public static void PackCipherLongArrayMemset(int key, long[] a, long v, int off, int n) {
		memset(a, PackValueCipher(key, v), off, n);
	}
}
