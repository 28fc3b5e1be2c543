package com.meldetra.baziysh.text;

/**
 * All state is static and shared, so only one chart is scored at a time, and every field keeps its
 * value from one call to the next.
 */
public class BaziScorer {
    public static int earthTally;
    public static int earthTallyB;
    public static int metalStrength;
    public static int fireTally;
    public static int branchTallyA;
    public static int branchTallyB;
    /**
     * featureA is set together with fireUseFlag, and only in branches whose conclusion names earth
     * (土) as the useful or favourable element.
     */
    public static boolean featureA;
    /**
     * drainFlagA and drainFlagB are always set as a pair, in branches whose conclusion names metal
     * (金).
     */
    public static boolean drainFlagA;
    public static boolean drainFlagB;
    /**
     * earthUseful and branchTransformFlag are always set as a pair, in branches whose conclusion
     * names water (水).
     */
    public static boolean earthUseful;
    public static boolean branchTransformFlag;
    /**
     * earthFavoredA and earthFavoredB are always set as a pair, in branches whose conclusion names
     * wood (木). The flags do not record whether the element is the useful or the favourable one;
     * only the text does.
     */
    public static boolean earthFavoredA;
    public static boolean earthFavoredB;
    /**
     * Only scores from -20 to 20 inclusive lead to flags or a conclusion. Outside that range the
     * month commentary is still appended, but nothing else changes.
     */
    public static int balanceScore;
    /**
     * This is only appended to with +=, never assigned, so the caller must initialise it. If it is
     * still null, Java string concatenation makes the text start with "null". The same holds for
     * commentary.
     */
    public static String conclusionText;
    public static String commentary;
    /**
     * fireFavoredA and fireFavoredB are always set as a pair, in branches whose conclusion names
     * fire (火).
     */
    public static boolean fireFavoredA;
    public static boolean fireFavoredB;
    public static boolean fireUseFlag;
    public static int pillarIndex;
    /**
     * firstDrainCount1 and chartValues1 are read only by the 辛 day-master checks for the 寅, 卯 and
     * 辰 months, where they form the tally threshold.
     */
    public static int firstDrainCount1;
    public static int chartValues1;
    public static boolean[] combinedFlags;

