package com.ellator.game.infinityBattleGost.cdata;

// Game sound ids over ClbSound (static).
public class Sound {

	public static void SetEf(int id) {
	}
	public static void SetEf(int id, int ch) {
	}
	public static void SetBufEf_array(int[] ids, int count, int ch) {
	}
	public static void play(int id, int a, boolean loop, int ch) {
	}
	public static void SetSound(int id, int a, boolean loop, int ch) {
	}
	public static int getCurPlayingIndex(int ch) {
		return 0;
	}
	public static int getVibration() {
		return 0;
	}
	public static void VibrationSet(int a, int b) {
	}
}
