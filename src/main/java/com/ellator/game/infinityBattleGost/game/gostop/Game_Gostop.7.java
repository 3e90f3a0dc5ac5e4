package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;

// Turn flow of the game: taking cards, choosing a card from the hand, deciding what a
// played card does, and throwing cards onto the table.
public class Game_Gostop implements GameInterface{
	public int m_BeforeState;
	public int m_PlayState;
	public int skillDefenceTick, selectCardEat;
	public boolean bCardSelectPrepareOk;
	public boolean bTakeCardMode,bServiceCardTakePee;
	public int m_TurnupCard;
	public int cardSendMoveState;
	/**
	 * m_GameCard holds the 52-card deck; turnups read it at m_CardCur. Each pile in m_BCard holds
	 * up to three cards, and 100 marks an empty slot.
	 */
	public byte m_GameCard[]  = new byte[52],stageSkillUse[] = new byte[3];
	public int m_CurPlayer,m_TakeCardKind,g_BackEqualCard;
	public int m_CardCur,m_TakeCardCount,m_StoreState;
	public int m_PlayCount,m_tick_state,m_CardFlashTick;
	/**
	 * cardStrikeState stays -1 until a strike swipe sets it to 1. From playTurnMaxCount turns on,
	 * ppeok is no longer counted at turnup.
	 */
	public int cardStrikeState = -1, cardMaxCount = 52, playTurnMaxCount = 18;
	public GamePlayer m_Player[] = new GamePlayer[2],pPy;
	public BACKCARD m_BCard[] = new BACKCARD[12];
	public BIG_CARD m_BigCard  = new BIG_CARD();
	
	public int GOSTOP_ControlTakeCard()
	{
		GamePlayer my_player = m_Player[m_CurPlayer];
		
		switch(m_PlayState)
		{
		// State 8 goes to the take (10) or skips it (9). Kind 4 with none available is still taken
		// if the opponent has kind 8. Kind 8 with none falls back to two of kind 4.
		case 8 :	
			if(my_player.OtherPlayer.GetCardCount(m_TakeCardKind) > 0)
			{
				return 10;	
			}else if(m_TakeCardKind == 4){
				//더블 살아있고 트리플이 있으면
				if(my_player.OtherPlayer.GetCardCount(8) > 0){
					return 10;
				}
			}else if(m_TakeCardKind == 8){
				//트리플 살아있고 더블이 있으면
				if(my_player.OtherPlayer.GetCardCount(4) > 0){
					m_TakeCardCount = 2;
					m_TakeCardKind = 4;
					return 10;
				}
			}
								
			return 9;
			
		case 9 :			
			// Store state 13 becomes 15, and 26 is kept without restarting the service turnup.
			if (m_StoreState == 13)	//다해먹고
				m_StoreState = 15;								
			else if (m_StoreState != 26) //3보리 일때 다시 정산 하지 않는다
				ServiceTurnupTakeCard_Start();
			
			return m_StoreState;
			
		case 10 :
			// A negative result means the take movement has ended.
			if(ControlCardTake() < 0)
			{//이동이 끝났으면..
				bTakeCardMode = true;
				return 11;
			}
			break;
			
		case 11 :
			int return_state = GOSTOP_ControlCalculation(1);
			if( return_state == 12)
			{
				bTakeCardMode = true;
				return 12;
			}		
			return return_state;
			
		case 12 :
			// Both players are rescored because cards moved between them.
			m_Player[0].GetScore(255);
			m_Player[1].GetScore(255);			
			if (m_StoreState == 13)									
				m_StoreState = 15;								
			else if (m_StoreState != 26) //3보리 일때 다시 정산 하지 않는다
				ServiceTurnupTakeCard_Start();	
			
			bTakeCardMode = false;
			
			return m_StoreState;
		}
		return m_PlayState;
	}
	
