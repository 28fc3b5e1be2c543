package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class SichuanSpinnerListener implements AdapterView.OnItemSelectedListener {

    final RegionPicker owner;

    SichuanSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {
        // Writes the shared static FontStyle.cityIndex and owner.activity.city. Every
        // RegionPicker spinner writes these same two fields, so the most recent selection
        // overwrites the others.
        FontStyle.cityIndex = pos;
        owner.activity.city = CategoryNames.sichuanCities[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
