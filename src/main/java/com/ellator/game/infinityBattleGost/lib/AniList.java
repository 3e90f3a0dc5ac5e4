package com.ellator.game.infinityBattleGost.lib;

// Key list of one animated attribute.
public class AniList {
}
