package com.bralevex.sdk.ui.set;

import android.widget.AbsListView;

/**
 * Passes the company list's scroll events on to the pull-to-refresh view (the list is not paged).
 */
class BindScrollListener implements AbsListView.OnScrollListener {
    final BindBusinessDataActivity activity;

    BindScrollListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.listView.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
