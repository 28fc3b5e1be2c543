/*
 * Opens the messaging app with the typed text as the draft message body.
 */
package com.meldetra.baziysh;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareOrFeedbackSmsListener implements View.OnClickListener {
	final ShareOrFeedback feedback;
	ShareOrFeedbackSmsListener(ShareOrFeedback _feedback){
		feedback = _feedback;
	}
	public void onClick(View v) {

		feedback.text = feedback.input.getText().toString();

		// "smsto:" carries no number, so the user picks the recipient. Nothing checks the text, so
		// an empty body is also sent.
		Uri smsToUri = Uri.parse("smsto:");
		Intent intent = new Intent(Intent.ACTION_SENDTO,
				smsToUri);
		intent.putExtra("sms_body", feedback.text);
		feedback.startActivity(intent);

	}
	
}
