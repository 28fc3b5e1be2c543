/*
 * Builds an HTML-formatted fortune summary from chart values held in static fields of BaziChart.
 * buildReport takes the pillar at startAge and splits it into a stem and a branch. That branch is
 * the reference for two star lookups on every chart item: getSecondaryStarName for the stem
 * character and getStarName for the branch character. It also derives one extra pillar through
 * getPairedBranch and stemOverBranch, and chooses zero, one or two luck pillars by comparing
 * startAge with BaziChart.baseAge. Callers set startAge and the BaziChart state first, then call
 * buildReport and read report, which each call rebuilds from scratch.
 */
package com.meldetra.baziysh.text;

public class BaziFortune {

	/**
	 * Output of the latest buildReport call, with lines separated by HTML line-break tags;
	 * buildReport assigns it anew, so no text from an earlier call survives.
	 */
	public static String report;
	/**
	 * Read by buildReport both to fetch the pillar through BaziChart.getPillarAt and to pick luck
	 * pillars against BaziChart.baseAge, so it must be set before buildReport runs.
	 */
	public static int startAge;

	/**
	 * Returns an entry of BaziChart.stemNames chosen from the index that BaziChart.getIndex gives
	 * for the argument, shifted by BaziChart.offset and wrapped into 1 to 10. It also calls
	 * BaziChart.recordPillar with pillars[1] on every call, whatever the argument is.
	 */
	public static String stemOverBranch(String pillar) {
		int index = BaziChart.getIndex(pillar);
		BaziChart.recordPillar(BaziChart.pillars[1]);
		// Indexes 1 and 2 become 13 and 14, so subtracting 3 gives 10 and 11 instead of -2 and -1;
		// since 13 and 3 differ by 10, index 1 ends on the same stem as index 3, and index 2 on
		// the same stem as index 4.
		if (index == 1)
			index = 13;
		if (index == 2)
			index = 14;
		index -= 3;
		// Worked example: index 7 with offset 6 gives 7 - 3 = 4, then (4 + 6) % 10 = 0, which the
		// next step turns into 10. The sum must stay non-negative to land in 0 to 9, because
		// Java's % keeps the sign of its left operand.
		index = (index + BaziChart.offset) % 10;
		// A remainder of 0 maps to 10, so results run from 1 to 10 and stemNames[0] is never read
		// here.
		if (index == 0)
			index = 10;
		return BaziChart.stemNames[index];
	}

