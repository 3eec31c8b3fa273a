/*
 * Pull-to-refresh on the order history list requests page 1 for the current user through
 * historyHandler, passing action 2.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairMainPullRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RepairMainActivity activity;

    RepairMainPullRefreshListener(RepairMainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onRefresh() {
        activity.requestHistories(1, activity.historyHandler, 2, MyApplication.getUseID(), false);
    }
}
