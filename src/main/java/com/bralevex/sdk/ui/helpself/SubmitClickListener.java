/*
 * Click handler that has the activity's adapter gather the checked entries and hands them to a
 * SubmitCallback.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final OfferChildSelfGroupActivity activity;

    SubmitClickListener(OfferChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.collectSelected(new SubmitCallback(this));
    }
}
