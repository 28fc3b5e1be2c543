/*
 * Shares the typed text through the system share chooser, which is titled with the activity's
 * title.
 */
package com.meldetra.baziysh;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class textShareSendListener implements View.OnClickListener {
	final textShareActivity activity;
	textShareSendListener(textShareActivity _activity) {
		activity = _activity;
	}

	public void onClick(View v) {

		// A fixed source line is appended after a newline before the text is checked and shared.
		String text = activity.textInput.getText().toString() + "\n" +
				"来自示例命理软件：http://www.fortune-soft.example/soft/index.htm";
		if (text.trim().length() == 0) {

			Toast.makeText(
					activity.getApplicationContext(),
					"没有任何内容可分享，写点什么吧。", Toast.LENGTH_SHORT)
					.show();
		} else {// 调用分享
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// The subject is a fixed word meaning "share"; the chooser lets the user pick any app
			// that accepts plain text.
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(Intent.EXTRA_TEXT, text);
			activity
					.startActivity(Intent.createChooser(intent,
							activity.getTitle()));

		}
	
	}
	
}
