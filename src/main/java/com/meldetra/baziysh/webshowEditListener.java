/*
 * Stores the result of buildHtmlContent in the static FontStyle.sharedText, then starts
 * textShareActivity; the intent itself carries no extras.
 */
package com.meldetra.baziysh;

import android.content.Intent;
import android.view.View;

import com.meldetra.baziysh.text.FontStyle;

class webshowEditListener implements View.OnClickListener {
	final webshow activity;
	webshowEditListener(webshow _activity){
		activity = _activity;
	}
	
	public void onClick(View v) {

		FontStyle.sharedText = activity.buildHtmlContent();
		Intent intent = new Intent();
		intent.setClass(activity, textShareActivity.class);
		activity.startActivity(intent);
	
	}
}
