package com.ellator.game.infinityBattleGost.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.game.gostop.GostopInfo;
import com.ellator.game.infinityBattleGost.mainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphTest {

	@Test
	public void frameOfAnAssetImageDrawsAtItsAnchor() throws Exception {
		Applet.mainApp = Robolectric.buildActivity(mainActivity.class).get();
		Graph.Init(720, 1280);
		Bitmap src;
		try (InputStream in = Applet.mainApp.getAssets().open("image/1002.png")) {
			src = BitmapFactory.decodeStream(in);
		}
		// button sheet 1002: one column of five frames with their own rectangles; frame 2 is (460,0) 280x80
		myImage img = ClbLoader.CreateImage(1002, 0, 0);
		assertEquals(280, myImage.getWidth_Image(img, 2));
		assertEquals(80, myImage.getHeight_Image(img, 2));

		Graph.screenBuffer.eraseColor(Color.BLACK);
		Graph.DrawImage(img, 600, 700, 0, 2, 0, 2, 2, 0, null);	// right-bottom at (600,700)
		assertEquals(src.getPixel(460 + 140, 40), Graph.screenBuffer.getPixel(320 + 140, 620 + 40));
		assertNotEquals(src.getPixel(140, 40), Graph.screenBuffer.getPixel(320 + 140, 620 + 40));
		assertEquals(Color.BLACK, Graph.screenBuffer.getPixel(605, 660));
		assertEquals(Color.BLACK, Graph.screenBuffer.getPixel(460, 705));

		Graph.DrawImage(null, 0, 0, 0, 0, 0, 0, 0, 0, null);
	}

	// the table's info line clips to a band from 10 px above its y: the whole line shows, as unclipped
	@Test
	public void theTableInfoLineShowsWholeInItsBand() {
		Graph.Init(720, 1280);
		GostopInfo info = new GostopInfo();
		info.infoStr = "오늘최고머니: 0";
		Graph.screenBuffer.eraseColor(Color.BLACK);
		info.Paint(180, 33);
		Bitmap clipped = Graph.screenBuffer.copy(Bitmap.Config.ARGB_8888, false);
		Graph.screenBuffer.eraseColor(Color.BLACK);
		Graph.SetColor(0xffffffff);
		Graph.DRAWSTRING(180, 33, 0, 1, info.infoStr);
		assertTrue(Graph.screenBuffer.sameAs(clipped));
	}
}
