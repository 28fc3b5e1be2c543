package com.meldetra.baziysh;

import android.content.Intent;

class baziListLaunchThread extends Thread {
	final baziListGenerateListener parent;
	baziListLaunchThread(baziListGenerateListener _parent){
		parent = _parent;
	}
	
	/**
	 * Builds the parsed record's chart page, opens webshow with a fade, then messages the handler so the progress
	 * dialog is closed.
	 */
	public void run() {
		parent.list.baziHelper.buildRecordChart();
		    
		    Intent intent = new Intent();
			intent.setClass(parent.list, webshow.class);
           parent.list.startActivity(intent);
           parent.list.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		    
		    parent.list.handler.sendEmptyMessage(0);
		}
		
	
}
