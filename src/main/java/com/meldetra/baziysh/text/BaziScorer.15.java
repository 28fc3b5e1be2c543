package com.meldetra.baziysh.text;

/**
 * Static state shared with the rest of the chart code. resolveElements reads blockFlags,
 * combinedFlags and BaziChart.values, and writes into dayPillars and blockedFlags. Callers must
 * allocate all four arrays with at least four slots before calling it, or it throws.
 */
public class BaziScorer {

    /**
     * Set to true at index 0 to 3 when a half combination of that element is found.
     * resolveElements never sets an entry back to false, so a caller reusing the array for another
     * chart has to clear it first.
     */
    public static boolean[] blockedFlags;
    /**
     * Only read here. A true entry at index i stops every half combination of element i, whatever
     * the branches are.
     */
    public static boolean[] combinedFlags;
    /**
     * Only read here. Element i is stopped when blockFlags[i] or the entry before it is true, and
     * metal (0) counts fire (3) as the one before it. For example, water checks [0] and [1], and
     * metal checks [3] and [0].
     */
    public static boolean[] blockFlags;
    /**
     * Receives the element character at the index of the combination found. Slots with no match
     * keep whatever they held before the call, so the caller decides their starting contents.
     */
    public static String[] dayPillars;
    public static int[] elementCounts2 = new int[5];

    public static int pillarIndex;

