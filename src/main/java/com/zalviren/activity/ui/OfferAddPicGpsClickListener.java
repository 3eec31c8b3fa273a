/*
 * Opens the GpsLocation screen for the coordinates stored on the activity.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

class OfferAddPicGpsClickListener implements View.OnClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicGpsClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 查看位置
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, GpsLocation.class);
		Bundle bundle = new Bundle();
		// Both coordinates are passed as strings built by concatenation, under the keys
		// "latitudes" and "longitude" exactly as written, so 39.9 becomes "39.9".
		bundle.putString("latitudes", activity.latitude + "");
		bundle.putString("longitude", activity.longitude + "");
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
