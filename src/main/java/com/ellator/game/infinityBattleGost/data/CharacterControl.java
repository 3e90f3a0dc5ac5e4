package com.ellator.game.infinityBattleGost.data;

// Face and position control of a shown character.
public class CharacterControl {

	public int charX, charY;
	public int offsetX, offsetY;

	public void CharControl(int slot) {
	}
	public void ChangeCharFace(int charNum, int face, int ticks, boolean bEyemotion) {
	}
}
