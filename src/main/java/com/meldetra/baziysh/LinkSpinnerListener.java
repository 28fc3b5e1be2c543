package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

class LinkSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker owner;
    LinkSpinnerListener(RegionPicker owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Overwrites the shared FontStyle.selectedIndex and selectedItem. position must be within
        // CategoryNames.linkItems.
        FontStyle.selectedIndex = position;
        owner.activity.selectedItem = CategoryNames.linkItems[position];
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
