package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.request.ChatMediaUploader;

class ImageSendTask implements Runnable {

    final ImageSendHandler handler;
    private final ChatMsg msg;

    ImageSendTask(ImageSendHandler h, ChatMsg m) {
        handler = h;
        msg = m;
    }

    /**
     * pendingTitle is read when the task runs, not when it is created.
     */
    @Override
    public void run() {
        new ChatMediaUploader(handler.activity.sendCallbackHandler, msg).startUpload(handler.activity.pendingTitle);
    }
}
