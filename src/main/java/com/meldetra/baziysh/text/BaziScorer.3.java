package com.meldetra.baziysh.text;

/**
 * Holds one chart's tallies, flags and conclusion in static fields. interpretChart reads the
 * tallies and BaziChart data and writes its results back here, so callers read the outcome from
 * these fields after the call.
 */
public class BaziScorer {

    public static int earthTally;

    public static int sevenKillCount;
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

    public static boolean drainFlagA, drainFlagB;
    public static boolean earthUseful;
    public static boolean branchTransformFlag;
    public static boolean earthFavoredA, earthFavoredB;
    public static boolean branchCombineFlag;
    public static boolean earthFavorable, favoredWood, favoredWater, earthFavored;

    /**
     * Written only when some rule in interpretChart matches. If none matches, this and
     * conclusionSkipped keep whatever value they had before.
     */
    public static String conclusionText;
    public static boolean conclusionSkipped;
    public static boolean fireFavoredA, fireFavoredB, fireUseFlag;

    public static int monthIndex;

    public static int pillarIndex;

    public static boolean[] alertFlags = new boolean[4];
    public static boolean[] elementPresent = new boolean[4];

    public static String[][] earthBranchSets;
    /**
     * interpretChart always reads entries 1 and 2 and reaches index 5, so this must be assigned,
     * with at least six entries, before that call.
     */
    public static int[] godCounts;

