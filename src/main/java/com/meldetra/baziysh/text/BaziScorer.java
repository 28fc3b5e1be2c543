package com.meldetra.baziysh.text;

import java.lang.reflect.Array;

/**
 * All state is static and mutable, so every caller in the process reads and writes one shared set
 * of values. Nothing in this class resets them.
 */
public class BaziScorer {
    public static int hitScore;
    public static int outputIndex;
    public static int earthTally;
    public static int resultIndex;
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
    static int balanceScore0;
    public static int alphaLevel;
    public static int bufferSize;
    public static int chunkCount;
    public static int delayMs;
    public static int errorLevel;
    public static int frameRate;
    public static int gainLevel;
    public static int heightPx;
    public static int indexCursor;
    public static int jumpCount;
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
    public static boolean isDirty;
    public static boolean isLocked;
    public static boolean isPaused;
    public static boolean done;
    public static boolean active;
    public static boolean active2;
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

    static int bankA;
    static int bankB;
    static int bankC;
    static int bankD;
    static int bankBa;
    static int bankBb;
    static int bankBc;
    static int bankBd;
    static int bankBe;
    static int bankBf;
    static int bankBg;
    static int bankBh;
    static int bankBi;
    static int bankBj;
    static int bankBk;
    static int bankBl;
    static int bankBm;
    static int bankBn;
    static int bankBo;
    static int bankBp;
    static int bankBq;
    static int bankBr;
    static int bankBs;
    static int bankBt;
    static int bankBu;
    static int bankBv;
    static int bankBw;
    static int bankBx;
    static int bankBy;
    static int bankBz;

    static {
        // Runs once, when the class is first initialized. Until assigned, ints read 0, booleans
        // false, and Strings and array elements null.
        elementCounts2 = new int[5];
        counts2 = new int[5];
        int[] labelDims = {5, 2};
        // Array.newInstance with dimensions {5, 2} builds a rectangular 5 by 2 array, the same
        // shape as new String[5][2]. The cast is required because it returns Object.
        elementLabels = (String[][]) Array.newInstance(String.class, labelDims);
        int[] markDims = {5, 2};
        elementMarks = (boolean[][]) Array.newInstance(boolean.class, markDims);
        tripleFlags = new boolean[3];
        // The length of 5 here, in elementCounts2, counts2, elementHits and elementChecks, matches
        // the first dimension of elementLabels, elementMarks and elementNotes. One index from 0 to
        // 4 therefore fits all of them.
        elementFlags = new boolean[5];
        int[] noteDims = {5, 3};
        elementNotes = (String[][]) Array.newInstance(String.class, noteDims);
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
        int[] ruleDims = {11, 3};
        ruleMatches = (boolean[][]) Array.newInstance(boolean.class, ruleDims);
        scoreSlots = new int[6];
        weightSlots = new int[6];
        // Holds 81 entries, indexes 0 to 80, each null until set.
        lineTexts = new String[81];
    }
}
