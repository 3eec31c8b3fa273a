/*
 * Button handler that asks the activity's adapter to collect the selected entries and pass them to
 * a new OfferGroupCallback, which handles the result.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class GroupsClickListener implements View.OnClickListener {

    final OfferChildGroupActivity activity;

    GroupsClickListener(OfferChildGroupActivity offerChildGroupActivity) {
        activity = offerChildGroupActivity;
    }

    public void onClick(View v) {
        activity.adapter.collectSelected(new OfferGroupCallback(this));
    }
}
