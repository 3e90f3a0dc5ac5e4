package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.fbrconfig;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * Per-match Go-Stop controller, driven as a state machine on m_PlayState: ChangePlayState sets up
 * a state once, and GOSTOP_PlayControl advances the current state every tick.
 */
public class Game_Gostop implements GameInterface {
    /**
     * Five card indices counted in state 40, alongside 32, 41, 47 and 48 to 51, to raise the
     * gauge.
     */
    public static byte[] GwangCardIndex = {0, 8, 28, 40, 44};
    public boolean bCardSelectPrepareOk;        // 카드를 선택할 수 있는 프로세스 단계
    public boolean bServiceCardTakePee;
    public int bServiceTurnupTakeCard;
    public boolean bTwoSelect;
    public boolean bViewBoard;
    public int cardSendMoveState;
    public int gameProStep;
    public int itemUse_Step;
    public int itemUse_tick;
    public int m_BeforeState;
    public int m_CardFlashTick;
    public int m_CurPlayer;
    public int m_NextState; // 다음 상태
    public int m_NogameCnt;
    public int m_PickupCount;
    public int m_PlayCount;
    public int m_PlayState;
    public int m_TakeCardCount;
    public int m_TakeCardKind;
    public long m_TurnMoney;
    public int m_TurnScore;
    public int m_TurnupCard;
    public int m_TurnupState;
    public boolean m_bForceNextState;
    public int m_delay_state_out;
    public int m_tick_state;
    public int powerItemApply;
    public int userSleepTick;
    public int[] m_Mission = new int[13];
    public int cardStrikeState = -1;
    public int playTurnMaxCount = 18;
    public GamePlayer[] m_Player = new GamePlayer[2];
    public myImage[] imgTemp_play = new myImage[25]; // 현재 스테이트내에서 사용하는 이미지를 저장해 두었다가 상태가 변경시 지워줌
    public int m_GameForceStop;

