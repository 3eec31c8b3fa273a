/*
 * Closes the offer list screen when the back button is tapped, with no other action.
 */
package com.zalviren.activity.ui;

import android.view.View;

class OfferListBackClickListener implements View.OnClickListener {
	final OfferListActivity activity;

	OfferListBackClickListener(OfferListActivity activity) {
		this.activity = activity;
	}

	// 退出
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
