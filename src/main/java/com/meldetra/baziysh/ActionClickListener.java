package com.meldetra.baziysh;

import android.view.View;

/**
 * Delegates to the activity's action menu.
 */
class ActionClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    ActionClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActionMenu();
    }
}
