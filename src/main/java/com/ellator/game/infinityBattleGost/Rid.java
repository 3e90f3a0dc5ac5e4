/*
 * Declares numeric resource ids as public static final int fields and nothing else: there are no
 * methods and no instance state, and the only computed values are the two chained f_ ids. Every
 * field is a compile-time constant, so javac copies the number into each class that reads it, and
 * a changed value here does not reach already compiled callers until they are rebuilt. Ids are
 * grouped by name prefix (bgm_, snd_, f_, a_, file_, scene_, story_, voc_, i_, c_), and the same
 * number often appears under several prefixes, for example 200, 400, 600, 800, 1000, 1200, 1400,
 * 1600, 1800, 2000, 2800 and 3000. Only the name, not the number, tells which group an id belongs
 * to.
 */
package com.ellator.game.infinityBattleGost;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so callers read
 * values as Rid.name; the default constructor Java supplies still exists, but an instance holds
 * nothing.
 */
public final class Rid
{
	// BGM
   public static final int  bgm_intro              	= 53;		// 메인화면 BGM
   /**
    * The three bgm ids 53, 54 and 55 come straight after the highest snd id, 52, so bgm and snd
    * together cover 0–55 with no gap and no repeat; a new sound numbered 53 would equal bgm_intro.
    */
   public static final int  bgm_game_1          	= 54;		// 게임 BGM1
   public static final int  bgm_game_2          	= 55;		// 게임 BGM2
	   
	// SFX
   public static final int  snd_btn_move          	= 0;		// 버튼 move 하이라이트
   /**
    * The snd ids are not declared in number order. Before adding one, scan the whole 0–55 range
    * instead of taking the previous line's value plus one.
    */
   public static final int  snd_btn_select        	= 1;		// 버튼 누름
   /**
    * snd_btn_select2 holds 35 although it sits among the values 0–4; 35 is not used anywhere else
    * in the snd run, which is why the run below jumps from 34 to 36.
    */
   public static final int  snd_btn_select2      	= 35;      // 각종 적용 및 OK
   public static final int  snd_btn_out           	= 2;        // 취소 및 리턴
   public static final int  snd_warning           	= 3;		// 경고음
   public static final int  snd_popup             	= 4;		// 팝업
   public static final int  snd_my_order        	= 5;
   public static final int  snd_card_select       	= 6;		// 손패가 top 레벨로 옮겨지는 소리
   public static final int  snd_card_up          	= 7;		// 손 카드가 깔린다.
   public static final int  snd_card_strike       	= 8;		// 패가 패를 패는 소리
   public static final int  snd_card_strike_2      = 9;
   public static final int  snd_card_duck         	= 10;		// 패가 패를 때리고 떨어진다.
   public static final int  snd_card_take         	= 11;		// 그라운드에 깔린 패를 먹는다.
   public static final int  snd_game_popup         = 12;		// 각종 공용 창, 팝업 등장 및 게임 시작시
   public static final int  snd_eff_allthree      	= 13;		// All Three 소리 
   public static final int  snd_eff_shake         	= 14;		// 흔들기 소리
   public static final int  snd_eff_bomb          	= 15;		// Bomb 소리
   public static final int  snd_eff_kiss          	= 16;		// 패가 결합하는 소리, 딱들어 맞는 소리
   public static final int  snd_eff_equalhit     	= 17;		// 뻑 소리
   public static final int  snd_mission_start     	= 18;		// 미션 시작 소리
   public static final int  snd_mission_success   	= 19;		// 미션 성공
   public static final int  snd_eff_first_score   	= 20;
   public static final int  snd_eff_emergency     	= 21;		// 위급 상황
   public static final int  snd_attack_enemy       = 22;		// 적 공격
   public static final int  snd_slot_rotate        = 23;		// 슬롯 회전
   public static final int  snd_slot_slow          = 24;		// 슬롯 멈출 때
   public static final int  snd_slot_none          = 25;
   public static final int  snd_slot_good          = 26;		// 1라인 완성
   public static final int  snd_eff_heading        = 27;
   public static final int  snd_eff_big_heading    = 28;
   public static final int  snd_eff_push          	= 29;
   public static final int  snd_eff_vs            	= 30;		// 대전 상태 나올 때
   public static final int  snd_result_victory     = 31;		// 축포 터지는 소리.
   public static final int  snd_result_lose       	= 32;		// 처절한 패배
   public static final int  snd_big_sting       	= 33;
   /**
    * snd_bottle_opener is 34, the last value before the gap that snd_btn_select2 fills at 35.
    */
   public static final int  snd_bottle_opener		= 34;
   /**
    * From here the run continues one by one from 36 up to 52 with no holes, so the count of snd
    * ids is 53 (0 through 52).
    */
   public static final int  snd_bugle_charge		= 36;	    // 돌격 나팔
   public static final int  snd_congratutation		= 37;
   public static final int  snd_eff_bless_down		= 38;
   public static final int  snd_eff_bless_up		    = 39;
   public static final int  snd_eff_box_brake		    = 40;
   public static final int  snd_eff_cleanup		    = 41;
   public static final int  snd_eff_coin_crash		    = 42;
   public static final int  snd_eff_steal_brake		= 43;
   public static final int  snd_eff_stone_brake		= 44;
   public static final int  snd_laser_burst		    = 45;
   public static final int  snd_laser_short		    = 46;
   public static final int  snd_ppuck				    = 47;
   public static final int  snd_short_move			= 48;
   public static final int  snd_sword_cut			    = 49;
   public static final int  snd_sword_cut2			= 50;
   public static final int  snd_water_drip			= 51;
   /**
    * snd_weap_phaser = 52 is the highest snd id; the bgm ids take 53–55, so the next unused sound
    * number is 56.
    */
   public static final int  snd_weap_phaser			= 52;

//////////////////////////////////////////////////////////////////////////////////
   public static final int  f_global_scr = 0;
   /**
    * f_anipack is defined as f_global_scr + 1. Because that expression uses only constants, it is
    * still a compile-time constant and is inlined into callers just like a literal.
    */
   public static final int  f_anipack = f_global_scr+1;
   /**
    * The f_ values chain to 0, 1 and 2. If a new id is inserted after f_global_scr and the next
    * line is chained to it, every later f_ value moves up by one: f_objscript would go from 2 to
    * 3.
    */
   public static final int  f_objscript = f_anipack+1;
  ///////////////////////////////////////////////////////////////////////////
   
   
   
   // 배경 / 에피타이틀 / 프롤로그 / FadeFX
   public static final int  a_title_gostop										= 10000;
   /**
    * The a_ ids fall in small gapless bands: 10000–10001, 10200, 10400–10405, 10800–10814,
    * 11000–11001 and 11200. The comment headings below split these bands, so declaration order
    * differs from number order.
    */
   public static final int  a_vs_battle											= 10001;
   public static final int  a_lightning											= 10400;
   public static final int  a_clear 												= 10401;
   public static final int  a_eff_win 												= 10402;
   public static final int  a_eff_lose 											= 10403;
   public static final int  a_lightbeam 											= 10404;
   public static final int  a_rotate_light											= 10405;
   public static final int  a_eff_stop												= 11000;
   public static final int  a_eff_go_1												= 11001;
   
   // 고도리
   public static final int  a_godori												= 10801;
   
   // 시작	시
   public static final int  a_3k													= 10806;
   /**
    * a_3k, a_4k and a_5k are 10806–10808. They continue the 10800 band that a_godori (10801) began
    * above; the band's other low members are declared later, after a_btn_clr.
    */
   public static final int  a_4k													= 10807;
   public static final int  a_5k													= 10808;
   public static final int  a_clear_gostop											= 10809;
   
   // 동점 상황
   public static final int  a_equal_gostop											= 10810;
   
   // 고스톱 보너스
   public static final int  a_eff_go_back											= 10811;
   
   // 완료
   public static final int  a_mission_clear										= 10812;
   
   // 쪽
   public static final int  a_jjok													= 10813;
   
   // 폭탄 이펙트
   public static final int  a_eff_bomb												= 10814;
   
   // UI 요소
   public static final int  a_btn_clr												= 10200;
   
   /**
    * These five ids fill 10800 and 10802–10805, the gaps left between a_godori (10801) and a_3k
    * (10806). With them, the 10800 band runs from 10800 to 10814 with no holes, so the next free
    * number in it is 10815.
    */
   public static final int  a_bbak													= 10800;
   public static final int  a_chungdan												= 10802;
   public static final int  a_hongdan												= 10803;
   public static final int  a_chodan 												= 10804;
   public static final int  a_nagary 												= 10805;
   
   /**
    * a_reward_box = 11200 is the only a_ id in its hundred.
    */
   public static final int  a_reward_box											= 11200;
   
   /**
    * SND_MAXNUMBER is a plain literal, not derived from the snd or bgm ids above, whose highest
    * value is 55. Adding or removing sound ids does not change it.
    */
   public static final int  SND_MAXNUMBER 											= 419;
   
   /**
    * Resource_End is the only negative value in this class. Every other id here is zero or
    * greater, so it can never equal one of them.
    */
   public static final int  Resource_End												= -1;
   
   /**
    * The file_ ids run from 200 to 207 with no gaps. The same eight numbers are also
    * voc_yuria_stop through voc_yuria_go5, so a bare number in this range does not show which kind
    * of id it is.
    */
   public static final int file_game_explain		= 200;
   public static final int file_game_network		= 201;
   public static final int file_game_tooltip		= 202;
   public static final int file_src_word			= 203;
   public static final int file_src_popup			= 204;
   public static final int file_src_etc			    = 205;
   public static final int file_src_slot			= 206;
   public static final int file_src_character		= 207;
   
   
   /**
    * scene_prol and scene_epil (2000 and 2001) share their numbers with i_c01_body and
    * i_c01_face_normal.
    */
   public static final int scene_prol =		2000;
   public static final int scene_epil =		2001;
   
  
     
   /**
    * hero_allin = 3001 equals i_e01_face_normal and sits next to story_game_reconnect, which is
    * 3000.
    */
   public static final int  hero_allin                = 3001;
   
   
  // 동화   1월 Tale of Smile Centaure ///////////////////////////////////////////////////////////////////////////////////
   public static final int  scene_month01_1               	  = 400;
   /**
    * Each scene_monthMM block has six ids that count up by one from 200 × MM + 200, so
    * scene_monthMM_k = 200 × MM + 199 + k. For month 1, k = 2 this gives 200 + 199 + 2 = 401, the
    * value shown here.
    */
   public static final int  scene_month01_2                   = 401;
   public static final int  scene_month01_3                   = 402;
   public static final int  scene_month01_4                   = 403;
   public static final int  scene_month01_5                   = 404;
   public static final int  scene_month01_6                   = 405;
   
   // 동화   2월 Tale of Smile Bellerophontes 
   public static final int  scene_month02_1               	  = 600;
   /**
    * As a worked check of that rule, month 2 with k = 2 gives 400 + 199 + 2 = 601. The month 2
    * block 600–605 also matches voc_cute_stop through voc_cute_go3 and i_vs_baord through
    * i_bikini_baord.
    */
   public static final int  scene_month02_2                   = 601;
   public static final int  scene_month02_3                   = 602;
   public static final int  scene_month02_4                   = 603;
   public static final int  scene_month02_5                   = 604;
   public static final int  scene_month02_6                   = 605;
          
   //  동화    3월  Tale of Smile Heracles							
   public static final int  scene_month03_1               	  = 800;
   /**
    * The month 3 block 800–805 has the same numbers as voc_charm_stop through voc_charm_go3 and
    * i_card_big through i_play_arrow_select_txt.
    */
   public static final int  scene_month03_2                   = 801;
   public static final int  scene_month03_3                   = 802;
   public static final int  scene_month03_4                   = 803;
   public static final int  scene_month03_5                   = 804;
   public static final int  scene_month03_6                   = 805;
   
   // 동화   4월 Tale of Smile aron
   public static final int  scene_month04_1               	  = 1000;
   /**
    * The month 4 block 1000–1005 has the same numbers as voc_sexy_stop through voc_sexy_go3 and
    * i_btn_return through i_btn_back.
    */
   public static final int  scene_month04_2                   = 1001;
   public static final int  scene_month04_3                   = 1002;
   public static final int  scene_month04_4                   = 1003;
   public static final int  scene_month04_5                   = 1004;
   public static final int  scene_month04_6                   = 1005;
   
   // 동화   5월 Tale of Smile Cirse
   public static final int  scene_month05_1               	  = 1200;
   /**
    * The month 5 block 1200–1205 has the same numbers as voc_csma_stop through voc_csma_go3 and
    * i_icon_works through i_icon_question_balloon.
    */
   public static final int  scene_month05_2                   = 1201;
   public static final int  scene_month05_3                   = 1202;
   public static final int  scene_month05_4                   = 1203;
   public static final int  scene_month05_5                   = 1204;
   public static final int  scene_month05_6                   = 1205;
   
