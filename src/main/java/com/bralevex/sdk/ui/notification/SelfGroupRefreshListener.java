/*
 * On pull-to-refresh it hides the footer and requests page 1 of the current self-group again, with
 * results going to loadHandler. The refresh passes 2 where paging passes 3.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SelfGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RecommendChildSelfGroupActivity activity;

    SelfGroupRefreshListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);

        activity.sendRequest(1, activity.loadHandler, 2, activity.groupCode, false, "");
    }
}
