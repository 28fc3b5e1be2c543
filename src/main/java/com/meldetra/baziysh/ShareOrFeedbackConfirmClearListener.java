package com.meldetra.baziysh;

import android.view.View;

class ShareOrFeedbackConfirmClearListener implements View.OnClickListener {

	final ShareOrFeedback feedback;
	ShareOrFeedbackConfirmClearListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	/**
	 * Hands the button press to confirmClear on the owning screen.
	 */
	public void onClick(View v){
		feedback.confirmClear();
	}
	
}
