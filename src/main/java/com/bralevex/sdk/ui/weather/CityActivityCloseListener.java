/*
 * Click handler that closes the city weather screen by finishing the activity it was built with.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class CityActivityCloseListener implements View.OnClickListener {
	final WeatherCityActivity cityActivity;

	CityActivityCloseListener(WeatherCityActivity weatherCityActivity) {
		this.cityActivity = weatherCityActivity;
	}

	public void onClick(View v) {
		this.cityActivity.finish();
	}
}
