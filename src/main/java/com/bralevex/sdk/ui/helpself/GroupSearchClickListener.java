/*
 * Click handler for the group search screen. It asks the adapter to collect the ticked groups and
 * hands them to GroupSearchLoadCallback, which returns them and closes the screen.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class GroupSearchClickListener implements View.OnClickListener {
    final OfferGroupSearchActivity searchActivity;

    GroupSearchClickListener(OfferGroupSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        this.searchActivity.adapter.collectSelected(new GroupSearchLoadCallback(this));
    }
}
