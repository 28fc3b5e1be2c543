/*
 * Holds the app's settings and counters in static fields, filled from four SharedPreferences files
 * by init and reread one file at a time by load; other screens read these fields directly. init
 * must run first, because prefs depends on the context it stores. "pcr" gives the install number,
 * the use count and the registration state, "bazidata" the saved chart records, and "bazisetting"
 * and "selectset" which chart sections show and the page's size and colours. It also scrambles
 * text with the install number, writes UTF-8 files and supplies the help page.
 */
package com.meldetra.baziysh.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * The app's settings and shared state, and the preferences they are kept in.
 */
public class FontStyle {
    /**
     * Set by init to the application context, so the static methods do not depend on any one
     * activity; prefs fails until init has run.
     */
    static Context context;

    // The content settings as a BaziSetting screen loads them.
    public boolean dayunLngzh;
    public boolean xiaoyun;
    public boolean zhongshengua;
    public boolean chengguLunming;
    public boolean liunianShensha;
    public boolean zhongdaGuankou;
    public boolean chuanGongyy;
    public boolean qiongtongBaojian;
    public boolean houtianBujiu;
    public boolean liunianBianhua;

    // The sections of the chart page ("bazisetting").
    public static boolean showDayun = true;
    public static boolean showXiaoyun = true;
    public static boolean showZhongshengua = true;
    public static boolean showChenggu = true;
    public static boolean showLiunianShensha = true;
    public static boolean showZhongdaGuankou = true;
    public static boolean showChuangong = true;
    public static boolean showQiongtong = true;
    public static boolean showHoutian = true;
    public static boolean showLiunianBianhua = true;

    // The display settings ("selectset").
    public static boolean fujiaYezishi;
    public static boolean zhongqiMinggong;
    public static boolean fontSize = true;
    public static boolean bigFontSize;
    public static boolean bigMoreFontSize;
    public static boolean webBackWhite = true;
    public static boolean webBackGreen;
    public static boolean webBackYellow;
    /** The page's font size and colours, from the display settings. */
    public static String pageFontSize = "3";
    public static String backgroundColor = "#FFFFFF";
    public static String tableFontSize = "12pt";
    public static String highlightFontSize = "13pt";
    public static String redFontSize = "4";

    public static int cityIndex;
    public static int provinceIndex;

    // The trial and registration ("pcr").
    public static boolean registered;
    /** The number the next chart will have: one more than the charts computed so far ("usecount"). */
    public static int usageCount;
    public static int usageLevel;
    public static int points;
    public static String pcNumber = "";
    public static String registrationKey = "";
    public static String guard;

    // The saved charts ("bazidata": "lastID" and "0".."n-1").
    public static String[] records = new String[1000];
    public static int recordCount;

    // What webshow shows.
    public static boolean showHelp;
    public static boolean showDestinyArticle;
    public static boolean showKnowledge;
    public static boolean showChart;
    public static String currentText = "";
    public static String sharedText = "";
    /** The folder the app writes nfdata/ into. */
    public static String basePath;

    public FontStyle(Context context) {
    }

