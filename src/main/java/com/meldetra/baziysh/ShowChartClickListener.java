/*
 * Handles the show-chart click: an unregistered user past 10 uses is gated on computeUsage(),
 * either stopping at the usage-limit screen or preparing a session first. It then calculates the
 * chart and, on success, shows a non-cancelable progress dialog, leaves page building and
 * launching to an OpenWebThread, and saves the province and city indexes and names to the "locale"
 * preferences.
 */
package com.meldetra.baziysh;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.FontStyle;

class ShowChartClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    ShowChartClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!FontStyle.registered && FontStyle.usageCount > 10) {
            // A result below 8 ends the click at the limit screen; 8 or more prepares a session
            // and refreshes usageLevel.
            if (this.activity.computeUsage() < 8) {
                this.activity.showUsageLimit(this.activity.usageTarget());
                return;
            } else {
                this.activity.prepareSession();
                FontStyle.usageLevel = this.activity.computeUsage();
            }
        }
        this.activity.hidePointsDialog();
        BaziChart.ready = true;
        this.activity.calculate();
        if (BaziChart.ready) {
            this.activity.progressDialog = ProgressDialog.show(this.activity, "", "请稍等...", true, false);
            new OpenWebThread(this).start();
            this.activity.prefs = this.activity.getSharedPreferences("locale", Context.MODE_PRIVATE);
            this.activity.prefs.edit().putString("intprovincePosition", String.valueOf(FontStyle.provinceIndex)).commit();
            this.activity.prefs.edit().putString("intcityPosition", String.valueOf(FontStyle.cityIndex)).commit();
            this.activity.prefs.edit().putString("strprovincePosition", this.activity.province).commit();
            this.activity.prefs.edit().putString("strcityPosition", this.activity.city).commit();
            FontStyle.commitPrefs("locale");
        }
    }
}
