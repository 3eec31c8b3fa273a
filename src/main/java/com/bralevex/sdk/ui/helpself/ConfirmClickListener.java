/*
 * Click handler that asks the activity's adapter to gather the checked entries and passes them to
 * a ConfirmCallback.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final OfferChildSelfGroupActivity activity;

    ConfirmClickListener(OfferChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.collectSelected(new ConfirmCallback(this));
    }
}
