package com.ellator.game.infinityBattleGost.lib;

// Stack of open screens; data[topIndex] is the top one, topIndex -1 when empty.
public class CanvasStack {

	public static final int STACK_MAXNUM = 16;

	public int topIndex = -1;
	public CanvasData[] data = new CanvasData[STACK_MAXNUM];

	public CanvasData Push(int id, ClbCanvas canvas, int param, boolean bPopup) {
		CanvasData d = new CanvasData();
		d.Set(id, canvas, param, bPopup);
		return Push(d);
	}
	public CanvasData Push(CanvasData d) {
		// A full stack drops its lowest entry.
		if (topIndex == STACK_MAXNUM - 1) {
			System.arraycopy(data, 1, data, 0, STACK_MAXNUM - 1);
			topIndex--;
		}
		data[++topIndex] = d;
		return d;
	}
	public CanvasData Pop() {
		if (topIndex < 0)
			return null;
		CanvasData d = data[topIndex];
		data[topIndex--] = null;
		return d;
	}
	public CanvasData Top() {
		return topIndex < 0 ? null : data[topIndex];
	}
	/** Lowest entry that has to be drawn: the top one and the popups over the full screen below them. */
	public int GetPaintStart() {
		int i = topIndex;
		while (i > 0 && data[i].bPopup)
			i--;
		return i;
	}
}
