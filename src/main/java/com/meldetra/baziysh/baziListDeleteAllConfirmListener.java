/*
 * Deletes every case shown in the list once the user confirms. Each visible row's content string
 * is searched for in the shared FontStyle.records array, and each match is removed by shifting
 * later entries left. Afterwards the list rows are emptied and the window is retitled. Finally,
 * the "bazidata" preferences are rewritten from what remains in FontStyle.records.
 */
package com.meldetra.baziysh;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

class baziListDeleteAllConfirmListener implements DialogInterface.OnClickListener {
	final baziListDeleteAllListener owner;
	private final Window w;

	baziListDeleteAllConfirmListener(baziListDeleteAllListener _owner, final Window _w){
		owner = _owner;
		w = _w;
	}
	
	public void onClick(DialogInterface dialog, int i) {

		// Records whose text contains none of the displayed rows' content strings are kept.
		for (int j = 0; j < owner.list.recordCount; j++) {

			String id = owner.list.rows.get(j).get("content").toString();

			for (int k = 0; k < FontStyle.recordCount; k++) {
				if (FontStyle.records[k].contains(id)) {

					if (k == FontStyle.recordCount - 1) {
						FontStyle.records[k] = "";
						FontStyle.recordCount--;

					} else if (k < FontStyle.recordCount) {
						// Example: with records [A,B,C], recordCount 3 and a match at k=1, C moves
						// to slot 1, slot 2 is blanked and recordCount drops to 2, leaving
						// [A,C,""].
						for (int l = k; l < FontStyle.recordCount - 1; l++) {
							FontStyle.records[l] = FontStyle.records[l + 1];
						}
						FontStyle.records[FontStyle.recordCount - 1] = "";
						FontStyle.recordCount--;
					}

					

				}

			}
		}
		owner.list.rows.clear();
		owner.list.adapter.notifyDataSetChanged();
		Toast.makeText(owner.list, "所有显示的命例被删除了。",
				Toast.LENGTH_SHORT).show();
		w.setTitle("所有命例被删除了");
		owner.list.prefs = owner.list.getSharedPreferences("bazidata",
				Context.MODE_PRIVATE);
		// Storage is rebuilt from records: lastID gets the count, and keys 0 to count-1 get
		// the records.
		owner.list.prefs.edit().clear().commit();
		if (FontStyle.recordCount == 0) {
			owner.list.prefs.edit().putInt("lastID", FontStyle.recordCount).commit();
		} else {
			owner.list.prefs.edit().putInt("lastID", FontStyle.recordCount).commit();
			for (int j = 0; j < FontStyle.recordCount; j++) {
				owner.list.prefs.edit()
						.putString(Integer.toString(j), FontStyle.records[j]).commit();
			}
		}

		FontStyle.persistPrefs("bazidata");
	}
	
}
