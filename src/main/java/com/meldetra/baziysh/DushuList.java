/*
 * Shows one of two article title lists in a single ListView, switched by the two buttons.
 * loadDaily and loadSpecialty each replace the adapter. onCreate wires all listeners and then
 * simulates a tap on the daily button, so the screen opens on the daily list through the same path
 * as a real tap.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.meldetra.baziysh.text.ChapterText;

/**
 * 读书: the daily (造命篇) and the specialty (专业知识) article lists.
 */
public class DushuList extends Activity {
    Button dailyButton;
    Button specialtyButton;
    ListView listView;
    boolean dailyMode;
    boolean specialtyMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dushulist);
        dailyButton = findViewById(R.id.btn_dushu_daily);
        specialtyButton = findViewById(R.id.btn_dushu_specialty);
        listView = findViewById(R.id.dushu_list);
        dailyButton.setOnClickListener(new DushuListDailyListener(this));
        specialtyButton.setOnClickListener(new DushuListSpecialtyListener(this));
        listView.setOnItemClickListener(new DushuListItemClickListener(this));
        dailyButton.performClick();
    }

    void loadDaily() {
        // A fresh adapter each time, so item positions must be read against whichever title array
        // is currently shown.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ChapterText.dailyTitles));
    }

    void loadSpecialty() {
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ChapterText.specialtyTitles));
    }
}
