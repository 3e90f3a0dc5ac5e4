package com.ellator.game.infinityBattleGost.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

// Static drawing on the 720x1280 back buffer.
// Anchors ah/av: 0 = left/top, 1 = centre, 2 = right/bottom; any other value on an image is the
// pixel of the image placed at (x,y). Flip bits: 1 mirror X, 2 mirror Y, 4 turn 90 degrees,
// applied about the anchor point. Scale in percent, angles in degrees (clockwise).
public class Graph {
	public static Bitmap screenBuffer;
	static Bitmap backPage;			// cached background page (Applet.MakeBackImage)
	static Canvas screenCanvas, backCanvas;
	static Canvas canvas;			// current target
	static boolean bClip;

	public static int lcd_w, lcd_h, lcd_cw, lcd_ch;
	public static final int ALPHA_MAX = 255;

	static int color = 0xFF000000;
	static final Paint paint = new Paint();
	static final Paint imgPaint = new Paint();
	static final Rect srcRect = new Rect();
	static final Rect dstRect = new Rect();

	public static void Init(int w, int h) {
		lcd_w = w;
		lcd_h = h;
		lcd_cw = w >> 1;
		lcd_ch = h >> 1;
		screenBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		screenCanvas = new Canvas(screenBuffer);
		canvas = screenCanvas;
		backPage = null;
		backCanvas = null;
		bClip = false;
	}
	/** While on, drawing goes to the background page (made black on first use). */
	public static void SetBackPageTarget(boolean on) {
		ResetClip();
		canvas = on ? GetBackCanvas() : screenCanvas;
	}
	static Canvas GetBackCanvas() {
		if (backPage == null) {
			backPage = Bitmap.createBitmap(lcd_w, lcd_h, Bitmap.Config.ARGB_8888);
			backPage.eraseColor(Color.BLACK);
			backCanvas = new Canvas(backPage);
		}
		return backCanvas;
	}

	public static void SetColor(long color) {
		Graph.color = (int) color;
	}
	public static void SetColor3(int r, int g, int b) {
		color = Color.rgb(r, g, b);
	}

	// offset of anchor a (0,1,2) from the left/top edge of a box of size s
	public static int Anchor(int a, int s) {
		return a == 1 ? s >> 1 : a == 2 ? s : 0;
	}
	static void SetRect(int x, int y, int w, int h, int ah, int av) {
		x -= Anchor(ah, w);
		y -= Anchor(av, h);
		dstRect.set(x, y, x + w, y + h);
	}

