/*
 * Loads the next page of offers when scrolling stops with the footer as the last visible row. Both
 * scroll callbacks are also passed on to the pull-to-refresh list.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.activity.AppResources;

class OfferListScrollListener implements
		AbsListView.OnScrollListener {
	final OfferListActivity activity;

	OfferListScrollListener(OfferListActivity activity) {
		this.activity = activity;
	}

	// 滚动状态改变
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if (activity.activityList.isEmpty()) {
			return;
		}
		// Any exception from the position lookup counts as not being at the end.
		boolean isEnd = false;
		try {
			isEnd = view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition();
		} catch (Exception e) {
			isEnd = false;
		}
		int loadingTag = StringUtils.toInt(activity.listView.getTag());
		// Tag 1 means more pages exist. Switching it to 2 blocks repeat requests until the load
		// handler sets a new tag.
		if (isEnd && loadingTag == 1) {
			activity.listView.setTag(2);
			activity.footerText
					.setText(AppResources.StringResources.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);
			// 刷新列表下方
			int currPageIndex = activity.listOffset / 10;
			activity.loadActivities(activity.pageIndex, currPageIndex + 1,
					activity.loadHandler, 3, "", false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}
}
