package com.bralevex.sdk.ui.weather;

import android.view.View;

class CityManagerDoneListener implements View.OnClickListener {
	final WeatherCityManagerActivity managerActivity;

	CityManagerDoneListener(WeatherCityManagerActivity weatherCityManagerActivity) {
		this.managerActivity = weatherCityManagerActivity;
	}

	public void onClick(View v) {
		// -1 is RESULT_OK.
		this.managerActivity.setResult(-1);
		this.managerActivity.finish();
	}
}
