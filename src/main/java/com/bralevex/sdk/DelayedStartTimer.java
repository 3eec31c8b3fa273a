/*
 * Waits out the rest of the start screen's minimum display time set by AppStartHandler. It then
 * hides the progress dialog and opens the main business screen with index and mType, using
 * CLEAR_TOP, and finishes the start screen. Ticks are ignored.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.os.CountDownTimer;

class DelayedStartTimer  extends CountDownTimer{

	DelayedStartTimer(AppStartHandler appStartHandler,long millisInFuture,long countDownInterval){
		super(millisInFuture,countDownInterval);
		this.appStartHandler = appStartHandler;
	}
	final AppStartHandler appStartHandler;
	
	@Override
	public void onTick(long millisUntilFinished) {}
    @Override
    public void onFinish() {
    	appStartHandler.appStartActivity.hideProgressDialog();
		Intent intent = new Intent(MyApplication.MAIN_BUSINESS);
		intent.putExtra("index", appStartHandler.appStartActivity.index);
		intent.putExtra("mType", appStartHandler.appStartActivity.mType);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		appStartHandler.appStartActivity.startActivity(intent);
		appStartHandler.appStartActivity.finish();
    }
	
}
