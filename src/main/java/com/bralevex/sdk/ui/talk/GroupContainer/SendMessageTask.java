/*
 * Runnable that uploads a chat message with ChatMediaUploader and reports to the activity's send
 * callback handler. It uses voicePath as it stands when run() executes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.request.ChatMediaUploader;

class SendMessageTask implements Runnable {
    final ChatActivity activity;
    private final ChatMsg msg;

    SendMessageTask(final ChatActivity activity, final ChatMsg msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        new ChatMediaUploader(activity.sendCallbackHandler, msg).startUpload(activity.voicePath);
    }
}
