/*
 * Shows a progress dialog with a fixed message through the activity's activity field on every
 * message, whatever its what code.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class CameraPhoneHandler extends Handler {
    final CameraPhoneActivity activity;

    CameraPhoneHandler(CameraPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String message = "正在上传...";
        activity.activity.displayProgressDialog(message);
    }
}
