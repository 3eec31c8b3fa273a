/*
 * Reloads sessions in mode 2 for every message received, ignoring what and any payload.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class SessionReloadHandler extends Handler {

	final SessionListActivity activity;

	SessionReloadHandler(SessionListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
			activity.loadSessions(activity.page, 0, activity.refreshHandler, 2, "",false);
	}

}
