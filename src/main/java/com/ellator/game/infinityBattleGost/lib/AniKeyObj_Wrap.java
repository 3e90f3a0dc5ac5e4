package com.ellator.game.infinityBattleGost.lib;

// Wrap of parts with full key lists; its obj_kind is 22.
public class AniKeyObj_Wrap extends AniKeyObj {

	public AniKeyObj_Base[] partList;

	public AniKeyObj_Wrap() {
		obj_kind = 22;
	}
}
