/*
 * Button handler that submits the adapter's selection to a ContactSelectOpenCallback, which
 * returns it with result 4 and "close" false.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class ContactSelectClickListener implements View.OnClickListener {
    final RecommendContactPhoneActivity activity;

    ContactSelectClickListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.submitSelection(new ContactSelectOpenCallback(this));
    }
}
