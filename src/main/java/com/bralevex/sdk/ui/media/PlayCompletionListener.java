/*
 * Handles the end of playback by stopping and releasing the activity's shared player, then either
 * closing the screen or showing the play button, depending on overClose.
 */
package com.bralevex.sdk.ui.media;

import android.media.MediaPlayer;
import android.view.View;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayVideoActivity activity;

    PlayCompletionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaplayer) {
        if (null != this.activity.mediaPlayer) {
            this.activity.mediaPlayer.stop();
            this.activity.mediaPlayer.release();
            // Clearing the field is what lets the start button's null check begin playback again.
            this.activity.mediaPlayer = null;
            if (this.activity.overClose) {
                this.activity.finish();
            } else {
                this.activity.playButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
