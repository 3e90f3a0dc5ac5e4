/*
 * Copies the game's global state into a map of named number lists, and copies that map back into
 * the globals. SetSavedataByGamedata fills the map from Applet, CharacterManager and GameMain.
 * toString wraps the map in a JSON envelope with a version, a timestamp and a description, and the
 * SharedPreferences helpers store or read that text under the "SavedGame" file and key. Loading
 * runs the other way: loadFromJson or a constructor rebuilds the map, then ApplyGameBySavedata
 * copies each list back by position and persists the result through Applet.SaveFile. Every list
 * must be read in exactly the order it was written, because its values carry no keys of their own.
 */
package com.ellator.game.infinityBattleGost.savegame;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.data.CharacterManager;
import com.ellator.game.infinityBattleGost.data.GameCharInfo_Woman;
import com.ellator.game.infinityBattleGost.game.GameMain;
import com.ellator.game.infinityBattleGost.game.LanguageGlobal;
import com.ellator.game.infinityBattleGost.game.gostop.ItemBox;
import com.ellator.game.infinityBattleGost.lib.ClbSound;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds one snapshot and is detached from the game until SetSavedataByGamedata or
 * ApplyGameBySavedata runs; both of those read or write shared static state rather than anything
 * owned by the instance.
 */
public class SavedGameData {

    /**
     * Positions of each section's key in SAVE_IDX_NAME; ApplyGameBySavedata loops from 0 up to
     * SAVE_IDX_MAXNUM - 1 and switches on these values, so each constant must equal the index of
     * its name in the array.
     */
    public static final int SAVE_IDX_OPTION     = 0;
    public static final int SAVE_IDX_GAMEDATA   = 1;
    public static final int SAVE_IDX_CIPHER     = 2;
    public static final int SAVE_IDX_HERO_INFO  = 3;
    public static final int SAVE_IDX_NPC        = 4;
    public static final int SAVE_IDX_ITEM       = 5;
    public static final int SAVE_IDX_ENTER      = 6;
    public static final int SAVE_IDX_WORKS      = 7;
    public static final int SAVE_IDX_INVITE     = 8;
    public static final int SAVE_IDX_DAYMISSION = 9;
    public static final int SAVE_IDX_ADS        = 10;
    /**
     * Equal to the 11 entries of SAVE_IDX_NAME and used as the apply loop's bound, so adding a
     * section means adding a name and raising this count together.
     */
    public static final int SAVE_IDX_MAXNUM     = 11;

    /**
     * These strings are the keys in the stored JSON; changing one makes that section of existing
     * saves invisible, since ApplyGameBySavedata looks sections up by these exact keys and
     * silently skips any that are missing.
     */
    public static String SAVE_IDX_NAME[] = new String[] {
            "option",
            "gamedata",
            "cipher",
            "hero_info",
            "npc",
            "item",
            "enter",
            "works",
            "invite",
            "daymission",
            "ads",
    };

    /**
     * Serves at once as the log tag, the SharedPreferences file name and the key the save text is
     * stored under by the no-argument helpers.
     */
    private static final String TAG = "SavedGame";
    /**
     * Written as "version" by toString, while loadFromJson accepts only the literal "1.0", so the
     * two must change together or new saves stop loading.
     */
    private static final String SERIAL_VERSION = "1.0";

    /**
     * Section key to a list of boxed numbers; after a load Jackson gives Integer for values that
     * fit in an int and Long for larger ones, which is why readers unbox through int and parse
     * long values from their text.
     */
    Map<String, Object> savedata = new HashMap<>();

    /**
     * Starts empty, so isZero is true until SetSavedataByGamedata or loadFromJson fills the map.
     */
    public SavedGameData() {

    }

    /**
     * A null string leaves the map empty, the same result loadFromJson gives for an empty string.
     */
    public SavedGameData(final String saveFileImage) {
        if (saveFileImage == null) return;
        loadFromJson(saveFileImage);
    }

    /**
     * Decodes with the platform default charset, matching toBytes, which encodes with the same
     * default.
     */
    public SavedGameData(final byte[] saveFileImage) {
        if (saveFileImage == null) return;
        loadFromJson(new String(saveFileImage));
    }

    /**
     * A missing key yields "", which loadFromJson treats as no save and leaves the map empty.
     */
    public SavedGameData(final SharedPreferences prefs, final String key) {
        loadFromJson(prefs.getString(key, ""));
    }

