package com.ellator.game.infinityBattleGost.savegame;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;

/**
 * Saved games over SavedGameData: the copy kept on the phone (SharedPreferences) and the cloud
 * copy. The cloud is a stand-in: the player is never signed in, so nothing is saved there and
 * loading from it tells that it can't be reached.
 */
public class SavedGameManager {

	// the phone copy; the cloud one needs a signed-in player
	public void SaveSavedGameAll() {
		SavedGameData data = new SavedGameData();
		data.SetSavedataByGamedata();
		data.SaveSharedPreference();
	}
	public void LoadSavedGameByCloud() {
		Applet.mainApp.DrawToast(LanguageGlobal.STR_SRC_NET[LanguageGlobal.STR_NET_NOT_CONNECT]);
	}
	/**
	 * Applies the phone copy. Apply writes the files of the settings, data, items and characters;
	 * the works, invites and day mission it applied are written here, and the settings reach the
	 * engine.
	 */
	public void LoadSavedGameByPreference() {
		SavedGameData data = new SavedGameData(new SavedGameData().LoadSharedPreference());
		if (!data.ApplyGameBySavedata())
			return;
		Applet.SaveFile(6, 0, 0);
		Applet.SaveFile(13, 0, 0);
		Applet.SaveFile(14, 0, 0);
		Applet.voiceVolume = Applet.soundVolume;
		Applet.ApplySetting();
	}
	// what a save holds now: stage, level and money of the hero
	public String CurSavedGameDescription() {
		return "Stage " + (Applet.GetCDataIndex(0) + 1) + " / Lv." + CharacterManager.defaultHeroData.m_Level + " / " + Applet.ConvertMoneyString(CharacterManager.defaultHeroData.GetMoneyCount(), 1);
	}
	public String GetSavedTimeByShared() {
		return new SavedGameData().GetSavedTimeByShared();
	}
	public String GetSavedScriptionByShared() {
		return new SavedGameData().GetSavedScriptionByShared();
	}
}
