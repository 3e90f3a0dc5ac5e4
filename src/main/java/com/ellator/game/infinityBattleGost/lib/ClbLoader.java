package com.ellator.game.infinityBattleGost.lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.ResourceManager;
import com.ellator.game.infinityBattleGost.cons;

// Loads images, animations, characters and text files.
public class ClbLoader {

	static HashMap<Integer, int[]> frameTable;

	/** Loads image/<id>.png with its line of image/frames.txt; null when the file is missing. */
	public static myImage CreateImage(int id, int a, int b) {
		Bitmap bmp;
		try (InputStream in = Applet.mainApp.getAssets().open("image/" + id + ".png")) {
			bmp = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
		if (bmp == null)
			return null;
		if (frameTable == null)
			LoadFrameTable();
		int[] f = frameTable.get(id);
		if (f == null)
			return new myImage(bmp, 1, 1, null);
		Rect[] frames = null;
		if (f.length >= 2 + f[0] * f[1] * 4) {
			frames = new Rect[f[0] * f[1]];
			for (int i = 0, k = 2; i < frames.length; i++, k += 4)
				frames[i] = new Rect(f[k], f[k + 1], f[k] + f[k + 2], f[k + 1] + f[k + 3]);
		}
		return new myImage(bmp, f[0], f[1], frames);
	}
	// frames.txt: "<id> <cols> <rows> [x y w h]*"; blank and # lines are skipped
	static void LoadFrameTable() {
		frameTable = new HashMap<>();
		String[] lines = getFileStringsByLine("image/frames.txt");
		for (String line : lines) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			String[] t = line.split("\\s+");
			int[] v = new int[t.length - 1];
			for (int i = 0; i < v.length; i++)
				v[i] = Integer.parseInt(t[i + 1]);
			if (v.length >= 2)
				frameTable.put(Integer.parseInt(t[0]), v);
		}
	}
	/**
	 * The animation data is not in the tree, so this builds a placeholder: one wrap with one part
	 * shown for KeyAniManager.PLACEHOLDER_FRAMES ticks, drawing the images of res_id_List. Both
	 * resource slots start as id (callers shift slot 0 or 1 to a variant); images load at the
	 * first paint.
	 */
	public static AniContainer CreateAniContainer(int id) {
		AniContainer c = new AniContainer();
		AniKeyObj_Wrap_Base wrap = new AniKeyObj_Wrap_Base();
		AniKeyObj_Base part = new AniKeyObj_Base();
		wrap.key_end = part.key_end = KeyAniManager.PLACEHOLDER_FRAMES;
		wrap.partList = new AniKeyObj_Base[] { part };
		c.wrapList = new AniKeyObj_Base[] { wrap };
		c.wrapCount = 1;
		c.aniObj = wrap;
		c.res_id_List = new short[] { (short)id, (short)id };
		c.resCount = 2;
		c.resList = new myViewRes[c.resCount];
		return c;
	}
	/**
	 * Placeholder character (its data is not in the tree either): the image of id.
	 */
	public static StandingChara CreateStandingCharacter(int id) {
		StandingChara sc = new StandingChara();
		sc.res_id = id;
		return sc;
	}
	/** Lines of an asset text file (UTF-8); a backslash-n pair in a line is a line break. Empty when missing. */
	public static String[] getFileStringsByLine(String path) {
		ArrayList<String> list = new ArrayList<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				Applet.mainApp.getAssets().open(path), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;)
				list.add(line.replace("\\n", "\n"));
		} catch (IOException e) {
			return new String[0];
		}
		while (!list.isEmpty() && list.get(list.size() - 1).length() == 0)
			list.remove(list.size() - 1);
		return list.toArray(new String[0]);
	}
	/**
	 * Drops one user of a resource from the cache table; the last user frees it. A resource not in
	 * the table is freed at once.
	 */
	public static void DeleteMyViewResource(myViewRes res, Hashtable<Integer, myViewRes> table) {
		for (Integer id : table.keySet()) {
			if (table.get(id) != res) continue;
			int n = ResourceManager.imgResUseCount.get(id) - 1;
			if (n > 0) {
				ResourceManager.imgResUseCount.put(id, n);
				return;
			}
			table.remove(id);
			ResourceManager.imgResUseCount.remove(id);
			break;
		}
		cons.SAFE_DELETE_IMAGE((myImage)res);
	}
}
