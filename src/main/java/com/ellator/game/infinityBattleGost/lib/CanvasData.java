package com.ellator.game.infinityBattleGost.lib;

// One entry of the canvas stack.
public class CanvasData {

	public int id;
	public ClbCanvas canvas;
}
