/*
 * Bound to the looper of the thread that builds the adapter; it redraws the adapter's list when a
 * message with what 0 arrives and ignores every other value.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger;

class RefreshHandler extends Handler {
    final NotificationAdapter adapter;

    RefreshHandler(NotificationAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                adapter.notifyDataSetChanged();
                Logger.e("adapter", "-----已经刷新了-----");
                break;
            default:
                break;
        }

    }
}
