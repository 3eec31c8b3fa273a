package com.bralevex.sdk.ui.repair;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stops a recording begun by a long press when the finger lifts or the gesture is cancelled,
 * then sends the voice message.
 */
class VoiceTouchListener implements View.OnTouchListener {
    final MakeAnPointmentQuestionsActivity activity;

    VoiceTouchListener(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.voiceMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    activity.sourceType = "listen";
                    activity.mediaPlayer.setRecording(false);
                    activity.sendVoiceMessage();
                    activity.voiceMode = false;
                    break;
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the long click can still fire.
        return false;
    }
}
