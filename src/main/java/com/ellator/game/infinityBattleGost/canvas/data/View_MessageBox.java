package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.GiftBox;
import com.ellator.game.infinityBattleGost.data.M_Compensation;
import com.ellator.game.infinityBattleGost.data.MessageList;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;
import com.ellator.game.infinityBattleGost.social.NetRwData;

/**
 * Message box, screen 18: local gifts, then server gifts, one row each with a take button. A local
 * gift applies at once; a server gift is sent to the server for acceptance, and the reply applies
 * it (NetRwData calls GiftBox.ApplyServerGiftBySeq).
 */
public class View_MessageBox {
	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;

	public static String[] giftFromString;

	public GiftBox gift = new GiftBox();
	public MessageList message = new MessageList();

	public int state;
	public int tick;

	public int list_start_y;
	public int list_contents_height;

	myImage imgBoard;
	myImage imgListBar;
	myImage imgTitle;

	public void init(int mode)
	{
		list_contents_height = 140;
		list_start_y = Graph.lcd_ch - 300;
		ChangeState(STATE_START);
	}

	public void Load()
	{
		if (imgBoard == null)
		{
			imgBoard = ClbLoader.CreateImage(Rid.i_popup_messagebox, 0, 0);
			imgListBar = ClbLoader.CreateImage(Rid.i_popup_messagebox_obj, 0, 0);
			imgTitle = ClbLoader.CreateImage(Rid.i_ttxt_gift, 0, 0);
			ClbUtil.SystemGC();
		}
	}
	public void Free()
	{
		cons.SAFE_DELETE_IMAGE(imgBoard);
		imgBoard = null;
		cons.SAFE_DELETE_IMAGE(imgListBar);
		imgListBar = null;
		cons.SAFE_DELETE_IMAGE(imgTitle);
		imgTitle = null;
		ClbUtil.SystemGC();
	}

	public void ChangeState(int s)
	{
		state = s;
		tick = 0;
		switch (state)
		{
			case STATE_START:
				Load();
				break;
			case STATE_RUN:
				Applet.TouchSetting(0, 0);
				break;
		}
	}

	public int Update()
	{
		tick++;
		switch (state)
		{
			// 15 ticks, the length of the slide in Paint.
			case STATE_START:
				if (tick > 15)
				{
					ChangeState(STATE_RUN);
				}
				break;
			case STATE_END:
				if (tick > 15)
				{
					Free();
					return 1;
				}
				break;
		}
		return 0;
	}

	public void TouchSetting(int x, int y)
	{
		TouchScreen.initTouch();

		// Close button and list area match Paint: the board's top right, and the clip below the
		// title.
		TouchScreen.SetButton_Clr(Graph.lcd_cw + 290, Graph.lcd_ch - 500);
		TouchScreen.mTouchArea[1].SetTouchDragArea(1, Graph.lcd_cw, Graph.lcd_ch - 380, 640, 840, 1, 0, 0, 0);
		TouchScreen.dragTime = 50;
		TouchScreen.touchArea_count = 2;

		// Six rows fit; each further row lets the list scroll up by one row.
		int max = gift.GetListCnt() + gift.GetListServerCnt() - 6;
		TouchScreen.mTouchArea[1].minmax_height.x = (max > 0) ? -(list_contents_height * max) : 0;
		TouchScreen.mTouchArea[1].minmax_height.y = 0;
	}

	/**
	 * A tap on a row's take button (x around lcd_cw + 220, within 45 of the row's centre) takes
	 * that gift; returns true then.
	 */
	public boolean TouchClick(int x, int y)
	{
		if (state != STATE_RUN || TouchScreen.touchArea_value != 1) return false;

		int top = list_start_y + TouchScreen.mTouchArea[1].curDrag.y;
		int row = (y - (top - (list_contents_height >> 1))) / list_contents_height;
		int localCnt = gift.GetListCnt();
		if (y < top - (list_contents_height >> 1) || row >= localCnt + gift.GetListServerCnt()) return false;
		if (x < Graph.lcd_cw + 220 - 80 || x > Graph.lcd_cw + 220 + 80) return false;
		int d = y - (top + row * list_contents_height);
		if (d <= -45 || d >= 45) return false;

		Applet.ChangeMoveTick(-5, 16, row, false);
		if (row < localCnt)
		{
			gift.ApplyGift(row);
			Applet.TouchSetting(0, 0);
		}
		else
		{
			GiftBox.GiftData g = gift.giftServer[row - localCnt];
			Sound.SetEf(Rid.snd_btn_select, 0);
			// social/NetRwData sends and applies the seq of workParam_5, the last number.
			Applet.netManager.netData.SetNetWork((g.saveType == 0) ? NetRwData.WORK_GIFTALL_ACCEPT : NetRwData.WORK_GIFTLIST_ACCEPT, 0, 0, 0, 0, g.seq);
			Applet.netManager.netData.NetWorkStart();
		}
		Applet.KeyPressReset();
		return true;
	}

