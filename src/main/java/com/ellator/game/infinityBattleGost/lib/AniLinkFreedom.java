package com.ellator.game.infinityBattleGost.lib;

// Link of kind 1 to a single attribute list.
public class AniLinkFreedom extends AniLinkBase {

	public AniList aniSrc;
	public byte attr;

	public AniLinkFreedom() {
		link_kind = 1;
	}
}
