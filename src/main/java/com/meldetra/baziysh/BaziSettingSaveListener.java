/*
 * Copies the ten checkbox states of a BaziSetting screen into static display flags on FontStyle
 * when its save button is clicked, then stores those flags in the private preference file
 * "bazisetting". All flags are assigned before any write, and each write reads its flag back, so
 * each stored value matches the flag just set. After the writes, the same file name is handed to
 * FontStyle.load and the screen is closed.
 */
package com.meldetra.baziysh;

import android.content.Context;
import android.view.View;

import com.meldetra.baziysh.text.FontStyle;

class BaziSettingSaveListener implements View.OnClickListener {
	/**
	 * The owning screen; its checkboxes are read and its preferences field is overwritten on each
	 * click.
	 */
	final BaziSetting setting;

	BaziSettingSaveListener(BaziSetting baziSetting) {
		this.setting = baziSetting;
	}
	@Override
	public void onClick(View view) {
		// Each if/else assigns both outcomes, so unchecking a box clears a flag that an earlier
		// save left true.
		if (this.setting.dayunCheckBox.isChecked()) {
			FontStyle.showDayun = true;
		} else {
			FontStyle.showDayun = false;
		}
		if (this.setting.xiaoyunCheckBox.isChecked()) {
			FontStyle.showXiaoyun = true;
		} else {
			FontStyle.showXiaoyun = false;
		}
		if (this.setting.zhongshenguaCheckBox.isChecked()) {
			FontStyle.showZhongshengua = true;
		} else {
			FontStyle.showZhongshengua = false;
		}
		if (this.setting.chengguCheckBox.isChecked()) {
			FontStyle.showChenggu = true;
		} else {
			FontStyle.showChenggu = false;
		}
		if (this.setting.liunianShenshaCheckBox.isChecked()) {
			FontStyle.showLiunianShensha = true;
		} else {
			FontStyle.showLiunianShensha = false;
		}
		if (this.setting.zhongdaGuankouCheckBox.isChecked()) {
			FontStyle.showZhongdaGuankou = true;
		} else {
			FontStyle.showZhongdaGuankou = false;
		}
		if (this.setting.chuangongCheckBox.isChecked()) {
			FontStyle.showChuangong = true;
		} else {
			FontStyle.showChuangong = false;
		}
		if (this.setting.qiongtongCheckBox.isChecked()) {
			FontStyle.showQiongtong = true;
		} else {
			FontStyle.showQiongtong = false;
		}
		if (this.setting.houtianCheckBox.isChecked()) {
			FontStyle.showHoutian = true;
		} else {
			FontStyle.showHoutian = false;
		}
		if (this.setting.liunianBianhuaCheckBox.isChecked()) {
			FontStyle.showLiunianBianhua = true;
		} else {
			FontStyle.showLiunianBianhua = false;
		}

		// The screen's preferences field is replaced with the "bazisetting" file before writing,
		// whatever it held before.
		this.setting.preferences = this.setting.getSharedPreferences(
				"bazisetting", Context.MODE_PRIVATE);
		// Each key gets its own editor and synchronous commit. The key strings differ from the
		// flag names, for example showDayun is stored under "gdayunlngzh", so any reader of this
		// file must use these exact strings.
		this.setting.preferences
				.edit()
				.putBoolean("gdayunlngzh", FontStyle.showDayun)
				.commit();
		this.setting.preferences.edit()
				.putBoolean("gXiaoyun", FontStyle.showXiaoyun)
				.commit();
		this.setting.preferences
				.edit()
				.putBoolean("gZhongshengua", FontStyle.showZhongshengua)
				.commit();
		this.setting.preferences
				.edit()
				.putBoolean("gChengguLunming",
						FontStyle.showChenggu).commit();
		this.setting.preferences
				.edit()
				.putBoolean("gLiunianShensha",
						FontStyle.showLiunianShensha).commit();
		this.setting.preferences
				.edit()
				.putBoolean("gZhongdaGuankou",
						FontStyle.showZhongdaGuankou).commit();
		this.setting.preferences
				.edit()
				.putBoolean("gChuanGongyy",
						FontStyle.showChuangong).commit();
		this.setting.preferences
				.edit()
				.putBoolean("gQiongtongBaojian", FontStyle.showQiongtong).commit();

		this.setting.preferences
				.edit()
				.putBoolean("gHoutianBujiu", FontStyle.showHoutian).commit();
		this.setting.preferences
				.edit()
				.putBoolean("gLiunianBianhua", FontStyle.showLiunianBianhua).commit();
		// Runs only after all ten commits have returned, so the file already holds the new values;
		// finish then closes the screen.
		FontStyle.load("bazisetting");
		this.setting.finish();
	}
}
