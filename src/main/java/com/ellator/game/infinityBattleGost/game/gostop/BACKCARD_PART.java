/*
 * Holds one floor card and its motion state. Reset returns the motion to rest but keeps the card,
 * and copy brings every field over.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.lib.stCoordinate;
import com.ellator.game.infinityBattleGost.lib.stVector2;

// One card of a floor pile. card 100 = empty.
public class BACKCARD_PART {

	public int card = 100;
	public int angle;
	public int forceAngle;
	public stVector2 forceVec = new stVector2();
	public int off_x, off_y;
	public int scale = 100;
	/**
	 * These four corner objects are created once in the constructor and kept for the part's life.
	 * Neither Reset nor copy replaces them, and Reset leaves their values untouched.
	 */
	public stCoordinate[] coord = new stCoordinate[4];

	public BACKCARD_PART() {
		for (int p = 0; p < 4; p++)
			coord[p] = new stCoordinate();
	}

	// motion back to rest; the card stays
	public void Reset() {
		angle = 0;
		forceAngle = 0;
		forceVec.x = 0;
		forceVec.y = 0;
		off_x = 0;
		off_y = 0;
		scale = 100;
	}
	public void copy(BACKCARD_PART src) {
		card = src.card;
		angle = src.angle;
		forceAngle = src.forceAngle;
		forceVec.x = src.forceVec.x;
		forceVec.y = src.forceVec.y;
		off_x = src.off_x;
		off_y = src.off_y;
		scale = src.scale;
		for (int p = 0; p < 4; p++)
			stCoordinate.copy(coord[p], src.coord[p]);
	}
}
