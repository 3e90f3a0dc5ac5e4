package com.ellator.game.infinityBattleGost.lib;

// Wrap of parts without key lists; its obj_kind is 0.
public class AniKeyObj_Wrap_Base extends AniKeyObj_Base {

	public AniKeyObj_Base[] partList;

	public AniKeyObj_Wrap_Base() {
		obj_kind = 0;
	}
}
