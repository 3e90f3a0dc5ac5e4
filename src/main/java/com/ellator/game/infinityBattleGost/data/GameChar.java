package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.StandingChara;

/**
 * One character slot: its record (charInfo; the hero slot holds the hero's) and its standing
 * picture (charData, loaded by ChangeMotion from resource 20000 + the character's resource).
 */
public class GameChar {

	public static final int LAYER_FACE = 0, LAYER_CLOTH = 1, LAYER_ACCESORY = 2, LAYER_EFFECT = 3;
	public static final int LAYER_BASE = 4, LAYER_BETWEEN = 5, LAYER_AFTER_FACE = 6, LAYER_FLIP = 7;

	public int cha_kind;
	public GameCharInfo charInfo;
	public byte m_style;
	public short char_res_id;
	public StandingChara charData;
	public int draw_state;
	public int motion;
	public int[] layer = new int[8];

	public GameChar(int slot) {
		cha_kind = slot;
		if (slot == CharacterManager.HERO_INDEX)
			charInfo = new GameCharInfo_Hero();
		else
			charInfo = new GameCharInfo_Woman();
	}

	public void init() {
		charInfo.Initialize();
		draw_state = 0;
	}
	public void Free() {
		cons.SAFE_DELETE_STANDINGCHARA(charData);
		charData = null;
	}
	// loads the picture of charNumber for this slot unless it is the one shown
	public int ChangeMotion(int motion, int slot, int charNumber) {
		int resId = 20000 + CharacterManager.CheckMotionChangeResource(m_style, slot, charNumber);
		if (charData == null || char_res_id != resId) {
			Free();
			charData = ClbLoader.CreateStandingCharacter(resId);
			CharacterManager.SetResourceId(slot, resId);
		}
		this.motion = motion;
		return char_res_id;
	}
	public int ChangeFace(int face) {
		return ChangeLayer(LAYER_FACE, face);
	}
	public int ChangeCloth(int cloth) {
		return ChangeLayer(LAYER_CLOTH, cloth);
	}
	public int ChangeAccesory(int accesory) {
		return ChangeLayer(LAYER_ACCESORY, accesory);
	}
	public int ChangeEffect(int effect) {
		return ChangeLayer(LAYER_EFFECT, effect);
	}
	public int ChangeLayerBase(int layer) {
		return ChangeLayer(LAYER_BASE, layer);
	}
	public int ChangeLayerBetween(int layer) {
		return ChangeLayer(LAYER_BETWEEN, layer);
	}
	public int ChangeLayerAfterFace(int layer) {
		return ChangeLayer(LAYER_AFTER_FACE, layer);
	}
	public int ChangeFlip(int flip) {
		return ChangeLayer(LAYER_FLIP, flip);
	}
	// the previous value of that layer
	private int ChangeLayer(int kind, int value) {
		int old = layer[kind];
		layer[kind] = value;
		return old;
	}

	// centre bottom of the screen
	public void Draw() {
		Paint(Graph.lcd_cw, Graph.lcd_h, 100, 100);
	}
	// anchor 0 left, 1 centre, 2 right side of the screen
	public void Draw_xy(int anchor, int id) {
		Paint(anchor == 0 ? CharacterManager.CHAR_DRAW_SCREEN_SIDE_GAP : anchor == 2 ? Graph.lcd_w - CharacterManager.CHAR_DRAW_SCREEN_SIDE_GAP : Graph.lcd_cw, Graph.lcd_h, 100, 100);
	}
	// at x,y, sized to a screen of screenW x screenH
	public void Draw_xy(int x, int y, int screenW, int screenH, long prevDate) {
		Paint(x, y, 100 * screenW / Graph.lcd_w, 100 * screenH / Graph.lcd_h);
	}
	public void Draw_direct(int id, int anchor) {
		Draw_xy(anchor, id);
	}
	public void Draw_direct(int x, int y, int screenW, int screenH, long prevDate) {
		Draw_xy(x, y, screenW, screenH, prevDate);
	}
	// halv != 0 draws at half size
	public void Draw_direct_scale(int id, int anchor, int halv, int path) {
		int scale = halv != 0 ? 50 : 100;
		Paint(anchor == 0 ? CharacterManager.CHAR_DRAW_SCREEN_SIDE_GAP : anchor == 2 ? Graph.lcd_w - CharacterManager.CHAR_DRAW_SCREEN_SIDE_GAP : Graph.lcd_cw, Graph.lcd_h, scale, scale);
	}
	public void Draw_direct_scale(int x, int y, int scaleX, int scaleY, int screenW, int screenH, long prevDate) {
		Paint(x, y, scaleX * screenW / Graph.lcd_w, scaleY * screenH / Graph.lcd_h);
	}
	private void Paint(int x, int y, int scaleX, int scaleY) {
		if (charData != null)
			charData.Paint_StandCharacter(motion, x, y, 0, scaleX, scaleY, 0, 0, 0, 0, 0);
	}
}
