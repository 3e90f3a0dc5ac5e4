package com.ellator.game.infinityBattleGost.data;

// Data of an opponent character.
public class GameCharInfo_Woman extends GameCharInfo {

	public short allin_year;
	public byte allin_month;
	public byte allin_day;

	public void Set(int ck, int score, int mult, long addMoney) {
	}
	public void Init(long money, boolean isInit) {
	}
	public void Initialize() {
	}
	public int SaveData() {
		return 0;
	}
	public int LoadData() {
		return 0;
	}
	public void copy(GameCharInfo src) {
	}
	public byte GetBikiniStep() {
		return 0;
	}
	public void SetBikiniStep(byte value) {
	}
}
