package com.ellator.game.infinityBattleGost.lib;

// Base of loaded view resources.
public class myViewRes {

	public int end_frame;
}
