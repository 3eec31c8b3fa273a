/*
 * Hides the voice animation image when the countdown ends. onTick does nothing, so only
 * millisInFuture, the message's getTime() value, decides when the view goes GONE.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

//播放使用的定时器
class LeftVoiceHideTimer extends CountDownTimer {
    private final ImageView view;
    final LeftVoiceClickListener outerListener;

    public LeftVoiceHideTimer(LeftVoiceClickListener listener,
                              long millisInFuture, long countDownInterval, ImageView aniView) {
        super(millisInFuture, countDownInterval);
        outerListener = listener;
        view = aniView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        view.setVisibility(View.GONE);
    }
}
