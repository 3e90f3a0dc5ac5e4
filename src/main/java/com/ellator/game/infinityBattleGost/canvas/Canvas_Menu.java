/*
 * Drives the front-end and popup screens of the game as a single ClbCanvas, choosing behaviour by
 * screenId: a notice screen, a logo screen, the title animation, the main menu, a pause menu, an
 * options popup, and a set of popups whose work is handed to components held on Applet.
 * screenChange sets up a new screen and starts an entering fade (runState 1). update advances the
 * tick counters, runs that screen's logic, and finishes fades: runState 1 becomes idle (0), and a
 * leaving fade (2) ends in Applet.updateChangeScreen. paint draws a backdrop chosen by id, then
 * the content, the script overlay and the fade veil. Input and touch are dropped unless runState
 * is 0, and the draw methods depend on the Applet.imgTemp slots that loadResource and screenChange
 * fill.
 */
package com.ellator.game.infinityBattleGost.canvas;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.ads.AdControl;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.GameNetConnect;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.CanvasData;
import com.ellator.game.infinityBattleGost.lib.ClbCanvas;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbSound;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.KeyAniManager;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Canvas_Menu extends ClbCanvas {
   /**
    * Labels drawn beside the right-hand main-menu buttons, looked up by the button index i; the
    * drawing loop reads only indices 0 to 2.
    */
   static final String[] menuStr = new String[]{"\uc0c1\uc810", "\uac8c\uc784\ud558\uae30", "\ub9de\uace0\ub300\ud68c", "\ucd94\ucc9c\uac8c\uc784"};
   /**
    * Set from TouchScreen.paramStore by changeMenuItem in the pause menu; screenChange resets it
    * to -1 so no item counts as chosen on arrival.
    */
   public int menuSelect;
   /**
    * Previous value of menuSelect, kept by changeMenuItem.
    */
   public int menuSelect_before;
   public int menuSelect_sub;
   /**
    * Set by changeMenuTap and reset to 0 each time the options screen (7) opens.
    */
   public int menuTap;
   /**
    * Frames since the last item change: update advances it every frame, while changeMenuItem,
    * screenChange and a loading screenChange set it back to 0.
    */
   public int itemChangeTime;
   /**
    * Params of the four bottom-bar touch buttons (kind 13) on the main menu; inputProcess matches
    * them against TouchScreen.paramStore.
    */
   public static final int ITEM_MAINBOTTOM_WORKS = 0;
   public static final int ITEM_MAINBOTTOM_FRIEND = 1;
   public static final int ITEM_MAINBOTTOM_MESSAGE = 2;
   public static final int ITEM_MAINBOTTOM_OPTION = 3;
   public static final int ITEM_MAINBOTTOM_MAXNUM = 4;
   /**
    * Params of the right-hand main-menu buttons (kind 16), in top-to-bottom order.
    */
   public static final int ITEM_MAIN_ITEM = 0;
   public static final int ITEM_MAIN_STORY = 1;
   public static final int ITEM_MAIN_EVENT = 2;
   public static final int ITEM_MAIN_MAXNUM = 3;
   /**
    * Params of the pause-menu buttons that TouchSetting registers for screen 5.
    */
   public static final int ITEM_GAMEMENU_RESUME = 0;
   public static final int ITEM_GAMEMENU_EXIT = 1;
   public static final int ITEM_GAMEMENU_SOUND = 2;
   public static final int ITEM_GAMEMENU_BGM = 3;
   public static final int ITEM_GAMEMENU_MAXNUM = 4;
   /**
    * Option rows; row i registers touch buttons of kind i + 5, so inputProcess checks keys 5 to 8
    * for these rows.
    */
   public static final int ITEM_OPTION_SOUND_EFF = 0;
   public static final int ITEM_OPTION_SOUND_BGM = 1;
   public static final int ITEM_OPTION_VIB = 2;
   public static final int ITEM_OPTION_SPEED = 3;
   public static final int ITEM_OPTION_MAXNUM = 4;

   /**
    * Main menu: a bottom bar of four buttons slides up from below while a column of three buttons
    * slides in from the right, both driven by the same fade counter.
    */
   void drawCanvas_MainMenu() {
      int changeTick;
      // changeTick is 0 at rest. While entering it counts down from pageFadeTick as runState_tick
      // rises; while leaving (runState 2) it counts up, clamped at pageFadeTick. Example:
      // pageFadeTick 5, runState 1, runState_tick 2 gives 5 - 2 = 3.
      if(this.runState != 2) {
         changeTick = this.pageFadeTick - (this.runState_tick > this.pageFadeTick?this.pageFadeTick:this.runState_tick);
      } else {
         changeTick = this.runState_tick > this.pageFadeTick?this.pageFadeTick:this.runState_tick;
      }

      // With changeTick 3, the bar sits 45 px below its rest position; once idle, runState_tick
      // exceeds pageFadeTick, so changeTick and the offset are both 0.
      int slideY = changeTick * 15;
      Applet.DrawButtonPlus(0, 0);
      int bottomY = Graph.lcd_h - 65;
      Graph.DrawImage(Applet.imgTemp[0], Graph.lcd_cw, bottomY + 66 + slideY, 0, 0, 0, 1, 2, 0, null);

      for(int i = 0; i < ITEM_MAINBOTTOM_MAXNUM; ++i) {
         // Buttons are 130 px apart, at centre offsets -260, -130, 0 and 130, the same x values
         // TouchSetting gives the kind 13 buttons.
         int buttonX = Graph.lcd_cw - 260 + i * 130;
         int buttonY;
         // A pressed bottom button (move value 13 with this button's param, as set by
         // ChangeMoveTick in inputProcess) is lifted by twice the negative move tick; -5 lifts it
         // 10 px.
         if(Applet.move_tick < 0 && Applet.moveValue == 13 && Applet.moveParam == i) {
            buttonY = Applet.move_tick * 2 + bottomY;
         } else {
            buttonY = bottomY;
         }

         // Three layers per button: the button frame, then an icon and a text label, each choosing
         // its cell by i.
         Graph.DrawImage(Applet.imgTemp[2], buttonX, buttonY + slideY, 0, 0, 0, 1, 1, 0, null);
         Graph.DrawImage(Applet.imgTemp[1], buttonX, buttonY - 8 + slideY, 0, i, 0, 1, 1, 0, null);
         Graph.DrawImage(Applet.imgTemp[3], buttonX, buttonY + 35 + slideY, i, 0, 0, 1, 1, 0, null);
         int badgeCount;
         // Only the message button carries a badge; its count adds local gifts, server gifts and
         // messages.
         if(i == ITEM_MAINBOTTOM_MESSAGE) {
            badgeCount = Applet.messageBox.gift.GetListCnt() + Applet.messageBox.gift.GetListServerCnt() + Applet.messageBox.message.GetListCnt();
         } else {
            badgeCount = 0;
         }

         // A zero count draws nothing; otherwise a red ball with the number drawn on top.
         if(badgeCount > 0) {
            Graph.DrawImage(Applet.imgIconRedBall, buttonX + 38, buttonY - 50 + slideY, 0, 0, 0, 1, 1, 0, null);
            Graph.DrawNum(Applet.imgNumber_Micro, buttonX + 38, buttonY - 54 + slideY, 0, badgeCount, 1, 1, -1, false);
         }
      }

      // The right column slides at 30 px per tick, twice the bar's rate; with changeTick 3 it
      // starts 90 px to the right.
      int slideX = changeTick * 30;

      for(int i = 0; i < ITEM_MAIN_MAXNUM; ++i) {
         myImage image = Applet.imgTemp[4];
         int buttonX = Graph.lcd_w - 120 + slideX;
         int buttonY = Graph.lcd_ch + 170;
         int frame;
         // The first button uses frame 0 of imgTemp[4], and the other two share frame 1.
         switch(i) {
         case 1:
            frame = 1;
            break;
         case 2:
            frame = 1;
            break;
         default:
            frame = 0;
         }

         // Positions match the kind 16 touch buttons from TouchSetting (x = lcd_w - 120, y =
         // lcd_ch + 170 + i * 115). Touch is only live when idle, when slideX is 0, so the two
         // agree.
         Applet.DrawImageScaleByMoveTick(image, buttonX, buttonY + i * 115, 0, frame, 0, 1, 1, 0, null, 16, TouchScreen.paramStore, i, 0);
         Applet.DrawOutlineString(Graph.lcd_w - 120 + slideX, Graph.lcd_ch + 170 + i * 115, 1, 1, -1L, -16777216L, menuStr[i], 2, 5);
      }

   }

   /**
    * Called from the pause menu with the tapped param. Plays the move sound, keeps the old
    * selection, and restarts itemChangeTime.
    */
   public void changeMenuItem(int menuSelect) {
      Sound.SetEf(Rid.snd_btn_move, 0);
      this.menuSelect_before = this.menuSelect;
      this.menuSelect = menuSelect;
      this.itemChangeTime = 0;
   }

   public void changeMenuTap(int menuTap) {
      Sound.SetEf(Rid.snd_btn_move, 0);
      this.menuTap = menuTap;
   }

   /**
    * Logo screen: a white background, a centred logo and a second image anchored at the top-right,
    * under a white veil that fades out over the first 20 ticks and back in after tick 80.
    */
   void drawCanvas_Company() {
      Graph.SetColor(-1);
      Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
      Graph.DrawImage(Applet.imgTemp[0], Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null);
      Graph.DrawImage(Applet.imgTemp[1], Graph.lcd_w, 0, 0, 0, 0, 2, 0, 0, null);
      // Veil strength is (20 - tick) * 15, from 300 at tick 0 down to 15 at tick 19. After tick 80
      // it climbs again, 15 at tick 81 and 300 at tick 100, which is when update moves to screen
      // 3.
      if(this.tick < 20) {
         PixelOp.set(Applet.gPixelOp, 4, (20 - this.tick) * 15, -1L);
         Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
      } else if(this.tick > 80) {
         PixelOp.set(Applet.gPixelOp, 4, (this.tick - 80) * 15, -1L);
         Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
      }

   }

   /**
    * Notice screen: a white background, an image 5 px from the top-right corner, and text wrapped
    * between lcd_cw - 250 and lcd_cw + 250.
    */
   void drawCanvas_19Over() {
      Graph.SetColor(-1);
      Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
      Graph.DrawImage(Applet.imgTemp[0], Graph.lcd_w - 5, 5, 0, 0, 0, 2, 0, 0, null);
      Graph.SetColor(-16777216);
      ClbTextData.SetFont(4);
      ClbTextData.DrawMultiLineString(LanguageGlobal.STR_SRC_NET[0], Graph.lcd_cw - 250, Graph.lcd_ch, Graph.lcd_cw + 250, 10, 0, -1, 40, 0);
      // Font 3 is put back after the text so later drawing is not left in font 4.
      ClbTextData.SetFont(3);
   }

   void drawCanvas_Title() {
      // The container is created by loadResource for screen 3, so the null check covers frames
      // before it loads. Update advances it, then it is painted centred at its own tick.
      if(Applet.aniObjTemp[0] != null) {
         AniContainer.Update(Applet.aniObjTemp[0]);
         KeyAniManager.Paint_OP_Container_Ani(Applet.aniObjTemp[0], Applet.aniObjTemp[0].tick, Graph.lcd_cw, Graph.lcd_ch, 0, 100, 100, 0, 0, 0, 0, -16777216L);
      }

   }

   /**
    * Pause menu panel sliding in from the left edge, with resume and exit buttons plus
    * effect-sound and music toggles.
    */
   void drawCanvas_GameMenu() {
      int baseY = Graph.lcd_h - 120;
      // Same clamped fade counter as the main menu, scaled by 100 and negated. With pageFadeTick 5
      // and runState_tick 0 while entering, the panel starts 500 px to the left.
      int offsetX = 0 - (this.runState != 2?this.pageFadeTick - (this.runState_tick > this.pageFadeTick?this.pageFadeTick:this.runState_tick):(this.runState_tick > this.pageFadeTick?this.pageFadeTick:this.runState_tick)) * 100;
      Graph.DrawImage(Applet.imgTemp[14], offsetX, baseY, 0, 0, 0, 0, 2, 0, null);
      int wideX = offsetX + 210;
      int resumeY = baseY - 360;
      // The param passed after the scale (0 to 3) matches the touch params in TouchSetting case 5,
      // whose fixed x values (210, 110, 310) equal these positions at offsetX 0.
      Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, wideX, resumeY, 0, 0, 0, 1, 1, 0, null, 16, 0, Applet.moveParam, 0);
      Applet.DrawImageScaleByMoveTick(Applet.imgTxtBtnComm, wideX, resumeY, 5, 0, 0, 1, 1, 0, null, 16, 0, Applet.moveParam, 0);
      int exitY = baseY - 240;
      Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, wideX, exitY, 0, 0, 0, 1, 1, 0, null, 16, 1, Applet.moveParam, 0);
      Applet.DrawImageScaleByMoveTick(Applet.imgTxtBtnComm, wideX, exitY, 6, 0, 0, 1, 1, 0, null, 16, 1, Applet.moveParam, 0);
      int soundX = offsetX + 110;
      int smallY = baseY - 120;
      Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, soundX, smallY, 0, 1, 0, 1, 1, 0, null, 16, 2, Applet.moveParam, 0);
      Applet.DrawImageScaleByMoveTick(Applet.imgTemp[14], soundX, smallY, 1, 0, 0, 1, 1, 0, null, 16, 2, Applet.moveParam, 0);
      // When effect volume is 0, cell 3 of the panel image is drawn over the sound icon to mark it
      // muted; music is handled the same way below.
      if(ClbSound.getVolume() == 0.0F) {
         Applet.DrawImageScaleByMoveTick(Applet.imgTemp[14], soundX, smallY, 3, 0, 0, 1, 1, 0, null, 16, 2, Applet.moveParam, 0);
      }

      int bgmX = offsetX + 310;
      Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, bgmX, smallY, 0, 1, 0, 1, 1, 0, null, 16, 3, Applet.moveParam, 0);
      Applet.DrawImageScaleByMoveTick(Applet.imgTemp[14], bgmX, smallY, 2, 0, 0, 1, 1, 0, null, 16, 3, Applet.moveParam, 0);
      if(ClbSound.getVolumeBgm() == 0.0F) {
         Applet.DrawImageScaleByMoveTick(Applet.imgTemp[14], bgmX, smallY, 3, 0, 0, 1, 1, 0, null, 16, 3, Applet.moveParam, 0);
      }

   }

   /**
    * Options popup: four on/off rows, three save-game buttons, an inquiry button, a coupon button
    * shown only when allowed, and the version text. All are offset by the popup slide from
    * PopupMoveTick.
    */
   void drawCanvas_Option() {
      int centerX = Graph.lcd_cw;
      int baseY = Graph.lcd_ch + 100;
      int popupX = centerX + Applet.PopupMoveTick(75, this.pageFadeTick, this.runState_tick, this.runState);
      Graph.DrawImage(Applet.imgTemp[17], popupX, baseY + 30, 0, 0, 0, 1, 1, 0, null);

      for(int i = 0; i < ITEM_OPTION_MAXNUM; ++i) {
         // Rows read effect volume, music volume, vibration and refresh index; any value other
         // than 0 counts as on.
         int value = 0;
         if(i == ITEM_OPTION_SOUND_EFF) {
            value = Applet.soundVolume;
         } else if(i == ITEM_OPTION_SOUND_BGM) {
            value = Applet.bgmVolume;
         } else if(i == ITEM_OPTION_VIB) {
            value = Sound.getVibration();
         } else if(i == ITEM_OPTION_SPEED) {
            value = Applet.refreshIndex;
         }

         int rowY = baseY - 220 + i * 100;
         // The on button at +40 (touch param 1) and the off button at +190 (param 0) swap
         // highlight cells: 2 and 1 when off, 0 and 3 when on.
         if(value == 0) {
            Graph.DrawImage(Applet.imgTemp[18], popupX + 40, rowY, 2, 0, 0, 1, 1, 0, null);
            Graph.DrawImage(Applet.imgTemp[18], popupX + 190, rowY, 1, 0, 0, 1, 1, 0, null);
         } else {
            Graph.DrawImage(Applet.imgTemp[18], popupX + 40, rowY, 0, 0, 0, 1, 1, 0, null);
            Graph.DrawImage(Applet.imgTemp[18], popupX + 190, rowY, 3, 0, 0, 1, 1, 0, null);
         }
      }

      // pressed buttons grow while the move tick runs
      int scale;
      if(Applet.move_tick < 0 && Applet.moveValue == 4 && Applet.moveParam == 0) {
         scale = (-Applet.move_tick << 1) + 90;
      } else {
         scale = 90;
      }

      // Equals baseY + 220, the y of the kind 4 save buttons in TouchSetting.
      int buttonY = baseY + 270 - 50;
      Graph.DrawImageScale(Applet.imgTemp[18], popupX - 205, buttonY, 4, 0, 0, scale, scale, 1, 1, 0, 0, null);
      Applet.DrawOutlineString(popupX - 200, buttonY, 1, 1, -16176796L, -6628097L, LanguageGlobal.STR_SRC_SAVE_GAME[1], 0, 4);
      if(Applet.move_tick < 0 && Applet.moveValue == 4 && Applet.moveParam == 1) {
         scale = (-Applet.move_tick << 1) + 90;
      } else {
         scale = 90;
      }

      Graph.DrawImageScale(Applet.imgTemp[18], popupX, buttonY, 4, 0, 0, scale, scale, 1, 1, 0, 0, null);
      Applet.DrawOutlineString(popupX, buttonY, 1, 1, -16176796L, -6628097L, LanguageGlobal.STR_SRC_SAVE_GAME[2], 0, 4);
      // The third save button and its timestamp line appear only when infoString has more than one
      // character. inputProcess applies the same test before acting on param 2, so an empty saved
      // time leaves that action inert.
      if(Applet.infoString != null && Applet.infoString.length() > 1) {
         Applet.DrawOutlineString(popupX + 290, baseY + 326 - 50, 2, 1, -13342054L, 0L, Applet.infoString + " " + LanguageGlobal.STR_SRC_SAVE_GAME[0], 0, 2);
         if(Applet.move_tick < 0 && Applet.moveValue == 4 && Applet.moveParam == 2) {
            scale = (-Applet.move_tick << 1) + 90;
         } else {
            scale = 90;
         }

         Graph.DrawImageScale(Applet.imgTemp[18], popupX + 205, buttonY, 4, 0, 0, scale, scale, 1, 1, 0, 0, null);
         Applet.DrawOutlineString(popupX + 204, buttonY, 1, 1, -16176796L, -6628097L, LanguageGlobal.STR_SRC_SAVE_GAME[3], 0, 4);
      }

      // baseY + 340, the y of the kind 1 and kind 2 buttons in TouchSetting.
      int bottomY = baseY + 390 - 50;
      Applet.DrawBtnString(popupX - 140, bottomY, Applet.imgTemp[18], null, 0, 4, "\uac8c\uc784\ubb38\uc758", 1, 0, 0, 0, -16176796L, -6628097L, 4, 2);
      // The coupon button is drawn under the same CheckCouponDialog test that TouchSetting uses to
      // register it.
      if(Applet.netManager.adControl.CheckCouponDialog()) {
         Applet.DrawBtnString(popupX + 140, bottomY, Applet.imgTemp[18], null, 0, 4, "\ucfe0\ud3f0\uc785\ub825", 2, 0, 0, 0, -16176796L, -6628097L, 4, 2);
      }

      Applet.DrawOutlineString(popupX - 270, baseY + 530 - 100, 0, 1, -13342054L, 0L, "\uac8c\uc784\ubc84\uc804:" + Applet.mainApp.verName, 0);
   }

   void drawCanvas_LanguageSel() {
   }

   void drawCanvas_EventRegist() {
      Applet.eventRegist.Paint();
   }

   void drawCanvas_EventMatch() {
   }

   void drawCanvas_Works() {
      Applet.works.Paint();
   }

   void drawCanvas_Rank() {
      Applet.gameRank.Paint();
   }

   void drawCanvas_itemMenu() {
      Applet.itemMenu.Paint();
   }

   void drawCanvas_Slot() {
   }

   void drawCanvas_PrepareGame() {
      Applet.prepareGame.Paint();
   }

   void drawCanvas_EventGame() {
      Applet.eventGame.Paint();
   }

   void drawCanvas_cShock() {
   }

   void drawCanvas_HeroPage() {
      Applet.heroPage.Paint();
   }

   void drawCanvas_EnterBonus() {
      Applet.enterBonus.Paint();
   }

   void drawCanvas_MessageBox() {
      Applet.messageBox.Paint();
   }

   /**
    * The item box is given the run state and its tick so it can animate its own entry and exit.
    */
   void drawCanvas_PlayItem() {
      GameMain.gameGostop.itemBox.paint(this.runState_tick, this.runState);
   }

   void drawCanvas_ItemShop() {
      Applet.skillBox.paint(this.runState_tick, this.runState);
   }

   void drawCanvas_CompBox() {
      Applet.compBox.Paint();
   }

   void drawCanvas_RewardBox() {
      Applet.rewardBox.Paint();
   }

   void drawCanvas_Explain() {
   }

   /**
    * Runs once per frame: advance counters, run screen logic, then finish any fade that has run
    * its length.
    */
   @Override
   public void update() {
      ++this.tick;
      ++this.runState_tick;
      ++this.itemChangeTime;
      // While a script runs it takes the frame, and the return also skips the fade completion
      // below, so run-state changes wait for the script to end.
      if(Applet.gameScript.scriptMode > 0) {
         Applet.gameScript.Run();
         return;
      }

      switch(this.screenId) {
      case 2:
         // Leaves the logo screen at tick 101, after its veil in drawCanvas_Company has reached
         // full strength.
         if(this.tick > 100) {
            Applet.postScreenChange(3, 0, 1, 0);
         }
         break;
      case 4:
         // A nonzero timer counts up. At 300 it jumps to -10, keeps counting through -9 and so on,
         // and stops at 0 because the guard then fails. inputProcess starts it at 1 and clears it
         // when a right-hand button is pressed.
         if(Applet.dayMissionView_tick != 0) {
            ++Applet.dayMissionView_tick;
            if(Applet.dayMissionView_tick > 300) {
               Applet.dayMissionView_tick = -10;
            }
         }

         // Once per arrival, 6 frames after the fade-in settles (runState_tick counts on from the
         // fade-in's start), and only while idle, a player with no money is sent to screen 41;
         // closed, it leaves the menu (shop, gifts) open to the player.
         if(this.runState == 0 && this.runState_tick == this.pageFadeTick + 7 && CharacterManager.defaultHeroData.GetMoneyCount() <= 0L) {
            Applet.changeNextScreenDirect(41, 1, 0, 8);
         }
         break;
      case 6:
         // The skill box is only updated while it has focus; a true result returns to the previous
         // screen.
         if(Applet.skillBox.bFocus && Applet.skillBox.update()) {
            Applet.postScreenBackDirect();
         }
         break;
      case 9:
         // Skipping this while leaving (runState 2) stops a second back request during the exit
         // fade. Here Update itself is skipped in that state.
         if(this.runState != 2 && Applet.works.Update() > 0) {
            Applet.postScreenBackDirect();
         }
         break;
      case 10:
         // In this order Update still runs during the exit fade, and only the back request is
         // suppressed; screens 15 and 38 behave the same.
         if(Applet.gameRank.Update() > 0 && this.runState != 2) {
            Applet.postScreenBackDirect();
         }
         break;
      case 15:
         if(Applet.enterBonus.Update() > 0 && this.runState != 2) {
            Applet.postScreenBackDirect();
         }
         break;
      case 18:
         if(this.runState != 2 && Applet.messageBox.Update() > 0) {
            Applet.postScreenBackDirect();
         }
         break;
      case 21:
         if(this.runState != 2) {
            int result = Applet.prepareGame.Update();
            // A positive result starts play: the canvas stack is emptied, screen 50 is requested
            // and an effect is added. The return skips the fade completion for this frame.
            if(result > 0) {
               Applet.popCanvasStackAll();
               Applet.postScreenChange(50, 0, 1, 0);
               Applet.AddEffectList(0, 0, 0, 1, -16777216, 0);
               return;
            }

            if(result < 0) {
               // A negative result goes back when there is a screen beneath (topIndex above 0).
               // With nothing beneath, the stack is cleared and the main menu (4) is requested
               // explicitly.
               if(Applet.canvasStack.topIndex > 0) {
                  Applet.postScreenBackDirect();
               } else {
                  Applet.popCanvasStackAll();
                  Applet.postScreenChange(4, 0, 1, 1);
               }
            }
         }
         break;
      case 22:
         if(this.runState != 2) {
            int result = Applet.eventGame.Update();
            if(result > 0) {
               Applet.popCanvasStackAll();
               Applet.postScreenChange(50, 0, 1, 0);
               Applet.AddEffectList(0, 0, 0, 1, -16777216, 0);
            } else if(result < 0) {
               if(Applet.canvasStack.topIndex > 0) {
                  Applet.postScreenBackDirect();
               } else {
                  Applet.popCanvasStackAll();
                  Applet.postScreenChange(4, 0, 1, 1);
               }
            }
         }
         break;
      case 23:
         if(this.runState != 2 && Applet.heroPage.Update() > 0) {
            Applet.postScreenBackDirect();
         }
         break;
      case 24:
         if(GameMain.gameGostop.itemBox.bFocus && GameMain.gameGostop.itemBox.update()) {
            Applet.postScreenBackDirect();
         }
         break;
      case 30:
         // Only a negative result is acted on, with the same back-or-main-menu rule as screen 21.
         if(this.runState != 2 && Applet.itemMenu.Update() < 0) {
            if(Applet.canvasStack.topIndex > 0) {
               Applet.postScreenBackDirect();
            } else {
               Applet.popCanvasStackAll();
               Applet.postScreenChange(4, 0, 1, 1);
            }
         }
         break;
      case 35:
         if(this.runState != 2) {
            // Results 1 and 2 push screens 21 and 22 on top of this one, 3 starts play like screen
            // 21, and a negative result goes back.
            int result = Applet.eventRegist.Update();
            if(result == 1) {
               Applet.changeNextScreenPush(21, 0, 1, 0, false);
            } else if(result == 2) {
               Applet.changeNextScreenPush(22, 0, 1, 0, false);
            } else if(result == 3) {
               Applet.popCanvasStackAll();
               Applet.postScreenChange(50, 0, 1, 0);
               Applet.AddEffectList(0, 0, 0, 1, -16777216, 0);
            } else if(result < 0) {
               if(Applet.canvasStack.topIndex > 0) {
                  Applet.postScreenBackDirect();
               } else {
                  Applet.popCanvasStackAll();
                  Applet.postScreenChange(4, 0, 1, 1);
               }
            }
         }
         break;
      case 37:
         if(this.runState != 2 && Applet.compBox.Update() > 0) {
            Applet.postScreenBackDirect();
         }
         break;
      case 38:
         if(Applet.rewardBox.Update() > 0 && this.runState != 2) {
            Applet.postScreenBackDirect();
         }
         break;
      case 80:
      case 83:
      case 84:
         // These network screens run every frame with no exit handling here.
         Applet.gameNet.Run();
         break;
      default:
         break;
      }

      if(this.runState == 2) {
         // The queued screen change happens on the first frame after the leaving fade; with
         // pageFadeTick 8 that is runState_tick 9.
         if(this.runState_tick > this.pageFadeTick) {
            Applet.updateChangeScreen();
            return;
         }
      } else if(this.runState == 1 && this.runState_tick > this.pageFadeTick) {
         // Idle starts here, and the touch layout is built at this point, so buttons come into
         // effect only after the entering fade.
         this.runState = 0;
         Applet.TouchSetting(0, 0);
         if(this.screenId == 4) {
            if(Applet.netManager.adControl.CheckNoticePopup()) {
               Applet.netManager.adControl.ShowNoticePopup();
            }

            // Month and day feed the daily-mission check and the new-day test below.
            int month = ClbUtil.GetCurrentDayTime(1);
            int day = ClbUtil.GetCurrentDayTime(2);
            Applet.dayMission.CheckMonthDay(month, day);
            // first entry of a new day resets the daily data
            if(Applet.enterBonus.CheckLastDay(month, day)) {
               // Each reset is saved right after it is made: hero data to slot 3, invite data to
               // 13, and gameData 26 and 27 to 1. Then the ad day is reset and screen 15 opens.
               CharacterManager.defaultHeroData.InitToday();
               Applet.SaveFile(3, 0, 0);
               Applet.inviteData.AddFreeInviteData();
               Applet.SaveFile(13, 0, 0);
               Applet.gameData[26] = 0;
               Applet.gameData[27] = 0;
               Applet.SaveFile(1, 0, 0);
               Applet.netManager.adControl.ResetDay();
               Applet.changeNextScreenDirect(15, 1, 0, 0);
            } else if(GameNetConnect.bander_kind == 1 && Applet.GetCDataIndex(0) < 10 && Applet.gameData[20] < Applet.GetCDataIndex(0)) {
               Applet.changeNextScreenDirect(40, 1, 0, 25, false);
               Applet.gameData[20] = Applet.GetCDataIndex(0);
               Applet.SaveFile(1, 0, 0);
            }
         }
      }

   }

   /**
    * Draws a backdrop, then screen content, then the script overlay, then the fade veil.
    */
   @Override
   public void paint(CanvasData data) {
      switch(data.id) {
      case 5:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 15:
      case 20:
      case 80:
      case 83:
      case 84:
         // These screens lay a translucent black layer (level 160) over what is already in the
         // frame buffer instead of copying a backdrop.
         PixelOp.set(Applet.gPixelOp, 1, 160, -16777216L);
         Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
         break;
      case 9:
      case 18:
      case 23:
      case 24:
      case 25:
      case 36:
      case 37:
      case 38:
         // These screens draw no backdrop; their components paint everything.
         break;
      default:
         // All other screens start from a copy of the stored frame-buffer image, drawn at the
         // screen centre.
         Graph.CopyImageFrameBuffer(Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0);
      }

      switch(data.id) {
      case 1:
         this.drawCanvas_19Over();
         break;
      case 2:
         this.drawCanvas_Company();
         break;
      case 3:
         this.drawCanvas_Title();
         break;
      case 4:
         this.drawCanvas_MainMenu();
         break;
      case 5:
         this.drawCanvas_GameMenu();
         break;
      case 6:
         this.drawCanvas_ItemShop();
         break;
      case 7:
         this.drawCanvas_Option();
         break;
      case 8:
         this.drawCanvas_Explain();
         break;
      case 9:
         this.drawCanvas_Works();
         break;
      case 10:
         this.drawCanvas_Rank();
         break;
      case 11:
         this.drawCanvas_LanguageSel();
         break;
      case 15:
         this.drawCanvas_EnterBonus();
         break;
      case 18:
         this.drawCanvas_MessageBox();
         break;
      case 20:
         this.drawCanvas_Slot();
         break;
      case 21:
         this.drawCanvas_PrepareGame();
         break;
      case 22:
         this.drawCanvas_EventGame();
         break;
      case 23:
         this.drawCanvas_HeroPage();
         break;
      case 24:
         this.drawCanvas_PlayItem();
         break;
      case 25:
         this.drawCanvas_EventMatch();
         break;
      case 30:
         this.drawCanvas_itemMenu();
         break;
      case 35:
         this.drawCanvas_EventRegist();
         break;
      case 36:
         this.drawCanvas_cShock();
         break;
      case 37:
         this.drawCanvas_CompBox();
         break;
      case 38:
         this.drawCanvas_RewardBox();
         break;
      case 80:
      case 83:
      case 84:
         Applet.gameNet.Draw();
      }

      // The script overlay is drawn after the screen content so it stays on top.
      if(Applet.gameScript.scriptMode > 0) {
         Applet.gameScript.Draw();
      }

      // full-screen fade only when neither the current nor the next screen is a popup
      if(this.pageFadeTick > 0 && this.runState_tick <= this.pageFadeTick) {
         switch(Applet.changeScreen_Id) {
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 15:
         case 18:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 30:
         case 35:
         case 36:
         case 37:
         case 38:
         case 80:
         case 83:
         case 84:
            break;
         default:
            switch(data.id) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 30:
            case 35:
            case 36:
            case 37:
            case 38:
            case 80:
            case 83:
            case 84:
               break;
            default:
               if(this.runState == 1) {
                  // Because ALPHA_MAX / pageFadeTick truncates before the multiply, each step is
                  // rounded down and the last frame can fall slightly short of ALPHA_MAX. The
                  // pageFadeTick > 0 test above keeps the division valid.
                  PixelOp.set(Applet.gPixelOp, 1, Graph.ALPHA_MAX - Graph.ALPHA_MAX / this.pageFadeTick * this.runState_tick, -16777216L);
                  Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
               } else if(this.runState == 2) {
                  PixelOp.set(Applet.gPixelOp, 1, Graph.ALPHA_MAX / this.pageFadeTick * this.runState_tick, -16777216L);
                  Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
               }
            }
         }
      }

   }

   /**
    * Returns false only when no key is pending; otherwise the key is consumed and cleared.
    */
   @Override
   public boolean inputProcess() {
      if(Applet.keyInput == 0) {
         return false;
      } else if(Applet.gameScript.scriptMode > 0) {
         Applet.gameScript.KeyProcess(Applet.keyInput);
         Applet.KeyPressReset();
         return true;
      } else {
         // During either fade the key is thrown away (reset, but still reported as handled).
         if(this.runState != 2 && this.runState != 1) {
            screenInput: {
               switch(this.screenId) {
               case 1:
                  // Key input is ignored for the first 30 ticks of screen 1, then moves to screen
                  // 2.
                  if(this.tick <= 30) {
                     break screenInput;
                  }

                  Applet.postScreenChange(2, 0, 1, 0);
                  break screenInput;
               case 2:
                  // A key between ticks 41 and 79 jumps to tick 80, so the logo's closing veil
                  // starts at once.
                  if(this.tick > 40 && this.tick < 80) {
                     this.tick = 80;
                  }
                  break screenInput;
               case 3:
                  // On the title, input is accepted after tick 30 when AdControl.bSkip is set.
                  // Otherwise the condition reduces to tick > 60. Both routes start the
                  // daily-mission timer when bSuccess is 0.
                  if(AdControl.bSkip && this.tick > 30) {
                     Applet.postScreenPush(4, 0, 1, 0);
                     if(Applet.dayMission.bSuccess == 0) {
                        Applet.dayMissionView_tick = 1;
                     }
                  }

                  if(!AdControl.bSkip && (this.tick > 90 || this.tick > 60)) {
                     Applet.postScreenPush(4, 0, 1, 0);
                     if(Applet.dayMission.bSuccess == 0) {
                        Applet.dayMissionView_tick = 1;
                     }
                  }
                  break screenInput;
               case 4:
                  // The pay-menu touch check runs before the menu buttons and takes the key if it
                  // handles it.
                  if(Applet.CheckTouchMenuPay()) {
                     break screenInput;
                  }

                  if(Applet.KeyPressCheck(13)) {
                     switch(TouchScreen.paramStore) {
                     case ITEM_MAINBOTTOM_WORKS:
                        // ChangeMoveTick(-5, 13, param) is what drawCanvas_MainMenu reads to lift
                        // the pressed bottom button.
                        Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);
                        Applet.RequestWorks();
                        break screenInput;
                     case ITEM_MAINBOTTOM_FRIEND:
                        Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);
                        Applet.RequestFriendRank();
                        break screenInput;
                     case ITEM_MAINBOTTOM_MESSAGE:
                        Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);
                        Applet.changeNextScreenDirect(18, 1, 0, 0, false);
                        break screenInput;
                     case ITEM_MAINBOTTOM_OPTION:
                        Applet.ChangeMoveTick(-5, 13, TouchScreen.paramStore);
                        Applet.changeNextScreenDirect(7, 1, 0, 0, false);
                        break screenInput;
                     default:
                        break screenInput;
                     }
                  }

                  if(Applet.KeyPressCheck(16)) {
                     Applet.ChangeMoveTick(-5, 16, TouchScreen.paramStore);
                     // Pressing a right-hand button clears the daily-mission timer before the
                     // chosen screen is pushed.
                     Applet.dayMissionView_tick = 0;
                     switch(TouchScreen.paramStore) {
                     case ITEM_MAIN_ITEM:
                        Applet.changeNextScreenPush(30, 0, 1, 0, false);
                        break screenInput;
                     case ITEM_MAIN_STORY:
                        Applet.changeNextScreenPush(21, 0, 1, 1, false);
                        break screenInput;
                     case ITEM_MAIN_EVENT:
                        Applet.changeNextScreenPush(22, 0, 1, 0, false);
                        break screenInput;
                     case 3:
                     default:
                        break screenInput;
                     }
                  }
                  break screenInput;
               case 5:
                  // Key 17 closes the pause menu: the clear button is removed, the game timer
                  // resumes and the screen goes back.
                  if(Applet.KeyPressCheck(17)) {
                     TouchScreen.DeleteClrBtn();
                     GameMain.GameTimerResume();
                     Applet.postScreenBack();
                     Sound.SetEf(Rid.snd_btn_out, 0);
                  } else if(Applet.KeyPressCheck_Ctrl(16)) {
                     Applet.ChangeMoveTick(-5, 16, TouchScreen.paramStore, false);
                     // menuSelect is set from the tapped param before the switch, so the switch
                     // acts on that button.
                     this.changeMenuItem(TouchScreen.paramStore);
                     switch(this.menuSelect) {
                     case ITEM_GAMEMENU_RESUME:
                        GameMain.GameTimerResume();
                        Applet.postScreenBack();
                        Sound.SetEf(Rid.snd_btn_move, 0);
                        break;
                     case ITEM_GAMEMENU_EXIT:
                        GameMain.ChangeGameState(GameMain.GAME_STATE_PAUSE);
                        Applet.postScreenBack();
                        Sound.SetEf(Rid.snd_btn_move, 0);
                        break;
                     case ITEM_GAMEMENU_SOUND:
                        // Toggle between 0 and 5: any positive effect volume mutes, and 0 restores
                        // 5.
                        Applet.soundVolume = ClbSound.getVolume()>0.0F?0:5;
                        ClbSound.setVolume(Applet.soundVolume);
                        Sound.SetEf(Rid.snd_btn_select, 0);
                        break;
                     case ITEM_GAMEMENU_BGM:
                        Applet.bgmVolume = ClbSound.getVolumeBgm()>0.0F?0:5;
                        ClbSound.setVolumeBgm(Applet.bgmVolume);
                        // After a music volume change, the last track on the music channel, if
                        // any, is played again looping.
                        if(ClbSound.getLastSoundIndex((byte) ClbSound.CHANNEL_BGM) > -1) {
                           Sound.play(ClbSound.getLastSoundIndex((byte) ClbSound.CHANNEL_BGM), 0, true, ClbSound.CHANNEL_BGM);
                        }
                     }
                  }
                  break screenInput;
               case 6:
                  Applet.skillBox.inputProcess(Applet.keyInput);
                  break screenInput;
               case 7:
                  if(Applet.KeyPressCheck(17)) {
                     TouchScreen.DeleteClrBtn();
                     // Closing options saves slot 0 so setting changes are stored.
                     Applet.SaveFile(0, 0, 0);
                     Applet.postScreenBack();
                     Sound.SetEf(Rid.snd_btn_move, 0);
                  }

                  if(Applet.KeyPressCheck(5)) {
                     // Touch params are 1 for on and 0 for off, so effect volume becomes 4 or 0
                     // and voice volume is set to match. Nothing happens if the value is
                     // unchanged.
                     if(Applet.soundVolume != TouchScreen.paramStore * 4) {
                        Applet.soundVolume = TouchScreen.paramStore * 4;
                        ClbSound.setVolume(Applet.soundVolume);
                        Applet.voiceVolume = Applet.soundVolume;
                        ClbSound.setVolumeVoice(Applet.voiceVolume);
                        Sound.SetEf(Rid.snd_btn_select, 0);
                     }
                  } else if(Applet.KeyPressCheck(6)) {
                     if(Applet.bgmVolume != TouchScreen.paramStore * 4) {
                        Applet.bgmVolume = TouchScreen.paramStore * 4;
                        ClbSound.setVolumeBgm(Applet.bgmVolume);
                        if(ClbSound.getLastSoundIndex((byte) ClbSound.CHANNEL_BGM) > -1) {
                           Sound.play(ClbSound.getLastSoundIndex((byte) ClbSound.CHANNEL_BGM), 0, true, ClbSound.CHANNEL_BGM);
                        }
                     }
                  } else if(Applet.KeyPressCheck(7)) {
                     // Vibration is stored as 1 or 0, followed by a test pulse through
                     // VibrationSet(40, 600).
                     if(ClbSound.getVibration() != TouchScreen.paramStore) {
                    	 ClbSound.setVibration(TouchScreen.paramStore != 0 ? 1 : 0);
                    	  ClbSound.VibrationSet(40, 600);
                     }
                  } else if(Applet.KeyPressCheck(8)) {
                     // Only indices 0 and 1 are accepted. refreshTime is then taken from
                     // cons.refreshRate at that index.
                     if(Applet.refreshIndex != TouchScreen.paramStore && TouchScreen.paramStore >= 0 && TouchScreen.paramStore < 2) {
                        Applet.refreshIndex = TouchScreen.paramStore;
                        Applet.refreshTime = cons.refreshRate[Applet.refreshIndex];
                        Sound.SetEf(Rid.snd_btn_select);
                     }
                  } else {
                     if(Applet.KeyPressCheck(1)) {
                    	 Applet.ChangeMoveTick(-5, 1);
                    	 Applet.mainApp.SendMail();
                     } else if(Applet.KeyPressCheck(2)) {
                    	 Applet.ChangeMoveTick(-5, 2);
                    	 Applet.netManager.adControl.ShowCouponDialog();
                     } else if(Applet.KeyPressCheck(4)) {
                        // Save buttons 0, 1 and 2 open screen 40 with params 9, 10 and 11. Button
                        // 2 needs the same infoString test as its drawing.
                        if(TouchScreen.paramStore == 0) {
                        	Applet.ChangeMoveTick(-5, 4, 0);
                        	Applet.changeNextScreenDirect(40, 1, 0, 9);
                        } else if(TouchScreen.paramStore == 1) {
                        	Applet.ChangeMoveTick(-5, 4, 1);
                        	Applet.changeNextScreenDirect(40, 1, 0, 10);
                        } else if(TouchScreen.paramStore == 2 && Applet.infoString != null && Applet.infoString.length() > 1) {
                        	Applet.ChangeMoveTick(-5, 4, 2);
                        	Applet.changeNextScreenDirect(40, 1, 0, 11);
                        }
                     }
                  }
                  break screenInput;
               case 8:
                  break screenInput;
               case 9:
                  Applet.works.InputKey(Applet.keyInput);
                  break screenInput;
               case 10:
                  Applet.gameRank.InputProcess(Applet.keyInput);
                  break screenInput;
               case 15:
                  Applet.enterBonus.InputKey(Applet.keyInput);
                  break screenInput;
               case 18:
                  Applet.messageBox.InputKey(Applet.keyInput);
                  break screenInput;
               case 21:
                  Applet.prepareGame.InputKey(Applet.keyInput);
                  break screenInput;
               case 22:
                  Applet.eventGame.InputKey(Applet.keyInput);
                  break screenInput;
               case 23:
                  Applet.heroPage.InputKey(Applet.keyInput);
                  break screenInput;
               case 24:
                  GameMain.gameGostop.itemBox.inputProcess(Applet.keyInput);
                  break screenInput;
               case 30:
                  Applet.itemMenu.InputKey(Applet.keyInput);
                  break screenInput;
               case 35:
                  Applet.eventRegist.InputKey(Applet.keyInput);
                  break screenInput;
               case 37:
                  Applet.compBox.InputKey(Applet.keyInput);
                  break screenInput;
               case 38:
                  Applet.rewardBox.InputKey(Applet.keyInput);
                  break screenInput;
               case 80:
               case 83:
               case 84:
                  Applet.gameNet.InputProcess(Applet.keyInput);
               }
            }

            // Clearing the key after dispatch means each press is handled once.
            Applet.KeyPressReset();
            return true;
         } else {
            Applet.KeyPressReset();
            return true;
         }
      }
   }

   /**
    * Returns false without doing anything when both Applet and this canvas are already on the
    * requested screen.
    */
   @Override
   public boolean screenChange(int screenId, int loadFlag, int param) {
      if(Applet.curScreenId == screenId && this.screenId == screenId) {
         return false;
      } else {
         // Id 10000 first frees the current screen's resources by its old id before that id is
         // replaced.
         if(screenId == 10000) {
            this.freeResource(this.screenId, 0);
         }

         this.screenId = screenId;
         // Every accepted change starts an entering fade and clears the selection state.
         this.changeRunState(1);
         this.itemChangeTime = 0;
         this.menuSelect = -1;
         switch(this.screenId) {
         case 2:
            Applet.mainApp.GoogleLogin();
            break;
         case 4:
            Applet.bPlaying = false;
            Applet.netManager.netData.CheckMsgRequestTime();
            Applet.netManager.adControl.HideBannerAd();

            // A full-screen ad shows on a return to the main menu only when games were played, and
            // the counter is zeroed so it shows once per return.
            if(Applet.gamePlayCnt > 0) {
               Applet.gamePlayCnt = 0;
               Applet.netManager.adControl.ShowFullAd(1, 0, 0);
            }
            break;
         case 5:
            // The pause panel image is loaded here rather than in loadResource, so it is present
            // whatever loadFlag is; freeResource for screen 5 releases it.
            Applet.imgTemp[14] = ClbLoader.CreateImage(Rid.i_popup_gamemenu, 0, 0);
            break;
         case 6:
            Applet.skillBox.SetCanvas(param);
            break;
         case 7:
            this.menuTap = 0;
            // The saved-game time is read again on every opening, so the third save button
            // reflects the current save.
            Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
            Applet.imgTemp[17] = ClbLoader.CreateImage(Rid.i_popup_option, 0, 0);
            Applet.imgTemp[18] = ClbLoader.CreateImage(Rid.i_ui_option_frame, 0, 0);
            break;
         case 9:
            Applet.works.init();
            break;
         case 10:
            Applet.gameRank.Start();
            break;
         case 15:
            Applet.enterBonus.init(param);
            break;
         case 18:
            Applet.messageBox.init(1);
            break;
         case 21:
            Applet.prepareGame.init(param);
            break;
         case 22:
            Applet.eventGame.init();
            break;
         case 23:
            Applet.heroPage.init(param);
            break;
         case 24:
            GameMain.gameGostop.itemBox.SetCanvas(0);
            break;
         case 30:
            Applet.itemMenu.init();
            break;
         case 35:
            Applet.eventRegist.Start();
            break;
         case 37:
            Applet.compBox.init();
            break;
         case 38:
            Applet.rewardBox.init(param);
            break;
         default:
            break;
         }

         // Screen images load only when loadFlag is positive; the per-screen setup above runs
         // either way.
         if(loadFlag > 0) {
            this.itemChangeTime = 0;
            this.loadResource(this.screenId, param);
         }

         return true;
      }
   }

   @Override
   public void changeRunState(int runState) {
      // Clearing runState_tick makes every fade measure its length from the moment the state
      // changes.
      this.runState = runState;
      this.runState_tick = 0;
   }

   @Override
   public boolean freeResource(int screenId, int param) {
      switch(screenId) {
      // The pause menu and options free only their own slots (13 to 15 and 17 to 19), leaving
      // slots 0 to 5 untouched so the main menu beneath can still be drawn.
      case 5:
         Applet.TempImageFree(13);
         Applet.TempImageFree(14);
         Applet.TempImageFree(15);
         break;
      case 7:
      case 8:
      case 11:
         Applet.TempImageFree(17);
         Applet.TempImageFree(18);
         Applet.TempImageFree(19);
         break;
      case 6:
      case 9:
      case 10:
      case 15:
      case 18:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 30:
      case 35:
      case 36:
      case 37:
      case 38:
      case 80:
      case 83:
      case 84:
         // Popup screens keep all temporary images so the screen beneath them stays drawable.
         break;
      default:
         // Any other screen releases every temporary image.
         Applet.TempImageFreeAll();
      }

      // The rank screen's own data is released in addition to the image handling above.
      if(screenId == 10) {
         Applet.gameRank.Free();
      }

      ClbUtil.SystemGC();
      return true;
   }

   @Override
   public boolean loadResource(int screenId, int param) {
      switch(screenId) {
      case 1:
         Applet.imgTemp[0] = ClbLoader.CreateImage(Rid.i_adult_icon, 0, 0);
         break;
      case 2:
         Applet.netManager.InitStart();
         Applet.imgTemp[0] = ClbLoader.CreateImage(Rid.i_logo_company, 0, 0);
         break;
      case 3:
         Applet.netManager.InitStart_2();
         Applet.aniObjTemp[0] = ClbLoader.CreateAniContainer(Rid.a_title_gostop);
         // The title music starts only when the music channel is stopped or playing a different
         // track, so a running loop is not restarted.
         if(ClbSound.getPlayState((byte) ClbSound.CHANNEL_BGM) == 0|| Sound.getCurPlayingIndex(ClbSound.CHANNEL_BGM) != Rid.bgm_game_2) {
            Sound.SetSound(Rid.bgm_game_2, 0, true, ClbSound.CHANNEL_BGM);
         }
         break;
      case 4:
        if(Applet.netManager.adControl.CheckBannerVisible()){
       Applet.netManager.adControl.HideBannerAd();
        }
         // Main-menu slots 0 to 4 are those drawCanvas_MainMenu reads; the pause menu and options
         // use slots 14, 17 and 18, outside this range.
         Applet.MakeBackImage(2, 0, 0);
         Applet.imgTemp[0] = ClbLoader.CreateImage(Rid.i_mode_bottom, 0, 0);
         Applet.imgTemp[1] = ClbLoader.CreateImage(Rid.i_icon_works, 255, 0);
         Applet.imgTemp[2] = ClbLoader.CreateImage(Rid.i_btn_mainmenu_bottom, 0, 0);
         Applet.imgTemp[3] = ClbLoader.CreateImage(Applet.language == 0?Rid.i_txt_mainmenu:Rid.i_txt_mainmenu_en, 0, 0);
         Applet.imgTemp[4] = ClbLoader.CreateImage(Rid.i_btn_mainmenu, 15, 0);
         Applet.imgTemp[5] = ClbLoader.CreateImage(Rid.i_btn_gold_frame, 0, 0);
         CharacterManager.LoadHeroResource();
         if(ClbSound.getPlayState((byte) ClbSound.CHANNEL_BGM) == 0 || Sound.getCurPlayingIndex(ClbSound.CHANNEL_BGM) != Rid.bgm_game_2) {
            Sound.SetSound(Rid.bgm_game_2, 0, true, ClbSound.CHANNEL_BGM);
         }
      }

      ClbUtil.SystemGC();
      return true;
   }

   @Override
   public boolean handleEvent(int event) {
      return true;
   }

   @Override
   public boolean TouchClick(int x, int y) {
      // Taps reach the components only when idle; returning false during fades reports the tap as
      // unused.
      if(this.runState != 2 && this.runState != 1) {
         switch(this.screenId) {
         case 6:
            Applet.skillBox.TouchClick(x, y);
            break;
         case 9:
            Applet.works.TouchClick(x, y);
            break;
         case 10:
            Applet.gameRank.TouchClick(x, y);
            break;
         case 18:
            Applet.messageBox.TouchClick(x, y);
            break;
         case 21:
            Applet.prepareGame.TouchClick(x, y);
            break;
         case 22:
            Applet.eventGame.TouchClick(x, y);
            break;
         case 23:
            Applet.heroPage.TouchClick(x, y);
            break;
         case 24:
            GameMain.gameGostop.itemBox.TouchClick(x, y);
            break;
         case 30:
            Applet.itemMenu.TouchClick(x, y);
            break;
         case 35:
            Applet.eventRegist.TouchClick(x, y);
            break;
         default:
            break;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean TouchDrag(int x, int y) {
      // Drags count as handled only when idle.
      return this.runState != 2 && this.runState != 1;
   }

   @Override
   public boolean TouchRelease(int x, int y) {
      // During either fade a release is reported as handled; when idle, the result follows
      // TouchScreen.bTouch.
      return this.runState == 2 || this.runState == 1 || TouchScreen.bTouch;
   }

   @Override
   public int CheckButton(int buttonIndex, int key) {
      // The skill box and item box may remap the key produced by a button; other screens return it
      // unchanged.
      switch(this.screenId) {
      case 6:
         key = Applet.skillBox.CheckButton(buttonIndex, key);
         break;
      case 24:
         key = GameMain.gameGostop.itemBox.CheckButton(buttonIndex, key);
         break;
      default:
         break;
      }

      return key;
   }

   @Override
   public void TouchSetting(int x, int y) {
      // The touch tables are cleared first, and each case then adds its buttons by advancing
      // button_count.
      TouchScreen.initTouch();
      switch(this.screenId) {
      case 4:
         // Pay-menu touch areas are set up before the menu buttons are added.
         Applet.SetTouchMenuPay(0);

         for(int i = 0; i < ITEM_MAIN_MAXNUM; ++i) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_w - 120, Graph.lcd_ch + 170 + i * 115, 230, 110, 1, 1, 0, i);
         }

         int bottomY = Graph.lcd_h - 65;

         for(int i = 0; i < ITEM_MAINBOTTOM_MAXNUM; ++i) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(13, Graph.lcd_cw - 260 + i * 130, bottomY, 120, 120, 1, 1, 0, i);
         }

         return;
      case 5:
         // Fixed x values equal the pause-menu draw positions with the panel at rest (offsetX 0).
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 210, Graph.lcd_h - 360 - 120, 280, 80, 1, 1, 0, 0);
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 210, Graph.lcd_h - 240 - 120, 280, 80, 1, 1, 0, 1);
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 110, Graph.lcd_h - 120 - 120, 160, 80, 1, 1, 0, 2);
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 310, Graph.lcd_h - 120 - 120, 160, 80, 1, 1, 0, 3);
         return;
      case 6:
         Applet.skillBox.TouchSetting(x, y);
         return;
      case 7:
         int baseY = Graph.lcd_ch + 100;

         // each option row has an on and an off button
         for(int i = 0; i < ITEM_OPTION_MAXNUM; ++i) {
            int rowY = baseY - 220 + i * 100;
            // Kinds 5 to 8 give one key per row; param 1 marks the on button and 0 the off button,
            // matching drawCanvas_Option.
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(i + 5, Graph.lcd_cw + 40, rowY, 150, 80, 1, 1, 0, 1);
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(i + 5, Graph.lcd_cw + 190, rowY, 150, 80, 1, 1, 0, 0);
         }

         TouchScreen.mButton[TouchScreen.button_count++].SetButton(1, Graph.lcd_cw - 140, baseY + 340, 220, 90, 1, 1, 0, 0);
         // Registered under the same CheckCouponDialog test that decides whether the coupon button
         // is drawn.
         if(Applet.netManager.adControl.CheckCouponDialog()) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(2, Graph.lcd_cw + 140, baseY + 340, 220, 90, 1, 1, 0, 0);
         }

         TouchScreen.mButton[TouchScreen.button_count++].SetButton(4, Graph.lcd_cw - 205, baseY + 220, 200, 80, 1, 1, 0, 0);
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(4, Graph.lcd_cw, baseY + 220, 200, 80, 1, 1, 0, 1);
         // The third save button is registered even without a saved time; inputProcess checks
         // infoString before acting on it.
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(4, Graph.lcd_cw + 205, baseY + 220, 200, 80, 1, 1, 0, 2);
         TouchScreen.SetButton_Clr(Graph.lcd_cw + 280, Graph.lcd_ch + 600);
         return;
      case 8:
         int buttonY = Graph.lcd_ch + 595;
         boolean showArrows;
         // The arrow buttons exist only when bander_kind is not 0; the close button and the drag
         // area are added in every case.
         if(GameNetConnect.bander_kind != 0) {
            showArrows = true;
         } else {
            showArrows = false;
         }

         if(showArrows) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(14, Graph.lcd_cw - 200, buttonY, 80, 60, 1, 1, 0, 0);
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(15, Graph.lcd_cw + 200, buttonY, 80, 60, 1, 1, 0, 0);
         }

         TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, buttonY, 200, 60, 1, 1, 0, 0);
         TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea(0, Graph.lcd_cw, Graph.lcd_ch - 558, 680, 1125, 1, 0, 0, 0);
         TouchScreen.dragTime = 50;
         return;
      case 9:
         Applet.works.TouchSetting(x, y);
         return;
      case 10:
         Applet.gameRank.TouchSetting();
         return;
      case 15:
         Applet.enterBonus.TouchSetting(x, y);
         return;
      case 18:
         Applet.messageBox.TouchSetting(x, y);
         return;
      case 20:
      case 25:
         return;
      case 21:
         Applet.prepareGame.TouchSetting(x, y);
         return;
      case 22:
         Applet.eventGame.TouchSetting(x, y);
         return;
      case 23:
         Applet.heroPage.TouchSetting(x, y);
         return;
      case 24:
         GameMain.gameGostop.itemBox.TouchSetting(x, y);
         return;
      case 30:
         Applet.itemMenu.TouchSetting(x, y);
         return;
      case 35:
         Applet.eventRegist.TouchSetting(x, y);
         return;
      case 36:
         return;
      case 37:
         Applet.compBox.TouchSetting(x, y);
         return;
      case 38:
         Applet.rewardBox.TouchSetting(x, y);
         return;
      default:
         // Remaining screens, such as the notice, logo and title, get one full-screen button, so a
         // tap anywhere produces the input that inputProcess acts on.
         TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
      }

   }

   @Override
   public boolean delete_this()
   {
	   // Nothing is released here; the method only reports success.
	   return true;
   }
}
