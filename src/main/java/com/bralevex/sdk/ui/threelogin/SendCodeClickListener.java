/*
 * Requests a verification code for RegestActivity's loginUserName with the device UDID, with
 * replies routed to verifyCodeHandler. It then disables the button and starts a 60-second
 * CodeCountDownTimer, which re-enables the button when it finishes.
 */
package com.bralevex.sdk.ui.threelogin;

import android.graphics.Color;
import android.view.View;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.logical.response.ActionResponder;

class SendCodeClickListener implements View.OnClickListener {
	final RegestActivity activity;

	SendCodeClickListener(RegestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 获取手机的UDID
		OpenUDID openUDID = new OpenUDID();
		OpenUDID.syncContext(activity);
		String strUDID = OpenUDID.getOpenUDIDInContext();

		// The responder is created on the first click and kept on the activity, so repeated
		// requests reuse it.
		if (activity.actionResponder == null) {
			activity.actionResponder = new ActionResponder(activity, activity.verifyCodeHandler);
		}
		activity.uploadProgress.setVisibility(View.VISIBLE);
		activity.actionResponder.sendRequest(activity.loginUserName, strUDID);
		// Disabling the button blocks further requests until CodeCountDownTimer.onFinish enables
		// it again.
		activity.verifyCodeButton.setEnabled(false);
		// 启动倒计时
		activity.verifyCodeButton.setText("60");
		activity.verifyCodeButton.setTextColor(Color.GRAY);
		// The timer runs for 60,000 ms with a tick every 1,000 ms and holds this listener so it
		// can reach the activity's button.
		new CodeCountDownTimer(this, 60 * 1000, 1 * 1000).start();
	}
}