    /**
     * Enters state _Param and always returns true. It resets the tick counter and the force flag
     * and frees imgTemp_play, so anything a state loaded lasts only until the next change.
     */
    public boolean ChangePlayState(int _Param)
    {
        GamePlayer PlayerTurn = m_Player[m_CurPlayer];

        // This must run before m_PlayState is overwritten below, because it reacts to the state
        // being left: leaving 26 records the new state as m_TurnupState, and leaving 50 hides the
        // banner.
        if (m_PlayState == 26)
        {
            m_TurnupCard = 100;
            m_TurnupState = _Param;
        }
        else
        if (m_PlayState == 50)
            Applet.netManager.adControl.HideBannerAd();

        m_BeforeState = m_PlayState;
        m_PlayState = _Param;

        m_tick_state = 0;
        m_bForceNextState = false;
        // Runs before the switch, so the images that states 50 to 53 load below survive until the
        // next state change.
        TempImageDeleteAll();
        switch (_Param) {
            case 0:
                gameProStep = 1;
                return true;

            case 3: {
                // The animation receives the sum of the turn's special flags, e.g. bomb 1 and kiss
                // 1 give 2.
                int dumy1 = PlayerTurn.m_BombFlag + PlayerTurn.m_ThreeFlag + PlayerTurn.m_KissFlag +
                        PlayerTurn.m_EqualFlag +
                        PlayerTurn.m_AllFlag + PlayerTurn.m_BonusFlag + PlayerTurn.m_SpecialPeeTakeFlag;

                SetAniEvent(m_CurPlayer, 62, dumy1, 0, 0);
                return true;
            }

            case 4:
                SetAniEvent(m_CurPlayer, 66, 0, 0, 0);
                return true;

            case 5:
                SetAniEvent(m_CurPlayer, 64, 0, 0, 0);
                return true;

            case 6: {
                int dum = PlayerTurn.m_BombFlag
                        + PlayerTurn.m_ThreeFlag
                        + PlayerTurn.m_KissFlag
                        + PlayerTurn.m_EqualFlag
                        + PlayerTurn.m_AllFlag
                        + PlayerTurn.m_BonusFlag
                        + PlayerTurn.m_SpecialPeeTakeFlag;

                // The same flag sum sets how many cards PY_GetBloodCard takes. The flags are
                // cleared afterwards so the next pass cannot count them again. m_SelfThreeFlag is
                // also cleared, though it is not in the sum.
                PY_GetBloodCard(dum);
                SetTakeCardInitPosition(PlayerTurn, 0);

                PlayerTurn.m_BombFlag = 0;
                PlayerTurn.m_ThreeFlag = 0;
                PlayerTurn.m_KissFlag = 0;
                PlayerTurn.m_EqualFlag = 0;
                PlayerTurn.m_AllFlag = 0;
                PlayerTurn.m_BonusFlag = 0;

                PlayerTurn.m_SelfThreeFlag = 0;
                PlayerTurn.m_SpecialPeeTakeFlag = 0;
                return true;
            }

            case 8:
                SetAniEvent(m_CurPlayer, 65, m_TakeCardKind, 0, 0);
                return true;

            case 9:
                SetAniEvent(m_CurPlayer, 66, 0, 0, 0);
                return true;

            case 10: {
                int takeCount;
                // Only kind 4 takes m_TakeCardCount cards; every other kind takes one. Kinds 4 and
                // 8 go through PY_GetBloodCard with position mode 0; the rest use PY_TakeCard with
                // mode 1.
                if (m_TakeCardKind == 4) {
                    takeCount = m_TakeCardCount;
                } else takeCount = 1;

                if (m_TakeCardKind != 4 && m_TakeCardKind != 8) {
                    for (int je = 0; je < takeCount; je++) {
                        PY_TakeCard(m_TakeCardKind);
                    }
                    SetTakeCardInitPosition(PlayerTurn, 1);
                } else {
                    PY_GetBloodCard(takeCount);
                    SetTakeCardInitPosition(PlayerTurn, 0);
                }
                return true;
            }

            case 15:
                if (m_CurPlayer == 0) {
                    SetTouch(0);
                    UserChangeCard();
                }
                return true;

            case 21:
                SetAniEvent(m_CurPlayer, 54, 0, 0, 0);
                return true;

            case 22:
                CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 30, false, m_CurPlayer);
                return true;

            case 26:
                if (PY_DifficultyTurnMix() < 0 && m_CurPlayer == 0)
                    PY_UserHelpAfter();
                return true;

            case 40: {
                GOSTOP_CheckPickup(); // 피검색

                if (bServiceCardTakePee) {
                    // Scans picked cards from m_PickupCount down to 0; a negative count skips the
                    // loop. Each index from 48 to 51 adds one bonus flag.
                    for (int i = m_PickupCount; i >= 0; i--) {
                        if (PlayerTurn.m_PicCard[i] >= 48 && PlayerTurn.m_PicCard[i] <= 51) {
                            PlayerTurn.m_BonusFlag++;
                        }
                    }
                }

                // Each listed card picked up this turn adds one gauge step, e.g. picking up 0 and
                // 48 gives 2. With no matches the gauge is left alone.
                int dumy_pickup_sound_count = 0;

                for (int i = 0; i < 5; ++i)
                    if (PlayerTurn.CheckPickupCard(GwangCardIndex[i])) {
                        ++dumy_pickup_sound_count;
                    }

                if (PlayerTurn.CheckPickupCard(32)) {
                    ++dumy_pickup_sound_count;
                }
                if (PlayerTurn.CheckPickupCard(41)) {
                    ++dumy_pickup_sound_count;
                }
                if (PlayerTurn.CheckPickupCard(47)) {
                    ++dumy_pickup_sound_count;
                }
                if (PlayerTurn.CheckPickupCard(48)) {
                    ++dumy_pickup_sound_count;
                }
                if (PlayerTurn.CheckPickupCard(49)) {
                    ++dumy_pickup_sound_count;
                }
                if (PlayerTurn.CheckPickupCard(50)) {
                    ++dumy_pickup_sound_count;
                }

                if (PlayerTurn.CheckPickupCard(51)) {
                    ++dumy_pickup_sound_count;
                }

                if (dumy_pickup_sound_count > 0) {
                    PushDrawGageIncrease(dumy_pickup_sound_count);
                }
                return true;
            }

            case 41:
                // The animation plays only when nothing was picked up and m_MkCk[6] is clear. The
                // mark is then cleared, so it suppresses just one time.
                if (m_PickupCount < 0 && PlayerTurn.m_MkCk[6] == 0) {
                    SetAniEvent(m_CurPlayer, 50, 0, 0, 0);
                }

                PlayerTurn.m_MkCk[6] = 0;
                return true;

            case 42: // 싹쓸이
                PlayerTurn.m_AllFlag = 1;
                PlayerTurn.clearAllCnt++;
                SetAniEvent(m_CurPlayer, 81, 0, 0, 0);
                return true;

            case 45:
                bTwoSelect = false;
                if (Applet.dayMission.UpdateResult() > 0) {
                    ChangeProcessState(52);
                    return true;
                }
                ChangeProcessState(53);
                return true;

            case 50:
            case 51:
            case 52:
            case 53:
                bTwoSelect = false;
                if (_Param == 50) {

                    CheckScoreMoney(1);

                    // Once the turn limit is reached, the message is replaced by state 82. The
                    // nested call sets m_BeforeState to 50.
                    if (m_PlayCount >= playTurnMaxCount) {
                        ChangePlayState(82);
                        return true;
                    }

                    // The opponent voice needs more than two Go calls and player 1 VScore below 3.
                    // It also needs either a turn score over 100 that beats Rand(200), or turn
                    // money above a quarter of player 1's money, e.g. more than 250 when player 1
                    // holds 1000.
                    if (PlayerTurn.m_GoCnt > 2 && m_Player[1].m_VScore < 3
                            && ((m_TurnScore > 100 && ClbUtil.Rand(200) < m_TurnScore)
                            || m_TurnMoney > m_Player[1].gameCha.charInfo.GetMoneyCount() / 4L)) {
                        GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 5, 0, 0L, 0);
                    }

                    // The banner appears only while the Go count is below the configured
                    // threshold.
                    if (PlayerTurn.m_GoCnt < fbrconfig.getGOSTOP_BANNER_CNT())
                        Applet.netManager.adControl.ShowBannerAll();
                }
                bViewBoard = false;

