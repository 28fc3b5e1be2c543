/*
 * Handler that closes the list screen's progress dialog on any message it receives, whatever the
 * message's what value.
 */
package com.meldetra.baziysh;

import android.os.Handler;
import android.os.Message;

class baziListDismissHandler extends Handler {
	final baziList list;
	baziListDismissHandler(baziList _list){
		list = _list;
	}
	

	public void handleMessage(Message msg) {
		
	    
		list.progressDialog.dismiss();
		
		
	}
	
}
