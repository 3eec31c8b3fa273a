/*
 * On pull-to-refresh, hides the footer and reloads page 1 of the search results. It uses mode 2,
 * the search flag on and the activity's current keyword.
 */
package com.zalviren.personcard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

final class SearchCardLibraryRefreshListener implements PullToRefreshListView.OnRefreshListener{

	final SearchPersonCardLibraryActivity activity;
	SearchCardLibraryRefreshListener(SearchPersonCardLibraryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.footerView.setVisibility(View.GONE);
		activity.loadCards(1, activity.loadHandler,
				2, true, activity.keyword);
	}

}
