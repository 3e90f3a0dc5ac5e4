/*
 * Runs the item shop menu: it loads its images, registers touch buttons, animates its entry and
 * exit, paints the item grid and handles presses. init enters STATE_START, which loads resources.
 * Update counts ticks and moves to STATE_RUN after ten. In STATE_RUN, InputKey maps each pressed
 * button group to ClickBtn. ClickBtn records the choice in curCat and curSelect, which
 * DrawNoticeItemExplain shows as a banner while curTick counts down. After STATE_END or STATE_GO
 * lasts ten more ticks, Update frees everything and returns -1 or 1 to its caller.
 */
package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.cons;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.SkillBox;
import com.ellator.game.infinityBattleGost.game.gostop.ItemBox;
import com.ellator.game.infinityBattleGost.lib.ClbLoader;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

public class View_ItemMenu
{
  /**
   * Also works as the loaded flag: Load only creates images while this is null, and Free sets it
   * back to null.
   */
  myImage imgBottom;

  myImage imgBoosterBtn;
  myImage imgIconPack;
  myImage imgStagePack;
  myImage imgNameSkill;
  myImage imgNameStage;
  
  
  public static final int STATE_START         = 0;
  public static final int STATE_RUN           = 1;
  public static final int STATE_SELECT        = 2;
  public static final int STATE_GO            = 3;
  public static final int STATE_END           = 4;
  
  /**
   * -1 means nothing has been chosen yet, and DrawNoticeItemExplain draws nothing in that case;
   * otherwise it holds one of the CAT_ values.
   */
  public int      curCat;
  public int      curSelect;      
  /**
   * A countdown for the explanation banner; ClickBtn sets it to 100 only for the two pack
   * categories, and Update lowers it by one per frame down to zero.
   */
  public int      curTick;      

  public static final int CAT_SKILL = 0;
  public static final int CAT_SKILL_PACK = 1;
  public static final int CAT_STAGE = 2;
  public static final int CAT_STAGE_PACK = 3;
  public static final int CAT_DOUBLE_SKILL = 4;
  public static final int CAT_REPLAY = 5;
  
  /**
   * 0 is idle, 1 is an entry phase that ends after ten ticks, and 2 applies pushState once ten
   * ticks have passed.
   */
  public int      runState;
  public int      runState_tick;
  public int      pushState;
  public int      state;
  public int      tick;

  public void init()
  {
    // ChangeState(STATE_START) also calls Load, so the selection fields are reset after the
    // resources are in place.
    ChangeState(STATE_START);
    
    curCat = -1;
    curSelect = -1;
    curTick = 0;
  }

  public void Load()
  {
    // The back image is rebuilt on every call, even when the images below are already loaded.
    Applet.MakeBackImage(3,0,0);
    
    // Guarded so a repeated Load does not recreate images or reload hero resources until Free has
    // cleared imgBottom.
    if(imgBottom == null)
    {
      imgBottom = ClbLoader.CreateImage(Rid.i_mode_bottom, 0, 0);
      
      imgBoosterBtn = ClbLoader.CreateImage(Rid.i_gst_btn_booster, 15, 0);
      imgIconPack = ClbLoader.CreateImage(Rid.i_gst_itempack_big, 15, 0);      
      imgStagePack = ClbLoader.CreateImage(Rid.i_gst_stage_pack, 0, 0);
      imgNameSkill = ClbLoader.CreateImage(Rid.i_item_name, 0, 0);
      imgNameStage = ClbLoader.CreateImage(Rid.i_item_stage_name, 0, 0);
      CharacterManager.LoadHeroResource();
      ClbUtil.SystemGC();
    }
  }

  public void Free()
  {
    // Each image is deleted and then nulled, so the next Load sees null and reloads it.
    cons.SAFE_DELETE_IMAGE(imgBottom);
    imgBottom = null;    

    cons.SAFE_DELETE_IMAGE(imgBoosterBtn);    
    imgBoosterBtn = null;
    cons.SAFE_DELETE_IMAGE(imgIconPack);    
    imgIconPack = null;
    cons.SAFE_DELETE_IMAGE(imgStagePack);
    imgStagePack = null;
    cons.SAFE_DELETE_IMAGE(imgNameSkill);
    imgNameSkill = null;
    cons.SAFE_DELETE_IMAGE(imgNameStage);
    imgNameStage = null;
    
    ClbUtil.SystemGC();
  }

