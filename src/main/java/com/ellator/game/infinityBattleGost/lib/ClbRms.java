package com.ellator.game.infinityBattleGost.lib;

// Record-store file reading and writing (static).
public class ClbRms {

	public static void OpenWrite(String name) {
	}
	public static void CommitWrite() {
	}
	public static boolean OpenRead(String name) {
		return false;
	}
	public static void CloseRead() {
	}

	public static void writeByte(int v) {
	}
	public static void writeShort(int v) {
	}
	public static void writeInt(int v) {
	}
	public static void writeLong(long v) {
	}
	public static int readByte() {
		return 0;
	}
	public static int readShort() {
		return 0;
	}
	public static int readInt() {
		return 0;
	}
	public static long readLong() {
		return 0;
	}
	public static void writeByteArray(byte[] a, int off, int n) {
	}
	public static void readByteArray(byte[] a, int off, int n) {
	}
	public static void writeShortArray(short[] a, int off, int n) {
	}
	public static void readShortArray(short[] a, int off, int n) {
	}
	public static void writeLongArray(long[] a, int off, int n) {
	}
	public static void readLongArray(long[] a, int off, int n) {
	}
	public static boolean Delete(String name) {
		return false;
	}
}
