/*
 * Starts playback on click only when no player exists, which is the state after completion has
 * released it.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

class PlayStartListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    PlayStartListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (null == this.activity.mediaPlayer) {
            this.activity.startPlayback(this.activity.surfaceHolder);
        }
    }
}
