/*
 * Collects birth data, turns it into a chart and renders the chart page as HTML fragments stored
 * in static fields of BaziChart. Each spinner listener writes its choice as a string into a field
 * here. calculate parses and validates those strings, publishes them to BaziDate, BaziChart and
 * BaziFortune, and calls BaziChart.compute. buildChartPage then reads the computed pillars and the
 * FontStyle switches to assemble the header, table, detail and footer HTML, so it must follow a
 * calculate that passed validation. The point balance lives in FontStyle.points: prepareSession
 * debits it locally, and the points SDK callback replaces it.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.BaziDate;
import com.meldetra.baziysh.text.BaziFortune;
import com.meldetra.baziysh.text.BaziScorer;
import com.meldetra.baziysh.text.BranchRelations;
import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.Chart;
import com.meldetra.baziysh.text.FontStyle;
import com.meldetra.baziysh.text.HexagramReading;
import com.meldetra.baziysh.text.LunarConverter;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

/**
 * 主页面: the birth data, the chart button, saving, and the way to every other screen.
 */
public class An_baziyshActivity extends Activity implements UpdatePointsNotifier {
    /**
     * Snapshot of name, province and city, taken by calculate only after validation passes;
     * buildChartPage prints these rather than the live fields, which the spinners keep changing.
     */
    String chartName = "";
    String chartProvince = "";
    String chartCity = "";
    /**
     * Set only by calculate, so it is null until the first calculate runs.
     */
    String name;
    /**
     * Spinner choices are kept as display strings and parsed to int only in calculate; the
     * spinners usually overwrite these defaults once they report their first selection.
     */
    String yearStr = "1990";
    String monthStr = "1";
    String dayStr = "1";
    String hourStr = "0";
    String minuteStr = "0";
    /**
     * "阳" selects the solar-date check in calculate; every other value takes the lunar path.
     */
    String calendarType = "阳";
    String gender = "男";
    String category = "其他";
    String province = "";
    String city = "";
    String note;
    /**
     * Whole years from the solar birth year to the current year, floored at 0; set by calculate
     * and used as the first age of the yearly star list.
     */
    int startAge;
    String tipText = "获取积分";
    TextView tipView;
    SharedPreferences prefs;
    ProgressDialog progressDialog;
    /**
     * Kept so that hidePointsDialog can close the dialog that showPointsMenu opened last.
     */
    AlertDialog pointsDialog;
    EditText nameInput;
    EditText noteInput;
    Spinner provinceSpinner;
    Spinner citySpinner;

    /**
     * Built on the main looper, so dismissing the progress dialog always happens on the UI thread,
     * whichever thread sends the message.
     */
    Handler handler = new AnBaziyshDismissHandler(this);

