/*
 * Countdown started by VoiceClickListener that sets the given ImageView to GONE when it finishes.
 */
package com.bralevex.sdk.logical.request;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class HideImageTimer extends CountDownTimer {
	final VoiceClickListener owner;
	private final ImageView imageView;

	HideImageTimer(VoiceClickListener listener, long millisInFuture,
			long countDownInterval, ImageView voiceView) {
		// Each tick is ignored, so only the total length given by the caller matters.
		super(millisInFuture, countDownInterval);
		this.owner = listener;
		this.imageView = voiceView;
	}

	@Override
	public void onFinish() {
		this.imageView.setVisibility(View.GONE);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
