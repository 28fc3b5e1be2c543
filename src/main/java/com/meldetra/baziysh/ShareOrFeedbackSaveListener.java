/*
 * Copies the typed text into the feedback screen's text field, then saves it unless it is blank.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.Toast;

class ShareOrFeedbackSaveListener implements View.OnClickListener {
	
	final ShareOrFeedback feedback;
	ShareOrFeedbackSaveListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	public void onClick(final View v) {

		feedback.text = feedback.input.getText().toString();
		// Whitespace-only input counts as empty: it only shows a short toast, and save is not
		// called.
		if (feedback.text.trim().length() == 0) {
			Toast.makeText(
					feedback.getApplicationContext(),
					"内容不能为空。", Toast.LENGTH_SHORT)
					.show();
		} else {
			feedback.save();

		}

	}
	
}
