/*
 * Reacts to the password change reply: the progress dialog is hidden first for every message, then
 * what 0 with arg1 1 closes the screen with a success toast, and other outcomes show an alert.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdatePwdResultHandler extends Handler {
    final UpdatePwdActivity activity;

    UpdatePwdResultHandler(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.hideProgressDialog();
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    Toast.makeText(activity, "密码修改成功!", Toast.LENGTH_LONG).show();
                    activity.finish();
                    return;
                }
                // Otherwise the text of msg.obj is shown, as for what 1, so obj must be set for
                // both; what 2 uses a fixed network message.
                activity.displayAlertMessage(msg.obj.toString());
                return;
            case 1:
                activity.displayAlertMessage(msg.obj.toString());
                return;
            case 2:
                activity.displayAlertMessage("网络状况不好，请稍后再试!");
                return;
            default:
                return;
        }
    }
}
