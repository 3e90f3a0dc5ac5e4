package com.ellator.game.infinityBattleGost.game.gostop;

import com.ellator.game.infinityBattleGost.Applet;
import com.ellator.game.infinityBattleGost.cdata.GameInterface;
import com.ellator.game.infinityBattleGost.lib.ClbUtil;
import com.ellator.game.infinityBattleGost.lib.Graph;
import com.ellator.game.infinityBattleGost.lib.PixelOp;
import com.ellator.game.infinityBattleGost.lib.myImage;

/**
 * Gostop round state, board drawing and the AI tuning that swaps cards within the dealt deck.
 */
public class Game_Gostop implements GameInterface {
   private int aiLevel;
   private int aiSection;
   public int m_CardCur;
   public int m_CurPlayer;
   public int ai_comKissCnt;
   public int ai_comServiceChangeCnt;
   public myImage imgEff_card_strike;
   public myImage imgHand_hang;
   public myImage imgHand_hit;
   public myImage imgHand_normal;
   public myImage imgHand_normal_finger;
   public myImage imgHand_take;
   public int ai_userBakSkipStage;
   public int ai_comBeforeTurnCard;
   public int dumy_x;
   public int dumy_y;
   public int straightLose;
   public int uluck_max;
   /**
    * Twelve board slots whose entries stay null until set. Each slot is read at depths 0..7, and
    * card 100 marks an empty depth.
    */
   public BACKCARD[] m_BCard = new BACKCARD[12];
   public int g_BackEqualCard;
   public int tick;
   public myImage imgIcon_mission;
   /**
    * Deck order. m_CardCur indexes the next card to draw.
    */
   public byte[] m_GameCard = new byte[52];
   public byte[] throwCardBuf_index = new byte[10];
   public int cardMaxCount = 52;
   public byte throwCardCount;
   public byte[] throwCardBuf_depth = new byte[10];
   public byte[] throwCardBuf_tick = new byte[10];
   public int m_Winner;
   public ItemBox itemBox = new ItemBox();
   public int m_PlayState;
   public GamePlayer[] m_Player = new GamePlayer[2];

