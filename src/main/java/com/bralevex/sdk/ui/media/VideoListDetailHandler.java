/*
 * Reloads the detail screen's videos on the main thread when message code 1 arrives; any other
 * code is ignored.
 */
package com.bralevex.sdk.ui.media;

import android.os.Handler;
import android.os.Message;

class VideoListDetailHandler extends Handler {
    final VideoListDetailActivity activity;

    VideoListDetailHandler(VideoListDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (1 == msg.what) {
            this.activity.loadVideos();
        }
    }
}
