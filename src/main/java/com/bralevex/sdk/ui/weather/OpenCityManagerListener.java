package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

class OpenCityManagerListener implements View.OnClickListener {
	final WeatherCityActivity cityActivity;

	OpenCityManagerListener(WeatherCityActivity weatherCityActivity) {
		this.cityActivity = weatherCityActivity;
	}

	/**
	 * Request code 2 tags the manager's result. Its done button returns RESULT_OK.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(this.cityActivity, WeatherCityManagerActivity.class);
		cityActivity.startActivityForResult(intent, 2);
	}
}
