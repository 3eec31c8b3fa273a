/*
 * Select button handler that has the adapter collect the checked contacts into a
 * ContactPhoneSelectCallback, which returns them and finishes the screen.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ContactPhoneSelectClickListener implements View.OnClickListener {
    final OfferContactPhoneActivity activity;

    ContactPhoneSelectClickListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.collectChecked(new ContactPhoneSelectCallback(this));
    }
}
