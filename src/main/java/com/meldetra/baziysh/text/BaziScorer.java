package com.meldetra.baziysh.text;

/**
 * All state is static and mutable, so every caller in the process reads and writes one shared set
 * of values. score() clears them for each new chart.
 */
public class BaziScorer {
    public static int hitScore;
    public static int earthTally;
    public static int metalStrength;
    public static int fireTally;
    public static int firstDrainCount;
    public static int chartValues;
    public static int outputCountA;
    public static int outputCountB;
    public static int branchTallyA;
    public static int branchTallyB;
    public static int activeSlot;
    public static boolean featureA;
    public static boolean drainFlagA;
    public static boolean drainFlagB;
    public static boolean earthUseful;
    public static boolean branchTransformFlag;
    public static boolean earthFavoredA;
    public static boolean earthFavoredB;
    public static boolean branchCombineFlag;
    public static boolean earthFavorable;
    public static boolean favoredWood;
    public static boolean favoredWater;
    public static boolean earthFavored;
    public static int balanceScore;
    public static String analysisText;
    public static String detail;
    public static String conclusionText;
    public static boolean conclusionSkipped;
    public static String commentary;
    public static String advice;
    public static String fortuneText;
    public static String nameText;
    static int officerCount;
    public static int count1;
    public static int count2;
    public static int count7;
    public static int count8;
    public static int count3;
    public static int count4;
    public static int count9;
    public static int count10;
    public static int count5;
    public static int count6;
    public static boolean hasSpecialStar;
    public static int weightValue;
    public static boolean fireFavoredA;
    public static boolean fireFavoredB;
    public static boolean fireUseFlag;
    public static int[] elementCounts2;
    public static int[] counts2;
    public static boolean flag;

    public static int monthIndex;

    public static int[] counts;
    public static int dayIndex;
    public static int dayScore;

    public static int hourIndex;
    public static int hourScore;
    public static int pillarIndex;
    public static int clashScore;
    public static String currentLabel;

    public static boolean dayConfirmed;
    public static boolean hourConfirmed;
    public static boolean daylightSaving;
    /**
     * These three are created at their declarations. That happens before the static block below,
     * because static initializers run in source order.
     */
    public static boolean[] alertFlags = new boolean[4];
    public static boolean[] clashFlags = new boolean[4];
    public static boolean[] elementPresent = new boolean[4];

    public static String[][] elementLabels;
    public static boolean[][] elementMarks;
    public static boolean[] tripleFlags;
    public static boolean[] elementFlags;
    public static String[][] elementNotes;
    public static String[] pillarLabels;
    public static String[] pillarTexts;
    public static String[] pillarNotes;
    public static boolean[] pillarMarks;
    public static boolean[] pillarChecks;
    public static boolean[] pillarHits;
    public static boolean[] stageFlags;
    public static boolean[] elementHits;
    public static boolean[] elementChecks;
    public static String[] pillarComments;
    public static boolean[][] ruleMatches;
    public static int[] scoreSlots;
    public static int[] weightSlots;
    public static String[] lineTexts;


    static {
        // Runs once, when the class is first initialized. Until assigned, ints read 0, booleans
        // false, and Strings and array elements null.
        elementCounts2 = new int[5];
        counts2 = new int[5];
        elementLabels = new String[5][2];
        elementMarks = new boolean[5][2];
        tripleFlags = new boolean[3];
        // The length of 5 here, in elementCounts2, counts2, elementHits and elementChecks, matches
        // the first dimension of elementLabels, elementMarks and elementNotes. One index from 0 to
        // 4 therefore fits all of them.
        elementFlags = new boolean[5];
        elementNotes = new String[5][3];
        // Each per-pillar array holds 4 entries, the same length as alertFlags, clashFlags and
        // elementPresent, so valid indexes are 0 to 3.
        pillarLabels = new String[4];
        pillarTexts = new String[4];
        pillarNotes = new String[4];
        pillarMarks = new boolean[4];
        pillarChecks = new boolean[4];
        pillarHits = new boolean[4];
        stageFlags = new boolean[3];
        elementHits = new boolean[5];
        elementChecks = new boolean[5];
        // counts has 11 slots, matching the 11 rows of ruleMatches. An index of 11 or more throws
        // ArrayIndexOutOfBoundsException.
        counts = new int[11];
        pillarComments = new String[4];
        ruleMatches = new boolean[11][3];
        scoreSlots = new int[6];
        weightSlots = new int[6];
        // Holds 81 entries, indexes 0 to 80, each null until set.
        lineTexts = new String[81];
        // The arrays that initialize() clears and the scoring routines fill.
        keyTable = new String[5][2];
        elementRelationTable = new boolean[5][2];
        earthBranchSets = new String[5][3];
        auxFlags = new boolean[5];
        activeFlags = new boolean[5];
        blockedPillars = new boolean[3];
        assignedFlags = new boolean[3];
        captionList = new String[4];
        descriptionList = new String[4];
        dayPillars = new String[4];
        combinedFlags = new boolean[4];
        blockFlags = new boolean[4];
        blockedFlags = new boolean[4];
        annotations = new String[93];
        available = new boolean[11][3];
        elementCounts = new int[6];
        elementShares = new int[6];
        godCounts = new int[11];
        godWeights = new int[11];
        maxElement = new String[4];
        meetingBranches = new String[4];
        meetingFlags = new boolean[4];
        pillarExclusions = new boolean[3];
        primaryExclusions = new boolean[4];
        secondaryExclusions = new boolean[4];
        strengthLevels = new boolean[5];
        strongFlags = new boolean[3];
    }
    // This part of BaziScorer works out the chart pattern name from two of the chart's
    // pillar characters and the chart's counts.
    public static boolean[] auxFlags;

