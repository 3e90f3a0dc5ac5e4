package com.ellator.game.infinityBattleGost.lib;

// Key list of positions.
public class AniList_Pos extends AniList {
}
