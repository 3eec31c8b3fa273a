/*
 * Dialog button handler that cancels the dialog and then calls the activity's isExit method,
 * whichever button was pressed.
 */
package com.bralevex.sdk.ui;

import android.content.DialogInterface;

class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final FragmentBaseActivity activity;

    ExitDialogCancelListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.isExit();
    }

}
