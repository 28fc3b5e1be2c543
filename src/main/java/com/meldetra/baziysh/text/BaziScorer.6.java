package com.meldetra.baziysh.text;

// Scoring fields shared by the seasonal reading rules, and the seasonal notes
// for the day stem and month branch combinations.
public class BaziScorer {

    /**
     * Not read or written by the seasonal rules in this class.
     */
    public static String[] dayPillars;

    public static int pillarIndex;

    /**
     * These flags are only ever set to true here, never cleared. A chart that matches a rule keeps
     * any flag an earlier call left set. Each A/B pair is always set together, as are earthUseful
     * and branchTransformFlag, and fireUseFlag and fireUseFlagB.
     */
    public static boolean fireUseFlag;
    public static boolean fireFavoredA;
    public static boolean fireFavoredB;
    public static boolean earthUseful;
    public static boolean fireUseFlagB;
    public static boolean branchTransformFlag;
    public static boolean earthFavoredA;
    public static boolean earthFavoredB;
    public static boolean drainFlagA;
    public static boolean drainFlagB;

    /**
     * Appended to with +=, so it must be initialised before the rules run. Java string
     * concatenation turns a null into the literal text "null" in front of the note.
     */
    public static String commentary;
    /**
     * Conclusions and flags are produced only while this lies within -20..20 inclusive. Outside
     * that range only the month note is appended.
     */
    public static int balanceScore;
    /**
     * Appended to, like commentary, so it needs a non-null starting value.
     */
    public static String conclusionText;
    /**
     * Only the sum earthTally + woodTally is tested, against 3. A shift between the two tallies
     * that keeps the sum the same changes no outcome.
     */
    public static int earthTally;
    public static int woodTally;

