package com.meldetra.baziysh.text;

// This file shows part of the BaziScorer class. This part holds the month-based
// commentary and favored-element choices for the chart's day stem and month branch.
public class BaziScorer {

    /**
     * balanceScore gates every conclusion in appendMonthAnalysis. Only values from -20 to 20
     * inclusive lead to a conclusion, and each month then compares the score against its own lower
     * threshold.
     */
    public static int balanceScore;
    /**
     * conclusionText and commentary are only appended to with +=, never assigned here, so the
     * caller must set them first. A null starting value would make Java concatenation begin the
     * text with the literal "null".
     */
    public static String conclusionText;
    /**
     * These four ints are only read as two sums, firstDrainCount + chartValues against
     * metalStrength + fireTally. For example, 3 + 2 = 5 against 1 + 2 = 3 takes the ">=" branch
     * and yields the earth-first wording.
     */
    public static int metalStrength, fireTally, firstDrainCount, chartValues;
    /**
     * None of the flags below is ever set to false in this part. A flag set by an earlier call or
     * chart stays true, so resetting them between charts is up to the caller.
     */
    public static boolean earthFavoredA;
    public static boolean earthFavoredB;
    public static boolean branchTransformFlag;
    public static boolean earthUseful;
    public static boolean fireUseFlag;
    public static boolean featureA;
    public static boolean fireFavoredA;
    public static boolean fireFavoredB;
    public static boolean drainFlagA;
    public static boolean drainFlagB;
    public static String commentary;
    public static boolean[] blockFlags;
    public static int pillarIndex;

