package com.ellator.game.infinityBattleGost.lib;

// Layered standing character.
public class StandingChara {

	public int Paint_StandCharacter(int tick, int x, int y, int rotate, int scaleX, int scaleY, int anchorX, int anchorY, int opKind, int opValue, long opColor) {
		return 0;
	}
}
