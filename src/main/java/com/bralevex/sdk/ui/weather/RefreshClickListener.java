/*
 * Starts a forced reload of the visible city page. It disables the refresh button and spins it
 * endlessly, 600 ms per turn, until RefreshAnimationListener ends the spin.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;
import android.view.animation.Animation;

class RefreshClickListener implements View.OnClickListener {
	final WeatherCityActivity cityActivity;

	RefreshClickListener(WeatherCityActivity weatherCityActivity) {
		this.cityActivity = weatherCityActivity;
	}

	public void onClick(View v) {
		this.cityActivity.refreshButton.setClickable(false);
		this.cityActivity.rotateAnimation.setRepeatCount(Animation.INFINITE);
		this.cityActivity.rotateAnimation.setDuration(600L);
		this.cityActivity.rotateAnimation.setRepeatCount(Animation.INFINITE);
		this.cityActivity.refreshButton.startAnimation(this.cityActivity.rotateAnimation);
		// Pages are found by a view id equal to the pager index, so each page must carry its
		// position as its id.
		WeatherItemView fragment = (WeatherItemView) this.cityActivity.viewPager.findViewById(this.cityActivity.viewPager.getCurrentItem());
		fragment.setListener(new RefreshAnimationListener(this));
		fragment.refreshData(true);

	}
}
