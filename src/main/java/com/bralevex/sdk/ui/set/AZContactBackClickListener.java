/*
 * Click handler that closes the owning AZContactActivity by calling finish() on every click, with
 * no result set.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class AZContactBackClickListener implements View.OnClickListener {
	final AZContactActivity activity;

	AZContactBackClickListener(AZContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
