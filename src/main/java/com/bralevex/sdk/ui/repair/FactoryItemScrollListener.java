/*
 * Scroll handler for the factory list that forwards scroll-state changes to the
 * PullToRefreshListView so its header can track them.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class FactoryItemScrollListener implements AbsListView.OnScrollListener {
	final RepairMainActivity activity;

	FactoryItemScrollListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.factoryListView.onScrollStateChanged(view, scrollState);
		if (!activity.factoryItems.isEmpty()) {
			boolean flag;
			// Any exception while locating the footer counts as the footer not being visible.
			try {
				flag = view.getPositionForView(activity.factoryFooter) == view
						.getLastVisiblePosition();
			} catch (Exception exception) {
              
				flag = false;
			}
			int i = StringUtils.toInt(activity.historyListView.getTag());
		}
	}

	/**
	 * Scroll positions are not forwarded here, unlike scroll-state changes.
	 */
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
