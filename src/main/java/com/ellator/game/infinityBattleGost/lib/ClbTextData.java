package com.ellator.game.infinityBattleGost.lib;

import java.util.ArrayList;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ellator.game.infinityBattleGost.cons;

// Fonts, text drawing and word-wrapped text pages (static).
// Fonts 1..4 grow in size, 3 is the default. In a string "$y" "$w" "$g" "$s" switch the colour
// (yellow, white, green, sky blue) and '\t' leaves a gap. Anchors as in Graph, per line.
// Text slots: WordWrapingPage wraps into a slot, SetTextIndex picks the slot the other calls use.
public class ClbTextData {

	static final int[] FONT_SIZE = { 24, 20, 22, 24, 28 };
	static final int TAB_GAP = 40;
	static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	static {
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize(FONT_SIZE[3]);
	}

	static final int SLOT_MAX = 4;
	static int curSlot;
	static final String[][] slotLine = new String[SLOT_MAX][];
	static final int[] slotPageLine = new int[SLOT_MAX];

	public static void SetFont(int font) {
		paint.setTextSize(FONT_SIZE[font >= 1 && font <= 4 ? font : 3]);
	}

	static boolean IsCode(String s, int i) {
		return s.charAt(i) == '$' && i + 1 < s.length() && "ywgs".indexOf(s.charAt(i + 1)) >= 0;
	}
	static int CodeColor(char c) {
		switch (c) {
		case 'y': return 0xFFFFE03C;
		case 'g': return 0xFF64F064;
		case 's': return 0xFF78D2FF;
		default: return 0xFFFFFFFF;
		}
	}
	/** Width of s without its codes; draws it from (x, baseline) when bDraw. */
	static float Run(String s, float x, float base, int color, boolean bDraw) {
		Canvas cv = Graph.canvas;
		float w = 0;
		int start = 0;
		paint.setColor(color);
		for (int i = 0; i <= s.length(); i++) {
			boolean end = i == s.length();
			if (!end && s.charAt(i) != '\t' && !IsCode(s, i))
				continue;
			if (bDraw && i > start)
				cv.drawText(s, start, i, x + w, base, paint);
			w += paint.measureText(s, start, i);
			if (end)
				break;
			if (s.charAt(i) == '\t') {
				w += TAB_GAP;
			} else {
				paint.setColor(CodeColor(s.charAt(++i)));
			}
			start = i + 1;
		}
		return w;
	}
	/**
	 * One line of text anchored at (x,y) in the current font. Centred (av 1), the font's cell, as
	 * high as its size with the baseline at its foot, is centred on y: GostopInfo's line drawn at y
	 * stays inside its band from 10 pixels above y.
	 */
	static void DrawLine(String s, int x, int y, int ah, int av, int color) {
		if (s == null)
			return;
		Paint.FontMetrics fm = paint.getFontMetrics();
		float w = Run(s, 0, 0, color, false);
		float base = av == 1 ? y + paint.getTextSize() / 2 : av == 2 ? y - fm.descent : y - fm.ascent;
		Run(s, x - (ah == 1 ? w / 2 : ah == 2 ? w : 0), base, color, true);
	}
	/** Breaks s at '\n' and where a line grows wider than width (after a space when there is one). */
	static String[] Wrap(String s, int width) {
		ArrayList<String> lines = new ArrayList<>();
		String code = "";
		for (String para : s.split("\n", -1)) {
			int b = 0;
			do {
				int e = b, cut = -1;
				while (e < para.length()) {
					int n = e + (IsCode(para, e) ? 2 : 1);
					if (e > b && Run(para.substring(b, n), 0, 0, 0, false) > width)
						break;
					if (para.charAt(e) == ' ')
						cut = e;
					e = n;
				}
				if (e < para.length() && cut > b)
					e = cut + 1;
				String line = para.substring(b, e);
				lines.add(code + line.stripTrailing());
				// a colour carries on to the next line
				for (int i = 0; i < line.length(); i++)
					if (IsCode(line, i))
						code = line.substring(i, i + 2);
				b = e;
			} while (b < para.length());
		}
		return lines.toArray(new String[0]);
	}

	/** color is the starting colour (-1 = white), the codes in s change it; style and opt are unused. */
	public static void DrawString(String s, int x, int y, int ah, int av, int style, int color, int opt) {
		DrawLine(s, x, y, ah, av, color);
	}
	/** Text wrapped in the box (x,y,w,h), from its top-left, in the Graph colour. */
	public static void DrawString_Simple(String s, int x, int y, int w, int h) {
		String[] lines = Wrap(s, w);
		Graph.canvas.save();
		Graph.canvas.clipRect(x, y, x + w, y + h);
		for (int i = 0; i < lines.length; i++)
			DrawLine(lines[i], x, y + i * cons.TEXT_GAP_NORMAL, 0, 0, Graph.color);
		Graph.canvas.restore();
	}
	/** Text wrapped between x1 and x2, lines centred there, the block centred on y, in the Graph colour. */
	public static void DrawMultiLineString(String s, int x1, int y, int x2, int a, int b, int color, int lineGap, int c) {
		String[] lines = Wrap(s, x2 - x1);
		y -= (lines.length - 1) * lineGap / 2;
		for (int i = 0; i < lines.length; i++)
			DrawLine(lines[i], (x1 + x2) / 2, y + i * lineGap, 1, 1, Graph.color);
	}
	public static void SetTextIndex(int slot) {
		curSlot = slot;
	}
	/** Wraps s into the slot; a page holds pageHeight / lineGap lines. */
	public static void WordWrapingPage(String s, int width, int pageHeight, int lineGap, int slot) {
		slotLine[slot] = Wrap(s, width);
		slotPageLine[slot] = Math.max(1, pageHeight / lineGap);
	}
	public static int GetParsingTextTotalLine() {
		return slotLine[curSlot] == null ? 0 : slotLine[curSlot].length;
	}
	/** Draws page `page` of the current slot (-1: every line), lineGap apart, in the Graph colour. */
	public static void DrawCurPageText(int x, int y, int ah, int av, int lineGap, int page) {
		String[] lines = slotLine[curSlot];
		if (lines == null)
			return;
		int from = page < 0 ? 0 : page * slotPageLine[curSlot];
		int to = page < 0 ? lines.length : Math.min(lines.length, from + slotPageLine[curSlot]);
		for (int i = from; i < to; i++)
			DrawLine(lines[i], x, y + (i - from) * lineGap, ah, av, Graph.color);
	}
	public static int GetStringWidth(String s) {
		return (int) Run(s, 0, 0, 0, false);
	}
}
