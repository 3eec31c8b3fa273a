/*
 * A click handler that does nothing, attached to hot-city rows whose city is already selected.
 */
package com.bralevex.sdk.ui.weather.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final CityListAdapter adapter;

	EmptyClickListener(CityListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

	}
}
