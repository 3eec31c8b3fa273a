/*
 * Forwards scroll events to the search list. When scrolling stops with the footer as the last
 * visible row and the tag is 1, it requests the next page for the same group code and search name.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class RecommendGroupSearchScrollListener implements AbsListView.OnScrollListener {

	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchScrollListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		// No page is requested while loadedGroups is empty.
		if (!activity.loadedGroups.isEmpty()) {
			boolean scrollEnd = false;
			try {
				if (view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition())
					scrollEnd = true;
			} catch (Exception e) {
				scrollEnd = false;
			}
			// list tag: 1 more to load, 2 loading
			int more = StringUtils.toInt(activity.listView.getTag());
			if (scrollEnd && more == 1) {
				// Tag 2 is set before the request, so another scroll event cannot request the same
				// page.
				activity.listView.setTag(2);
				activity.footerMoreText.setText(StringIds.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// With currentPage 30, pageIndex is 3 and page 4 is requested. Integer division
				// makes 35 ask for page 4 too.
				int pageIndex = activity.currentPage / 10;
				activity.requestGroups(
						pageIndex + 1,
						activity.handler,
						3,
						activity.groupCode, true, activity.searchName);
			}
		}

	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}
}