   public void BC_DrawBackObject(int offsetX, int offsetY) {
      if (this.throwCardCount == 0) {
         // Depth is the outer loop, so each layer is drawn across all twelve slots before the next
         // and higher depths end up on top.
         for (int depth = 0; depth < 8; ++depth) {
            for (int slot = 0; slot < 12; ++slot) {
               if (this.m_BCard[slot].backCard[depth].card != 100) {
                  int card = this.m_BCard[slot].backCard[depth].card;
                  if (card == 100) {
                     break;
                  }

                  int drawX = this.m_BCard[slot].x + this.m_BCard[slot].backCard[depth].off_x;
                  int drawY = this.m_BCard[slot].y + this.m_BCard[slot].backCard[depth].off_y;
                  if (this.m_BCard[slot].backCard[depth].angle == 0) {
                     // Flat cards fan out by depth. With fewer than three cards in the slot each
                     // step is 30 px left, otherwise 10 px. The second card of a two-card slot
                     // sits 30 px left and 10 px up.
                     drawX -= this.m_BCard[slot].backCard[2].card == 100 ? depth * 30 : depth * 10;
                     drawY -= depth * 10;
                  }

                  this.DrawBoardBackCard(drawX, drawY, this.m_BCard[slot].backCard[depth], 0, 0, -1L, 0L, true);
                  int mission = this.CheckMissionCard(card);
                  if (mission > 0 && (mission & 2) != 0) {
                     Graph.DrawImage(this.imgIcon_mission, drawX - 46, drawY - 70, 0, 0, 0, 0, 0, 0, null);
                  }
               }
            }
         }
      } else {
         // Buffered cards are skipped here and drawn by the next loop, so they land above every
         // other board card.
         for (int depth = 0; depth < 8; ++depth) {
            for (int slot = 0; slot < 12; ++slot) {
               if (this.m_BCard[slot].backCard[depth].card != 100) {
                  int card = this.m_BCard[slot].backCard[depth].card;
                  if (card == 100) {
                     break;
                  }

                  if (this.CheckInThrowCard(card) == -1) {
                     int baseX = this.m_BCard[slot].x + this.m_BCard[slot].backCard[depth].off_x;
                     int baseY = offsetY + this.m_BCard[slot].y + this.m_BCard[slot].backCard[depth].off_y;
                     int mode;
                     // Only cards below 48 are compared, and card / 4 groups them four per month,
                     // so cards 48..51 never blink.
                     if (this.m_PlayState == 15 && card < 48 && this.g_BackEqualCard / 4 == card / 4) {
                        // blinking value for cards of the same month as the turned card
                        int phase = this.tick % 10;
                        // tick % 10 folded at 5 and doubled gives 0,2,4,6,8,10,8,6,4,2 over ten
                        // frames. card is overwritten with this value for mode 2, so from here on
                        // it no longer holds the card index.
                        card = (phase >= 5 ? 10 - phase : phase) << 1;
                        mode = 2;
                     } else {
                        mode = 0;
                     }

                     if (this.m_BCard[slot].backCard[depth].angle == 0) {
                        int drawX = baseX - (this.m_BCard[slot].backCard[2].card == 100 ? depth * 30 : depth * 10);
                        int drawY = baseY - depth * 10;
                        this.DrawBoardBackCard(drawX, drawY, this.m_BCard[slot].backCard[depth], mode, card, -1L, 0L, true);
                        int mission = this.CheckMissionCard(card);
                        if (mission > 0 && (mission & 2) != 0) {
                           Graph.DrawImage(this.imgIcon_mission, drawX - 46, drawY - 70, 0, 0, 0, 0, 0, 0, null);
                        }
                     } else {
                        this.DrawBoardBackCard(baseX, baseY, this.m_BCard[slot].backCard[depth], mode, card, -16776961L, 0L, true);
                     }
                  }
               }
            }
         }

         for (int index = 0; index < this.throwCardCount; ++index) {
            // The byte tick grows once per draw call and wraps from 127 to -128, so the 1..2 and
            // 1..4 effect windows come round again every 256 frames while an entry stays buffered.
            this.throwCardBuf_tick[index] = (byte)(this.throwCardBuf_tick[index] + 1);
            byte slot = this.throwCardBuf_index[index];
            byte depth = this.throwCardBuf_depth[index];
            int card = this.m_BCard[slot].backCard[depth].card;
            if (card != 100) {
               int baseX = this.m_BCard[slot].x + this.m_BCard[slot].backCard[depth].off_x;
               int baseY = offsetY + this.m_BCard[slot].y + this.m_BCard[slot].backCard[depth].off_y;
               int mode;
               if (this.m_PlayState == 15 && card < 48 && this.g_BackEqualCard / 4 == card / 4) {
                  int phase = this.tick % 10;
                  if (phase >= 5) {
                     phase = 10 - phase;
                  }

                  card = phase << 1;
                  mode = 2;
               } else {
                  mode = 0;
               }

               if (this.m_BCard[slot].backCard[depth].angle == 0) {
                  int drawX = baseX - (this.m_BCard[slot].backCard[2].card == 100 ? depth * 30 : depth * 10);
                  int drawY = baseY - depth * 10;
                  this.DrawBoardBackCard(drawX, drawY, this.m_BCard[slot].backCard[depth], mode, card, -1L, 0L, true);
                  if (this.throwCardBuf_tick[index] >= 1 && this.throwCardBuf_tick[index] <= 2) {
                     PixelOp.set(Applet.gPixelOp, 2, Graph.ALPHA_MAX, -16777216L);
                     Graph.DrawImage(this.imgEff_card_strike, drawX, drawY, 0, 0, 0, 0, 42, 0, Applet.gPixelOp);
                  }
               } else {
                  this.DrawBoardBackCard(baseX, baseY, this.m_BCard[slot].backCard[depth], mode, card, -16776961L, 0L, true);
                  if (this.throwCardBuf_tick[index] >= 1 && this.throwCardBuf_tick[index] <= 4) {
                     int pivotX;
                     int pivotY;
                     int flip;
                     if (this.throwCardBuf_tick[index] == 1) {
                        // Pivot and flip are picked from the signs of forceVec, one anchor per
                        // direction quadrant. Tick 1 draws frame 0 without a pixel op.
                        if (this.m_BCard[slot].backCard[depth].forceVec.y > 0 && this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 70;
                           pivotY = -24;
                           flip = 6;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.y > 0) {
                           pivotX = -10;
                           pivotY = -24;
                           flip = 2;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 50;
                           pivotY = 81;
                           flip = 1;
                        } else {
                           pivotX = -10;
                           pivotY = 81;
                           flip = 0;
                        }

                        Graph.DrawImageRotate(this.imgEff_card_strike, baseX, baseY, 0, 0, 0, pivotX, pivotY, this.m_BCard[slot].backCard[depth].angle + 0, flip, 1, null);
                     } else {
                        if (this.m_BCard[slot].backCard[depth].forceVec.y > 0 && this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 83;
                           pivotY = -10;
                           flip = 6;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.y > 0) {
                           pivotX = 3;
                           pivotY = -10;
                           flip = 2;
                        } else if (this.m_BCard[slot].backCard[depth].forceVec.x < 0) {
                           pivotX = 63;
                           pivotY = 95;
                           flip = 1;
                        } else {
                           pivotX = 3;
                           pivotY = 95;
                           flip = 0;
                        }

                        // Fades the second strike frame: tick 2 gives alpha 220, tick 3 gives 140
                        // and tick 4 gives 60.
                        PixelOp.set(Applet.gPixelOp, 1, 220 - (this.throwCardBuf_tick[index] - 2) * 80, -16777216L);
                        Graph.DrawImageRotate(this.imgEff_card_strike, baseX, baseY, 0, 1, 0, pivotX, pivotY, this.m_BCard[slot].backCard[depth].angle + 0, flip, 1, Applet.gPixelOp);
                     }
                  }
               }
            }
         }
      }

      int cardCur = this.m_CardCur;
      // This bound keeps m_GameCard[m_CardCur] inside the 52 entries when the top card is peeked
      // below.
      if (cardCur < this.cardMaxCount) {
         // thickness of the remaining draw pile
         int layers = (60 - cardCur) / 2;

         int layer;
         for (layer = 0; layer < layers; ++layer) {
            int red = layer * 10 + 60;
            // Shade rises by 10 per layer and stays at 130 from layer 7 on.
            if (red > 130) {
               red = 130;
            }

            Graph.SetColor3(red, 10, 10);
            Graph.DrawLine(this.dumy_x - layer + 46, offsetY + this.dumy_y - layer - 70 + 2, this.dumy_x - layer + 46, offsetY + this.dumy_y - layer + 70);
            Graph.DrawLine(this.dumy_x - layer - 46 + 2, offsetY + this.dumy_y - layer + 70, this.dumy_x - layer + 46, offsetY + this.dumy_y - layer + 70);
         }

         // layer keeps its final loop value, so the back and any peeked face sit on the last drawn
         // layer.
         this.DrawBackCard(this.dumy_x - layer + 2, offsetY + this.dumy_y - layer + 2, 0, 53, 0, 0, 0L, 0L, false);
         // The next draw card is shown face up only with the stackCardTurnView item active, on
         // player 0's turn, in play state 15.
         if (this.itemBox.stackCardTurnView > 0 && this.m_CurPlayer == 0 && this.m_PlayState == 15) {
            byte topCard = this.m_GameCard[this.m_CardCur];
            this.DrawBackCard(this.dumy_x - layer + 1, offsetY + this.dumy_y - layer + 1, 0, topCard, 1, 15, 0L, 0L, false);
         }
      } else {
         this.m_CardCur = cardCur;
      }

   }

