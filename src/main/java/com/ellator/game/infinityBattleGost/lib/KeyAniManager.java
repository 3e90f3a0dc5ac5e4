package com.ellator.game.infinityBattleGost.lib;

// Paints key-frame animation containers.
public class KeyAniManager {

	public static int Paint_OP_Container_Ani(AniContainer c, int tick, int x, int y, int rotate, int scaleX, int scaleY, int anchorX, int anchorY, int opKind, int opValue, long opColor) {
		return 0;
	}
}
