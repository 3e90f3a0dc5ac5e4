package com.ellator.game.infinityBattleGost.lib;

// One entry of the canvas stack: the screen id, the canvas that serves it and how it was opened.
public class CanvasData {

	public int id;
	public ClbCanvas canvas;
	public int param;			// param of the screen change, given again when the screen is re-entered
	public boolean bPopup;		// drawn over the screens below it

	public void Set(int id, ClbCanvas canvas, int param, boolean bPopup) {
		this.id = id;
		this.canvas = canvas;
		this.param = param;
		this.bPopup = bPopup;
	}
}
