/*
 * Stores a finished recording's path and duration on the detail activity, then calls
 * sendVoiceMessage, which takes no arguments and so sees the recording only through those fields.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.RecordButton;

class VoiceRecordFinishListener implements RecordButton.OnFinishedRecordListener {
    final WorkPlanDetailActivity activity;

    VoiceRecordFinishListener(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onFinishedRecord(String audioPath, long time) {
        activity.voicePath = audioPath;
        activity.voiceDuration = time;
        activity.sendVoiceMessage();
    }

}
