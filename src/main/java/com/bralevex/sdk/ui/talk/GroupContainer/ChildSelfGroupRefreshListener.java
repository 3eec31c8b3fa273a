/*
 * On pull-to-refresh, hides the footer and requests page 1 of the group's members through
 * refreshHandler. It passes 2 where the scroll listener passes 3.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 列表下拉刷新 监听入口
 */
class ChildSelfGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupRefreshListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);
        activity.requestGroupMembers(1, activity.refreshHandler, 2, activity.groupCode, false, "");
    }
}
