/*
 * Click listener whose every click calls showSharePanel on the owning RepairMainActivity.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class SharePanelClickListener implements View.OnClickListener {

	final RepairMainActivity activity;

	SharePanelClickListener(RepairMainActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		activity.showSharePanel();
	}
}