  /**
   * Registers the button rectangles at the same coordinates that Paint draws the icons. Button
   * type 1 is used for skills, 2 for skill packs, 3 for stage items, 4 for the stage pack, and 5
   * and 6 for the last two buttons. InputKey reads back the type through KeyPressCheck and the
   * index through paramStore.
   */
  public void TouchSetting(int px, int tick)
  {
    int oy = 0;
    int initX = Graph.lcd_cw;
    TouchScreen.initTouch();
    Applet.SetTouchMenuPay(0);      
    TouchScreen.SetButton_Clr(Graph.lcd_cw,Graph.lcd_h-45);

    for(int i=0;i<8;i++)
    {
      // Lays the eight skill buttons out as a 4 by 2 grid with 150 px pitch; for example i=5 gives
      // column 1 and row 1, so x=cw-60 and y=450.
      int x = initX - 210 + (i%4)*150;
      int y = oy + 300 + (i/4)*150;
      
      TouchScreen.mButton[TouchScreen.button_count++].SetButton(1, x, y, 120, 120, 
                                          1, 1, 0, i);        
    }

    for(int i=0;i<2;i++)
    {
      TouchScreen.mButton[TouchScreen.button_count++].SetButton(2, initX - 120+ i*240, 
        oy+ 600, 200, 90, 
                                          1, 1, 0, i);                        
    }

    for(int i=0;i<3;i++)
    {
      TouchScreen.mButton[TouchScreen.button_count++].SetButton(3, initX - 200 + i*150, 
        oy+ 780, 120, 120, 
                                          1, 1, 0, i);        
    }
    TouchScreen.mButton[TouchScreen.button_count++].SetButton(4, initX + 250, 
      oy+ 780, 100, 130, 
                                        1, 1, 0, 0);                        

    for(int i=0;i<2;i++)
    {
       // Types 5 and 6 both carry param 0; InputKey tells them apart by type alone.
       TouchScreen.mButton[TouchScreen.button_count++].SetButton(5+i, initX - 75 + i*150, 
       oy+ 980, 120, 120, 
                                          1, 1, 0, 0);          
    }
  }
    
  public boolean TouchClick(int px, int py)
  {
    return false;
  }

  public void InputKey(int key)
  {    
    if(key == 0)
    {  
      return;    
    }        
            
    // Presses during the first five ticks of a state are dropped, so input arrives only after the
    // new state has begun.
    if(tick < 5)
    {
      return;      
    }
    if(state == STATE_RUN && Applet.CheckTouchMenuPay() == false)
    {
      if(Applet.KeyPressCheck(17))
      {
        TouchScreen.DeleteClrBtn();
        ChangeState(STATE_END);

        Sound.SetEf(Rid.snd_btn_move,0);
      }
      else  if(Applet.KeyPressCheck(1))
      {
        // The range checks keep curSelect valid as an index into the explanation arrays that
        // DrawNoticeItemExplain reads for this category.
        if(TouchScreen.paramStore >= 0 && TouchScreen.paramStore < 8)
        {
          // Paint shifts the icon by move_tick*2 while move_tick is negative and moveValue and
          // moveParam match this group and index, so a start value of -5 gives a 10 px press
          // offset.
          Applet.ChangeMoveTick(-5,1,TouchScreen.paramStore,true);
          ClickBtn(CAT_SKILL,TouchScreen.paramStore);
        }
      }
      else if(Applet.KeyPressCheck(2))
      {
        if(TouchScreen.paramStore >= 0 && TouchScreen.paramStore < 2)
        {
          Applet.ChangeMoveTick(-5,2,TouchScreen.paramStore,true);
          ClickBtn(CAT_SKILL_PACK,TouchScreen.paramStore);
        }
      }
      else if(Applet.KeyPressCheck(3))
      {
        if(TouchScreen.paramStore >= 0 && TouchScreen.paramStore < 3)
        {
          Applet.ChangeMoveTick(-5,3,TouchScreen.paramStore,true);
          ClickBtn(CAT_STAGE,TouchScreen.paramStore);
        }
      }
      else if(Applet.KeyPressCheck(4))
      {
        Applet.ChangeMoveTick(-5,4);
        ClickBtn(CAT_STAGE_PACK,0);
      }
      else if(Applet.KeyPressCheck(5))
      {
        Applet.ChangeMoveTick(-5,5);
        ClickBtn(CAT_DOUBLE_SKILL,0);
      }
      else if(Applet.KeyPressCheck(6))
      {
        Applet.ChangeMoveTick(-5,6);
        ClickBtn(CAT_REPLAY,0);
      }
    }
    // Runs even when the press was ignored, so a stale press is never handled on a later frame.
    Applet.KeyPressReset();
  }

