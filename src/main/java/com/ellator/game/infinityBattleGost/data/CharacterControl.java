package com.ellator.game.infinityBattleGost.data;

/**
 * Face of a shown character: a face set by ChangeCharFace holds for its ticks, then the face
 * goes back to normal. While a face shows, the picture moves a little (offsetX/offsetY): a smile
 * hops, an angry face shakes, a shamed one sinks.
 */
public class CharacterControl {

	public int charX, charY;
	public int offsetX, offsetY;
	public int face;
	public int faceTick;
	public int tick;

	public void CharControl(int slot) {
		tick++;
		if (faceTick > 0 && --faceTick == 0) {
			face = CharacterManager.FACE_KIND_NORMAL;
			CharacterManager.ChangeFace(slot, face);
		}
		offsetX = offsetY = 0;
		if (faceTick <= 0)
			return;
		switch (face) {
			case CharacterManager.FACE_KIND_SMILE:
				offsetY = -(tick % 8 < 4 ? tick % 4 : 4 - tick % 4) * 2;
				break;
			case CharacterManager.FACE_KIND_ANGRY:
				offsetX = (tick % 2 == 0 ? 3 : -3);
				break;
			case CharacterManager.FACE_KIND_SHAME:
				offsetY = 6;
				break;
		}
	}
	// ticks 0 sets the face with no time limit
	public void ChangeCharFace(int charNum, int face, int ticks, boolean bEyemotion) {
		this.face = face;
		this.faceTick = ticks;
		CharacterManager.ChangeFace(charNum, face);
	}
}
