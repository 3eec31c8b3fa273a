/*
 * A countdown that does nothing on each tick. When it finishes, it hides the progress dialog of
 * the activity held as the owner adapter's context.
 */
package com.zalviren.personcard.adapter;

import android.os.CountDownTimer;

import com.bralevex.sdk.ui.FragmentBaseActivity;

class DismissProgressTimer extends CountDownTimer {
	final LocationClickListener owner;

	DismissProgressTimer(LocationClickListener owner,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		((FragmentBaseActivity) owner.adapter.context).hideProgressDialog();
	}
}
