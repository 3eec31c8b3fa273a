/*
 * Pull-to-refresh handler that hides the load-more footer and requests page 1 of the current
 * group's contacts, passing refreshHandler and action code 2.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class PullRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final OfferChildGroupActivity activity;

    PullRefreshListener(final OfferChildGroupActivity theActivity) {
        activity = theActivity;
    }

    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);// 隐藏“正在加载...”
        activity.requestContacts(1, activity.refreshHandler, 2, activity.groupCode, false, "");
    }
}
