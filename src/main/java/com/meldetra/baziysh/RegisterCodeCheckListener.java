/*
 * Checks a registration code typed on the register screen and stores it when it passes. If
 * FontStyle already counts the app as registered, the screen just closes. Otherwise the trimmed
 * input is tested against FontStyle.registrationKey by RegistrationChecker, and the result is
 * shown in the suggestion TextView.
 */
package com.meldetra.baziysh;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldetra.baziysh.text.FontStyle;
import com.meldetra.baziysh.text.RegistrationChecker;

class RegisterCodeCheckListener implements View.OnClickListener {

	final activity_register activity;

	RegisterCodeCheckListener(activity_register _activity) {
		activity = _activity;
	}

	public void onClick(View v) {

		if (FontStyle.registered) {
			activity.finish();
		} else {
			EditText et = (EditText) activity
					.findViewById(com.meldetra.baziysh.R.id.register_regnumber_et);
			TextView suggester = (TextView) activity
					.findViewById(com.meldetra.baziysh.R.id.register_suggester_tv);
			// Because of the trim, input made only of spaces counts as empty and gets the blue "no
			// code entered" message.
			String userNum = et.getText().toString().trim();
			
			if (userNum.length() == 0) {
				suggester.setTextColor(Color.BLUE);
				suggester.setText("您还没有输入注册码。");
			} else {
				if (RegistrationChecker.check(FontStyle.registrationKey, userNum)) {
					suggester.setTextColor(Color.RED);
					suggester.setText("注册成功，点击“退出”。");
					activity.prefs = activity.getSharedPreferences("pcr",
							Context.MODE_PRIVATE);
					// Both the code and the key pass through settings.encrypt and are saved under
					// "acc" and "bcc" in the "pcr" preferences; FontStyle.persistPrefs is then
					// called with that same file name.
					activity.prefs.edit()
							.putString("acc", activity.settings.encrypt(userNum))
							.commit();
					activity.prefs
							.edit()
							.putString("bcc",
									activity.settings.encrypt(FontStyle.registrationKey))
							.commit();

					FontStyle.persistPrefs("pcr");
				} else {
					suggester.setTextColor(Color.BLUE);
					suggester.setText("您输入的注册码不对。");
				}
			}
			// This runs after every check, passed or failed, but not on the already-registered
			// path.
			FontStyle.guard = "a@^*(^*ga$(&%io";

		}
	}

}
