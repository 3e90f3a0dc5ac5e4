package com.ellator.game.infinityBattleGost;

import java.util.Hashtable;

import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.myImage;
import com.ellator.game.infinityBattleGost.lib.myViewRes;

/**
 * Shared cache of loaded view resources by resource id, with the number of users of each.
 * ClbLoader.DeleteMyViewResource drops a user and frees the resource with its last one.
 */
public class ResourceManager {

	public static Hashtable<Integer, myViewRes> imgResHashTable = new Hashtable<Integer, myViewRes>();
	public static Hashtable<Integer, Integer> imgResUseCount = new Hashtable<Integer, Integer>();

	/**
	 * The image of id, loaded on its first use; null when the image file is missing.
	 */
	public static myImage GetImage(int id) {
		myViewRes res = imgResHashTable.get(id);
		if (res == null) {
			res = ClbLoader.CreateImage(id, 0, 0);
			if (res == null) return null;
			imgResHashTable.put(id, res);
			imgResUseCount.put(id, 0);
		}
		imgResUseCount.put(id, imgResUseCount.get(id) + 1);
		return (myImage)res;
	}
}
