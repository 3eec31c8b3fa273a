/*
 * Called by the pull-to-refresh list when the card library is pulled down. The reload goes through
 * the activity's shared handler, the same one that load-more paging uses.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 
 * 刷新监听事件
 * 
 */
class RefreshListener implements PullToRefreshListView.OnRefreshListener {
	final BusinessCardLibraryActivity activity;

	RefreshListener(BusinessCardLibraryActivity activity) {
		this.activity = activity;
	}

	/**
	 * Hides the footer and reloads page 1 with mode 2.
	 */
	public void onRefresh() {
		this.activity.footerView.setVisibility(View.GONE);

		this.activity.requestData(1, this.activity.handler, 2, false, "");
	}
}
