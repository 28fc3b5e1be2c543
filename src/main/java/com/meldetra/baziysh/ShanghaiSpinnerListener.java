package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.shanghaiCities, so the adapter must list that array's items in the same
 * order.
 */
class ShanghaiSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    ShanghaiSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Shared static index; any other spinner listener's later selection overwrites this value.
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.shanghaiCities[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
