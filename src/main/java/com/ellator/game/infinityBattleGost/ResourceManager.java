package com.ellator.game.infinityBattleGost;

import java.util.Hashtable;

import com.ellator.game.infinityBattleGost.lib.myViewRes;

// Shared cache of loaded view resources.
public class ResourceManager {

	public static Hashtable<Integer, myViewRes> imgResHashTable;
}