    /**
     * 按日干（ganZhi[5]）与月支（ganZhi[4]）追加评语，并给出用神/喜神。
     */
    public static void appendMonthAnalysis() {
        // 壬水日主
        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("寅")) {
            // Commentary is appended before the balance check. A matching stem and month therefore
            // always get their text, even when the score is outside -20..20 and no conclusion or
            // flag follows.
            commentary += "壬水生于寅月(庚丙戊)：" +
                    "无比劫者，不必用戊，专用庚金，以丙为佐。如比劫多，又宜制之，一戊出干，名一将当关，群邪自伏。";

            // Out-of-range scores such as 21 or -25 skip all three branches. No flag changes and
            // conclusionText gets nothing for this chart.
            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // The first two branches share the threshold -10 and differ only in which side of
                // the sum comparison holds. Their flag assignments are identical, so the sums
                // choose the wording and not the flags.
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月壬水，取土为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    // Same four flags as the branch above. Only the order of useful and favored
                    // element in the text is swapped.
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月壬水，取火为用神，土为喜神。";
                } else {
                    // This branch is reached whenever the score is -10 or lower within the range,
                    // whatever the sums are. For example, balanceScore = -12 always lands here.
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "寅月壬水，取金为用神，水为喜神。";
                }
            }

        }

        // Each stem and month pair is tested by its own if, not else-if. ganZhi[5] and ganZhi[4]
        // each hold one string, so at most one block can match and the order of the blocks does
        // not change the result. A day stem other than 壬 or 癸 matches nothing and leaves every
        // field untouched. equals is called on the array elements, so a null at index 4 or 5
        // throws a NullPointerException.
        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "壬水生于卯月(戊庚辛)：" +
                    "三春壬水绝地，取庚辛发水之源。水多用戊。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月壬水，取土为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月壬水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "卯月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "壬水生于辰月(甲庚)：" +
                    "甲疏季土，次取庚金发水源，金多须丙制之为妙。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // For the 辰 month the threshold is -6 instead of -10. A score of -7 therefore goes
                // to the metal branch here but would take the earth or fire wording in 寅 or 卯.
                if (balanceScore > -6 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    // The wood-first months (辰, 未, 戌, 丑) set a different group of flags:
                    // earthFavoredB, earthFavoredA, earthUseful and branchTransformFlag. They do
                    // not set fireFavoredA or fireFavoredB.
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月壬水，取木为用神，火为喜神。";
                } else if (balanceScore > -6 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月壬水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "辰月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "壬水生于巳月(壬辛庚癸)：" +
                    "壬水弱极，取庚辛为源，壬癸比助。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 巳 and 午 use -8 as the threshold. A score of -8 itself is not greater than -8 and
                // falls to the metal branch.
                if (balanceScore > -8 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月壬水，取土为用神，火为喜神。";
                } else if (balanceScore > -8 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月壬水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "巳月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "壬水生于午月(癸庚辛)：" +
                    "取庚为源，取癸为佐。无庚用辛。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -8 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月壬水，取土为用神，火为喜神。";
                } else if (balanceScore > -8 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月壬水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "午月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "壬水生于未月(辛甲 )：" +
                    "以辛发水源，甲木疏土。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    // 未 keeps the -10 threshold of 寅 and 卯 but uses the wood-first flag group.
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "未月壬水，取木为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "未月壬水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "未月壬水，取金为用神，水为喜神。";
                }
            }

        }



        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "壬水生于申月(戊丁)：" +
                    "取丁火佐戊制庚，戊土通根辰戌，丁火通根午戌，方可为用。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 申 and 酉 need a score above 2, so a positive score is required. Exactly 2, and
                // every lower value down to -20, goes to the metal branch.
                if (balanceScore > 2 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "申月壬水，取土为用神，火为喜神。";
                } else if (balanceScore > 2 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "申月壬水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "申月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "壬水生于酉月(甲庚)：" +
                    "无甲，用辛金发水源，名独水犯庚辛，体全之仪。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > 2 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "酉月壬水，取土为用神，火为喜神。";
                } else if (balanceScore > 2 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "酉月壬水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "酉月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "壬水生于戌月(甲丙)：" +
                    "以甲制戌中戊土，丙火为佐。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "戌月壬水，取木为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "戌月壬水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "戌月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "壬水生于亥月(戊丙庚)：" +
                    "如甲出制戊，须以庚辛为救。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 亥 and 子 require a score above 0. Only the first two conclusion texts add 临建禄 or
                // 临羊刃. The fallback text omits it.
                if (balanceScore > 0 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月壬水临建禄，取土为用神，火为喜神。";
                } else if (balanceScore > 0 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月壬水临建禄，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "亥月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "壬水生于子月(戊丙)：" +
                    "水旺宜戊，调候宜丙，丙戊必须兼用。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > 0 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月壬水临羊刃，取土为用神，火为喜神。";
                } else if (balanceScore > 0 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月壬水临羊刃，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "子月壬水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("壬") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "壬水生于丑月(丙丁甲)：" +
                    "上半月专用丙火，下半月用丙，甲木为佐。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -6 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "丑月壬水，取木为用神，火为喜神。";
                } else if (balanceScore > -6 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "丑月壬水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "丑月壬水，取金为用神，水为喜神。";
                }
            }

        }



        // 癸水日主

        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("寅")) {
            // The 癸 blocks follow the same three-way pattern as the 壬 blocks, with their own
            // thresholds. 寅, 卯, 未 and 戌 use -10, 巳 and 午 use -8, and 辰, 亥, 子 and 丑 use -6.
            commentary += "癸水生于寅月(辛丙)：" +
                    "以辛发水源，无辛用庚，丙不可少。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月癸水，取土为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月癸水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "寅月癸水，取金为用神，水为喜神。";
                }
            }

        }

        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("卯")) {
            commentary += "癸水生于卯月(庚辛)：" +
                    "乙木司令，专用庚金，辛金次之。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月癸水，取土为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月癸水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "卯月癸水，取金为用神，水为喜神。";
                }
            }

        }

        // Like 壬 in 辰, this month uses the -6 threshold and the wood-first flag group.
        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("辰")) {
            commentary += "癸水生于辰月(丙辛甲)：" +
                    "上半月专用丙火，下半月虽用丙，辛甲为佐。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -6 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月癸水，取木为用神，火为喜神。";
                } else if (balanceScore > -6 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月癸水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "辰月癸水，取金为用神，水为喜神。";
                }
            }

        }

        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("巳")) {
            commentary += "癸水生于巳月(辛)：" +
                    "无辛用庚。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -8 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月癸水，取土为用神，火为喜神。";
                } else if (balanceScore > -8 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月癸水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "巳月癸水，取金为用神，水为喜神。";
                }
            }

        }



        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("午")) {
            commentary += "癸水生于午月(庚辛壬癸)：" +
                    "庚辛为生身之本，但丁火司权，金难敌火，宜兼用比劫，方得庚辛之用辛。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -8 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月癸水，取土为用神，火为喜神。";
                } else if (balanceScore > -8 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月癸水，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "午月癸水，取金为用神，水为喜神。";
                }
            }

        }

        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("未")) {
            commentary += "癸水生于未月(庚辛壬癸)：" +
                    "庚辛为生身之本，但丁火司权，金难敌火，宜兼用比劫，方得庚辛之用辛。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "未月癸水，取木为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "未月癸水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "未月癸水，取金为用神，水为喜神。";
                }
            }

        }



        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("申")) {
            commentary += "癸水生于申月(丁)：" +
                    "庚金得禄，必丁火制金为用，丁火以通根午戌未为妙。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 申 for 癸 has only two outcomes and does not consult the four-value sums at all.
                // Above 3, it sets only earthFavoredA and earthFavoredB. A score of exactly 3 or
                // lower gives the water-and-metal wording with the drain flag group.
                if (balanceScore > 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "申月癸水临长生，取火为用神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "申月癸水，取水为用神，金为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("酉")) {
            commentary += "癸水生于酉月(辛丙)：" +
                    "辛金为用，丙火佐之，名水暖金温，须隔位同透，为妙。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // Same two-way rule as the 申 month: balanceScore > 3 is the only test. For
                // example, 4 yields the fire wording and 3 yields the water-and-metal wording.
                if (balanceScore > 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "酉月癸水，取火为用神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "酉月癸水，取水为用神，金为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("戌")) {
            commentary += "癸水生于戌月(辛甲壬癸)：" +
                    "专用辛金，忌戊土，要比劫滋甲，制戊为妙。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 戌 uses the -10 threshold with the wood-first flag group. Its fallback sets the
                // same drain flags as every other fallback.
                if (balanceScore > -10 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "戌月癸水，取木为用神，火为喜神。";
                } else if (balanceScore > -10 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "戌月癸水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "戌月癸水，取水为用神，金为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("亥")) {
            commentary += "癸水生于亥月(庚辛戊丁)：" +
                    "亥中甲木长生，泄散元神，宜用庚辛，水多用戊，金多用丁。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // For 癸 in 亥 the threshold is -6, below the 0 used for 壬 in 亥. A score of -3
                // therefore picks earth or fire here but metal for 壬.
                if (balanceScore > -6 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月癸水临羊刃，取土为用神，火为喜神。";
                } else if (balanceScore > -6 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月癸水临羊刃，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "亥月癸水，取金为用神，水为喜神。";
                }
            }

        }



        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("子")) {
            commentary += "癸水生于子月(丙辛)：" +
                    "丙火解冻，辛金滋扶。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 子 also uses -6 for 癸, while 壬 in 子 needs a score above 0. As in 亥, the first two
                // texts carry the 临建禄 marker and the fallback does not.
                if (balanceScore > -6 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月癸水临建禄，取土为用神，火为喜神。";
                } else if (balanceScore > -6 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月癸水临建禄，取火为用神，土为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "子月癸水，取金为用神，水为喜神。";
                }
            }

        }


        if (BaziChart.ganZhi[5].equals("癸") && BaziChart.ganZhi[4].equals("丑")) {
            commentary += "癸水生于丑月(丙丁)：" +
                    "丙火解冻，通根寅巳午未戌，方妙，癸巳会党，年透丁火，名雪后灯光，夜生者贵，支成火局，又宜用庚辛。";

            if (balanceScore <= 20 && balanceScore >= -20) { //非特旺特弱
                // 丑 for 癸 uses the -6 threshold and the wood-first flag group, the same as 壬 in 丑.
                if (balanceScore > -6 && firstDrainCount + chartValues >= metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "丑月癸水，取木为用神，火为喜神。";
                } else if (balanceScore > -6 && firstDrainCount + chartValues < metalStrength + fireTally) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "丑月癸水，取火为用神，木为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "丑月癸水，取金为用神，水为喜神。";
                }
            }

        }
    }

}