	/**
	 * Returns one of twelve names, fixed by how many steps branch lies after monthBranch in the
	 * cycle 子丑寅卯辰巳午未申酉戌亥, wrapping from 亥 back to 子. Zero steps gives 太岁, then in order 青龙, 丧门,
	 * 六合, 官符, 小耗, 大耗, 朱雀, 白虎, 贵神, 吊客, 病符. Example: from 寅 to 申 is six steps, giving 大耗.
	 * buildReport always passes the year branch as the first argument.
	 */
	public static String getStarName(String monthBranch, String branch) {
		// Every block lists the same twelve names in the same order, starting at the branch equal
		// to monthBranch, so an edit to one block must be repeated in the other eleven to keep the
		// step rule.
		if (monthBranch.equals("子")) {
			if (branch.equals("子"))
				return "太岁";
			if (branch.equals("丑"))
				return "青龙";
			if (branch.equals("寅"))
				return "丧门";
			if (branch.equals("卯"))
				return "六合";
			if (branch.equals("辰"))
				return "官符";
			if (branch.equals("巳"))
				return "小耗";
			if (branch.equals("午"))
				return "大耗";
			if (branch.equals("未"))
				return "朱雀";
			if (branch.equals("申"))
				return "白虎";
			if (branch.equals("酉"))
				return "贵神";
			if (branch.equals("戌"))
				return "吊客";
			if (branch.equals("亥"))
				return "病符";
		}
		
		if (monthBranch.equals("丑")) {
			if (branch.equals("丑"))
				return "太岁";
			if (branch.equals("寅"))
				return "青龙";
			if (branch.equals("卯"))
				return "丧门";
			if (branch.equals("辰"))
				return "六合";
			if (branch.equals("巳"))
				return "官符";
			if (branch.equals("午"))
				return "小耗";
			if (branch.equals("未"))
				return "大耗";
			if (branch.equals("申"))
				return "朱雀";
			if (branch.equals("酉"))
				return "白虎";
			if (branch.equals("戌"))
				return "贵神";
			if (branch.equals("亥"))
				return "吊客";
			if (branch.equals("子"))
				return "病符";
		}
		
		if (monthBranch.equals("寅")) {
			if (branch.equals("寅"))
				return "太岁";
			if (branch.equals("卯"))
				return "青龙";
			if (branch.equals("辰"))
				return "丧门";
			if (branch.equals("巳"))
				return "六合";
			if (branch.equals("午"))
				return "官符";
			if (branch.equals("未"))
				return "小耗";
			if (branch.equals("申"))
				return "大耗";
			if (branch.equals("酉"))
				return "朱雀";
			if (branch.equals("戌"))
				return "白虎";
			if (branch.equals("亥"))
				return "贵神";
			if (branch.equals("子"))
				return "吊客";
			if (branch.equals("丑"))
				return "病符";
		}
		
		if (monthBranch.equals("卯")) {
			if (branch.equals("卯"))
				return "太岁";
			if (branch.equals("辰"))
				return "青龙";
			if (branch.equals("巳"))
				return "丧门";
			if (branch.equals("午"))
				return "六合";
			if (branch.equals("未"))
				return "官符";
			if (branch.equals("申"))
				return "小耗";
			if (branch.equals("酉"))
				return "大耗";
			if (branch.equals("戌"))
				return "朱雀";
			if (branch.equals("亥"))
				return "白虎";
			if (branch.equals("子"))
				return "贵神";
			if (branch.equals("丑"))
				return "吊客";
			if (branch.equals("寅"))
				return "病符";
		}
		
		if (monthBranch.equals("辰")) {
			if (branch.equals("辰"))
				return "太岁";
			if (branch.equals("巳"))
				return "青龙";
			if (branch.equals("午"))
				return "丧门";
			if (branch.equals("未"))
				return "六合";
			if (branch.equals("申"))
				return "官符";
			if (branch.equals("酉"))
				return "小耗";
			if (branch.equals("戌"))
				return "大耗";
			if (branch.equals("亥"))
				return "朱雀";
			if (branch.equals("子"))
				return "白虎";
			if (branch.equals("丑"))
				return "贵神";
			if (branch.equals("寅"))
				return "吊客";
			if (branch.equals("卯"))
				return "病符";
		}
		
		if (monthBranch.equals("巳")) {
			if (branch.equals("巳"))
				return "太岁";
			if (branch.equals("午"))
				return "青龙";
			if (branch.equals("未"))
				return "丧门";
			if (branch.equals("申"))
				return "六合";
			if (branch.equals("酉"))
				return "官符";
			if (branch.equals("戌"))
				return "小耗";
			if (branch.equals("亥"))
				return "大耗";
			if (branch.equals("子"))
				return "朱雀";
			if (branch.equals("丑"))
				return "白虎";
			if (branch.equals("寅"))
				return "贵神";
			if (branch.equals("卯"))
				return "吊客";
			if (branch.equals("辰"))
				return "病符";
		}
		
		if (monthBranch.equals("午")) {
			if (branch.equals("午"))
				return "太岁";
			if (branch.equals("未"))
				return "青龙";
			if (branch.equals("申"))
				return "丧门";
			if (branch.equals("酉"))
				return "六合";
			if (branch.equals("戌"))
				return "官符";
			if (branch.equals("亥"))
				return "小耗";
			if (branch.equals("子"))
				return "大耗";
			if (branch.equals("丑"))
				return "朱雀";
			if (branch.equals("寅"))
				return "白虎";
			if (branch.equals("卯"))
				return "贵神";
			if (branch.equals("辰"))
				return "吊客";
			if (branch.equals("巳"))
				return "病符";
		}
		
		if (monthBranch.equals("未")) {
			if (branch.equals("未"))
				return "太岁";
			if (branch.equals("申"))
				return "青龙";
			if (branch.equals("酉"))
				return "丧门";
			if (branch.equals("戌"))
				return "六合";
			if (branch.equals("亥"))
				return "官符";
			if (branch.equals("子"))
				return "小耗";
			if (branch.equals("丑"))
				return "大耗";
			if (branch.equals("寅"))
				return "朱雀";
			if (branch.equals("卯"))
				return "白虎";
			if (branch.equals("辰"))
				return "贵神";
			if (branch.equals("巳"))
				return "吊客";
			if (branch.equals("午"))
				return "病符";
		}
		
		if (monthBranch.equals("申")) {
			if (branch.equals("申"))
				return "太岁";
			if (branch.equals("酉"))
				return "青龙";
			if (branch.equals("戌"))
				return "丧门";
			if (branch.equals("亥"))
				return "六合";
			if (branch.equals("子"))
				return "官符";
			if (branch.equals("丑"))
				return "小耗";
			if (branch.equals("寅"))
				return "大耗";
			if (branch.equals("卯"))
				return "朱雀";
			if (branch.equals("辰"))
				return "白虎";
			if (branch.equals("巳"))
				return "贵神";
			if (branch.equals("午"))
				return "吊客";
			if (branch.equals("未"))
				return "病符";
		}
		
		if (monthBranch.equals("酉")) {
			if (branch.equals("酉"))
				return "太岁";
			if (branch.equals("戌"))
				return "青龙";
			if (branch.equals("亥"))
				return "丧门";
			if (branch.equals("子"))
				return "六合";
			if (branch.equals("丑"))
				return "官符";
			if (branch.equals("寅"))
				return "小耗";
			if (branch.equals("卯"))
				return "大耗";
			if (branch.equals("辰"))
				return "朱雀";
			if (branch.equals("巳"))
				return "白虎";
			if (branch.equals("午"))
				return "贵神";
			if (branch.equals("未"))
				return "吊客";
			if (branch.equals("申"))
				return "病符";
		}
		
		if (monthBranch.equals("戌")) {
			if (branch.equals("戌"))
				return "太岁";
			if (branch.equals("亥"))
				return "青龙";
			if (branch.equals("子"))
				return "丧门";
			if (branch.equals("丑"))
				return "六合";
			if (branch.equals("寅"))
				return "官符";
			if (branch.equals("卯"))
				return "小耗";
			if (branch.equals("辰"))
				return "大耗";
			if (branch.equals("巳"))
				return "朱雀";
			if (branch.equals("午"))
				return "白虎";
			if (branch.equals("未"))
				return "贵神";
			if (branch.equals("申"))
				return "吊客";
			if (branch.equals("酉"))
				return "病符";
		}
		
		if (monthBranch.equals("亥")) {
			if (branch.equals("亥"))
				return "太岁";
			if (branch.equals("子"))
				return "青龙";
			if (branch.equals("丑"))
				return "丧门";
			if (branch.equals("寅"))
				return "六合";
			if (branch.equals("卯"))
				return "官符";
			if (branch.equals("辰"))
				return "小耗";
			if (branch.equals("巳"))
				return "大耗";
			if (branch.equals("午"))
				return "朱雀";
			if (branch.equals("未"))
				return "白虎";
			if (branch.equals("申"))
				return "贵神";
			if (branch.equals("酉"))
				return "吊客";
			if (branch.equals("戌"))
				return "病符";
		}
		
		// Reached when either argument is not one of the twelve branch characters; buildReport
		// then concatenates this empty text into its line.
		return "";
	}

