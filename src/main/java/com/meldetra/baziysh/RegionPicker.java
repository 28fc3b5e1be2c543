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
    int restoreCity = -1;
    int shown = -1;

    RegionPicker(An_baziyshActivity activity) {
        this.activity = activity;
    }

    /** The city lists in the order of CategoryNames.regions, each with the listener that reads it. */
    Object[][] lists() {
        return new Object[][]{
                {CategoryNames.blocks, new BlockSpinnerListener(this)}, {CategoryNames.cities, new CitiesSpinnerListener(this)},
                {CategoryNames.counties, new CountySpinnerListener(this)}, {CategoryNames.districts, new DistrictSpinnerListener(this)},
                {CategoryNames.lanes, new LaneSpinnerListener(this)}, {CategoryNames.plots, new PlotSpinnerListener(this)},
                {CategoryNames.provinces, new ProvinceSpinnerListener(this)}, {CategoryNames.sections, new SectionSpinnerListener(this)},
                {CategoryNames.sites, new SiteSpinnerListener(this)}, {CategoryNames.spots, new SpotSpinnerListener(this)},
                {CategoryNames.streets, new StreetSpinnerListener(this)}, {CategoryNames.tiles, new TileSpinnerListener(this)},
                {CategoryNames.towns, new TownSpinnerListener(this)}, {CategoryNames.units, new UnitSpinnerListener(this)},
                {CategoryNames.villages, new VillageSpinnerListener(this)}, {CategoryNames.wards, new WardSpinnerListener(this)},
                {CategoryNames.zones, new ZoneSpinnerListener(this)}, {CategoryNames.alignItems, new AlignSpinnerListener(this)},
                {CategoryNames.backgroundItems, new BackgroundSpinnerListener(this)}, {CategoryNames.borderItems, new BorderSpinnerListener(this)},
                {CategoryNames.columnItems, new ColumnSpinnerListener(this)}, {CategoryNames.fontFamilyItems, new FontFamilySpinnerListener(this)},
                {CategoryNames.fontSizeItems, new FontSizeSpinnerListener(this)}, {CategoryNames.lineItems, new LineSpinnerListener(this)},
                {CategoryNames.linkItems, new LinkSpinnerListener(this)}, {CategoryNames.paddingItems, new PaddingSpinnerListener(this)},
                {CategoryNames.rowItems, new RowSpinnerListener(this)}, {CategoryNames.shadowItems, new ShadowSpinnerListener(this)},
                {CategoryNames.sizeItems, new SizeSpinnerListener(this)}, {CategoryNames.tableStyleItems, new TableStyleSpinnerListener(this)},
                {CategoryNames.themeItems, new ThemeSpinnerListener(this)}, {CategoryNames.widthItems, new WidthSpinnerListener(this)}};
    }

    /** Selects a saved province again; its selection then selects the saved city. */
    void restore(int provinceIndex, int cityIndex) {
        restoreCity = cityIndex;
        activity.provinceSpinner.setSelection(provinceIndex);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A repeated report of the province already shown keeps the city that was picked.
        if (position == shown) return;
        shown = position;
        FontStyle.provinceIndex = position;
        activity.province = CategoryNames.regions[position];
        Object[] list = lists()[position];
        String[] cities = (String[]) list[0];
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, cities);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.citySpinner.setAdapter(adapter);
        activity.citySpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) list[1]);
        int city = restoreCity >= 0 && restoreCity < cities.length ? restoreCity : 0;
        restoreCity = -1;
        activity.citySpinner.setSelection(city);
        FontStyle.cityIndex = city;
        activity.city = cities[city];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
