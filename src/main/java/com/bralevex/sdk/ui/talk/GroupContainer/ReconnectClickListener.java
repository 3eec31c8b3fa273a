/*
 * Asks for the chat connection to be restored: it shows the upload progress bar with a connecting
 * notice, then sends a broadcast with action com.bralevex.sdk.reconnectxmpp. Nothing here waits
 * for a reply.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

/**
 * 消息重连事件
 */
class ReconnectClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ReconnectClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadProgress.setVisibility(View.VISIBLE);
        activity.uploadText.setText("网络正在连接中...");
        Intent intent = new Intent();
        intent.setAction("com.bralevex.sdk.reconnectxmpp");
        activity.sendBroadcast(intent);
    }
}
