/*
 * Handles RegestActivity replies on the handler's thread: it always hides the progress view first
 * and then turns msg.what into a hint, with codes other than 0, 1 and 2 showing nothing.
 */
package com.bralevex.sdk.ui.threelogin;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RegestHandler extends Handler {
	final RegestActivity activity;

	RegestHandler(RegestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.uploadProgress.setVisibility(View.GONE);

		switch (msg.what) {
		case 0:

			// For what 0, arg1 of 1 shows the fixed code-sent notice; any other arg1 shows
			// msg.obj, which must be non-null.
			if (msg.arg1 == 1) {
				activity.showHint("\t\t已成功获取验证码，验证码已由系统发出，进入运营商短信通道，收到短信的速度"
						+ "决定于您使用的运营商的推送时间，请耐心等待!");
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
