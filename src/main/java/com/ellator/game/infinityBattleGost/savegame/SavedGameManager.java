package com.ellator.game.infinityBattleGost.savegame;

// Cloud and shared-preference saved games.
public class SavedGameManager {

	public void SaveSavedGameAll() {
	}
	public void LoadSavedGameByCloud() {
	}
	public void LoadSavedGameByPreference() {
	}
	public String CurSavedGameDescription() {
		return "";
	}
	public String GetSavedTimeByShared() {
		return "";
	}
	public String GetSavedScriptionByShared() {
		return "";
	}
}
