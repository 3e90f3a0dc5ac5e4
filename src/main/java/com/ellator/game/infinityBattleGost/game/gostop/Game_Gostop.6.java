package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

public class Game_Gostop implements GameInterface {


	public byte m_GameCard[] = new byte[ 52 ];
	public byte store_GameCard[] = new byte[ 52 ];
	public int m_Mission[] = new int[ 13 ];
	public int QY[] = new int[ 30 ];
	
	public boolean bSexyBatCan;
	
	public byte stageSkillUse[] = new byte[3];
	
	public GamePlayer m_Player[] = new GamePlayer[2];

	public BACKCARD m_BCard[] = new BACKCARD[ 12 ];
	
	public BIG_CARD m_BigCard = new BIG_CARD();
	
	public int m_SoundIndex;
	
	public int m_BeforeWinner;			// 직전 우승자
	public int m_StraightWin;			// 현재우승자의 연승수
	public int m_StrikePower;
	public int m_CardStrikePower;
	public int m_TurnScore; 
	public int m_Winner; 				//승부자 	
	public int m_NextState; 			//다음 상태 	
	public int m_PlayCount; 			//플레이어 턴 카운트 	
	public int m_PlayState; 			//게임 상태 
	public int m_CurPlayer; 			//현재 플레이어 
	public int m_tick_state; 			//씬 상태 	
	public int m_CardCur; 				//카드 인덱스 	
	public int m_TurnupCard; 			//뒤집은카드 	
	public int m_GameFocus;
	public int m_NogameCnt;
	public int m_PushCnt;
	
	public int cardSendMoveState;

	public int gameProStep;
	
	public long m_TurnMoney;
	
	public int g_EndFlag;
	
	public int[] touchArea_pos_x = new int[2];
	public int[] touchArea_pos_y = new int[2];
	
	public GostopInfo gameInfo = new GostopInfo();
	public ItemBox itemBox = new ItemBox();

	public boolean bServiceCardTakePee;	
	
	public GameEvtAction gameEvent = new GameEvtAction();
	public GamePlayer pPy;
	
	public int dumy_x;
	public int dumy_y;
	
	public int EQX;
	public int EQY;
	
	public boolean bTakeCardMode;
	public int specialClothTakePeeKind;
	
	public int cardMaxCount = 52;	
	
	public long m_DefMoney;

	public int m_GameForceStop;

	public int m_calcStraightWin;		// 연승용 갱신수치
	
	// 연승 패배 플래그
	public int straightLose;

	public int pushPerMulty;
	public int pushMaxNum;
	
	public int userSleepTick;
	
	public int skillDefenceTick;

	public int STAGEGAGE_DEGREE_CNT = 10;
	
	public int m_sexyBatMulty;
	
	public int powerItemApply;			// 적용된 아이템 구분
	public int itemUse_Step;
	public int itemUse_tick;
	
	public int cardStrikeState = -1;
	
	// 서비스 턴업 카드 1장 더 받기
	public int bServiceTurnupTakeCard;
	public int serviceTurnupTakeCardStep;
	
	public int myCardBottomOffset;	
	
	public int hasCardPosX;
	public int hasCardPosY;
	
	public int gameResult_ex;
	
	public int stageMulty;
	
	public static short CARD_START_X = 10;
	
	public static short[] BLANKET_RANGE_Y = new short[] { 117+160, 330+275, 240, 180 };
	
	
	public static short[] BLANKET_POS_Y = new short[] { -1280, -1003, -398, -180 };
	
	public int ST_BNx;
	public int ST_BNy;
	