	/**
	 * Fills report with a heading, then one line per chart item: the secondary star of the item's
	 * stem, the stem and branch themselves, and the star of its branch, all measured from the
	 * branch of the pillar at startAge.
	 */
	public static void buildReport() {
		// The 身宫 branch is derived from pillars[8] and pillars[4]. stemOverBranch then supplies its
		// stem and also triggers its recordPillar side effect.
		String bodyBranch = getPairedBranch(BaziChart.pillars[8], BaziChart.pillars[4]);
		String bodyStem = stemOverBranch(bodyBranch);
		// da holds up to two luck pillars as stem and branch pairs, and counter records how many
		// rows the age tests below fill; counter stays 0 when no test matches, and then no luck
		// line is written.
		String[][] da = new String[2][2];
		// The pillar is a two-character string: character 0 is the stem kept in yearStem, and
		// character 1 is the branch that replaces liuNian and serves as the reference for every
		// star lookup below.
		String liuNian = BaziChart.getPillarAt(startAge);
		String yearStem = liuNian.substring(0,1);
		liuNian = BaziChart.getPillarAt(startAge).substring(1, 2);
		int counter = 0;
		da[0][0] = "";
		da[0][1] = "";
		da[1][0] = "";
		da[1][1] = "";
		
		// Assigning rather than appending here is what discards the previous report.
		report = "<font color='red'>串宫压运：</font><br>";
		// Slots 1 to 8 of pillars are read as four pairs, odd slots holding stems and even slots
		// branches; the stem goes to getSecondaryStarName and the branch to getStarName.
		report += getSecondaryStarName(liuNian, BaziChart.pillars[1]) + " " + BaziChart.pillars[1] + BaziChart.pillars[2] + " " + getStarName(liuNian, BaziChart.pillars[2]) + "<br>";
		report += getSecondaryStarName(liuNian, BaziChart.pillars[3]) + " " + BaziChart.pillars[3] + BaziChart.pillars[4] + " " + getStarName(liuNian, BaziChart.pillars[4]) + "<br>";
		report += getSecondaryStarName(liuNian, BaziChart.pillars[5]) + " " + BaziChart.pillars[5] + BaziChart.pillars[6] + " " + getStarName(liuNian, BaziChart.pillars[6]) + "<br>";
		report += getSecondaryStarName(liuNian, BaziChart.pillars[7]) + " " + BaziChart.pillars[7] + BaziChart.pillars[8] + " " + getStarName(liuNian, BaziChart.pillars[8]) + "<br>";
		// fetalPillar and lifePillar are read the same way, with index 0 as the stem and index 1
		// as the branch.
		report += "胎元：" + getSecondaryStarName(liuNian, BaziChart.fetalPillar[0]) + " " + BaziChart.fetalPillar[0] + BaziChart.fetalPillar[1] + " " + getStarName(liuNian, BaziChart.fetalPillar[1]) + "<br>";
		report += "命宫：" + getSecondaryStarName(liuNian, BaziChart.lifePillar[0]) + " " + BaziChart.lifePillar[0] + BaziChart.lifePillar[1] + " " + getStarName(liuNian, BaziChart.lifePillar[1]) + "<br>";
		report += "身宫：" + getSecondaryStarName(liuNian, bodyStem) + " " + bodyStem + bodyBranch + " " + getStarName(liuNian, bodyBranch) + "<br>";
		// The year pillar is rated against its own branch, so its branch star is 太岁 whenever
		// liuNian is a branch character.
		report += "流年："+ getSecondaryStarName(liuNian, yearStem) + " " + yearStem + liuNian + " " + getStarName(liuNian, liuNian)+ "<br>";
		// At most one of the age tests below matches a given startAge, because their ranges do not
		// overlap. At baseAge itself, extraMonths decides: zero shows luck pillar 0 alone.
		if ((startAge == BaziChart.baseAge) && (BaziChart.extraMonths == 0)) {
			da[0][0] = BaziChart.luckStems[0];
			da[0][1] = BaziChart.luckBranches[0];
			counter = 1;
		}
		// A positive extraMonths at baseAge shows pillars[3] and pillars[4] first, then luck
		// pillar 0.
		if ((startAge == BaziChart.baseAge) && (BaziChart.extraMonths > 0)) {
		da[0][0] = BaziChart.pillars[3];
		da[0][1] = BaziChart.pillars[4];
		da[1][0] = BaziChart.luckStems[0];
		da[1][1] = BaziChart.luckBranches[0];
		counter = 2;
		}
		// Before baseAge only pillars[3] and pillars[4] are shown, and only when extraMonths is
		// positive. With extraMonths at zero or below before baseAge, or below zero at baseAge,
		// counter stays 0 and no luck line is written.
		if ((startAge < BaziChart.baseAge) && (BaziChart.extraMonths > 0)) {
			da[0][0] = BaziChart.pillars[3];
			da[0][1] = BaziChart.pillars[4];
			counter = 1;
		}
		// At each boundary baseAge + 10k, for k from 1 to 7, both luck pillar k - 1 and luck
		// pillar k are shown. Example: baseAge 3 and startAge 23 show luck pillars 1 and 2.
		if (startAge == (BaziChart.baseAge + 10)) {
			da[0][0] = BaziChart.luckStems[0];
			da[0][1] = BaziChart.luckBranches[0];
			da[1][0] = BaziChart.luckStems[1];
			da[1][1] = BaziChart.luckBranches[1];
			counter = 2;
		}
		if (startAge == (BaziChart.baseAge + 20)) {
			da[0][0] = BaziChart.luckStems[1];
			da[0][1] = BaziChart.luckBranches[1];
			da[1][0] = BaziChart.luckStems[2];
			da[1][1] = BaziChart.luckBranches[2];
			counter = 2;
		}
		if (startAge == (BaziChart.baseAge + 30)) {
			da[0][0] = BaziChart.luckStems[2];
			da[0][1] = BaziChart.luckBranches[2];
			da[1][0] = BaziChart.luckStems[3];
			da[1][1] = BaziChart.luckBranches[3];
			counter = 2;
		}
		if (startAge == (BaziChart.baseAge + 40)) {
			da[0][0] = BaziChart.luckStems[3];
			da[0][1] = BaziChart.luckBranches[3];
			da[1][0] = BaziChart.luckStems[4];
			da[1][1] = BaziChart.luckBranches[4];
			counter = 2;
		}
		if (startAge == (BaziChart.baseAge + 50)) {
			da[0][0] = BaziChart.luckStems[4];
			da[0][1] = BaziChart.luckBranches[4];
			da[1][0] = BaziChart.luckStems[5];
			da[1][1] = BaziChart.luckBranches[5];
			counter = 2;
		}
		if (startAge == (BaziChart.baseAge + 60)) {
			da[0][0] = BaziChart.luckStems[5];
			da[0][1] = BaziChart.luckBranches[5];
			da[1][0] = BaziChart.luckStems[6];
			da[1][1] = BaziChart.luckBranches[6];
			counter = 2;
		}
		if (startAge == (BaziChart.baseAge + 70)) {
			da[0][0] = BaziChart.luckStems[6];
			da[0][1] = BaziChart.luckBranches[6];
			da[1][0] = BaziChart.luckStems[7];
			da[1][1] = BaziChart.luckBranches[7];
			counter = 2;
		}

		// Strictly inside a ten-year span only that span's pillar is shown. Example: with baseAge
		// 3, startAge 15 lies between 13 and 23 and picks luck pillar 1.
		if ((startAge > BaziChart.baseAge) && (startAge < (BaziChart.baseAge + 10))) {
			da[0][0] = BaziChart.luckStems[0];
			da[0][1] = BaziChart.luckBranches[0];
			counter = 1;
		}
		// Addition binds tighter than the comparison, so BaziChart.baseAge + 10 is compared as a
		// sum even without the parentheses used on the right side.
		if ((startAge > BaziChart.baseAge + 10)&& (startAge < (BaziChart.baseAge + 20))) {
			da[0][0] = BaziChart.luckStems[1];
			da[0][1] = BaziChart.luckBranches[1];
			counter = 1;
		}
		if ((startAge > BaziChart.baseAge + 20)&& (startAge < (BaziChart.baseAge + 30))) {
			da[0][0] = BaziChart.luckStems[2];
			da[0][1] = BaziChart.luckBranches[2];
			counter = 1;
		}
		if ((startAge > BaziChart.baseAge + 30)&& (startAge < (BaziChart.baseAge + 40))) {
			da[0][0] = BaziChart.luckStems[3];
			da[0][1] = BaziChart.luckBranches[3];
			counter = 1;
		}
		if ((startAge > BaziChart.baseAge + 40)&& (startAge < (BaziChart.baseAge + 50))) {
			da[0][0] = BaziChart.luckStems[4];
			da[0][1] = BaziChart.luckBranches[4];
			counter = 1;
		}
		if ((startAge > BaziChart.baseAge + 50)&& (startAge < (BaziChart.baseAge + 60))) {
			da[0][0] = BaziChart.luckStems[5];
			da[0][1] = BaziChart.luckBranches[5];
			counter = 1;
		}
		if ((startAge > BaziChart.baseAge + 60)&& (startAge < (BaziChart.baseAge + 70))) {
			da[0][0] = BaziChart.luckStems[6];
			da[0][1] = BaziChart.luckBranches[6];
			counter = 1;
		}
		// Past baseAge + 70, index 7 is kept for every later age, so luckStems and luckBranches
		// need at least eight entries.
		if (startAge > (BaziChart.baseAge + 70)) {
			da[0][0] = BaziChart.luckStems[7];
			da[0][1] = BaziChart.luckBranches[7];
			counter = 1;
		}
		// counter decides whether one or two luck lines are appended; each line uses the same pair
		// of lookups as the chart lines above.
		if (counter == 1)
			report += "大运：" + getSecondaryStarName(liuNian, da[0][0]) + " " + da[0][0] + da[0][1] + " "+ getStarName(liuNian, da[0][1]) + "<br>";
		if (counter == 2)
			report += "大运：" + getSecondaryStarName(liuNian, da[0][0]) + " " + da[0][0] + da[0][1] + " "+ getStarName(liuNian, da[0][1]) + "<br>"
					+ "大运：" + getSecondaryStarName(liuNian, da[1][0]) + " " + da[1][0] + da[1][1] + " "+ getStarName(liuNian, da[1][1]) + "<br>";
		
	}

