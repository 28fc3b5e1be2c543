/*
 * Switches the DushuList screen to daily mode: it swaps the two tab backgrounds so daily shows as
 * selected, sets the mode flags one way, and reloads the list.
 */
package com.meldetra.baziysh;

import android.view.View;

class DushuListDailyListener implements View.OnClickListener {
	final DushuList list;
	
	DushuListDailyListener(DushuList dushuList) {
		this.list = dushuList;
	}
	
	@Override
	public void onClick(View view) {
		list.dailyButton
				.setBackgroundResource(R.drawable.zaomingpian_sel);
		list.specialtyButton
				.setBackgroundResource(R.drawable.zhuanyezhsh);
		list.specialtyMode = false;
		list.dailyMode = true;
		list.loadDaily();
	}
	
}
