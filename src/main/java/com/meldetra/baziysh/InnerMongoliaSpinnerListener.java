package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.innerMongoliaCities, so the spinner's adapter must list that array's items
 * in the same order.
 */
class InnerMongoliaSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    InnerMongoliaSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // FontStyle.cityIndex is static and shared by every spinner listener, so the latest
        // selection in any of them wins.
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.innerMongoliaCities[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
