/*
 * Forwards each scroll-state change to the activity's repairListView before doing anything else.
 * It returns early when repairItems is empty. onScroll does nothing.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class RepairListScrollListener implements AbsListView.OnScrollListener {
	final NewAddMakeAnPointmentActivity activity;

	RepairListScrollListener(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.repairListView.onScrollStateChanged(view, scrollState);
		if (activity.repairItems.isEmpty())
			return;
		boolean scrollEnd = false;
		try {
			// Any exception while locating the footer view counts as not having reached the end.
			if (view.getPositionForView(activity.repairFooterView) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception e) {
			scrollEnd = false;
		}
		int lvDataState = StringUtils.toInt(activity.repairListView.getTag());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
