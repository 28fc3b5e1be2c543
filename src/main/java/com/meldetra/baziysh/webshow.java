/*
 * Renders a page in a WebView, assembling it from FontStyle flags: help text, the current article
 * or knowledge text, and in chart mode the BaziChart parts, which are also saved as baziysh.html
 * in the nfdata folder. Two buttons lead to webshowEditListener and webshowSaveListener.
 * showSaveDialog asks for an .html name and leaves saving to SaveHtmlDialogListener, which writes
 * the html field. buildHtmlContent turns the page into plain text for sharing and, in chart mode,
 * overwrites the html field first.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.FontStyle;

import java.io.File;
import java.io.IOException;

/**
 * 网页显示.
 */
public class webshow extends Activity {

    /**
     * Page markup built in onCreate; in chart mode buildHtmlContent replaces it with the
     * unstripped share markup, and SaveHtmlDialogListener saves its current value.
     */
    String html;
    /**
     * Set by SaveHtmlDialogListener from the dialog's text box.
     */
    String fileName;

    private void setupButtonListeners() {
        findViewById(R.id.but_edit_Share).setOnClickListener(new webshowEditListener(this));
        findViewById(R.id.but_savefilehtml).setOnClickListener(new webshowSaveListener(this));
    }

    /**
     * In chart mode, html is first rebuilt from the share variants of the chart and detail parts.
     * Without chart mode, the onCreate page is used. The chain then replaces each markup string
     * in html, in this order, by "" or by a line break. The strings are literal copies of markup, including the FontStyle values built
     * into them. Any markup or spacing change on the producing side must be mirrored here.
     */
    final String buildHtmlContent() {
        if (FontStyle.showChart) {
            // Uses the chartShareHtml and detailShareHtml variants instead of the displayed
            // chartHtml and detailHtml, and the result stays in the field after this method
            // returns.
            html = BaziChart.headerHtml + BaziChart.chartShareHtml + BaziChart.middleHtml + BaziChart.detailShareHtml + BaziChart.footerHtml;
        }
        // Order matters: "<br>" becomes a newline first, and each "</td>" becomes a newline so
        // table cells end up on separate lines; tags that match none of these strings pass through
        // unchanged.
        return html.replace("<br>", "\n").replace("<html>", "").replace("<head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head>", "")
                .replace("<body bgcolor=" + FontStyle.backgroundColor + "><font size=" + FontStyle.pageFontSize + ">", "")
                .replace("<table style='border-collapse: collapse; font-size: " + FontStyle.tableFontSize, "")
                .replace(";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>", "").replace("<tr>", "")
                .replace("<td style='width: 300pt; ' height='40'>", "").replace("<font color='#FF3300' style='font-size: " + FontStyle.highlightFontSize + ";'>", "")
                .replace("</font>", "").replace("</td>", "\n").replace("</tr>", "").replace("<tr>", "").replace("<td>", "")
                .replace("<a href='http://www.vendor.example/download/android/an_baziysh.apk'>", "").replace("</a>", "").replace("<font color='#0033FF'>", "")
                .replace("<font color='#FF3300'>", "").replace("<font color='#000000'>", "").replace("<font color='Brown'>", "").replace("<font color='Indigo'>", "")
                .replace("<td height='50' valign='bottom'>", "").replace("<a href='http://www.vendor.example/'>", "").replace("<td height='30'>", "")
                .replace("<a href='", "").replace("'>下载", "\n").replace("</table>", "").replace("</body></html>", "").replace("付款方式：", "\n付款方式：\n")
                .replace("其他青木安卓软件下载地址:", "\n其他青木安卓软件下载地址:\n").replace("</b>", "").replace("<b>", "")
                .replace("<font color='red' size=" + FontStyle.redFontSize + ">", "").replace("<font color='blue'>", "").replace("&nbsp;", " ")
                .replace("<font color='red'>", "").replace("<font style='font-family:verdana;font-size:95%;color:black'>", "")
                .replace("<font color='red' size='5'>", "").replace("<font style='font-family:verdana;font-size:92%;color:black'>", "")
                .replace("<table style='border-collapse: collapse; font-size:17pt;' ", "").replace("width='440' id='table2' cellspacing='0' cellpadding='0''>", "")
                .replace("<td width='440'>", "").replace("<table style='border-collapse: collapse;  font-size:13.5pt;'  ", "")
                .replace("width='300' id='table2' cellspacing='0' cellpadding='0' >", "").replace("<td width='300'>", "");
    }

    final void showSaveDialog() {
        View saveView = LayoutInflater.from(this).inflate(R.layout.savewebfile, null);
        EditText filenameInput = saveView.findViewById(R.id.edt_filename);
        // The suggested name already passes SaveHtmlDialogListener's checks: it is longer than
        // five characters and ends with ".html".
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
        // requestFeature must precede setContentView; the icon drawable is set only after the
        // content is attached.
        window.requestFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.webshow);

        window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.baziysh_l);
        findViewById(R.id.LinearLayout_webView).setBackgroundColor(Color.parseColor(FontStyle.backgroundColor));

        // If several flags are set, the last matching setTitle wins, so knowledge overrides
        // article, which overrides help.
        if (FontStyle.showHelp) {
            setTitle("帮助");
        }
        if (FontStyle.showDestinyArticle) {
            setTitle("造命篇");
        }
        if (FontStyle.showKnowledge) {
            setTitle("八字知识");
        }

        // This header is the same string that buildHtmlContent strips, so changing it here needs
        // the matching change there.
        html = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head><body bgcolor=" + FontStyle.backgroundColor + "><font size=" + FontStyle.pageFontSize + ">";

        // Content blocks are appended, not chosen: every set flag adds its text, and the article
        // and knowledge flags both append FontStyle.currentText.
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
            // The chart branch appends the closing tags itself, which is why the later closing
            // append is limited to non-chart pages.
            html += BaziChart.headerHtml + BaziChart.chartHtml + BaziChart.middleHtml + BaziChart.detailHtml + BaziChart.footerHtml + "</body></html>";
            String dataDir = FontStyle.basePath + "/nfdata/";
            File file = new File(dataDir);
            if (!file.exists()) {
                file.mkdir();
            }
            // The previous baziysh.html is deleted before writing, and an IOException from the
            // write is caught, so the page is still displayed.
            File pageFile = new File(dataDir + "baziysh.html");
            if (pageFile.exists()) {
                pageFile.delete();
            }
            try {
                FontStyle.writeFile(dataDir + "baziysh.html", html);
            } catch (IOException e) {
            }
        }

        if (!FontStyle.showChart) {
            html += "</body></html>";
        }

        WebView webView = findViewById(R.id.webViewBazishow);
        // Displays the in-memory html rather than the saved file; the null base URL leaves
        // relative links without a page to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        setupButtonListeners();
    }
}
