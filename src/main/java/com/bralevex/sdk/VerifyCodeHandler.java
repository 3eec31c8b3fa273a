/*
 * Shows the result of a verification-code request on a FindPwd screen. A message with what 0 and
 * arg1 1 shows a fixed success notice; what 0 with any other arg1, and what 1, show the text in
 * obj. what 2 shows a network hint, and other codes are ignored.
 */
package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

class VerifyCodeHandler extends Handler {
	final FindPwd activity;

	VerifyCodeHandler(final FindPwd findPwd) {
		activity = findPwd;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				activity.showHint("\t\t已成功获取验证码，验证码已由系统发出，进入运营商短信通道，收到短信的速度决定于您使用的运营商的推送时间，请耐心等待!");

			} else {
				activity.showHint(msg.obj.toString());
			}
			break;
		case 1:
			activity.showHint(msg.obj.toString());
			break;
		case 2:
			activity.showHint("网络状况不好，请稍后再试!");
			break;
		}

	}
}
