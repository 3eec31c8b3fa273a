/*
 * Handles taps on the city manager grid, where positions below cities.size() are saved cities and
 * later positions are treated as adding one. A city opens its weather screen with a refresh
 * request and closes the manager. Otherwise edit mode is turned off and the add-city screen opens
 * with request code 1, unless nine cities already exist, in which case a toast is shown.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;

class CityManagerItemClickListener implements AdapterView.OnItemClickListener {
	final WeatherCityManagerActivity managerActivity;

	CityManagerItemClickListener(WeatherCityManagerActivity weatherCityManagerActivity) {
		this.managerActivity = weatherCityManagerActivity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// With three cities, positions 0 to 2 open a city and position 3 takes the add branch.
		if (position <= this.managerActivity.cities.size() - 1) {
			WeatherCityModel model = this.managerActivity.cities.get(position);
			Intent intent = new Intent(this.managerActivity, WeatherCityActivity.class);
			// FLAG_ACTIVITY_CLEAR_TOP reuses an existing city screen and closes
			// the screens above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("cityCode", model.getWEATHER_CITYCODE());
			intent.putExtra("cityName", model.getWEATHER_CITYNAME());
			intent.putExtra("refresh", true);
			this.managerActivity.startActivity(intent);
			this.managerActivity.finish();
		} else if (this.managerActivity.cities.size() < 9) {
			this.managerActivity.editMode = false;
			this.managerActivity.cityAdapter.setEditMode(managerActivity.editMode);
			this.managerActivity.handler.sendEmptyMessage(0);
			Intent intent = new Intent(this.managerActivity, WeatherAddCityActivity.class);
			this.managerActivity.startActivityForResult(intent, 1);
		} else {
			Toast.makeText(managerActivity, "城市数量已达上限", Toast.LENGTH_SHORT).show();
		}
	}
}
