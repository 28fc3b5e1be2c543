package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class RowSpinnerListener implements AdapterView.OnItemSelectedListener {

    final RegionPicker owner;

    RowSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {
        // Overwrites the shared FontStyle.selectedIndex and selectedItem. pos must be within
        // CategoryNames.rowItems.
        FontStyle.selectedIndex = pos;
        owner.activity.selectedItem = CategoryNames.rowItems[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
