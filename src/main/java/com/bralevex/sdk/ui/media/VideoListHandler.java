/*
 * Reloads the bucket list on the main thread when message code 1 arrives; any other code is
 * ignored.
 */
package com.bralevex.sdk.ui.media;

import android.os.Handler;
import android.os.Message;

class VideoListHandler extends Handler {
    final VideoListActivity activity;

    VideoListHandler(VideoListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (1 == msg.what) {
            this.activity.loadBuckets();
        }
    }
}
