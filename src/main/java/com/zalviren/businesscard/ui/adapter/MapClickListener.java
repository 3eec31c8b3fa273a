/*
 * Opens the GpsLocation screen for the card stored in the clicked map icon's tag, passing
 * longitude and latitude as strings under the keys longitude and latitudes. It also starts a
 * two-second MapTimer.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.businesscard.bean.BusinessCard;

class MapClickListener implements View.OnClickListener {
	final BusinessCardShowAdapter adapter;

	MapClickListener(BusinessCardShowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		BusinessCard c = (BusinessCard) v.getTag();
		new MapTimer(this, 2000, 1000L).start();
		Intent intent = new Intent(adapter.activity, GpsLocation.class);

		intent.putExtra("longitude",
				new StringBuilder(String.valueOf(c.getLongitude())).toString());
		intent.putExtra("latitudes",
				new StringBuilder(String.valueOf(c.getLatitude())).toString());
		adapter.activity.startActivity(intent);
	}
}
