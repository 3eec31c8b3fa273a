/*
 * Counts down a voice message's play time and then hides the indicator ImageView it was given.
 * Ticks are ignored, and only onFinish acts.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class VoicePlayHideTimer extends CountDownTimer {
    final VoicePlayClickListener owner;
    private final ImageView view;

    VoicePlayHideTimer(VoicePlayClickListener voicePlayClickListener, long millisInFuture, long countDownInterval, ImageView imageView) {
        super(millisInFuture, countDownInterval);
        this.owner = voicePlayClickListener;
        this.view = imageView;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        this.view.setVisibility(View.GONE);
    }
}
