/*
 * Broadcast receiver for the main repair screen that tests incoming intents for the repair
 * new-message action; a match triggers no further work.
 */
package com.bralevex.sdk.ui.repair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RepairMainReceiver extends BroadcastReceiver {
	final RepairMainActivity activity;

	RepairMainReceiver(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context arg0, Intent intent) {
		if ("com.bralevex.sdk.repair.newmsg".equals(intent.getAction())) {
		}
	}
}
