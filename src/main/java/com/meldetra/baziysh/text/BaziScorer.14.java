package com.meldetra.baziysh.text;

/**
 * Static state for one chart's scoring. Every array except elementPresent starts null and must be
 * allocated elsewhere before any method here runs. The methods only ever set flags to true and
 * write strings, so results left from an earlier chart persist unless cleared between charts.
 */
public class BaziScorer {
    public static int clashScore;
    public static int pillarIndex;
    public static int chartValues;
    public static boolean[] elementPresent = new boolean[4];
    /**
     * The row is picked by element: 0 earth, 2 water, 3 wood, 4 fire. The column is the pair
     * position 0..2, so there must be at least 5 rows of at least 3 entries.
     */
    public static String[][] earthBranchSets;
    public static String[] captionList;
    public static String[] descriptionList;
    /**
     * Indexed 0 metal, 1 water, 2 wood, 3 fire, matching captionList. Written by
     * markCombinedElements and read as a guard by fillSlotElements.
     */
    public static boolean[] combinedFlags;
    /**
     * Same index order as combinedFlags (0 metal, 1 water, 2 wood, 3 fire), matching
     * descriptionList. Written by markTripleElements.
     */
    public static boolean[] blockFlags;
    public static boolean[] blockedFlags;
    /**
     * Marks which adjacent branch pair matched: 0 is pillars 2/4, 1 is pillars 4/6, 2 is pillars
     * 6/8. It is shared by all elements, so any element matching at a position sets it.
     */
    public static boolean[] assignedFlags;
    /**
     * Indexed like the rows of earthBranchSets, reaching index 4, so it needs length of at least
     * 5.
     */
    public static boolean[] activeFlags;

