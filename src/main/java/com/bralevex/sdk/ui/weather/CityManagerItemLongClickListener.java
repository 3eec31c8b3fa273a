/*
 * Long-pressing any grid item except the one at position cities.size() turns on edit mode in the
 * activity and its adapter, then asks the handler to redraw. The event is always consumed.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;
import android.widget.AdapterView;

class CityManagerItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final WeatherCityManagerActivity managerActivity;

	CityManagerItemLongClickListener(WeatherCityManagerActivity weatherCityManagerActivity) {
		this.managerActivity = weatherCityManagerActivity;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		if (position != this.managerActivity.cities.size()) {
			this.managerActivity.editMode = true;
			this.managerActivity.cityAdapter.setEditMode(managerActivity.editMode);
			this.managerActivity.handler.sendEmptyMessage(0);
		}
		return true;
	}
}
