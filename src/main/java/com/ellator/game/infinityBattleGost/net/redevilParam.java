package com.ellator.game.infinityBattleGost.net;

// Key/value pair of a server request.
public class redevilParam {

	public redevilParam(String key, String value) {
	}
	public String getKey() {
		return "";
	}
	public String getValue() {
		return "";
	}
}
