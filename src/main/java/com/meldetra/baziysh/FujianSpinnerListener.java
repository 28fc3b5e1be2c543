/*
 * Each Fujian pick sets two shared fields: the static FontStyle.cityIndex and the owning
 * activity's city. The name comes from CategoryNames.fujianCities at the picked position.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.fujianCities; the spinner's adapter must match that array's order.
 */
class FujianSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    FujianSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.fujianCities[position];
    }

    /**
     * Leaves both fields as they were when nothing is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
