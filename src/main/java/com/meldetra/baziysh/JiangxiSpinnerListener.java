package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.jiangxiCities, so the adapter must hold that array's items in the same
 * order.
 */
class JiangxiSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    JiangxiSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Shared static index; a later selection in any other spinner listener replaces it.
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.jiangxiCities[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
