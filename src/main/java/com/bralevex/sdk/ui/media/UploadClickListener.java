/*
 * Returns the recorded file to the caller. Only on Wi-Fi does it put the path and the duration in
 * milliseconds into the activity's intent, set result code 3 and finish.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.utils.NetWorkUtil;

class UploadClickListener implements View.OnClickListener {
    final RecordVideoActivity activity;

    UploadClickListener(RecordVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Without Wi-Fi, only a message is shown and the screen stays open.
        if (!NetWorkUtil.isWifiConnected()) {
            this.activity.displayAlertMessage("请在WIFI下上传视频");
        } else {
            this.activity.intent.putExtra("path", this.activity.savePath
                    + this.activity.fileName);
            this.activity.intent.putExtra("time",
                    ((this.activity.startTime) * 1000));
            this.activity.setResult(3, this.activity.intent);
            this.activity.finish();
        }
    }
}
