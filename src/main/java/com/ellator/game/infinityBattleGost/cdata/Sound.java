package com.ellator.game.infinityBattleGost.cdata;

import com.ellator.game.infinityBattleGost.lib.ClbSound;

/**
 * Game sound ids over ClbSound (static): effects 0..52 and voices 200..1807 on channels 0..15,
 * music 53..55 on channel 16. The a argument of play/SetSound is always 0 and unused.
 */
public class Sound {

	public static void SetEf(int id) {
		ClbSound.Play(id, 0, false);
	}
	public static void SetEf(int id, int ch) {
		ClbSound.Play(id, ch, false);
	}
	public static void SetBufEf_array(int[] ids, int count, int ch) {
		ClbSound.PlayList(ids, count, ch);
	}
	public static void play(int id, int a, boolean loop, int ch) {
		ClbSound.Play(id, ch, loop);
	}
	public static void SetSound(int id, int a, boolean loop, int ch) {
		ClbSound.Play(id, ch, loop);
	}
	/**
	 * The id playing on channel ch, -1 when none.
	 */
	public static int getCurPlayingIndex(int ch) {
		return ClbSound.getPlayState((byte)ch) != 0 ? ClbSound.getLastSoundIndex((byte)ch) : -1;
	}
	public static int getVibration() {
		return ClbSound.getVibration();
	}
	public static void VibrationSet(int a, int b) {
		ClbSound.VibrationSet(a, b);
	}
}
