/*
 * Closes the video detail screen on click without touching any other state.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

class VideoListDetailCloseListener implements View.OnClickListener {
    final VideoListDetailActivity activity;

    VideoListDetailCloseListener(VideoListDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
