package com.ellator.game.infinityBattleGost.lib;

// Key object with position keys.
public class AniKeyObj_Simp extends AniKeyObj_Base {
}
