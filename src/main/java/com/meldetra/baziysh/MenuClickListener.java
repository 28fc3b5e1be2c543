/*
 * Click handler that first opens the activity's options menu, then hides its points dialog.
 */
package com.meldetra.baziysh;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    MenuClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openOptionsMenu();
        this.activity.hidePointsDialog();
    }
}
