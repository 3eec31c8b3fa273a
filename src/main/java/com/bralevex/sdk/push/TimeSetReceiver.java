package com.bralevex.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The device clock was set: asks the server for its time again; ChangeTimeHandler stores the new
 * difference.
 */
class TimeSetReceiver extends BroadcastReceiver {
	final ChangeTimeService service;

	TimeSetReceiver(ChangeTimeService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
			service.logicalHelper.post();
		}
	}
}
