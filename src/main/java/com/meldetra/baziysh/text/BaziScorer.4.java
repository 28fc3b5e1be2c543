package com.meldetra.baziysh.text;

public class BaziScorer {
  /**
   * All scoring state is static and shared. This method only ever sets flags to true and never
   * clears them, so any flag left over from an earlier chart stays set unless the caller resets it
   * first.
   */
  public static int earthTally;
  public static int earthTallyB;
  public static int metalStrength;
  public static int fireTally;
  public static int firstDrainCount;
  public static int chartValues;
  public static int outputCountA;
  public static int outputCountB;
  public static int branchTallyA;
  public static int branchTallyB;
  /**
   * In every branch below, featureA is set together with fireUseFlag, and earthUseful together
   * with branchTransformFlag. Each A/B favoured pair (fireFavored, earthFavored, drainFlag) is
   * also set as a pair. Keep these pairings when adding a branch.
   */
  public static boolean featureA;
  public static boolean drainFlagA;
  public static boolean drainFlagB;
  public static boolean earthUseful;
  public static boolean branchTransformFlag;
  public static boolean earthFavoredA;
  public static boolean earthFavoredB;
  public static int balanceScore;
  public static String conclusionText;
  public static String commentary;
  public static boolean fireFavoredA;
  public static boolean fireFavoredB;
  public static boolean fireUseFlag;
  public static int pillarIndex;
  /**
   * captionList and pillarIndex are not read or written in this method.
   */
  public static String[] captionList;

