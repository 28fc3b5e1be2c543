/*
 * Delete button handler for the case list. An empty list only gets a "nothing to delete" toast.
 * Otherwise a confirmation dialog appears: its OK button runs baziListDeleteConfirmListener with
 * this listener and the window, and its cancel button only shows a toast.
 */
package com.meldetra.baziysh;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

class baziListDeleteListener implements View.OnClickListener {
	final baziList list;
	baziListDeleteListener(baziList _list){
		list = _list;
	}
	public void onClick(View v) {
		
		Window w = list.getWindow();

		if (list.rows.size() == 0) {
			Toast.makeText(list, "没有命例可删除。",
					Toast.LENGTH_SHORT).show();
		} else {
			new AlertDialog.Builder(
					list).setTitle("删除命例")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setMessage("确定要删除命例吗？")
					.setPositiveButton("确定", new baziListDeleteConfirmListener(this,w))
					.setNegativeButton("取消", new baziListDeleteCancelListener(this))
					.show();
		}
	}
	
}
