/*
 * Click listener on RepairMainActivity that opens AddDeviceDialog with a plain startActivity, so
 * no result is returned to the caller.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AddDeviceClickListener implements View.OnClickListener {

	final RepairMainActivity activity;

	AddDeviceClickListener(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddDeviceDialog.class);
		activity.startActivity(intent);
	}
}
