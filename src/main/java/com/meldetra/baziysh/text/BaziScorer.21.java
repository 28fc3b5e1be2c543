package com.meldetra.baziysh.text;

public class BaziScorer {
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
    public static int activeSlot;
    public static boolean favorResourceB;
    public static boolean favorPeerA;
    public static boolean favorPeerB;
    public static boolean favorOutputA;
    public static boolean favorOutputB;
    public static boolean favorWealthA;
    public static boolean favorWealthB;
    public static boolean favorMetal;
    public static boolean favorWood;
    public static boolean favorWater;
    public static boolean favorFire;
    public static boolean favorEarth;
    public static int balanceScore;
    public static String analysisText;
    public static String detail;
    public static String conclusionText;
    public static boolean conclusionSkipped;
    public static int count7;
    public static int count8;
    public static int count9;
    public static int count10;
    public static boolean favorOfficerA;
    public static boolean favorOfficerB;
    public static boolean favorResourceA;
    public static int ruleIndex;
    public static boolean firstPassDone;
    public static boolean secondPassDone;
    public static boolean thirdPassDone;
    public static boolean fourthPassDone;
    public static boolean[] pillarFlags = new boolean[4];
    public static boolean[] pillarMarks = new boolean[4];
    public static boolean[] pillarHits = new boolean[4];
    public static boolean[][] pairMatrix;
    public static boolean[] stemFlags;
    public static boolean[] branchFlags;
    public static String[][] textTable;
    public static String[] noteLines;
    public static String[] fortuneLines;
    public static String[] commentLines;
    public static boolean[] seasonFlags;
    public static boolean[] monthFlags;
    public static boolean[] strengthLevels;
    public static String[] maxElement;
    public static int[] elementCounts;
    public static int[] godCounts;

