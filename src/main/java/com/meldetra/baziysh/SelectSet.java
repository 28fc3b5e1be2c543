/*
 * Shows the display-settings checkboxes and sets each from the private "selectset" preferences,
 * falling back to a per-key default; of the eight, only FontSize and WebBackWhite default to
 * checked. The fields keep the boxes for SelectSetSaveListener, which the OK button receives with
 * this activity.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

/**
 * 显示设置: late zi hour, 中气命宫, the page's font size and background; each box starts from the
 * value saved in the "selectset" preferences.
 */
public class SelectSet extends Activity {
    CheckBox fujiaYezishiCheckBox;
    CheckBox zhongqiMinggongCheckBox;
    CheckBox fontSizeCheckBox;
    CheckBox bigFontSizeCheckBox;
    CheckBox bigMoreFontSizeCheckBox;
    CheckBox webBackWhiteCheckBox;
    CheckBox webBackGreenCheckBox;
    CheckBox webBackYellowCheckBox;
    SharedPreferences preferences;

    /**
     * Finds the box by id and checks it from the boolean stored under key, or from value when the
     * key was never saved; preferences must already be set.
     */
    CheckBox box(int id, String key, boolean value) {
        CheckBox box = findViewById(id);
        box.setChecked(preferences.getBoolean(key, value));
        return box;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectset);
        // Opened before the box calls below, which read from it.
        preferences = getSharedPreferences("selectset", MODE_PRIVATE);
        fujiaYezishiCheckBox = box(R.id.selectset_fujiayezishi, "FujiaYezishi", false);
        zhongqiMinggongCheckBox = box(R.id.selectset_zhongqiminggong, "ZhongqiMinggong", false);
        fontSizeCheckBox = box(R.id.selectset_fontsize, "FontSize", true);
        bigFontSizeCheckBox = box(R.id.selectset_bigfontsize, "BigFontSize", false);
        bigMoreFontSizeCheckBox = box(R.id.selectset_bigmorefontsize, "BigMoreFontSize", false);
        webBackWhiteCheckBox = box(R.id.selectset_webbackwhite, "WebBackWhite", true);
        webBackGreenCheckBox = box(R.id.selectset_webbackgreen, "WebBackGreen", false);
        webBackYellowCheckBox = box(R.id.selectset_webbackyellow, "WebBackYellow", false);
        // Saving happens only through this button; leaving the screen another way keeps the stored
        // values unchanged.
        findViewById(R.id.selectset_ok).setOnClickListener(new SelectSetSaveListener(this));
    }
}
