package com.ellator.game.infinityBattleGost.lib;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.content.Context;

import com.ellator.game.infinityBattleGost.Applet;

/**
 * Record streams over the app's private files, big-endian. One file is written or read at a time:
 * OpenWrite ... CommitWrite, or OpenRead ... CloseRead. A write collects in memory and CommitWrite
 * replaces the file in one step. Reads past the end of a short (older) file give 0.
 */
public class ClbRms {

	static String writeName;
	static ByteArrayOutputStream writeBuf;
	static DataOutputStream out;
	static DataInputStream in;

	public static void OpenWrite(String name) {
		writeName = name;
		writeBuf = new ByteArrayOutputStream();
		out = new DataOutputStream(writeBuf);
	}

	/**
	 * Writes the record to a temporary file, then renames it over the old one.
	 */
	public static void CommitWrite() {
		String tmp = writeName + ".tmp";
		try {
			FileOutputStream fos = Applet.mainApp.openFileOutput(tmp, Context.MODE_PRIVATE);
			fos.write(writeBuf.toByteArray());
			fos.close();
			File dest = Applet.mainApp.getFileStreamPath(writeName);
			if (!Applet.mainApp.getFileStreamPath(tmp).renameTo(dest))
				throw new IOException("rename " + tmp);
		} catch (IOException e) {
			e.printStackTrace();
		}
		out = null;
		writeBuf = null;
	}

	/**
	 * Returns false when the file does not exist.
	 */
	public static boolean OpenRead(String name) {
		CloseRead();
		if (!Applet.mainApp.getFileStreamPath(name).exists())
			return false;
		try {
			in = new DataInputStream(new BufferedInputStream(Applet.mainApp.openFileInput(name)));
		} catch (IOException e) {
			return false;
		}
		return true;
	}
	public static void CloseRead() {
		try {
			if (in != null) in.close();
		} catch (IOException e) {
		}
		in = null;
	}

	public static boolean Delete(String name) {
		return Applet.mainApp.deleteFile(name);
	}

	public static void writeByte(int v) {
		try { out.writeByte(v); } catch (IOException e) { }
	}
	public static void writeShort(int v) {
		try { out.writeShort(v); } catch (IOException e) { }
	}
	public static void writeInt(int v) {
		try { out.writeInt(v); } catch (IOException e) { }
	}
	public static void writeLong(long v) {
		try { out.writeLong(v); } catch (IOException e) { }
	}

	// readByte and readShort give 0..255 and 0..65535: lengths read into an int stay positive,
	// and callers keeping a signed value cast to byte or short.
	public static int readByte() {
		try { return in.readUnsignedByte(); } catch (IOException e) { return 0; }
	}
	public static int readShort() {
		try { return in.readUnsignedShort(); } catch (IOException e) { return 0; }
	}
	public static int readInt() {
		try { return in.readInt(); } catch (IOException e) { return 0; }
	}
	public static long readLong() {
		try { return in.readLong(); } catch (IOException e) { return 0; }
	}

	public static void writeByteArray(byte[] a, int off, int n) {
		try { out.write(a, off, n); } catch (IOException e) { }
	}
	public static void readByteArray(byte[] a, int off, int n) {
		for (int i = off; i < off + n; i++) a[i] = (byte)readByte();
	}
	public static void writeShortArray(short[] a, int off, int n) {
		for (int i = off; i < off + n; i++) writeShort(a[i]);
	}
	public static void readShortArray(short[] a, int off, int n) {
		for (int i = off; i < off + n; i++) a[i] = (short)readShort();
	}
	public static void writeLongArray(long[] a, int off, int n) {
		for (int i = off; i < off + n; i++) writeLong(a[i]);
	}
	public static void readLongArray(long[] a, int off, int n) {
		for (int i = off; i < off + n; i++) a[i] = readLong();
	}
}
