package com.ellator.game.infinityBattleGost.lib;

// Static drawing on the 720x1280 back buffer.
public class Graph {
	public static android.graphics.Bitmap screenBuffer;
	public static void Init(int w, int h) {
	}
	public static void SetBackPageTarget(boolean on) {
	}

	public static int lcd_w, lcd_h, lcd_cw, lcd_ch;
	public static int ALPHA_MAX;

	public static void SetColor(long color) {
	}
	public static void SetColor3(int r, int g, int b) {
	}
	public static void FillRect(int x, int y, int w, int h, int ah, int av) {
	}
	public static void FillRect_Ex(int x, int y, int w, int h, int ah, int av, int z, PixelOp op) {
	}
	public static void DrawRect(int x, int y, int w, int h, int ah, int av) {
	}
	public static void DrawLine(int x1, int y1, int x2, int y2) {
	}
	public static void SetClip(int x, int y, int w, int h, int ah, int av) {
	}
	public static void SetClip(int x, int y, int w, int h) {
	}
	public static void ResetClip() {
	}
	public static void DrawImage(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op) {
	}
	public static void DrawImagePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy, int fz, int ah, int av, int flip, PixelOp op) {
	}
	public static void DrawImageScale(myImage img, int x, int y, int fx, int fy, int fz, int scaleX, int scaleY, int ah, int av, int flip, int z, PixelOp op) {
	}
	public static void DrawImageScalePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy, int fz, int scaleX, int scaleY, int ah, int av, int flip, int z, PixelOp op) {
	}
	public static void DrawImageRotate(myImage img, int x, int y, int fx, int fy, int fz, int ah, int av, int angle, int flip, int flag, PixelOp op) {
	}
	public static void DrawImageRotatePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int fx, int fy, int fz, int ah, int av, int angle, int flip, int flag, PixelOp op) {
	}
	public static void DrawNum(myImage img, int x, int y, int fy, int value, int ah, int av, int gap, boolean b) {
	}
	public static void DRAWSTRING(int x, int y, int ah, int av, String s) {
	}
	public static void CopyImageFrameBuffer(int x, int y, int ah, int av, int flip) {
	}
}
