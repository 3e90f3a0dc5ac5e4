package com.ellator.game.infinityBattleGost.lib;

// Fonts, text drawing and word-wrapped text pages (static).
public class ClbTextData {

	public static void SetFont(int font) {
	}
	public static void DrawString(String s, int x, int y, int ah, int av, int style, int color, int opt) {
	}
	public static void DrawString_Simple(String s, int x, int y, int w, int h) {
	}
	public static void DrawMultiLineString(String s, int x1, int y, int x2, int a, int b, int color, int lineGap, int c) {
	}
	public static void SetTextIndex(int slot) {
	}
	public static void WordWrapingPage(String s, int width, int pageHeight, int lineGap, int slot) {
	}
	public static int GetParsingTextTotalLine() {
		return 0;
	}
	public static void DrawCurPageText(int x, int y, int ah, int av, int lineGap, int page) {
	}
	public static int GetStringWidth(String s) {
		return 0;
	}
}