    /**
     * Scans the three adjacent pairs among pillars 2, 4, 6 and 8, in either order. The odd pillars
     * 1, 3, 5 and 7 decide whether the produced element is present at all. This reads blockFlags
     * and combinedFlags, so markTripleElements and markCombinedElements must run first on the same
     * chart, or the guards see stale or empty flags. Pillars 1 to 8 and every elementOf result
     * must be non-null, or equals throws a NullPointerException.
     */
    public static void fillSlotElements() {
        // earth slot
        boolean hasEarth = BaziChart.elementOf(BaziChart.pillars[1]).equals("土") || BaziChart.elementOf(BaziChart.pillars[3]).equals("土") || BaziChart.elementOf(BaziChart.pillars[5]).equals("土") || BaziChart.elementOf(BaziChart.pillars[7]).equals("土");
        // metal and water slot: both elements must be present
        boolean hasMetalAndWater = (BaziChart.elementOf(BaziChart.pillars[1]).equals("金") || BaziChart.elementOf(BaziChart.pillars[3]).equals("金") || BaziChart.elementOf(BaziChart.pillars[5]).equals("金") || BaziChart.elementOf(BaziChart.pillars[7]).equals("金"))
                && (BaziChart.elementOf(BaziChart.pillars[1]).equals("水") || BaziChart.elementOf(BaziChart.pillars[3]).equals("水") || BaziChart.elementOf(BaziChart.pillars[5]).equals("水") || BaziChart.elementOf(BaziChart.pillars[7]).equals("水"));
        // wood slot
        boolean hasWood = BaziChart.elementOf(BaziChart.pillars[1]).equals("木") || BaziChart.elementOf(BaziChart.pillars[3]).equals("木") || BaziChart.elementOf(BaziChart.pillars[5]).equals("木") || BaziChart.elementOf(BaziChart.pillars[7]).equals("木");
        // fire slot
        boolean hasFire = BaziChart.elementOf(BaziChart.pillars[1]).equals("火") || BaziChart.elementOf(BaziChart.pillars[3]).equals("火") || BaziChart.elementOf(BaziChart.pillars[5]).equals("火") || BaziChart.elementOf(BaziChart.pillars[7]).equals("火");

        // ---- Earth slot
        if ((BaziChart.pillars[2].equals("子") && BaziChart.pillars[4].equals("丑") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("丑") && BaziChart.pillars[4].equals("子") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)) {
            // The outer condition checks the pair and the chart; this inner one checks triple and
            // combined results. Both must hold. For 子丑 the inner check requires no water triple
            // and no metal or water combination.
            if (!blockFlags[1] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[0] = true; activeFlags[0] = true; earthBranchSets[0][0] = "土"; }
        }
        // The middle pair (pillars 4/6) is gated by monthDayBlocked and monthDayLocked instead of
        // outerPairsBlocked. The two outer pairs share outerPairsBlocked.
        if ((BaziChart.pillars[4].equals("子") && BaziChart.pillars[6].equals("丑") && !blockedFlags[1] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("丑") && BaziChart.pillars[6].equals("子") && !blockedFlags[1] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[1] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[1] = true; activeFlags[0] = true; earthBranchSets[0][1] = "土"; }
        }
        if ((BaziChart.pillars[6].equals("子") && BaziChart.pillars[8].equals("丑") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("丑") && BaziChart.pillars[8].equals("子") && !blockedFlags[1] && hasEarth && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[1] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[2] = true; activeFlags[0] = true; earthBranchSets[0][2] = "土"; }
        }

        // 午未 also yields earth and writes the same row 0 cells as 子丑. Both write "土", so running
        // both branches for one position gives the same result in either order.
        if ((BaziChart.pillars[2].equals("午") && BaziChart.pillars[4].equals("未") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("未") && BaziChart.pillars[4].equals("午") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[3] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[0] = true; activeFlags[0] = true; earthBranchSets[0][0] = "土"; }
        }
        if ((BaziChart.pillars[4].equals("午") && BaziChart.pillars[6].equals("未") && !blockedFlags[3] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("未") && BaziChart.pillars[6].equals("午") && !blockedFlags[3] && hasEarth && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[3] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[1] = true; activeFlags[0] = true; earthBranchSets[0][1] = "土"; }
        }
        if ((BaziChart.pillars[6].equals("午") && BaziChart.pillars[8].equals("未") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("未") && BaziChart.pillars[8].equals("午") && !blockedFlags[3] && hasEarth && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[3] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[2] = true; activeFlags[0] = true; earthBranchSets[0][2] = "土"; }
        }

        // 寅亥 needs wood among the odd pillars. The result goes to row 3 and activeFlags[3], not to
        // the earth row, despite the field name.
        if ((BaziChart.pillars[2].equals("寅") && BaziChart.pillars[4].equals("亥") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("亥") && BaziChart.pillars[4].equals("寅") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[1] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[0] = true; activeFlags[3] = true; earthBranchSets[3][0] = "木"; }
        }
        if ((BaziChart.pillars[4].equals("寅") && BaziChart.pillars[6].equals("亥") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("亥") && BaziChart.pillars[6].equals("寅") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[1] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[1] = true; activeFlags[3] = true; earthBranchSets[3][1] = "木"; }
        }
        if ((BaziChart.pillars[6].equals("寅") && BaziChart.pillars[8].equals("亥") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("亥") && BaziChart.pillars[8].equals("寅") && !blockedFlags[3] && !blockedFlags[2] && hasWood && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[1] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[2] = true; activeFlags[3] = true; earthBranchSets[3][2] = "木"; }
        }

        // 卯戌 needs fire among the odd pillars. It writes row 4, the highest index used, which is
        // what sets the minimum array length.
        if ((BaziChart.pillars[2].equals("卯") && BaziChart.pillars[4].equals("戌") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("戌") && BaziChart.pillars[4].equals("卯") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[0] = true; activeFlags[4] = true; earthBranchSets[4][0] = "火"; }
        }
        if ((BaziChart.pillars[4].equals("卯") && BaziChart.pillars[6].equals("戌") && !blockedFlags[2] && hasFire && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("戌") && BaziChart.pillars[6].equals("卯") && !blockedFlags[2] && hasFire && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[1] = true; activeFlags[4] = true; earthBranchSets[4][1] = "火"; }
        }
        if ((BaziChart.pillars[6].equals("卯") && BaziChart.pillars[8].equals("戌") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("戌") && BaziChart.pillars[8].equals("卯") && !blockedFlags[2] && hasFire && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[2] && !combinedFlags[3]) { assignedFlags[2] = true; activeFlags[4] = true; earthBranchSets[4][2] = "火"; }
        }

        // 辰酉 pairs are checked but have no effect
        if ((BaziChart.pillars[2].equals("辰") && BaziChart.pillars[4].equals("酉") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[2].equals("酉") && BaziChart.pillars[4].equals("辰") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[4].equals("辰") && BaziChart.pillars[6].equals("酉") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[4].equals("酉") && BaziChart.pillars[6].equals("辰") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[6].equals("辰") && BaziChart.pillars[8].equals("酉") && !blockedFlags[0])) {
        }
        if ((BaziChart.pillars[6].equals("酉") && BaziChart.pillars[8].equals("辰") && !blockedFlags[0])) {
        }

        // ---- Metal and water slot
        if ((BaziChart.pillars[2].equals("巳") && BaziChart.pillars[4].equals("申") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[2].equals("申") && BaziChart.pillars[4].equals("巳") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)) {
            // 巳申 requires metal and water both present among the odd pillars. It records water in
            // row 2.
            if (!blockFlags[0] && !blockFlags[3] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[0] = true; activeFlags[2] = true; earthBranchSets[2][0] = "水"; }
        }
        if ((BaziChart.pillars[4].equals("巳") && BaziChart.pillars[6].equals("申") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)
                || (BaziChart.pillars[4].equals("申") && BaziChart.pillars[6].equals("巳") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.monthDayBlocked && !BaziChart.monthDayLocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[1] = true; activeFlags[2] = true; earthBranchSets[2][1] = "水"; }
        }
        if ((BaziChart.pillars[6].equals("巳") && BaziChart.pillars[8].equals("申") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)
                || (BaziChart.pillars[6].equals("申") && BaziChart.pillars[8].equals("巳") && !blockedFlags[0] && !blockedFlags[1] && hasMetalAndWater && !BaziChart.outerPairsBlocked)) {
            if (!blockFlags[0] && !blockFlags[2] && !combinedFlags[0] && !combinedFlags[1]) { assignedFlags[2] = true; activeFlags[2] = true; earthBranchSets[2][2] = "水"; }
        }
    }

