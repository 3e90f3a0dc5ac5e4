package com.ellator.game.infinityBattleGost.lib;

// 2D integer vector.
public class stVector2 {

	public int x, y;
}
