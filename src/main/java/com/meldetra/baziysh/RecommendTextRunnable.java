/*
 * Runnable that refreshes FontStyle.usageLevel from computeUsage(), then sets the tip view to a
 * fixed label when registered or when usageCount is 10 or less, otherwise to the activity's
 * tipText.
 */
package com.meldetra.baziysh;

import com.meldetra.baziysh.text.FontStyle;

class RecommendTextRunnable implements Runnable {
    final An_baziyshActivity activity;

    RecommendTextRunnable(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FontStyle.usageLevel = this.activity.computeUsage();
        if (FontStyle.registered || FontStyle.usageCount <= 10) {
            this.activity.tipView.setText("精品推荐");
        } else {
            this.activity.tipView.setText(this.activity.tipText);
        }
    }
}
