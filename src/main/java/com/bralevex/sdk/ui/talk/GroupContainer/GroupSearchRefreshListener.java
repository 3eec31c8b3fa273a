package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupSearchRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final GroupSearchActivity activity;

    GroupSearchRefreshListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Hides the footer, then always reloads page 1 with action 2. Scrolling requests use
        // action 3.
        activity.footerView.setVisibility(View.GONE);
        activity.requestGroups(1, activity.loadHandler, 2, activity.groupCode, true,
                activity.searchName);
    }
}
