/*
 * Copies the typed text into the feedback screen and calls submit on it.
 */
package com.meldetra.baziysh;

import android.view.View;

class ShareOrFeedbackSubmitListener implements View.OnClickListener {
	final ShareOrFeedback feedback;
	ShareOrFeedbackSubmitListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	public void onClick(View v) {
		feedback.text = feedback.input.getText().toString();
		// Only a zero-length string is refused. Unlike the save button, there is no trim here, so
		// whitespace-only text is still submitted.
		if (feedback.text.length() != 0){
			feedback.submit();
		}
	}
	
}
