/*
 * Records a city picked from CategoryNames.yunnanCities once RegionPicker has shown that list: the
 * position is stored in FontStyle.cityIndex and the name in the activity's city.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class YunnanSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker owner;
    YunnanSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Overwrites the shared FontStyle.cityIndex and the city. position must be within
        // CategoryNames.yunnanCities.
        FontStyle.cityIndex = position;
        owner.activity.city = CategoryNames.yunnanCities[position];
    }
    /**
     * Clearing the selection keeps the previous city and index as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