	public static void FillRect(int x, int y, int w, int h, int ah, int av) {
		paint.reset();
		paint.setColor(color);
		SetRect(x, y, w, h, ah, av);
		canvas.drawRect(dstRect, paint);
	}
	/** Fills with op.color at strength op.value; kind 2 adds, the others blend. */
	public static void FillRect_Ex(int x, int y, int w, int h, int ah, int av, int z, PixelOp op) {
		if (op == null || op.kind == 0) {
			FillRect(x, y, w, h, ah, av);
			return;
		}
		paint.reset();
		paint.setColor((int) op.color);
		paint.setAlpha(PixelOp.Clamp(op.value));
		if (op.kind == 2)
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
		SetRect(x, y, w, h, ah, av);
		canvas.drawRect(dstRect, paint);
	}
	public static void DrawRect(int x, int y, int w, int h, int ah, int av) {
		paint.reset();
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		SetRect(x, y, w, h, ah, av);
		canvas.drawRect(dstRect.left + 0.5f, dstRect.top + 0.5f, dstRect.right - 0.5f, dstRect.bottom - 0.5f, paint);
	}
	public static void DrawLine(int x1, int y1, int x2, int y2) {
		paint.reset();
		paint.setColor(color);
		canvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, paint);
	}

	/**
	 * A new clip replaces the previous one. y is the top of the clip whatever av says: GostopInfo's
	 * (…, 0, 1) is "a 30-pixel band starting 10 pixels above y".
	 */
	public static void SetClip(int x, int y, int w, int h, int ah, int av) {
		ResetClip();
		SetRect(x, y, w, h, ah, 0);
		canvas.save();
		canvas.clipRect(dstRect);
		bClip = true;
	}
	public static void SetClip(int x, int y, int w, int h) {
		SetClip(x, y, w, h, 0, 0);
	}
	public static void ResetClip() {
		if (bClip)
			canvas.restore();
		bClip = false;
	}

	/**
	 * Draws (sx,sy,sw,sh) of bmp, scaled, flipped and turned about its anchor point, placed at (x,y).
	 */
	static void DrawRegion(Bitmap bmp, int sx, int sy, int sw, int sh, int x, int y, int ah, int av,
			int scaleX, int scaleY, int angle, int flip, PixelOp op) {
		if (bmp == null || sw <= 0 || sh <= 0 || scaleX <= 0 || scaleY <= 0)
			return;
		float w = sw * scaleX / 100f, h = sh * scaleY / 100f;
		float ax = (ah >= 0 && ah <= 2) ? Anchor(ah, (int) w) : ah * w / sw;
		float ay = (av >= 0 && av <= 2) ? Anchor(av, (int) h) : av * h / sh;
		canvas.save();
		canvas.translate(x, y);
		if (angle != 0)
			canvas.rotate(angle);
		if ((flip & 4) != 0)
			canvas.rotate(90);
		if ((flip & 3) != 0)
			canvas.scale((flip & 1) != 0 ? -1 : 1, (flip & 2) != 0 ? -1 : 1);
		canvas.translate(-ax, -ay);
		canvas.scale(w / sw, h / sh);
		srcRect.set(sx, sy, sx + sw, sy + sh);
		dstRect.set(0, 0, sw, sh);
		canvas.drawBitmap(bmp, srcRect, dstRect, PixelOp.GetPaint(op, imgPaint));
		canvas.restore();
	}
	// part (srcX,srcY,w,h) of frame (fx,fy), cut to the frame
	static void DrawFramePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy,
			int ah, int av, int scaleX, int scaleY, int angle, int flip, PixelOp op) {
		if (img == null || img.bmp == null)
			return;
		Rect f = img.GetFrame(fx, fy);
		if (f == null)
			return;
		if (w > f.width() - srcX)
			w = f.width() - srcX;
		if (h > f.height() - srcY)
			h = f.height() - srcY;
		DrawRegion(img.bmp, f.left + srcX, f.top + srcY, w, h, x, y, ah, av, scaleX, scaleY, angle, flip, op);
	}

	public static void DrawImage(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op) {
		DrawFramePart(img, x, y, 0x7fff, 0x7fff, 0, 0, fx, fy, ah, av, 100, 100, 0, flip, op);
	}
	public static void DrawImagePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op) {
		DrawFramePart(img, x, y, w, h, srcX, srcY, fx, fy, ah, av, 100, 100, 0, flip, op);
	}
	public static void DrawImageScale(myImage img, int x, int y, int fx, int fy, int fz, int scaleX, int scaleY, int ah, int av, int flip, int z, PixelOp op) {
		DrawFramePart(img, x, y, 0x7fff, 0x7fff, 0, 0, fx, fy, ah, av, scaleX, scaleY, 0, flip, op);
	}
	public static void DrawImageScalePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy, int fz, int scaleX, int scaleY, int ah, int av, int flip, int z, PixelOp op) {
		DrawFramePart(img, x, y, w, h, srcX, srcY, fx, fy, ah, av, scaleX, scaleY, 0, flip, op);
	}
	/** Turns by angle about the anchor point (ah,av, or a pixel pivot in those slots); flag is unused. */
	public static void DrawImageRotate(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int angle, int flip, int flag, PixelOp op) {
		DrawFramePart(img, x, y, 0x7fff, 0x7fff, 0, 0, fx, fy, ah, av, 100, 100, angle, flip, op);
	}
	public static void DrawImageRotatePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy, int fz, int ah, int av, int angle, int flip, int flag, PixelOp op) {
		DrawFramePart(img, x, y, w, h, srcX, srcY, fx, fy, ah, av, 100, 100, angle, flip, op);
	}
	/** Decimal digits from frames (digit, fy); each step is the digit's width plus gap. b is unused. */
	public static void DrawNum(myImage img, int x, int y, int fy, int value, int ah, int av, int gap, boolean b) {
		if (img == null || img.bmp == null)
			return;
		String s = Integer.toString(Math.abs(value));
		int total = 0;
		for (int i = 0; i < s.length(); i++)
			total += myImage.getWidth_Image(img, s.charAt(i) - '0', fy) + (i > 0 ? gap : 0);
		x -= Anchor(ah, total);
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			DrawImage(img, x, y, d, fy, 0, 0, av, 0, null);
			x += myImage.getWidth_Image(img, d, fy) + gap;
		}
	}
	/** Text in the current Graph colour and ClbTextData font. */
	public static void DRAWSTRING(int x, int y, int ah, int av, String s) {
		ClbTextData.DrawLine(s, x, y, ah, av, color);
	}
	/** Draws the cached background page into the current target. */
	public static void CopyImageFrameBuffer(int x, int y, int ah, int av, int flip) {
		GetBackCanvas();
		if (canvas != backCanvas)
			DrawRegion(backPage, 0, 0, lcd_w, lcd_h, x, y, ah, av, 100, 100, 0, flip, null);
	}
}
