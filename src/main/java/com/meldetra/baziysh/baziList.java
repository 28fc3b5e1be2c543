/*
 * Activity that lists saved chart records from the static FontStyle.records array, filtered by the
 * category chosen in a spinner, and wires its buttons and row taps to listeners. Each record is a
 * space-separated string. refreshList copies the matching records into the local records array
 * through filterRecords and builds one list row per entry. parseRecord spreads a chosen record's
 * fields into static fields of BaziChart, BaziDate and BaziFortune. As an UpdatePointsNotifier,
 * the activity also receives point totals from AppConnect and stores them in FontStyle.points.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.meldetra.baziysh.text.BaziChart;
import com.meldetra.baziysh.text.BaziDate;
import com.meldetra.baziysh.text.BaziFortune;
import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;
import com.meldetra.baziysh.text.LunarConverter;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import java.util.ArrayList;
import java.util.HashMap;

public class baziList extends Activity implements UpdatePointsNotifier {
	/**
	 * Current filter name. onCreate sets it to "所有类别", which filterRecords treats as taking every
	 * record.
	 */
	String category;
	private ListView listView;
	private Spinner categorySpinner;
	private ArrayAdapter<String> categoryAdapter;
	SimpleAdapter adapter;
	BaziDate baziCalc = new BaziDate();
	An_baziyshActivity baziHelper = new An_baziyshActivity();
	int selectedRow;

	private Button showButton;
	private Button deleteButton;
	private Button deleteAllButton;

	ProgressDialog progressDialog;
	SharedPreferences prefs;

	int recordCount = 0;
	/**
	 * Fixed capacity of 1000 entries; recordCount counts the filled prefix that refreshList reads.
	 */
	String[] records = new String[1000];
	ArrayList<HashMap<String, Object>> rows = null;

	/**
	 * Asks AppConnect to deduct 8 points, passing this activity as the notifier that receives the
	 * resulting total or failure.
	 */
	final void spendPoints2() {
		AppConnect.getInstance(this).spendPoints(8, baziList.this);
	}

	final void showPointsInfo(String message) {
		new AlertDialog.Builder(this).setMessage(message).setTitle("积分事项")
				.setNegativeButton("关闭", null).show();
	}

	/**
	 * Shows the first seven space-separated fields joined by single spaces. A null or empty
	 * record, one under 10 characters, or one with fewer than seven fields yields the fixed error
	 * text. For example, "a b c d e f g h" gives "a b c d e f g".
	 */
	private String formatRecord(String record) {
		String text = "此条数据出错啦，删除它吧。";
		if (record == null || record.equals("") || record.length() < 10) {
			return text;
		}
		String[] arr = record.split(" ");
		if (arr.length > 6) {
			text = arr[0] + " " + arr[1] + " " + arr[2] + " "
					+ arr[3] + " " + arr[4] + " " + arr[5] + " " + arr[6];
		}
		return text;
	}

	/**
	 * Rebuilds rows and the adapter on every call. "index" is the position within the filtered
	 * records array, not within FontStyle.records.
	 */
	final void refreshList() {
		// A new list is built on every call, so rows from an earlier filter do not carry over.
		rows = new ArrayList<>();
		filterRecords();
		if (recordCount > 0) {
			for (int i = 0; i < recordCount; ++i) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("index", ""+i);
				map.put("content", formatRecord(records[i]));
				
				rows.add(map);
			}
		}
		// The adapter maps each row's "index" and "content" strings onto the two text views of the
		// itemlist layout. A new adapter replaces the old one rather than notifying it of changes.
		this.adapter = new SimpleAdapter(getApplicationContext(),
				this.rows, R.layout.itemlist, new String[]{"index", "content"},
				new int[]{R.id.tv_bazishow_index, R.id.tv_bazishow_content});
		this.listView.setAdapter(this.adapter);
	}

	/**
	 * Fills records[0..recordCount) from FontStyle.records. "所有类别" takes every entry; any other
	 * category keeps entries whose field 6 equals it. recordCount restarts at 0, so slots left
	 * from an earlier filter are ignored.
	 */
	private void filterRecords() {
		recordCount = 0;
		if (FontStyle.recordCount > 0) {
			if (category.equals("所有类别")) {
				for (int i = 0; i < FontStyle.recordCount; ++i) {
					records[i] = FontStyle.records[i];
				}
				recordCount = FontStyle.recordCount;
			} else {
				for (int i = 0; i < FontStyle.recordCount; ++i) {
					// Records with fewer than seven fields are skipped, since field 6 cannot be
					// read.
					String[] arr = FontStyle.records[i].split(" ");
					if (arr.length > 6 && arr[6].equals(category)) {
						records[recordCount] = FontStyle.records[i];
						++recordCount;
					}
				}
			}
		}
		// The toast appears only for a specific category with no matches; an empty list under
		// "所有类别" shows nothing.
		if (recordCount == 0 && !category.equals("所有类别")) {
			Toast.makeText(getApplicationContext(),
					"没有 " + category + " 命例记录。", Toast.LENGTH_SHORT)
					.show();
		}
	}

	// Record fields are space-separated; field 3 tells whether the date in field 1 is solar or lunar.
	final void parseRecord(String record) {
		// Fields read are 0 name, 1 date as year-month-day, 2 time as hour:minute, 3 calendar
		// type, 4 gender, 5, 7, 8, and 9 as the integer start age. Field 6, the category, is not
		// read. At least ten fields are required, or the array indexing throws.
		String[] arr = record.split(" ");
		baziHelper.chartName = arr[0];
		BaziChart.calendarType = arr[3];
		BaziChart.gender = arr[4];
		BaziChart.recordColumn5 = arr[5];
		baziHelper.chartProvince = arr[7];
		baziHelper.chartCity = arr[8];
		BaziFortune.startAge = Integer.parseInt(arr[9]);
		String[] dstr = arr[1].split("-");
		// With "阳", the date goes straight into BaziDate's solar fields. With "阴", it is stored as
		// lunar and passed to LunarConverter.lunarToSolar. Any other value assigns neither set of
		// date fields.
		if (BaziChart.calendarType.equals("阳")) {
			BaziDate.solarYear = Integer.parseInt(dstr[0]);
			BaziDate.solarMonth = Integer.parseInt(dstr[1]);
			BaziDate.solarDay = Integer.parseInt(dstr[2]);
		}
		if (BaziChart.calendarType.equals("阴")) {
			BaziChart.lunarYear = Integer.parseInt(dstr[0]);
			BaziChart.lunarMonth = Integer.parseInt(dstr[1]);
			BaziChart.lunarDay = Integer.parseInt(dstr[2]);
			LunarConverter.lunarToSolar(BaziChart.lunarYear, BaziChart.lunarMonth, BaziChart.lunarDay);
		}
		// For example, "08:30" gives hour 8 and minute 30, since parseInt accepts the leading
		// zero.
		String[] astr = arr[2].split(":");
		BaziDate.hour = Integer.parseInt(astr[0]);
		BaziDate.minute =  Integer.parseInt(astr[1]);
	}


	/**
	 * The reported total overwrites FontStyle.points, which onCreate reads for the balance hint.
	 */
	@Override
	public void getUpdatePoints(String currency, int total) {
		FontStyle.points = total;
	}

	/**
	 * A failed update leaves FontStyle.points unchanged.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
	}

	/**
	 * Created when the activity instance is constructed, like the listeners below, and each is
	 * given this activity.
	 */
	Handler handler = new baziListDismissHandler(this);

	View.OnClickListener showClickListener = new baziListGenerateListener(this);

	View.OnClickListener deleteClickListener = new baziListDeleteListener(this);

	View.OnClickListener deleteAllClickListener = new baziListDeleteAllListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
		// requestFeature must be called before setContentView, and the left-icon drawable is set
		// only after the content view exists.
		window.requestFeature(Window.FEATURE_LEFT_ICON);
		this.setContentView(R.layout.showbazilist);
		window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.baziysh_l);
		this.showButton = this.findViewById(R.id.btn_bazilist_showbazi);
		this.deleteButton = this.findViewById(R.id.btn_bazilist_delete);
		this.deleteAllButton = this.findViewById(R.id.btn_bazilist_deleteall);
		this.listView = this.findViewById(R.id.bazilist_View);
		this.categorySpinner = this.findViewById(R.id.spin_mingli_category);
		this.categoryAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, CategoryNames.names);
		this.categoryAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.categorySpinner.setAdapter(this.categoryAdapter);
		this.categorySpinner
				.setOnItemSelectedListener(new baziListItemSelectedListener(this));
		// category is also set directly, so refreshList can run before any spinner selection
		// callback arrives.
		this.categorySpinner.setSelection(0);
		this.category = "所有类别";
		this.refreshList();
		this.listView.setOnItemClickListener(new baziListItemClickListener(this,
				window));

		this.showButton.setOnClickListener(this.showClickListener);
		this.deleteButton.setOnClickListener(this.deleteClickListener);
		this.deleteAllButton.setOnClickListener(this.deleteAllClickListener);
		// The balance hint appears only with at least 8 points, when not registered, and when
		// usageCount is above 10.
		if (FontStyle.points >= 8 && !FontStyle.registered && FontStyle.usageCount > 10) {
			Toast.makeText(
							this.getApplicationContext(),
							"剩余积分："
									+ Integer.toString(FontStyle.points)
									+ " 分。 每次点击“排出八字”，会消费积分 8 分。",
							Toast.LENGTH_SHORT).show();
		}
	}

}
