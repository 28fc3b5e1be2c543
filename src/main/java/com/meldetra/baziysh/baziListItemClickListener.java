/*
 * Remembers the tapped row in list.selectedRow, which the generate and delete handlers later read,
 * and shows that row's index and the total row count in the window title.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

class baziListItemClickListener implements AdapterView.OnItemClickListener {
	final baziList list;
	private final Window w;
	baziListItemClickListener(baziList _list, final Window _w){
		list = _list;
		w = _w;
	}
	
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		list.selectedRow = position;
		w.setTitle("选择了："
				+ list.rows.get(position).get("index").toString()
				+ "     共："
				+ Integer.toString(list.rows.size()) + "条记录");
	}
	
}