    /**
     * Every preferences read and write in this class goes through here, in private mode.
     */
    static SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Reads every preferences file into the settings; called when the app starts. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        // Prefers the app's folder on external storage and falls back to internal storage when
        // that is not available (null).
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        basePath = dir.getAbsolutePath();
        // The four files set separate fields, so the order of loading does not change the result.
        for (String name : new String[]{"pcr", "bazidata", "bazisetting", "selectset"}) {
            load(name);
        }
    }

    /** Brings the settings in line with what the preferences file holds. */
    public static void load(String name) {
        // Only the four names handled below change any field; any other name just opens that file
        // and returns.
        SharedPreferences p = prefs(name);
        if (name.equals("bazidata")) {
            // lastID is the number of records, stored under keys "0" to lastID-1; the array is
            // cleared first so nothing from an earlier, longer list stays behind. records has 1000
            // slots, so this relies on lastID being at most 1000.
            recordCount = p.getInt("lastID", 0);
            Arrays.fill(records, null);
            for (int i = 0; i < recordCount; i++) records[i] = p.getString(String.valueOf(i), "");
        } else if (name.equals("bazisetting")) {
            // Each section shows unless its key is stored as false.
            showDayun = p.getBoolean("gdayunlngzh", true);
            showXiaoyun = p.getBoolean("gXiaoyun", true);
            showZhongshengua = p.getBoolean("gZhongshengua", true);
            showChenggu = p.getBoolean("gChengguLunming", true);
            showLiunianShensha = p.getBoolean("gLiunianShensha", true);
            showZhongdaGuankou = p.getBoolean("gZhongdaGuankou", true);
            showChuangong = p.getBoolean("gChuanGongyy", true);
            showQiongtong = p.getBoolean("gQiongtongBaojian", true);
            showHoutian = p.getBoolean("gHoutianBujiu", true);
            showLiunianBianhua = p.getBoolean("gLiunianBianhua", true);
        } else if (name.equals("selectset")) {
            fujiaYezishi = p.getBoolean("FujiaYezishi", false);
            zhongqiMinggong = p.getBoolean("ZhongqiMinggong", false);
            fontSize = p.getBoolean("FontSize", true);
            bigFontSize = p.getBoolean("BigFontSize", false);
            bigMoreFontSize = p.getBoolean("BigMoreFontSize", false);
            webBackWhite = p.getBoolean("WebBackWhite", true);
            webBackGreen = p.getBoolean("WebBackGreen", false);
            webBackYellow = p.getBoolean("WebBackYellow", false);
            // The larger choice wins: bigMoreFontSize gives "5" and "16pt" even if bigFontSize is
            // also set, neither gives "3" and "12pt". Likewise yellow beats green, and white is
            // the fallback whatever WebBackWhite holds.
            pageFontSize = bigMoreFontSize ? "5" : bigFontSize ? "4" : "3";
            tableFontSize = bigMoreFontSize ? "16pt" : bigFontSize ? "14pt" : "12pt";
            backgroundColor = webBackYellow ? "#FFF8DC" : webBackGreen ? "#CCE8CF" : "#FFFFFF";
        } else if (name.equals("pcr")) {
            pcNumber = p.getString("pcnumber", "");
            // The install number is made once from a random UUID's high 64 bits, cut to at most
            // twelve digits, and committed at once so later loads and the scrambling key reuse it.
            if (pcNumber.isEmpty()) {
                pcNumber = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000000L));
                p.edit().putString("pcnumber", pcNumber).commit();
            }
            registrationKey = pcNumber;
            // One past the stored count: a stored 9 gives 10, the number of the chart about to be
            // made.
            usageCount = p.getInt("usecount", 0) + 1;
            String code = p.getString("acc", null);
            // Registered only when an "acc" code is stored and, unscrambled with this install's
            // number, passes RegistrationChecker against that number; a code that is not valid
            // Base64 unscrambles to "" instead of throwing.
            registered = code != null && RegistrationChecker.check(registrationKey, decrypt(code));
        }
    }

    /**
     * commitPrefs, syncPrefs and persistPrefs each just reload the named file into the fields, as
     * load does.
     */
    public static void commitPrefs(String name) {
        load(name);
    }

    public static void syncPrefs(String name) {
        load(name);
    }

    public static void persistPrefs(String name) {
        load(name);
    }

    /** Counts one use of the app and keeps the count. */
    public static void countUse() {
        // Stores the current number as the count of charts made, then moves on: with usageCount
        // 10, 10 is stored and usageCount becomes 11, the same value load would give after a
        // restart.
        prefs("pcr").edit().putInt("usecount", usageCount).commit();
        usageCount++;
    }

    /** Clears what webshow shows before a new page is chosen. */
    public static void clear() {
        showHelp = false;
        showDestinyArticle = false;
        showKnowledge = false;
        showChart = false;
        currentText = "";
    }

    /** Scrambles a text with this install's number, so that it is not stored plainly. */
    public String encrypt(String text) {
        // encrypt and decrypt undo each other because xor with the same key twice restores the
        // bytes; the key comes from pcNumber, so a different install number unscrambles to
        // different text.
        return Base64.encodeToString(xor(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    static String decrypt(String text) {
        try {
            return new String(xor(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Changes data in place and returns that same array; the key, the install number plus "#",
     * repeats across the input and is never empty.
     */
    static byte[] xor(byte[] data) {
        byte[] key = (pcNumber + "#").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) data[i] ^= key[i % key.length];
        return data;
    }

    /**
     * Creates or overwrites the file at path as UTF-8; the writer is closed even when write
     * throws, and IOException goes to the caller. The folder must already exist.
     */
    public static void writeFile(String path, String text) throws IOException {
        try (Writer w = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8)) {
            w.write(text);
        }
    }

    /**
     * Returns fixed HTML, with <br> for line breaks and full-width spaces for indents.
     */
    public static String helpHtml() {
        return "<b>使用帮助</b><br><br>"
                + "　　<b>排盘</b>：在主页面输入姓名、出生年月日时分，选择阳历或阴历、性别、出生地和类别，点击“排盘”即可看到八字命盘和分析。<br>"
                + "　　<b>保存</b>：点击“保存”把当前八字存为命例；点击“命例”查看已保存的命例，可按类别筛选、重新排盘或删除。<br>"
                + "　　<b>命盘页</b>：可以把命盘保存为.html文件，或编辑后分享、保存为.txt文件。<br>"
                + "　　<b>读书</b>：“造命篇”和“专业知识”两组文章。<br>"
                + "　　<b>设置</b>：“内容设置”选择命盘显示哪些部分；“显示设置”选择夜子时、中气命宫、字号和背景颜色。<br>"
                + "　　<b>八字反查</b>：输入八字，查出1882年到2031年间符合的阳历日期。<br>"
                + "　　<b>试用与注册</b>：本程序可免费排盘10次。试用期过后，未注册用户每次排盘消费积分8分；"
                + "在菜单“注册”页面可看到本机机器码，输入注册码注册后不再消费积分。<br>";
    }
}
