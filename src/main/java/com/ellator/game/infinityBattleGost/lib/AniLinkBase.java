package com.ellator.game.infinityBattleGost.lib;

// Time-windowed link of a key object.
public class AniLinkBase {

	public byte link_kind;
	public short time_start;
	public short time_len;
	public short ani_offset;
}
