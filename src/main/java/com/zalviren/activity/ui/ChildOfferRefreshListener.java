/*
 * On pull-to-refresh it hides the footer spinner if it is shown, then reloads page 1 from
 * startPage through the load handler, passing 2 as the fourth argument.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildOfferRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ChildOfferListActivity activity;

	ChildOfferRefreshListener(ChildOfferListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (this.activity.footerProgress.getVisibility() == View.VISIBLE) {
			this.activity.footerProgress.setVisibility(View.GONE);
		}

		this.activity.loadActivities(this.activity.startPage, 1, this.activity.loadHandler, 2, "", false);
	}
}
