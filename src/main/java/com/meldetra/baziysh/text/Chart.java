package com.meldetra.baziysh.text;

import java.util.Arrays;

/**
 * The chart as the yearly notes read it: BaziChart's chart and rules, with the god tables kept as
 * flags, the hidden stems of every branch, and the luck pillars as stem-branch pairs.
 */
public class Chart extends BaziChart {
    /** Hidden stems of each branch 1..12: 0 middle, 1 main, 2 residual. */
    public static String[][] hiddenStems = new String[13][];
    /** Gods 1..10 of the year, month and hour stems, and of the four branches' main qi. */
    public static boolean[][] stemGods = new boolean[3][11];
    public static boolean[][] branchGods = new boolean[4][11];
    public static boolean[] godVisible = new boolean[11];
    /** The four pillars as pairs, 1 (year) .. 4 (hour). */
    public static String[] pillarPairs = new String[5];
    public static String[] luckPillars = new String[8];
    public static int luckStartAge;
    public static int refMonth;
    public static int refDay;
    public static int startMonth;
    public static int startDay;
    public static String ageLabel = "周岁";
    public static boolean checkHourClash;

    static {
        for (int b = 1; b <= 12; b++) hiddenStems[b] = hidden(branchNames[b]);
    }

    static void fill() {
        for (int p = 0; p < 4; p++) {
            pillarPairs[p + 1] = pillars[2 * p + 1] + pillars[2 * p + 2];
            Arrays.fill(branchGods[p], false);
            branchGods[p][godNumber(BaziChart.branchGods[p][1])] = true;
        }
        for (int i = 0; i < 3; i++) {
            Arrays.fill(stemGods[i], false);
            stemGods[i][godNumber(BaziChart.stemGods[i])] = true;
        }
        System.arraycopy(godFlags, 0, godVisible, 0, 11);
        checkHourClash = branchesClash(pillars[8], pillars[2]);
    }

    public static int stemIndex(String stem) {
        return stemNumber(stem);
    }

    public static int branchIndex(String branch) {
        return branchNumber(branch);
    }

    public static String tenGod(String dayStem, String stem) {
        return godOf(dayStem, stem);
    }

    /** Element that two combining stems turn into (甲己 土, 乙庚 金, 丙辛 水, 丁壬 木, 戊癸 火), or "". */
    public static String combinedElement(String a, String b) {
        String pairs = "甲己土 乙庚金 丙辛水 丁壬木 戊癸火";
        for (String p : pairs.split(" ")) {
            if (pair(a, b, p.substring(0, 2))) return p.substring(2);
        }
        return "";
    }

    public static String tripleHarmonyElement(String a, String b, String c) {
        return tripleCombineElement(a, b, c);
    }

    /** Life stage of an element at a branch, taken from the element's yang stem. */
    public static String elementStage(String element, String branch) {
        int i = ELEMENTS.indexOf(element);
        return i < 0 || element.isEmpty() ? "" : lifeStage(stemNames[2 * i + 1], branch);
    }

    public static boolean branchControls(String a, String b) {
        return elementControls(elementOf(a), elementOf(b));
    }

    public static boolean branchesClash(String a, String b) {
        return clash(a, b);
    }

    public static boolean branchesCombine(String a, String b) {
        return isBranchCombination(a, b);
    }

    public static boolean branchesHarm(String a, String b) {
        return pair(a, b, "子未 丑午 寅巳 卯辰 申亥 酉戌");
    }

    public static boolean stemsCombine(String a, String b) {
        return isStemCombination(a, b);
    }

    public static boolean formsTripleHarmony(String a, String b, String c) {
        return isTripleHarmony(a, b, c);
    }
}
