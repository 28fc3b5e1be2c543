/*
 * Negative-button listener for webshow's save dialog; its empty onClick leaves closing to the
 * AlertDialog's default dismissal.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

/**
 * Save HTML dialog CANCEL button listener.
 */
class CancelSaveDialogListener implements DialogInterface.OnClickListener {

    final webshow activity;

    CancelSaveDialogListener(webshow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
