/*
 * Uploads one video file with a ChatMediaUploader, which is given the saved ChatMsg record and the
 * activity's sendCallbackHandler. VideoSendHandler runs it on a new thread with the path taken
 * from the record it saved.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ChatMediaUploader;

class VideoSendTask implements Runnable {
    final VideoSendHandler handler;
    private final ChatMsg msg;
    private final String path;

    VideoSendTask(VideoSendHandler handler, ChatMsg msg, String path) {
        this.handler = handler;
        this.msg = msg;
        this.path = path;
    }

    @Override
    public void run() {
        Logger.e("mDataArrays 增加后new Thread:", 2 + "");
        new ChatMediaUploader(handler.activity.sendCallbackHandler, msg).startUpload(path);
    }
}
