package com.ellator.game.infinityBattleGost.lib;

// Quad of four coordinates for pseudo-3D card moves.
public class Object3d_Quad {

	public stCoordinate[] coord;
}
