package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

class CalendarSpinnerListener implements AdapterView.OnItemSelectedListener {

    final An_baziyshActivity activity;

    CalendarSpinnerListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos is used as an index into CategoryNames.calendarTypes. The spinner adapter must list the
        // same items in the same order.
        activity.calendarType = CategoryNames.calendarTypes[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
