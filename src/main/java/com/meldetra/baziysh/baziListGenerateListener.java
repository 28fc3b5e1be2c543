/*
 * Opens the chart for the selected case. Unregistered use beyond ten runs costs points first. The
 * selected record is then checked for a usable shape and parsed by the list, and a background
 * thread takes over while an uncancellable progress dialog is shown.
 */
package com.meldetra.baziysh;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

class baziListGenerateListener implements View.OnClickListener {
	final baziList list;
	baziListGenerateListener(baziList _list){
		list = _list;
	}
	

	public void onClick(View v) {
		
			if(!FontStyle.registered){
				// Past ten uses without registration, each run needs 8 points. With 10 points,
				// spendPoints2 is called and 2 remain; with 7, the points message is shown and
				// nothing runs.
				if(FontStyle.usageCount > 10){
					if(FontStyle.points < 8){
						list.showPointsInfo("剩余积分："+Integer.toString(FontStyle.points) + " 分。 您的积分不足。10次试用期过后，如果没有注册，还想继续免费使用软件，可点击程序主页面右下角的“获取积分”，通过下载安装应用，免费获取一定积分。您也可以付费注册本软件，无需通过积分方式使用。点击程序主页面左下角“菜单”里的帮助，查看如何注册。注册后，不会再有积分事项显示。");
						return;
					}else{
						list.spendPoints2();
						FontStyle.points -= 8;
					}
				}
			}
			
			if (list.rows.size() == 0 || list.records.length == 0) {
				Toast.makeText(list, "没有命例。",
						Toast.LENGTH_SHORT).show();
			} else {
				// selectedRow holds the row picked by the last item click.
				String rec = list.records[list.selectedRow];
				String str[] = rec.split(" ");
				// A record needs at least 20 characters and 9 space-separated fields before it is
				// passed to parseRecord.
				if(rec.length() < 20 || str.length < 9){
					Toast.makeText(list, "此条命例数据不对，删除它吧。",
							Toast.LENGTH_SHORT).show();
				}else{
					list.parseRecord(rec);
					list.progressDialog = ProgressDialog.show(list, "",
							"请稍等...", true, false);
					new baziListLaunchThread(this).start();
				}
			}
		
	
		
	}
	
}
