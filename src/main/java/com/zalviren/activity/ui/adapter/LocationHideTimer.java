/*
 * Countdown started by the location click listener. Ticks do nothing; when it runs out it hides
 * the progress dialog of the list adapter's activity.
 */
package com.zalviren.activity.ui.adapter;

import android.os.CountDownTimer;

class LocationHideTimer
extends CountDownTimer {
	
	final OfferLocationClickListener listener;


	LocationHideTimer( OfferLocationClickListener listener, long millisInFuture, long countDownInterval ) {
		super( millisInFuture, countDownInterval );
		this.listener = listener;
	}


	@Override
	public void onTick( long arg0 ) {}


	@Override
	public void onFinish() {
		this.listener.adapter.activity.hideProgressDialog();
	}
}