    /**
     * Loads the game state from a JSON string <i>(throws on an unknown version or invalid data,
     * clears the state on a JSON syntax error)</i>
     * 
     * @param saveJson the saved JSON text
     */
    public void loadFromJson(final String saveJson) {
        // Clearing first guarantees that an empty input or a syntax error never leaves sections
        // from an earlier load in the map.
        zero();

        if (saveJson == null || saveJson.trim().equals("")) {
            /* Leave everything as default */
            return;
        }
        // The text is parsed twice: org.json reads the outer envelope, and its "data" field,
        // itself a JSON string, is parsed again by Jackson into the section map.
        try {
            /* read the save file as a JSON object */
            final JSONObject jsonObject = new JSONObject(saveJson);

            /* is it a version of the save state from which we can import the data? */
            final String version = jsonObject.getString("version");

            if (version.equals("1.0")) {
                ObjectMapper mapper = new ObjectMapper();
                final String dataString = jsonObject.getString("data");
                // Jackson's untyped mapping turns each section into a List of Integer or Long
                // values, the shapes the casts in ApplyGameBySavedata expect.
                savedata = mapper.readValue(dataString, new TypeReference<Map<String, Object>>(){}) ;
            }
            else {
                /* can't import from this version */
                throw new RuntimeException("Unexpected loot format " + version);
            }
        }
        catch (JSONException e) {
            // JSONException covers bad outer syntax and a missing "version" or "data" field; the
            // map ends empty, so isZero is true and ApplyGameBySavedata will change nothing.
            e.printStackTrace();
            Log.e(TAG, "Save data has a syntax error: " + saveJson, e);

            savedata.clear();
        }
        catch (final Exception e) {
            // Reached by Jackson errors in the inner data and by the unknown-version exception
            // thrown above, which is wrapped again here; either way the caller gets an unchecked
            // RuntimeException.
            e.printStackTrace();
            throw new RuntimeException("Save data has an invalid number in it: " + saveJson, e);
        }

    }