   // 동화   6월 Tale of Smile Theseus
   public static final int  scene_month06_1               	  = 1400;
   /**
    * The month 6 block 1400–1405 has the same numbers as voc_hero_stop through voc_hero_go3, and
    * 1400–1404 also match i_txt_skip through i_txt_mainmenu_en.
    */
   public static final int  scene_month06_2                   = 1401;
   public static final int  scene_month06_3                   = 1402;
   public static final int  scene_month06_4                   = 1403;
   public static final int  scene_month06_5                   = 1404;
   public static final int  scene_month06_6                   = 1405;

   // 동화   7월 Tale of Smile Perseus
   public static final int  scene_month07_1               	  = 1600;
   /**
    * The month 7 block 1600–1605 has the same numbers as voc_enemy_stop through voc_enemy_go3 and
    * the first six i_eff_ ids.
    */
   public static final int  scene_month07_2                   = 1601;
   public static final int  scene_month07_3                   = 1602;
   public static final int  scene_month07_4                   = 1603;
   public static final int  scene_month07_5                   = 1604;
   public static final int  scene_month07_6                   = 1605;
   
   // 동화   8월 Tale of Smile Odysseus
   public static final int  scene_month08_1               	  = 1800;
   /**
    * The month 8 block 1800–1805 has the same numbers as voc_spec_godory through voc_spec_4gwang
    * and i_slot_body through i_slot_spin_round. Its last id is 200 × 8 + 199 + 6 = 1805.
    */
   public static final int  scene_month08_2                   = 1801;
   public static final int  scene_month08_3                   = 1802;
   public static final int  scene_month08_4                   = 1803;
   public static final int  scene_month08_5                   = 1804;
   public static final int  scene_month08_6                   = 1805;
     
   //  word #####################################################################################################
   
   public static final int  story_game_reconnect            = 3000;
   /**
    * story_reconnect_word (2800) is declared after the higher story_game_reconnect (3000). The two
    * share their values with i_h_face_02 and i_e01_body.
    */
   public static final int  story_reconnect_word            = 2800;
   //   C01 유리아   ############################################################################################################
   
   
   public static final int  voc_yuria_stop  		= 200;
   /**
    * The voc_yuria ids fill 200–266 with no gaps, but their layout belongs to this block alone.
    * Its offsets from 200 do not match any other voc_ block, so a yuria id cannot be found by
    * adding a shared offset.
    */
   public static final int  voc_yuria_stop_p1  		= 201;
   public static final int  voc_yuria_stop_p2  		= 202;
   
   public static final int  voc_yuria_go1  	    = 203;
   public static final int  voc_yuria_go2  	    = 204;
   public static final int  voc_yuria_go3  	    = 205;
   public static final int  voc_yuria_go4  	    = 206;
   public static final int  voc_yuria_go5  	    = 207;
   public static final int  voc_yuria_go6  	    = 208;
   public static final int  voc_yuria_go7  	    = 209;
   public static final int  voc_yuria_go8  	    = 210;
   public static final int  voc_yuria_go9  	    = 211;
   
   /**
    * Only go1, go2 and go5 have numbered variants in this block, with three, seven and four
    * entries. The numbers carry straight on, from go1_p3 (214) to go2_p1 (215) and from go2_p7
    * (221) to go5_p1 (222).
    */
   public static final int  voc_yuria_go1_p1  		= 212;
   public static final int  voc_yuria_go1_p2  		= 213;
   public static final int  voc_yuria_go1_p3  		= 214;
   
   public static final int  voc_yuria_go2_p1  		= 215;   
   public static final int  voc_yuria_go2_p2  		= 216;   
   public static final int  voc_yuria_go2_p3  		= 217;
   public static final int  voc_yuria_go2_p4  		= 218;
   public static final int  voc_yuria_go2_p5  		= 219;
   public static final int  voc_yuria_go2_p6  		= 220;
   public static final int  voc_yuria_go2_p7  		= 221;
   
   public static final int  voc_yuria_go5_p1  		= 222;
   public static final int  voc_yuria_go5_p2  		= 223;
   public static final int  voc_yuria_go5_p3  		= 224;
   public static final int  voc_yuria_go5_p4  		= 225;
   
   
   /**
    * The two bbak lines take 226 and 227, directly after go5_p4 (225).
    */
   public static final int  voc_yuria_bbak_p1  		= 226;
   public static final int  voc_yuria_bbak_p2  		= 227;
   
   /**
    * voc_yuria_nagary_happy is 229 and voc_yuria_nagary_sad is 228, so their declaration order is
    * the reverse of their number order.
    */
   public static final int  voc_yuria_nagary_happy  = 229;
   public static final int  voc_yuria_nagary_sad    = 228;
   
   
   public static final int  voc_yuria_4card  		= 230;
   
   public static final int  voc_yuria_play_start_1  = 231;
   public static final int  voc_yuria_play_start_2  = 232;
   public static final int  voc_yuria_play_start_3  = 233;
   
   
   /**
    * The ret_ entries run 234–240. This block spells its go, pee, gwang and mung entries with pak,
    * and puts go before pee, unlike the ret_*_bak entries of the enemy and hero blocks.
    */
   public static final int  voc_yuria_ret_shake  	  = 234;
   public static final int  voc_yuria_ret_go_pak  	  = 235;
   public static final int  voc_yuria_ret_pee_pak     = 236;
   public static final int  voc_yuria_ret_gwang_pak   = 237;
   public static final int  voc_yuria_ret_mung_pak    = 238;
   public static final int  voc_yuria_ret_me          = 239;
   public static final int  voc_yuria_ret_you         = 240;

   public static final int  voc_yuria_take_p1        = 241;
   public static final int  voc_yuria_take_p2        = 242;
   public static final int  voc_yuria_lose_p1        = 243;
   public static final int  voc_yuria_card_gwang     = 244;
   public static final int  voc_yuria_buy_cloth_1    = 245;
   public static final int  voc_yuria_buy_cloth_2    = 246;
   public static final int  voc_yuria_buy_thanks     = 247;
   public static final int  voc_yuria_thanks         = 248;
   public static final int  voc_yuria_laugh_p1       = 249;
   public static final int  voc_yuria_laugh_p2       = 250;
   
   /**
    * bad and good each have five variants here (251–255 and 256–260), one more than the four in
    * the sexy, cute, csma and charm blocks.
    */
   public static final int  voc_yuria_bad_p1  	    = 251;
   public static final int  voc_yuria_bad_p2  	    = 252;
   public static final int  voc_yuria_bad_p3  	    = 253;
   public static final int  voc_yuria_bad_p4  	    = 254;
   public static final int  voc_yuria_bad_p5  	    = 255;
   public static final int  voc_yuria_good_p1  	    = 256;
   public static final int  voc_yuria_good_p2  	    = 257;
   public static final int  voc_yuria_good_p3  	    = 258;
   public static final int  voc_yuria_good_p4  	    = 259;
   public static final int  voc_yuria_good_p5  	    = 260;
   
   /**
    * cpy, provoke and softly end the block at 261–266, so 266 is the highest voc_yuria id and 267
    * is unused by this group.
    */
   public static final int  voc_yuria_cpy_p1  		= 261;
   public static final int  voc_yuria_cpy_p2  		= 262;
   public static final int  voc_yuria_provoke_p1  	= 263;
   public static final int  voc_yuria_provoke_p2  	= 264;
   public static final int  voc_yuria_softly_p1  	= 265;
   public static final int  voc_yuria_softly_p2  	= 266;
   
   
  //   C02 세리아   ############################################################################################################
   
   
   public static final int  voc_sexy_stop  		= 1000;
   /**
    * voc_sexy, voc_cute, voc_csma and voc_charm share one layout, where each name sits at the same
    * offset from its block's stop id (1000, 600, 1200 and 800). The offsets are: stop 0–2, go1–go9
    * 3–11, go_p1–go_p8 12–19, bbak 20, 4card 21, shake 22, take 23–24, sleep_play 25, card_gwang
    * 26, card_10 27, card_tti 28, card_pee 29, enter_room 30, thanks 31, laugh 32–33, bad 34–37,
    * good 38–41, cpy 42–43, provoke 44–45 and softly 46–47. For example, voc_csma_card_tti = 1200
    * + 28 = 1228.
    */
   public static final int  voc_sexy_stop_p1  	= 1001;
   public static final int  voc_sexy_stop_p2  	= 1002;
   
   public static final int  voc_sexy_go1  		= 1003;
   public static final int  voc_sexy_go2  		= 1004;
   public static final int  voc_sexy_go3  		= 1005;
   public static final int  voc_sexy_go4  		= 1006;
   public static final int  voc_sexy_go5  		= 1007;
   public static final int  voc_sexy_go6  		= 1008;
   public static final int  voc_sexy_go7  		= 1009;
   public static final int  voc_sexy_go8  		= 1010;
   public static final int  voc_sexy_go9  		= 1011;
   
   /**
    * The eight go_p variants end at 1019, which is why bbak in this layout lands at offset 20.
    */
   public static final int  voc_sexy_go_p1  	= 1012;
   public static final int  voc_sexy_go_p2  	= 1013;
   public static final int  voc_sexy_go_p3  	= 1014;
   public static final int  voc_sexy_go_p4  	= 1015;
   public static final int  voc_sexy_go_p5  	= 1016;
   public static final int  voc_sexy_go_p6  	= 1017;
   public static final int  voc_sexy_go_p7  	= 1018;
   public static final int  voc_sexy_go_p8  	= 1019;
   
   // 흔들기
   public static final int  voc_sexy_shake  	    = 1022;
   /**
    * voc_sexy_shake (1022) is declared before voc_sexy_bbak (1020) and voc_sexy_4card (1021); by
    * number the order is bbak, 4card, shake, at offsets 20, 21 and 22.
    */
   public static final int  voc_sexy_bbak  	        = 1020;
   
   // 시작시 카드
   public static final int  voc_sexy_4card  		= 1021;
   
   // 자신 및 뺏음 회수 

   public static final int  voc_sexy_card_pee    	 = 1029;
   /**
    * The four card_ lines are declared in the order pee, gwang, tti, 10 but numbered 1029, 1026,
    * 1028, 1027. By number the order is gwang, 10, tti, pee, at offsets 26–29.
    */
   public static final int  voc_sexy_card_gwang    	 = 1026;
   public static final int  voc_sexy_card_tti    	 = 1028;
   public static final int  voc_sexy_card_10       	 = 1027;
   /**
    * take_p1, take_p2 and sleep_play (1023–1025) come before the card_ ids in number order even
    * though they are declared after them.
    */
   public static final int  voc_sexy_take_p1        = 1023;
   public static final int  voc_sexy_take_p2        = 1024;
   public static final int  voc_sexy_sleep_play     = 1025;
   
   
   /**
    * enter_room through softly_p2 run from 1030 to 1047 in declaration order, closing the block at
    * its stop id plus 47.
    */
   public static final int  voc_sexy_enter_room     = 1030;
   public static final int  voc_sexy_thanks         = 1031;
   public static final int  voc_sexy_laugh_p1       = 1032;
   public static final int  voc_sexy_laugh_p2       = 1033;
   
   public static final int  voc_sexy_bad_p1  	    = 1034;
   public static final int  voc_sexy_bad_p2  	    = 1035;
   public static final int  voc_sexy_bad_p3  	    = 1036;
   public static final int  voc_sexy_bad_p4  	    = 1037;
   
   public static final int  voc_sexy_good_p1  	    = 1038;
   public static final int  voc_sexy_good_p2  	    = 1039;
   public static final int  voc_sexy_good_p3  	    = 1040;
   public static final int  voc_sexy_good_p4  	    = 1041;
   
   public static final int  voc_sexy_cpy_p1  		= 1042;
   public static final int  voc_sexy_cpy_p2  		= 1043;
   public static final int  voc_sexy_provoke_p1  	= 1044;
   public static final int  voc_sexy_provoke_p2  	= 1045;
   public static final int  voc_sexy_softly_p1  	= 1046;
   public static final int  voc_sexy_softly_p2  	= 1047;
   
   
   
   //  C03  루리아 동화  ########################################################################################
    public static final int  voc_cute_stop  		= 600;
    /**
     * The voc_cute block repeats the voc_sexy offsets from 600, so it ends at 647. The numbers
     * 600–605 are also used by scene_month02 ids and i_ popup ids.
     */
    public static final int  voc_cute_stop_p1  		= 601;
    public static final int  voc_cute_stop_p2  		= 602;
    
