/*
 * Handler that, on any message, asks RepairMainActivity to fetch the current devicePage again,
 * using the activity's deviceHandler and the stored user ID.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;

class RepairReloadHandler extends Handler {

	final RepairMainActivity activity;

	RepairReloadHandler(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.requestDevices(activity.devicePage, 1, activity.deviceHandler,
				2, MyApplication.getUseID(), false);
	}
}
