package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.jiangsuCities, so the adapter must list that array's items in the same
 * order.
 */
class JiangsuSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    JiangsuSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Shared static index; a later selection in any other spinner listener replaces it.
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.jiangsuCities[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
