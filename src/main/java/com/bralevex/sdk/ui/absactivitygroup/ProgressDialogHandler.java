/*
 * Handler that, on any message, hides the progress dialog of the group's current
 * progressDialogHost and then clears that reference.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.os.Handler;
import android.os.Message;

class ProgressDialogHandler extends Handler {

    final AbsActivityGroup group;

    ProgressDialogHandler(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (group.progressDialogHost != null) {
            group.progressDialogHost.hideProgressDialog();
            // Clearing the reference makes a repeated message do nothing.
            group.progressDialogHost = null;
        }
    }
}
