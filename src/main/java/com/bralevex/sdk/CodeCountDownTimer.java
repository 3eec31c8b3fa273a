/*
 * Drives the verification-code button during the resend wait: each tick shows the seconds left in
 * gray, and the finish shows a retry label, re-enables the button and restores its normal color.
 */
package com.bralevex.sdk;

import android.graphics.Color;
import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer{
  
  final SendCodeListener clickListener;
  
  CodeCountDownTimer(SendCodeListener click, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.clickListener = click;
	}
  
  public void onTick(long tickTime) {
    // Integer division truncates, so 59400 ms left shows "59".
    clickListener.findPwd.verifyButtonText.setText(Long.toString(tickTime / 1000L));
    clickListener.findPwd.verifyButtonText.setTextColor(Color.GRAY);
  }
  
  public void onFinish() {
    clickListener.findPwd.verifyButtonText.setText("重新获取");
    // Re-enabling here undoes the setEnabled(false) done when the code was requested.
    clickListener.findPwd.verifyButtonText.setEnabled(true);
    clickListener.findPwd.verifyButtonText.setTextColor(clickListener.findPwd.getResources().getColor(R.color.top_menu_bg_up));
  }
}
