/*
 * On pull-to-refresh, asks its PlanChildGroupActivity to reload page 1 of the current group with
 * type 2, through the activity's loadHandler.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class PlanChildGroupRefreshListener implements PullToRefreshListView.OnRefreshListener{
    final PlanChildGroupActivity activity;

    PlanChildGroupRefreshListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestGroups( 1, activity.loadHandler, 2, activity.groupCode, false, "");
    }
}
