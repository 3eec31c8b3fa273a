/*
 * Click handler that asks the adapter to collect the selected groups and delivers them to
 * GroupSearchRefreshCallback, which returns them with a close flag.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class GroupSearchRefreshClickListener implements View.OnClickListener {
    final OfferGroupSearchActivity searchActivity;

    GroupSearchRefreshClickListener(OfferGroupSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        this.searchActivity.adapter.collectSelected(new GroupSearchRefreshCallback(this));
    }
}
