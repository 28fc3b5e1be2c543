/*
 * Robolectric tests that drive the app through its real screens: entering a birth, making and
 * saving a chart, listing and deleting saved records, saving and sharing the chart as files,
 * settings, the trial and points gate, registration, feedback and the chart-to-date lookup. Each
 * test clicks views and follows the intent an activity starts by building the target activity from
 * it. State passes between screens through FontStyle's static fields and SharedPreferences; tests
 * set those fields by hand where a result depends on them, and call start again to stand for a
 * restart.
 */
package com.meldetra.baziysh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.FontStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Each call makes and resumes a new main activity; tests use a second call as a restart, after
     * which FontStyle's fields show what was read back from preferences.
     */
    static An_baziyshActivity start() {
        return Robolectric.buildActivity(An_baziyshActivity.class).setup().get();
    }

    /** Types a birth on the main screen: the spinners hold years from 1901, months and days from 1, hours and minutes from 0. */
    static void enter(An_baziyshActivity main, String name, int year, int month, int day, int hour, int minute, int calendar) {
        ((EditText) main.findViewById(R.id.edt_name)).setText(name);
        ((Spinner) main.findViewById(R.id.spin_year)).setSelection(year - 1901);
        ((Spinner) main.findViewById(R.id.spin_month)).setSelection(month - 1);
        ((Spinner) main.findViewById(R.id.spin_day)).setSelection(day - 1);
        ((Spinner) main.findViewById(R.id.spin_hour)).setSelection(hour);
        ((Spinner) main.findViewById(R.id.spin_minute)).setSelection(minute);
        ((Spinner) main.findViewById(R.id.spin_calendar)).setSelection(calendar);
        // Runs what setSelection posted to the main looper, so the spinners' listeners have acted
        // before the caller clicks. Year positions count from 1901, so 1990 is position 89.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity that a background thread starts, then lets the main looper run. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        // The chart is made off the main thread, so this polls: up to 200 rounds of idling the
        // looper and sleeping 20 ms, about four seconds, before giving up with null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                // Once the intent appears, a short wait and a second idle let the rest of the
                // background work and what it posts land, such as the progress dialog being
                // dismissed.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Builds the target as the system would from the intent an activity started; tests pass null
     * where no intent is needed.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the HTML the page last gave its WebView through loadDataWithBaseURL; the page must
     * have loaded data that way, or there is nothing to read.
     */
    static String page(webshow page) {
        return shadowOf((WebView) page.findViewById(R.id.webViewBazishow)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Checks that every main-screen input exists, that tapping the tip shows the points dialog,
     * and that menu item 6, once its dialog is confirmed, finishes the activity.
     */
    @Test
    public void mainScreenShowsItsInputs() {
        An_baziyshActivity main = start();
        for (int id : new int[]{R.id.edt_name, R.id.spin_year, R.id.spin_month, R.id.spin_day, R.id.spin_hour, R.id.spin_minute,
                R.id.spin_calendar, R.id.spin_gender, R.id.spin_province, R.id.spin_city, R.id.spin_category, R.id.edt_note, R.id.btn_paipan}) {
            assertNotNull(main.findViewById(id));
        }
        assertEquals("八字排盘", main.getTitle().toString());
        main.tipView.performClick();
        assertTrue(shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString().startsWith("剩余积分："));
        main.findViewById(R.id.btn_menu).performClick();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        shadowOf(main).clickMenuItem(6);
        confirm();
        assertTrue(main.isFinishing());
    }

    /**
     * The solar birth 1990-05-12 10:30 gives the pillars 庚午, 辛巳, 丁丑 and 乙巳, which the page must
     * show along with its analysis heading.
     */
    @Test
    public void chartButtonOpensTheChartPage() throws Exception {
        An_baziyshActivity main = start();
        enter(main, "张三", 1990, 5, 12, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        Intent intent = nextStarted(main);
        assertEquals(webshow.class.getName(), intent.getComponent().getClassName());
        webshow page = open(webshow.class, intent);
        String html = page(page);
        assertTrue(html.contains("庚午") && html.contains("辛巳") && html.contains("丁丑") && html.contains("乙巳"));
        assertTrue(html.contains("命局分析"));
        // 称骨: lunar 庚午年 九钱 + 四月 九钱 + 十八日 一两八钱 + 巳时 一两六钱 = 五两二钱.
        assertTrue(html.contains("<font color='blue'>称骨论命：</font>骨重五两二钱<br>"));
        // Making a chart also writes the page to nfdata/baziysh.html under basePath, and that file
        // must equal the loaded HTML exactly.
        String saved = new String(Files.readAllBytes(new File(FontStyle.basePath + "/nfdata/baziysh.html").toPath()), "UTF-8");
        assertEquals(html, saved);
        // By the time the page is up, the main screen's progress dialog has been dismissed.
        assertFalse(main.progressDialog.isShowing());
        // The shared text of the page keeps no markup.
        assertFalse(page.buildHtmlContent(), page.buildHtmlContent().contains("<"));
    }

    /**
     * Each refused input must start no activity and say why in a toast; a valid date with an empty
     * name is refused for the name alone.
     */
    @Test
    public void impossibleDateStartsNothing() throws Exception {
        An_baziyshActivity main = start();
        enter(main, "张三", 1990, 2, 30, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BaziChart.ready);
        assertEquals("1990年2月没有30日。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // With calendar position 1 the date is read as lunar, and the 30th of the fourth month is
        // refused with a lunar message.
        enter(main, "张三", 1990, 4, 30, 10, 30, 1);
        main.findViewById(R.id.btn_paipan).performClick();
        assertEquals("农历1990年4月没有30日。", ShadowToast.getTextOfLatestToast());
        enter(main, "", 1990, 4, 3, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        assertEquals("请输入姓名。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Selects a category by its label rather than its position; with duplicate labels the last
     * match wins, and an unknown label leaves the selection as it was.
     */
    static void category(An_baziyshActivity main, String name) {
        Spinner spinner = (Spinner) main.findViewById(R.id.spin_category);
        for (int i = 0; i < spinner.getCount(); i++) if (spinner.getItemAtPosition(i).equals(name)) spinner.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog, then runs
     * what the click posted.
     */
    static void confirm() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Two records saved under different categories must survive a restart, filter by category,
     * reopen as a chart, and be deleted one by one and all at once.
     */
    @Test
    public void savedChartsAreListedReopenedAndDeleted() throws Exception {
        An_baziyshActivity main = start();
        enter(main, "张三", 1990, 5, 12, 10, 30, 0);
        category(main, "朋友");
        main.findViewById(R.id.btn_save).performClick();
        assertEquals("八字命例保存成功。", ShadowToast.getTextOfLatestToast());
        enter(main, "李四", 1975, 11, 3, 2, 0, 0);
        category(main, "同事");
        main.findViewById(R.id.btn_save).performClick();

        // The records come back after a restart.
        FontStyle.recordCount = 0;
        // recordCount was zeroed just above, so a count of 2 after start can only come from the
        // "bazidata" file.
        main = start();
        assertEquals(2, FontStyle.recordCount);
        main.findViewById(R.id.btn_list).performClick();
        baziList list = open(baziList.class, shadowOf(main).getNextStartedActivity());
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.bazilist_View);
        assertEquals(2, rows.getAdapter().getCount());
        Spinner categories = (Spinner) list.findViewById(R.id.spin_mingli_category);
        categories.setSelection(java.util.Arrays.asList(com.meldetra.baziysh.text.CategoryNames.names).indexOf("同事"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getCount());
        // A record's text begins with name, date, time, calendar, gender, the year, month and day
        // pillars joined as one field, and the category, separated by spaces.
        assertTrue(list.rows.get(0).get("content").toString(), list.rows.get(0).get("content").toString().startsWith("李四 1975-11-03 02:00 阳 男 乙卯丙戌癸丑 同事"));

        // Clicking the row selects it for the show button, which reopens the record as a chart
        // page.
        shadowOf(rows).performItemClick(0);
        list.findViewById(R.id.btn_bazilist_showbazi).performClick();
        webshow page = open(webshow.class, nextStarted(list));
        assertTrue(page(page).contains("乙卯") && page(page).contains("癸丑") && page(page).contains("李四"));

        // Deleting the filtered record removes 李四, and the remaining record moves down to index 0.
        list.findViewById(R.id.btn_bazilist_delete).performClick();
        confirm();
        assertEquals(1, FontStyle.recordCount);
        assertTrue(FontStyle.records[0].startsWith("张三"));
        // With the category spinner back at position 0, deleting all must empty both the fields
        // and the stored lastID.
        categories.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.btn_bazilist_deleteall).performClick();
        confirm();
        assertEquals(0, FontStyle.recordCount);
        assertEquals(0, main.getSharedPreferences("bazidata", 0).getInt("lastID", -1));
    }

    /**
     * A record missing most of its fields must be refused with a toast instead of opening a chart,
     * and matches no category since it has none.
     */
    @Test
    public void malformedRecordIsNotReopened() {
        android.content.SharedPreferences data = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("bazidata", 0);
        data.edit().putInt("lastID", 1).putString("0", "张三 1990-05-12 10:30").commit();
        An_baziyshActivity main = start();
        main.findViewById(R.id.btn_list).performClick();
        baziList list = open(baziList.class, shadowOf(main).getNextStartedActivity());
        list.findViewById(R.id.btn_bazilist_showbazi).performClick();
        assertEquals("此条命例数据不对，删除它吧。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        // A category filter passes over the record.
        ((Spinner) list.findViewById(R.id.spin_mingli_category)).setSelection(java.util.Arrays.asList(com.meldetra.baziysh.text.CategoryNames.names).indexOf("同事"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有 同事 命例记录。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the chart page for the same birth as chartButtonOpensTheChartPage, for tests that
     * start from that page.
     */
    static webshow chartPage() throws Exception {
        An_baziyshActivity main = start();
        enter(main, "张三", 1990, 5, 12, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        return open(webshow.class, nextStarted(main));
    }

    /** Types a name into the save dialog and presses its OK button. */
    static void saveAs(String name) {
        // The save dialog must be the latest dialog and hold the edt_filename field.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_filename)).setText(name);
        confirm();
    }

    /**
     * Reads a file the app wrote into nfdata/ under basePath, as UTF-8.
     */
    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(FontStyle.basePath + "/nfdata/" + name).toPath()), "UTF-8");
    }

    /**
     * Only a name ending in ".html" with something before the extension is saved; ".htm" and a
     * bare ".html" each get their own toast, and no .htm file appears.
     */
    @Test
    public void chartPageIsSavedAsHtml() throws Exception {
        webshow page = chartPage();
        page.findViewById(R.id.but_savefilehtml).performClick();
        saveAs("命例.html");
        assertEquals("文件保存成功。", ShadowToast.getTextOfLatestToast());
        assertEquals(page(page), read("命例.html"));
        page.findViewById(R.id.but_savefilehtml).performClick();
        saveAs("命例.htm");
        assertEquals("保存的文件是浏览器格式，文件扩展名必须是“.html”", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.but_savefilehtml).performClick();
        saveAs(".html");
        assertEquals("请输入正确的文件名，文件扩展名必须是“.html”", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(FontStyle.basePath + "/nfdata/命例.htm").exists());
    }

    /**
     * The edit screen starts with the chart as plain text, without tags or &nbsp;; sharing wraps a
     * SEND intent in a chooser whose text begins with that plain text, and saving writes whatever
     * the box holds, refusing text that is only spaces.
     */
    @Test
    public void chartTextIsEditedSharedAndSaved() throws Exception {
        webshow page = chartPage();
        page.findViewById(R.id.but_edit_Share).performClick();
        textShareActivity share = open(textShareActivity.class, shadowOf(page).getNextStartedActivity());
        EditText text = (EditText) share.findViewById(R.id.edt_textfile);
        String plain = text.getText().toString();
        assertTrue(plain.contains("年柱：庚午") && plain.contains("命局分析") && !plain.contains("<") && !plain.contains("&nbsp;"));

        share.findViewById(R.id.but_ShareTo).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(plain));

        // The file must hold the edited text, not the chart the box started with.
        text.setText("我的批注");
        share.findViewById(R.id.but_savefile_txt).performClick();
        saveAs("命例.txt");
        assertEquals("我的批注", read("命例.txt"));
        text.setText("  ");
        share.findViewById(R.id.but_savefile_txt).performClick();
        assertEquals("没有任何内容，不用保存空文件吧。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The reading list shows 36 articles in the first group and 39 after the specialty button; a
     * clicked row opens a webshow page titled after its group with the row's title in bold, and
     * menu item 0 opens the help page.
     */
    @Test
    public void articlesAndHelpOpen() {
        An_baziyshActivity main = start();
        main.findViewById(R.id.btn_dushu).performClick();
        DushuList list = open(DushuList.class, shadowOf(main).getNextStartedActivity());
        android.widget.ListView rows = (android.widget.ListView) list.findViewById(R.id.dushu_list);
        assertEquals(36, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(3);
        webshow page = open(webshow.class, shadowOf(list).getNextStartedActivity());
        assertEquals("造命篇", page.getTitle().toString());
        assertTrue(page(page).contains("<b>" + rows.getAdapter().getItem(3) + "</b>"));

        list.findViewById(R.id.btn_dushu_specialty).performClick();
        assertEquals(39, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(1);
        page = open(webshow.class, shadowOf(list).getNextStartedActivity());
        assertEquals("八字知识", page.getTitle().toString());
        assertTrue(page(page).contains("<b>用神的取法</b>"));
        // Article pages do not carry the chart page's heading.
        assertFalse(page(page).contains("八字命盘"));

        shadowOf(main).clickMenuItem(0);
        page = open(webshow.class, shadowOf(main).getNextStartedActivity());
        assertEquals("帮助", page.getTitle().toString());
        assertTrue(page(page).contains("使用帮助") && page(page).contains("试用与注册"));
    }

    /**
     * Sets a checkbox's state directly; the settings screens read it when their OK button is
     * pressed.
     */
    static void check(Activity screen, int id, boolean on) {
        ((android.widget.CheckBox) screen.findViewById(id)).setChecked(on);
    }

    /**
     * Settings chosen on the content and display screens must shape the next chart page and show
     * again when those screens reopen.
     */
    @Test
    public void settingsChangeTheChartPageAndHold() throws Exception {
        An_baziyshActivity main = start();
        shadowOf(main).clickMenuItem(1);
        BaziSetting content = open(BaziSetting.class, shadowOf(main).getNextStartedActivity());
        check(content, R.id.bazi_neirong_setting_qiongtongbaojian, false);
        content.findViewById(R.id.bazi_neirong_setting_ok).performClick();
        assertTrue(content.isFinishing());
        shadowOf(main).clickMenuItem(2);
        SelectSet display = open(SelectSet.class, shadowOf(main).getNextStartedActivity());
        // bigFontSize on and a green background: by FontStyle.load this gives font size 4 and
        // #CCE8CF.
        check(display, R.id.selectset_fontsize, false);
        check(display, R.id.selectset_bigfontsize, true);
        check(display, R.id.selectset_webbackwhite, false);
        check(display, R.id.selectset_webbackgreen, true);
        display.findViewById(R.id.selectset_ok).performClick();
        assertTrue(display.isFinishing());

        // A restart reads the choices back.
        FontStyle.showQiongtong = true;
        FontStyle.bigFontSize = false;
        webshow page = chartPage();
        String html = page(page);
        assertFalse(html.contains("穷通宝鉴"));
        assertTrue(html.contains("后天补救"));
        assertTrue(html.contains("<body bgcolor=#CCE8CF><font size=4>"));
        // The same green is set on the layout around the WebView, as an opaque ARGB colour.
        assertEquals(0xFFCCE8CF, ((android.graphics.drawable.ColorDrawable) page.findViewById(R.id.LinearLayout_webView).getBackground()).getColor());
        // Opened with no intent, each settings screen must show the saved states again.
        content = open(BaziSetting.class, null);
        assertFalse(((android.widget.CheckBox) content.findViewById(R.id.bazi_neirong_setting_qiongtongbaojian)).isChecked());
        assertTrue(((android.widget.CheckBox) content.findViewById(R.id.bazi_neirong_setting_houtianbujiu)).isChecked());
        display = open(SelectSet.class, null);
        assertTrue(((android.widget.CheckBox) display.findViewById(R.id.selectset_webbackgreen)).isChecked());
    }

    /**
     * A stored usecount of 9 makes the next chart number 10, still within the ten free charts, so
     * it opens and the tip reads as for a trial user.
     */
    @Test
    public void trialAllowsTenChartsThenAsksForPoints() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pcr", 0).edit().putInt("usecount", 9).commit();
        FontStyle.points = 0;
        An_baziyshActivity main = start();
        assertEquals("精品推荐", main.tipView.getText().toString());
        enter(main, "张三", 1990, 5, 12, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        assertNotNull(nextStarted(main));

        // The count holds over a restart: the 11th chart needs 8 points.
        main = start();
        // After the restart the count reads 10, so the next chart is number 11; with no points the
        // tip asks for points and charting shows the shortfall dialog.
        assertEquals("获取积分", main.tipView.getText().toString());
        enter(main, "张三", 1990, 5, 12, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString().contains("您的积分不足"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Points given by the test pay for one chart.
        FontStyle.points = 12;
        main.findViewById(R.id.btn_paipan).performClick();
        assertNotNull(nextStarted(main));
        assertEquals(4, FontStyle.points);
        assertEquals(11, main.getSharedPreferences("pcr", 0).getInt("usecount", 0));
    }

    /**
     * Reopening a saved record costs a chart too: with usecount 10 the next chart is number 11,
     * past the trial, so it needs 8 points and takes all 8.
     */
    @Test
    public void savedListAlsoCountsAndGates() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pcr", 0).edit().putInt("usecount", 10).commit();
        FontStyle.points = 0;
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("bazidata", 0).edit().putInt("lastID", 1)
                .putString("0", "张三 1990-05-12 10:30 阳 男 庚午辛巳丁丑 朋友 北京 东城 36 无").commit();
        An_baziyshActivity main = start();
        main.findViewById(R.id.btn_list).performClick();
        baziList list = open(baziList.class, shadowOf(main).getNextStartedActivity());
        list.findViewById(R.id.btn_bazilist_showbazi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString().contains("您的积分不足"));
        assertNull(shadowOf(list).getNextStartedActivity());
        FontStyle.points = 8;
        list.findViewById(R.id.btn_bazilist_showbazi).performClick();
        assertNotNull(nextStarted(list));
        assertEquals(0, FontStyle.points);
    }

    /**
     * The register screen shows this install's number and refuses an empty and a wrong code with
     * messages; the number stays the same across a restart because load commits it the first time.
     */
    @Test
    public void registerScreenRefusesCodes() {
        An_baziyshActivity main = start();
        String number = FontStyle.pcNumber;
        shadowOf(main).clickMenuItem(5);
        activity_register register = open(activity_register.class, shadowOf(main).getNextStartedActivity());
        assertEquals(number, ((EditText) register.findViewById(R.id.register_pcnumber_et)).getText().toString());
        android.widget.TextView message = (android.widget.TextView) register.findViewById(R.id.register_suggester_tv);
        register.findViewById(R.id.register_btn_ok).performClick();
        assertEquals("您还没有输入注册码。", message.getText().toString());
        ((EditText) register.findViewById(R.id.register_regnumber_et)).setText("1234-5678");
        register.findViewById(R.id.register_btn_ok).performClick();
        assertEquals("您输入的注册码不对。", message.getText().toString());
        assertFalse(FontStyle.registered);
        start();
        assertEquals(number, FontStyle.pcNumber);
    }

    /**
     * The feedback text goes out by an SMS intent with sms_body and by a chooser around a SEND
     * intent, is saved to nfdata/feedback.txt, is cleared by the action button after confirmation,
     * and cannot be saved when it is only spaces.
     */
    @Test
    public void feedbackTextIsSentSavedAndCleared() throws Exception {
        An_baziyshActivity main = start();
        shadowOf(main).clickMenuItem(4);
        ShareOrFeedback feedback = open(ShareOrFeedback.class, shadowOf(main).getNextStartedActivity());
        EditText input = (EditText) feedback.findViewById(R.id.edt_feedback);
        input.setText("排盘很准");
        feedback.findViewById(R.id.btn_feedback_sms).performClick();
        Intent sms = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("排盘很准", sms.getStringExtra("sms_body"));
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("排盘很准", send.getStringExtra(Intent.EXTRA_TEXT));
        feedback.findViewById(R.id.btn_feedback_save).performClick();
        assertEquals("内容已保存。", ShadowToast.getTextOfLatestToast());
        assertEquals("排盘很准", read("feedback.txt"));

        feedback.findViewById(R.id.btn_feedback_action).performClick();
        confirm();
        assertEquals("", input.getText().toString());
        input.setText("  ");
        feedback.findViewById(R.id.btn_feedback_save).performClick();
        assertEquals("内容不能为空。", ShadowToast.getTextOfLatestToast());
        feedback.findViewById(R.id.btn_feedback_close).performClick();
        assertTrue(feedback.isFinishing());
    }

    /**
     * Types a chart into the lookup screen, runs it and returns the text the screen shows.
     */
    static String convert(BaziToShengri screen, String chart) {
        ((EditText) screen.findViewById(R.id.edt_bazi)).setText(chart);
        screen.findViewById(R.id.btn_convert).performClick();
        return ((android.widget.TextView) screen.findViewById(R.id.tv_shengri)).getText().toString();
    }

    /**
     * The lookup must find 1990-05-12 for that birth's pillars, report none for an impossible
     * chart, and give the same error for three pillars as for a pillar that is two stems.
     */
    @Test
    public void chartIsTurnedBackIntoDates() {
        An_baziyshActivity main = start();
        shadowOf(main).clickMenuItem(3);
        BaziToShengri screen = open(BaziToShengri.class, shadowOf(main).getNextStartedActivity());
        String dates = convert(screen, "庚午 辛巳 丁丑 乙巳");
        assertTrue(dates, dates.contains("1990年5月12日"));
        assertTrue(dates.startsWith("满足您输入的八字的日期有（阳历）："));
        // 甲子 years have no 乙丑 month: no date fits.
        assertEquals("在1882年到2031年内，没有找到任何一个日期符合您输入的八字。", convert(screen, "甲子乙丑丙寅丁卯"));
        String error = convert(screen, "庚午 辛巳 丁丑");
        assertTrue(BaziToShengri.hasError);
        assertEquals(error, convert(screen, "甲乙 辛巳 丁丑 乙巳"));
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * The chosen province and city are kept by name in the "locale" file once a chart is made,
     * written into a saved record, and selected again after a restart.
     */
    @Test
    public void birthplaceIsKeptAndSelectedAgain() throws Exception {
        An_baziyshActivity main = start();
        Spinner province = (Spinner) main.findViewById(R.id.spin_province);
        Spinner city = (Spinner) main.findViewById(R.id.spin_city);
        province.setSelection(java.util.Arrays.asList(com.meldetra.baziysh.text.CategoryNames.provinces).indexOf("广东"));
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing 广东 refills the city spinner, whose first entry is 广州.
        assertEquals("广州", city.getSelectedItem());
        city.setSelection(2);
        enter(main, "张三", 1990, 5, 12, 10, 30, 0);
        main.findViewById(R.id.btn_paipan).performClick();
        assertNotNull(nextStarted(main));
        // Both keys hold the place names.
        android.content.SharedPreferences locale = main.getSharedPreferences("locale", 0);
        assertEquals("广东", locale.getString("strprovincePosition", ""));
        assertEquals("深圳", locale.getString("strcityPosition", ""));
        main.findViewById(R.id.btn_save).performClick();
        assertTrue(FontStyle.records[FontStyle.recordCount - 1].contains(" 广东 深圳 "));

        main = start();
        assertEquals("广东", ((Spinner) main.findViewById(R.id.spin_province)).getSelectedItem());
        assertEquals("深圳", ((Spinner) main.findViewById(R.id.spin_city)).getSelectedItem());
        assertEquals("深圳", main.city);
    }
}
