package com.bralevex.sdk.ui.media;

import android.view.View;

class PlayCloseListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    PlayCloseListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The player is stopped if it is playing and released; the activity finishes either way.
        if (null != this.activity.mediaPlayer) {
            if (this.activity.mediaPlayer.isPlaying()) {
                this.activity.mediaPlayer.stop();
            }
            this.activity.mediaPlayer.release();
            this.activity.mediaPlayer = null;
        }

        this.activity.finish();
    }
}
