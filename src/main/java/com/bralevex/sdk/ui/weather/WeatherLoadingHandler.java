/*
 * Shows or hides a weather item's refresh progress: message 0 shows the spinner and message 1
 * hides it, both keep the background layout visible, and other values are ignored.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class WeatherLoadingHandler extends Handler {
	final WeatherItemView fragment;

	WeatherLoadingHandler(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			break;

		case 0:
			fragment.refreshProgress.setVisibility(View.VISIBLE);
			fragment.bgLayout.setVisibility(View.VISIBLE);
			break;
		case 1:
			fragment.refreshProgress.setVisibility(View.GONE);
			fragment.bgLayout.setVisibility(View.VISIBLE);
			break;
		}
	}
}
