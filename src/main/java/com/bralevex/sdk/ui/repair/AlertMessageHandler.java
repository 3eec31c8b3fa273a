/*
 * Takes the text of each message, runs it through the activity's shared AudioPlayer, and shows the
 * player's result as an alert when that result is not empty.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class AlertMessageHandler extends Handler {
	final NewAddMakeAnPointmentActivity activity;

	AlertMessageHandler(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String textMessage = msg.obj.toString();
		// The player is created on the first message and then kept on the activity, so later
		// messages reuse it.
		if (activity.audioPlayer == null) {
			activity.audioPlayer = new AudioPlayer();
		}
		activity.audioPlayer.process(textMessage);
		String asrResult = activity.audioPlayer.getResult();
		if (!StringUtils.isEmpty(asrResult)) {

			activity.displayAlertMessage(asrResult);
		}
	}
}
