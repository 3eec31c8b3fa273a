/*
 * Click listener that asks RepairMainActivity to show its share panel whenever the view is
 * clicked.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final RepairMainActivity activity;

	ShareClickListener(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		activity.showSharePanel();
	}
}
