package com.ellator.game.infinityBattleGost.lib;

// Static utilities: random, arrays, time, paths and value ciphers.
public class ClbUtil {

	public static int Rand(int n) {
		return 0;
	}
	public static int Rand_2(int a, int b) {
		return 0;
	}
	public static void SystemGC() {
	}
	public static long CurrentTimeMs() {
		return 0;
	}
	public static int GetCurrentDayTime(int field) {
		return 0;
	}
	public static String DirectoryCombine(String a, String b) {
		return "";
	}
	public static String DirectoryCombine_FullPath(String path) {
		return "";
	}
	public static int GetDoubleCnt(int n, int base) {
		return 0;
	}
	public static int GetDoubleXXCnt(int n, int mul, int base) {
		return 0;
	}
	public static boolean CollisionRectPoint(int x, int y, int w, int h, int px, int py, int ah, int av) {
		return false;
	}
	public static void MixArray_Byte(byte[] a, int off, int n) {
	}
	public static void MixArray_Byte_NoInit(byte[] a, int off, int n, int passes) {
	}
	public static void memcpy(byte[] src, int srcOff, byte[] dst, int dstOff, int n) {
	}
	public static void memcpy(int[] src, int srcOff, int[] dst, int dstOff, int n) {
	}
	public static void memcpy(long[] src, int srcOff, long[] dst, int dstOff, int n) {
	}
	public static void memset(byte[] a, int v, int off, int n) {
	}
	public static void memset(int[] a, int v, int off, int n) {
	}
	public static void memset(long[] a, long v, int off, int n) {
	}
	public static byte PackValueCipher(int key, byte v) {
		return 0;
	}
	public static short PackValueCipher(int key, short v) {
		return 0;
	}
	public static int PackValueCipher(int key, int v) {
		return 0;
	}
	public static long PackValueCipher(int key, long v) {
		return 0;
	}
	public static byte GetUnpackValueCipher(int key, byte v) {
		return 0;
	}
	public static short GetUnpackValueCipher(int key, short v) {
		return 0;
	}
	public static int GetUnpackValueCipher(int key, int v) {
		return 0;
	}
	public static long GetUnpackValueCipher(int key, long v) {
		return 0;
	}
	public static byte GetUnpackCipherByArrayIndex(int key, byte[] a, int i) {
		return 0;
	}
	public static void SetPackCipherByArrayIndex(int key, byte[] a, int i, byte v) {
	}
	public static short GetUnpackCipherByShortArrayIndex(int key, short[] a, int i) {
		return 0;
	}
	public static void SetPackCipherByShortArrayIndex(int key, short[] a, int i, short v) {
	}
	public static long GetUnpackCipherByLongArrayIndex(int key, long[] a, int i) {
		return 0;
	}
	public static void SetPackCipherByLongArrayIndex(int key, long[] a, int i, long v) {
	}
	public static void PackCipherArrayMemset(int key, byte[] a, int v, int off, int n) {
	}
	public static void PackCipherShortArrayMemset(int key, short[] a, int v, int off, int n) {
	}
	public static void PackCipherIntArrayMemset(int key, int[] a, int v, int off, int n) {
	}
	public static void PackCipherLongArrayMemset(int key, long[] a, long v, int off, int n) {
	}
}
