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
        // Remaining time is shown as m:ss, e.g. 125000 ms gives 2 and 5, shown as "2:05".
        String text2 = text + String.valueOf(millisUntilFinished / (60 * 1000));
        String text3 = text + String.valueOf((millisUntilFinished % (60 * 1000)) / 1000);
        // Seconds are padded to two digits; minutes are not.
        if (1 == text3.length()) {
            text3 = 0 + text3;
        }
        this.activity.countText.setText(text2 + ":" + text3);
    }
}
