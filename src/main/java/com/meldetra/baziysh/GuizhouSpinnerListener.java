/*
 * Connects a city spinner backed by CategoryNames.guizhouCities to the main screen. The chosen
 * name reaches An_baziyshActivity.city via the owning RegionPicker, and calculate later copies it
 * to chartCity, which the chart header prints after the province.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class GuizhouSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker owner;
    GuizhouSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Overwrites the shared FontStyle.cityIndex and the city. position must be within
        // CategoryNames.guizhouCities.
        FontStyle.cityIndex = position;
        owner.activity.city = CategoryNames.guizhouCities[position];
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
