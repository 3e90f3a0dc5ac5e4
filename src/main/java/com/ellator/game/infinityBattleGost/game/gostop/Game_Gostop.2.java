package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.lib.Graph;

public class Game_Gostop implements GameInterface{

	public boolean bViewBoard;

	public int m_CurrentPro;
	public int m_PlayState;
	
	public int m_step;
	
	public int m_GameFocus;
	
	public int 		hasCardPosX;
	public int		hasCardPosY;
	
	public int dumy_x;
	public int dumy_y;
	
    public GamePlayer pPy;
    
    private static short	CARD_GAP_X = 1;
	
    @Override
    public void	SetTouch(int mode)
    {
		int max_card = 0;
		TouchScreen.initTouch();
		
		if( mode != 0 )
		{
			// any positive mode gets one full-screen button
			if( mode > 0 )
			{
				TouchScreen.mButton[max_card++].SetButton( 0x10, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
				// Set here because the return below skips the shared count at the end.
				TouchScreen.button_count = max_card;
			}
			// Non-zero modes skip the state layouts. A negative mode adds no button and returns
			// before button_count is written.
			return;
		}
		
        switch(m_CurrentPro)
		{
		case 2:
			if( m_step == 0 )
			{
				int dx = Graph.lcd_cw;
				TouchScreen.mButton[max_card++].SetButton( 14,  dx-20, Graph.lcd_ch-60,200, 200, 2, 1, 0,0);
				TouchScreen.mButton[max_card++].SetButton( 15,  dx+20, Graph.lcd_ch-60,200, 200, 0, 1, 0,0);
			}
			else
			{
				TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
			}
			break;
		case 45:
			// The payout screen builds its own buttons, and this return skips the button_count
			// assignment below.
			GameMain.SetTouchPayout();
			return;
		case 41:
			if(!bViewBoard)
			{
				int by = Graph.lcd_ch - 90;
				TouchScreen.mButton[max_card++].SetButton( 0,Graph.lcd_cw-180, by-320,160, 160, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 1,Graph.lcd_cw+110, by-285,280, 80, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 2,Graph.lcd_cw-200,by+220,120, 120, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 2,Graph.lcd_cw-60,by+220,120, 120, 1,1,0,1);
				TouchScreen.mButton[max_card++].SetButton( 2,Graph.lcd_cw+80,by+220,120, 120, 1,1,0,2);
				TouchScreen.mButton[max_card++].SetButton( 3,Graph.lcd_cw+215,by+220,100, 130, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 16   ,Graph.lcd_cw,by+380,280, 80, 1,1,0,0);
				TouchScreen.mButton[max_card++].SetButton( 10 ,Graph.lcd_cw,Graph.lcd_h-120-50, 140, 80, 1,1,0,0);
			} else{
				TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
			}
			break;
		case 50:
			// While focus is not 0 no buttons are added, so button_count becomes 0.
			if( m_GameFocus == 0 )
			{
				switch(m_PlayState )
				{
				case 50:
				case 51:
				case 52:
				case 53:
					{
						int dx, dy;
						dx = Graph.lcd_cw;
						dy = Graph.lcd_ch - 120;
						
						if(!bViewBoard)
						{
							if( m_PlayState == 50)
							{
								TouchScreen.mButton[max_card++].SetButton(14, (dx - 30)  , dy
										, 240,240, 2,1,0,0);
								TouchScreen.mButton[max_card++].SetButton(15  , (dx + 30)  ,dy
										, 240,240, 0,1,0,0);
							}
							else
							{
								TouchScreen.mButton[max_card++].SetButton(14, (dx - 120) ,dy
										, 200,200, 1,1,0,0);
								TouchScreen.mButton[max_card++].SetButton(15,  (dx + 120) ,dy
										,200,200, 1,1,0,0);
							}
							TouchScreen.mButton[max_card++].SetButton(10 ,Graph.lcd_cw,Graph.lcd_h-120-90 , 140, 80, 1,1,0,0);
						}
						else{
							TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );	
						}
					}
					break;
				case 54:
					TouchScreen.mButton[max_card++].SetButton( 16,  0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					break;
				default:
					{
						int w, h, cx, cy, buttonx;
						
						// cx and cy are the centre of the first card, half of the 116 by 174 card
						// size from hasCardPosX and hasCardPosY.
						cx = hasCardPosX+58;
						cy = hasCardPosY+87;	
						
						w = 116;
						h = 174;
						
						// Horizontal step between neighbouring card hit areas: one card width plus
						// CARD_GAP_X, so 117 at the current gap.
						buttonx = 116 + CARD_GAP_X;
						
						// hand cards: six in the first row, the rest one row up running back the other way
						for( int i = 0; i < ((pPy.m_CardCount>=9)?9:pPy.m_CardCount); i++ )
						{
							// The loop has already advanced cx past card 5, so stepping back one
							// stride puts card 6 directly above card 5, one card height up. With
							// the stride negated, cards 7 and 8 then sit above cards 4 and 3.
							if(i==6){
								buttonx = -buttonx;
								cx -= 116 + CARD_GAP_X;
								cy -= h;
							}
							
							TouchScreen.mButton[max_card++].SetButton( (i+1), cx, cy, w, h, 1, 1,0,i);
							cx += buttonx;
						}
						
						if( pPy.m_CardCount >= 10 )
						{
							// Only reached with ten or more cards, when the loop has run all nine
							// times. cx has then moved on to the slot above card 2 in the upper
							// row. At most ten hand buttons are made however many cards are held.
							TouchScreen.mButton[max_card++].SetButton( 0, cx, cy, w, h, 1, 1,0,9);
						}

						TouchScreen.mButton[max_card++].SetButton(11, dumy_x, dumy_y+120, 100 , 80, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton(10	, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					}
				}
			}
			break;
		case 53:
			
			switch(m_step)
			{
			case 0:
				{
					// y ends at lcd_h - 210.
					int y = Graph.lcd_h-90;
					y -= 120;
					TouchScreen.mButton[max_card++].SetButton( 11, Graph.lcd_cw+220,Graph.lcd_ch-130-120,180,80, 1,1,0,0);
					TouchScreen.mButton[max_card++].SetButton( 12		, Graph.lcd_cw+260,Graph.lcd_ch-60-120+250,190,70, 1,1,0,0);

					// The invite layout takes precedence over the money check below.
					if( Applet.playMode == 1  && Applet.inviteData.curInviteData.GetSuccess()!=0 )
					{
						TouchScreen.mButton[max_card++].SetButton( 17		, Graph.lcd_cw,y,280,80, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 10		, Graph.lcd_cw+270,y-420+55,150,70, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 0, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					}
					else if( !(CharacterManager.pChar_enemy.charInfo.GetMoneyCount() <= 0 || CharacterManager.defaultHeroData.GetMoneyCount() <= 0) )
					{
						TouchScreen.mButton[max_card++].SetButton( 17		, Graph.lcd_cw+265,y,180,100, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 15	, Graph.lcd_cw-260,y,180,100, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 16	, Graph.lcd_cw+90,y,180,100, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 14		, Graph.lcd_cw-85,y,180,100, 1,1,0,0);
					}
					else
					{
						TouchScreen.mButton[max_card++].SetButton( 17		, Graph.lcd_cw,y-20,280,80, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 10		, Graph.lcd_cw+270,y-320+55,150,70, 1,1,0,0);
						TouchScreen.mButton[max_card++].SetButton( 0, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
					}
				}
				break;
			case 1:
				{
					int y = Graph.lcd_ch+90;
					TouchScreen.mButton[max_card++].SetButton( 16, Graph.lcd_cw-150,y,280,120, 	1,1,0,0);
					TouchScreen.mButton[max_card++].SetButton( 17	  	, Graph.lcd_cw+150,y,280,120, 1,1,0,0);
				}
				break;
			default:
				TouchScreen.mButton[max_card++].SetButton( 16, Graph.lcd_cw,Graph.lcd_ch+90,400,400, 1,1,0,0);
				break;
			}
			
			break;
		default:
			TouchScreen.mButton[max_card++].SetButton( 16, 0,0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0 );
			break;
		}
		
		TouchScreen.button_count = max_card;
    }

	@Override
	public boolean InputProcess(int state) {
		// The state argument is ignored.
		return InputProcess();
	}

	@Override
	public int GetProcState() {
		return m_CurrentPro;
	}
}
