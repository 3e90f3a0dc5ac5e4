package com.ellator.game.infinityBattleGost.lib;

// Quad of four coordinates for pseudo-3D card moves.
public class Object3d_Quad {

	public stCoordinate[] coord = new stCoordinate[4];

	public Object3d_Quad() {
		for (int i = 0; i < 4; i++)
			coord[i] = new stCoordinate();
	}
}
