/*
 * Close button handler that has the activity's adapter collect the checked contacts and hand them
 * to ContactPhoneCloseCallback, which returns them and finishes the screen.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ContactPhoneCloseClickListener implements View.OnClickListener {
    final OfferContactPhoneActivity activity;

    ContactPhoneCloseClickListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.collectChecked(new ContactPhoneCloseCallback(this));
    }
}
