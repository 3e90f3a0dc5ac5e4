package com.ellator.game.infinityBattleGost.lib;

// Extended wrap of parts with position keys; its obj_kind is 10.
public class AniKeyObj_Wrap_Simp_Ex extends AniKeyObj_Simp {

	public AniKeyObj_Base[] partList;

	public AniKeyObj_Wrap_Simp_Ex() {
		obj_kind = 10;
	}
}
