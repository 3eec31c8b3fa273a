/*
 * Passes a response string to the activity's audio player, creating the player on first use, and
 * shows any alert message the player derives from it.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class ResultParseHandler extends Handler {
    final WorkPlanDetailActivity activity;

    ResultParseHandler(WorkPlanDetailActivity context) {
        this.activity = context;
    }


    @Override
    public void handleMessage(Message msg) {
        String message = msg.obj.toString();
        if (activity.audioPlayer == null) {
            activity.audioPlayer = new AudioPlayer();
        }

        activity.audioPlayer.setResponse(message);
        message = activity.audioPlayer.getAlertMessage();
        // An empty or missing alert text means there is nothing to show.
        if (!StringUtils.isEmpty(message)) {
            activity.displayAlertMessage(message);
        }
    }
}
