package com.meldetra.baziysh;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Any message closes the main screen's progress dialog, once the chart page has been started.
 */
class AnBaziyshDismissHandler extends Handler {
    final An_baziyshActivity activity;

    AnBaziyshDismissHandler(An_baziyshActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.progressDialog != null) activity.progressDialog.dismiss();
    }
}
