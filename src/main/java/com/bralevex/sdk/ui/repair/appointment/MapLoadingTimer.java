/*
 * Countdown that hides the map click's progress dialog when it finishes; ticks do nothing, so with
 * 2000 and 1000 ms it simply waits two seconds.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.os.CountDownTimer;

class MapLoadingTimer extends CountDownTimer{
	final MapClickListener listener;
	
	MapLoadingTimer(final MapClickListener listener,long millisInFuture,long countDownInterval){
		super(millisInFuture,countDownInterval);
		this.listener = listener;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// 由于不做其他更多操作，填空
	}

	@Override
	public void onFinish() {
		listener.adapter.activity.hideProgressDialog();
	}

}
