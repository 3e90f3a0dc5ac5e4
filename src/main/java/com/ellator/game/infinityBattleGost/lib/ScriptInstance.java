package com.ellator.game.infinityBattleGost.lib;

// Running object script.
public class ScriptInstance {

	public int scriptMode;

	public void Run() {
	}
	public void Draw() {
	}
	public void KeyProcess(int keyInput) {
	}
}
