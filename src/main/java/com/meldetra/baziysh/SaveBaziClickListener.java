/*
 * On click, runs the chart calculation and, only if BaziChart.ready is still true afterwards,
 * appends a space-separated record to the shared FontStyle.records array and persists it. Storage
 * is the "bazidata" preferences file, where "lastID" holds the record count and each record sits
 * under its array index as the key. Every save rewrites all stored records, then calls FontStyle's
 * commit and sync helpers for that file.
 */
package com.meldetra.baziysh;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.FontStyle;

class SaveBaziClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    SaveBaziClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set true before calculate(); the check after it treats false as a failed calculation and
        // saves nothing.
        BaziChart.ready = true;
        this.activity.calculate();
        if (BaziChart.ready) {
            // Space-separated record: name, date, time, calendar type, gender, pillars,
            // category, province, city, start age, note. parseInt throws on a non-numeric field.
            String recordStr = activity.name + " " + activity.yearStr + "-" + BaziChart.padTwo(Integer.parseInt(activity.monthStr)) + "-" + BaziChart.padTwo(Integer.parseInt(activity.dayStr))
                    + " " + BaziChart.padTwo(Integer.parseInt(activity.hourStr)) + ":" + BaziChart.padTwo(Integer.parseInt(activity.minuteStr)) + " " + activity.calendarType + " " + activity.gender
                    + " " + BaziChart.yearPillar + BaziChart.monthPillar + BaziChart.dayPillar + " " + activity.category + " " + activity.province + " " + activity.city + " " + activity.startAge + " " + activity.note;
            // Checked after the string is built: at 1000 records nothing is stored and a toast
            // asks the user to delete some first.
            if (FontStyle.recordCount >= 1000) {
                Toast.makeText(this.activity.getApplicationContext(), "本程序最多可保存1000条八字命例。如果想保存此条命例，先删除一些命例。", Toast.LENGTH_LONG).show();
                return;
            }
            // Appends at index recordCount; with 3 saved records the new one goes to records[3]
            // and the count becomes 4.
            FontStyle.records[FontStyle.recordCount] = recordStr;
            FontStyle.recordCount++;
            this.activity.prefs = this.activity.getSharedPreferences("bazidata", Context.MODE_PRIVATE);
            this.activity.prefs.edit().putInt("lastID", FontStyle.recordCount).commit();
            if (FontStyle.recordCount > 0) {
                for (int i = 0; i < FontStyle.recordCount; i++) {
                    this.activity.prefs.edit().putString(String.valueOf(i), FontStyle.records[i]).commit();
                }
                FontStyle.commitPrefs("bazidata");
                FontStyle.syncPrefs("bazidata");
            }
            Toast.makeText(this.activity.getApplicationContext(), "八字命例保存成功。", Toast.LENGTH_SHORT).show();
        }
    }
}
