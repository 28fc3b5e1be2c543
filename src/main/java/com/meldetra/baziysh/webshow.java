package com.meldetra.baziysh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.FontStyle;

import java.io.File;
import java.io.IOException;

/**
 * 网页显示.
 */
public class webshow extends Activity {

    /**
     * Holds the HTML built in onCreate. SaveHtmlDialogListener writes this markup as it is, not
     * the text form from buildHtmlContent.
     */
    String html;
    Intent launchIntent = null;
    String fileName;

    private void setupButtonListeners() {
        findViewById(R.id.but_edit_Share).setOnClickListener(new webshowEditListener(this));
        findViewById(R.id.but_savefilehtml).setOnClickListener(new webshowActionListener(this));
    }

    /**
     * In chart mode, html is first rebuilt from the share variants of the chart and detail parts.
     * Without chart mode, the onCreate page is used. The chain then passes html through
     * BaziChart.replace once per markup string, in this order. Each string is replaced by "" or by
     * a line break. The strings are literal copies of markup, including the FontStyle values built
     * into them. Any markup or spacing change on the producing side must be mirrored here.
     */
    final String buildHtmlContent() {
        if (FontStyle.showChart) {
            html = BaziChart.headerHtml + BaziChart.chartShareHtml + BaziChart.middleHtml + BaziChart.detailShareHtml + BaziChart.footerHtml;
        }
        return BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(BaziChart.replace(html, "<br>", "\n"), "<html>", ""), "<head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head>", ""), "<body bgcolor=" + FontStyle.backgroundColor + "><font size=" + FontStyle.pageFontSize + ">", ""), "<table style='border-collapse: collapse; font-size: " + FontStyle.tableFontSize, ""), ";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>", ""), "<tr>", ""), "<td style='width: 300pt; ' height='40'>", ""), "<font color='#FF3300' style='font-size: " + FontStyle.highlightFontSize + ";'>", ""), "</font>", ""), "</td>", "\n"), "</tr>", ""), "<tr>", ""), "<td>", ""), "<a href='http://www.vendor.example/download/android/an_baziysh.apk'>", ""), "</a>", ""), "<font color='#0033FF'>", ""), "<font color='#FF3300'>", ""), "<font color='#000000'>", ""), "<font color='Brown'>", ""), "<font color='Indigo'>", ""), "<td height='50' valign='bottom'>", ""), "<a href='http://www.vendor.example/'>", ""), "<td height='30'>", ""), "<a href='", ""), "'>下载", "\n"), "</table>", ""), "</body></html>", ""), "付款方式：", "\n付款方式：\n"), "其他青木安卓软件下载地址:", "\n其他青木安卓软件下载地址:\n"), "</b>", ""), "<b>", ""), "<font color='red' size=" + FontStyle.redFontSize + ">", ""), "<font color='blue'>", ""), "&nbsp;", " "), "<font color='red'>", ""), "<font style='font-family:verdana;font-size:95%;color:black'>", ""), "<font color='red' size='5'>", ""), "<font style='font-family:verdana;font-size:92%;color:black'>", ""), "<table style='border-collapse: collapse; font-size:17pt;' ", ""), "width='440' id='table2' cellspacing='0' cellpadding='0''>", ""), "<td width='440'>", ""), "<table style='border-collapse: collapse;  font-size:13.5pt;'  ", ""), "width='300' id='table2' cellspacing='0' cellpadding='0' >", ""), "<td width='300'>", "");
    }

    final void showSaveDialog() {
        View saveView = LayoutInflater.from(this).inflate(R.layout.savewebfile, null);
        EditText filenameInput = (EditText) saveView.findViewById(R.id.edt_filename);
        // "文件名.html" is 8 characters and ends in ".html", so the default name passes both checks
        // in SaveHtmlDialogListener.
        filenameInput.setText("文件名.html");
        new AlertDialog.Builder(this)
                .setTitle("保存文件")
                .setIcon(R.drawable.save24)
                .setView(saveView)
                .setPositiveButton("确定", new SaveHtmlDialogListener(this, filenameInput))
                .setNegativeButton("取消", new CancelSaveDialogListener(this))
                .create()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Must come before setContentView, otherwise Android throws.
        window.requestFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.webshow);

        // Color.parseColor throws IllegalArgumentException if FontStyle.backgroundColor is not a
        // colour string it recognises.
        window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.baziysh_l);
        ((LinearLayout) findViewById(R.id.LinearLayout_webView)).setBackgroundColor(Color.parseColor(FontStyle.backgroundColor));

        // When several flags are set, the last matching title wins: knowledge, then article, then
        // help.
        if (FontStyle.showHelp) {
            setTitle("帮助");
        }
        if (FontStyle.showDestinyArticle) {
            setTitle("造命篇");
        }
        if (FontStyle.showKnowledge) {
            setTitle("八字知识");
        }

        // Opens html, head, body and font here. The closing "</body></html>" is appended exactly
        // once, by either the chart branch or the non-chart branch below.
        html = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head><body bgcolor=" + FontStyle.backgroundColor + "><font size=" + FontStyle.pageFontSize + ">";

        if (FontStyle.showHelp) {
            html += FontStyle.helpHtml();
        }
        if (FontStyle.showDestinyArticle) {
            html += FontStyle.currentText;
        }
        if (FontStyle.showKnowledge) {
            html += FontStyle.currentText;
        }

        if (FontStyle.showChart) {
            // The on-screen chart uses chartHtml and detailHtml. buildHtmlContent uses the share
            // variants instead.
            html += BaziChart.headerHtml + BaziChart.chartHtml + BaziChart.middleHtml + BaziChart.detailHtml + BaziChart.footerHtml + "</body></html>";
            // Every time a chart page opens, a copy is written to nfdata/baziysh.html, replacing
            // the previous one. A write failure is ignored and the page still displays.
            String m_sDataFilepath = FontStyle.basePath + "/nfdata/";
            File file = new File(m_sDataFilepath);
            if (!file.exists()) {
                file.mkdir();
            }
            File file1 = new File(m_sDataFilepath + "baziysh.html");
            if (file1.exists()) {
                file1.delete();
            }
            try {
                FontStyle.writeFile(m_sDataFilepath + "baziysh.html", html);
            } catch (IOException e) {
            }
        }

        if (!FontStyle.showChart) {
            html += "</body></html>";
        }

        WebView vww = (WebView) findViewById(R.id.webViewBazishow);
        // The null base URL means there is no origin for relative links. "utf-8" matches the
        // charset declared in the page's meta tag.
        vww.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        setupButtonListeners();
    }
}
