/*
 * Confirm-button handler: it asks the adapter to submit its current selection to a
 * ContactConfirmCallback, which closes the screen with result 4.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class ContactConfirmClickListener implements View.OnClickListener {
    final RecommendContactPhoneActivity activity;

    ContactConfirmClickListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.submitSelection(new ContactConfirmCallback(this));
    }
}
