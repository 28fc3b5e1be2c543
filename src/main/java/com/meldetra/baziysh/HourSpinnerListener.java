package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

class HourSpinnerListener implements AdapterView.OnItemSelectedListener {

    final An_baziyshActivity activity;

    HourSpinnerListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes CategoryNames.hours directly. The spinner's entries must match that
        // array in order and count, or this throws or picks the wrong item.
        activity.hourStr = CategoryNames.hours[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
