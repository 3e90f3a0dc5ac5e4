package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;

public class Game_Gostop implements GameInterface {
    public boolean checkStageSkill = false;
    public boolean bViewBoard = false;
    // ----------- 미션 기능 관련 변수 -----------
    public int m_Mission[] = new int[13];            // 미션 상태 int array
    public int storeCardCnt = 0;                    // 아이템 사용 중 선택한 카드 개수
    public int[] storeCards = new int[52];            // 아이템 사용 중 클릭한 카드를 기억해놓는 변수
    public ItemBox itemBox = new ItemBox();            // 아이템박스 헤더
    // ----------- Game 변수 -------------
    public int m_PlayState;                        // 현재 플레이어 플레이값 (상태)
    public int m_PlayCount;                        // 현재 플레이어 플레이값 (판)
    public int m_Pro_runState;                    // m_CurrentPro 안의 runState
    public GamePlayer pPy;
    public GamePlayer[] m_Player = new GamePlayer[2];
    // ------------ for Process ---------
    public int clickCardCnt = 0;         // 아이템 3번 사용후 - 클릭된 카드 개수
    public CLICKCARD[] clickCards = new CLICKCARD[52];
    public boolean bTwoSelect = false;            // 선택이 끝났는가?
    public int keyStore;
    public boolean bCardSelectPrepareOk;
    // for Item
    public int powerItemApply;    // 파워아이템 뭐 들어왔는지...
    public int itemUse_Step;    // 아이템 사용 스텝
    public int itemUse_tick;    // 아이템 사용 스텝의 틱.
    public int gameResult_ex;    // 결과 화면의 추가 정보 토글
    // ------ GoStop Board Data -------
    // 게임 진행 진행 데이터
    public int m_CurrentPro;                // 현재 진행중인 프로세스
    public int tick;
    public int m_GameFocus;                // 입력 허용 설정 (0 일때 입력 처리)
    public int m_CurPlayer;                // 현재 턴 플레이어	(0, 1)
    public int m_pro_tick;					// 스테이트 개별 틱
    public int m_step;							// 프로그램 진행 수순 체크!
    public int m_NogameCnt;                // GO, STOP같은 경우 카운팅을 체크용....
    public int m_PushCnt;                 // 밀기를 누른 횟수
    public int m_Winner;                   // 판 승리 패배 체크.
    public long m_TurnMoney;				// 이번 판의 금액

    public int pushMaxNum;				// 최대 밀기 횟수
    public int selectCardStore;             // 선택한 카드 기억변수

    public int g_BackEqualCardOld;
    public int g_BackEqualCard;

    public GameEvtAction gameEvent = new GameEvtAction();                // Event Data

