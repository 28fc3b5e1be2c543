/*
 * Dialog button handler with an empty onClick, so a press has no effect beyond what the dialog
 * itself does.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

class ShareOrFeedbackCancelListener implements
		DialogInterface.OnClickListener {
	final ShareOrFeedback feedback;

	ShareOrFeedbackCancelListener(ShareOrFeedback shareOrFeedback) {
		this.feedback = shareOrFeedback;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
	}
}
