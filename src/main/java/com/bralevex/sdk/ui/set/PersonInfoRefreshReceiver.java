package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Redraws the Me tab's profile summary when the profile changes elsewhere
 * (com.bralevex.sdk.refresh.personinfo).
 */
class PersonInfoRefreshReceiver extends BroadcastReceiver {
	final MySetActivity activity;

	PersonInfoRefreshReceiver(MySetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.getView() != null) {
			activity.refreshProfile();
		}
	}
}
