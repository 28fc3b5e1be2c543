package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

class MonthSpinnerListener implements AdapterView.OnItemSelectedListener {

    final An_baziyshActivity activity;

    MonthSpinnerListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos is used as an index into CategoryNames.months. The spinner adapter must list the
        // same items in the same order.
        activity.monthStr = CategoryNames.months[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
