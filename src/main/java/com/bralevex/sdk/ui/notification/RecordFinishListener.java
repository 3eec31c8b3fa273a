/*
 * Stores the finished recording's path and length on the comment activity, then calls
 * sendVoiceComment; both fields are set before that call is made.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.RecordButton;

class RecordFinishListener implements RecordButton.OnFinishedRecordListener {
    final ConmentListActivity activity;

    RecordFinishListener(ConmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishedRecord(String audioPath, long audioLength) {
        activity.voicePath = audioPath;
        activity.voiceLength = audioLength;
        activity.sendVoiceComment();
    }
}
