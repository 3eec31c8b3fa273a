/*
 * Opens the map screen for a card, read back from the PersonCard that getView stores as the
 * address icon's tag. The click starts a HideProgressTimer2 that hides the progress dialog after
 * 2000 ms, then launches GpsLocation with both coordinates as string extras.
 */
package com.zalviren.personcard.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.personcard.bean.PersonCard;

class GpsClickListener implements View.OnClickListener {
	final PersonCardShowAdapter adapter;

	GpsClickListener(PersonCardShowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		PersonCard card = (PersonCard) v.getTag();
		new HideProgressTimer2(this, 2000, 1000).start();
		Intent intent = new Intent(adapter.context, GpsLocation.class);
		intent.putExtra("longitude", card.getLongitude() + "");
		intent.putExtra("latitudes", card.getLatitude() + "");
		adapter.context.startActivity(intent);
	}
}
