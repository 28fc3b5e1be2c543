package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class ShadowSpinnerListener implements AdapterView.OnItemSelectedListener {

    final RegionPicker owner;

    ShadowSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {
        // Overwrites the shared FontStyle.selectedIndex and selectedItem. pos must be within
        // CategoryNames.shadowItems.
        FontStyle.selectedIndex = pos;
        owner.activity.selectedItem = CategoryNames.shadowItems[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
