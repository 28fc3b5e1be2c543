package com.meldetra.baziysh.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The chart engine: pillars from a date, the lunar calendar, the scoring texts and the stem and branch rules. */
public class ChartTest {
    static String chart(int y, int m, int d, int h, int min) {
        BaziDate.solarYear = y;
        BaziDate.solarMonth = m;
        BaziDate.solarDay = d;
        BaziDate.hour = h;
        BaziDate.minute = min;
        BaziChart.compute();
        return String.join("", java.util.Arrays.copyOfRange(BaziChart.pillars, 1, 9));
    }

    @Test
    public void solarDateGivesItsPillars() {
        assertEquals("庚午辛巳丁丑乙巳", chart(1990, 5, 12, 10, 30));
        // 4 February 2024 16:27 is 立春: the year turns to 甲辰 and the month to 丙寅.
        assertEquals("癸卯乙丑戊戌庚申", chart(2024, 2, 4, 16, 26));
        assertEquals("甲辰丙寅戊戌庚申", chart(2024, 2, 4, 16, 28));
    }

    @Test
    public void lateZiHourFollowsTheSetting() {
        FontStyle.fujiaYezishi = false;
        String nextDay = chart(1990, 5, 12, 23, 30);
        FontStyle.fujiaYezishi = true;
        String sameDay = chart(1990, 5, 12, 23, 30);
        FontStyle.fujiaYezishi = false;
        assertEquals("戊寅", nextDay.substring(4, 6));
        assertEquals("丁丑", sameDay.substring(4, 6));
    }

