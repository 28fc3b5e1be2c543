/*
 * Save button handler: blank or whitespace-only text only gets a toast, and anything else opens
 * the activity's save dialog.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.Toast;

class textShareSaveListener implements View.OnClickListener {
	final textShareActivity activity;
	textShareSaveListener(textShareActivity _activity) {
		activity = _activity;
	}

	public void onClick(View v) {

		if (activity.textInput.getText().toString().trim().length() == 0) {

			Toast.makeText(
					activity.getApplicationContext(),
					"没有任何内容，不用保存空文件吧。", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.showSaveDialog();

		}
	
	}
	
}
