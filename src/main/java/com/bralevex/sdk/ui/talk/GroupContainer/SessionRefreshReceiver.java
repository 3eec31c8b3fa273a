/*
 * Reloads sessions when a "com.bralevex.sdk.refresh.talk" broadcast arrives, passing 2 as the
 * fourth argument where the new-message receiver and pull-to-refresh pass 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SessionRefreshReceiver extends BroadcastReceiver {
	final SessionListActivity activity;
	SessionRefreshReceiver(SessionListActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.refresh.talk".equals(intent.getAction())) {
			activity.loadSessions(activity.page, 0, activity.refreshHandler, 2, "",false);
		}
	}
}