  // Appends the seasonal (climate-adjusting) notes for 甲 and 乙 day masters by birth month,
  // and sets the favoured-element flags while the balance score lies within [-20, 20].
  public static void buildSeasonalNotes() {
    // commentary is rebuilt from this header on every call, but conclusionText is only ever
    // appended to, so the caller has to reset it between charts. If it is null, Java string
    // concatenation puts the literal "null" in front of the first note.
    commentary = "<font color='red'>《穷通宝鉴》调侯用神参考：</font><br>　　";

    // ganZhi[5] is matched against the stems 甲/乙 and ganZhi[4] against the month branch, so both
    // must be non-null or equals throws. For any other stem, or a branch not listed, the result is
    // just the header with no flags and no conclusion.
    if (BaziChart.ganZhi[5].equals("甲")) {
      if (BaziChart.ganZhi[4].equals("寅")) {
        // The month's classical note is appended first, whatever the balance score. The
        // favoured-element choice below it is added only when the score is inside the range.
        commentary = commentary + "甲木生于寅月(丙癸)：" + "调和气候为要，丙火为主，癸水为佐。";

        // Outside [-20, 20] only the classical note is appended. The flags and conclusionText stay
        // as they were, so the favoured-element choice is left to other code.
        if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
          // The two tests use strict > 2 and < 2, so a sum of exactly 2 falls to the else branch.
          // For example, output counts 1 + 1 = 2 with metal + fire 3 matches neither test and
          // takes the final else.
          if ((BaziScorer.outputCountB + BaziScorer.outputCountA > 2) && (BaziScorer.metalStrength + BaziScorer.fireTally < 2)) {
            BaziScorer.fireUseFlag = true;
            BaziScorer.featureA = true;
            conclusionText = conclusionText + "命局食伤旺，以印为用神。";
          } else if ((BaziScorer.outputCountB + BaziScorer.outputCountA < 2) && (BaziScorer.metalStrength + BaziScorer.fireTally > 2)) {
            BaziScorer.earthUseful = true;

            BaziScorer.branchTransformFlag = true;
            BaziScorer.earthFavoredA = true;
            BaziScorer.earthFavoredB = true;
            conclusionText = conclusionText + "寅月寒气未除，以调侯为主，取火为用神，土为喜神止水。";
          } else {
            BaziScorer.fireUseFlag = true;
            BaziScorer.featureA = true;
            BaziScorer.earthUseful = true;

            BaziScorer.branchTransformFlag = true;
            conclusionText = conclusionText + "寅月寒气未除，取火除寒，取水生木。";
          }
        }
      }

      // The remaining 甲 months sit inside the outer 甲 block and repeat the stem test. Month
      // branches exclude each other, so at most one month block runs per call.
      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("卯"))) {
          commentary = commentary + "甲木生于卯月(庚丙戊)：" + "羊刃架杀，专用庚金，"
              + "以戊己滋杀为佐，无庚用丙丁泄秀。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if ((BaziScorer.earthTally + BaziScorer.earthTallyB > 2) && (BaziScorer.outputCountB + BaziScorer.outputCountA < 2)) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局官杀多，以食伤制官杀为用神。";
            } else if ((BaziScorer.outputCountB + BaziScorer.outputCountA > 2) && (BaziScorer.earthTally + BaziScorer.earthTallyB < 2)) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "命局火旺，取金水为用神。";
            } else {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;
              conclusionText = conclusionText + "卯月木旺，取官杀为用神，土生金为喜神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("辰"))) {
          commentary = commentary + "甲木生于辰月(庚丁壬)：" + "用庚金必须丁火制之，为伤官制杀，"
              + "无庚用壬。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if ((BaziScorer.earthTally + BaziScorer.earthTallyB > 2) && (BaziScorer.outputCountB + BaziScorer.outputCountA < 2)) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.featureA = true;

              BaziScorer.fireUseFlag = true;
              conclusionText = conclusionText + "命局官杀多，以食伤制官杀为用神，以水生木为喜神。";
            } else if ((BaziScorer.outputCountB + BaziScorer.outputCountA > 2) && (BaziScorer.earthTally + BaziScorer.earthTallyB < 2)) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "命局火多，取金水为用神。";
            } else if (BaziScorer.earthTally + BaziScorer.earthTallyB != 0) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "辰月木旺，取官杀为用神，食伤制官杀为喜神。";
            } else {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "柱无官杀或地支本气无官杀，取印为用神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("巳"))) {
          commentary = commentary + "甲木生于巳月(癸庚丁)：" + "调和气候，癸水为主。原局气润，"
              + "庚丁为用。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // The tests <= 2 and >= 3 cover every integer, so inside the balance range one of the
            // two branches always runs. For example, a sum of 2 takes the first branch and a sum
            // of 3 the second.
            if (BaziScorer.metalStrength + BaziScorer.fireTally <= 2) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "巳月火旺，取水为用神，金发水源为喜神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局水多济火，取金为用神，火为喜神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("午"))) {
          commentary = commentary + "甲木生于午月(癸庚丁)：" + "木性虚焦，癸为主要，无癸用丁，"
              + "亦宜运行北地。木盛先庚，庚盛先丁。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.metalStrength + BaziScorer.fireTally <= 2) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "午月火旺，取水为用神，金发水源为喜神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局水多济火，取金为用神，火为喜神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("未"))) {
          commentary = commentary + "甲木生于未月(癸庚丁)：" + "上半月用癸水，下半月用庚丁。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.metalStrength + BaziScorer.fireTally <= 2) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "未月火土两旺，取水为用神，金发水源为喜神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局水多，取金为用神，火为喜神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("申"))) {
          commentary = commentary + "甲木生于申月(庚丁壬)：" + "伤官制杀，无丁用壬，富而不贵。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // The tests <= 2 and >= 3 cover every integer, so one branch always runs. The same
            // split is used for 酉, 亥, 子 and 丑.
            if (BaziScorer.outputCountB + BaziScorer.outputCountA <= 2) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "申月金旺，取食伤制杀为用。";
            } else if (BaziScorer.outputCountB + BaziScorer.outputCountA >= 3) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "命局火多，取印为用神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("酉"))) {
          commentary = commentary + "甲木生于酉月(庚丙丁)：" + "用丁制煞，用丙调侯，丁丙并用为佐。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.outputCountB + BaziScorer.outputCountA <= 2) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "酉月金旺，取食伤制杀为用。";
            } else if (BaziScorer.outputCountB + BaziScorer.outputCountA >= 3) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "命局火多，取印为用神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("戌"))) {
          commentary = commentary + "甲木生于戌月(庚壬甲)：" + "土旺者用甲木，木旺者用庚金，"
              + "丁壬癸为佐。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // Order matters here because the first matching test wins. A branch tally of 3 or more
            // takes priority over high output, and high output takes priority over a high drain
            // count.
            if (BaziScorer.branchTallyA + BaziScorer.branchTallyB >= 3) {
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "戌月土旺，取木为用神，水为喜神。";
            } else if (BaziScorer.outputCountB + BaziScorer.outputCountA >= 3) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "命局火多，取印为用神。";
            } else if (BaziScorer.firstDrainCount + BaziScorer.chartValues >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              conclusionText = conclusionText + "命局木多，取金为用神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally >= 4) {
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局水多，取木火为喜用神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally == 0) {
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "取水木为喜用神。";
            } else {
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;

              conclusionText = conclusionText + "取木火为喜用神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("亥"))) {
          commentary = commentary + "甲木生于亥月(庚戊丁)：" + "用庚金，取丁火制之，丙火调侯。"
              + "水旺用戊。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.outputCountB + BaziScorer.outputCountA <= 2) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;
              conclusionText = conclusionText + "亥月水旺，取食伤生财为喜用。";
            } else if (BaziScorer.outputCountB + BaziScorer.outputCountA >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              conclusionText = conclusionText + "命局火多，取金为用神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("子"))) {
          commentary = commentary + "甲木生于子月(丁丙庚)：" + "木性生寒，丁先庚后，丙火为佐，"
              + "支见巳寅，方为贵格。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.outputCountB + BaziScorer.outputCountA <= 2) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;

              conclusionText = conclusionText + "子月水旺，取食伤生财为喜用。";
            } else if (BaziScorer.outputCountB + BaziScorer.outputCountA >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              conclusionText = conclusionText + "命局火多，取金为用神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("甲")) {
        if ((BaziChart.ganZhi[4].equals("丑"))) {
          commentary = commentary + "甲木生于丑月(丁丙庚)：" + "丁火必不可少，通根巳寅为佳，"
              + "甲木为助，用庚劈甲引丁。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.outputCountB + BaziScorer.outputCountA <= 2) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;
              conclusionText = conclusionText + "丑月过寒，取食伤为用神，比劫为喜神。";
            } else if (BaziScorer.outputCountB + BaziScorer.outputCountA >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;
              conclusionText = conclusionText + "命局火多，取金为用神，比劫为喜神。";
            }

          }

        }
      }
    }

    // The 乙 block runs separately from the 甲 block. Both test the same ganZhi[5], so only one of
    // them can match in a call.
    if (BaziChart.ganZhi[5].equals("乙")) {
      if (BaziChart.ganZhi[4].equals("寅")) {
        commentary = commentary + "乙木生于寅月(丙癸)：" + "取丙火解寒，取癸水滋润，不宜困丙。"
            + "火多用癸。";

        if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
          if ((BaziScorer.outputCountB + BaziScorer.outputCountA > 2) && (BaziScorer.metalStrength + BaziScorer.fireTally < 2)) {
            BaziScorer.fireUseFlag = true;
            BaziScorer.featureA = true;
            conclusionText = conclusionText + "命局食伤旺，以印为用神。";
          } else if ((BaziScorer.outputCountB + BaziScorer.outputCountA < 2) && (BaziScorer.metalStrength + BaziScorer.fireTally > 2)) {
            BaziScorer.earthUseful = true;

            BaziScorer.branchTransformFlag = true;
            BaziScorer.earthFavoredA = true;
            BaziScorer.earthFavoredB = true;
            conclusionText = conclusionText + "寅月寒气未除，以调侯为主，取火为用神，土为喜神止水。";
          } else {
            BaziScorer.fireUseFlag = true;
            BaziScorer.featureA = true;
            BaziScorer.earthUseful = true;

            BaziScorer.branchTransformFlag = true;
            conclusionText = conclusionText + "寅月寒气未除，取火除寒，取水生木。";
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("卯"))) {
          commentary = commentary + "乙木生于卯月(丙癸)：" + "以癸滋木，以丙泄秀，不宜见丁。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if ((BaziScorer.outputCountB + BaziScorer.outputCountA > 2) && (BaziScorer.metalStrength + BaziScorer.fireTally < 2)) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "命局食伤旺，以印为用神。";
            } else if ((BaziScorer.outputCountB + BaziScorer.outputCountA < 2) && (BaziScorer.metalStrength + BaziScorer.fireTally > 2)) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;

              conclusionText = conclusionText + "命局取火为用神，土为喜神止水。";
            } else {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "卯月调侯为主，取火为用，取水生木。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("辰"))) {
          commentary = commentary + "乙木生于辰月(癸戊丙)：" + "若支成水局，取戊制水。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if ((BaziScorer.outputCountB + BaziScorer.outputCountA > 2) && (BaziScorer.metalStrength + BaziScorer.fireTally < 2)) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              conclusionText = conclusionText + "命局食伤旺，以印为用神，官杀为喜神。";
            } else if ((BaziScorer.outputCountB + BaziScorer.outputCountA < 2) && ((BaziScorer.metalStrength + BaziScorer.fireTally > 2) || ((BaziChart.branchCounts[9] != 0) && (BaziChart.branchCounts[1] != 0)))) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;

              conclusionText = conclusionText + "命局取火为用神，土为喜神止水。";
            } else {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "辰月调侯为主，取火为用，取水生木。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("巳"))) {
          commentary = commentary + "乙木生于巳月(癸)：" + "月令丙火得禄，专用癸水，调侯为急。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.metalStrength + BaziScorer.fireTally <= 2) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "巳月火旺，取水为用神，金发水源为喜神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局水多济火，取金为用神，火为喜神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("午"))) {
          commentary = commentary + "乙木生于午月(癸丙)：" + "上半月专用癸水，下半月癸丙并用。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.metalStrength + BaziScorer.fireTally <= 2) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "午月火旺，取水为用神，金发水源为喜神。";
            } else if (BaziScorer.metalStrength + BaziScorer.fireTally >= 3) {
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局水多济火，取金为用神，火为喜神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("未"))) {
          commentary = commentary + "乙木生于未月(癸丙)：" + "喜用癸水，润土滋木，"
              + "柱多金水，先用丙火。夏月壬癸，切忌戊己杂乱。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // The tests run in order. A sum of 3 or more is caught first, then exactly 2 with an
            // earth sum of at least 2. Everything else, including a sum of 2 with an earth sum of
            // 1, goes to the else.
            if (BaziScorer.metalStrength + BaziScorer.fireTally >= 3) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "柱中水多，取火为用神。";
            } else if ((BaziScorer.metalStrength + BaziScorer.fireTally == 2)
                && (BaziScorer.earthTally + BaziScorer.earthTallyB >= 2)) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "柱中金水多，取火为用神。";
            } else {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "未月火土旺，取水为用神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("申"))) {
          commentary = commentary + "乙木生于申月(丙癸己)：" + "月垣庚金司令，取丙火制之，"
              + "或癸水化之。不论用丙用癸，皆己土为佐。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // The first test needs stemFlags[1] set with both stemFlags[7] and stemFlags[8] clear.
            // The else-if is its exact complement, so one branch always runs.
            if ((BaziChart.stemFlags[1] == true) && !(BaziChart.stemFlags[7]) && !(BaziChart.stemFlags[8])) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "庚金透出，取火为用神制金。";
            } else if ((BaziChart.stemFlags[1] == false) || (((BaziChart.stemFlags[1] == true) && ((BaziChart.stemFlags[7]) || (BaziChart.stemFlags[8]))))) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;

              conclusionText = conclusionText + "申月金旺，取水化金为用神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("酉"))) {
          commentary = commentary + "乙木生于酉月(癸丙丁)：" + "上半月癸先丙后，下半月丙先癸后，"
              + "无癸用壬。支成金局，又宜用丁。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // The first branch also runs when branchCounts[6] and branchCounts[2] are both
            // non-zero, whatever the stem flags are.
            if (((BaziChart.stemFlags[1] == true) && !(BaziChart.stemFlags[7]) && !(BaziChart.stemFlags[8])) || ((BaziChart.branchCounts[6] != 0) && (BaziChart.branchCounts[2] != 0))) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "命局金旺，取火为用神制金。";
            } else if ((BaziChart.stemFlags[1] == false) || (((BaziChart.stemFlags[1] == true) && ((BaziChart.stemFlags[7]) || (BaziChart.stemFlags[8]))))) {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              conclusionText = conclusionText + "酉月金旺，取水化金为用神。";
            }
          }
        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("戌"))) {
          commentary = commentary + "乙木生于戌月(癸辛)：" + "以金发水之源，见甲，名藤罗系甲。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // A sum of 4 or more is caught first. Exactly 3 needs at least one earth to take the
            // second branch. A sum of 3 with no earth, and anything below 3, goes to the else.
            if (BaziScorer.metalStrength + BaziScorer.fireTally >= 4) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;
              conclusionText = conclusionText + "柱中水多，取火为用神，土为喜神。";
            } else if ((BaziScorer.metalStrength + BaziScorer.fireTally == 3) && (BaziScorer.earthTally + BaziScorer.earthTallyB >= 1)) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              conclusionText = conclusionText + "柱中金水多，取火为用神。";
            } else {
              BaziScorer.fireUseFlag = true;
              BaziScorer.featureA = true;
              BaziScorer.fireFavoredA = true;
              BaziScorer.fireFavoredB = true;

              conclusionText = conclusionText + "戌月土旺，取水为用神，金发水源为喜神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("亥"))) {
          commentary = commentary + "乙木生于亥月(丙戊)：" + "乙木向阳，专取丙火。水多以戊为佐。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // For 亥 and 子 the split is at 5 on the balance score itself, so the range [-20, 20]
            // divides into [5, 20] and [-20, 4]. Both branches set the same fire flags and differ
            // only in the earth or drain pair.
            if (BaziScorer.balanceScore >= 5) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;

              conclusionText = conclusionText + "寒木向阳，取火为用神，土为喜神。";
            } else if (BaziScorer.balanceScore < 5) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;

              conclusionText = conclusionText + "寒木向阳，取火为用神，木为喜神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("子"))) {
          commentary = commentary + "乙木生于子月(丙)：" + "寒木向阳，专取丙火，忌见癸水。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            if (BaziScorer.balanceScore >= 5) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;

              conclusionText = conclusionText + "寒木向阳，取火为用神，土为喜神。";
            } else if (BaziScorer.balanceScore < 5) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;

              conclusionText = conclusionText + "寒木向阳，取火为用神，木为喜神。";
            }

          }

        }
      }

      if (BaziChart.ganZhi[5].equals("乙")) {
        if ((BaziChart.ganZhi[4].equals("丑"))) {
          commentary = commentary + "乙木生于丑月(丙)：" + "寒谷回春，专用丙火。";

          if ((BaziScorer.balanceScore <= 20) && (BaziScorer.balanceScore >= -20)) {
            // 丑 uses a threshold of 10 instead of 5. A balance of 7 therefore gets the earth pair
            // here but would get the drain pair under 亥 or 子.
            if (BaziScorer.balanceScore >= 10) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.earthFavoredA = true;
              BaziScorer.earthFavoredB = true;

              conclusionText = conclusionText + "寒木向阳，取火为用神，土为喜神。";
            } else if (BaziScorer.balanceScore < 10) {
              BaziScorer.earthUseful = true;

              BaziScorer.branchTransformFlag = true;
              BaziScorer.drainFlagA = true;
              BaziScorer.drainFlagB = true;

              conclusionText = conclusionText + "寒木向阳，取火为用神，木为喜神。";
            }

          }

        }
      }
    }
  }
}
