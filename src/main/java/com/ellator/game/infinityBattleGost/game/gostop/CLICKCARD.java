/*
 * Plain holder for one click on a card: x and y plus the cardCat, cardIdx and param values.
 */
package com.ellator.game.infinityBattleGost.game.gostop;

public class CLICKCARD 
{
	public int x;
	public int y;
	public int cardCat;
	public int cardIdx;
	public int param;
}
