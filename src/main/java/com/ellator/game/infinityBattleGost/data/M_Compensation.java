/*
 * Holds one reward as a kind, a parameter and an amount, and can check, grant and describe it.
 * Apply validates the triple with CheckAvailable and does nothing if the check fails. Otherwise it
 * adds money to the default hero or skill counts to the game's item box according to kind, saves
 * if asked, plays a sound and may post a notice. ToString builds the reward text that Draw and
 * that notice show.
 */
package com.ellator.game.infinityBattleGost.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.game.gostop.ItemBox;
import com.ellator.game.infinityBattleGost.lib.ClbTextData;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

public class M_Compensation {

	/**
	 * Kind codes; a kind outside 0 to 5 fails CheckAvailable and prints as the nothing word.
	 */
	public static final byte COMPENSATION_CHIP = 0;	
	public static final byte COMPENSATION_ITEM = 1;		
	public static final byte COMPENSATION_BOOST = 2;		
	public static final byte COMPENSATION_PACK_ITEM = 3;		
	public static final byte COMPENSATION_PACK_BOOST = 4;
	public static final byte COMPENSATION_ITEM_RAND = 5;
	
	public static final byte COMPENSATION_MAXNUMBER = 6;

	//0 chip , 1 item, 2 boost 
	// item, boost = param -> idx value -> cnt
	// chip value money 
	
	public byte kind ;
	public byte param ;
	public int value;
	
	public void Init()
	{
		kind = 0;
		param = 0;
		value = 0;		
	}
	
	/**
	 * kind and param are narrowed to bytes, so values above 127 wrap; value is kept whole.
	 */
	public void Set(int i_kind, int i_param, int i_value)
	{
		kind = (byte)i_kind;
		param = (byte)i_param;
		value = i_value;
	}
	
	public void Copy(M_Compensation i_comp)
	{
		kind = i_comp.kind;
		param = i_comp.param;
		value = i_comp.value;		
	}
	
	public void Apply()
	{
		Apply(true, true);
	}
	
	public void Apply(boolean bNotice)
	{
		Apply(bNotice, true);
	}
	
	/**
	 * bNotice posts the text with the gain word appended. bSave picks the save call: SaveFile(4)
	 * with the hero index for money, 17 for item and boost kinds, 5 for random items. The (short)
	 * casts cannot truncate, because CheckAvailable has already capped those kinds at 100.
	 */
	public void Apply(boolean bNotice, boolean bSave)
	{
		if(!CheckAvailable(kind, param, value))
		{
			return;
		}
		
		if(kind == COMPENSATION_CHIP)
		{
			CharacterManager.character[CharacterManager.defaultHeroIndex].charInfo.AddMoney(value);
			if(bSave)Applet.SaveFile(4, CharacterManager.defaultHeroIndex, 0);
		}
		else if(kind == COMPENSATION_ITEM)
		{
			GameMain.gameGostop.itemBox.AddSkillCnt(param, (short)value);
			if(bSave)Applet.SaveFile(17, 0, 0);
		}
		else if(kind == COMPENSATION_BOOST)
		{
			GameMain.gameGostop.itemBox.AddStageSkillCnt(param, (short)value);
			if(bSave)Applet.SaveFile(17, 0, 0);
		}
		else if(kind == COMPENSATION_PACK_ITEM)
		{
			for(int i = 0; i < ItemBox.SKILL_KIND_MAXNUM; i++)
			{
				GameMain.gameGostop.itemBox.AddSkillCnt(i, (short)value);
			}
			if(bSave)Applet.SaveFile(17, 0, 0);
		}
		else if(kind == COMPENSATION_PACK_BOOST)
		{
			for(int i = 0; i < ItemBox.STAGE_SKILL_KIND_MAXNUM; i++)
			{
				GameMain.gameGostop.itemBox.AddStageSkillCnt(i, (short)value);
			}
			if(bSave)Applet.SaveFile(17, 0, 0);
		}
		else if(kind == COMPENSATION_ITEM_RAND)
		{
			// Each of the value rounds adds one skill of a random kind, so repeats can happen:
			// value 3 may give two of one kind and one of another.
			for(int i = 0; i < value; i++)
			{
				int irand = ClbUtil.Rand(ItemBox.SKILL_KIND_MAXNUM);
				GameMain.gameGostop.itemBox.AddSkillCnt(irand, (short)1);
			}
			if(bSave)Applet.SaveFile(5, 0, 0);
		}
		
		Sound.SetEf(Rid.snd_eff_bless_up);
		
		if(bNotice)
		{
			Applet.AddNoticeString(ToString(1), 4);
		}
	}
	
