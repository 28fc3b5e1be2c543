package com.meldetra.baziysh.text;

/**
 * Holds chart scoring results as static fields, shared by every caller. buildAnnotations reads
 * them together with the Chart statics and writes the yearly notes into the shared annotations
 * array. A second chart processed at the same time would overwrite the same fields.
 */
public class BaziScorer {
    public static int companionCount;
    public static int robWealthCount;
    public static boolean resourceFavourable;
    public static boolean companionFavourable;
    public static boolean robWealthFavourable;
    public static boolean foodGodFavourable;
    public static boolean wealthFavourable;
    public static boolean indirectWealthFavourable;
    public static boolean metalFavourable;
    public static boolean woodFavourable;
    public static boolean waterFavourable;
    public static boolean fireFavourable;
    public static boolean earthFavourable;
    public static int dayMasterScore;
    public static int directSealScore;
    public static int robWealthScore;
    public static int companionScore;
    public static int indirectWealthScore;
    public static boolean officerFavourable;
    public static boolean killerFavourable;
    public static boolean sealFavourable;
    public static int level;
    public static boolean[] pillarFlags = new boolean[4];
    /**
     * conditionFlags, strongFlags, elementShares and annotations stay null until they are assigned
     * elsewhere. buildAnnotations indexes strongFlags[0..2], elementShares[1..4] and
     * annotations[0..79], so those three must be set first, and annotations must hold at least 80
     * slots.
     */
    public static boolean[] conditionFlags;
    public static boolean[] strongFlags;
    public static int[] elementShares;
    public static String[] annotations;

