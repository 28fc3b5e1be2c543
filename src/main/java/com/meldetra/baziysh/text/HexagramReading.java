/*
 * Casts a hexagram from numbers held in BaziChart and renders it, with its changed hexagram, as
 * HTML text stored in yearBranchReport or yearStemReport. A report method derives the upper and
 * lower trigram and the moving line, builds six row strings for the original hexagram, appends the
 * changed hexagram's rows, and then adds header lines naming both hexagrams and their palaces.
 * Every step reads and writes public static fields instead of passing values, so the calls must
 * run in this order and two reports cannot be built at once. Only buildYearBranchReport fills
 * hexagramTable, so buildYearStemReport needs it or fillHexagramTable to have run first.
 */
package com.meldetra.baziysh.text;

public class HexagramReading {

    /**
     * Finished HTML from buildYearBranchReport: a red header, two summary lines, then six line
     * rows from the top line to the bottom line, each ended by <br>.
     */
    public static String yearBranchReport;
    public static String yearStemReport;
    public static String upperTrigram;
    public static String lowerTrigram;
    public static int upperIndex;
    public static int lowerIndex;
    /**
     * Line number 1 to 6 counted from the bottom; 1 to 3 fall in the lower trigram and 4 to 6 in
     * the upper, which decides which trigram computeChangedTrigrams replaces and whether
     * essenceType becomes 体 or 用.
     */
    public static int movingLine;
    /**
     * Set by computeChangedTrigrams, where one side copies the original trigram and the other is
     * looked up from the moving line; read by buildLineOutput and by both report methods.
     */
    public static String changedUpperTrigram;
    public static String changedLowerTrigram;
    public static String changedHexagram;
    public static String essenceType;
    public static String hexagram;
    /**
     * Overwritten on every setPalace call. The row builders read palaceElement, and the report
     * methods switch palace to the changed hexagram only after the rows are built, so the changed
     * rows are related to the original hexagram's palace element.
     */
    public static String palace;
    public static String palaceElement;
    /**
     * Index 0 holds a blank so that indices 1 to 8 line up with upperIndex, lowerIndex and
     * trigramIndex; this order fixes which remainder picks which trigram.
     */
    public static String[] trigramNames = {" ", "乾", "兑", "离", "震", "巽", "坎", "艮", "坤"};
    /**
     * Index 0 is a blank; names 1 to 64 form eight runs of eight, run r belonging to upper trigram
     * r, so fillHexagramTable can place name (r - 1) * 8 + c at [r][c].
     */
    public static String[] hexagramNames = {
            " ", "乾", "履", "同人", "无妄", "姤", "讼", "遯", "否",
            "夬", "兑", "革", "随", "大过", "困", "咸", "萃", "大有",
            "睽", "离", "噬嗑", "鼎", "未济", "旅", "晋", "大壮",
            "归妹", "丰", "震", "恒", "解", "小过", "豫", "小畜",
            "中孚", "家人", "益", "巽", "涣", "渐", "观", "需",
            "节", "既济", "屯", "井", "坎", "蹇", "比", "大畜",
            "损", "贲", "颐", "蛊", "蒙", "艮", "剥", "泰",
            "临", "明夷", "复", "升", "师", "谦", "坤"
    };
    // Indexed [upper trigram][lower trigram], both 1-based
    public static String[][] hexagramTable = new String[9][9];
    /**
     * Element-tagged branches of one trigram's three lines, slots 1 to 3 from bottom to top, slot
     * 0 unused. fillYaoBranches refills it per trigram, so each fill has to be read before the
     * next one.
     */
    public static String[] yaoBranches = new String[4];
    /**
     * Two-character marks for one trigram's lines, slots 1 to 3 from bottom to top, refilled by
     * fillLineMarks.
     */
    public static String[] lineMarks = new String[4];
    public static String[] sixSpirits = new String[7];
    /**
     * Slot 1 holds the 世 line and slot 2 the 应 line, each from 1 to 6; slot 0 unused.
     */
    public static int[] shiYingPositions = new int[3];
    public static String[] lineOutputs = new String[7];
    /**
     * Scratch rows for the changed hexagram, restarted from "&nbsp;" on each buildLineOutput call
     * and then appended to lineOutputs.
     */
    public static String[] lineBuffers = new String[7];

