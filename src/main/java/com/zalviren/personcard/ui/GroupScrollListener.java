/*
 * Passes scroll callbacks through to the group's pull-to-refresh list, and requests the next page
 * once the footer row is the last visible position and the list tag is 1.
 */
package com.zalviren.personcard.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.personcard.AppResources;

/** 名片夹滑动监听 */
class GroupScrollListener implements AbsListView.OnScrollListener {
	final PersonCardShowFromGroupActivity activity;

	GroupScrollListener(PersonCardShowFromGroupActivity groupActivity) {
		super();
		this.activity = groupActivity;
	}

	/**
	 * 滚动状态
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if (!activity.cards.isEmpty()) {
			boolean bLoaded = false;
			// Any failure while locating the footer is treated as the footer not being reached.
			try {
				bLoaded = view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition();
			} catch (Exception e) {
				bLoaded = false;
			}
			int nTag = StringUtils.toInt(activity.listView.getTag());
			if (bLoaded && 1 == nTag) {
				// Tag 2 marks a load in flight, so repeated scroll-state changes don't request the
				// same page twice.
				activity.listView.setTag(2);
				activity.footerMoreView.setText(AppResources.StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// The next page is currentPage / 10 + 1, so a currentPage of 30 gives page 4.
				int nPage = activity.currentPage / 10;

				nPage++;
				activity.requestCards(nPage, activity.loadHandler, 3);
			}
		}		
	}
	
	/**
	 * 滚动
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
