/*
 * Spinner handler that sets the list's category from CategoryNames.names and refreshes the list;
 * clearing the selection changes nothing.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;

import com.meldetra.baziysh.text.CategoryNames;

class baziListItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final baziList list;
	baziListItemSelectedListener(baziList _list){
		list = _list;
	}
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The spinner position indexes CategoryNames.names directly, so the spinner entries must
		// line up with that array.
		list.category = CategoryNames.names[position];
		list.refreshList();
	}

	public void onNothingSelected(AdapterView<?> parent) {

	}
	
}
