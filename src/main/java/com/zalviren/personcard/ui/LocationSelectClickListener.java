/*
 * Opens the map address picker. It is seeded with the activity's current latitude and longitude,
 * two title strings and the trimmed address text, so the map can start from the card's present
 * location.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;
import com.zalviren.personcard.AppResources.StringRes;

//点击定位调用的接口
class LocationSelectClickListener implements View.OnClickListener {
	final AddOrEditMyCardActivity activity;
	LocationSelectClickListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,LocationSelectAddressActivity.class);
		intent.putExtra("latitude", activity.latitude);
		intent.putExtra("longitude", activity.longitude);
		intent.putExtra("title",activity.getResources().getString(StringRes.personcard_maptitle));
		intent.putExtra("title_2",activity.getResources().getString(StringRes.personcard_maptitle2));
		intent.putExtra("address", activity.addressEdit.getText().toString().trim());
		// Request code 3 keeps this result apart from codes 2, 4 and 5, used by the other pickers
		// this activity starts.
		activity.startActivityForResult(intent, 3);
	}
}
