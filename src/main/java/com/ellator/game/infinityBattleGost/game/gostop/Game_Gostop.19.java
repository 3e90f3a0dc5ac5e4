package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface
{
public int m_CardCur;                      // 현재카드
public int m_CurPlayer;                    // 현재 플레이어

public int ai_comBeforeTurnCard;
public int ai_comKissCnt;
public int ai_comServiceChangeCnt;
public int ai_userBakSkipStage;
public int uluck_max;

public byte m_GameCard[] = new byte[52]; // 게임 덱
public int cardMaxCount = 52; //실제 사용할 게임 카드 수

public GamePlayer pPy;

public ItemBox itemBox = new ItemBox();

public GamePlayer m_Player[] = new GamePlayer[2];

public BACKCARD m_BCard[] = new BACKCARD[12];

/**
 * Before the computer's turn card is flipped, this may swap the top stack card with another one.
 * It returns 1 when a swap was made and -1 otherwise. Every path that gets past the guards stores
 * the resulting top card in ai_comBeforeTurnCard.
 */
public int PY_DifficultyTurnMix()
{
	if(itemBox.stackCardTurnView > 0)
		return -1;
	
	if(m_CurPlayer == 0)
		return -1;
	
	// Nothing happens once fewer than four cards remain, e.g. m_CardCur 49 of 52. This also keeps
	// m_CardCur+1 inside the deck.
	if( m_CardCur > cardMaxCount - 4)
		return -1;
	
	GamePlayer comPy  = m_Player[1];

	boolean bRet_El = false;

	int aiSection = GetAiSection();

	// 뒤집을 카드가 보너스 카드인 경우
	if(m_GameCard[m_CardCur] >= 48 && m_GameCard[m_CardCur] < 52)
	{ 
		// 직전에도 보너스 카드였다면 더미 뒤쪽의 카드와 바꾼다.
		if(ai_comBeforeTurnCard >=48 && ai_comBeforeTurnCard < 52)
		{
			// A second bonus card in a row is moved to a random later position.
			int danReturn = ClbUtil.Rand_2(m_CardCur+1 ,cardMaxCount-2);
				
			ChangeStackCardIndex(m_CardCur, danReturn);
				
			ai_comBeforeTurnCard = m_GameCard[m_CardCur];
				
			return 1;
		}
		
		// This swap is allowed only while ai_comServiceChangeCnt is 0; the increment below blocks
		// it until the counter is cleared.
		if(ai_comServiceChangeCnt == 0 && comPy.GetServiceCardCount_MyCard(0) + comPy.GetServiceCardCount(0) > aiSection)
		{
			// A higher AI level makes this swap less likely, e.g. level 50 needs a roll above 100.
			if(ClbUtil.Rand(200) > GetAiLevel()+50)
			{
				// 바로 다음 카드와 바꾼다.
				ChangeStackCardIndex(m_CardCur,  m_CardCur+1);
				
				ai_comServiceChangeCnt++;
	
				ai_comBeforeTurnCard = m_GameCard[m_CardCur];
		
				return 1;
			}
		}

		ai_comBeforeTurnCard = m_GameCard[m_CardCur]; 
			
		return -1;
	}
	
	// For AI sections 3 and up, no further swaps are made.
	if(aiSection >= 3) return -1;
	
	int bakRet  = IndexFamilyCard_BackCard(m_GameCard[m_CardCur]);
		
	if(bakRet != -1)
	{
		// 1. 스키핑 단계가 아니면 검사
		if(ai_userBakSkipStage <= 0 )
		{ 
			int pe = 0;
			
			// card>>2 is the month, four cards per month. This needs a pile of exactly 3 whose
			// month differs from pPy's selected card.
			bRet_El = GetBackCount(bakRet) == 3 && m_BCard[bakRet].backCard[0].card>>2 != pPy.m_SelCard>>2; 
			
			if(bRet_El)
			{
				// The loop stops at the first pee buffer entry in the month of comPy.m_TurCard, so
				// pe == 3 means no entry matched.
				for(pe = 0; pe < 3 && comPy.m_PeeBuf[pe]>>2 != comPy.m_TurCard>>2; pe++);
				
				bRet_El = (pe == 3);
			}
			
			if(bRet_El == true)
			{
				ChangeStackCardIndex(m_CardCur,  m_CardCur+1);
					
				// While this stays positive, step 1 is skipped.
				ai_userBakSkipStage = aiSection + 2;
			}
		}
		
		// 2. 뒤집을 카드가 컴퓨터가 낸 카드와 같은 월일 때 더미 뒤쪽의 카드와 바꾼다.
		if(bRet_El == false && ai_comKissCnt <= 0 && m_CardCur < cardMaxCount - 3)
		{
			if( GetBackCount(bakRet) == 1 && 
				m_BCard[bakRet].backCard[0].card>>2 == pPy.m_SelCard>>2 && 
				comPy.m_SelCard>>2 == m_GameCard[m_CardCur]>>2)
			{
				int ssibangtry = ClbUtil.Rand_2(m_CardCur+1 ,cardMaxCount-2);
			
				ChangeStackCardIndex(m_CardCur,  ssibangtry);

				// While ai_comKissCnt stays positive, step 2 is skipped.
				ai_comKissCnt = aiSection + 1;
				
				bRet_El = true;
			}
		}
	}
		
	ai_comBeforeTurnCard = m_GameCard[m_CardCur]; 
		
	return bRet_El ? 1 : -1;
}

/**
 * 컴퓨터의 고/스톱 판단
 * 
 * @return 1 또는 0
 */
public int PY_GetComGoStop()
{
	int i, j;
	
	GamePlayer userPy = m_Player[0];
	
	GamePlayer comPy = m_Player[1];

	int gretPt = 0;
	int pbakPt = 0;
    
	int eatColverCnt;
	int eatColverCnt2;

	gretPt = PY_GetScore(0, 31);
	pbakPt = PY_GetScore(1, 31);
	
	eatColverCnt  = userPy.GetCardCount( 8 );
	eatColverCnt2 = comPy.GetCardCount( 8 );


	if(GetAiLevel() < 80)
	{
		if(comPy.m_GoCnt  > GetAiLevel()/20 + 2)
		{
			if(ClbUtil.Rand(100) < 30)
			{
				return 1;
			}
			else
			{
				gretPt += (3 - GetAiLevel()/20); 
			}
		}
		else if(comPy.m_GoCnt  > GetAiLevel()/20 + 4)
		{
			return 1;
		}
	}

	if(gretPt >= 6)
	{
		return 1;
	}

	int bProbability = 0;
	
    int bProbabilityCnt = 0;
    
    int bProbability2 = 0;
    
    int bProbability2Cnt = 0;
	
	int priceTmp;

	for( i = 0 ; i < 4 ; i++)
	{
		if(userPy.m_MkCkFlg[i+2] >= 0 && userPy.m_MkCk[i+2] != 3 && comPy.m_MkCk[i+2] != 3) 
		{
			int  sNumCardKind = SpecialCardCount_HasGroup( 1, i+0  );
			
			int  comMkCk = comPy.m_MkCk[i+2];
			
			int  comMyCardCnt = comPy.GetCardCount_MyCard(i+0);
			
			if((comMkCk + comMyCardCnt + sNumCardKind) > 2)
			{
				if((comMkCk > 0 && sNumCardKind == 0) || sNumCardKind == 1) 
				{		
					if(sNumCardKind == 1)
					{
						int mkTmp = IndexSpecialCard( 1, i+0 , 0 , 1);
						
						if( mkTmp >= 0)
						{
							int    ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);
							
							if(ToIdx < 0 || comPy.NumCard[ToIdx] != 4)
							{
								continue;
							}
						}
					}
					
					priceTmp = (i == 0 ? 5:3);
				
					if(priceTmp > 0)
					{
						bProbability += priceTmp;
						bProbabilityCnt++;
					}
				}
			}
						
			if(userPy.m_MkCk[i+2] == 2 && comMyCardCnt == 0) 
			{
				if(sNumCardKind == 1)
				{
					int mkTmp = IndexSpecialCard( 1, i+0 , 0 , 1);
					
					if( mkTmp >= 0)
					{
						int    ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);
		
						if(ToIdx < 0 || comPy.NumCard[ToIdx] != 4)
						{
							continue;
						}
					}
				}
				
				priceTmp = (i == 0 ? 5:3);
				
				if(priceTmp > 0)
				{
					bProbability2 += priceTmp;
					bProbability2Cnt++;
				}
			}
		}
	}
	
	int sNumCardKind = SpecialCardCount_HasGroup( 1, 5);
	
	int nUserAnimalCnt = comPy.GetCardCount_MyCard(5);
	
	int sUserSpecialCardCnt = comPy.GetSpecialCardCount(0);

	int sMySpecialCardCnt  = userPy.GetSpecialCardCount( 0);

	if((sUserSpecialCardCnt + sMySpecialCardCnt) < 5)
	{
		if((sUserSpecialCardCnt + nUserAnimalCnt + sNumCardKind) > 2)
		{
			if(sUserSpecialCardCnt == 2)
			{
				if(nUserAnimalCnt == 0)
				{
					int mkTmp = IndexSpecialCard( 1, 5 , 0 , 1);
					
					if( mkTmp >= 0)
					{				
						int  ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);

						if(ToIdx >= 0 && comPy.NumCard[ToIdx] == 4)
						{
							priceTmp = 3;
						}
						else priceTmp = 0;
					}
					else priceTmp = 0;
				}			
				else priceTmp = 3;
				
				if(priceTmp > 0)
				{
					bProbability += priceTmp;
					bProbabilityCnt++;
				}
			}
			else if(sMySpecialCardCnt == 0 && (sUserSpecialCardCnt + nUserAnimalCnt + sNumCardKind) == 5 && (sNumCardKind == 0 || sNumCardKind == 1))
			{  
				if(sUserSpecialCardCnt > 2) 
				{
					priceTmp = ClbUtil.Rand_2( 5 , 11 );

					if(sNumCardKind == 1)
					{
						int mkTmp = IndexSpecialCard( 1, 5 , 0 , 1);
						
						if( mkTmp >= 0)
						{
							int  ToIdx = comPy.IndexFamilyCardMyCard( mkTmp, 0);

							if(ToIdx < 0 || comPy.NumCard[ToIdx] != 4)
							{
								priceTmp = 0;
							}
						}
						else
						{
							priceTmp = 0;
						}
					}
					
					if(priceTmp > 0)
					{
						bProbability += priceTmp;
						bProbabilityCnt++;
					}
				}
			}
		}

		if((sNumCardKind + sMySpecialCardCnt) >= 2)
		{
			if(sMySpecialCardCnt == 2) 
			{
				bProbability2 += 3;
				bProbability2Cnt++;
			}
			else if((sUserSpecialCardCnt + nUserAnimalCnt) == 0 && sMySpecialCardCnt >= 3) 
			{ 
				priceTmp = (sMySpecialCardCnt == 4 ? 15 : ClbUtil.Rand_2( 1 ,6));
				bProbability2 += priceTmp;
				bProbability2Cnt++;
			}	
		}	
	}

	if(CountBBak() > 0) 
	{
		for(i = 0; i < 12;i++)
		{
			// The pile qualifies only if slot 2 holds a card. Reading stops at the first value of
			// 52 or more.
			if(m_BCard[i].backCard[2].card != 100)
			{
				if(CardFamilyCount_HasGroup( 3, m_BCard[i].backCard[0].card) > 0)
				{
					comPy.Copy_TestEatCard();
					
					for(j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
					{
						comPy.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
					}

					// 같은 월의 피가 이미 있으면 2장, 없으면 1장
					int peeAdd = 1;
					
					for( j = 0 ; j < 3 ; j++)
				    {
						if( ( comPy.m_PeeBuf[j] >> 2) == ( m_BCard[i].backCard[0].card >> 2 ) )
					    {
					        peeAdd = 2;
				            break;
					    }
				    }

					int tmpCheck = comPy.GetScore_TestEatCard(255);
					
					if(eatColverCnt2 < 10)
					{
						// Only the pee beyond 9 counts, e.g. count 8 plus 2 adds 1. At 10 or more,
						// the whole peeAdd is added.
						if((eatColverCnt2 + peeAdd) >= 10) tmpCheck += (eatColverCnt2 + peeAdd - 9); 
					}
					else
					{
						tmpCheck += peeAdd;
					}
	
					// Only the gain over the current score is counted.
					bProbability += (tmpCheck - pbakPt);
					bProbabilityCnt++;
				}
				else
				{
					userPy.Copy_TestEatCard();

					for(j = 0; j < 8 && m_BCard[i].backCard[j].card < 52; j++)
					{
						userPy.SetGetCard_TestEatCard(m_BCard[i].backCard[j].card, 1);
					}

					int peeAdd = 1;
					
					for( j = 0 ; j < 3 ; j++)
				    {
						if( ( userPy.m_PeeBuf[j] >> 2) == ( m_BCard[i].backCard[0].card >> 2 ) )
					    {
					        peeAdd = 2;
				            break;
					    }
				    }

					int tmpCheck = userPy.GetScore_TestEatCard(255);
					
					if(eatColverCnt < 10)
					{
						if((eatColverCnt + peeAdd) >= 10) tmpCheck += (eatColverCnt + peeAdd - 9); 
					}
					else
					{
						tmpCheck += peeAdd;
					}
	
					bProbability2 += (tmpCheck - gretPt);
					bProbability2Cnt++;
				}
			}
		}	
	}
	
	int eato = 0;

	int samIdx = userPy.CheckCardEatedCard(32);

	if( samIdx >= 0 && userPy.m_GetCard_pee[samIdx] != 32 && eatColverCnt > 8 )
	{
		// Count 9 gives 1, and 10 or more gives 2.
		eato = (eatColverCnt == 9 ? 1 : 2);
	}

	// 서비스 카드
	{
		int p0, p1 ,p2 ,p3;
	
		p0 =  comPy.GetServiceCardCount_MyCard( 0 );
		p2 =  comPy.GetServiceCardCount( 0 );
		p3 =  userPy.GetServiceCardCount( 0 );
	
		if( p0 + p2 + p3 < 4)
		{
			p1 =  comPy.GetServiceCardCount_MyCard( 1);
			p1 += comPy.GetServiceCardCount( 1 );
			p1 += userPy.GetServiceCardCount(1 );
		
			int HDrand = 10 - p1;
			
			// The limit is capped at 5, e.g. p1 = 7 gives 3.
			if(HDrand > 5) HDrand = 5;
			
			// The upper bound grows with unseen service cards, e.g. total 1 and HDrand 5 gives
			// Rand_2(3, 9).
			int cnt = ClbUtil.Rand_2( 3 , 1 + (4 - (p0 + p2 + p3)) + HDrand );
			
			if( eatColverCnt + eato <= 8)
			{
				// Only the part above 9 counts, e.g. 7 + 4 gives 2.
				if( (eatColverCnt + eato + cnt) > 9 )
				{
					cnt = eatColverCnt + eato + cnt - 9;
				}
				else
				{
					cnt = 0;
				}
			}
			
			eato += cnt;
		}
	}
	
	SpecialCardCount_HasGroup( 1 , 9 );
	
	int sCardStarCardCnt = SpecialCardCount_HasGroup( 1 , 4 );

	int userStarCardCount = SpecialCardCount_HasGroup( 1 , 8 );

	// The sum is averaged only when more than one source contributed.
	if( bProbability2 > 2 && bProbability2Cnt > 1) bProbability2 /= bProbability2Cnt;
	
	if(userStarCardCount + sCardStarCardCnt > 0) 
	{
		int rTmp = ClbUtil.Rand_2(2, 4); 
		
		if( eatColverCnt > 9) 
		{
			bProbability2 += rTmp;
		}
		else if( (eatColverCnt + rTmp) > 9)
		{
			bProbability2 += (eatColverCnt + rTmp - 9); 
		}
	}
	
	if(bProbability2 < 4) 
	{
		if(userPy.GetCardCount(7) >= 4)
		{
			if(SpecialCardCount_HasGroup( 1, 7)  > 0)
			{
				bProbability2 ++;
			}
		}
		
		if(userPy.GetCardCount(6) >= 4)
		{
			if(SpecialCardCount_HasGroup( 1, 6)  > 0)
			{
				bProbability2 ++;
			}
		}
	}

	// e.g. 8 over 2 entries gives 4, and the shift then halves it to 2.
	int sposGoBase  = (bProbability > 2 && bProbabilityCnt > 1 ?  bProbability / bProbabilityCnt : 
		                bProbability);

	sposGoBase >>= 1;
	
	// A higher trend_danger lowers the total.
	int dangerBase = 1 - comPy.trend_danger;

	// e.g. 3 + 1 + 4 - 2 + 1 = 7 returns 1.
	if (gretPt > 1 && gretPt + eato + bProbability2 - sposGoBase + dangerBase >= 7)
	{
		return 1;		
	}

	if( GetAiLevel() < 100 && m_Player[1].m_GoCnt > 1 && uluck_max > 10)
	{
		// The random bonus shrinks as uluck_max drops by 10 on each use below.
		int nGoMax = bProbability2 + ClbUtil.Rand(uluck_max / 5);
		
		if( gretPt > 1 && gretPt + eato + nGoMax - sposGoBase >= 6  )
		{
			uluck_max -= 10;
			
			return 1;	
		}
	}
	
	return 0;
}

