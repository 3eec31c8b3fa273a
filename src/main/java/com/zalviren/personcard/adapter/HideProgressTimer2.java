/*
 * Countdown that does nothing on each tick and, when it ends, hides the progress dialog of the
 * click listener's adapter context; GpsClickListener runs it for 2000 ms.
 */
package com.zalviren.personcard.adapter;

import android.os.CountDownTimer;

import com.bralevex.sdk.ui.FragmentBaseActivity;

class HideProgressTimer2 extends CountDownTimer {
	final GpsClickListener clickListener;

	HideProgressTimer2(GpsClickListener clickListener, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.clickListener = clickListener;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		((FragmentBaseActivity) clickListener.adapter.context)
				.hideProgressDialog();
	}
}