	public void initData() {
		
		m_Player[0].gameCha = CharacterManager.pChar_hero;
		m_Player[1].gameCha = CharacterManager.pChar_enemy;
			
		int i;

		for( i=0 ; i<2 ; i++ )
		{ 
			// m_Player and m_BCard elements must already be filled in before initData runs. This
			// class only allocates the arrays, and the calls here would fail on empty entries.
			m_Player[i].init(this, CardValue);
		}

		// 플레이어 포인터 설정
		m_Player[0].OtherPlayer = m_Player[1];
		m_Player[1].OtherPlayer = m_Player[0];

		for( i=0 ; i<12 ; i++ )
		{
			m_BCard[i].init();
		}

		m_BigCard.init();
		gameEvent.init();
		InitAiData();

		m_GameFocus = 0;
		m_Winner = 0;

		InitCardGive();
			
		m_TurnMoney = 0;
		
		m_TurnScore = 0;

		m_DefMoney = 1;

		m_NogameCnt = 0;
		m_PushCnt = 0;

		m_GameForceStop = 0;
		m_calcStraightWin = 1;			// 첫판 기본값
		m_StraightWin = 0;

		m_BeforeWinner = 0;
		
		straightLose = 0;				// 연승 패배 플래그 

		bServiceCardTakePee = true;	
		
		specialClothTakePeeKind = -1;
		
		this.pushPerMulty = 2;
		this.pushMaxNum = 3;
		
		for( int m=0; m<2; m++ ){

			touchArea_pos_x[m] = 0;
			touchArea_pos_y[m] = 0;
		}
		
		// 모드에 따라서 기본 배팅 머니 설정
		if( Applet.playMode == 0 ){
			
			// Wraps the index by modeEntryMaxnum, then clamps it to scoreMoney's last index. For
			// example, with a length-8 table, an index of 9 becomes 7.
			int moneyIndex = Applet.GetCDataIndex( 0 )%CharacterManager.modeEntryMaxnum;

			// 캐릭터데이터의 갯수와, 기본 머니값의 길이는 차이날 수 있다.
			if( moneyIndex > CharacterManager.scoreMoney.length-1 ){
				
				moneyIndex = CharacterManager.scoreMoney.length-1;
			}
			
			m_DefMoney = CharacterManager.scoreMoney[moneyIndex];

		}else if( Applet.playMode == 1 ){
			short moneyNum = Applet.inviteData.curInviteData.GetDefMoney();
			// Invite and event stakes are clamped to 1..1000. Other modes keep the default of 1
			// set above.
			if( moneyNum < 1 )
				moneyNum = 1;
			if( moneyNum > 1000 )
				moneyNum = 1000;
			
			m_DefMoney = moneyNum;
			
		}else if( Applet.playMode == 2 ){
			
			int  moneyNum = Applet.eventRegist.curEvent.GetDefMoney();
			
			if( moneyNum < 1 )
				moneyNum = 1;
			if( moneyNum > 1000 )
				moneyNum = 1000;
			
			m_DefMoney = moneyNum;
			
		}
		
		itemBox.specialChance = -1;
		itemBox.specialChanceParam = 0;
		
		gameInfo.init();
	}
	
	public void SetBoardPosition(){
		// Every row hangs off the screen height. With lcd_h = 1280: QY[0]=3, QY[1]=277, QY[2]=885,
		// QY[3]=1100, QY[5]=277+605/2=579, QY[10]=3+277/2=141, QY[11]=885+240/2=1005.
		QY[ 1 ] = Graph.lcd_h + BLANKET_POS_Y[1];						/// 상대의 깔개 영역
		QY[ 2 ] = Graph.lcd_h + BLANKET_POS_Y[2] + 3;						/// 가운데 카드 놓는 면
		QY[ 3 ] = Graph.lcd_h + BLANKET_POS_Y[3];						/// 내 카드의 놓일 곳
		QY[ 0 ] = Graph.lcd_h + BLANKET_POS_Y[0] + 3;
				
		QY[ 5 ] = Graph.lcd_h + BLANKET_POS_Y[1] + BLANKET_RANGE_Y[1]/2;  			
		QY[ 6 ] = QY[ 0 ];
		QY[ 7 ] = QY[ 2 ];
		QY[ 8 ] = QY[ 3 ];
		QY[ 9 ] = QY[ 5 ];
		QY[ 10 ] = QY[ 0 ] + BLANKET_RANGE_Y[0]/2;
		QY[ 11 ] = QY[ 2 ] + BLANKET_RANGE_Y[2]/2;	
		
		QY[ 15 ] = QY[ 1 ];
		
	}

