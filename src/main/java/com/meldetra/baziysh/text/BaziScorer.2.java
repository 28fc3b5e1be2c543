package com.meldetra.baziysh.text;

// This part of BaziScorer works out the chart pattern name from two of the chart's
// pillar characters and the chart's counts.
public class BaziScorer {

    public static int pillarIndex;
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
            if (BaziChart.branchCounts[1] >= 1 || (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] >= 1) {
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
            if (BaziChart.branchCounts[10] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[2] == 0) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.branchCounts[3] >= 1 || (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[7] == 0)) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[7] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("午")) {
            // 建禄格 is given only for the pairs 己午, 庚申, 辛酉, 壬亥 and 癸子. 月刃格 is given only for 庚酉 and
            // 壬子. None of these depend on branchCounts.
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[2] == 0) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("申")) {
            if (BaziChart.branchCounts[7] >= 1 || (BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[9] == 0)) {
                name = "伤官格。";
            } else if (BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[9] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("酉")) {
            name = "食神格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[8] >= 1) {
                name = "食神格。";
            } else if (BaziChart.branchCounts[8] == 0) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("亥")) {
            if (BaziChart.branchCounts[9] >= 1 || (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[1] == 0)) {
                name = "正财格。";
            } else if (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[1] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("子")) {
            name = "偏财格。";
        }
        if (BaziChart.pillarChars[5].equals("己") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.branchCounts[8] == 0 && BaziChart.branchCounts[10] >= 1) {
                // The second test here checks that branchCounts[8] is at least 1, not that it is
                // 0. So counts[8] = 0 with counts[10] = 0 match neither test, and the result stays
                // empty. Counts[8] = 0 with counts[10] = 1 give 食神格, and any counts[8] of 1 or
                // more gives 偏财格.
                name = "食神格。";
            } else if (BaziChart.branchCounts[8] >= 1) {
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
            if (BaziChart.branchCounts[1] >= 1 || (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "偏财格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] >= 1) {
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
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[10] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[10] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "正财格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[10] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.branchCounts[3] >= 1 || (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.branchCounts[4] >= 1 || (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] == 0)) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] >= 1) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] >= 1) {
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
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("亥")) {
            if (BaziChart.branchCounts[9] >= 1 || (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[1] == 0)) {
                name = "食神格。";
            } else if (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[1] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("子")) {
            name = "伤官格。";
        }
        if (BaziChart.pillarChars[5].equals("庚") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[10] == 0)) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[10] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("寅")) {
            if (BaziChart.branchCounts[1] >= 1 || (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "正财格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("卯")) {
            name = "偏财格。";
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("辰")) {
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[10] == 0)) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[10] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "偏财格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[10] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.branchCounts[3] >= 1 || (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.branchCounts[4] >= 1 || (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] >= 1) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("申")) {
            // The first name needs branchCounts[9] to be 0 and branchCounts[5] to be at least 1.
            // The second needs branchCounts[5] to be 0. So counts[5] = 2 and counts[9] = 0 give
            // 偏印格, and counts[5] = 0 gives 伤官格. Counts[5] = 1 with counts[9] = 1 match neither
            // test, and the result stays empty.
            if (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[5] == 0) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("酉")) {
            name = "建禄格。";
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] == 0)) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("亥")) {
            if (BaziChart.branchCounts[9] >= 1 || (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[1] == 0)) {
                name = "伤官格。";
            } else if (BaziChart.branchCounts[9] == 0 && BaziChart.branchCounts[1] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("子")) {
            name = "食神格。";
        }
        if (BaziChart.pillarChars[5].equals("辛") && BaziChart.pillarChars[4].equals("丑")) {
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[10] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[10] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("寅")) {
            if (BaziChart.branchCounts[1] >= 1 || (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "食神格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] >= 1) {
                name = "偏财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("卯")) {
            name = "伤官格。";
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("辰")) {
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[2] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.branchCounts[3] >= 1 || (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[7] == 0)) {
                name = "偏财格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[7] >= 1) {
                name = "偏印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.branchCounts[4] >= 1 || (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] == 0)) {
                name = "正财格。";
            } else if (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] >= 1) {
                name = "正财格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "伤官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("申")) {
            if (BaziChart.branchCounts[7] >= 1 || (BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("酉")) {
            name = "正印格。";
        }
        if (BaziChart.pillarChars[5].equals("壬") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[8] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[8] >= 1) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] >= 1) {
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
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[8] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[8] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("寅")) {
            if (BaziChart.branchCounts[1] >= 1 || (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "伤官格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[1] == 0 && BaziChart.branchCounts[3] >= 1) {
                name = "正财格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("卯")) {
            name = "食神格。";
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("辰")) {
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[2] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("巳")) {
            if (BaziChart.branchCounts[3] >= 1 || (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[7] == 0)) {
                name = "正财格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[3] == 0 && BaziChart.branchCounts[7] >= 1) {
                name = "正印格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("午")) {
            if (BaziChart.branchCounts[4] >= 1 || (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] == 0)) {
                name = "偏财格。";
            } else if (BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[6] >= 1) {
                name = "七杀格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("未")) {
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] == 0 && BaziChart.branchCounts[4] >= 1) {
                name = "偏财格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[2] >= 1) {
                name = "食神格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("申")) {
            if (BaziChart.branchCounts[7] >= 1 || (BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[5] == 0)) {
                name = "正印格。";
            } else if (BaziChart.branchCounts[7] == 0 && BaziChart.branchCounts[5] >= 1) {
                name = "正官格。";
            }
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("酉")) {
            name = "偏印格。";
        }
        if (BaziChart.pillarChars[5].equals("癸") && BaziChart.pillarChars[4].equals("戌")) {
            if (BaziChart.branchCounts[5] >= 1 || (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[8] == 0)) {
                name = "正官格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] == 0 && BaziChart.branchCounts[8] >= 1) {
                name = "偏印格。";
            } else if (BaziChart.branchCounts[5] == 0 && BaziChart.branchCounts[4] >= 1) {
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
            if (BaziChart.branchCounts[6] >= 1 || (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[8] == 0)) {
                name = "七杀格。";
            } else if (BaziChart.branchCounts[6] == 0 && BaziChart.branchCounts[8] >= 1) {
                name = "偏印格。";
            }
        }
        // The result is the empty string when no pair or count test matched. Callers can tell "no
        // pattern" apart from a name by checking for emptiness rather than for null.
        return name;
    }
}
