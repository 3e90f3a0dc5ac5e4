package com.ellator.game.infinityBattleGost.lib;

import com.ellator.game.infinityBattleGost.ResourceManager;

/**
 * Standing character. Its layer data is not in the tree: it shows the one image res_id, loaded
 * through the ResourceManager cache at first paint and given back by cons.SAFE_DELETE_STANDINGCHARA.
 */
public class StandingChara {

	public int res_id;
	public myImage img;

	/**
	 * Draws the character standing on (x,y) (bottom centre), as Paint_OP_Container_Ani draws.
	 */
	public int Paint_StandCharacter(int tick, int x, int y, int rotate, int scaleX, int scaleY, int anchorX, int anchorY, int opKind, int opValue, long opColor) {
		if (img == null)
			img = ResourceManager.GetImage(res_id);
		KeyAniManager.DrawRes(img, x - anchorX, y - anchorY, rotate, scaleX, scaleY, 1, 2, opKind, opValue, opColor);
		return 0;
	}
}
