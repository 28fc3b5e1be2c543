package com.meldetra.baziysh.text;

/**
 * Reads only static state of BaziChart, so BaziChart.pillars and BaziChart.stemCounts must be
 * filled for the chart before tenGod is called.
 */
public class BaziScorer {
    public static int pillarIndex;
    public static boolean[] blockedPillars;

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
            // The first test needs both stems absent, and the second needs stem 10. Counts 2=1,
            // 10=0 match neither and give the empty string.
            if (BaziChart.stemCounts[2] == 0 && BaziChart.stemCounts[10] == 0) {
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
}
