package com.ellator.game.infinityBattleGost.lib;

import android.graphics.Bitmap;
import android.graphics.Rect;

// Image atlas addressed by frame indices: frame (fx,fy) = column fx, row fy of a uniform grid,
// or one of cols*rows rectangles (row-major) when the frames differ in size.
public class myImage extends myViewRes {

	Bitmap bmp;
	int cols = 1, rows = 1;
	Rect[] frames;				// null = uniform grid
	final Rect frame = new Rect();

	myImage(Bitmap bmp, int cols, int rows, Rect[] frames) {
		this.bmp = bmp;
		this.cols = cols;
		this.rows = rows;
		this.frames = frames;
	}

	/** Rectangle of frame (fx,fy) in the bitmap, null when there is no such frame. */
	Rect GetFrame(int fx, int fy) {
		if (fx < 0 || fy < 0 || fx >= cols || fy >= rows)
			return null;
		if (frames != null)
			return frames[fy * cols + fx];
		int w = bmp.getWidth() / cols, h = bmp.getHeight() / rows;
		frame.set(fx * w, fy * h, fx * w + w, fy * h + h);
		return frame;
	}

	/** Frees the bitmap; a released image draws nothing. */
	public void Release() {
		if (bmp != null)
			bmp.recycle();
		bmp = null;
	}

	static int getWidth_Image(myImage img, int fx, int fy) {
		Rect f = img == null || img.bmp == null ? null : img.GetFrame(fx, fy);
		return f == null ? 0 : f.width();
	}
	public static int getWidth_Image(myImage img, int frame) {
		return getWidth_Image(img, 0, frame);
	}
	public static int getHeight_Image(myImage img, int frame) {
		Rect f = img == null || img.bmp == null ? null : img.GetFrame(0, frame);
		return f == null ? 0 : f.height();
	}
}
