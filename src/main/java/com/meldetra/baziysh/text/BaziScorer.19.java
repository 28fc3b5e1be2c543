package com.meldetra.baziysh.text;

// This file holds part of the class BaziScorer: the strength-level marking of the ten
// elements, the counting of stem and branch combinations and the top-level update routine.
// The members it uses from the rest of the class are:
// public static void resetState()
// public static void computeTotals()
// public static void calculateElementScores()
// public static void buildAnalysisReport()
// public static void rotateElements()
public class BaziScorer {
	public static boolean[][] available;
	public static String[][] keyTable;
	public static int weightValue;
	public static int pillarIndex;
	public static int count1;
	public static int count2;
	public static int count3;
	public static int count4;
	public static int count5;
	public static int count6;
	public static int count7;
	public static int count8;
	public static int count9;
	public static int count10;
	public static boolean[] clashFlags = new boolean[4];
	public static boolean isPaused;
	public static boolean done;
	public static boolean active;
	public static boolean flag;
	public static boolean active2;
	public static boolean dayConfirmed;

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
		// Elements are paired for the officer test: 1 and 2 share officerCount[1] and [2], 3 and 4
		// share [3] and [4], and so on up to 9 and 10.
		if (BaziChart.annotations[1] && count1 <= 6 && BaziChart.officerCount[1] == false && BaziChart.officerCount[2] == false) {
			available[1][2] = true;
		}
		if (BaziChart.annotations[2] && count2 > 8) {
			available[2][0] = true;
		}
		if (BaziChart.annotations[2] && count2 <= 8 && count2 > 6) {
			available[2][1] = true;
		}
		if (BaziChart.annotations[2] && count2 <= 6 && BaziChart.officerCount[1] == false && BaziChart.officerCount[2] == false) {
			available[2][2] = true;
		}

		if (BaziChart.annotations[3] && count3 > 8) {
			available[3][0] = true;
		}
		if (BaziChart.annotations[3] && count3 <= 8 && count3 > 6) {
			available[3][1] = true;
		}
		if (BaziChart.annotations[3] && count3 <= 6 && BaziChart.officerCount[3] == false && BaziChart.officerCount[4] == false) {
			available[3][2] = true;
		}

		if (BaziChart.annotations[4] && count4 > 8) {
			available[4][0] = true;
		}
		if (BaziChart.annotations[4] && count4 <= 8 && count4 > 6) {
			available[4][1] = true;
		}
		if (BaziChart.annotations[4] && count4 <= 6 && BaziChart.officerCount[3] == false && BaziChart.officerCount[4] == false) {
			available[4][2] = true;
		}

		if (BaziChart.annotations[5] && count5 > 8) {
			available[5][0] = true;
		}
		if (BaziChart.annotations[5] && count5 <= 8 && count5 > 6) {
			available[5][1] = true;
		}
		if (BaziChart.annotations[5] && count5 <= 6 && BaziChart.officerCount[5] == false && BaziChart.officerCount[6] == false) {
			available[5][2] = true;
		}

		if (BaziChart.annotations[6] && count6 > 8) {
			available[6][0] = true;
		}
		if (BaziChart.annotations[6] && count6 <= 8 && count6 > 6) {
			available[6][1] = true;
		}
		if (BaziChart.annotations[6] && count6 <= 6 && BaziChart.officerCount[5] == false && BaziChart.officerCount[6] == false) {
			available[6][2] = true;
		}

		if (BaziChart.annotations[7] && count7 > 8) {
			available[7][0] = true;
		}
		if (BaziChart.annotations[7] && count7 <= 8 && count7 > 6) {
			available[7][1] = true;
		}
		if (BaziChart.annotations[7] && count7 <= 6 && BaziChart.officerCount[7] == false && BaziChart.officerCount[8] == false) {
			available[7][2] = true;
		}

		if (BaziChart.annotations[8] && count8 > 8) {
			available[8][0] = true;
		}
		if (BaziChart.annotations[8] && count8 <= 8 && count8 > 6) {
			available[8][1] = true;
		}
		if (BaziChart.annotations[8] && count8 <= 6 && BaziChart.officerCount[7] == false && BaziChart.officerCount[8] == false) {
			available[8][2] = true;
		}

		if (BaziChart.annotations[9] && count9 > 8) {
			available[9][0] = true;
		}
		if (BaziChart.annotations[9] && count9 <= 8 && count9 > 6) {
			available[9][1] = true;
		}
		if (BaziChart.annotations[9] && count9 <= 6 && BaziChart.officerCount[9] == false && BaziChart.officerCount[10] == false) {
			available[9][2] = true;
		}

		if (BaziChart.annotations[10] && count10 > 8) {
			available[10][0] = true;
		}
		if (BaziChart.annotations[10] && count10 <= 8 && count10 > 6) {
			available[10][1] = true;
		}
		if (BaziChart.annotations[10] && count10 <= 6 && BaziChart.officerCount[9] == false && BaziChart.officerCount[10] == false) {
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

}
