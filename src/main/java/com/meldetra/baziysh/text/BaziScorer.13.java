package com.meldetra.baziysh.text;

/**
 * Scores one chart held in BaziChart.pillars, where odd indices 1, 3, 5 and 7 hold stems and even
 * indices 2, 4, 6 and 8 hold the branch under each. All state is static, so only one chart can be
 * scored at a time. Nothing in this class resets the scores or flags between charts.
 */
public class BaziScorer {

    public static int chartValues;

    // Scores of the four stems
    public static int monthIndex;
    /**
     * Each score follows one character. monthIndex, dayIndex, activeSlot and dayScore track the
     * stems at pillars 1, 3, 5 and 7. yearBranchScore, monthBranchScore, pillarIndex and
     * clashScore track the branches at pillars 2, 4, 6 and 8.
     */
    public static int dayIndex;
    public static int dayScore;

    // Element counts: chart characters and hidden stems
    public static int[] elementCounts2 = new int[5];
    public static int[] counts2 = new int[5];

    public static boolean earthUseful;

    public static int activeSlot;
    public static int pillarIndex;

    public static int clashScore;

    public static boolean branchTransformFlag;
    public static boolean earthFavoredB;
    public static boolean branchCombineFlag;
    public static boolean earthFavorable;

    // Scores of the first two branches
    public static int yearBranchScore;
    public static int monthBranchScore;

    public static boolean flag;
    // Stem relations between neighbouring pillars
    public static boolean[] alertFlags = new boolean[4];
    public static boolean[] clashFlags = new boolean[4];
    public static boolean[] elementPresent = new boolean[4];
    public static boolean[] assignedFlags;

    // Stem combinations and their elements
    public static boolean[] auxFlags;
    /**
     * Rows run 土, 金, 水, 木, 火. Column 1 is the pair at pillars 1 and 3. Column 0 is shared by the
     * pairs at 3/5 and 5/7, so only blockedPillars tells which of those two combined. keyTable
     * mirrors this with the element name. These arrays are not allocated here and need at least 5
     * rows of 2, while blockedPillars and assignedFlags need 3 entries and auxFlags needs 5.
     */
    public static boolean[][] elementRelationTable;
    public static String[][] keyTable;
    /**
     * blockedPillars[k] marks the stems at pillars 2k+1 and 2k+3 as combined, so index 1 covers
     * pillars 3 and 5. applyBranchRelations skips every pair that touches a blocked stem.
     */
    public static boolean[] blockedPillars;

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
            if (clashFlags[2] && BaziChart.stemControls(BaziChart.pillars[3], BaziChart.pillars[1])) {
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
        if (!blockedPillars[1] && !alertFlags[2]) {
            // The scoring matches the stem pairs: the acting side loses one point, and the
            // receiver gains one if generated or loses one if controlled. A stem that a
            // neighbouring stem controlled in applyBranchRelations does not act on its own branch,
            // so that method has to run first.
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[1]), BaziChart.branchElement(BaziChart.pillars[2])).equals("相克")) { monthIndex--; yearBranchScore--; }
            if (BaziChart.elementRelation(BaziChart.stemElement(BaziChart.pillars[1]), BaziChart.branchElement(BaziChart.pillars[2])).equals("相生")) { monthIndex--; yearBranchScore++; }
        }
        // A branch acts on its stem only while none of the listed merge flags or assignedFlags
        // entries is set.
        if (!blockedPillars[1] && !BaziChart.yearMonthBranchMerge && !BaziChart.yearMonthDayBranchMerge) {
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
            if (!assignedFlags[0] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[8]), BaziChart.stemElement(BaziChart.pillars[7])).equals("相克")) { dayScore--; clashScore--; }
            if (!assignedFlags[0] && BaziChart.elementRelation(BaziChart.branchElement(BaziChart.pillars[8]), BaziChart.stemElement(BaziChart.pillars[7])).equals("相生")) { dayScore++; clashScore--; }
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
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("亥")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[1] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[7].equals("辛")
            && (!BaziChart.pillars[3].equals("辛") || BaziChart.pillars[3].equals("辛") && BaziChart.pillars[1].equals("丙"))
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("亥")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[2] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[3].equals("丙") && !BaziChart.pillars[7].equals("丙") && !BaziChart.pillars[1].equals("辛")
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("亥")
             || BaziChart.tripleCombineElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleMeetElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水"))) {
            blockedPillars[1] = true; elementRelationTable[2][0] = true; keyTable[2][0] = "水";
        }
        if (BaziChart.pillars[5].equals("辛") && BaziChart.pillars[7].equals("丙")
            && (!BaziChart.pillars[3].equals("丙") || BaziChart.pillars[3].equals("丙") && BaziChart.pillars[1].equals("辛"))
            && (BaziChart.pillars[4].equals("亥") || BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("申") || BaziChart.pillars[4].equals("亥")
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
}
