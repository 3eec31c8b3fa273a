/*
 * On pull-to-refresh, hides the footer and asks the history activity to load page 1 through its
 * load handler with mode 2. The footer returns when NewsHistoryHandler handles the result.
 */
package com.zalviren.information.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class NewsHistoryRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final NewsHistoryActivity activity;

    NewsHistoryRefreshListener(NewsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.footerView.getVisibility() == View.VISIBLE) {
            activity.footerView.setVisibility(View.GONE);
        }
        activity.loadPage(1, activity.loadHandler, 2, false, "");
    }
}
