/*
 * On pull-to-refresh, hides the "more" footer and asks ChildGroupActivity for page 1 of the
 * group's members, passing 2 where the paging requests pass 3, with refreshHandler to receive the
 * reply.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 刷新
 */
class GroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final ChildGroupActivity activity;

    GroupRefreshListener(ChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);//隐藏底部界面
        activity.requestGroupMembers(1, activity.refreshHandler, 2, activity.groupCode, false, "");
    }

}
