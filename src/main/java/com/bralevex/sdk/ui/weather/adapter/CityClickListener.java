/*
 * A hot-city click handler that takes the WeatherCityModel stored as the clicked view's tag and
 * passes it to the activity's addCity.
 */
package com.bralevex.sdk.ui.weather.adapter;

import android.view.View;

import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;

class CityClickListener implements View.OnClickListener {
	final CityListAdapter adapter;

	CityClickListener(CityListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		WeatherCityModel visitor = (WeatherCityModel) v.getTag();

		adapter.activity.addCity(visitor);

	}
}
