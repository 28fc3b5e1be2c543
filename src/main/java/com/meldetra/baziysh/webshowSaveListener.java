/*
 * Button handler that opens the webshow screen's save dialog and does nothing else.
 */
package com.meldetra.baziysh;

import android.view.View;

class webshowSaveListener implements View.OnClickListener {
	final webshow activity;
	webshowSaveListener(webshow _activity){
		activity = _activity;
	}
	public void onClick(View v) {

		activity.showSaveDialog();

	}
	
}
