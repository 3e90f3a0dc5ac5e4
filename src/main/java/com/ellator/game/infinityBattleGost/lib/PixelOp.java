package com.ellator.game.infinityBattleGost.lib;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

// Blend/effect state for a draw call. value is a strength 0..ALPHA_MAX (larger values clamp).
// kind 0 none, 1 translucent (alpha value), 2 additive, 3 darken / 4 wash: color laid over the
// image at strength value, 5 solid silhouette in color, 6 grey (disabled look) by value,
// 7 silhouette in color at strength value.
public class PixelOp {

	public int kind;
	public int value;
	public long color;

	public static void set(PixelOp op, int kind, int value, long color) {
		op.kind = kind;
		op.value = value;
		op.color = color;
	}

	static int Clamp(int v) {
		return v < 0 ? 0 : v > Graph.ALPHA_MAX ? Graph.ALPHA_MAX : v;
	}

	/** Resets p and sets it up for drawing an image with op (null = plain). */
	static Paint GetPaint(PixelOp op, Paint p) {
		p.reset();
		p.setFilterBitmap(true);
		if (op == null)
			return p;
		int v = Clamp(op.value);
		int rgb = (int) op.color & 0xFFFFFF;
		switch (op.kind) {
		case 1:
			p.setAlpha(v);
			break;
		case 2:
			p.setAlpha(v);
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
			break;
		case 3:
		case 4:
			p.setColorFilter(new PorterDuffColorFilter((v << 24) | rgb, PorterDuff.Mode.SRC_ATOP));
			break;
		case 5:
			p.setColorFilter(new PorterDuffColorFilter(Color.BLACK | rgb, PorterDuff.Mode.SRC_IN));
			break;
		case 6:
			ColorMatrix m = new ColorMatrix();
			m.setSaturation(1f - v / (float) Graph.ALPHA_MAX);
			p.setColorFilter(new ColorMatrixColorFilter(m));
			break;
		case 7:
			p.setColorFilter(new PorterDuffColorFilter((v << 24) | rgb, PorterDuff.Mode.SRC_IN));
			break;
		}
		return p;
	}
}
