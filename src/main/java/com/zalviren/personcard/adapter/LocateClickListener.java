/*
 * Opens the GPS location screen for the card stored in the clicked view's tag, passing its
 * coordinates as strings. It also starts a timer that hides the adapter's progress dialog two
 * seconds later.
 */
package com.zalviren.personcard.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.personcard.bean.PersonCard;

class LocateClickListener implements View.OnClickListener {
	
	final PersonCardListAdapter adapter;

	LocateClickListener(PersonCardListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		PersonCard card = (PersonCard) v.getTag();
		// 2000 ms in total with 1000 ms ticks; only the finish has an effect.
		new HideProgressTimer(this, 2000L, 1000L).start();
		
		Intent intent = new Intent(adapter.context, GpsLocation.class);
		// Appending "" turns each coordinate into a string. The keys "longitude" and "latitudes"
		// are what GpsLocation receives.
		intent.putExtra("longitude", card.getLongitude() + "");
		intent.putExtra("latitudes", card.getLatitude() + "");
		adapter.context.startActivity(intent);
	}	
	
}