    public static final int  voc_cute_go1  	   	= 603;
    public static final int  voc_cute_go2  	   	= 604;
    public static final int  voc_cute_go3  	   	= 605;
    public static final int  voc_cute_go4  	   	= 606;
    public static final int  voc_cute_go5  	   	= 607;
    public static final int  voc_cute_go6  	   	= 608;
    public static final int  voc_cute_go7  	   	= 609;
    public static final int  voc_cute_go8  	   	= 610;
    public static final int  voc_cute_go9  	   	= 611;
    
    /**
     * The eight go_p variants take 612–619, the same offsets 12–19 used in the voc_sexy block.
     */
    public static final int  voc_cute_go_p1  		= 612;
    public static final int  voc_cute_go_p2  		= 613;   
    public static final int  voc_cute_go_p3  		= 614;
    public static final int  voc_cute_go_p4  		= 615;
    public static final int  voc_cute_go_p5  		= 616;
    public static final int  voc_cute_go_p6  		= 617;
    public static final int  voc_cute_go_p7  		= 618;
    public static final int  voc_cute_go_p8  		= 619;
    
     /**
      * voc_cute_shake (622) is declared before voc_cute_4card (621), which sits under a separate
      * heading. By number the order is bbak 620, 4card 621, shake 622.
      */
     public static final int  voc_cute_bbak  		= 620;
     public static final int  voc_cute_shake  	    = 622;
       
   // Scene End Word
     public static final int  voc_cute_4card  		= 621;
    
   //시작시	 
     public static final int  voc_cute_sleep_play    = 625;
     
     /**
      * As in the voc_sexy block, the card_ ids are declared pee, gwang, tti, 10 but numbered 629,
      * 626, 628, 627.
      */
     public static final int  voc_cute_card_pee    = 629;
     public static final int  voc_cute_card_gwang  = 626;
     public static final int  voc_cute_card_tti    = 628;
     public static final int  voc_cute_card_10     = 627;
     
     
     /**
      * take_p1 and take_p2 are 623 and 624, lower than sleep_play (625), which is declared above
      * them. laugh (632–633) is declared before thanks (631) and enter_room (630).
      */
     public static final int  voc_cute_take_p1        = 623;
     public static final int  voc_cute_take_p2        = 624;
     public static final int  voc_cute_laugh_p1       = 632;
     public static final int  voc_cute_laugh_p2       = 633;
     
     public static final int  voc_cute_thanks         = 631;
     public static final int  voc_cute_enter_room     = 630;
     
     public static final int  voc_cute_bad_p1         = 634;
     public static final int  voc_cute_bad_p2         = 635;
     public static final int  voc_cute_bad_p3         = 636;
     public static final int  voc_cute_bad_p4         = 637;
     
     public static final int  voc_cute_good_p1        = 638;
     public static final int  voc_cute_good_p2        = 639;
     public static final int  voc_cute_good_p3        = 640;
     public static final int  voc_cute_good_p4        = 641;
     
     public static final int  voc_cute_cpy_p1         = 642;
     public static final int  voc_cute_cpy_p2         = 643;
     public static final int  voc_cute_provoke_p1     = 644;
     public static final int  voc_cute_provoke_p2     = 645;
     public static final int  voc_cute_softly_p1      = 646;
     public static final int  voc_cute_softly_p2      = 647;
     
     
   //  은림 *******************************************************************************************
     
    public static final int  voc_csma_stop  		= 1200;
    /**
     * voc_csma repeats the same layout from 1200 and ends at 1247. The numbers 1200–1205 are also
     * scene_month05 ids and i_icon_ ids.
     */
    public static final int  voc_csma_stop_p1  		= 1201;
    public static final int  voc_csma_stop_p2  		= 1202;
    
    public static final int  voc_csma_go1  	   	= 1203;
    public static final int  voc_csma_go2  	   	= 1204;
    public static final int  voc_csma_go3  	   	= 1205;
    public static final int  voc_csma_go4  	   	= 1206;
    public static final int  voc_csma_go5  	   	= 1207;
    public static final int  voc_csma_go6  	   	= 1208;
    public static final int  voc_csma_go7  	   	= 1209;
    public static final int  voc_csma_go8  	   	= 1210;
    public static final int  voc_csma_go9  	   	= 1211;
    
    public static final int  voc_csma_go_p1  		= 1212;
    public static final int  voc_csma_go_p2  		= 1213;   
    public static final int  voc_csma_go_p3  		= 1214;
    public static final int  voc_csma_go_p4  		= 1215;
    public static final int  voc_csma_go_p5  		= 1216;
    public static final int  voc_csma_go_p6  		= 1217;
    public static final int  voc_csma_go_p7  		= 1218;
    public static final int  voc_csma_go_p8  		= 1219;
    
     /**
      * By offset, voc_csma_bbak, voc_csma_4card and voc_csma_shake are 1220, 1221 and 1222,
      * whatever their declared order.
      */
     public static final int  voc_csma_bbak  		= 1220;
     public static final int  voc_csma_shake  	    = 1222;
       
   // Scene End Word
     public static final int  voc_csma_4card  		= 1221;
    
   //시작시	 
     public static final int  voc_csma_sleep_play    = 1225;
     
     /**
      * The csma card ids are gwang 1226, 10 1227, tti 1228 and pee 1229, matching offsets 26–29
      * from 1200.
      */
     public static final int  voc_csma_card_pee    = 1229;
     public static final int  voc_csma_card_gwang  = 1226;
     public static final int  voc_csma_card_tti    = 1228;
     public static final int  voc_csma_card_10     = 1227;
     
     
     public static final int  voc_csma_take_p1        = 1223;
     public static final int  voc_csma_take_p2        = 1224;
     public static final int  voc_csma_laugh_p1       = 1232;
     public static final int  voc_csma_laugh_p2       = 1233;
     
     public static final int  voc_csma_thanks         = 1231;
     public static final int  voc_csma_enter_room     = 1230;
     
     /**
      * bad and good take 1234–1241, four variants each, at offsets 34–41.
      */
     public static final int  voc_csma_bad_p1         = 1234;
     public static final int  voc_csma_bad_p2         = 1235;
     public static final int  voc_csma_bad_p3         = 1236;
     public static final int  voc_csma_bad_p4         = 1237;
     
     public static final int  voc_csma_good_p1        = 1238;
     public static final int  voc_csma_good_p2        = 1239;
     public static final int  voc_csma_good_p3        = 1240;
     public static final int  voc_csma_good_p4        = 1241;
     
     public static final int  voc_csma_cpy_p1         = 1242;
     public static final int  voc_csma_cpy_p2         = 1243;
     public static final int  voc_csma_provoke_p1     = 1244;
     public static final int  voc_csma_provoke_p2     = 1245;
     public static final int  voc_csma_softly_p1      = 1246;
     public static final int  voc_csma_softly_p2      = 1247;
    
    
    
    // E01 에일 제어용 보이스
    public static final int  voc_enemy_stop  	  	  	 = 1600;
    /**
     * voc_enemy and voc_hero share a second layout, where each name sits at the same offset from
     * its stop id (1600 and 1400). The offsets are: stop 0–2, go1–go9 3–11, go_p1–go_p7 12–18,
     * bbak 19, 4card 20, take 21–22, enter_room 23, laugh_p1 24, bad 25–28, good 29–32, play_start
     * 33, nagary 34, ret_ entries 35–40 and spec_ entries 41–47. For example, voc_hero_ret_go_bak
     * = 1400 + 39 = 1439.
     */
    public static final int  voc_enemy_stop_p1  	  	= 1601;
    public static final int  voc_enemy_stop_p2  			 = 1602;
    
    public static final int  voc_enemy_go1  	   	 		= 1603;
    public static final int  voc_enemy_go2  	   	 		= 1604;
    public static final int  voc_enemy_go3  	   	 		= 1605;
    public static final int  voc_enemy_go4  	   	 		= 1606;
    public static final int  voc_enemy_go5  	   	 		= 1607;
    public static final int  voc_enemy_go6  	   	 		= 1608;
    public static final int  voc_enemy_go7  	   	 		= 1609;
    public static final int  voc_enemy_go8  	   	 		= 1610;
    public static final int  voc_enemy_go9  	   	 		= 1611;
    
    /**
     * Only seven go_p variants are defined, ending at 1618. voc_enemy_bbak therefore lands at
     * 1619, not at the offset 20 the sexy-style blocks use for bbak.
     */
    public static final int  voc_enemy_go_p1  	   	  	= 1612;
    public static final int  voc_enemy_go_p2  	   	  	= 1613;   
    public static final int  voc_enemy_go_p3  	   	  	= 1614;
    public static final int  voc_enemy_go_p4  	   	  	= 1615;
    public static final int  voc_enemy_go_p5  	   	  	= 1616;
    public static final int  voc_enemy_go_p6  	   	  	= 1617;
    public static final int  voc_enemy_go_p7  	   	  	= 1618;
    
     public static final int  voc_enemy_bbak  	        = 1619;
     public static final int  voc_enemy_4card  	     = 1620;
     
   //시작시	     
     public static final int  voc_enemy_take_p1       = 1621;
     public static final int  voc_enemy_take_p2       = 1622;
     /**
      * This layout has no card_, sleep_play, thanks, cpy, provoke or softly ids, and only one
      * laugh variant, so the numbers it uses stop at stop id + 47.
      */
     public static final int  voc_enemy_enter_room    = 1623;
     public static final int  voc_enemy_laugh_p1      = 1624;
     
     public static final int  voc_enemy_bad_p1        = 1625;
     public static final int  voc_enemy_bad_p2        = 1626;
     public static final int  voc_enemy_bad_p3        = 1627;
     public static final int  voc_enemy_bad_p4        = 1628;
     
     public static final int  voc_enemy_good_p1       = 1629;
     public static final int  voc_enemy_good_p2       = 1630;
     public static final int  voc_enemy_good_p3       = 1631;
     public static final int  voc_enemy_good_p4       = 1632;
     
     public static final int  voc_enemy_play_start    = 1633;
     public static final int  voc_enemy_nagary        = 1634;
     
     /**
      * The ret_ ids run shake, pee_bak, gwang_bak, mung_bak, go_bak, me, at 1635–1640.
      */
     public static final int  voc_enemy_ret_shake     = 1635;
     public static final int  voc_enemy_ret_pee_bak   = 1636;
     public static final int  voc_enemy_ret_gwang_bak = 1637;
     public static final int  voc_enemy_ret_mung_bak  = 1638;
     public static final int  voc_enemy_ret_go_bak    = 1639;
     public static final int  voc_enemy_ret_me        = 1640;
     
     // 황금시 보이스
     public static final int  voc_enemy_spec_3gwang   = 1641;
     /**
      * The spec_ ids are 3gwang, 4gwang, 5gwang, then godori, chungdan, hongdan, chodan, at
      * offsets 41–47 from the block's stop id.
      */
     public static final int  voc_enemy_spec_4gwang   = 1642;
     public static final int  voc_enemy_spec_5gwang   = 1643;
     
     public static final int  voc_enemy_spec_godori   = 1644;
     public static final int  voc_enemy_spec_chungdan = 1645;
     public static final int  voc_enemy_spec_hongdan  = 1646;
     public static final int  voc_enemy_spec_chodan   = 1647;
     
     // C04 히나타
     public static final int  voc_hero_stop  	  	  	 = 1400;
     /**
      * voc_hero follows the voc_enemy layout from 1400. Each hero id is its enemy counterpart
      * minus 200, for example voc_hero_bbak 1419 against voc_enemy_bbak 1619.
      */
     public static final int  voc_hero_stop_p1  	  	= 1401;
     public static final int  voc_hero_stop_p2 			 = 1402;
    
     public static final int  voc_hero_go1  	   	 		= 1403;
     public static final int  voc_hero_go2  	   	 		= 1404;
     public static final int  voc_hero_go3  	   	 		= 1405;
     public static final int  voc_hero_go4  	   	 		= 1406;
     public static final int  voc_hero_go5  	   	 		= 1407;
     public static final int  voc_hero_go6  	   	 		= 1408;
     public static final int  voc_hero_go7  	   	 		= 1409;
     public static final int  voc_hero_go8  	   	 		= 1410;
     public static final int  voc_hero_go9  	   	 		= 1411;
    
     public static final int  voc_hero_go_p1  	   	  	= 1412;
     public static final int  voc_hero_go_p2  	   	  	= 1413;   
     public static final int  voc_hero_go_p3  	   	  	= 1414;
     public static final int  voc_hero_go_p4  	   	  	= 1415;
     public static final int  voc_hero_go_p5  	   	  	= 1416;
     public static final int  voc_hero_go_p6  	   	  	= 1417;
     public static final int  voc_hero_go_p7  	   	  	= 1418;
    
      public static final int  voc_hero_bbak  	        = 1419;
      public static final int  voc_hero_4card  	     = 1420;
     
