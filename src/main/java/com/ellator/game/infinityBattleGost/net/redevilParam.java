package com.ellator.game.infinityBattleGost.net;

// One key/value pair of a server request form.
public class redevilParam {

	private String key;
	private String value;

	public redevilParam(String key, String value) {
		this.key = key;
		this.value = value;
	}
	public String getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}
}
