package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.lib.ClbMath;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.stCoordinate;

/**
 * Gostop table state: a 52-entry deck, 12 floor slots of up to 8 stacked cards each, and two
 * players. Card value 100 marks an empty place.
 */
public class Game_Gostop implements GameInterface{
	public int cardSendMoveState;
	public int cardSendMoveState_tick;
	
	public int m_CardCur;
	
	public int m_SoundIndex;
	public int m_GameFocus;
	
	public int m_CurrentPro;
	public int m_CurPlayer;
	
	public int m_CardStrikePower;
	
	public byte[] m_GameCard = new byte[ 52 ];
	
	public byte[] throwCardBuf = new byte[ 10 ];
	public byte[] throwCardBuf_index = new byte[ 10 ];
	public byte[] throwCardBuf_depth = new byte[ 10 ];
	public byte[] throwCardBuf_tick = new byte[ 10 ];
	
	public byte throwCardCount;
	public int cardMaxCount = 52;
	
	public GamePlayer[] m_Player = new GamePlayer[ 2 ];

	public BACKCARD[] m_BCard = new BACKCARD[ 12 ];
	
	public int EQX;
	public int EQY;
	
	public int m_PushCnt;

	public int pushMaxNum;
	
	
	/**
	 * chocie 100 places getcard in the first empty floor slot. Otherwise getcard stacks on the
	 * slot holding chocie, in its first empty depth from 1 to 7.
	 */
	public void PY_ChoiceSendBack(int chocie, int getcard)
	{
		//선택카드 획득 모션 시작
		cardSendMoveState = 1;


		if( chocie == 100 )
		{
			for( int i = 0; i < 12; i++ )
			{
				//비어있는 자리 찾기.
				if( m_BCard[i].backCard[0].card == 100 )
				{
					m_BCard[i].backCard[0].card = getcard;
					m_SoundIndex = 10;
					SetEGXY(i);
					return;
				}
			}
		}

		for(int i = 0;i < 12;i++)
		{
			for(int j = 0;j < 8;j++)
			{
				if(m_BCard[i].backCard[j].card == chocie)
				{
					// Reached only when no slot had depth 0 free. The card then goes into the
					// first empty depth found anywhere, without SetEGXY.
					if( chocie == 100 )
					{
						m_BCard[i].backCard[j].card = getcard;
						m_SoundIndex = 10;
						return;
					}
					for( int k = 1; k < 8; k++ )
					{
						if( m_BCard[i].backCard[k].card == 100 )
						{
							m_BCard[i].backCard[k].card = getcard;
							break;
						}
					}

					m_SoundIndex = 8;
					SetEGXY(i);
					return;
				}
			}
		}
	}
	
