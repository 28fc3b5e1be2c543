/*
 * Switches the DushuList screen to specialty mode: it marks the specialty button as selected,
 * clears daily mode, sets specialty mode and loads the specialty list.
 */
package com.meldetra.baziysh;

import android.view.View;

class DushuListSpecialtyListener implements View.OnClickListener {
	final DushuList list;
	
	DushuListSpecialtyListener(DushuList dushuList) {
		this.list = dushuList;
	}
	
	@Override
	public void onClick(View view) {
		list.specialtyButton
				.setBackgroundResource(R.drawable.zhuanyezhsh_sel);
		list.dailyButton
				.setBackgroundResource(R.drawable.zaomingpian);
		list.specialtyMode = true;
		list.dailyMode = false;
		list.loadSpecialty();
	}
}
