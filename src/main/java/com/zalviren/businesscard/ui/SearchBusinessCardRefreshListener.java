/*
 * On pull-to-refresh, hides the footer and reloads page 1 of the search through loadPage with type
 * 2, which updateCards treats as a replacement.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SearchBusinessCardRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final SearchBusinessCardLibraryActivity activity;

    SearchBusinessCardRefreshListener(SearchBusinessCardLibraryActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onRefresh() {
    	activity.footerView.setVisibility(View.GONE);
    	SearchBusinessCardLibraryActivity.loadPage(activity, 1, activity.loadHandler, 2,true,activity.searchKey);
    }
}
