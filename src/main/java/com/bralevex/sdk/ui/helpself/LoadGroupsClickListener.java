/*
 * Button handler that has the activity's adapter collect the selected entries and pass them to
 * GroupsLoadedCallback, which returns them or, if there are none, goes back to OfferGroupActivity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class LoadGroupsClickListener implements View.OnClickListener {

    final OfferChildGroupActivity activity;

    LoadGroupsClickListener(OfferChildGroupActivity offerChildGroupActivity) {
        activity = offerChildGroupActivity;
    }

    public void onClick(View v) {
        activity.adapter.collectSelected(new GroupsLoadedCallback(this));
    }
}