  public void ChangeState(int state)
  {
    this.state = state;
    // Every tick threshold in Update and every slide in Paint counts from this reset.
    tick = 0;
    ChangeRunState(1);
    switch(this.state)
    {
    case STATE_START:
      Applet.inviteData.Start();
      Load();
      break;

    case STATE_RUN:
    case STATE_SELECT:
      // Both interactive states rebuild the touch buttons, which also reach this class's
      // TouchSetting layout.
      Applet.TouchSetting(0,0);
      break;
    }
  }  

  public void ChangeRunState(int state)
  {
    runState = state;
    runState_tick = 0;
  }

  /**
   * Defers the state change: Update calls ChangeState(pushState) once runState_tick exceeds ten.
   */
  public void PushState(int state)
  {
    pushState = state;
    ChangeRunState(2);
    
  }


  public void ClickBtn(int category,int param)
  {
    if(category == CAT_SKILL_PACK || category == CAT_STAGE_PACK)
    {
      curTick = 100;
    }
    // The assignment leaves the same values whether or not the condition holds.
    if(curCat != category || curSelect != param)
    {
      curCat = category;
      curSelect = param;
    }
    
    switch(curCat)
    {
    case CAT_SKILL:
      // Skills and stage items go to screen 6 after SetChiper(5, index); the final argument
      // selects the cash tab.
      Applet.SetChiper(5,curSelect);   
      Applet.changeNextScreenDirect(6,1,0,SkillBox.CASH_TAP_GAMEITEM);    
      break;
    case CAT_STAGE:
      Applet.SetChiper(5,curSelect);   
      Applet.changeNextScreenDirect(6,1,0,SkillBox.CASH_TAP_BOOSTER);    
      break;
    case CAT_SKILL_PACK:
    case CAT_STAGE_PACK:
      if(curCat == CAT_SKILL_PACK)
      {
        // Skill packs pass the pack index, and the single stage pack passes code 7 with zeros.
        Applet.gameNet.BuyLink(6,curSelect,0);        
      }
      else
      {
        Applet.gameNet.BuyLink(7,0,0);                
      }
      break;
    case CAT_DOUBLE_SKILL:
      Applet.changeNextScreenDirect(6,1,0,SkillBox.CASH_TAP_HERO_DOUBLE);
      break;
    case CAT_REPLAY:
      Applet.changeNextScreenDirect(6,1,0,SkillBox.CASH_TAP_REPLAY);      
      break;
    }
    
  }

  /**
   * Returns 0 while the menu stays open, 1 after STATE_GO and -1 after STATE_END. In both exit
   * cases inviteData and the images are freed first, so the caller should not paint this view
   * again.
   */
  public int Update()
  {
    tick++;
    runState_tick ++;

    if(curTick > 0)
    {
      curTick--;      
    }

    switch(runState)
    {
      case 0:
      break;
      
      case 1:
      // The condition is first true on the eleventh Update after ChangeRunState.
      if(runState_tick > 10)
      {
        runState = 0;
      }
      break;
      
      case 2:
      if(runState_tick > 10)
      {
        ChangeState(pushState);
      }
      break;
      }
    
    switch(state)
    {

    case STATE_START:
      // tick counts from 0 in ChangeState, so the menu opens on the eleventh Update.
      if(tick > 10)
      {
        ChangeState(STATE_RUN);
      }
      break;

    case STATE_END:
    case STATE_GO:
      if(tick > 10)
      {
        Applet.inviteData.Free();
        Free();
        if(state == STATE_GO)
        {
          return 1;          
        }
        else
        {
          return -1;
        }
      }      
      break;
    }
    return 0;  
  }

