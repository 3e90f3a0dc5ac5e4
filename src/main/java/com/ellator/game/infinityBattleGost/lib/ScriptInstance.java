package com.ellator.game.infinityBattleGost.lib;

/**
 * Object script runner. No script data is in the tree and nothing starts a script, so scriptMode
 * stays 0 and Run, Draw and KeyProcess find nothing to do.
 */
public class ScriptInstance {

	public int scriptMode;

	public void Run() {
	}
	public void Draw() {
	}
	public void KeyProcess(int keyInput) {
	}
}
