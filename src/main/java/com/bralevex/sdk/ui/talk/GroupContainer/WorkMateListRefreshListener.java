/*
 * Pull-to-refresh callback for the work-mate detail screen that requests page 1 of the current
 * groupCode with trigger code 2 through the screen's handler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkMateListRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final MyWorkMateDetailActivity activity;
    WorkMateListRefreshListener(MyWorkMateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The footer stays hidden while the refresh runs, until the screen's handler shows it
        // again.
        activity.footerView.setVisibility(View.GONE);
        activity.requestGroups(1, activity.handler, 2, activity.groupCode, false, "");
    }
}
