/*
 * Dialog button handler for the feedback screen; its click body is empty, so the screen and its
 * typed text stay unchanged.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

class ShareOrFeedbackKeepListener implements DialogInterface.OnClickListener {
	final ShareOrFeedback feedback;
	ShareOrFeedbackKeepListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	public void onClick(final DialogInterface dialog, final int id) {
	    // close the dialog without doing anything
	}
	
}
