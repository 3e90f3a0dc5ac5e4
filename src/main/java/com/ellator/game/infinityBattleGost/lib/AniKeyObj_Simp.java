package com.ellator.game.infinityBattleGost.lib;

// Base of the key objects with key lists (Simp wraps, containers and cameras, AniKeyObj).
public class AniKeyObj_Simp extends AniKeyObj_Base {
}
