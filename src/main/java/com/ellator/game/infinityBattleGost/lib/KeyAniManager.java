package com.ellator.game.infinityBattleGost.lib;

import com.ellator.game.infinityBattleGost.ResourceManager;

/**
 * Paints key-frame animation containers. A container shows the parts of its current wrap that are
 * keyed at the tick, each drawing the container's resource images (loaded through the
 * ResourceManager cache at first paint). Past its root's last key it holds that key, and it has
 * ended.
 */
public class KeyAniManager {

	// ticks a placeholder container (ClbLoader.CreateAniContainer) runs before it ends
	public static final int PLACEHOLDER_FRAMES = 30;

	static PixelOp op = new PixelOp();

	/**
	 * Draws c at tick around (x,y) with the given rotation, scale (percent), anchor offset and
	 * pixel op. Returns 1 once the animation has ended (also for a null container), else 0.
	 */
	public static int Paint_OP_Container_Ani(AniContainer c, int tick, int x, int y, int rotate, int scaleX, int scaleY, int anchorX, int anchorY, int opKind, int opValue, long opColor) {
		if (c == null || c.aniObj == null)
			return 1;
		if (tick > c.aniObj.key_end)
			tick = c.aniObj.key_end;
		c.aniObj.obj_tick = tick;

		AniKeyObj_Base[] parts = AniContainer.getPartLists_byIndex(c, c.curWrapIndex);
		for (int p = 0; parts != null && p < parts.length; p++) {
			AniKeyObj_Base part = parts[p];
			if (tick < part.key_start || tick > part.key_end)
				continue;
			part.obj_tick = tick;
			// the slot images stand one above the other, centred on the part's position
			int h = 0;
			for (int k = 0; k < c.resCount; k++)
				h += SlotHeight(c, k, scaleY);
			int py = y + part.pos_y - anchorY - h / 2;
			for (int k = 0; k < c.resCount; k++) {
				int sh = SlotHeight(c, k, scaleY);
				if (sh == 0)
					continue;
				DrawRes((myImage)c.resList[k], x + part.pos_x - anchorX, py + sh / 2, rotate, scaleX, scaleY, 1, 1, opKind, opValue, opColor);
				py += sh;
			}
		}
		if (tick < c.aniObj.key_end)
			return 0;
		c.run_state = 2;
		return 1;
	}

	// Scaled height of resource slot k's image, loaded on first use; 0 when the slot repeats the one
	// before it or has no image.
	static int SlotHeight(AniContainer c, int k, int scaleY) {
		if (k > 0 && c.res_id_List[k] == c.res_id_List[k - 1])
			return 0;
		if (c.resList[k] == null)
			c.resList[k] = ResourceManager.GetImage(c.res_id_List[k]);
		return myImage.getHeight_Image((myImage)c.resList[k], 0) * scaleY / 100;
	}

	// Draws img anchored (ah,av) at (x,y), turned by rotate degrees or else scaled.
	static void DrawRes(myImage img, int x, int y, int rotate, int scaleX, int scaleY, int ah, int av, int opKind, int opValue, long opColor) {
		PixelOp.set(op, opKind, opValue, opColor);
		if (rotate != 0)
			Graph.DrawImageRotate(img, x, y, 0, 0, 0, ah, av, rotate, 0, 0, op);
		else
			Graph.DrawImageScale(img, x, y, 0, 0, 0, scaleX, scaleY, ah, av, 0, 0, op);
	}
}
