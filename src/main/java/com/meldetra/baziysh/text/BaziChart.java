package com.meldetra.baziysh.text;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.XiaoYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The chart of one birth date and the rules of the ten stems and twelve branches. All state is
 * static: compute() fills it from BaziDate and runs the scoring, and the page is built from the
 * texts it leaves.
 */
public class BaziChart {
    /** The eight characters at 1..8: stems at odd slots, branches at even slots. */
    public static String[] pillars = new String[9];
    public static String[] pillarChars = pillars;
    public static String[] chartChars = pillars;
    public static String[] chartData = pillars;
    public static String[] chartValues = pillars;
    public static String[] characters = pillars;
    public static String[] values = pillars;
    public static String[] ganZhi = pillars;
    public static String[] baziChars = pillars;

    public static final String[] stemNames = {"", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] branchNames = {"", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    /** God numbers 1..10, as the scoring indexes them: a god of the other polarity first, then its like. */
    static final String[] GODS = {"", "官", "杀", "伤", "食", "财", "才", "印", "枭", "劫", "比"};

    /** How often each stem 1..10 stands among the four stems, and each branch 1..12 among the branches. */
    public static int[] stemCounts = new int[11];
    public static int[] branchCounts = new int[13];
    public static int[] branchMarks = branchCounts;
    /** Hidden stems of the four branches (year, month, day, hour): 0 middle, 1 main, 2 residual. */
    public static String[][] hiddenStems = new String[4][3];
    /** Ten gods of the year, month and hour stems, and of the four branches' hidden stems. */
    public static String[] stemGods = new String[3];
    public static String[][] branchGods = new String[4][3];
    /** Gods 1..10 that stand among the stems. */
    public static boolean[] godFlags = new boolean[11];
    public static boolean[] tenGodShown = godFlags;
    public static boolean[] annotations = godFlags;
    public static boolean[] stemFlags = godFlags;
    /** Gods 1..10 held as main qi of a branch. */
    public static boolean[] mainQiGods = new boolean[11];
    /** Gods 1..10 of each pillar (year, month, day, hour). */
    public static boolean[][] pillarGodFlags = new boolean[4][11];

    public static String gender = "男";
    public static String calendarType = "阳";
    public static String recordColumn5;
    public static String yearPillar;
    public static String monthPillar;
    public static String dayPillar;
    public static String[] fetalPillar = new String[2];
    public static String[] lifePillar = new String[2];
    public static String[] luckStems = new String[8];
    public static String[] luckBranches = new String[8];
    /** The small luck (小运) of each year before the first luck pillar, as "age岁pillar". */
    public static String smallLuck = "";
    public static String boneWeight = "";
    public static int baseAge;
    public static int extraMonths;
    public static int offset;
    public static int lookingAtYear;
    public static int monthNumber;
    public static int dayNumber;
    public static int lunarYear;
    public static int lunarMonth;
    public static int lunarDay;
    public static boolean ready;

    public static boolean hasBranchCombine;
    public static boolean hasBranchTransform;
    public static boolean hasEarthFavorable;
    public static boolean hasEarthFavored;
    public static boolean monthClashed;
    public static boolean monthCombined;
    public static boolean monthPunished;
    public static boolean monthDayBlocked;
    public static boolean monthDayLocked;
    public static boolean outerPairsBlocked;
    public static boolean yearMonthBranchMerge;
    public static boolean monthDayBranchMerge;
    public static boolean dayHourBranchMerge;
    public static boolean yearMonthDayBranchMerge;
    public static boolean monthDayHourBranchMerge;

    public static String headerHtml = "";
    public static String chartHtml = "";
    public static String chartShareHtml = "";
    public static String middleHtml = "";
    public static String detailHtml = "";
    public static String detailShareHtml = "";
    public static String footerHtml = "";

    static final String ELEMENTS = "木火土金水";

    public static int stemNumber(String stem) {
        for (int i = 1; i <= 10; i++) if (stemNames[i].equals(stem)) return i;
        return 0;
    }

    public static int branchNumber(String branch) {
        for (int i = 1; i <= 12; i++) if (branchNames[i].equals(branch)) return i;
        return 0;
    }

    public static int getIndex(String branch) {
        return branchNumber(branch);
    }

    public static String elementOf(String c) {
        String e = LunarUtil.WU_XING_GAN.get(c);
        if (e == null) e = LunarUtil.WU_XING_ZHI.get(c);
        return e == null ? "" : e;
    }

    public static String stemElement(String stem) {
        return elementOf(stem);
    }

    public static String branchElement(String branch) {
        return elementOf(branch);
    }

    public static String yinYang(String c) {
        int n = stemNumber(c) > 0 ? stemNumber(c) : branchNumber(c);
        return n % 2 == 1 ? "阳" : "阴";
    }

    /** Element a generates element b (木→火→土→金→水→木). */
    public static boolean generates(String a, String b) {
        int i = ELEMENTS.indexOf(a), j = ELEMENTS.indexOf(b);
        return i >= 0 && j >= 0 && !a.isEmpty() && !b.isEmpty() && (i + 1) % 5 == j;
    }

    /** Element a controls element b (木→土→水→火→金→木). */
    public static boolean elementControls(String a, String b) {
        int i = ELEMENTS.indexOf(a), j = ELEMENTS.indexOf(b);
        return i >= 0 && j >= 0 && !a.isEmpty() && !b.isEmpty() && (i + 2) % 5 == j;
    }

    public static boolean stemGenerates(String a, String b) {
        return generates(elementOf(a), elementOf(b));
    }

    public static boolean stemControls(String a, String b) {
        return elementControls(elementOf(a), elementOf(b));
    }

    public static String elementRelation(String a, String b) {
        if (a.isEmpty() || b.isEmpty()) return "";
        if (a.equals(b)) return "比和";
        if (generates(a, b) || generates(b, a)) return "相生";
        return "相克";
    }

    public static boolean matches(String c, String reference) {
        return c != null && reference != null && !c.isEmpty() && reference.contains(c);
    }

    static boolean pair(String a, String b, String pairs) {
        for (String p : pairs.split(" ")) {
            if ((p.substring(0, 1).equals(a) && p.substring(1).equals(b)) || (p.substring(0, 1).equals(b) && p.substring(1).equals(a))) return true;
        }
        return false;
    }

    public static boolean isStemCombination(String a, String b) {
        return pair(a, b, "甲己 乙庚 丙辛 丁壬 戊癸");
    }

    public static boolean isBranchCombination(String a, String b) {
        return pair(a, b, "子丑 寅亥 卯戌 辰酉 巳申 午未");
    }

    static String tripleOf(String a, String b, String c, String groups) {
        for (String g : groups.split(" ")) {
            String set = g.substring(0, 3);
            if (!a.equals(b) && !b.equals(c) && !a.equals(c) && set.contains(a) && set.contains(b) && set.contains(c)) return g.substring(3);
        }
        return "";
    }

    /** Element of a triple harmony (申子辰 水, 亥卯未 木, 寅午戌 火, 巳酉丑 金), or "". */
    public static String tripleCombineElement(String a, String b, String c) {
        return tripleOf(a, b, c, "申子辰水 亥卯未木 寅午戌火 巳酉丑金");
    }

    /** Element of a triple meeting (寅卯辰 木, 巳午未 火, 申酉戌 金, 亥子丑 水), or "". */
    public static String tripleMeetElement(String a, String b, String c) {
        return tripleOf(a, b, c, "寅卯辰木 巳午未火 申酉戌金 亥子丑水");
    }

    public static String tripleElement(String a, String b, String c) {
        return tripleCombineElement(a, b, c);
    }

    public static String combinedElement(String a, String b, String c) {
        String e = tripleCombineElement(a, b, c);
        return e.isEmpty() ? tripleMeetElement(a, b, c) : e;
    }

    public static boolean isTripleHarmony(String a, String b, String c) {
        return !tripleCombineElement(a, b, c).isEmpty();
    }

    public static boolean isTripleMeeting(String a, String b, String c) {
        return !tripleMeetElement(a, b, c).isEmpty();
    }

    static boolean clash(String a, String b) {
        int i = branchNumber(a), j = branchNumber(b);
        return i > 0 && j > 0 && Math.abs(i - j) == 6;
    }

    static boolean punish(String a, String b) {
        return pair(a, b, "子卯 寅巳 巳申 申寅 丑戌 戌未 未丑") || (a.equals(b) && "辰午酉亥".contains(a));
    }

    /** The day stem takes the season of the month branch: same element, or born of it. */
    public static boolean isInSeason(String stem, String monthBranch) {
        String s = elementOf(stem), m = elementOf(monthBranch);
        return s.equals(m) || generates(m, s);
    }

    static final String STAGES = "长沐冠临帝衰病死墓绝胎养";
    static final String BIRTH = "亥午寅酉寅酉巳子申卯";

    /** Life stage (长生 .. 养, first character) of a stem at a branch; yang stems go forward, yin stems back. */
    public static String lifeStage(String stem, String branch) {
        int s = stemNumber(stem), b = branchNumber(branch);
        if (s == 0 || b == 0) return "";
        int start = branchNumber(BIRTH.substring(s - 1, s));
        int steps = s % 2 == 1 ? b - start : start - b;
        return STAGES.substring((steps + 24) % 12, (steps + 24) % 12 + 1);
    }

    public static boolean isTomb(String stem, String branch) {
        return lifeStage(stem, branch).equals("墓");
    }

    public static String zodiacAnimal(String branch) {
        int b = branchNumber(branch);
        return b == 0 ? "" : LunarUtil.SHENGXIAO[b];
    }

    public static String nayin(String pillar) {
        String n = LunarUtil.NAYIN.get(pillar);
        return n == null ? "" : n;
    }

    public static String formatScore(int score) {
        return String.valueOf(score);
    }

    public static String padTwo(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** The pillar of the year at the given age, counted from the birth year. */
    public static String getPillarAt(int age) {
        int n = ((lookingAtYear + age - 4) % 60 + 60) % 60;
        return stemNames[n % 10 + 1] + branchNames[n % 12 + 1];
    }

    /** Keeps the year stem's offset for the month stems (五虎遁: 甲己 start at 丙寅). */
    public static void recordPillar(String yearStem) {
        offset = (2 * stemNumber(yearStem) + 1) % 10;
    }

    /** Ten god of stem s seen from the day stem. */
    static String godOf(String day, String s) {
        if (s == null || s.isEmpty() || stemNumber(day) == 0 || stemNumber(s) == 0) return "";
        boolean same = stemNumber(day) % 2 == stemNumber(s) % 2;
        String d = elementOf(day), e = elementOf(s);
        if (d.equals(e)) return same ? "比" : "劫";
        if (generates(d, e)) return same ? "食" : "伤";
        if (elementControls(d, e)) return same ? "才" : "财";
        if (elementControls(e, d)) return same ? "杀" : "官";
        return same ? "枭" : "印";
    }

    static int godNumber(String god) {
        for (int i = 1; i <= 10; i++) if (GODS[i].equals(god)) return i;
        return 0;
    }

    static String[] hidden(String branch) {
        List<String> h = LunarUtil.ZHI_HIDE_GAN.get(branch);
        return new String[]{h.size() > 1 ? h.get(1) : "", h.get(0), h.size() > 2 ? h.get(2) : ""};
    }

    /** Fills the chart from the eight characters of a computed date. */
    static void fill(EightChar ec, Lunar lunar, Solar solar) {
        String[] gz = {ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()};
        for (int p = 0; p < 4; p++) {
            pillars[2 * p + 1] = gz[p].substring(0, 1);
            pillars[2 * p + 2] = gz[p].substring(1, 2);
        }
        yearPillar = gz[0];
        monthPillar = gz[1];
        dayPillar = gz[2];
        Arrays.fill(stemCounts, 0);
        Arrays.fill(branchCounts, 0);
        Arrays.fill(godFlags, false);
        Arrays.fill(mainQiGods, false);
        for (int p = 0; p < 4; p++) {
            stemCounts[stemNumber(pillars[2 * p + 1])]++;
            branchCounts[branchNumber(pillars[2 * p + 2])]++;
            hiddenStems[p] = hidden(pillars[2 * p + 2]);
            Arrays.fill(pillarGodFlags[p], false);
            for (int j = 0; j < 3; j++) branchGods[p][j] = godOf(pillars[5], hiddenStems[p][j]);
            mainQiGods[godNumber(branchGods[p][1])] = true;
            pillarGodFlags[p][godNumber(branchGods[p][1])] = true;
            if (p != 2) {
                stemGods[p == 3 ? 2 : p] = godOf(pillars[5], pillars[2 * p + 1]);
                godFlags[godNumber(stemGods[p == 3 ? 2 : p])] = true;
                pillarGodFlags[p][godNumber(stemGods[p == 3 ? 2 : p])] = true;
            }
        }
        mainQiGods[0] = godFlags[0] = false;
        String y = pillars[2], m = pillars[4], d = pillars[6], h = pillars[8];
        monthClashed = clash(m, y) || clash(m, d) || clash(m, h);
        monthCombined = isBranchCombination(m, y) || isBranchCombination(m, d) || isBranchCombination(m, h);
        monthPunished = punish(m, y) || punish(m, d) || punish(m, h);
        yearMonthBranchMerge = isBranchCombination(y, m);
        monthDayBranchMerge = isBranchCombination(m, d);
        dayHourBranchMerge = isBranchCombination(d, h);
        yearMonthDayBranchMerge = isTripleHarmony(y, m, d) || isTripleMeeting(y, m, d);
        monthDayHourBranchMerge = isTripleHarmony(m, d, h) || isTripleMeeting(m, d, h);
        outerPairsBlocked = clash(y, d) || clash(m, h);
        monthDayBlocked = clash(y, m) || clash(d, h);
        monthDayLocked = yearMonthDayBranchMerge || monthDayHourBranchMerge;

        fetalPillar[0] = stemNames[stemNumber(pillars[3]) % 10 + 1];
        fetalPillar[1] = branchNames[(branchNumber(pillars[4]) + 2) % 12 + 1];
        recordPillar(pillars[1]);
        int month = (branchNumber(m) + 9) % 12 + 1;
        if (FontStyle.zhongqiMinggong && lunar.getPrevQi().getSolar().isAfter(lunar.getPrevJie().getSolar())) {
            month = month % 12 + 1;
        }
        // From 子 count the months back to the birth month, then the hours on from there to 卯.
        int palace = ((6 - month - branchNumber(h)) % 12 + 12) % 12;
        lifePillar[1] = branchNames[palace == 0 ? 12 : palace];
        lifePillar[0] = BaziFortune.stemOverBranch(lifePillar[1]);

        Yun yun = ec.getYun(gender.equals("男") ? 1 : 0);
        DaYun[] daYun = yun.getDaYun();
        for (int i = 0; i < 8; i++) {
            luckStems[i] = daYun[i + 1].getGanZhi().substring(0, 1);
            luckBranches[i] = daYun[i + 1].getGanZhi().substring(1, 2);
            Chart.luckPillars[i] = daYun[i + 1].getGanZhi();
        }
        smallLuck = "";
        for (XiaoYun x : daYun[0].getXiaoYun()) smallLuck += x.getAge() + "岁" + x.getGanZhi() + " ";
        baseAge = Chart.luckStartAge = yun.getStartYear();
        extraMonths = yun.getStartMonth();
        Chart.startMonth = yun.getStartSolar().getMonth();
        Chart.startDay = yun.getStartSolar().getDay();
        Chart.refMonth = solar.getMonth();
        Chart.refDay = solar.getDay();
        Chart.fill();
        lookingAtYear = solar.getYear();
        if (!getPillarAt(0).equals(yearPillar)) lookingAtYear--;
        monthNumber = Math.abs(lunar.getMonth());
        dayNumber = lunar.getDay();
        boneWeight = BoneWeight.of(lunar);
        BranchRelations.count();
    }

    /**
     * Computes the chart of the date in BaziDate and runs the scoring and text routines, leaving
     * their texts in BaziScorer, BaziFortune and HexagramReading.
     */
    public static void compute() {
        Solar solar = Solar.fromYmdHms(BaziDate.solarYear, BaziDate.solarMonth, BaziDate.solarDay, BaziDate.hour, BaziDate.minute, 0);
        Lunar lunar = solar.getLunar();
        EightChar ec = lunar.getEightChar();
        ec.setSect(FontStyle.fujiaYezishi ? 2 : 1);
        fill(ec, lunar, solar);
        BaziScorer.score();
        BaziFortune.buildReport();
        HexagramReading.buildYearBranchReport();
        HexagramReading.buildYearStemReport();
    }
}
