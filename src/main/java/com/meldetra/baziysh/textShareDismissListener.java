/*
 * Dialog button handler for the text share screen; its click body is empty, so the button only
 * lets the dialog close.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

class textShareDismissListener implements DialogInterface.OnClickListener {
	
	final textShareActivity activity;
	textShareDismissListener(textShareActivity _activity){
		activity = _activity;
	}
	
	public void onClick(final DialogInterface dialog, final int id) {
		
	
			
	}

}
