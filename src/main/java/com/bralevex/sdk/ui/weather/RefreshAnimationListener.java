/*
 * Receives a weather item's onNetworkError callback and ends a refresh: it stops the refresh
 * button's rotation and lets the button be tapped again.
 */
package com.bralevex.sdk.ui.weather;

class RefreshAnimationListener implements WeatherItemView.WeatherItemListener {
	final RefreshClickListener clickListener;

	RefreshAnimationListener(RefreshClickListener refreshClickListener) {
		this.clickListener = refreshClickListener;
	}

	@Override
	public void onNetworkError() {
		this.clickListener.cityActivity.rotateAnimation.cancel();
		this.clickListener.cityActivity.refreshButton.setClickable(true);
	}
}
