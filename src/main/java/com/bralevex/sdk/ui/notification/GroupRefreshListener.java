/*
 * On pull-to-refresh, hides the load-more footer and asks the activity to reload page 1 of the
 * current group through its load handler, with 2 as the request's mode argument, so paging starts
 * over from the top.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RecommendChildGroupActivity activity;

    GroupRefreshListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);
        activity.sendRequest(1, activity.loadHandler, 2, activity.groupCode,false, "");
    }
}
