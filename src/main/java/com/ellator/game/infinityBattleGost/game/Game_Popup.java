/*
 * Drives the warning popup of a Canvas_Popup. screenChange sets the text and default choice from
 * warnString, which LanguageGlobal.InitSetting loads. inputProcess toggles between two choices and
 * runs the action tied to warnKind. paint draws a box that grows with the fade tick before its
 * text appears. Only screen 40 offers a choice; on any other screen, inputProcess goes back at
 * once.
 */
package com.ellator.game.infinityBattleGost.game;

import android.content.Intent;
import android.net.Uri;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.canvas.Canvas_Popup;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.Graph;

/**
 * ゲーム内ポップアップ処理関連
 */
public class Game_Popup {
	public static String	warnString[];

	/**
	 * 処理ポップアップ処理
	 */
	public static boolean inputProcess(Canvas_Popup canvas){
		if (canvas == null)
			return false;

		int warnKind = canvas.warnKind;

		// 次の画面戻る
		if (Applet.KeyPressCheck(17)) {
			canvas.changeNextScreenBack();
			Applet.KeyPressReset();
			return true;
		}
		if (canvas.screenId == 40) {
			// 選択の切り替え
			if (Applet.KeyPressCheck_Ctrl(14)) {
				// Keys 14 and 15 do the same thing: with two options, (menuSelect+1)%2 turns 0
				// into 1 and 1 into 0.
				canvas.menuSelect = (++canvas.menuSelect)%2;
				Sound.SetEf(Rid.snd_btn_move,0);
			}
			else if (Applet.KeyPressCheck_Ctrl(15)) {
				canvas.menuSelect = (++canvas.menuSelect)%2;
				Sound.SetEf(Rid.snd_btn_move,0);
			}
			// 次の画面戻る
			else if (Applet.KeyPressCheck_Ctrl(2) ||
					(Applet.KeyPressCheck_Ctrl(16) && canvas.menuSelect == 1)) {
				canvas.changeNextScreenBack();
				Applet.KeyPressReset();
				return true;
			}

			// ボタンセレクト
			if (Applet.KeyPressCheck_Ctrl(16) && canvas.menuSelect == 0) {
				// Key 16 acts here only on option 0, because option 1 with key 16 already went
				// back and returned above. Every warnKind except 1 also returns to the previous
				// screen.
				switch(warnKind){
				case 1:
					// Case 1 empties the whole canvas stack before pushing screen 4, so going back
					// cannot reach the popup or what was under it.
					Applet.popCanvasStackAll();
					canvas.changeNextScreenPush(4,0,1,0);
					Applet.AddEffectList(0,0,0,1,0xff000000,0);
					Sound.SetEf(Rid.snd_btn_select,0);
					break;
				case 10:
					Applet.savedGame.LoadSavedGameByCloud();
					canvas.changeNextScreenBack();
					break;
				case 9:
					Applet.savedGame.SaveSavedGameAll();
					Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
					canvas.changeNextScreenBack();
					break;
				case 11:
					Applet.savedGame.LoadSavedGameByPreference();
					Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
					canvas.changeNextScreenBack();
					break;
				case 25:
					Intent intent1 = new Intent(Intent.ACTION_VIEW);
					// Opens this app's own store listing, then stores 100 in gameData[20] and
					// saves before closing.
					intent1.setData(Uri.parse("market://details?id="+Applet.mainApp.getPackageName()));
					Applet.mainApp.startActivity(intent1);
					Applet.gameData[20] = 100;
					Applet.SaveFile(1,0,0);
					canvas.changeNextScreenBack();
				  break;
				default:
					canvas.changeNextScreenBack();
					break;
				}
			}
			// 決定、戻るボタンで処理
			Applet.KeyPressReset();
			return true;
		}
		else {
			// 次の画面戻る
			canvas.changeNextScreenBack();
			Applet.KeyPressReset();
			return true;
		}
	}

	/**
	 * 処理ポップアップ処理(描画処理)
	 */
	public static void paint(Canvas_Popup canvas){
		ClbTextData.SetTextIndex(1);
		int warnKind = canvas.warnKind;

	  	// フィット後ポップアップ描画
		int popupHeight = ClbTextData.GetParsingTextTotalLine() * cons.TEXT_GAP_NORMAL;
		// In runState 2 the value is min(tick, pageFadeTick); otherwise it is pageFadeTick minus
		// that. For example, with pageFadeTick 10 and runState_tick 3 this gives 3 or 7, and a
		// tick of 10 or more gives 10 or 0.
		int fadeTick = (canvas.runState == 2?
				canvas.runState_tick>canvas.pageFadeTick?canvas.pageFadeTick:canvas.runState_tick:
				canvas.pageFadeTick-(canvas.runState_tick>canvas.pageFadeTick?canvas.pageFadeTick:canvas.runState_tick));
		// Clamping to 1 keeps the height division below from dividing by zero; at 1 the box is
		// drawn at full height and the text is shown.
		if (fadeTick<=0) fadeTick = 1;

		if (canvas.screenId == 40) {
			Applet.DrawPopupWarn(
					Graph.lcd_cw,
					Graph.lcd_ch,
					600,
					(45 + popupHeight)/fadeTick,
					1,
					1,
					10,
					canvas.title_kind,
					220,
					null);
		}
		else {
			Applet.DrawPopupWarn(
					Graph.lcd_cw,
					Graph.lcd_ch,
					600,
					(45 + popupHeight)/fadeTick,
					1,
					1,
					0,
					canvas.title_kind,
					220,
					null);
		}

		// フェード完了後に本文を描画
		if (fadeTick<=1) {
			Graph.SetColor(-12770294);
			ClbTextData.DrawCurPageText(
					Graph.lcd_cw,
					Graph.lcd_ch - (popupHeight>>1) + 20,
					1,
					1,
					cons.TEXT_GAP_NORMAL,
					-1);
		}

		// Puts the text index back to 0 after switching to index 1 at the start.
		ClbTextData.SetTextIndex(0);
	}

	public static void screenChange(Canvas_Popup canvas, int preScreen, int screenId){
		if (screenId == 0 ||
				screenId == 1) {
			// Screens 0 and 1 open with option 1 selected; other screens keep the current
			// menuSelect.
			canvas.menuSelect = 1;
		}
		
		switch(screenId){
		case 9:
			// Screens 9 and 11 fill the popup line's format placeholder with save details.
			// screenId also indexes warnString directly, so it must be below the number of loaded
			// popup lines.
			canvas.popupString = String.format(warnString[screenId], Applet.savedGame.CurSavedGameDescription());
			break;
		case 11:
			canvas.popupString = String.format(warnString[screenId], Applet.savedGame.GetSavedScriptionByShared());
			break;
		case 25:
			canvas.popupString = "유저님의 좋은 댓글이 저희 개발자에게 큰힘이 됩니다. \n댓글 달아주시겠어요?";
			break;
		default:
			canvas.popupString = warnString[screenId];
			break;
		}
	}
}
