/*
 * Forwards scroll events to the pull-to-refresh list and asks for the next page of cards when the
 * footer is the last visible row. The list tag holds the load state: only 1 lets a request start.
 * It is set to 2 at once, so later scrolls don't repeat the request.
 */
package com.zalviren.businesscard.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;

/**
 * 
 * 加载更多事件
 * 
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final BusinessCardLibraryActivity activity;

	LoadMoreScrollListener(BusinessCardLibraryActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisiableItem,
			int visibleItemCount, int totalItemCount) {
		this.activity.listView.onScroll(view, firstVisiableItem,
				visibleItemCount, totalItemCount);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.activity.listView.onScrollStateChanged(view, scrollState);

		if (this.activity.cards.isEmpty()) {
			return;
		}
		int lastItemId = 0;

		try {
			// Any exception while locating the footer leaves lastItemId at 0, so no page is
			// loaded.
			lastItemId = view.getPositionForView(this.activity.footerView) == view
					.getLastVisiblePosition() ? 1 : 0;
		} catch (Exception ex) {
		}
		int listViewState = StringUtils.toInt(this.activity.listView.getTag());

		if ((lastItemId != 0) && (listViewState == 1)) {
			this.activity.listView.setTag(2);
			this.activity.footerMoreText.setText(AppResources.StringRes.load_ing);
			this.activity.footerProgress.setVisibility(View.VISIBLE);
			// Page numbers assume 10 cards per page: currentPage 20 gives pageIndex 2, which
			// requests page 3.
			int pageIndex = this.activity.currentPage / 10;

			this.activity.requestData(pageIndex + 1, this.activity.handler, 3,
					false, "");
		}
	}
}
