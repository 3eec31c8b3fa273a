/*
 * Handler that resets the activity's isExit flag to false on any message, whatever its what code
 * or payload.
 */
package com.bralevex.sdk.ui;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final FragmentBaseActivity activity;

    ExitHandler(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.isExit = false;
    }

}