  public void Paint()
  {
    int cw = Graph.lcd_cw;
    int x;
    int y;
    int o;
    // Drives the slide of the bottom bar: in START it runs from 10 to 0, so at tick 0 the bar sits
    // 130 px lower and it settles at tick 10. In END and GO it grows with tick, sliding the bar
    // out; in RUN it stays 0.
    int stateValue = 0;
    int oy = 0;
    
    switch(state)
    {
    case STATE_START:
      stateValue = 10-tick;
      break;
      
    case STATE_GO:
    case STATE_END:
      stateValue = tick;
      break;
    }

    PixelOp.set(Applet.gPixelOp_2,4,80,0xffffffffff00ffffL);
    for(int i=0;i<8;i++)
    {
      o = 0;
      if(Applet.move_tick < 0 && Applet.moveValue == 1 && Applet.moveParam == i)
      {
        o = Applet.move_tick*2;
      }
      x = cw - 210 + (i%4)*150;
      y = oy + 300 + (i/4)*150+o;
      Graph.DrawImage(imgBoosterBtn,x,y,0,0,0,1,1,0,null);        
      Graph.DrawImage(Applet.imgItemSkill,x,y-5,0,i,0,1,1,0,null);        
      Graph.DrawImage(imgNameSkill,x,y+25,i,0,0,1,1,0,null);        

      // Draws the owned count of each skill at the icon's upper right, read from the item box.
      Applet.DrawItemCheckNum(x+40,y- 35,GameMain.gameGostop.itemBox.GetSkillCnt(i));
    }

    for(int i=0;i<2;i++)
    {
      o = 0;
      if(Applet.move_tick < 0 && Applet.moveValue == 2 && Applet.moveParam == i)
      {
        o = Applet.move_tick*2;
      }
      x = cw - 120 + i*240;
      y = oy + 600+o;
      Graph.DrawImage(imgIconPack,x,y,0,i,0,1,1,0,null);        
    }

    PixelOp.set(Applet.gPixelOp,1,60,0xffffffffff000000L);
    Graph.FillRect_Ex(cw,oy+680,690,200,1,0,0,Applet.gPixelOp);
    PixelOp.set(Applet.gPixelOp,1,90,0xffffffffff000000L);
    Graph.FillRect_Ex(cw,oy+880,690,400,1,0,0,Applet.gPixelOp);

    Graph.DrawImage(Applet.imgLightLineHorz,cw,oy+680,0,1,0,1,1,0,null);
    Graph.DrawImage(Applet.imgLightLineHorz,cw,oy+880,0,1,0,1,1,0,null);

    x = cw - 200;
    PixelOp.set(Applet.gPixelOp_2,6,Graph.ALPHA_MAX,0xffffffffff000000L);
    for(int i=0;i<3;i++)
    {
      o = 0;
      if(Applet.move_tick < 0 && Applet.moveValue == 3 && Applet.moveParam == i)
      {
        o = Applet.move_tick*2;
      }
      Graph.DrawImage(imgBoosterBtn,x,oy+780+o,0,0,0,1,1,0,null);        
      Graph.DrawImage(Applet.imgItemStage,x,oy+775+o,0,i,0,1,1,0,null);        
      Graph.DrawImage(imgNameStage,x,oy+810+o,i,0,0,1,1,0,null);        

      Applet.DrawItemCheckNum(x+45,oy+815+o,GameMain.gameGostop.itemBox.GetStageSkillCnt(i));
      x += 150;
    }

    o = 0;
    if(Applet.move_tick < 0 && Applet.moveValue == 4)
    {
      o = Applet.move_tick*2;
    }    
    Graph.DrawImage(imgStagePack,cw+250,oy+780+o,0,0,0,1,1,0,null);   

    // Only indexes 0 and 1 draw anything; they match button types 5 and 6.
    for(int i=0;i<3;i++)
    {
      x = cw - 75 + i*150;
      o = 0;
      if(Applet.move_tick < 0 && Applet.moveValue == 5+i)
      {
        o = Applet.move_tick*2;
      }      
      if(i == 0)
      {
        Graph.DrawImage(imgBoosterBtn,x,oy+980+o,0,0,0,1,1,0,null);        
        Graph.DrawImage(Applet.imgItemHeroDouble,x,978+o,0,0,0,1,1,0,null);        


        Applet.DrawItemCheckNum(x+45,1015+o,GameMain.gameGostop.itemBox.GetHeroDoubleCnt());
        // The label y is fixed and takes no press offset, so only the icon moves when pressed.
        Applet.DrawOutlineString(x,1055,1,1,0xffffffffffffffffL,0xffffffffff000000L,"더블스킬",2,1);
      }
      else if(i == 1)
      {
        Graph.DrawImage(imgBoosterBtn,x,oy+980+o,0,0,0,1,1,0,null);        
        Graph.DrawImage(Applet.imgItemReplay,x,978+o,0,0,0,1,1,0,null);        

        Applet.DrawItemCheckNum(x+45,1015+o,GameMain.gameGostop.itemBox.GetReplayCnt());
        Applet.DrawOutlineString(x,1055,1,1,0xffffffffffffffffL,0xffffffffff000000L,"다시치기",2,1);
      }
    }
        

    DrawNoticeItemExplain();        
    
    Applet.DrawButtonPlus(0,0);

    y = Graph.lcd_h - 80;    
    
    Graph.DrawImage(imgBottom, Graph.lcd_cw,y+81+stateValue*13,
                    0,0,0,
                    1,2,0,
                    null);
    
  }

