package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.EvtActionPart;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.gostop.GamePlayer;
import com.ellator.game.infinityBattleGost.game.gostop.Game_Gostop;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbMath;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.KeyAniManager;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.stVector2;

/**
 * Per-kind behaviour for the event animations queued in a GameEvtAction, passed in as this_. Run
 * states as this code uses them: 1 is entering, 0 is shown and waiting for input, 2 is leaving and
 * lasts three more ticks, 3 is freed on the next Run.
 */
public class EvtAction {
    public static final int EVEACT_NONE = 0;
    public static final int EVEACT_MISSION_GAIN = 1;
    public static final int EVEACT_MISSION_SUCCESS = 3;
    public static final int EVEACT_HEADING = 50;
    public static final int EVEACT_FIRST_GO = 51;
    public static final int EVEACT_GO = 52;
    public static final int EVEACT_STOP = 53;
    public static final int EVEACT_SHAKE = 54;
    public static final int EVEACT_CARD_4 = 55;
    public static final int EVEACT_NINECARD_COM = 56;
    public static final int EVEACT_WARN_GODORY = 57;
    public static final int EVEACT_WARNING_CHUNG = 58;
    public static final int EVEACT_WARNING_HONG = 59;
    public static final int EVEACT_WARNING_CHO = 60;
    public static final int EVEACT_WARNING_GWANG = 61;
    public static final int EVEACT_TAKE_PEE = 62;
    public static final int EVEACT_TAKE_PEE_NOT = 63;
    public static final int EVEACT_TAKE_PEE_LACK = 64;
    public static final int EVEACT_TAKE_CARD = 65;
    public static final int EVEACT_TAKE_CARD_NOT = 66;
    public static final int EVEACT_FORCE_GOPAK = 67;
    public static final int EVEACT_GWANG_3 = 68;
    public static final int EVEACT_GWANG_4 = 69;
    public static final int EVEACT_GWANG_5 = 70;
    public static final int EVEACT_GODORY = 71;
    public static final int EVEACT_CHUNGDAN = 72;
    public static final int EVEACT_HONGDAN = 73;
    public static final int EVEACT_CHODAN = 74;
    public static final int EVEACT_EQUALHIT = 75;
    public static final int EVEACT_KISS = 76;
    public static final int EVEACT_BBAK = 77;
    public static final int EVEACT_BBAK_FIRST = 78;
    public static final int EVEACT_BBAK_STRITE = 79;
    public static final int EVEACT_BBAK_3 = 80;
    public static final int EVEACT_ALL_THREE = 81;
    public static final int EVEACT_BOMB = 82;
    public static final int EVEACT_EAT_BBAK = 83;
    public static final int EVEACT_MISSION_CLEAR = 84;
    public static final int EVEACT_MISSION_CHANCE = 85;
    public static final int EVEACT_NAGARY = 86;
    public static final int EVEACT_MAXNUM = 89;
    public static final int GAME_EVENT_MAXNUM = 10;

