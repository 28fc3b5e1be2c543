/*
 * Background thread started by ShowChartClickListener that builds the chart page, starts the
 * webshow activity, and last posts an empty message 0 to the activity's handler.
 */
package com.meldetra.baziysh;

import android.content.Intent;

class OpenWebThread extends Thread {
    final ShowChartClickListener parent;

    OpenWebThread(ShowChartClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.buildChartPage();
        Intent intent = new Intent();
        intent.setClass(this.parent.activity, webshow.class);
        this.parent.activity.startActivity(intent);
        this.parent.activity.handler.sendEmptyMessage(0);
    }
}
