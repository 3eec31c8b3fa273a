/*
 * Countdown that does nothing on each tick. When it runs out, it hides the progress dialog of the
 * activity reached through its listener's adapter.
 */
package com.zalviren.businesscard.ui.adapter;

import android.os.CountDownTimer;

class MapTimer extends CountDownTimer {
	final MapClickListener listener;

	MapTimer(MapClickListener listener, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.listener = listener;
	}

	@Override
	public void onFinish() {
		listener.adapter.activity.hideProgressDialog();
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
