package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.request.ChatMediaUploader;

class ImageSendTask implements Runnable {

    final ImageSendHandler handler;
    private final ChatMsg msg;

    ImageSendTask(ImageSendHandler handler, ChatMsg msg) {
        this.handler = handler;
        this.msg = msg;
    }

    /**
     * The file is the saved entity's own, so a later pick that changes pendingTitle can't swap it.
     */
    @Override
    public void run() {
        new ChatMediaUploader(handler.activity.sendCallbackHandler, msg).startUpload(msg.getCONTEXT().replace("file:///", ""));
    }
}
