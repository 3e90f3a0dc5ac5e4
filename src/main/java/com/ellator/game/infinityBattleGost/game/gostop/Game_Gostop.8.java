package com.ellator.game.infinityBattleGost.game.gostop;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.game.GameMain;

/*
 * State-control logic for turning up cards, picking up matched cards, calculating scores and
 * handling go/stop decisions, along with helper lookups over the back-card layout.
 */
public class Game_Gostop implements GameInterface {
  public int ai_comKissCnt;
  public boolean bTakeCardMode;
  public int cardSendMoveState;
  public int g_EndFlag;
  public int gameProStep;
  public int m_BeforeState;
  public int m_CurPlayer;
  public int m_NextState;
  public int m_PickupCount;
  public int m_PlayCount;
  public int m_PlayState;
  public int m_TurnupCard;
  public int m_TurnupState;
  public boolean m_bForceNextState;
  public int m_tick_state;
  public GamePlayer pPy;
  public int skillDefenceTick;
  public int storeVal;
  public byte throwCardCount;
  public int[] m_Mission = new int[13];
  public byte[] stageSkillUse = new byte[3];
  public byte[] throwCardBuf = new byte[10];
  public int playTurnMaxCount = 18;
  public GamePlayer[] m_Player = new GamePlayer[2];
  public BACKCARD[] m_BCard = new BACKCARD[12];
  public BIG_CARD m_BigCard = new BIG_CARD();


  //***************************************************************************************************
//상태 컨트롤 함수들.
  public int GOSTOP_ControlTurnup() {
    int i, aninum;

    // Reads the turned card once per call and mirrors it into m_TurnupCard. The switch below only
    // picks the board slot and animation for it.
    pPy = m_Player[m_CurPlayer];
    pPy.m_TurCard = PY_GetTurnupCard();
    m_TurnupCard = pPy.m_TurCard;

    switch (m_PlayState) {
      case 31:
      case 35:
      case 32:
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 40);
        return 28;

      case 36:
      case 37:
      case 38:
      case 39:
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        return 28;

      case 33:
        aninum = 32;
        i = CardValue[pPy.m_ChoCard[0]];
        // Animation 36 replaces 32 only when the chosen card's value finishes a set the player
        // already holds two of, e.g. value 8 while holding two of kind 1.
        if (i > 5) {
          if ((i > 100 && pPy.GetCardCount(5) >= 2)
              || (i == 11 && pPy.GetCardCount(0) == 2)
              || (i == 8 && pPy.GetCardCount(1) == 2)
              || (i == 7 && pPy.GetCardCount(2) == 2)
              || (i == 6 && pPy.GetCardCount(3) == 2))
            aninum = 36;
        }
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, aninum);
        return 28;
      case 34:
        // Returns 12, one past the last slot, when all twelve slots are occupied.
        pPy.m_SelBackIndex = GetBackFirstEmptyIndex();
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        return 28;
      // If the selected card is still the first card of some slot, the turned card gets the first
      // empty slot. Otherwise it joins the slot that holds the selected card, or the first empty
      // slot if no slot holds it.
      case 30:
        if (pPy.m_SelCard != 100) {
          for (i = 0; i < 12; i++) {
            if (m_BCard[i].backCard[0].card == pPy.m_SelCard)
              break;
          }
          if (i == 12) {
            pPy.m_SelBackIndex = GetBackCardLayIndexByCard(pPy.m_SelCard);
            SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
          } else {
            pPy.m_SelBackIndex = GetBackFirstEmptyIndex();
            SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
          }
        } else {
          pPy.m_SelBackIndex = GetBackFirstEmptyIndex();
          SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        }

        return 28;
      case 48:
        SetBigCard(pPy.m_TurCard, pPy.m_SelBackIndex, 2, 32);
        return 28;

