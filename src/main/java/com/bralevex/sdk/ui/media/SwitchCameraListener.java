/*
 * Flips the front/back camera choice, updates the switch icon to match, and asks the activity to
 * reopen the camera on the preview surface.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.ResourceIds;

class SwitchCameraListener implements View.OnClickListener {
    final RecordVideoActivity activity;

    SwitchCameraListener(RecordVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The flag is toggled first, so both the icon and switchCamera see the new choice.
        this.activity.useFrontCamera = (!this.activity.useFrontCamera);
        if (this.activity.useFrontCamera) {
            this.activity.positionCameraView.setBackgroundResource(ResourceIds.Drawable.voip_switchcamera_normal);
        } else {
            this.activity.positionCameraView.setBackgroundResource(ResourceIds.Drawable.voip_switchcamera_pressed);
        }

        this.activity.switchCamera(this.activity.surfaceView, this.activity.useFrontCamera);
    }
}
