/*
 * Counts down the remaining playback time and writes it to the activity's count label as minutes
 * and zero-padded seconds.
 */
package com.bralevex.sdk.ui.media;

import android.os.CountDownTimer;

class PlayCountdownTimer extends CountDownTimer {
    final PlayVideoActivity activity;

    PlayCountdownTimer(PlayVideoActivity activity, long milliseconds, long interval) {
        super(milliseconds, interval);
        this.activity = activity;
    }

    public void onFinish() {
        this.activity.countText.setText("0:00");
    }

    public void onTick(long millisUntilFinished) {
        String text = "";
        String minutes = text + String.valueOf(millisUntilFinished / (60 * 1000));
        String seconds = text + String.valueOf((millisUntilFinished % (60 * 1000)) / 1000);
        // Pads single-digit seconds but not minutes, e.g. 65000 ms gives minutes 1 and seconds 5,
        // shown as 1:05.
        if (1 == seconds.length()) {
            seconds = 0 + seconds;
        }
        this.activity.countText.setText(minutes + ":" + seconds);
    }
}
