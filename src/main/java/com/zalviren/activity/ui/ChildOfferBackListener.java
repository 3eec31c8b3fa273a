/*
 * Closes the child list screen when its back control is tapped, with no other cleanup.
 */
package com.zalviren.activity.ui;

import android.view.View;

class ChildOfferBackListener implements View.OnClickListener {
	final ChildOfferListActivity activity;

	ChildOfferBackListener(ChildOfferListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
