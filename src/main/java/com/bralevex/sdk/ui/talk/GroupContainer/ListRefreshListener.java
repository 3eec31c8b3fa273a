/*
 * On pull-to-refresh of the group list, hides its footer and calls requestNewFriends for page 1
 * with kind 2 and groupHandler, so GroupsLoadHandler adds a time stamp.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ListRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final FindFriendsActivity activity;

    ListRefreshListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // GroupsLoadHandler shows the footer again when the reply arrives.
        activity.groupFooter.setVisibility(View.GONE);
        activity.requestNewFriends(1, activity.groupHandler, 2, "0", false, "");
    }
}
