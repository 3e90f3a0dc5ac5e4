package com.ellator.game.infinityBattleGost;

import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.stVector2;

// Drag-scroll area of a screen: a drag inside it moves the list between minmax_height.x (lowest,
// <= 0) and minmax_height.y (highest). touchDragMove follows the finger, curDrag is set on release.
public class TouchDragArea {

	public int id;
	public boolean bActive;
	public int left, top, width, height;

	public stVector2 curDrag = new stVector2();
	public stVector2 touchDragMove = new stVector2();
	public stVector2 minmax_height = new stVector2();

	public void SetTouchDragArea(int id, int x, int y, int w, int h, int ah, int av, int a, int b) {
		this.id = id;
		left = x - Graph.Anchor(ah, w);
		top = y - Graph.Anchor(av, h);
		width = w;
		height = h;
		curDrag.x = curDrag.y = 0;
		touchDragMove.x = touchDragMove.y = 0;
		minmax_height.x = minmax_height.y = 0;
		bActive = true;
	}
	public boolean CheckPoint(int x, int y) {
		return bActive && ClbUtil.CollisionRectPoint(left, top, width, height, x, y, 0, 0);
	}
	// finger moved dy from where it went down
	public void Drag(int dy) {
		int pos = curDrag.y + dy;
		if (pos < minmax_height.x)
			pos = minmax_height.x;
		if (pos > minmax_height.y)
			pos = minmax_height.y;
		touchDragMove.y = pos;
	}
	public void Release() {
		curDrag.y = touchDragMove.y;
	}
	/**
	 * Scroll bar at the right edge of the area, moved by offX/offY. The thumb shows the visible part
	 * of the list (view height over view height plus scroll range).
	 */
	public void DrawScrollBar(int offX, int offY, int barW, boolean bTrack, boolean bThumb) {
		int range = minmax_height.y - minmax_height.x;
		if (!bActive || range <= 0)
			return;
		int w = barW < 4 ? 6 : barW;
		int x = left + width - w - 4 + offX;
		int y = top + offY;
		if (bTrack) {
			Graph.SetColor(0x60000000);
			Graph.FillRect(x, y, w, height, 0, 0);
		}
		if (bThumb) {
			int thumbH = height * height / (height + range);
			int thumbY = y + (height - thumbH) * (minmax_height.y - touchDragMove.y) / range;
			Graph.SetColor(0xC0FFFFFF);
			Graph.FillRect(x, thumbY, w, thumbH, 0, 0);
		}
	}
}
