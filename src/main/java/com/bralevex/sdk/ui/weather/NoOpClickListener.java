/*
 * Click listener that does nothing, so the view accepts clicks with no effect.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	final WeatherItemView fragment;

	NoOpClickListener(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	public void onClick(View v) {
	}
}
