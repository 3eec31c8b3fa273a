/*
 * Handles a pull-down refresh on the people list. It hides the footer spinner if it is showing and
 * calls loadPeople for page 1 with loadHandler and mode 2; the scroll listener uses mode 3.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class StatisticPeopleRefreshListener implements
		PullToRefreshListView.OnRefreshListener {
	final StatisticPeopleActivity activity;

	StatisticPeopleRefreshListener(StatisticPeopleActivity activity) {
		this.activity = activity;
	}

	// 下拉刷新信息
	@Override
	public void onRefresh() {
		if (activity.footerProgress.getVisibility() == View.VISIBLE) {
			activity.footerProgress.setVisibility(View.GONE);
		}
		activity.loadPeople(activity.pageIndex, 1, activity.loadHandler, 2, "",
				false);
	}
}
