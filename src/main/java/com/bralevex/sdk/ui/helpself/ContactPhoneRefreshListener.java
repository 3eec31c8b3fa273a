/*
 * Pull-to-refresh listener for OfferContactPhoneActivity that hides the footer view and asks again
 * for page 1 of the activity's groupCode through refreshHandler.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ContactPhoneRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final OfferContactPhoneActivity activity;

    ContactPhoneRefreshListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Hides the whole footer, where the child self-group refresh hides only the footer
        // progress bar.
        activity.footerView.setVisibility(View.GONE);
        activity.requestContacts(1, activity.refreshHandler, 2, activity.groupCode, false, "");
    }
}
