/*
 * Reloads the search list on pull-to-refresh. It hides the footer and requests page 1 with the
 * activity's group code, search flag true and its search name, passing 2 where load-more passes 3.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RecommendGroupSearchRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchRefreshListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	public void onRefresh() {
		activity.footerView.setVisibility(View.GONE);
		activity.requestGroups(1, activity.handler,
				2, activity.groupCode, true,
				activity.searchName);
	}

}
