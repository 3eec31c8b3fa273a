/*
 * Main-thread handler for the city manager. Message 0 redraws the city grid through refreshGrid,
 * and any other what value is ignored.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;

class CityManagerHandler extends Handler {
	final WeatherCityManagerActivity managerActivity;

	CityManagerHandler(WeatherCityManagerActivity weatherCityManagerActivity) {
		this.managerActivity = weatherCityManagerActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			break;
		case 0:
			this.managerActivity.refreshGrid();
		}
	}
}
