package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

public class Game_Gostop implements GameInterface {
	/**
	 * 960 - 240 = 720, passed to SetButton for item 3's touch area.
	 */
	public static short BLANKET_RANGE_X = 960 - 240;
	public static short[] BLANKET_RANGE_Y = { 277, 605, 240, 180 };
	public int pushPerMulty;
	public int pushMaxNum;
	public int straightLose;
	public int m_TurnScore;
	public int m_StraightWin;
	public int myCardBottomOffset;
	public byte[] m_GameCard = new byte[52];
	public int[] m_Mission = new int[13];
	public long g_MaxScore;
	public long g_MaxMoney;

	public int g_EndFlag;
	public int m_StoreState;
	public int m_CurPlayer;
	public int m_BeforeWinner;

	public int m_PlayState;
	public long m_DefMoney;
	public long m_TurnRealMoney;

	public int m_PushCnt, m_NogameCnt;
	public int gameResult_ex;
	public int m_Winner;
	public int[] m_GameResultMoneyArr = new int[3];

	public int[] QY = new int[30];

	public int[] storeCards = new int[52];

	public ItemBox itemBox = new ItemBox();

	public int powerItemApply;
	public int itemUse_Step;
	public int itemUse_tick;

	public GamePlayer[] m_Player = new GamePlayer[2];

	public BIG_CARD m_BigCard = new BIG_CARD();

	static String[] DRAWRESULT_SCORE_STR = { "광", "피", "10끗", "띠", "고도리",
			"청단", "홍단", "초단", "고", "아이템" };

