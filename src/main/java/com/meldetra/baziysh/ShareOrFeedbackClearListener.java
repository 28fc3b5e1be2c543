/*
 * Dialog button handler that clears the text of the ShareOrFeedback screen's input field when
 * pressed.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

class ShareOrFeedbackClearListener implements
		DialogInterface.OnClickListener {

	final ShareOrFeedback feedback;

	ShareOrFeedbackClearListener(ShareOrFeedback shareOrFeedback) {
		this.feedback = shareOrFeedback;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		this.feedback.input.setText("");
	}
}
