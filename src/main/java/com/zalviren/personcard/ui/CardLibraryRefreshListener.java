/*
 * Handles pull-to-refresh on the card library list by hiding the footer and requesting page 1
 * again through the activity's load handler, with 2 as the request kind.
 */
package com.zalviren.personcard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 刷新ListView
 * 
 */
class CardLibraryRefreshListener implements
		PullToRefreshListView.OnRefreshListener {
	final PersonCardShowFromCardLibaryActivity activity;

	CardLibraryRefreshListener(
			PersonCardShowFromCardLibaryActivity libraryActivity) {
		super();
		this.activity = libraryActivity;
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