    /**
     * Determines the chart's pattern from the day stem and month branch, writes the
     * conclusion text and sets the flags of the favourable elements and gods.
     */
    public static void interpretChart() {
        // The rules below are separate ifs, not an else-if chain. Every matching rule calls
        // resetRuleFlags and overwrites conclusionText, so the last match in source order decides
        // the reported pattern, and reordering blocks changes results. pillars[5] must be non-null
        // here because equals is called on it first.
        if ((BaziChart.pillars[5].equals("甲") && (BaziChart.pillars[4].equals("寅"))) || (BaziChart.pillars[5].equals("乙") && (BaziChart.pillars[4].equals("卯"))) || ((BaziChart.pillars[5].equals("丙") || (BaziChart.pillars[5].equals("戊"))) && (BaziChart.pillars[4].equals("巳"))) || ((BaziChart.pillars[5].equals("丁") || (BaziChart.pillars[5].equals("己"))) && (BaziChart.pillars[4].equals("午"))) || (BaziChart.pillars[5].equals("庚") && (BaziChart.pillars[4].equals("申"))) || (BaziChart.pillars[5].equals("辛") && (BaziChart.pillars[4].equals("酉"))) || (BaziChart.pillars[5].equals("壬") && (BaziChart.pillars[4].equals("亥"))) || (BaziChart.pillars[5].equals("癸") && (BaziChart.pillars[4].equals("子")))) {
            // Example: branchTallyA 2 and branchTallyB 2 give 4, and firstDrainCount 1 with
            // chartValues 0 gives 1, so the 身弱 wording applies. If earthTally + sevenKillCount
            // also reaches 4, the 官杀 rule further down runs later and its text replaces this one.
            if (branchTallyA + branchTallyB >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，财多身弱，取比劫为用神。";
                // The flag set follows the element the text names, counted from the day stem. For
                // 比劫 that is the day stem's own element, so 土 sets earthFavored, 金
                // branchCombineFlag, 木 earthFavorable, 水 favoredWood and 火 favoredWater. This
                // flag-to-element pairing holds in every rule here, whatever the names suggest. If
                // elementOf returns none of the five strings, no flag is set.
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) favoredWater = true;
            }
            // A sum above 1 includes 2. Once it reaches 3 or more, the 比劫多 rule below also matches
            // and its text wins.
            if (branchTallyA + branchTallyB >= 4 && firstDrainCount + chartValues > 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，财多身强，取官杀为用神，伤食亦可。";
                // 身强 here names two elements, 官杀 and 伤食, so each day element sets two flags. For
                // example, a 土 day sets earthFavorable (木) and branchCombineFlag (金).
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavorable = true;
                    branchCombineFlag = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    favoredWater = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    branchCombineFlag = true;
                    favoredWater = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    earthFavored = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWood = true;
                    earthFavored = true;
                }
            }
            // Same split on firstDrainCount + chartValues as the 财多 rules above: exactly 1 gives
            // the 取印 reading, and more than 1 gives the 取财 reading in the next rule.
            if (earthTally + sevenKillCount >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，官杀多，取印为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) earthFavorable = true;
            }
            if (earthTally + sevenKillCount >= 4 && firstDrainCount + chartValues > 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，官杀多且身强，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            if (outputCountB + outputCountA >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，伤食多，身弱，取印为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) earthFavorable = true;
            }
            if (outputCountB + outputCountA >= 4 && firstDrainCount + chartValues > 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，伤食多且身强，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            // Overrides every earlier >1 rule of this pattern, because it comes later and any sum
            // above 2 is also above 1. For example, firstDrainCount 2 and chartValues 1 give 3.
            if (firstDrainCount + chartValues > 2) {
                resetRuleFlags();
                conclusionSkipped = true;
                // The threshold only chooses between two wordings. The flags set below are the
                // same either way.
                if (godCounts[1] > 54)
                    conclusionText = "本命局为建禄格，比劫多，食伤和财为用神，取官杀为喜神。";
                else conclusionText = "本命局为建禄格，比劫多，取官杀为用神，食伤和财为喜神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavorable = true;
                    branchCombineFlag = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    favoredWater = true;
                    favoredWood = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    branchCombineFlag = true;
                    favoredWater = true;
                    earthFavored = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    earthFavored = true;
                    favoredWater = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWood = true;
                    earthFavored = true;
                    branchCombineFlag = true;
                }
            }
            // Comes last in the pattern and ignores firstDrainCount + chartValues. Any chart in
            // this pattern with metalStrength + fireTally of 4 or more therefore ends on the 印多
            // text, unless a later pattern matches.
            if (metalStrength + fireTally >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为建禄格，印多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
        }
        // None of these three stem/branch pairs occurs in the condition above, so at most one of
        // the two pattern blocks applies to a chart. Here only the 财多 rule tests firstDrainCount +
        // chartValues.
        if ((BaziChart.pillars[5].equals("甲") && (BaziChart.pillars[4].equals("卯"))) || ((BaziChart.pillars[5].equals("庚") && (BaziChart.pillars[4].equals("酉")))) || (BaziChart.pillars[5].equals("壬") && BaziChart.pillars[4].equals("子"))) {
            if (branchTallyA + branchTallyB >= 4 && firstDrainCount + chartValues == 1) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，财多，取官杀为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) favoredWood = true;
            }
            // No test on firstDrainCount + chartValues, so this matches whenever the tally reaches
            // 4. A later 伤食, 比劫 or 印 rule in this block can still replace its text.
            if (earthTally + sevenKillCount >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，官杀多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            if (outputCountB + outputCountA >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，伤食多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
            if (firstDrainCount + chartValues > 2) {
                resetRuleFlags();
                conclusionSkipped = true;
                if (godCounts[1] > 54)
                    conclusionText = "本命局为月刃格，比劫多，食伤和财为用神，取官杀为喜神。";
                else conclusionText = "本命局为月刃格，比劫多，取官杀为用神，食伤和财为喜神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavorable = true;
                    branchCombineFlag = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    favoredWater = true;
                    favoredWood = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    branchCombineFlag = true;
                    favoredWater = true;
                    earthFavored = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    earthFavored = true;
                    favoredWater = true;
                    earthFavorable = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWood = true;
                    earthFavored = true;
                    branchCombineFlag = true;
                }
            }
            if (metalStrength + fireTally >= 4) {
                resetRuleFlags();
                conclusionSkipped = true;
                conclusionText = "本命局为月刃格，印多，取财为用神。";
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) earthFavored = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) branchCombineFlag = true;
            }
        }
        // The special patterns set the paired god flags directly as well as element flags. The
        // translation at the end of the method only sets true again what is already true. Either
        // of the two branch-count triples qualifies, and the four listed counts must add to
        // exactly zero. Coming after the 建禄 and 月刃 blocks, a match here replaces their text.
        if ((BaziChart.pillars[5].equals("甲") || BaziChart.pillars[5].equals("乙")) && (BaziChart.pillars[4].equals("寅") || BaziChart.pillars[4].equals("卯")) && ((BaziChart.branchCounts[3] > 0 && BaziChart.branchCounts[4] > 0 && BaziChart.branchCounts[5] > 0) || (BaziChart.branchCounts[12] > 0 && BaziChart.branchCounts[4] > 0 && BaziChart.branchCounts[8] > 0)) && BaziChart.stemCounts[7] + BaziChart.stemCounts[8] + BaziChart.branchCounts[9] + BaziChart.branchCounts[10] == 0) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为曲直格，其秀气完全萃聚於日干之木，以木为用神。忌金克伐，喜水木相助，见火吐秀亦善，逢土为财有火则不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            earthFavorable = true;
            favoredWood = true;
            favoredWater = true;
        }
        if ((BaziChart.pillars[5].equals("丙") || BaziChart.pillars[5].equals("丁")) && (BaziChart.pillars[4].equals("巳") || BaziChart.pillars[4].equals("午")) && ((BaziChart.branchCounts[6] > 0 && BaziChart.branchCounts[7] > 0 && BaziChart.branchCounts[8] > 0) || (BaziChart.branchCounts[3] > 0 && BaziChart.branchCounts[7] > 0 && BaziChart.branchCounts[11] > 0)) && BaziChart.stemCounts[9] + BaziChart.stemCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] == 0) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为炎上格，其秀气完全萃聚於日干之火，以火为用神，忌水克灭，喜木火相助，见土吐秀亦善。逢金为财，有土财不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWater = true;
            earthFavorable = true;
            earthFavored = true;
        }
        // Unlike the neighbouring special patterns, this one needs no branch triple. It needs only
        // the month branch and two separate count sums that are both exactly zero.
        if ((BaziChart.pillars[5].equals("戊") || BaziChart.pillars[5].equals("己")) && (BaziChart.pillars[4].equals("辰") || BaziChart.pillars[4].equals("戌") || BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("未")) && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[12] + BaziChart.branchCounts[1] == 0) && (BaziChart.stemCounts[1] + BaziChart.stemCounts[2] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4] == 0)) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为稼穑格，其秀气完全萃聚于日干之土，以土为神，忌木克，喜火土相助，见金秀亦妙。逢水为财，有金则不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWater = true;
            branchCombineFlag = true;
            earthFavored = true;
        }
        if ((BaziChart.pillars[5].equals("庚") || (BaziChart.pillars[5].equals("辛"))) && ((BaziChart.pillars[4].equals("申") || (BaziChart.pillars[4].equals("酉")))) && (((BaziChart.branchCounts[9] > 0 && BaziChart.branchCounts[10] > 0) && BaziChart.branchCounts[11] > 0) || ((BaziChart.branchCounts[6] > 0 && BaziChart.branchCounts[9] > 0) && BaziChart.branchCounts[2] > 0)) && ((BaziChart.stemCounts[3] + BaziChart.stemCounts[4] + BaziChart.branchCounts[6] + BaziChart.branchCounts[7] == 0))) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为从革格，其秀气完全萃聚於日干之金，以金为神，忌火克，喜土金相助，见水吐秀亦妙。逢木为财，有水财不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWood = true;
            branchCombineFlag = true;
            earthFavored = true;
        }
        if (((BaziChart.pillars[5].equals("壬") || (BaziChart.pillars[5].equals("癸"))) && ((BaziChart.pillars[4].equals("亥") || (BaziChart.pillars[4].equals("子")))) && (((BaziChart.branchCounts[12] > 0 && BaziChart.branchCounts[1] > 0) && BaziChart.branchCounts[2] > 0) || ((BaziChart.branchCounts[9] > 0 && BaziChart.branchCounts[1] > 0) && BaziChart.branchCounts[5] > 0)) && ((BaziChart.stemCounts[5] + BaziChart.stemCounts[6] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0))) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局为润下格，其秀气完全萃聚於日干之水，以水为用神。忌土克，喜金水相助，见木吐秀亦妙。逢火为财，有木财不妨。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            branchTransformFlag = true;
            earthUseful = true;
            favoredWood = true;
            branchCombineFlag = true;
            earthFavorable = true;
        }
        // Each helper is called four times to cover every way of picking three of pillars 2, 4, 6
        // and 8 alongside the day stem (4 choose 3 = 4). A third alternative needs rows 0, 2 and 3
        // of pillarGodFlags all marked at index 5 or 6. At least one of godFlags 3 to 6 must also
        // be true. godCounts[1] and [2] are always read; the pillars are read only when the
        // earlier tests pass.
        if (godCounts[1] + godCounts[2] < 15 && (BaziChart.pillarGodFlags[1][5] || BaziChart.pillarGodFlags[1][6]) && ((isOvercoming(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || isOvercoming(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || isOvercoming(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || isOvercoming(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || (overcomes(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || overcomes(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || overcomes(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || overcomes(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || ((BaziChart.pillarGodFlags[0][5] || BaziChart.pillarGodFlags[0][6]) && (BaziChart.pillarGodFlags[2][5] || BaziChart.pillarGodFlags[2][6]) && (BaziChart.pillarGodFlags[3][5] || BaziChart.pillarGodFlags[3][6]))) && (BaziChart.godFlags[3] || BaziChart.godFlags[4] || BaziChart.godFlags[5] || BaziChart.godFlags[6])) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从财格，其秀气完全萃聚於所从之财，以财为用神。喜伤食财之帮扶，忌比劫剥夺。亦忌印之助身，逢官不妨。";
            earthFavoredA = true;
            earthFavoredB = true;
            branchTransformFlag = true;
            earthUseful = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                branchCombineFlag = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWood = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                favoredWater = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavorable = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                earthFavored = true;
                branchCombineFlag = true;
            }
        }
        // This rule and the 从官 rule share godCounts[1] < 18 and godCounts[2] == 0 and differ in
        // the flag index and tally they test. A chart meeting both ends with the 从官 text, because
        // that rule runs later.
        if (godCounts[1] < 18 && godCounts[2] == 0 && BaziChart.pillarGodFlags[1][2] && sevenKillCount >= 4) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从杀格，其势力完全在于杀，即以杀为用神，喜财杀滋生，忌印之泄杀生身，劫比抗杀亦非宜。";
            earthFavoredA = true;
            earthFavoredB = true;
            fireFavoredB = true;
            fireFavoredA = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                earthFavorable = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWater = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                branchCombineFlag = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavored = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                favoredWood = true;
                branchCombineFlag = true;
            }
        }
        // These are the same god pairs and element flags as the 从杀 rule, so the two readings
        // differ only in their text.
        if (godCounts[1] < 18 && godCounts[2] == 0 && BaziChart.pillarGodFlags[1][1] && earthTally >= 4) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从官格，其势力完全在于官，即以官为用神，喜财官滋生，忌印之泄官生身，劫比抗官亦非宜。";
            earthFavoredA = true;
            earthFavoredB = true;
            fireFavoredB = true;
            fireFavoredA = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                earthFavorable = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWater = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                branchCombineFlag = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavored = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                favoredWood = true;
                branchCombineFlag = true;
            }
        }
        // Needs godCounts[5] above 47 in addition to the shared limits on entries 1 and 2. As with
        // the 从财 rule, the four calls per helper cover all three-of-four choices among pillars 2,
        // 4, 6 and 8. The fallback requires rows 0, 2 and 3 of pillarGodFlags to each carry index
        // 3 or 4.
        if (godCounts[1] < 18 && godCounts[2] == 0 && godCounts[5] > 47 && (BaziChart.pillarGodFlags[1][3] || BaziChart.pillarGodFlags[1][4]) && ((isProducingChain(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || isProducingChain(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || isProducingChain(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || isProducingChain(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || ((isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]) || isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]) || isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]) || isProducingChainAlt(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8])) || ((BaziChart.pillarGodFlags[0][3] || BaziChart.pillarGodFlags[0][4]) && (BaziChart.pillarGodFlags[2][3] || BaziChart.pillarGodFlags[2][4]) && (BaziChart.pillarGodFlags[3][3] || BaziChart.pillarGodFlags[3][4]))))) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从儿格，以伤食为秀气，为用神，不怕比劫。因比劫仍去生助伤食。喜逢财星，谓之儿又生儿，仍得转辗生育，秀气流行矣。逢官杀不利，盖官杀克身，势必为己这害耳。况官杀与伤食，又属冰炭不容乎。最忌印绶，因印能克制伤食也。逢伤食为助用，自亦可爱。";
            earthFavoredA = true;
            earthFavoredB = true;
            branchTransformFlag = true;
            earthUseful = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                branchCombineFlag = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                favoredWood = true;
                earthFavorable = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                favoredWater = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                earthFavorable = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                earthFavored = true;
                branchCombineFlag = true;
            }
        }
        // The inner test on godCounts[5] decides between two readings. Below 15 gives the full
        // follower reading with 比劫 and 印 flags; otherwise only the 食伤 reading applies.
        if (godCounts[1] > 60 && godCounts[3] < 5 && godCounts[4] < 10 && (BaziChart.pillarGodFlags[1][9] || BaziChart.pillarGodFlags[1][10]) && firstDrainCount + chartValues >= 5) {
            resetRuleFlags();
            conclusionSkipped = true;
            if (godCounts[5] < 15) {
                conclusionText = "本命局构成从旺格，以比劫为用神，喜印绶比劫之生助。逢官杀谓之犯旺。凶祸立至。遇财星众利相争，九死一生。若局中印轻，逢伤食不妨。";
                drainFlagA = true;
                drainFlagB = true;
                fireUseFlag = true;
                featureA = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                    earthFavored = true;
                    favoredWater = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                    branchCombineFlag = true;
                    earthFavored = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                    earthFavorable = true;
                    favoredWood = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                    favoredWood = true;
                    branchCombineFlag = true;
                }
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                    favoredWater = true;
                    earthFavorable = true;
                }
            } else {
                // Sets only the 伤食 god pair and the element flag for the element the day stem
                // produces; for example, a 土 day sets branchCombineFlag (金).
                conclusionText = "本命局比劫多而旺，取食伤为用神，见财为祸。";
                earthUseful = true;
                branchTransformFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) branchCombineFlag = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) favoredWood = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) favoredWater = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) earthFavorable = true;
                if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) earthFavored = true;
            }
        }
        // Can match the same chart as the rule above. Being later, its text replaces that one.
        if (godCounts[5] < 14 && godCounts[3] < 5 && godCounts[4] < 5 && (BaziChart.pillarGodFlags[1][9] || BaziChart.pillarGodFlags[1][10] || BaziChart.pillarGodFlags[1][7] || BaziChart.pillarGodFlags[1][8]) && firstDrainCount + chartValues >= 2 && metalStrength + fireTally >= 2) {
            resetRuleFlags();
            conclusionSkipped = true;
            conclusionText = "本命局构成从旺格，以强神为用神（可以印绶与比劫并用)。逢比劫印绶顺其强神，最为吉利。食伤以有印绶冲克而必凶，一见财星官杀，谓之触怒强神，势尤殆矣。";
            drainFlagA = true;
            drainFlagB = true;
            fireUseFlag = true;
            featureA = true;
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
                earthFavored = true;
                favoredWater = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
                branchCombineFlag = true;
                earthFavored = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
                earthFavorable = true;
                favoredWood = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
                favoredWood = true;
                branchCombineFlag = true;
            }
            if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
                favoredWater = true;
                earthFavorable = true;
            }
        }
        // Translates the element flags into god-pair flags relative to the day stem's element. For
        // a 金 day: 火 gives fireFavoredA/B (官杀), 水 gives branchTransformFlag/earthUseful (伤食), 木
        // gives earthFavoredA/B (财), 土 gives fireUseFlag/featureA (印), and 金 gives drainFlagA/B
        // (比劫). These pairings agree with the special rules above, such as 从杀 setting
        // earthFavoredA/B and fireFavoredA/B for 喜财杀. This runs even when no rule matched, and it
        // only sets flags, never clears them.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("金")) {
            if (favoredWater) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (favoredWood) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (earthFavorable) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (earthFavored) {
                fireUseFlag = true;
                featureA = true;
            }
            if (branchCombineFlag) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // Same translation for a 木 day, with every element role shifted. 金 (branchCombineFlag)
        // becomes 官杀, 火 (favoredWater) becomes 伤食, 土 becomes 财, 水 becomes 印, and 木 becomes 比劫.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("木")) {
            if (branchCombineFlag) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (favoredWater) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (earthFavored) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (favoredWood) {
                fireUseFlag = true;
                featureA = true;
            }
            if (earthFavorable) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // For a 水 day: 土 is 官杀, 木 is 伤食, 火 is 财, 金 is 印 and 水 is 比劫.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("水")) {
            if (earthFavored) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (earthFavorable) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (favoredWater) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (branchCombineFlag) {
                fireUseFlag = true;
                featureA = true;
            }
            if (favoredWood) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // For a 火 day: 水 is 官杀, 土 is 伤食, 金 is 财, 木 is 印 and 火 is 比劫.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("火")) {
            if (favoredWood) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (earthFavored) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (branchCombineFlag) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (earthFavorable) {
                fireUseFlag = true;
                featureA = true;
            }
            if (favoredWater) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
        // For a 土 day: 木 is 官杀, 金 is 伤食, 水 is 财, 火 is 印 and 土 is 比劫. Only one of these five
        // element blocks can run, since elementOf is compared against a single string each time.
        if (BaziChart.elementOf(BaziChart.pillars[5]).equals("土")) {
            if (earthFavorable) {
                fireFavoredA = true;
                fireFavoredB = true;
            }
            if (branchCombineFlag) {
                branchTransformFlag = true;
                earthUseful = true;
            }
            if (favoredWood) {
                earthFavoredA = true;
                earthFavoredB = true;
            }
            if (favoredWater) {
                fireUseFlag = true;
                featureA = true;
            }
            if (earthFavored) {
                drainFlagA = true;
                drainFlagB = true;
            }
        }
    }

}
