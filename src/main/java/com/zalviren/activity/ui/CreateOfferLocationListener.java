/*
 * Opens the address picker with the current latitude and longitude, two title strings and the
 * trimmed address text. Request code 3 lets the activity identify the reply in onActivityResult.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;
import com.zalviren.activity.AppResources;

class CreateOfferLocationListener implements View.OnClickListener {
	final CreateOfferActivity activity;

	CreateOfferLocationListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent i = new Intent(this.activity, LocationSelectAddressActivity.class);
		i.putExtra("latitude", activity.latitude);
		i.putExtra("longitude", activity.longitude);
		i.putExtra("title", activity.getResources().getString(AppResources.StringResources.activity_maptitle));
		i.putExtra("title_2", activity.getResources().getString(AppResources.StringResources.activity_maptitle2));
		i.putExtra("address", activity.addressEdit.getText().toString().trim());
		this.activity.startActivityForResult(i, 3);
	}
}
