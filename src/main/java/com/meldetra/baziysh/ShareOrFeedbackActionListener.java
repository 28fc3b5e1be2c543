package com.meldetra.baziysh;

import android.view.View;

class ShareOrFeedbackActionListener implements View.OnClickListener {

	final ShareOrFeedback feedback;
	ShareOrFeedbackActionListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	/**
	 * Hands the button press to performAction on the owning screen.
	 */
	public void onClick(View v){
		feedback.performAction();
	}
	
}
