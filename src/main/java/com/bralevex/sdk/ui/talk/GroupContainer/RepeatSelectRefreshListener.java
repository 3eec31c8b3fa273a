/*
 * Pull-to-refresh callback for the repeat-select screen that requests page 1 of the current
 * groupCode with trigger code 2 through the screen's handler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RepeatSelectRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RepeatSelectWorkMateActivity activity;
    RepeatSelectRefreshListener(RepeatSelectWorkMateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The footer stays hidden during the refresh; RepeatSelectLoadHandler shows it again when
        // any message arrives.
        activity.footerView.setVisibility(View.GONE);
        activity.requestGroups(1, activity.handler, 2,
                activity.groupCode, false, "");
    }
}
