package com.ellator.game.infinityBattleGost.lib;

import java.io.IOException;
import java.util.Arrays;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.ellator.game.infinityBattleGost.Applet;

/**
 * Sound channels over one SoundPool, volumes and vibration (static). Channels 0..15 play effects
 * and voices, a new sound cutting the one before on its channel; channel 16 is the music and
 * loops. Every sound id plays the one placeholder sample, assets/sound/sound.wav.
 */
public class ClbSound {

	public static final int CHANNEL_MAX = 17;
	public static final int CHANNEL_BGM = 16;
	// volume levels run 0..LEVEL_MAX
	public static final int LEVEL_MAX = 5;
	// play time of one sound: the placeholder sample's length
	static final int CLIP_MS = 600;

	static SoundPool pool;
	// the placeholder sample, opened once and kept for every later Init
	static AssetFileDescriptor sampleFd;
	static int sampleId;
	static Handler handler;

	static float volume = 1, volumeBgm = 1, volumeVoice = 1;
	static int vibration = 1;

	static int[] streamId = new int[CHANNEL_MAX];
	// last id started on each channel, -1 for none
	static int[] lastIndex = new int[CHANNEL_MAX];
	// uptime at which each channel's sound ends; a looping sound never ends
	static long[] endTime = new long[CHANNEL_MAX];
	// ids still waiting on each channel, and the next one's position
	static int[][] queue = new int[CHANNEL_MAX][];
	static int[] queuePos = new int[CHANNEL_MAX];

	static {
		Arrays.fill(lastIndex, -1);
	}

	// (Re)starts the pool with every channel silent.
	public static void Init() {
		if (pool != null)
			pool.release();
		Arrays.fill(streamId, 0);
		Arrays.fill(endTime, 0);
		Arrays.fill(queue, null);
		pool = new SoundPool.Builder().setMaxStreams(CHANNEL_MAX)
			.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
		try {
			if (sampleFd == null)
				sampleFd = Applet.mainApp.getAssets().openFd("sound/sound.wav");
			sampleId = pool.load(sampleFd, 1);
		} catch (IOException e) {
			sampleId = 0;
		}
		handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Plays sound id on channel ch, cutting what played or waited there.
	 */
	public static void Play(int id, int ch, boolean loop) {
		if (pool == null) return;
		queue[ch] = null;
		Start(id, ch, loop);
	}

	/**
	 * Plays the first count ids on channel ch one after another.
	 */
	public static void PlayList(int[] ids, int count, int ch) {
		if (pool == null) return;
		queue[ch] = null;
		if (count <= 0) return;
		queue[ch] = Arrays.copyOf(ids, count);
		queuePos[ch] = 0;
		Next(ch, queue[ch]);
	}

	// Starts the next id of list, unless a newer sound has taken the channel.
	static void Next(final int ch, final int[] list) {
		if (queue[ch] != list) return;
		Start(list[queuePos[ch]++], ch, false);
		if (queuePos[ch] < list.length)
			handler.postDelayed(() -> Next(ch, list), CLIP_MS);
		else
			queue[ch] = null;
	}

	// Ids from 200 are voices (Rid voc_*).
	static void Start(int id, int ch, boolean loop) {
		if (streamId[ch] != 0)
			pool.stop(streamId[ch]);
		float v = ch == CHANNEL_BGM ? volumeBgm : id >= 200 ? volumeVoice : volume;
		streamId[ch] = pool.play(sampleId, v, v, 1, loop ? -1 : 0, 1f);
		lastIndex[ch] = id;
		endTime[ch] = loop ? Long.MAX_VALUE : SystemClock.uptimeMillis() + CLIP_MS;
	}

	public static float getVolume() {
		return volume;
	}
	public static void setVolume(int level) {
		volume = (float)level / LEVEL_MAX;
	}
	public static float getVolumeBgm() {
		return volumeBgm;
	}
	public static void setVolumeBgm(int level) {
		volumeBgm = (float)level / LEVEL_MAX;
		if (pool != null && streamId[CHANNEL_BGM] != 0)
			pool.setVolume(streamId[CHANNEL_BGM], volumeBgm, volumeBgm);
	}
	public static void setVolumeVoice(int level) {
		volumeVoice = (float)level / LEVEL_MAX;
	}

	public static int getVibration() {
		return vibration;
	}
	public static void setVibration(int on) {
		vibration = on;
	}

	/**
	 * Vibrates for ms milliseconds at strength level (1..255), when vibration is on.
	 */
	public static void VibrationSet(int level, int ms) {
		if (vibration == 0) return;
		Vibrator v = (Vibrator)Applet.mainApp.getSystemService(Context.VIBRATOR_SERVICE);
		if (v == null) return;
		if (Build.VERSION.SDK_INT >= 26)
			v.vibrate(VibrationEffect.createOneShot(ms, level));
		else
			v.vibrate(ms);
	}

	/**
	 * 1 while a sound plays on channel ch, else 0.
	 */
	public static int getPlayState(byte ch) {
		return SystemClock.uptimeMillis() < endTime[ch] ? 1 : 0;
	}
	public static int getLastSoundIndex(byte ch) {
		return lastIndex[ch];
	}
}
