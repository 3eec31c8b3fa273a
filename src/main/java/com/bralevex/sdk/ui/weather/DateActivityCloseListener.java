/*
 * Click handler that closes the day detail screen by finishing the activity it was created with.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class DateActivityCloseListener implements View.OnClickListener {
	final WeatherCityDateActivity dateActivity;

	DateActivityCloseListener(WeatherCityDateActivity weatherCityDateActivity) {
		this.dateActivity = weatherCityDateActivity;
	}

	public void onClick(View v) {
		this.dateActivity.finish();
	}
}
