package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.lib.stCoordinate;
import com.ellator.game.infinityBattleGost.lib.stVector2;

// One card of a floor pile.
public class BACKCARD_PART {

	public int card;
	public int angle;
	public int forceAngle;
	public stVector2 forceVec;
	public int off_x, off_y;
	public int scale;
	public stCoordinate[] coord;

	public void Reset() {
	}
	public void copy(BACKCARD_PART src) {
	}
}
