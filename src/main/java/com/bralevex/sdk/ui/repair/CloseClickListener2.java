/*
 * Finishes the owning NewAddMakeAnPointmentActivity on any click of the view it is attached to.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
	final NewAddMakeAnPointmentActivity activity;

	CloseClickListener2(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
