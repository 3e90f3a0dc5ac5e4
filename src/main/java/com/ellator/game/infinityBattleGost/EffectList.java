package com.ellator.game.infinityBattleGost;

// One entry of the screen effect list.
public class EffectList {

	public int x, y;
	public byte kind;
	public int depth;
	public int param;
	public int tick;

	public void Copy(EffectList src) {
		x = src.x;
		y = src.y;
		kind = src.kind;
		depth = src.depth;
		param = src.param;
		tick = src.tick;
	}
}
