/*
 * Opens the map address picker with the card's current coordinates, two title strings and the
 * trimmed address text. It uses request code 4, so the picked place returns to the activity's
 * onActivityResult.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;
import com.zalviren.businesscard.AppResources;

class LocationPickClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	LocationPickClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.activity,
				LocationSelectAddressActivity.class);
		// Both coordinates may be 0.0 when no place is set. The save listener treats that pair as
		// no location.
		intent.putExtra("latitude", this.activity.latitude);
		intent.putExtra("longitude", this.activity.longitude);
		intent.putExtra(
				"title",
				this.activity.getResources().getString(
						AppResources.StringRes.businesscard_maptitle));
		intent.putExtra(
				"title_2",
				this.activity.getResources().getString(
						AppResources.StringRes.businesscard_maptitle2));
		intent.putExtra("address", this.activity.addressEdit.getText()
				.toString().trim());
		this.activity.startActivityForResult(intent, 4);
	}
}
