/*
 * Pull-to-refresh listener for the local contacts list. It reloads the first page for
 * localContactKey and delivers the results to the activity's refreshHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RefreshListener implements PullToRefreshListView.OnRefreshListener {
    final LocalContanctsActivity activity;

    RefreshListener(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        // The footer is hidden while page 1 is reloaded with action 2.
        activity.footerView.setVisibility(View.GONE);
        activity.requestContacts(1, activity.refreshHandler, 2, activity.localContactKey, false, "");
    }
}
