/*
 * Click handler that closes the owning SetGuestActivity through finish(), with no result set.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class GuestBackClickListener implements View.OnClickListener {
	final SetGuestActivity activity;

	GuestBackClickListener(SetGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
