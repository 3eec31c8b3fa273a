/*
 * Confirm button for the device delete dialog: it sends the chosen device's UUID through
 * StringQueryHelper, with the reply going to the activity's deviceItemHandler, then shows a
 * progress dialog while the request runs.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.logical.appointment.StringQueryHelper;

class DeviceDeleteConfirmListener implements
		View.OnClickListener {
	final DeviceLongClickListener owner;
	private final String deviceUuid;

	DeviceDeleteConfirmListener(DeviceLongClickListener owner, String deviceUuid) {
		this.owner = owner;
		this.deviceUuid = deviceUuid;
	}

	public void onClick(View view) {
		new StringQueryHelper(owner.activity, owner.activity.deviceItemHandler).query(deviceUuid);
		owner.activity.displayProgressDialog("正在处理...");
	}
}
