/*
 * Records a Hebei pick. It sets the static FontStyle.cityIndex to the position, and sets the
 * activity's city from CategoryNames.hebeiCities.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.hebeiCities; the spinner's adapter must match that array's order.
 */
class HebeiSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    HebeiSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FontStyle.cityIndex = position;
        // A position at or past hebeiCities.length throws ArrayIndexOutOfBoundsException.
        this.picker.activity.city = CategoryNames.hebeiCities[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
