package com.ellator.game.infinityBattleGost.lib;

// Link of kind 0 to a list pack.
public class AniPackLink extends AniLinkBase {

	public AniListPack aniListPack;

	public AniPackLink() {
		link_kind = 0;
	}
}
