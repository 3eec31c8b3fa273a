/*
 * Dialog listener that dismisses the dialog and starts a direct call to the phone number at the
 * chosen index.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneCallClickListener implements DialogInterface.OnClickListener {
    final ContactGroupAdapter adapter;
    private final String[] phoneNumbers;

    PhoneCallClickListener(final ContactGroupAdapter adapter, final String[] phoneNumbers) {
        this.adapter = adapter;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // which indexes phoneNumbers directly, so the dialog items must keep the same order.
        // ACTION_CALL needs the CALL_PHONE permission, or starting it throws SecurityException.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumbers[which]));
        adapter.activity.startActivity(intent);
    }
}
