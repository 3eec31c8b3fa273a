/*
 * Ends a weather item's load on any message by hiding the progress and calling the listener's
 * onNetworkError, which also ends a manual refresh spin after a success. For what 0 it reads
 * today's week rows from the database and fills the item when any exist. On a forced refresh it
 * also reloads the city on the activity.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Date;

class WeatherWeekHandler extends Handler {
	
	final WeatherItemView fragment;
	WeatherWeekHandler(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		fragment.statusHandler.sendEmptyMessage(1);
		if (fragment.listener != null) {
			fragment.listener.onNetworkError();
		}

		switch (msg.what) {
		default:
			break;
		case 0:
			fragment.loadingLayout.setVisibility(View.GONE);
			fragment.bgLayout.setVisibility(View.VISIBLE);
			fragment.weekWeather = fragment.weatherManager.getWeekWeather(fragment.cityCode, fragment.dateFormat.format(new Date()));
			if (fragment.weekWeather.size() > 0) {

				fragment.setWeatherWeekData(fragment.weekWeather);
				if (fragment.forceRefresh) {
					fragment.activity.loadWeatherInfo(fragment.cityCode);
				}
			}
			break;
		}
	}
}
