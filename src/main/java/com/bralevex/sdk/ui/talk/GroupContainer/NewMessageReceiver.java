/*
 * Reloads the session list when a "com.bralevex.sdk.talk.newmsg" broadcast arrives, passing mode 1
 * as pull-to-refresh does rather than SessionRefreshReceiver's 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 
 * 收到新消息时重新加载会话列表
 */
class NewMessageReceiver extends BroadcastReceiver {

	final SessionListActivity activity;
	
	NewMessageReceiver(SessionListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.talk.newmsg".equals(intent.getAction())) {
			activity.loadSessions(activity.page, 0,activity.refreshHandler, 1,"",false);
		}
	}
}
