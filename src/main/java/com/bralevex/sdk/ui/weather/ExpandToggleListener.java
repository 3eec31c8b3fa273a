/*
 * Toggles the expanded flag on a weather item. Expanding animates the first day tile out, while
 * collapsing animates it in and updates the expand state at once.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class ExpandToggleListener implements View.OnClickListener {
	final WeatherItemView fragment;

	ExpandToggleListener(WeatherItemView weatherItemView) {
		this.fragment = weatherItemView;
	}

	public void onClick(View v) {
		if (!fragment.expanded) {
			fragment.expanded = true;
			fragment.animateOut(fragment.dayOneLayout);
		} else {
			fragment.expanded = false;
			fragment.animateIn(fragment.dayOneLayout);
			fragment.updateExpandState();
		}
	}
}