	public void GOSTOP_SetBoardStyle()
	{
		// Must run first, because the layout below reads QY[3] and QY[5].
		SetBoardPosition();

			ST_BNx = Graph.lcd_cw;
		
			hasCardPosX = CARD_START_X;
			hasCardPosY = QY[3];
			
			ST_BNy = QY[5] + 5;
			
		    for( int i =0 ; i<12 ; i++ )
		    {
		    	m_BCard[i].back_index = i;

		    }

			
			// Floor piles sit around the centre. Slots 0 to 3 are at x ±140 and y ±90, slots 4 and
			// 5 are at x ±280 on the centre row, slots 6 to 9 are at x ±280 and y ±180, and slots
			// 10 and 11 are centred at y ±190.
			m_BCard[0].x = ST_BNx - 140;
			m_BCard[1].x = ST_BNx - 140;
			m_BCard[2].x = ST_BNx + 140;
			m_BCard[3].x = ST_BNx + 140;
			
			m_BCard[0].y = ST_BNy - 90;
			m_BCard[1].y = ST_BNy + 90;
			m_BCard[2].y = ST_BNy - 90;
			m_BCard[3].y = ST_BNy + 90;		
			

			m_BCard[4].x = ST_BNx - (140*2);	
			m_BCard[5].x = ST_BNx + (140*2);
				
			m_BCard[4].y = ST_BNy;
			m_BCard[5].y = ST_BNy;
			
			
			m_BCard[6].x = ST_BNx - (140*2);
			m_BCard[7].x = ST_BNx + (140*2);
			
			m_BCard[6].y = ST_BNy - (90*2);
			m_BCard[7].y = ST_BNy - (90*2);
			
			m_BCard[8].x = ST_BNx - (140*2);	
			m_BCard[9].x = ST_BNx + (140*2);
			
			m_BCard[8].y = ST_BNy + (90*2);
			m_BCard[9].y = ST_BNy + (90*2);	
			
			///////////////////////////////////////
			
			m_BCard[10].x = ST_BNx;
			m_BCard[11].x = ST_BNx;
			
			m_BCard[10].y = ST_BNy - (95*2);
			m_BCard[11].y = ST_BNy + (95*2);
			
		dumy_x = ST_BNx;
		dumy_y = ST_BNy - 20;
		
		EQX = dumy_x;
		EQY = dumy_y;
			
	}
	

	public void GOSTOP_InitCard()
	{
		ClbUtil.MixArray_Byte( this.m_GameCard , 0 , this.cardMaxCount );	// 카드 셔플
	
		ClbUtil.MixArray_Byte_NoInit( this.m_GameCard , 0 , this.cardMaxCount , 2 );	// 카드 섞기
	
		int i, j, k ,temp;
		
		PY_LuckyStageInit(-1);
	
		this.m_CardCur = 0;		// 카드 커서 초기화
	
		for( i=0 ; i<12 ; i++ )
		{
			// Resets all 12 piles of 8 cards to 100, the empty marker that state 2 of
			// GOSTOP_ControlStart looks for when refilling. The same reset is repeated for replays
			// in GOSTOP_StageInit.
			for( j=0 ; j<8 ; j++ )
			{
				this.m_BCard[i].backCard[j].card = 100;
				this.m_BCard[i].backCard[j].scale = 100;
				this.m_BCard[i].backCard[j].angle = 0;
				this.m_BCard[i].backCard[j].forceAngle = 0;
				this.m_BCard[i].backCard[j].forceVec.x = 0;
				this.m_BCard[i].backCard[j].forceVec.y = 0; 
				
				this.m_BCard[i].backCard[j].off_x = 0;
				this.m_BCard[i].backCard[j].off_y = 0;
				
			}
		}
	
		k = this.cardMaxCount - 1;
		// Loops until the last card of the deck is below 48, which the comment below treats as a
		// bonus card. Each pass swaps that last card with one drawn by Rand_2 between 30 and
		// cardMaxCount-2, so the loop only ends once such a swap brings in a card below 48.
		while( k >= this.cardMaxCount - 2 && this.m_GameCard[k] >= 48 )
		{
			temp = ClbUtil.Rand_2( 30 , this.cardMaxCount - 2 );
			
			// 마지막 카드가 보너스패면 임의의 카드와 맞바꾼다.
			byte b = this.m_GameCard[ temp ];
			this.m_GameCard[ temp ] = this.m_GameCard[ k ];
			this.m_GameCard[ k ] = b;
		}
		
		// Keeps a copy of the shuffled deck so a replay can restore the exact same order without
		// reshuffling.
		ClbUtil.memcpy( this.m_GameCard , 0 , this.store_GameCard , 0 , this.m_GameCard.length );
	}

