/*
 * Forwards scroll events to the pull-to-refresh list. When scrolling stops with the footer as the
 * last visible row and the list tag is 1, it requests the next page.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class RecommendGroupScrollListener implements AbsListView.OnScrollListener {

	final RecommendGroupActivity activity;

	RecommendGroupScrollListener(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		// No more pages are requested while contacts is empty.
		if (!activity.contacts.isEmpty()) {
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
				// Tag 2 is set before the request, so a later scroll event cannot ask for the same
				// page again.
				activity.listView.setTag(2);
				activity.footerMoreText.setText(StringIds.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// With page 20, pageIndex is 2 and page 3 is requested. Integer division drops a
				// partial page, so page 25 also asks for page 3.
				int pageIndex = activity.page / 10;
				activity.requestGroups(pageIndex + 1, activity.handler,
						3, "0", false, "");
			}
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