	public void DrawResultSimple(int x, int y) {
		GamePlayer player = m_Player[m_Winner];

		int temp;
		int tempCol;

		Applet.tempString = String.format("총 %d점 (%d점X%d배) X 점%d만원 =",
				m_TurnScore, player.m_Score, player.m_Mul, m_DefMoney);
		tempCol = 0xff000000;
		Applet.DrawOutlineString(x, y, 1, 1, 0xffffff00, tempCol,
				Applet.tempString, 2, 4);
		Applet.tempString = Applet.ConvertMoneyString(m_TurnRealMoney, 1);
		Applet.DrawOutlineString(x, y + 50, 1, 1, 0xffffff00, tempCol,
				Applet.tempString, 2, 5);
		int rowMaxS = 3;
		// The two header lines are always drawn; the breakdown only when gameResult_ex is 1.
		if (gameResult_ex == 1) {

			// 스코어 출력
			Applet.tempString = "";
			int cnt = 0;
			int tY = y + 130;
			temp = 0;
			for (int i = 0; i < 10; i++) {
				switch (i) {
				case 0:
					temp = player.GetScore(1);
					// Fewer than two earn nothing; counts 2 to 5 get a prefix word before the
					// label.
					if (temp < 2) {
						continue;
					}
					break;

				case 1:
					temp = player.GetScore(8);
					if (temp == 0) {
						continue;
					}
					break;

				case 2:
					if (player.GetCardCount(6) < 5) {
						continue;
					}
					// Each card past four is a point, e.g. 6 cards give 2.
					temp = player.GetCardCount(6) - 4;
					break;
				case 3:
					if (player.GetCardCount(7) < 5) {
						continue;
					}
					temp = player.GetCardCount(7) - 4;
					break;
				case 4:
					if (player.m_MkCk[2] < 3) {
						continue;
					}
					temp = 5;
					break;
				case 5:
					if (player.m_MkCk[5] < 3) {
						continue;
					}
					temp = 3;
					break;
				case 6:
					if (player.m_MkCk[4] < 3) {
						continue;
					}
					temp = 3;
					break;
				case 7:
					if (player.m_MkCk[3] < 3) {
						continue;
					}
					temp = 3;
					break;
				case 8:
					// Only one or two go calls count as score; three or more show up as a
					// multiplier in the second list.
					if (player.m_GoCnt <= 0 || player.m_GoCnt >= 3) {
						continue;
					}
					temp = player.m_GoCnt;
					break;
				case 9:
					if (player.m_itemScore <= 0) {
						continue;
					}
					temp = player.m_itemScore;
					break;
				default:
					temp = 0;
				}

				if (temp > 0) {
					if (i == 8) {
						Applet.tempString += temp;
					} else if (i == 0) {
						if (temp == 2) {
							Applet.tempString += "비삼";
						}
						if (temp == 3) {
							Applet.tempString += "삼";
						} else if (temp == 4) {
							Applet.tempString += "사";
						} else if (temp == 5) {
							Applet.tempString += "오";
						}
					}
					Applet.tempString += String.format("%s%d점, ",
							DRAWRESULT_SCORE_STR[i], temp);
					cnt++;
					// A row is drawn once it holds four entries; each following row sits 50 lower.
					if (cnt > rowMaxS) {
						Applet.DrawOutlineString(x, tY, 1, 1, 0xffffffff, tempCol,
								Applet.tempString, 2, 4);
						tY += 50;
						Applet.tempString = "";
						cnt = 0;
					}
				}
			}

			if (cnt > 0) {
				Applet.DrawOutlineString(x, tY, 1, 1, 0xffffffff, tempCol,
						Applet.tempString, 2, 4);
				tY += 50;
				cnt = 0;
			}

			// cnt is 0 here after the flush above, so multipliers start a new row.
			Applet.tempString = "";
			for (int i = 0; i < 11; i++) {
				temp = 0;

				switch (i) {
				case 0:
					if ((player.m_PEndFlag1 & 0x10) == 0) {
						continue;
					}
					temp = 2;
					break;
				case 1:
					if (player.m_MungFlag == 0) {
						continue;
					}
					temp = 2;
					break;
				case 2:
					if ((player.m_PEndFlag1 & 1) == 0) {
						continue;
					}
					temp = 2;
					break;
				case 3:
					if ((player.m_PEndFlag1 & 0x100) == 0) {
						continue;
					}
					temp = 2;
					break;
				case 4:
					if (player.m_GoCnt < 3) {
						continue;
					}
					// e.g. m_GoCnt 4 passes 2 to GetDoubleCnt; the go count itself is written
					// before the label.
					temp = ClbUtil.GetDoubleCnt(player.m_GoCnt - 2, 1);

					break;
				case 5:
					if (this.m_PushCnt <= 0) {
						continue;
					}
					temp = ClbUtil.GetDoubleXXCnt(this.m_PushCnt,
							this.pushPerMulty, 1);
					break;
				case 6:
					if (this.m_NogameCnt <= 0) {
						continue;
					}
					temp = ClbUtil.GetDoubleCnt(this.m_NogameCnt, 1);
					break;
				case 7:
					if (player.m_ShakeCnt <= 0) {
						continue;
					}
					temp = ClbUtil.GetDoubleCnt(player.m_ShakeCnt, 1);
					break;
				case 8:
					// The mission multiplier m_Mission[4] counts only when m_Mission[7] equals the
					// winner index.
					if (this.m_Mission[7] != this.m_Winner) {
						continue;
					}
					temp = this.m_Mission[4];
					break;
				case 9:
					if (player.m_itemMulty <= 1) {
						continue;
					}
					temp = player.m_itemMulty;
					break;
				case 10:
					temp = CheckCurPlayerSkillMulty(this.m_Winner);
					if (temp < 2) {
						continue;
					}
					break;
				}
				if (temp > 0) {
					if (i == 4) {
						Applet.tempString += player.m_GoCnt;
					}
					Applet.tempString += String.format("%sx%d, ",
							DRAWRESULT_MULT_STR[i], temp);
					cnt++;
					if (cnt > rowMaxS) {
						Applet.DrawOutlineString(x, tY, 1, 1, 0xff00ff00,
								tempCol, Applet.tempString, 2, 4);
						tY += 50;
						Applet.tempString = "";
						cnt = 0;
					}
				}
			}

			if (cnt > 0) {
				Applet.DrawOutlineString(x, tY, 1, 1, 0xff00ff00, tempCol,
						Applet.tempString, 2, 4);
			}
		}
	}

