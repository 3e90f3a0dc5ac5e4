package com.ellator.game.infinityBattleGost.lib;

// Key list of scalar values.
public class AniList_Scalar extends AniList {
}
