/*
 * Handler that clears the group's networkErrorShown flag on any message, so the next network-error
 * broadcast can show its toast again.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.os.Handler;
import android.os.Message;

class NetworkErrorResetHandler
extends Handler {

    final AbsActivityGroup group;

    NetworkErrorResetHandler(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        group.networkErrorShown = false;
    };

}
