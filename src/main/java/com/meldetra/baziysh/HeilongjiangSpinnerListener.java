/*
 * Stores the Heilongjiang pick in the static FontStyle.cityIndex and the activity's city. Both
 * fields are shared with the other region listeners, so whichever spinner fires last decides their
 * values.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.heilongjiangCities; the spinner's adapter must match that array's order.
 */
class HeilongjiangSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    HeilongjiangSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.heilongjiangCities[position];
    }

    /**
     * Does nothing, so the previous pick stays in force.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
