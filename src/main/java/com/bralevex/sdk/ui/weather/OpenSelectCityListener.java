/*
 * Opens the city search screen from the add-city screen with a plain startActivity, so no result
 * comes back to it.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

class OpenSelectCityListener implements View.OnClickListener {
	final WeatherAddCityActivity addCityActivity;

	OpenSelectCityListener(WeatherAddCityActivity weatherAddCityActivity) {
		this.addCityActivity = weatherAddCityActivity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.addCityActivity, WeatherSelectCity.class);
		this.addCityActivity.startActivity(intent);
	}
}
