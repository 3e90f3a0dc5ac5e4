/*
 * Runs a scrolling list of characters, from index 0 up to Applet.GetCDataIndex(0). From it the
 * player starts a battle against a character who still has money, or opens a popup with that
 * character's bikini image once she has been taken all-in. The owner calls init, then each frame
 * Update, InputKey, TouchClick and Paint, and uses Update's result to stay (0), go to scene 1
 * after the versus animation, or leave (-1). Two state machines run side by side: state for the
 * screen's slide-in, run, go and end phases, and popup_state for the popup's opening, shown and
 * closing phases. Each change of either one resets its tick and rebuilds touch input through
 * TouchSetting.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameCharInfo_Woman;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.KeyAniManager;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.StandingChara;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class View_PrepareGame {
  /**
   * Frames since the last ChangeState. Update uses it for phase timeouts and sound cues, Paint for
   * slide offsets, and InputKey ignores keys while it is under 5.
   */
  public int tick;
  public int state;
  public static final int STATE_NONE = -1;
  public static final int STATE_START = 0;
  public static final int STATE_RUN = 1;
  public static final int STATE_GO = 2;
  public static final int STATE_END = 3;

  public static final int POPUP_NONE = 0;
  public static final int POPUP_BIKINI = 1;
  // popup_state uses the STATE_* values: START opening, RUN shown, END closing, NONE hidden
  public int popup_state;
  /**
   * Reset on every ChangePopupState, so it measures only the current popup phase.
   */
  public int popup_tick;
  /**
   * Reset only when the popup opens, so it keeps counting through the opening and shown phases.
   * The unlock effect in Update and Paint keys on its values 65 and 90.
   */
  public int popup_fullTick;
  myImage imgPopupBikini;

  /**
   * list_start_y and list_contents_height stay 0 until TouchSetting first runs with the popup
   * hidden, which sets them to 250 and 180.
   */
  public int list_start_y;
  public int list_contents_height;
  /**
   * Drag offset saved when the popup opens. 0 means nothing is saved.
   */
  public int store_list_pos_y;

  myImage imgListBar;
  myImage imgBottom;
  /**
   * One standing character per woman slot, built in Load from resource ids 20000 + i.
   */
  StandingChara[] sc;
  myImage imgCharBikini;
  AniContainer aniBattle;
  /**
   * Holds the packed form of the index, so it must be written and read only through
   * SetPopupCharIndex and GetPopupCharIndex.
   */
  private int popupCharIndex;

  public int GetPopupCharIndex() {
    return ClbUtil.GetUnpackValueCipher(Applet.testValue, popupCharIndex);
  }

  public void SetPopupCharIndex(int index) {
    this.popupCharIndex = ClbUtil.PackValueCipher(Applet.testValue, index);
  }

  /**
   * Mode 1 calls CharacterManager.Prepare on every listed character whose money count is not
   * positive. Any other mode prepares only the last index, maxIdx. The popup is reset first and
   * the saved scroll is cleared last.
   */
  public void init(int mode) {
    byte maxIdx;
    int i;
    if (mode == 1) {
      maxIdx = Applet.GetCDataIndex(0);
      for (i = 0; i <= maxIdx; i++) {
        if (CharacterManager.character[i].charInfo.GetMoneyCount() > 0) continue;
        CharacterManager.Prepare(i, 0, i, 0);
      }
    } else {
      maxIdx = Applet.GetCDataIndex(0);
      CharacterManager.Prepare(maxIdx, 0, maxIdx, 0);
    }
    ChangePopupState(STATE_NONE);
    ChangeState(STATE_START);
    store_list_pos_y = 0;
  }

  /**
   * Loads resources only while imgListBar is null, so a second Load without Free rebuilds just the
   * background. imgCharBikini and aniBattle are created later, on demand.
   */
  public void Load() {
    Applet.MakeBackImage(3, 0, 0);

    if (imgListBar == null) {
      imgListBar = ClbLoader.CreateImage(Rid.i_listbar_game_select, 0, 0);
      imgBottom = ClbLoader.CreateImage(Rid.i_mode_bottom, 0, 0);
      imgPopupBikini = ClbLoader.CreateImage(Rid.i_bikini_baord, 0, 0);

      CharacterManager.LoadHeroResource();

      sc = new StandingChara[CharacterManager.WOMAN_MAXNUM];
      for (int i = 0; i < CharacterManager.WOMAN_MAXNUM; i++) {
        sc[i] = ClbLoader.CreateStandingCharacter(20000 + i);
      }
      ClbUtil.SystemGC();
    }
  }

  /**
   * Expects Load to have run, because it walks sc. Update calls it before returning a scene
   * result.
   */
  public void Free() {
    cons.SAFE_DELETE_IMAGE(imgListBar);
    imgListBar = null;
    cons.SAFE_DELETE_IMAGE(imgBottom);
    imgBottom = null;
    cons.SAFE_DELETE_IMAGE(imgPopupBikini);
    imgPopupBikini = null;
    cons.SAFE_DELETE_IMAGE(imgCharBikini);
    imgCharBikini = null;
    int i;
    for (i = 0; i < sc.length; i++) {
      cons.SAFE_DELETE_STANDINGCHARA(sc[i]);
      sc[i] = null;
    }
    sc = null;
    cons.SAFE_DELETE_ANICONTAINER(aniBattle);
    aniBattle = null;
    ClbUtil.SystemGC();
  }

  /**
   * START loads resources and rebuilds this screen's touch layout. RUN calls Applet.TouchSetting,
   * the application-level one, not this class's method.
   */
  public void ChangeState(int state) {
    this.state = state;
    tick = 0;

    switch (state) {
      case STATE_START:
        Load();
        TouchSetting(0, 0);
        break;
      case STATE_GO:
        break;
      case STATE_RUN:
        Applet.TouchSetting(0, 0);
        break;
      case STATE_END:
        break;
    }
  }

  /**
   * START replaces the bikini image with the one for the current popup index, so SetPopupCharIndex
   * must come first. Index 2, for example, loads Rid.i_c_bikini_01 + 2.
   */
  public void ChangePopupState(int popup_state) {
    this.popup_state = popup_state;
    popup_tick = 0;
    switch (popup_state) {
      case STATE_RUN:
        TouchSetting(0, 0);
        break;
      case STATE_START:
        popup_fullTick = 0;
        cons.SAFE_DELETE_IMAGE(imgCharBikini);
        imgCharBikini = ClbLoader.CreateImage(GetPopupCharIndex() + Rid.i_c_bikini_01, 0, 0);
        TouchSetting(0, 0);
        break;
      case STATE_NONE:
        TouchSetting(0, 0);
        break;
    }
  }

  /*******************************************************************
   * return값 : -1(씬종료), 1이상(해당씬아이디), 0(씬지속)
   *******************************************************************/
  public int Update() {
    // All three counters advance every frame, even while the popup is hidden. popup_fullTick is
    // reset again when the popup next opens.
    tick++;
    popup_tick++;
    popup_fullTick++;
    switch (popup_state) {
      case STATE_RUN:
        // Fires once per opening, about 50 frames into the shown phase, for a character with more
        // than one all-in whose bikini step is still 0. At 90 the step becomes 1 and is saved, so
        // the unlock happens only once.
        if (popup_fullTick == 65) {
          int i = GetPopupCharIndex();
          if (CharacterManager.character[i].charInfo.GetAllinCnt() > 1 && ((GameCharInfo_Woman) CharacterManager.character[i].charInfo).GetBikiniStep() == 0) {
            Sound.SetEf(Rid.snd_eff_bless_up);
          }
        } else if (popup_fullTick == 90) {
          int i = GetPopupCharIndex();
          if (CharacterManager.character[i].charInfo.GetAllinCnt() > 1 && ((GameCharInfo_Woman) CharacterManager.character[i].charInfo).GetBikiniStep() == 0) {
            ((GameCharInfo_Woman) CharacterManager.character[i].charInfo).SetBikiniStep((byte) 1);
            Applet.SaveFile(4, i, 0);
          }
        }
        break;
      case STATE_START:
        // After 16 frames of opening, the popup switches to shown. The cue sound plays only when
        // the unlock sequence is about to run.
        if (popup_tick > 15) {
          ChangePopupState(STATE_RUN);
          int i = GetPopupCharIndex();
          if (CharacterManager.character[i].charInfo.GetAllinCnt() > 1 && ((GameCharInfo_Woman) CharacterManager.character[i].charInfo).GetBikiniStep() == 0) {
            Sound.SetEf(Rid.snd_weap_phaser);
          }
        }
        break;
      case STATE_END:
        if (popup_tick > 15) {
          ChangePopupState(STATE_NONE);
        }
        break;
    }

    //씬변환 처리 + 넘겨줘요.. return값 {-1(씬종료), 1이상(해당씬아이디)}
    switch (state) {
      // Matches Paint's paging_tick = 10 - tick, so the slide-in is finished when the list becomes
      // interactive.
      case STATE_START:
        if (tick > 10) {
          ChangeState(STATE_RUN);
        }
        break;
      case STATE_RUN:
        break;
      case STATE_GO:
        // Versus sequence: one sound at frame 5, another at frame 20, then after frame 60
        // resources are freed and scene 1 is requested.
        if (tick == 5) {
          Sound.SetEf(Rid.snd_btn_out);
        } else if (tick == 20) {
          Sound.SetEf(Rid.snd_eff_vs);
        } else if (tick > 60) {
          Free();
          return 1; //처리할게 끝났으니, 씬 넘어 가요.
        }
        break;
      case STATE_END:
        // After a 10-frame slide-out, resources are freed and -1 ends the scene.
        if (tick > 10) {
          Free();
          return -1; //처리할게 끝났으니, 씬 넘어 가요.
        }
        break;
    }

    return 0; //더 애니가 남았어요~
  }

  /**
   * Clears every button and area and rebuilds them. An open popup gets only the clear button. The
   * list gets button 17 at the bottom centre and drag area 1 over the rows.
   */
  public void TouchSetting(int tx, int ty) {
    TouchScreen.initTouch();
    Applet.SetTouchMenuPay(0);

    if (popup_state != STATE_NONE) {
      TouchScreen.SetButton_Clr(Graph.lcd_cw + 310, Graph.lcd_ch + 280);
    } else { //TouchArea - TopBottomScroll List
      TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_h - 45, 90, 90, 1, 1, 0, 0);

      TouchScreen.mTouchArea[1].SetTouchDragArea(1, Graph.lcd_cw, 165, Graph.lcd_w, 1160, 1, 0, 0, 0);
      TouchScreen.dragTime = 50;
      TouchScreen.touchArea_count = 2;
      byte maxIdx = Applet.GetCDataIndex(0);
      list_contents_height = 180;
      list_start_y = 250;
      // The scroll floor allows 4 rows beyond the first fully in view. maxIdx 7 gives -(3 * 180) =
      // -540, and under 5 it gives 0, so there is no scroll.
      TouchScreen.mTouchArea[1].minmax_height.x = -((maxIdx < 5) ? 0 : ((maxIdx - 4) * list_contents_height));
      TouchScreen.mTouchArea[1].minmax_height.y = 0;
      // With five or more rows the list starts scrolled fully to its floor, showing the last
      // entries.
      if (maxIdx >= 5) {
        TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = TouchScreen.mTouchArea[1].minmax_height.x;
      }
    }

    // Once the popup is closed, this restores the scroll position saved when it was opened, then
    // clears it. A stored 0 counts as nothing saved.
    if (store_list_pos_y != 0 && popup_state == STATE_NONE) {
      TouchScreen.mTouchArea[1].touchDragMove.y = TouchScreen.mTouchArea[1].curDrag.y = store_list_pos_y;
      store_list_pos_y = 0;
    }
  }

  //리턴값 : true(이전씬 버림), false(이전씬 안버림)
  public boolean TouchClick(int tx, int ty) {
    if (popup_state != STATE_NONE) {
    } else {
      if (TouchScreen.touchArea_value == 1) {
        if (state == STATE_RUN) {
          int i, startY;
          int diff;

          // Maps ty to a row. With start 250, height 180 and drag 0, startY = 160 and ty 430 gives
          // (430 - 160) / 180 = 1. Touches just above startY truncate to row 0, and the diff
          // checks below reject them.
          startY = list_start_y - (list_contents_height >> 1) + TouchScreen.mTouchArea[1].curDrag.y;
          i = (ty - startY) / list_contents_height;
          byte maxIdx = Applet.GetCDataIndex(0);
          if (i >= 0 && i <= maxIdx) {
            // Battle button column, ±90 px around cx + 240. Vertically it accepts -55 to 25 px
            // around the row's y.
            if (tx > Graph.lcd_cw + 240 - 90 && tx < Graph.lcd_cw + 240 + 90) {
              diff = ty - (list_contents_height * i) - (list_start_y + TouchScreen.mTouchArea[1].curDrag.y);
              if (diff > -55 && diff < 25) {
                Applet.ChangeMoveTick(-5, 16, i);
                // Only a character with money can be fought. Otherwise a warning sound and a
                // notice are shown and no state changes.
                if (CharacterManager.character[i].charInfo.GetMoneyCount() > 0) {
                  Applet.playMode = 0;
                  CharacterManager.defaultHeroData.SetCurStageStory(i);
                  CharacterManager.SetEnemy(i);
                  ChangeState(STATE_GO);
                  cons.SAFE_DELETE_ANICONTAINER(aniBattle);
                  aniBattle = ClbLoader.CreateAniContainer(Rid.a_vs_battle);
                  if (aniBattle != null) {
                    // Shifts the versus animation's resource ids by enemy index (1 to 50) and by
                    // current hero (1 to 10). Index 0 keeps the base ids.
                    if (i > 0 && i <= 50) aniBattle.res_id_List[0] += i;
                    if (CharacterManager.defaultHeroData.GetCurHero() > 0 && CharacterManager.defaultHeroData.GetCurHero() <= 10)
                      aniBattle.res_id_List[1] += CharacterManager.defaultHeroData.GetCurHero();

                  }

                } else {
                  Sound.SetEf(Rid.snd_warning);
                  Applet.AddNoticeString("메뉴이동후 재접속하면 재도전할수 있습니다.");
                }
                Applet.KeyPressReset();
                // true is returned only for a hit on the battle button, whether or not the battle
                // started.
                return true;
              }
            } else if (tx > Graph.lcd_cw - 250 - 120 && tx < Graph.lcd_cw - 250 + 120) {
              //캐릭터팝업
              diff = ty - (list_contents_height * i) - (list_start_y + TouchScreen.mTouchArea[1].curDrag.y);
              if (diff > -120 && diff < 120) {
                Applet.ChangeMoveTick(-5, 12, i, false);
                // The popup opens only after at least one all-in. The current drag is saved so the
                // list can be restored when the popup closes.
                if (CharacterManager.character[i].charInfo.GetAllinCnt() > 0) {
                  SetPopupCharIndex(i);
                  ChangePopupState(STATE_START);
                  Sound.SetEf(Rid.snd_btn_select);
                  store_list_pos_y = TouchScreen.mTouchArea[1].curDrag.y;
                } else {
                  Sound.SetEf(Rid.snd_warning);
                  Applet.AddNoticeString("캐릭터를 올인시키고 클릭하면 캐릭터팝업이 나옵니다!");
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Key 17 is the clear button set in TouchSetting. On the list it starts the END slide-out. In
   * the shown popup it closes the popup. Keys are ignored during the popup's opening and closing
   * phases and during the screen's START, GO and END phases. The key state is always reset.
   */
  public void InputKey(int mkey) {
    if (mkey == 0) return;
    if (tick < 5) return;
    switch (popup_state) {
      case STATE_NONE:
        if (state == STATE_RUN) {
          if (!Applet.CheckTouchMenuPay() && Applet.KeyPressCheck(17)) {
            TouchScreen.DeleteClrBtn();
            ChangeState(STATE_END);
            Applet.ChangeMoveTick(-5, 17);
          }
        }
        break;
      case STATE_RUN:
        if (!Applet.CheckTouchMenuPay() && Applet.KeyPressCheck(17)) {
          ChangePopupState(STATE_END);
          Applet.ChangeMoveTick(-5, 17);
        }
        break;
    }
    Applet.KeyPressReset();
  }


  public void Paint() {
    int i, paging_tick, add_y;
    byte maxIdx;

    int cx = Graph.lcd_cw, cy = Graph.lcd_ch;
    maxIdx = Applet.GetCDataIndex(0);

    //어나가고, 들어오고 처리.
    switch (state) {
      case STATE_RUN:
        paging_tick = 0;
        break;
      case STATE_START:
        paging_tick = 10 - tick;
        break;
      case STATE_GO:
      case STATE_END:
        paging_tick = tick;
        break;
      default:
        paging_tick = 0;
        break;
    }

    // While a scroll is saved, rows are drawn from it rather than from the drag area. This keeps
    // the list still while the popup owns the touch layout.
    int tmpY = (store_list_pos_y == 0) ? (list_start_y + TouchScreen.mTouchArea[1].touchDragMove.y)
            : (store_list_pos_y + list_start_y);

    for (i = 0; i <= maxIdx; i++) {
      Graph.DrawImage(imgListBar, cx, tmpY, 0, 0, 0, 1, 1, 0, null);

      if (sc[i] != null) {
        int scale = 100;
        // Set while this row's portrait was just pressed. move_tick -5 gives a scale of 110.
        if (Applet.move_tick < 0 && Applet.moveValue == 12 && Applet.moveParam == i)
          scale -= (Applet.move_tick << 1);

        sc[i].Paint_StandCharacter(0, cx - 250, tmpY + 80, 0, scale, scale, 0, 0, 0, 0, 0L);

        ClbTextData.SetFont(3);
        Applet.tempString = "$y이름: $w" + CharacterManager.chara_name[i];

        ClbTextData.DrawString(Applet.tempString, cx - 90, tmpY - 25, 0, 1, 0, -1, 0);

        Applet.tempString = "$y직업: $w" + CharacterManager.chara_job[i];
        ClbTextData.DrawString(Applet.tempString, cx - 90, tmpY, 0, 1, 0, -1, 0);

        ClbTextData.SetFont(2);
        Applet.tempString = "$y보유머니: $w" + ((Applet.ConvertMoneyString(CharacterManager.character[i].charInfo.GetMoneyCount(), 1)));
        ClbTextData.DrawString(Applet.tempString, cx - 90, tmpY + 56, 0, 1, 0, -1, 0);
        ClbTextData.SetFont(3);

        if (CharacterManager.character[i].charInfo.GetAllinCnt() > 0) {
          Applet.tempString = "$y올인회수: $w" + CharacterManager.character[i].charInfo.GetAllinCnt() + "회";

          ClbTextData.DrawString(Applet.tempString, cx + 320, tmpY + 56, 2, 1, 0, -1, 0);


          //손가락으로 다음을~~~~
          if (popup_state == STATE_NONE && state == STATE_RUN
                  && ((GameCharInfo_Woman) CharacterManager.character[i].charInfo).GetBikiniStep() == 0
                  && (CharacterManager.character[i].charInfo.GetMoneyCount() > 0 || CharacterManager.character[i].charInfo.GetAllinCnt() > 1)) {
            // Hint cycle of 50 frames. Frames 0-9 hold the offset at 20. Frames 10-20 sit at the
            // portrait, with scale dipping to 80 at frame 15 and an effect at 13. From frame 21
            // the offset grows 2 px a frame, capped at 20 by frame 30.
            int curTime = tick % 50;
            int fx = 0, fy = 0;
            if (curTime < 10) fy = fx = 20;
            else if (curTime > 20) {
              fx = (curTime - 20) * 2;
              if (fx > 20) fx = 20;
              fy = fx;
            }
            int n = 100;
            if (curTime > 10 && curTime < 20) {
              n -= 4 * (5 - cons.ABS(15 - curTime));
              if (curTime == 13) {
                Applet.AddEffectList(9, cx - 220, tmpY + 30, 0, 40, 4);
              }
            }
            Graph.DrawImageScale(Applet.imgFingerIcon, cx - 220 + fx, tmpY + 30 + fy, 0, 0, 0, n, n, 0, 0, 0, 0, null);
          }
        }

        ClbTextData.SetFont(3);
        if (CharacterManager.character[i].charInfo.GetMoneyCount() > 0) {
          //대결하기 버튼 그려지는 곳
          if (i < maxIdx) {
            Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, cx + 240, tmpY - 15, 0, 1, 0, 1, 1, 0, null, 16, Applet.moveParam, i, 0);
            Applet.DrawOutlineString(cx + 240, tmpY - 13, 1, 1, -1, 0xFF000000, "대결", 2, 5);
          } else {
            Applet.DrawImageScaleByMoveTick(Applet.imgBtnComm, cx + 240, tmpY - 15, 0, 4, 0, 1, 1, 0, null, 16, Applet.moveParam, i, 0);
            Applet.DrawOutlineString(cx + 240, tmpY - 13, 1, 1, -1, 0xFF000000, "도전", 2, 5);
          }
        } else {
          // A character with no money gets a stamp instead of a button.
          Applet.DrawStampString(cx + 240, tmpY - 15, "올인");
        }
        tmpY += list_contents_height;
      }
    }
    Applet.DrawButtonPlus(0, 0);

    // At paging_tick 10 the bottom bar sits 130 px lower.
    add_y = paging_tick * 13;
    tmpY = Graph.lcd_h + 1 + add_y;
    Graph.DrawImage(imgBottom, Graph.lcd_cw, tmpY, 0, 0, 0, 1, 2, 0, null);
    //clr버튼 그리기
    int tempScale = 0;
    // move_tick -5 after a clear press enlarges the clear button to 110.
    if (Applet.move_tick < 0 && Applet.moveValue == 17) {
      tempScale -= (Applet.move_tick << 1);
    }
    KeyAniManager.Paint_OP_Container_Ani(Applet.aniBtn_clr,
            0, Graph.lcd_cw, Graph.lcd_h - 45 + add_y, 0, 100 + tempScale, 100 + tempScale, 0, 0, 0, 0, 0L);

    if (state == STATE_GO) {
      // Only in GO, where TouchClick has created aniBattle. tick is used as the animation frame.
      KeyAniManager.Paint_OP_Container_Ani(aniBattle, tick, Graph.lcd_cw, Graph.lcd_ch, 0, 100, 100, 0, 0, 0, 0, 0xFF000000);
    }

    if (popup_state != STATE_NONE) {
      int idx = GetPopupCharIndex();
      // Guards the lookup against a popup index outside the woman slots.
      if (idx >= 0 && idx < CharacterManager.WOMAN_MAXNUM) {
        int bk_count = CharacterManager.character[idx].charInfo.GetAllinCnt();

        cx = Graph.lcd_cw;
        cy = Graph.lcd_ch;

        switch (popup_state) {
          case STATE_START:
            cx += Applet.PopupMoveTick(75, 15, popup_tick, 1);
            break;
          case STATE_END:
            cx += Applet.PopupMoveTick(75, 15, popup_tick, 2);
            break;
        }


        Graph.DrawImage(imgPopupBikini, cx, cy, 0, 0, 0, 1, 1, 0, null);
        // One all-in draws the image through pixel op kind 7 with value 120 in red. More than one
        // all-in draws it plain once the bikini step is set.
        if (bk_count == 1) {
          PixelOp.set(Applet.gPixelOp, 7, 120, 0xFFFF0000);
          Graph.DrawImage(imgCharBikini, cx, cy + 250, 0, 0, 0, 1, 2, 0, Applet.gPixelOp);
        }
        else if (bk_count > 1) {
          byte curStep = ((GameCharInfo_Woman) CharacterManager.character[idx].charInfo).GetBikiniStep();
          if (curStep > 0) {
            Graph.DrawImage(imgCharBikini, cx, cy + 250, 0, 0, 0, 1, 2, 0, null);
          } else {
            // Before the unlock, the red overlay is full until frame 65. It then fades as 10 * (90
            // - t): 250 at 65, 10 at 89. At 90 Update sets the step, so later frames draw plain.
            Applet.gPixelOp.kind = 0;
            if (popup_fullTick < 65) {
              PixelOp.set(Applet.gPixelOp, 4, Graph.ALPHA_MAX, 0xFFFF0000);
            } else if (popup_fullTick < 90) {
              PixelOp.set(Applet.gPixelOp, 4, 10 * (90 - popup_fullTick), 0xFFFF0000);
            }
            Graph.DrawImage(imgCharBikini, cx, cy + 250, 0, 0, 0, 1, 2, 0, Applet.gPixelOp);
            // The light animation runs only while the overlay is at full strength.
            if (popup_fullTick < 65)
              KeyAniManager.Paint_OP_Container_Ani(Applet.aniWinLight, popup_fullTick, cx, cy, 0, 200, 200, 0, 0, 0, 0, 0xFF000000);
          }
        }

        Applet.DrawOutlineString(cx, cy - 277, 1, 1, -1, 0xFF6F0000, "2번 올인시키고 비키니입은 그녀를 감상하자!", 2, 4);

        Applet.tempString = "$y이름:$w" + CharacterManager.chara_name[idx] + "\t$y직업:$w" + CharacterManager.chara_job[idx];
        ClbTextData.SetFont(4);
        ClbTextData.DrawString(Applet.tempString, cx - 300, cy + 280, 0, 1, 0, -1, 0);
        ClbTextData.SetFont(3);
      }
    }
  }


}