	public void GOSTOP_InitMission()
	{
			int a, i;
			
			for( i=0 ; i<13 ; i++ ) this.m_Mission[ i ] = 0;

			this.m_Mission[ 7 ] = -1;
			a = ClbUtil.Rand( 6 );
			this.m_Mission[ 6 ] = a;
			this.m_Mission[ 8 ] = 3;

			switch( a )
			{
				case	0: 	 
						this.m_Mission[ 0 ] = 21;
						this.m_Mission[ 1 ] = 33;
						this.m_Mission[ 2 ] = 37;
						break;
				 
				case	1:
						this.m_Mission[ 0 ] = 1;
						this.m_Mission[ 1 ] = 5;
						this.m_Mission[ 2 ] = 9;
						break;
				case	2:
						this.m_Mission[ 0 ] = 13;
						this.m_Mission[ 1 ] = 17;
						this.m_Mission[ 2 ] = 25;
						break;
				case	3:
						this.m_Mission[ 0 ] = 4;
						this.m_Mission[ 1 ] = 12;
						this.m_Mission[ 2 ] = 29;
						break;
				case	4:
						this.m_Mission[ 0 ] = 0;
						this.m_Mission[ 1 ] = 8;
						this.m_Mission[ 2 ] = 28;
						break;
				case	5:
						this.m_Mission[ 0 ] = 32;
						this.m_Mission[ 1 ] = 41;
						this.m_Mission[ 2 ] = 47;
						break;
			}
			
			// Slots 0 to 2 take the card set for pattern a, which is also kept in slot 6. Slot 4
			// is 2 for patterns 0 to 3 and 3 otherwise.
			this.m_Mission[ 3 ] = 100;	// 무조건 100점으로 설정
			
			if( a <= 3 )
			{
				this.m_Mission[ 4 ] = 2;
			}else{
				this.m_Mission[ 4 ] = 3;	
			}
	}

	public void GOSTOP_InitPlayer()
	{ 
		int i;

		// 각 플레이어의 첫 판 데이터 돌림 
		for(i=0;i<2;i++)
		{
			// m_CardCur is threaded through both calls, so player 1 is dealt from where player 0
			// stopped. Swapping the loop order changes which cards each player gets.
			this.m_CardCur = m_Player[i].StageInit( 2 , i , m_GameCard , this.m_CardCur );  
		}
		
		m_Player[0].MyCardSort();
		m_Player[0].m_ComOrPeople = 1;	// 플레이어
		// m_Winner must be 0 or 1 here; it indexes m_Player.
		m_Player[m_Winner].m_MyOrder = 1;
	}

