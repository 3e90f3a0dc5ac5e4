/*
 * Declares what GameMain needs from a card game: save-file calls, setup and resource loading,
 * per-frame Update and Paint, touch and key input, and accessors for chips, betting, the mission
 * gauge and the process and step states.
 */
package com.ellator.game.infinityBattleGost.cdata;

// Interface of a card game run by GameMain.
public interface GameInterface {

	boolean SaveFile(int fileIndex, int option1, int option2);
	boolean LoadFile(int fileIndex, int option1, int option2);
	boolean DeleteFile(int fileIndex, int option1, int option2);
	boolean InitSetting(int mode);
	boolean LoadResource(int mode);
	boolean FreeResource(int mode);
	void Update();
	void Paint();
	int CheckButton(int buttonIndex, int buttonId);
	void SetTouch(int mode);
	boolean InputProcess(int state);
	int GetProcState();
	/**
	 * Chip amounts pass as long in every chip accessor; the mission gauge count is read as int but
	 * set as short.
	 */
	void AddChipCount_Game(long chip);
	void AddCurChip_Game(long chip);
	void AddMissionGageCnt_Game(int count);
	void ApplyAddChipCount();
	void ApplyBettingUp();
	void ChangeProcState(int state);
	void DrawEffect();
	void DrawTutorial(int x, int y, int step);
	void GameStart();
	long GetChipCount_Game();
	long GetCurChip_Game();
	int GetMissionGageCnt_Game();
	int GetMissionGageMaxCnt_Game();
	int GetStepState();
	void SetChipCount_Game(long chip);
	void SetCurChip_Game(long chip);
	void SetMissionGageCnt_Game(short count);
	void SetStepState(int state, int step, int value);
	boolean TouchClick(int x, int y);
	boolean TouchDrag(int x, int y);
	boolean TouchRelease(int x, int y);
	void UpdateProcState();
}