    /**
     * Builds one text note per age from 0 to 79 into annotations[age]. The first pass works out,
     * for ages 0 up to startIndex+79, which luck pillar and which yearly pillar apply and the
     * ten-god label of each. The second pass runs a fixed list of independent checks for each of
     * ages 0–79. Every check that holds appends its sentence, so one year can collect many
     * sentences, or the same sentence more than once. It needs Chart.luckPillars to have at least
     * 8 entries of two or more characters, stem first and branch second.
     */
    public static void buildAnnotations() {
        // Only indices 1 to 4 are read or set, one for each natal pillar's clash with a luck
        // pillar. Because the flags are never cleared inside the age loop, each of those four
        // notes appears at most once over the whole 80 years. It appears at the first age that
        // qualifies, even if a later period clashes again.
        boolean[] reported = new boolean[101];
        // Every per-age array has 93 slots because the first pass writes indices up to
        // startIndex+79. That keeps startIndex at 13 or below. For example, a luckStartAge of 12
        // moved one year later gives 13, and the top index is 13+79 = 92.
        String[] luckStartStems = new String[93];
        String[] luckStartBranches = new String[93];
        String[] luckStems = new String[93];
        String[] luckBranches = new String[93];
        String[] yearStems = new String[93];
        String[] yearBranches = new String[93];
        String[] luckStemGods = new String[93];
        String[] luckBranchGods = new String[93];
        String[] yearStemGods = new String[93];
        String[] yearBranchGods = new String[93];
        int[] stemCounts = new int[11];
        int[] branchCounts = new int[13];
        int startIndex;
        // years up to this index still fall under the month pillar
        if (Chart.refMonth >= Chart.startMonth && (Chart.refMonth != Chart.startMonth || Chart.refDay >= Chart.startDay)) {
            // The reference date falls on or after the start date within the year, so the start
            // age already counts. For example, startMonth 5 with startDay 10 and refMonth 5 with
            // refDay 10 keeps luckStartAge.
            startIndex = Chart.luckStartAge;
        } else {
            // The reference date is earlier in the year than the start date, so every period
            // boundary moves one year later. For example, refDay 9 against startDay 10 in the same
            // month gives luckStartAge + 1.
            startIndex = Chart.luckStartAge + 1;
        }
        // Start markers default to "" so that the equals calls in the second pass never see null.
        // Only the first age of each period, startIndex + 10k, gets a real stem and branch here.
        int age = 0;
        while (age <= 91) {
            luckStartStems[age] = "";
            luckStartBranches[age] = "";
            age++;
        }
        age = 1;
        while (age <= 100) {
            reported[age] = false;
            age++;
        }
        age = 0;
        while (age < startIndex + 80) {
            // Each branch below covers its own age range. With startIndex 3, ages 0–3 use the
            // month pillar (pillars[3]/[4]), ages 4–13 use luckPillars[0], 14–23 use
            // luckPillars[1], and so on, up to 74–82 on luckPillars[7]. At a boundary age such as
            // startIndex+10, luckStems still holds the outgoing period while luckStartStems holds
            // the incoming one. That is why most checks below test both.
            if (age <= startIndex) {
                luckStems[age] = Chart.pillars[3];
                luckBranches[age] = Chart.pillars[4];
            }
            if ((age > startIndex) && (age <= startIndex + 10)) {
                luckStems[age] = Chart.luckPillars[0].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[0].substring(1, 2);
            }
            if ((age > startIndex + 10) && (age <= startIndex + 20)) {
                luckStems[age] = Chart.luckPillars[1].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[1].substring(1, 2);
            }
            if ((age > startIndex + 20) && (age <= startIndex + 30)) {
                luckStems[age] = Chart.luckPillars[2].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[2].substring(1, 2);
            }
            if ((age > startIndex + 30) && (age <= startIndex + 40)) {
                luckStems[age] = Chart.luckPillars[3].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[3].substring(1, 2);
            }
            if ((age > startIndex + 40) && (age <= startIndex + 50)) {
                luckStems[age] = Chart.luckPillars[4].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[4].substring(1, 2);
            }
            if ((age > startIndex + 50) && (age <= startIndex + 60)) {
                luckStems[age] = Chart.luckPillars[5].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[5].substring(1, 2);
            }
            if ((age > startIndex + 60) && (age <= startIndex + 70)) {
                luckStems[age] = Chart.luckPillars[6].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[6].substring(1, 2);
            }
            if ((age > startIndex + 70) && (age <= startIndex + 80)) {
                luckStems[age] = Chart.luckPillars[7].substring(0, 1);
                luckBranches[age] = Chart.luckPillars[7].substring(1, 2);
            }
            // Marks only the single age at which each period begins. The counts and checks below
            // treat that year as touched by both the old pillar in luckStems and the new one in
            // luckStartStems.
            if (age == startIndex) {
                luckStartStems[age] = Chart.luckPillars[0].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[0].substring(1, 2);
            }
            if (age == startIndex + 10) {
                luckStartStems[age] = Chart.luckPillars[1].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[1].substring(1, 2);
            }
            if (age == startIndex + 20) {
                luckStartStems[age] = Chart.luckPillars[2].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[2].substring(1, 2);
            }
            if (age == startIndex + 30) {
                luckStartStems[age] = Chart.luckPillars[3].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[3].substring(1, 2);
            }
            if (age == startIndex + 40) {
                luckStartStems[age] = Chart.luckPillars[4].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[4].substring(1, 2);
            }
            if (age == startIndex + 50) {
                luckStartStems[age] = Chart.luckPillars[5].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[5].substring(1, 2);
            }
            if (age == startIndex + 60) {
                luckStartStems[age] = Chart.luckPillars[6].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[6].substring(1, 2);
            }
            if (age == startIndex + 70) {
                luckStartStems[age] = Chart.luckPillars[7].substring(0, 1);
                luckStartBranches[age] = Chart.luckPillars[7].substring(1, 2);
            }
            // The yearly stem steps forward one place per age from the birth-year stem and wraps
            // within 1..10. With a starting index of 7, age 5 gives 12, then 2. Age 13 gives 20,
            // then 0, and 0 is mapped back to 10. A sum of exactly 10 is left as 10 because the
            // modulo only runs above 10.
            int stemNo = Chart.stemIndex(Chart.pillars[1]) + age;
            if (stemNo > 10)
                stemNo %= 10;
            if (stemNo == 0)
                stemNo = 10;
            // The branch does the same within 1..12. With a starting index of 11, age 14 gives 25,
            // then 1. Age 13 gives 24, then 0, which becomes 12.
            int branchNo = Chart.branchIndex(Chart.pillars[2]) + age;
            if (branchNo > 12)
                branchNo %= 12;
            if (branchNo == 0)
                branchNo = 12;
            // yearStems and yearBranches take their text from Chart.stemNames and
            // Chart.branchNames. Those tables must use the same characters as the literals
            // compared in the checks below, or no check will match.
            yearBranches[age] = Chart.branchNames[branchNo];
            yearStems[age] = Chart.stemNames[stemNo];
            // All ten-god labels are taken relative to the day stem, pillars[5]. For a branch, the
            // label comes from column 1 of that branch's hiddenStems row, so one hidden stem
            // stands for the whole branch.
            luckStemGods[age] = Chart.tenGod(Chart.pillars[5], luckStems[age]);
            luckBranchGods[age] = Chart.tenGod(Chart.pillars[5], Chart.hiddenStems[Chart.branchIndex(luckBranches[age])][1]);
            yearStemGods[age] = Chart.tenGod(Chart.pillars[5], yearStems[age]);
            yearBranchGods[age] = Chart.tenGod(Chart.pillars[5], Chart.hiddenStems[Chart.branchIndex(yearBranches[age])][1]);
            age++;
        }
        // Second pass: each of ages 0–79 is rebuilt from an empty string. Ages 80 and above, which
        // the first pass may have filled, are never annotated.
        age = 0;
        while (age <= 79) {
            annotations[age] = "";
            // The chart totals are copied into locals for each age before the luck and year
            // additions. Chart.stemCounts and Chart.branchCounts therefore stay natal-only. The
            // local arrays hold natal + luck + year for this age alone and are indexed from 1,
            // with slot 0 unused.
            int n = 1;
            while (n <= 10) {
                stemCounts[n] = Chart.stemCounts[n];
                n++;
            }
            n = 1;
            while (n <= 12) {
                branchCounts[n] = Chart.branchCounts[n];
                n++;
            }
            // The OR adds at most one for a given stem character, even when luckStems and
            // luckStartStems are equal. At a boundary year with two different luck stems, both are
            // counted, so the local total can exceed natal + 2.
            if ((luckStems[age].equals("甲")) || (luckStartStems[age].equals("甲")))
                stemCounts[1] += 1;
            if ((luckStems[age].equals("乙")) || (luckStartStems[age].equals("乙")))
                stemCounts[2] += 1;
            if ((luckStems[age].equals("丙")) || (luckStartStems[age].equals("丙")))
                stemCounts[3] += 1;
            if ((luckStems[age].equals("丁")) || (luckStartStems[age].equals("丁")))
                stemCounts[4] += 1;
            if ((luckStems[age].equals("戊")) || (luckStartStems[age].equals("戊")))
                stemCounts[5] += 1;
            if ((luckStems[age].equals("己")) || (luckStartStems[age].equals("己")))
                stemCounts[6] += 1;
            if ((luckStems[age].equals("庚")) || (luckStartStems[age].equals("庚")))
                stemCounts[7] += 1;
            if ((luckStems[age].equals("辛")) || (luckStartStems[age].equals("辛")))
                stemCounts[8] += 1;
            if ((luckStems[age].equals("壬")) || (luckStartStems[age].equals("壬")))
                stemCounts[9] += 1;
            if ((luckStems[age].equals("癸")) || (luckStartStems[age].equals("癸")))
                stemCounts[10] += 1;
            // The yearly stem always adds exactly one, to whichever of the ten slots it names.
            if (yearStems[age].equals("甲"))
                stemCounts[1] += 1;
            if (yearStems[age].equals("乙"))
                stemCounts[2] += 1;
            if (yearStems[age].equals("丙"))
                stemCounts[3] += 1;
            if (yearStems[age].equals("丁"))
                stemCounts[4] += 1;
            if (yearStems[age].equals("戊"))
                stemCounts[5] += 1;
            if (yearStems[age].equals("己"))
                stemCounts[6] += 1;
            if (yearStems[age].equals("庚"))
                stemCounts[7] += 1;
            if (yearStems[age].equals("辛"))
                stemCounts[8] += 1;
            if (yearStems[age].equals("壬"))
                stemCounts[9] += 1;
            if (yearStems[age].equals("癸"))
                stemCounts[10] += 1;
            // The luck branch follows the same rule as the luck stem: one per character, and two
            // at a boundary year with different branches.
            if ((luckBranches[age].equals("子")) || (luckStartBranches[age].equals("子")))
                branchCounts[1] += 1;
            if ((luckBranches[age].equals("丑")) || (luckStartBranches[age].equals("丑")))
                branchCounts[2] += 1;
            if ((luckBranches[age].equals("寅")) || (luckStartBranches[age].equals("寅")))
                branchCounts[3] += 1;
            if ((luckBranches[age].equals("卯")) || (luckStartBranches[age].equals("卯")))
                branchCounts[4] += 1;
            if ((luckBranches[age].equals("辰")) || (luckStartBranches[age].equals("辰")))
                branchCounts[5] += 1;
            if ((luckBranches[age].equals("巳")) || (luckStartBranches[age].equals("巳")))
                branchCounts[6] += 1;
            if ((luckBranches[age].equals("午")) || (luckStartBranches[age].equals("午")))
                branchCounts[7] += 1;
            if ((luckBranches[age].equals("未")) || (luckStartBranches[age].equals("未")))
                branchCounts[8] += 1;
            if ((luckBranches[age].equals("申")) || (luckStartBranches[age].equals("申")))
                branchCounts[9] += 1;
            if ((luckBranches[age].equals("酉")) || (luckStartBranches[age].equals("酉")))
                branchCounts[10] += 1;
            if ((luckBranches[age].equals("戌")) || (luckStartBranches[age].equals("戌")))
                branchCounts[11] += 1;
            if ((luckBranches[age].equals("亥")) || (luckStartBranches[age].equals("亥")))
                branchCounts[12] += 1;
            if (yearBranches[age].equals("子"))
                branchCounts[1] += 1;
            if (yearBranches[age].equals("丑"))
                branchCounts[2] += 1;
            if (yearBranches[age].equals("寅"))
                branchCounts[3] += 1;
            if (yearBranches[age].equals("卯"))
                branchCounts[4] += 1;
            if (yearBranches[age].equals("辰"))
                branchCounts[5] += 1;
            if (yearBranches[age].equals("巳"))
                branchCounts[6] += 1;
            if (yearBranches[age].equals("午"))
                branchCounts[7] += 1;
            if (yearBranches[age].equals("未"))
                branchCounts[8] += 1;
            if (yearBranches[age].equals("申"))
                branchCounts[9] += 1;
            if (yearBranches[age].equals("酉"))
                branchCounts[10] += 1;
            if (yearBranches[age].equals("戌"))
                branchCounts[11] += 1;
            if (yearBranches[age].equals("亥")) {
                branchCounts[12] += 1;
            }
            // This needs all of the following: the hour pillar controls the year pillar in both
            // stem and branch, Chart.checkHourClash is set, and the yearly pillar is identical to
            // the hour pillar.
            if (Chart.stemControls(Chart.pillars[7], Chart.pillars[1]) && Chart.branchControls(Chart.pillars[8], Chart.pillars[2]) && Chart.checkHourClash
                    && Chart.pillars[7].equals(yearStems[age]) && Chart.pillars[8].equals(yearBranches[age]))
                annotations[age] = (annotations[age] + "时柱冲克年柱，流年冲克加临。");
            // Same test, but it fires on a luck pillar equal to the hour pillar, and only when age
            // − startIndex is a multiple of 10. Java's % keeps the sign, so ages below startIndex
            // also pass when the gap is a multiple of 10. For example, startIndex 13 at age 3
            // gives −10 % 10 = 0. At such an age, luckStems holds the outgoing stem, while the
            // branch may match through either field.
            if (Chart.stemControls(Chart.pillars[7], Chart.pillars[1]) && Chart.branchControls(Chart.pillars[8], Chart.pillars[2]) && Chart.checkHourClash
                    && Chart.pillars[7].equals(luckStems[age])
                    && (Chart.pillars[8].equals(luckBranches[age]) || Chart.pillars[8].equals(luckStartBranches[age])) && (age - startIndex) % 10 == 0)
                annotations[age] = (annotations[age] + "时柱冲克年柱，" + Chart.ageLabel + age + "年开始之大运冲克加临。");
            // The two punishment triples are 丑未戌 and 寅巳申. The chart must already hold one member,
            // and the luck and year branches must supply the other two, in either order. The age >
            // 6 limit applies to the whole bracketed disjunction.
            if ((Chart.branchCounts[2] >= 1 && (luckBranches[age].equals("未") || luckStartBranches[age].equals("未")) && yearBranches[age].equals("戌")
                    || Chart.branchCounts[2] >= 1 && (luckBranches[age].equals("戌") || luckStartBranches[age].equals("戌")) && yearBranches[age].equals("未")
                    || Chart.branchCounts[8] >= 1 && (luckBranches[age].equals("丑") || luckStartBranches[age].equals("丑")) && yearBranches[age].equals("戌")
                    || Chart.branchCounts[8] >= 1 && (luckBranches[age].equals("戌") || luckStartBranches[age].equals("戌")) && yearBranches[age].equals("丑")
                    || Chart.branchCounts[11] >= 1 && (luckBranches[age].equals("未") || luckStartBranches[age].equals("未")) && yearBranches[age].equals("丑")
                    || Chart.branchCounts[11] >= 1 && (luckBranches[age].equals("丑") || luckStartBranches[age].equals("丑")) && yearBranches[age].equals("未")
                    || Chart.branchCounts[3] >= 1 && (luckBranches[age].equals("巳") || luckStartBranches[age].equals("巳")) && yearBranches[age].equals("申")
                    || Chart.branchCounts[3] >= 1 && (luckBranches[age].equals("申") || luckStartBranches[age].equals("申")) && yearBranches[age].equals("巳")
                    || Chart.branchCounts[6] >= 1 && (luckBranches[age].equals("寅") || luckStartBranches[age].equals("寅")) && yearBranches[age].equals("申")
                    || Chart.branchCounts[6] >= 1 && (luckBranches[age].equals("申") || luckStartBranches[age].equals("申")) && yearBranches[age].equals("寅")
                    || Chart.branchCounts[9] >= 1 && (luckBranches[age].equals("寅") || luckStartBranches[age].equals("寅")) && yearBranches[age].equals("巳")
                    || Chart.branchCounts[9] >= 1 && (luckBranches[age].equals("巳") || luckStartBranches[age].equals("巳")) && yearBranches[age].equals("寅"))
                    && age > 6)
                annotations[age] = (annotations[age] + "大运、流年与命局相刑。");
            // Here the chart holds exactly one each of two members of a triple, and the year
            // branch supplies the third with no help from the luck pillar. A count of 2 for either
            // natal branch does not qualify.
            if ((Chart.branchCounts[2] == 1 && Chart.branchCounts[8] == 1 && yearBranches[age].equals("戌")
                    || Chart.branchCounts[2] == 1 && Chart.branchCounts[11] == 1 && yearBranches[age].equals("未")
                    || Chart.branchCounts[8] == 1 && Chart.branchCounts[11] == 1 && yearBranches[age].equals("丑")
                    || Chart.branchCounts[3] == 1 && Chart.branchCounts[6] == 1 && yearBranches[age].equals("申")
                    || Chart.branchCounts[3] == 1 && Chart.branchCounts[9] == 1 && yearBranches[age].equals("巳")
                    || Chart.branchCounts[6] == 1 && Chart.branchCounts[9] == 1 && yearBranches[age].equals("寅")) && age > 6)
                annotations[age] = (annotations[age] + "流年与命局相刑。");
            // These four checks run independently. A year that clashes the month branch can append
            // the same sentence up to four times, once for each elementShares slot that meets its
            // limit. Each slot passes if its share is above 66, or if it is in 51..66 and a paired
            // slot is below 20. For example, a share of 60 passes only when the paired share is 19
            // or less.
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[1] > 66 || elementShares[1] <= 66 && elementShares[1] > 50 && elementShares[4] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[3] > 66 || elementShares[3] <= 66 && elementShares[3] > 50 && elementShares[2] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[2] > 66 || elementShares[2] <= 66 && elementShares[2] > 50 && elementShares[1] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    && (elementShares[4] > 66 || elementShares[4] <= 66 && elementShares[4] > 50 && elementShares[2] < 20))
                annotations[age] = (annotations[age] + "流年与月支旺神相冲。");
            // Only before age 50. The yearly stem must control the natal year stem, and the natal
            // year branch's element must reach the 墓 stage at the yearly branch.
            if (Chart.stemControls(yearStems[age], Chart.pillars[1]) && age < 50
                    && Chart.elementStage(Chart.branchElement(Chart.pillars[2]), yearBranches[age]).equals("墓"))
                annotations[age] = (annotations[age] + "年干被流年天干所克，年支入墓于流年支。");
            // The horse star is measured from the natal year branch and from the day branch. The
            // horse may sit on either luck branch, but the clash is tested only against
            // luckBranches, not luckStartBranches.
            if ((BranchRelations.horseStar(Chart.pillars[2], luckBranches[age]) == 1 || BranchRelations.horseStar(Chart.pillars[6], luckBranches[age]) == 1
                    || BranchRelations.horseStar(Chart.pillars[2], luckStartBranches[age]) == 1
                    || BranchRelations.horseStar(Chart.pillars[6], luckStartBranches[age]) == 1) && Chart.branchesClash(luckBranches[age], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年冲大运马星。");
            if (BranchRelations.monthVirtue(Chart.pillars[4], yearStems[age]) == 1 && age > 11 && age < 60)
                annotations[age] = (annotations[age] + "流年遇月德。");
            // Same stem with clashing branches between luck and year. At a boundary year, the stem
            // compared is the outgoing one in luckStems.
            if (luckStems[age].equals(yearStems[age])
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age])))
                annotations[age] = (annotations[age] + "流年与大运天比地冲。");
            if (Chart.pillars[1].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[2], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与年柱天比地冲。");
            if (Chart.pillars[3].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[4], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与月柱天比地冲。");
            if (Chart.pillars[5].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[6], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与日柱天比地冲。");
            if (Chart.pillars[7].equals(yearStems[age]) && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与时柱天比地冲。");
            // Checks the horse star inside the natal chart: the year branch is taken as a horse
            // from the day branch, and the month, day and hour branches from the year or day
            // branch. The yearly branch must then clash the branch that carries the horse. Only
            // the last alternative carries the age > 8 limit.
            if (BranchRelations.horseStar(Chart.pillars[6], Chart.pillars[2]) == 1 && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || (BranchRelations.horseStar(Chart.pillars[2], Chart.pillars[4]) == 1 || BranchRelations.horseStar(Chart.pillars[6], Chart.pillars[4]) == 1)
                    && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || BranchRelations.horseStar(Chart.pillars[2], Chart.pillars[6]) == 1 && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || (BranchRelations.horseStar(Chart.pillars[2], Chart.pillars[8]) == 1 || BranchRelations.horseStar(Chart.pillars[6], Chart.pillars[8]) == 1)
                    && Chart.branchesClash(Chart.pillars[8], yearBranches[age]) && age > 8)
                annotations[age] = (annotations[age] + "流年冲八字马星。");
            // First qualifying luck period only; see the reported flags. The stem relation is
            // tested in both directions, and the branch clash against either luck branch.
            if ((Chart.stemControls(Chart.pillars[1], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[1]))
                    && (Chart.branchesClash(Chart.pillars[2], luckBranches[age]) || Chart.branchesClash(Chart.pillars[2], luckStartBranches[age]))
                    && age > 1 && !reported[1]) {
                annotations[age] = (annotations[age] + "此年开始之大运与年柱天克地冲。");
                reported[1] = true;
            }
            if ((Chart.stemControls(Chart.pillars[3], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[3]))
                    && (Chart.branchesClash(Chart.pillars[4], luckBranches[age]) || Chart.branchesClash(Chart.pillars[4], luckStartBranches[age]))
                    && age > 1 && !reported[2]) {
                annotations[age] = (annotations[age] + "此年开始之大运与月柱天克地冲。");
                reported[2] = true;
            }
            // For the day pillar, the threshold is age > 2 rather than age > 1.
            if ((Chart.stemControls(Chart.pillars[5], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[5]))
                    && (Chart.branchesClash(Chart.pillars[6], luckBranches[age]) || Chart.branchesClash(Chart.pillars[6], luckStartBranches[age]))
                    && !reported[3] && age > 2) {
                annotations[age] = (annotations[age] + "此年开始之大运与日柱天克地冲。");
                reported[3] = true;
            }
            if ((Chart.stemControls(Chart.pillars[7], luckStems[age]) || Chart.stemControls(luckStems[age], Chart.pillars[7]))
                    && (Chart.branchesClash(Chart.pillars[8], luckBranches[age]) || Chart.branchesClash(Chart.pillars[8], luckStartBranches[age]))
                    && !reported[4] && age > 1) {
                annotations[age] = (annotations[age] + "此年开始之大运与时柱天克地冲。");
                reported[4] = true;
            }
            // These yearly checks have no one-shot flag and can repeat in every year that
            // qualifies.
            if ((Chart.stemControls(Chart.pillars[1], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[1]))
                    && Chart.branchesClash(Chart.pillars[2], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与年柱天克地冲。");
            if ((Chart.stemControls(Chart.pillars[3], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[3]))
                    && Chart.branchesClash(Chart.pillars[4], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与月柱天克地冲。");
            if ((Chart.stemControls(Chart.pillars[5], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[5]))
                    && Chart.branchesClash(Chart.pillars[6], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与日柱天克地冲。");
            if ((Chart.stemControls(Chart.pillars[7], yearStems[age]) || Chart.stemControls(yearStems[age], Chart.pillars[7]))
                    && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                annotations[age] = (annotations[age] + "流年与时柱天克地冲。");
            if ((Chart.stemControls(luckStems[age], yearStems[age]) || Chart.stemControls(yearStems[age], luckStems[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age])))
                annotations[age] = (annotations[age] + "流年与大运天克地冲。");
            // The luck and yearly pillars are identical. At a boundary year, the stem comes from
            // luckStems and the branch may come from either field.
            if ((luckStems[age].equals(yearStems[age]) && luckBranches[age].equals(yearBranches[age])
                    || luckStems[age].equals(yearStems[age]) && luckStartBranches[age].equals(yearBranches[age])) && age > 1)
                annotations[age] = (annotations[age] + "岁运并临。");
            // A yang blade counted from the day stem sits on a natal branch, and the yearly branch
            // clashes that branch. Only the hour-branch alternative carries age > 1.
            if (BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[2]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[2])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[4]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[4])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[6]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[8]) == 1 && Chart.branchesClash(yearBranches[age], Chart.pillars[8]) && age > 1)
                annotations[age] = (annotations[age] + "流年冲克羊刃。");
            // The five stem-combination pairs are 甲己, 乙庚, 丙辛, 丁壬 and 戊癸. The chart must hold
            // exactly one stem that combines with the day stem, and the yearly stem must be that
            // same stem, so two of them compete for the day stem. A natal count of 2 does not
            // qualify.
            if (Chart.stemCounts[1] == 1 && Chart.pillars[5].equals("己") && yearStems[age].equals("甲")
                    || Chart.stemCounts[6] == 1 && Chart.pillars[5].equals("甲") && yearStems[age].equals("己")
                    || Chart.stemCounts[2] == 1 && Chart.pillars[5].equals("庚") && yearStems[age].equals("乙")
                    || Chart.stemCounts[7] == 1 && Chart.pillars[5].equals("乙") && yearStems[age].equals("庚")
                    || Chart.stemCounts[3] == 1 && Chart.pillars[5].equals("辛") && yearStems[age].equals("丙")
                    || Chart.stemCounts[8] == 1 && Chart.pillars[5].equals("丙") && yearStems[age].equals("辛")
                    || Chart.stemCounts[4] == 1 && Chart.pillars[5].equals("壬") && yearStems[age].equals("丁")
                    || Chart.stemCounts[9] == 1 && Chart.pillars[5].equals("丁") && yearStems[age].equals("壬")
                    || Chart.stemCounts[5] == 1 && Chart.pillars[5].equals("癸") && yearStems[age].equals("戊")
                    || Chart.stemCounts[10] == 1 && Chart.pillars[5].equals("戊") && yearStems[age].equals("癸"))
                annotations[age] = (annotations[age] + "命局与流年争合日主。");
            // The two checks append the same sentence, one on a yearly stem of 伤 and one on 官,
            // with the same godVisible[1] and godVisible[3] condition.
            if (Chart.godVisible[1] && Chart.godVisible[3] && yearStemGods[age].equals("伤") && age > 1)
                annotations[age] = (annotations[age] + "柱中伤官见官。");
            if (Chart.godVisible[1] && Chart.godVisible[3] && yearStemGods[age].equals("官") && age > 1)
                annotations[age] = (annotations[age] + "柱中伤官见官。");
            // Needs both the luck stem and the yearly stem to be 枭.
            if (Chart.godVisible[4] && foodGodFavourable && yearStemGods[age].equals("枭") && luckStemGods[age].equals("枭"))
                annotations[age] = (annotations[age] + "食神透出为喜用，遇枭神大运、流年。");
            if (!Chart.godVisible[4] && !resourceFavourable && yearStemGods[age].equals("食") && luckStemGods[age].equals("枭"))
                annotations[age] = (annotations[age] + "忌枭，遇枭运之食神流年。");
            // Any of the first three strongFlags counts as strong. The element formed by combining
            // the day stem with the yearly stem must be one the day stem's element controls. Only
            // for ages 26–69.
            if ((strongFlags[0] || strongFlags[1] || strongFlags[2]) && (wealthFavourable || indirectWealthFavourable)
                    && Chart.elementControls(Chart.stemElement(Chart.pillars[5]), Chart.combinedElement(Chart.pillars[5], yearStems[age])) && age > 25 && age < 70)
                annotations[age] = (annotations[age] + "身旺，日干和流年干合财。");
            // Each natal branch is tried together with the yearly branch and either luck branch,
            // which gives 32 combinations. Earth is not tested. Only for ages 21–53.
            if ((Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("金") && metalFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("木") && woodFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("水") && waterFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[2], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[4], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[6], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable
                    || Chart.tripleHarmonyElement(Chart.pillars[8], yearBranches[age], luckStartBranches[age]).equals("火") && fireFavourable)
                    && age > 20 && age < 54)
                annotations[age] = (annotations[age] + "大运与四柱、流年构成三合局且为喜神。");
            // Both the stem and the branch of the month pillar combine with the yearly pillar.
            if (Chart.stemsCombine(Chart.pillars[3], yearStems[age]) && Chart.branchesCombine(Chart.pillars[4], yearBranches[age]) && age > 2)
                annotations[age] = (annotations[age] + "流年和月柱天合地合。");
            // The day pillar and the yearly pillar must both test as kuiGang. Only for ages 26–60.
            if (BranchRelations.kuiGang(Chart.pillars[5], Chart.pillars[6]) == 1 && BranchRelations.kuiGang(yearStems[age], yearBranches[age]) == 1
                    && age > 25 && age <= 60)
                annotations[age] = (annotations[age] + "柱有魁罡，再遇魁罡流年。");
            // Each alternative needs a natal branch that is both a yang blade from the day stem
            // and a peach blossom from the day or year branch, and the yearly branch must clash
            // it. Only for ages 21–59.
            if ((BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[2]) == 1 && BranchRelations.peachBlossom(Chart.pillars[6], Chart.pillars[2]) == 1
                    && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[4]) == 1
                    && (BranchRelations.peachBlossom(Chart.pillars[6], Chart.pillars[4]) == 1 || BranchRelations.peachBlossom(Chart.pillars[2], Chart.pillars[4]) == 1)
                    && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[6]) == 1 && BranchRelations.peachBlossom(Chart.pillars[2], Chart.pillars[6]) == 1
                    && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], Chart.pillars[8]) == 1
                    && (BranchRelations.peachBlossom(Chart.pillars[6], Chart.pillars[8]) == 1 || BranchRelations.peachBlossom(Chart.pillars[2], Chart.pillars[8]) == 1)
                    && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                    && age > 20 && age < 60)
                annotations[age] = (annotations[age] + "桃花带羊刃，流年冲桃花。");
            if ((BranchRelations.peachBlossom(Chart.pillars[6], yearBranches[age]) == 1 || BranchRelations.peachBlossom(Chart.pillars[2], yearBranches[age]) == 1)
                    && age > 16 && age < 70)
                annotations[age] = (annotations[age] + "流年遇桃花。");
            if (BranchRelations.hongLuan(Chart.pillars[2], yearBranches[age]) == 1 && age > 16 && age < 70)
                annotations[age] = (annotations[age] + "流年遇红鸾。");
            // Both stem and branch combine between luck and year. The two halves keep the two
            // boundary pillars separate rather than mixing a stem from one with a branch from the
            // other.
            if ((Chart.stemsCombine(luckStems[age], yearStems[age]) && Chart.branchesCombine(luckBranches[age], yearBranches[age])
                    || Chart.stemsCombine(luckStartStems[age], yearStems[age]) && Chart.branchesCombine(luckStartBranches[age], yearBranches[age]))
                    && age > 1)
                annotations[age] = (annotations[age] + "流年与大运天合地合。");
            // The noble is taken from either the year stem or the day stem. The yearly branch's
            // element must be one of the favoured ones. Only for ages 8–69.
            if ((BranchRelations.tianYiNoble(Chart.pillars[1], yearBranches[age]) == 1 || BranchRelations.tianYiNoble(Chart.pillars[5], yearBranches[age]) == 1)
                    && (Chart.branchElement(yearBranches[age]).equals("水") && waterFavourable
                    || Chart.branchElement(yearBranches[age]).equals("金") && metalFavourable
                    || Chart.branchElement(yearBranches[age]).equals("木") && woodFavourable
                    || Chart.branchElement(yearBranches[age]).equals("土") && earthFavourable
                    || Chart.branchElement(yearBranches[age]).equals("火") && fireFavourable) && age > 7 && age < 70)
                annotations[age] = (annotations[age] + "流年遇天乙贵人。");
            if (Chart.pillars[3].equals(yearStems[age]) && Chart.pillars[4].equals(yearBranches[age]) && age > 1 && age < 80)
                annotations[age] = (annotations[age] + "与月柱伏吟。");
            if (Chart.pillars[5].equals(yearStems[age]) && Chart.pillars[6].equals(yearBranches[age]) && age > 1 && age < 80)
                annotations[age] = (annotations[age] + "与日柱伏吟。");
            // This requires sealFavourable. 伤 and 印 must both be present across the chart, luck
            // and year, with at least one of them from the yearly stem. Only for ages 26–64.
            if (sealFavourable && (Chart.godVisible[7] && yearStemGods[age].equals("伤") || Chart.godVisible[3] && yearStemGods[age].equals("印")
                    || luckStemGods[age].equals("印") && yearStemGods[age].equals("伤")
                    || luckStemGods[age].equals("伤") && yearStemGods[age].equals("印")) && age > 25 && age < 65)
                annotations[age] = (annotations[age] + "命局喜印，与流年形成伤官佩印。");
            // The year stem or month stem is stemGods column 6, and the year and month stems
            // combine. The storehouse branch tested depends on the day stem's element. No 木 case
            // is tested.
            if ((Chart.stemGods[0][6] || Chart.stemGods[1][6]) && Chart.stemsCombine(Chart.pillars[1], Chart.pillars[3])
                    && (Chart.stemElement(Chart.pillars[5]).equals("金") && Chart.branchCounts[8] >= 1 && yearBranches[age].equals("丑")
                    || Chart.stemElement(Chart.pillars[5]).equals("水") && Chart.branchCounts[11] >= 1 && yearBranches[age].equals("辰")
                    || Chart.stemElement(Chart.pillars[5]).equals("火") && Chart.branchCounts[2] >= 1 && yearBranches[age].equals("未")
                    || Chart.stemElement(Chart.pillars[5]).equals("土") && Chart.branchCounts[5] >= 1 && yearBranches[age].equals("戌"))
                    && age > 1 && age < 60)
                annotations[age] = (annotations[age] + "偏财遇合，财库被冲开或刑开。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[2]) && Chart.branchControls(yearBranches[age], Chart.pillars[2]) && age < 80)
                annotations[age] = (annotations[age] + "流年冲克年支。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[4]) && Chart.branchControls(yearBranches[age], Chart.pillars[4]) && age < 80)
                annotations[age] = (annotations[age] + "流年冲克月支。");
            // A natal branch that harms another pillar appears in exactly two of the three
            // remaining pillars. The inequality excludes a third repeat, so with the yearly branch
            // the same character appears exactly three times against the one harmed branch.
            if ((Chart.branchesHarm(Chart.pillars[2], Chart.pillars[6]) && Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[2].equals(Chart.pillars[8])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[2], Chart.pillars[6]) && Chart.pillars[2].equals(Chart.pillars[8]) && !Chart.pillars[2].equals(Chart.pillars[4])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[2], Chart.pillars[8]) && Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[2].equals(Chart.pillars[6])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[2], Chart.pillars[8]) && Chart.pillars[2].equals(Chart.pillars[6]) && !Chart.pillars[2].equals(Chart.pillars[4])
                    && Chart.pillars[2].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[6]) && Chart.pillars[4].equals(Chart.pillars[2]) && !Chart.pillars[4].equals(Chart.pillars[8])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[6]) && Chart.pillars[4].equals(Chart.pillars[8]) && !Chart.pillars[4].equals(Chart.pillars[2])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[8]) && Chart.pillars[4].equals(Chart.pillars[6]) && !Chart.pillars[4].equals(Chart.pillars[2])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[4], Chart.pillars[8]) && Chart.pillars[4].equals(Chart.pillars[2]) && !Chart.pillars[4].equals(Chart.pillars[6])
                    && Chart.pillars[4].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[6], Chart.pillars[8]) && Chart.pillars[6].equals(Chart.pillars[4]) && !Chart.pillars[6].equals(Chart.pillars[2])
                    && Chart.pillars[6].equals(yearBranches[age])
                    || Chart.branchesHarm(Chart.pillars[6], Chart.pillars[8]) && Chart.pillars[6].equals(Chart.pillars[2]) && !Chart.pillars[6].equals(Chart.pillars[4])
                    && Chart.pillars[6].equals(yearBranches[age]))
                    && age > 2)
                annotations[age] = (annotations[age] + "三支害一支。");
            // Skipped when the yearly branch equals either luck branch. That pairing is reported
            // by the 大运流年支冲克日支 check further down.
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[6]) && Chart.branchControls(yearBranches[age], Chart.pillars[6])
                    && !yearBranches[age].equals(luckBranches[age]) && !yearBranches[age].equals(luckStartBranches[age]) && age > 2)
                annotations[age] = (annotations[age] + "流年冲克日支。");
            if (Chart.branchesClash(yearBranches[age], Chart.pillars[8]) && Chart.branchControls(yearBranches[age], Chart.pillars[8]) && age > 2)
                annotations[age] = (annotations[age] + "流年冲克时支。");
            // Requires resourceFavourable to be false. Either the luck pillar is wholly 枭 or
            // wholly 印 and the year has at least one of them, or the reverse. A year whose luck
            // and yearly stem and branch are all 枭 or 印 matches both halves but still appends only
            // once.
            if (!resourceFavourable && ((luckStemGods[age].equals("枭") && luckBranchGods[age].equals("枭")
                    || luckStemGods[age].equals("印") && luckBranchGods[age].equals("印"))
                    && (yearStemGods[age].equals("枭") || yearBranchGods[age].equals("枭") || yearStemGods[age].equals("印") || yearBranchGods[age].equals("印"))
                    || (luckStemGods[age].equals("枭") || luckBranchGods[age].equals("枭") || luckStemGods[age].equals("印") || luckBranchGods[age].equals("印"))
                    && (yearStemGods[age].equals("枭") && yearBranchGods[age].equals("枭")
                    || yearStemGods[age].equals("印") && yearBranchGods[age].equals("印"))) && age > 1)
                annotations[age] = (annotations[age] + "命局忌印，遇大运、流年枭印多而旺。");
            // The three pairs of 披麻, 吊客 and 丧门 are each measured from the year branch or the day
            // branch. A year that meets all three appends all three sentences.
            if ((BranchRelations.diaoKe(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.diaoKe(Chart.pillars[6], yearBranches[age]) == 1)
                    && (BranchRelations.piMa(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.piMa(Chart.pillars[6], yearBranches[age]) == 1) && age > 1)
                annotations[age] = (annotations[age] + "流年遇披麻吊客。");
            if ((BranchRelations.sangMen(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.sangMen(Chart.pillars[6], yearBranches[age]) == 1)
                    && (BranchRelations.piMa(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.piMa(Chart.pillars[6], yearBranches[age]) == 1) && age > 1)
                annotations[age] = (annotations[age] + "流年遇披麻丧门。");
            if ((BranchRelations.diaoKe(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.diaoKe(Chart.pillars[6], yearBranches[age]) == 1)
                    && (BranchRelations.sangMen(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.sangMen(Chart.pillars[6], yearBranches[age]) == 1) && age > 1)
                annotations[age] = (annotations[age] + "流年遇丧门吊客。");
            // Requires the branches to clash and the stems to differ.
            if ((Chart.branchesClash(yearBranches[age], luckBranches[age]) || Chart.branchesClash(yearBranches[age], luckStartBranches[age]))
                    && !yearStems[age].equals(luckStems[age])
                    && (!Chart.stemControls(yearStems[age], luckStems[age]) || !Chart.stemControls(luckStems[age], yearStems[age])))
                annotations[age] = (annotations[age] + "流年与大运相冲。");
            // The yearly branch must be the 禄 position of the day stem. Only for ages 15–55.
            if ((companionFavourable || robWealthFavourable) && BranchRelations.luPosition(Chart.pillars[5], yearBranches[age]) == 1 && age > 14 && age < 56)
                annotations[age] = (annotations[age] + "流年是日主禄地。");
            // Both the yearly stem's element and the yearly branch's element must be favoured.
            // Only for ages 16–64.
            if ((Chart.stemElement(yearStems[age]).equals("金") && metalFavourable || Chart.stemElement(yearStems[age]).equals("木") && woodFavourable
                    || Chart.stemElement(yearStems[age]).equals("水") && waterFavourable || Chart.stemElement(yearStems[age]).equals("火") && fireFavourable
                    || Chart.stemElement(yearStems[age]).equals("土") && earthFavourable)
                    && (Chart.branchElement(yearBranches[age]).equals("金") && metalFavourable
                    || Chart.branchElement(yearBranches[age]).equals("木") && woodFavourable
                    || Chart.branchElement(yearBranches[age]).equals("水") && waterFavourable
                    || Chart.branchElement(yearBranches[age]).equals("火") && fireFavourable
                    || Chart.branchElement(yearBranches[age]).equals("土") && earthFavourable) && age > 15 && age < 65)
                annotations[age] = (annotations[age] + "流年喜用神到位。");
            // Needs a yang blade in the chart (yangBladeCount > 0), a yang blade on either luck
            // branch, and a yang blade on the yearly branch. Only for ages 21–66.
            if ((strongFlags[0] || strongFlags[1] || strongFlags[2]) && BranchRelations.yangBladeCount > 0
                    && (BranchRelations.yangBlade(Chart.pillars[5], luckBranches[age]) == 1 || BranchRelations.yangBlade(Chart.pillars[5], luckStartBranches[age]) == 1)
                    && BranchRelations.yangBlade(Chart.pillars[5], yearBranches[age]) == 1 && age > 20 && age < 67)
                annotations[age] = (annotations[age] + "柱中羊刃，运行羊刃岁运相逢。");
            // Applies to female charts only, and uses strongFlags[0] or [1] only, not [2].
            if ((strongFlags[0] || strongFlags[1]) && Chart.gender.equals("女") && BranchRelations.yangBlade(Chart.pillars[5], yearBranches[age]) == 1
                    && age > 25 && age < 67)
                annotations[age] = (annotations[age] + "女命身旺，逢羊刃年。");
            if ((BranchRelations.yangBlade(Chart.pillars[5], luckBranches[age]) == 1 && Chart.branchesClash(luckBranches[age], yearBranches[age])
                    || BranchRelations.yangBlade(Chart.pillars[5], luckStartBranches[age]) == 1 && Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && (companionFavourable || robWealthFavourable) && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "运支为羊刃，流年冲之。");
            // Each of these four checks needs the yearly branch to clash both a favoured natal
            // branch and a luck branch. 土 is not among the elements tested.
            if ((Chart.branchElement(Chart.pillars[2]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[2]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[2]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[2]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[2], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "年支为喜神，遇流年相冲。");
            if ((Chart.branchElement(Chart.pillars[4]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[4]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[4]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[4]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[4], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "月支为喜神，遇流年相冲。");
            if ((Chart.branchElement(Chart.pillars[6]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[6]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[6]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[6]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[6], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "日支为喜神，遇流年相冲。");
            if ((Chart.branchElement(Chart.pillars[8]).equals("金") && metalFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[8]).equals("木") && woodFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[8]).equals("水") && waterFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age])
                    || Chart.branchElement(Chart.pillars[8]).equals("火") && fireFavourable && Chart.branchesClash(Chart.pillars[8], yearBranches[age]))
                    && (Chart.branchesClash(luckBranches[age], yearBranches[age]) || Chart.branchesClash(luckStartBranches[age], yearBranches[age]))
                    && age > 2 && age < 80)
                annotations[age] = (annotations[age] + "时支为喜神，遇流年相冲。");
            if ((BranchRelations.heavenNetCount > 0 || BranchRelations.earthNetCount > 0)
                    && (BranchRelations.heavenNet(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.heavenNet(Chart.pillars[6], yearBranches[age]) == 1
                    || BranchRelations.earthNet(Chart.pillars[2], yearBranches[age]) == 1 || BranchRelations.earthNet(Chart.pillars[6], yearBranches[age]) == 1)
                    && age > 20 && age < 60)
                annotations[age] = (annotations[age] + "柱有罗网，流年再遇罗网。");
            // A day-master score of −15 or lower counts as weak. pillarPairs[3] must be one of the
            // four listed pairs, and the yearly branch must repeat its branch.
            if (dayMasterScore <= -15 && (Chart.pillarPairs[3].equals("丙戌") && yearBranches[age].equals("戌")
                    || Chart.pillarPairs[3].equals("乙未") && yearBranches[age].equals("未")
                    || Chart.pillarPairs[3].equals("壬辰") && yearBranches[age].equals("辰")
                    || Chart.pillarPairs[3].equals("辛丑") && yearBranches[age].equals("丑")) && age > 1)
                annotations[age] = (annotations[age] + "身弱坐墓库，逢墓库之年。");
            // Same four pairs, but the yearly branch is the one that clashes the storehouse branch
            // instead of repeating it.
            if (dayMasterScore <= -15 && (Chart.pillarPairs[3].equals("丙戌") && yearBranches[age].equals("辰")
                    || Chart.pillarPairs[3].equals("乙未") && yearBranches[age].equals("丑")
                    || Chart.pillarPairs[3].equals("壬辰") && yearBranches[age].equals("戌")
                    || Chart.pillarPairs[3].equals("辛丑") && yearBranches[age].equals("未")) && age > 1)
                annotations[age] = (annotations[age] + "身弱坐墓库，逢冲墓库之年。");
            // A natal branch that carries the general star must form a triple harmony with the
            // yearly branch and any one of the following: either luck branch, or another natal
            // branch.
            if ((BranchRelations.generalStar(Chart.pillars[6], Chart.pillars[2]) == 1
                    && (Chart.formsTripleHarmony(Chart.pillars[2], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], Chart.pillars[4], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], Chart.pillars[6], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[2], Chart.pillars[8], yearBranches[age]))
                    || (BranchRelations.generalStar(Chart.pillars[6], Chart.pillars[4]) == 1 || BranchRelations.generalStar(Chart.pillars[2], Chart.pillars[4]) == 1)
                    && (Chart.formsTripleHarmony(Chart.pillars[4], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], Chart.pillars[2], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], Chart.pillars[6], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[4], Chart.pillars[8], yearBranches[age]))
                    || BranchRelations.generalStar(Chart.pillars[2], Chart.pillars[6]) == 1
                    && (Chart.formsTripleHarmony(Chart.pillars[6], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], Chart.pillars[4], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], Chart.pillars[2], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[6], Chart.pillars[8], yearBranches[age]))
                    || (BranchRelations.generalStar(Chart.pillars[6], Chart.pillars[8]) == 1 || BranchRelations.generalStar(Chart.pillars[2], Chart.pillars[8]) == 1)
                    && (Chart.formsTripleHarmony(Chart.pillars[8], luckBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], luckStartBranches[age], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], Chart.pillars[4], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], Chart.pillars[6], yearBranches[age])
                    || Chart.formsTripleHarmony(Chart.pillars[8], Chart.pillars[2], yearBranches[age]))) && age > 3)
                annotations[age] = (annotations[age] + "三合将星。");
            // Applies only when companion and rob-wealth are both unfavoured and together number
            // at least 3. The day stem and one natal branch must then form a triple harmony with
            // the yearly branch and either luck branch.
            if (!companionFavourable && !robWealthFavourable && companionCount + robWealthCount >= 3
                    && (formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[2], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[2], yearBranches[age], luckStartBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[4], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[4], yearBranches[age], luckStartBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[6], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[6], yearBranches[age], luckStartBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[8], yearBranches[age], luckBranches[age])
                    || formsSelfTripleHarmony(Chart.pillars[5], Chart.pillars[8], yearBranches[age], luckStartBranches[age])) && age > 2)
                annotations[age] = (annotations[age] + "三合比劫局。");
            // Male charts only, ages 21–74. A natal stem in stemGods column 5 or 6 must combine
            // with both the luck stem and the yearly stem into the same element, and that element
            // must not be favoured.
            if ((wealthFavourable || indirectWealthFavourable) && ((Chart.stemGods[0][5] || Chart.stemGods[0][6])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[1][5] || Chart.stemGods[1][6])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[2][5] || Chart.stemGods[2][6])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("木") && !woodFavourable))
                    && Chart.gender.equals("男") && age > 20 && age < 75)
                annotations[age] = (annotations[age] + "男命财星为喜用，被大运、流年合化为忌神。");
            // Female charts only. Both the luck stem and the yearly stem must control a natal stem
            // that is in stemGods column 1 or 2.
            if ((officerFavourable || killerFavourable) && ((Chart.stemGods[0][1] || Chart.stemGods[0][2])
                    && Chart.stemControls(luckStems[age], Chart.pillars[1]) && Chart.stemControls(yearStems[age], Chart.pillars[1])
                    || (Chart.stemGods[1][1] || Chart.stemGods[1][2]) && Chart.stemControls(luckStems[age], Chart.pillars[3])
                    && Chart.stemControls(yearStems[age], Chart.pillars[3])
                    || (Chart.stemGods[2][1] || Chart.stemGods[2][2]) && Chart.stemControls(luckStems[age], Chart.pillars[7])
                    && Chart.stemControls(yearStems[age], Chart.pillars[7]))
                    && Chart.gender.equals("女") && age > 20 && age < 75)
                annotations[age] = (annotations[age] + "女命官杀为喜用，被大运、流年克。");
            if ((officerFavourable || killerFavourable) && ((Chart.stemGods[0][1] || Chart.stemGods[0][2])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[1]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[1]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[1][1] || Chart.stemGods[1][2])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[3]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[3]).equals("木") && !woodFavourable)
                    || (Chart.stemGods[2][1] || Chart.stemGods[2][2])
                    && (Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("土") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("土") && !earthFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("火") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("火") && !fireFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("金") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("金") && !metalFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("水") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("水") && !waterFavourable
                    || Chart.combinedElement(luckStems[age], Chart.pillars[7]).equals("木") && Chart.combinedElement(yearStems[age], Chart.pillars[7]).equals("木") && !woodFavourable))
                    && Chart.gender.equals("女") && age > 20 && age < 75)
                annotations[age] = (annotations[age] + "女命官杀为喜用，被大运、流年合化为忌神。");
            // This check and the branch check after it append the same text, so a year that
            // matches both gets 流年合财 twice. The two age limits differ: over 20 here and over 19
            // for branches.
            if (((Chart.stemGods[0][5] || Chart.stemGods[0][6]) && Chart.stemsCombine(Chart.pillars[1], yearStems[age])
                    || (Chart.stemGods[1][5] || Chart.stemGods[1][6]) && Chart.stemsCombine(Chart.pillars[3], yearStems[age])
                    || (Chart.stemGods[2][5] || Chart.stemGods[2][6]) && Chart.stemsCombine(Chart.pillars[7], yearStems[age]))
                    && Chart.gender.equals("男") && age > 20) {
                annotations[age] = (annotations[age] + "流年合财。");
            }
            if (((Chart.branchGods[0][5] || Chart.branchGods[0][6]) && Chart.branchesCombine(Chart.pillars[2], yearBranches[age])
                    || (Chart.branchGods[1][5] || Chart.branchGods[1][6]) && Chart.branchesCombine(Chart.pillars[4], yearBranches[age])
                    || (Chart.branchGods[2][5] || Chart.branchGods[2][6]) && Chart.branchesCombine(Chart.pillars[6], yearBranches[age])
                    || (Chart.branchGods[3][5] || Chart.branchGods[3][6]) && Chart.branchesCombine(Chart.pillars[8], yearBranches[age]))
                    && Chart.gender.equals("男") && age > 19)
                annotations[age] = (annotations[age] + "流年合财。");
            // The target natal branch must appear only once among the four natal branches. The
            // yearly branch must equal a luck branch and clash the target.
            if (!Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[2].equals(Chart.pillars[6]) && !Chart.pillars[2].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[2]))
                annotations[age] = (annotations[age] + "大运流年支冲克年支。");
            // The first inequality compares the year branch with the month branch, so the month
            // branch here is checked against the year, day and hour branches.
            if (!Chart.pillars[2].equals(Chart.pillars[4]) && !Chart.pillars[4].equals(Chart.pillars[6]) && !Chart.pillars[4].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[4]))
                annotations[age] = (annotations[age] + "大运流年支冲克月支。");
            if (!Chart.pillars[2].equals(Chart.pillars[6]) && !Chart.pillars[4].equals(Chart.pillars[6]) && !Chart.pillars[6].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[6]) && age > 2)
                annotations[age] = (annotations[age] + "大运流年支冲克日支。");
            if (!Chart.pillars[2].equals(Chart.pillars[8]) && !Chart.pillars[4].equals(Chart.pillars[8]) && !Chart.pillars[6].equals(Chart.pillars[8])
                    && (yearBranches[age].equals(luckBranches[age]) || yearBranches[age].equals(luckStartBranches[age]))
                    && Chart.branchesClash(yearBranches[age], Chart.pillars[8]) && age > 2)
                annotations[age] = (annotations[age] + "大运流年支冲克时支。");
            // Applies to male charts with a day stem of 丙 or 丁, a yearly branch of 巳 and at least
            // one natal 丑. Only for ages 20–53.
            if ((companionFavourable || robWealthFavourable) && Chart.gender.equals("男") && (Chart.pillars[5].equals("丙") || Chart.pillars[5].equals("丁"))
                    && yearBranches[age].equals("巳") && Chart.branchCounts[2] >= 1 && age >= 20 && age < 54)
                annotations[age] = (annotations[age] + "流年遇禄刃帮身，又与八字拱财。");
            if ((companionFavourable || robWealthFavourable) && Chart.gender.equals("男") && (Chart.pillars[5].equals("戊") || Chart.pillars[5].equals("己"))
                    && yearBranches[age].equals("辰") && Chart.branchCounts[9] >= 1 && age >= 20 && age < 54)
                annotations[age] = (annotations[age] + "流年遇比劫帮身，又与八字拱财。");
            if ((companionFavourable || robWealthFavourable) && Chart.gender.equals("女") && (Chart.pillars[5].equals("戊") || Chart.pillars[5].equals("己"))
                    && yearBranches[age].equals("未") && Chart.branchCounts[12] >= 1 && age >= 20 && age < 50)
                annotations[age] = (annotations[age] + "流年遇比劫帮身，又与八字拱官星。");
            // Only for ages 26–69. Unlike the four checks above, this one also tests 土 and needs
            // no luck clash.
            if ((Chart.branchElement(Chart.pillars[6]).equals("土") && earthFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("金") && metalFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("水") && waterFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("木") && woodFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6])
                    || Chart.branchElement(Chart.pillars[6]).equals("火") && fireFavourable && Chart.branchesClash(yearBranches[age], Chart.pillars[6]))
                    && age > 25 && age < 70)
                annotations[age] = (annotations[age] + "日支为喜用，遭冲较严重。");
            // The stem and branch versions of 合杀 and 合官 are separate checks. A year can get the
            // same sentence from both. Female charts only, ages 20–52.
            if ((Chart.stemGods[0][2] && Chart.stemsCombine(Chart.pillars[1], yearStems[age]) || Chart.stemGods[1][2] && Chart.stemsCombine(Chart.pillars[3], yearStems[age])
                    || Chart.stemGods[2][2] && Chart.stemsCombine(Chart.pillars[7], yearStems[age])) && Chart.gender.equals("女") && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合杀。");
            if ((Chart.stemGods[0][1] && Chart.stemsCombine(Chart.pillars[1], yearStems[age]) || Chart.stemGods[1][1] && Chart.stemsCombine(Chart.pillars[3], yearStems[age])
                    || Chart.stemGods[2][1] && Chart.stemsCombine(Chart.pillars[7], yearStems[age])) && Chart.gender.equals("女") && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合官。");
            if ((Chart.branchGods[0][2] && Chart.branchesCombine(Chart.pillars[2], yearBranches[age])
                    || Chart.branchGods[1][2] && Chart.branchesCombine(Chart.pillars[4], yearBranches[age])
                    || Chart.branchGods[2][2] && Chart.branchesCombine(Chart.pillars[6], yearBranches[age])
                    || Chart.branchGods[3][2] && Chart.branchesCombine(Chart.pillars[8], yearBranches[age])) && Chart.gender.equals("女")
                    && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合杀。");
            if ((Chart.branchGods[0][1] && Chart.branchesCombine(Chart.pillars[2], yearBranches[age])
                    || Chart.branchGods[1][1] && Chart.branchesCombine(Chart.pillars[4], yearBranches[age])
                    || Chart.branchGods[2][1] && Chart.branchesCombine(Chart.pillars[6], yearBranches[age])
                    || Chart.branchGods[3][1] && Chart.branchesCombine(Chart.pillars[8], yearBranches[age])) && Chart.gender.equals("女")
                    && age > 19 && age < 53)
                annotations[age] = (annotations[age] + "流年合官。");
            // Each day stem maps to one fixed stem. That stem must reach 绝 at both luckBranches
            // and the yearly branch; luckStartBranches is not consulted. It also needs
            // indirectWealthScore below 8 and age 55 or under.
            if (Chart.godVisible[6] && indirectWealthScore < 8 && age <= 55
                    && (Chart.pillars[5].equals("甲") && Chart.lifeStage("戊", luckBranches[age]).equals("绝") && Chart.lifeStage("戊", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("乙") && Chart.lifeStage("己", luckBranches[age]).equals("绝") && Chart.lifeStage("己", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丙") && Chart.lifeStage("庚", luckBranches[age]).equals("绝") && Chart.lifeStage("庚", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丁") && Chart.lifeStage("辛", luckBranches[age]).equals("绝") && Chart.lifeStage("辛", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("戊") && Chart.lifeStage("壬", luckBranches[age]).equals("绝") && Chart.lifeStage("壬", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("己") && Chart.lifeStage("癸", luckBranches[age]).equals("绝") && Chart.lifeStage("癸", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("庚") && Chart.lifeStage("甲", luckBranches[age]).equals("绝") && Chart.lifeStage("甲", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("辛") && Chart.lifeStage("乙", luckBranches[age]).equals("绝") && Chart.lifeStage("乙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("壬") && Chart.lifeStage("丙", luckBranches[age]).equals("绝") && Chart.lifeStage("丙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("癸") && Chart.lifeStage("丁", luckBranches[age]).equals("绝") && Chart.lifeStage("丁", yearBranches[age]).equals("绝")))
                annotations[age] = (annotations[age] + "偏财绝于岁运。");
            // Same structure, with a different fixed stem for each day stem, and the limit is
            // directSealScore below 8.
            if (Chart.godVisible[7] && directSealScore < 8 && age <= 55
                    && (Chart.pillars[5].equals("甲") && Chart.lifeStage("癸", luckBranches[age]).equals("绝") && Chart.lifeStage("癸", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("乙") && Chart.lifeStage("壬", luckBranches[age]).equals("绝") && Chart.lifeStage("壬", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丙") && Chart.lifeStage("乙", luckBranches[age]).equals("绝") && Chart.lifeStage("乙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("丁") && Chart.lifeStage("甲", luckBranches[age]).equals("绝") && Chart.lifeStage("甲", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("戊") && Chart.lifeStage("丁", luckBranches[age]).equals("绝") && Chart.lifeStage("丁", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("己") && Chart.lifeStage("丙", luckBranches[age]).equals("绝") && Chart.lifeStage("丙", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("庚") && Chart.lifeStage("己", luckBranches[age]).equals("绝") && Chart.lifeStage("己", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("辛") && Chart.lifeStage("戊", luckBranches[age]).equals("绝") && Chart.lifeStage("戊", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("壬") && Chart.lifeStage("辛", luckBranches[age]).equals("绝") && Chart.lifeStage("辛", yearBranches[age]).equals("绝")
                    || Chart.pillars[5].equals("癸") && Chart.lifeStage("庚", luckBranches[age]).equals("绝") && Chart.lifeStage("庚", yearBranches[age]).equals("绝")))
                annotations[age] = (annotations[age] + "正印绝于岁运。");
            // The clash pairs on local counts are 子午, 寅申, 卯酉 and 巳亥. One side must reach exactly 3
            // and the other exactly 1, while no natal branch already reaches 3, so the third copy
            // has to come from luck or year. The age limit uses Chart.luckStartAge + 1, not
            // startIndex.
            if ((branchCounts[1] == 3 && branchCounts[7] == 1 || branchCounts[3] == 3 && branchCounts[9] == 1 || branchCounts[4] == 3 && branchCounts[10] == 1
                    || branchCounts[6] == 3 && branchCounts[12] == 1 || branchCounts[7] == 3 && branchCounts[1] == 1 || branchCounts[9] == 3 && branchCounts[3] == 1
                    || branchCounts[10] == 3 && branchCounts[4] == 1 || branchCounts[12] == 3 && branchCounts[6] == 1)
                    && Chart.branchCounts[1] < 3 && Chart.branchCounts[2] < 3 && Chart.branchCounts[3] < 3 && Chart.branchCounts[4] < 3
                    && Chart.branchCounts[5] < 3 && Chart.branchCounts[6] < 3 && Chart.branchCounts[7] < 3 && Chart.branchCounts[8] < 3
                    && Chart.branchCounts[9] < 3 && Chart.branchCounts[10] < 3 && Chart.branchCounts[11] < 3 && Chart.branchCounts[12] < 3
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一支冲三支。");
            // Uses natal counts only: three of one branch in the chart, with the clashing branch
            // as the yearly branch.
            if (Chart.branchCounts[1] == 3 && yearBranches[age].equals("午") || Chart.branchCounts[2] == 3 && yearBranches[age].equals("未")
                    || Chart.branchCounts[3] == 3 && yearBranches[age].equals("申") || Chart.branchCounts[4] == 3 && yearBranches[age].equals("酉")
                    || Chart.branchCounts[5] == 3 && yearBranches[age].equals("戌") || Chart.branchCounts[6] == 3 && yearBranches[age].equals("亥")
                    || Chart.branchCounts[7] == 3 && yearBranches[age].equals("子") || Chart.branchCounts[8] == 3 && yearBranches[age].equals("丑")
                    || Chart.branchCounts[9] == 3 && yearBranches[age].equals("寅") || Chart.branchCounts[10] == 3 && yearBranches[age].equals("卯")
                    || Chart.branchCounts[11] == 3 && yearBranches[age].equals("辰") || Chart.branchCounts[12] == 3 && yearBranches[age].equals("巳"))
                annotations[age] = (annotations[age] + "命局与流年组成三支冲一支。");
            // The same test with exactly four natal copies. A count of 4 does not also trigger the
            // check for three.
            if (Chart.branchCounts[1] == 4 && yearBranches[age].equals("午") || Chart.branchCounts[2] == 4 && yearBranches[age].equals("未")
                    || Chart.branchCounts[3] == 4 && yearBranches[age].equals("申") || Chart.branchCounts[4] == 4 && yearBranches[age].equals("酉")
                    || Chart.branchCounts[5] == 4 && yearBranches[age].equals("戌") || Chart.branchCounts[6] == 4 && yearBranches[age].equals("亥")
                    || Chart.branchCounts[7] == 4 && yearBranches[age].equals("子") || Chart.branchCounts[8] == 4 && yearBranches[age].equals("丑")
                    || Chart.branchCounts[9] == 4 && yearBranches[age].equals("寅") || Chart.branchCounts[10] == 4 && yearBranches[age].equals("卯")
                    || Chart.branchCounts[11] == 4 && yearBranches[age].equals("辰") || Chart.branchCounts[12] == 4 && yearBranches[age].equals("巳"))
                annotations[age] = (annotations[age] + "命局与流年组成四支冲一支。");
            // Punishment on local counts: 子 with 卯, or one member of 丑未戌 or 寅巳申 with another
            // member of its triple. Three of one must meet exactly one of the other, and no natal
            // branch may already reach 3.
            if ((branchCounts[1] == 3 && branchCounts[4] == 1 || branchCounts[2] == 3 && (branchCounts[8] == 1 || branchCounts[11] == 1)
                    || branchCounts[3] == 3 && (branchCounts[9] == 1 || branchCounts[6] == 1) || branchCounts[4] == 3 && branchCounts[1] == 1
                    || branchCounts[6] == 3 && (branchCounts[3] == 1 || branchCounts[9] == 1) || branchCounts[8] == 3 && (branchCounts[2] == 1 || branchCounts[11] == 1)
                    || branchCounts[9] == 3 && (branchCounts[3] == 1 || branchCounts[6] == 1) || branchCounts[11] == 3 && (branchCounts[2] == 1 || branchCounts[8] == 1))
                    && Chart.branchCounts[1] < 3 && Chart.branchCounts[2] < 3 && Chart.branchCounts[3] < 3 && Chart.branchCounts[4] < 3
                    && Chart.branchCounts[5] < 3 && Chart.branchCounts[6] < 3 && Chart.branchCounts[7] < 3 && Chart.branchCounts[8] < 3
                    && Chart.branchCounts[9] < 3 && Chart.branchCounts[10] < 3 && Chart.branchCounts[11] < 3 && Chart.branchCounts[12] < 3
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一支刑三支。");
            // Four identical natal stems, with a yearly stem they control. For example, a chart
            // with four 甲 and a year of 戊.
            if (Chart.stemCounts[1] == 4 && yearStems[age].equals("戊") || Chart.stemCounts[2] == 4 && yearStems[age].equals("己")
                    || Chart.stemCounts[3] == 4 && yearStems[age].equals("庚") || Chart.stemCounts[4] == 4 && yearStems[age].equals("辛")
                    || Chart.stemCounts[5] == 4 && yearStems[age].equals("壬") || Chart.stemCounts[6] == 4 && yearStems[age].equals("癸")
                    || Chart.stemCounts[7] == 4 && yearStems[age].equals("甲") || Chart.stemCounts[8] == 4 && yearStems[age].equals("乙")
                    || Chart.stemCounts[9] == 4 && yearStems[age].equals("丙") || Chart.stemCounts[10] == 4 && yearStems[age].equals("丁"))
                annotations[age] = (annotations[age] + "命局与流年组成四干克一干。");
            // Combination pairs on local counts are five index places apart (1–6, 2–7, and so on).
            // Four of one stem must meet exactly one of its partner, while no natal stem reaches 4
            // by itself.
            if ((stemCounts[1] == 4 && stemCounts[6] == 1 || stemCounts[2] == 4 && stemCounts[7] == 1 || stemCounts[3] == 4 && stemCounts[8] == 1
                    || stemCounts[4] == 4 && stemCounts[9] == 1 || stemCounts[5] == 4 && stemCounts[10] == 1 || stemCounts[6] == 4 && stemCounts[1] == 1
                    || stemCounts[7] == 4 && stemCounts[2] == 1 || stemCounts[8] == 4 && stemCounts[3] == 1 || stemCounts[9] == 4 && stemCounts[4] == 1
                    || stemCounts[10] == 4 && stemCounts[5] == 1) && Chart.stemCounts[1] < 4 && Chart.stemCounts[2] < 4 && Chart.stemCounts[3] < 4
                    && Chart.stemCounts[4] < 4 && Chart.stemCounts[5] < 4 && Chart.stemCounts[6] < 4 && Chart.stemCounts[7] < 4 && Chart.stemCounts[8] < 4
                    && Chart.stemCounts[9] < 4 && Chart.stemCounts[10] < 4 && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一干合四干。");
            // The six-combination pairs on local counts are 1–2, 3–12, 4–11, 5–10, 6–9 and 7–8.
            // Exactly four of one branch must meet exactly one of its partner.
            if ((branchCounts[1] == 4 && branchCounts[2] == 1 || branchCounts[2] == 4 && branchCounts[1] == 1 || branchCounts[3] == 4 && branchCounts[12] == 1
                    || branchCounts[4] == 4 && branchCounts[11] == 1 || branchCounts[5] == 4 && branchCounts[10] == 1 || branchCounts[6] == 4 && branchCounts[9] == 1
                    || branchCounts[7] == 4 && branchCounts[8] == 1 || branchCounts[8] == 4 && branchCounts[7] == 1 || branchCounts[9] == 4 && branchCounts[6] == 1
                    || branchCounts[10] == 4 && branchCounts[5] == 1 || branchCounts[11] == 4 && branchCounts[4] == 1 || branchCounts[12] == 4 && branchCounts[3] == 1)
                    && Chart.branchCounts[1] < 4 && Chart.branchCounts[2] < 4 && Chart.branchCounts[3] < 4 && Chart.branchCounts[4] < 4
                    && Chart.branchCounts[5] < 4 && Chart.branchCounts[6] < 4 && Chart.branchCounts[7] < 4 && Chart.branchCounts[8] < 4
                    && Chart.branchCounts[9] < 4 && Chart.branchCounts[10] < 4 && Chart.branchCounts[11] < 4 && Chart.branchCounts[12] < 4
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局组成一支合四支。");
            // Each alternative lists six branches, two directional groups of three, and each must
            // appear exactly once in the local counts.
            if (branchCounts[1] == 1 && branchCounts[2] == 1 && branchCounts[12] == 1 && branchCounts[6] == 1 && branchCounts[7] == 1 && branchCounts[8] == 1
                    || branchCounts[6] == 1 && branchCounts[7] == 1 && branchCounts[8] == 1 && branchCounts[9] == 1 && branchCounts[10] == 1 && branchCounts[11] == 1
                    || branchCounts[9] == 1 && branchCounts[10] == 1 && branchCounts[11] == 1 && branchCounts[3] == 1 && branchCounts[4] == 1 && branchCounts[5] == 1
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局六个地支组成二组方局又恰好相克。");
            // As above, but each alternative lists two triple-harmony groups of three.
            if (branchCounts[1] == 1 && branchCounts[5] == 1 && branchCounts[9] == 1 && branchCounts[3] == 1 && branchCounts[7] == 1 && branchCounts[11] == 1
                    || branchCounts[2] == 1 && branchCounts[6] == 1 && branchCounts[10] == 1 && branchCounts[3] == 1 && branchCounts[7] == 1 && branchCounts[11] == 1
                    || branchCounts[2] == 1 && branchCounts[6] == 1 && branchCounts[10] == 1 && branchCounts[4] == 1 && branchCounts[8] == 1 && branchCounts[12] == 1
                    && age > Chart.luckStartAge + 1)
                annotations[age] = (annotations[age] + "大运、流年、命局六个地支组成二组局又恰好相克。");
            // 子, 卯, 午 and 酉 must all be present once luck and year are added. The chart alone must
            // lack at least one of them and hold no more than two of the four in total.
            if ((Chart.branchCounts[1] == 0 || Chart.branchCounts[4] == 0 || Chart.branchCounts[7] == 0 || Chart.branchCounts[10] == 0)
                    && branchCounts[1] >= 1 && branchCounts[4] >= 1 && branchCounts[7] >= 1 && branchCounts[10] >= 1
                    && Chart.branchCounts[1] + Chart.branchCounts[4] + Chart.branchCounts[7] + Chart.branchCounts[10] <= 2)
                annotations[age] = (annotations[age] + "大运、流年、命局出现子午卯酉四字齐全。");
            // Needs a single natal 申, with the luck branch and yearly branch both 巳. Only
            // luckBranches is consulted.
            if (Chart.branchCounts[9] == 1 && yearBranches[age].equals(luckBranches[age]) && luckBranches[age].equals("巳"))
                annotations[age] = (annotations[age] + "大运流年两巳刑一申。");
            // These six checks share the strength condition: companion and rob-wealth number at
            // least 3, one of their scores is above 8, and the day master scores 20 or more. They
            // split on the luck and yearly stem labels so that at most one of the six fires in any
            // year.
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("比") && yearStemGods[age].equals("比"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇比肩大运、比肩流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("比") && yearStemGods[age].equals("劫"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇比肩大运、劫财流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("劫") && yearStemGods[age].equals("比"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇劫财大运、比肩流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && luckStemGods[age].equals("劫") && yearStemGods[age].equals("劫"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇劫财大运、劫财流年。");
            // The luck stem is neither 比 nor 劫, which keeps this check apart from the four above.
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && !luckStemGods[age].equals("比") && !luckStemGods[age].equals("劫") && yearStemGods[age].equals("比"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇比肩流年。");
            if (companionCount + robWealthCount >= 3 && (companionScore > 8 || robWealthScore > 8) && dayMasterScore >= 20
                    && !luckStemGods[age].equals("比") && !luckStemGods[age].equals("劫") && yearStemGods[age].equals("劫"))
                annotations[age] = (annotations[age] + "命旺比劫旺，遇劫财流年。");
            age++;
        }
    }
}
