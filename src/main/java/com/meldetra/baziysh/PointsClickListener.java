/*
 * Forwards a click on its view to the activity's showPointsMenu; the clicked view is not used.
 */
package com.meldetra.baziysh;

import android.view.View;

/**
 * Delegates to the activity's action menu.
 */
class PointsClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    PointsClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showPointsMenu();
    }
}
