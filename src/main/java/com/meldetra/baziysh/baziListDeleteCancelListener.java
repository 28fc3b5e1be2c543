/*
 * Cancel button of the single-delete dialog: it removes nothing and only shows a toast on the list
 * screen saying that deleting the case was cancelled.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;
import android.widget.Toast;

class baziListDeleteCancelListener implements DialogInterface.OnClickListener {
	final baziListDeleteListener owner;
	
	baziListDeleteCancelListener(baziListDeleteListener _owner){
		owner = _owner;
		
	}

	
	public void onClick(DialogInterface dialog, int i) {
		
		Toast.makeText(owner.list, "取消了删除命例", Toast.LENGTH_SHORT).show();
	}
}
