/*
 * Dials the number picked in the call-choice dialog. It dismisses the dialog first, then starts
 * ACTION_CALL with the array entry at the chosen index: 0 for PHONE, 1 for PHONE_SOURCE.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialChoiceListener implements android.content.DialogInterface.OnClickListener {
    private final String[] phone_numbers;
    final ContactListAdapter outerAdapter;

    DialChoiceListener(ContactListAdapter adapter, String[] phone_numbers) {
        outerAdapter = adapter;
        this.phone_numbers = phone_numbers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_numbers[which]));
        outerAdapter.activity.startActivity(intent);
    }
}