      default:
        return m_PlayState;
    }
  }


  public int GOSTOP_ControlTurnUpThrow() {
    int i;

    pPy = m_Player[m_CurPlayer];
    // Each branch starts the big-card animation on tick 1. When Update returns 0 it sends the card
    // back, and it waits for cardSendMoveState 2 before resetting that flag and moving on.
    switch (m_BeforeState) {
      case 30:
        if (m_tick_state == 1) {
          m_BigCard.StartAni(0);
        }
        if ((i = m_BigCard.Update(m_CurPlayer)) == 0) {
          PY_SendBack_BigCard(m_BigCard.bigCard[0]);
          GameMain.SetVoiceSound(pPy.gameCha.m_style, 2, 2, 0L, 0);
        }
        if (cardSendMoveState == 2) {
          cardSendMoveState = 0;
          return 26;
        }
        break;
      case 31:
      case 36:
      case 37:
      case 38:
      case 39:
      case 35:
      case 32:
        if (m_tick_state == 1) {
          m_BigCard.StartAni(0);
        }
        if ((i = m_BigCard.Update(m_CurPlayer)) == 0) {
          PY_SendBack_BigCard(m_BigCard.bigCard[0]);
          if (m_BeforeState >= 36 && m_BeforeState <= 39) {
            Sound.VibrationSet(40, 600);
          }
        }
        if (cardSendMoveState == 2) {
          // animation event shown for each turn-up result
          switch (m_BeforeState) {
            case 31:
              i = 75;
              break;
            case 32:
              i = 83;
              break;
            case 35:
              i = 76;
              break;
            case 36:
              i = 77;
              break;
            case 37:
              i = 78;
              break;
            case 38:
              i = 79;
              break;
            case 39:
              i = 80;
              break;
            default:
              i = 0;
              break;
          }
          SetAniEvent(m_CurPlayer, i, m_BCard[pPy.m_SelBackIndex].GetAveragePosX(), m_BCard[pPy.m_SelBackIndex].GetAveragePosY(), 0);
          cardSendMoveState = 0;

          // States 37 to 39 detour through 87 to 89. GOSTOP_ControlEvent maps those back to 27.
          switch (m_BeforeState) {
            case 37:
              return 87;
            case 38:
              return 88;
            case 39:
              return 89;
            default:
              return 27;
          }
        }
        break;
      case 33:
      case 34:
      case 48:
        if (m_tick_state == 1) {
          m_BigCard.StartAni(0);
        }
        if ((i = m_BigCard.Update(m_CurPlayer)) == 0) {
          PY_SendBack_BigCard(m_BigCard.bigCard[0]);
        }
        if (cardSendMoveState == 2) {
          cardSendMoveState = 0;

          if (m_BeforeState != 48) {
            return 27;
          }
          return 52;
        }
        break;
    }
    return m_PlayState;
  }

  public int GOSTOP_ControlTurnup_End() {
    int i = m_TurnupState;
    int btmp;

    // Every state not listed, and every listed state except 39, returns 40.
    switch (i) {
      case 31:
      case 32:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
        GamePlayer player = m_Player[m_CurPlayer];
        btmp = 2;
        // State 32 raises the gauge by 3 and the other listed states by 2.
        if (m_TurnupState == 32)
          PushDrawGageIncrease(3);
        else
          PushDrawGageIncrease(btmp);

        i = m_TurnupState;
        if (i == 37) {
          PY_SubtractMoney(5);
        } else if (i == 38) {
          PY_SubtractMoney(10);
        } else if (i == 39) {
          // State 39 ends the round at once: it records 20, settles money, and sets g_EndFlag to
          // 2.
          player.RecordScore(20);
          CheckScoreMoney(1);
          g_EndFlag = 2;
          return 82;
        }
    }
    return 40;
  }

  public void GOSTOP_CheckPickup() {
    pPy = m_Player[m_CurPlayer];
    // In states 36 to 38 nothing is picked up. Slots holding three or more cards only get their
    // offsets and angle reset.
    if (m_TurnupState == 36
        || m_TurnupState == 37
        || m_TurnupState == 38) {
      pPy.m_MkCk[6] = 1;

      for (int i = 0; i < 12; i++) {
        if (m_BCard[i].backCard[2].card != 100) {
          for (int j = 0; j < 8; j++) {
            BACKCARD_PART card = m_BCard[i].backCard[j];
            m_BCard[i].backCard[j].off_y = 0;
            card.off_x = 0;
            m_BCard[i].backCard[j].angle = 0;
          }
        }
      }
    } else {
      for (int i = 0; i < 12; i++) {
        // Cards 48 to 51 lying first in a slot are always taken before any matching. GetBackCount
        // does not count them.
        if ((m_BCard[i].backCard[0].card >= 48) && (m_BCard[i].backCard[0].card < 52)) {
          pPy.SetPickupCard(m_BCard[i].backCard[0].card, i, 0, m_BCard[i].backCard[0].off_x, m_BCard[i].backCard[0].off_y, m_BCard[i].backCard[0].angle);
          m_BCard[i].backCard[0].card = 100;
        }
      }

      // 1. 내가 낸 패와 같은 것 있으면 깲음
      if (pPy.m_SelCard != 100) {
        for (int i = 0; i < 12; i++) {
          // Cards whose value divided by 4 is equal belong to the same group of four.
          if ((m_BCard[i].backCard[0].card / 4) == (pPy.m_SelCard / 4)) {
            int NowCardCnt = GetBackCount(i);

            // A slot with 2 or 4 counted cards is taken whole, all eight positions, and every
            // position is set to the empty value 100.
            if ((NowCardCnt == 4) || (NowCardCnt == 2)) {
              if (NowCardCnt == 4) {
                // Taking four cards bumps m_ThreeFlag unless the third card is the played card or
                // a bomb was played.
                if ((m_BCard[i].backCard[2].card != pPy.m_SelCard) && (pPy.m_BombFlag == 0)) {
                  pPy.m_ThreeFlag++;
                }
              }

              for (int j = 0; j < 8; j++) {
                pPy.SetPickupCard(m_BCard[i].backCard[j].card, i, j, m_BCard[i].backCard[j].off_x, m_BCard[i].backCard[j].off_y, m_BCard[i].backCard[j].angle);
                m_BCard[i].backCard[j].card = 100;
              }
            } else if (NowCardCnt == 3) {
              if (pPy.m_NotChoBack1 != 100) {
                pPy.PickupBackCard(m_BCard[i], pPy.m_NotChoBack1);
              } else {
                pPy.PickupBackCard(m_BCard[i], m_BCard[i].backCard[0].card);
              }
            }
          }
        }
      }

      // State 34 takes no match for the turned card and skips the equal and kiss counters.
      if (m_TurnupState == 34) {
        m_PickupCount = pPy.GetPickupCardCount();
        pPy.SortPickupCard(throwCardBuf, throwCardCount);
        return;
      } else {
        if (pPy.m_TurCard != 100) {
          for (int i = 0; i < 12; i++) {
            if ((m_BCard[i].backCard[0].card / 4) == (pPy.m_TurCard / 4)) {
              int NowCardCnt = GetBackCount(i);

              if ((NowCardCnt == 4) || (NowCardCnt == 2)) {
                if (NowCardCnt == 4) {
                  pPy.m_ThreeFlag++;
                }
                for (int j = 0; j < 8; j++) {
                  pPy.SetPickupCard(m_BCard[i].backCard[j].card, i, j, m_BCard[i].backCard[j].off_x, m_BCard[i].backCard[j].off_y, m_BCard[i].backCard[j].angle);
                  m_BCard[i].backCard[j].card = 100;
                }
              } else if (NowCardCnt == 3) {
                if (pPy.m_NotChoBack2 != 100) {
                  pPy.PickupBackCard(m_BCard[i], pPy.m_NotChoBack2);
                } else {
                  pPy.PickupBackCard(m_BCard[i], m_BCard[i].backCard[0].card);
                }
              }
            }
          }
        }
      }

      // Equal and kiss flags and counters change only before the last turn, playTurnMaxCount.
      if (m_PlayCount < playTurnMaxCount) {
        if (m_TurnupState == 31) {
          pPy.m_EqualFlag = 1;
          pPy.equalCnt++;
        }

        if (m_TurnupState == 35) {
          pPy.m_KissFlag = 1;
          pPy.kissCnt++;
          ai_comKissCnt++;
        }
      }

      m_PickupCount = pPy.GetPickupCardCount();
      pPy.SortPickupCard(throwCardBuf, throwCardCount);
    }
  }

  public int GOSTOP_ControlPickup() {
    if (m_PlayState == 40) {
      return 41;
    }

    // A negative result means every pending pickup card has reached the captured pile.
    if (ControlCardPicup() < 0) {
      if (m_PlayState == 42) {
        if (m_PlayCount < playTurnMaxCount) {
          PushDrawGageIncrease(2);
        }
      } else {
        // An empty board before the last turn diverts to state 42. That state then adds 2 to the
        // gauge on the following pass.
        if ((m_PlayCount < playTurnMaxCount) && (GetBackCardLayCount() == 0)) {
          return 42;
        }
      }

      m_Player[0].RecordEatCard();
      m_Player[1].RecordEatCard();

      throwCardCount = 0;
      return 43;
    }
    return m_PlayState;
  }


  /**
   * The checks run in a fixed order, and the first hit returns its state. Later checks wait for a
   * later call, so reordering them changes which event is shown first.
   */
  public int GOSTOP_ControlCalculation(int flag) {
    int i, j;

    pPy = m_Player[m_CurPlayer];

    i = pPy.CheckGwang();
    if (i == 3) {
      return 58;
    } else if (i == 4) {
      return 59;
    } else if (i == 5) {
      return 60;
    }

    if ((i = pPy.CheckGodolee()) == 3) {
      return 65;
    } else if (i == 2) {
      return 69;
    }

    i = pPy.CheckDan(5);
    if (i == 3) {
      return 66;
    } else if (i == 2) {
      return 70;
    }

    i = pPy.CheckDan(4);
    if (i == 3) {
      return 67;
    } else if (i == 2) {
      return 71;
    }

    i = pPy.CheckDan(3);
    if (i == 3) {
      return 68;
    } else if (i == 2) {
      return 72;
    }

    for (j = 0; j < 4; j++) {
      for (i = 0; i < 2; i++) {
        // A count below -3 is reset to minus the opponent's count of the same kind. The player
        // index is left in storeVal.
        if (m_Player[i].m_MkCkFlg[j + 2] < -3) {
          m_Player[i].m_MkCkFlg[j + 2] = 0 - m_Player[(i + 1) % 2].GetCardCount(j + 0);
          storeVal = i;
          return (74 + j);
        }
      }
    }

    //특수패 시작
    if (flag == 0 && (pPy.m_BombFlag != 0 || pPy.m_ThreeFlag != 0 || pPy.m_KissFlag != 0 || pPy.m_EqualFlag != 0
        || pPy.m_AllFlag != 0 || pPy.m_BonusFlag != 0 || pPy.m_SpecialPeeTakeFlag != 0)) {
      if (pPy.m_SelfThreeFlag == 1) {
        pPy.m_SelfThreeFlag = 0;
      }

      // When stageSkillUse[0] is positive, player 1's special flags are cleared instead of scored.
      if (m_CurPlayer == 1 && stageSkillUse[0] > 0) {
        pPy.m_BombFlag = 0;
        pPy.m_ThreeFlag = 0;
        pPy.m_KissFlag = 0;
        pPy.m_EqualFlag = 0;
        pPy.m_AllFlag = 0;
        pPy.m_BonusFlag = 0;
        pPy.m_SelfThreeFlag = 0;

        skillDefenceTick = 30;
        return 79;
      }

      m_NextState = 44;
      return 3;
    }
    //특수패 끝

    if (pPy.CheckMissionSuccess(m_Mission) == 1) {
      return 62;
    }

    if (bTakeCardMode || flag == 1) {
      return 12;
    } else {
      if (pPy.m_GoCnt == 0) {
        // With no go called yet, 7 points is the threshold for the decision. Asking about card 32
        // of kind 6 happens at most once per player through bAsk_10_pee. Player 0 gets state 53
        // and the other player gets 56.
        i = PY_GetScore(m_CurPlayer, 255);
        if (i >= 7) {
          if (pPy.GetCardRelativeIndex(6, 32) == -1) {
            return 55;
          } else {
            if (!pPy.bAsk_10_pee) {
              pPy.bAsk_10_pee = true;
              if (m_CurPlayer == 0) {
                return 53;
              } else {
                return 56;
              }
            }
          }
        } else { // 7점 미만 일때.
          // Below 7 the question is asked only if moving the card could reach 7. It adds 1 when
          // kind 6 already has 5 or more cards, else 2. Example: 5 points with 4 kind-6 cards
          // gives 5+2=7 and asks. 5 points with 5 cards gives 6 and does not.
          if (pPy.GetCardRelativeIndex(6, 32) != -1
              && ((i + ((pPy.GetCardCount(6) >= 5) ? 1 : 2)) >= 7)) { // 7점 이상일턴만 요청
            if (!pPy.bAsk_10_pee) {
              pPy.bAsk_10_pee = true;
              if (m_CurPlayer == 0) {
                return 53;
              } else {
                return 56;
              }
            }
          }
        }
      } else {
        if (pPy.GetCardRelativeIndex(6, 32) >= 0) {
          if (!pPy.bAsk_10_pee) {
            pPy.bAsk_10_pee = true;
            if (m_CurPlayer == 0) {
              return 53;
            } else {
              return 56;
            }
          }
        }
      } // 고요청 끝

      return 79;
    }
  }

  public int GOSTOP_ControlGoOrStop() {
    GamePlayer player = m_Player[m_CurPlayer];
    pPy = player;

    switch (m_PlayState) {
      case 79:
        // opponent's score first, then the current player's
        PY_GetScore(m_CurPlayer != 0 ? 0 : 1, 255);
        if (player.m_GoCnt == 0) {
          PY_GetScore(m_CurPlayer, 255);
          player.m_ScoreOld = player.m_VScore;
          if (player.m_VScore >= 7) {
            if (player.m_PlayerNum == 0) {
              return 50;
            }
            return 57;
          }
        } else {
          PY_GetScore(m_CurPlayer, 255);
          // After a go, a decision is offered again only when the score rises above m_ScoreOld.
          if (player.m_VScore > player.m_ScoreOld) {
            player.m_ScoreOld = player.m_VScore;
            if (player.m_PlayerNum == 0) {
              return 50;
            }
            return 57;
          }
        }
        return 14;

      case 57:
        boolean bGo = true;

        // On the last turn bGo is forced true.
        if (m_PlayCount >= playTurnMaxCount) {
          bGo = true;
        } else {
          bGo = PY_GetComGoStop() == 0 ? false : true;
        }

        // A zero from PY_GetComGoStop counts a go: m_GoCnt rises and 80 leads back to 14.
        // Otherwise 81 leads to 45.
        if (!bGo) {
          player.m_GoPoint = m_PlayCount;
          player.m_GoCnt++;
          return 80;
        } else  {
          return 81;
        }
    }
    return m_PlayState;
  }


  public boolean GOSTOP_ControlNagary() {
    if (m_bForceNextState)
      return true;

    // The state advances after 50 ticks even without a forced move.
    if (m_tick_state > 50) {
      return true;
    }

    return false;
  }

  public int GOSTOP_ControlEvent() {
    GamePlayer player = m_Player[m_CurPlayer];
    switch (m_PlayState) {
      case 55:
        if (m_Player[m_CurPlayer].m_GoCnt == 0) {
          int oppi = (m_CurPlayer + 1) % 2;
          if (m_Player[oppi].m_GoCnt > 0) { // the opponent has already called go
            SetAniEvent(m_CurPlayer, 67, 0, 0, 0);
          }
        }

        return 79;

      case 56:
        player.SetGetCard(32, 1);
        player.CardDelete_Kind(6, 32);

        return 44;

      case 58:
      case 59:
      case 60:
        // States 58 to 60 raise the gauge by 2 to 4.
        PushDrawGageIncrease((m_PlayState - 58) + 2);
        return 44;

      case 61:
        m_Mission[9] = 1;
        gameProStep = 1;
        return 0;

      // States 62 and 65 to 68 fall through to 44 at the end.
      case 62:
        break;

      case 65:
      case 66:
      case 67:
      case 68:
        PushDrawGageIncrease(3);
        break;

      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
        return 44;

      case 80:
        return 14;

      case 81:
      case 82:
        return 45;

      case 83:
        SetTouch(0);
        return 54;

      case 86:
      case 87:
      case 88:
      case 89:
      case 91:
        return 27;

      case 90:
        return 1;

      default:
        return m_PlayState;
    }
    return 44;
  }

  public int GOSTOP_ControlMessage() {
    return m_PlayState;
  }

  //***************************************************************************************************
