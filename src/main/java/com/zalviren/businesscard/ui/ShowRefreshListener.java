package com.zalviren.businesscard.ui;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ShowRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final BusinessCardShowActivity activity;

	ShowRefreshListener(BusinessCardShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// 8 is View.GONE, so the footer is hidden before the refresh request starts.
		this.activity.footerView.setVisibility(8);
		this.activity.requestData(1, this.activity.handler, 2, false);
	}
}
