/*
 * Scroll listener for RepairedHistoryActivity that forwards scroll-state changes to the
 * pull-to-refresh list and, when items exist, checks whether the footer is the last visible row.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class RepairedHistoryScrollListener implements AbsListView.OnScrollListener {

	final RepairedHistoryActivity activity;

	RepairedHistoryScrollListener(RepairedHistoryActivity parent) {
		activity = parent;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Forwarded before the items check, so the list's own refresh tracking runs even when
		// items is empty.
		activity.listView.onScrollStateChanged(view, scrollState);
		if (!activity.items.isEmpty()) {
			boolean loadMore = false;
			try {
				// Any exception from the position lookup is swallowed, leaving loadMore false.
				loadMore = view
						.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition();
			} catch (Exception e) {
			}
			// The load-more state is read but not acted on.
			int state = StringUtils.toInt(activity.listView.getTag());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}
}