    @Test
    public void lunarDateGivesTheChartOfItsSolarDate() {
        LunarConverter.lunarToSolar(1990, 4, 18);
        assertEquals(1990 * 10000 + 5 * 100 + 12, BaziDate.solarYear * 10000 + BaziDate.solarMonth * 100 + BaziDate.solarDay);
        BaziDate.hour = 10;
        BaziDate.minute = 30;
        BaziChart.compute();
        String lunar = String.join("", java.util.Arrays.copyOfRange(BaziChart.pillars, 1, 9));
        assertEquals(chart(1990, 5, 12, 10, 30), lunar);
        try {
            LunarConverter.lunarToSolar(1990, 4, 30);
            throw new AssertionError("a lunar month of 29 days has no 30th");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void scoringLeavesTextsThatDifferBetweenCharts() {
        chart(1990, 5, 12, 10, 30);
        String[] first = {BaziScorer.analysisText, BaziScorer.commentary, BaziScorer.advice, BaziScorer.nameText, BaziFortune.report, HexagramReading.yearBranchReport};
        chart(1975, 11, 3, 2, 0);
        String[] second = {BaziScorer.analysisText, BaziScorer.commentary, BaziScorer.advice, BaziScorer.nameText, BaziFortune.report, HexagramReading.yearBranchReport};
        for (int i = 0; i < first.length; i++) {
            assertTrue(first[i].length() > 20);
            assertNotEquals(first[i], second[i]);
        }
        assertTrue(BaziScorer.analysisText, BaziScorer.analysisText.startsWith("<font color='blue'>命局分析：</font>"));
    }

    @Test
    public void stemAndBranchRules() {
        assertEquals("土", Chart.combinedElement("甲", "己"));
        assertEquals("", Chart.combinedElement("甲", "庚"));
        assertEquals("水", BaziChart.combinedElement("申", "子", "辰"));
        assertEquals("木", BaziChart.tripleMeetElement("辰", "卯", "寅"));
        assertEquals("", BaziChart.tripleCombineElement("子", "子", "辰"));
        assertTrue(Chart.branchesClash("子", "午"));
        assertFalse(Chart.branchesClash("子", "未"));
        assertTrue(Chart.branchesHarm("子", "未"));
        assertEquals("相克", BaziChart.elementRelation("金", "木"));
        assertEquals("相生", BaziChart.elementRelation("火", "木"));
        assertEquals("比和", BaziChart.elementRelation("土", "土"));
        assertEquals("官", Chart.tenGod("甲", "辛"));
        assertEquals("杀", Chart.tenGod("甲", "庚"));
        assertEquals("枭", Chart.tenGod("甲", "壬"));
        assertEquals("伤", Chart.tenGod("甲", "丁"));
        assertEquals("长", BaziChart.lifeStage("甲", "亥"));
        assertEquals("长", BaziChart.lifeStage("乙", "午"));
        assertEquals("墓", BaziChart.lifeStage("丙", "戌"));
        assertEquals("墓", BaziChart.lifeStage("乙", "戌"));
        assertEquals(1, BranchRelations.horseStar("子", "寅"));
        assertEquals(1, BranchRules.luMatch("甲", "寅"));
        assertEquals(0, BranchRules.yangRenMatch("甲", "寅"));
        assertEquals(1, BranchRelations.tianYiNoble("甲", "未"));
        assertEquals("海中金", BaziChart.nayin("甲子"));
    }

    @Test
    public void patternNameWeighsTheStemsThatShow() {
        chart(1990, 5, 12, 10, 30);
        BaziChart.pillars[5] = "己";
        BaziChart.pillars[4] = "寅";
        java.util.Arrays.fill(BaziChart.stemCounts, 0);
        java.util.Arrays.fill(BaziChart.branchCounts, 0);
        BaziChart.stemCounts[3] = 1;
        assertEquals("正印格。", BaziScorer.tenGodName());
        BaziChart.stemCounts[1] = 1;
        assertEquals("正官格。", BaziScorer.tenGodName());
        // 己 in 丑: 辛 (8) alone gives 食神格, 癸 (10) gives 偏财格.
        BaziChart.pillars[4] = "丑";
        java.util.Arrays.fill(BaziChart.stemCounts, 0);
        BaziChart.stemCounts[10] = 1;
        assertEquals("偏财格。", BaziScorer.tenGodName());
        // 辛 in 申: 戊 (5) is its 正印.
        BaziChart.pillars[5] = "辛";
        BaziChart.pillars[4] = "申";
        java.util.Arrays.fill(BaziChart.stemCounts, 0);
        BaziChart.stemCounts[5] = 1;
        assertEquals("正印格。", BaziScorer.tenGodName());
        // 戊 in 辰: 乙 (2) without 癸 (10) gives 正官格.
        BaziChart.pillars[5] = "戊";
        BaziChart.pillars[4] = "辰";
        java.util.Arrays.fill(BaziChart.stemCounts, 0);
        BaziChart.stemCounts[2] = 1;
        assertEquals("正官格。", BaziScorer.tenGod());
        // The day pillar 壬戌 is a 日德 pillar.
        chart(1997, 1, 20, 12, 0);
        assertTrue(BaziScorer.analysisText, BaziScorer.analysisText.contains("日德格。"));
    }

    @Test
    public void aStemIsSupportedByTheBranchThatFeedsIt() {
        // 子 feeds 甲, 卯 feeds 丙 and 酉 feeds 壬, also beside a month branch that roots the stem.
        assertTrue(BaziScorer.checkHarmony("甲", "子", "寅"));
        assertTrue(BaziScorer.checkHarmony("丙", "卯", "午"));
        assertTrue(BaziScorer.checkHarmony("壬", "酉", "子"));
    }

    @Test
    public void branchCombinationsAndTheirGuards() {
        // 1925-01-24 08:00, 甲子 丁丑 戊申 丙辰: 申子辰 forms water, so 子丑 at year and month does not make earth.
        chart(1925, 1, 24, 8, 0);
        assertTrue(BaziScorer.blockFlags[1]);
        assertFalse(BaziScorer.assignedFlags[0]);
        // 亥卯未 over year, month and hour, with no 酉 at the day, forms wood.
        String[] branches = {"亥", "卯", "子", "未"};
        for (int i = 0; i < 4; i++) BaziChart.pillars[2 * i + 2] = branches[i];
        BaziScorer.reset2();
        BaziScorer.markCombinedElements();
        assertTrue(BaziScorer.combinedFlags[2]);
        // 丙 (day) with 辛 (hour) turns to water in a 辰 month.
        String[] chart = {"", "甲", "寅", "甲", "辰", "丙", "寅", "辛", "寅"};
        System.arraycopy(chart, 1, BaziChart.pillars, 1, 8);
        BaziScorer.markSpecialPatterns();
        assertTrue(BaziScorer.elementRelationTable[2][0]);
        // 巳申 at month and day, with metal and water stems, is stopped by a fire triple.
        chart = new String[]{"", "庚", "寅", "壬", "巳", "庚", "申", "壬", "寅"};
        System.arraycopy(chart, 1, BaziChart.pillars, 1, 8);
        BaziChart.monthDayBlocked = BaziChart.monthDayLocked = false;
        BaziScorer.reset2();
        BaziScorer.blockFlags[3] = true;
        BaziScorer.fillSlotElements();
        assertFalse(BaziScorer.assignedFlags[1]);
    }

    @Test
    public void chartTablesMatchTheChart() {
        chart(1990, 5, 12, 10, 30);
        // 庚午 辛巳 丁丑 乙巳: to the day stem 丁 the year stem 庚 is 财, the month stem 辛 is 才, the hour stem 乙 is 枭.
        assertEquals("财", BaziChart.stemGods[0]);
        assertEquals("才", BaziChart.stemGods[1]);
        assertEquals("枭", BaziChart.stemGods[2]);
        assertEquals(1, BaziChart.stemCounts[7]);
        assertEquals(2, BaziChart.branchCounts[6]);
        assertEquals("壬申", BaziChart.fetalPillar[0] + BaziChart.fetalPillar[1]);
        assertEquals("庚午", BaziChart.getPillarAt(0));
        assertEquals("壬午", Chart.luckPillars[0]);
        assertEquals(1990, BaziChart.lookingAtYear);
    }

    @Test
    public void lifePalaceFollowsTheZhongqiSetting() {
        // 30 May 1990 lies after 小满, the 中气 of the 巳 month.
        chart(1990, 5, 30, 10, 0);
        String byJie = BaziChart.lifePillar[0] + BaziChart.lifePillar[1];
        FontStyle.zhongqiMinggong = true;
        chart(1990, 5, 30, 10, 0);
        String byQi = BaziChart.lifePillar[0] + BaziChart.lifePillar[1];
        chart(1990, 5, 12, 10, 0);
        String beforeQi = BaziChart.lifePillar[0] + BaziChart.lifePillar[1];
        FontStyle.zhongqiMinggong = false;
        assertEquals("癸未", byJie);
        assertEquals("壬午", byQi);
        assertEquals("癸未", beforeQi);
    }

    @Test
    public void eachChartIsScoredAfresh() {
        chart(1990, 5, 12, 10, 30);
        String first = BaziScorer.detail + BaziScorer.analysisText + BaziScorer.advice;
        chart(1975, 11, 3, 2, 0);
        chart(1990, 5, 12, 10, 30);
        assertEquals(first, BaziScorer.detail + BaziScorer.analysisText + BaziScorer.advice);
        // 取水为用神，金为喜神: the lucky digits of 金 (7 8) and 水 (9 0).
        assertTrue(BaziScorer.analysisText.contains("取水为用神，金为喜神"));
        assertTrue(BaziScorer.advice.contains("7 8 9 0 <br>"));
    }
}
