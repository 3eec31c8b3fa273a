package com.bralevex.sdk.ui.helpself;

import android.view.View;

class GroupConfirmClickListener implements View.OnClickListener {
    final OfferGroupActivity activity;

    GroupConfirmClickListener(OfferGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same collection as the select button, but handled by OfferGroupReturnCallback.
        activity.adapter.collectSelected(new OfferGroupReturnCallback(this));
    }


}
