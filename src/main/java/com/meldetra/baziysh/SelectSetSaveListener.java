/*
 * When the SelectSet save button is clicked, copies eight checkbox states into static FontStyle
 * flags and writes each flag to the private "selectset" preference file. It then hands that file
 * name to FontStyle.load and closes the screen. Flags are assigned before any write, and each
 * write reads its flag, so stored and in-memory values agree. Each size and background box is
 * saved as its own boolean, so more than one of a group can be true together.
 */
package com.meldetra.baziysh;

import android.content.Context;
import android.view.View;

import com.meldetra.baziysh.text.FontStyle;

class SelectSetSaveListener implements View.OnClickListener {

	final SelectSet set;
	
	SelectSetSaveListener(SelectSet selectSet) {
		this.set = selectSet;
	}
	@Override
	public void onClick(View view) {
		// Each if/else writes both outcomes, so an unchecked box clears a flag set by an earlier
		// save.
		if (this.set.fujiaYezishiCheckBox.isChecked()) {
			FontStyle.fujiaYezishi = true;
		} else {
			FontStyle.fujiaYezishi = false;
		}
		if (this.set.zhongqiMinggongCheckBox.isChecked()) {
			FontStyle.zhongqiMinggong = true;
		} else {
			FontStyle.zhongqiMinggong = false;
		}
		if (this.set.fontSizeCheckBox.isChecked()) {
			FontStyle.fontSize = true;
		} else {
			FontStyle.fontSize = false;
		}
		if (this.set.bigFontSizeCheckBox.isChecked()) {
			FontStyle.bigFontSize = true;
		} else {
			FontStyle.bigFontSize = false;
		}
		if (this.set.bigMoreFontSizeCheckBox.isChecked()) {
			FontStyle.bigMoreFontSize = true;
		} else {
			FontStyle.bigMoreFontSize = false;
		}
		if (this.set.webBackWhiteCheckBox.isChecked()) {
			FontStyle.webBackWhite = true;
		} else {
			FontStyle.webBackWhite = false;
		}
		if (this.set.webBackGreenCheckBox.isChecked()) {
			FontStyle.webBackGreen = true;
		} else {
			FontStyle.webBackGreen = false;
		}
		
		if (this.set.webBackYellowCheckBox.isChecked()) {
			FontStyle.webBackYellow = true;
		} else {
			FontStyle.webBackYellow = false;
		}
		// The preferences field is replaced with the "selectset" file on every click before the
		// writes.
		this.set.preferences = this.set.getSharedPreferences("selectset",
				Context.MODE_PRIVATE);


		// Each key has its own editor and synchronous commit. The key strings are the flag names
		// with a capital first letter; for example, fontSize is stored under "FontSize".
		this.set.preferences
				.edit()
				.putBoolean("FujiaYezishi", FontStyle.fujiaYezishi)
				.commit();
		this.set.preferences
				.edit()
				.putBoolean("ZhongqiMinggong", FontStyle.zhongqiMinggong)
				.commit();
		this.set.preferences
				.edit()
				.putBoolean("FontSize", FontStyle.fontSize)
				.commit();
		this.set.preferences
				.edit()
				.putBoolean("BigFontSize", FontStyle.bigFontSize)
				.commit();
		this.set.preferences
				.edit()
				.putBoolean("BigMoreFontSize", FontStyle.bigMoreFontSize).commit();
		this.set.preferences
				.edit()
				.putBoolean("WebBackWhite", FontStyle.webBackWhite).commit();
		this.set.preferences
				.edit()
				.putBoolean("WebBackGreen", FontStyle.webBackGreen)
				.commit();
		this.set.preferences
				.edit()
				.putBoolean("WebBackYellow", FontStyle.webBackYellow)
				.commit();
		// load is called only after all eight commits have returned, and finish then closes the
		// screen.
		FontStyle.load("selectset");
		this.set.finish();
	}
}
