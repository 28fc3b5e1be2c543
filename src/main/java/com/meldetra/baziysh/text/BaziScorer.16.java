package com.meldetra.baziysh.text;

/**
 * Holds chart scores as static fields, so every chart scored in the process shares one set.
 * applyRules only lowers the scores and never resets them. The caller must zero them before each
 * chart, or a second call adds its penalties on top of the first.
 */
public class BaziScorer {
    public static int rightOuterScore;
    public static boolean branchTransform;
    public static boolean earthFavored;
    public static boolean branchCombine;
    public static boolean earthFavorable;
    public static int leftScore;
    public static int leftOuterScore;
    public static int midScore;
    public static int rightScore;
    public static int[] counts = new int[5];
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
        if (((BaziChart.chartChars[6].equals("巳") && BaziChart.chartChars[8].equals("申") && !BaziChart.chartChars[4].equals("酉")) || (BaziChart.chartChars[6].equals("申") && BaziChart.chartChars[8].equals("巳") && !BaziChart.chartChars[4].equals("子"))) && !primaryExclusions[2] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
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
        if (((BaziChart.chartChars[6].equals("申") && BaziChart.chartChars[8].equals("寅") && !BaziChart.chartChars[4].equals("子")) || (BaziChart.chartChars[6].equals("寅") && BaziChart.chartChars[8].equals("申") && !BaziChart.chartChars[4].equals("午"))) && !primaryExclusions[2] && !primaryExclusions[3] && !secondaryExclusions[0] && !secondaryExclusions[3] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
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
        if (((BaziChart.chartChars[6].equals("戌") && BaziChart.chartChars[8].equals("未") && !BaziChart.chartChars[4].equals("午")) || (BaziChart.chartChars[6].equals("未") && BaziChart.chartChars[8].equals("戌") && !BaziChart.chartChars[4].equals("卯"))) && !primaryExclusions[1] && !primaryExclusions[0] && !secondaryExclusions[3] && !secondaryExclusions[0] && !BaziChart.hasEarthFavored && !BaziChart.hasBranchTransform && !BaziChart.hasBranchCombine && !pillarExclusions[1]) {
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

}
