/*
 * Used as the positive button of the dialog that An_baziyshActivity.showPointsMenu builds; a tap
 * starts activity_register over the main screen, and the main screen is not finished.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The points dialog's register button: opens the register screen.
 */
class AnBaziyshRegisterListener implements DialogInterface.OnClickListener {
    final An_baziyshActivity activity;

    AnBaziyshRegisterListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, activity_register.class));
    }
}
