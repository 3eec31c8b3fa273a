/*
 * When run, performs the same mode-1 session reload that pull-to-refresh performs.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

/**
 * 
 * 重新加载会话列表
 */
class SessionReloadRunnable implements Runnable {

	final SessionListActivity activity;

	SessionReloadRunnable(SessionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadSessions(activity.page, 0, activity.refreshHandler, 1, "",
				false);
	}
}
