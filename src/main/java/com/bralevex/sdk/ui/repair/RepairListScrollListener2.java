package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

/**
 * Scroll listener for the history list.
 */
class RepairListScrollListener2 implements AbsListView.OnScrollListener {
	final RepairMainActivity activity;

	RepairListScrollListener2(RepairMainActivity activity2) {
		activity = activity2;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Forwarded so the pull-to-refresh list keeps its own scroll state.
		activity.historyListView.onScrollStateChanged(view, scrollState);
		// The footer check only runs when makeHistories has entries; a lookup exception counts as
		// footer not visible.
		if (!activity.makeHistories.isEmpty()) {
			boolean flag;
			try {
				flag = view.getPositionForView(activity.historyFooter) == view
						.getLastVisiblePosition();
			} catch (Exception exception) {
				flag = false;
			}
			int i = StringUtils.toInt(activity.historyListView.getTag());
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.historyListView.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}
}
