/*
 * Starts creating an offer. Guests are sent to guestGuide instead, while other users open
 * CreateOfferActivity with request code 2 so its result comes back to the list.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.view.View;

class OfferListCreateClickListener implements View.OnClickListener {
	final OfferListActivity activity;

	OfferListCreateClickListener(OfferListActivity activity) {
		this.activity = activity;
	}

	// 发起
	@Override
	public void onClick(View view) {
		// 游客状态
		if (activity.isGuestMode()) {
			activity.guestGuide();
		} else {
			Intent intent = new Intent(activity, CreateOfferActivity.class);
			activity.startActivityForResult(intent, 2);
		}
	}
}
