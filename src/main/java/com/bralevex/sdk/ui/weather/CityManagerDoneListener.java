/*
 * Done button of the city manager: it returns RESULT_OK to the screen that started it, then closes
 * the manager.
 */
package com.bralevex.sdk.ui.weather;

import android.app.Activity;
import android.view.View;

class CityManagerDoneListener implements View.OnClickListener {
	final WeatherCityManagerActivity managerActivity;

	CityManagerDoneListener(WeatherCityManagerActivity weatherCityManagerActivity) {
		this.managerActivity = weatherCityManagerActivity;
	}

	public void onClick(View v) {
		this.managerActivity.setResult(Activity.RESULT_OK);
		this.managerActivity.finish();
	}
}