	public String ToString(int bAfterStr)
	{
		return ToString(kind, param, value, bAfterStr);
	}
	
	/**
	 * With bAfterStr 1 the gain word is appended; Apply passes 1 and Draw passes 0.
	 */
	public static String ToString(int kind, int param, int value, int bAfterStr)
	{
		String str = "";
		if(kind == COMPENSATION_CHIP)
		{
			str += value;
			str += LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_CHIP];
		}
		else if(kind == COMPENSATION_ITEM)
		{
			str += ItemBox.SKILL_NAME_STR[param];			
			str += " 스킬 " + value + "개";
		}
		else if(kind == COMPENSATION_BOOST)
		{
			str += ItemBox.STAGE_SKILL_NAME_STR[param];			
			str += " 스킬 " + value + "개";
		}
		else if(kind == COMPENSATION_PACK_ITEM)
		{
			for(int i = 0; i < ItemBox.SKILL_KIND_MAXNUM; i++)
			{
				str += ItemBox.SKILL_NAME_STR[i];
				// The separator limits and the totals value*8 and value*3 below are fixed numbers,
				// not taken from the kind counts; a pack with value 2 reads a total of 16.
				if(i<7)str += ", ";
			}
			str += " " + value + "개씩 총 " + value*8 + "개";
		}
		else if(kind == COMPENSATION_PACK_BOOST)
		{
			for(int i = 0; i < ItemBox.STAGE_SKILL_KIND_MAXNUM; i++)
			{
				str += ItemBox.STAGE_SKILL_NAME_STR[i];
				if(i<2)str += ", ";
			}
			str += " " + value + "개씩 총 " + value*3 + "개";
		}
		else if(kind == COMPENSATION_ITEM_RAND)
		{
			str += " 스킬아이템 랜덤하게 " + value + "개";
		}
		else
		{
			str += LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_NOTING];
		}
		
		if(bAfterStr == 1)str += ( " " + LanguageGlobal.STR_SRC_WORD[LanguageGlobal.STR_WORD_GAIN]);
		
		return str;	
	}
	
	public void Draw(int x, int y, int w, int h,int color)
	{
		String str = ToString(0);
		Graph.SetColor(color);
		ClbTextData.DrawString_Simple(str, x, y, w, h);
	}
	
	/**
	 * Allowed amounts are: chips 1 to 100000000, a single item or boost 1 to 100 with param a
	 * valid index for its kind, packs 1 to 10, random items 1 to 100.
	 */
	public static boolean CheckAvailable(int kind, int param, int value)
	{
		if(kind == COMPENSATION_CHIP)
		{
			if(value <= 0 || value > 100000000) return false;
		}
		else if(kind == COMPENSATION_ITEM)
		{
			if(value <= 0 || value > 100 || param < 0 || param >= ItemBox.SKILL_KIND_MAXNUM) return false;
		}
		else if(kind == COMPENSATION_BOOST)
		{
			if(value <= 0 || value > 100 || param < 0 || param >= ItemBox.STAGE_SKILL_KIND_MAXNUM) return false;
		}
		else if(kind == COMPENSATION_PACK_ITEM)
		{
			if(value <= 0 || value > 10) return false;
		}
		else if(kind == COMPENSATION_PACK_BOOST)
		{
			if(value <= 0 || value > 10) return false;
		}
		else if(kind == COMPENSATION_ITEM_RAND)
		{			
			if(value < 1 || value > 100) return false;
		}
		else
		{
			return false;
		}
		
		return true;
	}

}
