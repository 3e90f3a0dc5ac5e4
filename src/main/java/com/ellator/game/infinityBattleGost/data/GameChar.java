package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.lib.StandingChara;

// One character: data and standing picture.
public class GameChar {

	public int cha_kind;
	public GameCharInfo charInfo;
	public byte m_style;
	public short char_res_id;
	public StandingChara charData;
	public int draw_state;

	public GameChar(int slot) {
	}

	public void init() {
	}
	public void Free() {
	}
	public int ChangeMotion(int motion, int slot, int charNumber) {
		return 0;
	}
	public int ChangeFace(int face) {
		return 0;
	}
	public int ChangeCloth(int cloth) {
		return 0;
	}
	public int ChangeAccesory(int accesory) {
		return 0;
	}
	public int ChangeEffect(int effect) {
		return 0;
	}
	public int ChangeLayerBase(int layer) {
		return 0;
	}
	public int ChangeLayerBetween(int layer) {
		return 0;
	}
	public int ChangeLayerAfterFace(int layer) {
		return 0;
	}
	public int ChangeFlip(int flip) {
		return 0;
	}
	public void Draw() {
	}
	public void Draw_xy(int anchor, int id) {
	}
	public void Draw_xy(int x, int y, int screenW, int screenH, long prevDate) {
	}
	public void Draw_direct(int id, int anchor) {
	}
	public void Draw_direct(int x, int y, int screenW, int screenH, long prevDate) {
	}
	public void Draw_direct_scale(int id, int anchor, int halv, int path) {
	}
	public void Draw_direct_scale(int x, int y, int scaleX, int scaleY, int screenW, int screenH, long prevDate) {
	}
}