    // Appends the month notes and the useful-element conclusion for a 戊 or 己 day stem.
    public static void appendSeasonalNotes() {
        // Index 5 is compared against the day stem and index 4 against the month branch.
        // chartValues[5] is dereferenced in every test, so it must be non-null. chartValues[4] is
        // only read once the stem matches. Each block tests a different stem/branch pair, so at
        // most one block fires per call. Their order therefore does not change the result.
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("寅")) {
            commentary += "戊土生于寅月(丙甲癸)："
                    + "无丙照暖，戊土不生，无甲疏劈，戊土不灵，无癸滋润，万物不长，先丙次甲次癸。";
            // The month note above is appended even when the score is out of range. Only the
            // conclusion and the flags depend on this check.
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Four cases split on the sign of balanceScore and on the tally sum reaching 3.
                // They cover every in-range score, so exactly one conclusion is appended. Score 5
                // with sum 3 takes the first case; score 5 with sum 2 the second; score 0 with sum
                // 3 the third; score 0 with sum 2 the last.
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月戊土，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    // This case sets only the fireUseFlag pair. No favoured pair is set.
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "寅月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "寅月戊土，取火为用神，木为喜神。";
                }
            }
        }
        // The 卯, 辰, 巳, 午, 未 and 戌 blocks for 戊 use the same four-way split as 寅. They differ only
        // in the note and conclusion text.
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("卯")) {
            commentary += "戊土生于卯月(丙甲癸)："
                    + "无丙照暖，戊土不生，无甲疏劈，戊土不灵，无癸滋润，万物不长，先丙次甲次癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月戊土，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "卯月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "卯月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("辰")) {
            commentary += "戊土生于辰月(甲癸丙)："
                    + "戊土司令，先用甲疏，次丙次癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "辰月戊土，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "辰月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "辰月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "辰月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("巳")) {
            commentary += "戊土生于巳月(甲癸丙)："
                    + "戊土建禄，先用甲疏劈，次取丙癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月戊土临建禄，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月戊土临建禄，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "巳月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "巳月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("午")) {
            commentary += "戊土生于午月(壬甲丙)："
                    + "调侯为急，先用壬水，次取甲木，丙火配用。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月戊土临羊刃，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月戊土临羊刃，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "午月戊土临羊刃，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "午月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("未")) {
            commentary +=
                    "戊土生于未月(癸丙甲 )："
                            + "调侯为急，癸不可缺，丙火配用，土重不能无甲。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "未月戊土，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "未月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "未月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "未月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("申")) {
            commentary +=
                    "戊土生于申月(丙癸甲)："
                            + "寒气渐增，先用丙火，水多用甲泄之。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // For 申 and 酉 a positive score ignores the tallies, and the earthUseful case is
                // never reached. Score 1 with sum 5 still gives the wood conclusion.
                if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "申月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "申月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "申月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("酉")) {
            commentary += "戊土生于酉月(丙癸)："
                    + "赖丙照暖，喜水滋润。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "酉月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "酉月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "酉月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("戌")) {
            commentary += "戊土生于戌月(甲丙癸)："
                    + "戊土当权，先用甲木，次取丙火，见金，先用癸水，后取丙火。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月戊土，柱中木多，取水为用神，金为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月戊土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "戌月戊土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "戌月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("亥")) {
            commentary += "戊土生于亥月(甲丙)："
                    + "非甲不灵，非丙不暖。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Winter months for 戊 ignore the tallies and use three score bands. The bands are
                // 9..20, -1..8 and -20..-2. A score of 8 lands in the middle band, and -2 in the
                // last.
                if (balanceScore > 8) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月戊土，取水为用神，金为喜神。";
                } else if (balanceScore <= 8 && balanceScore > -2) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月戊土，取水为用神，木为喜神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "亥月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("子")) {
            commentary += "戊土生于子月(丙甲)："
                    + "丙火为主，甲木为佐。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Same bands as 亥: above 8, -1..8, and -2 or below.
                if (balanceScore > 8) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月戊土，取水为用神，金为喜神。";
                } else if (balanceScore <= 8 && balanceScore > -2) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月戊土，取水为用神，木为喜神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "子月戊土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("戊") && BaziChart.chartValues[4].equals("丑")) {
            commentary += "戊土生于丑月(丙甲)："
                    + "丙火为主，甲木为佐。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Same bands as 亥 and 子.
                if (balanceScore > 8) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丑月戊土，取水为用神，金为喜神。";
                } else if (balanceScore <= 8 && balanceScore > -2) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丑月戊土，取水为用神，木为喜神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "丑月戊土，取火为用神，木为喜神。";
                }
            }
        }
        // 己 in 寅 keeps the 戊 four-way split at 0 and a sum of 3. The last case sets the drainFlag
        // pair instead of the fireFavored pair.
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("寅")) {
            commentary += "己土生于寅月(丙甲庚)："
                    + "取丙解寒，忌见壬水，如水多，须以戊土为佐，土多用甲，甲多用庚。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月己土，柱中木多，取金为用神，水为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月己土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "寅月己土，柱中木多，取印为用神。";
                } else {
                    // Here the drainFlag pair is set together with the fireUseFlag pair.
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "寅月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("卯")) {
            commentary += "己土生于卯月(甲癸丙)："
                    + "用甲忌与己土合化，次用癸水润之。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月己土，柱中木多，取金为用神，水为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月己土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "卯月己土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "卯月己土，取火为用神，土为喜神。";
                }
            }
        }
        // 辰 uses the same split, but its last case sets the fireFavored pair rather than the
        // drainFlag pair used for 寅 and 卯.
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("辰")) {
            commentary += "己土生于辰月(癸丙甲)："
                    + "先丙后癸，土暖而润，随用甲疏。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "辰月己土，柱中木多，取金为用神，水为喜神。";
                } else if (balanceScore > 0 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "辰月己土，取木为用神，水为喜神。";
                } else if (balanceScore <= 0 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "辰月己土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "辰月己土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("巳")) {
            commentary += "己土生于巳月(癸丙)："
                    + "调候不能无癸，土润不能无丙。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // For 巳 and 午 the split point is 4, not 0. Above 4 the tallies are ignored. At 4
                // or below, a sum of 3 or more picks the second case. Score 4 with sum 3 takes the
                // second case; score 4 with sum 2 the last.
                if (balanceScore > 4) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月己土临羊刃，取金为用神，水为喜神。";
                } else if (balanceScore <= 4 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "巳月己土临羊刃，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "巳月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("午")) {
            commentary += "己土生于午月(癸丙)："
                    + "调候不能无癸，土润不能无丙。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Same split as 巳: above 4, then the tally sum at 4 or below.
                if (balanceScore > 4) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月己土临建禄，取金为用神，水为喜神。";
                } else if (balanceScore <= 4 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "午月己土临建禄，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "午月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("未")) {
            commentary +=
                    "己土生于未月(癸丙 )："
                            + "调候不能无癸，土润不能无丙。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // 未 and 戌 use the four-way split with the score boundary at 4 instead of 0. Score
                // 5 with sum 2 takes the second case; score 4 with sum 2 the last.
                if (balanceScore > 4 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "未月己土，柱中木多，取金为用神，水为喜神。";
                } else if (balanceScore > 4 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "未月己土，取木为用神，水为喜神。";
                } else if (balanceScore <= 4 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "未月己土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "未月己土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("申")) {
            commentary +=
                    "己土生于申月(丙癸)："
                            + "丙火温土，癸水润土，七月庚金司权，丙能制金，癸以泄金。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // 申 and 酉 ignore the tallies and split at -5. A score of -4 takes the first case,
                // -5 the second. The first case sets only the earthFavored pair.
                if (balanceScore > -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "申月己土，取水为用神，金或木酌用。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "申月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("酉")) {
            commentary +=
                    "己土生于酉月(丙癸)："
                            + "丙火温土，癸水润土，取辛辅癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Same split at -5 as 申.
                if (balanceScore > -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "酉月己土，取水为用神，金或木酌用。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "酉月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("戌")) {
            commentary +=
                    "己土生于戌月(甲丙癸)："
                            + "九月土盛，宜甲木疏之，次用丙癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Same boundary at 4 and tally split as 未.
                if (balanceScore > 4 && earthTally + woodTally >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月己土，柱中木多，取金为用神，水为喜神。";
                } else if (balanceScore > 4 && earthTally + woodTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月己土，取木为用神，水为喜神。";
                } else if (balanceScore <= 4 && earthTally + woodTally >= 3) {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "戌月己土，柱中木多，取印为用神。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "戌月己土，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("亥")) {
            commentary +=
                    "己土生于亥月(丙甲戊)："
                            + "三冬己土，非丙暖不生，初冬壬旺，取戊土制之，土多，取甲木疏之。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // 亥 and 子 split at -5 with no tally test. The first case sets only the fireFavored
                // pair.
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "亥月己土，取木为用神，水酌用。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "亥月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("子")) {
            commentary +=
                    "己土生于子月(丙甲戊)："
                            + "三冬己土，非丙暖不生，壬水太旺，取戊土制之，土多，取甲木疏之。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Same split at -5 as 亥.
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "子月己土，取木为用神，水酌用。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "子月己土，取火为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.chartValues[5].equals("己") && BaziChart.chartValues[4].equals("丑")) {
            commentary +=
                    "己土生于丑月(丙甲戊)："
                            + "三冬己土，非丙暖不生，壬水太旺，取戊土制之，土多，取甲木疏之。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // 丑 splits at 0 rather than -5. A score of 0 takes the second case. That case sets
                // only the fireUseFlag pair and leaves the drainFlag pair unset.
                if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "丑月己土，取木为用神，金或水酌用。";
                } else {
                    fireUseFlag = true;
                    fireUseFlagB = true;
                    conclusionText += "丑月己土，取火为用神，木或土酌用。";
                }
            }
        }
    }

}