    // Adds the month commentary for Geng and Xin metal day masters and sets the matching element flags.
    public static void analyzeSeasonalNayin() {
        // pillars needs at least six entries, with index 5 non-null. Index 4 must also be non-null
        // whenever index 5 is 庚 or 辛. The stem and month-branch tests exclude each other, so at
        // most one block below runs per call. Flags are only ever set to true here, so the caller
        // must clear them between charts.
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("寅")) {
            commentary += "庚金生于寅月(戊丙甲壬)：" +
                    "用丙暖庚，虑土厚埋金，须甲疏泄，火多用土，支成火局用壬。";
            // The commentary above has already been appended by this point, so a score outside the
            // range still leaves that text behind.
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Above -5, the split depends on metalStrength + fireTally. For example, 3 + 1 = 4
                // gives wood with water, and 2 + 1 = 3 gives fire with wood. A score of -5 or
                // lower always gives metal with earth, whatever the tally.
                if (balanceScore > -5 && metalStrength + fireTally >= 4) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "寅月庚金，取木为用神，水为喜神。";
                } else if (balanceScore > -5 && metalStrength + fireTally < 4) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月庚金，取火为用神，木为喜神。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "寅月庚金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("卯")) {
            commentary += "庚金生于卯月(丁丙甲庚)：" +
                    "卯金暗强，专用丁火，借甲引丁，用庚劈甲，无丁用丙。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5 && metalStrength + fireTally >= 4) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "卯月庚金，取木为用神，水为喜神。";
                } else if (balanceScore > -5 && metalStrength + fireTally < 4) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月庚金，取火为用神，木为喜神。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "卯月庚金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("辰")) {
            commentary += "庚金生于辰月(甲丁壬癸)：" +
                    "顽金宜丁，旺土用甲，不用庚劈，支火宜癸，干火宜壬。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The 辰 month uses a stricter cut of score above 4 and a tally of 3. Scores from
                // -20 to 4 all go to metal with earth.
                if (balanceScore > 4 && metalStrength + fireTally >= 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月庚金，取木为用神，水为喜神。";
                } else if (balanceScore > 4 && metalStrength + fireTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "辰月庚金，取火为用神，木为喜神。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "辰月庚金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("巳")) {
            commentary += "庚金生于巳月(壬戊丙丁)：" +
                    "丙不熔金，惟喜壬制，次取戊土，丙火为佐，支成金局，变弱为强，须用丁火。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // A positive score gives water alone. The earth tally is consulted only when the
                // score is 0 or lower. For example, earthTally 2 + earthTallyB 1 = 3 gives water
                // with earth.
                if (balanceScore > 0) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "巳月庚金，取水为用神。";
                } else if (balanceScore <= 0 && earthTally + earthTallyB >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "巳月庚金，取水为用神，土为喜神。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "巳月庚金，取土为用神，金为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("午")) {
            commentary += "庚金生于午月(壬癸)：" +
                    "专用壬水，癸次之，须支见庚辛为助，无壬癸，用戊己泄火之气。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 0) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "午月庚金，取水为用神。";
                } else if (balanceScore <= 0 && earthTally + earthTallyB >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "午月庚金，取水为用神，土为喜神。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "午月庚金，取土为用神，金为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("未")) {
            commentary += "庚金生于未月(丁甲 )：" +
                    "若支会土局，甲先丁后。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The 未 month compares against a tally of 3, not the 4 used for 寅 and 卯.
                if (balanceScore > -5 && metalStrength + fireTally >= 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "未月庚金，柱中土多，取木为用神。";
                } else if (balanceScore > -5 && metalStrength + fireTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "未月庚金，取火为用神。";
                } else if (balanceScore <= 0 && earthTally + earthTallyB >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    drainFlagB = true;
                    drainFlagA = true;
                    conclusionText += "未月庚金，柱中火多，取水为用神，金为喜神。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "未月庚金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("申")) {
            commentary += "庚金生于申月(丁甲)：" +
                    "专用丁火，甲木引丁。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Within the range, balanceScore plays no further part. branchTallyA +
                // branchTallyB of 4 or more gives fire alone, and a lower total also adds wood.
                if (branchTallyA + branchTallyB >= 4) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "申月庚金临建禄，取火为用神，尤喜丁火。";
                } else {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredB = true;
                    earthFavoredA = true;
                    conclusionText += "申月庚金临建禄，取火为用神，尤喜丁火，木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("酉")) {
            commentary += "庚金生于酉月(丁甲丙)：" +
                    "用丁甲炼金，兼用丙火调侯。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (branchTallyA + branchTallyB >= 4) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "酉月庚金临羊刃，取火为用神。";
                } else {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredB = true;
                    earthFavoredA = true;
                    conclusionText += "酉月庚金临羊刃，取火为用神，木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("戌")) {
            commentary += "庚金生于戌月(甲壬)：" +
                    "土厚先用甲疏，次用壬洗，忌见己土浊壬。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // A score of exactly -10 falls to the metal-with-earth branch.
                if (balanceScore > -10) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredB = true;
                    earthFavoredA = true;
                    conclusionText += "戌月庚金，取木为用神，水为喜神。";
                } else {
                    drainFlagB = true;
                    drainFlagA = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "戌月庚金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("亥")) {
            commentary += "庚金生于亥月(丁丙)：" +
                    "水冷金寒爱丙丁，甲木辅丁。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // There is no split here. Any score in range sets fire and wood, and the same
                // applies to the 子 month below.
                earthFavoredA = true;
                earthFavoredB = true;
                fireFavoredA = true;
                fireFavoredB = true;
                conclusionText += "亥月庚金，水冷金寒，取火为用神，木为喜神。";
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("子")) {
            commentary += "庚金生于子月(丁丙甲)：" +
                    "取丁甲，次取丙火照暖，一派金水，不入火暖之乡，孤贫。丙丁须临寅巳午未戌支，方为有力。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                earthFavoredA = true;
                earthFavoredB = true;
                fireFavoredA = true;
                fireFavoredB = true;
                conclusionText += "子月庚金，水冷金寒，取火为用神，木为喜神。";
            }
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[4].equals("丑")) {
            commentary += "庚金生于丑月(丁丙甲)：" +
                    "取丁甲，次取丙火照暖，一派金水，不入火暖之乡，孤贫。丙丁须临寅巳午未戌支，方为有力。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut is -8, so a score from -20 to -8 gives earth with fire rather than fire
                // with wood.
                if (balanceScore > -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "丑月庚金，水冻金寒，取火为用神，木为喜神。";
                } else {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "丑月庚金，取土为用神，火为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("寅")) {
            commentary += "辛金生于寅月(己壬庚)：" +
                    "辛金失令，取己土为生身之本，欲得辛金发用，全赖壬水之功，壬己并用，以庚为助。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The threshold is derived from other counts. For example, firstDrainCount1 2 and
                // chartValues1 1 mean metalStrength + fireTally must reach 4. Both branches above
                // -5 set the same four flags; only the order of wood and water in the text
                // differs.
                if (balanceScore > -5 && metalStrength + fireTally >= firstDrainCount1 + chartValues1 + 1) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "寅月辛金，取木为用神，为水喜神，辛金尤喜壬水。";
                } else if (balanceScore > -5 && metalStrength + fireTally < firstDrainCount1 + chartValues1 + 1) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "寅月辛金，取水为用神，木为喜神，辛金尤喜壬水。";
                } else {
                    drainFlagB = true;
                    drainFlagA = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "寅月辛金，取土为用神，金为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("卯")) {
            commentary += "辛金生于卯月(己壬庚)：" +
                    "辛金失令，取己土为生身之本，欲得辛金发用，全赖壬水之功，壬己并用，以庚为助。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5 && metalStrength + fireTally >= firstDrainCount1 + chartValues1 + 1) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "卯月辛金，取木为用神，为水喜神，辛金尤喜壬水。";
                } else if (balanceScore > -5 && metalStrength + fireTally < firstDrainCount1 + chartValues1 + 1) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "卯月辛金，取水为用神，木为喜神，辛金尤喜壬水。";
                } else {
                    drainFlagB = true;
                    drainFlagA = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "卯月辛金，取土为用神，金为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("辰")) {
            commentary += "辛金生于辰月(壬甲)：" +
                    "若见丙合辛，须有癸制丙，支见亥子申，为贵。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // For 辰, the score must be above 0, not above -5, so a score of 0 already goes to
                // earth with metal.
                if (balanceScore > 0 && metalStrength + fireTally >= firstDrainCount1 + chartValues1 + 1) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月辛金，取木为用神，为水喜神，辛金尤喜壬水。";
                } else if (balanceScore > 0 && metalStrength + fireTally < firstDrainCount1 + chartValues1 + 1) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "辰月辛金，取水为用神，木为喜神，辛金尤喜壬水。";
                } else {
                    drainFlagB = true;
                    drainFlagA = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "辰月辛金，取土为用神，金为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("巳")) {
            commentary += "辛金生于巳月(壬甲癸)：" +
                    "壬水洗淘，兼有调侯之用，更有甲木制戊，一清彻底。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The 巳, 午 and 未 months share this four-way split on a cut of -10.
                if (balanceScore > -10 && metalStrength + fireTally >= 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "巳月辛金，取水为用神，木为喜神，辛金尤喜壬水。";
                } else if (balanceScore > -10 && metalStrength + fireTally < 3 || balanceScore > -10 && earthTally + earthTallyB >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "巳月辛金，取水为用神，辛金尤喜壬水。";
                } else if (earthTally + earthTallyB >= 3 && balanceScore <= -10) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    drainFlagB = true;
                    drainFlagA = true;
                    conclusionText += "巳月辛金，取水为用神，金为喜神。";
                } else {
                    earthUseful = true;
                    branchTransformFlag = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "巳月辛金，取土为用神，水为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("午")) {
            commentary += "辛金生于午月(壬己癸)：" +
                    "己无壬不湿，辛无己不生，故壬己并用，无壬用癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -10 && metalStrength + fireTally >= 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "午月辛金，取水为用神，木为喜神，辛金尤喜壬水。";
                } else if (balanceScore > -10 && metalStrength + fireTally < 3 || balanceScore > -10 && earthTally + earthTallyB >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "午月辛金，取水为用神，辛金尤喜壬水。";
                } else if (earthTally + earthTallyB >= 3 && balanceScore <= -10) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    drainFlagB = true;
                    drainFlagA = true;
                    conclusionText += "午月辛金，取水为用神，金为喜神。";
                } else {
                    earthUseful = true;
                    branchTransformFlag = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "午月辛金，取土为用神，水为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("未")) {
            commentary += "辛金生于未月(壬庚甲 )：" +
                    "先用壬水，取庚为佐，忌戊出，得甲制之，方吉。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -10 && metalStrength + fireTally >= 3) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "未月辛金，取水为用神，木为喜神，辛金尤喜壬水。";
                } else if (balanceScore > -10 && metalStrength + fireTally < 3 || balanceScore > -10 && earthTally + earthTallyB >= 3) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "未月辛金，取水为用神，辛金尤喜壬水。";
                } else if (earthTally + earthTallyB >= 3 && balanceScore <= -10) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    drainFlagB = true;
                    drainFlagA = true;
                    conclusionText += "未月辛金，取水为用神，金为喜神。";
                } else {
                    earthUseful = true;
                    branchTransformFlag = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "未月辛金，取土为用神，水为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("申")) {
            commentary += "辛金生于申月(壬甲戊)：" +
                    "壬水为尊，甲戊酌用，不可用癸水。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // For 申 and 酉, the tallies are not read: above -5 gives water, otherwise earth.
                if (balanceScore > -5) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "申月辛金，取水为用神，辛金尤喜壬水。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "申月辛金，取土为用神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("酉")) {
            commentary += "辛金生于酉月(壬甲)：" +
                    "壬水洗淘，如见戊己，须甲制土，支成金局无壬须用丁火。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "酉月辛金，取水为用神，辛金尤喜壬水。";
                } else {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "酉月辛金，取土为用神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("戌")) {
            commentary += "辛金生于戌月(壬甲)：" +
                    "九月辛金，火土为病，水木为药。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // At -8 or below, only the metal flags are set, with no earth flags alongside.
                if (balanceScore > -8) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月辛金，取木为用神，水为喜神。";
                } else {
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "戌月辛金，取金为用神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("亥")) {
            commentary += "辛金生于亥月(壬丙)：" +
                    "先壬后丙，名金白水清，余皆酌用。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // In the 亥, 子 and 丑 months, fire is set in both branches above -10, and the tally
                // of 3 only decides whether wood is added.
                if (balanceScore > -10 && metalStrength + fireTally >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月辛金，取火为用神，木为喜神。";
                } else if (balanceScore > -10 && metalStrength + fireTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "亥月辛金，取火为用神。";
                } else {
                    drainFlagB = true;
                    drainFlagA = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "亥月辛金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("子")) {
            commentary += "辛金生于子月(丙戊壬甲)：" +
                    "冬月辛金，不能缺丙火温暖，余皆酌用。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -10 && metalStrength + fireTally >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月辛金，取火为用神，木为喜神。";
                } else if (balanceScore > -10 && metalStrength + fireTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "子月辛金，取火为用神。";
                } else {
                    drainFlagB = true;
                    drainFlagA = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "子月辛金，取金为用神，土为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[4].equals("丑")) {
            commentary += "辛金生于丑月(丙戊壬己)：" +
                    "冬月辛金，不能缺丙火温暖，丙先壬后，戊己次之，总之，丙火不可少也。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -10 && metalStrength + fireTally >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丑月辛金，取火为用神，木为喜神。";
                } else if (balanceScore > -10 && metalStrength + fireTally < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "丑月辛金，取火为用神。";
                } else {
                    // Unlike 亥 and 子, the 丑 month at -10 or below keeps fire and adds earth,
                    // instead of metal with earth.
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "丑月辛金，取土为用神，火为喜神。";
                }
            }
        }
    }
}
