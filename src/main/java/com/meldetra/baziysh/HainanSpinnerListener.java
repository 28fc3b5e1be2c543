package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class HainanSpinnerListener implements AdapterView.OnItemSelectedListener {

    final RegionPicker owner;

    HainanSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {
        // Same shared fields as the other RegionPicker spinners. pos must be a valid index into
        // CategoryNames.hainanCities.
        FontStyle.cityIndex = pos;
        owner.activity.city = CategoryNames.hainanCities[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
