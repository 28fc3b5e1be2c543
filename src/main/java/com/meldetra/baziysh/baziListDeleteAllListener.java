/*
 * Delete-all button handler for the case list. With no rows it only shows a toast. Otherwise it
 * asks for confirmation and hands the list window to the confirm handler, which retitles it after
 * deleting.
 */
package com.meldetra.baziysh;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

class baziListDeleteAllListener implements View.OnClickListener {
	final baziList list;
	baziListDeleteAllListener(baziList _list){
		list = _list;
	}
	public void onClick(View v) {

				Window w = list.getWindow();

				if (list.rows.size() == 0) {
					Toast.makeText(list, "没有命例可删除。", Toast.LENGTH_SHORT).show();
				} else {
					new AlertDialog.Builder(list)
							.setTitle("删除所有命例")
							.setIcon(android.R.drawable.ic_dialog_info)
							.setMessage("确定要删除所有显示的命例吗？")
							.setPositiveButton("确定", new baziListDeleteAllConfirmListener(this,w))
							.setNegativeButton("取消", new baziListDeleteAllCancelListener(this)).show();
				}
				
			
	}
	
}
