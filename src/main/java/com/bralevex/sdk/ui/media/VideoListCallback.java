/*
 * Receives the video list adapter's release callback and hides the upload layout when the flag is
 * true; false changes nothing.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.ui.media.videolist.VideoListAdapter;

class VideoListCallback implements VideoListAdapter.ReleaseListener {
    final VideoListActivity activity;

    VideoListCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    public void onRelease(boolean flag) {
        if (flag) {
            this.activity.uploadLayout.setVisibility(View.GONE);
        }
    }
}
