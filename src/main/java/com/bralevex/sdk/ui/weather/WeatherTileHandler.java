/*
 * Receives the live weather result for a weather item. On what 0 it creates the forecast loader on
 * first use, requests the forecast for the same city, and shows the live tile from msg.obj. Any
 * other value ends the load and reports a network error.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.db.mode.persistent.CityWeatherLiveModel;
import com.bralevex.sdk.logical.weather.WeatherForecastLoader;

class WeatherTileHandler extends Handler {
	final WeatherItemView fragment;
	WeatherTileHandler(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (fragment.liveLoader == null)
				fragment.liveLoader = new WeatherForecastLoader(fragment.context, fragment.liveHandler);

			fragment.liveLoader.requestForecast(fragment.cityCode);
			CityWeatherLiveModel kuaiBaoLive = (CityWeatherLiveModel) msg.obj;
			fragment.setWeatherTile(kuaiBaoLive);
			break;
		default:
			// A failed live call ends the load as the week handler does, so the refresh stops.
			fragment.statusHandler.sendEmptyMessage(1);
			if (fragment.listener != null) {
				fragment.listener.onNetworkError();
			}
			break;
		}
	}
}
