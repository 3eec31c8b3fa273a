/*
 * Reacts to a pull-to-refresh gesture on the card show list by hiding the footer and asking the
 * activity to reload, with mode 2 and results posted to the activity's own handler.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ShowRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final BusinessCardShowActivity activity;

	ShowRefreshListener(BusinessCardShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// The footer is hidden before the refresh request starts.
		this.activity.footerView.setVisibility(View.GONE);
		this.activity.requestData(1, this.activity.handler, 2, false);
	}
}
