/*
 * On pull-to-refresh, hides the footer and reloads page 1 of the whole library. It passes mode 2,
 * which the refresh handler treats as a pull refresh, with search off and an empty keyword.
 */
package com.zalviren.personcard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

final class PersonalCardLibraryRefreshListener implements PullToRefreshListView.OnRefreshListener{

	final PersonalCardLibraryActivity activity;
	PersonalCardLibraryRefreshListener(PersonalCardLibraryActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.footerView.setVisibility(View.GONE);
		activity.loadCards(1, activity.loadHandler,
				2, false, "");
	}

}
