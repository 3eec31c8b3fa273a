/*
 * Click listener that opens AddDeviceDialog from RepairMainActivity with request code 3, so the
 * dialog's result comes back through the activity's onActivityResult under that code.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AddDeviceForResultClickListener implements View.OnClickListener {

	final RepairMainActivity activity;

	AddDeviceForResultClickListener(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddDeviceDialog.class);
		activity.startActivityForResult(intent, 3);
	}
}
