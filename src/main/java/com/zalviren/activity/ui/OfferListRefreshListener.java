/*
 * Handles a pull-down refresh on the offer list. It hides the footer spinner and asks
 * loadActivities for page 1 with loadHandler and mode 2, unlike mode 3, which the scroll listener
 * uses to append pages.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class OfferListRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final OfferListActivity activity;

	OfferListRefreshListener(OfferListActivity activity) {
		this.activity = activity;
	}

	// 下拉刷新信息
	@Override
	public void onRefresh() {
		if (activity.footerProgress.getVisibility() == View.VISIBLE) {
			activity.footerProgress.setVisibility(View.GONE);
		}
		activity.loadActivities(activity.pageIndex, 1, activity.loadHandler, 2,
				"", false);
	}
}
