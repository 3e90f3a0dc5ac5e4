package com.ellator.game.infinityBattleGost.lib;

// Wrap of parts with position keys; its obj_kind is 9.
public class AniKeyObj_Wrap_Simp extends AniKeyObj_Simp {

	public AniKeyObj_Base[] partList;

	public AniKeyObj_Wrap_Simp() {
		obj_kind = 9;
	}
}
