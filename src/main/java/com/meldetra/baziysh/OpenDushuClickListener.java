/*
 * Click handler that hides the activity's points dialog, then starts the DushuList activity
 * through an explicit intent built on that activity.
 */
package com.meldetra.baziysh;

import android.content.Intent;
import android.view.View;

class OpenDushuClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    OpenDushuClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.hidePointsDialog();
        Intent intent = new Intent();
        intent.setClass(this.activity, DushuList.class);
        this.activity.startActivity(intent);
    }
}
