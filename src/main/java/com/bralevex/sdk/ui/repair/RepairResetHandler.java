/*
 * Handler that, on any message, clears RepairMainActivity's exitPending flag after the default
 * handling runs.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

class RepairResetHandler extends Handler {

	final RepairMainActivity activity;

	RepairResetHandler(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.exitPending = false;
	}
}
