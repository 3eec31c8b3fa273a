package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 消息处理
 */
class RecommendPeopleHandler extends Handler {
	final RecommendPeopleActivity activity;

	RecommendPeopleHandler(RecommendPeopleActivity activity) {
		this.activity = activity;

	}

	/**
	 * The progress dialog is hidden for every reply.
	 */
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			// arg1 0: clear contacts if present, close the screen and show a short success toast.
			// Otherwise the server refused: its message is shown and the screen stays open.
			if (msg.arg1 == 0) {
				if (activity.contacts != null) {
					activity.contacts.clear();
				}
				activity.finish();
				Toast.makeText(activity, "转发成功", Toast.LENGTH_SHORT).show();
			} else {
				activity.displayAlertMessage(String.valueOf(msg.obj));
			}
			break;
		case 1: // 异常处理
			// On code 1 or 2 the screen stays open and contacts are kept.
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		case 2: // 异常处理
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}
