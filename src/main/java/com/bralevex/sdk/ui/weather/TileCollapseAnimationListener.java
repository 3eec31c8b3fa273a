/*
 * When an animation on a weather item's tile ends, clears all four margins of that tile, then asks
 * the item to update its expand state.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class TileCollapseAnimationListener implements Animation.AnimationListener {
	final WeatherItemView fragment;
	private final View view;

	TileCollapseAnimationListener(WeatherItemView weatherItemView, View view) {

		fragment = weatherItemView;
		this.view = view;
	}

	public void onAnimationEnd(Animation animation) {
		// The cast requires the tile to sit in a LinearLayout; any other layout params would throw
		// ClassCastException.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.view.getLayoutParams();
		layoutParams.topMargin = 0;
		layoutParams.bottomMargin = 0;
		layoutParams.leftMargin = 0;
		layoutParams.rightMargin = 0;
		this.view.setLayoutParams(layoutParams);
		fragment.updateExpandState();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
