/*
 * Completes a session list reload. For what 0 (refresh done) or 3 (status change) it ends the
 * refresh animation and notifies the adapter as both changed and invalidated; other codes are
 * ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class SessionAdapterHandler extends Handler {
	final SessionListActivity activity;

	SessionAdapterHandler(SessionListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:// 刷新列表完成
			activity.sessionList.onRefreshComplete();
			activity.sessionAdapter.notifyDataSetChanged();
			activity.sessionAdapter.notifyDataSetInvalidated();
			break;
		case 3:// 状态改变
			activity.sessionList.onRefreshComplete();
			activity.sessionAdapter.notifyDataSetChanged();
			activity.sessionAdapter.notifyDataSetInvalidated();
			break;
		}
	}
}