    /**
     * Maps the pair pillarChars[5] (one of the stems 己, 庚, 辛, 壬 or 癸) and pillarChars[4] (one of
     * the twelve branches 寅 to 丑) to a pattern name. For many pairs, branchCounts chooses between
     * two or three names. Both array entries must be non-null, because equals is called on them
     * directly. An empty string is returned for any other stem, for a branch outside the twelve,
     * or when no count test accepts the counts. Every non-empty name ends in the full stop 。.
     */
    public static String tenGodName() {
        // This stays empty unless a block below assigns it. Every assignment is a literal, so the
        // method never returns null.
        String name = "";
        // Each block tests a distinct stem and branch pair, so at most one block can assign name,
        // and the order of the blocks does not change the result. Both characters are read again
        // from BaziChart in every test, so pillarChars and branchCounts must stay unchanged while
        // this method runs.
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("寅")) {
            // The first test wins whenever branchCounts[1] is at least 1, whatever branchCounts[3]
            // holds. For example, counts[1] = 1 and counts[3] = 2 give 正官格, while counts[1] = 0
            // and counts[3] = 2 give 正印格. With both at 0 the first test still holds, and the
            // result is 正官格. Most two-way blocks below follow this same shape with other indexes.
            if (BaziChart.stemCounts[1] >= 1 || (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("卯")) {
            // Pairs with a single assignment and no count test, like this one, always give the
            // same name whatever branchCounts holds.
            name = "七杀格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("辰")) {
            // This block uses a different shape. The first name needs branchCounts[10] to be 0 and
            // branchCounts[2] to be at least 1. The second needs branchCounts[2] to be 0. So
            // counts[10] = 0 and counts[2] = 3 give 七杀格, and counts[2] = 0 gives 偏财格 whatever
            // counts[10] holds. When both are at least 1, neither test holds and the result stays
            // empty.
            if (BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[2] == 0) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.stemCounts[3] >= 1 || (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[7] == 0)) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[7] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("午")) {
            // 建禄格 is given only for the pairs 己午, 庚申, 辛酉, 壬亥 and 癸子. 月刃格 is given only for 庚酉 and
            // 壬子. None of these depend on branchCounts.
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[2] == 0) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0)) {
                name = "伤官格。";
            } else if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("酉")) {
            name = "食神格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] >= 1) {
                name = "食神格。";
            } else if (BaziChart.stemCounts[8] == 0) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("亥")) {
            if (BaziChart.stemCounts[9] >= 1 || (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] == 0)) {
                name = "正财格。";
            } else if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("子")) {
            name = "偏财格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[8] >= 1) {
                name = "食神格。";
            } else if (BaziChart.stemCounts[8] == 0) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("寅")) {
            // This is a three-way choice, and the order of the tests decides ties. The name tied
            // to branchCounts[1] wins whenever it is at least 1. The branchCounts[5] name applies
            // only when both [1] and [3] are 0. The branchCounts[3] name takes the rest. So counts
            // [1] = 0, [3] = 0, [5] = 1 give 偏印格, while [1] = 0, [3] = 1, [5] = 1 give 七杀格,
            // because [3] outranks [5]. With all three at 0 the first test holds and the result is
            // 偏财格.
            if (BaziChart.stemCounts[1] >= 1 || (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "偏财格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("卯")) {
            name = "正财格。";
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("辰")) {
            // The order here is branchCounts[5] first, then branchCounts[2], but only when [5] and
            // [10] are both 0, then branchCounts[10]. So counts [5] = 0, [10] = 1, [2] = 1 give
            // 伤官格 rather than 正财格. Counts [5] = 0, [10] = 0, [2] = 1 give 正财格.
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[10] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "正财格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.stemCounts[3] >= 1 || (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.stemCounts[4] >= 1 || (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] == 0)) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("申")) {
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("酉")) {
            name = "月刃格。";
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("亥")) {
            if (BaziChart.stemCounts[9] >= 1 || (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] == 0)) {
                name = "食神格。";
            } else if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("子")) {
            name = "伤官格。";
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] == 0)) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("寅")) {
            if (BaziChart.stemCounts[1] >= 1 || (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "正财格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("卯")) {
            name = "偏财格。";
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("辰")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[10] == 0)) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "偏财格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.stemCounts[3] >= 1 || (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.stemCounts[4] >= 1 || (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] >= 1) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("申")) {
            // The first name needs branchCounts[9] to be 0 and branchCounts[5] to be at least 1.
            // The second needs branchCounts[5] to be 0. So counts[5] = 2 and counts[9] = 0 give
            // 正印格, and counts[5] = 0 gives 伤官格. Counts[5] = 1 with counts[9] = 1 match neither
            // test, and the result stays empty.
            if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[5] == 0) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("酉")) {
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0)) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("亥")) {
            if (BaziChart.stemCounts[9] >= 1 || (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] == 0)) {
                name = "伤官格。";
            } else if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("子")) {
            name = "食神格。";
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("寅")) {
            if (BaziChart.stemCounts[1] >= 1 || (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "食神格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("卯")) {
            name = "伤官格。";
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("辰")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.stemCounts[3] >= 1 || (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[7] == 0)) {
                name = "偏财格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[7] >= 1) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.stemCounts[4] >= 1 || (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] == 0)) {
                name = "正财格。";
            } else if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "正财格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("酉")) {
            name = "正印格。";
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] >= 1) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("亥")) {
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("子")) {
            name = "月刃格。";
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("寅")) {
            if (BaziChart.stemCounts[1] >= 1 || (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "伤官格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("卯")) {
            name = "食神格。";
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("辰")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.stemCounts[3] >= 1 || (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[7] == 0)) {
                name = "正财格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[7] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.stemCounts[4] >= 1 || (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] == 0)) {
                name = "偏财格。";
            } else if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "偏财格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] == 0)) {
                name = "正印格。";
            } else if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("酉")) {
            name = "偏印格。";
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] == 0)) {
                name = "正官格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] >= 1) {
                name = "偏印格。";
            } else if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("亥")) {
            name = "伤官格。";
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("子")) {
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] >= 1) {
                name = "偏印格。";
            }
        }
        // The result is the empty string when no pair or count test matched. Callers can tell "no
        // pattern" apart from a name by checking for emptiness rather than for null.
        return name;
    }
    /*
     * Holds one chart's tallies, flags and conclusion in static fields. interpretChart reads the
     * tallies and BaziChart data and writes its results back here, so callers read the outcome from
     * these fields after the call.
     */

    public static int sevenKillCount;

    public static String[][] earthBranchSets;
    /**
     * interpretChart always reads entries 1 and 2 and reaches index 5, so this must be assigned,
     * with at least six entries, before that call.
     */
    public static int[] godCounts;

    /**
     * Determines the chart's pattern from the day stem and month branch, writes the
     * conclusion text and sets the flags of the favourable elements and gods.
     */
    public static void interpretChart() {
        // The rules below are separate ifs, not an else-if chain. Every matching rule calls
        // resetRuleFlags and overwrites conclusionText, so the last match in source order decides
        // the reported pattern, and reordering blocks changes results. pillars[5] must be non-null
        // here because equals is called on it first.
        if ((BaziChart.pillars[5].equals("甲") && (BaziChart.pillars[4].equals("寅"))) || (BaziChart.pillars[5].equals("乙") && (BaziChart.pillars[4].equals("卯"))) || ((BaziChart.pillars[5].equals("丙") || (BaziChart.pillars[5].equals("戊"))) && (BaziChart.pillars[4].equals("巳"))) || ((BaziChart.pillars[5].equals("丁") || (BaziChart.pillars[5].equals("己"))) && (BaziChart.pillars[4].equals("午"))) || (BaziChart.pillars[5].equals("庚") && (BaziChart.pillars[4].equals("申"))) || (BaziChart.pillars[5].equals("辛") && (BaziChart.pillars[4].equals("酉"))) || (BaziChart.pillars[5].equals("壬") && (BaziChart.pillars[4].equals("亥"))) || (BaziChart.pillars[5].equals("癸") && (BaziChart.pillars[4].equals("子")))) {
            // Example: branchTallyA 2 and branchTallyB 2 give 4, and firstDrainCount 1 with
            // chartValues 0 gives 1, so the 身弱 wording applies. If earthTally + sevenKillCount
            // also reaches 4, the 官杀 rule further down runs later and its text replaces this one.
            if (branchTallyA + branchTallyB >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，财多身弱，取比劫为用神。";
                // The flag set follows the element the text names, counted from the day stem. For
                // 比劫 that is the day stem's own element, so 土 sets earthFavored, 金
                // branchCombineFlag, 木 earthFavorable, 水 favoredWood and 火 favoredWater. This
                // flag-to-element pairing holds in every rule here, whatever the names suggest. If
                // elementOf returns none of the five strings, no flag is set.
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) favoredWater = true;
            }
            // A sum above 1 includes 2. Once it reaches 3 or more, the 比劫多 rule below also matches
            // and its text wins.
            if (branchTallyA + branchTallyB >= 4 && firstDrainCount + chartValues > 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，财多身强，取官杀为用神，伤食亦可。";
                // 身强 here names two elements, 官杀 and 伤食, so each day element sets two flags. For
                // example, a 土 day sets earthFavorable (木) and branchCombineFlag (金).
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavorable = true;
                    branchCombineFlag = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    favoredWater = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    branchCombineFlag = true;
                    favoredWater = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    earthFavored = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWood = true;
                    earthFavored = true;
                }
            }
            // Same split on firstDrainCount + chartValues as the 财多 rules above: exactly 1 gives
            // the 取印 reading, and more than 1 gives the 取财 reading in the next rule.
            if (earthTally + sevenKillCount >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，官杀多，取印为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) earthFavorable = true;
            }
            if (earthTally + sevenKillCount >= 4 && firstDrainCount + chartValues > 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，官杀多且身强，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            if (outputCountB + outputCountA >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，伤食多，身弱，取印为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) earthFavorable = true;
            }
            if (outputCountB + outputCountA >= 4 && firstDrainCount + chartValues > 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，伤食多且身强，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            // Overrides every earlier >1 rule of this pattern, because it comes later and any sum
            // above 2 is also above 1. For example, firstDrainCount 2 and chartValues 1 give 3.
            if (firstDrainCount + chartValues > 2) {
                resetRuleFlags();
                conclusionSkipped = true;
                // The threshold only chooses between two wordings. The flags set below are the
                // same either way.
                if (godCounts[1] > 54)
                    conclusionText = "本命局为建禄格，比劫多，食伤和财为用神，取官杀为喜神。";
                else conclusionText = "本命局为建禄格，比劫多，取官杀为用神，食伤和财为喜神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavorable = true;
                    branchCombineFlag = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    favoredWater = true;
                    favoredWood = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    branchCombineFlag = true;
                    favoredWater = true;
                    earthFavored = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    earthFavored = true;
                    favoredWater = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWood = true;
                    earthFavored = true;
                    branchCombineFlag = true;
                }
            }
            // Comes last in the pattern and ignores firstDrainCount + chartValues. Any chart in
            // this pattern with metalStrength + fireTally of 4 or more therefore ends on the 印多
            // text, unless a later pattern matches.
            if (metalStrength + fireTally >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，印多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
        }
        // None of these three stem/branch pairs occurs in the condition above, so at most one of
        // the two pattern blocks applies to a chart. Here only the 财多 rule tests firstDrainCount +
        // chartValues.
        if ((BaziChart.pillars[5].equals("甲") && (BaziChart.pillars[4].equals("卯"))) || ((BaziChart.pillars[5].equals("庚") && (BaziChart.pillars[4].equals("酉")))) || (BaziChart.pillars[5].equals("壬") && BaziChart.pillars[4].equals("子"))) {
            if (branchTallyA + branchTallyB >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，财多，取官杀为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) favoredWood = true;
            }
            // No test on firstDrainCount + chartValues, so this matches whenever the tally reaches
            // 4. A later 伤食, 比劫 or 印 rule in this block can still replace its text.
            if (earthTally + sevenKillCount >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，官杀多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            if (outputCountB + outputCountA >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，伤食多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            if (firstDrainCount + chartValues > 2) {
                resetRuleFlags();
                conclusionSkipped = true;
                if (godCounts[1] > 54)
                    conclusionText = "本命局为月刃格，比劫多，食伤和财为用神，取官杀为喜神。";
                else conclusionText = "本命局为月刃格，比劫多，取官杀为用神，食伤和财为喜神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavorable = true;
                    branchCombineFlag = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    favoredWater = true;
                    favoredWood = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    branchCombineFlag = true;
                    favoredWater = true;
                    earthFavored = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    earthFavored = true;
                    favoredWater = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWood = true;
                    earthFavored = true;
                    branchCombineFlag = true;
                }
            }
            if (metalStrength + fireTally >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，印多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
        }
        // The special patterns set the paired god flags directly as well as element flags. The
        // translation at the end of the method only sets true again what is already true. Either
        // of the two branch-count triples qualifies, and the four listed counts must add to
        // exactly zero. Coming after the 建禄 and 月刃 blocks, a match here replaces their text.
        if ((BaziChart.pillars[5].equals("甲") || BaziChart.pillars[5].equals("乙")) && (BaziChart.pillars[4].equals("寅") || BaziChart.pillars[4].equals("卯")) && ((BaziChart.branchCounts[3] > 0 && BaziChart.branchCounts[4] > 0 && BaziChart.branchCounts[5] > 0) || (BaziChart.branchCounts[12] > 0 && BaziChart.branchCounts[4] > 0 && BaziChart.branchCounts[8] > 0)) && BaziChart.stemCounts[7] + BaziChart.stemCounts[8] + BaziChart.branchCounts[9] + BaziChart.branchCounts[10] == 0) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为曲直格，其秀气完全萃聚於日干之木，以木为用神。忌金克伐，喜水木相助，见火吐秀亦善，逢土为财有火则不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            earthFavorable = true;
            favoredWood = true;
            favoredWater = true;
        }
        if ((BaziChart.pillars[5].equals("丙") || BaziChart.pillars[5].equals("丁")) && (BaziChart.pillars[4].equals("巳") || BaziChart.pillars[4].equals("午")) && ((BaziChart.branchCounts[6] > 0 && BaziChart.branchCounts[7] > 0 && BaziChart.branchCounts[8] > 0) || (BaziChart.branchCounts[3] > 0 && BaziChart.branchCounts[7] > 0 && BaziChart.branchCounts[11] > 0)) && BaziChart.stemCounts[9] + BaziChart.stemCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] == 0) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为炎上格，其秀气完全萃聚於日干之火，以火为用神，忌水克灭，喜木火相助，见土吐秀亦善。逢金为财，有土财不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWater = true;
            earthFavorable = true;
            earthFavored = true;
        }
        // Unlike the neighbouring special patterns, this one needs no branch triple. It needs only
        // the month branch and two separate count sums that are both exactly zero.
        if ((BaziChart.pillars[5].equals("戊") || BaziChart.pillars[5].equals("己")) && (BaziChart.pillars[4].equals("辰") || BaziChart.pillars[4].equals("戌") || BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("未")) && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[12] + BaziChart.branchCounts[1] == 0) && (BaziChart.stemCounts[1] + BaziChart.stemCounts[2] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4] == 0)) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为稼穑格，其秀气完全萃聚于日干之土，以土为神，忌木克，喜火土相助，见金秀亦妙。逢水为财，有金则不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWater = true;
            branchCombineFlag = true;
            earthFavored = true;
        }
        if ((BaziChart.pillars[5].equals("庚") || (BaziChart.pillars[5].equals("辛"))) && ((BaziChart.pillars[4].equals("申") || (BaziChart.pillars[4].equals("酉")))) && (((BaziChart.branchCounts[9] > 0 && BaziChart.branchCounts[10] > 0) && BaziChart.branchCounts[11] > 0) || ((BaziChart.branchCounts[6] > 0 && BaziChart.branchCounts[9] > 0) && BaziChart.branchCounts[2] > 0)) && ((BaziChart.stemCounts[3] + BaziChart.stemCounts[4] + BaziChart.branchCounts[6] + BaziChart.branchCounts[7] == 0))) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为从革格，其秀气完全萃聚於日干之金，以金为神，忌火克，喜土金相助，见水吐秀亦妙。逢木为财，有水财不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWood = true;
            branchCombineFlag = true;
            earthFavored = true;
        }
        if (((BaziChart.pillars[5].equals("壬") || (BaziChart.pillars[5].equals("癸"))) && ((BaziChart.pillars[4].equals("亥") || (BaziChart.pillars[4].equals("子")))) && (((BaziChart.branchCounts[12] > 0 && BaziChart.branchCounts[1] > 0) && BaziChart.branchCounts[2] > 0) || ((BaziChart.branchCounts[9] > 0 && BaziChart.branchCounts[1] > 0) && BaziChart.branchCounts[5] > 0)) && ((BaziChart.stemCounts[5] + BaziChart.stemCounts[6] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0))) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为润下格，其秀气完全萃聚於日干之水，以水为用神。忌土克，喜金水相助，见木吐秀亦妙。逢火为财，有木财不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWood = true;
            branchCombineFlag = true;
            earthFavorable = true;
        }
        // Each helper is called four times to cover every way of picking three of pillars 2, 4, 6
        // and 8 alongside the day stem (4 choose 3 = 4). A third alternative needs rows 0, 2 and 3
        // of pillarGodFlags all marked at index 5 or 6. At least one of godFlags 3 to 6 must also
        // be true. godCounts[1] and [2] are always read; the pillars are read only when the
        // earlier tests pass.
        if (godCounts[1] + godCounts[2] < 15 && (BaziChart.pillarGodFlags[1][5] || BaziChart.pillarGodFlags[1][6]) && ((isOvercoming(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || isOvercoming(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || isOvercoming(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || isOvercoming(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || (overcomes(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || overcomes(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || overcomes(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || overcomes(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || ((BaziChart.pillarGodFlags[0][5] || BaziChart.pillarGodFlags[0][6]) && (BaziChart.pillarGodFlags[2][5] || BaziChart.pillarGodFlags[2][6]) && (BaziChart.pillarGodFlags[3][5] || BaziChart.pillarGodFlags[3][6]))) && (BaziChart.godFlags[3] || BaziChart.godFlags[4] || BaziChart.godFlags[5] || BaziChart.godFlags[6])) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从财格，其秀气完全萃聚於所从之财，以财为用神。喜伤食财之帮扶，忌比劫剥夺。亦忌印之助身，逢官不妨。";
            earthFavoredA = true;
            earthFavoredB = true;
            branchTransformFlag = true;
            earthUseful = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                branchCombineFlag = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWood = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                favoredWater = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavorable = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                earthFavored = true;
                branchCombineFlag = true;
            }
        }
        // This rule and the 从官 rule share godCounts[1] < 18 and godCounts[2] == 0 and differ in
        // the flag index and tally they test. A chart meeting both ends with the 从官 text, because
        // that rule runs later.
        if (godCounts[1] < 18 && godCounts[2] == 0 && BaziChart.pillarGodFlags[1][2] && sevenKillCount >= 4) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从杀格，其势力完全在于杀，即以杀为用神，喜财杀滋生，忌印之泄杀生身，劫比抗杀亦非宜。";
            earthFavoredA = true;
            earthFavoredB = true;
            fireFavoredB = true;
            fireFavoredA = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                earthFavorable = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWater = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                branchCombineFlag = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavored = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                favoredWood = true;
                branchCombineFlag = true;
            }
        }
        // These are the same god pairs and element flags as the 从杀 rule, so the two readings
        // differ only in their text.
        if (godCounts[1] < 18 && godCounts[2] == 0 && BaziChart.pillarGodFlags[1][1] && earthTally >= 4) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从官格，其势力完全在于官，即以官为用神，喜财官滋生，忌印之泄官生身，劫比抗官亦非宜。";
            earthFavoredA = true;
            earthFavoredB = true;
            fireFavoredB = true;
            fireFavoredA = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                earthFavorable = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWater = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                branchCombineFlag = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavored = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                favoredWood = true;
                branchCombineFlag = true;
            }
        }
        // Needs godCounts[5] above 47 in addition to the shared limits on entries 1 and 2. As with
        // the 从财 rule, the four calls per helper cover all three-of-four choices among pillars 2,
        // 4, 6 and 8. The fallback requires rows 0, 2 and 3 of pillarGodFlags to each carry index
        // 3 or 4.
        if (godCounts[1] < 18 && godCounts[2] == 0 && godCounts[5] > 47 && (BaziChart.pillarGodFlags[1][3] || BaziChart.pillarGodFlags[1][4]) && ((isProducingChain(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || isProducingChain(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || isProducingChain(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || isProducingChain(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || ((isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || ((BaziChart.pillarGodFlags[0][3] || BaziChart.pillarGodFlags[0][4]) && (BaziChart.pillarGodFlags[2][3] || BaziChart.pillarGodFlags[2][4]) && (BaziChart.pillarGodFlags[3][3] || BaziChart.pillarGodFlags[3][4]))))) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从儿格，以伤食为秀气，为用神，不怕比劫。因比劫仍去生助伤食。喜逢财星，谓之儿又生儿，仍得转辗生育，秀气流行矣。逢官杀不利，盖官杀克身，势必为己这害耳。况官杀与伤食，又属冰炭不容乎。最忌印绶，因印能克制伤食也。逢伤食为助用，自亦可爱。";
            earthFavoredA = true;
            earthFavoredB = true;
            branchTransformFlag = true;
            earthUseful = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                branchCombineFlag = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWood = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                favoredWater = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavorable = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                earthFavored = true;
                branchCombineFlag = true;
            }
        }
        // The inner test on godCounts[5] decides between two readings. Below 15 gives the full
        // follower reading with 比劫 and 印 flags; otherwise only the 食伤 reading applies.
        if (godCounts[1] > 60 && godCounts[3] < 5 && godCounts[4] < 10 && (BaziChart.pillarGodFlags[1][9] || BaziChart.pillarGodFlags[1][10]) && firstDrainCount + chartValues >= 5) {
            resetRuleFlags();
            conclusionSkipped = true;
            if (godCounts[5] < 15) {
                conclusionText = "本命局构成从旺格，以比劫为用神，喜印绶比劫之生助。逢官杀谓之犯旺。凶祸立至。遇财星众利相争，九死一生。若局中印轻，逢伤食不妨。";
                drainFlagA = true;
                drainFlagB = true;
                fireUseFlag = true;
                featureA = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavored = true;
                    favoredWater = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    branchCombineFlag = true;
                    earthFavored = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    earthFavorable = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    favoredWood = true;
                    branchCombineFlag = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWater = true;
                    earthFavorable = true;
                }
            } else {
                // Sets only the 伤食 god pair and the element flag for the element the day stem
                // produces; for example, a 土 day sets branchCombineFlag (金).
                conclusionText = "本命局比劫多而旺，取食伤为用神，见财为祸。";
                earthUseful = true;
                branchTransformFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) earthFavored = true;
            }
        }
        // Can match the same chart as the rule above. Being later, its text replaces that one.
        if (godCounts[5] < 14 && godCounts[3] < 5 && godCounts[4] < 5 && (BaziChart.pillarGodFlags[1][9] || BaziChart.pillarGodFlags[1][10] || BaziChart.pillarGodFlags[1][7] || BaziChart.pillarGodFlags[1][8]) && firstDrainCount + chartValues >= 2 && metalStrength + fireTally >= 2) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从旺格，以强神为用神（可以印绶与比劫并用)。逢比劫印绶顺其强神，最为吉利。食伤以有印绶冲克而必凶，一见财星官杀，谓之触怒强神，势尤殆矣。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                earthFavored = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                branchCombineFlag = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                earthFavorable = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                favoredWood = true;
                branchCombineFlag = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                favoredWater = true;
                earthFavorable = true;
            }
        }
        // Translates the element flags into god-pair flags relative to the day stem's element. For
        // a 金 day: 火 gives fireFavoredA/B (官杀), 水 gives branchTransformFlag/earthUseful (伤食), 木
        // gives earthFavoredA/B (财), 土 gives fireUseFlag/featureA (印), and 金 gives drainFlagA/B
        // (比劫). These pairings agree with the special rules above, such as 从杀 setting
        // earthFavoredA/B and fireFavoredA/B for 喜财杀. This runs even when no rule matched, and it
        // only sets flags, never clears them.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
            if (favoredWater) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (favoredWood) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (earthFavorable) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (earthFavored) {
                fireUseFlag = true;
                featureA = true;
            }
            if (branchCombineFlag) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // Same translation for a 木 day, with every element role shifted. 金 (branchCombineFlag)
        // becomes 官杀, 火 (favoredWater) becomes 伤食, 土 becomes 财, 水 becomes 印, and 木 becomes 比劫.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
            if (branchCombineFlag) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (favoredWater) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (earthFavored) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (favoredWood) {
                fireUseFlag = true;
                featureA = true;
            }
            if (earthFavorable) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // For a 水 day: 土 is 官杀, 木 is 伤食, 火 is 财, 金 is 印 and 水 is 比劫.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
            if (earthFavored) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (earthFavorable) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (favoredWater) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (branchCombineFlag) {
                fireUseFlag = true;
                featureA = true;
            }
            if (favoredWood) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // For a 火 day: 水 is 官杀, 土 is 伤食, 金 is 财, 木 is 印 and 火 is 比劫.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
            if (favoredWood) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (earthFavored) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (branchCombineFlag) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (earthFavorable) {
                fireUseFlag = true;
                featureA = true;
            }
            if (favoredWater) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // For a 土 day: 木 is 官杀, 金 is 伤食, 水 is 财, 火 is 印 and 土 is 比劫. Only one of these five
        // element blocks can run, since elementOf is compared against a single string each time.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
            if (earthFavorable) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (branchCombineFlag) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (favoredWood) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (favoredWater) {
                fireUseFlag = true;
                featureA = true;
            }
            if (earthFavored) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
    }
  public static int earthTallyB;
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
    public static int earthTallyOther;
    public static String[] descriptionList;

    // Appends month-specific commentary and favorable-element conclusions for 丙 and 丁 day charts.
    // pillars[5] holds the day stem, pillars[4] the month branch.
    public static void interpretFireDay() {
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("寅")) {
            // If commentary is still null, concatenation turns it into the text "null" at the
            // front of the result. The same holds for conclusionText in every branch below.
            commentary += "丙火生于寅月(壬庚)：" + "壬水为用，庚金发水之源为佐。";
            // Only scores from -20 to 20 inclusive reach a conclusion, and every block below uses
            // the same window. For a score such as 25 or -21, the month commentary above is still
            // appended, but no flag is set and conclusionText is left unchanged.
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The four tests below are separate ifs rather than an else chain, but their
                // conditions never overlap, so exactly one of them fires inside the window. A
                // tally sum of 3 is split by the sign of balanceScore, with 0 counted as
                // non-negative. Example: earthTally 2, earthTallyOther 1 and balanceScore -4 give
                // a sum of 3 with a negative score, so only the second block runs.
                if (earthTally + earthTallyOther >= 4) {
                    // Within this method the flags are always set in pairs: earthUseful with
                    // branchTransformFlag, fireUseFlag with featureA, fireFavoredA with
                    // fireFavoredB, and earthFavoredA with earthFavoredB. Keep each pair together
                    // when editing a branch.
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "命局水多，取土为用神。";
                }
                // This is the only branch in the method that sets drainFlagA and drainFlagB.
                if (earthTally + earthTallyOther == 3 && balanceScore < 0) {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    conclusionText += "官杀太旺，取印化杀生身，比劫帮身。";
                }
                if (earthTally + earthTallyOther == 3 && balanceScore >= 0) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "官杀多，取食伤为用神，财为喜神。";
                }
                if (earthTally + earthTallyOther < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丙火是太阳之火，喜壬水为用，金发水源为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("卯")) {
            commentary += "丙火生于卯月(壬己)：" + "专用壬水，水多用戊制之，" + "身弱用印化之，无壬用己。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // A score of exactly 0 with a sum of 3 or more takes the next branch, the 印
                // conclusion. Together the three branches cover every case inside the window.
                if (earthTally + earthTallyOther >= 3 && balanceScore > 0) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "命局水多，取土为用神。";
                } else if (earthTally + earthTallyOther >= 3 && balanceScore <= 0) {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "命局水多，取印化杀为用神。";
                } else if (earthTally + earthTallyOther < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丙火是太阳之火，喜壬水为用，金发水源为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("辰")) {
            commentary += "丙火生于辰月(壬甲)：" + "专用壬水，土重以甲为佐。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // This month splits on outputCountA plus outputCountB, not on the earth tallies.
                // The first two branches set the same flags and differ only in the appended text.
                if (outputCountB + outputCountA >= 4) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "命局土多，取木为用神，水为喜神。";
                } else if (outputCountB + outputCountA < 4 && balanceScore < 0) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "辰月丙火，取木为用神，水为喜神。";
                } else if (outputCountB + outputCountA < 4 && balanceScore >= 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "辰月丙火，取水为用神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("巳")) {
            commentary += "丙火生于巳月(壬庚癸)：" + "壬水为用，以庚为佐，" + "忌戊制壬，无壬用癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut-off is -5, and a score of exactly -5 takes the second branch.
                if (balanceScore > -5) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "巳月丙火，取水为用神，金发水源为喜神。";
                } else if (balanceScore <= -5) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "巳月丙火，取印为用神，水为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("午")) {
            commentary += "丙火生于午月(壬庚)：" + "壬庚以通根申宫为妙。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Here and in the 未 block the cut-off is -10, so -10 itself goes to the 印
                // conclusion.
                if (balanceScore > -10) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "午月丙火，取水为用神，金发水源为喜神。";
                } else if (balanceScore <= -10) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "午月丙火，取印为用神，水为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("未")) {
            commentary += "丙火生于未月(壬庚)：" + "壬水为用，以庚为佐。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -10) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "未月火土两旺，取水为用神，金发水源为喜神。";
                } else if (balanceScore <= -10) {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "未月丙火，取印为用神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("申")) {
            commentary += "丙火生于申月(壬戊)：" + "壬水通根申宫，壬多必取戊制。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // 申 and 酉 share this rule. When outputCountA plus outputCountB is 3 or more, the
                // fireUseFlag pair is added. Below 3, only the fireFavored pair is set.
                if (outputCountB + outputCountA >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "申月丙火，喜壬水调侯为用，柱中土多，喜木疏土。";
                } else if (outputCountB + outputCountA < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "申月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("酉")) {
            commentary += "丙火生于酉月(壬癸)：" + "四柱多丙，一壬高透为奇，无壬用癸。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (outputCountB + outputCountA >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "酉月丙火，喜壬水调侯为用，柱中土多，喜木疏土。";
                } else if (outputCountB + outputCountA < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "酉月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("戌")) {
            commentary += "丙火生于戌月(甲壬)：" + "忌土晦光，先取甲疏土，次用壬水。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The tally sum is tested before the score, so a sum of 3 or more ignores
                // balanceScore entirely. Below that, 5 is the cut-off, and a score of exactly 5
                // goes to the last branch. Example: a sum of 2 with a score of 5 adds both the
                // fireFavored and fireUseFlag pairs.
                if (earthTally + earthTallyOther >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "戌月丙火，柱中水多，喜木泄水疏土。";
                } else if (earthTally + earthTallyOther < 3 && balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月丙火，喜水调侯，喜金发水源。";
                } else if (earthTally + earthTallyOther < 3 && balanceScore <= 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "戌月丙火，喜水调侯，喜木疏土。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("亥")) {
            commentary += "丙火生于亥月(甲戊壬庚)：" + "月垣壬水秉令，水旺用甲木化之，" + "身杀两旺，用戊制之，火旺用壬，水旺用甲。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The order of tests decides the result. The earth tally sum wins over
                // firstDrainCount plus chartValues, which in turn wins over the score. Example:
                // sums of 3 and 4 give only the first conclusion. The last two branches cover
                // every remaining score, so inside the window some conclusion is always appended.
                // The 子 block below follows the same order.
                if (earthTally + earthTallyOther >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "柱中水多，喜木泄水。";
                } else if (firstDrainCount + chartValues >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "柱中火多，喜水为用神。";
                } else if (balanceScore <= 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "亥月丙火，以水木为喜用。";
                } else if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月丙火，以金水为喜用。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("子")) {
            commentary += "丙火生于子月(壬戊己)：" + "气进二阳，丙火弱中复强，" + "用壬水，水多用戊，无戊用己。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (earthTally + earthTallyOther >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "柱中水多，喜木泄水。";
                } else if (firstDrainCount + chartValues >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "柱中火多，喜水为用神。";
                } else if (balanceScore <= 0) {
                    // The two months differ here: in 子, a non-positive score sets the earthUseful
                    // pair, whereas in 亥 it sets the fireUseFlag pair.
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    conclusionText += "子月丙火，以壬水为用神，土为喜神。";
                } else if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月丙火，以金水为喜用。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("丑")) {
            commentary += "丙火生于丑月(壬甲)：" + "喜壬为用，土多不可少甲。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Unlike 亥 and 子, there is no earth tally test in this block, so firstDrainCount
                // plus chartValues is checked first.
                if (firstDrainCount + chartValues >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    conclusionText += "柱中火多，喜水为用神。";
                } else if (balanceScore <= 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "丑月丙火，以壬水为用神，木为喜神。";
                } else if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丑月丙火，以金水为喜用。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("寅")) {
            commentary += "丁火生于寅月(甲庚)：" + "用庚金劈甲引丁。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Every 丁 block splits on balanceScore alone and sets the earthFavored pair on
                // both sides. The upper side adds the fireFavored pair and the lower side adds the
                // fireUseFlag pair. The cut-off depends on the month: 5 for 寅, 卯, 辰 and 未; 0 for
                // 巳; -5 for 午, 申, 酉 and 戌; -8 for 亥, 子 and 丑. The cut-off value itself always
                // falls to the lower side.
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "寅月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "寅月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("卯")) {
            commentary += "丁火生于卯月(庚甲)：" + "以庚去乙，以甲引丁。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "卯月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "卯月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("辰")) {
            commentary += "丁火生于辰月(甲庚)：" + "用甲木引丁、制土，次看庚金，" + "木盛用庚，水盛用戊。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "辰月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "辰月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("巳")) {
            commentary += "丁火生于巳月(甲庚)：" + "取甲引丁，甲多又取庚为先。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut-off here is 0, so a score of exactly 0 gives the 木 conclusion.
                if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "巳月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= 0) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "巳月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("午")) {
            commentary += "丁火生于午月(壬癸庚)：" + "火多以庚壬两透为贵，无壬用癸，" + "为独杀当权。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Example: a score of -4 gives the 水 conclusion, while -5 gives the 木 conclusion.
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "午月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "午月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("未")) {
            commentary += "丁火生于未月(甲庚壬)：" + "以甲木化壬引丁为用，用甲不能无庚，" + "取庚为佐。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "未月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "未月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("申")) {
            commentary += "丁火生于申月(甲庚丙戊)：" + "取庚劈甲，无甲用乙，" + "用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "申月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "申月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("酉")) {
            commentary += "丁火生于酉月(甲庚丙戊)：" + "取庚劈甲，无甲用乙，" + "用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "酉月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "酉月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("戌")) {
            commentary += "丁火生于戌月(甲庚戊)：" + "甲为主，庚为佐。一派戊土无甲，" + "为伤官伤尽。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "戌月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "戌月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("亥")) {
            commentary += "丁火生于亥月(甲庚)：" + "庚金劈甲引丁，甲木为尊，庚金为佐，" + "戊癸权宜酌用。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut-off is -8, so -7 gives the 水 conclusion and -8 gives the 木 conclusion. 子
                // and 丑 use the same value.
                if (balanceScore > -8) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "亥月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "亥月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("子")) {
            commentary += "丁火生于子月(甲庚)：" + "庚金劈甲引丁，甲木为尊，庚金为佐，" + "戊癸权宜酌用。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -8) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "子月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "子月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("丑")) {
            commentary += "丁火生于丑月(甲庚)：" + "庚金劈甲引丁，甲木为尊，庚金为佐，" + "戊癸权宜酌用。";
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -8) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    conclusionText += "丑月丁火，取水为用神，金为喜神。";
                } else if (balanceScore <= -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    conclusionText += "丑月丁火，取木为用神，庚金劈木为喜神。";
                }
            }
        }
    }
    // Scoring fields shared by the seasonal reading rules, and the seasonal notes
    // for the day stem and month branch combinations.

    /**
     * Not read or written by the seasonal rules in this class.
     */
    public static String[] dayPillars;
    public static boolean fireUseFlagB;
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
    /*
     * All state is static and shared, so only one chart is scored at a time, and every field keeps its
     * value from one call to the next.
     */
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
    // This file shows part of the BaziScorer class. This part holds the month-based
    // commentary and favored-element choices for the chart's day stem and month branch.
    public static boolean[] blockFlags;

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
    /*
     * 按喜用五行生成后天补救建议（HTML 文本）
     */
    public static boolean favoredMetal;
    public static boolean favoredFire;
    public static boolean[] blockedFlags;

    /**
     * 根据喜用五行、性别与日干拼出补救建议，结果写入 advice
     */
    public static void buildAdvice() {
        advice = "";
        advice += "<font color='red'>" + "\u540e\u5929\u8865\u6551\uff1a"
                + "</font>" + "<br>";
        if (favorMetal) {
            advice += "<font color='blue'>"
                    + "\u8865\u91d1\u7684\u98df\u54c1\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u4e00\u5207\u51b7\u51bb\u7684\u4e1c\u897f\uff0c\u5982\u51bb\u8089\u3001\u96ea\u7cd5\u3001\u679c\u51bb\u3001\u51b0\u5757\u3001\u732a\u80ba\u3001\u732a\u80a0\u3001\u9e21\u80a0\u3001\u9e21\u8089\u3001\u9e21\u7cbe\u3001\u725b\u5976\u3001\u96ea\u68a8\u3001\u9e21\u86cb\u3001\u832d\u767d\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u53ef\u53bb\u897f\u6b27\u65c5\u6e38\uff0c\u52a0\u62ff\u5927\uff0c\u56fd\u5185\u5219\u53bb\u5927\u897f\u5317\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u8865\u91d1\u7684\u826f\u597d\u4e60\u60ef\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u7a7f\u8863\u8981\u767d\u8272\u94f6\u7070\u8272\uff0c\u5982\u679c\u6709\u94c1\u6263\u6216\u94dc\u6263\u5b50\u66f4\u597d\uff0c\u5e8a\u5355\u7528\u767d\u8272\u7684\uff0c\u6234\u6212\u6307\u3001\u91d1\u624b\u94fe\u3001\u8033\u73af\u7b49\u9970\u7269\u3002\u5bb6\u91cc\u591a\u4f7f\u7528\u91d1\u94f6\u5668\u5177\u3001\u5668\u76bf\u3002"
                    + "\u6536\u85cf\u526a\u5200\u3001\u5200\u5251\uff0c\u968f\u8eab\u5e26\u6307\u7532\u526a\u3002\u5bb6\u91cc\u6216\u516c\u53f8\u4f9b\u5949\u767d\u8272\u89c2\u97f3\u50cf\uff0c\u5e76\u4e14\u5e38\u62dc\u89c2\u97f3\u3002";
            if (BaziChart.gender.equals("\u7537")) {
                advice += "\u7537\u58eb\u522e\u80e1\u5b50\u8981\u7528\u5243\u5200\uff0c\u4e0d\u8981\u7528\u7535\u52a8\u7684\u3002"
                        + "<br>";
            }
            if (BaziChart.gender.equals("\u5973")) {
                advice += "\u505a\u7f8e\u767d\u9762\u819c\uff0c\u5973\u6027\u6234\u91d1\u53d1\u5361\u3002\u6234\u773c\u955c\u5982\u679c\u628a\u773c\u955c\u538b\u7684\u5f88\u4f4e\uff0c\u538b\u5230\u9f3b\u6881\u4e0a\uff0c\u4e0d\u5229\u4e08\u592b\uff0c\u56e0\u6b64\u8981\u628a\u773c\u955c\u62ac\u9ad8\u4e00\u4e9b\u3002"
                        + "<br>";
            }
            advice += "<font color='blue'>"
                    + "\u5c5e\u91d1\u7684\u989c\u8272\u6709\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u767d\u8272\u3001\u91d1\u8272\u3001\u94f6\u7070\u8272\u3002" + "<br>"
                    + "<font color='blue'>" + "\u5c5e\u91d1\u7684\u5409\u7965\u7269\u6709\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u94dc\u9e21\uff0c\u9e21\u7684\u7ed8\u753b\u3001\u7334\u516c\u4ed4\u3001\u955c\u5b50\u3001\u91d1\u5c5e\u9910\u5177\u3001\u91d1\u4e1d\u773c\u955c\u3001\u91d1\u5c5e\u4e50\u5668\u3001\u5929\u9e45\u3001\u72ee\u5b50\u3001\u5927\u8c61\u3002"
                    + "<br>" + "<font color='blue'>" + "\u5c5e\u91d1\u7684\u884c\u4e1a\u6709\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u4e94\u91d1\u884c\u4e1a\u3001\u91d1\u94f6\u9996\u9970\u3001\u94dc\u5668\u3001\u94dd\u5408\u91d1\u7a97\u3001\u773c\u775b\u3001\u955c\u5b50\u3001\u897f\u9910\u5385\u3001\u7ecf\u7eaa\u4eba\u3001\u552e\u8d27\u5458\u3001\u4e1a\u52a1\u5458\u3001\u6559\u5e08\u3001\u5200\u5251\u5546\u5e97\u3001\u533b\u751f\u3001"
                    + "\u53d1\u578b\u5e08\u3001\u575a\u786c\u4e8b\u4e1a\u3001\u6cd5\u5b98\u3001\u6267\u6cd5\u4eba\u5458\u3002"
                    + "<br>" + "<font color='blue'>" + "\u6709\u4e09\u4e2a\u91d1\u5366\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u5730\u5929\u6cf0\u3001\u5730\u6cfd\u4e34\u3001\u96f7\u5929\u5927\u58ee\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002"
                    + "<br>";
            advice += "<font color='blue'>"
                    + "\u5c5e\u91d1\u7684\u516d\u4eb2\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000";
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002" + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u4e08\u592b\u3001\u60c5\u4eba\u3001\u4e08\u592b\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u5976\u3001\u59d1\u4ed4\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u59bb\u5b50\u3001\u59bb\u5b50\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7236\u4eb2\u3001\u7236\u4eb2\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5ac2\u5b50\u3001\u5f1f\u5ab3\u3001\u5976\u5976\u3001\u5e72\u5ac2\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u7236\u4eb2\u3001\u7236\u4eb2\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u59e8\u5976\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5cb3\u6bcd\u3001\u5cb3\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u7236\u7684\u60c5\u4eba\u3001\u5f92\u5f1f\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5b50\u5973\u3001\u5e72\u513f\u5b50\u3001\u5e72\u5973\u513f\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u7236\u7684\u60c5\u4eba\u3001\u5f92\u5f1f\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u60c5\u4eba\u6216\u59bb\u5b50\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u6bcd\u4eb2\u3001\u5976\u5988\u3001\u59e8\u5988\u3001\u8205\u7236\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u6bcd\u4eb2\u3001\u5976\u5988\u3001\u59e8\u5988\u3001\u8205\u7236\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u7956\u6bcd\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            advice += "<br>";
        }
        if (favorWater) {
            advice += "<font color='blue'>"
                    + "\u8865\u6c34\u7684\u98df\u54c1\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u9c7c\u3001\u751f\u9c7c\u7247\u3001\u725b\u5976\u3001\u8c46\u8150\u3001\u8c46\u6d46\u3001\u679c\u6c41\u3001\u6d77\u9c9c\u3001\u71d5\u7a9d\u3001\u4e91\u8033\u3001\u5564\u9152\u3001\u51b0\u51bb\u996e\u6599\u3001\u897f\u74dc\u3001\u9752\u74dc\u3001\u51ac\u74dc\u3001"
                    + "\u96ea\u83b2\u3001\u73cd\u73e0\u7c89\u3001\u9ed1\u8c46\u3002" + "<br>"
                    + "<font color='blue'>" + "\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u65c5\u6e38\u4ee5\u5411\u5317\u65b9\u53bb\u4e3a\u597d\uff0c\u52a0\u62ff\u5927\u3001\u4fc4\u7f57\u65af\uff0c\u56fd\u5185\u5982\u6cb3\u5317\u3001\u4e1c\u5317\u3001\u5185\u8499\u53e4\u7b49\u3002\u73a9\u6f5c\u6c34\u3001\u6c34\u4e0a\u4e50\u56ed\uff0c\u6c34\u65cf\u9986\u3002"
                    + "\u4f4f\u5b85\u7684\u897f\u5357\u8fb9\u6700\u597d\u6709\u6c34\uff0c\u5982\u7011\u5e03\u3001\u6cf3\u6c60\u3001\u6cb3\u6d41\u3001\u6e56\u6cca\u3001\u6c60\u5858\u3001\u6c34\u5e93\u3001\u5927\u6d77\u7b49\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u8865\u6c34\u7684\u826f\u597d\u4e60\u60ef\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u5728\u5bb6\u4e2d\u5317\u65b9\u653e\u9c7c\u7f38\uff0c\u9ed1\u8272\u9c7c\u4e3a\u597d\uff0c\u6570\u91cf\u4ee5\u516d\u3001\u4e03\u3001\u5341\u4e3a\u597d\uff0c\u5e38\u53bb\u6e38\u6cf3\uff0c\u6216\u73a9\u6f5c\u6c34\uff0c\u7ecf\u5e38\u7528\u6d74\u7f38\u6d17\u6fa1\uff0c\u4e0d\u6d17\u6fa1\u65f6\u53ef\u5728\u6d74\u7f38\u91cc\u50a8\u6c34\u3002"
                    + "\u5bb6\u91cc\u53ef\u62dc\u6c34\u6708\u89c2\u97f3\uff0c\u4e0d\u8981\u7ecf\u5e38\u70e7\u9999\uff0c\u665a\u4e0a\u6700\u597d\u5c06\u662f\u5185\u6240\u6709\u706f\u5173\u95ed\u3002\u8981\u7ecf\u5e38\u6e05\u7406\u5bb6\u4e2d\u6742\u7269\u53ca\u5783\u573e\u3002"
                    + "\u5bb6\u91cc\u6216\u529e\u516c\u5ba4\u6302\u6709\u6c34\u7684\u753b\uff0c\u5982\u6c5f\u6cb3\u6e56\u6d77\u3001\u7011\u5e03\u3001\u6d77\u6d0b\u751f\u7269\u7b49\u3002"
                    + "<br>";
            if (BaziChart.gender.equals("\u5973")) {
                advice += "\u3000\u3000\u6234\u73cd\u73e0\u8033\u73af\u6216\u73cd\u73e0\u9879\u94fe\u597d\u3002"
                        + "<br>";
            }
            advice += "<font color='blue'>"
                    + "\u5c5e\u6c34\u7684\u989c\u8272\u6709\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u84dd\u8272\u3001\u9ed1\u8272\u3001\u7070\u8272\u3002" + "<br>"
                    + "<font color='blue'>" + "\u5c5e\u6c34\u7684\u884c\u4e1a\u6709\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u822a\u6d77\u3001\u9152\u5427\u3001\u897f\u9910\u5385\u3001\u7ecf\u8425\u8c46\u8150\u3001\u8c46\u6d46\u3001\u5316\u88c5\u54c1\u3001\u4fa6\u63a2\u3001\u8bb0\u8005\u3001\u80a1\u7968\u3001\u5e7f\u544a\u3001\u8d38\u6613\u3001\u51fa\u53e3\u3001\u6d88\u9632\u5458\u3001\u517b\u9c7c\u3001\u6355\u9c7c\u3001\u5954\u6ce2\u6027\u8d28\u3001"
                    + "\u6d41\u52a8\u6027\u8d28\u3001\u6c34\u5c5e\u6027\u8d28\u3002" + "<br>"
                    + "<font color='blue'>" + "\u5c5e\u6c34\u7684\u5409\u7965\u7269\u6709\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u9f20\u3001\u888b\u9f20\u3001\u7334\u3001\u9f99\u7684\u516c\u4ed4\u6216\u9970\u7269\uff0c\u7687\u51a0\u724c\u4e1c\u897f\u3001\u767e\u798f\u56fe\u3002"
                    + "<br>" + "<font color='blue'>" + "\u6709\u4e24\u4e2a\u6c34\u5366\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u6c34\u98ce\u4e95\u3001\u6c34\u6cfd\u8282\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002"
                    + "<br>";
            advice += "<font color='blue'>"
                    + "\u5c5e\u6c34\u7684\u516d\u4eb2\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000";
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u7956\u6bcd\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u7956\u6bcd\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002" + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u4e08\u592b\u3001\u60c5\u4eba\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u5988\u3001\u59d1\u59d1\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u59bb\u5b50\u3001\u5c0f\u59e8\u5b50\u3001\u7236\u4eb2\u3001\u53d4\u53d4\u3001\u4f2f\u4f2f\u3001\u5144\u5ac2\u3001\u5f1f\u5ab3\u3001\u5e72\u5ac2\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u7236\u4eb2\u3001\u53d4\u53d4\u3001\u4f2f\u4f2f\u3002" + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5cb3\u6bcd\u3001\u5cb3\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5b50\u5973\u3001\u5f92\u5f1f\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u8868\u59d0\u59b9\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u60c5\u4eba\u6216\u59bb\u5b50\u3002"
                            + "<br>";
                }
            }
            advice += "<br>";
        }
        if (favorWood) {
            advice += "<font color='blue'>"
                    + "\u4f4f\u5b85\u98ce\u6c34\u8865\u6728\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u4f4f\u623f\u5468\u56f4\u6709\u5f88\u591a\u7eff\u8272\u690d\u7269\u4e3a\u597d\uff0c\u5730\u677f\u7528\u6728\u5730\u677f\u3001\u6728\u5bb6\u5177\uff0c\u5bb6\u91cc\u591a\u6446\u653e\u82b1\u8349\u6811\u6728\uff0c\u8ba9\u81ea\u5df1\u6d3b\u5728\u68ee\u6797\u91cc\u3002\u4e0d\u8981\u7761\u94dc\u5e8a\uff0c\u800c\u7761\u6728\u5e8a\uff0c"
                    + "\u5e8a\u5355\u88ab\u5b50\u7eff\u8272\u597d\uff0c\u7528\u7eff\u8272\u6795\u5934\uff08\u5957)\u3002\u5982\u679c\u6b64\u65b9\u6709\u7a97\u6237\uff0c\u5219\u6253\u5f00\u7a97\u5b50\uff0c\u6216\u4ee5\u6c34\u517b\u56db\u679d\u6587\u660c\u7af9\u3002"
                    + "<br>"
                    + "\u3000\u3000\u5bb6\u4e2d\u589e\u52a0\u6728\u8fd0\u5f53\u4ee4\u7269\uff1a\u5e8a\u5934\u6216\u4e66\u684c\u6302\u4e00\u652f\u7bab\uff0c\u6216\u5899\u4e0a\u6302\u90d1\u677f\u6865\u7684[\u7af9\u62a5\u5e73\u5b89]\u56fe\u3002"
                    + "<br>"
                    + "\u3000\u3000\u5c45\u4f4f\u5c0f\u533a\u540d\u5b57\u5e26[\u82d1]\u3001[\u82b1\u56ed]\u3001[\u6751]\u7b49\u3002\u5bb6\u91cc\u6446\u653e\u864e\u3001\u5154\u3001\u732b\u516c\u4ed4\u6216\u517b\u5154\u3001\u732b\u5ba0\u7269\u3002"
                    + "<br>" + "<font color='blue'>" + "\u8865\u6728\u7684\u98df\u54c1\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u732a\u809d\u3001\u7eff\u8c46\u6c99\u3001\u4eba\u53c2\u3001\u8c46\u8150\u3001\u9999\u8549\u3001\u83b2\u85d5\u3001\u5154\u8089\u3001\u7518\u8517\u3001\u6728\u74dc\u3001\u9ea6\u7247\u3001\u83cc\u7c7b\u3001\u7075\u829d\u3001\u7eff\u8336\u3001\u82f9\u679c\u3001\u6a59\u3001"
                    + "\u767d\u679c\u3001\u6984\u3001\u6cb9\u9ea6\u83dc\u3001\u82cb\u83dc\u3001\u8579\u83dc\u3001\u897f\u6d0b\u83dc\u3001\u833c\u84bf\u83dc\u3001\u67b8\u675e\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u53bb\u4e1c\u65b9\u5982\u4e0a\u6d77\u3001\u82cf\u676d\u6216\u65e5\u672c\u3001\u7f8e\u56fd\u3001\u53f0\u6e7e\u3002\u6216\u5730\u540d\u6709\u6728\u5b57\u7684\u5730\u65b9\uff0c\u5982\u4e1c\u839e\u3001\u864e\u95e8\u3001\u6a1f\u6728\u5934\u7b49\u3002"
                    + "<br>" + "<font color='blue'>" + "\u5c5e\u6728\u7684\u989c\u8272\u6709\uff1a"
                    + "</font>" + "<br>" + "\u7eff\u8272" + "<br>"
                    + "<font color='blue'>" + "\u5c5e\u6728\u7684\u5409\u7965\u7269\u6709\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u6885\u5170\u7af9\u83ca\u753b\u3001\u8427\u3001\u7af9\u7b1b\u3001\u5154\u516c\u4ed4\u3001\u732b\u516c\u4ed4\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u8865\u6728\u7684\u826f\u597d\u4e60\u60ef\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u65e9\u4e0a5-7\u70b9\u8d77\u5e8a\uff0c\u53bb\u6237\u5916\u591a\u6811\u6728\u7684\u5730\u65b9\u8fd0\u52a8\u3002\u6625\u5929\u8981\u52a0\u500d\u52aa\u529b\u5de5\u4f5c\uff0c\u4e0d\u8981\u653e\u5047\u3002"
                    + "<br>"
                    + "\u3000\u3000\u559c\u6728\u4eba\u9002\u5b9c\u7559\u957f\u53d1\u3001\u957f\u7532\u3001\u80e1\u987b\u7b49\uff0c\u8981\u4fee\u6574\u597d\u7259\u9f7f\uff0c\u4e0d\u8981\u8131\u4f53\u6bdb\u3002"
                    + "<br>"
                    + "\u3000\u3000\u5e38\u7a7f\u7eff\u8272\u8863\u670d\u3001\u889c\u5b50\u3001\u5e3d\u5b50\u7b49\u3002\u5982\u679c\u6234\u773c\u955c\uff0c\u5219\u6234\u65b9\u5f62\u773c\u955c\uff0c\u4e14\u4e0d\u8981\u91d1\u5c5e\u67b6\u3002"
                    + "<br>";
            advice += "<font color='blue'>"
                    + "\u5c5e\u6728\u7684\u884c\u4e1a\u6709\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u6728\u6750\u3001\u56ed\u6797\u3001\u82b1\u5e97\u3001\u6728\u96d5\u3001\u6728\u5236\u54c1\u3001\u5e03\u54c1\u3001\u7eb8\u5f20\u3001\u56fe\u4e66\u3001\u6742\u5fd7\u3001\u5316\u5986\u54c1\u3001\u51fa\u7248\u4e1a\u3001\u9999\u70db\u3001\u8863\u7eb8\u7b49\u5b97\u6559\u7528\u54c1\u3001\u79d8\u4e66\u3001"
                    + "\u987e\u95ee\u516c\u53f8\u3001\u5b97\u6559\u884c\u4e1a\u3001\u8001\u5e08\u3001\u516c\u52a1\u5458\u3001\u653f\u6cbb\u5bb6\u3001\u6587\u5b66\u3001\u6587\u827a\u3001\u6587\u5177\u5e97\u3002"
                    + "<br>" + "<font color='blue'>" + "\u7231\u597d\u8865\u6728\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u4e66\u6cd5\u3001\u7ed8\u753b\uff0c\u5c24\u5176\u753b\u6885\u5170\u7af9\u83ca\uff0c\u5439\u8427\u3001\u5439\u7b1b\u3002"
                    + "<br>" + "<font color='blue'>" + "\u6709\u4e09\u4e2a\u6728\u5366\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u96f7\u98ce\u6052\u3001\u5dfd\u3001\u98ce\u96f7\u76ca\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002"
                    + "<br>";
            advice += "<font color='blue'>"
                    + "\u5c5e\u6728\u7684\u516d\u4eb2\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000";
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u8868\u59d0\u59b9\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u8001\u5a46\u6216\u60c5\u4eba\u3001\u4e08\u592b\u7684\u524d\u59bb\u6216\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u516c\u3001\u4f2f\u516c\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u516c\u3001\u4f2f\u516c\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002" + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u4e08\u592b\u3001\u60c5\u4eba\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u5988\u3001\u5c0f\u59d1\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u59bb\u5b50\u3001\u59bb\u59b9\u3001\u7236\u4eb2\u3001\u53d4\u4f2f\u5144\u5f1f\u3001\u5144\u5ac2\u3001\u5f1f\u5ab3\u3001\u5e72\u5ac2\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u7236\u4eb2\u3001\u53d4\u3001\u4f2f\u3001\u59e8\u5976\u3002" + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u4e08\u6bcd\u5a18\u3001\u4e08\u6bcd\u5a18\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5b50\u5973\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3002"
                            + "<br>";
                }
            }
            advice += "<br>";
        }
        if (favorFire) {
            advice += "<font color='blue'>"
                    + "\u4f4f\u5b85\u98ce\u6c34\u8865\u706b\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u4f4f\u5728\u9633\u5149\u5145\u8db3\u7684\u5730\u65b9\uff0c\u65e9\u4e0a\u6253\u5f00\u7a97\u5b50\uff0c\u80fd\u8ba9\u9633\u5149\u7167\u8fd1\u6765\u3002\u5367\u5ba4\u6700\u597d\u4e0d\u8981\u548c\u6d17\u624b\u95f4\u76f8\u8fde\uff0c\u6d17\u624b\u95f4"
                    + "\u665a\u4e0a\u6700\u597d\u5f00\u957f\u660e\u706f\u3002\u5bb6\u91cc\u70e7\u9999\u62dc\u4f5b\uff0c\u665a\u4e0a\u5728\u4f5b\u524d\u4eae\u4e00\u76cf\u957f\u660e\u706f\u3002\u94fa\u7ea2\u5730\u6bef\uff0c\u5c24\u5176\u5728\u5367\u5ba4\u6216\u4e66\u623f\u3002"
                    + "<br>" + "<font color='blue'>" + "\u8865\u706b\u7684\u98df\u54c1\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u7ea2\u9152\u3001\u8fa3\u6912\u3001\u751f\u59dc\u3001\u706b\u9505\u3001\u70e7\u70e4\u3001\u9002\u91cf\u7684\u70df\u9152\u3001\u732a\u5fc3\u3001\u732a\u7ea2\u3001\u7d2b\u83dc\u3001\u7f8a\u8089\u3001\u8fa3\u725b\u8089\u5e72\u3001\u5de7\u514b\u529b\u3001\u756a\u8304\u3001\u7ea2\u841d\u535c\u3001"
                    + "\u5357\u74dc\u3001\u7ea2\u67a3\u3001\u8304\u5b50\u3001\u8f66\u5398\u5b50\u3001\u5c71\u6e23\u3001\u7ea2\u8c46\u3001\u8f66\u5398\u5b50\u3001\u8354\u679d\u3001\u69b4\u69e4\u3001\u59dc\u3001\u706b\u9f99\u679c\u3001\u9f99\u773c\u8089\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u6fb3\u5927\u5229\u4e9a\u3001\u65b0\u52a0\u5761\u53ca\u4e1c\u5357\u4e9a\u56fd\u5bb6\u3001\u5357\u975e\u3001\u590f\u5a01\u5937\u3001\u53f0\u6e7e\u3001\u9999\u6e2f\u3001\u6fb3\u95e8\u3001\u6df1\u5733\u3001\u73e0\u6d77\u3001\u6d77\u5357\u3001\u56db\u5927\u706b\u7089\uff1a\u6b66\u6c49\u3001\u5357\u5b81\u3001\u91cd\u5e86\u3001\u5357\u4eac\uff0c"
                    + "\u6216\u8005\u5730\u540d\u6709\u706b\u3001\u9a6c\u3001\u9633\u7b49\u5b57\uff0c\u5982\u9a6c\u978d\u5c71\u3001\u5b89\u9633\u7b49\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u8865\u706b\u7684\u826f\u597d\u4e60\u60ef\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u4e0d\u8981\u5e26\u6709\u8272\u773c\u955c\u3002\u4e0d\u8981\u7092\u80a1\u7968\uff0c\u56e0\u80a1\u7968\u5c5e\u91d1\u6c34\u3002\u4e0d\u8981\u5728\u65e9\u4e0a\u6d17\u6fa1\uff0c\u66f4\u4e0d\u8981\u6ce1\u6fa1\u3002\u5934\u53d1\u5411\u540e\u68b3\uff0c\u9732\u51fa\u989d\u5934\u3002\u4e0a\u8863\u53e3\u888b\u63d2\u652f\u7ea2\u8272\u7684\u7b14\uff0c"
                    + "\u6216\u653e\u7ea2\u8272\u624b\u5dfe\uff0c\u6216\u8005\u7528\u7ea2\u7eb8\u5305\u7740\u4e09\u4e2a\u7ea2\u8fa3\u6912\u653e\u4e8e\u53e3\u888b\u3002\u5c11\u4e58\u5750\u5730\u94c1\u3002\u5c06\u7ea2\u8863\u670d\u62ab\u5728\u6905\u80cc\u4e0a\uff0c\u811a\u4e0b\u653e\u4e00\u5757\u7ea2\u5730\u6bef\u3002";
            if (BaziChart.gender.equals("\u7537")) {
                advice += "\u6253\u706b\u673a\u968f\u8eab\u5e26\u3002\u7528\u7535\u52a8\u5243\u987b\u5200\uff0c\u800c\u4e0d\u8981\u7528\u522e\u5200\u3002\u9886\u5e26\u9009\u7ea2\u8272\u7684\u3002"
                        + "<br>";
            }
            if (BaziChart.gender.equals("\u5973")) {
                advice += "\u5934\u53d1\u67d3\u6210\u6817\u5b50\u8272\uff0c\u6216\u4e00\u90e8\u5206\u7ea2\u8272\uff0c\u5973\u6027\u53ef\u67d3\u7ea2\u6307\u7532\u3002"
                        + "<br>";
            }
            advice += "<font color='blue'>"
                    + "\u5c5e\u706b\u7684\u989c\u8272\u6709\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u7ea2\u8272\u3001\u9ec4\u8272\u3001\u7d2b\u8272\u3001\u6696\u8272\u7cfb\u5217\u3002"
                    + "<br>" + "<font color='blue'>" + "\u5c5e\u706b\u7684\u884c\u4e1a\u6709\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u4f5b\u6559\u3001\u7535\u8111\u3001\u7535\u5668\u3001\u7535\u5f71\u3001\u5851\u80f6\u3001\u6613\u71c3\u54c1\u3001\u53a8\u5e08\u3001\u519b\u706b\u3001\u9999\u70df\u3001\u6253\u706b\u673a\u3001\u7167\u660e\u3001\u519b\u4eba\u3001\u8b66\u5bdf\u3001\u70ed\u5ea6\u6027\u8d28\u3001"
                    + "\u706b\u7206\u6027\u8d28\u3001\u6613\u71c3\u6027\u8d28\u3001\u7167\u660e\u3001\u5149\u5b66\u3001\u9ad8\u70ed\u3001\u6613\u71c3\u70e7\u7269\u3001\u6cb9\u7c7b\u3002"
                    + "<br>" + "<font color='blue'>"
                    + "\u5c5e\u706b\u7684\u5409\u7965\u7269\u6709\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u592a\u9633\u753b\u3001\u8354\u679d\u753b\u3001\u7261\u4e39\u753b\u3001\u9a8f\u9a6c\u56fe\u3001\u6c7d\u8f66\u3001\u6c7d\u8f66\u6a21\u578b\u3001\u6c7d\u8f66\u6d77\u62a5\u3001\u6c7d\u8f66\u6742\u5fd7\u3001POLO\u3001\u5b9d\u9a6c\u3001\u6cd5\u62c9\u5229\u54c1\u724c\u3002"
                    + "<br>" + "<font color='blue'>" + "\u7231\u597d\u8865\u706b\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u5f00\u7ea2\u8272\u6216\u7d2b\u8272\u7684\u6c7d\u8f66\u3001\u517b\u5561\u8272\u7684\u732b\u3001\u517b\u5561\u8272\u7684\u72d7\u3001\u517b\u9f9f\u3001\u6536\u85cf\u6c7d\u8f66\u73a9\u5177\u3001\u81ea\u5df1\u716e\u996d\u3002"
                    + "<br>" + "<font color='blue'>" + "\u6709\u4e09\u4e2a\u706b\u5366\uff1a"
                    + "</font>" + "<br>"
                    + "\u3000\u3000\u96f7\u706b\u4e30\u3001\u706b\u5730\u664b\u3001\u79bb\u4e3a\u706b\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002"
                    + "<br>";
            advice += "<font color='blue'>"
                    + "\u5c5e\u706b\u7684\u516d\u4eb2\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000";
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5cb3\u6bcd\u3001\u5cb3\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5b50\u5973\u3001\u5976\u5976\u3001\u5976\u5976\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u8868\u59d0\u59b9\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u8001\u5a46\u6216\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u5976\u5976\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u5976\u5976\u7684\u60c5\u4eba\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002" + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u4e08\u592b\u3001\u60c5\u4eba\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u59d1\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3002"
                            + "<br>";
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice += "\u59bb\u5b50\u3001\u59bb\u59b9\u3001\u7236\u4eb2\u3001\u53d4\u4f2f\u5144\u5f1f\u3001\u5ac2\u5b50\u3001\u5f1f\u5ab3\u3001\u5e72\u5ac2\u3002"
                            + "<br>";
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice += "\u7236\u4eb2\u3001\u53d4\u3001\u4f2f\u3002"
                            + "<br>";
                }
            }
            advice += "<br>";
        }
        if (favorEarth) {
            advice += "<font color='blue'>"
                    + "\u56db\u67f1\u559c\u571f\uff1a" + "</font>" + "<br>"
                    + "\u3000\u3000\u6709\u5229\u7684\u65b9\u4f4d\u662f\u672c\u5730\u3001\u5357\u65b9\uff08\u4ee5\u7236\u51fa\u751f\u5730\u4e3a\u57fa\u51c6)\uff0c\u4e0d\u5229\u5317\u65b9\uff0c\u4e1c\u5317\uff1b\u5176\u4eba"
                    + "\u559c\u7ea2\u8272\uff0c\u9ec4\u8272\uff0c\u4e0d\u5229\u7eff\u8272\uff0c\u9ed1\u8272\uff0c\u559c\u5c45\u4f4f\u5750\u5357\u671d\u5317\u7684\u623f\u5b50\uff0c\u5e8a\u7684\u653e\u7f6e\u5357\u5317\u5411\uff0c\u5e8a\u5934\u5728\u5357\uff0c"
                    + "\u540d\u5b57\u52a0\u571f\u5b57\u65c1\u6709\u5229\u3002" + "<br>"
                    + "\u3000\u3000\u5e94\u4ece\u4e8b\u4e0e\u571f\u6709\u5173\u7684\u4e8b\u4e1a\u6216\u804c\u4e1a\u4e3a\u5b9c\uff0c\u5982\u56fa\u5b9a\u5b9e\u4e1a\uff0c\u77ff\u4e1a\uff0c\u519c\u7267\uff0c\u4e2d\u95f4\u4eba\uff0c"
                    + "\u4ecb\u7ecd\u4e1a\uff0c\u4ee3\u4e66\uff0c\u5f8b\u5e08\uff0c\u6cd5\u5b98\uff0c\u7ba1\u7406\uff0c\u987e\u95ee\uff0c\u79d8\u4e66\uff0c\u623f\u5730\u4ea7\uff0c\u5efa\u7b51\uff0c\u8bbe\u8ba1\u7b49\u3002\u4e8b\u4e1a\u53d1\u5c55\u5229\u4e2d\u5357\uff0c"
                    + "\u4e0d\u5229\u4e1c\u65b9\u3001\u4e1c\u5317\u3002" + "<br>";
        }
        advice += "<font color='blue'>"
                + "\u5409\u7965\u6570\u5b57\u4e3a\uff1a" + "</font>" + "<br>";
        if (favorEarth) {
            advice += "5 6 ";
        }
        if (favorMetal) {
            advice += "7 8 ";
        }
        if (favorWater) {
            advice += "9 0 ";
        }
        if (favorWood) {
            advice += "1 2 ";
        }
        if (favorFire) {
            advice += "3 4 ";
        }
        advice += "<br>" + "<font color='blue'>"
                + "\u547d\u4e3b\u5409\u5229\u697c\u5c42\u672b\u4f4d\u6570\u4e3a\uff1a" + "</font>"
                + "<br>";
        // 列出五行与日主五行相生或相同的楼层末位数
        for (int digit = 0; digit <= 9; digit++) {
            if (BaziChart.generates(digitElement(digit % 10), BaziChart.elementOf(BaziChart.chartData[2])) || digitElement(digit % 10).equals(BaziChart.elementOf(BaziChart.chartData[2]))) {
                advice = advice + digit + "&nbsp;";
            }
        }
    }
    /*
     * Holds chart scoring results as static fields, shared by every caller. buildAnnotations reads
     * them together with the Chart statics and writes the yearly notes into the shared annotations
     * array. A second chart processed at the same time would overwrite the same fields.
     */
    public static int companionCount;
    public static int robWealthCount;
    public static boolean resourceFavourable;
    public static boolean companionFavourable;
    public static boolean robWealthFavourable;
    public static boolean foodGodFavourable;
    public static boolean wealthFavourable;
    public static boolean indirectWealthFavourable;
    public static boolean metalFavourable;
    public static boolean woodFavourable;
    public static boolean waterFavourable;
    public static boolean fireFavourable;
    public static boolean earthFavourable;
    public static int dayMasterScore;
    public static int directSealScore;
    public static int robWealthScore;
    public static int companionScore;
    public static int indirectWealthScore;
    public static boolean officerFavourable;
    public static boolean killerFavourable;
    public static boolean sealFavourable;
    public static int level;
    public static boolean[] pillarFlags = new boolean[4];
    /**
     * conditionFlags, strongFlags, elementShares and annotations stay null until they are assigned
     * elsewhere. buildAnnotations indexes strongFlags[0..2], elementShares[1..4] and
     * annotations[0..79], so those three must be set first, and annotations must hold at least 80
     * slots.
     */
    public static boolean[] conditionFlags;
    public static boolean[] strongFlags;
    public static int[] elementShares;
    public static String[] annotations;

    /**
     * Builds one text note per age from 0 to 79 into annotations[age]. The first pass works out,
     * for ages 0 up to startIndex+79, which luck pillar and which yearly pillar apply and the
     * ten-god label of each. The second pass runs a fixed list of independent checks for each of
     * ages 0–79. Every check that holds appends its sentence, so one year can collect many
     * sentences, or the same sentence more than once. It needs Chart.luckPillars to have at least
     * 8 entries of two or more characters, stem first and branch second.
     */
    public static void buildAnnotations() {
        // Only indices 1 to 4 are read or set, one for each natal pillar's clash with a luck
        // pillar. Because the flags are never cleared inside the age loop, each of those four
        // notes appears at most once over the whole 80 years. It appears at the first age that
        // qualifies, even if a later period clashes again.
        boolean[] reported = new boolean[101];
        // Every per-age array has 93 slots because the first pass writes indices up to
        // startIndex+79. That keeps startIndex at 13 or below. For example, a luckStartAge of 12
        // moved one year later gives 13, and the top index is 13+79 = 92.
        String[] luckStartStems = new String[93];
        String[] luckStartBranches = new String[93];
        String[] luckStems = new String[93];
        String[] luckBranches = new String[93];
        String[] yearStems = new String[93];
        String[] yearBranches = new String[93];
        String[] luckStemGods = new String[93];
        String[] luckBranchGods = new String[93];
        String[] yearStemGods = new String[93];
        String[] yearBranchGods = new String[93];
        int[] stemCounts = new int[11];
        int[] branchCounts = new int[13];
        int startIndex;
        // years up to this index still fall under the month pillar
        if (Chart.refMonth >= Chart.startMonth && (Chart.refMonth != Chart.startMonth || Chart.refDay >= Chart.startDay)) {
            // The reference date falls on or after the start date within the year, so the start
            // age already counts. For example, startMonth 5 with startDay 10 and refMonth 5 with
            // refDay 10 keeps luckStartAge.
            startIndex = Chart.luckStartAge;
        } else {
            // The reference date is earlier in the year than the start date, so every period
            // boundary moves one year later. For example, refDay 9 against startDay 10 in the same
            // month gives luckStartAge + 1.
            startIndex = Chart.luckStartAge + 1;
        }
        // Start markers default to "" so that the equals calls in the second pass never see null.
        // Only the first age of each period, startIndex + 10k, gets a real stem and branch here.
        int age = 0;
        while (age <= 91) {
            luckStartStems[age] = "";
            luckStartBranches[age] = "";
            age++;
        }
        age = 1;
        while (age <= 100) {
            reported[age] = false;
            age++;
        }
        age = 0;
        while (age < startIndex + 80) {
            // Each branch below covers its own age range. With startIndex 3, ages 0–3 use the
            // month pillar (pillars[3]/[4]), ages 4–13 use luckPillars[0], 14–23 use
            // luckPillars[1], and so on, up to 74–82 on luckPillars[7]. At a boundary age such as
            // startIndex+10, luckStems still holds the outgoing period while luckStartStems holds
            // the incoming one. That is why most checks below test both.
            if (age <= startIndex) {
                luckStems[age] = Chart.pillars[3];
                luckBranches[age] = Chart.pillars[4];
            }
            if ((age > startIndex) && (age <= startIndex + 10)) {
                luckStems[age] = Chart.luckPillars[0].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[0].substring(1, 2);
            }
            if ((age > startIndex + 10) && (age <= startIndex + 20)) {
                luckStems[age] = Chart.luckPillars[1].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[1].substring(1, 2);
            }
            if ((age > startIndex + 20) && (age <= startIndex + 30)) {
                luckStems[age] = Chart.luckPillars[2].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[2].substring(1, 2);
            }
            if ((age > startIndex + 30) && (age <= startIndex + 40)) {
                luckStems[age] = Chart.luckPillars[3].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[3].substring(1, 2);
            }
            if ((age > startIndex + 40) && (age <= startIndex + 50)) {
                luckStems[age] = Chart.luckPillars[4].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[4].substring(1, 2);
            }
            if ((age > startIndex + 50) && (age <= startIndex + 60)) {
                luckStems[age] = Chart.luckPillars[5].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[5].substring(1, 2);
            }
            if ((age > startIndex + 60) && (age <= startIndex + 70)) {
                luckStems[age] = Chart.luckPillars[6].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[6].substring(1, 2);
            }
            if ((age > startIndex + 70) && (age <= startIndex + 80)) {
                luckStems[age] = Chart.luckPillars[7].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[7].substring(1, 2);
            }
            // Marks only the single age at which each period begins. The counts and checks below
            // treat that year as touched by both the old pillar in luckStems and the new one in
            // luckStartStems.
            if (age == startIndex) {
                luckStartStems[age] = Chart.luckPillars[0].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[0].substring(1, 2);
            }
            if (age == startIndex + 10) {
                luckStartStems[age] = Chart.luckPillars[1].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[1].substring(1, 2);
            }
            if (age == startIndex + 20) {
                luckStartStems[age] = Chart.luckPillars[2].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[2].substring(1, 2);
            }
            if (age == startIndex + 30) {
                luckStartStems[age] = Chart.luckPillars[3].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[3].substring(1, 2);
            }
            if (age == startIndex + 40) {
                luckStartStems[age] = Chart.luckPillars[4].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[4].substring(1, 2);
            }
            if (age == startIndex + 50) {
                luckStartStems[age] = Chart.luckPillars[5].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[5].substring(1, 2);
            }
            if (age == startIndex + 60) {
                luckStartStems[age] = Chart.luckPillars[6].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[6].substring(1, 2);
            }
            if (age == startIndex + 70) {
                luckStartStems[age] = Chart.luckPillars[7].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[7].substring(1, 2);
            }
            // The yearly stem steps forward one place per age from the birth-year stem and wraps
            // within 1..10. With a starting index of 7, age 5 gives 12, then 2. Age 13 gives 20,
            // then 0, and 0 is mapped back to 10. A sum of exactly 10 is left as 10 because the
            // modulo only runs above 10.
            int stemNo = Chart.stemIndex(Chart.pillars[1]) + age;
            if (stemNo > 10)
                stemNo %= 10;
            if (stemNo == 0)
                stemNo = 10;
            // The branch does the same within 1..12. With a starting index of 11, age 14 gives 25,
            // then 1. Age 13 gives 24, then 0, which becomes 12.
            int branchNo = Chart.branchIndex(Chart.pillars[2]) + age;
            if (branchNo > 12)
                branchNo %= 12;
            if (branchNo == 0)
                branchNo = 12;
            // yearStems and yearBranches take their text from Chart.stemNames and
            // Chart.branchNames. Those tables must use the same characters as the literals
            // compared in the checks below, or no check will match.
            yearBranches[age] = Chart.branchNames[branchNo];
            yearStems[age] = Chart.stemNames[stemNo];
            // All ten-god labels are taken relative to the day stem, pillars[5]. For a branch, the
            // label comes from column 1 of that branch's hiddenStems row, so one hidden stem
            // stands for the whole branch.
            luckStemGods[age] = Chart.tenGod(Chart.pillars[5], luckStems[age]);
            luckBranchGods[age] = Chart.tenGod(Chart.pillars[5], Chart.hiddenStems[Chart.branchIndex(luckBranches[age])][1]);
            yearStemGods[age] = Chart.tenGod(Chart.pillars[5], yearStems[age]);
            yearBranchGods[age] = Chart.tenGod(Chart.pillars[5], Chart.hiddenStems[Chart.branchIndex(yearBranches[age])][1]);
            age++;
        }
        // Second pass: each of ages 0–79 is rebuilt from an empty string. Ages 80 and above, which
        // the first pass may have filled, are never annotated.
        age = 0;
        while (age <= 79) {
            annotations[age] = "";
            // The chart totals are copied into locals for each age before the luck and year
            // additions. Chart.stemCounts and Chart.branchCounts therefore stay natal-only. The
            // local arrays hold natal + luck + year for this age alone and are indexed from 1,
            // with slot 0 unused.
            int n = 1;
            while (n <= 10) {
                stemCounts[n] = Chart.stemCounts[n];
                n++;
            }
            n = 1;
            while (n <= 12) {
                branchCounts[n] = Chart.branchCounts[n];
                n++;
            }
            // The OR adds at most one for a given stem character, even when luckStems and
            // luckStartStems are equal. At a boundary year with two different luck stems, both are
            // counted, so the local total can exceed natal + 2.
            if ((luckStems[age].equals("甲")) || (luckStartStems[age].equals("甲")))
                stemCounts[1] += 1;
            if ((luckStems[age].equals("乙")) || (luckStartStems[age].equals("乙")))
                stemCounts[2] += 1;
            if ((luckStems[age].equals("丙")) || (luckStartStems[age].equals("丙")))
                stemCounts[3] += 1;
            if ((luckStems[age].equals("丁")) || (luckStartStems[age].equals("丁")))
                stemCounts[4] += 1;
            if ((luckStems[age].equals("戊")) || (luckStartStems[age].equals("戊")))
                stemCounts[5] += 1;
            if ((luckStems[age].equals("己")) || (luckStartStems[age].equals("己")))
                stemCounts[6] += 1;
            if ((luckStems[age].equals("庚")) || (luckStartStems[age].equals("庚")))
                stemCounts[7] += 1;
            if ((luckStems[age].equals("辛")) || (luckStartStems[age].equals("辛")))
                stemCounts[8] += 1;
            if ((luckStems[age].equals("壬")) || (luckStartStems[age].equals("壬")))
                stemCounts[9] += 1;
            if ((luckStems[age].equals("癸")) || (luckStartStems[age].equals("癸")))
                stemCounts[10] += 1;
            // The yearly stem always adds exactly one, to whichever of the ten slots it names.
            if (yearStems[age].equals("甲"))
                stemCounts[1] += 1;
            if (yearStems[age].equals("乙"))
                stemCounts[2] += 1;
            if (yearStems[age].equals("丙"))
                stemCounts[3] += 1;
            if (yearStems[age].equals("丁"))
                stemCounts[4] += 1;
            if (yearStems[age].equals("戊"))
                stemCounts[5] += 1;
            if (yearStems[age].equals("己"))
                stemCounts[6] += 1;
            if (yearStems[age].equals("庚"))
                stemCounts[7] += 1;
            if (yearStems[age].equals("辛"))
                stemCounts[8] += 1;
            if (yearStems[age].equals("壬"))
                stemCounts[9] += 1;
            if (yearStems[age].equals("癸"))
                stemCounts[10] += 1;
            // The luck branch follows the same rule as the luck stem: one per character, and two
            // at a boundary year with different branches.
            if ((luckBranches[age].equals("子")) || (luckStartBranches[age].equals("子")))
                branchCounts[1] += 1;
            if ((luckBranches[age].equals("丑")) || (luckStartBranches[age].equals("丑")))
                branchCounts[2] += 1;
            if ((luckBranches[age].equals("寅")) || (luckStartBranches[age].equals("寅")))
                branchCounts[3] += 1;
            if ((luckBranches[age].equals("卯")) || (luckStartBranches[age].equals("卯")))
                branchCounts[4] += 1;
            if ((luckBranches[age].equals("辰")) || (luckStartBranches[age].equals("辰")))
                branchCounts[5] += 1;
            if ((luckBranches[age].equals("巳")) || (luckStartBranches[age].equals("巳")))
                branchCounts[6] += 1;
            if ((luckBranches[age].equals("午")) || (luckStartBranches[age].equals("午")))
                branchCounts[7] += 1;
            if ((luckBranches[age].equals("未")) || (luckStartBranches[age].equals("未")))
                branchCounts[8] += 1;
            if ((luckBranches[age].equals("申")) || (luckStartBranches[age].equals("申")))
                branchCounts[9] += 1;
            if ((luckBranches[age].equals("酉")) || (luckStartBranches[age].equals("酉")))
                branchCounts[10] += 1;
            if ((luckBranches[age].equals("戌")) || (luckStartBranches[age].equals("戌")))
                branchCounts[11] += 1;
            if ((luckBranches[age].equals("亥")) || (luckStartBranches[age].equals("亥")))
                branchCounts[12] += 1;
            if (yearBranches[age].equals("子"))
                branchCounts[1] += 1;
            if (yearBranches[age].equals("丑"))
                branchCounts[2] += 1;
            if (yearBranches[age].equals("寅"))
                branchCounts[3] += 1;
            if (yearBranches[age].equals("卯"))
                branchCounts[4] += 1;
            if (yearBranches[age].equals("辰"))
                branchCounts[5] += 1;
            if (yearBranches[age].equals("巳"))
                branchCounts[6] += 1;
            if (yearBranches[age].equals("午"))
                branchCounts[7] += 1;
            if (yearBranches[age].equals("未"))
                branchCounts[8] += 1;
            if (yearBranches[age].equals("申"))
                branchCounts[9] += 1;
            if (yearBranches[age].equals("酉"))
                branchCounts[10] += 1;
            if (yearBranches[age].equals("戌"))
                branchCounts[11] += 1;
            if (yearBranches[age].equals("亥")) {
                branchCounts[12] += 1;
            }
            // This needs all of the following: the hour pillar controls the year pillar in both
            // stem and branch, Chart.checkHourClash is set, and the yearly pillar is identical to
            // the hour pillar.
            if (Chart.stemControls(Chart.pillars[7], Chart.pillars[1]) && Chart.branchControls(Chart.pillars[8], Chart.pillars[2]) && Chart.checkHourClash
                    && Chart.pillars[7].equals(yearStems[age]) && Chart.pillars[8].equals(yearBranches[age]))
                annotations[age] = (annotations[age] + "时柱冲克年柱，流年冲克加临。");
            // Same test, but it fires on a luck pillar equal to the hour pillar, and only when age
            // − startIndex is a multiple of 10. Java's % keeps the sign, so ages below startIndex
            // also pass when the gap is a multiple of 10. For example, startIndex 13 at age 3
            // gives −10 % 10 = 0. At such an age, luckStems holds the outgoing stem, while the
            // branch may match through either field.
            if (Chart.stemControls(Chart.pillars[7], Chart.pillars[1]) && Chart.branchControls(Chart.pillars[8], Chart.pillars[2]) && Chart.checkHourClash
                    && Chart.pillars[7].equals(luckStems[age])
                    && (Chart.pillars[8].equals(luckBranches[age]) || Chart.pillars[8].equals(luckStartBranches[age])) && (age - startIndex) % 10 == 0)
                annotations[age] = (annotations[age] + "时柱冲克年柱，" + Chart.ageLabel + age + "年开始之大运冲克加临。");
            // The two punishment triples are 丑未戌 and 寅巳申. The chart must already hold one member,
            // and the luck and year branches must supply the other two, in either order. The age >
            // 6 limit applies to the whole bracketed disjunction.
            if ((Chart.branchCounts[2] >= 1 && (luckBranches[age].equals("未") || luckStartBranches[age].equals("未")) && yearBranches[age].equals("戌")
                    || Chart.branchCounts[2] >= 1 && (luckBranches[age].equals("戌") || luckStartBranches[age].equals("戌")) && yearBranches[age].equals("未")
                    || Chart.branchCounts[8] >= 1 && (luckBranches[age].equals("丑") || luckStartBranches[age].equals("丑")) && yearBranches[age].equals("戌")
                    || Chart.branchCounts[8] >= 1 && (luckBranches[age].equals("戌") || luckStartBranches[age].equals("戌")) && yearBranches[age].equals("丑")
                    || Chart.branchCounts[11] >= 1 && (luckBranches[age].equals("未") || luckStartBranches[age].equals("未")) && yearBranches[age].equals("丑")
                    || Chart.branchCounts[11] >= 1 && (luckBranches[age].equals("丑") || luckStartBranches[age].equals("丑")) && yearBranches[age].equals("未")
                    || Chart.branchCounts[3] >= 1 && (luckBranches[age].equals("巳") || luckStartBranches[age].equals("巳")) && yearBranches[age].equals("申")
                    || Chart.branchCounts[3] >= 1 && (luckBranches[age].equals("申") || luckStartBranches[age].equals("申")) && yearBranches[age].equals("巳")
                    || Chart.branchCounts[6] >= 1 && (luckBranches[age].equals("寅") || luckStartBranches[age].equals("寅")) && yearBranches[age].equals("申")
                    || Chart.branchCounts[6] >= 1 && (luckBranches[age].equals("申") || luckStartBranches[age].equals("申")) && yearBranches[age].equals("寅")
                    || Chart.branchCounts[9] >= 1 && (luckBranches[age].equals("寅") || luckStartBranches[age].equals("寅")) && yearBranches[age].equals("巳")
                    || Chart.branchCounts[9] >= 1 && (luckBranches[age].equals("巳") || luckStartBranches[age].equals("巳")) && yearBranches[age].equals("寅"))
                    && age > 6)
                annotations[age] = (annotations[age] + "大运、流年与命局相刑。");
            // Here the chart holds exactly one each of two members of a triple, and the year
            // branch supplies the third with no help from the luck pillar. A count of 2 for either
            // natal branch does not qualify.
            if ((Chart.branchCounts[2] == 1 && Chart.branchCounts[8] == 1 && yearBranches[age].equals("戌")
                    || Chart.branchCounts[2] == 1 && Chart.branchCounts[11] == 1 && yearBranches[age].equals("未")
                    || Chart.branchCounts[8] == 1 && Chart.branchCounts[11] == 1 && yearBranches[age].equals("丑")
                    || Chart.branchCounts[3] == 1 && Chart.branchCounts[6] == 1 && yearBranches[age].equals("申")
                    || Chart.branchCounts[3] == 1 && Chart.branchCounts[9] == 1 && yearBranches[age].equals("巳")
                    || Chart.branchCounts[6] == 1 && Chart.branchCounts[9] == 1 && yearBranches[age].equals("寅")) && age > 6)
                annotations[age] = (annotations[age] + "流年与命局相刑。");
            // These four checks run independently. A year that clashes the month branch can append
            // the same sentence up to four times, once for each elementShares slot that meets its
            // limit. Each slot passes if its share is above 66, or if it is in 51..66 and a paired
            // slot is below 20. For example, a share of 60 passes only when the paired share is 19
            // or less.
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[1] > 66 || elementShares[1] <= 66 && elementShares[1] > 50 && elementShares[4] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[3] > 66 || elementShares[3] <= 66 && elementShares[3] > 50 && elementShares[2] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[2] > 66 || elementShares[2] <= 66 && elementShares[2] > 50 && elementShares[1] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[4] > 66 || elementShares[4] <= 66 && elementShares[4] > 50 && elementShares[2] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            // Only before age 50. The yearly stem must control the natal year stem, and the natal
            // year branch's element must reach the 墓 stage at the yearly branch.
            if (Chart.stemControls(yearStems[age], Chart.pillars[1]) && age < 50
                    && Chart.elementStage(Chart.branchElement(Chart.pillars[2]), yearBranches[age]).equals("墓"))
                annotations[age] = (annotations[age] + "年干被流年天干所克，年支入墓于流年支。");
            // The horse star is measured from the natal year branch and from the day branch. The
            // horse may sit on either luck branch, but the clash is tested only against
            // luckBranches, not luckStartBranches.
            if ((BranchRelations.horseStar(Chart.pillars[2], luckBranches[age]) == 1 || BranchRelations.horseStar(Chart.pillars[6], luckBranches[age]) == 1
                    || BranchRelations.horseStar(Chart.pillars[2], luckStartBranches[age]) == 1
                    || BranchRelations.horseStar(Chart.pillars[6], luckStartBranches[age]) == 1) && Chart.branchesClash(luckBranches[age], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年冲大运马星。");
            if (BranchRelations.monthVirtue(Chart.pillars[4], yearStems[age]) == 1 && age > 11 && age < 60)
                annotations[age] = (annotations[age] + "流年遇月德。");
            // Same stem with clashing branches between luck and year. At a boundary year, the stem
            // compared is the outgoing one in luckStems.
            if (luckStems[age].equals(yearStems[age])
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age])))
                annotations[age] = (annotations[age] + "流年与大运天比地冲。");
            if (Chart.pillars[1].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[2], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与年柱天比地冲。");
            if (Chart.pillars[3].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[4], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与月柱天比地冲。");
            if (Chart.pillars[5].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[6], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与日柱天比地冲。");
            if (Chart.pillars[7].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与时柱天比地冲。");
            // Checks the horse star inside the natal chart: the year branch is taken as a horse
            // from the day branch, and the month, day and hour branches from the year or day
            // branch. The yearly branch must then clash the branch that carries the horse. Only
            // the last alternative carries the age > 8 limit.
            if (BranchRelations.horseStar(Chart.pillars[6], Chart.pillars[2]) == 1 && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || (BranchRelations.horseStar(Chart.pillars[2], Chart.pillars[4]) == 1 || BranchRelations.horseStar(Chart.pillars[6], Chart.pillars[4]) == 1)
                    && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || BranchRelations.horseStar(Chart.pillars[2], Chart.pillars[6]) == 1 && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || (BranchRelations.horseStar(Chart.pillars[2], Chart.pillars[8]) == 1 || BranchRelations.horseStar(Chart.pillars[6], Chart.pillars[8]) == 1)
                    && Chart.branchesClash(Chart.pillars[8], yearBranches[age]) && age > 8)
                annotations[age] = (annotations[age] + "流年冲八字马星。");
            // First qualifying luck period only; see the reported flags. The stem relation is
            // tested in both directions, and the branch clash against either luck branch.
            if ((Chart.stemControls(Chart.pillars[1], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[1]))
                    && (Chart.branchesClash(Chart.pillars[2], luckBranches[age]) || Chart.branchesClash(Chart.pillars[2], luckStartBranches[age]))
                    && age > 1 && !reported[1]) {
                annotations[age] = (annotations[age] + "此年开始之大运与年柱天克地冲。");
                reported[1] = true;
            }
            if ((Chart.stemControls(Chart.pillars[3], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[3]))
                    && (Chart.branchesClash(Chart.pillars[4], luckBranches[age]) || Chart.branchesClash(Chart.pillars[4], luckStartBranches[age]))
                    && age > 1 && !reported[2]) {
                annotations[age] = (annotations[age] + "此年开始之大运与月柱天克地冲。");
                reported[2] = true;
            }
            // For the day pillar, the threshold is age > 2 rather than age > 1.
            if ((Chart.stemControls(Chart.pillars[5], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[5]))
                    && (Chart.branchesClash(Chart.pillars[6], luckBranches[age]) || Chart.branchesClash(Chart.pillars[6], luckStartBranches[age]))
                    && !reported[3] && age > 2) {
                annotations[age] = (annotations[age] + "此年开始之大运与日柱天克地冲。");
                reported[3] = true;
            }
            if ((Chart.stemControls(Chart.pillars[7], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[7]))
                    && (Chart.branchesClash(Chart.pillars[8], luckBranches[age]) || Chart.branchesClash(Chart.pillars[8], luckStartBranches[age]))
                    && !reported[4] && age > 1) {
                annotations[age] = (annotations[age] + "此年开始之大运与时柱天克地冲。");
                reported[4] = true;
            }
            // These yearly checks have no one-shot flag and can repeat in every year that
            // qualifies.
            if ((Chart.stemControls(Chart.pillars[1], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[1]))
                    && Chart.branchesClash(Chart.pillars[2], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与年柱天克地冲。");
            if ((Chart.stemControls(Chart.pillars[3], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[3]))
                    && Chart.branchesClash(Chart.pillars[4], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与月柱天克地冲。");
            if ((Chart.stemControls(Chart.pillars[5], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[5]))
                    && Chart.branchesClash(Chart.pillars[6], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与日柱天克地冲。");
            if ((Chart.stemControls(Chart.pillars[7], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[7]))
                    && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与时柱天克地冲。");
            if ((Chart.stemControls(luckStems[age], yearStems[age]) || Chart.stemControls(yearStems[age], luckStems[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age])))
                annotations[age] = (annotations[age] + "流年与大运天克地冲。");
            // The luck and yearly pillars are identical. At a boundary year, the stem comes from
            // luckStems and the branch may come from either field.
            if ((luckStems[age].equals(yearStems[age]) && luckBranches[age].equals(yearBranches[age])
                    || luckStems[age].equals(yearStems[age]) && luckStartBranches[age].equals(yearBranches[age])) && age > 1)
                annotations[age] = (annotations[age] + "岁运并临。");
            // A yang blade counted from the day stem sits on a natal branch, and the yearly branch
            // clashes that branch. Only the hour-branch alternative carries age > 1.
            if (BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[2]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[2])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[4]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[6]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[8]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[8]) && age > 1)
                annotations[age] = (annotations[age] + "流年冲克羊刃。");
            // The five stem-combination pairs are 甲己, 乙庚, 丙辛, 丁壬 and 戊癸. The chart must hold
            // exactly one stem that combines with the day stem, and the yearly stem must be that
            // same stem, so two of them compete for the day stem. A natal count of 2 does not
            // qualify.
            if (Chart.stemCounts[1] == 1 && Chart.pillars[5].equals("己") && yearStems[age].equals("甲")
                    || Chart.stemCounts[6] == 1 && Chart.pillars[5].equals("甲") && yearStems[age].equals("己")
                    || Chart.stemCounts[2] == 1 && Chart.pillars[5].equals("庚") && yearStems[age].equals("乙")
                    || Chart.stemCounts[7] == 1 && Chart.pillars[5].equals("乙") && yearStems[age].equals("庚")
                    || Chart.stemCounts[3] == 1 && Chart.pillars[5].equals("辛") && yearStems[age].equals("丙")
                    || Chart.stemCounts[8] == 1 && Chart.pillars[5].equals("丙") && yearStems[age].equals("辛")
                    || Chart.stemCounts[4] == 1 && Chart.pillars[5].equals("壬") && yearStems[age].equals("丁")
                    || Chart.stemCounts[9] == 1 && Chart.pillars[5].equals("丁") && yearStems[age].equals("壬")
                    || Chart.stemCounts[5] == 1 && Chart.pillars[5].equals("癸") && yearStems[age].equals("戊")
                    || Chart.stemCounts[10] == 1 && Chart.pillars[5].equals("戊") && yearStems[age].equals("癸"))
                annotations[age] = (annotations[age] + "命局与流年争合日主。");
            // The two checks append the same sentence, one on a yearly stem of 伤 and one on 官,
            // with the same godVisible[1] and godVisible[3] condition.
            if (Chart.godVisible[1] && Chart.godVisible[3] && yearStemGods[age].equals("伤") && age > 1)
                annotations[age] = (annotations[age] + "柱中伤官见官。");
            if (Chart.godVisible[1] && Chart.godVisible[3] && yearStemGods[age].equals("官") && age > 1)
                annotations[age] = (annotations[age] + "柱中伤官见官。");
            // Needs both the luck stem and the yearly stem to be 枭.
            if (Chart.godVisible[4] && foodGodFavourable && yearStemGods[age].equals("枭") && luckStemGods[age].equals("枭"))
                annotations[age] = (annotations[age] + "食神透出为喜用，遇枭神大运、流年。");
            if (!Chart.godVisible[4] && !resourceFavourable && yearStemGods[age].equals("食") && luckStemGods[age].equals("枭"))
                annotations[age] = (annotations[age] + "忌枭，遇枭运之食神流年。");
            // Any of the first three strongFlags counts as strong. The element formed by combining
            // the day stem with the yearly stem must be one the day stem's element controls. Only
            // for ages 26–69.
            if ((strongFlags[0] || strongFlags[1] || strongFlags[2]) && (wealthFavourable || indirectWealthFavourable)
                    && Chart.elementControls(Chart.stemElement(Chart.pillars[5]), Chart.combinedElement(Chart.pillars[5], yearStems[age])) && age > 25 && age < 70)
                annotations[age] = (annotations[age] + "身旺，日干和流年干合财。");
            // Each natal branch is tried together with the yearly branch and either luck branch,
            // which gives 32 combinations. Earth is not tested. Only for ages 21–53.
            if ((Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable)
                    && age > 20 && age < 54)
                annotations[age] = (annotations[age] + "大运与四柱、流年构成三合局且为喜神。");
            // Both the stem and the branch of the month pillar combine with the yearly pillar.
            if (Chart.stemsCombine(Chart.pillars[3], yearStems[age]) && Chart.branchesCombine(Chart.pillars[4], yearBranches[age]) && age > 2)
                annotations[age] = (annotations[age] + "流年和月柱天合地合。");
            // The day pillar and the yearly pillar must both test as kuiGang. Only for ages 26–60.
            if (BranchRelations.kuiGang(Chart.pillars[5], Chart.pillars[6]) == 1 && BranchRelations.kuiGang(yearStems[age], yearBranches[age]) == 1
                    && age > 25 && age <= 60)
                annotations[age] = (annotations[age] + "柱有魁罡，再遇魁罡流年。");
            // Each alternative needs a natal branch that is both a yang blade from the day stem
            // and a peach blossom from the day or year branch, and the yearly branch must clash
            // it. Only for ages 21–59.
            if ((BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[2]) == 1 && BranchRelations.peachBlossom(Chart.pillars[6], Chart.pillars[2]) == 1
                    && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[4]) == 1
                    && (BranchRelations.peachBlossom(Chart.pillars[6], Chart.pillars[4]) == 1 || BranchRelations.peachBlossom(Chart.pillars[2], Chart.pillars[4]) == 1)
                    && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[6]) == 1 && BranchRelations.peachBlossom(Chart.pillars[2], Chart.pillars[6]) == 1
                    && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[8]) == 1
                    && (BranchRelations.peachBlossom(Chart.pillars[6], Chart.pillars[8]) == 1 || BranchRelations.peachBlossom(Chart.pillars[2], Chart.pillars[8]) == 1)
                    && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                    && age > 20 && age < 60)
                annotations[age] = (annotations[age] + "桃花带羊刃，流年冲桃花。");
            if ((BranchRelations.peachBlossom(Chart.pillars[6], yearBranches[age]) == 1 || BranchRelations.peachBlossom(Chart.pillars[2], yearBranches[age]) == 1)
                    && age > 16 && age < 70)
                annotations[age] = (annotations[age] + "流年遇桃花。");
            if (BranchRelations.hongLuan(Chart.pillars[2], yearBranches[age]) == 1 && age > 16 && age < 70)
                annotations[age] = (annotations[age] + "流年遇红鸾。");
            // Both stem and branch combine between luck and year. The two halves keep the two
            // boundary pillars separate rather than mixing a stem from one with a branch from the
            // other.
            if ((Chart.stemsCombine(luckStems[age], yearStems[age]) && Chart.branchesCombine(luckBranches[age], yearBranches[age])
                    || Chart.stemsCombine(luckStartStems[age], yearStems[age]) && Chart.branchesCombine(luckStartBranches[age], yearBranches[age]))
                    && age > 1)
                annotations[age] = (annotations[age] + "流年与大运天合地合。");
            // The noble is taken from either the year stem or the day stem. The yearly branch's
            // element must be one of the favoured ones. Only for ages 8–69.
            if ((BranchRelations.tianYiNoble(Chart.pillars[1], yearBranches[age]) == 1 || BranchRelations.tianYiNoble(Chart.pillars[5], yearBranches[age]) == 1)
                    && (Chart.branchElement(yearBranches[age]).equals("水") && waterFavourable
                    || Chart.branchElement(yearBranches[age]).equals("金") && metalFavourable
                    || Chart.branchElement(yearBranches[age]).equals("木") && woodFavourable
                    || Chart.branchElement(yearBranches[age]).equals("土") && earthFavourable
                    || Chart.branchElement(yearBranches[age]).equals("火") && fireFavourable) && age > 7 && age < 70)
                annotations[age] = (annotations[age] + "流年遇天乙贵人。");
            if (Chart.pillars[3].equals(yearStems[age]) && Chart.pillars[4].equals(yearBranches[age]) && age > 1 && age < 80)
                annotations[age] = (annotations[age] + "与月柱伏吟。");
            if (Chart.pillars[5].equals(yearStems[age]) && Chart.pillars[6].equals(yearBranches[age]) && age > 1 && age < 80)
                annotations[age] = (annotations[age] + "与日柱伏吟。");
            // This requires sealFavourable. 伤 and 印 must both be present across the chart, luck
            // and year, with at least one of them from the yearly stem. Only for ages 26–64.
            if (sealFavourable && (Chart.godVisible[7] && yearStemGods[age].equals("伤") || Chart.godVisible[3] && yearStemGods[age].equals("印")
                    || luckStemGods[age].equals("印") && yearStemGods[age].equals("伤")
                    || luckStemGods[age].equals("伤") && yearStemGods[age].equals("印")) && age > 25 && age < 65)
                annotations[age] = (annotations[age] + "命局喜印，与流年形成伤官佩印。");
            // The year stem or month stem is stemGods column 6, and the year and month stems
            // combine. The storehouse branch tested depends on the day stem's element. No 木 case
            // is tested.
            if ((Chart.stemGods[0][6] || Chart.stemGods[1][6]) && Chart.stemsCombine(Chart.pillars[1], Chart.pillars[3])
                    && (Chart.stemElement(Chart.pillars[5]).equals("金") && Chart.branchCounts[8] >= 1 && yearBranches[age].equals("丑")
                    || Chart.stemElement(Chart.pillars[5]).equals("水") && Chart.branchCounts[11] >= 1 && yearBranches[age].equals("辰")
                    || Chart.stemElement(Chart.pillars[5]).equals("火") && Chart.branchCounts[2] >= 1 && yearBranches[age].equals("未")
                    || Chart.stemElement(Chart.pillars[5]).equals("土") && Chart.branchCounts[5] >= 1 && yearBranches[age].equals("戌"))
                    && age > 1 && age < 60)
                annotations[age] = (annotations[age] + "偏财遇合，财库被冲开或刑开。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[2]) && Chart.branchControls(yearBranches[age], Chart.pillars[2]) && age < 80)
                annotations[age] = (annotations[age] + "流年冲克年支。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4]) && Chart.branchControls(yearBranches[age], Chart.pillars[4]) && age < 80)
                annotations[age] = (annotations[age] + "流年冲克月支。");
            // A natal branch that harms another pillar appears in exactly two of the three
            // remaining pillars. The inequality excludes a third repeat, so with the yearly branch
            // the same character appears exactly three times against the one harmed branch.
            if ((Chart.branchesHarm(Chart.pillars[2], Chart.pillars[6]) && Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[2].equals(Chart.pillars[8])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[2], Chart.pillars[6]) && Chart.pillars[2].equals(Chart.pillars[8]) && !Chart.pillars[2].equals(Chart.pillars[4])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[2], Chart.pillars[8]) && Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[2].equals(Chart.pillars[6])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[2], Chart.pillars[8]) && Chart.pillars[2].equals(Chart.pillars[6]) && !Chart.pillars[2].equals(Chart.pillars[4])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[6]) && Chart.pillars[4].equals(Chart.pillars[2]) && !Chart.pillars[4].equals(Chart.pillars[8])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[6]) && Chart.pillars[4].equals(Chart.pillars[8]) && !Chart.pillars[4].equals(Chart.pillars[2])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[8]) && Chart.pillars[4].equals(Chart.pillars[6]) && !Chart.pillars[4].equals(Chart.pillars[2])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[8]) && Chart.pillars[4].equals(Chart.pillars[2]) && !Chart.pillars[4].equals(Chart.pillars[6])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[6], Chart.pillars[8]) && Chart.pillars[6].equals(Chart.pillars[4]) && !Chart.pillars[6].equals(Chart.pillars[2])
                    && Chart.pillars[6].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[6], Chart.pillars[8]) && Chart.pillars[6].equals(Chart.pillars[2]) && !Chart.pillars[6].equals(Chart.pillars[4])
                    && Chart.pillars[6].equals(yearBranches[age]))
                    && age > 2)
                annotations[age] = (annotations[age] + "三支害一支。");
            // Skipped when the yearly branch equals either luck branch. That pairing is reported
            // by the 大运流年支冲克日支 check further down.
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[6]) && Chart.branchControls(yearBranches[age], Chart.pillars[6])
                    && !yearBranches[age].equals(luckBranches[age]) && !yearBranches[age].equals(luckStartBranches[age]) && age > 2)
                annotations[age] = (annotations[age] + "流年冲克日支。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[8]) && Chart.branchControls(yearBranches[age], Chart.pillars[8]) && age > 2)
                annotations[age] = (annotations[age] + "流年冲克时支。");
            // Requires resourceFavourable to be false. Either the luck pillar is wholly 枭 or
            // wholly 印 and the year has at least one of them, or the reverse. A year whose luck
            // and yearly stem and branch are all 枭 or 印 matches both halves but still appends only
            // once.
            if (!resourceFavourable && ((luckStemGods[age].equals("枭") && luckBranchGods[age].equals("枭")
                    || luckStemGods[age].equals("印") && luckBranchGods[age].equals("印"))
                    && (yearStemGods[age].equals("枭") || yearBranchGods[age].equals("枭") || yearStemGods[age].equals("印") || yearBranchGods[age].equals("印"))
                    || (luckStemGods[age].equals("枭") || luckBranchGods[age].equals("枭") || luckStemGods[age].equals("印") || luckBranchGods[age].equals("印"))
                    && (yearStemGods[age].equals("枭") && yearBranchGods[age].equals("枭")
                    || yearStemGods[age].equals("印") && yearBranchGods[age].equals("印"))) && age > 1)
                annotations[age] = (annotations[age] + "命局忌印，遇大运、流年枭印多而旺。");
            // The three pairs of 披麻, 吊客 and 丧门 are each measured from the year branch or the day
            // branch. A year that meets all three appends all three sentences.
            if ((BranchRelations.diaoKe(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.diaoKe(Chart.pillars[6], yearBranches[age]) == 1)
                    && (BranchRelations.piMa(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.piMa(Chart.pillars[6], yearBranches[age]) == 1) && age > 1)
                annotations[age] = (annotations[age] + "流年遇披麻吊客。");
            if ((BranchRelations.sangMen(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.sangMen(Chart.pillars[6], yearBranches[age]) == 1)
                    && (BranchRelations.piMa(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.piMa(Chart.pillars[6], yearBranches[age]) == 1) && age > 1)
                annotations[age] = (annotations[age] + "流年遇披麻丧门。");
            if ((BranchRelations.diaoKe(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.diaoKe(Chart.pillars[6], yearBranches[age]) == 1)
                    && (BranchRelations.sangMen(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.sangMen(Chart.pillars[6], yearBranches[age]) == 1) && age > 1)
                annotations[age] = (annotations[age] + "流年遇丧门吊客。");
            // Requires the branches to clash and the stems to differ.
            if ((Chart.branchesClash(yearBranches[age], luckBranches[age]) || Chart.branchesClash(yearBranches[age], luckStartBranches[age]))
                    && !yearStems[age].equals(luckStems[age])
                    && (!Chart.stemControls(yearStems[age], luckStems[age]) || !Chart.stemControls(luckStems[age], yearStems[age])))
                annotations[age] = (annotations[age] + "流年与大运相冲。");
            // The yearly branch must be the 禄 position of the day stem. Only for ages 15–55.
            if ((companionFavourable || robWealthFavourable) && BranchRelations.luPosition(Chart.pillars[5], yearBranches[age]) == 1 && age > 14 && age < 56)
                annotations[age] = (annotations[age] + "流年是日主禄地。");
            // Both the yearly stem's element and the yearly branch's element must be favoured.
            // Only for ages 16–64.
            if ((Chart.stemElement(yearStems[age]).equals("金") && metalFavourable || Chart.stemElement(yearStems[age]).equals("木") && woodFavourable
                    || Chart.stemElement(yearStems[age]).equals("水") && waterFavourable || Chart.stemElement(yearStems[age]).equals("火") && fireFavourable
                    || Chart.stemElement(yearStems[age]).equals("土") && earthFavourable)
                    && (Chart.branchElement(yearBranches[age]).equals("金") && metalFavourable
                    || Chart.branchElement(yearBranches[age]).equals("木") && woodFavourable
                    || Chart.branchElement(yearBranches[age]).equals("水") && waterFavourable
                    || Chart.branchElement(yearBranches[age]).equals("火") && fireFavourable
                    || Chart.branchElement(yearBranches[age]).equals("土") && earthFavourable) && age > 15 && age < 65)
                annotations[age] = (annotations[age] + "流年喜用神到位。");
            // Needs a yang blade in the chart (yangBladeCount > 0), a yang blade on either luck
            // branch, and a yang blade on the yearly branch. Only for ages 21–66.
            if ((strongFlags[0] || strongFlags[1] || strongFlags[2]) && BranchRelations.yangBladeCount > 0
                    && (BranchRelations.yangBlade(Chart.pillars[5], luckBranches[age]) == 1 || BranchRelations.yangBlade(Chart.pillars[5], luckStartBranches[age]) == 1)
                    && BranchRelations.yangBlade(Chart.pillars[5], yearBranches[age]) == 1 && age > 20 && age < 67)
                annotations[age] = (annotations[age] + "柱中羊刃，运行羊刃岁运相逢。");
            // Applies to female charts only, and uses strongFlags[0] or [1] only, not [2].
            if ((strongFlags[0] || strongFlags[1]) && Chart.gender.equals("女") && BranchRelations.yangBlade(Chart.pillars[5], yearBranches[age]) == 1
                    && age > 25 && age < 67)
                annotations[age] = (annotations[age] + "女命身旺，逢羊刃年。");
            if ((BranchRelations.yangBlade(Chart.pillars[5], luckBranches[age]) == 1 && Chart.branchesClash(luckBranches[age], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], luckStartBranches[age]) == 1 && Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && (companionFavourable || robWealthFavourable) && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "运支为羊刃，流年冲之。");
            // Each of these four checks needs the yearly branch to clash both a favoured natal
            // branch and a luck branch. 土 is not among the elements tested.
            if ((Chart.branchElement(Chart.pillars[2]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[2]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[2]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[2]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "年支为喜神，遇流年相冲。");
            if ((Chart.branchElement(Chart.pillars[4]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[4]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[4]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[4]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "月支为喜神，遇流年相冲。");
            if ((Chart.branchElement(Chart.pillars[6]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[6]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[6]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[6]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "日支为喜神，遇流年相冲。");
            if ((Chart.branchElement(Chart.pillars[8]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[8]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[8]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[8]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "时支为喜神，遇流年相冲。");
            if ((BranchRelations.heavenNetCount > 0 || BranchRelations.earthNetCount > 0)
                    && (BranchRelations.heavenNet(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.heavenNet(Chart.pillars[6], yearBranches[age]) == 1
                    || BranchRelations.earthNet(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.earthNet(Chart.pillars[6], yearBranches[age]) == 1)
                    && age > 20 && age < 60)
                annotations[age] = (annotations[age] + "柱有罗网，流年再遇罗网。");
            // A day-master score of −15 or lower counts as weak. pillarPairs[3] must be one of the
            // four listed pairs, and the yearly branch must repeat its branch.
            if (dayMasterScore <= -15 && (Chart.pillarPairs[3].equals("丙戌") && yearBranches[age].equals("戌")
                    || Chart.pillarPairs[3].equals("乙未") && yearBranches[age].equals("未")
                    || Chart.pillarPairs[3].equals("壬辰") && yearBranches[age].equals("辰")
                    || Chart.pillarPairs[3].equals("辛丑") && yearBranches[age].equals("丑")) && age > 1)
                annotations[age] = (annotations[age] + "身弱坐墓库，逢墓库之年。");
            // Same four pairs, but the yearly branch is the one that clashes the storehouse branch
            // instead of repeating it.
            if (dayMasterScore <= -15 && (Chart.pillarPairs[3].equals("丙戌") && yearBranches[age].equals("辰")
                    || Chart.pillarPairs[3].equals("乙未") && yearBranches[age].equals("丑")
                    || Chart.pillarPairs[3].equals("壬辰") && yearBranches[age].equals("戌")
                    || Chart.pillarPairs[3].equals("辛丑") && yearBranches[age].equals("未")) && age > 1)
                annotations[age] = (annotations[age] + "身弱坐墓库，逢冲墓库之年。");
            // A natal branch that carries the general star must form a triple harmony with the
            // yearly branch and any one of the following: either luck branch, or another natal
            // branch.
            if ((BranchRelations.generalStar(Chart.pillars[6], Chart.pillars[2]) == 1
                    && (Chart.formsTripleHarmony(Chart.pillars[2], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], Chart.pillars[4], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], Chart.pillars[6], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], Chart.pillars[8], yearBranches[age]))
                    || (BranchRelations.generalStar(Chart.pillars[6], Chart.pillars[4]) == 1 || BranchRelations.generalStar(Chart.pillars[2], Chart.pillars[4]) == 1)
                    && (Chart.formsTripleHarmony(Chart.pillars[4], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], Chart.pillars[2], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], Chart.pillars[6], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], Chart.pillars[8], yearBranches[age]))
                    || BranchRelations.generalStar(Chart.pillars[2], Chart.pillars[6]) == 1
                    && (Chart.formsTripleHarmony(Chart.pillars[6], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], Chart.pillars[4], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], Chart.pillars[2], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], Chart.pillars[8], yearBranches[age]))
                    || (BranchRelations.generalStar(Chart.pillars[6], Chart.pillars[8]) == 1 || BranchRelations.generalStar(Chart.pillars[2], Chart.pillars[8]) == 1)
                    && (Chart.formsTripleHarmony(Chart.pillars[8], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], Chart.pillars[4], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], Chart.pillars[6], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], Chart.pillars[2], yearBranches[age]))) && age > 3)
                annotations[age] = (annotations[age] + "三合将星。");
            // Applies only when companion and rob-wealth are both unfavoured and together number
            // at least 3. The day stem and one natal branch must then form a triple harmony with
            // the yearly branch and either luck branch.
            if (!companionFavourable && !robWealthFavourable && companionCount + robWealthCount >= 3
                    && (formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[2], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[2], yearBranches[age], luckStartBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[4], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[4], yearBranches[age], luckStartBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[6], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[6], yearBranches[age], luckStartBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[8], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[8], yearBranches[age], luckStartBranches[age])) && age > 2)
                annotations[age] = (annotations[age] + "三合比劫局。");
            // Male charts only, ages 21–74. A natal stem in stemGods column 5 or 6 must combine
            // with both the luck stem and the yearly stem into the same element, and that element
            // must not be favoured.
            if ((wealthFavourable || indirectWealthFavourable) && ((Chart.stemGods[0][5] || Chart.stemGods[0][6])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[1][5] || Chart.stemGods[1][6])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[2][5] || Chart.stemGods[2][6])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("木") && !woodFavourable))
                    && Chart.gender.equals("男") && age > 20 && age < 75)
                annotations[age] = (annotations[age] + "男命财星为喜用，被大运、流年合化为忌神。");
            // Female charts only. Both the luck stem and the yearly stem must control a natal stem
            // that is in stemGods column 1 or 2.
            if ((officerFavourable || killerFavourable) && ((Chart.stemGods[0][1] || Chart.stemGods[0][2])
                    && Chart.stemControls(luckStems[age], Chart.pillars[1]) && Chart.stemControls(yearStems[age], Chart.pillars[1])
                    || (Chart.stemGods[1][1] || Chart.stemGods[1][2]) && Chart.stemControls(luckStems[age], Chart.pillars[3])
                    && Chart.stemControls(yearStems[age], Chart.pillars[3])
                    || (Chart.stemGods[2][1] || Chart.stemGods[2][2]) && Chart.stemControls(luckStems[age], Chart.pillars[7])
                    && Chart.stemControls(yearStems[age], Chart.pillars[7]))
                    && Chart.gender.equals("女") && age > 20 && age < 75)
                annotations[age] = (annotations[age] + "女命官杀为喜用，被大运、流年克。");
            if ((officerFavourable || killerFavourable) && ((Chart.stemGods[0][1] || Chart.stemGods[0][2])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[1][1] || Chart.stemGods[1][2])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[2][1] || Chart.stemGods[2][2])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("木") && !woodFavourable))
                    && Chart.gender.equals("女") && age > 20 && age < 75)
                annotations[age] = (annotations[age] + "女命官杀为喜用，被大运、流年合化为忌神。");
            // This check and the branch check after it append the same text, so a year that
            // matches both gets 流年合财 twice. The two age limits differ: over 20 here and over 19
            // for branches.
            if (((Chart.stemGods[0][5] || Chart.stemGods[0][6]) && Chart.stemsCombine(Chart.pillars[1], yearStems[age])
                    || (Chart.stemGods[1][5] || Chart.stemGods[1][6]) && Chart.stemsCombine(Chart.pillars[3], yearStems[age])
                    || (Chart.stemGods[2][5] || Chart.stemGods[2][6]) && Chart.stemsCombine(Chart.pillars[7], yearStems[age]))
                    && Chart.gender.equals("男") && age > 20) {
                annotations[age] = (annotations[age] + "流年合财。");
            }
            if (((Chart.branchGods[0][5] || Chart.branchGods[0][6]) && Chart.branchesCombine(Chart.pillars[2], yearBranches[age])
                    || (Chart.branchGods[1][5] || Chart.branchGods[1][6]) && Chart.branchesCombine(Chart.pillars[4], yearBranches[age])
                    || (Chart.branchGods[2][5] || Chart.branchGods[2][6]) && Chart.branchesCombine(Chart.pillars[6], yearBranches[age])
                    || (Chart.branchGods[3][5] || Chart.branchGods[3][6]) && Chart.branchesCombine(Chart.pillars[8], yearBranches[age]))
                    && Chart.gender.equals("男") && age > 19)
                annotations[age] = (annotations[age] + "流年合财。");
            // The target natal branch must appear only once among the four natal branches. The
            // yearly branch must equal a luck branch and clash the target.
            if (!Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[2].equals(Chart.pillars[6]) && !Chart.pillars[2].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[2]))
                annotations[age] = (annotations[age] + "大运流年支冲克年支。");
            // The first inequality compares the year branch with the month branch, so the month
            // branch here is checked against the year, day and hour branches.
            if (!Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[4].equals(Chart.pillars[6]) && !Chart.pillars[4].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[4]))
                annotations[age] = (annotations[age] + "大运流年支冲克月支。");
            if (!Chart.pillars[2].equals(Chart.pillars[6]) && !Chart.pillars[4].equals(Chart.pillars[6]) && !Chart.pillars[6].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[6]) && age > 2)
                annotations[age] = (annotations[age] + "大运流年支冲克日支。");
            if (!Chart.pillars[2].equals(Chart.pillars[8]) && !Chart.pillars[4].equals(Chart.pillars[8]) && !Chart.pillars[6].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[8]) && age > 2)
                annotations[age] = (annotations[age] + "大运流年支冲克时支。");
            // Applies to male charts with a day stem of 丙 or 丁, a yearly branch of 巳 and at least
            // one natal 丑. Only for ages 20–53.
            if ((companionFavourable || robWealthFavourable) && Chart.gender.equals("男") && (Chart.pillars[5].equals("丙") || Chart.pillars[5].equals("丁"))
                    && yearBranches[age].equals("巳") && Chart.branchCounts[2] >= 1 && age >= 20 && age < 54)
                annotations[age] = (annotations[age] + "流年遇禄刃帮身，又与八字拱财。");
            if ((companionFavourable || robWealthFavourable) && Chart.gender.equals("男") && (Chart.pillars[5].equals("戊") || Chart.pillars[5].equals("己"))
                    && yearBranches[age].equals("辰") && Chart.branchCounts[9] >= 1 && age >= 20 && age < 54)
                annotations[age] = (annotations[age] + "流年遇比劫帮身，又与八字拱财。");
            if ((companionFavourable || robWealthFavourable) && Chart.gender.equals("女") && (Chart.pillars[5].equals("戊") || Chart.pillars[5].equals("己"))
                    && yearBranches[age].equals("未") && Chart.branchCounts[12] >= 1 && age >= 20 && age < 50)
                annotations[age] = (annotations[age] + "流年遇比劫帮身，又与八字拱官星。");
            // Only for ages 26–69. Unlike the four checks above, this one also tests 土 and needs
            // no luck clash.
            if ((Chart.branchElement(Chart.pillars[6]).equals("土") && earthFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("金") && metalFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("水") && waterFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("木") && woodFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("火") && fireFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6]))
                    && age > 25 && age < 70)
                annotations[age] = (annotations[age] + "日支为喜用，遭冲较严重。");
            // The stem and branch versions of 合杀 and 合官 are separate checks. A year can get the
            // same sentence from both. Female charts only, ages 20–52.
            if ((Chart.stemGods[0][2] && Chart.stemsCombine(Chart.pillars[1], yearStems[age]) || Chart.stemGods[1][2] && Chart.stemsCombine(Chart.pillars[3], yearStems[age])
                    || Chart.stemGods[2][2] && Chart.stemsCombine(Chart.pillars[7], yearStems[age])) && Chart.gender.equals("女") && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合杀。");
            if ((Chart.stemGods[0][1] && Chart.stemsCombine(Chart.pillars[1], yearStems[age]) || Chart.stemGods[1][1] && Chart.stemsCombine(Chart.pillars[3], yearStems[age])
                    || Chart.stemGods[2][1] && Chart.stemsCombine(Chart.pillars[7], yearStems[age])) && Chart.gender.equals("女") && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合官。");
            if ((Chart.branchGods[0][2] && Chart.branchesCombine(Chart.pillars[2], yearBranches[age])
                    || Chart.branchGods[1][2] && Chart.branchesCombine(Chart.pillars[4], yearBranches[age])
                    || Chart.branchGods[2][2] && Chart.branchesCombine(Chart.pillars[6], yearBranches[age])
                    || Chart.branchGods[3][2] && Chart.branchesCombine(Chart.pillars[8], yearBranches[age])) && Chart.gender.equals("女")
                    && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合杀。");
            if ((Chart.branchGods[0][1] && Chart.branchesCombine(Chart.pillars[2], yearBranches[age])
                    || Chart.branchGods[1][1] && Chart.branchesCombine(Chart.pillars[4], yearBranches[age])
                    || Chart.branchGods[2][1] && Chart.branchesCombine(Chart.pillars[6], yearBranches[age])
                    || Chart.branchGods[3][1] && Chart.branchesCombine(Chart.pillars[8], yearBranches[age])) && Chart.gender.equals("女")
                    && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合官。");
            // Each day stem maps to one fixed stem. That stem must reach 绝 at both luckBranches
            // and the yearly branch; luckStartBranches is not consulted. It also needs
            // indirectWealthScore below 8 and age 55 or under.
            if (Chart.godVisible[6] && indirectWealthScore < 8 && age <= 55
                    && (Chart.pillars[5].equals("甲") && Chart.lifeStage("戊", luckBranches[age]).equals("绝") && Chart.lifeStage("戊", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("乙") && Chart.lifeStage("己", luckBranches[age]).equals("绝") && Chart.lifeStage("己", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丙") && Chart.lifeStage("庚", luckBranches[age]).equals("绝") && Chart.lifeStage("庚", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丁") && Chart.lifeStage("辛", luckBranches[age]).equals("绝") && Chart.lifeStage("辛", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("戊") && Chart.lifeStage("壬", luckBranches[age]).equals("绝") && Chart.lifeStage("壬", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("己") && Chart.lifeStage("癸", luckBranches[age]).equals("绝") && Chart.lifeStage("癸", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("庚") && Chart.lifeStage("甲", luckBranches[age]).equals("绝") && Chart.lifeStage("甲", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("辛") && Chart.lifeStage("乙", luckBranches[age]).equals("绝") && Chart.lifeStage("乙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("壬") && Chart.lifeStage("丙", luckBranches[age]).equals("绝") && Chart.lifeStage("丙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("癸") && Chart.lifeStage("丁", luckBranches[age]).equals("绝") && Chart.lifeStage("丁", yearBranches[age]).equals("绝")))
                annotations[age] = (annotations[age] + "偏财绝于岁运。");
            // Same structure, with a different fixed stem for each day stem, and the limit is
            // directSealScore below 8.
            if (Chart.godVisible[7] && directSealScore < 8 && age <= 55
                    && (Chart.pillars[5].equals("甲") && Chart.lifeStage("癸", luckBranches[age]).equals("绝") && Chart.lifeStage("癸", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("乙") && Chart.lifeStage("壬", luckBranches[age]).equals("绝") && Chart.lifeStage("壬", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丙") && Chart.lifeStage("乙", luckBranches[age]).equals("绝") && Chart.lifeStage("乙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丁") && Chart.lifeStage("甲", luckBranches[age]).equals("绝") && Chart.lifeStage("甲", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("戊") && Chart.lifeStage("丁", luckBranches[age]).equals("绝") && Chart.lifeStage("丁", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("己") && Chart.lifeStage("丙", luckBranches[age]).equals("绝") && Chart.lifeStage("丙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("庚") && Chart.lifeStage("己", luckBranches[age]).equals("绝") && Chart.lifeStage("己", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("辛") && Chart.lifeStage("戊", luckBranches[age]).equals("绝") && Chart.lifeStage("戊", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("壬") && Chart.lifeStage("辛", luckBranches[age]).equals("绝") && Chart.lifeStage("辛", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("癸") && Chart.lifeStage("庚", luckBranches[age]).equals("绝") && Chart.lifeStage("庚", yearBranches[age]).equals("绝")))
                annotations[age] = (annotations[age] + "正印绝于岁运。");
            // The clash pairs on local counts are 子午, 寅申, 卯酉 and 巳亥. One side must reach exactly 3
            // and the other exactly 1, while no natal branch already reaches 3, so the third copy
            // has to come from luck or year. The age limit uses Chart.luckStartAge + 1, not
            // startIndex.
            if ((branchCounts[1] == 3 && branchCounts[7] == 1 || branchCounts[3] == 3 && branchCounts[9] == 1 || branchCounts[4] == 3 && branchCounts[10] == 1
                    || branchCounts[6] == 3 && branchCounts[12] == 1 || branchCounts[7] == 3 && branchCounts[1] == 1 || branchCounts[9] == 3 && branchCounts[3] == 1
                    || branchCounts[10] == 3 && branchCounts[4] == 1 || branchCounts[12] == 3 && branchCounts[6] == 1)
                    && Chart.branchCounts[1] < 3 && Chart.branchCounts[2] < 3 && Chart.branchCounts[3] < 3 && Chart.branchCounts[4] < 3
                    && Chart.branchCounts[5] < 3 && Chart.branchCounts[6] < 3 && Chart.branchCounts[7] < 3 && Chart.branchCounts[8] < 3
                    && Chart.branchCounts[9] < 3 && Chart.branchCounts[10] < 3 && Chart.branchCounts[11] < 3 && Chart.branchCounts[12] < 3
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一支冲三支。");
            // Uses natal counts only: three of one branch in the chart, with the clashing branch
            // as the yearly branch.
            if (Chart.branchCounts[1] == 3 && yearBranches[age].equals("午") || Chart.branchCounts[2] == 3 && yearBranches[age].equals("未")
                    || Chart.branchCounts[3] == 3 && yearBranches[age].equals("申") || Chart.branchCounts[4] == 3 && yearBranches[age].equals("酉")
                    || Chart.branchCounts[5] == 3 && yearBranches[age].equals("戌") || Chart.branchCounts[6] == 3 && yearBranches[age].equals("亥")
                    || Chart.branchCounts[7] == 3 && yearBranches[age].equals("子") || Chart.branchCounts[8] == 3 && yearBranches[age].equals("丑")
                    || Chart.branchCounts[9] == 3 && yearBranches[age].equals("寅") || Chart.branchCounts[10] == 3 && yearBranches[age].equals("卯")
                    || Chart.branchCounts[11] == 3 && yearBranches[age].equals("辰") || Chart.branchCounts[12] == 3 && yearBranches[age].equals("巳"))
                annotations[age] = (annotations[age] + "命局与流年组成三支冲一支。");
            // The same test with exactly four natal copies. A count of 4 does not also trigger the
            // check for three.
            if (Chart.branchCounts[1] == 4 && yearBranches[age].equals("午") || Chart.branchCounts[2] == 4 && yearBranches[age].equals("未")
                    || Chart.branchCounts[3] == 4 && yearBranches[age].equals("申") || Chart.branchCounts[4] == 4 && yearBranches[age].equals("酉")
                    || Chart.branchCounts[5] == 4 && yearBranches[age].equals("戌") || Chart.branchCounts[6] == 4 && yearBranches[age].equals("亥")
                    || Chart.branchCounts[7] == 4 && yearBranches[age].equals("子") || Chart.branchCounts[8] == 4 && yearBranches[age].equals("丑")
                    || Chart.branchCounts[9] == 4 && yearBranches[age].equals("寅") || Chart.branchCounts[10] == 4 && yearBranches[age].equals("卯")
                    || Chart.branchCounts[11] == 4 && yearBranches[age].equals("辰") || Chart.branchCounts[12] == 4 && yearBranches[age].equals("巳"))
                annotations[age] = (annotations[age] + "命局与流年组成四支冲一支。");
            // Punishment on local counts: 子 with 卯, or one member of 丑未戌 or 寅巳申 with another
            // member of its triple. Three of one must meet exactly one of the other, and no natal
            // branch may already reach 3.
            if ((branchCounts[1] == 3 && branchCounts[4] == 1 || branchCounts[2] == 3 && (branchCounts[8] == 1 || branchCounts[11] == 1)
                    || branchCounts[3] == 3 && (branchCounts[9] == 1 || branchCounts[6] == 1) || branchCounts[4] == 3 && branchCounts[1] == 1
                    || branchCounts[6] == 3 && (branchCounts[3] == 1 || branchCounts[9] == 1) || branchCounts[8] == 3 && (branchCounts[2] == 1 || branchCounts[11] == 1)
                    || branchCounts[9] == 3 && (branchCounts[3] == 1 || branchCounts[6] == 1) || branchCounts[11] == 3 && (branchCounts[2] == 1 || branchCounts[8] == 1))
                    && Chart.branchCounts[1] < 3 && Chart.branchCounts[2] < 3 && Chart.branchCounts[3] < 3 && Chart.branchCounts[4] < 3
                    && Chart.branchCounts[5] < 3 && Chart.branchCounts[6] < 3 && Chart.branchCounts[7] < 3 && Chart.branchCounts[8] < 3
                    && Chart.branchCounts[9] < 3 && Chart.branchCounts[10] < 3 && Chart.branchCounts[11] < 3 && Chart.branchCounts[12] < 3
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一支刑三支。");
            // Four identical natal stems, with a yearly stem they control. For example, a chart
            // with four 甲 and a year of 戊.
            if (Chart.stemCounts[1] == 4 && yearStems[age].equals("戊") || Chart.stemCounts[2] == 4 && yearStems[age].equals("己")
                    || Chart.stemCounts[3] == 4 && yearStems[age].equals("庚") || Chart.stemCounts[4] == 4 && yearStems[age].equals("辛")
                    || Chart.stemCounts[5] == 4 && yearStems[age].equals("壬") || Chart.stemCounts[6] == 4 && yearStems[age].equals("癸")
                    || Chart.stemCounts[7] == 4 && yearStems[age].equals("甲") || Chart.stemCounts[8] == 4 && yearStems[age].equals("乙")
                    || Chart.stemCounts[9] == 4 && yearStems[age].equals("丙") || Chart.stemCounts[10] == 4 && yearStems[age].equals("丁"))
                annotations[age] = (annotations[age] + "命局与流年组成四干克一干。");
            // Combination pairs on local counts are five index places apart (1–6, 2–7, and so on).
            // Four of one stem must meet exactly one of its partner, while no natal stem reaches 4
            // by itself.
            if ((stemCounts[1] == 4 && stemCounts[6] == 1 || stemCounts[2] == 4 && stemCounts[7] == 1 || stemCounts[3] == 4 && stemCounts[8] == 1
                    || stemCounts[4] == 4 && stemCounts[9] == 1 || stemCounts[5] == 4 && stemCounts[10] == 1 || stemCounts[6] == 4 && stemCounts[1] == 1
                    || stemCounts[7] == 4 && stemCounts[2] == 1 || stemCounts[8] == 4 && stemCounts[3] == 1 || stemCounts[9] == 4 && stemCounts[4] == 1
                    || stemCounts[10] == 4 && stemCounts[5] == 1) && Chart.stemCounts[1] < 4 && Chart.stemCounts[2] < 4 && Chart.stemCounts[3] < 4
                    && Chart.stemCounts[4] < 4 && Chart.stemCounts[5] < 4 && Chart.stemCounts[6] < 4 && Chart.stemCounts[7] < 4 && Chart.stemCounts[8] < 4
                    && Chart.stemCounts[9] < 4 && Chart.stemCounts[10] < 4 && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一干合四干。");
            // The six-combination pairs on local counts are 1–2, 3–12, 4–11, 5–10, 6–9 and 7–8.
            // Exactly four of one branch must meet exactly one of its partner.
            if ((branchCounts[1] == 4 && branchCounts[2] == 1 || branchCounts[2] == 4 && branchCounts[1] == 1 || branchCounts[3] == 4 && branchCounts[12] == 1
                    || branchCounts[4] == 4 && branchCounts[11] == 1 || branchCounts[5] == 4 && branchCounts[10] == 1 || branchCounts[6] == 4 && branchCounts[9] == 1
                    || branchCounts[7] == 4 && branchCounts[8] == 1 || branchCounts[8] == 4 && branchCounts[7] == 1 || branchCounts[9] == 4 && branchCounts[6] == 1
                    || branchCounts[10] == 4 && branchCounts[5] == 1 || branchCounts[11] == 4 && branchCounts[4] == 1 || branchCounts[12] == 4 && branchCounts[3] == 1)
                    && Chart.branchCounts[1] < 4 && Chart.branchCounts[2] < 4 && Chart.branchCounts[3] < 4 && Chart.branchCounts[4] < 4
                    && Chart.branchCounts[5] < 4 && Chart.branchCounts[6] < 4 && Chart.branchCounts[7] < 4 && Chart.branchCounts[8] < 4
                    && Chart.branchCounts[9] < 4 && Chart.branchCounts[10] < 4 && Chart.branchCounts[11] < 4 && Chart.branchCounts[12] < 4
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一支合四支。");
            // Each alternative lists six branches, two directional groups of three, and each must
            // appear exactly once in the local counts.
            if ((branchCounts[1] == 1 && branchCounts[2] == 1 && branchCounts[12] == 1 && branchCounts[6] == 1 && branchCounts[7] == 1 && branchCounts[8] == 1
                    || branchCounts[6] == 1 && branchCounts[7] == 1 && branchCounts[8] == 1 && branchCounts[9] == 1 && branchCounts[10] == 1 && branchCounts[11] == 1
                    || branchCounts[9] == 1 && branchCounts[10] == 1 && branchCounts[11] == 1 && branchCounts[3] == 1 && branchCounts[4] == 1 && branchCounts[5] == 1)
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局六个地支组成二组方局又恰好相克。");
            // As above, but each alternative lists two triple-harmony groups of three.
            if ((branchCounts[1] == 1 && branchCounts[5] == 1 && branchCounts[9] == 1 && branchCounts[3] == 1 && branchCounts[7] == 1 && branchCounts[11] == 1
                    || branchCounts[2] == 1 && branchCounts[6] == 1 && branchCounts[10] == 1 && branchCounts[3] == 1 && branchCounts[7] == 1 && branchCounts[11] == 1
                    || branchCounts[2] == 1 && branchCounts[6] == 1 && branchCounts[10] == 1 && branchCounts[4] == 1 && branchCounts[8] == 1 && branchCounts[12] == 1)
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局六个地支组成二组局又恰好相克。");
            // 子, 卯, 午 and 酉 must all be present once luck and year are added. The chart alone must
            // lack at least one of them and hold no more than two of the four in total.
            if ((Chart.branchCounts[1] == 0 || Chart.branchCounts[4] == 0 || Chart.branchCounts[7] == 0 || Chart.branchCounts[10] == 0)
                    && branchCounts[1] >= 1 && branchCounts[4] >= 1 && branchCounts[7] >= 1 && branchCounts[10] >= 1
                    && Chart.branchCounts[1] + Chart.branchCounts[4] + Chart.branchCounts[7] + Chart.branchCounts[10] <= 2)
                annotations[age] = (annotations[age] + "大运、流年、命局出现子午卯酉四字齐全。");
            // Needs a single natal 申, with the luck branch and yearly branch both 巳. Only
            // luckBranches is consulted.
            if (Chart.branchCounts[9] == 1 && yearBranches[age].equals(luckBranches[age]) && luckBranches[age].equals("巳"))
                annotations[age] = (annotations[age] + "大运流年两巳刑一申。");
            // These six checks share the strength condition: companion and rob-wealth number at
            // least 3, one of their scores is above 8, and the day master scores 20 or more. They
            // split on the luck and yearly stem labels so that at most one of the six fires in any
            // year.
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("比") && yearStemGods[age].equals("比"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇比肩大运、比肩流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("比") && yearStemGods[age].equals("劫"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇比肩大运、劫财流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("劫") && yearStemGods[age].equals("比"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇劫财大运、比肩流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("劫") && yearStemGods[age].equals("劫"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇劫财大运、劫财流年。");
            // The luck stem is neither 比 nor 劫, which keeps this check apart from the four above.
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && !luckStemGods[age].equals("比") && !luckStemGods[age].equals("劫") && yearStemGods[age].equals("比"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇比肩流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && !luckStemGods[age].equals("比") && !luckStemGods[age].equals("劫") && yearStemGods[age].equals("劫"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇劫财流年。");
            age++;
        }
    }
	
	public static int Count1,Count2,Count7,Count8,Count3,Count4,Count9,Count10,Count5,Count6;
	
	public static void buildAnnualReport() {
		//流年
		String[] ganAnn=new String[101];
		String[] zhiAnn=new String[101];

		//排出80年的流年干支
		for (int i=0;i<80; i++) {

			//天干：
			int heavenStemMonthNum=BaziChart.stemNumber(BaziChart.pillars[1])+i;

			// Wraps the stem number into 1..10. For example, 7+5=12 gives 2, and 20 gives 0, which
			// becomes 10.
			if (heavenStemMonthNum>10) {
				heavenStemMonthNum=heavenStemMonthNum%10;
			}
			if (heavenStemMonthNum==0) {heavenStemMonthNum=10;}

			//地支：
			int earthStemMonthNum=BaziChart.branchNumber(BaziChart.pillars[2])+i;

			// Wraps the branch number into 1..12 in the same way. For example, 11+3=14 gives 2,
			// and 24 gives 12.
			if (earthStemMonthNum>12) {
				earthStemMonthNum=earthStemMonthNum%12;
			}
			if (earthStemMonthNum==0) {earthStemMonthNum=12;}



			zhiAnn[i]=BaziChart.branchNames[earthStemMonthNum];
			ganAnn[i]=BaziChart.stemNames[heavenStemMonthNum];




		}
		//流年
		nameText="";

		nameText=nameText+"<font color='red'>" +"流年变化："+"</font>"+"<br>";
		//生成各流年的批注
		buildAnnotations();


		// annotations needs at least 80 non-null entries, where index i is year lookingAtYear+i.
		// Entries of two characters or fewer are skipped.
		for (int i=0;i<=79; i++) {
			if (annotations[i].length()>2) {
				nameText+="<font color='blue'>"+(BaziChart.lookingAtYear+i)+"("+ganAnn[i]+zhiAnn[i]+")："+"</font>"+annotations[i]+"<br>";

			}
		}

	}
	
	/**
	 * Returns the largest of the four values.
	 */
	private static int max4(int a,int b, int c, int d) {

		return b>a? (b>c?(d>b?d:b):(c>d?c:d)): (a > c ?( d>a?d:a):(c>d?c:d));

	}
	/**
	 * Codes n and n+5 name the same element. Codes outside 0..9 give "".
	 */
	public static String digitElement(int element) {
		//把五行代码转为文字
		String elementCate="";

		switch(element) {//
			case 5	: elementCate="土";break;
			case 0	: elementCate="土";break;
			case 1	: elementCate="水";break;
			case 2	: elementCate="火";break;
			case 3	: elementCate="木";break;
			case 4	: elementCate="金";break;
			case 6	: elementCate="水";break;
			case 7	: elementCate="火";break;
			case 8	: elementCate="木";break;
			case 9	: elementCate="金";break;
			default : elementCate="";break;

		}
		return elementCate;
	}
	public static int extraCount;
	public static boolean[] assignedFlags;
	public static boolean[] activeFlags;
	
	public static void initialize() {
		// 初始时是0
		earthTally = 0;
		extraCount = 0;
		metalStrength = 0;
		fireTally = 0;
		firstDrainCount = 0;

		chartValues = 0;

		outputCountA = 0;
		outputCountB = 0;
		branchTallyA = 0;
		branchTallyB = 0;


		count1 = 0;
		count2 = 0;
		count7 = 0;
		count8 = 0;
		count3 = 0;
		count4 = 0;
		count9 = 0;
		count10 = 0;
		count5 = 0;
		count6 = 0;

		// counts must already have length 11 or more. Index 0 is not cleared.
		for (int i = 1; i <= 10; i++) {
			counts[i] = 0;
		}
	}
    // Shared scoring state flags and arrays, the reset routine that clears them, and the harmony
    // and overcoming checks on heavenly stems and earthly branches.

	public static final String BRANCH_ZI          = "子";
	public static final String BRANCH_CHOU        = "丑";
	public static final String BRANCH_YIN         = "寅";
	public static final String BRANCH_MAO         = "卯";
	public static final String BRANCH_CHEN        = "辰";
	public static final String BRANCH_SI          = "巳";
	public static final String BRANCH_WU          = "午";
	public static final String BRANCH_WEI         = "未";
	public static final String BRANCH_SHEN        = "申";
	public static final String BRANCH_YOU         = "酉";
	public static final String BRANCH_XU          = "戌";
	public static final String BRANCH_HAI         = "亥";
	public static final String ELEM_WATER  = "水";
	public static final String ELEM_EARTH  = "土";
	public static final String ELEM_GOLD   = "金";
	public static final String ELEM_WOOD   = "木";
	public static final String ELEM_FIRE   = "火";
	public static  final String STEM_JIA  = "甲";
	public static  final String STEM_YI   = "乙";
	public static  final String STEM_BING = "丙";
	public static  final String STEM_DING = "丁";
	public static  final String STEM_WU   = "戊";
	public static  final String STEM_JI   = "己";
	public static  final String STEM_GENG = "庚";
	public static  final String STEM_XIN  = "辛";
	public static  final String STEM_REN  = "壬";
	public static  final String STEM_GUI  = "癸";
	public static int subScore;
	public static int extraScore;
	public static String[][] keyTable;
	public static boolean[][] elementRelationTable;
	public static boolean[] blockedPillars;

	/** Checks whether the stem is supported by the two branches; stores the score in hitScore. */
	public static boolean checkHarmony(String n1, String n2, String n3){
		// Every stem pair follows one pattern. If n2 and n3 are both in the supporting set, the
		// score is 14. If n2 alone qualifies, the score is 7. After that only n2 is tested. A null
		// argument throws NullPointerException once it is reached.
		if (n1.equals(STEM_JIA) || n1.equals(STEM_YI)) {
			if ((n2.equals(BRANCH_YIN) || n2.equals(BRANCH_ZI) || n2.equals(BRANCH_HAI) || n2.equals(BRANCH_MAO)) &&
					(n3.equals(BRANCH_YIN) || n3.equals(BRANCH_HAI) || n3.equals(BRANCH_MAO))) {
				hitScore = 14;
				return true;
			} else if ((n2.equals(BRANCH_YIN) || n2.equals(BRANCH_ZI) || n2.equals(BRANCH_HAI) || n2.equals(BRANCH_MAO)) &&
					!(n3.equals(BRANCH_YIN) || n3.equals(BRANCH_HAI) || n3.equals(BRANCH_MAO))) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_CHEN) || n2.equals(BRANCH_WEI)) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_CHOU)  || n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_WU)  || n2.equals(BRANCH_YOU)  || n2.equals(BRANCH_XU)  || n2.equals(BRANCH_SI)) {
				hitScore = 0;
				return false;
			}
		}

		if (n1.equals(STEM_BING) || n1.equals(STEM_DING)) {
			if ((n2.equals(BRANCH_YIN) || n2.equals(BRANCH_MAO) || n2.equals(BRANCH_SI) || n2.equals(BRANCH_WU)) &&
					(n3.equals(BRANCH_YIN) || n3.equals(BRANCH_SI) || n3.equals(BRANCH_WU))) {
				hitScore = 14;
				return true;
			} else if ((n2.equals(BRANCH_YIN) || n2.equals(BRANCH_MAO) || n2.equals(BRANCH_SI) || n2.equals(BRANCH_WU)) &&
					!(n3.equals(BRANCH_YIN) || n3.equals(BRANCH_SI) || n3.equals(BRANCH_WU))) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_XU) || n2.equals(BRANCH_WEI)) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_HAI)  || n2.equals(BRANCH_CHEN)  || n2.equals(BRANCH_ZI)  || n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_YOU)  || n2.equals(BRANCH_CHOU)) {
				hitScore = 0;
				return false;
			}
		}

		if (n1.equals(STEM_WU) || n1.equals(STEM_JI)) {
			if ((n2.equals(BRANCH_XU) || n2.equals(BRANCH_WEI) || n2.equals(BRANCH_WU) || n2.equals(BRANCH_SI)) &&
					(n3.equals(BRANCH_XU) || n3.equals(BRANCH_WEI) || n3.equals(BRANCH_WU) || n3.equals(BRANCH_SI))) {
				hitScore = 14;
				return true;
			} else if ((n2.equals(BRANCH_XU) || n2.equals(BRANCH_WEI) || n2.equals(BRANCH_WU) || n2.equals(BRANCH_SI)) &&
					!(n3.equals(BRANCH_XU) || n3.equals(BRANCH_WEI) || n3.equals(BRANCH_WU) || n3.equals(BRANCH_SI))) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_CHOU) || n2.equals(BRANCH_CHEN)) {
				// For 戊 and 己, 丑 or 辰 in n2 scores 8 rather than the usual 7.
				hitScore = 8;
				return true;
			} else if (n2.equals(BRANCH_HAI)  || n2.equals(BRANCH_ZI)  || n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_YOU)  || n2.equals(BRANCH_YIN)  || n2.equals(BRANCH_MAO)) {
				hitScore = 0;
				return false;
			}
		}

		if (n1.equals(STEM_GENG) || n1.equals(STEM_XIN)) {
			if ((n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_YOU)) &&
					(n3.equals(BRANCH_SHEN)  || n3.equals(BRANCH_YOU))) {
				hitScore = 14;
				return true;
			} else if ((n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_YOU)) &&
					!(n3.equals(BRANCH_SHEN) || n3.equals(BRANCH_YOU))) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_XU)) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_WEI)  || n2.equals(BRANCH_CHEN)  || n2.equals(BRANCH_CHOU)) {
				// For 庚 and 辛, these three branches score 6, below the 7 that 戌 gets.
				hitScore = 6;
				return true;
			} else if (n2.equals(BRANCH_HAI)  || n2.equals(BRANCH_ZI)  || n2.equals(BRANCH_YIN)  || n2.equals(BRANCH_MAO)  || n2.equals(BRANCH_SI)  || n2.equals(BRANCH_WU)) {
				hitScore = 0;
				return false;
			}
		}

		if (n1.equals(STEM_REN) || n1.equals(STEM_GUI)) {
			if ((n2.equals(BRANCH_HAI)  || n2.equals(BRANCH_ZI)  || n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_YOU)) &&
					(n3.equals(BRANCH_HAI)  || n3.equals(BRANCH_ZI)  || n3.equals(BRANCH_SHEN))) {
				hitScore = 14;
				return true;
			} else if ((n2.equals(BRANCH_HAI)  || n2.equals(BRANCH_ZI)  || n2.equals(BRANCH_SHEN)  || n2.equals(BRANCH_YOU)) &&
					!(n3.equals(BRANCH_HAI)  || n3.equals(BRANCH_ZI)  || n3.equals(BRANCH_SHEN))) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_CHEN)  || n2.equals(BRANCH_CHOU)) {
				hitScore = 7;
				return true;
			} else if (n2.equals(BRANCH_XU)  || n2.equals(BRANCH_WEI)  || n2.equals(BRANCH_YIN)  || n2.equals(BRANCH_MAO)  || n2.equals(BRANCH_SI)  || n2.equals(BRANCH_WU)) {
				hitScore = 0;
				return false;
			}
		}

		// This is reached when n1 is not one of the ten stems, or when n2 matches none of the
		// lists for its stem. hitScore is then left at whatever an earlier call stored.
		return false;
	}

	/** 相克関係を調べる */
	public static boolean isOvercoming(String n1, String n2, String n3, String n4) {
		// Only these four stem-to-combined-element pairs return true. Every other pairing returns
		// false. elementOf and combinedElement are called again on each line.
		if ((BaziChart.elementOf(n1)).equals(ELEM_GOLD)   && (BaziChart.combinedElement(n2, n3, n4)).equals(ELEM_WOOD)) return true;
		if ((BaziChart.elementOf(n1)).equals(ELEM_EARTH) && (BaziChart.combinedElement(n2, n3, n4)).equals(ELEM_WATER)) return true;
		if ((BaziChart.elementOf(n1)).equals(ELEM_FIRE) && (BaziChart.combinedElement(n2, n3, n4)).equals(ELEM_GOLD)) return true;
		if ((BaziChart.elementOf(n1)).equals(ELEM_WATER) && (BaziChart.combinedElement(n2, n3, n4)).equals(ELEM_FIRE)) return true;

		return false;
	}

	/** Clears the shared scoring state. */
	public static void reset2(){
		activeSlot = 0;
		conclusionSkipped = false;

		for(int m1 = 0; m1 <= 3; m1++){
			alertFlags[m1] = false;
			clashFlags[m1] = false;
			elementPresent[m1] = false;
		}

		monthIndex = 0;
		dayIndex = 0;
		dayScore = 0;
		subScore = 0;
		extraScore = 0;
		pillarIndex = 0;
		clashScore = 0;

		for(int m1 = 0; m1 <= 4; m1++){
			elementCounts2[m1] = 0;
		}

		flag = false;
		dayConfirmed = false;
		hourConfirmed = false;
		daylightSaving = false;

		// keyTable, elementRelationTable, auxFlags and the other arrays cleared from here on are
		// allocated by the static block. Their minimum sizes are set by these loops: keyTable and elementRelationTable 5 by 2, auxFlags
		// and activeFlags 5, earthBranchSets 5 by 3, blockedPillars and assignedFlags 3, and
		// captionList, descriptionList, dayPillars and their flag arrays 4.
		for(int m1 = 0; m1 <= 4; m1++){
			for(int m2 = 0; m2 <= 1; m2++){
				keyTable[m1][m2] = "";
				elementRelationTable[m1][m2] = false;
			}

			auxFlags[m1] = false;
		}

		for(int m1 = 0; m1 <= 2; m1++){
			blockedPillars[m1] = false;
		}

		for(int m1 = 0; m1 <= 4; m1++){
			for(int m2 = 0; m2 <= 2; m2++){
				earthBranchSets[m1][m2] = "";
			}
		}

		for(int m1 = 0; m1 <= 2; m1++){
			assignedFlags[m1] = false;
		}

		for(int m1 = 0; m1 <= 4; m1++){
			activeFlags[m1] = false;
		}

		for(int m1 = 0; m1 <= 3; m1++){
			captionList[m1] = "";
			combinedFlags[m1] = false;
		}

		for(int m1 = 0; m1 <= 3; m1++){
			descriptionList[m1] = "";
			blockFlags[m1] = false;
		}

		for(int m1 = 0; m1 <= 3; m1++){
			dayPillars[m1] = "";
			blockedFlags[m1] = false;
		}
	}
    /*
     * Scores one chart held in BaziChart.pillars, where odd indices 1, 3, 5 and 7 hold stems and even
     * indices 2, 4, 6 and 8 hold the branch under each. All state is static, so only one chart can be
     * scored at a time.
     */

    // Scores of the first two branches
    public static int yearBranchScore;
    public static int monthBranchScore;

    /**
     * Both arrays are cleared first so that repeated calls do not accumulate. One position adds at
     * most one to a given element, but it can add to two elements when stemElement and
     * branchElement give different answers.
     */
    public static void countElements() {
        for (int k = 0; k <= 4; k++) {
            elementCounts2[k] = 0;
            counts2[k] = 0;
        }

        // All eight positions, stems and branches alike, go through both stemElement and
        // branchElement, and pillars[0] is never read. For example, if only pillars 1 and 6
        // resolve to 水, elementCounts2[2] ends at 2.
        for (int k = 1; k <= 8; k++) {
            if (BaziChart.stemElement(BaziChart.pillars[k]).equals("金") || BaziChart.branchElement(BaziChart.pillars[k]).equals("金")) elementCounts2[0]++;
            if (BaziChart.stemElement(BaziChart.pillars[k]).equals("木") || BaziChart.branchElement(BaziChart.pillars[k]).equals("木")) elementCounts2[1]++;
            if (BaziChart.stemElement(BaziChart.pillars[k]).equals("水") || BaziChart.branchElement(BaziChart.pillars[k]).equals("水")) elementCounts2[2]++;
            if (BaziChart.stemElement(BaziChart.pillars[k]).equals("火") || BaziChart.branchElement(BaziChart.pillars[k]).equals("火")) elementCounts2[3]++;
            if (BaziChart.stemElement(BaziChart.pillars[k]).equals("土") || BaziChart.branchElement(BaziChart.pillars[k]).equals("土")) elementCounts2[4]++;
        }

        // Only slots 0 and 2 of each of the four hidden-stem rows are read, so each row needs at
        // least three entries. A row whose two slots share an element adds one to that element,
        // not two.
        for (int k2 = 0; k2 <= 3; k2++) {
            if (BaziChart.stemElement(BaziChart.hiddenStems[k2][0]).equals("金") || BaziChart.stemElement(BaziChart.hiddenStems[k2][2]).equals("金")) counts2[0]++;
            if (BaziChart.stemElement(BaziChart.hiddenStems[k2][0]).equals("木") || BaziChart.stemElement(BaziChart.hiddenStems[k2][2]).equals("木")) counts2[1]++;
            if (BaziChart.stemElement(BaziChart.hiddenStems[k2][0]).equals("水") || BaziChart.stemElement(BaziChart.hiddenStems[k2][2]).equals("水")) counts2[2]++;
            if (BaziChart.stemElement(BaziChart.hiddenStems[k2][0]).equals("火") || BaziChart.stemElement(BaziChart.hiddenStems[k2][2]).equals("火")) counts2[3]++;
            if (BaziChart.stemElement(BaziChart.hiddenStems[k2][0]).equals("土") || BaziChart.stemElement(BaziChart.hiddenStems[k2][2]).equals("土")) counts2[4]++;
        }
    }

    // ---------- Stem interactions between neighbouring pillars ----------
    public static void applyBranchRelations() {
        // first and second pillar stems
        if (!blockedPillars[0] && !blockedPillars[1]) {
            // Each relation costs the acting stem one point. The receiving stem gains one when
            // generated and loses one when controlled. For example, pillars[1] generating
            // pillars[3] moves monthIndex from 0 to -1 and dayIndex from 0 to 1. Later blocks read
            // flags set by earlier ones, so block order matters, and blockedPillars must already
            // hold this chart's result from markSpecialPatterns.
            if (BaziChart.stemControls(BaziChart.pillars[1], BaziChart.pillars[3])) {
                alertFlags[0] = true; monthIndex--; dayIndex--;
            }
            if (BaziChart.stemGenerates(BaziChart.pillars[1], BaziChart.pillars[3])) {
                alertFlags[1] = true; monthIndex--; dayIndex++;
            }
            if (!clashFlags[2] && BaziChart.stemControls(BaziChart.pillars[3], BaziChart.pillars[1])) {
                alertFlags[2] = true; monthIndex--; dayIndex--;
            }
            if (BaziChart.stemGenerates(BaziChart.pillars[3], BaziChart.pillars[1])) {
                alertFlags[3] = true; monthIndex++; dayIndex--;
            }
        }

        // second and third pillar stems
        if (!blockedPillars[0] && !blockedPillars[1] && !blockedPillars[2]) {
            // This is skipped when pillars[1] has already controlled pillars[3], which the block
            // above records.
            if (!alertFlags[0]) {
                if (BaziChart.stemControls(BaziChart.pillars[3], BaziChart.pillars[5])) { clashFlags[0] = true; dayIndex--; activeSlot--; }
                if (BaziChart.stemGenerates(BaziChart.pillars[3], BaziChart.pillars[5])) { clashFlags[1] = true; dayIndex--; activeSlot++; }
            }
            // elementPresent[2] is set only in the last block, so this test sees the value it had
            // when the method was entered.
            if (!elementPresent[2]) {
                if (BaziChart.stemControls(BaziChart.pillars[5], BaziChart.pillars[3])) { clashFlags[2] = true; dayIndex--; activeSlot--; }
                if (BaziChart.stemGenerates(BaziChart.pillars[5], BaziChart.pillars[3])) { clashFlags[3] = true; dayIndex++; activeSlot--; }
            }
        }

        // third and fourth pillar stems
        if (!blockedPillars[1] && !blockedPillars[2]) {
            // This reads clashFlags[0] from the block above, so the pair at pillars 3 and 5 has to
            // be scored before this pair.
            if (!clashFlags[0]) {
                if (BaziChart.stemControls(BaziChart.pillars[5], BaziChart.pillars[7])) { elementPresent[0] = true; dayScore--; activeSlot--; }
                if (BaziChart.stemGenerates(BaziChart.pillars[5], BaziChart.pillars[7])) { elementPresent[1] = true; dayScore++; activeSlot--; }
            }
            if (BaziChart.stemControls(BaziChart.pillars[7], BaziChart.pillars[5])) { elementPresent[2] = true; dayScore--; activeSlot--; }
            if (BaziChart.stemGenerates(BaziChart.pillars[7], BaziChart.pillars[5])) { elementPresent[3] = true; dayScore--; activeSlot++; }
        }
    }

    // ---------- Stem and branch of each pillar: production & control ----------
    public static void applyControlAndGenerationScores() {
        // first pillar
        if (!blockedPillars[0] && !alertFlags[2]) {
            // The scoring matches the stem pairs: the acting side loses one point, and the
            // receiver gains one if generated or loses one if controlled. A stem that a
            // neighbouring stem controlled in applyBranchRelations does not act on its own branch,
            // so that method has to run first.
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[1]), BaziChart.branchElement(BaziChart.pillars[2])).equals("相克")) { monthIndex--; yearBranchScore--; }
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[1]), BaziChart.branchElement(BaziChart.pillars[2])).equals("相生")) { monthIndex--; yearBranchScore++; }
        }
        // A branch acts on its stem only while none of the listed merge flags or assignedFlags
        // entries is set.
        if (!blockedPillars[0] && !BaziChart.yearMonthBranchMerge && !BaziChart.yearMonthDayBranchMerge) {
            if (!assignedFlags[0] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[2]), BaziChart.stemElement(BaziChart.pillars[1])).equals("相克")) { monthIndex--; yearBranchScore--; }
            if (!assignedFlags[0] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[2]), BaziChart.stemElement(BaziChart.pillars[1])).equals("相生")) { monthIndex++; yearBranchScore--; }
        }

        // second pillar
        if (!blockedPillars[0] && !blockedPillars[1] && !alertFlags[0] && !clashFlags[2]) {
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[3]), BaziChart.branchElement(BaziChart.pillars[4])).equals("相克")) { dayIndex--; monthBranchScore--; }
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[3]), BaziChart.branchElement(BaziChart.pillars[4])).equals("相生")) { dayIndex--; monthBranchScore++; }
        }
        if (!blockedPillars[0] && !blockedPillars[1] && !BaziChart.yearMonthBranchMerge && !BaziChart.monthDayBranchMerge && !BaziChart.monthDayHourBranchMerge && !BaziChart.yearMonthDayBranchMerge) {
            if (!assignedFlags[0] && !assignedFlags[1] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[4]), BaziChart.stemElement(BaziChart.pillars[3])).equals("相克")) { dayIndex--; monthBranchScore--; }
            if (!assignedFlags[0] && !assignedFlags[1] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[4]), BaziChart.stemElement(BaziChart.pillars[3])).equals("相生")) { dayIndex++; monthBranchScore--; }
        }

        // third pillar
        if (!blockedPillars[2] && !blockedPillars[1]) {
            if (!elementPresent[2] && !clashFlags[0]) {
                if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[5]), BaziChart.branchElement(BaziChart.pillars[6])).equals("相克")) { activeSlot--; pillarIndex--; }
                if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[5]), BaziChart.branchElement(BaziChart.pillars[6])).equals("相生")) { activeSlot--; pillarIndex++; }
            }
            if (!BaziChart.dayHourBranchMerge && !BaziChart.monthDayBranchMerge && !BaziChart.monthDayHourBranchMerge && !BaziChart.yearMonthDayBranchMerge) {
                if (!assignedFlags[2] && !assignedFlags[1] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[6]), BaziChart.stemElement(BaziChart.pillars[5])).equals("相克")) { activeSlot--; pillarIndex--; }
                if (!assignedFlags[2] && !assignedFlags[1] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[6]), BaziChart.stemElement(BaziChart.pillars[5])).equals("相生")) { activeSlot++; pillarIndex--; }
            }
        }

        // fourth pillar
        if (!blockedPillars[2] && !elementPresent[0]) {
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[7]), BaziChart.branchElement(BaziChart.pillars[8])).equals("相克")) { dayScore--; clashScore--; }
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[7]), BaziChart.branchElement(BaziChart.pillars[8])).equals("相生")) { dayScore--; clashScore++; }
        }
        if (!blockedPillars[2] && !BaziChart.monthDayHourBranchMerge && !BaziChart.dayHourBranchMerge) {
            if (!assignedFlags[2] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[8]), BaziChart.stemElement(BaziChart.pillars[7])).equals("相克")) { dayScore--; clashScore--; }
            if (!assignedFlags[2] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[8]), BaziChart.stemElement(BaziChart.pillars[7])).equals("相生")) { dayScore++; clashScore--; }
        }
    }

    // ---------- Helpers ----------
    public static boolean isProducingChain(String stem, String branch1, String branch2, String branch3) {
        // Returns true when the stem's element generates the element that tripleCombineElement
        // gives for the three branches: 金 to 水, 土 to 金, 木 to 火, or 水 to 木. Only these four
        // pairings return true. The branches are passed on in the order given.
        return (BaziChart.stemElement(stem).equals("金") && BaziChart.tripleCombineElement(branch1, branch2, branch3).equals("水"))
            || (BaziChart.stemElement(stem).equals("土") && BaziChart.tripleCombineElement(branch1, branch2, branch3).equals("金"))
            || (BaziChart.stemElement(stem).equals("木") && BaziChart.tripleCombineElement(branch1, branch2, branch3).equals("火"))
            || (BaziChart.stemElement(stem).equals("水") && BaziChart.tripleCombineElement(branch1, branch2, branch3).equals("木"));
    }

    /**
     * Uses the same pairings as isProducingChain but tests tripleMeetElement instead.
     */
    public static boolean isProducingChainAlt(String stem, String branch1, String branch2, String branch3) {
        return (BaziChart.stemElement(stem).equals("金") && BaziChart.tripleMeetElement(branch1, branch2, branch3).equals("水"))
            || (BaziChart.stemElement(stem).equals("土") && BaziChart.tripleMeetElement(branch1, branch2, branch3).equals("金"))
            || (BaziChart.stemElement(stem).equals("木") && BaziChart.tripleMeetElement(branch1, branch2, branch3).equals("火"))
            || (BaziChart.stemElement(stem).equals("水") && BaziChart.tripleMeetElement(branch1, branch2, branch3).equals("木"));
    }

    // ---------- Special patterns ----------
    public static void markSpecialPatterns() {
        // TRANSFORMs (天干合化)
        // Earth
        if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[3].equals("己") && !BaziChart.pillars[1].equals("甲") && !BaziChart.pillars[7].equals("己") && (BaziChart.branchElement(BaziChart.pillars[4]).equals("土") || BaziChart.pillars[4].equals("午"))) {
            // Each transform needs an adjacent stem pair plus support. For the pairs around
            // pillars[5], that support comes from the branch at pillars[4], through its element or
            // a listed branch, or from the combination or meeting of the branches at 2, 6 and 8,
            // which leaves pillars[4] out. Only true values and element names are written, so
            // flags from an earlier chart stay set.
            blockedPillars[1] = true; elementRelationTable[0][0] = true; keyTable[0][0] = "土";
        }
        // The stem at pillars[5] pairs with pillars[7] unless pillars[3] holds the same partner.
        // In that case it pairs with pillars[7] only when pillars[1] repeats pillars[5]'s stem and
        // takes pillars[3]. The rule above demands that pillars[7] is not the partner, so at most
        // one of the two fires. For example, stems 甲, 己, 甲, 己 at pillars 1, 3, 5 and 7 set
        // blockedPillars[2], not blockedPillars[1]. Since pillars[5] holds a single stem, one call
        // sets at most one of blockedPillars[1] and [2].
        if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[7].equals("己")
            && (!BaziChart.pillars[3].equals("己") || BaziChart.pillars[3].equals("己") && BaziChart.pillars[1].equals("甲"))
            && (BaziChart.branchElement(BaziChart.pillars[4]).equals("土") || BaziChart.pillars[4].equals("午"))) {
            blockedPillars[2] = true; elementRelationTable[0][0] = true; keyTable[0][0] = "土";
        }
        if (BaziChart.pillars[5].equals("己") && BaziChart.pillars[3].equals("甲") && !BaziChart.pillars[7].equals("甲") && !BaziChart.pillars[1].equals("己") && (BaziChart.branchElement(BaziChart.pillars[4]).equals("土") || BaziChart.pillars[4].equals("午"))) {
            blockedPillars[1] = true; elementRelationTable[0][0] = true; keyTable[0][0] = "土";
        }
        if (BaziChart.pillars[5].equals("己") && BaziChart.pillars[7].equals("甲")
            && (!BaziChart.pillars[3].equals("甲") || BaziChart.pillars[3].equals("甲") && BaziChart.pillars[1].equals("己"))
            && (BaziChart.branchElement(BaziChart.pillars[4]).equals("土") || BaziChart.pillars[4].equals("午"))) {
            blockedPillars[2] = true; elementRelationTable[0][0] = true; keyTable[0][0] = "土";
        }
        // The pair at pillars 1 and 3 is tested against pillars[2] alone, and it is the only rule
        // that sets auxFlags, indexed in the same 土, 金, 水, 木, 火 order. It can coincide with
        // blockedPillars[2]. It never coincides with blockedPillars[1] in one call, because the
        // 3/5 rules require that pillars[1] does not repeat pillars[5]'s stem.
        if ((BaziChart.pillars[1].equals("己") && BaziChart.pillars[3].equals("甲") && BaziChart.branchElement(BaziChart.pillars[2]).equals("土"))
         || (BaziChart.pillars[3].equals("己") && BaziChart.pillars[1].equals("甲") && BaziChart.branchElement(BaziChart.pillars[2]).equals("土"))) {
            blockedPillars[0] = true; auxFlags[0] = true; elementRelationTable[0][1] = true; keyTable[0][1] = "土";
        }

        // Metal
        if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[3].equals("庚") && !BaziChart.pillars[1].equals("乙") && !BaziChart.pillars[7].equals("庚")
            && (BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("酉") || BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("巳")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金"))) {
            blockedPillars[1] = true; elementRelationTable[1][0] = true; keyTable[1][0] = "金";
        }
        if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[7].equals("庚")
            && (!BaziChart.pillars[3].equals("庚") || BaziChart.pillars[3].equals("庚") && BaziChart.pillars[1].equals("乙"))
            && (BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("酉") || BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("巳")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金"))) {
            blockedPillars[2] = true; elementRelationTable[1][0] = true; keyTable[1][0] = "金";
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[3].equals("乙") && !BaziChart.pillars[7].equals("乙") && !BaziChart.pillars[1].equals("庚")
            && (BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("酉") || BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("巳")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金"))) {
            blockedPillars[1] = true; elementRelationTable[1][0] = true; keyTable[1][0] = "金";
        }
        if (BaziChart.pillars[5].equals("庚") && BaziChart.pillars[7].equals("乙")
            && (!BaziChart.pillars[3].equals("乙") || BaziChart.pillars[3].equals("乙") && BaziChart.pillars[1].equals("庚"))
            && (BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("酉") || BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("巳")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金"))) {
            blockedPillars[2] = true; elementRelationTable[1][0] = true; keyTable[1][0] = "金";
        }
        // Outside earth, the 1/3 pair needs one fixed branch at pillars[2] per element: 申, 亥, 寅 or
        // 巳.
        if ((BaziChart.pillars[1].equals("乙") && BaziChart.pillars[3].equals("庚") && BaziChart.pillars[2].equals("申"))
         || (BaziChart.pillars[3].equals("乙") && BaziChart.pillars[1].equals("庚") && BaziChart.pillars[2].equals("申"))) {
            blockedPillars[0] = true; auxFlags[1] = true; elementRelationTable[1][1] = true; keyTable[1][1] = "金";
        }

        // Water
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[3].equals("辛") && !BaziChart.pillars[1].equals("丙") && !BaziChart.pillars[7].equals("辛")
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("辰")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[1] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[7].equals("辛")
            && (!BaziChart.pillars[3].equals("辛") || BaziChart.pillars[3].equals("辛") && BaziChart.pillars[1].equals("丙"))
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("辰")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[2] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[3].equals("丙") && !BaziChart.pillars[7].equals("丙") && !BaziChart.pillars[1].equals("辛")
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("辰")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[1] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[7].equals("丙")
            && (!BaziChart.pillars[3].equals("丙") || BaziChart.pillars[3].equals("丙") && BaziChart.pillars[1].equals("辛"))
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("辰")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[2] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if ((BaziChart.pillars[1].equals("丙") && BaziChart.pillars[3].equals("辛") && BaziChart.pillars[2].equals("亥"))
         || (BaziChart.pillars[3].equals("丙") && BaziChart.pillars[1].equals("辛") && BaziChart.pillars[2].equals("亥"))) {
            blockedPillars[0] = true; auxFlags[2] = true; elementRelationTable[2][1] = true; keyTable[2][1] = "水";
        }

        // Wood
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[3].equals("壬") && !BaziChart.pillars[1].equals("丁") && !BaziChart.pillars[7].equals("壬")
            && (BaziChart.pillars[4].equals("寅") || BaziChart.pillars[4].equals("卯") || BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("未")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木"))) {
            blockedPillars[1] = true; elementRelationTable[3][0] = true; keyTable[3][0] = "木";
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[7].equals("壬")
            && (!BaziChart.pillars[3].equals("壬") || BaziChart.pillars[3].equals("壬") && BaziChart.pillars[1].equals("丁"))
            && (BaziChart.pillars[4].equals("寅") || BaziChart.pillars[4].equals("卯") || BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("未")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木"))) {
            blockedPillars[2] = true; elementRelationTable[3][0] = true; keyTable[3][0] = "木";
        }
        if (BaziChart.pillars[5].equals("壬") && BaziChart.pillars[3].equals("丁") && !BaziChart.pillars[7].equals("丁") && !BaziChart.pillars[1].equals("壬")
            && (BaziChart.pillars[4].equals("寅") || BaziChart.pillars[4].equals("卯") || BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("未")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木"))) {
            blockedPillars[1] = true; elementRelationTable[3][0] = true; keyTable[3][0] = "木";
        }
        if (BaziChart.pillars[5].equals("壬") && BaziChart.pillars[7].equals("丁")
            && (!BaziChart.pillars[3].equals("丁") || BaziChart.pillars[3].equals("丁") && BaziChart.pillars[1].equals("壬"))
            && (BaziChart.pillars[4].equals("寅") || BaziChart.pillars[4].equals("卯") || BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("未")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木"))) {
            blockedPillars[2] = true; elementRelationTable[3][0] = true; keyTable[3][0] = "木";
        }
        if ((BaziChart.pillars[1].equals("丁") && BaziChart.pillars[3].equals("壬") && BaziChart.pillars[2].equals("寅"))
         || (BaziChart.pillars[3].equals("丁") && BaziChart.pillars[1].equals("壬") && BaziChart.pillars[2].equals("寅"))) {
            blockedPillars[0] = true; auxFlags[3] = true; elementRelationTable[3][1] = true; keyTable[3][1] = "木";
        }

        // Fire
        if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[3].equals("癸") && !BaziChart.pillars[1].equals("戊") && !BaziChart.pillars[7].equals("癸")
            && (BaziChart.pillars[4].equals("巳") || BaziChart.pillars[4].equals("午") || BaziChart.pillars[4].equals("戌") || BaziChart.pillars[4].equals("寅")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火"))) {
            blockedPillars[1] = true; elementRelationTable[4][0] = true; keyTable[4][0] = "火";
        }
        if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[7].equals("癸")
            && (!BaziChart.pillars[3].equals("癸") || BaziChart.pillars[3].equals("癸") && BaziChart.pillars[1].equals("戊"))
            && (BaziChart.pillars[4].equals("巳") || BaziChart.pillars[4].equals("午") || BaziChart.pillars[4].equals("戌") || BaziChart.pillars[4].equals("寅")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火"))) {
            blockedPillars[2] = true; elementRelationTable[4][0] = true; keyTable[4][0] = "火";
        }
        if (BaziChart.pillars[5].equals("癸") && BaziChart.pillars[3].equals("戊") && !BaziChart.pillars[7].equals("戊") && !BaziChart.pillars[1].equals("癸")
            && (BaziChart.pillars[4].equals("巳") || BaziChart.pillars[4].equals("午") || BaziChart.pillars[4].equals("戌") || BaziChart.pillars[4].equals("寅")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火"))) {
            blockedPillars[1] = true; elementRelationTable[4][0] = true; keyTable[4][0] = "火";
        }
        if (BaziChart.pillars[5].equals("癸") && BaziChart.pillars[7].equals("戊")
            && (!BaziChart.pillars[3].equals("戊") || BaziChart.pillars[3].equals("戊") && BaziChart.pillars[1].equals("癸"))
            && (BaziChart.pillars[4].equals("巳") || BaziChart.pillars[4].equals("午") || BaziChart.pillars[4].equals("戌") || BaziChart.pillars[4].equals("寅")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火"))) {
            blockedPillars[2] = true; elementRelationTable[4][0] = true; keyTable[4][0] = "火";
        }
        if ((BaziChart.pillars[1].equals("戊") && BaziChart.pillars[3].equals("癸") && BaziChart.pillars[2].equals("巳"))
         || (BaziChart.pillars[3].equals("戊") && BaziChart.pillars[1].equals("癸") && BaziChart.pillars[2].equals("巳"))) {
            blockedPillars[0] = true; auxFlags[4] = true; elementRelationTable[4][1] = true; keyTable[4][1] = "火";
        }
    }
    /*
     * Static state for one chart's scoring. Every array except elementPresent starts null and must be
     * allocated elsewhere before any method here runs. The methods only ever set flags to true and
     * write strings, so results left from an earlier chart persist unless cleared between charts.
     */

    /**
     * Scans the three adjacent pairs among pillars 2, 4, 6 and 8, in either order. The odd pillars
     * 1, 3, 5 and 7 decide whether the produced element is present at all. This reads blockFlags
     * and combinedFlags, so markTripleElements and markCombinedElements must run first on the same
     * chart, or the guards see stale or empty flags. Pillars 1 to 8 and every elementOf result
     * must be non-null, or equals throws a NullPointerException.
     */
    public static void fillSlotElements() {
        // earth slot
        boolean hasEarth = BaziChart.elementOf(BaziChart.pillars[1]).equals("土") || BaziChart.elementOf(BaziChart.pillars[3]).equals("土") || BaziChart.elementOf(BaziChart.pillars[5]).equals("土") || BaziChart.elementOf(BaziChart.pillars[7]).equals("土");
        // metal and water slot: both elements must be present
        boolean hasMetalAndWater = (BaziChart.elementOf(BaziChart.pillars[1]).equals("金") || BaziChart.elementOf(BaziChart.pillars[3]).equals("金") || BaziChart.elementOf(BaziChart.pillars[5]).equals("金") || BaziChart.elementOf(BaziChart.pillars[7]).equals("金"))
                && (BaziChart.elementOf(BaziChart.pillars[1]).equals("水") || BaziChart.elementOf(BaziChart.pillars[3]).equals("水") || BaziChart.elementOf(BaziChart.pillars[5]).equals("水") || BaziChart.elementOf(BaziChart.pillars[7]).equals("水"));
        // wood slot
        boolean hasWood = BaziChart.elementOf(BaziChart.pillars[1]).equals("木") || BaziChart.elementOf(BaziChart.pillars[3]).equals("木") || BaziChart.elementOf(BaziChart.pillars[5]).equals("木") || BaziChart.elementOf(BaziChart.pillars[7]).equals("木");
        // fire slot
        boolean hasFire = BaziChart.elementOf(BaziChart.pillars[1]).equals("火") || BaziChart.elementOf(BaziChart.pillars[3]).equals("火") || BaziChart.elementOf(BaziChart.pillars[5]).equals("火") || BaziChart.elementOf(BaziChart.pillars[7]).equals("火");

        // ---- Earth slot
        if ((BaziChart.pillars[2].equals("子") && BaziChart.pillars[4].equals("丑") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("丑") && BaziChart.pillars[4].equals("子") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)) {
            // The outer condition checks the pair and the chart; this inner one checks triple and
            // combined results. Both must hold. For 子丑 the inner check requires no water triple
            // and no metal or water combination.
            if (!blockFlags[1] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[0] = true; activeFlags[0] = true; earthBranchSets[0][0] = "土"; }
        }
        // The middle pair (pillars 4/6) is gated by monthDayBlocked and monthDayLocked instead of
        // outerPairsBlocked. The two outer pairs share outerPairsBlocked.
        if ((BaziChart.pillars[4].equals("子") && BaziChart.pillars[6].equals("丑") && !blockedFlags[1] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("丑") && BaziChart.pillars[6].equals("子") && !blockedFlags[1] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[1] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[1] = true; activeFlags[0] = true; earthBranchSets[0][1] = "土"; }
        }
        if ((BaziChart.pillars[6].equals("子") && BaziChart.pillars[8].equals("丑") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("丑") && BaziChart.pillars[8].equals("子") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[1] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[2] = true; activeFlags[0] = true; earthBranchSets[0][2] = "土"; }
        }

        // 午未 also yields earth and writes the same row 0 cells as 子丑. Both write "土", so running
        // both branches for one position gives the same result in either order.
        if ((BaziChart.pillars[2].equals("午") && BaziChart.pillars[4].equals("未") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("未") && BaziChart.pillars[4].equals("午") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[3] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[0] = true; activeFlags[0] = true; earthBranchSets[0][0] = "土"; }
        }
        if ((BaziChart.pillars[4].equals("午") && BaziChart.pillars[6].equals("未") && !blockedFlags[3] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("未") && BaziChart.pillars[6].equals("午") && !blockedFlags[3] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[3] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[1] = true; activeFlags[0] = true; earthBranchSets[0][1] = "土"; }
        }
        if ((BaziChart.pillars[6].equals("午") && BaziChart.pillars[8].equals("未") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("未") && BaziChart.pillars[8].equals("午") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[3] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[2] = true; activeFlags[0] = true; earthBranchSets[0][2] = "土"; }
        }

        // 寅亥 needs wood among the odd pillars. The result goes to row 3 and activeFlags[3], not to
        // the earth row, despite the field name.
        if ((BaziChart.pillars[2].equals("寅") && BaziChart.pillars[4].equals("亥") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("亥") && BaziChart.pillars[4].equals("寅") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[1] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[0] = true; activeFlags[3] = true; earthBranchSets[3][0] = "木"; }
        }
        if ((BaziChart.pillars[4].equals("寅") && BaziChart.pillars[6].equals("亥") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("亥") && BaziChart.pillars[6].equals("寅") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[1] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[1] = true; activeFlags[3] = true; earthBranchSets[3][1] = "木"; }
        }
        if ((BaziChart.pillars[6].equals("寅") && BaziChart.pillars[8].equals("亥") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("亥") && BaziChart.pillars[8].equals("寅") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[1] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[2] = true; activeFlags[3] = true; earthBranchSets[3][2] = "木"; }
        }

        // 卯戌 needs fire among the odd pillars. It writes row 4, the highest index used, which is
        // what sets the minimum array length.
        if ((BaziChart.pillars[2].equals("卯") && BaziChart.pillars[4].equals("戌") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("戌") && BaziChart.pillars[4].equals("卯") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[0] = true; activeFlags[4] = true; earthBranchSets[4][0] = "火"; }
        }
        if ((BaziChart.pillars[4].equals("卯") && BaziChart.pillars[6].equals("戌") && !blockedFlags[2] && hasFire && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("戌") && BaziChart.pillars[6].equals("卯") && !blockedFlags[2] && hasFire && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[1] = true; activeFlags[4] = true; earthBranchSets[4][1] = "火"; }
        }
        if ((BaziChart.pillars[6].equals("卯") && BaziChart.pillars[8].equals("戌") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("戌") && BaziChart.pillars[8].equals("卯") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[2] = true; activeFlags[4] = true; earthBranchSets[4][2] = "火"; }
        }

        // 辰酉 pairs are checked but have no effect
        if ((BaziChart.pillars[2].equals("辰") && BaziChart.pillars[4].equals("酉") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[2].equals("酉") && BaziChart.pillars[4].equals("辰") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[4].equals("辰") && BaziChart.pillars[6].equals("酉") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[4].equals("酉") && BaziChart.pillars[6].equals("辰") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[6].equals("辰") && BaziChart.pillars[8].equals("酉") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[6].equals("酉") && BaziChart.pillars[8].equals("辰") && !blockedFlags[0])) {
        }

        // ---- Metal and water slot
        if ((BaziChart.pillars[2].equals("巳") && BaziChart.pillars[4].equals("申") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("申") && BaziChart.pillars[4].equals("巳") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)) {
            // 巳申 requires metal and water both present among the odd pillars. It records water in
            // row 2.
            if (!blockFlags[0] && !blockFlags[3] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[0] = true; activeFlags[2] = true; earthBranchSets[2][0] = "水"; }
        }
        if ((BaziChart.pillars[4].equals("巳") && BaziChart.pillars[6].equals("申") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("申") && BaziChart.pillars[6].equals("巳") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[0] && !blockFlags[3] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[1] = true; activeFlags[2] = true; earthBranchSets[2][1] = "水"; }
        }
        if ((BaziChart.pillars[6].equals("巳") && BaziChart.pillars[8].equals("申") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("申") && BaziChart.pillars[8].equals("巳") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[0] && !blockFlags[3] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[2] = true; activeFlags[2] = true; earthBranchSets[2][2] = "水"; }
        }
    }

    /**
     * For each element, sets its blockFlags and descriptionList entry if any three of the four
     * branch pillars form that element's triple. Running it twice on the same chart is harmless,
     * since it only sets values.
     */
    public static void markTripleElements() {
        // The four calls cover every way to pick 3 of pillars 2, 4, 6 and 8, in ascending order.
        // Each tripleElement result must be non-null.
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("金") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("金")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金")) {
            // Index 0 is metal here, which the guards in fillSlotElements depend on. Reordering
            // these blocks is fine; changing the indexes is not.
            blockFlags[0] = true;
            descriptionList[0] = "金";
        }
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("水") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("水")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水")) {
            blockFlags[1] = true;
            descriptionList[1] = "水";
        }
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("木") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("木")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木")) {
            blockFlags[2] = true;
            descriptionList[2] = "木";
        }
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("火") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("火")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火")) {
            blockFlags[3] = true;
            descriptionList[3] = "火";
        }
    }

    /**
     * Like markTripleElements, but it uses combinedElement and drops a combination when one of its
     * branches sits next to the left-out pillar holding the opposing branch: 酉 against 卯, 子
     * against 午, and the reverse. Each element is flagged if at least one of the four triples
     * survives.
     */
    public static void markCombinedElements() {
        // 金
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("金") && (!BaziChart.pillars[6].equals("酉") || BaziChart.pillars[6].equals("酉") && !BaziChart.pillars[8].equals("卯")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("金") && (!BaziChart.pillars[4].equals("酉") && !BaziChart.pillars[8].equals("酉") || !BaziChart.pillars[4].equals("酉") && !BaziChart.pillars[6].equals("卯") || !BaziChart.pillars[8].equals("酉") && !BaziChart.pillars[6].equals("卯")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") && (!BaziChart.pillars[2].equals("酉") && !BaziChart.pillars[6].equals("酉") || BaziChart.pillars[2].equals("酉") && !BaziChart.pillars[4].equals("卯") || BaziChart.pillars[6].equals("酉") && !BaziChart.pillars[4].equals("卯")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") && (!BaziChart.pillars[4].equals("酉") || BaziChart.pillars[4].equals("酉") && !BaziChart.pillars[2].equals("卯")))) {
            // Sets only; a failed match leaves any earlier true value in place.
            combinedFlags[0] = true;
            captionList[0] = "金";
        }
        // 水
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("水") && (!BaziChart.pillars[6].equals("子") || BaziChart.pillars[6].equals("子") && !BaziChart.pillars[8].equals("午")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("水") && (!BaziChart.pillars[4].equals("子") && !BaziChart.pillars[8].equals("子") || BaziChart.pillars[4].equals("子") && !BaziChart.pillars[6].equals("午") || BaziChart.pillars[8].equals("子") && !BaziChart.pillars[6].equals("午")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") && (!BaziChart.pillars[2].equals("子") && !BaziChart.pillars[6].equals("子") || BaziChart.pillars[2].equals("子") && !BaziChart.pillars[4].equals("午") || BaziChart.pillars[6].equals("子") && !BaziChart.pillars[4].equals("午")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") && (!BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("子") && !BaziChart.pillars[2].equals("午")))) {
            combinedFlags[1] = true;
            captionList[1] = "水";
        }
        // 木
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("木") && (!BaziChart.pillars[6].equals("卯") || BaziChart.pillars[6].equals("卯") && !BaziChart.pillars[8].equals("酉")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("木") && (!BaziChart.pillars[4].equals("卯") && !BaziChart.pillars[8].equals("卯") || BaziChart.pillars[4].equals("卯") && !BaziChart.pillars[6].equals("酉") || BaziChart.pillars[8].equals("卯") && !BaziChart.pillars[6].equals("酉")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") && (!BaziChart.pillars[2].equals("卯") && !BaziChart.pillars[6].equals("卯") || BaziChart.pillars[2].equals("卯") && !BaziChart.pillars[4].equals("酉") || BaziChart.pillars[6].equals("卯") && !BaziChart.pillars[4].equals("酉")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") && (!BaziChart.pillars[4].equals("卯") || BaziChart.pillars[4].equals("卯") && !BaziChart.pillars[2].equals("酉")))) {
            combinedFlags[2] = true;
            captionList[2] = "木";
        }
        // 火
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("火") && (!BaziChart.pillars[6].equals("午") || BaziChart.pillars[6].equals("午") && !BaziChart.pillars[8].equals("子")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("火") && (!BaziChart.pillars[4].equals("午") && !BaziChart.pillars[8].equals("午") || BaziChart.pillars[4].equals("午") && !BaziChart.pillars[6].equals("子") || BaziChart.pillars[8].equals("午") && !BaziChart.pillars[6].equals("子")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") && (!BaziChart.pillars[2].equals("午") && !BaziChart.pillars[6].equals("午") || BaziChart.pillars[2].equals("午") && !BaziChart.pillars[4].equals("子") || BaziChart.pillars[6].equals("午") && !BaziChart.pillars[4].equals("子")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") && (!BaziChart.pillars[4].equals("午") || BaziChart.pillars[4].equals("午") && !BaziChart.pillars[2].equals("子")))) {
            combinedFlags[3] = true;
            captionList[3] = "火";
        }
    }
    /*
     * Static state shared with the rest of the chart code. resolveElements reads blockFlags,
     * combinedFlags and BaziChart.values, and writes into dayPillars and blockedFlags. Callers must
     * allocate all four arrays with at least four slots before calling it, or it throws.
     */

    // Looks for half three-harmony branch combinations among BaziChart.values[2], [4], [6] and [8].
    // Neighbouring branches combine unless a clashing branch stands next to them; branches two
    // places apart combine only when one of the four stems has the resulting element.
    // Index 0 = metal, 1 = water, 2 = wood, 3 = fire.
    public static void resolveElements() {
        // The stems sit at the odd indexes 1, 3, 5 and 7, and their elements are worked out once.
        // Only the checks for branches two places apart use them, and any of the four stems
        // counts, wherever it stands. Entries 1 to 8 of BaziChart.values and every elementOf
        // result must be non-null, since equals is called on each.
        String yearRawElement  = BaziChart.elementOf(BaziChart.values[1]);
        String monthRawElement = BaziChart.elementOf(BaziChart.values[3]);
        String dayRawElement   = BaziChart.elementOf(BaziChart.values[5]);
        String hourRawElement  = BaziChart.elementOf(BaziChart.values[7]);

        // 巳 with 酉 -> 金
        if ((((BaziChart.values[2].equals("\u5DF3") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[6].equals("\u536F"))
                || (BaziChart.values[4].equals("\u5DF3") && BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            // The conditions test blockFlags and combinedFlags, never blockedFlags, so a match
            // here does not stop the later checks from matching too. Every write to a given slot
            // stores the same character, so the order of the checks does not change the result.
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        // Year and day branches are two places apart. Besides the month branch between them not
        // being 卯, at least one stem must already be metal, or the pair is ignored.
        if ((((BaziChart.values[2].equals("\u5DF3") && BaziChart.values[6].equals("\u9149")) || (BaziChart.values[6].equals("\u5DF3") && BaziChart.values[2].equals("\u9149"))))
            && !BaziChart.values[4].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[4].equals("\u5DF3") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[8].equals("\u536F"))
                || (BaziChart.values[6].equals("\u5DF3") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        // Month and hour is the last pair two places apart. Year and hour (values[2] and
        // values[8]) are never tested together by any check in this method.
        if ((((BaziChart.values[4].equals("\u5DF3") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u5DF3") && BaziChart.values[4].equals("\u9149"))))
            && !BaziChart.values[6].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1";
            blockedFlags[0] = true;
        }
        // Day and hour are the last neighbouring pair. No branch stands beyond the hour, so only
        // values[4] is tested for the clash.
        if ((((BaziChart.values[6].equals("\u5DF3") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u5DF3") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[4].equals("\u536F")))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0])) { dayPillars[0] = "\u91D1"; blockedFlags[0] = true; }
        // 申 with 子 -> 水
        if ((((BaziChart.values[2].equals("\u7533") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[6].equals("\u5348"))
                || (BaziChart.values[4].equals("\u7533") && BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            // Water is stopped by blockFlags[0] or blockFlags[1], one index lower than the metal
            // checks above.
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[2].equals("\u7533") && BaziChart.values[6].equals("\u5B50")) || (BaziChart.values[6].equals("\u7533") && BaziChart.values[2].equals("\u5B50"))))
            && !BaziChart.values[4].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u7533") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u7533") && BaziChart.values[4].equals("\u5B50"))))
            && !BaziChart.values[6].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u7533") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[8].equals("\u5348"))
                || (BaziChart.values[6].equals("\u7533") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[6].equals("\u7533") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u7533") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[4].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        // 亥 with 卯 -> 木
        if ((((BaziChart.values[2].equals("\u4EA5") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[6].equals("\u9149"))
                || (BaziChart.values[4].equals("\u4EA5") && BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            // Wood is stopped by blockFlags[1] or blockFlags[2]. Its clashing branch is 酉, the
            // same branch that metal's combinations need.
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[2].equals("\u4EA5") && BaziChart.values[6].equals("\u536F")) || (BaziChart.values[6].equals("\u4EA5") && BaziChart.values[2].equals("\u536F"))))
            && !BaziChart.values[4].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u4EA5") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[8].equals("\u9149"))
                || (BaziChart.values[6].equals("\u4EA5") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u4EA5") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u4EA5") && BaziChart.values[4].equals("\u536F"))))
            && !BaziChart.values[6].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[6].equals("\u4EA5") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u4EA5") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[4].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        // 寅 with 午 -> 火
        if ((((BaziChart.values[2].equals("\u5BC5") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[6].equals("\u5B50"))
                || (BaziChart.values[4].equals("\u5BC5") && BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            // Fire is stopped by blockFlags[2] or blockFlags[3], and blockedFlags[3] set here is
            // not read again in this method.
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[2].equals("\u5BC5") && BaziChart.values[6].equals("\u5348")) || (BaziChart.values[6].equals("\u5BC5") && BaziChart.values[2].equals("\u5348"))))
            && !BaziChart.values[4].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u5BC5") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[8].equals("\u5B50"))
                || (BaziChart.values[6].equals("\u5BC5") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u5BC5") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u5BC5") && BaziChart.values[4].equals("\u5348"))))
            && !BaziChart.values[6].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[6].equals("\u5BC5") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u5BC5") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[4].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        // 丑 with 酉 -> 金
        if ((((BaziChart.values[2].equals("\u4E11") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[6].equals("\u536F"))
                || (BaziChart.values[4].equals("\u4E11") && BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            // From here, each element is tested again with its other partner branch. These groups
            // use the same conditions and slots as the first four, so 丑 with 酉 and 巳 with 酉 both
            // leave 金 in dayPillars[0] and cannot be told apart afterwards.
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[2].equals("\u4E11") && BaziChart.values[6].equals("\u9149")) || (BaziChart.values[6].equals("\u4E11") && BaziChart.values[2].equals("\u9149"))))
            && !BaziChart.values[4].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[4].equals("\u4E11") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[8].equals("\u536F"))
                || (BaziChart.values[6].equals("\u4E11") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[4].equals("\u4E11") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u4E11") && BaziChart.values[4].equals("\u9149"))))
            && !BaziChart.values[6].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[6].equals("\u4E11") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u4E11") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[4].equals("\u536F"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        // 辰 with 子 -> 水
        if ((((BaziChart.values[2].equals("\u8FB0") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[6].equals("\u5348"))
                || (BaziChart.values[4].equals("\u8FB0") && BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        // As in the first water group, the pair two places apart needs a water stem, and the month
        // branch between them must not be 午.
        if ((((BaziChart.values[2].equals("\u8FB0") && BaziChart.values[6].equals("\u5B50")) || (BaziChart.values[6].equals("\u8FB0") && BaziChart.values[2].equals("\u5B50"))))
            && !BaziChart.values[4].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u8FB0") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u8FB0") && BaziChart.values[4].equals("\u5B50"))))
            && !BaziChart.values[6].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u8FB0") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[8].equals("\u5348"))
                || (BaziChart.values[6].equals("\u8FB0") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[6].equals("\u8FB0") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u8FB0") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[4].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        // 未 with 卯 -> 木
        if ((((BaziChart.values[2].equals("\u672A") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[6].equals("\u9149"))
                || (BaziChart.values[4].equals("\u672A") && BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        // The pair two places apart again needs a wood stem, checked against all four stems rather
        // than only the two standing above the paired branches.
        if ((((BaziChart.values[2].equals("\u672A") && BaziChart.values[6].equals("\u536F")) || (BaziChart.values[6].equals("\u672A") && BaziChart.values[2].equals("\u536F"))))
            && !BaziChart.values[4].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u672A") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[8].equals("\u9149"))
                || (BaziChart.values[6].equals("\u672A") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u672A") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u672A") && BaziChart.values[4].equals("\u536F"))))
            && !BaziChart.values[6].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[6].equals("\u672A") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u672A") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[4].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        // 戌 with 午 -> 火
        if ((((BaziChart.values[2].equals("\u620C") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[6].equals("\u5B50"))
                || (BaziChart.values[4].equals("\u620C") && BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        // This is the last group. After it, each of dayPillars[0] to [3] holds either its element
        // character or its value from before the call.
        if ((((BaziChart.values[2].equals("\u620C") && BaziChart.values[6].equals("\u5348")) || (BaziChart.values[6].equals("\u620C") && BaziChart.values[2].equals("\u5348"))))
            && !BaziChart.values[4].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u620C") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[8].equals("\u5B50"))
                || (BaziChart.values[6].equals("\u620C") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u620C") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u620C") && BaziChart.values[4].equals("\u5348"))))
            && !BaziChart.values[6].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[6].equals("\u620C") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u620C") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[4].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
    }
    /*
     * Holds chart scores as static fields, so every chart scored in the process shares one set.
     * applyRules only lowers the scores and never resets them. The caller must zero them before each
     * chart, or a second call adds its penalties on top of the first.
     */
    public static int rightOuterScore;
    public static boolean branchTransform;
    public static boolean branchCombine;
    public static int leftScore;
    public static int leftOuterScore;
    public static int midScore;
    public static int rightScore;
    /**
     * Null until assigned. applyRules reads indices 0 to 3 of this array and of primaryExclusions,
     * and 0 to 2 of pillarExclusions. Because of && short-circuiting, these arrays are read only
     * when a branch pair matches, so a missing array fails only on some charts.
     */
    public static boolean[] secondaryExclusions;
    public static boolean[] primaryExclusions;
    public static boolean[] pillarExclusions;

    /**
     * Scans the even slots 2, 4, 6 and 8 of chartChars as three adjacent pairs: (2,4), (4,6) and
     * (6,8). Those four entries must be non-null, because equals is called on them. Each match
     * lowers two scores by one. (2,4) lowers leftScore and leftOuterScore, (4,6) lowers midScore
     * and leftOuterScore, and (6,8) lowers midScore and rightScore. Rules are independent, so
     * several can fire in one call. Example with every flag and exclusion clear: slots 寅,巳,寅,巳
     * fire all three 寅巳 rules. leftScore and rightScore each drop by 1, while leftOuterScore and
     * midScore each drop by 2.
     */
    public static void applyRules() {
        //寅巳
        if (((BaziChart.chartChars[2].equals("寅") && BaziChart.chartChars[4].equals("巳") && !BaziChart.chartChars[6].equals("酉")) || (BaziChart.chartChars[2].equals("巳") && BaziChart.chartChars[4].equals("寅") && !BaziChart.chartChars[6].equals("午"))) && !primaryExclusions[2] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // Left pair. Only slot 6 is checked as a neighbour, since nothing left of slot 2 is
            // read. The blocking branch depends on which member sits at slot 4: 巳 there is blocked
            // by 酉 at 6, and 寅 there is blocked by 午 at 6.
            leftScore--;
            leftOuterScore--;
        }
        // Middle pair. Both neighbours, slots 2 and 8, are checked, each against the branch it
        // touches. For example, 寅 at 4 is blocked by 午 at 2, and 巳 at 6 is blocked by 酉 at 8.
        // Unlike the outer pairs, it also needs hasEarthFavorable false and pillarExclusions 0 and
        // 2 clear, instead of pillarExclusions 1.
        if (((BaziChart.chartChars[4].equals("寅") && BaziChart.chartChars[6].equals("巳") && !BaziChart.chartChars[2].equals("午") && !BaziChart.chartChars[8].equals("酉")) || (BaziChart.chartChars[4].equals("巳") && BaziChart.chartChars[6].equals("寅") && !BaziChart.chartChars[8].equals("午") && !BaziChart.chartChars[2].equals("酉"))) && !primaryExclusions[2] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        // Right pair, mirroring the left one. Only slot 4 is checked, since nothing right of slot
        // 8 is read. The branch at slot 6 picks which neighbour blocks the rule.
        if (((BaziChart.chartChars[6].equals("寅") && BaziChart.chartChars[8].equals("巳") && !BaziChart.chartChars[4].equals("午")) || (BaziChart.chartChars[6].equals("巳") && BaziChart.chartChars[8].equals("寅") && !BaziChart.chartChars[4].equals("酉"))) && !primaryExclusions[2] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //巳申
        if (((BaziChart.chartChars[2].equals("巳") && BaziChart.chartChars[4].equals("申") && !BaziChart.chartChars[6].equals("子")) || (BaziChart.chartChars[2].equals("申") && BaziChart.chartChars[4].equals("巳") && !BaziChart.chartChars[6].equals("酉"))) && !primaryExclusions[1] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[1] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            leftScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[4].equals("巳") && BaziChart.chartChars[6].equals("申") && !BaziChart.chartChars[2].equals("酉") && !BaziChart.chartChars[8].equals("子")) || (BaziChart.chartChars[4].equals("申") && BaziChart.chartChars[6].equals("巳") && !BaziChart.chartChars[2].equals("子") && !BaziChart.chartChars[8].equals("酉"))) && !primaryExclusions[1] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[1] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        // The exclusion indices are written out separately in each rule rather than shared within
        // a group. A change meant for a whole group must be repeated by hand in all three rules.
        if (((BaziChart.chartChars[6].equals("巳") && BaziChart.chartChars[8].equals("申") && !BaziChart.chartChars[4].equals("酉")) || (BaziChart.chartChars[6].equals("申") && BaziChart.chartChars[8].equals("巳") && !BaziChart.chartChars[4].equals("子"))) && !primaryExclusions[1] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[1] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //申寅
        if (((BaziChart.chartChars[2].equals("申") && BaziChart.chartChars[4].equals("寅") && !BaziChart.chartChars[6].equals("午")) || (BaziChart.chartChars[2].equals("寅") && BaziChart.chartChars[4].equals("申") && !BaziChart.chartChars[6].equals("子"))) && !primaryExclusions[0] && !primaryExclusions[2] && !secondaryExclusions[1] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // Swapping the order of a pair also swaps its blocking neighbour. 申 next to slot 6 is
            // blocked by 午, and 寅 next to slot 6 is blocked by 子.
            leftScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[4].equals("申") && BaziChart.chartChars[6].equals("寅") && !BaziChart.chartChars[2].equals("子") && !BaziChart.chartChars[8].equals("午")) || (BaziChart.chartChars[4].equals("寅") && BaziChart.chartChars[6].equals("申") && !BaziChart.chartChars[2].equals("午") && !BaziChart.chartChars[8].equals("子"))) && !primaryExclusions[0] && !primaryExclusions[2] && !secondaryExclusions[1] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[6].equals("申") && BaziChart.chartChars[8].equals("寅") && !BaziChart.chartChars[4].equals("子")) || (BaziChart.chartChars[6].equals("寅") && BaziChart.chartChars[8].equals("申") && !BaziChart.chartChars[4].equals("午"))) && !primaryExclusions[0] && !primaryExclusions[2] && !secondaryExclusions[1] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //未丑
        if (((BaziChart.chartChars[2].equals("未") && BaziChart.chartChars[4].equals("丑") && !BaziChart.chartChars[6].equals("酉")) || (BaziChart.chartChars[2].equals("丑") && BaziChart.chartChars[4].equals("未") && !BaziChart.chartChars[6].equals("卯"))) && !primaryExclusions[1] && !primaryExclusions[3] && !secondaryExclusions[2] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            leftScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[4].equals("未") && BaziChart.chartChars[6].equals("丑") && !BaziChart.chartChars[2].equals("卯") && !BaziChart.chartChars[8].equals("酉")) || (BaziChart.chartChars[4].equals("丑") && BaziChart.chartChars[6].equals("未") && !BaziChart.chartChars[2].equals("酉") && !BaziChart.chartChars[8].equals("卯"))) && !primaryExclusions[1] && !primaryExclusions[3] && !secondaryExclusions[2] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[6].equals("未") && BaziChart.chartChars[8].equals("丑") && !BaziChart.chartChars[4].equals("卯")) || (BaziChart.chartChars[6].equals("丑") && BaziChart.chartChars[8].equals("未") && !BaziChart.chartChars[4].equals("酉"))) && !primaryExclusions[1] && !primaryExclusions[3] && !secondaryExclusions[2] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //丑戌
        if (((BaziChart.chartChars[2].equals("丑") && BaziChart.chartChars[4].equals("戌") && !BaziChart.chartChars[6].equals("午")) || (BaziChart.chartChars[2].equals("戌") && BaziChart.chartChars[4].equals("丑") && !BaziChart.chartChars[6].equals("酉"))) && !primaryExclusions[1] && !primaryExclusions[0] && !secondaryExclusions[3] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            leftScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[4].equals("丑") && BaziChart.chartChars[6].equals("戌") && !BaziChart.chartChars[2].equals("酉") && !BaziChart.chartChars[8].equals("午")) || (BaziChart.chartChars[4].equals("戌") && BaziChart.chartChars[6].equals("丑") && !BaziChart.chartChars[2].equals("午") && !BaziChart.chartChars[8].equals("酉"))) && !primaryExclusions[1] && !primaryExclusions[0] && !secondaryExclusions[3] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[6].equals("丑") && BaziChart.chartChars[8].equals("戌") && !BaziChart.chartChars[4].equals("酉")) || (BaziChart.chartChars[6].equals("戌") && BaziChart.chartChars[8].equals("丑") && !BaziChart.chartChars[4].equals("午"))) && !primaryExclusions[1] && !primaryExclusions[0] && !secondaryExclusions[3] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //戌未
        if (((BaziChart.chartChars[2].equals("戌") && BaziChart.chartChars[4].equals("未") && !BaziChart.chartChars[6].equals("卯")) || (BaziChart.chartChars[2].equals("未") && BaziChart.chartChars[4].equals("戌") && !BaziChart.chartChars[6].equals("午"))) && !primaryExclusions[3] && !primaryExclusions[0] && !secondaryExclusions[2] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            leftScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[4].equals("戌") && BaziChart.chartChars[6].equals("未") && !BaziChart.chartChars[2].equals("午") && !BaziChart.chartChars[8].equals("卯")) || (BaziChart.chartChars[4].equals("未") && BaziChart.chartChars[6].equals("戌") && !BaziChart.chartChars[2].equals("卯") && !BaziChart.chartChars[8].equals("午"))) && !primaryExclusions[3] && !primaryExclusions[0] && !secondaryExclusions[2] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[6].equals("戌") && BaziChart.chartChars[8].equals("未") && !BaziChart.chartChars[4].equals("午")) || (BaziChart.chartChars[6].equals("未") && BaziChart.chartChars[8].equals("戌") && !BaziChart.chartChars[4].equals("卯"))) && !primaryExclusions[3] && !primaryExclusions[0] && !secondaryExclusions[2] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //子卯
        if (((BaziChart.chartChars[2].equals("子") && BaziChart.chartChars[4].equals("卯") && !BaziChart.chartChars[6].equals("亥") && !BaziChart.chartChars[6].equals("未")) || (BaziChart.chartChars[2].equals("卯") && BaziChart.chartChars[4].equals("子") && !BaziChart.chartChars[6].equals("申") && !BaziChart.chartChars[6].equals("辰"))) && !primaryExclusions[1] && !primaryExclusions[2] && !secondaryExclusions[1] && !secondaryExclusions[2] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // Here each side has two blocking branches. A neighbour of 卯 blocks on 亥 or 未, and a
            // neighbour of 子 blocks on 申 or 辰.
            leftScore--;
            leftOuterScore--;
        }
        // Four neighbour checks are needed because both orders of the pair exist and both
        // neighbours are read.
        if (((BaziChart.chartChars[4].equals("子") && BaziChart.chartChars[6].equals("卯") && !BaziChart.chartChars[2].equals("申") && !BaziChart.chartChars[2].equals("辰") && !BaziChart.chartChars[8].equals("亥") && !BaziChart.chartChars[8].equals("未")) || (BaziChart.chartChars[4].equals("卯") && BaziChart.chartChars[6].equals("子") && !BaziChart.chartChars[8].equals("申") && !BaziChart.chartChars[8].equals("辰") && !BaziChart.chartChars[2].equals("亥") && !BaziChart.chartChars[2].equals("未"))) && !primaryExclusions[1] && !primaryExclusions[2] && !secondaryExclusions[1] && !secondaryExclusions[2] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if (((BaziChart.chartChars[6].equals("子") && BaziChart.chartChars[8].equals("卯") && !BaziChart.chartChars[4].equals("申") && !BaziChart.chartChars[4].equals("辰")) || (BaziChart.chartChars[6].equals("卯") && BaziChart.chartChars[8].equals("子") && !BaziChart.chartChars[4].equals("亥") && !BaziChart.chartChars[4].equals("未"))) && !primaryExclusions[1] && !primaryExclusions[2] && !secondaryExclusions[1] && !secondaryExclusions[2] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //辰辰
        if ((BaziChart.chartChars[2].equals("辰") && BaziChart.chartChars[4].equals("辰") && !BaziChart.chartChars[6].equals("子")) && !primaryExclusions[2] && !secondaryExclusions[1] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // For a pair of identical branches both orders are the same, so a single condition
            // covers the rule with no swapped branch.
            leftScore--;
            leftOuterScore--;
        }
        // The same blocking branch is tested on both sides, because each neighbour touches the
        // same branch.
        if ((BaziChart.chartChars[4].equals("辰") && BaziChart.chartChars[6].equals("辰") && !BaziChart.chartChars[8].equals("子") && !BaziChart.chartChars[2].equals("子")) && !primaryExclusions[2] && !secondaryExclusions[1] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !BaziChart.hasEarthFavorable && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[6].equals("辰") && BaziChart.chartChars[8].equals("辰") && !BaziChart.chartChars[4].equals("子")) && !primaryExclusions[2] && !secondaryExclusions[1] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //午午
        if ((BaziChart.chartChars[2].equals("午") && BaziChart.chartChars[4].equals("午") && !BaziChart.chartChars[6].equals("寅") && !BaziChart.chartChars[6].equals("戌")) && !primaryExclusions[3] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // 午午 is blocked by either 寅 or 戌 as the neighbour.
            leftScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[4].equals("午") && BaziChart.chartChars[6].equals("午") && !BaziChart.chartChars[2].equals("寅") && !BaziChart.chartChars[2].equals("戌") && !BaziChart.chartChars[8].equals("寅") && !BaziChart.chartChars[8].equals("戌")) && !primaryExclusions[3] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !BaziChart.hasEarthFavorable && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[6].equals("午") && BaziChart.chartChars[8].equals("午") && !BaziChart.chartChars[4].equals("寅") && !BaziChart.chartChars[4].equals("戌")) && !primaryExclusions[3] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //酉酉
        if ((BaziChart.chartChars[2].equals("酉") && BaziChart.chartChars[4].equals("酉") && !BaziChart.chartChars[6].equals("巳") && !BaziChart.chartChars[6].equals("丑")) && !primaryExclusions[0] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // 酉酉 is blocked by either 巳 or 丑 as the neighbour.
            leftScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[4].equals("酉") && BaziChart.chartChars[6].equals("酉") && !BaziChart.chartChars[8].equals("巳") && !BaziChart.chartChars[8].equals("丑") && !BaziChart.chartChars[2].equals("巳") && !BaziChart.chartChars[2].equals("丑")) && !primaryExclusions[0] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            // Like every middle rule, this also lowers leftOuterScore. A chart matching at both
            // (2,4) and (4,6) therefore lowers leftOuterScore by 2.
            midScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[6].equals("酉") && BaziChart.chartChars[8].equals("酉") && !BaziChart.chartChars[4].equals("巳") && !BaziChart.chartChars[4].equals("丑")) && !primaryExclusions[0] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
        //亥亥
        if ((BaziChart.chartChars[2].equals("亥") && BaziChart.chartChars[4].equals("亥") && !BaziChart.chartChars[6].equals("卯")) && !primaryExclusions[1] && !secondaryExclusions[2] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            // 亥亥 is blocked only by 卯 as the neighbour.
            leftScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[4].equals("亥") && BaziChart.chartChars[6].equals("亥") && !BaziChart.chartChars[2].equals("卯") && !BaziChart.chartChars[8].equals("卯")) && !primaryExclusions[1] && !secondaryExclusions[2] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasEarthFavorable && !BaziChart.hasBranchCombine && !pillarExclusions[0] && !pillarExclusions[2]) {
            midScore--;
            leftOuterScore--;
        }
        if ((BaziChart.chartChars[6].equals("亥") && BaziChart.chartChars[8].equals("亥") && !BaziChart.chartChars[4].equals("卯")) && !primaryExclusions[1] && !secondaryExclusions[2] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
            midScore--;
            rightScore--;
        }
    }
    /*
     * Scoring state for one chart's combinations, held entirely in static fields. Each call to
     * scoreCombinations overwrites the previous values, so callers must read or copy them before the
     * next call.
     */
	/**
	 * pendingCount rises exactly where resourceScore rises, giving the number of resource hits.
	 */
	static int pendingCount;
	static int metalBranchComboWeight;
	static int waterBranchComboWeight;
	static int woodBranchComboWeight;
	static int fireBranchComboWeight;
	static int peerCount;
	static int outputCount;
	static int wealthCount;
	/**
	 * After a run, peerScore and resourceScore are zero or positive, while officerScore,
	 * outputScore and wealthScore are zero or negative, because each only ever moves in one
	 * direction.
	 */
	static int officerScore;
	/**
	 * The *Extra fields are only reset by scoreCombinations; no step in it adds to them.
	 */
	static int officerExtra;
	static int resourceScore;
	static int resourceExtra;
	static int outputScore;
	static int outputExtra;
	static int peerScore;
	static int peerExtra;
	static int wealthScore;
	static int wealthExtra;
	/**
	 * These keep the weight chosen for each combination by the last run, or 0 if that combination
	 * was not flagged.
	 */
	static int metalMeetingWeight;
	static int waterMeetingWeight;
	static int woodMeetingWeight;
	static int fireMeetingWeight;
	static int metalTrineWeight;
	static int waterTrineWeight;
	static int woodTrineWeight;
	static int fireTrineWeight;
	static int metalHalfWeight;
	static int waterHalfWeight;
	static int woodHalfWeight;
	static int fireHalfWeight;
	static int earthBranchComboWeight;
	/**
	 * meetingBranches, captionList and dayPillars each hold one reference per index of
	 * meetingFlags, combinedFlags and blockedFlags respectively, in metal, water, wood, fire
	 * order.
	 */
	public static String[] meetingBranches;
	public static boolean[] meetingFlags;

	// Scores every combination found in the chart against the day master's element;
	// a combination weighs more when chartValues[4] matches its reference branch.
	public static void scoreCombinations() {
		initialize();
		// The accumulators are static, so without these resets the previous chart's scores and
		// counts would carry into this one.
		officerCount = 0;
		pendingCount = 0;
		peerCount = 0;
		outputCount = 0;
		wealthCount = 0;
		officerScore = 0;
		officerExtra = 0;
		resourceScore = 0;
		resourceExtra = 0;
		outputScore = 0;
		outputExtra = 0;
		peerScore = 0;
		peerExtra = 0;
		wealthScore = 0;
		wealthExtra = 0;
		hasSpecialStar = false;
		// Clauses are appended in block order: meetings, trines, half combinations, stem
		// transformations, branch transformations. Each clause ends with "。 ", so a non-empty
		// label ends in a space, and an empty label means no flagged combination matched a known
		// element.
		currentLabel = "";
		// Weights are reset as well, so a combination not flagged in this chart reads 0 afterwards
		// rather than the last chart's value.
		metalMeetingWeight = 0;
		waterMeetingWeight = 0;
		woodMeetingWeight = 0;
		fireMeetingWeight = 0;
		metalTrineWeight = 0;
		waterTrineWeight = 0;
		woodTrineWeight = 0;
		fireTrineWeight = 0;
		metalHalfWeight = 0;
		waterHalfWeight = 0;
		woodHalfWeight = 0;
		fireHalfWeight = 0;
		earthBranchComboWeight = 0;
		metalBranchComboWeight = 0;
		waterBranchComboWeight = 0;
		woodBranchComboWeight = 0;
		fireBranchComboWeight = 0;
		// Each flagged combination adds its weight to exactly one category, chosen by how the
		// combination's element relates to the day master element elementOf(chartValues[5]). The
		// same element is peer, the element that generates the day master is resource, and the
		// element that controls it is officer. The element the day master controls is wealth, and
		// the element it generates is output. Peer and resource add; officer, output and wealth
		// subtract. If elementOf returns none of the five names, the weight is still set but no
		// category or label changes.
		if (meetingFlags[0]) {
			// Weight tiers are 16/11 for meetings, 15/10 for trines, 7/5 for half combinations, a
			// flat 5 for stem transformations and 4/2 for branch transformations. The higher value
			// applies when chartValues[4] matches the combination's reference.
			if (BaziChart.matches(BaziChart.chartValues[4], meetingBranches[0])) {
				metalMeetingWeight = 16;
			} else {
				metalMeetingWeight = 11;
			}
			// The five checks compare the same value against different names, so at most one of
			// them fires per block.
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三会金局为比劫邦身。 ";
				peerScore += metalMeetingWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三会金局为官杀克身。 ";
				officerScore -= metalMeetingWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三会金局为印星生身。 ";
				resourceScore += metalMeetingWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三会金局为财耗身。 ";
				wealthScore -= metalMeetingWeight;
				wealthCount++;
				// hasSpecialStar is raised only by wealth results from meetings and trines. Wealth
				// from half, stem or branch combinations leaves it unchanged.
				hasSpecialStar = true;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三会金局为食伤泄身。 ";
				outputScore -= metalMeetingWeight;
				outputCount++;
			}
		}
		if (meetingFlags[1]) {
			if (BaziChart.matches(BaziChart.chartValues[4], meetingBranches[1])) {
				waterMeetingWeight = 16;
			} else {
				waterMeetingWeight = 11;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三会水局为食伤泄身。 ";
				outputScore -= waterMeetingWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三会水局为印星生身。 ";
				resourceScore += waterMeetingWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三会水局为比劫邦身。 ";
				peerScore += waterMeetingWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三会水局为官杀克身。 ";
				officerScore -= waterMeetingWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三会水局为财耗身。 ";
				wealthScore -= waterMeetingWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
		}
		if (meetingFlags[2]) {
			if (BaziChart.matches(BaziChart.chartValues[4], meetingBranches[2])) {
				woodMeetingWeight = 16;
			} else {
				woodMeetingWeight = 11;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三会木局为财耗身。 ";
				wealthScore -= woodMeetingWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三会木局为比劫邦身。 ";
				peerScore += woodMeetingWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三会木局为食伤泄身。 ";
				outputScore -= woodMeetingWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三会木局为印星生身。 ";
				resourceScore += woodMeetingWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三会木局为官杀克身。 ";
				officerScore -= woodMeetingWeight;
				officerCount++;
			}
		}
		if (meetingFlags[3]) {
			if (BaziChart.matches(BaziChart.chartValues[4], meetingBranches[3])) {
				fireMeetingWeight = 16;
			} else {
				fireMeetingWeight = 11;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三会火局为官杀克身。 ";
				officerScore -= fireMeetingWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三会火局为食伤泄身。 ";
				outputScore -= fireMeetingWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三会火局为财耗身。 ";
				wealthScore -= fireMeetingWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三会火局为比劫邦身。 ";
				peerScore += fireMeetingWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三会火局为印星生身。 ";
				resourceScore += fireMeetingWeight;
				pendingCount++;
			}
		}
		// Results stack across blocks. Take a metal day master with a metal meeting whose
		// reference matches chartValues[4] and a metal trine whose reference does not. That gives
		// peerScore 16 + 10 = 26 and peerCount 2.
		if (combinedFlags[0]) {
			if (BaziChart.matches(BaziChart.chartValues[4], captionList[0])) {
				metalTrineWeight = 15;
			} else {
				metalTrineWeight = 10;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三合金局为比劫邦身。 ";
				peerScore += metalTrineWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三合金局为官杀克身。 ";
				officerScore -= metalTrineWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三合金局为印星生身。 ";
				resourceScore += metalTrineWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三合金局为财耗身。 ";
				wealthScore -= metalTrineWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三合金局为食伤泄身。 ";
				outputScore -= metalTrineWeight;
				outputCount++;
			}
		}
		if (combinedFlags[1]) {
			if (BaziChart.matches(BaziChart.chartValues[4], captionList[1])) {
				waterTrineWeight = 15;
			} else {
				waterTrineWeight = 10;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三合水局为食伤泄身。 ";
				outputScore -= waterTrineWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三合水局为印星生身。 ";
				resourceScore += waterTrineWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三合水局为比劫邦身。 ";
				peerScore += waterTrineWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三合水局为官杀克身。 ";
				officerScore -= waterTrineWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三合水局为财耗身。 ";
				wealthScore -= waterTrineWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
		}
		if (combinedFlags[2]) {
			if (BaziChart.matches(BaziChart.chartValues[4], captionList[2])) {
				woodTrineWeight = 15;
			} else {
				woodTrineWeight = 10;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三合木局为财耗身。 ";
				wealthScore -= woodTrineWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三合木局为比劫邦身。 ";
				peerScore += woodTrineWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三合木局为食伤泄身。 ";
				outputScore -= woodTrineWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三合木局为印星生身。 ";
				resourceScore += woodTrineWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三合木局为官杀克身。 ";
				officerScore -= woodTrineWeight;
				officerCount++;
			}
		}
		if (combinedFlags[3]) {
			if (BaziChart.matches(BaziChart.chartValues[4], captionList[3])) {
				fireTrineWeight = 15;
			} else {
				fireTrineWeight = 10;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "三合火局为官杀克身。 ";
				officerScore -= fireTrineWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "三合火局为食伤泄身。 ";
				outputScore -= fireTrineWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "三合火局为财耗身。 ";
				wealthScore -= fireTrineWeight;
				wealthCount++;
				hasSpecialStar = true;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "三合火局为比劫邦身。 ";
				peerScore += fireTrineWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "三合火局为印星生身。 ";
				resourceScore += fireTrineWeight;
				pendingCount++;
			}
		}
		if (blockedFlags[0]) {
			if (BaziChart.matches(BaziChart.chartValues[4], dayPillars[0])) {
				metalHalfWeight = 7;
			} else {
				metalHalfWeight = 5;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支半合金局为比劫邦身。 ";
				peerScore += metalHalfWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支半合金局为官杀克身。 ";
				officerScore -= metalHalfWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支半合金局为印星生身。 ";
				resourceScore += metalHalfWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支半合金局为财耗身。 ";
				wealthScore -= metalHalfWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支半合金局为食伤泄身。 ";
				outputScore -= metalHalfWeight;
				outputCount++;
			}
		}
		if (blockedFlags[1]) {
			if (BaziChart.matches(BaziChart.chartValues[4], dayPillars[1])) {
				waterHalfWeight = 7;
			} else {
				waterHalfWeight = 5;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支半合水局为食伤泄身。 ";
				outputScore -= waterHalfWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支半合水局为印星生身。 ";
				resourceScore += waterHalfWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支半合水局为比劫邦身。 ";
				peerScore += waterHalfWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支半合水局为官杀克身。 ";
				officerScore -= waterHalfWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支半合水局为财耗身。 ";
				wealthScore -= waterHalfWeight;
				wealthCount++;
			}
		}
		if (blockedFlags[2]) {
			if (BaziChart.matches(BaziChart.chartValues[4], dayPillars[2])) {
				woodHalfWeight = 7;
			} else {
				woodHalfWeight = 5;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支半合木局为财耗身。 ";
				wealthScore -= woodHalfWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支半合木局为比劫邦身。 ";
				peerScore += woodHalfWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支半合木局为食伤泄身。 ";
				outputScore -= woodHalfWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支半合木局为印星生身。 ";
				resourceScore += woodHalfWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支半合木局为官杀克身。 ";
				officerScore -= woodHalfWeight;
				officerCount++;
			}
		}
		if (blockedFlags[3]) {
			if (BaziChart.matches(BaziChart.chartValues[4], dayPillars[3])) {
				fireHalfWeight = 7;
			} else {
				fireHalfWeight = 5;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支半合火局为官杀克身。 ";
				officerScore -= fireHalfWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支半合火局为食伤泄身。 ";
				outputScore -= fireHalfWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支半合火局为财耗身。 ";
				wealthScore -= fireHalfWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支半合火局为比劫邦身。 ";
				peerScore += fireHalfWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支半合火局为印星生身。 ";
				resourceScore += fireHalfWeight;
				pendingCount++;
			}
		}
		// Any one of the two table entries or the aux flag adds a single flat 5 with no reference
		// check. Two or three true values for the same element still add 5 only once. Index 0 here
		// is earth, not metal as in the blocks above.
		if (elementRelationTable[0][0] || elementRelationTable[0][1] || auxFlags[0]) {
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "天干化合土局为印星生身。 ";
				resourceScore += 5;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "天干化合土局为财耗身。 ";
				wealthScore -= 5;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "天干化合土局为官杀克身。 ";
				officerScore -= 5;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "天干化合土局为食伤泄身。 ";
				outputScore -= 5;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "天干化合土局为比劫邦身。 ";
				peerScore += 5;
				peerCount++;
			}
		}
		if (elementRelationTable[1][0] || elementRelationTable[1][1] || auxFlags[1]) {
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "天干化合金局为比劫邦身。 ";
				peerScore += 5;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "天干化合金局为官杀克身。 ";
				officerScore -= 5;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "天干化合金局为印星生身。 ";
				resourceScore += 5;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "天干化合金局为财耗身。 ";
				wealthScore -= 5;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "天干化合金局为食伤泄身。 ";
				outputScore -= 5;
				outputCount++;
			}
		}
		if (elementRelationTable[2][0] || elementRelationTable[2][1] || auxFlags[2]) {
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "天干化合水局为食伤泄身。 ";
				outputScore -= 5;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "天干化合水局为印星生身。 ";
				resourceScore += 5;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "天干化合水局为比劫邦身。 ";
				peerScore += 5;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "天干化合水局为官杀克身。 ";
				officerScore -= 5;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "天干化合水局为财耗身。 ";
				wealthScore -= 5;
				wealthCount++;
			}
		}
		if (elementRelationTable[3][0] || elementRelationTable[3][1] || auxFlags[3]) {
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "天干化合木局为财耗身。 ";
				wealthScore -= 5;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "天干化合木局为比劫邦身。 ";
				peerScore += 5;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "天干化合木局为食伤泄身。 ";
				outputScore -= 5;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "天干化合木局为印星生身。 ";
				resourceScore += 5;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "天干化合木局为官杀克身。 ";
				officerScore -= 5;
				officerCount++;
			}
		}
		if (elementRelationTable[4][0] || elementRelationTable[4][1] || auxFlags[4]) {
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "天干化合火局为官杀克身。 ";
				officerScore -= 5;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "天干化合火局为食伤泄身。 ";
				outputScore -= 5;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "天干化合火局为财耗身。 ";
				wealthScore -= 5;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "天干化合火局为比劫邦身。 ";
				peerScore += 5;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "天干化合火局为印星生身。 ";
				resourceScore += 5;
				pendingCount++;
			}
		}
		// activeFlags[0] is earth and is scored into earthBranchComboWeight. Indices 1 to 4 feed
		// the metal, water, wood and fire branch weights in that order.
		if (activeFlags[0]) {
			// This is the only tier where any of three references qualifies for the higher weight.
			// The other tiers compare against a single reference.
			if (BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[0][0])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[0][1])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[0][2])) {
				earthBranchComboWeight = 4;
			} else {
				earthBranchComboWeight = 2;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支化合土局为印星生身。 ";
				resourceScore += earthBranchComboWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支化合土局为财耗身。 ";
				wealthScore -= earthBranchComboWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支化合土局为官杀克身。 ";
				officerScore -= earthBranchComboWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支化合土局为食伤泄身。 ";
				outputScore -= earthBranchComboWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支化合土局为比劫邦身。 ";
				peerScore += earthBranchComboWeight;
				peerCount++;
			}
		}
		if (activeFlags[1]) {
			if (BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[1][0])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[1][1])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[1][2])) {
				metalBranchComboWeight = 4;
			} else {
				metalBranchComboWeight = 2;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支化合金局为比劫邦身。 ";
				peerScore += metalBranchComboWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支化合金局为官杀克身。 ";
				officerScore -= metalBranchComboWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支化合金局为印星生身。 ";
				resourceScore += metalBranchComboWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支化合金局为财耗身。 ";
				wealthScore -= metalBranchComboWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支化合金局为食伤泄身。 ";
				outputScore -= metalBranchComboWeight;
				outputCount++;
			}
		}
		if (activeFlags[2]) {
			if (BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[2][0])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[2][1])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[2][2])) {
				waterBranchComboWeight = 4;
			} else {
				waterBranchComboWeight = 2;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支化合水局为食伤泄身。 ";
				outputScore -= waterBranchComboWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支化合水局为印星生身。 ";
				resourceScore += waterBranchComboWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支化合水局为比劫邦身。 ";
				peerScore += waterBranchComboWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支化合水局为官杀克身。 ";
				officerScore -= waterBranchComboWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支化合水局为财耗身。 ";
				wealthScore -= waterBranchComboWeight;
				wealthCount++;
			}
		}
		if (activeFlags[3]) {
			if (BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[3][0])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[3][1])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[3][2])) {
				woodBranchComboWeight = 4;
			} else {
				woodBranchComboWeight = 2;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支化合木局为财耗身。 ";
				wealthScore -= woodBranchComboWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支化合木局为比劫邦身。 ";
				peerScore += woodBranchComboWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支化合木局为食伤泄身。 ";
				outputScore -= woodBranchComboWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支化合木局为印星生身。 ";
				resourceScore += woodBranchComboWeight;
				pendingCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支化合木局为官杀克身。 ";
				officerScore -= woodBranchComboWeight;
				officerCount++;
			}
		}
		if (activeFlags[4]) {
			if (BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[4][0])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[4][1])
					|| BaziChart.matches(BaziChart.chartValues[4], earthBranchSets[4][2])) {
				fireBranchComboWeight = 4;
			} else {
				fireBranchComboWeight = 2;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("金")) {
				currentLabel += "地支化合火局为官杀克身。 ";
				officerScore -= fireBranchComboWeight;
				officerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("木")) {
				currentLabel += "地支化合火局为食伤泄身。 ";
				outputScore -= fireBranchComboWeight;
				outputCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("水")) {
				currentLabel += "地支化合火局为财耗身。 ";
				wealthScore -= fireBranchComboWeight;
				wealthCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("火")) {
				currentLabel += "地支化合火局为比劫邦身。 ";
				peerScore += fireBranchComboWeight;
				peerCount++;
			}
			if (BaziChart.elementOf(BaziChart.chartValues[5]).equals("土")) {
				currentLabel += "地支化合火局为印星生身。 ";
				resourceScore += fireBranchComboWeight;
				pendingCount++;
			}
		}
	}
    /*
     * All inputs and results live in static fields shared by every caller. calculateScores reads
     * BaziChart and the bonus fields and leaves its results here.
     */
   public static int rootedScore;
   public static int baseStrength;
   public static int guanCount;
   public static int shaCount;
   public static int yinCount;
   public static int xiaoCount;
   public static int biCount;
   public static int jieCount;
   public static int shangCount;
   public static int shiCount;
   public static int pianCaiCount;
   public static int zhengCaiCount;
   public static int strength;
   public static boolean monthClashed;
   public static boolean monthCombined;
   public static boolean monthPunished;
   public static int hiddenGuanCount;
   public static int hiddenShaCount;
   public static int hiddenYinCount;
   public static int hiddenXiaoCount;
   public static int hiddenBiCount;
   public static int hiddenJieCount;
   public static int hiddenShangCount;
   public static int hiddenShiCount;
   public static int hiddenPianCaiCount;
   public static int hiddenZhengCaiCount;
   public static int guanWeight;
   public static int shaWeight;
   public static int yinWeight;
   public static int xiaoWeight;
   public static int shangWeight;
   public static int shiWeight;
   public static int biWeight;
   public static int jieWeight;
   public static int pianCaiWeight;
   public static int zhengCaiWeight;
   public static boolean patternFlag;
   static int guanScore;
   static int shaScore;
   static int yinScore;
   static int xiaoScore;
   static int shangScore;
   static int shiScore;
   static int biScore;
   static int jieScore;
   static int pianCaiScore;
   static int zhengCaiScore;
   /**
    * Each call to calculateScores negates these in place for pillars whose god is not 比, 劫, 印 or
    * 枭.
    */
   public static int yearStemBonus;
   public static int monthStemBonus;
   public static int hourStemBonus;
   public static int yearBranchBonus;
   public static int monthBranchBonus;
   public static int dayBranchBonus;
   public static int hourBranchBonus;
   public static boolean strongFlag;
   public static boolean weakFlag;
   public static boolean balancedFlag;
   public static boolean[] stemMarks = new boolean[4];
   public static boolean[] branchMarks = new boolean[4];
   /**
    * Five bands, index 0 for the highest strength and 4 for the lowest; calculateScores sets
    * exactly one.
    */
   public static boolean[] strengthLevels;
   /**
    * Slots 1..10 hold 官, 杀, 伤, 食, 才, 财, 印, 枭, 比, 劫 as weight times count; slot 0 is unused.
    */
   public static int[] godWeights;

   /**
    * Counts, scores and strength are added to and analysisText is appended to, with none of them
    * cleared first. Each call also flips the bonus fields in place, so all of these must be reset
    * before every call. A second call on the same values doubles every total and restores the
    * original bonus signs. strengthLevels needs at least 5 slots and godWeights at least 11, and
    * both must already be allocated.
    */
   public static void calculateScores() {
	      // Bonuses of pillars whose god does not support the day master turn negative
	      if(!BaziChart.stemGods[0].equals("比") && !BaziChart.stemGods[0].equals("劫") && !BaziChart.stemGods[0].equals("印") && !BaziChart.stemGods[0].equals("枭")) {
	         yearStemBonus = -yearStemBonus;
	      }

	      if(!BaziChart.stemGods[1].equals("比") && !BaziChart.stemGods[1].equals("劫") && !BaziChart.stemGods[1].equals("印") && !BaziChart.stemGods[1].equals("枭")) {
	         monthStemBonus = -monthStemBonus;
	      }

	      if(!BaziChart.stemGods[2].equals("比") && !BaziChart.stemGods[2].equals("劫") && !BaziChart.stemGods[2].equals("印") && !BaziChart.stemGods[2].equals("枭")) {
	         hourStemBonus = -hourStemBonus;
	      }

	      // For branches only the main god in slot 1 decides the sign; slots 0 and 2 play no part
	      // here.
	      if(!BaziChart.branchGods[0][1].equals("比") && !BaziChart.branchGods[0][1].equals("劫") && !BaziChart.branchGods[0][1].equals("印") && !BaziChart.branchGods[0][1].equals("枭")) {
	         yearBranchBonus = -yearBranchBonus;
	      }

	      if(!BaziChart.branchGods[1][1].equals("比") && !BaziChart.branchGods[1][1].equals("劫") && !BaziChart.branchGods[1][1].equals("印") && !BaziChart.branchGods[1][1].equals("枭")) {
	         monthBranchBonus = -monthBranchBonus;
	      }

	      if(!BaziChart.branchGods[2][1].equals("比") && !BaziChart.branchGods[2][1].equals("劫") && !BaziChart.branchGods[2][1].equals("印") && !BaziChart.branchGods[2][1].equals("枭")) {
	         dayBranchBonus = -dayBranchBonus;
	      }

	      if(!BaziChart.branchGods[3][1].equals("比") && !BaziChart.branchGods[3][1].equals("劫") && !BaziChart.branchGods[3][1].equals("印") && !BaziChart.branchGods[3][1].equals("枭")) {
	         hourBranchBonus = -hourBranchBonus;
	      }

	      int[] stemWeights = new int[3];
	      
	      // Rooting of the year, month and hour stems in each of the four branches
	      int[][] rootGrid = new int[3][5];
	      // pillars holds stems at odd indices and branches at even ones: 1/2 year, 3/4 month, 5
	      // day stem, 6 day branch, 7/8 hour. The third checkHarmony argument is always the month
	      // branch pillars[4]. Column 0 of rootGrid is never written. A cell that fails
	      // checkHarmony gets 6.
	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[2], BaziChart.pillars[4])) {
	         rootGrid[0][1] = rootedScore;
	      } else {
	         rootGrid[0][1] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         rootGrid[0][2] = rootedScore;
	      } else {
	         rootGrid[0][2] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[6], BaziChart.pillars[4])) {
	         rootGrid[0][3] = rootedScore;
	      } else {
	         rootGrid[0][3] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[8], BaziChart.pillars[4])) {
	         rootGrid[0][4] = rootedScore;
	      } else {
	         rootGrid[0][4] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[2], BaziChart.pillars[4])) {
	         rootGrid[1][1] = rootedScore;
	      } else {
	         rootGrid[1][1] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         rootGrid[1][2] = rootedScore;
	      } else {
	         rootGrid[1][2] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[6], BaziChart.pillars[4])) {
	         rootGrid[1][3] = rootedScore;
	      } else {
	         rootGrid[1][3] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[8], BaziChart.pillars[4])) {
	         rootGrid[1][4] = rootedScore;
	      } else {
	         rootGrid[1][4] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[2], BaziChart.pillars[4])) {
	         rootGrid[2][1] = rootedScore;
	      } else {
	         rootGrid[2][1] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         rootGrid[2][2] = rootedScore;
	      } else {
	         rootGrid[2][2] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[6], BaziChart.pillars[4])) {
	         rootGrid[2][3] = rootedScore;
	      } else {
	         rootGrid[2][3] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[8], BaziChart.pillars[4])) {
	         rootGrid[2][4] = rootedScore;
	      } else {
	         rootGrid[2][4] = 6;
	      }

	      // Slots 0..2 follow stemGods: year, month, hour. The day stem is the reference and is
	      // never scored.
	      stemWeights[0] = max4(rootGrid[0][1], rootGrid[0][2], rootGrid[0][3], rootGrid[0][4]);
	      stemWeights[1] = max4(rootGrid[1][1], rootGrid[1][2], rootGrid[1][3], rootGrid[1][4]);
	      stemWeights[2] = max4(rootGrid[2][1], rootGrid[2][2], rootGrid[2][3], rootGrid[2][4]);

	      // The year stem's extra term cancels or doubles: 比 and 枭 add 0 there and +1 in month or
	      // hour, while 劫 and 印 add -2 there and -1 elsewhere. Because of the sign flip at the
	      // top, a draining god's bonus arrives negative. Example with weight 6 and original bonus
	      // 2: 比 in the month adds 6 + 1 + 2 = 9, and 杀 in the month adds -6 - 1 - 2 = -9.
	      for(int stemIndex = 0; stemIndex <= 2; ++stemIndex) {
	         if(BaziChart.stemGods[stemIndex].equals("比")) {
	            biCount = biCount + 1;
	            if(stemIndex == 0) {
	               biScore = biScore + stemWeights[stemIndex] + 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               biScore = biScore + stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               biScore = biScore + stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            biWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("劫")) {
	            jieCount = jieCount + 1;
	            if(stemIndex == 0) {
	               jieScore = jieScore + stemWeights[stemIndex] - 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               jieScore = jieScore + stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               jieScore = jieScore + stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            jieWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("枭")) {
	            xiaoCount = xiaoCount + 1;
	            if(stemIndex == 0) {
	               xiaoScore = xiaoScore + stemWeights[stemIndex] + 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               xiaoScore = xiaoScore + stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               xiaoScore = xiaoScore + stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            xiaoWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("印")) {
	            yinCount = yinCount + 1;
	            if(stemIndex == 0) {
	               yinScore = yinScore + stemWeights[stemIndex] - 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               yinScore = yinScore + stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               yinScore = yinScore + stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            yinWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("杀")) {
	            shaCount = shaCount + 1;
	            if(stemIndex == 0) {
	               shaScore = shaScore + -stemWeights[stemIndex] - 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               shaScore = shaScore + -stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               shaScore = shaScore + -stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            shaWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("官")) {
	            guanCount = guanCount + 1;
	            if(stemIndex == 0) {
	               guanScore = guanScore + -stemWeights[stemIndex] + 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               guanScore = guanScore + -stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               guanScore = guanScore + -stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            guanWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("食")) {
	            shiCount = shiCount + 1;
	            if(stemIndex == 0) {
	               shiScore = shiScore + -stemWeights[stemIndex] - 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               shiScore = shiScore + -stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               shiScore = shiScore + -stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            shiWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("伤")) {
	            shangCount = shangCount + 1;
	            if(stemIndex == 0) {
	               shangScore = shangScore + -stemWeights[stemIndex] + 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               shangScore = shangScore + -stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               shangScore = shangScore + -stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            shangWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("财")) {
	            zhengCaiCount = zhengCaiCount + 1;
	            if(stemIndex == 0) {
	               zhengCaiScore = zhengCaiScore + -stemWeights[stemIndex] - 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               zhengCaiScore = zhengCaiScore + -stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               zhengCaiScore = zhengCaiScore + -stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            zhengCaiWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("才")) {
	            pianCaiCount = pianCaiCount + 1;
	            if(stemIndex == 0) {
	               pianCaiScore = pianCaiScore + -stemWeights[stemIndex] + 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               pianCaiScore = pianCaiScore + -stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               pianCaiScore = pianCaiScore + -stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            pianCaiWeight = stemWeights[stemIndex];
	         }
	      }

	      // Exactly one of 日干得令 or 日干不得令 is appended. Both test the day stem against the month
	      // branch. analysisText must already hold a string, or Java's concatenation puts "null"
	      // in front.
	      if(BaziChart.isInSeason(BaziChart.pillars[5], BaziChart.pillars[4])) {
	         analysisText = analysisText + "日干得令. ";
	      }

	      // 1 when the day stem is rooted in the month branch
	      int monthRooted;
	      if(checkHarmony(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         if(!BaziChart.monthClashed && !BaziChart.monthCombined && !BaziChart.monthPunished) {
	            strength += rootedScore;
	            monthRooted = 1;
	         } else {
	            monthRooted = 0;
	         }

	         // Clash or combination and punishment are tested separately, so a month branch that
	         // is both clashed and punished adds twice. With rootedScore 10 that is 7 + 8 = 15,
	         // more than the 10 an undisturbed root adds.
	         if(BaziChart.monthClashed || BaziChart.monthCombined) {
	            strength += rootedScore - 3;
	            monthRooted = 1;
	         }

	         if(BaziChart.monthPunished) {
	            strength += rootedScore - 2;
	            monthRooted = 1;
	         }
	      } else {
	         monthRooted = 0;
	      }

	      if(!checkHarmony(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         monthRooted = 0;
	      }

	      if(!BaziChart.isInSeason(BaziChart.pillars[5], BaziChart.pillars[4])) {
	         String previous = analysisText;
	         analysisText = previous + "日干不得令. ";
	      }

	      boolean[] branchRooted = new boolean[4];
	      String pillarName = "";
	      int branchIndex = 0;

	      for(int pillar = 0; pillar <= 3; ++pillar) {
	         if(pillar == 0) {
	            pillarName = "年";
	            branchIndex = 2;
	         }

	         if(pillar == 1) {
	            pillarName = "月";
	            branchIndex = 4;
	         }

	         if(pillar == 2) {
	            branchIndex = 6;
	            pillarName = "日";
	         }

	         if(pillar == 3) {
	            branchIndex = 8;
	            pillarName = "时";
	         }

	         // The month branch is tried only when monthRooted is 0, so a month root already added
	         // above is not added again. The 长生, 羊刃 and 禄 tests are independent, and each one that
	         // holds on the same branch adds its own points. 长生 counts only for a 阳 day stem, and
	         // 戊 or 庚 gets 6 instead of 14.
	         if(BaziChart.yinYang(BaziChart.pillars[5]).equals("阳") && BaziChart.lifeStage(BaziChart.pillars[5], BaziChart.pillars[branchIndex]).equals("长") && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "支长生, 为得地. ";
	            branchRooted[pillar] = true;
	            if(!BaziChart.pillars[5].equals("戊") && !BaziChart.pillars[5].equals("庚")) {
	               strength += 14;
	            } else {
	               strength += 6;
	            }
	         }

	         if(BranchRules.yangRenMatch(BaziChart.pillars[5], BaziChart.pillars[branchIndex]) == 1 && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "支逢羊刃, 为得地. ";
	            strength += 14;
	            branchRooted[pillar] = true;
	         }

	         if(BranchRules.luMatch(BaziChart.pillars[5], BaziChart.pillars[branchIndex]) == 1 && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "支遇禄, 为得地. ";
	            strength += 14;
	            branchRooted[pillar] = true;
	         }

	         // A tomb only adds text; strength and branchRooted are unchanged.
	         if(BaziChart.yinYang(BaziChart.pillars[5]).equals("阳") && BaziChart.isTomb(BaziChart.pillars[5], BaziChart.pillars[branchIndex]) && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "逢墓库, 为得地. ";
	         }
	      }

	      // The month branch weight is fixed at 10 for 丑 or 辰 and 14 otherwise. The other branches
	      // get rootedScore or 5, one below the stem default of 6.
	      int[] branchWeights = new int[4];
	      if(checkHarmony(BaziChart.hiddenStems[0][1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         branchWeights[0] = rootedScore;
	      } else {
	         branchWeights[0] = 5;
	      }

	      if(BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("辰")) {
	         branchWeights[1] = 10;
	      } else {
	         branchWeights[1] = 14;
	      }

	      if(checkHarmony(BaziChart.hiddenStems[2][1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         branchWeights[2] = rootedScore;
	      } else {
	         branchWeights[2] = 5;
	      }

	      if(checkHarmony(BaziChart.hiddenStems[3][1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         branchWeights[3] = rootedScore;
	      } else {
	         branchWeights[3] = 5;
	      }

	      // Branches already counted as rooting the day stem are not scored again
	      for(int pillar = 0; pillar <= 3; ++pillar) {
	         // The count rises even when branchRooted or monthRooted stops the score, so a rooting
	         // branch still counts toward godWeights. Offsets depend on the pillar: for 比 the year
	         // adds 0, the day +2, and month and hour +1. A day branch 比 with weight 14 and bonus
	         // 3 adds 14 + 2 + 3 = 19.
	         if(BaziChart.branchGods[pillar][1].equals("比")) {
	            biCount = biCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               biScore = biScore + branchWeights[pillar] + 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               biScore = biScore + branchWeights[pillar] + 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               biScore = biScore + branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               biScore = biScore + branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            biWeight = branchWeights[pillar];
	         }

	         // Slots 0 and 2 are checked together, so a pillar adds 3 and one hidden count at most
	         // once, even when both slots match. Draining gods subtract 3 instead. This is not
	         // blocked by branchRooted.
	         if(BaziChart.branchGods[pillar][0].equals("比") || BaziChart.branchGods[pillar][2].equals("比")) {
	            hiddenBiCount = hiddenBiCount + 1;
	            biScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("劫")) {
	            jieCount = jieCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               jieScore = jieScore + branchWeights[pillar] - 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               jieScore = jieScore + branchWeights[pillar] - 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               jieScore = jieScore + branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               jieScore = jieScore + branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            jieWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("劫") || BaziChart.branchGods[pillar][2].equals("劫")) {
	            hiddenJieCount = hiddenJieCount + 1;
	            jieScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("枭")) {
	            xiaoCount = xiaoCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            xiaoWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("枭") || BaziChart.branchGods[pillar][2].equals("枭")) {
	            hiddenXiaoCount = hiddenXiaoCount + 1;
	            xiaoScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("印")) {
	            yinCount = yinCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               yinScore = yinScore + branchWeights[pillar] - 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               yinScore = yinScore + branchWeights[pillar] - 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               yinScore = yinScore + branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               yinScore = yinScore + branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            yinWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("印") || BaziChart.branchGods[pillar][2].equals("印")) {
	            hiddenYinCount = hiddenYinCount + 1;
	            yinScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("食")) {
	            shiCount = shiCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            shiWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("食") || BaziChart.branchGods[pillar][2].equals("食")) {
	            hiddenShiCount = hiddenShiCount + 1;
	            shiScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("伤")) {
	            shangCount = shangCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            shangWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("伤") || BaziChart.branchGods[pillar][2].equals("伤")) {
	            hiddenShangCount = hiddenShangCount + 1;
	            shangScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("杀")) {
	            shaCount = shaCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            shaWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("杀") || BaziChart.branchGods[pillar][2].equals("杀")) {
	            hiddenShaCount = hiddenShaCount + 1;
	            shaScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("官")) {
	            guanCount = guanCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            guanWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("官") || BaziChart.branchGods[pillar][2].equals("官")) {
	            hiddenGuanCount = hiddenGuanCount + 1;
	            guanScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("才")) {
	            pianCaiCount = pianCaiCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            pianCaiWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("才") || BaziChart.branchGods[pillar][2].equals("才")) {
	            hiddenPianCaiCount = hiddenPianCaiCount + 1;
	            pianCaiScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("财")) {
	            zhengCaiCount = zhengCaiCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            zhengCaiWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("财") || BaziChart.branchGods[pillar][2].equals("财")) {
	            hiddenZhengCaiCount = hiddenZhengCaiCount + 1;
	            zhengCaiScore += -3;
	         }
	      }

	      // Draining gods can only lower the strength
	      if(guanScore > 0) {
	         guanScore = 0;
	      }

	      if(shaScore > 0) {
	         shaScore = 0;
	      }

	      if(pianCaiScore > 0) {
	         pianCaiScore = 0;
	      }

	      if(zhengCaiScore > 0) {
	         zhengCaiScore = 0;
	      }

	      if(shangScore > 0) {
	         shangScore = 0;
	      }

	      if(shiScore > 0) {
	         shiScore = 0;
	      }

	      // Cleared first so only this call's band stays true.
	      strengthLevels[0] = false;
	      strengthLevels[1] = false;
	      strengthLevels[2] = false;
	      strengthLevels[3] = false;
	      strengthLevels[4] = false;
	      baseStrength = strength;
	      // baseStrength keeps only the month and branch rooting points. Supporting totals (yin,
	      // xiao, bi, jie) are added unclamped and can be negative.
	      strength = strength + (yinScore + xiaoScore + guanScore + shaScore + shangScore + shiScore + pianCaiScore + zhengCaiScore + biScore + jieScore);
	      // Exactly one band is set: 21 gives 0, 20 and 6 give 1, 5 and -5 give 2, -6 and -20 give
	      // 3, and -21 gives 4.
	      if(strength > 20) {
	         strengthLevels[0] = true;
	      }

	      if(strength <= 20 && strength > 5) {
	         strengthLevels[1] = true;
	      }

	      if(strength <= 5 && strength >= -5) {
	         strengthLevels[2] = true;
	      }

	      if(strength >= -20 && strength < -5) {
	         strengthLevels[3] = true;
	      }

	      if(strength < -20) {
	         strengthLevels[4] = true;
	      }

	      // Slot 0 is never written. Each *Weight field holds the weight of the last match across
	      // the stem and branch loops, multiplied by a count that includes skipped branches but
	      // not hidden stems. Two 官, a stem of weight 6 then a branch of weight 14, give 14 * 2 =
	      // 28.
	      godWeights[1] = guanWeight * guanCount;
	      godWeights[2] = shaWeight * shaCount;
	      godWeights[3] = shangWeight * shangCount;
	      godWeights[4] = shiWeight * shiCount;
	      godWeights[5] = pianCaiWeight * pianCaiCount;
	      godWeights[6] = zhengCaiWeight * zhengCaiCount;
	      godWeights[7] = yinWeight * yinCount;
	      godWeights[8] = xiaoWeight * xiaoCount;
	      godWeights[9] = biWeight * biCount;
	      godWeights[10] = jieWeight * jieCount;
	   }
    // This file holds part of the class BaziScorer: the strength-level marking of the ten
    // elements, the counting of stem and branch combinations and the top-level update routine.
    // The members it uses from the rest of the class are:
    // public static void resetState()
    // public static void computeTotals()
    // public static void calculateElementScores()
    // public static void buildAnalysisReport()
    // public static void rotateElements()
	public static boolean[][] available;

	// Sets one of three levels per element: above 8, 7 to 8, or 6 and below with no officer present.
	public static void markAvailability() {
		// Only true values are written below, so levels left over from an earlier call must be
		// cleared first. available needs at least 11 rows of 3, because row 0 is unused.
		for (int px = 1; px <= 10; px++) {
			for (int wm = 0; wm <= 2; wm++) {
				available[px][wm] = false;
			}
		}

		// At most one level is set per element. None is set when the annotation is off, or when
		// the count is 6 or less and either paired officer flag is true. For example, count1 = 7
		// sets only available[1][1].
		if (BaziChart.annotations[1] && count1 > 8) {
			available[1][0] = true;
		}
		if (BaziChart.annotations[1] && count1 <= 8 && count1 > 6) {
			available[1][1] = true;
		}
		// Elements are paired for the main qi test: 1 and 2 share mainQiGods[1] and [2], 3 and 4
		// share [3] and [4], and so on up to 9 and 10.
		if (BaziChart.annotations[1] && count1 <= 6 && !BaziChart.mainQiGods[1] && !BaziChart.mainQiGods[2]) {
			available[1][2] = true;
		}
		if (BaziChart.annotations[2] && count2 > 8) {
			available[2][0] = true;
		}
		if (BaziChart.annotations[2] && count2 <= 8 && count2 > 6) {
			available[2][1] = true;
		}
		if (BaziChart.annotations[2] && count2 <= 6 && !BaziChart.mainQiGods[1] && !BaziChart.mainQiGods[2]) {
			available[2][2] = true;
		}

		if (BaziChart.annotations[3] && count3 > 8) {
			available[3][0] = true;
		}
		if (BaziChart.annotations[3] && count3 <= 8 && count3 > 6) {
			available[3][1] = true;
		}
		if (BaziChart.annotations[3] && count3 <= 6 && !BaziChart.mainQiGods[3] && !BaziChart.mainQiGods[4]) {
			available[3][2] = true;
		}

		if (BaziChart.annotations[4] && count4 > 8) {
			available[4][0] = true;
		}
		if (BaziChart.annotations[4] && count4 <= 8 && count4 > 6) {
			available[4][1] = true;
		}
		if (BaziChart.annotations[4] && count4 <= 6 && !BaziChart.mainQiGods[3] && !BaziChart.mainQiGods[4]) {
			available[4][2] = true;
		}

		if (BaziChart.annotations[5] && count5 > 8) {
			available[5][0] = true;
		}
		if (BaziChart.annotations[5] && count5 <= 8 && count5 > 6) {
			available[5][1] = true;
		}
		if (BaziChart.annotations[5] && count5 <= 6 && !BaziChart.mainQiGods[5] && !BaziChart.mainQiGods[6]) {
			available[5][2] = true;
		}

		if (BaziChart.annotations[6] && count6 > 8) {
			available[6][0] = true;
		}
		if (BaziChart.annotations[6] && count6 <= 8 && count6 > 6) {
			available[6][1] = true;
		}
		if (BaziChart.annotations[6] && count6 <= 6 && !BaziChart.mainQiGods[5] && !BaziChart.mainQiGods[6]) {
			available[6][2] = true;
		}

		if (BaziChart.annotations[7] && count7 > 8) {
			available[7][0] = true;
		}
		if (BaziChart.annotations[7] && count7 <= 8 && count7 > 6) {
			available[7][1] = true;
		}
		if (BaziChart.annotations[7] && count7 <= 6 && !BaziChart.mainQiGods[7] && !BaziChart.mainQiGods[8]) {
			available[7][2] = true;
		}

		if (BaziChart.annotations[8] && count8 > 8) {
			available[8][0] = true;
		}
		if (BaziChart.annotations[8] && count8 <= 8 && count8 > 6) {
			available[8][1] = true;
		}
		if (BaziChart.annotations[8] && count8 <= 6 && !BaziChart.mainQiGods[7] && !BaziChart.mainQiGods[8]) {
			available[8][2] = true;
		}

		if (BaziChart.annotations[9] && count9 > 8) {
			available[9][0] = true;
		}
		if (BaziChart.annotations[9] && count9 <= 8 && count9 > 6) {
			available[9][1] = true;
		}
		if (BaziChart.annotations[9] && count9 <= 6 && !BaziChart.mainQiGods[9] && !BaziChart.mainQiGods[10]) {
			available[9][2] = true;
		}

		if (BaziChart.annotations[10] && count10 > 8) {
			available[10][0] = true;
		}
		if (BaziChart.annotations[10] && count10 <= 8 && count10 > 6) {
			available[10][1] = true;
		}
		if (BaziChart.annotations[10] && count10 <= 6 && !BaziChart.mainQiGods[9] && !BaziChart.mainQiGods[10]) {
			available[10][2] = true;
		}

	}

	// Counts combinations among the four stems (odd indices), the four branches (even indices)
	// and the half-trines formed by exactly two branches of each group of three.
	public static void countWinningLines() {

		// Starts from zero so repeated calls don't add up. With the 24 checks below, the result
		// ranges from 0 to 24.
		weightValue = 0;

		// All six unordered pairs of the stems at 1, 3, 5 and 7 are tested, so every pair counts
		// once.
		if (BaziChart.isStemCombination(BaziChart.baziChars[1], BaziChart.baziChars[3])) {
			weightValue++;
		}
		if (BaziChart.isStemCombination(BaziChart.baziChars[3], BaziChart.baziChars[5])) {
			weightValue++;
		}
		if (BaziChart.isStemCombination(BaziChart.baziChars[5], BaziChart.baziChars[7])) {
			weightValue++;
		}
		if (BaziChart.isStemCombination(BaziChart.baziChars[1], BaziChart.baziChars[5])) {
			weightValue++;
		}
		if (BaziChart.isStemCombination(BaziChart.baziChars[1], BaziChart.baziChars[7])) {
			weightValue++;
		}
		if (BaziChart.isStemCombination(BaziChart.baziChars[3], BaziChart.baziChars[7])) {
			weightValue++;
		}
		// All six unordered pairs of the branches at 2, 4, 6 and 8 are tested.
		if (BaziChart.isBranchCombination(BaziChart.baziChars[2], BaziChart.baziChars[4])) {
			weightValue++;
		}
		if (BaziChart.isBranchCombination(BaziChart.baziChars[4], BaziChart.baziChars[6])) {
			weightValue++;
		}
		if (BaziChart.isBranchCombination(BaziChart.baziChars[6], BaziChart.baziChars[8])) {
			weightValue++;
		}
		if (BaziChart.isBranchCombination(BaziChart.baziChars[2], BaziChart.baziChars[6])) {
			weightValue++;
		}
		if (BaziChart.isBranchCombination(BaziChart.baziChars[2], BaziChart.baziChars[8])) {
			weightValue++;
		}
		if (BaziChart.isBranchCombination(BaziChart.baziChars[4], BaziChart.baziChars[8])) {
			weightValue++;
		}
		// Each of the four ways to choose three of the four branches is tested, so one chart can
		// score up to four here.
		if (BaziChart.isTripleHarmony(BaziChart.baziChars[2], BaziChart.baziChars[4], BaziChart.baziChars[6])) {
			weightValue++;
		}
		if (BaziChart.isTripleHarmony(BaziChart.baziChars[2], BaziChart.baziChars[4], BaziChart.baziChars[8])) {
			weightValue++;
		}
		if (BaziChart.isTripleHarmony(BaziChart.baziChars[2], BaziChart.baziChars[6], BaziChart.baziChars[8])) {
			weightValue++;
		}
		if (BaziChart.isTripleHarmony(BaziChart.baziChars[4], BaziChart.baziChars[6], BaziChart.baziChars[8])) {
			weightValue++;
		}
		if (BaziChart.isTripleMeeting(BaziChart.baziChars[2], BaziChart.baziChars[4], BaziChart.baziChars[6])) {
			weightValue++;
		}
		if (BaziChart.isTripleMeeting(BaziChart.baziChars[2], BaziChart.baziChars[4], BaziChart.baziChars[8])) {
			weightValue++;
		}
		if (BaziChart.isTripleMeeting(BaziChart.baziChars[2], BaziChart.baziChars[6], BaziChart.baziChars[8])) {
			weightValue++;
		}

		if (BaziChart.isTripleMeeting(BaziChart.baziChars[4], BaziChart.baziChars[6], BaziChart.baziChars[8])) {
			weightValue++;
		}

		// This adds one when exactly two of branchCounts 1, 5 and 9 are non-zero. A full set of
		// three adds nothing here. For example, counts 2, 1 and 0 add one, because repeats count
		// as present.
		if ((BaziChart.branchCounts[1] != 0 && BaziChart.branchCounts[5] != 0 && BaziChart.branchCounts[9] == 0) || (BaziChart.branchCounts[1] != 0 && BaziChart.branchCounts[9] != 0 && BaziChart.branchCounts[5] == 0) || (BaziChart.branchCounts[5] != 0 && BaziChart.branchCounts[9] != 0 && BaziChart.branchCounts[1] == 0)) {
			weightValue++;
		}

		// This follows the same exactly-two rule for the group 3, 7 and 11.
		if ((BaziChart.branchCounts[3] != 0 && BaziChart.branchCounts[7] != 0 && BaziChart.branchCounts[11] == 0) || (BaziChart.branchCounts[3] != 0 && BaziChart.branchCounts[11] != 0 && BaziChart.branchCounts[7] == 0) || (BaziChart.branchCounts[7] != 0 && BaziChart.branchCounts[11] != 0 && BaziChart.branchCounts[3] == 0)) {
			weightValue++;
		}

		// This follows the same exactly-two rule for the group 4, 8 and 12.
		if ((BaziChart.branchCounts[4] != 0 && BaziChart.branchCounts[8] != 0 && BaziChart.branchCounts[12] == 0) || (BaziChart.branchCounts[4] != 0 && BaziChart.branchCounts[12] != 0 && BaziChart.branchCounts[8] == 0) || (BaziChart.branchCounts[8] != 0 && BaziChart.branchCounts[12] != 0 && BaziChart.branchCounts[4] == 0)) {
			weightValue++;
		}

		// This follows the same exactly-two rule for the group 2, 6 and 10. Each group adds at
		// most one.
		if ((BaziChart.branchCounts[6] != 0 && BaziChart.branchCounts[2] != 0 && BaziChart.branchCounts[10] == 0) || (BaziChart.branchCounts[6] != 0 && BaziChart.branchCounts[10] != 0 && BaziChart.branchCounts[2] == 0) || (BaziChart.branchCounts[2] != 0 && BaziChart.branchCounts[10] != 0 && BaziChart.branchCounts[6] == 0)) {
			weightValue++;
		}

	}

	/**
	 * Runs the five steps in this fixed order. markAvailability and countWinningLines are not
	 * called from here.
	 */
	public static void updateAll() {
		resetState();
		computeTotals();
		rotateElements();
		calculateElementScores();
		buildAnalysisReport();
		
	}
    /*
     * Element score totals and the flag arrays that add bonus points to them.
     */
    /**
     * Totals are read and written only at indices 1 to 5, so the array needs at least six slots;
     * computeTotals never touches index 0. The method only adds to the slots and never clears
     * them, so they must be zeroed before a new chart is scored or the earlier totals carry over.
     */
    public static int[] elementCounts;

    /**
     * Adds element scores to elementCounts according to the branch held in BaziChart.pillarChars[4].
     */
    public static void computeTotals() {

        // Only one of the eight branch blocks below can run, because each one tests a different
        // value of BaziChart.pillarChars[4]. A value outside the twelve listed characters adds
        // nothing. A null value throws a NullPointerException at this first equals call. The flag
        // arrays are read only inside a block, so they can be left null only when no block can
        // match. stemCounts is read at indices 1 to 10 and branchCounts at indices 1 to 12, so
        // both arrays must be at least that long.
        if (BaziChart.pillarChars[4].equals("寅") || BaziChart.pillarChars[4].equals("卯")) {
            // Each stem pair gets one multiplier, picked by a ladder of rungs. The first listed
            // branch group that is present decides the rung, and the last rung applies when every
            // group is empty. The conditions are written so that exactly one rung fires. A new
            // rung must also require every earlier group to be zero, or the stem pair is counted
            // twice. Example under 寅 with stemCounts[7]=1, stemCounts[8]=1 and only
            // branchCounts[9]=1: this rung gives 8 × 2 = 16 and the branch term below adds 8 × 1,
            // so elementCounts[1] rises by 24.
            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
               
                elementCounts[1] += 8 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if (BaziChart.branchCounts[2] + BaziChart.branchCounts[11] != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                
                elementCounts[1] += 6 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += 4 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) {
                elementCounts[1] += 3 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            // Branch counts are added on top of the stem multiplier, whichever rung fired.
            // branchCounts[6] adds 3 to this slot in every block.
            elementCounts[1] += 8 * (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
           
           
            // There is no ladder here. Under 寅 and 卯 the stem pair stemCounts[1]/[2] always scores
            // 14 per count, and so do branchCounts[3] and [4].
            elementCounts[2] += 14 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 14 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
           
            // The ladder for stemCounts[9]/[10] runs 11, 8, 6, then 3 when branchCounts[1], [12],
            // [9], [10], [5] and [2] are all zero.
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 11;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            // Under this branch, branchCounts[9] feeds three totals: 8 to elementCounts[1], 4
            // here, and 3 to elementCounts[5].
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            // Under 寅 every path gives 11 per stem count. Under 卯 the weight is 11 when
            // branchCounts[6] or [7] is present and 8 when they are absent. Example: 卯 with
            // stemCounts[3]=2 and no branchCounts[6]/[7] adds 16.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && BaziChart.pillarChars[4].equals("寅")) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && BaziChart.pillarChars[4].equals("卯")) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) * 4;
           
            // The ladder for stemCounts[5]/[6] gives 8 if any of branchCounts[6], [7], [8] or [11]
            // is present. Failing that it gives 6 for [5]/[2], then 4 for [3], then 3. The last
            // condition lists all seven counts, so it fires only when no earlier rung did.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[5] += 6 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]);
            }
            if ((BaziChart.branchCounts[3]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0 && (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) == 0) {
               
                elementCounts[5] += 4 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]);
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[3] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 3;
            }
            elementCounts[5] += 8 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) + (BaziChart.branchCounts[5] + BaziChart.branchCounts[2] + BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 6 + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            // Every block follows the same bonus pattern. combinedFlags gives 10 or 15, blockFlags
            // gives that value plus one, and blockedFlags gives 7 where combinedFlags gives 15 and
            // 5 where it gives 10. Under 寅 and 卯 the 15s go to elementCounts[2] and [4]. Changing
            // one of these values without its two partners breaks the pattern the other blocks
            // keep.
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 15;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
           
            if (blockFlags[0]) {
                elementCounts[1] += 11;
            }
           
            if (blockFlags[1]) {
                elementCounts[3] += 11;
            }
           
            if (blockFlags[2]) {
                elementCounts[2] += 16;
            }
           
            if (blockFlags[3]) {
                elementCounts[4] += 16;
            }
          
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
           
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
           
            if (blockedFlags[2]) {
                elementCounts[2] += 7;
            }
           
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
            }
            
            // activeFlags adds 4 to each slot whose combinedFlags bonus is 15 in this block and 2
            // to the other slots. activeFlags[0] feeds elementCounts[5], which has no
            // combinedFlags bonus, and it gets 4 only under 辰, 巳, 午, 未, 戌 and 丑.
            if (activeFlags[0]) {
                elementCounts[5] += 2;
            }
            
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
           
            if (activeFlags[3]) {
                elementCounts[2] += 4;
            }
           
            if (activeFlags[4]) {
                elementCounts[4] += 4;
            }
        }
       
        // Block for 辰. Its ladders differ from 寅/卯: elementCounts[1] and [3] stop at a fallback of
        // 4, with no rung for branchCounts[5]/[8] or [5]/[2], and elementCounts[4] gets a
        // four-rung ladder.
        if (BaziChart.pillarChars[4].equals("辰")) {
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0) {
               
                elementCounts[1] += 8 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
               
                elementCounts[1] += 6 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += 4 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            elementCounts[1] += 8 * (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
          
            
            // This is a two-way split. With branchCounts[3] or [4] present each stem count scores
            // 11, otherwise 8. The branchCounts[3]/[4] term appears only in the first branch
            // because it is zero in the second. Example: stemCounts[1]=1, branchCounts[3]=1 and
            // branchCounts[5]=1 add 11 + 11 + 4 = 26; without branchCounts[3] they add 8 + 4 = 12.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += 11 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 11 * (BaziChart.branchCounts[3] +BaziChart.branchCounts[4])
                + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            }
           
           
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
               
                       
                elementCounts[2] += 8 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
                      }
                      
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 11;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4])==0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 4;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
            
            

              // There is no ladder here. Under 辰 the stem pair stemCounts[5]/[6] always scores 11
              // per count, and branchCounts[5] and [2] weigh the same 11 as [8] and [11].
              elementCounts[5] += 11 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) + 11 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] +
              BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) +
              3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 15;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
           
            if (blockFlags[0]) {
                elementCounts[1] += 11;
            }
           
            if (blockFlags[1]) {
                elementCounts[3] += 11;
            }
           
            if (blockFlags[2]) {
                elementCounts[2] += 16;
            }
           
            if (blockFlags[3]) {
                elementCounts[4] += 16;
            }
          
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
           
            if (blockedFlags[2]) {
                elementCounts[2] += 7;
            }
            
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
            
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
            
            if (activeFlags[3]) {
                elementCounts[2] += 4;
            }
            
            if (activeFlags[4]) {
                elementCounts[4] += 4;
            }

        }
        
        
        // Block for 巳 and 午. Both characters share every multiplier, unlike 寅/卯, where
        // elementCounts[4] depends on which of the two is present.
        if (BaziChart.pillarChars[4].equals("巳") || BaziChart.pillarChars[4].equals("午")) {
            
            
         
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0){
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 4;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 3;
            }
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
          
            // The ladder for stemCounts[1]/[2] runs 11, 8, 4, then 3. The third rung counts
            // branchCounts[5], [8] and [2] together, and the fallback requires all seven listed
            // counts to be zero.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 11;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0)) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
           
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[2]) != 0 ) && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && (BaziChart.branchCounts[1] +BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[2]) == 0) {
              
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 3;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 8 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            
                   
            // The stem ladder runs 8, 6, 4, 3. In the branch term below, branchCounts[1]/[12]
            // weigh 6 per count instead of the 8 used in most blocks.
            if((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0){
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0){
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
           
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0) && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0 && ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10])) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) == 0) {
             
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 6 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            // There is no ladder here: stemCounts[3]/[4] and branchCounts[6]/[7] all score 14 per
            // count. Example: stemCounts[3]=1, branchCounts[6]=1 and branchCounts[8]=1 add 14 × 2
            // + 4 = 32.
            elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4] + BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 14 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // These two rungs cover every case: 14 per stem count with branchCounts[8] or [11]
            // present, and 11 otherwise.
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) != 0) {
               
                 elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 14;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 11;
            }
            elementCounts[5] += (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) * 14 + 11 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            
            // Under 巳 and 午 only elementCounts[4] gets the 15/16/7 bonuses; the other three slots
            // get 10/11/5.
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
  
            if (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if (blockFlags[1]) {
                elementCounts[3] += 11;
            }
            if (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if (blockFlags[3]) {
                elementCounts[4] += 16;
            }
            
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
           
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
           
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
                
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
     
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
          
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
          
            if (activeFlags[4]) {
                elementCounts[4] += 4;
            }

 
        }
        // Block for 未. The ladder for elementCounts[1] starts at 11, but the branch term below
        // keeps branchCounts[9]/[10] at 8 per count.
        if (BaziChart.pillarChars[4].equals("未")) {

            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
                elementCounts[1] += 11 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
                
            }
                       if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                elementCounts[1] += 6 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            
            
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += 4 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
                
            }
            
            elementCounts[1] += 8 * (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
           
            
            // The split works like the one under 辰 but with lower weights. When branchCounts[3] or
            // [4] is present, each stem count and each branchCounts[3]/[4] count scores 8;
            // otherwise each stem count scores 4.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
                 
                elementCounts[2] += 8 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 8 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[4])
                + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            }
           
           
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                elementCounts[2] += 4 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);

                      }
            
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if ((BaziChart.branchCounts[10] + BaziChart.branchCounts[9]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
           
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[5]) != 0 && (BaziChart.branchCounts[10] + BaziChart.branchCounts[9]) == 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[2] + BaziChart.branchCounts[5]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            // The fallback of 6 covers every case where branchCounts[6], [7], [3] and [4] are all
            // zero, so there is no separate rung for [8]/[11] here.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
              
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // There is no ladder here: under 未, stemCounts[5]/[6] score 14 per count.
            elementCounts[5] += 14 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) + 11 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) +
            8 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
           
            if  (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 11;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 16;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
            }
           
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
           
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
           
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
           
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
           
            if (activeFlags[4]) { 
                elementCounts[4] += 4;
            }

        }

        // Block for 申 and 酉. elementCounts[1] has no ladder here: stemCounts[7]/[8] and
        // branchCounts[9]/[10] all score 14 per count.
        if (BaziChart.pillarChars[4].equals("申") || BaziChart.pillarChars[4].equals("酉")) {
            
            elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8] + BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 14;
            elementCounts[1] += 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 6;
            }
            
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0) && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0)) {
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
           
            // Taken together, the three conditions make this the fallback rung. It needs
            // branchCounts[5], [8], [3], [4], [1] and [12] all to be zero.
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]))== 0) {
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 3;
            }
            
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 6 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            // The weight is 14 per stem count when branchCounts[1] or [12] is present; otherwise
            // it is 11 under 申 and 8 under 酉. Example: stemCounts[9]=2 with no
            // branchCounts[1]/[12] adds 22 under 申 and 16 under 酉.
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 14;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0 && BaziChart.pillarChars[4].equals("申")) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 11;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0 && BaziChart.pillarChars[4].equals("酉")) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 14 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            // The ladder runs 8, 6, 4, 3. In the branch term below, branchCounts[6]/[7] weigh 8
            // per count, as they also do under 亥, 子 and 丑.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 4;
            }
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) == 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4])) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 3;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 8 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
            
            // There are three rungs, 8, 6 and 3, with no rung for branchCounts[3]. The fallback
            // lists the six counts whose absence means neither earlier rung fired.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0)) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 6;
            }
         
            
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8])) == 0) {
                
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 3;
            }
            
            elementCounts[5] += 8 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            // Under 申 and 酉 the 15/16/7 bonuses go to elementCounts[1] and [3]; elementCounts[2]
            // and [4] get 10/11/5.
            if (combinedFlags[0]) {
                elementCounts[1] += 15;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 15;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
            
            if  (blockFlags[0]) { 
                elementCounts[1] += 16;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 16;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 7;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 7;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 2;
            }
          
            if (activeFlags[1]) {
                elementCounts[1] += 4;
            }
          
            if (activeFlags[2]) {
                elementCounts[3] += 4;
            }
           
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
            
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

        // Block for 戌. elementCounts[1] uses only two rungs: 8 when branchCounts[9] or [10] is
        // present and 6 otherwise. branchCounts[2]/[11] and [5]/[8] do not change this stem
        // weight.
        if (BaziChart.pillarChars[4].equals("戌")) {

            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 6;
            }
           
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0) && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
           
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
              
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 3;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 8 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
           
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if (((BaziChart.branchCounts[10] + BaziChart.branchCounts[9])) != 0 && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
          
            if (((BaziChart.branchCounts[2] + BaziChart.branchCounts[5])) != 0 && ((BaziChart.branchCounts[10] + BaziChart.branchCounts[9])) == 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[2] + BaziChart.branchCounts[5]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
                
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0) {
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0) {
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]+ BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // There is no ladder here: stemCounts[5]/[6] score 14 per count, and
            // branchCounts[5]/[2] weigh 11 like [8]/[11].
            elementCounts[5] += 14 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) + 11 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) +
            11 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            // Under 戌 only elementCounts[1] gets the 15/16/7 bonuses.
            if (combinedFlags[0]) {
                elementCounts[1] += 15;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
           
            if  (blockFlags[0]) {
                elementCounts[1] += 16;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 11;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 7;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
           
            if (activeFlags[1]) {
                elementCounts[1] += 4;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
          
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
           
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

        // Block for 亥 and 子. Only elementCounts[2] depends on which of the two characters is
        // present.
        if (BaziChart.pillarChars[4].equals("亥") || BaziChart.pillarChars[4].equals("子")) {
            
            

           
            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 4;
            }
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8])) == 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 3;
            }
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
          
            // The weight is 14 per stem count when branchCounts[3] or [4] is present; otherwise it
            // is 11 under 亥 and 8 under 子.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += 14 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]);
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && BaziChart.pillarChars[4].equals("亥")) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && BaziChart.pillarChars[4].equals("子")) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 11 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            // There is no ladder here: branchCounts[1], branchCounts[12] and stemCounts[9]/[10]
            // all score 14 per count.
            elementCounts[3] += 14 * (BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) )!= 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
          
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0) && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 4;
            }
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) == 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 3;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 8 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // The order here differs from the other blocks. A count in branchCounts[6] or [7]
            // gives the lower weight of 6 per stem count, while 8 needs them absent and [8] or
            // [11] present. Example: stemCounts[5]=1 with branchCounts[6]=1 and branchCounts[8]=1
            // gives 6 from this rung plus 8 + 4 from the branch term, 18 in all.
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 6;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) )!= 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[2])) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) == 0) {
                
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 4;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8])) == 0) {
                
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 3;
            }
            elementCounts[5] += 8 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
           
            
            // Under 亥 and 子 the 15/16/7 bonuses go to elementCounts[3] and [2].
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 15;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 15;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
          
            if  (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 16;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 16;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 7;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 7;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
           
            if (activeFlags[0]) {
                elementCounts[5] += 2;
            }
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            if (activeFlags[2]) {
                elementCounts[3] += 4;
            }
            if (activeFlags[3]) {
                elementCounts[2] += 4;
            }
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

        // Block for 丑. elementCounts[1] uses the same two rungs as under 戌.
        if (BaziChart.pillarChars[4].equals("丑")) {

            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10])==0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
           
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            if ((((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0) && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 6;
            }
           
            // The fallback of 4 applies whenever branchCounts[1], [12], [3] and [4] are all zero;
            // branchCounts[5]/[8] add no rung here.
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0 && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4])) == 0){
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 8 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            
            // The ladder runs 14, 8, then 6. In the branch term below, branchCounts[1]/[12] score
            // 11 per count.
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 14;
            }
            if (((BaziChart.branchCounts[9]+ BaziChart.branchCounts[10])) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
           
            if (((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 11 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            // The first two rungs both give 8. The stem weight is 8 whenever branchCounts[6], [7],
            // [3] or [4] is present, 6 when only [8]/[11] are present, and 3 otherwise.
            if(((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0) {
              
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
              
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4]))== 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 3;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 8 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
            
            // The second and third rungs both give 8, so the weight is 11 per stem count when
            // branchCounts[8] or [11] is present and 8 in every other case.
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 11;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0 && (BaziChart.branchCounts[8] + BaziChart.branchCounts[11])==0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0) {
              
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            elementCounts[5] += (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) * 11 + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            
            // Under 丑 only elementCounts[3] gets the 15/16/7 bonuses.
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 15;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
            
            if  (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 16;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
            
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 7;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
            
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 4;
            }
            
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
           
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

    }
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
    public static boolean favorOfficerA;
    public static boolean favorOfficerB;
    public static boolean favorResourceA;
    public static int ruleIndex;
    public static boolean firstPassDone;
    public static boolean secondPassDone;
    public static boolean thirdPassDone;
    public static boolean fourthPassDone;
    public static boolean[][] pairMatrix;
    public static boolean[] stemFlags;
    public static boolean[] branchFlags;
    public static String[][] textTable;
    public static String[] noteLines;
    public static String[] fortuneLines;
    public static String[] commentLines;
    public static boolean[] seasonFlags;
    public static boolean[] monthFlags;
    public static String[] maxElement;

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
    /*
     * All state is static and shared, so each call reads whatever the chart fields currently hold.
     */

    public static final int DAY_STEM_INDEX = 5;
    public static final int DAY_BRANCH_INDEX = 8;
    public static int otherTally;

    /**
     * 根据日干旋转元素为god
     *
     */
    public static void rotateElements() {
        // Slots 1..5 are cleared first, so a day stem whose element matches none of the five
        // branches leaves all counts at zero. Slot 0 is never touched.
        for (int j = 1; j <= 5; j++) {
            godCounts[j] = 0;
        }
        // The branch table implies elementCounts slots 1..5 are 金, 木, 水, 火, 土, since slot 1 always
        // copies the day stem's own element. Slots 2..5 then take the element that generates it,
        // controls it, is controlled by it, and is generated by it. For example, a 木 day stem maps
        // to 木, 水, 金, 土, 火.
        if (BaziChart.elementOf(BaziChart.characters[DAY_STEM_INDEX]).equals("金")) {
            godCounts[1] = elementCounts[1];
            godCounts[2] = elementCounts[5];
            godCounts[3] = elementCounts[4];
            godCounts[4] = elementCounts[2];
            godCounts[5] = elementCounts[3];
        }
        if (BaziChart.elementOf(BaziChart.characters[DAY_STEM_INDEX]).equals("木")) {
            godCounts[1] = elementCounts[2];
            godCounts[2] = elementCounts[3];
            godCounts[3] = elementCounts[1];
            godCounts[4] = elementCounts[5];
            godCounts[5] = elementCounts[4];
        }
        if (BaziChart.elementOf(BaziChart.characters[DAY_STEM_INDEX]).equals("水")) {
            godCounts[1] = elementCounts[3];
            godCounts[2] = elementCounts[1];
            godCounts[3] = elementCounts[5];
            godCounts[4] = elementCounts[4];
            godCounts[5] = elementCounts[2];
        }
        if (BaziChart.elementOf(BaziChart.characters[DAY_STEM_INDEX]).equals("火")) {
            godCounts[1] = elementCounts[4];
            godCounts[2] = elementCounts[2];
            godCounts[3] = elementCounts[3];
            godCounts[4] = elementCounts[1];
            godCounts[5] = elementCounts[5];
        }
        if (BaziChart.elementOf(BaziChart.characters[DAY_STEM_INDEX]).equals("土")) {
            godCounts[1] = elementCounts[5];
            godCounts[2] = elementCounts[4];
            godCounts[3] = elementCounts[2];
            godCounts[4] = elementCounts[3];
            godCounts[5] = elementCounts[1];
        }
    }

    /**
     * 判断格局，返回格局描叙
     *
     * @return 格局描述
     */
    public static String classifyPattern() {

        // Returns an empty string, not null, when no rule matches.
        String format = "";

        if (BaziChart.characters[DAY_STEM_INDEX].equals("甲") && (Chart.pillarPairs[4].equals("乙丑") || Chart.pillarPairs[4].equals("己巳") || Chart.pillarPairs[4].equals("癸酉"))) {
            format = "金神格。";
        } else if (Chart.pillarPairs[3].equals("壬辰") || Chart.pillarPairs[3].equals("庚戌") || Chart.pillarPairs[3].equals("庚辰") || Chart.pillarPairs[3].equals("戊戌")) {
            format = "魁罡格。";
        } else if (Chart.pillarPairs[3].equals("甲寅") || Chart.pillarPairs[3].equals("丙辰") || Chart.pillarPairs[3].equals("戊辰") || Chart.pillarPairs[3].equals("庚辰") || Chart.pillarPairs[3].equals("壬戌")) {
            format = "日德格。";
        } else if (Chart.pillarPairs[3].equals("丁酉") || Chart.pillarPairs[3].equals("丁亥") || Chart.pillarPairs[3].equals("癸巳") || Chart.pillarPairs[3].equals("癸卯")) {
            format = "日贵格。";
        } else if ((Chart.pillarPairs[3].equals("癸亥") && Chart.pillarPairs[4].equals("癸丑")) || (Chart.pillarPairs[3].equals("丁巳") && Chart.pillarPairs[4].equals("丁未")) || (Chart.pillarPairs[3].equals("己未") && Chart.pillarPairs[4].equals("己巳")) || (Chart.pillarPairs[3].equals("戊辰") && Chart.pillarPairs[4].equals("戊午")) || (Chart.pillarPairs[3].equals("丙辰") && Chart.pillarPairs[4].equals("丙午"))) {
            format = "拱禄格。";
        } else if ((Chart.pillarPairs[3].equals("甲申") && Chart.pillarPairs[4].equals("甲戌")) || (Chart.pillarPairs[3].equals("乙未") && Chart.pillarPairs[4].equals("乙酉")) || (Chart.pillarPairs[3].equals("甲寅") && Chart.pillarPairs[4].equals("甲子")) || (Chart.pillarPairs[3].equals("戊申") && Chart.pillarPairs[4].equals("戊午")) || (Chart.pillarPairs[3].equals("辛丑") && Chart.pillarPairs[4].equals("辛卯"))) {
            format = "拱贵格。";
        } else if (BaziChart.characters[DAY_STEM_INDEX].equals("乙") && BaziChart.characters[DAY_BRANCH_INDEX].equals("子") && (earthTally + otherTally) == 0) {
            format = "六乙鼠贵格。";
        } else if ((Chart.pillarPairs[1].equals("壬寅") && Chart.pillarPairs[2].equals("壬寅") && Chart.pillarPairs[3].equals("壬寅") && Chart.pillarPairs[4].equals("壬寅")) || (Chart.pillarPairs[1].equals("辛卯") && Chart.pillarPairs[2].equals("辛卯") && Chart.pillarPairs[3].equals("辛卯") && Chart.pillarPairs[4].equals("辛卯")) || (Chart.pillarPairs[1].equals("庚辰") && Chart.pillarPairs[2].equals("庚辰") && Chart.pillarPairs[3].equals("庚辰") && Chart.pillarPairs[4].equals("庚辰")) || (Chart.pillarPairs[1].equals("己巳") && Chart.pillarPairs[2].equals("己巳") && Chart.pillarPairs[3].equals("己巳") && Chart.pillarPairs[4].equals("己巳")) || (Chart.pillarPairs[1].equals("戊午") && Chart.pillarPairs[2].equals("戊午") && Chart.pillarPairs[3].equals("戊午") && Chart.pillarPairs[4].equals("戊午")) || (Chart.pillarPairs[1].equals("丁未") && Chart.pillarPairs[2].equals("丁未") && Chart.pillarPairs[3].equals("丁未") && Chart.pillarPairs[4].equals("丁未")) || (Chart.pillarPairs[1].equals("丙申") && Chart.pillarPairs[2].equals("丙申") && Chart.pillarPairs[3].equals("丙申") && Chart.pillarPairs[4].equals("丙申")) || (Chart.pillarPairs[1].equals("乙酉") && Chart.pillarPairs[2].equals("乙酉") && Chart.pillarPairs[3].equals("乙酉") && Chart.pillarPairs[4].equals("乙酉")) || (Chart.pillarPairs[1].equals("甲戌") && Chart.pillarPairs[2].equals("甲戌") && Chart.pillarPairs[3].equals("甲戌") && Chart.pillarPairs[4].equals("甲戌")) || (Chart.pillarPairs[1].equals("癸亥") && Chart.pillarPairs[2].equals("癸亥") && Chart.pillarPairs[3].equals("癸亥") && Chart.pillarPairs[4].equals("癸亥"))) {
            format = "一气生成格。";
        } else if (BaziChart.characters[1].equals(BaziChart.characters[3]) && BaziChart.characters[3].equals(BaziChart.characters[5]) && BaziChart.characters[5].equals(BaziChart.characters[7])) {
            format = "天干一字格。";
        } else if (BaziChart.characters[2].equals(BaziChart.characters[4]) && BaziChart.characters[4].equals(BaziChart.characters[6]) && BaziChart.characters[6].equals(BaziChart.characters[8])) {
            format = "地支一字格。";
        } else if (BaziChart.characters[DAY_STEM_INDEX].equals("壬") && BaziChart.characters[DAY_BRANCH_INDEX].equals("寅")) {
            format = "六壬趋艮格。";
        } else if (BaziChart.characters[DAY_STEM_INDEX].equals("甲") && BaziChart.characters[DAY_BRANCH_INDEX].equals("亥")) {
            format = "六甲趋乾格。";
        } else if ((Chart.pillarPairs[3].equals("戊申") && Chart.pillarPairs[4].equals("乙卯")) || (Chart.pillarPairs[3].equals("丁酉") && Chart.pillarPairs[4].equals("壬寅")) || (Chart.pillarPairs[3].equals("丙子") && Chart.pillarPairs[4].equals("癸巳")) || (Chart.pillarPairs[3].equals("庚子") && Chart.pillarPairs[4].equals("丁亥"))) {
            format = "禄元互换格。";
        } else if ((BaziChart.branchMarks[1] == 2 && BaziChart.branchMarks[7] == 2) || (BaziChart.branchMarks[1] == 1 && BaziChart.branchMarks[7] == 2) || (BaziChart.branchMarks[1] == 2 && BaziChart.branchMarks[7] == 1)) {
            format = "子午双包格。";
        } else if ((BaziChart.branchMarks[3] == 1 && BaziChart.branchMarks[9] == 1 && BaziChart.branchMarks[6] == 1 && BaziChart.branchMarks[12] == 1) || (BaziChart.branchMarks[1] == 1 && BaziChart.branchMarks[7] == 1 && BaziChart.branchMarks[4] == 1 && BaziChart.branchMarks[10] == 1) || (BaziChart.branchMarks[5] == 1 && BaziChart.branchMarks[11] == 1 && BaziChart.branchMarks[2] == 1 && BaziChart.branchMarks[8] == 1)) {
            format = "四为纯全格。";
        } else if (BaziChart.characters[5].equals("辛") && Chart.pillarPairs[4].equals("戊子") && BaziChart.branchMarks[1] == 1 && BaziChart.branchMarks[7] == 0 && BaziChart.branchMarks[2] == 0 && (BaziChart.characters[4].equals("申") || BaziChart.characters[4].equals("辰") || BaziChart.characters[4].equals("酉") || BaziChart.characters[4].equals("亥") || BaziChart.characters[4].equals("卯") || BaziChart.characters[4].equals("未"))) {
            format = "六阴朝阳格。";
        }
        return format;
    }
    /*
     * Reads only static state of BaziChart, so BaziChart.pillars and BaziChart.stemCounts must be
     * filled for the chart before tenGod is called.
     */

    // Picks the chart's pattern from the day stem (index 5) and the month branch (index 4),
    // weighing how often the stems 1..10 show in the chart. Empty when no rule applies.
    public static String tenGod() {
        // Only the branches with a fixed pattern set this. The counted branches return directly,
        // so reaching the final return with this still empty means no branch, or no test inside
        // one, matched.
        String tenGodName = "";
        // pillars needs at least six entries and stemCounts at least eleven, since indexes 1 to 10
        // are read. A null pillars[5] throws NullPointerException because equals is called on it.
        // The else-if chain lets at most one branch run.
        if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("寅")) {
            // Pairs handled like this one name a pattern without looking at stemCounts.
            tenGodName = "建禄格。";
        } else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("卯")) {
            tenGodName = "月刃格。";
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("辰")) {
            // && binds tighter than ||, so this reads c5 >= 1 || (c5 == 0 && c10 == 0). The first
            // pattern wins whenever stem 5 shows, and it is also the default when neither stem
            // shows. Only stem 10 without stem 5 reaches the second test. For counts of zero or
            // more, the two tests cover every case.
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] == 0) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "正印格。";
            }
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("巳")) {
            // The order of precedence is stem 3, then stem 5, then stem 7. Stem 3 present wins
            // outright. Stem 5 beats stem 7 because the third test ignores stem 7. With none
            // present, the first pattern is the default. Example: counts 3=0, 5=1, 7=2 fail the
            // first two tests and give 偏财格.
            if (BaziChart.stemCounts[3] >= 1 || BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[7] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[7] >= 1) {
                return "七杀格。";
            }
            if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "偏财格。";
            }
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("午")) {
            if (BaziChart.stemCounts[4] >= 1 || BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] == 0) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] >= 1) {
                return "正财格。";
            }
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[4] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[4] >= 1) {
                return "伤官格。";
            }
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("申")) {
            // Here stem 9 outranks stem 5, because the second test demands stem 9 be absent.
            // Example: counts 7=0, 9=1, 5=2 skip the second test and give 偏印格.
            if (BaziChart.stemCounts[7] >= 1 || BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[9] == 0) {
                return "七杀格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] >= 1) {
                return "偏印格。";
            }
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("酉")) {
            tenGodName = "正官格。";
        } else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("戌")) {
            // Stem 4 outranks stem 8 once stem 5 is absent. Counts 5=0, 4=1, 8=1 give 伤官格.
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] == 0) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "正官格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] >= 1) {
                return "伤官格。";
            }
        } else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("亥")) {
            tenGodName = "偏印格。";
        } else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("子")) {
            tenGodName = "正印格。";
        }
        else if (BaziChart.pillars[5].equals("甲") && BaziChart.pillars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[8] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "正印格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "正官格。";
            }
        }
        else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("寅")) {
            // The two tests here do not cover every case. With counts 5=1 and 3=1 both fail, and
            // the method returns the empty string.
            if (BaziChart.stemCounts[5] >= 1 && BaziChart.stemCounts[3] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[5] == 0) {
                return "伤官格。";
            }
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("卯")) {
            tenGodName = "建禄格。";
        }
        else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("辰")) {
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "偏印格。";
            }
        }
        else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("巳")) {
            if (BaziChart.stemCounts[3] >= 1 || BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[7] == 0) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[7] >= 1) {
                return "正官格。";
            }
            if (BaziChart.stemCounts[3] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "正财格。";
            }
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("午")) {
            if (BaziChart.stemCounts[4] >= 1 || BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[6] >= 1) {
                return "偏财格。";
            }
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[4] == 0) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[4] >= 1) {
                return "食神格。";
            }
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[9] == 0) {
                return "正官格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] >= 1) {
                return "正印格。";
            }
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("酉")) {
            tenGodName = "七杀格。";
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "七杀格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[4] >= 1) {
                return "食神格。";
            }
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("亥")) {
            tenGodName = "正印格。";
        } else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("子")) {
            tenGodName = "偏印格。";
        }
        else if (BaziChart.pillars[5].equals("乙") && BaziChart.pillars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0 && BaziChart.stemCounts[10] == 0) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "偏印格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "七杀格。";
            }
        }
        else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("寅")) {
            if (BaziChart.stemCounts[1] >= 1 || BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[5] == 0) {
                return "偏印格。";
            }
            if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "食神格。";
            }
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("卯")) {
            tenGodName = "正印格。";
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("辰")) {
            // With stem 5 absent, stem 10 outranks stem 2. Example: counts 5=0, 2=1, 10=1 fail the
            // first two tests and give 正官格.
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[10] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[2] >= 1) {
                return "正印格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "正官格。";
            }
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("巳")) {
            tenGodName = "建禄格。";
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("午")) {
            tenGodName = "伤官格。";
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] >= 1) {
                return "正印格。";
            }
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[9] == 0) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] >= 1) {
                return "七杀格。";
            }
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("酉")) {
            tenGodName = "正财格。";
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[8] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "正财格。";
            }
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("亥")) {
            if (BaziChart.stemCounts[9] >= 1 || BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] == 0) {
                return "七杀格。";
            }
            if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] >= 1) {
                return "偏印格。";
            }
        } else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("子")) {
            tenGodName = "正官格。";
        }
        else if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0 && BaziChart.stemCounts[10] == 0) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "正官格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("寅")) {
            if (BaziChart.stemCounts[1] >= 1 || BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[5] == 0) {
                return "正印格。";
            }
            if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "伤官格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("卯")) {
            tenGodName = "偏印格。";
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("辰")) {
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[10] == 0) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[2] >= 1) {
                return "偏印格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "七杀格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("巳")) {
            // With counts 7=1 and 5=1 neither test holds, so the empty string is returned.
            if (BaziChart.stemCounts[7] >= 1 && BaziChart.stemCounts[5] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[7] == 0) {
                return "伤官格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("午")) {
            tenGodName = "建禄格。";
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("未")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[2] >= 1) {
                return "偏印格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[5] == 0) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[5] >= 1) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] >= 1) {
                return "正官格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("酉")) {
            tenGodName = "偏财格。";
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("戌")) {
            if (BaziChart.stemCounts[5] >= 1 || BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[8] == 0) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[5] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "偏财格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("亥")) {
            if (BaziChart.stemCounts[9] >= 1 || BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] == 0) {
                return "正官格。";
            }
            if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] >= 1) {
                return "正印格。";
            }
        } else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("子")) {
            tenGodName = "七杀格。";
        }
        else if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("丑")) {
            if (BaziChart.stemCounts[6] >= 1 || BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[8] == 0 && BaziChart.stemCounts[10] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[6] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "七杀格。";
            }
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("寅")) {
            if (BaziChart.stemCounts[1] >= 1 || BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] == 0) {
                return "七杀格。";
            }
            if (BaziChart.stemCounts[1] == 0 && BaziChart.stemCounts[3] >= 1) {
                return "偏印格。";
            }
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("卯")) {
            tenGodName = "正官格。";
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("辰")) {
            // Stem 10 gives 正财格; without it the result is 正官格.
            if (BaziChart.stemCounts[10] == 0) {
                return "正官格。";
            }
            if (BaziChart.stemCounts[10] >= 1) {
                return "正财格。";
            }
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("巳")) {
            tenGodName = "建禄格。";
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("午")) {
            tenGodName = "正印格。";
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("未")) {
            // The first pattern needs stem 4 present and stem 2 absent, and the second needs stem
            // 4 absent. Counts 2=1, 4=1 match neither and give the empty string.
            if (BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[4] >= 1) {
                return "正印格。";
            }
            if (BaziChart.stemCounts[4] == 0) {
                return "正官格。";
            }
        }
        else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("申")) {
            if (BaziChart.stemCounts[7] >= 1 || BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] == 0) {
                return "食神格。";
            }
            if (BaziChart.stemCounts[7] == 0 && BaziChart.stemCounts[9] >= 1) {
                return "偏财格。";
            }
        }
        else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("酉")) {
            tenGodName = "伤官格。";
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("戌")) {
            // Counts 4=1, 8=1 match neither test and give the empty string. Stem 8 absent always
            // gives 正印格, whatever stem 4 is.
            if (BaziChart.stemCounts[4] == 0 && BaziChart.stemCounts[8] >= 1) {
                return "伤官格。";
            }
            if (BaziChart.stemCounts[8] == 0) {
                return "正印格。";
            }
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("亥")) {
            if (BaziChart.stemCounts[9] >= 1 || BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] == 0) {
                return "偏财格。";
            }
            if (BaziChart.stemCounts[9] == 0 && BaziChart.stemCounts[1] >= 1) {
                return "七杀格。";
            }
        } else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("子")) {
            tenGodName = "正财格。";
        }
        else if (BaziChart.pillars[5].equals("戊") && BaziChart.pillars[4].equals("丑")) {
            // Counts 8=1, 10=1 match neither test and give the empty string. Stem 10 absent always
            // gives 伤官格.
            if (BaziChart.stemCounts[8] == 0 && BaziChart.stemCounts[10] >= 1) {
                return "正财格。";
            }
            if (BaziChart.stemCounts[10] == 0) {
                return "伤官格。";
            }
        }
        // Every return in this method is a literal or this variable, which starts as "". The
        // result is therefore never null, and an empty string is the only sign that nothing
        // matched.
        return tenGodName;
    }

    /** Clears the favour flags that a matching rule sets, so that only that rule's flags stand. */
    public static void resetRuleFlags() {
        earthFavored = false;
        branchCombineFlag = false;
        earthFavorable = false;
        favoredWood = false;
        favoredWater = false;
    }

    /** Like isOvercoming, with the branches' triple meeting in place of their combination. */
    public static boolean overcomes(String n1, String n2, String n3, String n4) {
        return BaziChart.elementControls(BaziChart.elementOf(n1), BaziChart.tripleMeetElement(n2, n3, n4));
    }

    /** The stem's own element is the element of the three branches' triple harmony. */
    public static boolean formsSelfTripleHarmony(String stem, String branch1, String branch2, String branch3) {
        return BaziChart.stemElement(stem).equals(BaziChart.tripleCombineElement(branch1, branch2, branch3));
    }

    /** Names the day master and the stage it reaches in the month branch. */
    public static void selectReadingText(String dayStem, String monthBranch) {
        analysisText = analysisText + "<br>日主" + dayStem + BaziChart.stemElement(dayStem) + "生于" + monthBranch + "月，"
                + (BaziChart.isInSeason(dayStem, monthBranch) ? "得月令之气。" : "不得月令之气。");
    }

    /** Gives the seasonal commentary a line when no seasonal note was found for this pair. */
    public static void loadCommentary(String dayStem, String monthBranch) {
        if (commentary == null || commentary.endsWith("　　")) {
            commentary = "<font color='red'>《穷通宝鉴》调侯用神参考：</font><br>　　" + dayStem + BaziChart.stemElement(dayStem) + "生于" + monthBranch + "月，以调和寒暖燥湿为先。";
        }
    }

    /** The day master's life stage in the month branch. */
    public static void setFortuneText(String dayStem, String monthBranch) {
        String[] stages = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
        fortuneText = "日主" + dayStem + "临" + monthBranch + "，十二长生为" + stages[BaziChart.STAGES.indexOf(BaziChart.lifeStage(dayStem, monthBranch))] + "。";
    }

    /** Adds the first luck pillar and its start age to the fortune text. */
    public static void chooseFortune(String dayStem, String monthBranch) {
        fortuneText = fortuneText + BaziChart.baseAge + "岁起运，首步大运" + BaziChart.luckStems[0] + BaziChart.luckBranches[0] + "（"
                + Chart.tenGod(dayStem, BaziChart.luckStems[0]) + "）。";
    }

    /** Starts updateAll on a new chart: the element totals and the detail text it appends to. */
    public static void resetState() {
        for (int i = 0; i < elementCounts.length; i++) elementCounts[i] = 0;
        detail = "";
    }

    /**
     * Counts the ten gods of the chart, taken from the three stems beside the day stem and the
     * main qi of the four branches, into the tallies the rules read (1 官, 2 杀, 3 伤, 4 食, 5 财,
     * 6 才, 7 印, 8 枭, 9 劫, 10 比), and weighs them into count1..count10: 3 for a stem, 2 for a
     * main qi and 1 for another hidden stem.
     */
    public static void countGods() {
        int[] n = new int[11];
        int[] w = new int[11];
        for (int i = 0; i < 3; i++) {
            int g = BaziChart.godNumber(BaziChart.stemGods[i]);
            n[g]++;
            w[g] += 3;
        }
        for (int p = 0; p < 4; p++) {
            for (int j = 0; j < 3; j++) {
                int g = BaziChart.godNumber(BaziChart.branchGods[p][j]);
                n[g] += j == 1 ? 1 : 0;
                w[g] += j == 1 ? 2 : 1;
            }
        }
        earthTally = n[1];
        extraCount = sevenKillCount = earthTallyB = earthTallyOther = n[2];
        outputCountA = n[3];
        outputCountB = n[4];
        branchTallyA = n[5];
        branchTallyB = n[6];
        metalStrength = n[7];
        fireTally = n[8];
        firstDrainCount = firstDrainCount1 = n[9];
        chartValues = chartValues1 = n[10];
        count1 = w[1];
        count2 = w[2];
        count3 = w[3];
        count4 = w[4];
        count5 = w[5];
        count6 = w[6];
        count7 = w[7];
        count8 = w[8];
        count9 = w[9];
        count10 = w[10];
        for (int i = 1; i <= 10; i++) counts[i] = w[i];
    }

    /** Runs every scoring and text routine on the chart in BaziChart. */
    public static void score() {
        analysisText = "";
        resetRuleFlags();
        drainFlagA = drainFlagB = earthUseful = branchTransformFlag = earthFavoredA = earthFavoredB = false;
        fireFavoredA = fireFavoredB = fireUseFlag = fireUseFlagB = featureA = false;
        favorOfficerA = favorOfficerB = favorOutputA = favorOutputB = favorWealthA = favorWealthB = false;
        favorResourceA = favorResourceB = favorPeerA = favorPeerB = false;
        favorEarth = favorFire = favorMetal = favorWater = favorWood = false;
        reset2();
        countElements();
        markSpecialPatterns();
        markTripleElements();
        markCombinedElements();
        resolveElements();
        fillSlotElements();
        applyBranchRelations();
        applyControlAndGenerationScores();
        scoreCombinations();
        countGods();
        calculateScores();
        markAvailability();
        countWinningLines();
        updateAll();
        BaziChart.hasBranchCombine = branchCombineFlag;
        BaziChart.hasBranchTransform = branchTransformFlag;
        BaziChart.hasEarthFavorable = earthFavorable;
        BaziChart.hasEarthFavored = earthFavored;
        applyRules();
        buildAnnualReport();
        // The god pairs that the seasonal notes and interpretChart favour (比劫, 食伤, 财, 官杀, 印)
        // name their elements for the advice, counted from the day stem's element.
        boolean[] pairs = {drainFlagA || drainFlagB, earthUseful || branchTransformFlag, earthFavoredA || earthFavoredB,
                fireFavoredA || fireFavoredB, fireUseFlag || featureA};
        int day = "木火土金水".indexOf(BaziChart.elementOf(BaziChart.pillars[5]));
        for (int k = 0; k < 5; k++) {
            char element = "木火土金水".charAt((day + k) % 5);
            favorWood |= pairs[k] && element == '木';
            favorFire |= pairs[k] && element == '火';
            favorEarth |= pairs[k] && element == '土';
            favorMetal |= pairs[k] && element == '金';
            favorWater |= pairs[k] && element == '水';
        }
        buildAdvice();
    }
}