	/**
	 * Rates a stem by the star of a fixed partner branch: 甲 寅, 乙 卯, 丙 巳, 丁 午, 戊 戌, 己 丑, 庚 申, 辛 酉,
	 * 壬 亥, 癸 子. All twelve blocks agree with getStarName(liuNian, partner), so changing one table
	 * without the other makes them disagree. Example: liuNian 午 and 甲 pair 午 with 寅, eight steps
	 * on, giving 白虎. buildReport passes stem characters as the second argument.
	 */
	public static String getSecondaryStarName(String liuNian, String branch) {
		if (liuNian.equals("子")) {
			if (branch.equals("甲"))return "丧门";
			if (branch.equals("乙"))return "六合";
			if (branch.equals("丙"))return "小耗";
			if (branch.equals("丁"))return "大耗";
			if (branch.equals("戊"))return "吊客";
			if (branch.equals("己"))return "青龙";
			if (branch.equals("庚"))return "白虎";
			if (branch.equals("辛"))return "贵神";
			if (branch.equals("壬"))return "病符";
			if (branch.equals("癸"))return "太岁";
		}
		if (liuNian.equals("丑")) {
			if (branch.equals("甲"))return "青龙";
			if (branch.equals("乙"))return "丧门";
			if (branch.equals("丙"))return "官符";
			if (branch.equals("丁"))return "小耗";
			if (branch.equals("戊"))return "贵神";
			if (branch.equals("己"))return "太岁";
			if (branch.equals("庚"))return "朱雀";
			if (branch.equals("辛"))return "白虎";
			if (branch.equals("壬"))return "吊客";
			if (branch.equals("癸"))return "病符";
		}
		if (liuNian.equals("寅")) {
			if (branch.equals("甲"))return "太岁";
			if (branch.equals("乙"))return "青龙";
			if (branch.equals("丙"))return "六合";
			if (branch.equals("丁"))return "官符";
			if (branch.equals("戊"))return "白虎";
			if (branch.equals("己"))return "病符";
			if (branch.equals("庚"))return "大耗";
			if (branch.equals("辛"))return "朱雀";
			if (branch.equals("壬"))return "贵神";
			if (branch.equals("癸"))return "吊客";
		}
		if (liuNian.equals("卯")) {
			if (branch.equals("甲"))return "病符";
			if (branch.equals("乙"))return "太岁";
			if (branch.equals("丙"))return "丧门";
			if (branch.equals("丁"))return "六合";
			if (branch.equals("戊"))return "朱雀";
			if (branch.equals("己"))return "吊客";
			if (branch.equals("庚"))return "小耗";
			if (branch.equals("辛"))return "大耗";
			if (branch.equals("壬"))return "白虎";
			if (branch.equals("癸"))return "贵神";
		}
		if (liuNian.equals("辰")) {
			if (branch.equals("甲"))return "吊客";
			if (branch.equals("乙"))return "病符";
			if (branch.equals("丙"))return "青龙";
			if (branch.equals("丁"))return "丧门";
			if (branch.equals("戊"))return "大耗";
			if (branch.equals("己"))return "贵神";
			if (branch.equals("庚"))return "官符";
			if (branch.equals("辛"))return "小耗";
			if (branch.equals("壬"))return "朱雀";
			if (branch.equals("癸"))return "白虎";
		}
		if (liuNian.equals("巳")) {
			if (branch.equals("甲"))return "贵神";
			if (branch.equals("乙"))return "吊客";
			if (branch.equals("丙"))return "太岁";
			if (branch.equals("丁"))return "青龙";
			if (branch.equals("戊"))return "小耗";
			if (branch.equals("己"))return "白虎";
			if (branch.equals("庚"))return "六合";
			if (branch.equals("辛"))return "官符";
			if (branch.equals("壬"))return "大耗";
			if (branch.equals("癸"))return "朱雀";
		}
		if (liuNian.equals("午")) {
			if (branch.equals("甲"))return "白虎";
			if (branch.equals("乙"))return "贵神";
			if (branch.equals("丙"))return "病符";
			if (branch.equals("丁"))return "太岁";
			if (branch.equals("戊"))return "官符";
			if (branch.equals("己"))return "朱雀";
			if (branch.equals("庚"))return "丧门";
			if (branch.equals("辛"))return "六合";
			if (branch.equals("壬"))return "小耗";
			if (branch.equals("癸"))return "大耗";
		}
		if (liuNian.equals("未")) {
			if (branch.equals("甲"))return "朱雀";
			if (branch.equals("乙"))return "白虎";
			if (branch.equals("丙"))return "吊客";
			if (branch.equals("丁"))return "病符";
			if (branch.equals("戊"))return "六合";
			if (branch.equals("己"))return "大耗";
			if (branch.equals("庚"))return "青龙";
			if (branch.equals("辛"))return "丧门";
			if (branch.equals("壬"))return "官符";
			if (branch.equals("癸"))return "小耗";
		}
		if (liuNian.equals("申")) {
			if (branch.equals("甲"))return "大耗";
			if (branch.equals("乙"))return "朱雀";
			if (branch.equals("丙"))return "贵神";
			if (branch.equals("丁"))return "吊客";
			if (branch.equals("戊"))return "丧门";
			if (branch.equals("己"))return "小耗";
			if (branch.equals("庚"))return "太岁";
			if (branch.equals("辛"))return "青龙";
			if (branch.equals("壬"))return "六合";
			if (branch.equals("癸"))return "官符";
		}
		if (liuNian.equals("酉")) {
			if (branch.equals("甲"))return "小耗";
			if (branch.equals("乙"))return "大耗";
			if (branch.equals("丙"))return "白虎";
			if (branch.equals("丁"))return "贵神";
			if (branch.equals("戊"))return "青龙";
			if (branch.equals("己"))return "官符";
			if (branch.equals("庚"))return "病符";
			if (branch.equals("辛"))return "太岁";
			if (branch.equals("壬"))return "丧门";
			if (branch.equals("癸"))return "六合";
		}
		if (liuNian.equals("戌")) {
			if (branch.equals("甲"))return "官符";
			if (branch.equals("乙"))return "小耗";
			if (branch.equals("丙"))return "朱雀";
			if (branch.equals("丁"))return "白虎";
			if (branch.equals("戊"))return "太岁";
			if (branch.equals("己"))return "六合";
			if (branch.equals("庚"))return "吊客";
			if (branch.equals("辛"))return "病符";
			if (branch.equals("壬"))return "青龙";
			if (branch.equals("癸"))return "丧门";
		}
		if (liuNian.equals("亥")) {
			if (branch.equals("甲"))return "六合";
			if (branch.equals("乙"))return "官符";
			if (branch.equals("丙"))return "大耗";
			if (branch.equals("丁"))return "朱雀";
			if (branch.equals("戊"))return "病符";
			if (branch.equals("己"))return "丧门";
			if (branch.equals("庚"))return "贵神";
			if (branch.equals("辛"))return "吊客";
			if (branch.equals("壬"))return "太岁";
			if (branch.equals("癸"))return "青龙";
		}
		// Reached when liuNian is not a branch character or the second argument is not one of the
		// ten stems; buildReport then prints only the separating space before the pillar.
		return "";
	}
	
