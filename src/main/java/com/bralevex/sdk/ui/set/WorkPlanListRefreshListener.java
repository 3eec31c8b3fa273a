/*
 * Pull-to-refresh on the group list hides its footer and reloads page 1 through the group handler.
 * It passes "0" where the other two lists pass an empty string.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanListRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanActivity activity;

    WorkPlanListRefreshListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.groupFooterView.setVisibility(View.GONE);
        activity.requestGroupList(1, activity.groupHandler, 2, "0", false, "");
    }
}