    //시작시	     
      public static final int  voc_hero_take_p1       = 1421;
      public static final int  voc_hero_take_p2       = 1422;
      public static final int  voc_hero_enter_room    = 1423;
      public static final int  voc_hero_laugh_p1      = 1424;
     
      public static final int  voc_hero_bad_p1        = 1425;
      public static final int  voc_hero_bad_p2        = 1426;
      public static final int  voc_hero_bad_p3        = 1427;
      public static final int  voc_hero_bad_p4        = 1428;
     
      public static final int  voc_hero_good_p1       = 1429;
      public static final int  voc_hero_good_p2       = 1430;
      public static final int  voc_hero_good_p3       = 1431;
      public static final int  voc_hero_good_p4       = 1432;
     
      public static final int  voc_hero_play_start    = 1433;
      public static final int  voc_hero_nagary        = 1434;
     
      public static final int  voc_hero_ret_shake     = 1435;
      public static final int  voc_hero_ret_pee_bak   = 1436;
      public static final int  voc_hero_ret_gwang_bak = 1437;
      public static final int  voc_hero_ret_mung_bak  = 1438;
      public static final int  voc_hero_ret_go_bak    = 1439;
      public static final int  voc_hero_ret_me        = 1440;
     
      // 황금시 보이스
      public static final int  voc_hero_spec_3gwang   = 1441;
      /**
       * The hero spec ids 1441–1447 are the enemy spec ids 1641–1647 minus 200.
       */
      public static final int  voc_hero_spec_4gwang   = 1442;
      public static final int  voc_hero_spec_5gwang   = 1443;
     
      public static final int  voc_hero_spec_godori   = 1444;
      public static final int  voc_hero_spec_chungdan = 1445;
      public static final int  voc_hero_spec_hongdan  = 1446;
      public static final int  voc_hero_spec_chodan   = 1447;
      
      // 공용 족보 보이스
      public static final int  voc_spec_godory        = 1800;
      /**
       * voc_spec_ and voc_gopak run from 1800 to 1807 in the order godory, chungdan, hongdan,
       * chodan, then the three gwang entries. This differs from the per-character spec_ order,
       * which puts the gwang entries first. The numbers also match scene_month08 and the i_slot_
       * ids.
       */
      public static final int  voc_spec_chungdan      = 1801;
      public static final int  voc_spec_hongdan       = 1802;
      public static final int  voc_spec_chodan        = 1803;
      public static final int  voc_spec_3gwang        = 1804;
      public static final int  voc_spec_4gwang        = 1805;
      public static final int  voc_spec_5gwang        = 1806;
      public static final int  voc_gopak              = 1807;
      
      // charm voc
	public static final int voc_charm_stop            = 800;
	/**
	 * voc_charm follows the voc_sexy offsets from 800 and, unlike the other three blocks with that
	 * layout, is declared in number order throughout, ending at 847.
	 */
	public static final int voc_charm_stop_p1            = 801;
	public static final int voc_charm_stop_p2            = 802;
	
	public static final int  voc_charm_go1 = 803;
	public static final int  voc_charm_go2 = 804;
	public static final int  voc_charm_go3 = 805;
	public static final int  voc_charm_go4 = 806;
	public static final int  voc_charm_go5 = 807;
	public static final int  voc_charm_go6 = 808;
	public static final int  voc_charm_go7 = 809;
	public static final int  voc_charm_go8 = 810;
	public static final int  voc_charm_go9 = 811;
		

	public static final int voc_charm_go_p1  = 812;
	public static final int voc_charm_go_p2  = 813;
	public static final int voc_charm_go_p3  = 814;
	public static final int voc_charm_go_p4  = 815;
	public static final int voc_charm_go_p5  = 816;
	public static final int voc_charm_go_p6  = 817;
	public static final int voc_charm_go_p7  = 818;
	public static final int voc_charm_go_p8  = 819;
	
	public static final int voc_charm_bbak    =       820;
	public static final int voc_charm_4card = 821;
	public static final int voc_charm_shake = 822;
	public static final int voc_charm_take_p1       = 823;
	public static final int voc_charm_take_p2       = 824;
	public static final int voc_charm_sleep_play       = 825;
	
	/**
	 * The charm card ids run gwang 826, 10 827, tti 828, pee 829, which is the layout order. 828
	 * is also i_result_winner.
	 */
	public static final int voc_charm_card_gwang       = 826;
	public static final int voc_charm_card_10       = 827;
	public static final int voc_charm_card_tti       = 828;
	public static final int voc_charm_card_pee       = 829;

	
	public static final int voc_charm_enter_room    = 830;
	public static final int  voc_charm_thanks = 831;
	public static final int  voc_charm_laugh_p1       = 832;
	public static final int  voc_charm_laugh_p2       = 833;

	
	public static final int  voc_charm_bad_p1         = 834;
	public static final int  voc_charm_bad_p2         = 835;
	public static final int  voc_charm_bad_p3         = 836;
	public static final int  voc_charm_bad_p4         = 837;
	
	public static final int  voc_charm_good_p1        = 838;
	public static final int  voc_charm_good_p2        = 839;
	public static final int  voc_charm_good_p3        = 840;
	public static final int  voc_charm_good_p4        = 841;
	
	public static final int  voc_charm_cpy_p1         = 842;
	public static final int  voc_charm_cpy_p2         = 843;
	public static final int  voc_charm_provoke_p1     = 844;
	public static final int  voc_charm_provoke_p2     = 845;
	public static final int  voc_charm_softly_p1      = 846;
	public static final int  voc_charm_softly_p2      = 847;
	
	/**
	 * The ids from i_eff_light_paticle_largy to i_map_treasurebox2_lock fill 1600–1614 with no
	 * gaps. These are the same numbers as voc_enemy_stop through voc_enemy_go_p3.
	 */
	public static final int i_eff_light_paticle_largy = 1600;
	public static final int i_eff_light_paticle_middle = 1601;
	public static final int i_eff_spatter_star = 1602;
	public static final int i_eff_spot_light_red = 1603;
	public static final int i_eff_dirty_1 = 1604;
	public static final int i_eff_hax_frame_red = 1605;
	public static final int i_eff_lightning_1 = 1606;
	public static final int i_eff_shock_1 = 1607;
	public static final int i_eff_backlight = 1608;
	public static final int i_eff_tear = 1609;
	public static final int i_eff_lightbeam = 1610;
	public static final int i_level_txt_levelup = 1611;
	public static final int i_level_txt_lv = 1612;
	public static final int i_vs03 = 1613; 
	public static final int i_map_treasurebox2_lock = 1614;

	/**
	 * The ids from i_txt_skip to i_txt_mainmenu_en fill 1400–1404, the same numbers as the start
	 * of the voc_hero block.
	 */
	public static final int i_txt_skip = 1400;
	public static final int i_ttxt_gift = 1401;
	public static final int i_ttxt_rank = 1402;
	public static final int i_txt_mainmenu = 1403;
	public static final int i_txt_mainmenu_en = 1404;
	
	// ui common numbers
	public static final int i_number_yellow_small = 4200;
	/**
	 * The i_number_ ids fill 4200–4210, but i_number_money (4208) is declared after
	 * i_number_gamescore (4209), so reading the values down the lines skips 4208 at first.
	 */
	public static final int i_number_yellow_aura = 4201;
	public static final int i_number_chip_small = 4202;
	public static final int i_number_chip_middle = 4203;
	public static final int i_number_digit_red = 4204;
	public static final int i_number_digit_yellow = 4205;
	public static final int i_number_lv	= 4206;
	public static final int i_number_scope = 4207;		
	public static final int i_number_gamescore = 4209;
	public static final int i_number_money = 4208;
	public static final int i_number_money_mid = 4210;
	
	
	//	 UI
	public static final int i_btn_return = 1000; 
	/**
	 * The i_btn_ ids cover 1000–1014 with no gaps. i_btn_comm (1002) is declared before
	 * i_btn_shop_plus (1001).
	 */
	public static final int i_btn_comm = 1002 ;
	public static final int i_btn_shop_plus = 1001 ;
	public static final int i_btn_mainmenu_bottom = 1003 ;
	public static final int i_btn_small_x = 1004 ;
	public static final int i_btn_back = 1005 ;
	public static final int i_btn_mainmenu = 1006 ;
	public static final int i_btn_char_change = 1007 ;
	public static final int i_btn_hero_select_buy = 1008 ;
	public static final int i_btn_brown_frame = 1009 ;
	public static final int i_btn_daymission = 1010 ;
	public static final int i_btn_gold_frame = 1011 ;
	public static final int i_btn_popup_cmd = 1012 ;
	public static final int i_btn_video_reward = 1013 ;
	public static final int i_btn_reward = 1014 ;
	// 동화 커니아  2000	   2001	  2002	  2003	  2004	  2005	  2006
	public static final int i_c01_body = 2000;
	/**
	 * From i_c01 to i_c18, each block starts seven after the previous one, so i_cNN_body = 2000 +
	 * 7 × (NN − 1). For example, i_c10_body = 2000 + 63 = 2063. Within a block the faces follow
	 * the body in the order normal, smile, cry, shame, excite, arouse.
	 */
	public static final int i_c01_face_normal = 2001;
	public static final int i_c01_face_smile = 2002;
	public static final int i_c01_face_cry = 2003;
	public static final int i_c01_face_shame = 2004;
	public static final int i_c01_face_excite = 2005;
	public static final int i_c01_face_arouse = 2006;

	// 마젠 		2007	  2008	  2009	  2010	  2011	  2012	 2013
		public static final int i_c02_body = 2007;
		public static final int i_c02_face_normal = 2008;
		public static final int i_c02_face_smile = 2009; 
		public static final int i_c02_face_cry = 2010;
		public static final int i_c02_face_shame = 2011;
		public static final int i_c02_face_excite = 2012;
		public static final int i_c02_face_arouse = 2013;
	// 유미		2014	 2015	  2016	  2017	  2018	  2019	 2020
		public static final int i_c03_body = 2014;
		public static final int i_c03_face_normal = 2015;
		public static final int i_c03_face_smile = 2016; 
		public static final int i_c03_face_cry = 2017;
		public static final int i_c03_face_shame = 2018;
		public static final int i_c03_face_excite = 2019;
		public static final int i_c03_face_arouse = 2020;
	// 메달린		2021	 2022	  2023	  2024	  2025	  2026	 2027
		public static final int i_c04_body = 2021;
		public static final int i_c04_face_normal = 2022;
		public static final int i_c04_face_smile = 2023; 
		public static final int i_c04_face_cry = 2024;
		public static final int i_c04_face_shame = 2025;
		public static final int i_c04_face_excite = 2026;
		public static final int i_c04_face_arouse = 2027;
	// 티미			2028	 2029	  2030	  2031	  2032	  2033	 2034
		public static final int i_c05_body = 2028;
		public static final int i_c05_face_normal = 2029;
		public static final int i_c05_face_smile = 2030; 
		public static final int i_c05_face_cry = 2031;
		public static final int i_c05_face_shame = 2032;
		public static final int i_c05_face_excite = 2033;
		public static final int i_c05_face_arouse = 2034;
	// 레이나 			2035	 2036	  2037	  2038	  2039	  2040	 2041
		public static final int i_c06_body = 2035;
		public static final int i_c06_face_normal = 2036;
		public static final int i_c06_face_smile = 2037; 
		public static final int i_c06_face_cry = 2038;
		public static final int i_c06_face_shame = 2039;
		public static final int i_c06_face_excite = 2040;
		public static final int i_c06_face_arouse = 2041;

		// 마리아 		2042	 2043	  2044	  2045	  2046	  2047	 2048
		public static final int i_c07_body = 2042;
		public static final int i_c07_face_normal = 2043;
		public static final int i_c07_face_smile = 2044; 
		public static final int i_c07_face_cry = 2045;
		public static final int i_c07_face_shame = 2046;
		public static final int i_c07_face_excite = 2047;
		public static final int i_c07_face_arouse = 2048;
		// 비너스		2049	 2050	  2051	  2052	  2053	  2054	 2055
		public static final int i_c08_body = 2049;
		/**
		 * The i_c08 face names include an extra body_ part, but the numbers 2049–2055 still follow
		 * the seven-step layout, so a name search for i_c08_face finds none of them.
		 */
		public static final int i_c08_body_face_normal = 2050;
		public static final int i_c08_body_face_smile = 2051; 
		public static final int i_c08_body_face_cry = 2052;
		public static final int i_c08_body_face_shame = 2053;
		public static final int i_c08_body_face_excite = 2054;
		public static final int i_c08_body_face_arouse = 2055; 
		// 킬린		2056	 2057	  2058	  2059	  2060	  2061	 2062
		public static final int i_c09_body = 2056;
		public static final int i_c09_face_normal = 2057;
		public static final int i_c09_face_smile = 2058; 
		public static final int i_c09_face_cry = 2059;
		public static final int i_c09_face_shame = 2060;
		public static final int i_c09_face_excite = 2061;
		public static final int i_c09_face_arouse = 2062;

