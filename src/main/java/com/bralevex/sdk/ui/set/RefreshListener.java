/*
 * Reloads the first page of the work list in mode 2 whenever the user pulls the list down to
 * refresh.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ShowPlanDetailActivity activity;
	
	RefreshListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void onRefresh() {
		activity.loadWorkList(1, activity.loadHandler, 2, "", false, "");
	}
}
