/*
 * Countdown timer that hides the adapter's progress dialog when it finishes; its ticks do nothing,
 * so only the total duration matters.
 */
package com.zalviren.personcard.adapter;

import android.os.CountDownTimer;

import com.bralevex.sdk.ui.FragmentBaseActivity;

class HideProgressTimer extends CountDownTimer {

		final LocateClickListener owner;

	HideProgressTimer(LocateClickListener clickListener, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		owner = clickListener;		
	}

	public void onTick(long millisUntilFinished) {
	}

	/**
	 * The cast requires owner.adapter.context to be a FragmentBaseActivity.
	 */
	public void onFinish() {
		((FragmentBaseActivity) owner.adapter.context).hideProgressDialog();
	}	
	
}
