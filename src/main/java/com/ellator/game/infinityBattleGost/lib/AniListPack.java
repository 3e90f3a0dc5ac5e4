package com.ellator.game.infinityBattleGost.lib;

// Pack of attribute key lists.
public class AniListPack {

	public int id;
}
