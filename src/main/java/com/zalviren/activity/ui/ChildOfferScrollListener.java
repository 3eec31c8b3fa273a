/*
 * Forwards scroll events to the pull-to-refresh list. When scrolling stops with the footer visible
 * and the list tag says more data exists, it marks the list as loading and requests the next page
 * through the load handler, passing 3 as the fourth argument.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.AppResources;

class ChildOfferScrollListener implements AbsListView.OnScrollListener {
	final ChildOfferListActivity activity;

	ChildOfferScrollListener(ChildOfferListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int scrollState) {
		this.activity.listView2.onScrollStateChanged(absListView, scrollState);

		if (!this.activity.activities.isEmpty()) {
			boolean isScrolledToBottom = false;
			try {
				// The footer counts as reached when its adapter position equals the last visible
				// position; any exception here is treated as not at the bottom.
				isScrolledToBottom = absListView.getPositionForView(this.activity.footerView2) == absListView.getLastVisiblePosition();
			} catch (Exception e) {
				isScrolledToBottom = false;
			}

			int status = StringUtils.toInt(this.activity.listView2.getTag());

			// tag 1: more data available, tag 2: loading
			if (isScrolledToBottom && status == 1) {
				// Setting tag 2 before the request stops later scroll events from starting a
				// second load until the handler sets a new tag.
				this.activity.listView2.setTag(Integer.valueOf(2));
				this.activity.footerMoreText.setText(AppResources.StringResources.load_ing);
				this.activity.footerProgress.setVisibility(View.VISIBLE);

				// Integer division by 10: a currentPage of 20 gives 2, so page 3 is requested; a
				// currentPage of 25 also gives page 3.
				int page = this.activity.currentPage / 10;
				this.activity.loadActivities(this.activity.startPage, page + 1, this.activity.loadHandler, 3, "", false);
			}
		}
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.activity.listView2.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
