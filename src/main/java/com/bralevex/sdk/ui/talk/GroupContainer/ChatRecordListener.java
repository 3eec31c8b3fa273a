package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.RecordButton;

/**
 * 录音完成回调函数类
 */
class ChatRecordListener implements RecordButton.OnFinishedRecordListener {

    final ChatActivity activity;

    ChatRecordListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishedRecord(String path, long duration) {
        // The recording path and duration are stored on the activity before sendVoiceFile is
        // called.
        activity.voicePath = path;
        activity.voiceDuration = duration;
        activity.sendVoiceFile();
    }

}
