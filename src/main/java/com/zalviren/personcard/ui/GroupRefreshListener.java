/*
 * Pull-to-refresh handler for the group card list: it hides the footer, then asks the activity for
 * page 1 via its load handler, passing 2 as the request kind.
 */
package com.zalviren.personcard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

/** 刷新名片夹 */
class GroupRefreshListener implements
		PullToRefreshListView.OnRefreshListener {
	final PersonCardShowFromGroupActivity activity;

	GroupRefreshListener(
			PersonCardShowFromGroupActivity groupActivity) {
		super();
		this.activity = groupActivity;
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		activity.footerView.setVisibility(View.GONE);
		activity.requestCards(1, activity.loadHandler, 2);
	}
}
