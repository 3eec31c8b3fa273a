/*
 * Starts playback as soon as the video surface exists, since the player needs its holder to
 * render; size changes and destruction are ignored.
 */
package com.bralevex.sdk.ui.media;

import android.view.SurfaceHolder;

class PlaySurfaceCallback implements SurfaceHolder.Callback {
    final PlayVideoActivity activity;

    PlaySurfaceCallback(PlayVideoActivity activity) {
        this.activity = activity;
    }

    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
    }

    public void surfaceCreated(SurfaceHolder surfaceholder) {
        this.activity.startPlayback(surfaceholder);
    }

    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
    }
}
