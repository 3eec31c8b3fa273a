/*
 * Saves the voice chat switch under VOICE_CHAT each time it toggles, through the activity's shared
 * editor; commit writes to storage before returning.
 */
package com.bralevex.sdk.ui.set;

import android.widget.CompoundButton;

class VoiceChatCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VoiceControlActivity activity;

    VoiceChatCheckListener(VoiceControlActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.editor.putBoolean("VOICE_CHAT", isChecked);
        activity.editor.commit();
    }
}
