/*
 * Wired by An_baziyshActivity.onCreate to the gender spinner, whose adapter is built from this
 * same CategoryNames.genders array, so positions match; calculate later copies the chosen value
 * into BaziChart.gender for the chart header.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

/**
 * Sets the activity's gender; position indexes CategoryNames.genders.
 */
class AnBaziyshGenderListener implements AdapterView.OnItemSelectedListener {
    final An_baziyshActivity activity;

    AnBaziyshGenderListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.gender = CategoryNames.genders[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