	public void GOSTOP_CheckBeforeSelect(int cur_hand_index)
	{
		int i;
		
		GamePlayer my_player = m_Player[m_CurPlayer];
		bCardSelectPrepareOk = false;
		selectCardEat = 1;
		my_player.m_SelCard = my_player.m_MyCard[cur_hand_index];
		
		if (my_player.m_SelCard >= 48 && my_player.m_SelCard < 52)
		{
			ChangePlayState(17);
			return;
		}else if(my_player.m_SelCard == 52){
			ChangePlayState(18);
			return;
		}		
		// The count includes the selected card itself, so 3 means two more of its month. Cards
		// compare by month through >>2, four ids per month; for example, 20 to 23 all give 5.
		int count = 0;
		for (i=0;i<10;i++)
		{
			if (my_player.m_MyCard[i] >> 2 == my_player.m_SelCard >> 2) count++;			
		}
		
		int sel;
		// ChoCard[1..3] get the hand cards, and slot 0 is kept for the table card. A matching pile
		// makes a bomb (19), otherwise a shake (21).
		if(count >= 3)						// 내가 선택한 카드를 가지고 있다면 내 카드를 선택한다..
		{
			sel = 1;
			
			for (i=0;i<10;i++)
			{
				if (my_player.m_MyCard[i] >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[sel] = my_player.m_MyCard[i];
					if (++sel == 4)break;
				}
			}			
			for (i=0;i < 12 ;i++)
			{
				if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					//=================================================폭탄 요기서한다...
					my_player.m_SelBackIndex = i;
					my_player.m_BombFlag = 1;
					my_player.m_BombCnt++;
					SetEGXY(i);
					ChangePlayState(19);
					return;
				}
			}
			ChangePlayState(21);
			return;
			
		}else if(count == 2){ //도리 
			sel = 2;			
			for (i=0;i<10;i++)
			{
				if (my_player.m_MyCard[i] >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[sel] = my_player.m_MyCard[i];
					if (++sel == 4)
						break;
				}
			}			
			for (i=0;i<12;i++)
			{
				if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2 && 
						m_BCard[i].backCard[1].card >> 2 == my_player.m_SelCard >> 2)
				{
					my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					my_player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					//=================================================폭탄 요기서한다...
					my_player.m_SelBackIndex = i;
					my_player.m_BombFlag = 1;
					my_player.m_BombCnt += 1;
					SetEGXY(i);
					ChangePlayState(20);
					return;
				}
			}
		}		
		int card_eat  = 100;
		for (i=0;i<12;i++)
		{
		
			if (m_BCard[i].backCard[0].card >> 2 != my_player.m_SelCard >> 2) continue;
			my_player.m_SelBackIndex = i;
			if (m_BCard[i].backCard[2].card != 100 )
			{	//삼보리 바닥을가지고 있다.
				SetEGXY(i);
				my_player.m_ChoCard[0]= m_BCard[i].backCard[0].card;
				my_player.m_ChoCard[1]= m_BCard[i].backCard[1].card;
				my_player.m_ChoCard[2]= m_BCard[i].backCard[2].card;
				my_player.m_ChoCard[3]= my_player.m_SelCard;
				// Only the first PeeBuf entry of this month is cleared, and m_PeeBuf[3] is
				// flagged.
				for (int n = 0; n < 3; n++)
				{
					if (my_player.m_PeeBuf[n] >> 2 == my_player.m_SelCard >> 2)
					{
						my_player.m_PeeBuf[n] = 100;
						my_player.m_PeeBuf[3] = 1;
						my_player.m_ThreeFlag++;						
						break;
					}
				}
				ChangePlayState(22);
				return;
			}
			if (m_BCard[i].backCard[1].card != 100 )
			{	// 바닥이 같은게 있다..				
				// Equal CardValue makes the two table cards interchangeable, so no choice is
				// offered and backCard[1] is taken.
				if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card])
				{//폭탄이 아니다...
					my_player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
					ChangePlayState(23);
					return;
				}
				// A computer player picks with ComSelectCardByTwo and keeps the other card in
				// m_NotChoBack1. A human goes to state 47 to choose.
				if (my_player.m_ComOrPeople == 0)
				{					
					my_player.m_ChoCard[0] = my_player.ComSelectCardByTwo(this.m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
					if (my_player.m_ChoCard[0] == m_BCard[i].backCard[0].card)my_player.m_NotChoBack1 = m_BCard[i].backCard[1].card;
					else my_player.m_NotChoBack1 = m_BCard[i].backCard[0].card;
					ChangePlayState(23);
					return;
				}
				my_player.m_ChoCard[0]		= m_BCard[i].backCard[0].card;
				my_player.m_ChoCard[1]		= m_BCard[i].backCard[1].card;
				int card = m_BCard[i].backCard[0].card;
				my_player.m_SelBackIndex	= i;
				ChangePlayState(47);
				return;				

			}else{	//맨위에만 카드가져온다...

				// A single-card match does not return, so with several of them the last one found
				// is taken. A two- or three-card pile met later still returns at once.
				card_eat  = m_BCard[i].backCard[0].card;
				
			}			
		}
		
		if(card_eat != 100)
		{		
			my_player.m_ChoCard[0] = card_eat;
			ChangePlayState(23);
		}else{
			
			selectCardEat = 0;
			ChangePlayState(24);
		}
		return;
	}
	
	public int GOSTOP_ControlCardSelect()
	{
		GamePlayer[] my_player = m_Player;
		pPy = my_player[m_CurPlayer];
		
		if(m_CurPlayer == 0)
		{
			// An index outside 0..m_CardCount-1 is replaced by auto-select before m_MyCard is
			// read.
			if(pPy.m_SelC >= pPy.m_CardCount || pPy.m_SelC < 0)		//외부에서 카드턴업되면 선택된것 어케..
			{
				PY_AutoSelectCur();
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			}else{
				for(int i  = 0;i < 12;i++)
				{
					if(GetBackCount(i) == 2)
					{
						// Once every 40 ticks, at remainder 29, the top two cards of each two-card
						// pile swap places.
						if(m_CardFlashTick % 40  == 29)
						{
							int tmp = m_BCard[i].backCard[0].card;
							m_BCard[i].backCard[0].card = m_BCard[i].backCard[1].card;
							m_BCard[i].backCard[1].card = tmp;							
						}
					}
				}
			}
			
			// Only a touch on hand slot 0..9 dragged more than 15 at an angle strictly between 30
			// and 150 counts as a strike.
			if(TouchScreen.clk_value >= 0 && TouchScreen.clk_value <= 9 && TouchScreen.bTouch)
			if(TouchScreen.dragLength > 15 && TouchScreen.dragAngle > 30 && TouchScreen.dragAngle < 150)
			{
				cardStrikeState	= 1;
				
				Applet.postSendEvent(100, 16, 0, 0, 0, null);
			}
						
		}else if(m_CurPlayer == 1)
		{				
			m_Player[1].MyCardStateSet(m_GameCard,cardMaxCount,(byte)m_CardCur);
			pPy.m_SelC = PY_GetComPlayCard();
			GOSTOP_CheckBeforeSelect(pPy.m_SelC);
		}
		
		throwCardCount = 0;
		return this.m_PlayState;
	}
	
	public int GOSTOP_ControlChoice()
	{
		GamePlayer my_player = m_Player[m_CurPlayer];
		
		// Every choice state leads to 25 and differs only in the big-card kind. States 19 and 20
		// only count the shake here; their cards are set up in GOSTOP_ControlThrow.
		switch(m_PlayState)
		{
		case 17 :
			PushDrawGageIncrease(1);
			SetBigCard(my_player.m_SelCard, -1, my_player.m_PlayerNum, 2);
			return 25;
			
		case 18 :
			SetBigCard(my_player.m_SelCard, -1, my_player.m_PlayerNum, 16);
			return 25;
			
		case 19 :
			my_player.IncreaseShakeCnt(1);
			PushDrawGageIncrease(3);
			return 25;
			
		case 20 :
			my_player.IncreaseShakeCnt(1);
			PushDrawGageIncrease(3);
			return 25;
			
		case 21 :
			my_player.IncreaseShakeCnt(1);
			// A shake with no table match throws onto the first empty pile.
			my_player.m_SelBackIndex = GetBackFirstEmptyIndex();
			PushDrawGageIncrease(2);
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 1);
			return 25;
			
		case 22 :
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 5);
			return 25;
			
		case 23 :
		{
			// 가져갈 카드 값과 이미 가진 카드 수에 따라 큰 카드 연출 종류(5 또는 1)를 고른다
			byte value = CardValue[my_player.m_ChoCard[0]];
			int aniKind = (value > 5 && (value > 100 && my_player.GetCardCount(5) >= 2
					|| value == 11 && my_player.GetCardCount(0) == 2 || value == 8 && my_player.GetCardCount(1) == 2
					|| value == 7 && my_player.GetCardCount(2) == 2 || value == 6 && my_player.GetCardCount(3) == 2)) ? 5 : 1;
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, aniKind);
			return 25;
		}
			
		case 24 :
			my_player.m_SelBackIndex = GetBackFirstEmptyIndex();
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 1);
			return 25;
			
		case 47 :
			SetBigCard(my_player.m_SelCard, my_player.m_SelBackIndex, my_player.m_PlayerNum, 1);
			return 25;
		}
		return m_PlayState;
	}
	
	public byte throwCardCount;
	
	public int GOSTOP_ControlThrow()
	{
		GamePlayer my_player = m_Player[m_CurPlayer];

		// This branches on the state that led here. Animation starts at m_tick_state 1, and
		// cardSendMoveState 2 marks the card as sent; it is reset to 0 before leaving.
		switch(m_BeforeState)
		{
		
			case  21:
			case  23:
			case  24:
			case  47:						
				if(m_tick_state == 1) m_BigCard.StartAni(0);
				if(m_BigCard.Update(m_CurPlayer) == 0)	//0이면 0번 카드의 위치에 선택한카드를 띄우는것..
				{
					my_player.ChoiceCardDelete();
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
				}
				
				if(cardSendMoveState == 2){
					cardSendMoveState = 0;	
					// A human pick from two (47) goes to 51, the rest to 26.
					if(m_BeforeState == 47)
					{
						return 51;
					}else return 26;
				}
				
				break;					
				
			case 	17 : 																	
				if(m_tick_state == 1) 
					m_BigCard.StartAni(0);
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					PY_SetGetCardX(my_player.m_SelCard, 0);
				}
				if(cardSendMoveState == 2)
				{
					cardSendMoveState = 0;
					// With bServiceCardTakePee set, player 1 with stageSkillUse[0] > 0 goes to 15
					// with a 30-tick skillDefenceTick; otherwise it goes to 103.
					if(bServiceCardTakePee)
					{
						if(m_CurPlayer == 1 && stageSkillUse[0] > 0)
						{
							ServiceTurnupTakeCard_Start();
							my_player.GetScore(255);
							skillDefenceTick = 30;
							return 15;
						}
						return 103;
					}
					ServiceTurnupTakeCard_Start();
					my_player.GetScore(255);
					return 15;
				}
				break;
				
			case 	18:
				if(m_tick_state == 1) 
					m_BigCard.StartAni(0);
				// Card 52 leaves the hand and returns 26 as soon as Update reaches 0, without a
				// send-back and without waiting for cardSendMoveState.
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					my_player.ChoiceCardDelete();
					return 26;
				}	
				break;
				
			case 	19:
			{
				// While a strike is pending past tick 3, the tick is stepped back and only the
				// existing big cards animate, so ticks 8 and 15 are not reached from here.
				if(cardStrikeState	== 1 && m_tick_state > 3)
				{
					m_tick_state--;
					m_BigCard.Update(m_CurPlayer);
					return this.m_PlayState;
				}
				// Ticks 1, 8 and 15 launch ChoCard[1], [2] and [3] into big-card slots 0, 1 and 2.
				if(m_tick_state == 1){
					SetBigCard(my_player.m_ChoCard[1], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
					m_BigCard.StartAni(0);	
					my_player.SetThrowCard(my_player.m_ChoCard[1]);
				}else if(m_tick_state == 8){
					SetBigCard(my_player.m_ChoCard[2], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
					m_BigCard.StartAni(1);
					my_player.SetThrowCard(my_player.m_ChoCard[2]);
				}else if(m_tick_state == 15){
					SetBigCard(my_player.m_ChoCard[3], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
					m_BigCard.StartAni(2);
					my_player.SetThrowCard(my_player.m_ChoCard[3]);
				}

				int aniIndex = m_BigCard.Update(m_CurPlayer);
				if(aniIndex != -1)
				{
					my_player.CardDelete_Index(my_player.GetCardOrder(m_BigCard.bigCard[aniIndex].mCard_index));
					PY_SendBack_BigCard(m_BigCard.bigCard[aniIndex]);
					//여기서  두번쨰 카드에서 쉐이킹한다..
					if(m_BigCard.mCnt == 1)
					{
						Applet.screenShake_Virt = 5;
					}
				}
				// mCnt 0 means every thrown card has landed; the three hand cards are then removed
				// once the send is done.
				if(m_BigCard.mCnt == 0)
				{
					if(cardSendMoveState == 2)
					{
						cardSendMoveState = 0;
						//폭탄은 3장 삭제하자... throw카드 삭제..
						my_player.BombCardDelete(3);						
						//폭탄 이펙트..
						SetAniEvent(m_CurPlayer, 82, m_BCard[my_player.m_SelBackIndex].GetAveragePosX(), m_BCard[my_player.m_SelBackIndex].GetAveragePosY(), 0);
						return 26;
					}					
				}
				break;
			}
				
				
			case 	20:
			{
			if(cardStrikeState	== 1&& m_tick_state > 3)
			{
				m_tick_state--;
				m_BigCard.Update(m_CurPlayer);
				return this.m_PlayState;
				
			}
			
			// Same as 19 with two hand cards, ChoCard[2] and [3], at ticks 1 and 8.
			if(m_tick_state == 1){
				SetBigCard(my_player.m_ChoCard[2], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
				m_BigCard.StartAni(0);
				my_player.SetThrowCard(my_player.m_ChoCard[2]);
			}else if(m_tick_state == 8){
				SetBigCard(my_player.m_ChoCard[3], my_player.m_SelBackIndex, my_player.m_PlayerNum, 9);
				m_BigCard.StartAni(1);
				my_player.SetThrowCard(my_player.m_ChoCard[3]);
			}
			int aniIndex = m_BigCard.Update(m_CurPlayer);
			if(aniIndex != -1)
			{
				my_player.CardDelete_Index(my_player.GetCardOrder(m_BigCard.bigCard[aniIndex].mCard_index));
				PY_SendBack_BigCard(m_BigCard.bigCard[aniIndex]);
				//여기서  두번쨰 카드에서 쉐이킹한다..
				if(m_BigCard.mCnt == 1)
				{
					Applet.screenShake_Virt = 5;
				}
			}
			if(m_BigCard.mCnt == 0)
			{
				if(cardSendMoveState == 2)
				{
					cardSendMoveState = 0;
					//폭탄은 2장 삭제하자... throw카드 삭제..
					my_player.BombCardDelete(2);						
					//폭탄 이펙트..
					SetAniEvent(m_CurPlayer, 82, m_BCard[my_player.m_SelBackIndex].GetAveragePosX(), m_BCard[my_player.m_SelBackIndex].GetAveragePosY(), 0);
					return 26;
				}					
			}
			
			break;	
			}

			
			case 	22:		//삼보리..
				if(m_tick_state == 1) m_BigCard.StartAni(0);
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					my_player.ChoiceCardDelete();
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					Applet.screenShake_Virt = 5;
				}
				if(cardSendMoveState == 2)
				{
					cardSendMoveState = 0;
					SetAniEvent(m_CurPlayer, 83, m_BCard[my_player.m_SelBackIndex].GetAveragePosX(), m_BCard[my_player.m_SelBackIndex].GetAveragePosY(), 0);		
					return 26;
				}
				break;
		}
		return this.m_PlayState;
	}		
	
	public int GOSTOP_CheckTurnup()
	{		
		int i,s,n;
		
		GamePlayer my_player = pPy = m_Player[m_CurPlayer];
		// ChoCard is reset to 100 so choices left from the hand play are not read at turnup.
		for (i=0;i<4;i++)
		{
			my_player.m_ChoCard[i] = 100;
		}
		my_player.m_TurCard		= m_GameCard[m_CardCur];
		m_TurnupCard = my_player.m_TurCard;
		
		if (my_player.m_TurCard >= 48 && my_player.m_TurCard < 52)
		{
			return 30;
		}	
		
		for (i=0;i<12;i++)
		{
			// This returns on the first matching pile, so later piles are never examined. If no
			// pile matches, 34 is returned.
			if (m_BCard[i].backCard[0].card >> 2 != my_player.m_TurCard >> 2) continue;
			my_player.m_SelBackIndex = i;
			
			int backCardRemain = GetBackCount(i);
					
			switch(backCardRemain)
			{
				case 3: 
					SetEGXY(i);
					my_player.m_ChoCard[0]= m_BCard[i].backCard[0].card;
					// A top card of the played card's month means the player built this pile; 31
					// is returned before any PeeBuf entry is cleared.
					if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2)return 31;//뻑을 자시했다..
					for (n = 0; n < 3; n++)
					{
						if (my_player.m_PeeBuf[n] >> 2 == my_player.m_TurCard >> 2)
						{
							my_player.m_PeeBuf[n] = 100;
							my_player.m_PeeBuf[3] = 1;
							my_player.m_ThreeFlag++;
							my_player.m_SelfThreeFlag = 1;
							break;							
						}
					}
					my_player.CheckMyPeeCard(my_player.m_TurCard);	//for 기가차상	
					return 32;
				case 2:
					if (m_BCard[i].backCard[0].card >> 2 == my_player.m_SelCard >> 2)	// 내가 뻑을 만들기위해 깔았다..
					{
						my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
						
						// Ppeok is counted and the played card stored in the first empty PeeBuf
						// slot only before playTurnMaxCount turns. Later, unless an earlier return
						// fires, ChoCard[0] is cleared and 34 is returned, the same as no match.
						if (m_PlayCount < playTurnMaxCount)	// 임의로 18턴 이후 폭탄처리..-- 여기서 쪽,뻑체크
						{
							my_player.IncreaseBBakCnt(1, m_PlayCount);	// 쪽 , 뻑..
							for (s=0;s<3;s++)		//뻑 카드 카운트...
							{if (my_player.m_PeeBuf[s] == 100){my_player.m_PeeBuf[s] = my_player.m_SelCard;break;}}
						}
						// The order of these returns sets priority: three counted (39), then first
						// turn (37), then a repeat exactly two turns after m_Bbak_LastTurn (38).
						// m_Bbak_LastTurn is read after IncreaseBBakCnt above has run.
						if (my_player.m_PeeCnt >= 3)return 39;
						if (this.m_PlayCount <= 1)return 37;	//첫턴에 걸렸다...폭탄. 총통 제외..3판도안됨..
						if (this.m_PlayCount == (my_player.m_Bbak_LastTurn + 2))	//쪽만 들어갔을때 바로 다음번이 쪽이면 또쪽이다....등등 ㅡㅡ;;
							return 38;
						if(this.m_PlayCount >= playTurnMaxCount){
							
							my_player.m_ChoCard[0] = 100;
							return 34;
							
						}
						
						return 36;
					}
					if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card])
					{//폭탄이 아니다...
						my_player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
						return 33;
					}
					if (my_player.m_ComOrPeople == 0)
					{
						my_player.m_ChoCard[0] = my_player.ComSelectCardByTwo(this.m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
						if (my_player.m_ChoCard[0] == m_BCard[i].backCard[0].card)my_player.m_NotChoBack2 = m_BCard[i].backCard[1].card;
						else my_player.m_NotChoBack2 = m_BCard[i].backCard[0].card;
						return 33;
					}else{
						my_player.m_ChoCard[0]		= m_BCard[i].backCard[0].card;
						my_player.m_ChoCard[1]		= m_BCard[i].backCard[1].card;	
						return 48;	
					}
				case 1:	
					my_player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
						
					// A single-card pile matching both the played and the turned card gives 35
					// before playTurnMaxCount turns and 33 after.
					if (my_player.m_SelCard >>2 == my_player.m_TurCard >>2)
					{
						
						if (this.m_PlayCount < playTurnMaxCount)		// 임의로 18턴 이후 폭탄처리..
						{			
							return 35;
						}else{						
							return 33;							
						}
					}
					return 33;
			}
		}
		return 34;
	}
}
