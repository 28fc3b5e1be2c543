package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

/**
 * Sets the category a saved chart is filed under; position indexes CategoryNames.names without
 * its first entry, "所有类别".
 */
class AnBaziyshCategoryListener implements AdapterView.OnItemSelectedListener {
    final An_baziyshActivity activity;

    AnBaziyshCategoryListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.category = CategoryNames.names[position + 1];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
