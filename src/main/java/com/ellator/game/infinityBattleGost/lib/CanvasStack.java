package com.ellator.game.infinityBattleGost.lib;

// Stack of open screens.
public class CanvasStack {

	public int topIndex;
}