	public long GetPenaltyMoney() {
		int loseRate = 0;

		long tempVal;

		long maxMoney;

		int min;
		int a = 0;
		int i;

		for (i = 0; i < 3; i++) {
			a += this.m_GameResultMoneyArr[i];
		}
		// The summed result money sets the rate; a zero or negative sum falls back to 1, so the
		// multipliers still count.
		loseRate = (a > 0) ? (min = a) : (min = 1);

		// Push counts outside 0..pushMaxNum and no-game counts outside 0..7 count as zero and add
		// no doubling.
		min = (this.m_PushCnt < 0 || this.m_PushCnt > pushMaxNum) ? 0
				: this.m_PushCnt;
		a = ClbUtil.GetDoubleCnt((this.m_NogameCnt < 0 || this.m_NogameCnt >= 8) ? 0
				: this.m_NogameCnt, 1)
				* ClbUtil.GetDoubleXXCnt(min, this.pushPerMulty, 1);

		// With a = 4, a summed rate of 10 and m_DefMoney 6 this gives 4*10*6 + 500*6 = 3240, then
		// times 6/3 = 2 for 6480; a hero holding 10000 would be capped below to 3000.
		tempVal = (a * loseRate);
		tempVal = (tempVal * this.m_DefMoney) + (500 * this.m_DefMoney);

		// Integer division: m_DefMoney of 4 or 5 multiplies by 1, 6 to 8 by 2.
		if (this.m_DefMoney > 3) {
			tempVal *= (this.m_DefMoney / 3);
		}

		// The penalty never exceeds 30 percent of the hero's current money.
		maxMoney = (int) (CharacterManager.defaultHeroData.GetMoneyCount() * 30L / 100L);
		if (tempVal > maxMoney) {
			tempVal = maxMoney;
		}

		return tempVal;
	}

