/*
 * Shows an alert on the detail activity for messages with what 0, using the message object's text.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class AlertMessageHandler extends Handler {
    final WorkPlanDetailActivity activity;

    AlertMessageHandler(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // An arg1 of 1 suppresses the alert; any other value shows it, and msg.obj must
                // then be non-null because toString is called on it.
                if (msg.arg1 != 1) {
                    activity.displayAlertMessage(msg.obj.toString());
                }
                break;
        }
    }

}
