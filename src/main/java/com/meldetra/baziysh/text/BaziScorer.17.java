package com.meldetra.baziysh.text;

/**
 * Scoring state for one chart's combinations, held entirely in static fields. Each call to
 * scoreCombinations overwrites the previous values, so callers must read or copy them before the
 * next call.
 */
public class BaziScorer {
	public static String currentLabel;
	public static int pillarIndex;
	static int officerCount;
	/**
	 * pendingCount rises exactly where resourceScore rises, giving the number of resource hits.
	 */
	static int pendingCount;
	public static boolean hasSpecialStar;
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
	public static int activeSlot;
	public static boolean isDirty;
	/**
	 * Indexed [element][k] with elements in the order earth, metal, water, wood, fire (0 to 4),
	 * the same order as auxFlags, activeFlags and earthBranchSets. meetingFlags, combinedFlags and
	 * blockedFlags use metal, water, wood, fire (0 to 3) with no earth slot, so the same index
	 * means a different element in the two groups.
	 */
	public static boolean[][] elementRelationTable;
	public static boolean[] auxFlags;
	/**
	 * Row i holds three references for the branch transformation at activeFlags[i]. A match of
	 * chartValues[4] against any of them raises that weight from 2 to 4.
	 */
	public static String[][] earthBranchSets;
	public static String[] captionList;
	/**
	 * meetingBranches, captionList and dayPillars each hold one reference per index of
	 * meetingFlags, combinedFlags and blockedFlags respectively, in metal, water, wood, fire
	 * order.
	 */
	public static String[] meetingBranches;
	public static String[] dayPillars;
	public static boolean[] combinedFlags;
	public static boolean[] meetingFlags;
	public static boolean[] blockedFlags;
	public static boolean[] activeFlags;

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
}
