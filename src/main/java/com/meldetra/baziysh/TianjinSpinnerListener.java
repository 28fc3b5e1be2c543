/*
 * Records a Tianjin pick. The static FontStyle.cityIndex gets the position and
 * picker.activity.city gets the name, two fields that the other region listeners overwrite as
 * well.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * Position indexes CategoryNames.tianjinCities; the spinner's adapter must hold those entries in the same
 * order.
 */
class TianjinSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RegionPicker picker;

    TianjinSpinnerListener(RegionPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FontStyle.cityIndex = position;
        this.picker.activity.city = CategoryNames.tianjinCities[position];
    }

    /**
     * With nothing selected, the last stored city and index remain.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
