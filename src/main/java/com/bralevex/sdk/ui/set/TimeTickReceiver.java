package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the first page of the discussion when the minute changes.
 */
class TimeTickReceiver extends BroadcastReceiver {
	final WorkPlanDetailActivity activity;

	TimeTickReceiver(WorkPlanDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
			activity.loadWorkList(1, activity.loadHandler, 2, "", false, "");
		}
	}
}
