/*
 * Passes scroll state changes of the session list on to the activity's sessionList object and
 * ignores per-scroll position updates.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.widget.AbsListView;

class SessionScrollListener implements AbsListView.OnScrollListener {

    private final SessionListActivity activity;

    SessionScrollListener(SessionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.sessionList.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
