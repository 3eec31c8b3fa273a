/*
 * Pull-to-refresh listener for OfferGroupActivity that hides the footer and requests page 1 with
 * the fixed group code "0" instead of a stored groupCode.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final OfferGroupActivity activity;

    GroupRefreshListener(OfferGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.footerView.setVisibility(View.GONE);
        activity.requestContacts(1, activity.refreshHandler, 2, "0", false, "");
    }
}
