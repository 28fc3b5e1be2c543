package com.meldetra.baziysh;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.Toast;

import com.meldetra.baziysh.text.FontStyle;

class baziListDeleteConfirmListener implements DialogInterface.OnClickListener {
	final baziListDeleteListener owner;
	private final Window w;
	baziListDeleteConfirmListener(baziListDeleteListener _owner, final Window _w){
		owner = _owner;
		w = _w;
	}
	
	public void onClick(DialogInterface dialog, int i) {
		
		if(owner.list.selectedRow >= owner.list.rows.size()){//这一项可能被上一次删除
			owner.list.selectedRow = 0;
		}
		// The count is rows.size() - 1 because the selected row is removed just below.
		w.setTitle("选择了："
				+ owner.list.rows.get(owner.list.selectedRow).get("index").toString()
				+ "     共："
				+ Integer.toString(owner.list.rows.size() - 1)
				+ "条记录");

		String t = owner.list.rows.get(owner.list.selectedRow).get("index").toString()+" ";
		String id = owner.list.rows.get(owner.list.selectedRow).get(
				"content").toString();
		String record = owner.list.records[owner.list.selectedRow];
		owner.list.rows.remove(owner.list.selectedRow);
		owner.list.adapter.notifyDataSetChanged();
		Toast.makeText(owner.list,  t + id + " 被删除。", Toast.LENGTH_SHORT)
				.show();

		// Each saved record that contains the row's content, or is the row's record, is removed:
		// later entries shift left, the freed last slot is blanked and slot j is looked at again.
		for (int j = 0; j < FontStyle.recordCount; j++) {
			if (FontStyle.records[j].contains(id) || FontStyle.records[j].equals(record)) {

				if (j == FontStyle.recordCount-1) {
					FontStyle.records[j] = "";
					FontStyle.recordCount--;

				} else if (j < FontStyle.recordCount) {
					for (int k = j; k < FontStyle.recordCount-1; k++) {
						FontStyle.records[k] = FontStyle.records[k + 1];
					}
					FontStyle.records[FontStyle.recordCount-1] = "";
					FontStyle.recordCount--;
				}

				owner.list.refreshList();
				j--;
			}
		}

		owner.list.prefs = owner.list
				.getSharedPreferences("bazidata",
						Context.MODE_PRIVATE);

		// Storage is cleared and rebuilt from records: lastID gets the count, and keys 0 to
		// count-1 get the records in order.
		owner.list.prefs.edit().clear().commit();
		if (FontStyle.recordCount == 0) {
			owner.list.prefs.edit().putInt("lastID", FontStyle.recordCount)
					.commit();
		} else {
			owner.list.prefs.edit().putInt("lastID", FontStyle.recordCount)
					.commit();
			for (int j = 0; j < FontStyle.recordCount; j++) {
				owner.list.prefs.edit()
						.putString(Integer.toString(j), FontStyle.records[j])
						.commit();
			}
		}

		// Runs only after the preferences have been rewritten.
		FontStyle.persistPrefs("bazidata");
	}
	
}
