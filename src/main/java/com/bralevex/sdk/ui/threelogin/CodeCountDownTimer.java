/*
 * Counts down on the verification-code button of the RegestActivity reached through a
 * SendCodeClickListener, showing the seconds left in grey on each tick and restoring the button
 * when time runs out.
 */
package com.bralevex.sdk.ui.threelogin;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.bralevex.sdk.ResourceIds;

class CodeCountDownTimer extends CountDownTimer {
	final SendCodeClickListener listener;

	CodeCountDownTimer(SendCodeClickListener listener, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.listener = listener;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division floors the remaining time, so 59,400 ms shows as 59.
		listener.activity.verifyCodeButton.setText((millisUntilFinished / 1000) + "");
		listener.activity.verifyCodeButton.setTextColor(Color.GRAY);
	}

	@Override
	public void onFinish() {
		listener.activity.verifyCodeButton.setText("重新获取");
		// Re-enabling here undoes the disable that SendCodeClickListener applied when the code was
		// requested.
		listener.activity.verifyCodeButton.setEnabled(true);
		listener.activity.verifyCodeButton.setTextColor(listener.activity.getResources().getColor(ResourceIds.Color2.top_menu_bg_up));
	}
}