		// 세레나	 2063		   2064 	 2065	 2066	 2067	 2068	2069
		public static final int i_c10_body = 2063;
		public static final int i_c10_face_normal = 2064;
		public static final int i_c10_face_smile = 2065; 
		public static final int i_c10_face_cry = 2066;
		public static final int i_c10_face_shame = 2067;
		public static final int i_c10_face_excite = 2068;
		public static final int i_c10_face_arouse = 2069; 
		// 멜타	 2070	 2071	 2072	 2073	 2074	 2075	2076
		public static final int i_c11_body = 2070;
		public static final int i_c11_face_normal = 2071;
		public static final int i_c11_face_smile = 2072; 
		public static final int i_c11_face_cry = 2073;
		public static final int i_c11_face_shame = 2074;
		public static final int i_c11_face_excite = 2075;
		public static final int i_c11_face_arouse = 2076;
		// 슬린다		2077	 2078	 2079	 2080	 2081	 2082	 2083
		public static final int i_c12_body = 2077;
		public static final int i_c12_face_normal = 2078;
		public static final int i_c12_face_smile = 2079; 
		public static final int i_c12_face_cry = 2080;
		public static final int i_c12_face_shame = 2081;
		public static final int i_c12_face_excite = 2082;
		public static final int i_c12_face_arouse = 2083;
		 // 안시	 2084	 2085	 2086	 2087	 2088	 2089	2090
		public static final int i_c13_body = 2084;
		public static final int i_c13_face_normal = 2085;
		public static final int i_c13_face_smile = 2086; 
		public static final int i_c13_face_cry = 2087;
		public static final int i_c13_face_shame = 2088;
		public static final int i_c13_face_excite = 2089;
		public static final int i_c13_face_arouse = 2090;
		 // 야나	 2091	 2092	 2093	 2094	 2095	 2096	2097
		public static final int i_c14_body = 2091;
		public static final int i_c14_face_normal = 2092;
		public static final int i_c14_face_smile = 2093; 
		public static final int i_c14_face_cry = 2094;
		public static final int i_c14_face_shame = 2095;
		public static final int i_c14_face_excite = 2096;
		public static final int i_c14_face_arouse = 2097;
		 // 에이미 		2098	 2099	 2100	 2101	 2102	 2103	2104
		public static final int i_c15_body = 2098;
		public static final int i_c15_face_normal = 2099;
		public static final int i_c15_face_smile = 2100; 
		public static final int i_c15_face_cry = 2101;
		public static final int i_c15_face_shame = 2102;
		public static final int i_c15_face_excite = 2103;
		public static final int i_c15_face_arouse = 2104;
		// 니스		2105	 2106	 2107	 2108	 2109	 2110	2111
		public static final int i_c16_body = 2105;
		public static final int i_c16_face_normal = 2106;
		public static final int i_c16_face_smile = 2107; 
		public static final int i_c16_face_cry = 2108;
		public static final int i_c16_face_shame = 2109;
		public static final int i_c16_face_excite = 2110;
		public static final int i_c16_face_arouse = 2111;
		
		// 루자 		2112	 2113	 2114	 2115	 2116	 2117	2118
		public static final int i_c17_body = 2112;
		public static final int i_c17_face_normal = 2113;
		public static final int i_c17_face_smile = 2114; 
		public static final int i_c17_face_cry = 2115;
		public static final int i_c17_face_shame = 2116;
		public static final int i_c17_face_excite = 2117;
		public static final int i_c17_face_arouse = 2118;
		// 에디스	 2119	 2120	 2121	 2122	  2123		2124
		public static final int i_c18_body = 2119;
		/**
		 * i_c18 has no shame id and spans only six numbers, 2119–2124. Every later block in this
		 * run starts one lower than the seven-step rule predicts: i_c19_body is 2125, not 2000 + 7
		 * × 18 = 2126.
		 */
		public static final int i_c18_face_normal = 2120;
		public static final int i_c18_face_smile = 2121; 
		public static final int i_c18_face_cry = 2122;
		public static final int i_c18_face_excite = 2123;
		public static final int i_c18_face_arouse = 2124;
		 // 슬라이 		2125	 2126	 2127	 2128	 2129	 2130	2131
		public static final int i_c19_body = 2125;
		public static final int i_c19_face_normal = 2126;
		public static final int i_c19_face_smile = 2127; 
		public static final int i_c19_face_cry = 2128;
		public static final int i_c19_face_shame = 2129;
		public static final int i_c19_face_excite = 2130;
		public static final int i_c19_face_arouse = 2131;
		// 포테우스	 2132	 2133	 2134	 2135	 2136	 2137	2138
		public static final int i_c20_body = 2132;
		/**
		 * i_c20 (2132–2138) closes this run. i_c21 restarts at 2200, and no id in this class uses
		 * 2139–2199.
		 */
		public static final int i_c20_face_normal = 2133;
		public static final int i_c20_face_smile = 2134; 
		public static final int i_c20_face_cry = 2135;
		public static final int i_c20_face_shame = 2136;
		public static final int i_c20_face_excite = 2137;
		public static final int i_c20_face_arouse = 2138;

		// 2200	 2201	 2202	 2203	 2204	 2205	2206
		public static final int i_c21_body = 2200;
		/**
		 * i_c21 to i_c38 again use seven ids per block, starting from 2200: i_cNN_body = 2200 + 7
		 * × (NN − 21). So i_c38_body = 2200 + 119 = 2319, and the run ends at 2325.
		 */
		public static final int i_c21_face_normal = 2201;
		public static final int i_c21_face_smile = 2202; 
		public static final int i_c21_face_cry = 2203;
		public static final int i_c21_face_shame = 2204;
		public static final int i_c21_face_excite = 2205;
		public static final int i_c21_face_arouse = 2206;
		// 2207	 2208	 2209	 2210	 2211	 2212	2213
		public static final int i_c22_body = 2207;
		public static final int i_c22_face_normal = 2208;
		public static final int i_c22_face_smile = 2209; 
		public static final int i_c22_face_cry = 2210;
		public static final int i_c22_face_shame = 2211;
		public static final int i_c22_face_excite = 2212;
		public static final int i_c22_face_arouse = 2213;
		// 2214	 2215	 2216	 2217	 2218	 2219	2220
		public static final int i_c23_body = 2214;
		public static final int i_c23_face_normal = 2215;
		public static final int i_c23_face_smile = 2216; 
		public static final int i_c23_face_cry = 2217;
		public static final int i_c23_face_shame = 2218;
		/**
		 * The excite face of i_c23 is named i_c23_face_excitepng, while its number 2219 still
		 * follows the seven-step pattern.
		 */
		public static final int i_c23_face_excitepng = 2219;
		public static final int i_c23_face_arouse = 2220;
		// 2221	 2222	 2223	 2224	 2225	 2226	2227
		public static final int i_c24_body = 2221;
		public static final int i_c24_face_normal = 2222;
		public static final int i_c24_face_smile = 2223; 
		public static final int i_c24_face_cry = 2224;
		public static final int i_c24_face_shame = 2225;
		public static final int i_c24_face_excite = 2226;
		public static final int i_c24_face_arouse = 2227;
		// 2228	 2229	 2230	 2231	 2232	 2233	2234
		public static final int i_c25_body = 2228;
		public static final int i_c25_face_normal = 2229;
		public static final int i_c25_face_smile = 2230; 
		public static final int i_c25_face_cry = 2231;
		public static final int i_c25_face_shame = 2232;
		public static final int i_c25_face_excite = 2233;
		public static final int i_c25_face_arouse = 2234;
		// 2235	 2236	 2237	 2238	 2239	 2240	2241
		public static final int i_c26_body = 2235;
		/**
		 * The i_c26 face names leave out the face_ part, but the numbers 2236–2241 still follow
		 * the seven-step layout.
		 */
		public static final int i_c26_normal = 2236;
		public static final int i_c26_smile = 2237; 
		public static final int i_c26_cry = 2238;
		public static final int i_c26_shame = 2239;
		public static final int i_c26_excite = 2240;
		public static final int i_c26_arouse = 2241;
		// 2242	 2243	 2244	 2245	 2246	 2247	2248
		public static final int i_c27_body = 2242;
		public static final int i_c27_face_normal = 2243;
		public static final int i_c27_face_smile = 2244; 
		public static final int i_c27_face_cry = 2245;
		public static final int i_c27_face_shame = 2246;
		public static final int i_c27_face_excite = 2247;
		public static final int i_c27_face_arouse = 2248;
		// 2249	 2250	 2251	 2252	 2253	 2254	2255
		public static final int i_c28_body = 2249;
		public static final int i_c28_face_normal = 2250;
		public static final int i_c28_face_smile = 2251; 
		public static final int i_c28_face_cry = 2252;
		public static final int i_c28_face_shame = 2253;
		public static final int i_c28_face_excite = 2254;
		public static final int i_c28_face_arouse = 2255;
		// 2256	 2257	 2258	 2259	 2260	 2261	2262
		public static final int i_c29_body = 2256;
		public static final int i_c29_face_normal = 2257;
		public static final int i_c29_face_smile = 2258; 
		public static final int i_c29_face_cry = 2259;
		public static final int i_c29_face_shame = 2260;
		public static final int i_c29_face_excite = 2261;
		public static final int i_c29_face_arouse = 2262;
		// 2263	 2264	 2265	 2266	 2267	 2268	2269
		public static final int i_c30_body = 2263;
		public static final int i_c30_face_normal = 2264;
		public static final int i_c30_face_smile = 2265; 
		public static final int i_c30_face_cry = 2266;
		public static final int i_c30_face_shame = 2267;
		public static final int i_c30_face_excite = 2268;
		public static final int i_c30_face_arouse = 2269;
		// 2270	 2271	 2272	 2273	 2274	 2275	2276
		public static final int i_c31_body = 2270;
		public static final int i_c31_face_normal = 2271;
		public static final int i_c31_face_smile = 2272; 
		public static final int i_c31_face_cry = 2273;
		public static final int i_c31_face_shame = 2274;
		public static final int i_c31_face_excite = 2275;
		public static final int i_c31_face_arouse = 2276;
		// 2277	 2278	 2279	 2280	 2281	 2282	2283
		public static final int i_c32_body = 2277;
		public static final int i_c32_face_normal = 2278;
		public static final int i_c32_face_smile = 2279; 
		public static final int i_c32_face_cry = 2280;
		public static final int i_c32_face_shame = 2281;
		public static final int i_c32_face_excite = 2282;
		public static final int i_c32_face_arouse = 2283;
		// 2284	 2285	 2286	 2287	 2288	 2289	2290
		public static final int i_c33_body = 2284;
		public static final int i_c33_face_normal = 2285;
		public static final int i_c33_face_smile = 2286; 
		public static final int i_c33_face_cry = 2287;
		public static final int i_c33_face_shame = 2288;
		public static final int i_c33_face_excite = 2289;
		public static final int i_c33_face_arouse = 2290;
		// 2291	 2292	 2293	 2294	 2295	 2296	2297
		public static final int i_c34_body = 2291;
		public static final int i_c34_face_normal = 2292;
		public static final int i_c34_face_smile = 2293; 
		public static final int i_c34_face_cry = 2294;
		public static final int i_c34_face_shame = 2295;
		public static final int i_c34_face_excite = 2296;
		public static final int i_c34_face_arouse = 2297;
		// 2298	 2299	 2300	 2301	 2302	 2303	2304
		public static final int i_c35_body = 2298;
		public static final int i_c35_face_normal = 2299;
		public static final int i_c35_face_smile = 2300; 
		public static final int i_c35_face_cry = 2301;
		public static final int i_c35_face_shame = 2302;
		public static final int i_c35_face_excite = 2303;
		public static final int i_c35_face_arouse = 2304;
		// 2305	 2306	 2307	 2308	 2309	 2310	2311
		public static final int i_c36_body = 2305;
		public static final int i_c36_face_normal = 2306;
		public static final int i_c36_face_smile = 2307; 
		public static final int i_c36_face_cry = 2308;
		public static final int i_c36_face_shame = 2309;
		public static final int i_c36_face_excite = 2310;
		public static final int i_c36_face_arouse = 2311;
		// 2312	 2313	 2314	 2315	 2316	 2317	2318
		public static final int i_c37_body = 2312;
		public static final int i_c37_face_normal = 2313;
		public static final int i_c37_face_smile = 2314; 
		public static final int i_c37_face_cry = 2315;
		public static final int i_c37_face_shame = 2316;
		public static final int i_c37_face_excite = 2317;
		public static final int i_c37_face_arouse = 2318;
		// 2319	 2320	 2321	 2322	 2323	 2324	2325
		public static final int i_c38_body = 2319;
		public static final int i_c38_face_normal = 2320;
		public static final int i_c38_face_smile = 2321; 
		public static final int i_c38_face_cry = 2322;
		public static final int i_c38_face_shame = 2323;
		public static final int i_c38_face_excite = 2324;
		public static final int i_c38_face_arouse = 2325;

