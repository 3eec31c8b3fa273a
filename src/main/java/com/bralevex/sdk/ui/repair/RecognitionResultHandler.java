/*
 * Shows the result of a recognition reply on the questions screen. The AudioPlayer held by the
 * activity parses the message text, and a non-empty result appears as an alert.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class RecognitionResultHandler extends Handler {
    final MakeAnPointmentQuestionsActivity activity;

    RecognitionResultHandler(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String jstring = msg.obj.toString();
        if (activity.mediaHelper == null) {
            // Created on first use and kept on the activity, so later replies reuse the same
            // parser.
            activity.mediaHelper = new AudioPlayer();
        }
        activity.mediaHelper.parse(jstring);
        String res = activity.mediaHelper.getResult();
        if (!StringUtils.isEmpty(res)) {
            activity.displayAlertMessage(res);
        }
    }
}
