/*
 * On pull-to-refresh, reloads the first page of the work list through the activity's load handler,
 * with code 2 and empty string arguments.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanRefreshListener3 implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanDetailActivity activity;

    WorkPlanRefreshListener3(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onRefresh() {
        activity.loadWorkList(1, activity.loadHandler,
                2, "", false, "");
    }
}
