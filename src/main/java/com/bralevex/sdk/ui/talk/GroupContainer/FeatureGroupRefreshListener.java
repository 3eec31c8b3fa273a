/*
 * On pull-to-refresh of the new-feature list, hides its footer and asks activity.requestNewList
 * for page 1 with kind 2 and newHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class FeatureGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final FindFriendsActivity activity;

    FeatureGroupRefreshListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The footer is hidden during the refresh and made visible again by the load handler when
        // the reply comes in.
        activity.newFooter.setVisibility(View.GONE);
        activity.requestNewList(1, activity.newHandler, 2, "", false, "");
    }
}
