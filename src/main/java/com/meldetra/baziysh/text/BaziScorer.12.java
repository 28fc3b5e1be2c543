package com.meldetra.baziysh.text;

// Shared scoring state flags and arrays, the reset routine that clears them, and the harmony
// and overcoming checks on heavenly stems and earthly branches.
public class BaziScorer {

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

	/**
	 * Only checkHarmony writes this value: 14 for full support, 6 to 8 for partial support, and 0
	 * for a rejecting branch. reset2 does not clear it, so it holds over between runs.
	 */
	public static int hitScore;
	public static int activeSlot;
	public static boolean conclusionSkipped;

	/**
	 * All three arrays have length 4 to match the reset2 loop, which clears indices 0 to 3.
	 */
	public static boolean[] alertFlags = new boolean[4];
	public static boolean[] clashFlags = new boolean[4];
	public static boolean[] elementPresent = new boolean[4];

	public static int monthIndex;
	public static int dayIndex;
	public static int dayScore;
	public static int subScore;
	public static int extraScore;
	public static int pillarIndex;
	public static int clashScore;

	/**
	 * reset2 clears indices 0 to 4, so the array must keep length 5.
	 */
	public static int[] elementCounts2 = new int[5];
	public static String[][] keyTable;

	public static boolean isDirty;
	public static boolean isLocked;
	public static boolean[][] elementRelationTable;
	public static boolean[] blockedPillars;
	public static boolean isPaused;
	public static boolean done;
	public static boolean[] auxFlags;
	public static String[][] earthBranchSets;
	public static boolean active;
	public static boolean active2;
	public static String[] captionList;
	public static String[] descriptionList;
	public static String[] dayPillars;
	public static boolean[] combinedFlags;
	public static boolean[] blockFlags;
	public static boolean[] blockedFlags;
	public static boolean[] assignedFlags;
	public static boolean[] activeFlags;

	public static boolean flag;
	public static boolean dayConfirmed;

	public static boolean hourConfirmed;

	public static boolean daylightSaving;

	/** Checks whether the stem is supported by the two branches; stores the score in hitScore. */
	public static boolean checkHarmony(String n1, String n2, String n3){
		// Every stem pair follows one pattern. If n2 and n3 are both in the supporting set, the
		// score is 14. If n2 alone qualifies, the score is 7. After that only n2 is tested. A null
		// argument throws NullPointerException once it is reached.
		if (n1.equals(STEM_JIA) || n1.equals(STEM_YI)) {
			if ((n2.equals(BRANCH_YIN) || n2.equals(BRANCH_HAI) || n2.equals(BRANCH_MAO)) &&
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
			if ((n2.equals(BRANCH_YIN) || n2.equals(BRANCH_SI) || n2.equals(BRANCH_WU)) &&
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
			if ((n2.equals(BRANCH_HAI)  || n2.equals(BRANCH_ZI)  || n2.equals(BRANCH_SHEN)) &&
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

		isDirty = false;
		isLocked = false;
		isPaused = false;
		done = false;
		active = false;
		active2 = false;
		flag = false;
		dayConfirmed = false;
		hourConfirmed = false;
		daylightSaving = false;

		// keyTable, elementRelationTable, auxFlags and the other arrays cleared from here on are
		// never allocated in this class. They must exist before reset2 runs, or it throws. Their
		// minimum sizes are set by these loops: keyTable and elementRelationTable 5 by 2, auxFlags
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

}