	public void GOSTOP_StageInit()
	{
		Applet.bPlaying = true;
		
		if( itemBox.GetCheckItemReplay() == 1 ){
			
			// A replay always starts with player 0, since m_CurPlayer is taken from m_Winner
			// below.
			this.m_Winner = 0;
		
			itemBox.SetCntBeforeReplay( ( 2 ) );
			itemBox.AddReplayCnt( (short)-1 );		// 사용 회수 감소
			
			// Saved right after the replay count drops, so the used replay is stored.
			Applet.SaveFile( 17, 0, 0 );
			
			// A replay reuses the deck saved by GOSTOP_InitCard and skips GOSTOP_InitMission. Only
			// mission slots 7 and 9 are reset, so the mission chosen for the earlier game stays.
			ClbUtil.memcpy( this.store_GameCard , 0 , this.m_GameCard , 0 , this.m_GameCard.length );

			int i, j;
			
			this.m_CardCur = 0;
			for( i=0 ; i<12 ; i++ )
			{
				for( j=0 ; j<8 ; j++ )
				{
					this.m_BCard[i].backCard[j].card = 100;
					this.m_BCard[i].backCard[j].scale = 100;
					this.m_BCard[i].backCard[j].angle = 0;
					this.m_BCard[i].backCard[j].forceAngle = 0;
					this.m_BCard[i].backCard[j].forceVec.x = 0;
					this.m_BCard[i].backCard[j].forceVec.y = 0; 
					
					this.m_BCard[i].backCard[j].off_x = 0;
					this.m_BCard[i].backCard[j].off_y = 0;
					
				}
			}		
			
			this.m_Mission[ 7 ] = -1;
			this.m_Mission[ 9 ] = 0;
			
		}else{
			
			GOSTOP_InitCard();
			GOSTOP_InitMission();
		}

		GOSTOP_InitPlayer();	

		m_GameFocus = 0;
		this.m_PlayCount = 0;
		this.m_CurPlayer = m_Winner;
		this.m_tick_state = 0;
		this.m_PlayState = 13;
		this.m_TurnupCard = 100;
		this.m_SoundIndex = -1;
		
		InitCardGive(); 
	
		this.m_StrikePower = 0;
		this.m_CardStrikePower = 0;
		
		cardSendMoveState = 0;

		gameEvent.bAction = false;
	
		this.g_EndFlag = 0;
										
		this.m_TurnMoney = 0;

		this.m_TurnScore = 0;

		bTakeCardMode = false;

		m_GameForceStop = 0;
		
		gameProStep = 0;
		
		myCardBottomOffset = 0;
		
		gameResult_ex = 0;
		
		cardStrikeState = -1;

		userSleepTick = 0;	

		this.m_sexyBatMulty = 1;
		bSexyBatCan = true;
		
		
		STAGEGAGE_DEGREE_CNT = 10;
		
		bServiceTurnupTakeCard = 0;
		serviceTurnupTakeCardStep = 0;
		
		// 보유 푸쉬 카운트 마이너스되면 안됨
		if( m_PushCnt < 0 )
		{
			m_PushCnt = 0;
		}		
		
		
		itemBox.StageInit();
		powerItemApply = -1;
		itemUse_Step = 1;
		itemUse_tick = 0;
		
		stageMulty = 0;
		
		skillDefenceTick = 0;
		
		m_GameForceStop = 0;
		m_GameForceStop = 1;

		
		if( itemBox.specialChance > 0 ){
			
			itemBox.specialChance = -1;
			itemBox.specialChanceParam = 0;
		}
		
		// 플레이어 표정 초기화
		CharacterManager.charControlHero.ChangeCharFace( m_Player[0].gameCha.cha_kind, 0, 0, false );
		CharacterManager.charControlEne.ChangeCharFace( m_Player[1].gameCha.cha_kind, 0, 0, false );
		
		gameEvent.FreeAll();
		
		if( Applet.netManager.adControl.CheckBannerVisible() ){
			Applet.netManager.adControl.HideBannerAd();
		}
		
		if( Sound.getCurPlayingIndex( 16 ) != 54 ){
			Sound.play( 54, 0, true, 16);
		}		
	}	
	
