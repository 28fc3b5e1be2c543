/*
 * Drives the two-level province and city choice. A province selection records its index and name,
 * puts that province's city array on the city spinner together with the matching city listener
 * from lists(), and selects either a city saved through restore() or the first one. The chosen
 * indexes live in FontStyle's static fields, which ShowChartClickListener writes to the "locale"
 * preferences.
 */
package com.meldetra.baziysh;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.meldetra.baziysh.text.CategoryNames;
import com.meldetra.baziysh.text.FontStyle;

/**
 * The province spinner's listener: keeps the province and gives the city spinner that province's
 * cities with their listener.
 */
class RegionPicker implements AdapterView.OnItemSelectedListener {
    final An_baziyshActivity activity;
    /**
     * City index waiting for the next province selection to apply it; -1 means none is pending.
     */
    int restoreCity = -1;
    /**
     * Province position whose cities are on the city spinner; -1 before the first selection, so
     * position 0 is not taken for a repeat.
     */
    int shown = -1;

    RegionPicker(An_baziyshActivity activity) {
        this.activity = activity;
    }

    /** The city lists in the order of CategoryNames.provinces, each with the listener that reads it. */
    Object[][] lists() {
        // Row i must belong to CategoryNames.provinces[i], because onItemSelected picks a row by
        // province position. Each call builds a new array and new listeners.
        return new Object[][]{
                {CategoryNames.beijingCities, new BeijingSpinnerListener(this)}, {CategoryNames.tianjinCities, new TianjinSpinnerListener(this)},
                {CategoryNames.shanghaiCities, new ShanghaiSpinnerListener(this)}, {CategoryNames.chongqingCities, new ChongqingSpinnerListener(this)},
                {CategoryNames.hebeiCities, new HebeiSpinnerListener(this)}, {CategoryNames.shanxiCities, new ShanxiSpinnerListener(this)},
                {CategoryNames.innerMongoliaCities, new InnerMongoliaSpinnerListener(this)}, {CategoryNames.liaoningCities, new LiaoningSpinnerListener(this)},
                {CategoryNames.jilinCities, new JilinSpinnerListener(this)}, {CategoryNames.heilongjiangCities, new HeilongjiangSpinnerListener(this)},
                {CategoryNames.jiangsuCities, new JiangsuSpinnerListener(this)}, {CategoryNames.zhejiangCities, new ZhejiangSpinnerListener(this)},
                {CategoryNames.anhuiCities, new AnhuiSpinnerListener(this)}, {CategoryNames.fujianCities, new FujianSpinnerListener(this)},
                {CategoryNames.jiangxiCities, new JiangxiSpinnerListener(this)}, {CategoryNames.shandongCities, new ShandongSpinnerListener(this)},
                {CategoryNames.henanCities, new HenanSpinnerListener(this)}, {CategoryNames.hubeiCities, new HubeiSpinnerListener(this)},
                {CategoryNames.hunanCities, new HunanSpinnerListener(this)}, {CategoryNames.guangdongCities, new GuangdongSpinnerListener(this)},
                {CategoryNames.guangxiCities, new GuangxiSpinnerListener(this)}, {CategoryNames.hainanCities, new HainanSpinnerListener(this)},
                {CategoryNames.sichuanCities, new SichuanSpinnerListener(this)}, {CategoryNames.guizhouCities, new GuizhouSpinnerListener(this)},
                {CategoryNames.yunnanCities, new YunnanSpinnerListener(this)}, {CategoryNames.xizangCities, new XizangSpinnerListener(this)},
                {CategoryNames.shaanxiCities, new ShaanxiSpinnerListener(this)}, {CategoryNames.gansuCities, new GansuSpinnerListener(this)},
                {CategoryNames.qinghaiCities, new QinghaiSpinnerListener(this)}, {CategoryNames.ningxiaCities, new NingxiaSpinnerListener(this)},
                {CategoryNames.xinjiangCities, new XinjiangSpinnerListener(this)}, {CategoryNames.hongKongMacaoTaiwanCities, new HongKongMacaoTaiwanSpinnerListener(this)}};
    }

    /** Selects a saved province again; its selection then selects the saved city. */
    void restore(int provinceIndex, int cityIndex) {
        // Stored before setSelection, since the province selection that follows reads and then
        // clears restoreCity.
        restoreCity = cityIndex;
        activity.provinceSpinner.setSelection(provinceIndex);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A repeated report of the province already shown keeps the city that was picked.
        if (position == shown) return;
        shown = position;
        FontStyle.provinceIndex = position;
        activity.province = CategoryNames.provinces[position];
        // Element 0 holds the city names and element 1 the listener; the two casts below rely on
        // this layout.
        Object[] list = lists()[position];
        String[] cities = (String[]) list[0];
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, cities);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.citySpinner.setAdapter(adapter);
        // Replaces the previous province's listener, so city positions are looked up in the array
        // now on the spinner.
        activity.citySpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) list[1]);
        // A pending index is used only if it fits this list: restoreCity 5 with 3 cities falls
        // back to 0, and -1 gives 0.
        int city = restoreCity >= 0 && restoreCity < cities.length ? restoreCity : 0;
        // Cleared so a later province change by the user starts at the first city, not the
        // restored one.
        restoreCity = -1;
        activity.citySpinner.setSelection(city);
        // Written here as well, so FontStyle.cityIndex and city match the chosen city without
        // waiting for the city listener's callback.
        FontStyle.cityIndex = city;
        activity.city = cities[city];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