  public void DrawNoticeItemExplain()
  {
  // Vertical centre of the banner line and of the explanation text.
  int cy = 190;
    if(curCat >= 0)
    {
      if(curTick > 0)
      {
        // During the last four ticks the line fades and flattens together. At curTick 4 it uses
        // alpha 200 and vertical scale 80; at curTick 1 it uses alpha 50 and scale 20.
        if(curTick < 5)
        {
          PixelOp.set(Applet.gPixelOp, 1, 50*curTick, 0xffffffffff000000L);
          Graph.DrawImageScale(Applet.img_display_line, Graph.lcd_cw, cy,
            0,0,0,
            100,20*curTick,1,1,0,0,Applet.gPixelOp);
        }
        else
        {
          Graph.DrawImage(Applet.img_display_line, Graph.lcd_cw, cy,
            0,0,0,
            1,1,0,null);
        }

        // The text disappears once curTick reaches 3, just before the line finishes shrinking.
        if(curTick > 3)
        {
          switch(curCat)
          {
          case CAT_SKILL:
            Applet.tempString = ItemBox.SKILL_EXPLAIN_STR[curSelect];                    
            break;
          
          case CAT_STAGE:
            Applet.tempString = ItemBox.STAGE_SKILL_EXPLAIN_STR[curSelect];                    
            break;
      
          case CAT_SKILL_PACK:
            Applet.tempString = ItemBox.PACK_SKILL_EXPLAIN[curSelect];                    
            // Pack entries append the price from SkillBox followed by the won sign.
            Applet.tempString += " ( "+SkillBox.CASH_PACK_MONEY[curSelect]+"원 )";
            break;
            
          case CAT_STAGE_PACK:
            Applet.tempString = ItemBox.PACK_STAGE_SKILL_EXPLAIN;
            Applet.tempString += " ("+SkillBox.CASH_STAGE_PACK_MONEY+"원 )";
            break;

          case CAT_DOUBLE_SKILL:
            Applet.tempString = ItemBox.HERO_DOUBLE_EXPLAIN;                    
            break;

          case CAT_REPLAY:
            Applet.tempString = ItemBox.REPLAY_EXPLAIN;                    
            break;
          }
          Applet.DrawShadowString(Graph.lcd_cw,cy, 1, 1, 
              0xffffffffffffffffL, 0L, Applet.tempString);
        }
      }
    }
  }
};
