/*
 * Closes the BaziToShengri screen when the view this listener is attached to is clicked.
 */
package com.meldetra.baziysh;

import android.view.View;

class BaziToShengriCloseListener implements View.OnClickListener {
	final BaziToShengri shengri;

	BaziToShengriCloseListener(BaziToShengri shengri) {
		this.shengri = shengri;
	}
	@Override
	public void onClick(View view) {
		this.shengri.finish();
	}
}
