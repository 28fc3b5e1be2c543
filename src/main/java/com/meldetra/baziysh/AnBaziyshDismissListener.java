/*
 * Dialog button handler whose click body is empty, so pressing the button only lets the dialog
 * close as an AlertDialog button does.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;

class AnBaziyshDismissListener implements DialogInterface.OnClickListener {
	
	final An_baziyshActivity activity;
	AnBaziyshDismissListener(An_baziyshActivity _activity){
		activity = _activity;
	}
	
	public void onClick(final DialogInterface dialog, final int id) {
		
	
			
	}

}