    /**
     * 키 설정...
     *
     * @return 키 입력이 있었으면 true
     */
    public boolean InputProcess() {
        // With no key bits set there is nothing to handle, so the key state is left as it is and
        // false tells the caller no input was used.
        if (Applet.keyInput == 0) return false;

        // A running script takes every key before any game process sees it.
        if (Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.KeyProcess(Applet.keyInput);
            Applet.KeyPressReset();

            return true;
        }
        switch (m_CurrentPro) {
            case 2:
                if (m_step == 0) {
                    m_step = 1;
                    m_pro_tick = 0;

                    if (Applet.KeyPressCheck(14)) {
                        keyStore = 14;
                        Sound.SetEf(1, 0);
                    } else if (Applet.KeyPressCheck(15)) {
                        keyStore = 15;
                        Sound.SetEf(1, 0);
                    }
                } else if (m_step == 1) {
                    // This tick check only runs when some key bit is set, because the method
                    // returns early otherwise, so step 2 is reached on the first input after 30
                    // ticks, not on the tick itself.
                    if (m_pro_tick > 30) {
                        m_step = 2;
                        m_pro_tick = 0;
                    }
                }
                break;
            case 41:
                // All keys are ignored while the runState is 2.
                if (m_Pro_runState != 2) {
                    // While the board view is open, any key only closes it.
                    if (!bViewBoard) {
                        if (Applet.KeyPressCheck(16)) {
                            Applet.ChangeMoveTick(-5, 16);
                            m_Mission[9] = 1;

                            // 게임이 시작되면 다시보기 아이템 사라진다...
                            Applet.skillBox.tick_clickCash = 0;
                            itemBox.DisappearClickItem();
                            // The count is lowered and saved only when it lies in 0..9; outside
                            // that range it is left alone.
                            if (itemBox.GetCurHeroDouble() >= 0 && itemBox.GetCurHeroDouble() < 10) {
                                itemBox.AddHeroDoubleCnt((short) -1);
                                Applet.SaveFile(17, 0, 0);
                            }

                            ChangeNextProPush(50);
                        } else if (Applet.KeyPressCheck(10)) {
                            Applet.ChangeMoveTick(-5, 10, 0, false);
                            bViewBoard = !bViewBoard;
                            Sound.SetEf(2, 0);
                            SetTouch(0);
                        } else if (Applet.KeyPressCheck(0)) {
                            // Item
                            Applet.ChangeMoveTick(-5, 0, 0, false);
                            if (itemBox.GetHeroDoubleCnt() > 0)
                                Applet.changeNextScreenDirect(23, 1, 0, 1);
                            else
                                Applet.changeNextScreenDirect(6, 1, 0, 4);
                        } else if (Applet.KeyPressCheck(1)) {
                            Applet.ChangeMoveTick(-5, 1, 0, false);
                            Applet.changeNextScreenDirect(23, 1, 0, 0);
                        } else if (Applet.KeyPressCheck(2)) {
                            checkStageSkill = false;
                            if (TouchScreen.paramStore >= 0 && TouchScreen.paramStore < 3) {
                                Applet.ChangeMoveTick(-5, 2, TouchScreen.paramStore);
                                // (x + 1) % 2 flips the flag: 0 gives 1 and 1 gives 0. Turning it
                                // off is always allowed, but turning it on needs at least one
                                // skill left for that slot.
                                int stageCheck = (itemBox.GetStageCheck(TouchScreen.paramStore) + 1) % 2;
                                if (stageCheck == 0) {
                                    itemBox.SetStageCheck(TouchScreen.paramStore, (byte) stageCheck);
                                } else if (itemBox.GetStageSkillCnt(TouchScreen.paramStore) == 0) {
                                    // 남은 스킬이 없으면 구매 화면으로
                                    Applet.SetChiper(5, TouchScreen.paramStore);
                                    Applet.changeNextScreenDirect(6, 1, 0, 3, false);
                                } else {
                                    itemBox.SetStageCheck(TouchScreen.paramStore, (byte) stageCheck);
                                    itemBox.ClickBtnStage(TouchScreen.paramStore);
                                }
                            }
                        } else if (Applet.KeyPressCheck(3)) {
                            Applet.ChangeMoveTick(-5, 3);
                            // This needs two presses: the first only highlights category 3, and
                            // the second calls BuyLink. The early return skips the final
                            // KeyPressReset, so each branch resets the keys itself.
                            if (!checkStageSkill) {
                                checkStageSkill = true;
                                itemBox.curSelectCat = 3;
                                itemBox.curSelectCatIndex = 0;
                                itemBox.tick_clickCat = 100;
                                Sound.SetEf(0, 0);
                                Applet.KeyPressReset();
                            } else {
                                checkStageSkill = false;
                                Applet.gameNet.BuyLink(7, 0, 0);
                                Applet.KeyPressReset();
                            }
                            return true;
                        }
                    } else {
                        bViewBoard = false;
                        Sound.SetEf(2, 0);
                        SetTouch(0);
                    }
                }
                break;

            case 45:
                if (Applet.KeyPressCheck(17)) {
                    GameMain.SetPayoutTable(2);
                    ChangeProState_RunState(2);
                }
                break;
            case 52:
                // Like the tick check in case 2, this is only tested when a key bit is set.
                if (m_pro_tick > 5) ChangeProcessState(53);
                break;

            // 고스톱 진행 중의 카드 선택...
            case 50:
                // Input is taken only while m_GameFocus is 0. A running event action gets the keys
                // before any play-state handling.
                if (m_GameFocus == 0) {
                    if (gameEvent.bAction) {
                        gameEvent.InputKey(Applet.keyInput);
                    } else {
                        switch (m_PlayState) {
                            case 50:
                                // bTwoSelect is set once a choice is made, so further presses are
                                // ignored while it stays true.
                                if (!bTwoSelect) {
                                    if (Applet.KeyPressCheck(14) && !bViewBoard) {
                                        // The go point is recorded as the current play count
                                        // before the delayed move to state 80.
                                        m_Player[m_CurPlayer].m_GoPoint = m_PlayCount;
                                        m_Player[m_CurPlayer].m_GoCnt++;
                                        DelayState_Out(80, 6);
                                        keyStore = 14;
                                        bTwoSelect = true;
                                        Sound.SetEf(1, 0);
                                    } else if (Applet.KeyPressCheck(15) && !bViewBoard) {
                                        DelayState_Out(81, 6);
                                        keyStore = 15;
                                        bTwoSelect = true;
                                        Sound.SetEf(1, 0);
                                    } else if (Applet.KeyPressCheck(10)) {
                                        bViewBoard = !bViewBoard;
                                        Sound.SetEf(2, 0);
                                        SetTouch(0);
                                        if (Applet.netManager.adControl.CheckBannerVisible()) {
                                            Applet.netManager.adControl.HideBannerAd();
                                        }
                                    } else if (Applet.KeyPressCheck(16)) {
                                        bViewBoard = false;
                                        Sound.SetEf(2, 0);
                                        SetTouch(0);
                                    }
                                }
                                break;
                            case 51:
                            case 52:
                            case 53:
                                if (!bTwoSelect) {
                                    int iSel;
                                    if (Applet.KeyPressCheck_Ctrl(14) && !bViewBoard) {
                                        keyStore = 14;
                                        iSel = 0;
                                    } else if (Applet.KeyPressCheck_Ctrl(15) && !bViewBoard) {
                                        keyStore = 15;
                                        iSel = 1;
                                    } else {
                                        iSel = -1;
                                    }

                                    // With no choice made, only the board keys are handled; the
                                    // break leaves the play-state switch and still reaches
                                    // KeyPressReset.
                                    if (iSel != 0 && iSel != 1) {
                                        if (Applet.KeyPressCheck(10)) {
                                            bViewBoard = !bViewBoard;
                                            Sound.SetEf(2, 0);
                                            SetTouch(0);
                                        } else if (Applet.KeyPressCheck(16)) {
                                            bViewBoard = false;
                                            SetTouch(0);
                                        }
                                        break;
                                    }

                                    bTwoSelect = true;
                                    // 결과 정하기!
                                    if (m_PlayState == 53) {
                                        // In state 53 only the second choice (iSel 1) changes the
                                        // player's cards; both choices move on to state 43.
                                        if (iSel == 1) {
                                            m_Player[m_CurPlayer].SetGetCard(32, 1);
                                            m_Player[m_CurPlayer].CardDelete_Kind(6, 32);
                                        }
                                        DelayState_Out(43, 6);
                                    } else {
                                        if (m_PlayState == 51) {
                                            // (iSel == 0) ? 1 : 0 picks the card that was not
                                            // chosen. It must be read before slot 0 is overwritten
                                            // below: with iSel 1, the unchosen card is in slot 0.
                                            m_Player[m_CurPlayer].m_NotChoBack1 = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 1 : 0];
                                            DelayState_Out(26, 6);
                                        } else if (m_PlayState == 52) {
                                            m_Player[m_CurPlayer].m_NotChoBack2 = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 1 : 0];
                                            DelayState_Out(27, 6);
                                        }
                                        // The chosen card is kept in selectCardStore and copied
                                        // into slot 0, so later code can read the choice from slot
                                        // 0 whichever slot it came from.
                                        selectCardStore = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 0 : 1];
                                        m_Player[m_CurPlayer].m_ChoCard[0] = m_Player[m_CurPlayer].m_ChoCard[(iSel == 0) ? 0 : 1];
                                    }
                                    Sound.SetEf(1, 0);
                                }
                                break;
                            case 15:
                                if (m_CurPlayer == 0 && powerItemApply == 3) {
                                    // 아이템 3번 사용후 - 바닥 카드 선택
                                    if (itemUse_Step == 1 && Applet.KeyPressCheck(16)) {
                                        int clicked;
                                        // This loop has an empty body and stops at the first
                                        // clickable card whose 92x140 box holds the pointer.
                                        // clicked == clickCardCnt means the press hit no card.
                                        for (clicked = 0; clicked < clickCardCnt && !ClbUtil.CollisionRectPoint(clickCards[clicked].x,
                                                clickCards[clicked].y, 92, 140, TouchScreen.pointerX, TouchScreen.pointerY, 1, 1); clicked++) {
                                        }
                                        if (clicked < clickCardCnt) {
                                            if (storeCardCnt == 0) {
                                                storeCards[storeCardCnt++] = clickCards[clicked].cardIdx;
                                            } else if (storeCards[0] != clickCards[clicked].cardIdx) {
                                                storeCards[storeCardCnt++] = clickCards[clicked].cardIdx;
                                            }
                                            Sound.SetEf(1, 0);
                                        }
                                        // One stored card is enough to move on to step 2.
                                        if (storeCardCnt >= 1) {
                                            itemUse_Step = 2;
                                            itemUse_tick = 0;
                                        }
                                    }
                                } else if (m_CurPlayer == 0 && powerItemApply == 4) {
                                    // 아이템 4번 사용후 - 손패 선택 (키 0 은 10번째 카드)
                                    int iSel = -1;
                                    // Keys 1..9 map to hand slots 0..8. Key 0 maps to slot 9 only
                                    // when the hand holds exactly 10 cards. The scan runs upward,
                                    // so when several keys are set the highest one wins.
                                    for (int key = 0; key <= 9; key++) {
                                        if ((Applet.keyInput & 1 << key) != 0) {
                                            if (key == 0 && pPy.m_CardCount == 10) {
                                                iSel = 9;
                                            } else if (key - 1 < pPy.m_CardCount) {
                                                iSel = key - 1;
                                            }
                                        }
                                    }
                                    // Only a slot in 0..9 whose entry is below 52 starts step 2.
                                    if (iSel >= 0 && iSel < 10 && m_Player[0].m_MyCard[iSel] < 52) {
                                        itemUse_Step = 2;
                                        itemUse_tick = 0;
                                        pPy.m_SelC = iSel;
                                    }
                                } else if (m_CurPlayer == 0 && bCardSelectPrepareOk) {
                                    boolean bSelected = false;
                                    boolean bScreenChanged = false;
                                    // The scan runs from key 18 down to 0 and handles every set
                                    // bit, so with several keys the lowest selection key sets the
                                    // final m_SelC. Once bScreenChanged is set it stays true for
                                    // the rest of the scan.
                                    for (int key = 18; key >= 0; key--) {
                                        if ((Applet.keyInput & 1 << key) != 0) {
                                            switch (key) {
                                                case 0:
                                                    if (pPy.m_CardCount == 10) {
                                                        pPy.m_SelC = 9;
                                                        bSelected = true;
                                                    }
                                                    break;
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                case 7:
                                                case 8:
                                                case 9:
                                                    if (key - 1 < pPy.m_CardCount) {
                                                        pPy.m_SelC = key - 1;
                                                        bSelected = true;
                                                    }
                                                    break;
                                                case 10:
                                                    Sound.SetEf(11);
                                                    break;
                                                case 11:
                                                    Applet.changeNextScreenDirect(24, 1, 0, 0);
                                                    Applet.ChangeMoveTick(-5, 11, 0, false);
                                                    bScreenChanged = true;
                                                    break;
                                                case 14:
                                                    // Adding m_CardCount before subtracting 1 keeps the
                                                    // result from going negative: with 7 cards, slot 0
                                                    // wraps to slot 6. This assumes the hand holds at
                                                    // least one card.
                                                    pPy.m_SelC = (pPy.m_SelC + pPy.m_CardCount - 1) % pPy.m_CardCount;
                                                    UserChangeCard();
                                                    break;
                                                case 15:
                                                    // Wraps forward, so with 7 cards slot 6 goes to slot
                                                    // 0.
                                                    pPy.m_SelC = (pPy.m_SelC + 1) % pPy.m_CardCount;
                                                    UserChangeCard();
                                                    break;
                                                case 16:
                                                    bSelected = true;
                                                    break;
                                                case 17:
                                                    Applet.changeNextScreenDirect(5, 1, 0, 0);
                                                    Applet.ChangeMoveTick(-5, 17, 0, false);
                                                    bScreenChanged = true;
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // This runs for any set key, not only the selection
                                            // keys. It keeps the old g_BackEqualCard in
                                            // g_BackEqualCardOld, then takes the card now under
                                            // m_SelC, and uses 100 instead once a card is chosen.
                                            if (!bScreenChanged) {
                                                g_BackEqualCardOld = g_BackEqualCard;
                                                g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
                                                if (bSelected) {
                                                    g_BackEqualCard = 100;
                                                    // Counts down by one per chosen card and never goes
                                                    // below 0.
                                                    if (itemBox.stackCardTurnView > 0) {
                                                        itemBox.stackCardTurnView--;
                                                    }
                                                    GOSTOP_CheckBeforeSelect(pPy.m_SelC);
                                                }
                                            }
                                            // Any key pressed while enemyCardView is positive ends
                                            // that view. It also sets powerItemApply to -1, so the
                                            // item 3 and item 4 branches no longer match.
                                            if (itemBox.enemyCardView > 0) {
                                                itemBox.enemyCardView = -1;
                                                itemBox.powerItemUseArr = 0;
                                                powerItemApply = -1;
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;

            // 결과 화면
            case 53:
                // The result screen ignores keys during its first 10 ticks. Setting m_pro_tick to
                // a negative value below restarts that wait.
                if (m_pro_tick >= 10) {
                    if (m_step == 0) {
                        if (Applet.KeyPressCheck(12)) {
                            // When the rewarded button is not available, the press does nothing,
                            // and the rest of this if-chain is skipped for this key.
                            if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
                                Applet.ChangeMoveTick(-5, 12);
                                Applet.changeNextScreenDirect(38, 1, 0, 0);
                                Applet.KeyPressReset();
                                return true;
                            }
                        } else if (Applet.playMode == 1 && Applet.inviteData.curInviteData.GetSuccess() != 0) {
                            if (!bViewBoard) {
                                if (Applet.KeyPressCheck(17)) {
                                    Applet.ChangeMoveTick(-5, 17);
                                    GameMain.ChangeGameState(3);
                                    m_pro_tick = -5;
                                }
                                if (Applet.KeyPressCheck(10)) {
                                    Applet.ChangeMoveTick(-5, 10);
                                    bViewBoard = !bViewBoard;
                                    Sound.SetEf(2);
                                }
                            } else {
                                bViewBoard = false;
                                Sound.SetEf(2);
                            }
                        } else {
                            if (Applet.KeyPressCheck(17)) {
                                // Play goes on only while both sides still have money. Otherwise
                                // the game ends: going broke leads to state 3 with the losing
                                // voice, and if only the enemy is broke the stage is cleared.
                                if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                        && CharacterManager.defaultHeroData.GetMoneyCount() > 0L) {
                                    Applet.ChangeMoveTick(-5, 17, 0, false);
                                    Applet.changeNextScreenDirect(40, 1, 0, 1);
                                } else {
                                    Applet.GamePlayFinish();
                                    if (CharacterManager.defaultHeroData.GetMoneyCount() <= 0L) {
                                        GameMain.ChangeGameState(3);
                                        m_pro_tick = -5;
                                        Sound.SetEf(2, 0);
                                        GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 3, 0, 0L, 0);
                                    } else {
                                        GameMain.StageClear();
                                    }
                                }
                            } else if (Applet.KeyPressCheck(16)) {
                                Applet.ChangeMoveTick(-5, 16);
                                m_NogameCnt = 0;
                                if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                        && CharacterManager.defaultHeroData.GetMoneyCount() > 0L) {
                                    // If the push limit was reached, tick is set to -30 before the
                                    // push count goes back to 0 for the next round.
                                    if (m_PushCnt >= pushMaxNum) {
                                        tick = -30;
                                    }
                                    m_PushCnt = 0;
                                    ChangeNextProPush(1);
                                    m_pro_tick = -5;
                                    Sound.SetEf(2, 0);
                                    if (Applet.playMode == 1) {
                                        Applet.inviteData.curInviteData.AddStep((byte) 1);
                                        Applet.SaveFile(13, 0, 0);
                                    }
                                }
                            } else if (Applet.KeyPressCheck(14)) {
                                // 밀기 확인 메시지
                                if (CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                        && CharacterManager.defaultHeroData.GetMoneyCount() > 0L
                                        && m_Player[1].gameCha.charInfo.GetMoneyCount() > 0L
                                        && m_Winner == 0 && m_PushCnt < pushMaxNum) {
                                    Applet.ChangeMoveTick(-5, 14);
                                    m_NogameCnt = 0;
                                    m_step = 1;
                                    tick = 0;
                                    SetTouch(0);
                                    // Text index 1 is used only while the message is wrapped into
                                    // the 400x200 area, then set back to 0.
                                    ClbTextData.SetTextIndex(1);
                                    // The message shows the multiplier and the push number for the
                                    // push that would follow, one more than the current m_PushCnt.
                                    int nextPushCnt = GameMain.gameGostop.m_PushCnt + 1;
                                    Applet.tempString = String.format("\uc774\ubc88\ud310\uc5d0 \ud68d\ub4dd\ud55c \uae08\uc561\uc744 \ubb34\ud6a8\ub85c\ud558\uace0, \ub2e4\uc74c\ud310\uc740 \ubc00\uae30\ub85c %d \ubc30 \uc801\uc6a9\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c? \n(%d\ubc88\uae4c\uc9c0 \ubc00\uae30 \uac00\ub2a5 - \uc9c0\uae08\ubc00\uba74%d\ubc88)",
                                            ClbUtil.GetDoubleXXCnt(nextPushCnt, GameMain.gameGostop.pushPerMulty, 1), 3, nextPushCnt);
                                    ClbTextData.WordWrapingPage(Applet.tempString, 400, 200, cons.TEXT_GAP_NORMAL, 1);
                                    ClbTextData.SetTextIndex(0);
                                    if (m_PushCnt > 1) {
                                        GameMain.SetVoiceSound(m_Player[(m_CurPlayer + 1) % 2].gameCha.m_style, 5, 0, 0L, 0);
                                    }
                                }
                            } else if (Applet.KeyPressCheck(15)
                                    && CharacterManager.pChar_enemy.charInfo.GetMoneyCount() > 0L
                                    && CharacterManager.defaultHeroData.GetMoneyCount() > 0L) {
                                Applet.ChangeMoveTick(-5, 15);
                                // With no waiting count left, this flips the replay flag 0 and 1
                                // if replays remain, or opens the shop when none remain. The
                                // category is highlighted only when the flag turns on.
                                if (itemBox.GetCntBeforeReplay() <= 0) {
                                    m_NogameCnt = 0;
                                    if (itemBox.GetReplayCnt() > 0) {
                                        itemBox.SetCheckItemReplay((byte) (itemBox.GetCheckItemReplay() == 0 ? 1 : 0));
                                        if (itemBox.GetCheckItemReplay() == 1) {
                                            itemBox.curSelectCat = 4;
                                            itemBox.tick_clickCat = 100;
                                        }
                                    } else {
                                        Applet.changeNextScreenDirect(6, 1, 0, 5);
                                    }
                                } else {
                                    itemBox.curSelectCat = 4;
                                    itemBox.tick_clickCat = 100;
                                }
                            }
                            // This runs after the key chain above. Once the board is open, any key
                            // closes it.
                            if (!bViewBoard) {
                                if (Applet.KeyPressCheck(10)) {
                                    Applet.ChangeMoveTick(-5, 10);
                                    bViewBoard = !bViewBoard;
                                    Sound.SetEf(2);
                                }
                            } else {
                                bViewBoard = false;
                                Sound.SetEf(2);
                            }
                        }
                        if (Applet.KeyPressCheck(11)) {
                            Applet.ChangeMoveTick(-5, 11);
                            // Flips the extra result info between 0 and 1.
                            gameResult_ex = (gameResult_ex + 1) % 2;
                        }
                    } else if (m_step == 1) {
                        // 밀기 확인
                        if (Applet.KeyPressCheck(17)) {
                            // This only sets tick and does not change m_step, so the confirmation
                            // stays on screen.
                            tick = -15;
                        } else if (Applet.KeyPressCheck(16)) {
                            // The turn money is taken before the push count goes up. Both
                            // characters are then saved so the loss and the new count persist
                            // together.
                            PY_PushSubtractMoney(m_TurnMoney);
                            m_PushCnt++;
                            m_step = 2;
                            SetTouch(0);
                            Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
                            Applet.SaveFile(4, CharacterManager.pChar_enemy.cha_kind, 0);
                            Sound.SetEf(29, 0);
                            if (m_PushCnt > 2) {
                                GameMain.SetVoiceSound(m_Player[(m_CurPlayer + 1) % 2].gameCha.m_style, 3, 0, 0L, 0);
                            }
                        }
                    } else if (m_step == 2) {
                        // In step 2 any key starts the next round.
                        ChangeNextProPush(1);
                        m_pro_tick = -10;
                        Sound.SetEf(2, 0);
                    }
                }
                break;
        }
        // Every path that reaches here clears the keys, so each press is acted on only once.
        Applet.KeyPressReset();

        return true;
    }
}
