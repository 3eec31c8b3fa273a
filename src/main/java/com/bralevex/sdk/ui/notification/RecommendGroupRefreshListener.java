/*
 * Reloads the group list on pull-to-refresh. It hides the footer and requests page 1 with group
 * code "0" and no search name, passing 2 where the load-more path passes 3.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RecommendGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final RecommendGroupActivity activity;

	RecommendGroupRefreshListener(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	public void onRefresh() {
		activity.footerView.setVisibility(View.GONE);
		activity.requestGroups(1, activity.handler,
				2, "0", false, "");
	}

}
