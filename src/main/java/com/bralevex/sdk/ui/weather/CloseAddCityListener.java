/*
 * Click handler that closes the add-city screen by finishing the activity it was created with.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class CloseAddCityListener implements View.OnClickListener {
	final WeatherAddCityActivity addCityActivity;

	CloseAddCityListener(WeatherAddCityActivity weatherAddCityActivity) {
		this.addCityActivity = weatherAddCityActivity;
	}

	public void onClick(View v) {
		this.addCityActivity.finish();
	}
}