		// 2400	 2401	 2402	 2403	 2404
		public static final int i_c39_body = 2400;
		/**
		 * i_c39 to i_c50 use five ids per block from 2400: i_cNN_body = 2400 + 5 × (NN − 39).
		 * i_c39–i_c41 end with excite, and i_c42–i_c50 end with shame in that fifth slot. For
		 * example, i_c45_body = 2400 + 30 = 2430 and i_c45_face_shame = 2434.
		 */
		public static final int i_c39_face_normal = 2401;
		public static final int i_c39_face_smile = 2402; 
		public static final int i_c39_face_cry = 2403;
		public static final int i_c39_face_excite = 2404;
		// 2405	 2406	 2407	 2408	 2409
		public static final int i_c40_body = 2405;
		public static final int i_c40_face_normal = 2406;
		public static final int i_c40_face_smile = 2407; 
		public static final int i_c40_face_cry = 2408;
		public static final int i_c40_face_excite = 2409;
		// 2410	 2411	 2412	 2413	 2414
		public static final int i_c41_body = 2410;
		public static final int i_c41_face_normal = 2411;
		public static final int i_c41_face_smile = 2412; 
		public static final int i_c41_face_cry = 2413;
		public static final int i_c41_face_excite = 2414;
		// 2415	 2416	 2417	 2418	 2419
		public static final int i_c42_body = 2415;
		public static final int i_c42_face_normal = 2416;
		public static final int i_c42_face_smile = 2417; 
		public static final int i_c42_face_cry = 2418;
		public static final int i_c42_face_shame = 2419;
		// 2420	 2421	 2422	 2423	 2424
		public static final int i_c43_body = 2420;
		public static final int i_c43_face_normal = 2421;
		public static final int i_c43_face_smile = 2422; 
		public static final int i_c43_face_cry = 2423;
		public static final int i_c43_face_shame = 2424;
		// 2425	 2426	 2427	 2428	 2429
		public static final int i_c44_body = 2425;
		public static final int i_c44_face_normal = 2426;
		public static final int i_c44_face_smile = 2427; 
		public static final int i_c44_face_cry = 2428;
		public static final int i_c44_face_shame = 2429;
		// 2430	 2431	 2432	 2433	 2434
		public static final int i_c45_body = 2430;
		public static final int i_c45_face_normal = 2431;
		public static final int i_c45_face_smile = 2432; 
		public static final int i_c45_face_cry = 2433;
		public static final int i_c45_face_shame = 2434;
		// 2435	 2436	 2437	 2438	 2439
		public static final int i_c46_body = 2435;
		public static final int i_c46_face_normal = 2436;
		public static final int i_c46_face_smile = 2437; 
		public static final int i_c46_face_cry = 2438;
		public static final int i_c46_face_shame = 2439;
		// 2440	 2441	 2442	 2443	 2444
		public static final int i_c47_body = 2440;
		public static final int i_c47_face_normal = 2441;
		public static final int i_c47_face_smile = 2442; 
		public static final int i_c47_face_cry = 2443;
		public static final int i_c47_face_shame = 2444;
		// 2445	 2446	 2447	 2448	 2449
		public static final int i_c48_body = 2445;
		public static final int i_c48_face_normal = 2446;
		public static final int i_c48_face_smile = 2447; 
		public static final int i_c48_face_cry = 2448;
		public static final int i_c48_face_shame = 2449;
		// 2450	 2451	 2452	 2453	 2454
		public static final int i_c49_body = 2450;
		public static final int i_c49_face_normal = 2451;
		public static final int i_c49_face_smile = 2452; 
		public static final int i_c49_face_cry = 2453;
		public static final int i_c49_face_shame = 2454;
		// 2455	 2456	 2457	 2458	 2459
		public static final int i_c50_body = 2455;
		public static final int i_c50_face_normal = 2456;
		public static final int i_c50_face_smile = 2457; 
		public static final int i_c50_face_cry = 2458;
		public static final int i_c50_face_shame = 2459;

	// 비키니 	400 ~ 449
	public static final int i_c_bikini_01 = 400;
	/**
	 * i_c_bikini_NN = 399 + NN across 400–449, so i_c_bikini_27 = 426. The low end, 400–405, also
	 * matches the scene_month01 ids.
	 */
	public static final int i_c_bikini_02 = 401;
	public static final int i_c_bikini_03 = 402;
	public static final int i_c_bikini_04 = 403;
	public static final int i_c_bikini_05 = 404;
	public static final int i_c_bikini_06 = 405;
	public static final int i_c_bikini_07 = 406;
	public static final int i_c_bikini_08 = 407;
	public static final int i_c_bikini_09 = 408;
	public static final int i_c_bikini_10 = 409;
	
	public static final int i_c_bikini_11 = 410;
	public static final int i_c_bikini_12 = 411;
	public static final int i_c_bikini_13 = 412;
	public static final int i_c_bikini_14 = 413;
	public static final int i_c_bikini_15 = 414;
	public static final int i_c_bikini_16 = 415;
	public static final int i_c_bikini_17 = 416;
	public static final int i_c_bikini_18 = 417;
	public static final int i_c_bikini_19 = 418;
	public static final int i_c_bikini_20 = 419;
	
	public static final int i_c_bikini_21 = 420;
	public static final int i_c_bikini_22 = 421;
	public static final int i_c_bikini_23 = 422;
	public static final int i_c_bikini_24 = 423;
	public static final int i_c_bikini_25 = 424;
	public static final int i_c_bikini_26 = 425;
	public static final int i_c_bikini_27 = 426;
	public static final int i_c_bikini_28 = 427;
	public static final int i_c_bikini_29 = 428;
	public static final int i_c_bikini_30 = 429;
	
	public static final int i_c_bikini_31 = 430;
	public static final int i_c_bikini_32 = 431;
	public static final int i_c_bikini_33 = 432;
	public static final int i_c_bikini_34 = 433;
	public static final int i_c_bikini_35 = 434;
	public static final int i_c_bikini_36 = 435;
	public static final int i_c_bikini_37 = 436;
	public static final int i_c_bikini_38 = 437;
	public static final int i_c_bikini_39 = 438;
	public static final int i_c_bikini_40 = 439;
	
	public static final int i_c_bikini_41 = 440;
	public static final int i_c_bikini_42 = 441;
	public static final int i_c_bikini_43 = 442;
	public static final int i_c_bikini_44 = 443;
	public static final int i_c_bikini_45 = 444;
	public static final int i_c_bikini_46 = 445;
	public static final int i_c_bikini_47 = 446;
	public static final int i_c_bikini_48 = 447;
	public static final int i_c_bikini_49 = 448;
	public static final int i_c_bikini_50 = 449;


// E 시스터	 3000   ~ 3001   3002   3003  
public static final int i_e01_body = 3000;
/**
 * Each i_eNN block has four ids (body, normal, smile, angry), with i_eNN_body = 3000 + 4 × (NN −
 * 1), so i_e04_body = 3012. The values 3000 and 3001 also equal story_game_reconnect and
 * hero_allin.
 */
public static final int i_e01_face_normal = 3001;
public static final int i_e01_face_smile = 3002;
public static final int i_e01_face_angry = 3003;
//E 2		3004  3005    3006   3007
public static final int i_e02_body = 3004;
public static final int i_e02_face_normal = 3005;
public static final int i_e02_face_smile = 3006;
public static final int i_e02_face_angry = 3007;
//E  3		3008  3009    3010   3011
public static final int i_e03_body = 3008;
public static final int i_e03_face_normal = 3009;
public static final int i_e03_face_smile = 3010;
public static final int i_e03_face_angry = 3011;
//E 4		3012  3013    3014   3015
public static final int i_e04_body = 3012;
public static final int i_e04_face_normal = 3013;
public static final int i_e04_face_smile = 3014;
public static final int i_e04_face_angry = 3015;

// Hero	3200       3201     3202     3203     3204     3205      3206      3207      3208      3209    
public static final int i_char_hero_01 = 3204;
/**
 * The i_char_hero_NN ids take each value from 3200 to 3209 once, but not in name order (01 is
 * 3204, 10 is 3200). An index therefore cannot be turned into an id by adding it to 3200.
 */
public static final int i_char_hero_02 = 3202;
public static final int i_char_hero_03 = 3201;
public static final int i_char_hero_04 = 3203;
public static final int i_char_hero_05 = 3206;
public static final int i_char_hero_06 = 3208;
public static final int i_char_hero_07 = 3209;
public static final int i_char_hero_08 = 3205;
public static final int i_char_hero_09 = 3207;
public static final int i_char_hero_10 = 3200;

// H 1		2600  2601    2602   2603   2604
public static final int i_h01_body = 2600;
/**
 * The i_hNN blocks differ in size: h01–h03 and h10 have five ids, the others four. Their body ids
 * are 2600, 2605, 2610, 2615, 2619, 2623, 2627, 2631, 2635, 2639 and 2644, so no single step leads
 * from one block to the next.
 */
public static final int i_h01_face_normal = 2601;
public static final int i_h01_face_smile = 2602;
public static final int i_h01_face_angry = 2603;
/**
 * Hair ids exist only for h01–h03 (2604, 2609 and 2614), which is what makes those blocks five
 * long.
 */
public static final int i_h01_hair = 2604;
// H 2		2605  2606    2607   2608   2609
public static final int i_h02_body = 2605;
public static final int i_h02_face_normal = 2606;
public static final int i_h02_face_smile = 2607;
public static final int i_h02_face_angry = 2608;
public static final int i_h02_hair = 2609;
// H 3		2610  2611    2612   2613   2614
public static final int i_h03_body = 2610;
public static final int i_h03_face_normal = 2611;
public static final int i_h03_face_smile = 2612;
public static final int i_h03_face_angry = 2613;
public static final int i_h03_hair = 2614;
// H 4		2615  2616    2617   2618
public static final int i_h04_body = 2615;
public static final int i_h04_face_normal = 2616;
public static final int i_h04_face_smile = 2617;
public static final int i_h04_face_angry = 2618;
// H 5		2619  2620    2621   2622
public static final int i_h05_body = 2619;
public static final int i_h05_face_normal = 2620;
public static final int i_h05_face_smile = 2621;
public static final int i_h05_face_angry = 2622;
// H 6		2623  2624    2625   2626
public static final int i_h06_body = 2623;
public static final int i_h06_face_normal = 2624;
public static final int i_h06_face_smile = 2625;
/**
 * i_h06 and i_h11 have cry in the fourth slot, where the other four-id blocks have angry.
 */
public static final int i_h06_face_cry = 2626;
// H 7		2627  2628    2629   2630
public static final int i_h07_body = 2627;
public static final int i_h07_face_normal = 2628;
public static final int i_h07_face_smile = 2629;
public static final int i_h07_face_angry = 2630;
// H 8		2631  2632    2633   2634
public static final int i_h08_body = 2631;
public static final int i_h08_face_normal = 2632;
public static final int i_h08_face_smile = 2633;
public static final int i_h08_face_angry = 2634;
// H 9		2635  2636    2637   2638
public static final int i_h09_body = 2635;
public static final int i_h09_face_normal = 2636;
public static final int i_h09_face_smile = 2637;
public static final int i_h09_face_angry = 2638;
// H 10		2639  2640    2641   2642   2643
public static final int i_h10_body = 2639;
public static final int i_h10_face_normal = 2640;
public static final int i_h10_face_smile = 2641;
/**
 * i_h10 uses the name i_h10_cry without face_, and adds a fifth id, i_h10_face_grass (2643), so
 * i_h11 starts at 2644.
 */
public static final int i_h10_cry = 2642;
public static final int i_h10_face_grass = 2643;
// H 11		2644  2645    2646   2647
public static final int i_h11_body = 2644;
public static final int i_h11_face_normal = 2645;
public static final int i_h11_face_smile = 2646;
public static final int i_h11_face_cry = 2647;

// H 페이스	2800 ~ 2810
public static final int i_h_face_01 = 2802;
/**
 * The i_h_face_NN ids take each value from 2800 to 2810 once, in an order that does not follow the
 * names. Their last two digits match the c_h_NN ids, so c_h_NN = i_h_face_NN + 17400 for every NN;
 * for example, i_h_face_06 = 2807 and c_h_06 = 20207.
 */
public static final int i_h_face_02 = 2800;
public static final int i_h_face_03 = 2801;
public static final int i_h_face_04 = 2804;
public static final int i_h_face_05 = 2803;
public static final int i_h_face_06 = 2807;
public static final int i_h_face_07 = 2806;
public static final int i_h_face_08 = 2808;
public static final int i_h_face_09 = 2809;
public static final int i_h_face_10 = 2805;
public static final int i_h_face_11 = 2810;