   public void DrawMissionPopup(myImage[] images, int type, int count) {
      int rows;
      if (type == 2) {
         // Type 2 takes the count capped at 5 as rows, other types take the rest of 5. The window
         // height is 680 - rows * 100, so 3 rows give 380.
         rows = count > 5 ? 5 : count;
      } else {
         rows = 5 - (count > 5 ? 5 : count);
      }

      Applet.DrawTitleWindow(Graph.lcd_cw, Graph.lcd_ch, 500, 680 - rows * 100, 1, 1, -1, 0, 2, null, null);
   }

   public void DrawPlayerHand(int x, int y, int handType, int side, int scale, int opKind, int opAlpha) {
      // For kinds 0 and 4, gPixelOp_2 is reset to kind 0 and gPixelOp to kind 1 at full alpha, and
      // opAlpha is ignored. Only the side 0 hit hand draws through gPixelOp.
      if (opKind <= 0 || opKind == 4) {
         Applet.gPixelOp_2.kind = 0;
         PixelOp.set(Applet.gPixelOp, 1, Graph.ALPHA_MAX, -16777216L);
      } else {
         PixelOp.set(Applet.gPixelOp_2, opKind, opAlpha, -16777216L);
         PixelOp.set(Applet.gPixelOp, opKind, opAlpha, -16777216L);
      }

      // Offsets are percentages of size. Scale 75 gives size 100, so the finger image sits 16 px
      // left of x and 13 px above y.
      int size = scale + 25;
      if (side == 0) {
         switch (handType) {
            case 0:
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 1:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 2:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y - size * 13 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 3:
               Graph.DrawImageScale(this.imgHand_hang, x - size * 16 / 100, y - size * 32 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 4:
               Graph.DrawImageScale(this.imgHand_take, x - size * 29 / 100, y - size * 11 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp_2);
               break;
            case 5:
               Graph.DrawImageScale(this.imgHand_hit, x - size * 24 / 100, y - size * 11 / 100, 0, 0, 0, size, size, 0, 0, 0, 0, Applet.gPixelOp);
         }
      } else {
         // The other side moves the vertical offsets below y and passes 2 as the flip argument.
         switch (handType) {
            case 0:
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 1:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 2:
               Graph.DrawImageScale(this.imgHand_normal, x - size * 34 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               Graph.DrawImageScale(this.imgHand_normal_finger, x - size * 16 / 100, y + size * 13 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 3:
               Graph.DrawImageScale(this.imgHand_hang, x - size * 16 / 100, y + size * 32 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 4:
               Graph.DrawImageScale(this.imgHand_take, x - size * 29 / 100, y + size * 11 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
               break;
            case 5:
               Graph.DrawImageScale(this.imgHand_hit, x - size * 24 / 100, y + size * 11 / 100, 0, 0, 0, size, size, 0, 0, 2, 0, Applet.gPixelOp_2);
         }
      }

   }

   public int GetAiLevel() {
      // aiLevel and aiSection hold values packed with Applet.testValue. Read and write them only
      // through these accessors.
      return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.aiLevel);
   }

   public void SetAiLevel(int level) {
      this.aiLevel = ClbUtil.PackValueCipher(Applet.testValue, level);
   }

   public int GetAiSection() {
      return ClbUtil.GetUnpackValueCipher(Applet.testValue, this.aiSection);
   }

   public void SetAiSection(int section) {
      this.aiSection = ClbUtil.PackValueCipher(Applet.testValue, section);
   }

   public void InitAiData() {
      this.uluck_max = 0;
      this.ai_userBakSkipStage = 0;
      this.ai_comKissCnt = 0;
      this.ai_comServiceChangeCnt = 0;
   }

   public void InitAiStage() {
      // Stages started with the replay item leave every AI counter unchanged.
      if (this.itemBox.GetCheckItemReplay() != 1) {
         if (this.straightLose > 0) {
            // Each straight loss adds 4, plus a Rand_2 draw between player 1's go count and three
            // times it. Two losses with no go add 8.
            this.uluck_max += this.straightLose * 4;
            int goCount = this.m_Player[1].m_GoCnt;
            this.uluck_max += ClbUtil.Rand_2(goCount, goCount * 3);
         } else if ((this.uluck_max -= 5) < -5) {
            this.uluck_max = -5;
         }

         this.ai_comServiceChangeCnt = 0;
         this.ai_comBeforeTurnCard = -1;
         if (this.ai_userBakSkipStage > 0) {
            this.ai_userBakSkipStage = this.ai_userBakSkipStage - 1;
         }

         if (this.ai_comKissCnt > 0) {
            this.ai_comKissCnt = this.ai_comKissCnt - 1;
         }
      }

   }

   public int PY_LuckyStageInit(int level) {
      if (this.itemBox.GetCheckItemReplay() == 1) {
         return 0;
      } else {
         GamePlayer player = this.m_Player[0];
         GamePlayer opponent = this.m_Player[1];
         if (level < 0) {
            // With no level given, the level is twice GetCDataIndex(0). An index of 7 gives level
            // 14, which is section 1.
            level = Applet.GetCDataIndex(0) * 100 / 50;
         }

         int section;
         // Levels 0..9, 10..19 and 20..29 map to sections 0..2. Level 30 and above is section 3,
         // which stores the level and resets the stage but leaves the deal as it is.
         if (level < 10) {
            section = 0;
         } else if (level < 20) {
            section = 1;
         } else if (level < 30) {
            section = 2;
         } else {
            section = 3;
         }

         this.SetAiLevel(level);
         this.SetAiSection(section);
         this.InitAiStage();
         if (section == 3) {
            return 0;
         } else {
            // Section 0 tries Rand_2(1, 4) bonus swaps, the other sections Rand(3).
            int bonusSwaps = (section == 0 ? ClbUtil.Rand_2(1, 4) : ClbUtil.Rand(3)) + 0;
            int pointSwaps = section == 0 ? 1 : 0;
            // A streak adds point swaps, capped by 3 - section. Section 1 with four straight
            // losses adds Rand(3).
            if (this.straightLose > 1) {
               int loseExtra = this.straightLose - 1;
               int sectionLimit = 3 - section;
               pointSwaps += ClbUtil.Rand((loseExtra > sectionLimit ? sectionLimit : loseExtra) + 1);
            }

            // move bonus cards out of these deal positions into the draw pile
            if (bonusSwaps > 0) {
               // Only positions 9..13 and 23..27 qualify. A card 48..51 there is swapped with a
               // match found in positions 29 to cardMaxCount - 2, using kind 8 80% of the time and
               // kind 6 otherwise.
               for (int pos = 9; pos <= 27; ++pos) {
                  if ((pos >= 9 && pos <= 13 || pos >= 23 && pos <= 27) && this.m_GameCard[pos] >= 48 && this.m_GameCard[pos] < 52) {
                     int target;
                     if (ClbUtil.Rand(100) < 80) {
                        int count = this.CountSpecialCardStackCard(8, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 8, ClbUtil.Rand(count));
                     } else {
                        int count = this.CountSpecialCardStackCard(6, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 6, ClbUtil.Rand(count));
                     }

                     // When no target turns up, the card stays and the count is kept, so later
                     // positions still get a try.
                     if (target != -1) {
                        byte swap = this.m_GameCard[target];
                        this.m_GameCard[target] = this.m_GameCard[pos];
                        this.m_GameCard[pos] = swap;
                        --bonusSwaps;
                     }

                     if (bonusSwaps <= 0) {
                        break;
                     }
                  }
               }
            }

            if (pointSwaps > 0) {
               for (int pos = 4; pos <= 27; ++pos) {
                  // Positions 4..8 and 18..22 whose card has CardValue 1 are swapped out, using
                  // kind 4 60% of the time and kind 5 otherwise.
                  if ((pos >= 4 && pos <= 8 || pos >= 18 && pos <= 22) && CardValue[this.m_GameCard[pos]] == 1) {
                     int target;
                     if (ClbUtil.Rand(100) < 60) {
                        int count = this.CountSpecialCardStackCard(4, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 4, ClbUtil.Rand(count));
                     } else {
                        int count = this.CountSpecialCardStackCard(5, 29, this.cardMaxCount - 2);
                        target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 5, ClbUtil.Rand(count));
                     }

                     if (target != -1) {
                        byte swap = this.m_GameCard[target];
                        this.m_GameCard[target] = this.m_GameCard[pos];
                        this.m_GameCard[pos] = swap;
                        --pointSwaps;
                     }

                     if (pointSwaps <= 0) {
                        break;
                     }
                  }
               }
            }

            // When m_Winner is 1, swaps left over from both passes go to cards 48..51 at positions
            // 0..3 and 14..17, always using kind 8.
            if (this.m_Winner == 1) {
               int remaining = pointSwaps + bonusSwaps;
               if (remaining > 0) {
                  for (int pos = 0; pos < 18; ++pos) {
                     if ((pos >= 0 && pos <= 3 || pos >= 14 && pos <= 17) && this.m_GameCard[pos] >= 48 && this.m_GameCard[pos] < 52) {
                        int target = this.IndexSpecialGameCardRange(29, this.cardMaxCount - 2, 8, ClbUtil.Rand(this.CountSpecialCardStackCard(8, 29, this.cardMaxCount - 2)));
                        if (target != -1) {
                           byte swap = this.m_GameCard[target];
                           this.m_GameCard[target] = this.m_GameCard[pos];
                           this.m_GameCard[pos] = swap;
                           --remaining;
                        }

                        if (remaining <= 0) {
                           return 1;
                        }
                     }
                  }
               }
            }

            // Returns 1 once the deck pass has run, even if no swap happened. 0 means replay or
            // section 3.
            return 1;
         }
      }
   }
}