	public int GOSTOP_ControlStart()
	{
		int i;
		int ret;
		this.pPy = this.m_Player[ this.m_CurPlayer ];
			
		ret = this.m_PlayState;
		
		switch( this.m_PlayState )
		{
			// Cards 48 to 51 lying on top of a floor pile go to the current player, and their slot
			// is emptied to 100. m_Temp counts them so state 2 refills that many empty slots, then
			// returns to state 0 to check again, because a refill may turn up another such card.
			case	0: 
						this.pPy.m_Temp = 0;
					for( i=0 ; i<12 ; i++ )
					{
						if( this.m_BCard[i].backCard[0].card >= 48 && this.m_BCard[i].backCard[0].card < 52 )
						{
							this.pPy.SetGetCard( this.m_BCard[i].backCard[0].card , 0 );
							this.m_BCard[i].backCard[0].card = 100;
							this.pPy.m_Temp++; 
							
							Sound.SetEf( 11 , 1 );
						}
					}
					
					if( this.pPy.m_Temp != 0 ) 
					{
						ret = 2;
						
					}else{
						
						Applet.noticeStringCount = 0;

						// 바닥 카드 정렬
						BC_BackCardLineup();
						
						// 터치용 카드 순서 정렬을 한다.
						BC_UiCardMoveSort();
						
						if( itemBox.CntStageCheckAll() > 0 )
						{	for( i=0 ; i<3 ; i++ )
							{
								if( itemBox.GetStageCheck( i ) > 0 ){
									
									itemBox.AddStageSkillCnt( i, (short)-1 );							// 사용한 스킬 갯수를 줄인다.
									// Clamps at 0 so a decrement on an empty count never leaves it
									// negative.
									if( itemBox.GetStageSkillCnt( i ) < 0 )
									{
										itemBox.SetStageSkillCnt( i, (short)0 );
									}
									
									itemBox.AddPreItemUseCnt( 1 );
								}
							}
							
							// Saves only when some stage check was set, that is, after the counts
							// above have changed.
							Applet.SaveFile( 17 , 0 , 0 );	
						}
	
				
						ClbUtil.memset( this.stageSkillUse , 0 , 0 , this.stageSkillUse.length );
					
						for( i=0 ; i<3 ; i++ )
						{
							if( itemBox.GetStageCheck( i ) > 0 )
							{
								this.stageSkillUse[ i ] = 1;
							}
						}
						
						if( this.stageSkillUse[1] > 0 ){
							
			 				m_Player[0].m_itemScore += 3;
			 				
			 				// Recomputes the score right away so the 3 added item points count
			 				// before play starts.
			 				m_Player[0].GetScore( 255 );
						}
						
						if( this.stageSkillUse[2] > 0 ){
							
							m_Player[0].m_itemMulty *= 3;
						}					
												
							
						// 푸쉬, 나가리, 아이템 배율 적용
							this.stageMulty = 1;
							// Built after skill 2 has tripled m_itemMulty, so that tripling is
							// part of the stage multiplier.
							this.stageMulty *= ClbUtil.GetDoubleXXCnt( this.m_PushCnt , this.pushPerMulty , 1 );
							this.stageMulty *= ClbUtil.GetDoubleCnt( this.m_NogameCnt , 1 );
							this.stageMulty *= ( m_Player[0].m_itemMulty * m_Player[0].itemMulty_act );
						
						
						ret = 15;
						
					}
					break;
	
			case	1: 	
					this.m_Player[this.m_CurPlayer].RecordScore(7);
					CheckScoreMoney( 1 );
					this.g_EndFlag = 1;
					ChangePlayState( 0x52 );
					ret = this.m_PlayState;
					break;
					
			case	2:
					for( i=0 ; i<12 ; i++ )
					{
						if( this.m_BCard[i].backCard[0].card == 100 )
						{
							this.m_BCard[i].backCard[0].card = this.PY_GetTurnupCard();
							this.pPy.m_Temp--;
							if( this.pPy.m_Temp <= 0 ) break;
						}
					}
					ret = 0;
					break;
					
		}
	
		return ret;		
	}
	
	
	public void ServiceTurnupTakeCard_Start(){
		
		bServiceTurnupTakeCard = 1;
		serviceTurnupTakeCardStep = 0;
	}
	
