/*
 * Handler that turns a message's object into text, passes it to the activity's shared audio player
 * and shows the player's returned text as an alert if it is non-empty.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class AlertHandler extends Handler {
    final ChatActivity activity;

    AlertHandler(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        String recording = msg.obj == null ? "" : msg.obj.toString();
        // The player is created lazily on the activity and then reused by later messages.
        if (activity.audioHelper == null) {
            activity.audioHelper = new AudioPlayer();
        }
        activity.audioHelper.a(recording);
        recording = activity.audioHelper.a();
        if (!StringUtils.isEmpty(recording)) {
            activity.displayAlertMessage(recording);
        }
    }
}
