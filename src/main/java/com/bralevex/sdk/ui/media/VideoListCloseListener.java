/*
 * Closes the video list screen on click and does nothing else.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

class VideoListCloseListener implements View.OnClickListener {
    final VideoListActivity activity;

    VideoListCloseListener(VideoListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
