/*
 * Handler that moves the activity's list selection to its last row on any message, ignoring the
 * message contents.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class ScrollToBottomHandler extends Handler {
    final ChatActivity activity;

    ScrollToBottomHandler(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.listView.setSelection(activity.listView.getCount() - 1);
    }
}
