/*
 * Select button handler that has the group adapter collect the selected entries into a
 * GroupSelectCallback, which returns them and finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class GroupSelectClickListener implements View.OnClickListener {
    final OfferGroupActivity activity;

    GroupSelectClickListener(OfferGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.collectSelected(new GroupSelectCallback(this));
    }
}
