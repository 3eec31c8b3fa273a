/*
 * Passes scroll events on to the pull-to-refresh list and requests the next page when the footer
 * row comes into view. The list's tag acts as a load state: 1 allows another page, and 2 marks a
 * load in flight.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ListScrollListener implements AbsListView.OnScrollListener {
	final ShowPlanDetailActivity activity;
	
	ListScrollListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if (!activity.messages.isEmpty()) {
			boolean loadMore = false;
			try {
				// `getPositionForView` can throw when the footer is detached; that counts as not
				// at the bottom.
				loadMore = view.getPositionForView(activity.bottomView) == view.getLastVisiblePosition();
			} catch (Exception e) {
				loadMore = false;
			}
			int state = StringUtils.toInt(activity.listView.getTag());
			// Switching the tag to 2 before loading stops repeated scroll events from firing
			// duplicate requests.
			if (loadMore && state == 1) {
				activity.listView.setTag(2);
				activity.footerText.setText(ResourceIds.StringIds.load_ing);
				activity.loadingView.setVisibility(View.VISIBLE);
				// Pages hold 10 items, so 25 loaded items give `pageNo` 2 and request page 3.
				int pageNo = activity.itemCount / 10;
				activity.loadWorkList(pageNo + 1, activity.loadHandler, 3, "", false, "");
			}

		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
