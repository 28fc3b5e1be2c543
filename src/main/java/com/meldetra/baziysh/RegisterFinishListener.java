/*
 * Closes the register screen on click, without reading or saving anything.
 */
package com.meldetra.baziysh;

import android.view.View;

class RegisterFinishListener implements View.OnClickListener {

	final activity_register activity;
	RegisterFinishListener(activity_register _activity){
		activity = _activity;
	}
	public void onClick(View v) {
		
		
		activity.finish();
	}

}
