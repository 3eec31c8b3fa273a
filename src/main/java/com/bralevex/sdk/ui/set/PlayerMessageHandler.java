/*
 * Passes a local audio path from the message to the activity's shared player object and shows any
 * message it reports as an alert.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.gauss.a.a_2;
import com.bralevex.sdk.common.StringUtils;

class PlayerMessageHandler extends Handler {
	final ShowPlanDetailActivity activity;
	
	PlayerMessageHandler(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		String localPath = message.obj.toString();
		// The player is created on first use and reused for later messages.
		if (activity.audioPlayer == null) {
			activity.audioPlayer = new a_2();
		}
		activity.audioPlayer.a(localPath);
		// `a()` is read after the path is passed, and a non-empty value is shown to the user.
		String playerMessage = activity.audioPlayer.a();
		if (!StringUtils.isEmpty(playerMessage)) {
			activity.displayAlertMessage(playerMessage);
		}
	}
}