    /**
     * Returns 1 to 8 for a name in trigramNames and 0 for anything else, including the blank,
     * because the search starts at 1. Row and column 0 of hexagramTable are never filled, so index
     * 0 finds null there.
     */
    public static int trigramIndex(String trigram) {
        for (int i = 1; i <= 8; i++) {
            if (trigram.equals(trigramNames[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * For two different trigrams the result is upper nature + lower nature + table name: 离 over 乾
     * gives 火 + 天 + hexagramTable[3][1], i.e. 火天大有. A doubled trigram returns a fixed form such as
     * 乾为天, and a doubled string that is none of the eight names returns an empty string. The table
     * must be filled beforehand.
     */
    public static String combineTrigrams(String upper, String lower) {
        String upperNature = trigramNature(upper);
        String lowerNature = trigramNature(lower);
        int upperPos = trigramIndex(upper);
        int lowerPos = trigramIndex(lower);
        String result;
        if (!upper.equals(lower)) {
            result = upperNature + lowerNature + hexagramTable[upperPos][lowerPos];
        } else {
            if (upper.equals(lower)) {
                if (upper.equals("乾")) {
                    return "乾为天";
                }
                if (upper.equals("兑")) {
                    return "兑为泽";
                }
                if (upper.equals("离")) {
                    return "离为火";
                }
                if (upper.equals("震")) {
                    return "震为雷";
                }
                if (upper.equals("巽")) {
                    return "巽为风";
                }
                if (upper.equals("坎")) {
                    return "坎为水";
                }
                if (upper.equals("艮")) {
                    return "艮为山";
                }
                if (upper.equals("坤")) {
                    return "坤为地";
                }
            }
            result = "";
        }
        return result;
    }

    public static void deriveFromYearBranch() {
        essenceType = "";
        hexagram = "";
        int firstValue = BaziChart.branchNumber(BaziChart.pillarChars[2]);
        int secondValue = BaziChart.branchNumber(BaziChart.pillarChars[8]);
        int partialSum = firstValue + BaziChart.monthNumber + BaziChart.dayNumber;
        int total = secondValue + partialSum;
        upperIndex = partialSum % 8;
        lowerIndex = total % 8;
        movingLine = total % 6;
        // An exact multiple such as 16 % 8 gives 0, and mapping it to 8 (and the line to 6) keeps
        // non-negative sums inside 1 to 8, off the blank at trigramNames[0].
        if (upperIndex == 0) {
            upperIndex = 8;
        }
        if (lowerIndex == 0) {
            lowerIndex = 8;
        }
        if (movingLine == 0) {
            movingLine = 6;
        }
        upperTrigram = trigramNames[upperIndex];
        lowerTrigram = trigramNames[lowerIndex];
        if (movingLine == 4 || movingLine == 5 || movingLine == 6) {
            essenceType = "用";
        }
        if (movingLine == 1 || movingLine == 2 || movingLine == 3) {
            essenceType = "体";
        }
        // Reads the table, so fillHexagramTable must have run; until then every slot is null.
        hexagram = hexagramTable[upperIndex][lowerIndex];
    }

    public static void computeChangedTrigrams(String hexagramName, int line) {
        if (movingLine == 1 || movingLine == 2 || movingLine == 3) {
            changedUpperTrigram = upperTrigram;
        }
        if (movingLine == 4 || movingLine == 5 || movingLine == 6) {
            changedLowerTrigram = lowerTrigram;
        }
        if (movingLine == 1 && lowerTrigram.equals("乾")) {
            changedLowerTrigram = "巽";
        }
        if (movingLine == 2 && lowerTrigram.equals("乾")) {
            changedLowerTrigram = "离";
        }
        if (movingLine == 3 && lowerTrigram.equals("乾")) {
            changedLowerTrigram = "兑";
        }
        if (movingLine == 4 && upperTrigram.equals("乾")) {
            changedUpperTrigram = "巽";
        }
        if (movingLine == 5 && upperTrigram.equals("乾")) {
            changedUpperTrigram = "离";
        }
        if (movingLine == 6 && upperTrigram.equals("乾")) {
            changedUpperTrigram = "兑";
        }
        if (movingLine == 1 && lowerTrigram.equals("兑")) {
            changedLowerTrigram = "坎";
        }
        if (movingLine == 2 && lowerTrigram.equals("兑")) {
            changedLowerTrigram = "震";
        }
        if (movingLine == 3 && lowerTrigram.equals("兑")) {
            changedLowerTrigram = "乾";
        }
        if (movingLine == 4 && upperTrigram.equals("兑")) {
            changedUpperTrigram = "坎";
        }
        if (movingLine == 5 && upperTrigram.equals("兑")) {
            changedUpperTrigram = "震";
        }
        if (movingLine == 6 && upperTrigram.equals("兑")) {
            changedUpperTrigram = "乾";
        }
        if (movingLine == 1 && lowerTrigram.equals("离")) {
            changedLowerTrigram = "艮";
        }
        if (movingLine == 2 && lowerTrigram.equals("离")) {
            changedLowerTrigram = "乾";
        }
        if (movingLine == 3 && lowerTrigram.equals("离")) {
            changedLowerTrigram = "震";
        }
        if (movingLine == 4 && upperTrigram.equals("离")) {
            changedUpperTrigram = "艮";
        }
        if (movingLine == 5 && upperTrigram.equals("离")) {
            changedUpperTrigram = "乾";
        }
        if (movingLine == 6 && upperTrigram.equals("离")) {
            changedUpperTrigram = "震";
        }
        if (movingLine == 1 && lowerTrigram.equals("震")) {
            changedLowerTrigram = "坤";
        }
        if (movingLine == 2 && lowerTrigram.equals("震")) {
            changedLowerTrigram = "兑";
        }
        if (movingLine == 3 && lowerTrigram.equals("震")) {
            changedLowerTrigram = "离";
        }
        if (movingLine == 4 && upperTrigram.equals("震")) {
            changedUpperTrigram = "坤";
        }
        if (movingLine == 5 && upperTrigram.equals("震")) {
            changedUpperTrigram = "兑";
        }
        if (movingLine == 6 && upperTrigram.equals("震")) {
            changedUpperTrigram = "离";
        }
        if (movingLine == 1 && lowerTrigram.equals("巽")) {
            changedLowerTrigram = "乾";
        }
        if (movingLine == 2 && lowerTrigram.equals("巽")) {
            changedLowerTrigram = "艮";
        }
        if (movingLine == 3 && lowerTrigram.equals("巽")) {
            changedLowerTrigram = "坎";
        }
        if (movingLine == 4 && upperTrigram.equals("巽")) {
            changedUpperTrigram = "乾";
        }
        if (movingLine == 5 && upperTrigram.equals("巽")) {
            changedUpperTrigram = "艮";
        }
        if (movingLine == 6 && upperTrigram.equals("巽")) {
            changedUpperTrigram = "坎";
        }
        if (movingLine == 1 && lowerTrigram.equals("坎")) {
            changedLowerTrigram = "兑";
        }
        if (movingLine == 2 && lowerTrigram.equals("坎")) {
            changedLowerTrigram = "坤";
        }
        if (movingLine == 3 && lowerTrigram.equals("坎")) {
            changedLowerTrigram = "巽";
        }
        if (movingLine == 4 && upperTrigram.equals("坎")) {
            changedUpperTrigram = "兑";
        }
        if (movingLine == 5 && upperTrigram.equals("坎")) {
            changedUpperTrigram = "坤";
        }
        if (movingLine == 6 && upperTrigram.equals("坎")) {
            changedUpperTrigram = "巽";
        }
        if (movingLine == 1 && lowerTrigram.equals("艮")) {
            changedLowerTrigram = "离";
        }
        if (movingLine == 2 && lowerTrigram.equals("艮")) {
            changedLowerTrigram = "巽";
        }
        if (movingLine == 3 && lowerTrigram.equals("艮")) {
            changedLowerTrigram = "坤";
        }
        if (movingLine == 4 && upperTrigram.equals("艮")) {
            changedUpperTrigram = "离";
        }
        if (movingLine == 5 && upperTrigram.equals("艮")) {
            changedUpperTrigram = "巽";
        }
        if (movingLine == 6 && upperTrigram.equals("艮")) {
            changedUpperTrigram = "坤";
        }
        if (movingLine == 1 && lowerTrigram.equals("坤")) {
            changedLowerTrigram = "震";
        }
        if (movingLine == 2 && lowerTrigram.equals("坤")) {
            changedLowerTrigram = "坎";
        }
        if (movingLine == 3 && lowerTrigram.equals("坤")) {
            changedLowerTrigram = "艮";
        }
        if (movingLine == 4 && upperTrigram.equals("坤")) {
            changedUpperTrigram = "震";
        }
        if (movingLine == 5 && upperTrigram.equals("坤")) {
            changedUpperTrigram = "坎";
        }
        if (movingLine == 6 && upperTrigram.equals("坤")) {
            changedUpperTrigram = "艮";
        }
    }

    /**
     * 乾 and 兑 map to 金, 离 to 火, 震 and 巽 to 木, 坎 to 水, 艮 and 坤 to 土; any other string gives an
     * empty string.
     */
    public static String trigramElement(String trigram) {
        return !trigram.equals("乾") && !trigram.equals("兑") ? (trigram.equals("离") ? "火" : (!trigram.equals("震") && !trigram.equals("巽") ? (trigram.equals("坎") ? "水" : (!trigram.equals("艮") && !trigram.equals("坤") ? "" : "土")) : "木")) : "金";
    }

    /**
     * Same arithmetic as deriveFromYearBranch, except the first addend is BaziChart.stemNumber of
     * pillarChars[1]. It writes the same fields, so its result replaces any earlier derivation.
     */
    public static void deriveFromYearStem() {
        essenceType = "";
        hexagram = "";
        int firstValue = BaziChart.stemNumber(BaziChart.pillarChars[1]);
        int secondValue = BaziChart.branchNumber(BaziChart.pillarChars[8]);
        int partialSum = firstValue + BaziChart.monthNumber + BaziChart.dayNumber;
        int total = secondValue + partialSum;
        upperIndex = partialSum % 8;
        lowerIndex = total % 8;
        movingLine = total % 6;
        if (upperIndex == 0) {
            upperIndex = 8;
        }
        if (lowerIndex == 0) {
            lowerIndex = 8;
        }
        if (movingLine == 0) {
            movingLine = 6;
        }
        upperTrigram = trigramNames[upperIndex];
        lowerTrigram = trigramNames[lowerIndex];
        if (movingLine == 4 || movingLine == 5 || movingLine == 6) {
            essenceType = "用";
        }
        if (movingLine == 1 || movingLine == 2 || movingLine == 3) {
            essenceType = "体";
        }
        hexagram = hexagramTable[upperIndex][lowerIndex];
    }

    /**
     * Writes three element-tagged branches for a trigram below (下) or above (上) into
     * yaoBranches[1..3], bottom line first. Every entry is a branch character followed by its
     * element, which is why callers take substring(1, 2) to get the element. 乾 and 震 receive
     * identical lists in both positions. Any other trigram or position writes nothing and keeps
     * the previous contents.
     */
    public static void fillYaoBranches(String trigram, String position) {
        if (trigram.equals("乾") && position.equals("下")) {
            yaoBranches[1] = "子水";
            yaoBranches[2] = "寅木";
            yaoBranches[3] = "辰土";
        }
        if (trigram.equals("坎") && position.equals("下")) {
            yaoBranches[1] = "寅木";
            yaoBranches[2] = "辰土";
            yaoBranches[3] = "午火";
        }
        if (trigram.equals("艮") && position.equals("下")) {
            yaoBranches[1] = "辰土";
            yaoBranches[2] = "午火";
            yaoBranches[3] = "申金";
        }
        if (trigram.equals("震") && position.equals("下")) {
            yaoBranches[1] = "子水";
            yaoBranches[2] = "寅木";
            yaoBranches[3] = "辰土";
        }
        if (trigram.equals("巽") && position.equals("下")) {
            yaoBranches[1] = "丑土";
            yaoBranches[2] = "亥水";
            yaoBranches[3] = "酉金";
        }
        if (trigram.equals("离") && position.equals("下")) {
            yaoBranches[1] = "卯木";
            yaoBranches[2] = "丑土";
            yaoBranches[3] = "亥水";
        }
        if (trigram.equals("坤") && position.equals("下")) {
            yaoBranches[1] = "未土";
            yaoBranches[2] = "巳火";
            yaoBranches[3] = "卯木";
        }
        if (trigram.equals("兑") && position.equals("下")) {
            yaoBranches[1] = "巳火";
            yaoBranches[2] = "卯木";
            yaoBranches[3] = "丑土";
        }
        if (trigram.equals("乾") && position.equals("上")) {
            yaoBranches[1] = "午火";
            yaoBranches[2] = "申金";
            yaoBranches[3] = "戌土";
        }
        if (trigram.equals("坎") && position.equals("上")) {
            yaoBranches[1] = "申金";
            yaoBranches[2] = "戌土";
            yaoBranches[3] = "子水";
        }
        if (trigram.equals("艮") && position.equals("上")) {
            yaoBranches[1] = "戌土";
            yaoBranches[2] = "子水";
            yaoBranches[3] = "寅木";
        }
        if (trigram.equals("震") && position.equals("上")) {
            yaoBranches[1] = "午火";
            yaoBranches[2] = "申金";
            yaoBranches[3] = "戌土";
        }
        if (trigram.equals("巽") && position.equals("上")) {
            yaoBranches[1] = "未土";
            yaoBranches[2] = "巳火";
            yaoBranches[3] = "卯木";
        }
        if (trigram.equals("离") && position.equals("上")) {
            yaoBranches[1] = "酉金";
            yaoBranches[2] = "未土";
            yaoBranches[3] = "巳火";
        }
        if (trigram.equals("坤") && position.equals("上")) {
            yaoBranches[1] = "丑土";
            yaoBranches[2] = "亥水";
            yaoBranches[3] = "酉金";
        }
        if (trigram.equals("兑") && position.equals("上")) {
            yaoBranches[1] = "亥水";
            yaoBranches[2] = "酉金";
            yaoBranches[3] = "未土";
        }
    }

    /**
     * Nature word used in display names: 乾 天, 兑 泽, 离 火, 震 雷, 巽 风, 坎 水, 艮 山, 坤 地, and an empty
     * string otherwise.
     */
    public static String trigramNature(String trigram) {
        return trigram.equals("乾") ? "天" : (trigram.equals("兑") ? "泽" : (trigram.equals("离") ? "火" : (trigram.equals("震") ? "雷" : (trigram.equals("巽") ? "风" : (trigram.equals("坎") ? "水" : (trigram.equals("艮") ? "山" : (trigram.equals("坤") ? "地" : "")))))));
    }

    /**
     * Relates a line element (from) to the palace element (to) using the strings
     * BaziChart.elementRelation returns. The first match wins: 比和 gives 兄弟, from 相生 to gives 父母,
     * from 相克 to gives 官鬼, then with the arguments swapped 相生 gives 子孙 and 相克 gives 妻财. If none
     * match, the result is empty. elementRelation is called up to five times per call.
     */
    public static String sixRelation(String from, String to) {
        return BaziChart.elementRelation(from, to).equals("比和") ? "兄弟" : (BaziChart.elementRelation(from, to).equals("相生") ? "父母" : (BaziChart.elementRelation(from, to).equals("相克") ? "官鬼" : (BaziChart.elementRelation(to, from).equals("相生") ? "子孙" : (BaziChart.elementRelation(to, from).equals("相克") ? "妻财" : ""))));
    }

    // Appends the changed hexagram's lines to the original hexagram's lines
    public static void buildLineOutput() {
        // Each changed row starts with a non-breaking space entity, which separates it from the
        // original row text it is later appended to.
        for (int i = 1; i <= 6; i++) {
            lineBuffers[i] = "&nbsp;";
        }
        // Must precede the table lookup below, because it sets the two changed trigram fields.
        computeChangedTrigrams(hexagram, movingLine);
        // Indexed [upper][lower] like the original hexagram; here it only feeds
        // setShiYingPositions, while the report methods look the changed hexagram up again.
        changedHexagram = hexagramTable[trigramIndex(changedUpperTrigram)][trigramIndex(changedLowerTrigram)];
        fillYaoBranches(changedUpperTrigram, "上");
        lineBuffers[6] = lineBuffers[6] + sixRelation(yaoBranches[3].substring(1, 2), palaceElement) + yaoBranches[3];
        lineBuffers[5] = lineBuffers[5] + sixRelation(yaoBranches[2].substring(1, 2), palaceElement) + yaoBranches[2];
        lineBuffers[4] = lineBuffers[4] + sixRelation(yaoBranches[1].substring(1, 2), palaceElement) + yaoBranches[1];
        fillYaoBranches(changedLowerTrigram, "下");
        lineBuffers[3] = lineBuffers[3] + sixRelation(yaoBranches[3].substring(1, 2), palaceElement) + yaoBranches[3];
        lineBuffers[2] = lineBuffers[2] + sixRelation(yaoBranches[2].substring(1, 2), palaceElement) + yaoBranches[2];
        lineBuffers[1] = lineBuffers[1] + sixRelation(yaoBranches[1].substring(1, 2), palaceElement) + yaoBranches[1];
        fillLineMarks(changedUpperTrigram);
        lineBuffers[6] = lineBuffers[6] + lineMarks[3];
        lineBuffers[5] = lineBuffers[5] + lineMarks[2];
        lineBuffers[4] = lineBuffers[4] + lineMarks[1];
        fillLineMarks(changedLowerTrigram);
        lineBuffers[3] = lineBuffers[3] + lineMarks[3];
        lineBuffers[2] = lineBuffers[2] + lineMarks[2];
        lineBuffers[1] = lineBuffers[1] + lineMarks[1];
        // 世 and 应 are placed by the changed hexagram's own name. Each group in setShiYingPositions
        // puts the two positions three lines apart, so at most one mark lands on a line, and the
        // full-width space keeps the other rows the same width.
        setShiYingPositions(changedHexagram);
        for (int i = 1; i <= 6; i++) {
            if (shiYingPositions[1] == i) {
                lineBuffers[i] = lineBuffers[i] + "世";
            } else if (shiYingPositions[2] == i) {
                lineBuffers[i] = lineBuffers[i] + "应";
            } else {
                lineBuffers[i] = lineBuffers[i] + "　";
            }
        }
        // Spirits come from BaziChart.pillarChars[5] and are added only to the changed rows;
        // buildLinesForHexagram adds none to the original rows.
        fillSixSpirits(BaziChart.pillarChars[5]);
        lineBuffers[6] = lineBuffers[6] + sixSpirits[6];
        lineBuffers[5] = lineBuffers[5] + sixSpirits[5];
        lineBuffers[4] = lineBuffers[4] + sixSpirits[4];
        lineBuffers[3] = lineBuffers[3] + sixSpirits[3];
        lineBuffers[2] = lineBuffers[2] + sixSpirits[2];
        lineBuffers[1] = lineBuffers[1] + sixSpirits[1];
        // These lines append rather than assign, so buildLinesForHexagram has to clear and fill
        // lineOutputs first; otherwise each row would gain another changed block.
        lineOutputs[6] = lineOutputs[6] + lineBuffers[6];
        lineOutputs[5] = lineOutputs[5] + lineBuffers[5];
        lineOutputs[4] = lineOutputs[4] + lineBuffers[4];
        lineOutputs[3] = lineOutputs[3] + lineBuffers[3];
        lineOutputs[2] = lineOutputs[2] + lineBuffers[2];
        lineOutputs[1] = lineOutputs[1] + lineBuffers[1];
    }

    /**
     * Row 2 column 1 takes index (2 - 1) * 8 + 1 = 9, which is 夬; row 8 column 8 takes index 64,
     * which is 坤. Calling it again writes the same values.
     */
    public static void fillHexagramTable() {
        for (int row = 1; row < 9; row++) {
            for (int col = 1; col < 9; col++) {
                hexagramTable[row][col] = hexagramNames[(row - 1) * 8 + col];
            }
        }
    }

    /**
     * Takes a hexagram name (the eight doubled hexagrams reuse the trigram names) and sets palace
     * and palaceElement from eight groups of eight. Each of the 64 table names appears in exactly
     * one group, and a group's element matches trigramElement of its palace. A name in no group
     * leaves both fields unchanged.
     */
    public static void setPalace(String trigram) {
        if (trigram.equals("乾") || trigram.equals("姤") || trigram.equals("遯") || trigram.equals("否") || trigram.equals("观") || trigram.equals("剥") || trigram.equals("晋") || trigram.equals("大有")) {
            palace = "乾";
            palaceElement = "金";
        }
        if (trigram.equals("兑") || trigram.equals("困") || trigram.equals("萃") || trigram.equals("咸") || trigram.equals("蹇") || trigram.equals("谦") || trigram.equals("小过") || trigram.equals("归妹")) {
            palace = "兑";
            palaceElement = "金";
        }
        if (trigram.equals("离") || trigram.equals("旅") || trigram.equals("鼎") || trigram.equals("未济") || trigram.equals("蒙") || trigram.equals("涣") || trigram.equals("讼") || trigram.equals("同人")) {
            palace = "离";
            palaceElement = "火";
        }
        if (trigram.equals("震") || trigram.equals("豫") || trigram.equals("解") || trigram.equals("恒") || trigram.equals("升") || trigram.equals("井") || trigram.equals("大过") || trigram.equals("随")) {
            palace = "震";
            palaceElement = "木";
        }
        if (trigram.equals("巽") || trigram.equals("小畜") || trigram.equals("家人") || trigram.equals("益") || trigram.equals("无妄") || trigram.equals("噬嗑") || trigram.equals("颐") || trigram.equals("蛊")) {
            palace = "巽";
            palaceElement = "木";
        }
        if (trigram.equals("坎") || trigram.equals("节") || trigram.equals("屯") || trigram.equals("既济") || trigram.equals("革") || trigram.equals("丰") || trigram.equals("明夷") || trigram.equals("师")) {
            palace = "坎";
            palaceElement = "水";
        }
        if (trigram.equals("艮") || trigram.equals("贲") || trigram.equals("大畜") || trigram.equals("损") || trigram.equals("睽") || trigram.equals("履") || trigram.equals("中孚") || trigram.equals("渐")) {
            palace = "艮";
            palaceElement = "土";
        }
        if (trigram.equals("坤") || trigram.equals("复") || trigram.equals("临") || trigram.equals("泰") || trigram.equals("大壮") || trigram.equals("夬") || trigram.equals("需") || trigram.equals("比")) {
            palace = "坤";
            palaceElement = "土";
        }
    }

    /**
     * The table is filled before deriveFromYearBranch reads it. The rows are built before palace
     * is switched to the changed hexagram, and the header uses the changed trigrams that
     * buildLinesForHexagram left in the fields.
     */
    public static void buildYearBranchReport() {
        fillHexagramTable();
        yearBranchReport = "<font color='red'>终身卦（以年支数起）：</font><br>";
        deriveFromYearBranch();
        buildLinesForHexagram(hexagram);
        setPalace(hexagram);
        yearBranchReport = yearBranchReport + combineTrigrams(upperTrigram, lowerTrigram) + "(" + trigramElement(upperTrigram) + trigramElement(lowerTrigram) + ", " + palace + "宫)" + "&nbsp;" + "上" + upperTrigram + "下" + lowerTrigram + "&nbsp;" + movingLine + "爻动" + "<br>";
        // Switches palace only for the 变卦 header. Continuing the 夬 example, 大过 is in the 震 group,
        // which gives 泽风大过(金木, 震宫).
        setPalace(hexagramTable[trigramIndex(changedUpperTrigram)][trigramIndex(changedLowerTrigram)]);
        yearBranchReport = yearBranchReport + "变卦  " + combineTrigrams(changedUpperTrigram, changedLowerTrigram) + "(" + trigramElement(changedUpperTrigram) + trigramElement(changedLowerTrigram) + ", " + palace + "宫)<br>";
        yearBranchReport = yearBranchReport + lineOutputs[6] + "<br>" + lineOutputs[5] + "<br>" + lineOutputs[4] + "<br>" + lineOutputs[3] + "<br>" + lineOutputs[2] + "<br>" + lineOutputs[1] + "<br>";
    }

    public static void fillSixSpirits(String dayStem) {
        if (dayStem.equals("甲") || dayStem.equals("乙")) {
            sixSpirits[1] = "青龙";
            sixSpirits[2] = "朱雀";
            sixSpirits[3] = "勾陈";
            sixSpirits[4] = "螣蛇";
            sixSpirits[5] = "白虎";
            sixSpirits[6] = "玄武";
        }
        if (dayStem.equals("丙") || dayStem.equals("丁")) {
            sixSpirits[6] = "青龙";
            sixSpirits[1] = "朱雀";
            sixSpirits[2] = "勾陈";
            sixSpirits[3] = "螣蛇";
            sixSpirits[4] = "白虎";
            sixSpirits[5] = "玄武";
        }
        if (dayStem.equals("戊")) {
            sixSpirits[5] = "青龙";
            sixSpirits[6] = "朱雀";
            sixSpirits[1] = "勾陈";
            sixSpirits[2] = "螣蛇";
            sixSpirits[3] = "白虎";
            sixSpirits[4] = "玄武";
        }
        if (dayStem.equals("己")) {
            sixSpirits[4] = "青龙";
            sixSpirits[5] = "朱雀";
            sixSpirits[6] = "勾陈";
            sixSpirits[1] = "螣蛇";
            sixSpirits[2] = "白虎";
            sixSpirits[3] = "玄武";
        }
        if (dayStem.equals("庚") || dayStem.equals("辛")) {
            sixSpirits[3] = "青龙";
            sixSpirits[4] = "朱雀";
            sixSpirits[5] = "勾陈";
            sixSpirits[6] = "螣蛇";
            sixSpirits[1] = "白虎";
            sixSpirits[2] = "玄武";
        }
        if (dayStem.equals("壬") || dayStem.equals("癸")) {
            sixSpirits[2] = "青龙";
            sixSpirits[3] = "朱雀";
            sixSpirits[4] = "勾陈";
            sixSpirits[5] = "螣蛇";
            sixSpirits[6] = "白虎";
            sixSpirits[1] = "玄武";
        }
    }

    /**
     * Mirrors buildYearBranchReport but starts from deriveFromYearStem and does not fill
     * hexagramTable. It reuses lineOutputs and the other shared fields, overwriting what the
     * year-branch run left there, while yearBranchReport itself keeps its text.
     */
    public static void buildYearStemReport() {
        yearStemReport = "<font color='red'>终身卦（以年干数起）：</font><br>";
        deriveFromYearStem();
        buildLinesForHexagram(hexagram);
        setPalace(hexagram);
        yearStemReport = yearStemReport + combineTrigrams(upperTrigram, lowerTrigram) + "(" + trigramElement(upperTrigram) + trigramElement(lowerTrigram) + ", " + palace + "宫)" + "&nbsp;" + "上" + upperTrigram + "下" + lowerTrigram + "&nbsp;" + movingLine + "爻动" + "<br>";
        setPalace(hexagramTable[trigramIndex(changedUpperTrigram)][trigramIndex(changedLowerTrigram)]);
        yearStemReport = yearStemReport + "变卦  " + combineTrigrams(changedUpperTrigram, changedLowerTrigram) + "(" + trigramElement(changedUpperTrigram) + trigramElement(changedLowerTrigram) + ", " + palace + "宫)<br>";
        yearStemReport = yearStemReport + lineOutputs[6] + "<br>" + lineOutputs[5] + "<br>" + lineOutputs[4] + "<br>" + lineOutputs[3] + "<br>" + lineOutputs[2] + "<br>" + lineOutputs[1] + "<br>";
    }

    /**
     * Puts the 世 line in slot 1 and the 应 line in slot 2 by group: the doubled hexagrams get 6 and
     * 3, and the later groups get 1 and 4, 2 and 5, 3 and 6, 4 and 1, or 5 and 2. For example, 夬
     * gets 5 and 2 and 大过 gets 4 and 1. A name in none of the lists leaves the previous pair in
     * place.
     */
    public static void setShiYingPositions(String hexagramName) {
        if (hexagramName.equals("乾") || hexagramName.equals("兑") || hexagramName.equals("离") || hexagramName.equals("震") || hexagramName.equals("巽") || hexagramName.equals("坎") || hexagramName.equals("艮") || hexagramName.equals("坤")) {
            shiYingPositions[1] = 6;
            shiYingPositions[2] = 3;
        }
        if (hexagramName.equals("姤") || hexagramName.equals("困") || hexagramName.equals("旅") || hexagramName.equals("豫") || hexagramName.equals("小畜") || hexagramName.equals("节") || hexagramName.equals("贲") || hexagramName.equals("复")) {
            shiYingPositions[1] = 1;
            shiYingPositions[2] = 4;
        }
        if (hexagramName.equals("遯") || hexagramName.equals("萃") || hexagramName.equals("鼎") || hexagramName.equals("解") || hexagramName.equals("家人") || hexagramName.equals("屯") || hexagramName.equals("大畜") || hexagramName.equals("临")) {
            shiYingPositions[1] = 2;
            shiYingPositions[2] = 5;
        }
        if (hexagramName.equals("否") || hexagramName.equals("咸") || hexagramName.equals("未济") || hexagramName.equals("恒") || hexagramName.equals("益") || hexagramName.equals("既济") || hexagramName.equals("损") || hexagramName.equals("泰") || hexagramName.equals("大有") || hexagramName.equals("归妹") || hexagramName.equals("同人") || hexagramName.equals("随") || hexagramName.equals("蛊") || hexagramName.equals("师") || hexagramName.equals("渐") || hexagramName.equals("比")) {
            shiYingPositions[1] = 3;
            shiYingPositions[2] = 6;
        }
        if (hexagramName.equals("观") || hexagramName.equals("蹇") || hexagramName.equals("蒙") || hexagramName.equals("升") || hexagramName.equals("无妄") || hexagramName.equals("革") || hexagramName.equals("睽") || hexagramName.equals("大壮") || hexagramName.equals("晋") || hexagramName.equals("小过") || hexagramName.equals("讼") || hexagramName.equals("大过") || hexagramName.equals("颐") || hexagramName.equals("明夷") || hexagramName.equals("中孚") || hexagramName.equals("需")) {
            shiYingPositions[1] = 4;
            shiYingPositions[2] = 1;
        }
        if (hexagramName.equals("剥") || hexagramName.equals("谦") || hexagramName.equals("涣") || hexagramName.equals("井") || hexagramName.equals("噬嗑") || hexagramName.equals("丰") || hexagramName.equals("履") || hexagramName.equals("夬")) {
            shiYingPositions[1] = 5;
            shiYingPositions[2] = 2;
        }
    }

    public static void fillLineMarks(String trigram) {
        if (trigram.equals("乾")) {
            lineMarks[3] = "、　";
            lineMarks[2] = "、　";
            lineMarks[1] = "、　";
        }
        if (trigram.equals("兑")) {
            lineMarks[3] = "、、";
            lineMarks[2] = "、　";
            lineMarks[1] = "、　";
        }
        if (trigram.equals("离")) {
            lineMarks[3] = "、　";
            lineMarks[2] = "、、";
            lineMarks[1] = "、　";
        }
        if (trigram.equals("震")) {
            lineMarks[3] = "、、";
            lineMarks[2] = "、、";
            lineMarks[1] = "、　";
        }
        if (trigram.equals("巽")) {
            lineMarks[3] = "、　";
            lineMarks[2] = "、　";
            lineMarks[1] = "、、";
        }
        if (trigram.equals("坎")) {
            lineMarks[3] = "、、";
            lineMarks[2] = "、　";
            lineMarks[1] = "、、";
        }
        if (trigram.equals("艮")) {
            lineMarks[3] = "、　";
            lineMarks[2] = "、、";
            lineMarks[1] = "、、";
        }
        if (trigram.equals("坤")) {
            lineMarks[3] = "、、";
            lineMarks[2] = "、、";
            lineMarks[1] = "、、";
        }
    }

    /**
     * Rebuilds lineOutputs for the original hexagram from upperTrigram, lowerTrigram and the given
     * name. Each row holds relation, branch, mark and 世, 应 or a space, with no spirits. It then
     * has buildLineOutput append the changed rows.
     */
    public static void buildLinesForHexagram(String hexagramName) {
        for (int i = 1; i <= 6; i++) {
            lineOutputs[i] = "";
        }
        // Comes first because every sixRelation call below reads palaceElement.
        setPalace(hexagramName);
        fillYaoBranches(upperTrigram, "上");
        lineOutputs[6] = lineOutputs[6] + sixRelation(yaoBranches[3].substring(1, 2), palaceElement) + yaoBranches[3];
        lineOutputs[5] = lineOutputs[5] + sixRelation(yaoBranches[2].substring(1, 2), palaceElement) + yaoBranches[2];
        lineOutputs[4] = lineOutputs[4] + sixRelation(yaoBranches[1].substring(1, 2), palaceElement) + yaoBranches[1];
        fillYaoBranches(lowerTrigram, "下");
        lineOutputs[3] = lineOutputs[3] + sixRelation(yaoBranches[3].substring(1, 2), palaceElement) + yaoBranches[3];
        lineOutputs[2] = lineOutputs[2] + sixRelation(yaoBranches[2].substring(1, 2), palaceElement) + yaoBranches[2];
        lineOutputs[1] = lineOutputs[1] + sixRelation(yaoBranches[1].substring(1, 2), palaceElement) + yaoBranches[1];
        fillLineMarks(upperTrigram);
        lineOutputs[6] = lineOutputs[6] + lineMarks[3];
        lineOutputs[5] = lineOutputs[5] + lineMarks[2];
        lineOutputs[4] = lineOutputs[4] + lineMarks[1];
        fillLineMarks(lowerTrigram);
        lineOutputs[3] = lineOutputs[3] + lineMarks[3];
        lineOutputs[2] = lineOutputs[2] + lineMarks[2];
        lineOutputs[1] = lineOutputs[1] + lineMarks[1];
        setShiYingPositions(hexagramName);
        for (int i = 1; i <= 6; i++) {
            if (shiYingPositions[1] == i) {
                lineOutputs[i] = lineOutputs[i] + "世";
            } else if (shiYingPositions[2] == i) {
                lineOutputs[i] = lineOutputs[i] + "应";
            } else {
                lineOutputs[i] = lineOutputs[i] + "　";
            }
        }
        lineOutputs[1] = lineOutputs[1];
        lineOutputs[2] = lineOutputs[2];
        lineOutputs[3] = lineOutputs[3];
        lineOutputs[4] = lineOutputs[4];
        lineOutputs[5] = lineOutputs[5];
        lineOutputs[6] = lineOutputs[6];
        // Runs last because it appends to the rows just built and sets the changed trigram fields
        // that the report methods read afterwards.
        buildLineOutput();
    }

}