    /**
     * Acts on the first part in state 0 only and returns true, consuming the key even when nothing
     * changes. Parts entering or leaving are passed over. Key 0, an empty queue or a queue with no
     * shown part return false.
     */
    public boolean InputKey(GameEvtAction this_, int key) {
        if (key == 0) {
            return false;
        }

        for (int i = 0; i < this_.eventCnt; i++) {
            if (this_.eventPart[i].runState == 2 || this_.eventPart[i].runState == 3 || this_.eventPart[i].runState == 1) {
                continue;
            }
            switch (this_.eventPart[i].mEventKind) {
                case EVEACT_MISSION_SUCCESS:
                case EVEACT_TAKE_PEE:
                case EVEACT_TAKE_PEE_NOT:
                case EVEACT_TAKE_PEE_LACK:
                case EVEACT_TAKE_CARD:
                case EVEACT_TAKE_CARD_NOT:
                    // These kinds take the key but cannot be skipped by it.
                    break;
                case EVEACT_NAGARY:
                case EVEACT_MISSION_CLEAR:
                case EVEACT_GO:
                case EVEACT_STOP:
                case EVEACT_GWANG_3:
                case EVEACT_GWANG_4:
                case EVEACT_GWANG_5:
                case EVEACT_GODORY:
                case EVEACT_CHUNGDAN:
                case EVEACT_HONGDAN:
                case EVEACT_CHODAN:
                case EVEACT_EQUALHIT:
                case EVEACT_KISS:
                case EVEACT_BBAK:
                case EVEACT_BBAK_FIRST:
                case EVEACT_BBAK_STRITE:
                case EVEACT_BBAK_3:
                case EVEACT_ALL_THREE:
                case EVEACT_BOMB:
                    // Skipping needs mTick past skipOutTick. Result animations end at once (state
                    // 3), and the rest leave through their exit animation (state 2).
                    if (this_.eventPart[i].mTick > this_.eventPart[i].skipOutTick) {
                        this_.ChangeRunState(i, 3);
                    }
                    break;
                default:
                    if (this_.eventPart[i].mTick > this_.eventPart[i].skipOutTick) {
                        this_.ChangeRunState(i, 2);
                    }
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false while any MISSION_SUCCESS part is queued, whatever its state.
     */
    public boolean CheckAutoProcess(GameEvtAction this_) {
        boolean flag = true;

        for (int i = 0; i < this_.eventCnt; i++) {
            if (this_.eventPart[i].mEventKind == EVEACT_MISSION_SUCCESS) {
                flag = false;
            }
        }
        return flag;
    }

    public void Set(GameEvtAction this_, int mEventUser, int mEventKind, int mEventParam, int mEventParam_2, int mEventParam_3, int mEventParam_4, int mEventParam_5, int mEventParam_6, int mEventParam_7) {
        GamePlayer player = null;
        // Kinds from 50 up are game events tied to the current player. For lower kinds player
        // stays null, so only branches for kinds 50 and up may use it.
        if (mEventKind >= 50) {
            player = GameMain.gameGostop.m_Player[GameMain.gameGostop.m_CurPlayer];
            // these events only play a sound and are not queued
            switch (mEventKind) {
                case EVEACT_EAT_BBAK:
                    GameMain.SetVoiceSound(player.gameCha.m_style, 53, player.m_ThreeFlag <= 1 ? 0 : 1, player.m_PeeCnt, player.m_VScore);
                    return;
                case EVEACT_HEADING:
                    Sound.SetEf(Rid.snd_eff_heading, 0);
                    return;
                case EVEACT_TAKE_PEE:
                    if (player.OtherPlayer.GetCardCount(8) > 0) {
                        GameMain.SetVoiceSound(player.gameCha.m_style, 54, mEventParam, 0, 0);
                    }
                    return;
                case EVEACT_TAKE_CARD:
                    if (player.OtherPlayer.GetCardCount(mEventParam) > 0) {
                        GameMain.SetVoiceSound(player.gameCha.m_style, 55, 1, mEventParam, 0);
                    }
                    return;
                case EVEACT_TAKE_PEE_NOT:
                case EVEACT_TAKE_PEE_LACK:
                case EVEACT_TAKE_CARD_NOT:
                    return;
                default:
                    break;
            }
        }

        // At most three parts are queued. A further event is dropped with no animation or sound,
        // while the sound-only kinds above still play because they return earlier.
        if (this_.eventCnt >= 3) {
            return;
        }
        // The slot may still hold images from its last use; they are released before the fields
        // are overwritten.
        this_.ImgRelease(this_.eventCnt);
        int i = this_.eventCnt;
        EvtActionPart part = this_.eventPart[i];
        part.mEventKind = mEventKind;
        part.mEventUser = mEventUser;
        part.mEventParam = mEventParam;
        part.mEventParam_2 = mEventParam_2;
        part.mEventParam_3 = mEventParam_3;
        part.mEventParam_4 = mEventParam_4;
        part.mEventParam_5 = mEventParam_5;
        part.mEventParam_6 = mEventParam_6;
        part.mEventParam_7 = mEventParam_7;

        part.mTick = 0;
        part.mStackTick = 0;

        this_.ChangeRunState(i, 1);
        this_.bAction = true;
        if (mEventKind != EVEACT_HEADING) {
            this_.bGamePause = true;
            part.bGamePause = true;
        } else {
            part.bGamePause = false;
        }

        // Kinds that do not set maxTick below keep 60.
        part.maxTick = 60;
        switch (mEventKind) {
            case EVEACT_NAGARY:
                part.skipOutTick = 10;
                part.maxTick = 60;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_nagary);

                // (m_CurPlayer + 1) % 2 is the other of the two players, e.g. current 1 gives
                // player 0.
                GameMain.SetVoiceSound(player.gameCha.m_style, 61, 0, player.m_VScore, GameMain.gameGostop.m_Player[(GameMain.gameGostop.m_CurPlayer + 1) % 2].m_VScore);
                break;
            case EVEACT_MISSION_CLEAR:
                part.skipOutTick = 10;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_mission_clear);
                Sound.SetEf(Rid.snd_mission_success, 0);

                GameMain.SetVoiceSound(player.gameCha.m_style, 2, 2, 0, 0);
                break;
            case EVEACT_WARNING_CHUNG:
            case EVEACT_WARNING_HONG:
            case EVEACT_WARNING_CHO:
            case EVEACT_WARNING_GWANG:
            case EVEACT_WARN_GODORY:
                part.maxTick = 11;
                part.skipOutTick = 5;
                part.ppImg[0] = ClbLoader.CreateImage(Rid.i_lamp_emergency, 255, 0);
                Sound.SetEf(Rid.snd_eff_emergency, 0);
                break;
            case EVEACT_FIRST_GO:
                part.maxTick = 10;
                Sound.SetEf(Rid.snd_eff_first_score, 0);
                break;
            case EVEACT_FORCE_GOPAK:
                part.skipOutTick = 20;
                part.maxTick = 20;
                GameMain.SetVoiceSound(player.gameCha.m_style, 66, GameMain.gameGostop.m_Player[(GameMain.gameGostop.m_CurPlayer + 1) % 2].gameCha.m_style, 0, GameMain.gameGostop.m_Player[(GameMain.gameGostop.m_CurPlayer + 1) % 2].m_VScore);
                break;
            case EVEACT_GO:
                part.skipOutTick = 15;
                part.maxTick = 50;
                GameMain.SetVoiceSound(player.gameCha.m_style, 51, player.m_GoCnt, GameMain.gameGostop.m_TurnScore, GameMain.gameGostop.m_Player[(GameMain.gameGostop.m_CurPlayer + 1) % 2].m_VScore);
                // Any nonzero mEventUser is treated as player 1 for the face change.
                CharacterManager.ChangeCharFaceControl(GameMain.gameGostop.m_Player[(part.mEventUser == 0 ? 0 : 1)].gameCha.cha_kind, 1, 50, false, part.mEventUser == 0 ? 0 : 1);

                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_eff_go_1);
                // From the second go on, the resource moves one step per go, so a third go adds 2.
                if (player.m_GoCnt > 1) {
                    part.aniContainer[0].res_id_List[1] += player.m_GoCnt - 1;
                }
                break;
            case EVEACT_STOP:
                part.skipOutTick = 15;
                part.maxTick = 50;
                GameMain.SetVoiceSound(player.gameCha.m_style, 50, player.m_GoCnt, GameMain.gameGostop.m_TurnMoney, 0);
                CharacterManager.ChangeCharFaceControl(GameMain.gameGostop.m_Player[(part.mEventUser == 0 ? 0 : 1)].gameCha.cha_kind, 1, 50, false, part.mEventUser == 0 ? 0 : 1);
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_eff_stop);
                break;
            case EVEACT_MISSION_GAIN:
                part.skipOutTick = 40;
                part.maxTick = 60;
                break;
            case EVEACT_MISSION_SUCCESS:
                part.skipOutTick = 70;
                part.maxTick = 70;

                Sound.SetEf(Rid.snd_mission_success, 1);
                break;
            case EVEACT_SHAKE:
                part.maxTick = 40;
                part.skipOutTick = 10;
                part.ppImg[1] = ClbLoader.CreateImage(Rid.i_shake_bell, 0, 0);
                Sound.SetEf(Rid.snd_eff_shake, 0);
                GameMain.SetVoiceSound(player.gameCha.m_style, 63, 0, 0, 0);
                break;
            case EVEACT_CARD_4:
                part.maxTick = 60;
                part.skipOutTick = 10;
                GameMain.SetVoiceSound(player.gameCha.m_style, 62, 0, 0, 0);
                break;
            case EVEACT_GWANG_3:
            case EVEACT_GWANG_4:
            case EVEACT_GWANG_5:
                part.skipOutTick = 10;
                part.maxTick = 50;
                // Relies on GWANG_3 to GWANG_5 being consecutive: GWANG_4 (69) loads container
                // 10807 and passes 4 to the voice, and GWANG_5 loads 10808 and passes 5.
                part.aniContainer[0] = ClbLoader.CreateAniContainer(mEventKind + Rid.a_3k - EVEACT_GWANG_3);
                GameMain.SetVoiceSound(player.gameCha.m_style, 60, mEventKind + 3 - EVEACT_GWANG_3, player.m_VScore, GameMain.gameGostop.m_Player[(GameMain.gameGostop.m_CurPlayer + 1) % 2].m_VScore);
                break;
            case EVEACT_GODORY:
            case EVEACT_CHUNGDAN:
            case EVEACT_HONGDAN:
            case EVEACT_CHODAN:
                part.skipOutTick = 10;
                part.maxTick = 50;
                // GODORY to CHODAN must stay consecutive: CHODAN (74) loads container 10804 and
                // voice 59.
                part.aniContainer[0] = ClbLoader.CreateAniContainer(mEventKind + Rid.a_godori - EVEACT_GODORY);
                GameMain.SetVoiceSound(player.gameCha.m_style, mEventKind + 56 - EVEACT_GODORY, 0, 0, 0);
                break;
            case EVEACT_EQUALHIT:
                part.skipOutTick = 10;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_equal_gostop);
                Sound.SetEf(Rid.snd_eff_equalhit, 10);

