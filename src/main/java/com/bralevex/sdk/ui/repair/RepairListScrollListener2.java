package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

/**
 * Loads the next order page when the footer of the history list scrolls into view.
 */
class RepairListScrollListener2 implements AbsListView.OnScrollListener {
	final RepairMainActivity activity;

	RepairListScrollListener2(RepairMainActivity activity) {
		this.activity = activity;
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
			// As for the car list: tag 1 loads, and 2 blocks repeat requests until the handler
			// sets a new tag.
			if (flag && i == 1) {
				activity.historyListView.setTag(Integer.valueOf(2));
				activity.historyMoreText.setText(StringIds.load_ing);
				activity.historyFooterProgress.setVisibility(View.VISIBLE);
				int page = activity.historyCount / 10;
				activity.requestHistories(page + 1, activity.historyHandler,
						3, MyApplication.getUseID(), false);
			}
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.historyListView.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}
}
