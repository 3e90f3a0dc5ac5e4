package com.ellator.game.infinityBattleGost.lib;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.ResourceManager;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.mainActivity;

@RunWith(RobolectricTestRunner.class)
public class KeyAniManagerTest {

	@Test
	public void placeholderAnimationPlaysToItsEndAndFreesItsImages() {
		Applet.mainApp = Robolectric.buildActivity(mainActivity.class).get();
		Graph.Init(720, 1280);
		// as EvtAction plays a third go: slot 1 shifted to its variant
		AniContainer go = ClbLoader.CreateAniContainer(11001);
		go.res_id_List[1] += 2;
		AniContainer other = ClbLoader.CreateAniContainer(11001);
		KeyAniManager.Paint_OP_Container_Ani(other, 0, 100, 100, 0, 100, 100, 0, 0, 0, 0, 0L);

		int frames = 0, ended = 0;
		while (ended == 0 && frames < 100) {
			assertEquals(0, AniContainer.Update(go));
			ended = KeyAniManager.Paint_OP_Container_Ani(go, go.tick, Graph.lcd_cw, Graph.lcd_ch, 0, 100, 100, 0, 0, 0, 0, 0xff000000L);
			frames++;
		}
		assertEquals(KeyAniManager.PLACEHOLDER_FRAMES + 1, frames);
		assertEquals(1, AniContainer.Update(go));
		assertTrue(ResourceManager.imgResHashTable.containsKey(11001));
		assertTrue(ResourceManager.imgResHashTable.containsKey(11003));

		// 11001 is shared: it stays while the other container still uses it
		cons.SAFE_DELETE_ANICONTAINER(go);
		assertFalse(ResourceManager.imgResHashTable.containsKey(11003));
		assertTrue(ResourceManager.imgResHashTable.containsKey(11001));
		cons.SAFE_DELETE_ANICONTAINER(other);
		assertFalse(ResourceManager.imgResHashTable.containsKey(11001));
	}
}