    /**
     * Binds items to the spinner with the platform's default layouts and attaches the listener.
     * Returning the spinner lets callers chain setSelection. Once laid out, the spinner normally
     * reports its initial position to the listener, which replaces the field defaults.
     */
    Spinner spinner(int id, String[] items, AdapterView.OnItemSelectedListener listener) {
        Spinner spinner = findViewById(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
        return spinner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontStyle.init(this);
        setContentView(R.layout.main);
        nameInput = findViewById(R.id.edt_name);
        noteInput = findViewById(R.id.edt_note);
        spinner(R.id.spin_year, CategoryNames.years, new YearSpinnerListener(this)).setSelection(89);
        spinner(R.id.spin_month, CategoryNames.months, new MonthSpinnerListener(this));
        spinner(R.id.spin_day, CategoryNames.days, new DaySpinnerListener(this));
        spinner(R.id.spin_hour, CategoryNames.hours, new HourSpinnerListener(this));
        spinner(R.id.spin_minute, CategoryNames.minutes, new MinuteSpinnerListener(this));
        spinner(R.id.spin_calendar, CategoryNames.calendarTypes, new CalendarSpinnerListener(this));
        spinner(R.id.spin_gender, CategoryNames.genders, new AnBaziyshGenderListener(this));
        // Drops the first entry of CategoryNames.names, so spinner position p shows names[p + 1],
        // the same offset AnBaziyshCategoryListener adds. Selecting categories.length - 1 starts
        // on the last category.
        String[] categories = java.util.Arrays.copyOfRange(CategoryNames.names, 1, CategoryNames.names.length);
        spinner(R.id.spin_category, categories, new AnBaziyshCategoryListener(this)).setSelection(categories.length - 1);
        // Fetched before the province spinner is wired, because that spinner's listener is the
        // RegionPicker, which works through this activity. No adapter is set on the city spinner
        // here.
        citySpinner = findViewById(R.id.spin_city);
        RegionPicker picker = new RegionPicker(this);
        provinceSpinner = spinner(R.id.spin_province, CategoryNames.provinces, picker);
        // Saved positions are stored as strings and parsed here. A missing key gives 0, and a
        // stored value that is not a number would throw NumberFormatException during onCreate.
        SharedPreferences locale = getSharedPreferences("locale", MODE_PRIVATE);
        picker.restore(Integer.parseInt(locale.getString("intprovincePosition", "0")), Integer.parseInt(locale.getString("intcityPosition", "0")));

        findViewById(R.id.btn_paipan).setOnClickListener(new ShowChartClickListener(this));
        findViewById(R.id.btn_save).setOnClickListener(new SaveBaziClickListener(this));
        findViewById(R.id.btn_list).setOnClickListener(new ViewBaziListClickListener(this));
        findViewById(R.id.btn_dushu).setOnClickListener(new OpenDushuClickListener(this));
        findViewById(R.id.btn_menu).setOnClickListener(new MenuClickListener(this));
        tipView = findViewById(R.id.tv_tip);
        tipView.setOnClickListener(new PointsClickListener(this));
        // post defers the runnable until the view is attached, and it then runs on the UI thread.
        tipView.post(new RecommendTextRunnable(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id equals its index, 0 to 6; onOptionsItemSelected indexes its screens array
        // with it and treats 6 as exit.
        String[] items = {"帮助", "内容设置", "显示设置", "八字反查", "分享反馈", "注册", "退出"};
        for (int i = 0; i < items.length; i++) menu.add(0, i, i, items[i]);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // screens[i] is the screen for menu id i. Id 6 has no entry, so it must return before the
        // lookup.
        Class<?>[] screens = {webshow.class, BaziSetting.class, SelectSet.class, BaziToShengri.class, ShareOrFeedback.class, activity_register.class};
        if (item.getItemId() == 6) {
            new AlertDialog.Builder(this).setMessage("确定退出吗？").setPositiveButton("退出", new ExitDialogListener(this))
                    .setNegativeButton("取消", new AnBaziyshDismissListener(this)).show();
            return true;
        }
        // Help clears FontStyle and sets showHelp before webshow opens.
        if (item.getItemId() == 0) {
            FontStyle.clear();
            FontStyle.showHelp = true;
        }
        startActivity(new Intent(this, screens[item.getItemId()]));
        return true;
    }

    /** The points menu: what the points are for, and the register screen. */
    void showPointsMenu() {
        pointsDialog = new AlertDialog.Builder(this).setTitle("积分事项")
                .setMessage("剩余积分：" + computeUsage() + " 分。10次试用期过后，未注册用户每次排盘消费积分 8 分。")
                .setPositiveButton("注册", new AnBaziyshRegisterListener(this))
                .setNegativeButton("关闭", null).show();
    }

    void hidePointsDialog() {
        if (pointsDialog != null) pointsDialog.dismiss();
    }

    /** The point balance, as the points SDK reported it last. */
    int computeUsage() {
        return FontStyle.points;
    }

    /**
     * The insufficient-points text with the current balance, for showUsageLimit to display.
     */
    String usageTarget() {
        return "剩余积分：" + computeUsage() + " 分。 您的积分不足。10次试用期过后，如果没有注册，可通过下载安装应用获取积分；也可以注册本软件，注册后不再消费积分。";
    }

    void showUsageLimit(String message) {
        new AlertDialog.Builder(this).setMessage(message).setTitle("积分事项").setNegativeButton("关闭", null).show();
    }

    /** Spends the 8 points of one chart. */
    void prepareSession() {
        // The local balance drops at once, whatever the SDK call does; a later getUpdatePoints
        // callback replaces it with the SDK total. For example, 20 becomes 12 here, and then
        // whatever total the SDK reports.
        AppConnect.getInstance(this).spendPoints(8, this);
        FontStyle.points -= 8;
    }

    @Override
    public void getUpdatePoints(String currency, int total) {
        FontStyle.points = total;
    }

    /**
     * On failure the local balance is left as it is.
     */
    @Override
    public void getUpdatePointsFailed(String error) {
    }

    /** Reads the inputs and computes the chart; clears BaziChart.ready, with a toast, on input that is no birth date. */
    void calculate() {
        // trim strips the outer whitespace first, then only ASCII spaces become underscores: " a b
        // " becomes "a_b".
        name = nameInput.getText().toString().trim().replace(' ', '_');
        note = noteInput.getText().toString().trim().replace(' ', '_');
        String error = null;
        // The date strings are parsed before the name check. An empty name is still reported
        // first, because the checks run in order.
        int year = Integer.parseInt(yearStr), month = Integer.parseInt(monthStr), day = Integer.parseInt(dayStr);
        if (name.isEmpty()) {
            error = "请输入姓名。";
        } else if (calendarType.equals("阳")) {
            // YearMonth accounts for leap years: 1990, month 2, day 29 exceeds 28 days and gives
            // "1990年2月没有29日。".
            if (day > java.time.YearMonth.of(year, month).lengthOfMonth()) {
                error = year + "年" + month + "月没有" + day + "日。";
            } else {
                BaziDate.solarYear = year;
                BaziDate.solarMonth = month;
                BaziDate.solarDay = day;
            }
        } else {
            // lunarToSolar is called only for its exception, which marks a lunar date that does
            // not exist; its result is not kept here.
            try {
                LunarConverter.lunarToSolar(year, month, day);
            } catch (IllegalArgumentException e) {
                error = "农历" + year + "年" + month + "月没有" + day + "日。";
            }
        }
        // Any error returns before the time, gender, age or snapshot fields change, so those still
        // hold the previous chart's values.
        if (error != null) {
            BaziChart.ready = false;
            Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }
        BaziDate.hour = Integer.parseInt(hourStr);
        BaziDate.minute = Integer.parseInt(minuteStr);
        BaziChart.gender = gender;
        // A birth year 35 years before the current year gives 35; a birth year in the future gives
        // 0.
        startAge = Math.max(0, java.time.LocalDate.now().getYear() - BaziDate.solarYear);
        BaziFortune.startAge = startAge;
        chartName = name;
        chartProvince = province;
        chartCity = city;
        // Called last, after every input it reads has been published.
        BaziChart.compute();
    }

    /** Builds the chart page of the computed chart into BaziChart's html parts. */
    void buildChartPage() {
        FontStyle.countUse();
        FontStyle.clear();
        // Pillar i, with 0 = year up to 3 = hour, is stem p[2i+1] plus branch p[2i+2]. The day
        // pillar is p[5]+p[6], and p[2] is the year branch.
        String[] p = BaziChart.pillars;
        String tableStart = "<table style='border-collapse: collapse; font-size: " + FontStyle.tableFontSize + ";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>";
        BaziChart.headerHtml = "<font color='red' size=" + FontStyle.redFontSize + ">" + "八字命盘" + "</font><br>"
                + "<b>" + chartName + "</b>&nbsp;" + BaziChart.gender + "&nbsp;" + chartProvince + chartCity + "<br>"
                + "阳历：" + BaziDate.solarYear + "年" + BaziDate.solarMonth + "月" + BaziDate.solarDay + "日" + BaziDate.hour + "时" + BaziDate.minute + "分<br>";
        String gods = "";
        // BaziChart.stemGods holds three entries, for year, month and hour; the day column shows
        // "日主" instead.
        String[] stemGods = {BaziChart.stemGods[0], BaziChart.stemGods[1], "日主", BaziChart.stemGods[2]};
        String row1 = "<tr>", row2 = "<tr>", row3 = "<tr>";
        String[] names = {"年柱", "月柱", "日柱", "时柱"};
        for (int i = 0; i < 4; i++) {
            row1 += "<td>" + "<font color='#000000'>" + names[i] + "</font>" + "</td>";
            row2 += "<td>" + "<font color='#FF3300'>" + stemGods[i] + "</font>" + "</td>";
            row3 += "<td>" + "<font color='#0033FF'>" + p[2 * i + 1] + p[2 * i + 2] + "</font>" + "</td>";
            gods += names[i] + "：" + p[2 * i + 1] + p[2 * i + 2] + "(" + stemGods[i] + ")&nbsp;";
        }
        BaziChart.chartHtml = tableStart + row1 + "</tr>" + row2 + "</tr>" + row3 + "</tr>" + "</table>";
        // A plain one-line list of the four pillars for sharing, e.g. "年柱：庚午(…)".
        BaziChart.chartShareHtml = gods + "<br>";
        BaziChart.middleHtml = "胎元：" + BaziChart.fetalPillar[0] + BaziChart.fetalPillar[1] + "&nbsp;命宫：" + BaziChart.lifePillar[0] + BaziChart.lifePillar[1] + "<br>";
        String detail = BaziScorer.analysisText + "<br>" + BaziScorer.detail + "<br>" + BaziScorer.fortuneText + "<br>";
        if (FontStyle.showDayun) {
            // Eight decades from baseAge: baseAge 3 lists ages 3, 13, …, 73, each with its luck
            // pillar and the year pillar at that age.
            detail += "<font color='blue'>大运：</font>" + BaziChart.baseAge + "岁起运<br>";
            for (int i = 0; i < 8; i++) {
                detail += (BaziChart.baseAge + 10 * i) + "岁&nbsp;" + Chart.luckPillars[i] + "&nbsp;流年" + BaziChart.getPillarAt(BaziChart.baseAge + 10 * i) + "<br>";
            }
        }
        if (FontStyle.showXiaoyun) detail += "<font color='blue'>小运：</font>" + BaziChart.smallLuck.replace(" ", "&nbsp;") + "<br>";
        if (FontStyle.showZhongshengua) detail += HexagramReading.yearBranchReport + "<br>" + HexagramReading.yearStemReport + "<br>";
        if (FontStyle.showChenggu) detail += "<font color='blue'>称骨论命：</font>" + BaziChart.boneWeight + "<br>";
        if (FontStyle.showLiunianShensha) {
            detail += "<font color='blue'>流年神煞：</font><br>";
            // Covers ten years from startAge. b is the branch, the second character of that year's
            // pillar. Horse, peach blossom and the mourning stars are checked against the year
            // branch p[2], the noble and blade against the day stem p[5]. A star is listed when
            // its helper returns 1.
            for (int age = startAge; age < startAge + 10; age++) {
                String year = BaziChart.getPillarAt(age), b = year.substring(1);
                detail += (BaziChart.lookingAtYear + age) + "(" + year + ")：" + (BranchRelations.horseStar(p[2], b) == 1 ? "驿马 " : "")
                        + (BranchRelations.peachBlossom(p[2], b) == 1 ? "桃花 " : "") + (BranchRelations.tianYiNoble(p[5], b) == 1 ? "天乙贵人 " : "")
                        + (BranchRelations.yangBlade(p[5], b) == 1 ? "羊刃 " : "") + (BranchRelations.sangMen(p[2], b) == 1 ? "丧门 " : "")
                        + (BranchRelations.diaoKe(p[2], b) == 1 ? "吊客 " : "") + (BranchRelations.piMa(p[2], b) == 1 ? "披麻 " : "") + "<br>";
            }
        }
        if (FontStyle.showZhongdaGuankou) {
            detail += "<font color='blue'>重大关口：</font>";
            // Scans ages 0 to 79 and lists an age when that year's stem controls the day stem p[5]
            // and its branch clashes with the day branch p[6].
            for (int age = 0; age < 80; age++) {
                String year = BaziChart.getPillarAt(age);
                if (Chart.stemControls(year.substring(0, 1), p[5]) && Chart.branchesClash(year.substring(1), p[6])) detail += age + "岁(" + year + ")&nbsp;";
            }
            detail += "<br>";
        }
        if (FontStyle.showChuangong) detail += BaziFortune.report + "<br>";
        if (FontStyle.showQiongtong) detail += BaziScorer.commentary + "<br>";
        if (FontStyle.showHoutian) detail += BaziScorer.advice + "<br>";
        if (FontStyle.showLiunianBianhua) detail += BaziScorer.nameText + "<br>";
        BaziChart.detailHtml = detail;
        // The display and share detail receive the same text.
        BaziChart.detailShareHtml = detail;
        BaziChart.footerHtml = "<font color='Brown'>" + "以上分析仅供参考。" + "</font>";
        // Set only after every HTML part has been assigned.
        FontStyle.showChart = true;
    }

    /** The chart of the record that baziList.parseRecord loaded, built into the chart page. */
    void buildRecordChart() {
        // Skips calculate: the inputs come from the record already loaded into the static chart
        // fields.
        BaziChart.compute();
        buildChartPage();
    }
}
