/*
 * On a pull-to-refresh, requests page 1 of the work plans again through the activity's handler,
 * with 2 as the load mode.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ShowWorkPlanRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final ShowWorkPlanActivity activity;

    ShowWorkPlanRefreshListener(ShowWorkPlanActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        activity.loadWorkPlans(1, activity.handler, 2, "", false, "");
    }
}