	public void InputKey(int key)
	{
		if (key == 0)
			return;
		if (tick < 5)
			return;
		if (state == STATE_RUN && Applet.KeyPressCheck(17))
		{
			TouchScreen.DeleteClrBtn();
			ChangeState(STATE_END);
			Sound.SetEf(Rid.snd_btn_move, 0);
		}
		Applet.KeyPressReset();
	}

	public void Paint()
	{
		int x = Graph.lcd_cw;
		int y = Graph.lcd_ch - 530;

		if (state == STATE_START)
		{
			x += Applet.PopupMoveTick(75, 15, tick, 1);
		}
		else if (state == STATE_END)
		{
			x += Applet.PopupMoveTick(75, 15, tick, 2);
		}

		PixelOp.set(Applet.gPixelOp, 1, 160, 0xff000000);
		Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);

		Graph.DrawImage(imgBoard, x, y, 0, 0, 0, 1, 0, 0, null);
		Graph.DrawImage(Applet.imgTitleBand, x, y + 80, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawImage(imgTitle, x, y + 78, 0, 0, 0, 1, 1, 0, null);

		int localCnt = gift.GetListCnt();
		int count = localCnt + gift.GetListServerCnt();
		if (count == 0)
		{
			Applet.DrawOutlineString(x, Graph.lcd_ch, 1, 1, 0xffffffff, 0xff000000, "받은 선물이 없습니다", 2, 3);
			return;
		}

		Graph.SetClip(x, y + 150, 640, 840, 1, 0);
		// The drag area is this screen's only from STATE_RUN on.
		int rowY = list_start_y + ((state == STATE_START) ? 0 : TouchScreen.mTouchArea[1].touchDragMove.y);
		for (int i = 0; i < count; i++, rowY += list_contents_height)
		{
			GiftBox.GiftData g = (i < localCnt) ? gift.giftData[i] : gift.giftServer[i - localCnt];

			Graph.DrawImage(imgListBar, x, rowY, 0, 0, 0, 1, 1, 0, null);
			Applet.DrawCompensationIcon(x - 240, rowY, g.kind, g.index, g.cnt);

			Applet.tempString = (giftFromString != null && g.event >= 0 && g.event < giftFromString.length) ? giftFromString[g.event] : "";
			if (g.from.length() > 0)
			{
				Applet.tempString += " " + g.from;
			}
			// The reward wraps, in the small font, in the room left of the 받기 button; the sender
			// line above it and the reward's lines stay centred on the row.
			ClbTextData.SetTextIndex(2);
			ClbTextData.SetFont(1);
			ClbTextData.WordWrapingPage(M_Compensation.ToString(g.kind, g.index, g.cnt, 0), 290, 100, 24, 2);
			int lines = ClbTextData.GetParsingTextTotalLine();
			Graph.SetColor(0xffffffff);
			ClbTextData.DrawCurPageText(x - 170, rowY - lines * 12 + 22, 0, 1, 24, -1);
			ClbTextData.SetFont(3);
			ClbTextData.SetTextIndex(0);
			Applet.DrawShadowString(x - 170, rowY - lines * 12 - 10, 0, 1, 0xffffff00, 0xff000000, Applet.tempString);

			Applet.DrawBtnString(x + 220, rowY, Applet.imgBtnComm, null, 0, 1, "받기", 16, i, Applet.moveParam, 0, 0xffffffff, 0xff000000, 5, 2);
		}
		Graph.ResetClip();

		TouchScreen.mTouchArea[1].DrawScrollBar(0, 0, 1, true, true);
	}
}
