/*
 * Turns GameRank data into display text: a category name from a fixed table, a dot-formatted score
 * for one ranking entry, and the player's own order and score, with the rank's menuTap picking the
 * row of each score array.
 */
package com.ellator.game.infinityBattleGost.game;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameRank;

public class GameRankConnect {
	/** スコア */
	public static final byte	RANK_SCORE	= 0;
	/** 獲得星 */
	public static final byte	RANK_STAR	= 1;
	/** 最大ランク */
	public static final byte	RANK_MAXNUMBER	= 1;
	/** ランキング名 */
	static String	rank_name[]	= new String[]{
			"ANIMAL",
			"STAR"
	};
	/**
	 * ランクカテゴリの名前を取得
	 */
	public String GetRankCatName(int index) {
		// Because RANK_MAXNUMBER is 1, only index 0 returns a name; index 1 ("STAR") and any other
		// value give an empty string.
		if (index >= 0 && index < RANK_MAXNUMBER)
			return rank_name[index];
		else
			return "";
	}

	/**
	 * @return ランク文字列
	 */
	public String GetRankString(GameRank rank, int index) {
		switch(rank.menuTap){
		case RANK_SCORE:
		case RANK_STAR:
			return ""+Applet.ConvertNumberDotString(rank.rank_score[rank.menuTap][index]);
		default:
			return "";
		}
	}

	/**
	 * @return ユーザースコアランク文字列
	 */
	public String GetUserRankString(GameRank rank) {
		switch(rank.menuTap){
		case RANK_SCORE:
		case RANK_STAR:
			Applet.infoString = ""+rank.my_score[rank.menuTap];
			break;
		default:
			Applet.infoString = "";
			break;
		}
		return rank.my_order[rank.menuTap]+". ("+Applet.infoString+")";
	}
}
