/*
 * On click, clears the shared three-row date table and parses the input text through
 * BaziToShengri. If parsing set no error, it fills the table and lists each usable candidate date
 * in the output view. Rows 1 to 3 of dateTable hold year, month and day in columns 1 to 3. When no
 * row qualifies, a fixed message about 1882 to 2031 replaces the list.
 */
package com.meldetra.baziysh;

import android.view.View;

class BaziToShengriConvertListener implements View.OnClickListener {
	final BaziToShengri shengri;

	BaziToShengriConvertListener(BaziToShengri shengri) {
		this.shengri = shengri;
	}
	@Override
	public void onClick(View view) {
		// missing[n] is set when candidate date n is not a valid date
		boolean[] missing = new boolean[]{false, false, false, false};
		// hasError is static and is reset before parsing, so an error from an earlier click cannot
		// block this one; the check after parsing reads it.
		BaziToShengri.hasError = false;
		// Zeroing the rows first means any row the later steps leave untouched fails the non-zero
		// test and is skipped.
		for (int i = 1; i <= 3; ++i) {
			for (int j = 1; j <= 3; ++j) {
				BaziToShengri.dateTable[i][j] = 0;
			}
		}
		this.shengri.parseInput(this.shengri.input.getText().toString());
		if (!BaziToShengri.hasError) {
			BaziToShengri.initTable();
			BaziToShengri.collectDates();
			String result = "满足您输入的八字的日期有（阳历）：\n\n";
			// A row counts only if its year is at least 1882 and both month and day are non-zero.
			// For example, 1881-5-3 or 1990-0-12 is marked missing and not printed. The second
			// test is the exact negation of the first.
			if (BaziToShengri.dateTable[1][1] < 1882
					|| BaziToShengri.dateTable[1][2] == 0
					|| BaziToShengri.dateTable[1][3] == 0) {
				missing[1] = true;
			}
			if (BaziToShengri.dateTable[1][1] >= 1882
					&& BaziToShengri.dateTable[1][2] != 0
					&& BaziToShengri.dateTable[1][3] != 0) {
				result = result
						+ BaziToShengri.dateTable[1][1] + "年"
						+ BaziToShengri.dateTable[1][2] + "月"
						+ BaziToShengri.dateTable[1][3] + "日" + "\n";
			}
			if (BaziToShengri.dateTable[2][1] < 1882
					|| BaziToShengri.dateTable[2][2] == 0
					|| BaziToShengri.dateTable[2][3] == 0) {
				missing[2] = true;
			}

			if (BaziToShengri.dateTable[2][1] >= 1882
					&& BaziToShengri.dateTable[2][2] != 0
					&& BaziToShengri.dateTable[2][3] != 0) {
				result = result
						+ BaziToShengri.dateTable[2][1] + "年"
						+ BaziToShengri.dateTable[2][2] + "月"
						+ BaziToShengri.dateTable[2][3] + "日" + "\n";
			}
			if (BaziToShengri.dateTable[3][1] < 1882
					|| BaziToShengri.dateTable[3][2] == 0
					|| BaziToShengri.dateTable[3][3] == 0) {
				missing[3] = true;
			}

			if (BaziToShengri.dateTable[3][1] >= 1882
					&& BaziToShengri.dateTable[3][2] != 0
					&& BaziToShengri.dateTable[3][3] != 0) {
				result = result
						+ BaziToShengri.dateTable[3][1] + "年"
						+ BaziToShengri.dateTable[3][2] + "月"
						+ BaziToShengri.dateTable[3][3] + "日" + "\n";
			}
			// The list is replaced only when all three rows are missing; with one good row, the
			// output holds the header and that single date.
			if (missing[1] && missing[2] && missing[3]) {
				this.shengri.output.setText("在1882年到2031年内，没有找到任何一个日期符合您输入的八字。");
			} else {
				this.shengri.output.setText(result);
			}
		}
	}
}
