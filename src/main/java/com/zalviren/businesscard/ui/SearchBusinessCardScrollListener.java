/*
 * Forwards scroll events to the list. When the footer is the last visible row and the list tag is
 * 1, it starts loading the next search page. Setting tag 2 right away stops further scroll events
 * from requesting the same page.
 */
package com.zalviren.businesscard.ui;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.zalviren.businesscard.AppResources;

class SearchBusinessCardScrollListener implements AbsListView.OnScrollListener {
    final SearchBusinessCardLibraryActivity activity;

    SearchBusinessCardScrollListener(SearchBusinessCardLibraryActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		// Scrolling loads nothing while cards is empty.
		boolean autoLoad = (activity.cards.isEmpty()) ? false : true;
		if (autoLoad) {
			boolean loadMore = false;
			try {
				loadMore = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
			} catch (Exception e) {
			}
			int tag = StringUtils.toInt(activity.listView.getTag());
			if (loadMore && tag == 1) {
				activity.listView.setTag(2);
				activity.footerMoreText.setText(AppResources.StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				 // The next page comes from loadedCount. With 10 loaded, 10 / 10 + 1 = 2; with 15
				 // loaded it is also 2, because of integer division.
				 int i = activity.loadedCount / 10;
                 SearchBusinessCardLibraryActivity.loadPage(activity, i+1, activity.loadHandler, 3,true,activity.searchKey);
			}
		}
	}

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        activity.listView.onScroll(arg0, arg1, arg2, arg3);
    }
}
