/*
 * Reloads the session list on pull-down with mode 1, the same arguments NewMessageReceiver and
 * SessionReloadRunnable pass.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView.OnRefreshListener;

/**
 * 
 * 刷新监听器
 */
class SessionRefreshListener implements OnRefreshListener {

	final SessionListActivity activity;

	SessionRefreshListener(SessionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadSessions(activity.page, 0, activity.refreshHandler, 1, "",
				false);
	}
}
