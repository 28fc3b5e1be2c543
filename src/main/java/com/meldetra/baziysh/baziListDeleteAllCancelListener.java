/*
 * Cancel button of the delete-all dialog: it removes nothing and only shows a toast on the list
 * screen saying that deleting all cases was cancelled.
 */
package com.meldetra.baziysh;

import android.content.DialogInterface;
import android.widget.Toast;

class baziListDeleteAllCancelListener implements DialogInterface.OnClickListener {
	final baziListDeleteAllListener owner;
	
	baziListDeleteAllCancelListener(baziListDeleteAllListener _owner){
		owner = _owner;
		
	}
	public void onClick(DialogInterface dialog, int i) {
		
		Toast.makeText(owner.list, "取消了删除所有命例", Toast.LENGTH_SHORT).show();
	}
}