private void PushDrawGageIncrease(int gage) {}

@Override
public void AddChipCount_Game(long chip) {}

@Override
public void AddCurChip_Game(long chip) {}

@Override
public void AddMissionGageCnt_Game(int count) {}

@Override
public void ApplyAddChipCount() {}

@Override
public void ApplyBettingUp() {}

@Override
public void ChangeProcState(int state) {}

@Override
public void DrawEffect() {}

public void DrawMissionUi(int x, int y, int mode, myImage image) {}

@Override
public void DrawTutorial(int x, int y, int step) {}

@Override
public void GameStart() {}

/**
 * e.g. 4 gives 3, 7 gives 2, 50 gives 1, and 100 or more gives 0. Negative values give 3.
 */
public int GetCardGroup(int value)
{
	if(value < 5)
		return 3;
	
	if(value < 10)
		return 2;
	
	if(value < 100)
		return 1;
	
	return 0;
}

@Override
public long GetChipCount_Game()
{
	return 0L;
}

@Override
public long GetCurChip_Game()
{
	return 0L;
}

@Override
public int GetMissionGageCnt_Game()
{
	return 0;
}

@Override
public int GetMissionGageMaxCnt_Game()
{
	return 0;
}

@Override
public int GetStepState()
{
	return 0;
}

public int PY_UserHelpAfter()
{
	return -1;
}

@Override
public void SetChipCount_Game(long chip) {}

@Override
public void SetCurChip_Game(long chip) {}

@Override
public void SetMissionGageCnt_Game(short count) {}

@Override
public void SetStepState(int state, int step, int value) {}

@Override
public boolean TouchClick(int x, int y)
{
	return true;
}

@Override
public boolean TouchDrag(int x, int y)
{
	return true;
}

@Override
public boolean TouchRelease(int x, int y)
{
	return true;
}

@Override
public void UpdateProcState() {}

}
