package com.ellator.game.infinityBattleGost.lib;

// Image atlas addressed by frame indices.
public class myImage extends myViewRes {

	public static int getWidth_Image(myImage img, int frame) {
		return 0;
	}
	public static int getHeight_Image(myImage img, int frame) {
		return 0;
	}
}
