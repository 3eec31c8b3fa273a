/*
 * On a pull-to-refresh, hides the doing list's footer, then requests page 1 of that list through
 * doingHandler with 2 as the load mode.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanActivity activity;

    WorkPlanRefreshListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        activity.doingFooterView.setVisibility(View.GONE);
        activity.requestDoingList(1, activity.doingHandler, 2, "", false, "");
    }
}