    /**
     * For each element, sets its blockFlags and descriptionList entry if any three of the four
     * branch pillars form that element's triple. Running it twice on the same chart is harmless,
     * since it only sets values.
     */
    public static void markTripleElements() {
        // The four calls cover every way to pick 3 of pillars 2, 4, 6 and 8, in ascending order.
        // Each tripleElement result must be non-null.
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("金") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("金")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金")) {
            // Index 0 is metal here, which the guards in fillSlotElements depend on. Reordering
            // these blocks is fine; changing the indexes is not.
            blockFlags[0] = true;
            descriptionList[0] = "金";
        }
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("水") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("水")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水")) {
            blockFlags[1] = true;
            descriptionList[1] = "水";
        }
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("木") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("木")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木")) {
            blockFlags[2] = true;
            descriptionList[2] = "木";
        }
        if (BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("火") || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("火")
                || BaziChart.tripleElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") || BaziChart.tripleElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火")) {
            blockFlags[3] = true;
            descriptionList[3] = "火";
        }
    }

    /**
     * Like markTripleElements, but it uses combinedElement and drops a combination when one of its
     * branches sits next to the left-out pillar holding the opposing branch: 酉 against 卯, 子
     * against 午, and the reverse. Each element is flagged if at least one of the four triples
     * survives.
     */
    public static void markCombinedElements() {
        // 金
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("金") && (!BaziChart.pillars[6].equals("酉") || BaziChart.pillars[6].equals("酉") && !BaziChart.pillars[8].equals("卯")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("金") && (!BaziChart.pillars[4].equals("酉") && !BaziChart.pillars[8].equals("酉") || !BaziChart.pillars[4].equals("酉") && !BaziChart.pillars[6].equals("卯") || !BaziChart.pillars[8].equals("酉") && !BaziChart.pillars[6].equals("卯")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") && (!BaziChart.pillars[2].equals("酉") && !BaziChart.pillars[6].equals("酉") || BaziChart.pillars[2].equals("酉") && !BaziChart.pillars[4].equals("卯") || BaziChart.pillars[6].equals("酉") && !BaziChart.pillars[4].equals("卯")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("金") && (!BaziChart.pillars[4].equals("酉") || BaziChart.pillars[4].equals("酉") && !BaziChart.pillars[2].equals("卯")))) {
            // Sets only; a failed match leaves any earlier true value in place.
            combinedFlags[0] = true;
            captionList[0] = "金";
        }
        // 水
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("水") && (!BaziChart.pillars[6].equals("子") || BaziChart.pillars[6].equals("子") && !BaziChart.pillars[8].equals("午")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("水") && (!BaziChart.pillars[4].equals("子") && !BaziChart.pillars[8].equals("子") || BaziChart.pillars[4].equals("子") && !BaziChart.pillars[6].equals("午") || BaziChart.pillars[8].equals("子") && !BaziChart.pillars[6].equals("午")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") && (!BaziChart.pillars[2].equals("子") && !BaziChart.pillars[6].equals("子") || BaziChart.pillars[2].equals("子") && !BaziChart.pillars[4].equals("午") || BaziChart.pillars[6].equals("子") && !BaziChart.pillars[4].equals("午")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("水") && (!BaziChart.pillars[4].equals("子") || BaziChart.pillars[4].equals("子") && !BaziChart.pillars[2].equals("午")))) {
            combinedFlags[1] = true;
            captionList[1] = "水";
        }
        // 木
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("木") && (!BaziChart.pillars[6].equals("卯") || BaziChart.pillars[6].equals("卯") && !BaziChart.pillars[8].equals("酉")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("木") && (!BaziChart.pillars[4].equals("卯") && !BaziChart.pillars[8].equals("卯") || !BaziChart.pillars[4].equals("卯") && !BaziChart.pillars[6].equals("酉") || BaziChart.pillars[8].equals("卯") && !BaziChart.pillars[6].equals("酉")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") && (!BaziChart.pillars[2].equals("卯") && !BaziChart.pillars[6].equals("卯") || BaziChart.pillars[2].equals("卯") && !BaziChart.pillars[4].equals("酉") || BaziChart.pillars[6].equals("卯") && !BaziChart.pillars[4].equals("酉")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("木") && (!BaziChart.pillars[4].equals("卯") || BaziChart.pillars[4].equals("卯") && !BaziChart.pillars[2].equals("酉")))) {
            combinedFlags[2] = true;
            captionList[2] = "木";
        }
        // 火
        if ((BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[6]).equals("火") && (!BaziChart.pillars[6].equals("午") || BaziChart.pillars[6].equals("午") && !BaziChart.pillars[8].equals("子")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[4], BaziChart.pillars[8]).equals("火") && (!BaziChart.pillars[4].equals("午") && !BaziChart.pillars[8].equals("午") || BaziChart.pillars[4].equals("午") && !BaziChart.pillars[6].equals("子") || BaziChart.pillars[8].equals("午") && !BaziChart.pillars[6].equals("子")))
                || (BaziChart.combinedElement(BaziChart.pillars[2], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") && (!BaziChart.pillars[2].equals("午") && !BaziChart.pillars[6].equals("午") || BaziChart.pillars[2].equals("午") && !BaziChart.pillars[4].equals("子") || BaziChart.pillars[6].equals("午") && !BaziChart.pillars[4].equals("子")))
                || (BaziChart.combinedElement(BaziChart.pillars[4], BaziChart.pillars[6], BaziChart.pillars[8]).equals("火") && (!BaziChart.pillars[4].equals("午") || BaziChart.pillars[4].equals("午") && !BaziChart.pillars[2].equals("子")))) {
            combinedFlags[3] = true;
            captionList[3] = "火";
        }
    }

}
