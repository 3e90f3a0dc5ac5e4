package com.ellator.game.infinityBattleGost.canvas.data;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.Rid;
import com.ellator.game.infinityBattleGost.TouchScreen;
import com.ellator.game.infinityBattleGost.cdata.Sound;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.InviteBox;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.gostop.EventQuest;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;

/**
 * Event registration, screen 35: one registered event quest (curEvent), played in playMode 2
 * against the event character (slot 52). Update returns 3 to play, 1 for the story stages (21), 2
 * for the event list (22), -1 to go back. A new quest is registered once the last one is decided.
 */
public class View_EventRegist {
	public static final int STATE_START = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_END = 2;

	public InviteBox.InviteData curEvent;

	public int state;
	public int tick;
	public int result;

	public void Start() {
		// a random quest with the stake of the free invitations
		if (curEvent == null || curEvent.GetSuccess() != 0) {
			int kind = ClbUtil.Rand(EventQuest.EVT_QUEST_MAXNUM);
			curEvent = Applet.inviteData.new InviteData();
			curEvent.Set(kind, 30 + ClbUtil.Rand(70), EventQuest.eventQuest_round[kind], EventQuest.eventQuest_score[kind], 10);
		}
		result = 0;
		ChangeState(STATE_START);
	}

	public void ChangeState(int s) {
		state = s;
		tick = 0;
		if (state == STATE_RUN) {
			Applet.TouchSetting(0, 0);
		}
	}

	public int Update() {
		tick++;
		switch (state) {
			case STATE_START:
				if (tick > 15) {
					ChangeState(STATE_RUN);
				}
				break;
			case STATE_END:
				if (tick > 15) {
					return result;
				}
				break;
		}
		return 0;
	}

	public void TouchSetting(int x, int y) {
		TouchScreen.initTouch();
		TouchScreen.SetButton_Clr(Graph.lcd_cw + 290, Graph.lcd_ch - 420);
		// play, story, event list: the three buttons Paint draws, params 0 to 2
		for (int i = 0; i < 3; i++) {
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, ButtonX(Graph.lcd_cw, i), ButtonY(Graph.lcd_ch - 450, i), 280, 80, 1, 1, 0, i);
		}
	}
	// play centred above, story and event list side by side below
	static int ButtonX(int x, int i) {
		return (i == 0) ? x : x - 450 + i * 300;
	}
	static int ButtonY(int y, int i) {
		return (i == 0) ? y + 680 : y + 800;
	}
	/**
	 * The screen has only buttons; taps go through InputKey.
	 */
	public boolean TouchClick(int x, int y) {
		return false;
	}

	public void InputKey(int key) {
		if (key == 0)
			return;
		if (state == STATE_RUN) {
			if (Applet.KeyPressCheck(17)) {
				TouchScreen.DeleteClrBtn();
				Sound.SetEf(Rid.snd_btn_move, 0);
				result = -1;
				ChangeState(STATE_END);
			} else if (Applet.KeyPressCheck(16)) {
				Applet.ChangeMoveTick(-5, 16, TouchScreen.paramStore);
				if (TouchScreen.paramStore == 0) {
					Prepare();
					result = 3;
				} else {
					result = TouchScreen.paramStore;
				}
				ChangeState(STATE_END);
			}
		}
		Applet.KeyPressReset();
	}

	// Sets up the round: the play counts as an attempt, the opponent is the event character.
	void Prepare() {
		Applet.playMode = 2;
		curEvent.AddStep((byte)1);
		CharacterManager.matchCharacterIndex = ClbUtil.Rand(CharacterManager.REG_EVT_CHAR_MAXNUM);
		CharacterManager.character[CharacterManager.REG_EVT_CHAR_INDEX].charInfo.Init(InviteBox.MATCH_MONEY, true);
		CharacterManager.SetEnemy(CharacterManager.REG_EVT_CHAR_INDEX);
	}

	/**
	 * After a round in playMode 2, as invite play does: a lost streak fails the quest, a scoring
	 * win adds to it and reaching the target grants its reward; otherwise it fails once its rounds
	 * are used up.
	 */
	public void UpdateResult() {
		if (curEvent == null || curEvent.GetSuccess() != 0) return;
		int in_score = EventQuest.CheckQuestScore(GameMain.gameGostop, curEvent);
		if (in_score < 0) {
			curEvent.SetSuccess((short)-1);
		} else if (in_score > 0) {
			curEvent.AddScore(in_score);
			if (curEvent.GetScore() >= curEvent.GetChallengeScore()) {
				curEvent.SetSuccess((short)1);
				EventQuest.ApplyQuestSuccess(curEvent.GetKind());
			}
		} else if (curEvent.GetStep() >= curEvent.GetChallengeStep()) {
			curEvent.SetSuccess((short)-1);
		}
	}

	/**
	 * The quest line shown in play: target, current score and rounds played.
	 */
	public String ReturnStringLineCurEvent() {
		if (curEvent == null) return "";
		byte kind = curEvent.GetKind();
		return String.format(EventQuest.eventQuest_quest[kind], curEvent.GetChallengeScore()) + " (현재:" + curEvent.GetScore() + ")" + String.format("-%d판/%d판중", curEvent.GetStep(), curEvent.GetChallengeStep());
	}

	public void Paint() {
		int x = Graph.lcd_cw;
		int y = Graph.lcd_ch - 450;

		if (state == STATE_START) {
			x += Applet.PopupMoveTick(75, 15, tick, 1);
		} else if (state == STATE_END) {
			x += Applet.PopupMoveTick(75, 15, tick, 2);
		}

		byte kind = curEvent.GetKind();
		Applet.DrawWoodCommonPopup(x, y, 900, 1, 0);
		Graph.DrawImage(Applet.imgTitleBand, x, y + 80, 0, 0, 0, 1, 1, 0, null);
		Applet.DrawOutlineString(x, y + 78, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, EventQuest.eventQuest_name[kind], 1, 4);

		Applet.DrawCompensationRect(x - 180, y + 250, EventQuest.eventQuest_compensation[kind*3], EventQuest.eventQuest_compensation[kind*3+1], EventQuest.eventQuest_compensation[kind*3+2], false, "승리보상");

		Applet.DrawOutlineString(x, y + 420, 1, 1, 0xfffff479, 0xff000000, String.format(EventQuest.eventQuest_quest[kind], curEvent.GetChallengeScore()), 2, 3);
		Applet.DrawOutlineString(x, y + 480, 1, 1, 0xffffffff, 0xff000000, String.format("현재 %d회, 도전판수 %d/%d", curEvent.GetScore(), curEvent.GetStep(), curEvent.GetChallengeStep()), 2, 3);

		String[] label = { "도전", "스토리", "이벤트" };
		for (int i = 0; i < 3; i++) {
			Applet.DrawBtnString(ButtonX(x, i), ButtonY(y, i), Applet.imgBtnComm, null, 0, 0, label[i], 16, i, Applet.moveParam, 0, 0xffffffff, 0xff000000, 5, 2);
		}
	}
}
