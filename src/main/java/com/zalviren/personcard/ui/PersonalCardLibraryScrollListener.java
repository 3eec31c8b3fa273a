/*
 * Forwards scroll events to the pull-to-refresh list and drives paging for the card library. When
 * the scroll state changes, the list holds cards, the footer is the last visible row and the list
 * tag is 1, it marks the list as loading and asks the activity for the next page. The result
 * arrives at the activity's loadHandler, which sets a new tag.
 */
package com.zalviren.personcard.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.personcard.AppResources.StringRes;

final class PersonalCardLibraryScrollListener implements AbsListView.OnScrollListener{

	final PersonalCardLibraryActivity activity;
	PersonalCardLibraryScrollListener(PersonalCardLibraryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);

		if (!activity.cards.isEmpty()) {
			boolean loadMore = false;
			// Any exception while locating the footer counts as not being at the end, so no load
			// starts.
			try {
				if (view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition()) {
					loadMore = true;
				}
			} catch (Exception ex) {
				loadMore = false;
			}

			int lvDataState = StringUtils
					.toInt(activity.listView.getTag());

			// 1: 可加载更多, 2: 加载中
			if (loadMore && lvDataState == 1) {
				// The tag becomes 2 before the request, so further scroll events cannot start a
				// second load until the handler sets a new tag.
				activity.listView.setTag(2);
				activity.footerMoreText.setText(StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// The page is derived from pageIndex. For example, pageIndex 20 gives 2, so page 3
				// is requested with mode 3 and no keyword.
				int page = activity.pageIndex/10;

				// 加载更多数据
				activity.loadCards(page + 1, activity.loadHandler,
			      3, false, "");
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
