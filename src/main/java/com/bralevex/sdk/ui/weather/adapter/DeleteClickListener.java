package com.bralevex.sdk.ui.weather.adapter;

import android.view.View;

/**
 * The delete badge of a city cell: removes the city at the position the cell was built for.
 */
class DeleteClickListener implements View.OnClickListener {
	final CityManageAdapter adapter;
	private final int position;

	DeleteClickListener(CityManageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.deleteCity(position);
	}
}
