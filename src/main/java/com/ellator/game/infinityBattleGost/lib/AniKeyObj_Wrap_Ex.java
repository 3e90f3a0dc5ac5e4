package com.ellator.game.infinityBattleGost.lib;

// Extended wrap of parts with full key lists; its obj_kind is 23.
public class AniKeyObj_Wrap_Ex extends AniKeyObj {

	public AniKeyObj_Base[] partList;

	public AniKeyObj_Wrap_Ex() {
		obj_kind = 23;
	}
}