    // 페이스	
	public static final int i_char_01 = 3400;
	/**
	 * i_char_NN = 3399 + NN over 3400–3449, in name order, so i_char_37 = 3436.
	 */
	public static final int i_char_02 = 3401;
	public static final int i_char_03 = 3402;
	public static final int i_char_04 = 3403;
	public static final int i_char_05 = 3404;
	public static final int i_char_06 = 3405;
	public static final int i_char_07 = 3406;
	public static final int i_char_08 = 3407;
	public static final int i_char_09 = 3408;
	public static final int i_char_10 = 3409;
	
	public static final int i_char_11 = 3410;
	public static final int i_char_12 = 3411;
	public static final int i_char_13 = 3412;
	public static final int i_char_14 = 3413;
	public static final int i_char_15 = 3414;
	public static final int i_char_16 = 3415;
	public static final int i_char_17= 3416;
	public static final int i_char_18 = 3417;
	public static final int i_char_19 = 3418;
	public static final int i_char_20 = 3419;
	
	public static final int i_char_21 = 3420;
	public static final int i_char_22 = 3421;
	public static final int i_char_23 = 3422;
	public static final int i_char_24 = 3423;
	public static final int i_char_25 = 3424;
	public static final int i_char_26 = 3425;
	public static final int i_char_27 = 3426;
	public static final int i_char_28 = 3427;
	public static final int i_char_29 = 3428;
	public static final int i_char_30 = 3429;

	public static final int i_char_31 = 3430;
	public static final int i_char_32 = 3431;
	public static final int i_char_33 = 3432;
	public static final int i_char_34 = 3433;
	public static final int i_char_35 = 3434;
	public static final int i_char_36 = 3435;
	public static final int i_char_37= 3436;
	public static final int i_char_38 = 3437;
	public static final int i_char_39 = 3438;
	public static final int i_char_40 = 3439;
	
	public static final int i_char_41 = 3440;
	public static final int i_char_42 = 3441;
	public static final int i_char_43 = 3442;
	public static final int i_char_44 = 3443;
	public static final int i_char_45 = 3444;
	public static final int i_char_46 = 3445;
	public static final int i_char_47 = 3446;
	public static final int i_char_48 = 3447;
	public static final int i_char_49 = 3448;
	public static final int i_char_50 = 3449;
	
	// 캐릭터 카드 이미지
	public static final int c_w_01 = 20000;
	/**
	 * The c_w_NN ids use every value from 20000 to 20049 exactly once, shuffled against the name
	 * index (c_w_01 = 20000, c_w_02 = 20037). An index cannot be converted to an id by adding it
	 * to 20000.
	 */
	public static final int c_w_02 = 20037;
	public static final int c_w_03 = 20025;
	public static final int c_w_04 = 20045;
	public static final int c_w_05 = 20039;
	public static final int c_w_06 = 20014;
	public static final int c_w_07 = 20005;
	public static final int c_w_08 = 20046;
	public static final int c_w_09 = 20038;
	public static final int c_w_10 = 20009;
	
	public static final int c_w_11 = 20026;
	public static final int c_w_12 = 20001;
	public static final int c_w_13 = 20027;
	public static final int c_w_14 = 20007;
	public static final int c_w_15 = 20033;
	public static final int c_w_16 = 20002;
	public static final int c_w_17 = 20028;
	public static final int c_w_18 = 20034;
	public static final int c_w_19 = 20004;
	public static final int c_w_20 = 20003;
	
	public static final int c_w_21 = 20011;
	public static final int c_w_22 = 20030;
	public static final int c_w_23 = 20031;
	public static final int c_w_24 = 20006;
	public static final int c_w_25 = 20008;
	public static final int c_w_26 = 20029;
	public static final int c_w_27 = 20044;
	public static final int c_w_28 = 20013;
	public static final int c_w_29 = 20032;
	public static final int c_w_30 = 20010;
	
	public static final int c_w_31 = 20012;
	public static final int c_w_32 = 20015;
	public static final int c_w_33 = 20043;
	public static final int c_w_34 = 20020;
	public static final int c_w_35 = 20016;
	public static final int c_w_36 = 20040;
	public static final int c_w_37 = 20035;
	public static final int c_w_38 = 20047;
	public static final int c_w_39 = 20041;
	public static final int c_w_40 = 20017;
	
	public static final int c_w_41 = 20036;
	public static final int c_w_42 = 20018;
	public static final int c_w_43 = 20019;
	public static final int c_w_44 = 20049;
	public static final int c_w_45 = 20042;
	public static final int c_w_46 = 20021;
	public static final int c_w_47 = 20022;
	public static final int c_w_48 = 20023;
	public static final int c_w_49 = 20048;
	public static final int c_w_50 = 20024;
	
	/**
	 * The c_h_ ids take 20200–20210, one for each i_h_face id, at an offset of 17400 from it.
	 */
	public static final int c_h_01 = 20202;
	public static final int c_h_02 = 20200;
	public static final int c_h_03 = 20201;
	public static final int c_h_04 = 20204;
	public static final int c_h_05 = 20203;
	public static final int c_h_06 = 20207;
	public static final int c_h_07 = 20206;
	public static final int c_h_08 = 20208;
	public static final int c_h_09 = 20209;
	public static final int c_h_10 = 20205;
	public static final int c_h_11 = 20210;
	
	/**
	 * c_e_NN = 20399 + NN for 20400–20403. These are in name order, unlike the c_w and c_h ids.
	 */
	public static final int c_e_01 = 20400;
	public static final int c_e_02 = 20401;
	public static final int c_e_03 = 20402;
	public static final int c_e_04 = 20403;
	
	// card register
	 
	public static final int i_card_cude_100 = 3645;  public static final int i_card_cude_101 = 3646;
	/**
	 * An i_card_cude_ name is a group number followed by a one-digit index, and the value is 3605
	 * + 4 × group + index. For example, i_card_cude_93 = 3605 + 36 + 3 = 3644 and i_card_cude_112
	 * = 3605 + 44 + 2 = 3651. Groups 10–12 are declared here, before groups 0–9 further down.
	 */
	public static final int i_card_cude_102 = 3647;  public static final int i_card_cude_103 = 3648;
	
	public static final int i_card_cude_110 = 3649;  public static final int i_card_cude_111 = 3650;
	public static final int i_card_cude_112 = 3651; public static final int i_card_cude_113 = 3652;
	
	
	public static final int i_card_cude_120 = 3653;  public static final int i_card_cude_121 = 3654;  
	public static final int i_card_cude_122 = 3655;  public static final int i_card_cude_123 = 3656; 
	/**
	 * Group 12 alone has a fifth index: 124 = 3605 + 48 + 4 = 3657. A group 13 index 0 would also
	 * compute to 3657.
	 */
	public static final int i_card_cude_124 = 3657;
	
	/**
	 * The ids 3834–3839 are declared out of number order. Together with i_clearfont01 and
	 * i_clearfont02 (3832, 3833) and the dan, godori and effect ids around them, the block
	 * 3800–3870 has no gaps.
	 */
	public static final int i_eff_bbak_stone = 3836 ;
	public static final int i_eff_bbak_txt_first = 3837 ;
	public static final int i_eff_bbak_txt_strike = 3838 ;
	public static final int i_eff_bbak_txt_3 = 3839 ;
	public static final int i_eff_go_back = 3835 ;
	public static final int i_eff_txt_equalhit = 3834 ;
	
	public static final int i_clearfont01 = 3832 ;
	public static final int i_clearfont02 = 3833 ;
	
	// 초단
	public static final int i_chodan_text = 3806;
	/**
	 * i_chodan_text (3806) and i_chodan (3809) are three apart because the three dan text ids come
	 * first (3804–3806), followed by the three main dan images (3807–3809).
	 */
	public static final int i_chodan = 3809;
	
		/**
		 * Two declarations share this line. The leaf ids run 3827–3831, directly after
		 * i_chodan_flower (3826), which is declared below them.
		 */
		public static final int i_chodan_leaf01 = 3827;  public static final int i_chodan_leaf02= 3828; 
		public static final int i_chodan_leaf03 = 3829;
		public static final int i_chodan_leaf04 = 3830;
		public static final int i_chodan_leaf05 = 3831;
		
	public static final int i_chodan_flower = 3826;
	
	    //	홍단 
	public static final int i_hongdan_text  = 3804;	
	public static final int i_hongdan 		= 3807;
	
		/**
		 * The hongdan parts run circles 3810–3813, flowers 3814–3816 and twigs 3817–3820, directly
		 * after the three main dan images.
		 */
		public static final int i_hongdan_circle01 	= 3810;   public static final int i_hongdan_circle02= 3811; 
		public static final int i_hongdan_circle03	= 3812;   public static final int i_hongdan_circle04 = 3813;

		public static final int i_hongdan_flower01 	= 3814;   public static final int i_hongdan_flower02 = 3815; 
		public static final int i_hongdan_flower03 	= 3816;   
		
		public static final int i_hongdan_twig01 	= 3817;   public static final int i_hongdan_twig02 = 3818; 
		public static final int i_hongdan_twig03 	= 3819;   public static final int i_hongdan_twig04 = 3820;
   //////////
	
	// 청단
	public static final int i_chungdan = 3808;
	public static final int i_chungdan_text = 3805;
	
	/**
	 * The chungdan leaves 3821–3825 sit between the hongdan twigs (up to 3820) and i_chodan_flower
	 * (3826).
	 */
	public static final int i_chungdan_leaf01 	= 3821;  public static final int i_chungdan_leaf02= 3822; 
	public static final int i_chungdan_leaf03	= 3823;  public static final int i_chungdan_leaf04 = 3824; 
	public static final int i_chungdan_leaf05 	= 3825;
	
	
	// 여기서부터 단 어드레스
	public static final int i_godori_f01 = 3800;  public static final int i_godori_f02 = 3801; public static final int i_godori_f03 = 3802; public static final int i_godori_text = 3803;
	/**
	 * The godori ids on the previous line open the 3800 block at 3800–3803. The i_hand_ ids here,
	 * 3600–3604, sit directly below i_card_cude_00 (3605), where the card formula starts.
	 */
	public static final int i_hand_normal_finger = 3600; public static final int i_hand_normal = 3601; public static final int i_hand_take = 3602;
	public static final int i_hand_hang = 3603;  public static final int i_hand_hit = 3604; 
	
	/**
	 * For groups 0–9, each group G takes indices 0–3, with values from 3605 + 4G to 3608 + 4G. For
	 * example, group 5 spans 3625–3628.
	 */
	public static final int i_card_cude_00 = 3605; public static final int i_card_cude_01 = 3606;
	public static final int i_card_cude_02 = 3607; public static final int i_card_cude_03= 3608;
	public static final int i_card_cude_10 = 3609; public static final int i_card_cude_11 = 3610;
	public static final int i_card_cude_12 = 3611; public static final int i_card_cude_13= 3612;
	public static final int i_card_cude_20 = 3613; public static final int i_card_cude_21 = 3614;
	public static final int i_card_cude_22 = 3615; public static final int i_card_cude_23= 3616;
	public static final int i_card_cude_30 = 3617; public static final int i_card_cude_31 = 3618;
	public static final int i_card_cude_32 = 3619; public static final int i_card_cude_33= 3620;
	public static final int i_card_cude_40 = 3621; public static final int i_card_cude_41 = 3622;
	public static final int i_card_cude_42 = 3623; public static final int i_card_cude_43= 3624;
	public static final int i_card_cude_50 = 3625; public static final int i_card_cude_51 = 3626;
	public static final int i_card_cude_52 = 3627; public static final int i_card_cude_53= 3628;
	public static final int i_card_cude_60 = 3629; public static final int i_card_cude_61 = 3630;
	public static final int i_card_cude_62 = 3631; public static final int i_card_cude_63= 3632;
	public static final int i_card_cude_70 = 3633; public static final int i_card_cude_71 = 3634;
	public static final int i_card_cude_72 = 3635; public static final int i_card_cude_73= 3636;
	public static final int i_card_cude_80 = 3637; public static final int i_card_cude_81 = 3638;
	public static final int i_card_cude_82 = 3639; public static final int i_card_cude_83= 3640;
	/**
	 * Group 9 ends at 3644, and group 10 continues at 3645 in the lines declared above, so groups
	 * 0–12 form one gapless run from 3605 to 3657.
	 */
	public static final int i_card_cude_90 = 3641; public static final int i_card_cude_91 = 3642;
	public static final int i_card_cude_92 = 3643; public static final int i_card_cude_93= 3644;
	
