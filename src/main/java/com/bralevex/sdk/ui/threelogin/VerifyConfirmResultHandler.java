/*
 * Handles a reply to a request made from VerifyConfrimActivity: it restores the buttons and
 * progress bar, then on success opens RegestActivity with the user name, otherwise shows a hint.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class VerifyConfirmResultHandler extends Handler {
    private final VerifyConfrimActivity activity;

    VerifyConfirmResultHandler(VerifyConfrimActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Done before the switch so that every reply, unknown what codes included, unlocks the
        // screen that the request locked.
        activity.nextStepButton.setEnabled(true);
        activity.nextBusinessButton.setEnabled(true);
        activity.uploadProgress.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    Intent intent = new Intent();
                    intent.setClass(activity, RegestActivity.class);
                    intent.putExtra("loginUserName", activity.loginUserName);
                    activity.startActivity(intent);
                } else {
                    // For any arg1 other than 1, obj carries the text to show.
                    activity.showHint(msg.obj.toString());
                }
                break;
            // what 1 shows obj's text; what 2 shows a fixed network hint.
            case 1:
                activity.showHint(msg.obj.toString());
                break;
            case 2:
                activity.showHint("网络状况不好，请稍后再试!");
                break;
        }
    }
}