    /**
     * Index 1 is metal, 2 wood, 3 water, 4 fire and 5 earth, as the labels built below show. The
     * "same kind" is the day master's element plus the element that produces it; the other three
     * count against it. If the day master element matches none of the five branches, both scores
     * stay 0, both texts stay empty and balanceScore rests on activeSlot alone.
     */
    public static void calculateElementScores() {
        String highText = "";
        String lowText = "";
        int highScore = 0;
        int lowScore = 0;
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("金")) {
            highScore = elementCounts[1] + elementCounts[5];
            lowScore = elementCounts[2] + elementCounts[3] + elementCounts[4];
            highText = "金:" + BaziChart.formatScore(elementCounts[1]) + "&nbsp;土:" + BaziChart.formatScore(elementCounts[5]) + "　　&nbsp;&nbsp;&nbsp;&nbsp;";
            lowText = "木:" + BaziChart.formatScore(elementCounts[2]) + "&nbsp;水:" + BaziChart.formatScore(elementCounts[3]) + "&nbsp;火:" + BaziChart.formatScore(elementCounts[4]);
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("木")) {
            highScore = elementCounts[2] + elementCounts[3];
            lowScore = elementCounts[1] + elementCounts[4] + elementCounts[5];
            highText = "木:" + BaziChart.formatScore(elementCounts[2]) + "&nbsp;水:" + BaziChart.formatScore(elementCounts[3]) + "　　&nbsp;&nbsp;&nbsp;&nbsp;";
            lowText = "金:" + BaziChart.formatScore(elementCounts[1]) + "&nbsp;火:" + BaziChart.formatScore(elementCounts[4]) + "&nbsp;土:" + BaziChart.formatScore(elementCounts[5]);
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("水")) {
            highScore = elementCounts[3] + elementCounts[1];
            lowScore = elementCounts[2] + elementCounts[4] + elementCounts[5];
            highText = "水:" + BaziChart.formatScore(elementCounts[3]) + "&nbsp;金:" + BaziChart.formatScore(elementCounts[1]) + "　　&nbsp;&nbsp;&nbsp;&nbsp;";
            lowText = "木:" + BaziChart.formatScore(elementCounts[2]) + "&nbsp;火:" + BaziChart.formatScore(elementCounts[4]) + "&nbsp;土:" + BaziChart.formatScore(elementCounts[5]);
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("火")) {
            highScore = elementCounts[4] + elementCounts[2];
            lowScore = elementCounts[1] + elementCounts[3] + elementCounts[5];
            highText = "火:" + BaziChart.formatScore(elementCounts[4]) + "&nbsp;木:" + BaziChart.formatScore(elementCounts[2]) + "　　&nbsp;&nbsp;&nbsp;&nbsp;";
            lowText = "金:" + BaziChart.formatScore(elementCounts[1]) + "&nbsp;水:" + BaziChart.formatScore(elementCounts[3]) + "&nbsp;土:" + BaziChart.formatScore(elementCounts[5]);
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("土")) {
            highScore = elementCounts[5] + elementCounts[4];
            lowScore = elementCounts[1] + elementCounts[2] + elementCounts[3];
            highText = "土:" + BaziChart.formatScore(elementCounts[5]) + "&nbsp;火:" + BaziChart.formatScore(elementCounts[4]) + "　　&nbsp;&nbsp;&nbsp;&nbsp;";
            lowText = "金:" + BaziChart.formatScore(elementCounts[1]) + "&nbsp;木:" + BaziChart.formatScore(elementCounts[2]) + "&nbsp;水:" + BaziChart.formatScore(elementCounts[3]);
        }
        // One third of the base value plus two thirds of the same-kind minus other-kind difference
        balanceScore = (int) ((activeSlot / 3.0D) + ((highScore - lowScore) * 2.0D / 3.0D));
        // The five bands are above 20, 6..20, -5..5, -20..-6 and below -20, so exactly one level
        // is set per call. This method only sets levels and never clears them, so a level left
        // true by an earlier call stays true.
        if (balanceScore > 20) {
            strengthLevels[0] = true;
        }
        if (balanceScore <= 20 && balanceScore > 5) {
            strengthLevels[1] = true;
        }
        if (balanceScore <= 5 && balanceScore >= -5) {
            strengthLevels[2] = true;
        }
        if (balanceScore >= -20 && balanceScore < -5) {
            strengthLevels[3] = true;
        }
        if (balanceScore < -20) {
            strengthLevels[4] = true;
        }
        // This appends to detail rather than assigning it, so repeated calls accumulate text. The
        // spacing entities and the full-width spaces keep the two score rows lined up in HTML.
        detail = detail + "八字五行得分:" + "<br>" + highText + "同类得分:" + BaziChart.formatScore(highScore) + "<br>" +
                lowText + "&nbsp;" + "异类得分:" + BaziChart.formatScore(lowScore) + "<br>" + "相差:" + (highScore - lowScore) + "&nbsp;" + "综合旺衰得分:" + balanceScore + "&nbsp;";
    }

    /**
     * Order matters here: assignUsefulGods reads balanceScore, so calculateElementScores must
     * already have run for this chart. conclusionText is cleared before the seasonal and reading
     * steps, so whatever they add reaches the final line together with the rule pass.
     */
    public static void buildAnalysisReport() {
        analysisText = analysisText + "<br>本命属" + BaziChart.zodiacAnimal(BaziChart.pillars[2]) + "，" + BaziChart.nayin(BaziChart.pillars[1] + BaziChart.pillars[2]) +
                "命。" + tenGod() + tenGodName() + classifyPattern();
        assignUsefulGods();
        // The heading is prepended only after the zodiac and pattern text have been appended, so
        // it always ends up first.
        analysisText = "<font color='blue'>命局分析：</font>" + analysisText;
        conclusionText = "";
        resetRuleFlags();
        buildSeasonalNotes();
        interpretFireDay();
        appendSeasonalNotes();
        analyzeSeasonalNayin();
        appendMonthAnalysis();
        selectReadingText(BaziChart.pillars[5], BaziChart.pillars[4]);
        loadCommentary(BaziChart.pillars[5], BaziChart.pillars[4]);
        setFortuneText(BaziChart.pillars[5], BaziChart.pillars[4]);
        chooseFortune(BaziChart.pillars[5], BaziChart.pillars[4]);
        interpretChart();
        // This check runs after interpretChart, so the favour flags and conclusionText that the
        // rule pass builds on are whatever the earlier steps left.
        if (!conclusionSkipped)
            applyPatternRules();
        analysisText = analysisText + "<br>" + "<font color='blue'>" + conclusionText + "</font>";
    }

    /**
     * Only slots 1 to 3 are cleared and filled; slot 0 is never touched. For the -5..5 band all
     * three slots stay empty. A weak chart (below -5) fills only slots 1 and 2, so slot 3 stays
     * empty.
     */
    public static void assignUsefulGods() {
        for (int i = 1;; i++) {
            if (i > 3)
                break;
            maxElement[i] = "";
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("金")) {
            if (balanceScore > 5) {
                maxElement[1] = "火";
                maxElement[2] = "水";
                maxElement[3] = "木";
            }
            if (balanceScore < -5) {
                maxElement[1] = "土";
                maxElement[2] = "金";
            }
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("木")) {
            if (balanceScore > 5) {
                maxElement[1] = "金";
                maxElement[2] = "土";
                maxElement[3] = "火";
            }
            if (balanceScore < -5) {
                maxElement[1] = "水";
                maxElement[2] = "木";
            }
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("水")) {
            if (balanceScore > 5) {
                maxElement[1] = "土";
                maxElement[2] = "火";
                maxElement[3] = "木";
            }
            if (balanceScore < -5) {
                maxElement[1] = "金";
                maxElement[2] = "水";
            }
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("火")) {
            if (balanceScore > 5) {
                maxElement[1] = "水";
                maxElement[2] = "金";
                maxElement[3] = "土";
            }
            if (balanceScore < -5) {
                maxElement[1] = "木";
                maxElement[2] = "火";
            }
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("土")) {
            if (balanceScore > 5) {
                maxElement[1] = "木";
                maxElement[2] = "金";
                maxElement[3] = "水";
            }
            if (balanceScore < -5) {
                maxElement[1] = "火";
                maxElement[2] = "土";
            }
        }
    }

    /**
     * Slot 0 of ruleMatched is unused. Slot 1 records a weak-chart rule, slot 2 a primary
     * strong-chart rule and slot 3 a secondary strong-chart rule.
     */
    public static void applyPatternRules() {
        boolean[] ruleMatched = new boolean[4];
        ruleMatched[1] = false;
        ruleMatched[2] = false;
        ruleMatched[3] = false;
        int coldCase = 0;
        if (balanceScore < -20 && BaziChart.stemElement(BaziChart.pillars[5]).equals("金") && BaziChart.branchElement(BaziChart.pillars[4]).equals("水")) {
            favorOfficerA = true;
            favorOfficerB = true;
            favorWealthA = true;
            favorWealthB = true;
            conclusionText = conclusionText + "金寒水冷土冻之时，取火为用神，木为喜神。";
            coldCase = 1;
        }
        if (balanceScore < -20 && BaziChart.stemElement(BaziChart.pillars[5]).equals("金") && BaziChart.pillars[4].equals("丑")) {
            favorOfficerA = true;
            favorOfficerB = true;
            favorWealthA = true;
            favorWealthB = true;
            conclusionText = conclusionText + "金寒水冷土冻之时，取火为用神，木为喜神。";
            coldCase = 1;
        }
        // coldCase stops the generic weak-chart rules once either cold rule above has matched. The
        // checks inside this block are independent, so several sentences can be appended together
        // and their flags combine.
        if (balanceScore < -20 && coldCase == 0) {
            if (earthTally + earthTallyB >= 5 || godCounts[3] > 58) {
                favorResourceA = true;
                favorResourceB = true;
                favorPeerA = true;
                favorPeerB = true;
                conclusionText = conclusionText + "八字官杀过多过旺，起主导力量，以印为用神，比劫为喜神。";
                ruleMatched[1] = true;
            }
            if (outputCountB + outputCountA >= 5 || godCounts[5] > 58) {
                if (metalStrength + fireTally != 0) {
                    favorResourceA = true;
                    favorResourceB = true;
                    favorPeerA = true;
                    favorPeerB = true;
                    conclusionText = conclusionText + "八字食伤过多过旺，起主导力量，以比劫为用神，印为喜神。";
                    ruleMatched[1] = true;
                }
                if (metalStrength + fireTally == 0) {
                    favorPeerA = true;
                    favorPeerB = true;
                    conclusionText = conclusionText + "八字食伤过多过旺，起主导力量，以比劫为用神。由于食伤过旺，遇印难敌食伤，反而有灾。";
                    ruleMatched[1] = true;
                }
            }
            if (branchTallyA + branchTallyB >= 5 || godCounts[4] > 58) {
                favorPeerA = true;
                favorPeerB = true;
                conclusionText = conclusionText + "八字财过多过旺，起主导力量，以比劫为用神。财旺克印，大运流年遇印反而有灾。";
                ruleMatched[1] = true;
            }
            // The fallback sentence is added only when none of the three dominant-group checks
            // matched.
            if (!ruleMatched[1]) {
                favorResourceA = true;
                favorResourceB = true;
                favorPeerA = true;
                favorPeerB = true;
                conclusionText = conclusionText + "八字过弱，以印比为喜用。";
            }
        }
        if (balanceScore > 20) {
            if (metalStrength + fireTally >= 5 || godCounts[2] > 58) {
                favorPeerA = true;
                favorPeerB = true;
                conclusionText = conclusionText + "八字印过多过旺，起主导力量，以比劫化印为用神。忌印、财大运流年，遇食伤也不吉。";
                ruleMatched[2] = true;
            }
            // The && binds tighter than ||, so this reads as "at least 4 and one weight above 8"
            // or "at least 5 regardless of weight".
            if (firstDrainCount + chartValues >= 4 && (count9 > 8 || count10 > 8) || firstDrainCount + chartValues >= 5) {
                favorOutputA = true;
                favorOutputB = true;
                favorWealthA = true;
                favorWealthB = true;
                conclusionText = conclusionText + "八字比劫过多过旺，起主导力量，食伤生财为喜用，遇官杀大运流年，官杀旺则吉，衰则凶。";
                ruleMatched[2] = true;
            }
            // The secondary rules are tried only when no primary strong-chart rule matched.
            if (!ruleMatched[2]) {
                if (metalStrength + fireTally >= 3 && firstDrainCount + chartValues <= 1) {
                    favorOutputA = true;
                    favorOutputB = true;
                    favorWealthA = true;
                    favorWealthB = true;
                    conclusionText = conclusionText + "八字印旺，以财为用神，食伤为喜神。";
                    ruleMatched[3] = true;
                }
                if (firstDrainCount + chartValues >= 3 && metalStrength + fireTally <= 1) {
                    favorOfficerA = true;
                    favorOfficerB = true;
                    favorWealthA = true;
                    favorWealthB = true;
                    conclusionText = conclusionText + "八字比劫旺，以官杀为用神，财为喜神。";
                    ruleMatched[3] = true;
                }
            }
            // The two comparisons below are exact complements, so exactly one of them fires when
            // this block is reached.
            if (!ruleMatched[3] && !ruleMatched[2]) {
                if (firstDrainCount * count9 + chartValues * count10 >= metalStrength * count7 + fireTally * count8) {
                    favorOfficerA = true;
                    favorOfficerB = true;
                    favorWealthA = true;
                    favorWealthB = true;
                    conclusionText = conclusionText + "命局身旺，以官杀为用神，财为喜神。";
                }
                if (firstDrainCount * count9 + chartValues * count10 < metalStrength * count7 + fireTally * count8) {
                    favorOutputA = true;
                    favorOutputB = true;
                    favorWealthA = true;
                    favorWealthB = true;
                    conclusionText = conclusionText + "命局身旺，以财为用神，食伤为喜神。";
                }
            }
        }
        // From here on, the rules do not depend on the balanceScore band, so they can also fire
        // for the -5..5 band. Each one calls resetRuleFlags and assigns conclusionText instead of
        // appending to it, so the last matching rule decides the text shown.
        if (godCounts[1] > 20 && godCounts[2] > 20 && godCounts[3] > 20 && godCounts[4] < 10 && godCounts[5] < 10) {
            resetRuleFlags();
            conclusionText = "本命局官杀、印、身三者皆旺相有力，取食伤生财为喜用，顺泄其势。";
            favorOutputA = true;
            favorOutputB = true;
            favorWealthA = true;
            favorWealthB = true;
        }
        if (godCounts[3] > 28 && godCounts[4] > 28 && godCounts[1] < 13 && godCounts[2] < 10 && godCounts[5] < 10
                && godCounts[1] + godCounts[2] + godCounts[5] < 20) {
            resetRuleFlags();
            conclusionText = "命局气势完全聚于官杀、财，因此只能从之，官杀、财为喜用，忌比劫印绶。";
            favorOfficerA = true;
            favorOfficerB = true;
            favorWealthA = true;
            favorWealthB = true;
        }
        if (godCounts[1] > 30 && godCounts[5] > 30 && godCounts[4] < 15) {
            resetRuleFlags();
            conclusionText = "命局身强食伤旺，取财为用神，顺泄其气，官杀为喜神。";
            favorOfficerA = true;
            favorOfficerB = true;
            favorWealthA = true;
            favorWealthB = true;
        }
        if (godCounts[3] > 40 && (BaziChart.tenGodShown[3] || BaziChart.tenGodShown[4])) {
            resetRuleFlags();
            conclusionText = "命局官杀旺，取食伤为用神，制其旺神。";
            favorOutputA = true;
            favorOutputB = true;
        }
        if (godCounts[1] > 30 && godCounts[2] > 30) {
            resetRuleFlags();
            conclusionText = "身旺印旺，取食伤为用神，财为喜神。";
            favorOutputA = true;
            favorOutputB = true;
            favorWealthA = true;
            favorWealthB = true;
        }
        if (godCounts[1] < 20 && godCounts[2] > 40) {
            resetRuleFlags();
            conclusionText = "印旺身弱，取比劫化印为用神。";
            favorPeerA = true;
            favorPeerB = true;
        }
        if (godCounts[1] > 37 && firstDrainCount + chartValues >= 4) {
            resetRuleFlags();
            conclusionText = "四柱比劫多，取食伤生财为用神，官杀为喜神。";
            favorOutputA = true;
            favorOutputB = true;
            favorWealthA = true;
            favorWealthB = true;
            favorOfficerA = true;
            favorOfficerB = true;
        }
        // Translate the favoured ten-god groups into favoured elements for the day master
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("金")) {
            if (favorOfficerA || favorOfficerB)
                favorFire = true;
            if (favorOutputB || favorOutputA)
                favorWater = true;
            if (favorWealthA || favorWealthB)
                favorWood = true;
            if (favorResourceA || favorResourceB)
                favorEarth = true;
            if (favorPeerA || favorPeerB)
                favorMetal = true;
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("木")) {
            if (favorOfficerA || favorOfficerB)
                favorMetal = true;
            if (favorOutputB || favorOutputA)
                favorFire = true;
            if (favorWealthA || favorWealthB)
                favorEarth = true;
            if (favorResourceA || favorResourceB)
                favorWater = true;
            if (favorPeerA || favorPeerB)
                favorWood = true;
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("水")) {
            if (favorOfficerA || favorOfficerB)
                favorEarth = true;
            if (favorOutputB || favorOutputA)
                favorWood = true;
            if (favorWealthA || favorWealthB)
                favorFire = true;
            if (favorResourceA || favorResourceB)
                favorMetal = true;
            if (favorPeerA || favorPeerB)
                favorWater = true;
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("火")) {
            if (favorOfficerA || favorOfficerB)
                favorWater = true;
            if (favorOutputB || favorOutputA)
                favorEarth = true;
            if (favorWealthA || favorWealthB)
                favorMetal = true;
            if (favorResourceA || favorResourceB)
                favorWood = true;
            if (favorPeerA || favorPeerB)
                favorFire = true;
        }
        if (BaziChart.stemElement(BaziChart.pillars[5]).equals("土")) {
            if (favorOfficerA || favorOfficerB)
                favorWood = true;
            if (favorOutputB || favorOutputA)
                favorMetal = true;
            if (favorWealthA || favorWealthB)
                favorWater = true;
            if (favorResourceA || favorResourceB)
                favorFire = true;
            if (favorPeerA || favorPeerB)
                favorEarth = true;
        }
    }
}
