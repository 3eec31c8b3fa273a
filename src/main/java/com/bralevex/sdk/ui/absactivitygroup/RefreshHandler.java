/*
 * Handler that asks the group to refresh its talk list on every message, whatever its what value.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.os.Handler;
import android.os.Message;

class RefreshHandler
extends Handler {

    final AbsActivityGroup group;

    RefreshHandler(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        group.refreshTalkList();
    };

}
