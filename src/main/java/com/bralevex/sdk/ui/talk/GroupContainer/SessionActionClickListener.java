/*
 * Handles any quick-action item the same way, ignoring actionId: it deletes the session id held in
 * the menu tag through sessionMsgDao, reloads the list in mode 1 and dismisses the menu.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.QuickAction;
import com.bralevex.sdk.widget.QuickAction.OnActionItemClickListener;

/**
 * 
 * 会话菜单项点击监听器
 */
class SessionActionClickListener implements OnActionItemClickListener {
	final SessionListActivity activity;

	SessionActionClickListener(SessionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(QuickAction source, int pos,
			int actionId, Object tag) {
		String session = tag.toString();
		// 删除消息表
		activity.sessionMsgDao.deleteSection(session);
		activity.loadSessions(activity.page, 0, activity.refreshHandler, 1, "",
				false);
		source.dismiss();
	}
}
