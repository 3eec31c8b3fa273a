/*
 * Ends a voice recording when the finger lifts or the gesture is cancelled, but only while
 * voiceMode is set. It switches mode to "listen", stops the recorder, calls sendVoiceMessage and
 * clears voiceMode.
 */
package com.bralevex.sdk.ui.repair;

import android.view.MotionEvent;
import android.view.View;

class VoiceRecordTouchListener implements View.OnTouchListener {
    final NewAddMakeAnPointmentActivity activity;

    VoiceRecordTouchListener(final NewAddMakeAnPointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int action = e.getAction();
        // voiceMode is set by the long-press listener in the same step that creates audioRecorder.
        if (activity.voiceMode) {
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    activity.mode = "listen";
                    activity.audioRecorder.setRecording(false);
                    activity.sendVoiceMessage();
                    activity.voiceMode = false;
                    break;
            }
        }
        // Returning false leaves the event to the view, so the long press can still be detected.
        return false;
    }
}