	/**
	 * i_mission (3868), i_success (3869) and i_heart05 (3870) close the 3800–3870 block. i_heart05
	 * is declared between the other two.
	 */
	public static final int i_mission = 3868;
	public static final int i_heart05 = 3870;
	
	public static final int i_success = 3869;
	/**
	 * i_result_winner = 828 is not in the 3800 range around it. It belongs to the 800–829 block of
	 * ids declared further down, between i_card_mark (827) and i_gst_icon_shake_bbak (829).
	 */
	public static final int i_result_winner = 828;
	
	/**
	 * The nagary ids 3840 and 3841 follow i_eff_bbak_txt_3 (3839) in number order.
	 */
	public static final int i_eff_nagary = 3840;	
	public static final int i_eff_nagary_dirty_1 = 3841;	
	
		/**
		 * The gwang text ids 3842–3844 carry 3, 4 and 5 in name order.
		 */
		public static final int i_eff_txt_gwang_3 = 3842;	
		public static final int i_eff_txt_gwang_4 = 3843;	
		public static final int i_eff_txt_gwang_5 = 3844;
		
		
		public static final int i_eff_medal_leaf = 3845;	
		public static final int i_eff_medal_leaf_bot_trans = 3846;	
		public static final int i_eff_medal_leaf_side_trans = 3847;	
	
	/**
	 * i_eff_sakuraNN = 3847 + NN, three per line, covering 3848–3859.
	 */
	public static final int i_eff_sakura01 = 3848;	 public static final int i_eff_sakura02= 3849;	 public static final int i_eff_sakura03 = 3850;  
	public static final int i_eff_sakura04 = 3851;	 public static final int i_eff_sakura05= 3852;	 public static final int i_eff_sakura06 = 3853;
	public static final int i_eff_sakura07 = 3854;	 public static final int i_eff_sakura08 = 3855;	 public static final int i_eff_sakura09 = 3856;
	public static final int i_eff_sakura10 = 3857;	 public static final int i_eff_sakura11 = 3858;	 public static final int i_eff_sakura12 = 3859;
		
	/**
	 * The four medal ids take 3860–3863, two per line.
	 */
	public static final int i_medal_bronz_largy = 3860;	     public static final int i_medal_silver_largy = 3861; 
	public static final int i_medal_gold_largy = 3862;		 public static final int i_madal_cloth_largy = 3863;
	
	public static final int i_baloon01 = 3864;	public static final int i_eff_bomb_explosion_1 = 3865;
	public static final int i_eff_circle_light_1 = 3866;
	
	public static final int i_eff_star = 3867;
	// 카드 킹 이닛 
	public static final int i_arrow_horz_yellow = 4404;
	/**
	 * The ids from 4400 to 4450 form one gapless run, but 4400–4402 and 4405 are declared further
	 * down, after the run's higher members.
	 */
	public static final int i_shell_rect = 4403; // 원형 
	
	public static final int i_key_rock = 4406;  
	
	public static final int i_speech_next_mark = 4407;
	public static final int i_speech_balloon = 4408;
	
	public static final int i_light_line_horz_2 = 4409;
	public static final int i_ui_pannel_upper = 4410;
	public static final int i_order_dot = 4411;
	public static final int i_display_line_notice = 4412;
	public static final int i_arrow_left_light_sm = 4413;
	public static final int i_light_line_horz = 4414;
	public static final int i_icon_level_star = 4415;
	public static final int i_ui_chip_frame_menu = 4416;
	public static final int i_board_mainmenu = 4417;
	public static final int i_eff_circle_thin = 4418;
	public static final int i_clear_stage_baloon = 4419;
	/**
	 * i_entergame_popup and i_entergame_popup_obj are consecutive (4420, 4421), as are
	 * i_popup_messagebox and its _obj partner (4436, 4437) further down.
	 */
	public static final int i_entergame_popup = 4420;
	public static final int i_entergame_popup_obj = 4421;
	
	public static final int i_finger_icon = 4422;
	public static final int i_pz_ui_icon_dia = 4423;
	public static final int i_icon_dia_mid = 4424;
	
	public static final int i_icon_dia_sm = 4425;
	public static final int i_item_check_circle = 4426;
	public static final int i_item_check_num = 4427;
	public static final int i_item_check_num_sm = 4428;
	
	public static final int i_listbar_event_select = 4429;
	public static final int i_listbar_game_select = 4430;
	public static final int i_listbar_hero_select = 4431;
	public static final int i_mark_skin_brown = 4432;
	public static final int i_mode_bottom = 4433;
	public static final int i_npc_picture_frame = 4434;
	public static final int i_popup_gamemenu = 4435;
			
	public static final int i_popup_messagebox = 4436;
	public static final int i_popup_messagebox_obj = 4437;
	public static final int i_pz_ui_topboard = 4438;
	public static final int i_ribbon_event_comp = 4439;
	public static final int i_title_bandbar = 4440;
	/**
	 * The _en variant of i_txt_btn_comm takes the next number, 4442; i_txt_mainmenu and
	 * i_txt_mainmenu_en pair up the same way at 1403 and 1404.
	 */
	public static final int i_txt_btn_comm = 4441;
	public static final int i_txt_btn_comm_en = 4442;
	
	public static final int i_wood_common_listbar = 4443;
	public static final int i_wood_common_popup = 4444;
	public static final int i_works_gage = 4445;
	
	
	public static final int i_works_gage_frame = 4446;
	public static final int i_black_rect_small_trans = 4447;
	public static final int i_mark_book_blue = 4448;
	public static final int i_item_rect_frame = 4449;
	/**
	 * i_stamp_red = 4450 is the highest id in the 4400 run.
	 */
	public static final int i_stamp_red = 4450;
	
	
	/**
	 * i_ui_option_frame, i_popup_option and i_common_interface are 4402, 4401 and 4400, the low
	 * end of the run that begins with i_arrow_horz_yellow above. i_logo_company and i_adult_icon
	 * then jump to 5400 and 5401.
	 */
	public static final int i_ui_option_frame = 4402;  // UI 옵션  창용 프레임
	public static final int i_popup_option = 4401;
	public static final int i_common_interface = 4400; 
	public static final int i_logo_company = 5400;
	public static final int i_adult_icon = 5401;
	// UI 끝 
	public static final int i_popup_warn = 4405;
	
	/**
	 * i_slidebar_virt = 5600 shares its hundred with no other id here.
	 */
	public static final int i_slidebar_virt = 5600;
	
	// 느낌표
	public static final int i_icon_works = 1200;
	/**
	 * The ids from i_icon_works to i_item_gold fill 1200–1208. These numbers are also used by
	 * voc_csma ids and scene_month05 ids.
	 */
	public static final int i_icon_complete = 1201;
	public static final int i_cursor_finger = 1202;
	public static final int i_star_icon_yellow = 1203;
	
	public static final int i_rank_icon_1 = 1204;
	public static final int i_icon_question_balloon = 1205;
	public static final int i_item_popup = 1206;
	public static final int i_item_obj = 1207;
	public static final int i_item_gold = 1208;
	
	/**
	 * 804 and 805 belong to the 800–829 block, whose first ids (800–802) are declared next and
	 * whose rest follows further down.
	 */
	public static final int i_play_arrow_largy_select = 804;
	public static final int i_play_arrow_select_txt = 805;
	
	public static final int i_card_big = 800;
	public static final int i_card_middle = 801;
	public static final int i_card_small = 802;
	
	
	// 팝업  및 기타
	// 보상 지급창
	public static final int i_reward_popup = 601; 
	/**
	 * The popup ids cover 600–605, with i_vs_baord (600) declared last.
	 */
	public static final int i_result_dungeon_hskill = 602;
	public static final int i_stone_popup_back = 603;
	public static final int i_ow_reward_popup = 604  ;				
	public static final int i_bikini_baord = 605;
	public static final int i_vs_baord = 600 ;		
	
	// 타이틀용
	public static final int i_title_man = 5200;
	/**
	 * The title ids run from 5200 to 5206 in declaration order.
	 */
	public static final int i_title_woman = 5201;
	public static final int i_pressanikey = 5202;
	public static final int i_title_back_gostop = 5203;
	public static final int i_title_logo_gostop = 5204;
	public static final int i_title_moon = 5205;
	public static final int i_title_tree_branches = 5206;

	/**
	 * The slot ids run from 1800 to 1807 in declaration order, sharing 1800–1805 with
	 * scene_month08 and voc_spec_.
	 */
	public static final int i_slot_body = 1800;
	public static final int i_slot_leber = 1801;
	public static final int i_slot_leber_arrow = 1802;
	public static final int i_slot_light_spot = 1803;
	
	public static final int i_slot_spin_round = 1804;
	public static final int i_slot_btn_getspins = 1805;
	public static final int i_slot_icon_box = 1806;
	public static final int i_slot_gain_frame = 1807;
	
	/**
	 * The ids on these lines, together with 800–805 above and i_result_winner (828) earlier, cover
	 * 800–829 without gaps. i_gst_item_popup (4810) and the poker and bat ids (4000–4004) declared
	 * among them belong to other runs.
	 */
	public static final int i_game_board_gostop = 803;
	public static final int i_card_flash= 808;
	public static final int i_gst_item_popup= 4810;
	public static final int i_lamp_emergency= 807;
	public static final int i_card_arrow= 806;
	
	public static final int i_card_dirty= 810;
	public static final int i_eff_emergency_free= 809;
	public static final int i_card_strike= 811;
	public static final int i_play_stop_txt= 812;
	/**
	 * i_play_go_N = 812 + N for N from 1 to 9, and i_play_go follows at 822.
	 */
	public static final int i_play_go_1= 813;
	public static final int i_play_go_2= 814;
	public static final int i_play_go_3= 815;
	public static final int i_play_go_4= 816;
	public static final int i_play_go_5= 817;
	public static final int i_play_go_6= 818;
	public static final int i_play_go_7= 819;
	public static final int i_play_go_8= 820;
	public static final int i_play_go_9= 821;
	public static final int i_play_go= 822;
	public static final int i_card_icon_mission	= 823;
	public static final int i_play_txt_view_back= 824;
	public static final int i_play_btn_item= 825;
	public static final int i_gst_icon_shake_bbak		= 829;
	public static final int i_card_mark		= 827;
	/**
	 * i_card_poker (4003) and i_card_poker_middle (4004) share a line. With the i_bat_ ids
	 * 4000–4002 on the next lines, they make up the run 4000–4004.
	 */
	public static final int i_card_poker= 4003;  public static final int i_card_poker_middle = 4004;
	public static final int i_bat_ui_straight= 4000;
	public static final int i_bat_boubleup= 4001;
	public static final int i_bat_number_light= 4002;
	public static final int i_play_arrow_txt_go= 826;
	
	//아이템 등록
	
	public static final int i_gst_item_select = 4811;
	/**
	 * The item ids 4811–4823 continue from i_gst_item_popup (4810), which is declared among the
	 * board ids. The ids 4801–4809 follow below, and i_btn_result_detail (4800) ends the class, so
	 * the run 4800–4823 has no gaps but is declared in three places.
	 */
	public static final int i_gst_itempack_big  = 4812;
	public static final int i_gst_btn_booster  = 4813;
	public static final int i_gst_num_mission  = 4814;
	public static final int i_gst_start_popup  = 4815;
	public static final int i_gst_icon_hero_double  = 4816;
	public static final int i_gst_stage_pack  = 4817;
	public static final int i_gst_result_btn_replay  = 4818;
	public static final int i_gst_icon_special  = 4819;
	public static final int i_gst_sign_success  = 4820;
	public static final int i_gst_icon_replay  = 4821;
	public static final int i_gst_icon_eventgame  = 4822;
	public static final int i_gst_itempack_3  = 4823;
	
	// item desc_playui
	public static final int i_skill_icon_take_pee  = 4801;
	/**
	 * The ids from i_skill_icon_take_pee to i_play_txt_first_com take 4801–4809 in declaration
	 * order.
	 */
	public static final int i_sskill_icon_block_pee  = 4802;
	public static final int i_item_name  = 4803;
	public static final int i_item_stage_name  = 4804;
	public static final int i_shake_bell  = 4805;
	
	public static final int i_skill_defence_board  = 4806;
	public static final int i_play_txt_select_start_card  = 4807;
	public static final int i_play_txt_first_user  = 4808;
	
	/**
	 * i_play_txt_first_com = 4809 is the last of that run; 4810 is already taken by
	 * i_gst_item_popup above.
	 */
	public static final int i_play_txt_first_com  = 4809;
	
	// 팝업 창 
	public static final int i_btn_result_detail =       4800;
}
