package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RefreshListener implements PullToRefreshListView.OnRefreshListener {
    final LocalContanctsActivity activity;

    RefreshListener(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        // The footer is hidden (8 is GONE) while page 1 is reloaded with action 2.
        activity.footerView.setVisibility(8);
        activity.requestContacts(1, activity.refreshHandler, 2, activity.localContactKey, false, "");
    }
}