    // Looks for half three-harmony branch combinations among BaziChart.values[2], [4], [6] and [8].
    // Neighbouring branches combine unless a clashing branch stands next to them; branches two
    // places apart combine only when one of the four stems has the resulting element.
    // Index 0 = metal, 1 = water, 2 = wood, 3 = fire.
    public static void resolveElements() {
        // The stems sit at the odd indexes 1, 3, 5 and 7, and their elements are worked out once.
        // Only the checks for branches two places apart use them, and any of the four stems
        // counts, wherever it stands. Entries 1 to 8 of BaziChart.values and every elementOf
        // result must be non-null, since equals is called on each.
        String yearRawElement  = BaziChart.elementOf(BaziChart.values[1]);
        String monthRawElement = BaziChart.elementOf(BaziChart.values[3]);
        String dayRawElement   = BaziChart.elementOf(BaziChart.values[5]);
        String hourRawElement  = BaziChart.elementOf(BaziChart.values[7]);

        // 巳 with 酉 -> 金
        if ((((BaziChart.values[2].equals("\u5DF3") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[6].equals("\u536F"))
                || (BaziChart.values[4].equals("\u5DF3") && BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            // The conditions test blockFlags and combinedFlags, never blockedFlags, so a match
            // here does not stop the later checks from matching too. Every write to a given slot
            // stores the same character, so the order of the checks does not change the result.
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        // Year and day branches are two places apart. Besides the month branch between them not
        // being 卯, at least one stem must already be metal, or the pair is ignored.
        if ((((BaziChart.values[2].equals("\u5DF3") && BaziChart.values[6].equals("\u9149")) || (BaziChart.values[6].equals("\u5DF3") && BaziChart.values[2].equals("\u9149"))))
            && !BaziChart.values[4].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[4].equals("\u5DF3") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[8].equals("\u536F"))
                || (BaziChart.values[6].equals("\u5DF3") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        // Month and hour is the last pair two places apart. Year and hour (values[2] and
        // values[8]) are never tested together by any check in this method.
        if ((((BaziChart.values[4].equals("\u5DF3") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u5DF3") && BaziChart.values[4].equals("\u9149"))))
            && !BaziChart.values[6].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1";
            blockedFlags[0] = true;
        }
        // Day and hour are the last neighbouring pair. No branch stands beyond the hour, so only
        // values[4] is tested for the clash.
        if ((((BaziChart.values[6].equals("\u5DF3") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u5DF3") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[4].equals("\u536F")))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0])) { dayPillars[0] = "\u91D1"; blockedFlags[0] = true; }
        // 申 with 子 -> 水
        if ((((BaziChart.values[2].equals("\u7533") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[6].equals("\u5348"))
                || (BaziChart.values[4].equals("\u7533") && BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            // Water is stopped by blockFlags[0] or blockFlags[1], one index lower than the metal
            // checks above.
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[2].equals("\u7533") && BaziChart.values[6].equals("\u5B50")) || (BaziChart.values[6].equals("\u7533") && BaziChart.values[2].equals("\u5B50"))))
            && !BaziChart.values[4].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u7533") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u7533") && BaziChart.values[4].equals("\u5B50"))))
            && !BaziChart.values[6].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u7533") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[8].equals("\u5348"))
                || (BaziChart.values[6].equals("\u7533") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[6].equals("\u7533") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u7533") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[4].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        // 亥 with 卯 -> 木
        if ((((BaziChart.values[2].equals("\u4EA5") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[6].equals("\u9149"))
                || (BaziChart.values[4].equals("\u4EA5") && BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            // Wood is stopped by blockFlags[1] or blockFlags[2]. Its clashing branch is 酉, the
            // same branch that metal's combinations need.
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[2].equals("\u4EA5") && BaziChart.values[6].equals("\u536F")) || (BaziChart.values[6].equals("\u4EA5") && BaziChart.values[2].equals("\u536F"))))
            && !BaziChart.values[4].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u4EA5") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[8].equals("\u9149"))
                || (BaziChart.values[6].equals("\u4EA5") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u4EA5") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u4EA5") && BaziChart.values[4].equals("\u536F"))))
            && !BaziChart.values[6].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[6].equals("\u4EA5") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u4EA5") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[4].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        // 寅 with 午 -> 火
        if ((((BaziChart.values[2].equals("\u5BC5") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[6].equals("\u5B50"))
                || (BaziChart.values[4].equals("\u5BC5") && BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            // Fire is stopped by blockFlags[2] or blockFlags[3], and blockedFlags[3] set here is
            // not read again in this method.
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[2].equals("\u5BC5") && BaziChart.values[6].equals("\u5348")) || (BaziChart.values[6].equals("\u5BC5") && BaziChart.values[2].equals("\u5348"))))
            && !BaziChart.values[4].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u5BC5") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[8].equals("\u5B50"))
                || (BaziChart.values[6].equals("\u5BC5") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u5BC5") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u5BC5") && BaziChart.values[4].equals("\u5348"))))
            && !BaziChart.values[6].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[6].equals("\u5BC5") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u5BC5") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[4].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        // 丑 with 酉 -> 金
        if ((((BaziChart.values[2].equals("\u4E11") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[6].equals("\u536F"))
                || (BaziChart.values[4].equals("\u4E11") && BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            // From here, each element is tested again with its other partner branch. These groups
            // use the same conditions and slots as the first four, so 丑 with 酉 and 巳 with 酉 both
            // leave 金 in dayPillars[0] and cannot be told apart afterwards.
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[2].equals("\u4E11") && BaziChart.values[6].equals("\u9149")) || (BaziChart.values[6].equals("\u4E11") && BaziChart.values[2].equals("\u9149"))))
            && !BaziChart.values[4].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[4].equals("\u4E11") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[8].equals("\u536F"))
                || (BaziChart.values[6].equals("\u4E11") && BaziChart.values[4].equals("\u9149") && !BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[4].equals("\u4E11") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u4E11") && BaziChart.values[4].equals("\u9149"))))
            && !BaziChart.values[6].equals("\u536F")
            && (yearRawElement.equals("\u91D1") || monthRawElement.equals("\u91D1") || dayRawElement.equals("\u91D1") || hourRawElement.equals("\u91D1"))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        if ((((BaziChart.values[6].equals("\u4E11") && BaziChart.values[8].equals("\u9149")) || (BaziChart.values[8].equals("\u4E11") && BaziChart.values[6].equals("\u9149") && !BaziChart.values[4].equals("\u536F"))))
            && !blockFlags[3] && !blockFlags[0] && !combinedFlags[0]) {
            dayPillars[0] = "\u91D1"; blockedFlags[0] = true;
        }
        // 辰 with 子 -> 水
        if ((((BaziChart.values[2].equals("\u8FB0") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[6].equals("\u5348"))
                || (BaziChart.values[4].equals("\u8FB0") && BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        // As in the first water group, the pair two places apart needs a water stem, and the month
        // branch between them must not be 午.
        if ((((BaziChart.values[2].equals("\u8FB0") && BaziChart.values[6].equals("\u5B50")) || (BaziChart.values[6].equals("\u8FB0") && BaziChart.values[2].equals("\u5B50"))))
            && !BaziChart.values[4].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u8FB0") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u8FB0") && BaziChart.values[4].equals("\u5B50"))))
            && !BaziChart.values[6].equals("\u5348")
            && (yearRawElement.equals("\u6C34") || monthRawElement.equals("\u6C34") || dayRawElement.equals("\u6C34") || hourRawElement.equals("\u6C34"))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[4].equals("\u8FB0") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[8].equals("\u5348"))
                || (BaziChart.values[6].equals("\u8FB0") && BaziChart.values[4].equals("\u5B50") && !BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        if ((((BaziChart.values[6].equals("\u8FB0") && BaziChart.values[8].equals("\u5B50")) || (BaziChart.values[8].equals("\u8FB0") && BaziChart.values[6].equals("\u5B50") && !BaziChart.values[4].equals("\u5348"))))
            && !blockFlags[0] && !blockFlags[1] && !combinedFlags[1]) {
            dayPillars[1] = "\u6C34"; blockedFlags[1] = true;
        }
        // 未 with 卯 -> 木
        if ((((BaziChart.values[2].equals("\u672A") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[6].equals("\u9149"))
                || (BaziChart.values[4].equals("\u672A") && BaziChart.values[2].equals("\u536F"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        // The pair two places apart again needs a wood stem, checked against all four stems rather
        // than only the two standing above the paired branches.
        if ((((BaziChart.values[2].equals("\u672A") && BaziChart.values[6].equals("\u536F")) || (BaziChart.values[6].equals("\u672A") && BaziChart.values[2].equals("\u536F"))))
            && !BaziChart.values[4].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u672A") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[8].equals("\u9149"))
                || (BaziChart.values[6].equals("\u672A") && BaziChart.values[4].equals("\u536F") && !BaziChart.values[2].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[4].equals("\u672A") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u672A") && BaziChart.values[4].equals("\u536F"))))
            && !BaziChart.values[6].equals("\u9149")
            && (yearRawElement.equals("\u6728") || monthRawElement.equals("\u6728") || dayRawElement.equals("\u6728") || hourRawElement.equals("\u6728"))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        if ((((BaziChart.values[6].equals("\u672A") && BaziChart.values[8].equals("\u536F")) || (BaziChart.values[8].equals("\u672A") && BaziChart.values[6].equals("\u536F") && !BaziChart.values[4].equals("\u9149"))))
            && !blockFlags[1] && !blockFlags[2] && !combinedFlags[2]) {
            dayPillars[2] = "\u6728"; blockedFlags[2] = true;
        }
        // 戌 with 午 -> 火
        if ((((BaziChart.values[2].equals("\u620C") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[6].equals("\u5B50"))
                || (BaziChart.values[4].equals("\u620C") && BaziChart.values[2].equals("\u5348"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        // This is the last group. After it, each of dayPillars[0] to [3] holds either its element
        // character or its value from before the call.
        if ((((BaziChart.values[2].equals("\u620C") && BaziChart.values[6].equals("\u5348")) || (BaziChart.values[6].equals("\u620C") && BaziChart.values[2].equals("\u5348"))))
            && !BaziChart.values[4].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u620C") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[8].equals("\u5B50"))
                || (BaziChart.values[6].equals("\u620C") && BaziChart.values[4].equals("\u5348") && !BaziChart.values[2].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[4].equals("\u620C") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u620C") && BaziChart.values[4].equals("\u5348"))))
            && !BaziChart.values[6].equals("\u5B50")
            && (yearRawElement.equals("\u706B") || monthRawElement.equals("\u706B") || dayRawElement.equals("\u706B") || hourRawElement.equals("\u706B"))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
        if ((((BaziChart.values[6].equals("\u620C") && BaziChart.values[8].equals("\u5348")) || (BaziChart.values[8].equals("\u620C") && BaziChart.values[6].equals("\u5348") && !BaziChart.values[4].equals("\u5B50"))))
            && !blockFlags[2] && !blockFlags[3] && !combinedFlags[3]) {
            dayPillars[3] = "\u706B"; blockedFlags[3] = true;
        }
    }
}
