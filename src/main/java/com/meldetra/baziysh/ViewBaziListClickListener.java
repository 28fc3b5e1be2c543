/*
 * Click handler that hides the points dialog and opens the baziList activity of saved records.
 */
package com.meldetra.baziysh;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

class ViewBaziListClickListener implements View.OnClickListener {
    final An_baziyshActivity activity;

    ViewBaziListClickListener(An_baziyshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty first slot means no records are saved; the toast only informs, and the list
        // still opens below.
        if (FontStyle.records[0] == null || FontStyle.records[0].equals("")) {
            Toast.makeText(this.activity.getApplicationContext(), "现在没有任何八字命例。", Toast.LENGTH_SHORT).show();
        }
        this.activity.hidePointsDialog();
        Intent intent = new Intent();
        intent.setClass(this.activity, baziList.class);
        this.activity.startActivity(intent);
    }
}
