/*
 * Closes the photo dialog once an image has been handled. It hides the host's progress dialog,
 * derives useCamera from the message, and passes photoName and that flag to the host's
 * publicOnActResult with the dialog's mode and code 1. Then it dismisses the dialog.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class CameraResultHandler extends Handler {

    final CameraPhoneActivity activity;

    CameraResultHandler(final CameraPhoneActivity cameraPhoneActivity) {
        activity = cameraPhoneActivity;
    }

    public void handleMessage(Message msg) {
        activity.activity.hideProgressDialog();
        // Only what 0 with a positive arg1 counts as camera use. An empty message sent with what 0
        // has arg1 0, so it yields false.
        if (msg.what == 0 && msg.arg1 > 0) {
            activity.useCamera = true;
        } else {
            activity.useCamera = false;
        }

        Intent res = new Intent();
        res.putExtra("theThumbnail", activity.photoName);
        res.putExtra("flag", activity.useCamera);
        activity.activity.publicOnActResult(activity.mode, 1, res);
        activity.dismiss();
    }
}
