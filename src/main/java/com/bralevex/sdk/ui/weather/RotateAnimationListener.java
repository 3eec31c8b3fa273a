package com.bralevex.sdk.ui.weather;

import android.view.animation.Animation;

/**
 * Listens to the refresh button's spin. RefreshAnimationListener stops it and re-enables the
 * button, so nothing is left to do here.
 */
class RotateAnimationListener implements Animation.AnimationListener {
	final WeatherCityActivity cityActivity;

	RotateAnimationListener(WeatherCityActivity weatherCityActivity) {
		this.cityActivity = weatherCityActivity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
	}
}
