/*
 * Dialog button handler that closes the dialog and opens the system Settings screen through the
 * activity's context field. The button index is ignored, so every button does the same.
 */
package com.bralevex.sdk.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class SettingsDialogListener implements DialogInterface.OnClickListener {
    final FragmentBaseActivity activity;

    SettingsDialogListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.context.startActivity(intent);
    }

}
