/*
 * Finishes An_baziyshActivity when the dialog button it is attached to is clicked; onClick ignores
 * which button fired.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the main activity.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

    final An_baziyshActivity activity;

    ExitDialogListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
