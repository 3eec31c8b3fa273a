/*
 * Receives the detail adapter's release callback and hides the detail screen's upload layout when
 * the flag is true; false leaves it as it is.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.ui.media.videolist.VideoDetailAdapter;

class VideoListDetailCallback implements VideoDetailAdapter.ReleaseListener {
    final VideoListDetailActivity activity;

    VideoListDetailCallback(VideoListDetailActivity activity) {
        this.activity = activity;
    }

    public void onRelease(boolean flag) {
        if (flag) {
            this.activity.uploadLayout.setVisibility(View.GONE);
        }
    }
}
