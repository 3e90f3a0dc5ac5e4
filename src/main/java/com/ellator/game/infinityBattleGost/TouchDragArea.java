package com.ellator.game.infinityBattleGost;

import com.ellator.game.infinityBattleGost.lib.stVector2;

// Drag-scroll area of a screen.
public class TouchDragArea {

	public stVector2 curDrag;
	public stVector2 touchDragMove;
	public stVector2 minmax_height;

	public void SetTouchDragArea(int id, int x, int y, int w, int h, int ah, int av, int a, int b) {
	}
	public void DrawScrollBar(int a, int b, int c, boolean d, boolean e) {
	}
}
