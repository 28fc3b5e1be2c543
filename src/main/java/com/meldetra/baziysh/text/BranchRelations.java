package com.meldetra.baziysh.text;

/**
 * The stars (神煞) of a chart. Each test takes the reference character first and answers 1 when the
 * second one is its star, else 0.
 */
public class BranchRelations {
    public static int heavenNetCount;
    public static int earthNetCount;
    public static int yangBladeCount;

    static int is(boolean b) {
        return b ? 1 : 0;
    }

    /** Branch of the star for the triple-harmony group of ref: the list gives it for 申子辰, 寅午戌, 巳酉丑, 亥卯未. */
    static int groupStar(String ref, String target, String stars) {
        String[] groups = {"申子辰", "寅午戌", "巳酉丑", "亥卯未"};
        for (int i = 0; i < 4; i++) {
            if (ref != null && !ref.isEmpty() && groups[i].contains(ref)) return is(stars.substring(i, i + 1).equals(target));
        }
        return 0;
    }

    /** Branch steps from ref to target, 0..11. */
    static int steps(String ref, String target) {
        int a = BaziChart.branchNumber(ref), b = BaziChart.branchNumber(target);
        return a == 0 || b == 0 ? -1 : (b - a + 12) % 12;
    }

    static int stemStar(String stem, String target, String stars) {
        int s = BaziChart.stemNumber(stem);
        return s == 0 ? 0 : is(stars.split(" ")[s - 1].contains(target));
    }

    public static int horseStar(String ref, String b) {
        return groupStar(ref, b, "寅申亥巳");
    }

    public static int peachBlossom(String ref, String b) {
        return groupStar(ref, b, "酉卯午子");
    }

    public static int generalStar(String ref, String b) {
        return groupStar(ref, b, "子午酉卯");
    }

    public static int yangBlade(String dayStem, String b) {
        return stemStar(dayStem, b, "卯 辰 午 未 午 未 酉 戌 子 丑");
    }

    public static int luPosition(String dayStem, String b) {
        return stemStar(dayStem, b, "寅 卯 巳 午 巳 午 申 酉 亥 子");
    }

    public static int tianYiNoble(String dayStem, String b) {
        return stemStar(dayStem, b, "丑未 子申 亥酉 亥酉 丑未 子申 丑未 寅午 卯巳 卯巳");
    }

    /** 月德: the stem of the month branch's group (寅午戌 丙, 申子辰 壬, 亥卯未 甲, 巳酉丑 庚). */
    public static int monthVirtue(String monthBranch, String stem) {
        return groupStar(monthBranch, stem, "壬丙庚甲");
    }

    public static int hongLuan(String yearBranch, String b) {
        return is(BaziChart.branchNumber(yearBranch) > 0 && (BaziChart.branchNumber(yearBranch) + BaziChart.branchNumber(b)) % 12 == 5);
    }

    public static int kuiGang(String dayStem, String dayBranch) {
        return is("庚辰 庚戌 壬辰 戊戌".contains(dayStem + dayBranch) && !dayStem.isEmpty() && !dayBranch.isEmpty());
    }

    public static int heavenNet(String a, String b) {
        return is(BaziChart.pair(a, b, "戌亥"));
    }

    public static int earthNet(String a, String b) {
        return is(BaziChart.pair(a, b, "辰巳"));
    }

    public static int sangMen(String yearBranch, String b) {
        return is(steps(yearBranch, b) == 2);
    }

    public static int diaoKe(String yearBranch, String b) {
        return is(steps(yearBranch, b) == 10);
    }

    public static int piMa(String yearBranch, String b) {
        return is(steps(yearBranch, b) == 9);
    }

    /** Counts the chart's 天罗 and 地网 pairs and its 羊刃 branches. */
    static void count() {
        String[] p = BaziChart.pillars;
        heavenNetCount = earthNetCount = yangBladeCount = 0;
        for (int i = 2; i <= 8; i += 2) {
            yangBladeCount += yangBlade(p[5], p[i]);
            for (int j = i + 2; j <= 8; j += 2) {
                heavenNetCount += heavenNet(p[i], p[j]);
                earthNetCount += earthNet(p[i], p[j]);
            }
        }
    }
}
