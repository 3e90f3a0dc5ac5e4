package com.ellator.game.infinityBattleGost.lib;

// Sound channels, volumes and vibration (static).
public class ClbSound {
	public static void Init() {
	}

	public static float getVolume() {
		return 0;
	}
	public static void setVolume(int level) {
	}
	public static float getVolumeBgm() {
		return 0;
	}
	public static void setVolumeBgm(int level) {
	}
	public static void setVolumeVoice(int level) {
	}
	public static int getVibration() {
		return 0;
	}
	public static void setVibration(int on) {
	}
	public static void VibrationSet(int a, int b) {
	}
	public static int getPlayState(byte ch) {
		return 0;
	}
	public static int getLastSoundIndex(byte ch) {
		return 0;
	}
}