    /**
     * Serializes the game state to an JSON string
     * 
     * @return <code>String</code> with the JSON encoded representation of the game state
     */
    @Override
    public String toString() {
        // Builds the envelope from version, local time, description and the Jackson-serialized map
        // stored as a string under "data"; that nested string is what loadFromJson parses a second
        // time.
        try {
            final JSONObject jsonObject = new JSONObject();
            ObjectMapper mapper = new ObjectMapper();

            jsonObject.put("version", SERIAL_VERSION);
            // The pattern uses the device's default time zone and locale; GetSavedTimeByShared
            // later returns this text exactly as stored.
            jsonObject.put("time", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            // Calls into Applet.savedGame, so that object has to exist before any snapshot is
            // serialized; GetSavedScriptionByShared reads the value back under the same
            // "scription" key.
            jsonObject.put("scription", Applet.savedGame.CurSavedGameDescription());
            jsonObject.put("data", mapper.writeValueAsString(savedata));

            return jsonObject.toString();
        }
        catch (final Exception e) {
            // Any failure, including one from the description call, surfaces as an unchecked
            // exception, so toBytes and SaveSharedPreference can throw too.
            e.printStackTrace();
            throw new RuntimeException("Error converting save data to JSON.", e);
        }
    }

    public byte[] toBytes() {
        // Default-charset bytes of the JSON envelope, in the form the byte[] constructor expects.
        return toString().getBytes();
    }

    /**
     * Returns false without touching any global when the map is empty; otherwise copies every
     * present section into the game, persists it and returns true.
     */
    public boolean ApplyGameBySavedata() {
        List<Object> rowData;

        /* nothing to apply */
        if (isZero() == true)
            return false;

        // Sections are visited in index order, and a missing key is skipped, so a partial save
        // leaves the corresponding globals unchanged.
        for (int index_save = 0; index_save < SavedGameData.SAVE_IDX_MAXNUM; index_save++) {
            Object rowDataObj = savedata.get(SavedGameData.SAVE_IDX_NAME[index_save]);
            if (rowDataObj == null) continue;

            // The try wraps one section at a time: an exception such as a list that is too short
            // or a value of the wrong type stops that section where it was, keeps the fields
            // already assigned, and lets the loop move on to the next section.
            try {
                switch (index_save) {
                    case SavedGameData.SAVE_IDX_OPTION: {
                        rowData = (List<Object>) rowDataObj;

                        // continue here jumps to the next section of the for loop, not just out of
                        // the switch.
                        if (rowData == null    ) continue;
                        if (rowData.size() <= 0) continue;

                        // Four entries in write order: sound volume, BGM volume, vibration,
                        // refresh index.
                        Applet.soundVolume   = (int)rowData.get(0);
                        Applet.bgmVolume     = (int)rowData.get(1);
                        ClbSound.setVibration((int)rowData.get(2));
                        Applet.refreshIndex = (int)rowData.get(3);
                    }
                    break;

                    case SavedGameData.SAVE_IDX_GAMEDATA: {
                        rowData = (List<Object>) rowDataObj;

                        // The list length decides how many slots are overwritten from index 0, so
                        // an empty list changes nothing and a list longer than Applet.gameData
                        // stops this section at the array bound.
                        for (int i = 0; i < rowData.size(); i++)
                            Applet.gameData[i] = (byte)((int)rowData.get(i));
                    }
                    break;

                    case SavedGameData.SAVE_IDX_CIPHER: {
                        rowData = (List<Object>) rowDataObj;

                        // Same rule as the game data table: one byte per list entry, copied from
                        // index 0 upward.
                        for (int i = 0; i < rowData.size(); i++)
                            Applet.cData[i] = (byte) ((int)rowData.get(i));
                    }
                    break;

                    case SavedGameData.SAVE_IDX_HERO_INFO: {
                        rowData = (List<Object>) rowDataObj;

                        // offset walks one flat list: 12 scalar entries, one open flag per hero,
                        // then 50 more scalars, giving 62 + HERO_MAXNUM entries in the order
                        // SetSavedataByGamedata added them.
                        int offset = 0;

                        // Money is parsed from its text because Jackson yields Integer for small
                        // amounts and Long for large ones; a direct cast to long would fail on an
                        // Integer.
                        CharacterManager.defaultHeroData.SetMoneyCount(Long.parseLong(rowData.get(offset).toString()));
                        offset++;
                        CharacterManager.defaultHeroData.SetRefillMoneyCount(Long.parseLong(rowData.get(offset).toString()));
                        offset++;
                        // Short and byte fields come back as Integer, so each is unboxed to int
                        // first and then narrowed to its field type.
                        CharacterManager.defaultHeroData.SetAllinCnt((short) ((int) rowData.get(offset)));
                        offset++;
                        CharacterManager.defaultHeroData.m_win = (int)rowData.get(offset);
                        offset++;
                        CharacterManager.defaultHeroData.m_loss = (int)rowData.get(offset);
                        offset++;
                        CharacterManager.defaultHeroData.m_Level = (short) ((int) rowData.get(offset));
                        offset++;
                        CharacterManager.defaultHeroData.SetGoldCnt((int) rowData.get(offset));
                        offset++;
                        CharacterManager.defaultHeroData.SetMsgRecieve((byte) ((int) rowData.get(offset)));
                        offset++;
                        CharacterManager.defaultHeroData.SetPushRecieve((byte) ((int) rowData.get(offset)));
                        offset++;
                        CharacterManager.defaultHeroData.SetSpinCnt((int) rowData.get(offset));
                        offset++;
                        CharacterManager.defaultHeroData.SetDailyFreeSpin((byte) ((int) rowData.get(offset)));
                        offset++;
                        CharacterManager.defaultHeroData.SetCurHero((byte) ((int) rowData.get(offset)));
                        offset++;
                        // Hero i's open flag sits at offset 12 + i, right after the 12 scalars
                        // above.
                        for (int i = 0; i < CharacterManager.HERO_MAXNUM; i++) {
                            CharacterManager.defaultHeroData.SetHeroOpenCheck(i, (byte) ((int) rowData.get(offset)));
                            offset++;
                        }

                        // From here every field is read in lockstep with its add in
                        // SetSavedataByGamedata; inserting or removing one on either side shifts
                        // every later field.
                        CharacterManager.defaultHeroData.straightWinLose       		   = (short) ((int) rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.straightWinLose_today   	   = (short) ((int) rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.m_swin						   = (short) ((int) rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.m_slose					   = (short) ((int) rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMult					   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxScore					   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMultScore				   = (int)rowData.get(offset); ++offset;
                        // Parsed from text for the same Integer-or-Long reason as the money
                        // values.
                        CharacterManager.defaultHeroData.m_MaxMoney					   = Long.parseLong(rowData.get(offset).toString()); ++offset;

                        CharacterManager.defaultHeroData.m_win_today					   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_lose_today				   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_swin_today				   = (short) ((int) rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.m_slose_today				   = (short) ((int) rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMult_today				   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxScore_today			   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMultScore_today		   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMoney_today			   = Long.parseLong(rowData.get(offset).toString()); ++offset;

                        CharacterManager.defaultHeroData.m_MaxMultLose_today            = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxScoreLose_today		   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMultScoreLose_today	   = (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.m_MaxMoneyLose_today		   = Long.parseLong(rowData.get(offset).toString()); ++offset;


                        CharacterManager.defaultHeroData.count_Chungdan				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_Hongdan				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_chodan				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_godory				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_gwang_5				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_eat_all				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_eat_bbak				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_bomb					= (int)rowData.get(offset); ++offset;

                        CharacterManager.defaultHeroData.count_eat_self				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_eat_two				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_go					= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_shake				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_mission_main			= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_mission_chance		= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_go_3_over			= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_gwang_pak			= (int)rowData.get(offset); ++offset;

                        CharacterManager.defaultHeroData.count_mung_pak				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_pee_pak				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_go_pak				= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_day_mission			= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_push					= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_score_10000_over		= (int)rowData.get(offset); ++offset;
                        CharacterManager.defaultHeroData.count_score_auk_over		= (short)((int)rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.count_bet_success			= (int)rowData.get(offset); ++offset;

                        CharacterManager.defaultHeroData.count_turn_2				= (short)((int)rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.count_all_10				= (short)((int)rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.count_all_tti				= (short)((int)rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.count_all_pak				= (short)((int)rowData.get(offset)); ++offset;

                        CharacterManager.defaultHeroData.count_go_7_over				= (short)((int)rowData.get(offset)); ++offset;
                        CharacterManager.defaultHeroData.count_5gwang_in_5turn		    = (short)((int)rowData.get(offset)); ++offset;
                    }
                    break;

                    case SavedGameData.SAVE_IDX_NPC: {
                        rowData = (List<Object>) rowDataObj;

                        // Ten entries per character, in this order: money, refill money, all-in
                        // count, wins, losses, level, allin_year, allin_month, allin_day and the
                        // SetBikiniStep value, so character i starts at offset 10 × i.
                        int offset = 0;

                        for (int i = 0; i < CharacterManager.WOMAN_MAXNUM; i++) {
                            CharacterManager.character[i].charInfo.SetMoneyCount(Long.parseLong(rowData.get(offset).toString()));					offset++;	// 보유금액
                            CharacterManager.character[i].charInfo.SetRefillMoneyCount(Long.parseLong(rowData.get(offset).toString())); 				offset++;
                            CharacterManager.character[i].charInfo.SetAllinCnt((short) ((int) rowData.get(offset))); 					    offset++;
                            CharacterManager.character[i].charInfo.m_win			   = (int)rowData.get(offset); 									offset++;
                            CharacterManager.character[i].charInfo.m_loss			   = (int)rowData.get(offset); 									offset++;
                            // The casts below require each of the first WOMAN_MAXNUM characters'
                            // charInfo to be a GameCharInfo_Woman; any other type ends this
                            // section with a ClassCastException.
                            CharacterManager.character[i].charInfo.m_Level			   = (short) ((int) rowData.get(offset)); 					    offset++;
                            ((GameCharInfo_Woman)CharacterManager.character[i].charInfo).allin_year= (short) ((int) rowData.get(offset));			offset++;
                            ((GameCharInfo_Woman)CharacterManager.character[i].charInfo).allin_month= (byte) ((int) rowData.get(offset));			offset++;
                            ((GameCharInfo_Woman)CharacterManager.character[i].charInfo).allin_day= (byte) ((int) rowData.get(offset));				offset++;

                            ((GameCharInfo_Woman)CharacterManager.character[i].charInfo).SetBikiniStep((byte)((int)rowData.get(offset))); 					offset++;
                        }
                    }
                    break;

                    case SavedGameData.SAVE_IDX_ITEM: {
                        rowData = (List<Object>) rowDataObj;

                        // Layout: one count per skill kind, one per stage skill kind, then
                        // hero-double, replay, pre-item-use and game-item-use counts, giving
                        // SKILL_KIND_MAXNUM + STAGE_SKILL_KIND_MAXNUM + 4 entries.
                        int offset = 0;

                        for (int i = 0; i < ItemBox.SKILL_KIND_MAXNUM; i++)
                            GameMain.gameGostop.itemBox.SetSkillCnt(i, (short) ((int) rowData.get(offset++)));

                        for (int i = 0; i < ItemBox.STAGE_SKILL_KIND_MAXNUM; i++)
                            GameMain.gameGostop.itemBox.SetStageSkillCnt(i, (short) ((int) rowData.get(offset++)));

                        GameMain.gameGostop.itemBox.SetHeroDoubleCnt((short) ((int) rowData.get(offset++)));
                        GameMain.gameGostop.itemBox.SetReplayCnt((short) ((int) rowData.get(offset++)));

                        GameMain.gameGostop.itemBox.SetPreItemUseCnt(((int) rowData.get(offset++)));
                        GameMain.gameGostop.itemBox.SetGameItemUseCnt(((int) rowData.get(offset++)));
                    }
                    break;

                    case SavedGameData.SAVE_IDX_ENTER: {
                        rowData = (List<Object>) rowDataObj;

                        int offset = 0;

                        // Four entries in write order: last month, last day, days, total days.
                        Applet.enterBonus.SetLastMonth((byte) ((int) rowData.get(offset++)));
                        Applet.enterBonus.SetLastDay((byte) ((int) rowData.get(offset++)));
                        Applet.enterBonus.SetDays((short) ((int) rowData.get(offset++)));
                        Applet.enterBonus.SetTotalDays((int) rowData.get(offset++));
                    }
                    break;

                    case SavedGameData.SAVE_IDX_WORKS: {
                        rowData = (List<Object>) rowDataObj;

                        // Variable length like the byte tables: the list size decides how many
                        // worksStep slots change.
                        for (int i = 0; i < rowData.size(); i++)
                            Applet.works.worksStep[i] = (byte) ((int)rowData.get(i));

                    }
                    break;

                    case SavedGameData.SAVE_IDX_INVITE: {
                        rowData = (List<Object>) rowDataObj;

                        int offset = 0;

                        // The count stored first controls how many nine-entry records follow; with
                        // a count of 2 the list holds 2 + 18 = 20 entries, and record i starts at
                        // offset 2 + 9 × i.
                        Applet.inviteData.SetInviteListCnt((short) ((int) rowData.get(offset++)));
                        Applet.inviteData.SetClearTotalCnt((int) rowData.get(offset++));

                        // The loop bound comes from GetInviteListCnt after the set, the same
                        // getter the writer uses, so reader and writer agree on the record count.
                        int count = Applet.inviteData.GetInviteListCnt();

                        for (int i = 0; i < count; i++) {
                            Applet.inviteData.inviteData[i].SetKind((byte) ((int) rowData.get(offset++)));
                            Applet.inviteData.inviteData[i].SetLevel((byte) ((int) rowData.get(offset++)));
                            Applet.inviteData.inviteData[i].SetStep((byte) ((int) rowData.get(offset++)));
                            Applet.inviteData.inviteData[i].SetScore((int) rowData.get(offset++));
                            Applet.inviteData.inviteData[i].SetChallengeStep((byte) ((int) rowData.get(offset++)));
                            Applet.inviteData.inviteData[i].SetChallengeScore((int) rowData.get(offset++));
                            Applet.inviteData.inviteData[i].SetDefMoney((short) ((int) rowData.get(offset++)));
                            Applet.inviteData.inviteData[i].SetSuccess((short) ((int) rowData.get(offset++)));

                            Applet.inviteData.inviteData[i].SetCharIndex((short) ((int) rowData.get(offset++)));
                        }
                    }
                    break;

                    case SavedGameData.SAVE_IDX_DAYMISSION: {
                        rowData = (List<Object>) rowDataObj;

                        int offset = 0;

                        // Eight entries in fixed order: month, day, mission kind, success flag,
                        // cycle count, mission count, mission step, clear count.
                        Applet.dayMission.month         = (byte) ((int) rowData.get(offset++));
                        Applet.dayMission.day		    = (byte) ((int) rowData.get(offset++));
                        Applet.dayMission.mission_kind  = (byte) ((int) rowData.get(offset++));
                        Applet.dayMission.bSuccess      = (byte) ((int) rowData.get(offset++));
                        Applet.dayMission.cycle_count	= (short) ((int) rowData.get(offset++));
                        Applet.dayMission.mission_count = (short) ((int) rowData.get(offset++));
                        Applet.dayMission.mission_step  = (short) ((int) rowData.get(offset++));

                        Applet.dayMission.clearCnt      = (int) rowData.get(offset++);
                    }
                    break;

                    case SavedGameData.SAVE_IDX_ADS: {
                        rowData = (List<Object>) rowDataObj;

                        int offset = 0;

                        // Two entries: total video reward count, then daily video reward count.
                        Applet.netManager.adControl.adGame.SetVideoRewardTotalCnt((int) rowData.get(offset++));
                        Applet.netManager.adControl.adGame.SetVideoDayRewardCnt((int) rowData.get(offset++));
                    }
                    break;

                    default:
                    break;
                }
            }
            catch (Exception e) { e.toString(); }
        }

        /* 현재 설정 상태 저장 */
        Applet.SaveFile(0, 0, 0);
        // These calls run after the loop even when some sections stopped early, so whatever was
        // applied, complete or partial, is persisted.
        Applet.SaveFile(1, 0, 0);
        Applet.SaveFile(2, 0, 0);
        Applet.SaveFile(5, 0, 0);

        Applet.SaveFile(18, 0, 0);

        /* NPC 테이블 정보 .. */
        for (int i = 0; i < CharacterManager.CHARACTER_KIND_MAXNUM; i++)
            Applet.SaveFile(4, i, 0);

        Applet.mainApp.DrawToast(LanguageGlobal.STR_SRC_SAVE_GAME[5]);

        // true only means save data was present, not that every section applied without error.
        return true;
    }

    /**
     * Rebuilds the map from scratch using the live globals and always returns true.
     */
    public boolean SetSavedataByGamedata() {
        zero();

        // One scratch list is reused: for each section it is cleared, filled and stored as a
        // shallow clone, so later clears do not empty lists already in the map.
        ArrayList<Object> rowData = new ArrayList<Object>();

        rowData.clear();
        rowData.add(Applet.soundVolume);
        rowData.add(Applet.bgmVolume);
        rowData.add(ClbSound.getVibration());
        rowData.add(Applet.refreshIndex);
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_OPTION], (ArrayList<Object>) rowData.clone());

        rowData.clear();
        // Byte values are boxed as Byte; Jackson writes them as plain numbers, and they come back
        // as Integer on load. A null or empty array leaves the list empty.
        this.PutArrayInList(rowData, Applet.gameData);
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_GAMEDATA], (ArrayList<Object>) rowData.clone());

        rowData.clear();
        this.PutArrayInList(rowData, Applet.cData);
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_CIPHER], (ArrayList<Object>) rowData.clone());

        /* 영웅 정보를 먼저 저장한다. */
        rowData.clear();

        // Multiplying by 1L makes the value a long, so it is boxed as Long; the reader parses it
        // from text, so either size loads.
        rowData.add(CharacterManager.defaultHeroData.GetMoneyCount() * 1L);// 보유금액
        rowData.add(CharacterManager.defaultHeroData.GetRefillMoneyCount() * 1L);// 가지고 있는 충전금액
        rowData.add(CharacterManager.defaultHeroData.GetAllinCnt());
        rowData.add(CharacterManager.defaultHeroData.m_win);
        rowData.add(CharacterManager.defaultHeroData.m_loss);
        rowData.add(CharacterManager.defaultHeroData.m_Level);
        rowData.add(CharacterManager.defaultHeroData.GetGoldCnt());
        rowData.add(CharacterManager.defaultHeroData.GetMsgRecieve());
        rowData.add(CharacterManager.defaultHeroData.GetPushRecieve());
        rowData.add(CharacterManager.defaultHeroData.GetSpinCnt());
        rowData.add(CharacterManager.defaultHeroData.GetDailyFreeSpin());
        rowData.add(CharacterManager.defaultHeroData.GetCurHero());
        // One entry per hero, matching the reader's loop over HERO_MAXNUM.
        for (int i = 0; i < CharacterManager.HERO_MAXNUM; i++) {
            rowData.add(CharacterManager.defaultHeroData.GetHeroOpenCheck(i));
        }
        rowData.add(CharacterManager.defaultHeroData.straightWinLose);
        rowData.add(CharacterManager.defaultHeroData.straightWinLose_today);
        rowData.add(CharacterManager.defaultHeroData.m_swin);
        rowData.add(CharacterManager.defaultHeroData.m_slose);

        rowData.add(CharacterManager.defaultHeroData.m_MaxMult		);
        rowData.add(CharacterManager.defaultHeroData.m_MaxScore		);
        rowData.add(CharacterManager.defaultHeroData.m_MaxMultScore	);
        rowData.add(CharacterManager.defaultHeroData.m_MaxMoney * 1L		);

        rowData.add(CharacterManager.defaultHeroData.m_win_today					   );
        rowData.add(CharacterManager.defaultHeroData.m_lose_today				   );
        rowData.add(CharacterManager.defaultHeroData.m_swin_today				   );
        rowData.add(CharacterManager.defaultHeroData.m_slose_today				   );
        rowData.add(CharacterManager.defaultHeroData.m_MaxMult_today				   );
        rowData.add(CharacterManager.defaultHeroData.m_MaxScore_today			   );
        rowData.add(CharacterManager.defaultHeroData.m_MaxMultScore_today		   );
        rowData.add(CharacterManager.defaultHeroData.m_MaxMoney_today	* 1L		 );

        rowData.add(CharacterManager.defaultHeroData.m_MaxMultLose_today           );
        rowData.add(CharacterManager.defaultHeroData.m_MaxScoreLose_today		   );
        rowData.add(CharacterManager.defaultHeroData.m_MaxMultScoreLose_today	   );
        rowData.add(CharacterManager.defaultHeroData.m_MaxMoneyLose_today	* 1L 	);


        rowData.add(CharacterManager.defaultHeroData.count_Chungdan				);
        rowData.add(CharacterManager.defaultHeroData.count_Hongdan				);
        rowData.add(CharacterManager.defaultHeroData.count_chodan				);
        rowData.add(CharacterManager.defaultHeroData.count_godory				);
        rowData.add(CharacterManager.defaultHeroData.count_gwang_5				);
        rowData.add(CharacterManager.defaultHeroData.count_eat_all				);
        rowData.add(CharacterManager.defaultHeroData.count_eat_bbak				);
        rowData.add(CharacterManager.defaultHeroData.count_bomb					);

        rowData.add(CharacterManager.defaultHeroData.count_eat_self				);
        rowData.add(CharacterManager.defaultHeroData.count_eat_two				);
        rowData.add(CharacterManager.defaultHeroData.count_go					);
        rowData.add(CharacterManager.defaultHeroData.count_shake				);
        rowData.add(CharacterManager.defaultHeroData.count_mission_main			);
        rowData.add(CharacterManager.defaultHeroData.count_mission_chance		);
        rowData.add(CharacterManager.defaultHeroData.count_go_3_over			);
        rowData.add(CharacterManager.defaultHeroData.count_gwang_pak			);

        rowData.add(CharacterManager.defaultHeroData.count_mung_pak				);
        rowData.add(CharacterManager.defaultHeroData.count_pee_pak				);
        rowData.add(CharacterManager.defaultHeroData.count_go_pak				);
        rowData.add(CharacterManager.defaultHeroData.count_day_mission			);
        rowData.add(CharacterManager.defaultHeroData.count_push					);
        rowData.add(CharacterManager.defaultHeroData.count_score_10000_over		);
        rowData.add(CharacterManager.defaultHeroData.count_score_auk_over		);
        rowData.add(CharacterManager.defaultHeroData.count_bet_success			);

        rowData.add(CharacterManager.defaultHeroData.count_turn_2				);
        rowData.add(CharacterManager.defaultHeroData.count_all_10				);
        rowData.add(CharacterManager.defaultHeroData.count_all_tti				);
        rowData.add(CharacterManager.defaultHeroData.count_all_pak				);

        rowData.add(CharacterManager.defaultHeroData.count_go_7_over			);

        // 동일 스테이지 5턴이내 5광승
        rowData.add(CharacterManager.defaultHeroData.count_5gwang_in_5turn		     );
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_HERO_INFO], (ArrayList<Object>) rowData.clone());

        rowData.clear();
        // For each character the ten entries follow exactly the order the NPC case reads them
        // back.
        for (int i = 0; i < CharacterManager.WOMAN_MAXNUM; i++) {
            rowData.add(CharacterManager.character[i].charInfo.GetMoneyCount() * 1L);// 보유금액
            rowData.add(CharacterManager.character[i].charInfo.GetRefillMoneyCount() * 1L);// 가지고 있는 충전금액
            rowData.add(CharacterManager.character[i].charInfo.GetAllinCnt());
            rowData.add(CharacterManager.character[i].charInfo.m_win);
            rowData.add(CharacterManager.character[i].charInfo.m_loss);
            rowData.add(CharacterManager.character[i].charInfo.m_Level);
            rowData.add(((GameCharInfo_Woman) CharacterManager.character[i].charInfo).allin_year);
            rowData.add(((GameCharInfo_Woman) CharacterManager.character[i].charInfo).allin_month);
            rowData.add(((GameCharInfo_Woman) CharacterManager.character[i].charInfo).allin_day);

            rowData.add(((GameCharInfo_Woman)CharacterManager.character[i].charInfo).GetBikiniStep());

        }
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_NPC], (ArrayList<Object>) rowData.clone());

        rowData.clear();
        // Counts are boxed explicitly here, while the entries below are boxed from their getters'
        // own types; the difference does not matter because Jackson writes every one of them as a
        // plain number.
        for (int i = 0; i < ItemBox.SKILL_KIND_MAXNUM; i++)
            rowData.add(Integer.valueOf(GameMain.gameGostop.itemBox.GetSkillCnt(i)));
        for (int i = 0; i < ItemBox.STAGE_SKILL_KIND_MAXNUM; i++)
            rowData.add(Integer.valueOf(GameMain.gameGostop.itemBox.GetStageSkillCnt(i)));

        rowData.add(GameMain.gameGostop.itemBox.GetHeroDoubleCnt());
        rowData.add(GameMain.gameGostop.itemBox.GetReplayCnt());

        rowData.add(GameMain.gameGostop.itemBox.GetPreItemUseCnt());
        rowData.add(GameMain.gameGostop.itemBox.GetGameItemUseCnt());
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_ITEM], (ArrayList<Object>) rowData.clone());

        rowData.clear();

        rowData.add(Applet.enterBonus.GetLastMonth());
        rowData.add(Applet.enterBonus.GetLastDay());
        rowData.add(Applet.enterBonus.GetDays());
        rowData.add(Applet.enterBonus.GetTotalDays());
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_ENTER], (ArrayList<Object>) rowData.clone());

        rowData.clear();
        PutArrayInList(rowData, Applet.works.worksStep);
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_WORKS], (ArrayList<Object>) rowData.clone());

        rowData.clear();

        rowData.add(Applet.inviteData.GetInviteListCnt());
        rowData.add(Applet.inviteData.GetClearTotalCnt());

        // Only the first count records are written, so the reader rebuilds exactly this many
        // records, each with nine fields.
        int count = Applet.inviteData.GetInviteListCnt();

        for (int i = 0; i < count; i++) {
            rowData.add(Applet.inviteData.inviteData[i].GetKind());
            rowData.add(Applet.inviteData.inviteData[i].GetLevel());
            rowData.add(Applet.inviteData.inviteData[i].GetStep());
            rowData.add(Applet.inviteData.inviteData[i].GetScore());
            rowData.add(Applet.inviteData.inviteData[i].GetChallengeStep());
            rowData.add(Applet.inviteData.inviteData[i].GetChallengeScore());
            rowData.add(Applet.inviteData.inviteData[i].GetDefMoney());
            rowData.add(Applet.inviteData.inviteData[i].GetSuccess());
            rowData.add(Applet.inviteData.inviteData[i].GetCharIndex());
        }
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_INVITE], (ArrayList<Object>) rowData.clone());

        rowData.clear();

        rowData.add(Applet.dayMission.month);
        rowData.add(Applet.dayMission.day);
        rowData.add(Applet.dayMission.mission_kind);
        rowData.add(Applet.dayMission.bSuccess);
        rowData.add(Applet.dayMission.cycle_count);
        rowData.add(Applet.dayMission.mission_count);
        rowData.add(Applet.dayMission.mission_step);
        rowData.add(Applet.dayMission.clearCnt);
        savedata.put(SAVE_IDX_NAME[SAVE_IDX_DAYMISSION], (ArrayList<Object>) rowData.clone());

        rowData.clear();

        rowData.add(Applet.netManager.adControl.adGame.GetVideoRewardTotalCnt()         );
        rowData.add(Applet.netManager.adControl.adGame.GetVideoDayRewardCnt()            );

        savedata.put(SAVE_IDX_NAME[SAVE_IDX_ADS], (ArrayList<Object>) rowData.clone());

        return true;
    }

    /**
     * Empties the snapshot; loadFromJson and SetSavedataByGamedata both call it before filling.
     */
    public void zero() {
        savedata.clear();
    }

    /**
     * True when no section is present, which is the state after an empty, null or syntax-error
     * load.
     */
    public boolean isZero() {
        if (savedata.keySet().size() == 0)
            return true;
        else
            return false;
    }

    /**
     * Appends each element in index order without clearing result first; a null or empty input
     * leaves result untouched.
     */
    public void PutArrayInList(List<Object> result, byte[] arrays) {
        if (result == null) return;
        if (arrays == null) return;
        if (arrays.length == 0) return;// 자료 길이

        for (byte value : arrays)
            result.add(value);
    }

    public void PutArrayInList(List<Object> result, short[] arrays) {
        if (result == null) return;
        if (arrays == null) return;
        if (arrays.length == 0) return;// 자료 길이

        for (short value : arrays)
            result.add(value);
    }

    public void PutArrayInList(List<Object> result, int[] arrays) {
        if (result == null) return;
        if (arrays == null) return;
        if (arrays.length == 0) return;// 자료 길이

        for (int value : arrays)
            result.add(value);
    }

    /**
     * Stores this snapshot in the app-private preferences file named by TAG, under the key TAG.
     */
    public boolean SaveSharedPreference() {
        SharedPreferences prefs = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);

        return SaveSharedPreference(prefs, TAG);
    }

    public boolean SaveSharedPreference(SharedPreferences prefs, String alias) {
        boolean result = true;
        if (prefs == null) return false;
        if (savedata == null)  return false;

        // Fewer than two sections is refused, so an empty map, or one loaded with a single
        // section, is never stored; a map built by SetSavedataByGamedata has all 11.
        if (savedata.size() < 2) return false;

        SharedPreferences.Editor sharPrefEdit = prefs.edit();
        sharPrefEdit.putString(alias, toString());
        // apply() writes in the background and reports no failure, so the true returned below only
        // means the write was queued.
        sharPrefEdit.apply();
        Applet.mainApp.DrawToast(LanguageGlobal.STR_SRC_SAVE_GAME[7]);

        return result;
    }

    /**
     * Returns the raw envelope text, or "" when nothing is stored.
     */
    public String LoadSharedPreference() {
        SharedPreferences prefs = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return LoadSharedPreference(prefs, TAG);
    }

    /**
     * An explicit file and key let a caller read a save kept elsewhere; null prefs gives "".
     */
    public String LoadSharedPreference(SharedPreferences prefs, String alias) {
        String result = "";
        if (prefs == null) return result;
        result = prefs.getString(alias, "");

        return result;
    }

    /**
     * Removes the stored save from the same file and key the no-argument save uses.
     */
    public boolean DeleteSharedPreference() {
        SharedPreferences prefs = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return DeleteSharedPreference(prefs, TAG);
    }

    public boolean DeleteSharedPreference(SharedPreferences prefs, String alias) {
        if (prefs == null) return false;

        SharedPreferences.Editor sharPrefEdit = prefs.edit();
        sharPrefEdit.remove(alias);
        // commit() writes synchronously, unlike the apply() used when saving; its result is not
        // checked, and true is returned whenever prefs is non-null.
        sharPrefEdit.commit();

        return true;
    }

    public boolean IsSharedPreference() {
        SharedPreferences prefs = Applet.mainApp.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return IsSharedPreference(prefs, TAG);
    }

    /**
     * Stored text shorter than two characters counts as no save, two being the length of the
     * smallest JSON object "{}".
     */
    public boolean IsSharedPreference(SharedPreferences prefs, String alias) {
        boolean result = false;
        if (prefs == null) return result;

        String data = prefs.getString(alias, "");
        if (data == null || data.length() < 2)
            return false;
        else
            return true;
    }

    /**
     * Reads only the "time" field written by toString, without loading any section; returns ""
     * when nothing is stored, the text does not parse, or the field is missing.
     */
    public String GetSavedTimeByShared() {
        String result = "";
        String timeString = LoadSharedPreference();
        // Same threshold as IsSharedPreference, written as the length of "{}".
        if (timeString == null || timeString.length() < "{}".length())
            return result;

        try {
            JSONObject savedJson  = new JSONObject(timeString);
            result = savedJson.getString("time");
        }
        catch (JSONException | NumberFormatException e) { }

        return result;
    }

    /**
     * Same lookup as GetSavedTimeByShared, but for the "scription" description field.
     */
    public String GetSavedScriptionByShared() {
        String result = "";
        String timeString = LoadSharedPreference();
        if (timeString == null || timeString.length() < "{}".length())
            return result;

        try {
            JSONObject savedJson  = new JSONObject(timeString);
            result = savedJson.getString("scription");
        }
        catch (JSONException | NumberFormatException e) { }

        return result;
    }
}