                GameMain.SetVoiceSound(player.gameCha.m_style, 2, 2, 0, 0);
                break;
            case EVEACT_KISS:
                part.skipOutTick = 10;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_jjok);
                Sound.SetEf(Rid.snd_eff_kiss, 10);

                GameMain.SetVoiceSound(player.gameCha.m_style, 2, 2, 0, 0);
                break;
            case EVEACT_BBAK:
            case EVEACT_BBAK_FIRST:
            case EVEACT_BBAK_STRITE:
            case EVEACT_BBAK_3:
                part.skipOutTick = 10;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_bbak);
                // BBAK_FIRST, BBAK_STRITE and BBAK_3 shift the first resource id by 1, 2 and 3
                // from the plain BBAK one.
                if (mEventKind > EVEACT_BBAK) {
                    part.aniContainer[0].res_id_List[0] += mEventKind - EVEACT_BBAK;
                }

                GameMain.SetVoiceSound(player.gameCha.m_style, 52, mEventKind, player.m_PeeCnt, player.m_VScore);
                CharacterManager.ChangeCharFaceControl(GameMain.gameGostop.m_Player[(part.mEventUser == 0 ? 0 : 1)].gameCha.cha_kind, 2, 30, false, part.mEventUser == 0 ? 0 : 1);
                break;
            case EVEACT_BOMB:
                part.skipOutTick = 10;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_eff_bomb);
                Sound.SetEf(Rid.snd_eff_bomb, 0);
                CharacterManager.ChangeCharFaceControl(GameMain.gameGostop.m_Player[(part.mEventUser == 0 ? 0 : 1)].gameCha.cha_kind, 1, 30, false, part.mEventUser == 0 ? 0 : 1);
                break;
            case EVEACT_ALL_THREE:
                part.skipOutTick = 10;
                part.aniContainer[0] = ClbLoader.CreateAniContainer(Rid.a_clear_gostop);
                Sound.SetEf(Rid.snd_eff_allthree, 10);

                GameMain.SetVoiceSound(player.gameCha.m_style, 2, 2, 0, 0);
                break;
            default:
                break;
        }

        this_.eventCnt++;
    }

    /**
     * Leaving (state 2 or 3) plays effect 2 for MISSION_SUCCESS, SHAKE and CARD_4 only.
     */
    public void _ChangeRunState(GameEvtAction this_, int index, int mState) {
        if (mState == 2 || mState == 3) {
            if (this_.eventPart[index].mEventKind == EVEACT_MISSION_SUCCESS) {
                Sound.SetEf(Rid.snd_btn_out, 0);
            } else if (this_.eventPart[index].mEventKind == EVEACT_SHAKE || this_.eventPart[index].mEventKind == EVEACT_CARD_4) {
                Sound.SetEf(Rid.snd_btn_out, 0);
            }
        }
    }

    /**
     * Every part not already leaving goes to state 3, so the next Run frees it with no exit
     * animation.
     */
    public void _ForceExit(GameEvtAction this_) {
        for (int i = 0; i < this_.eventCnt; i++) {
            if (this_.eventPart[i].runState == 2) {
                continue;
            }
            this_.ChangeRunState(i, 3);
        }
    }

    /**
     * Advances every queued part by one tick and returns true if a part was freed this frame.
     */
    public boolean Run(GameEvtAction this_) {
        boolean cont_flag = false;

        for (int i = 0; i < this_.eventCnt; i++) {
            EvtActionPart part = this_.eventPart[i];
            // mTick rises for every part before the kind switch, so all thresholds below see the
            // new value.
            part.mTick++;
            switch (part.mEventKind) {
                case EVEACT_MISSION_GAIN:
                    // Past maxTick the gain ends without adding to the gauge.
                    if (part.mTick > part.maxTick) {
                        this_.ChangeRunState(i, 3);
                    } else if (part.runState != 2 && part.runState != 3) {
                        // (mEventParam_2, _3) is the moving spot and (_4, _5) its target. Within
                        // 30 the spot snaps onto the target, ends, and adds mEventParam to the
                        // gauge.
                        if (ClbMath.Distance2D(part.mEventParam_2, part.mEventParam_3, part.mEventParam_4, part.mEventParam_5) < 30) {
                            part.mEventParam_2 = part.mEventParam_4;
                            part.mEventParam_3 = part.mEventParam_5;
                            this_.ChangeRunState(i, 3);
                            GameMain.AddMissionGage(part.mEventParam);
                        } else {
                            // move the gain spot toward its target
                            stVector2 vt = new stVector2();
                            vt.x = part.mEventParam_4 - part.mEventParam_2;
                            vt.y = part.mEventParam_5 - part.mEventParam_3;
                            ClbMath.NormalVector2D_fast(vt);

                            part.mEventParam_2 += cons.UNFIX(vt.x * 30);
                            part.mEventParam_3 += cons.UNFIX(vt.y * 30);
                        }
                    }
                    break;
                case EVEACT_MISSION_SUCCESS:
                case EVEACT_FIRST_GO:
                case EVEACT_GO:
                case EVEACT_STOP:
                case EVEACT_FORCE_GOPAK:
                case EVEACT_NAGARY:
                case EVEACT_MISSION_CLEAR:
                case EVEACT_GWANG_3:
                case EVEACT_GWANG_4:
                case EVEACT_GWANG_5:
                case EVEACT_GODORY:
                case EVEACT_CHUNGDAN:
                case EVEACT_HONGDAN:
                case EVEACT_CHODAN:
                case EVEACT_EQUALHIT:
                case EVEACT_KISS:
                case EVEACT_BBAK:
                case EVEACT_BBAK_FIRST:
                case EVEACT_BBAK_STRITE:
                case EVEACT_BBAK_3:
                case EVEACT_ALL_THREE:
                case EVEACT_BOMB:
                    if (part.mTick > part.maxTick) {
                        this_.ChangeRunState(i, 3);
                    }
                    break;
                case EVEACT_SHAKE:
                case EVEACT_CARD_4:
                case EVEACT_WARN_GODORY:
                case EVEACT_WARNING_CHUNG:
                case EVEACT_WARNING_HONG:
                case EVEACT_WARNING_CHO:
                case EVEACT_WARNING_GWANG:
                    if (part.mTick > part.maxTick) {
                        this_.ChangeRunState(i, 2);
                    }
                    break;
                default:
                    // Kinds without their own handling are freed after three ticks.
                    if (part.mTick > 3) {
                        this_.Free(i);
                        cont_flag = true;
                    }
                    break;
            }

            if (part.runState == 3) {
                this_.Free(i);
                // MISSION_CLEAR ends only this way (key skip, maxTick, Draw, ForceExit), and
                // resets touch with SetTouch(0).
                if (part.mEventKind == EVEACT_MISSION_CLEAR) {
                    GameMain.curGame.SetTouch(0);
                }
            } else if (part.runState == 2) {
                // A leaving part stays drawn for three ticks before it is freed.
                if (part.mTick <= 3) {
                    continue;
                }
                this_.Free(i);
            } else if (part.runState == 1) {
                // Entry lasts three ticks. After that the part counts as shown and a key may skip
                // it.
                if (part.mTick > 3) {
                    part.runState = 0;
                }
                continue;
            } else {
                // At mTick 5 a single button (16) covering the whole screen is installed.
                if (part.mTick == 5) {
                    TouchScreen.init();
                    TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
                }
                continue;
            }
            cont_flag = true;
        }

        return cont_flag;
    }

    /**
     * Draws each queued part. GO, STOP and the result animations also end here once the animation
     * player returns a positive value, if that comes before maxTick in Run.
     */
    public void Draw(GameEvtAction this_) {
        int ani_x;
        int ani_y;
        int color;

        ani_x = Graph.lcd_cw;
        ani_y = Graph.lcd_ch - 80;

        int aniEnd;
        for (int i = 0; i < this_.eventCnt; i++) {
            EvtActionPart part = this_.eventPart[i];

            switch (part.mEventKind) {
                case EVEACT_MISSION_GAIN:
                    Graph.DrawImageRotate(GameMain.imgEffSpot, part.mEventParam_2, part.mEventParam_3, 0, 2, 0, 1, 1, (part.mTick * 20) % 360, 0, 0, null);
                    break;
                case EVEACT_MISSION_SUCCESS:
                    Applet.gPixelOp.kind = 0;
                    ani_x = part.mEventParam_2;
                    if (part.mTick > 10) {
                        ani_x += -(part.mTick - 10);
                    }
                    if (part.mTick < 10) {
                        // Fades in over ticks 0 to 9 at 25 per tick (225 at tick 9). It fades out
                        // over ticks 61 to 70, e.g. 125 at tick 65.
                        int animAlpha = 25 * part.mTick;
                        PixelOp.set(Applet.gPixelOp, 1, animAlpha, 0xff000000);
                    } else if (part.mTick > 60) {
                        int animAlpha = 25 * (70 - part.mTick);
                        PixelOp.set(Applet.gPixelOp, 1, animAlpha, 0xff000000);
                    } else if (part.mTick < 30) {
                        // From tick 10 to 29 a white flash rises from 0 at tick 10 to level 10
                        // (value 300) at tick 20, then falls to 30 at tick 29.
                        color = 10 - cons.ABS(20 - part.mTick);

                        PixelOp.set(Applet.gPixelOp, 4, 30 * color, 0xffffffff);
                    }
                    break;
                case EVEACT_WARN_GODORY:
                case EVEACT_WARNING_CHUNG:
                case EVEACT_WARNING_HONG:
                case EVEACT_WARNING_CHO:
                case EVEACT_WARNING_GWANG:
                    ani_x = Graph.lcd_w - 40;
                    // User 0's warning sits at QY[2], and any other user's at QY[1].
                    if (part.mEventUser == 0) {
                        ani_y = GameMain.gameGostop.QY[2];
                    } else {
                        ani_y = GameMain.gameGostop.QY[1];
                    }
                    if (part.runState == 0) {
                        // Pulses over 8 ticks: at mTick 7 the level is 4 (value 160), and at mTick
                        // 3 and 11 it is 0.
                        int warning_color_tic = 4 - cons.ABS(4 - ((part.mTick - 3) % 8));
                        PixelOp.set(Applet.gPixelOp, 4, 40 * warning_color_tic, 0xffffffff);
                        // The five warning kinds share one image, and the frame is the kind minus
                        // WARN_GODORY (0 to 4). These constants must stay consecutive and in this
                        // order.
                        Graph.DrawImage(part.ppImg[0], ani_x, ani_y, 0, (part.mEventKind - EVEACT_WARN_GODORY), 0, 1, 2, 0, Applet.gPixelOp);
                    } else {
                        // Entering, the strip grows one 24-unit row per tick before scaling.
                        // Leaving, it shrinks from three rows, so at mTick 1 two rows (48) remain.
                        int warning_count = (part.runState == 1) ? part.mTick : 3 - part.mTick;

                        PixelOp.set(Applet.gPixelOp, 0, 0, 0xff000000);
                        Graph.DrawImagePart(part.ppImg[0], ani_x, ani_y, (int) (74 * Applet.ratio_lcd), (int) (24 * warning_count * Applet.ratio_lcd), 0, 0, 0, (part.mEventKind - EVEACT_WARN_GODORY), 0, 1, 2, 0, Applet.gPixelOp);
                    }
                    break;
                case EVEACT_GO:
                case EVEACT_STOP:
                    if (part.aniContainer[0] != null && part.aniContainer[0].wrapList != null) {
                        AniContainer.Update(part.aniContainer[0]);
                        aniEnd = KeyAniManager.Paint_OP_Container_Ani(part.aniContainer[0], part.aniContainer[0].tick, ani_x, ani_y, 0, 100, 100, 0, 0, 0, 0, 0L);
                        if (aniEnd > 0) {
                            this_.ChangeRunState(i, 3);
                        }
                    }
                    break;
                case EVEACT_SHAKE:
                    ani_x = GameMain.gameGostop.dumy_x;
                    ani_y = GameMain.gameGostop.dumy_y + 100;
                    Applet.lcd_value2 = 450;
                    if (part.runState != 0) {
                        if (part.runState == 1) {
                            // Entering, the popup rises from 300 below at mTick 1 to its place at
                            // mTick 4. Leaving, it drops 100 per tick.
                            ani_y += (4 - part.mTick) * 100;
                        } else {
                            ani_y += part.mTick * 100;
                        }
                    }
                    // Clipped to the blanket area, so the sliding popup is cut off outside it.
                    Graph.SetClip(0, GameMain.gameGostop.QY[1], Graph.lcd_w, Game_Gostop.BLANKET_RANGE_Y[1]);
                    GameMain.gameGostop.DrawCardPopup(ani_x, ani_y, Applet.lcd_value2, GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[1], GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[2], GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[3], -1, 3, 1, part.mTick, part.ppImg[0], null, cons.titleNameStr[1]);
                    // the shake icon wobbles once the popup is in place
                    int shake_rotate = part.mTick > 4 ? (part.mTick % 3 - 1) * 30 : 0;
                    Graph.DrawImageRotate(part.ppImg[1], ani_x - 150, ani_y - 150, 0, 0, 0, 1, 0, shake_rotate, 0, 0, null);
                    Graph.ResetClip();
                    break;
                case EVEACT_CARD_4:
                    ani_x = GameMain.gameGostop.dumy_x;
                    ani_y = GameMain.gameGostop.dumy_y + 100;
                    Applet.lcd_value2 = 500;
                    if (part.runState != 0) {
                        if (part.runState == 1) {
                            ani_y += (4 - part.mTick) * 100;
                        } else {
                            ani_y += part.mTick * 100;
                        }
                    }
                    Graph.SetClip(0, GameMain.gameGostop.QY[1], Graph.lcd_w, Game_Gostop.BLANKET_RANGE_Y[1]);
                    GameMain.gameGostop.DrawCardPopup(ani_x, ani_y, Applet.lcd_value2, GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[0], GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[1], GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[2], GameMain.gameGostop.m_Player[part.mEventUser].m_ChoCard[3], 4, 1, part.mTick, part.ppImg[0], null, cons.titleNameStr[0]);
                    Graph.ResetClip();
                    break;
                case EVEACT_NAGARY:
                case EVEACT_MISSION_CLEAR:
                case EVEACT_GWANG_3:
                case EVEACT_GWANG_4:
                case EVEACT_GWANG_5:
                case EVEACT_GODORY:
                case EVEACT_CHUNGDAN:
                case EVEACT_HONGDAN:
                case EVEACT_CHODAN:
                case EVEACT_EQUALHIT:
                case EVEACT_KISS:
                case EVEACT_BBAK:
                case EVEACT_BBAK_FIRST:
                case EVEACT_BBAK_STRITE:
                case EVEACT_BBAK_3:
                case EVEACT_ALL_THREE:
                case EVEACT_BOMB:
                    switch (part.mEventKind) {
                        case EVEACT_GWANG_3:
                        case EVEACT_GWANG_4:
                        case EVEACT_GWANG_5:
                            ani_x = GameMain.gameGostop.dumy_x;
                            ani_y = GameMain.gameGostop.dumy_y - 30;
                            break;
                        case EVEACT_GODORY:
                        case EVEACT_CHUNGDAN:
                        case EVEACT_HONGDAN:
                        case EVEACT_CHODAN:
                            ani_x = GameMain.gameGostop.dumy_x;
                            ani_y = GameMain.gameGostop.dumy_y;
                            break;
                        case EVEACT_EQUALHIT:
                        case EVEACT_KISS:
                            // These kinds are placed at the position passed in mEventParam and
                            // mEventParam_2. BBAK kinds are raised 50 and BOMB 20.
                            ani_x = part.mEventParam;
                            ani_y = part.mEventParam_2;
                            break;
                        case EVEACT_BBAK:
                        case EVEACT_BBAK_FIRST:
                        case EVEACT_BBAK_STRITE:
                        case EVEACT_BBAK_3:
                            ani_x = part.mEventParam;
                            ani_y = part.mEventParam_2 - 50;
                            break;
                        case EVEACT_ALL_THREE:
                            ani_x = Graph.lcd_cw;
                            ani_y = Graph.lcd_ch;
                            break;
                        case EVEACT_BOMB:
                            ani_x = part.mEventParam;
                            ani_y = part.mEventParam_2 - 20;
                            break;
                        default:
                            break;
                    }
                    if (part.aniContainer != null && part.aniContainer[0].wrapList != null) {
                        AniContainer.Update(part.aniContainer[0]);
                        aniEnd = KeyAniManager.Paint_OP_Container_Ani(part.aniContainer[0], part.aniContainer[0].tick, ani_x, ani_y, 0, 100, 100, 0, 0, 0, 0, 0xff000000L);
                        if (aniEnd > 0) {
                            this_.ChangeRunState(i, 3);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void _ImgRelease(EvtActionPart part) {
    }
}
