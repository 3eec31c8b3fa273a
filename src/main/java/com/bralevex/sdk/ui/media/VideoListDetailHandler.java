package com.bralevex.sdk.ui.media;

import android.os.Handler;
import android.os.Message;

class VideoListDetailHandler extends Handler {
    final VideoListDetailActivity activity;

    VideoListDetailHandler(VideoListDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        // Only what 1 reloads the videos; other codes are ignored.
        if (1 == paramMessage.what) {
            this.activity.loadVideos();
        }
    }
}
