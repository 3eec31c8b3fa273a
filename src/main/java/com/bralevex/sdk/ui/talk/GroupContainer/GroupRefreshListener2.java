/*
 * On pull-to-refresh of the hot list, hides its footer and calls requestHotFriends for page 1 with
 * kind 2, hotHandler and "0".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupRefreshListener2 implements PullToRefreshListView.OnRefreshListener {
    final FindFriendsActivity activity;

    GroupRefreshListener2(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The load handler shows the footer again once the reply arrives.
        activity.hotFooter.setVisibility(View.GONE);
        activity.requestHotFriends(1, activity.hotHandler, 2, "0", false, "");
    }
}