                if (_Param == 50) {
                    imgTemp_play[1] = ClbLoader.CreateImage(804, 15, 0);
                    imgTemp_play[6] = ClbLoader.CreateImage(826, 15, 0);
                } else {
                    imgTemp_play[1] = ClbLoader.CreateImage(804, 15, 0);
                    if (_Param == 53) {
                        imgTemp_play[2] = ClbLoader.CreateImage(805, 0, 0);
                    }
                }

                SetTouch(0);
                Sound.SetEf(12, 0);
                return true;

            case 57:
                CheckScoreMoney(1);
                if (m_PlayCount >= playTurnMaxCount) {
                    ChangePlayState(82);
                    return true;
                }
                return true;

            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                // States 69 to 73 set m_Emergency[0..4] and play animation state minus 12, e.g. 69
                // plays 57. m_PlayState already equals _Param here.
                PlayerTurn.m_Emergency[_Param - 69] = 1;
                // The face argument is 1 on player 1's turn and 3 on player 0's.
                CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind, m_CurPlayer != 0 ? 1 : 3, 30, false);
                SetAniEvent(m_CurPlayer, m_PlayState + 57 - 69, 0, 0, 0);
                return true;

            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
                // States 74 to 78 mark the opponent's slots 0 to 4 with -8, then go straight to
                // calculation in state 44.
                PlayerTurn.OtherPlayer.m_Emergency[_Param - 74] = -8;
                CharacterManager.charControlEne.ChangeCharFace(m_Player[1].gameCha.cha_kind, m_CurPlayer != 0 ? 1 : 3, 30, false);
                ChangePlayState(44);
                return true;

            case 83:
                // The no-game counter saturates at 3.
                if (++m_NogameCnt > 3) m_NogameCnt = 3;
                m_GameForceStop = 0;

                // Progress is saved before the closing animation starts.
                Applet.SaveFile(1, 0, 0);
                Applet.SaveFile(2, 0, 0);
                Applet.SaveFile(17, 0, 0);
                Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
                SetAniEvent(m_CurPlayer, 86, 0, 0, 0);
                return true;

            case 90:
                CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, 1, 40, false, m_CurPlayer);
                SetAniEvent(m_CurPlayer, 55, 0, 0, 0);
                return true;

            case 94:
            case 103:
                SetAniEvent(m_CurPlayer, 62, 1, 0, 0);
                return true;

            case 95:
            case 104:
                PY_GetBloodCard(1);
                SetTakeCardInitPosition(PlayerTurn, 0);
                return true;

            // 아래 상태들은 공통 이벤트 애니메이션 처리로 넘어감
            case 55:
            case 56:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 65:
            case 66:
            case 67:
            case 68:
            case 80:
            case 81:
            case 82:
            case 93:
                break;

            default:
                return true;
        }


        int _a = m_CurPlayer;
        int _move = 0;
        int iTime = 0;
        int iMove = 0;

        // Only 81 and 82 settle score money, with mode 0; states 50 and 57 use mode 1.
        if (_Param == 81 || _Param == 82) {
            CheckScoreMoney(0);
        }

        // m_PlayState equals _Param here. States 61 and 93 match no case, so nothing plays. State
        // 56 plays an animation but has no face change because iTime stays 0.
        switch (m_PlayState) {
            case 55:
                _move = 51;
                iTime = -40;
                iMove = 1;
                break;
            case 56:
                _move = 56;
                break;
            case 58:
                _move = 68;
                iTime = -40;
                iMove = 1;
                break;
            case 59:
                _move = 69;
                iTime = -50;
                iMove = 1;
                break;
            case 60:
                _move = 70;
                iTime = -60;
                iMove = 1;
                break;
            case 62:
                _move = 84;
                iTime = -40;
                iMove = 1;
                break;
            case 65:
                _move = 71;
                iTime = -40;
                iMove = 1;
                break;
            case 66:
                _move = 72;
                iTime = -40;
                iMove = 1;
                break;
            case 67:
                _move = 73;
                iTime = -40;
                iMove = 1;
                break;
            case 68:
                _move = 74;
                iTime = -40;
                iMove = 1;
                break;
            case 80:
                _move = 52;
                iTime = -60;
                iMove = 1;
                break;
            case 81:
            case 82:
                _move = 53;
                iTime = -60;
                iMove = 1;
                break;
        }

        if (_move > 0) {
            SetAniEvent(_a, _move, 0, 0, 0);

            if (iMove > 0 && iTime != 0) {
                // The face duration is the magnitude of iTime, e.g. -60 gives 60.
                CharacterManager.ChangeCharFaceControl(m_Player[m_CurPlayer].gameCha.cha_kind, iMove, cons.ABS(iTime), false, m_CurPlayer);
            }
        }
        return true;
    }


    /**
     * Always returns true. It resets the mover's order and re-sorts both hands.
     */
    public boolean SetPlayerFocus() {
        m_Player[m_CurPlayer].MyOrderInit();
        m_Player[0].MyCardSort();
        m_Player[1].MyCardSort();

        return true;
    }


    /**
     * Called once per tick. The guards below run in order, and most return early, so at most one
     * gate blocks the state dispatch.
     */
    public void GOSTOP_PlayControl() {
        GamePlayer P_Index = m_Player[m_CurPlayer];

        m_tick_state++;

        m_CardFlashTick++;

        // While a delay is pending, nothing else runs; m_NextState is entered on the tick the
        // count reaches 0.
        if (m_delay_state_out > 0) {
            if (--m_delay_state_out == 0) {
                ChangePlayState_Check(m_NextState);
            }
            return;
        }
        // Step 0 stalls the control for 8 ticks, since the counter must exceed 7, before moving to
        // step 1.
        if (itemUse_Step == 0) {
            if (++itemUse_tick > 7) {
                itemUse_tick = 0;
                itemUse_Step = 1;
            }
            return;
        }
        if (cardSendMoveState == 1) {
            // The card move updates without returning, so the state dispatch still runs in the
            // same tick.
            Update_CardSendMove();
        }
        if (bServiceTurnupTakeCard > 0) {
            ServiceTurnupTakeCard();
            return;
        }
        // A strike is cancelled as soon as the touch is released.
        if (cardStrikeState == 1) {
            if (TouchScreen.bTouch != true)
                cardStrikeState = -1;
        }

        switch (m_PlayState) {
            case 0:
            case 1:
            case 2:
                ChangePlayState_Check(GOSTOP_ControlStart());
                break;

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 94:
            case 95:
            case 96:
            case 103:
            case 104:
            case 105:
                ChangePlayState_Check(GOSTOP_ControlTakePee());
                break;

            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                ChangePlayState_Check(GOSTOP_ControlTakeCard());
                break;

            case 13:
                if (SetPlayerFocus())
                {
                    // On the first turn, m_Mission[9] decides between process state 41 and a
                    // pushed process 50 with a restart from state 0. Later turns go to card
                    // select.
                    if (m_PlayCount == 0) {

                        if (m_Mission[9] == 0)
                            ChangeProcessState(41);
                        else {
                            ChangeNextProPush(50);
                            ChangePlayState(0);
                        }
                    } else ChangePlayState(15);

                }

                userSleepTick = 0;
                bCardSelectPrepareOk = false;
                break;

            case 14:

                // m_PlayCount rises once per player switch, so with a limit of 18 the game ends at
                // 83 when the count reaches 19.
                if (m_PlayCount >= playTurnMaxCount + 1) {
                    ChangePlayState(83);
                    break;
                }

                // Applies only to player 1, and at most once per flag. If card 32 is held under
                // kind 6, it moves to the taken cards and the score is recalculated.
                if (m_CurPlayer == 1 && m_Player[m_CurPlayer].bAsk_10_pee == false) {
                    if (m_Player[m_CurPlayer].GetCardRelativeIndex(6, 32) > -1) {
                        m_Player[m_CurPlayer].bAsk_10_pee = true;
                        m_Player[m_CurPlayer].SetGetCard(32, 1);
                        m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
                        m_Player[m_CurPlayer].GetScore(255);
                    }
                }


                m_PlayCount++;

                m_Player[m_CurPlayer].m_MyOrder = 0;

                // Turns alternate between players 0 and 1. m_MyOrder 1 marks the player to move.
                if (m_CurPlayer == 0)
                    m_CurPlayer = 1;
                else m_CurPlayer = 0;

                m_Player[m_CurPlayer].m_MyOrder = 1;
                ChangePlayState(13);

                BC_UiCardMoveSort();
                break;

            case 15: {
                // While an item is pending or newly chosen, card selection is skipped for that
                // tick.
                if (powerItemApply != -1) {
                    PowerItemApply();
                    return;
                }
                int useItem = PowerItemUseCheck();
                if (useItem != -1) {
                    powerItemApply = useItem;
                    return;
                }
                ChangePlayState_Check(GOSTOP_ControlCardSelect());
                // The idle counter wraps to 0 after 1000 and is reset in state 13.
                if (++userSleepTick > 1000) {
                    userSleepTick = 0;
                }
                bCardSelectPrepareOk = true;
                break;
            }

            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 47:
                // Stores which choice state is active so GOSTOP_ControlChoice can branch on it.
                // State 612 below does the same for turnup.
                P_Index.m_PlayState_Choice = m_PlayState;
                ChangePlayState_Check(GOSTOP_ControlChoice());
                break;

            case 25:
                ChangePlayState_Check(GOSTOP_ControlThrow());
                break;

            case 26:
                ChangePlayState_Check(GOSTOP_CheckTurnup());
                break;

            case 27:
                ChangePlayState_Check(GOSTOP_ControlTurnup_End());
                break;

            case 28:
                ChangePlayState_Check(GOSTOP_ControlTurnUpThrow());
                break;

            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 48:
                P_Index.m_PlayState_Turnup = m_PlayState;
                ChangePlayState_Check(GOSTOP_ControlTurnup());
                break;

            case 40:
            case 41:
            case 42:
                ChangePlayState_Check(GOSTOP_ControlPickup());
                break;

            case 43:
                // State 43 only passes straight through to calculation.
                ChangePlayState(44);
                break;

            case 44:
                ChangePlayState_Check(GOSTOP_ControlCalculation(0));
                break;

            case 50:
            case 51:
            case 52:
            case 53: {
                ChangePlayState_Check(GOSTOP_ControlMessage());
                break;
            }

            case 54:
                ChangeProcessState(1);
                break;

            case 55:
            case 56:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 80:
            case 81:
            case 82:
            case 83:
            case 87:
            case 88:
            case 89:
            case 90:
            case 93:
                ChangePlayState_Check(GOSTOP_ControlEvent());
                break;

            case 57:
            case 79:
                ChangePlayState_Check(GOSTOP_ControlGoOrStop());
                break;

            default:
                break;
        }
    }
}
