/*
 * Handles a city choice while CategoryNames.xizangCities is on the city spinner, storing its
 * position in FontStyle.cityIndex and its name in the activity's city field.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class XizangSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Set by RegionPicker.lists(), which passes itself; only its activity is used.
     */
    final RegionPicker owner;

    XizangSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {
        // Overwrites the shared FontStyle.cityIndex and the city. pos must be within
        // CategoryNames.xizangCities.
        FontStyle.cityIndex = pos;
        owner.activity.city = CategoryNames.xizangCities[pos];
    }

    /**
     * An empty selection leaves the last city in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