	public void ServiceTurnupTakeCard(){
		
		// Called repeatedly while bServiceTurnupTakeCard is 1. Step 0 draws and shows the card,
		// and step 1 waits for the big-card animation before the card goes into the hand.
		final GamePlayer pPy = m_Player[this.m_CurPlayer];
	
		switch( serviceTurnupTakeCardStep ){
			case 0:
				
					pPy.m_TurCard= PY_GetTurnupCard();
					this.m_TurnupCard = pPy.m_TurCard; 
				
					SetBigCard( pPy.m_TurCard , pPy.m_SelC , pPy.m_PlayerNum , 128 );
				
					serviceTurnupTakeCardStep++;
					
					m_BigCard.StartAni( 0 );
				
					break;
			
				case 1:
					if( m_BigCard.Update( this.m_CurPlayer ) == 0 )
					{
						// The drawn card replaces the selected hand slot, and the selection is
						// then set to 10 before re-sorting.
						pPy.m_MyCard[ pPy.m_SelC ] = (byte)pPy.m_TurCard;
						pPy.m_SelC = 10; 
						
						// 카드 정렬 
						pPy.MyCardSort();
						
						bServiceTurnupTakeCard = 0;
					
					}					
					
					break;
				
		}
	}
	
	

	public int GOSTOP_ControlTakePee()
	{
		int ret=this.m_PlayState;
		GamePlayer pPy = this.m_Player[ this.m_CurPlayer ]; 
		int a;
		
		// Number of cards the opponent owes, summed from the event flags. m_SelfThreeFlag is not
		// counted, but case 4 clears it.
		int myPeeTotalCard = pPy.m_BombFlag + pPy.m_ThreeFlag + pPy.m_KissFlag + pPy.m_EqualFlag + pPy.m_AllFlag + pPy.m_BonusFlag + pPy.m_SpecialPeeTakeFlag;
		
		switch( this.m_PlayState )
		{
			case	3:			
							a = pPy.OtherPlayer.GetCardCount( 8 );
	
							// If the opponent has none to give, the flags are cleared and play
							// moves on to m_NextState without any transfer. Otherwise cases 5 and
							// 6 both end in the take loop.
							if( a == 0 )
							{	
								ret = 4;
								
							}else if( a < myPeeTotalCard ){
								
								ret = 5;	
								
							}else{
								ret = 6;
							}
						break;
						
				case	4:
						pPy.m_BombFlag = 0;
						pPy.m_ThreeFlag = 0;
						pPy.m_KissFlag = 0;
						pPy.m_EqualFlag  = 0;
						pPy.m_AllFlag = 0;
						pPy.m_BonusFlag = 0;	
						pPy.m_SelfThreeFlag = 0;
						pPy.m_SpecialPeeTakeFlag = 0;
												
						ret = this.m_NextState;

						break;
	
				case	5:			
							ret = 6;
							break;
	
				case	6: 
						// Stays in this state until ControlCardTake returns a negative value. Both
						// scores are then recomputed in the next state.
						if( ControlCardTake() < 0 ) ret = 7;
						else ret = this.m_PlayState;
						break;
						
			case	7:
						this.m_Player[0].GetScore(255);		
						this.m_Player[1].GetScore(255);		
						ret = this.m_NextState;				
	
	
						break;
						
  		// Same take sequence, but it ends in state 44 instead of m_NextState.
  		case	0x5e:
					ret = 0x5f;
					break;
					
			case	0x5f:
					if( ControlCardTake() < 0 ) ret = 0x60;
					else ret = this.m_PlayState;
					break;
	
			case	0x60:
  					this.m_Player[0].GetScore(255);
  					this.m_Player[1].GetScore(255);
					ret = 44;
					break;
					
			// Same take sequence. It then starts the extra turnup draw and moves to state 15.
			case	0x67:
					ret = 0x68;
					break;
					
			case	0x68:
					if( ControlCardTake() < 0 ) ret = 0x69;
					else ret = this.m_PlayState;
					break;
					
			case	0x69:
					this.m_Player[0].GetScore(255);
					this.m_Player[1].GetScore(255);
					this.ServiceTurnupTakeCard_Start();
					ret = 15;
					break;
		} 
		
		return ret;
		
	}	
	
}
