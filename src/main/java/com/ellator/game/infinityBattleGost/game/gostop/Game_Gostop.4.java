package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameEvtAction;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameChar;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.AniContainer;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class Game_Gostop implements GameInterface 
{
    public int m_GameForceStop;
                                                
    ///////////////////////////////////////////////////////////////////////////////////////            
    
    public static byte []GwangCardIndex = {0,8,28,40,44};	
    public int m_StrikePower;
    
    public int m_CurrentPro;
    public int m_BeforePro;
    public int m_NextPro;
    
    public int m_pro_tick;
    public int m_Pro_runState;   // 0   stop    
                                // 1   before update
                                // 2   next update    
    
    public int m_GameFocus;
    public int m_GameFocus_tick;    
    public int m_GameFocus_runState;   // 0   stop    
                                    // 1   before update
                                    // 2   next update 
    public int m_NextGameFocus;
    public int m_GameFocus_delay;
    
    
    public int m_delay_state_in;    
    public int m_delay_state_out;
    public int m_NextState;
    

    public int tick;    
    public int m_step;
    
    public int m_PlayState;
    public int m_CurPlayer;			//누구차례인지 0 아님 컴 
        
    public int result_step;
    
    public int m_Winner;
    public int m_SoundIndex;			//특정 사운드 인덱스 변경 
    public boolean bViewBoard;
    public boolean checkStageSkill;
    public int m_CardFlashTick;
    public int stageMulty;
    public int skillDefenceTick;
    public int[] m_GameResultMoneyArr = new int[3]; // 게임결과 및 정산에 사용
    
    public ItemBox itemBox = new ItemBox();
    public GostopInfo gameInfo = new GostopInfo();
    public GameEvtAction gameEvent = new GameEvtAction();
    
    public GamePlayer[] m_Player = new GamePlayer[2];
    public BACKCARD[] m_BCard = new BACKCARD[12];
         
    //ui    
    public myImage[] imgTemp_play = new myImage[25];
    public AniContainer[] aniTemp_play = new AniContainer[3];
    
    public int viewEatCard;    
    public int EQX, EQY;

    ///////////////////////////////////////////////////////////////////////////////////////
    public int UpdateGame()
    {                
        tick++;        
        // update process        
        m_Player[0].Update();    
        m_Player[1].Update();
        gameInfo.Update();        

        if( gameEvent.bAction == false){
            // A running script returns early, skipping the tick counters and the sound flush
            // below; players and gameInfo still update every tick.
            if( UpdateScript() == true)
                return 0;
        }
        
        if( skillDefenceTick > 0 )
            skillDefenceTick--;
                
        m_pro_tick++;
        
        // Cleared every tick, so the eaten-card view lasts only while the touch on clk_value 10 is
        // held in play.
        viewEatCard = 0;                        
        
        //////////////////////////////////////////////////////////////////////
        // 1 : before update // 2 : next update
        
        if(m_Pro_runState == 2 && m_pro_tick>5)
        {
            ChangeProcessState(m_NextPro);
            // Overrides the 0 set inside ChangeProcessState, so the new state's "before update"
            // phase counts from 1 and ends once the tick passes 5.
            m_pro_tick = 1;                        
        }
        
        if(m_Pro_runState == 1 && m_pro_tick>5)
        {
            m_Pro_runState = 0;                        
        }
        //////////////////////////////////////////////////////////////////////        
        switch(m_CurrentPro)
        {
        case 1:     // intro
        	
            if(m_pro_tick>10)
            {
                ChangeProcessState(40);
                Applet.MakeBackImage( 1, 0,0);
            }
            break;
        //////////////////////////////////////////////////////////////////////////////////////////////////
        case 2:     // select first
            UpdateSelctFirst();
            break;
            
        case 40:    // card give
            UpdateCardGive();
            break;
            
        case 41:    // stage info
            UpdateStageInfo();
            break;

        case 45:    // payout table
            if( m_Pro_runState == 2 && m_pro_tick > 5)
            {
            	GameMain.TempImageDeleteAll();
            	ChangeProcessState(50);            	
            }
            break;
            
        case 50:    // play
            
            m_GameFocus_tick++;
            // The pre-decrement switches focus exactly once, when the delay reaches zero; a delay
            // of 1 switches on the next tick, and 0 means no pending switch.
            if( m_GameFocus_delay>0 && --m_GameFocus_delay==0  )
                ChangeGameFocus(m_NextGameFocus);                                
            
            // Input and events run only at focus 0, so any other focus freezes play.
            if(m_GameFocus == 0 )
            {
            	if( gameEvent.bGamePause == false)	//[이벤트]연출 발동중엔 입력정지
            		GOSTOP_PlayControl();
                
                if( gameEvent.bAction == true){
                    EVE_Control();
                }
                if( TouchScreen.bTouch == true && TouchScreen.clk_value == 10)
        			viewEatCard = 1;
            }            
            break;        
            
        case 53:    // game result
            UpdatePlayResult();
            break;
        //////////////////////////////////////////////////////////////////////////////////////////////////
        }
        // A negative m_SoundIndex means nothing is queued; at most one effect plays per tick, and
        // any strike power replaces it with effect 9.
        if(m_SoundIndex>=0)
        {
        	if(m_StrikePower>0)
        		m_SoundIndex =9;
        	Sound.SetEf(m_SoundIndex, 1);
			m_SoundIndex =-1;
			m_StrikePower = 0;
        }        
        return 0;
    }
	
    //////////////////
    public void PaintGame()
    {
        int ax = Graph.lcd_cw;
        int ay = 0;
        /////////////////////////////////////////////        
        switch(m_CurrentPro)
        {
        case 1:     // intro
            BC_DrawBack(ax, ay);
            BC_DrawUi(ax, ay);
            break;
        ////////////////////////////////////////////////////////
        case 2:     // select first
            BC_DrawBack(ax, ay);
            BC_DrawUi(ax, ay);                                                
            PaintSelectFirst(ax, Graph.lcd_ch - 60);
            break;
        ////////////////////////////////////////////////////////                                
        case 40:    // card give
        	PaintCardGive(ax, ay);
        	break;
        ////////////////////////////////////////////////////////
		case 41:    // stage info
            DrawMainLoop(ax, ay);
            if( bViewBoard == false )
            	PaintStageInfo(ax, Graph.lcd_ch + ay - 90, imgTemp_play,  m_Pro_runState, m_pro_tick);
			break;
		case 45:    // payout table
            BC_DrawBack(ax, ay);
            BC_DrawUi(ax, ay);
            GameMain.DrawPayoutTable(ax, Graph.lcd_h + ay , m_Pro_runState, m_pro_tick);                
			break;
        case 50:    // play
            DrawPlayLoop(ax, ay);
            break;
        case 52:    // day mission success
            DrawPlayLoop(ax, ay);
            PaintDayMissionSuccess();
            break;
        case 53:    // game result
            DrawPlayLoop(ax, ay);
            PaintPlayResult(ax, ay);                
            break;
        }            
            
        // Drawn last, so the script appears above every state's screen.
        if(Applet.gameScript.scriptMode>0){
            Applet.gameScript.Draw();
        }
                        
    }    
	public void StartGamePlay()
	{		
		ChangeProcessState(1);
	}	
    public void TempImageDeleteAll()
    {
        // The loop bounds must match the sizes of imgTemp_play (25) and aniTemp_play (3).
        for( int i = 0;i<25;i++){
            cons.SAFE_DELETE_IMAGE( imgTemp_play[i]);
            imgTemp_play[i] = null;
        }    
        for( int i = 0;i<3;i++){
            cons.SAFE_DELETE_ANICONTAINER( aniTemp_play[i] );
            aniTemp_play[i] = null;
        }                
    }           
    public void TempImageDelete(int index)
    {                      
        cons.SAFE_DELETE_IMAGE( imgTemp_play[index] );
        imgTemp_play[index] = null;        
    }

	public void UserChangeCard(){
		m_CardFlashTick = -1;
	}
            
    public void SetEGXY(int id){
        EQX = m_BCard[id].x;
        EQY = m_BCard[id].y;
    }
    public void DelayState_Out(int state, int tick){
        m_delay_state_out = tick;
        m_NextState = state;
    }
    public void DelayState_In(int state, int tick){
        m_delay_state_in = tick;
        m_NextState = state;
    }
    /**
     * Both delayed focus changes free all temp images at once, so images for the next focus must
     * be loaded after this call.
     */
    public void DelayGameFocus_Out(int state, int tick){
        m_GameFocus_delay = tick;    
        m_NextGameFocus = state;
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 2;    
        TempImageDeleteAll();
    }
    public void DelayGameFocus_In(int state, int tick){
        m_GameFocus_delay = tick;
        m_NextGameFocus = state;    
        m_GameFocus_tick = 0;
        m_GameFocus_runState = 1;    
        TempImageDeleteAll();
    }
    public void ChangeGameFocus(int state)    {
        m_GameFocus = state;
        m_GameFocus_tick = 0;
        SetTouch(0);           
    }
    public void ChangeProState_RunState(int state)
    {
        m_Pro_runState = state; // 0   stop // 1   before update // 2   next update        
        m_pro_tick = 0;
    }
    public void ChangeNextProPush(int pro){
        m_NextPro = pro;
        ChangeProState_RunState(2);
    }
	public void ChangeProcessState(int pro)
    {
		//광고중지
		if(m_CurrentPro == 53)
			Applet.netManager.adControl.HideBannerAd();

        m_BeforePro = m_CurrentPro;
        m_CurrentPro = pro;
        m_step = 0;
        ChangeProState_RunState(1); // 0   stop // 1   before update // 2   next update
 
        // Runs before the per-state loads below; loading first would have the new images freed at
        // once.
        TempImageDeleteAll();
        
        switch(m_CurrentPro)
        {            
        case 1:     // intro
        	GOSTOP_StageInit();
            break;
        case 41:    // stage info
			bViewBoard = false;
            checkStageSkill = false;
            // Slot 3 stays empty in this state.
            imgTemp_play[0] = ClbLoader.CreateImage(  4815  ,  0,0);
			imgTemp_play[1] = ClbLoader.CreateImage(  4814  ,  0,0);
			imgTemp_play[2] = ClbLoader.CreateImage(  4813  ,  15,0);
			imgTemp_play[4] = ClbLoader.CreateImage(  4804  ,  0,0);
			imgTemp_play[5] = ClbLoader.CreateImage(  4817  ,  0,0);
            Sound.SetEf(4, 0);
			break;
       
        case 2:     // select first
        	GOSTOP_StageInit();

            // The bound 5 matches the length of GwangCardIndex.
            int myindex = ClbUtil.Rand(5);
            
            // Either slot gets the chosen entry with equal odds, and the other gets that entry
            // plus 3; index 2 gives cards 28 and 31.
            if( ClbUtil.Rand(100) < 50 )    {
                m_Player[0].m_ChoCard[0] = GwangCardIndex[myindex];    
                m_Player[0].m_ChoCard[1] = GwangCardIndex[myindex]+3;
            }                        
            else
            {
                m_Player[0].m_ChoCard[1] = GwangCardIndex[myindex];    
                m_Player[0].m_ChoCard[0] = GwangCardIndex[myindex]+3;
            }            
            imgTemp_play[0] = ClbLoader.CreateImage( 804 ,  15,0);
			imgTemp_play[1] = ClbLoader.CreateImage( 4807 ,  0,0);
			imgTemp_play[2] = ClbLoader.CreateImage( 4808 ,  0,0);
			imgTemp_play[3] = ClbLoader.CreateImage( 4809  ,  0,0);
            break;
            
        case 40:    // card give
        	// Voice follows whoever moves first, so m_CurPlayer must already be set.
        	GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, this.stageMulty, 0, 0);
            break;
        
        case 53:    // game result
            // 컴퓨터 차례에 끝나면 상대가 가진 32번 카드를 돌려받는다
            if( m_CurPlayer == 1 && m_Player[m_CurPlayer].GetCardCount(8) >= 10
                    && m_Player[(m_CurPlayer + 1) % 2].GetCardRelativeIndex(6, 32) > -1 ) {
                int other = (m_CurPlayer + 1) % 2;
                int cnt = m_Player[other].GetCardCount(8);
                if( cnt > 0 && cnt < 8 ) {
                    m_Player[other].SetGetCard(32, 1);
                    m_Player[other].CardDelete_Kind(6, 32);
                }
            }
        	Applet.netManager.adControl.ShowBannerAll(); //광고 다시 보여주기
        	Applet.bPlaying = false;
        	itemBox.StageEnd();
            bViewBoard = false;
            result_step = 0;
            CalcGameResult();
            
            if( Applet.playMode == 1 ) {
            	int in_money = EventQuest.CheckQuestScore(this, Applet.inviteData.curInviteData);
                boolean update_success=false;
                
            	// A negative score ends the quest as failed; a positive one is added and succeeds
            	// once the challenge score is reached; zero fails only after the allowed number of
            	// plays.
            	if(in_money<0 )
                {
                    Applet.inviteData.curInviteData.SetSuccss((short)-1);    //실패
                    update_success = true;
                }
                else if( in_money > 0 )
                {            
                    Applet.inviteData.curInviteData.AddScore(in_money);    // 발생점수 누적
                    
                    if(Applet.inviteData.curInviteData.GetScore() >= Applet.inviteData.curInviteData.GetChallengeScore() )    {
                    	Applet.inviteData.curInviteData.SetSuccss((short)1);    //성공                                        
                    	Applet.inviteData.AddClearTotalCnt(1);
                    	EventQuest.ApplyQuestSccess(Applet.inviteData.curInviteData.GetKind());    	//퀘스트별 클리어 횟수 업데이트
                    }
                    // Set even without success, because the added score must also be saved.
                    update_success=true;
                }
                else
                {
                	if(Applet.inviteData.curInviteData.GetStep() >= Applet.inviteData.curInviteData.GetChallengeStep() ){	//플레이횟수
                		Applet.inviteData.curInviteData.SetSuccss((short)-1);    //실패
                		update_success = true;
                	}
                }

                if(update_success){
                	Applet.SaveFile( 13, 0,0);                	
                }

            }
            else if( Applet.playMode == 2 ){
            	Applet.eventRegist.UpdateResult();
            }
            
            GameChar me_char = m_Player[0].gameCha;
            GameChar cpu_char = m_Player[1].gameCha;
            // Only story mode (playMode 0) raises the hero level when the computer's money runs
            // out.
            if( cpu_char.charInfo.GetMoneyCount() <= 0 && Applet.playMode == 0 ){                
                CharacterManager.defaultHeroData.m_Level++; // +1 상승

                GameMain.StageClearApply();
            }
            
            m_GameForceStop = 0;
            
            // 게임 결과 누적
            if( m_Winner == 0 && (m_Player[0].m_TotalScore>= 7) ){
                // Must run before entry 0 is overwritten, so the older results move to the later
                // slots.
                ClbUtil.memcpy( m_GameResultMoneyArr, 0, m_GameResultMoneyArr, 1,2);
                m_GameResultMoneyArr[0] = m_Player[0].m_VScore;
            }            
            // 게임결과 저장
            Applet.SaveFile( 1, 0, 0);                
            Applet.SaveFile( 17, 0, 0);                
            Applet.SaveFile( 4, CharacterManager.defaultHeroIndex , 0);
            // The opponent's save is written only in story mode.
            if( Applet.playMode == 0 )
            	Applet.SaveFile( 4, cpu_char.cha_kind , 0);                

            // The player counts as winner when the computer is out of money, or when the player
            // won the hand while still holding money; the winner gets face 1 and the loser face 2.
            if( cpu_char.charInfo.GetMoneyCount() <= 0 || ((me_char.charInfo.GetMoneyCount() > 0) && m_Winner == 0) ) {
            	// player 승리
            	m_Player[0].m_Face = 1;
            	m_Player[1].m_Face = 2;
            }
            else{
            	// 컴퓨터 승리
            	m_Player[0].m_Face = 2;
            	m_Player[1].m_Face = 1;
            }
            CharacterManager.ChangeCharFaceControl( m_Player[0].gameCha.cha_kind, m_Player[0].m_Face, 5000, false, 0);
            CharacterManager.ChangeCharFaceControl( m_Player[1].gameCha.cha_kind, m_Player[1].m_Face, 5000, false, 1);
            
            
            // Loaded after TempImageDeleteAll at the top of this method, so they last until the
            // next process change.
            imgTemp_play[1] = ClbLoader.CreateImage(   828  ,  15,0);
            imgTemp_play[2] = ClbLoader.CreateImage(   4800  ,  15,0);
            
            Sound.SetEf(2, 0);            

            break;
            
        case 45:    // payout table
        	GameMain.SetPayoutTable(1);
			break;
        case 52:    // day mission success
            Applet.dayMission.ApplyMIssionSccess();                    
            Sound.SetEf(19, 0);
    		break;
        default:
            break;
        }            
        
        SetTouch( 0);
    }
	
    
    public  void ChangePlayState_Check(int in_state)
    {
        //play state 
        if( in_state < 0 ) 
            return;
        
        if( in_state != m_PlayState )    
        {
        	ChangePlayState( in_state);
        }
    }
}