//백카드 셋팅하는 부분
  public int GetBackIndexByOrder(int nIndex) {
    for (int i = 0; i < 12; i++) {
      if (m_BCard[i].backCard[0].card != 100) {
        if (nIndex <= 0)
          return i;
        nIndex--;
      }
    }
    return -1;
  }

  public int GetBackCount(int index) {
    int cnt = 0;
    // Only cards below 48 are counted, so empty positions (100) and cards 48 to 51 are left out.
    for (int i = 0; i < 8; i++) {
      if (m_BCard[index].backCard[i].card < 48)
        cnt++;
    }
    return cnt;
  }

  public int GetBackCardLayCount() {
    int cnt = 0;
    for (int i = 0; i < 12; i++) {
      // A slot counts as occupied when its first position is not 100.
      if (m_BCard[i].backCard[0].card != 100) {
        cnt++;
      }
    }
    return cnt;
  }

  public int GetBackFirstEmptyIndex() {
    for (int i = 0; i < 12; i++) {
      if (m_BCard[i].backCard[0].card == 100) {
        return i;
      }
    }

    return 12;
  }

  public int GetBackCardLayIndexByCard(int card) {
    for (int i = 0; i < 12; i++) {
      for (int j = 0; j < 8; j++) {
        if (m_BCard[i].backCard[j].card == card)
          return i;
      }
    }
    // If no slot holds the card, the first empty slot is used.
    return GetBackFirstEmptyIndex();
  }


  public int ControlCardPicup() {
    GamePlayer pPy = m_Player[m_CurPlayer];
    int i;

    if ((i = m_PickupCount) >= 0) {
      // The loop starts at the count read on entry, so decrementing m_PickupCount inside it does
      // not skip cards. Each card moves on the third call that sees it.
      for (i = m_PickupCount; i >= 0; i--) {
        if (pPy.m_PicCard[i] != 100) {
          pPy.m_PicCard_Count[i]++;
          if (pPy.m_PicCard_Count[i] > 2) {
            PY_SetGetCardX(pPy.m_PicCard[i], 0);
            pPy.m_PicCard[i] = 100;
            m_PickupCount--;
          }
        }
      }

      // The pickup ends once slot 0 is emptied. The sound plays only on the first tick.
      if (pPy.m_PicCard[0] == 100) { // 마지막 카드.
        m_PickupCount = -1;
      } else {
        if (pPy.m_PickupCheckTick == 0)
          Sound.SetEf(11, 1);
      }
      pPy.m_PickupCheckTick++;
    }

    if (m_PickupCount < 0) {
      pPy.InitPicCards();
    }
    return m_PickupCount;
  }


  public int ControlCardTake() {
    GamePlayer pPy = m_Player[m_CurPlayer];
    int i;
    if ((i = m_PickupCount) >= 0) {
      for (i = m_PickupCount; i >= 0; i--) {
        if (pPy.m_PicCard[i] != 100) {
          pPy.m_PicCard_Count[i]++;
          // Same flow as ControlCardPicup, but each card moves to the captured pile on the sixth
          // call instead of the third.
          if (pPy.m_PicCard_Count[i] > 5) {
            pPy.TakeCard_Send_MyEatCard(pPy.m_PicCard[i]);
            pPy.m_PicCard[i] = 100;
            m_PickupCount--;
          }
        }
      }

      if (pPy.m_PicCard[0] == 100) { // 마지막 카드.
        m_PickupCount = -1;
      } else {
        if (pPy.m_PickupCheckTick == 0)
          Sound.SetEf(11, 1);
      }
      pPy.m_PickupCheckTick++;
    }

    if (m_PickupCount < 0) {
      pPy.InitPicCards();
    }
    return m_PickupCount;
  }
}
