/*
 * Holds a ContactActivity but overrides nothing, so messages get Handler's default handling.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;

class ContactHandler extends Handler {
    final ContactActivity activity;

    ContactHandler(ContactActivity activity) {
        this.activity = activity;
    }
}
