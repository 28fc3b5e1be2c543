/*
 * Turns a tap on a DushuList row into an article to display. The list's mode flag and the row
 * position pick a text from ChapterText, which is stored in the static FontStyle.currentText
 * before the webshow activity is started. Daily mode maps positions 0 to 35 to dailyArticle0 to
 * dailyArticle35. Specialty mode maps 0 and 1 to two named getters and 2 to 38 to
 * specialtyArticle2 to specialtyArticle38. The intent carries no extras, so FontStyle is the only
 * hand-off between this listener and the started activity.
 */
package com.meldetra.baziysh;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.ChapterText;
import com.meldetra.baziysh.text.FontStyle;

class DushuListItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The list screen whose mode flags choose the article set and which launches the reader
	 * activity.
	 */
	final DushuList list;

	DushuListItemClickListener(DushuList dushuList) {
		this.list = dushuList;
	}

	/**
	 * AdapterView is used raw to match the interface signature without a type argument, hence the
	 * rawtypes suppression.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView adapterView, View view,
			int position, long id) {

		// The two mode flags are tested separately, not as if/else. The DushuList tab listeners
		// always set one true and the other false, so normally only one block runs.
		if (this.list.dailyMode) {
			// FontStyle.clear is called before the article flag and text are assigned, so its
			// effect cannot undo them.
			FontStyle.clear();
			FontStyle.showDestinyArticle = true;

			// Each position test is a separate if and matches at most once. A position outside 0
			// to 35, such as 36, matches none, and currentText is not assigned in this block.
			if (position == 0) {
				FontStyle.currentText = ChapterText.dailyArticle0();
			}
			if (position == 1) {
				FontStyle.currentText = ChapterText.dailyArticle1();
			}
			if (position == 2) {
				FontStyle.currentText = ChapterText.dailyArticle2();
			}
			if (position == 3) {
				FontStyle.currentText = ChapterText.dailyArticle3();
			}
			if (position == 4) {
				FontStyle.currentText = ChapterText.dailyArticle4();
			}
			if (position == 5) {
				FontStyle.currentText = ChapterText.dailyArticle5();
			}
			if (position == 6) {
				FontStyle.currentText = ChapterText.dailyArticle6();
			}
			if (position == 7) {
				FontStyle.currentText = ChapterText.dailyArticle7();
			}
			if (position == 8) {
				FontStyle.currentText = ChapterText.dailyArticle8();
			}
			if (position == 9) {
				FontStyle.currentText = ChapterText.dailyArticle9();
			}
			if (position == 10) {
				FontStyle.currentText = ChapterText.dailyArticle10();
			}
			if (position == 11) {
				FontStyle.currentText = ChapterText.dailyArticle11();
			}
			if (position == 12) {
				FontStyle.currentText = ChapterText.dailyArticle12();
			}
			if (position == 13) {
				FontStyle.currentText = ChapterText.dailyArticle13();
			}
			if (position == 14) {
				FontStyle.currentText = ChapterText.dailyArticle14();
			}
			if (position == 15) {
				FontStyle.currentText = ChapterText.dailyArticle15();
			}
			if (position == 16) {
				FontStyle.currentText = ChapterText.dailyArticle16();
			}
			if (position == 17) {
				FontStyle.currentText = ChapterText.dailyArticle17();
			}
			if (position == 18) {
				FontStyle.currentText = ChapterText.dailyArticle18();
			}
			if (position == 19) {
				FontStyle.currentText = ChapterText.dailyArticle19();
			}
			if (position == 20) {
				FontStyle.currentText = ChapterText.dailyArticle20();
			}
			if (position == 21) {
				FontStyle.currentText = ChapterText.dailyArticle21();
			}
			if (position == 22) {
				FontStyle.currentText = ChapterText.dailyArticle22();
			}
			if (position == 23) {
				FontStyle.currentText = ChapterText.dailyArticle23();
			}
			if (position == 24) {
				FontStyle.currentText = ChapterText.dailyArticle24();
			}
			if (position == 25) {
				FontStyle.currentText = ChapterText.dailyArticle25();
			}
			if (position == 26) {
				FontStyle.currentText = ChapterText.dailyArticle26();
			}
			if (position == 27) {
				FontStyle.currentText = ChapterText.dailyArticle27();
			}
			if (position == 28) {
				FontStyle.currentText = ChapterText.dailyArticle28();
			}
			if (position == 29) {
				FontStyle.currentText = ChapterText.dailyArticle29();
			}
			if (position == 30) {
				FontStyle.currentText = ChapterText.dailyArticle30();
			}
			if (position == 31) {
				FontStyle.currentText = ChapterText.dailyArticle31();
			}
			if (position == 32) {
				FontStyle.currentText = ChapterText.dailyArticle32();
			}
			if (position == 33) {
				FontStyle.currentText = ChapterText.dailyArticle33();
			}
			if (position == 34) {
				FontStyle.currentText = ChapterText.dailyArticle34();
			}
			if (position == 35) {
				FontStyle.currentText = ChapterText.dailyArticle35();
			}
		}

		// Specialty mode sets showKnowledge instead of showDestinyArticle after the same clear.
		if (this.list.specialtyMode) {
			FontStyle.clear();
			FontStyle.showKnowledge = true;
			// Positions 0 and 1 use getDocumentHtml and getYongShenArticle. From 2 on, the number
			// in the method name equals the position; for example, position 17 loads
			// specialtyArticle17. This gives 39 mapped positions, three more than daily mode.
			if (position == 0) {
				FontStyle.currentText = ChapterText.getDocumentHtml();
			}
			if (position == 1) {
				FontStyle.currentText = ChapterText.getYongShenArticle();
			}
			if (position == 2) {
				FontStyle.currentText = ChapterText.specialtyArticle2();
			}
			if (position == 3) {
				FontStyle.currentText = ChapterText.specialtyArticle3();
			}
			if (position == 4) {
				FontStyle.currentText = ChapterText.specialtyArticle4();
			}
			if (position == 5) {
				FontStyle.currentText = ChapterText.specialtyArticle5();
			}
			if (position == 6) {
				FontStyle.currentText = ChapterText.specialtyArticle6();
			}
			if (position == 7) {
				FontStyle.currentText = ChapterText.specialtyArticle7();
			}
			if (position == 8) {
				FontStyle.currentText = ChapterText.specialtyArticle8();
			}
			if (position == 9) {
				FontStyle.currentText = ChapterText.specialtyArticle9();
			}
			if (position == 10) {
				FontStyle.currentText = ChapterText.specialtyArticle10();
			}
			if (position == 11) {
				FontStyle.currentText = ChapterText.specialtyArticle11();
			}
			if (position == 12) {
				FontStyle.currentText = ChapterText.specialtyArticle12();
			}
			if (position == 13) {
				FontStyle.currentText = ChapterText.specialtyArticle13();
			}
			if (position == 14) {
				FontStyle.currentText = ChapterText.specialtyArticle14();
			}
			if (position == 15) {
				FontStyle.currentText = ChapterText.specialtyArticle15();
			}
			if (position == 16) {
				FontStyle.currentText = ChapterText.specialtyArticle16();
			}
			if (position == 17) {
				FontStyle.currentText = ChapterText.specialtyArticle17();
			}
			if (position == 18) {
				FontStyle.currentText = ChapterText.specialtyArticle18();
			}
			if (position == 19) {
				FontStyle.currentText = ChapterText.specialtyArticle19();
			}
			if (position == 20) {
				FontStyle.currentText = ChapterText.specialtyArticle20();
			}
			if (position == 21) {
				FontStyle.currentText = ChapterText.specialtyArticle21();
			}
			if (position == 22) {
				FontStyle.currentText = ChapterText.specialtyArticle22();
			}
			if (position == 23) {
				FontStyle.currentText = ChapterText.specialtyArticle23();
			}
			if (position == 24) {
				FontStyle.currentText = ChapterText.specialtyArticle24();
			}
			if (position == 25) {
				FontStyle.currentText = ChapterText.specialtyArticle25();
			}
			if (position == 26) {
				FontStyle.currentText = ChapterText.specialtyArticle26();
			}
			if (position == 27) {
				FontStyle.currentText = ChapterText.specialtyArticle27();
			}
			if (position == 28) {
				FontStyle.currentText = ChapterText.specialtyArticle28();
			}
			if (position == 29) {
				FontStyle.currentText = ChapterText.specialtyArticle29();
			}
			if (position == 30) {
				FontStyle.currentText = ChapterText.specialtyArticle30();
			}
			if (position == 31) {
				FontStyle.currentText = ChapterText.specialtyArticle31();
			}
			if (position == 32) {
				FontStyle.currentText = ChapterText.specialtyArticle32();
			}
			if (position == 33) {
				FontStyle.currentText = ChapterText.specialtyArticle33();
			}
			if (position == 34) {
				FontStyle.currentText = ChapterText.specialtyArticle34();
			}
			if (position == 35) {
				FontStyle.currentText = ChapterText.specialtyArticle35();
			}
			if (position == 36) {
				FontStyle.currentText = ChapterText.specialtyArticle36();
			}
			if (position == 37) {
				FontStyle.currentText = ChapterText.specialtyArticle37();
			}
			if (position == 38) {
				FontStyle.currentText = ChapterText.specialtyArticle38();
			}
		}

		// The activity is started only after the text has been stored, so it can read
		// FontStyle.currentText as soon as it opens.
		Intent intent = new Intent();
		// The list activity is both the Context for this explicit intent and the caller of
		// startActivity.
		intent.setClass(this.list, webshow.class);
		this.list.startActivity(intent);
	}
}
