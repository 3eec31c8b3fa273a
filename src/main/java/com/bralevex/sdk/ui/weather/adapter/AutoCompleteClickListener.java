/*
 * A row click handler that passes its city to the search activity's selectCity and ignores cities
 * whose select flag is "1".
 */
package com.bralevex.sdk.ui.weather.adapter;

import android.view.View;

import com.bralevex.sdk.db.mode.persistent.WeatherCityModel;

 class AutoCompleteClickListener implements View.OnClickListener {
	  final AutoCompleteAdapter adapter;
	private final WeatherCityModel city;
	
	
	 AutoCompleteClickListener(AutoCompleteAdapter adapter, WeatherCityModel city) {
		 this.adapter=adapter;
		this.city = city;
	}

@Override
		public void onClick(View v) {
			if(!"1".equals(city.getWEATHER_IS_SELECT())){
				adapter.activity.selectCity(city);
			}
		}
 }
