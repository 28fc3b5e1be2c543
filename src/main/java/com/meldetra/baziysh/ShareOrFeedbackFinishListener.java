/*
 * Button handler that closes the share-or-feedback screen by calling finish, without reading or
 * saving the input.
 */
package com.meldetra.baziysh;

import android.view.View;

class ShareOrFeedbackFinishListener implements View.OnClickListener {
	final ShareOrFeedback feedback;
	ShareOrFeedbackFinishListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	public void onClick(View v){
		feedback.finish();
	}
	
}
