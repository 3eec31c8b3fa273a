/*
 * Pull-to-refresh reloads page 1 of the current group with action 2 and sends the result to the
 * activity's shared handler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupListRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final MyRelationShipGroupActivity activity;
	
	GroupListRefreshListener(MyRelationShipGroupActivity activity) {
		this.activity = activity;
	}

	public void onRefresh() {
		activity.requestGroups(1, activity.handler, 2, activity.groupCode, false, "");
	}
}