	/**
	 * Returns the branch at position (p + m + 1) mod 12 in the cycle 子丑寅卯辰巳午未申酉戌亥, where p and m
	 * are the positions of branch and monthBranch, counting 子 as 0. Example: branch 午 (6) and
	 * monthBranch 巳 (5) give 12 mod 12 = 0, so 子. The sum is symmetric, so swapping the arguments
	 * gives the same result.
	 */
	public static String getPairedBranch(String branch, String monthBranch) {
		// Each block is listed from monthBranch 寅 rather than 子, so when editing, the position
		// formula above is the rule to keep, not the listing order.
		if(branch.equals("子")) {
			if(monthBranch.equals("寅")) return "卯";
			if(monthBranch.equals("卯")) return "辰";
			if(monthBranch.equals("辰")) return "巳";
			if(monthBranch.equals("巳")) return "午";
			if(monthBranch.equals("午")) return "未";
			if(monthBranch.equals("未")) return "申";
			if(monthBranch.equals("申")) return "酉";
			if(monthBranch.equals("酉")) return "戌";
			if(monthBranch.equals("戌")) return "亥";
			if(monthBranch.equals("亥")) return "子";
			if(monthBranch.equals("子")) return "丑";
			if(monthBranch.equals("丑")) return "寅";
		}
		
		if(branch.equals("丑")) {
			if(monthBranch.equals("寅")) return "辰";
			if(monthBranch.equals("卯")) return "巳";
			if(monthBranch.equals("辰")) return "午";
			if(monthBranch.equals("巳")) return "未";
			if(monthBranch.equals("午")) return "申";
			if(monthBranch.equals("未")) return "酉";
			if(monthBranch.equals("申")) return "戌";
			if(monthBranch.equals("酉")) return "亥";
			if(monthBranch.equals("戌")) return "子";
			if(monthBranch.equals("亥")) return "丑";
			if(monthBranch.equals("子")) return "寅";
			if(monthBranch.equals("丑")) return "卯";
		}
		
		if(branch.equals("寅")) {
			if(monthBranch.equals("寅")) return "巳";
			if(monthBranch.equals("卯")) return "午";
			if(monthBranch.equals("辰")) return "未";
			if(monthBranch.equals("巳")) return "申";
			if(monthBranch.equals("午")) return "酉";
			if(monthBranch.equals("未")) return "戌";
			if(monthBranch.equals("申")) return "亥";
			if(monthBranch.equals("酉")) return "子";
			if(monthBranch.equals("戌")) return "丑";
			if(monthBranch.equals("亥")) return "寅";
			if(monthBranch.equals("子")) return "卯";
			if(monthBranch.equals("丑")) return "辰";
		}
		
		if(branch.equals("卯")) {
			if(monthBranch.equals("寅")) return "午";
			if(monthBranch.equals("卯")) return "未";
			if(monthBranch.equals("辰")) return "申";
			if(monthBranch.equals("巳")) return "酉";
			if(monthBranch.equals("午")) return "戌";
			if(monthBranch.equals("未")) return "亥";
			if(monthBranch.equals("申")) return "子";
			if(monthBranch.equals("酉")) return "丑";
			if(monthBranch.equals("戌")) return "寅";
			if(monthBranch.equals("亥")) return "卯";
			if(monthBranch.equals("子")) return "辰";
			if(monthBranch.equals("丑")) return "巳";
		}
		
		if(branch.equals("辰")) {
			if(monthBranch.equals("寅")) return "未";
			if(monthBranch.equals("卯")) return "申";
			if(monthBranch.equals("辰")) return "酉";
			if(monthBranch.equals("巳")) return "戌";
			if(monthBranch.equals("午")) return "亥";
			if(monthBranch.equals("未")) return "子";
			if(monthBranch.equals("申")) return "丑";
			if(monthBranch.equals("酉")) return "寅";
			if(monthBranch.equals("戌")) return "卯";
			if(monthBranch.equals("亥")) return "辰";
			if(monthBranch.equals("子")) return "巳";
			if(monthBranch.equals("丑")) return "午";
		}
		
		if(branch.equals("巳")) {
			if(monthBranch.equals("寅")) return "申";
			if(monthBranch.equals("卯")) return "酉";
			if(monthBranch.equals("辰")) return "戌";
			if(monthBranch.equals("巳")) return "亥";
			if(monthBranch.equals("午")) return "子";
			if(monthBranch.equals("未")) return "丑";
			if(monthBranch.equals("申")) return "寅";
			if(monthBranch.equals("酉")) return "卯";
			if(monthBranch.equals("戌")) return "辰";
			if(monthBranch.equals("亥")) return "巳";
			if(monthBranch.equals("子")) return "午";
			if(monthBranch.equals("丑")) return "未";
		}
		
		if(branch.equals("午")) {
			if(monthBranch.equals("寅")) return "酉";
			if(monthBranch.equals("卯")) return "戌";
			if(monthBranch.equals("辰")) return "亥";
			if(monthBranch.equals("巳")) return "子";
			if(monthBranch.equals("午")) return "丑";
			if(monthBranch.equals("未")) return "寅";
			if(monthBranch.equals("申")) return "卯";
			if(monthBranch.equals("酉")) return "辰";
			if(monthBranch.equals("戌")) return "巳";
			if(monthBranch.equals("亥")) return "午";
			if(monthBranch.equals("子")) return "未";
			if(monthBranch.equals("丑")) return "申";
		}
		
		if(branch.equals("未")) {
			if(monthBranch.equals("寅")) return "戌";
			if(monthBranch.equals("卯")) return "亥";
			if(monthBranch.equals("辰")) return "子";
			if(monthBranch.equals("巳")) return "丑";
			if(monthBranch.equals("午")) return "寅";
			if(monthBranch.equals("未")) return "卯";
			if(monthBranch.equals("申")) return "辰";
			if(monthBranch.equals("酉")) return "巳";
			if(monthBranch.equals("戌")) return "午";
			if(monthBranch.equals("亥")) return "未";
			if(monthBranch.equals("子")) return "申";
			if(monthBranch.equals("丑")) return "酉";
		}
		
		if(branch.equals("申")) {
			if(monthBranch.equals("寅")) return "亥";
			if(monthBranch.equals("卯")) return "子";
			if(monthBranch.equals("辰")) return "丑";
			if(monthBranch.equals("巳")) return "寅";
			if(monthBranch.equals("午")) return "卯";
			if(monthBranch.equals("未")) return "辰";
			if(monthBranch.equals("申")) return "巳";
			if(monthBranch.equals("酉")) return "午";
			if(monthBranch.equals("戌")) return "未";
			if(monthBranch.equals("亥")) return "申";
			if(monthBranch.equals("子")) return "酉";
			if(monthBranch.equals("丑")) return "戌";
		}
		
		if(branch.equals("酉")) {
			if(monthBranch.equals("寅")) return "子";
			if(monthBranch.equals("卯")) return "丑";
			if(monthBranch.equals("辰")) return "寅";
			if(monthBranch.equals("巳")) return "卯";
			if(monthBranch.equals("午")) return "辰";
			if(monthBranch.equals("未")) return "巳";
			if(monthBranch.equals("申")) return "午";
			if(monthBranch.equals("酉")) return "未";
			if(monthBranch.equals("戌")) return "申";
			if(monthBranch.equals("亥")) return "酉";
			if(monthBranch.equals("子")) return "戌";
			if(monthBranch.equals("丑")) return "亥";
		}
		
		if(branch.equals("戌")) {
			if(monthBranch.equals("寅")) return "丑";
			if(monthBranch.equals("卯")) return "寅";
			if(monthBranch.equals("辰")) return "卯";
			if(monthBranch.equals("巳")) return "辰";
			if(monthBranch.equals("午")) return "巳";
			if(monthBranch.equals("未")) return "午";
			if(monthBranch.equals("申")) return "未";
			if(monthBranch.equals("酉")) return "申";
			if(monthBranch.equals("戌")) return "酉";
			if(monthBranch.equals("亥")) return "戌";
			if(monthBranch.equals("子")) return "亥";
			if(monthBranch.equals("丑")) return "子";
		}
		
		// With branch 亥 (position 11) the formula adds a full cycle, so monthBranch comes back
		// unchanged.
		if(branch.equals("亥")) {
			if(monthBranch.equals("寅")) return "寅";
			if(monthBranch.equals("卯")) return "卯";
			if(monthBranch.equals("辰")) return "辰";
			if(monthBranch.equals("巳")) return "巳";
			if(monthBranch.equals("午")) return "午";
			if(monthBranch.equals("未")) return "未";
			if(monthBranch.equals("申")) return "申";
			if(monthBranch.equals("酉")) return "酉";
			if(monthBranch.equals("戌")) return "戌";
			if(monthBranch.equals("亥")) return "亥";
			if(monthBranch.equals("子")) return "子";
			if(monthBranch.equals("丑")) return "丑";
		}
		// An empty string is returned when either argument is not a branch character.
		// stemOverBranch then receives it unchanged.
		return "";
	}
}
