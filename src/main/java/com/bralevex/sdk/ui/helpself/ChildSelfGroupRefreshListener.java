/*
 * Pull-to-refresh listener for OfferChildSelfGroupActivity that hides the footer progress
 * indicator and asks again for the first page of the current group's contacts.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildSelfGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final OfferChildSelfGroupActivity activity;

    ChildSelfGroupRefreshListener(OfferChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.footerProgress.getVisibility() == View.VISIBLE) {
            activity.footerProgress.setVisibility(View.GONE);
        }
        // Always page 1 for the activity's groupCode, delivered to refreshHandler; the scroll
        // listener passes 3 in the third slot where this passes 2.
        activity.requestContacts(1, activity.refreshHandler, 2, activity.groupCode, false, "");
    }
}
