/*
 * Stores the year picked on a spinner as the activity's yearStr, looked up by position in
 * CategoryNames.years.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

/**
 * Sets the activity's yearStr; position must index CategoryNames.years in the adapter's order.
 */
class YearSpinnerListener implements AdapterView.OnItemSelectedListener {
    final An_baziyshActivity activity;

    YearSpinnerListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // No bounds check: a position past the array's end throws instead of being ignored.
        this.activity.yearStr = CategoryNames.years[position];
    }

    /**
     * Clearing the selection keeps the last yearStr.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
