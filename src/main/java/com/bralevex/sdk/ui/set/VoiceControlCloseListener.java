/*
 * Closes the voice settings screen by finishing the activity when the attached view is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class VoiceControlCloseListener implements View.OnClickListener {
    final VoiceControlActivity activity;

    VoiceControlCloseListener(VoiceControlActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