	public void PY_SendBack_BigCard(BIG_CARD_PART bigCardObj)
	{
		// 뒷장보내기 애니 시작
		cardSendMoveState = 1;
		cardSendMoveState_tick = 0;

		int index = bigCardObj.mBackLay_index;
		if( index == -1 )
			return;

		BACKCARD backCard = m_BCard[index];
		
		//먼저 백장에 카드 추가
		//0번 칸이 100일 경우 (즉 아무것도 없었을 경우)
		if(backCard.backCard[0].card == 100)
		{
			backCard.backCard[0].Reset();
			backCard.backCard[0].card = bigCardObj.mCard_index;
			// Scale 90 is bumped to 100 by Update_CardSendMove, which counts it as one step of
			// movement.
			backCard.backCard[0].scale = 90;
			SetEGXY(index);
			if( m_CurrentPro == 50 && m_GameFocus == 0 )
			{
				Applet.AddEffectList(6, EQX, EQY, 0,0,0);
				m_SoundIndex = 10;
			}
		}
		else
		{
			//카드를 넣을 빈 칸을 찾아냄
			int j = 0;
			for(j = 0;j < 8;j++)
				if(backCard.backCard[j].card == 100)
					break;
			
			//빈 칸이 없으면 아무것도 하지 않음
			if( j >= 8 )
				return;
			
			//새로운 장이 있는 위치를 기록
			backCard.backCard[j].card = bigCardObj.mCard_index;
			
			//목표 x,y - 출발 x,y(여기서 필요한 것은 방향)
			int dx = (bigCardObj.mDest_x - bigCardObj.mStart_x)/15;
			int dy = (bigCardObj.mDest_y - bigCardObj.mStart_y)/15;
			
			
			// A strike uses a wider random spread (0 to 35) and clamps each axis to ±46. It is
			// used once, then reset.
			if( m_CardStrikePower > 0 )
			{
				m_CardStrikePower = 0;
				if( dx > 0 )
					dx = dx + ClbUtil.Rand(36);
				else if( dx < 0 )
					dx = dx - ClbUtil.Rand(36);
				else
					dx = dx + (ClbUtil.Rand(36)-18);

				if( dy > 0 )
					dy = dy + ClbUtil.Rand(36);
				else if( dy < 0 )
					dy = dy - ClbUtil.Rand(36);
				else
					dy = dy + (ClbUtil.Rand(36)-18);
//날아가는 최고속도 구하자
				int velocity;
				if( dx > 46)
					dx = 46;
				else if( dx < -46 )
					dx = -46;
				if( dy > 46)
					dy = 46;
				else if( dy < -46 )
					dy = -46;

				backCard.backCard[j].forceVec.x = cons.FIX(dx);
				backCard.backCard[j].forceVec.y = cons.FIX(dy);

				velocity = ClbMath.Distance2D( 0, 0, dx, dy);

				velocity >>= 1;

				// Spin opposes horizontal direction: rightward throws turn negative.
				backCard.backCard[j].forceAngle = dx > 0 ? (-(ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,10))) : ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,10);
			}
			else
			{
				if( dx > 0 )
					dx = dx + ClbUtil.Rand(18);
				else if( dx < 0 )
					dx = dx - ClbUtil.Rand(18);
				else
					dx = dx + (ClbUtil.Rand(18)-9);

				if( dy > 0 )
					dy = dy + ClbUtil.Rand(18);
				else if( dy < 0 )
					dy = dy - ClbUtil.Rand(18);
				else
					dy = dy + (ClbUtil.Rand(18)-9);
//날아가는 최고속도 구하자
				dx = (dx>>1)+(dx>>2);
				dy = (dy>>1)+(dy>>2);

				backCard.backCard[j].forceVec.x = cons.FIX(dx);
				backCard.backCard[j].forceVec.y = cons.FIX(dy);

				int velocity = ClbMath.Distance2D( 0, 0, dx, dy);
				velocity >>= 1;

				backCard.backCard[j].forceAngle = dx > 0 ? (-(ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,5))) : ClbUtil.Rand_2(0, velocity+1)+ClbUtil.Rand_2(0,5);
			}



			// Offsets restart at zero because the card's position now comes from the copied moving
			// quad.
			backCard.backCard[j].off_x = backCard.backCard[j].off_y = 0;
			
			//현재 움직이고 있는 카드꼭지점들을 받음
			for(int p = 0;p < 4;p++) stCoordinate.copy( backCard.backCard[j].coord[p],bigCardObj.quadObj.coord[p]);
			
			//먼저 놓여 있던 카드들을 밀어냄
			if( j == 1 )
			{
				backCard.backCard[0].forceVec.x = backCard.backCard[1].forceVec.x>>1;
				backCard.backCard[0].forceVec.y = backCard.backCard[1].forceVec.y>>1;
			}
			else if( j == 2 )
			{
				backCard.backCard[1].forceVec.x += backCard.backCard[2].forceVec.x>>1;
				backCard.backCard[1].forceVec.y += backCard.backCard[2].forceVec.y>>1;

				if( backCard.backCard[0].angle == 0 && backCard.backCard[1].angle == 0 )
					;
				else
				{
					int velocity = ClbMath.Distance2D( 0, 0, backCard.backCard[j].forceVec.x, backCard.backCard[j].forceVec.y);
					backCard.backCard[1].forceVec.x += ClbUtil.Rand(velocity)-(velocity>>1);
					backCard.backCard[1].forceVec.y += ClbUtil.Rand(velocity)-(velocity>>1);
					backCard.backCard[1].forceAngle = ClbUtil.Rand(20)-10;

				}
			}
			else if( j >= 3 )
			{
				int velocity = ClbMath.Distance2D( 0, 0, backCard.backCard[j].forceVec.x, backCard.backCard[j].forceVec.y);

				if( backCard.backCard[1].angle == 0 && backCard.backCard[2].angle == 0 )
				{
					for( int k = j-1; k > 0; k-- )
					{
						// Nearer cards get the larger share; for j=4, card 3 gets the full force,
						// card 2 half, card 1 a third. The divisor j-k is never zero because k<j.
						int divx = backCard.backCard[j].forceVec.x / (j-k);
						int divy = backCard.backCard[j].forceVec.y / (j-k);
						backCard.backCard[k].forceVec.x += ClbUtil.Rand_2(divx>>1,divx);
						backCard.backCard[k].forceVec.y += ClbUtil.Rand_2(divy>>1,divy);

						backCard.backCard[k].forceVec.x += ClbUtil.Rand(velocity)-(velocity>>1);
						backCard.backCard[k].forceVec.y += ClbUtil.Rand(velocity)-(velocity>>1);
						backCard.backCard[k].forceAngle = ClbUtil.Rand(90)-45;

					}
				}
				else
				{
					// Once lower cards have rotated, only depths 1 to 4 are pushed, with half the
					// jitter.
					for( int k = j-1; k > 0; k-- )
					{
						if( k <= 4 )
						{
							int divx = backCard.backCard[j].forceVec.x / (j-k);
							int divy = backCard.backCard[j].forceVec.y / (j-k);
							backCard.backCard[k].forceVec.x += ClbUtil.Rand_2(divx>>1,divx);
							backCard.backCard[k].forceVec.y += ClbUtil.Rand_2(divy>>1,divy);

							backCard.backCard[k].forceVec.x += ClbUtil.Rand(velocity>>1)-(velocity>>2);
							backCard.backCard[k].forceVec.y += ClbUtil.Rand(velocity>>1)-(velocity>>2);
							backCard.backCard[k].forceAngle += ClbUtil.Rand((k*10))-(k*5);
						}
					}
				}
			}

			// Applies the first motion step at once.
			Update_CardSendMove();
			
			//움직이기 시작하는 것에 대한 사운드
			m_SoundIndex = 8;
			SetEGXY(index);
			if( m_CurrentPro == 50 && m_GameFocus == 0 )
			{
				Applet.AddEffectList(7, EQX, EQY, 0,0,0);
			}
			
			
			//던져진 카드를 기록하는 배열
			this.throwCardBuf_index[this.throwCardCount] = (byte)index;
			this.throwCardBuf_depth[this.throwCardCount] = (byte)j;
			this.throwCardBuf_tick[this.throwCardCount] = 0;
			this.throwCardBuf[this.throwCardCount++] = (byte)(bigCardObj.mCard_index);
		}
	}
	
	//아무움직임이든 있었다면, return>0
	public int Update_CardSendMove()
	{
		// Counts every change made this step. Zero means all floor cards have settled, and
		// cardSendMoveState moves to 2.
		int meanless = 0;
		
		for(int i = 0;i < 12;i++)
		for(int j = 0;j < 8;j++)
		{
			
			BACKCARD_PART backCard = m_BCard[i].backCard[j];
			
			//빈 칸부터는 검사하지 않음
			if(backCard.card == 100) break;
			
			//회전
			if(backCard.forceAngle != 0)
			{
				backCard.angle = cons.ROTATE_RESULT(backCard.angle,backCard.forceAngle);
				// Spin decays by thirds and stops at ±1. For example, 30 turns 30, then 10, then
				// 3, and then it is zeroed.
				backCard.forceAngle /= 3;
				if( backCard.forceAngle == -1 || backCard.forceAngle == 1 )
					backCard.forceAngle = 0;
				meanless++;
				
			}
			
			// A card moves only while its fixed-point force exceeds 30000 either way, halving each
			// step. Smaller force stays stored but moves nothing.
			if(backCard.forceVec.x < -30000||backCard.forceVec.x > 30000)
			{
				backCard.off_x += (cons.UNFIX(backCard.forceVec.x));
				backCard.forceVec.x /= 2;
				meanless++;
			}
			
			if(backCard.forceVec.y < -30000||backCard.forceVec.y > 30000)
			{
				backCard.off_y += (cons.UNFIX(backCard.forceVec.y));
				backCard.forceVec.y /= 2;
				meanless++;
			}
			
			if( backCard.scale == 90 )
			{
				backCard.scale = 100;
				meanless++;
			}
			
		}
		
		if( meanless == 0 )
			cardSendMoveState = 2;
		
		return meanless;
	}
	
	public int PY_SetGetCardX(int GetCard, int CardPos)
	{
		m_Player[m_CurPlayer].SetGetCard(GetCard, CardPos);
		return 0;
	}
	
	public boolean PY_Check4Card(int player, int Mcard)
	{
		return m_Player[player].Check4Card(m_BCard, 12, Mcard);
	}
	
	public int PY_GetCardCount(int player, int cls)
	{
		return m_Player[player].GetCardCount(cls);
		
	}
	
	public int PY_GetScore(int player, int type)
	{
		return m_Player[player].GetScore(type);
	}
	
	//오토 선택카드 끝냄
	public void PY_AutoSelectCur()
	{
		
		m_Player[m_CurPlayer].MyCardStateSet(m_GameCard, cardMaxCount, (byte)m_CardCur);
		m_Player[m_CurPlayer].AutoSelectCur(m_BCard, 12);
	}
	
	/**
	 * m_Player[1] decides here. Returns 0 at the push cap; under 30 points it always returns 1.
	 */
	public int PY_GetComPush()
	{
		if( m_PushCnt >= pushMaxNum )
		{
			return 0;
		}

		int myrank = m_Player[1].m_TotalScore;

		if( myrank < 30 )
		{
			return 1;
		}
		myrank = 30;
		//danger trend증가
		myrank += m_Player[1].trend_danger*20;

		myrank += (3-m_PushCnt)*20;
		myrank += ClbUtil.Rand(100);

		if( m_Player[1].m_TotalScore >= ClbUtil.Rand_2(myrank>>1,myrank) )
		{
			return 0;
		}

		return 1;
	}
	
	//컴퓨터가 낼 카드 선택
	public int PY_GetComPlayCard()
	{
		return m_Player[1].GetComPlayCard( m_Player[0], m_BCard, 12 );
	}
	
	//group: 0=카드 더미, 1=바닥, 2/3=손패, 4/5=먹은 패
	public int CardFamilyCount_HasGroup(int group, int card)
	{
		switch( group )
		{
			case 0: return CountFamilyCardStackCard(card);
			case 1: return CountFamilyCardBackCard(card);
			case 2:	return m_Player[0].CountFamilyCardMyCard(card);
			case 3:	return m_Player[1].CountFamilyCardMyCard(card);
			case 4:	return m_Player[0].CountFamilyCardEatedCard(card);
			case 5:	return m_Player[1].CountFamilyCardEatedCard(card);
		}
		return 0;
	}
	
	public int SpecialCardCount_HasGroup(int group, int kind)
	{
		
		switch( group )
		{
		
			case 0:		return CountSpecialCardStackCard(kind);
			case 1:	return CountSpecialCardBackCard(kind);
			case 2:	return m_Player[0].GetCardCount_MyCard(kind);
			case 3:	return m_Player[1].GetCardCount_MyCard(kind);
			case 4:		return m_Player[0].GetCardCount(kind);
			case 5:		return m_Player[1].GetCardCount(kind);
		}
		return 0;
	}
	
	public int MissionCardCount_HasGroup(int group, int kind)
	{
		switch( group )
		{
			
			case 0:		return CountMissionCardStackCard(kind);
			case 1:	return CountMissionCardBackCard(kind);
			case 2:	return m_Player[0].GetMissionCardCount_MyCard(kind);
			case 3:	return m_Player[1].GetMissionCardCount_MyCard(kind);
			// For kind other than 0, case 4 falls into case 5 and ends at 0.
			case 4:
				if( kind == 0 )
					return m_Player[0].m_MkCk[1];
			case 5:
				if( kind == 0 )
					return m_Player[1].m_MkCk[1];
		}
		return 0;
	}
	
	/**
	 * Checks in a fixed order and returns the same group codes as CardFamilyCount_HasGroup. A card
	 * found nowhere else is taken to be on the floor (1) without searching it.
	 */
	public int WhatHasGroupCard(int card)
	{
	//카드스텍으로 검사
		int gCard = CheckCardStackCard(card);
		if(gCard != -1)	return 0;
	//나의 패로 검사
		gCard = m_Player[1].CheckCardMyCard(card);
		if(gCard != -1)	return 3;
	//나의 먹기로 검사
		gCard = m_Player[1].CheckCardEatedCard(card);
		if(gCard != -1)	return 5;
	//상대방 카드와 비교
		gCard = m_Player[0].CheckCardMyCard(card);
		if(gCard != -1)
			return 2;
		else
		{
		//상대방 먹기에도 없으면 바닥 패인 것으로 결정
			gCard = m_Player[0].CheckCardEatedCard(card);
			if( gCard != -1 )
				return 4;
			else
				return 1;
		}
	}
	
	public int IndexSpecialCard(int group, int player, int cls, int num)
	{
		switch( group )
		{
			case 0:		return IndexSpecialCardStackCard(player, cls, num);
			case 1:	return IndexSpecialCard_BackCard(player, cls, num);
			case 2:	return m_Player[0].IndexSpecialCardMyCard(player, cls, num);
			case 3:	return m_Player[1].IndexSpecialCardMyCard(player, cls, num);
			case 4:		return m_Player[0].IndexSpecialCardByEated(player, cls, num);
			case 5:		return m_Player[1].IndexSpecialCardByEated(player, cls, num);
		}
		return -1;
	}
	
	/**
	 * Searches only undrawn cards (m_CardCur onward) and returns the deck index.
	 */
	public int CheckCardStackCard(int Mcard)
	{
		int i;
		
		if(Mcard >= 52) return -1;
		
		for(i = m_CardCur;i < cardMaxCount;i++)
		{
			if(m_GameCard[i] == Mcard) return i;
		}
		return -1;
	}
	
	/**
	 * Returns the floor slot, not the depth.
	 */
	public int CheckCardBackCard(int Mcard)
	{
		
		if(Mcard >= 52) return -1;
		
		for(int i = 0;i < 12;i++)
		{
			for(int j = 0;j < 8;j++)
			{
				if(m_BCard[i].backCard[j].card == 100) break;
				if(m_BCard[i].backCard[j].card == Mcard) return i;
			}
		}
		
		return -1;
	}
	
	public int IndexGameCardRange(int gameBegin, int gameEnd, int index)
	{
		for( int i = gameBegin ; i <= gameEnd; i++ )
		{
			if( (m_GameCard[i] == index ) )
				return i;
		}
		return -1;
	}
	
	/**
	 * Cards come four per family, so card 13 is family 3 (cards 12 to 15). limitcnt picks the
	 * zero-based match, and gameEnd is inclusive.
	 */
	public int IndexFamilyGameCardRange( int gameBegin, int gameEnd, int index, int limitcnt )
	{
		int result;
		int tmp = 0;
		int family = index>>2;
		if(index >= 52)	return -1;
		
		for( int i = gameBegin ; i <= gameEnd; i++ )
		{
			result = m_GameCard[i]>>2;
			if( result == family )
			{
				if( limitcnt == tmp )
				{
					return i;
				}
				tmp++;
			}
		}
		return -1;
	}
	
	/**
	 * cls selects a CardValue test: 0→11, 1→8, 2→7, 3→6, 4 fixed ids, 5 above 100, 6 10 or 11, 7 5
	 * to 9, 8 below 5. For 9 any card matches, giving gameBegin+num.
	 */
	public int IndexSpecialGameCardRange(int gameBegin, int gameEnd, int cls, int num)
	{
		int i;
		int tmp = 0;
		int compare_value = 11;
		
		switch( cls )
		{
			case 4:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( (m_GameCard[i] == 32 || m_GameCard[i] == 41 ||
							m_GameCard[i] >= 47 && m_GameCard[i] < 52) )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			
			case 5:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if(CardValue[m_GameCard[i]] > 100 )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			case 0:
			case 1:
			case 2:
			case 3:
				if( cls == 1 )
					compare_value = 8;
				else if( cls == 2 )	
					compare_value = 7;
				else if( cls == 3 )	
					compare_value = 6;
				
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if(CardValue[m_GameCard[i]] == compare_value )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			case 6:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if(CardValue[m_GameCard[i]] == 10 || CardValue[m_GameCard[i]] == 11 )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
				
				
			case 7:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( (CardValue[m_GameCard[i]] >= 5 && CardValue[m_GameCard[i]] < 10) )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
			case 8:
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( CardValue[m_GameCard[i]] < 5 )
					{
						if( num == tmp )
						{
							return i;
						}
						tmp++;
					}
				}
				break;
				
			case 9:
				
				for( i = gameBegin ; i <= gameEnd; i++ )
				{
					if( num == tmp )
					{
						return i;
					}
					tmp++;
				}
				break;
			default:;
			
		}
		return -1;
	}
	
	public int IndexFamilyCardStackCard(int index , int limitcnt )
	{
		int result;
		int tmp = 0;
		int family = index>>2;
		// Accepts only cards below 48, families 0 to 11, unlike the full-range search above.
		if(index >= 48)	return -1;
		
		for( int i = m_CardCur; i < cardMaxCount; i++ )
		{
			result = m_GameCard[i]>>2;
			if( result == family )
			{
				if( limitcnt == tmp )
				{
					return i;
				}
				tmp++;
			}
		}
		return -1;
	}
}
