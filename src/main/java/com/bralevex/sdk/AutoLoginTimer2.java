/*
 * When the countdown finishes, restores the signed-in user's id, face, name, sex, GUID and phone
 * from stored properties instead of a server reply. It then clears the exit flag and opens the
 * main business screen with the start screen's index and mType. Ticks do nothing; only the end of
 * the countdown matters. The start screen itself is not finished here.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bralevex.sdk.common.StringUtils;

class AutoLoginTimer2 extends CountDownTimer {
	AutoLoginTimer2(Appstart appStartActivity,long millisInFuture,long countDownInterval){
		super(millisInFuture,countDownInterval);
		this.appStartActivity = appStartActivity;
	}
	final Appstart appStartActivity;
	
	@Override
	public void onTick(long millisUntilFinished) {}
    @Override
    public void onFinish() {
    	MyApplication.getInstance().USER_ID = MyApplication.getInstance().getProperty("USER_ID");		
		MyApplication.getInstance().USER_Face = MyApplication.getInstance().getProperty("USER_Face");
		MyApplication.getInstance().CN_Name = MyApplication.getInstance().getProperty("CN_Name");
		MyApplication.getInstance().nSex = StringUtils.toInt(MyApplication.getInstance().getProperty("Sex"));
		MyApplication.getInstance().GUID = MyApplication.getInstance().getProperty("GUID");
		MyApplication.getInstance().mPHONE = MyApplication.getInstance().getProperty("PHONE");
	
		MyApplication.getInstance().bExit = false;
	
		Intent intent = new Intent(MyApplication.MAIN_BUSINESS);
		Bundle bundle = new Bundle();
		bundle.putString("index", appStartActivity.index);
		intent.putExtras(bundle);
		intent.putExtra("index", appStartActivity.index);
		intent.putExtra("mType", appStartActivity.mType);
		appStartActivity.startActivity(intent);
    }
}