	public void ReCalcGameResult() {
		// Uses the stored winner and, unlike CalcGameResult, leaves streaks and best records
		// unchanged.
		GamePlayer player = m_Player[m_Winner];

		if (g_EndFlag == 0) {
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(this.m_Winner),
					player.m_VScore, 0);
		} else {
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(this.m_Winner),
					player.m_VScore, 0);
		}
		this.PY_SubtractMoney(player.m_TotalScore * this.m_DefMoney);
		CharacterManager.defaultHeroData.Set((m_Winner == 0) ? 1 : 0, this.m_TurnScore, m_Player[0].m_Mul,
				m_TurnRealMoney);
		m_Player[1].gameCha.charInfo
				.Set((m_Winner == 1) ? 1 : 0, this.m_TurnScore, m_Player[1].m_Mul,
						this.m_TurnRealMoney);
		Applet.SaveFile(1, 0, 0);
		Applet.SaveFile(2, 0, 0);
		Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
		// The opponent's data is saved only when playMode is 0.
		if (Applet.playMode == 0) {
			Applet.SaveFile(4, m_Player[1].gameCha.cha_kind, 0);
		}
	}

	public void CalcGameResult() {
		GamePlayer player = m_Player[m_CurPlayer];

		// Streaks are counted from player 0's side: a win by player 1 resets m_StraightWin.
		this.m_BeforeWinner = this.m_Winner;
		this.m_Winner = this.m_CurPlayer;

		if (m_CurPlayer == 0) {
			m_StraightWin++;
			straightLose = 0;
		} else {
			straightLose++;
			m_StraightWin = 0;
		}
		if (g_EndFlag == 0) {
			// The multiplier is the product of no-game doubling, push doubling, item multiplier
			// and skill multiplier.
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(this.m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(this.m_CurPlayer),
					player.m_VScore, 0);
		} else {
			player.SetScore(m_Mission, ClbUtil.GetDoubleCnt(m_NogameCnt, 1)
					* ClbUtil.GetDoubleXXCnt(this.m_PushCnt, pushPerMulty, 1)
					* player.m_itemMulty
					* CheckCurPlayerSkillMulty(m_CurPlayer),
					player.m_VScore, 0);
		}

		this.PY_SubtractMoney(player.m_TotalScore * this.m_DefMoney);

		// Each side records 1 for a win or 0 for a loss, with the turn score and its own
		// multiplier.
		CharacterManager.defaultHeroData.Set((m_Winner == 0) ? 1 : 0, this.m_TurnScore, m_Player[0].m_Mul,
				this.m_TurnRealMoney);
		m_Player[1].gameCha.charInfo
				.Set((m_Winner == 1) ? 1 : 0, this.m_TurnScore, m_Player[1].m_Mul,
						this.m_TurnRealMoney);

		// Best score and money are tracked only when player 0 wins.
		if (m_CurPlayer == 0) {
			if (g_MaxScore < player.m_TotalScore) {
				g_MaxScore = player.m_TotalScore;
			}
			if (g_MaxMoney < this.m_Player[0].gameCha.charInfo.GetMoneyCount()) {
				g_MaxMoney = this.m_Player[0].gameCha.charInfo.GetMoneyCount();
			}
		}
	}

	public boolean UpdateScript() {
		if (Applet.gameScript.scriptMode > 0) {
			Applet.gameScript.Run();
			return true;
		}
		return false;
	}

	public int PowerItemUseCheck() { // return index

		if (itemBox.powerItemUseArr == 0) {
			return -1;
		}
		// Returns the lowest set bit among bits 0 to 7; higher bits alone yield -1.
		int arr = itemBox.powerItemUseArr;
		for (int i = 0; i < 8; i++) {
			if (cons.BIT_CHECK(arr, i) == 1) {
				return i;
			}
		}
		return -1;
	}

	public int CheckCurPlayerSkillMulty(int who) {
		int skillMulty = 1;

		if (who == 0) {
			skillMulty = CheckHeroSkillSuccessAll();
		} else {
			// The opponent gets a skill multiplier only when curEnemyIndex is 51 and
			// matchCharacterIndex is 1 to 9; otherwise it stays 1.
			if (CharacterManager.curEnemyIndex == 51) {
				if (CharacterManager.matchCharacterIndex > 0
						&& CharacterManager.matchCharacterIndex < 10) {
					skillMulty = CheckSkillSuccess(
							CharacterManager.matchCharacterIndex, 1);
				}
			}
		}
		return skillMulty;
	}

	public int CheckHeroSkillSuccessAll() {
		int skillMulty = 1;
		int doubleIndex = itemBox.GetCurHeroDouble();
		skillMulty *= CheckSkillSuccess(CharacterManager.defaultHeroData.GetCurHero(), 0);
		// A second skill multiplies in only for a double index 0 to 9.
		if (doubleIndex >= 0 && doubleIndex < 10) {
			skillMulty *= CheckSkillSuccess(itemBox.GetCurHeroDouble(), 0);
		}
		return skillMulty;
	}

	public void PowerItemApply() {
		int cardIndex, i, temp, hitIndex;
		byte[] tempCard = new byte[10];
		GamePlayer player, player2;
		// The tick advances before any step runs, so "> 10" waits eleven calls after a reset.
		itemUse_tick++;
		switch (powerItemApply) {
		case 1:
			if (itemUse_Step == 1) {
				PY_TakeCard(5);
				PY_TakeCard(6);
				PY_TakeCard(7);
				PY_GetBloodCard(1);
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 13;
				m_PlayState = 10;
				itemUse_Step = 0;
				itemUse_tick = 0;
				// Clearing powerItemApply and powerItemUseArr ends the item, so PowerItemUseCheck
				// returns -1 afterwards.
				powerItemApply = -1;
				itemBox.powerItemUseArr = 0;
				CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2,20, true, 1);
			}
			break;
		case 2:
			if (itemUse_Step == 1) {
				m_Player[0].SetTakeCardsAtEated(m_Player[1].m_BeforePicCard,
						m_Player[1].m_BeforePicCardCount);
				m_Player[1].InitBeforePicCards();
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 13;
				m_PlayState = 10;
				itemUse_Step = 0;
				itemUse_tick = 0;
				powerItemApply = -1;
				itemBox.powerItemUseArr = 0;
				CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2,20, true, 1);
			}
			break;
		case 3:
			if (itemUse_Step == 0) {
				if (itemUse_tick > 10) {
					itemUse_Step = 1;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 1) {
				// Installed once, guarded by button_count; step 1 waits here until the step is
				// changed outside this method.
				if (TouchScreen.button_count != 1) {
					TouchScreen.initTouch();
					TouchScreen.mButton[0].SetButton(16, 0,
							BLANKET_RANGE_Y[0], BLANKET_RANGE_X, BLANKET_RANGE_Y[1],
							0, 0, 0, 0);
					TouchScreen.button_count = 1;
				}

			} else if (itemUse_Step == 2) {
				if (itemUse_tick > 10) {
					itemUse_Step = 3;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 3) {
				if (itemUse_tick > 10) {
					m_Player[0].SetTakeCardsAtEated(storeCards, 1);
					SetTakeCardInitPosition(m_Player[0], 2);
					m_StoreState = 13;
					m_PlayState = 10;
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					itemBox.powerItemUseArr = 0;
					CharacterManager.ChangeCharFaceControl(m_Player[1].gameCha.cha_kind, 2,20, true, 1);
				}
			}
			break;
		case 4:
			if (itemUse_Step == 2) {
				player = m_Player[0];
				if (itemBox.restore_value_2 == 0) {
					// restore_value_2 of 0 trades with the opponent's hand, any other value with
					// m_GameCard.
					SetBigCard_Move(player.m_MyCard[player.m_SelC], 0, 1,
							player.m_SelC, player.m_SelC);
				} else {
					SetBigCard_Move(player.m_MyCard[player.m_SelC], 0, 2,
							player.m_SelC, player.m_SelC);
				}
				// 100 marks the selected slot empty while its card travels; step 4 refills it.
				player.m_MyCard[player.m_SelC] = 100;
				itemUse_Step = 3;
				itemUse_tick = 0;
			} else if (itemUse_Step == 3) {
				// The target card is only swapped after the big-card animation reports 0.
				if (m_BigCard.Update(m_CurPlayer) == 0) {
					player = m_Player[0];
					player2 = m_Player[1];
					if (itemBox.restore_value_2 == 0) {
						cardIndex = player2.IndexFamilyCardMyCard(
								itemBox.restore_value, 0);
						tempCard[0] = player2.m_MyCard[cardIndex];
						player2.m_MyCard[cardIndex] = (byte) m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(tempCard[0], 1, 0, player.m_SelC, player.m_SelC);
					} else {
						cardIndex = this.IndexFamilyCardStackCard(
								itemBox.restore_value, 0);
						tempCard[0] = m_GameCard[cardIndex];
						m_GameCard[cardIndex] = (byte) m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(tempCard[0], 2, 0, player.m_SelC, player.m_SelC);
					}
					itemUse_Step = 4;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 4) {
				if (m_BigCard.Update(m_CurPlayer) == 0) {
					player = m_Player[0];
					player.m_MyCard[player.m_SelC] = (byte) m_BigCard.bigCard[0].mCard_index;
					PY_AutoSelectCur();
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					itemBox.powerItemUseArr = 0;
				}
			}
			break;
		case 5:
			if (itemUse_Step == 0) {
				itemUse_Step = 1;
				itemUse_tick = 0;
			} else if (itemUse_tick > 100) {
				powerItemApply = -1;
				itemBox.powerItemUseArr = 0;
				itemBox.enemyCardView = -1;
			}
			break;
		case 6:
			if (itemUse_Step == 1) {
				// Starting from 0 with the tick at 0, the hand slides 20 per call for six calls
				// (to 120) before the swap, then back in step 2 until clamped at 0.
				myCardBottomOffset += 20;
				if (itemUse_tick > 5) {
					// swap as many hand cards as the smaller hand holds
					cardIndex = m_Player[0].GetMyCardCount(0);
					temp = m_Player[1].GetMyCardCount(0);
					hitIndex = (temp < cardIndex ? temp : cardIndex);

					// tempCard holds only 10 cards, so neither hand may exceed that; cards past
					// the smaller hand's count stay with their owner.
					for (i = 0; i < hitIndex; i++) {
						tempCard[i] = m_Player[0].m_MyCard[i];
						m_Player[0].m_MyCard[i] = m_Player[1].m_MyCard[i];
					}

					for (i = 0; i < hitIndex; i++) {
						m_Player[1].m_MyCard[i] = tempCard[i];
					}
					itemUse_Step = 2;
					itemUse_tick = 0;
				}
			} else if (itemUse_Step == 2) {
				myCardBottomOffset -= 20;
				if (myCardBottomOffset <= 0) {
					myCardBottomOffset = 0;
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					itemBox.powerItemUseArr = 0;
				}
			}
			break;
		}
	}

	public void PowerItemDraw(int BaseX, int BaseY) {
		// 그려야하면 그린다.//
		switch (powerItemApply) {
		case 3:
			DrawPlayerCardView(1);
			break;
		case 4:
			if (itemUse_Step == 1) {
				Graph.DrawImage(Applet.img_display_line, BaseX, BaseY + QY[3]
						- 25, 0, 0, 0, 1, 1, 0, null);
				Applet.DrawShadowString(BaseX, BaseY + QY[3] - 25, 1, 1,
						0xffffffff, 0x00000000, "자신의 패중 교환할 패를 선택해주세요");
			}
			break;
		case 5:
			PY_DrawComHasCard(BaseX, BaseY, 1, itemUse_tick);
			break;
		}
	}
}
