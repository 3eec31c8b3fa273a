/*
 * Click handler that closes the owning ServerGuideWebActivity by calling finish(), with no result
 * set.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ServerGuideBackClickListener implements View.OnClickListener {
	final ServerGuideWebActivity activity;

	ServerGuideBackClickListener(ServerGuideWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
