/*
 * Opens the playback screen for the recorded file, passing its path, its duration in milliseconds,
 * its size and a flag that makes the player close when playback ends.
 */
package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.view.View;

import java.io.File;

class PlayRecordedListener implements View.OnClickListener {
    final RecordVideoActivity activity;

    PlayRecordedListener(RecordVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Clicks do nothing while recording or until the record handler's final step has set
        // finishing.
        if (this.activity.recording) {
            return;
        } else {
            if (!this.activity.finishing) {
                return;
            }
        }

        File file = new File(this.activity.savePath + this.activity.fileName);
        Intent intent = new Intent(this.activity, PlayVideoActivity.class);
        intent.putExtra("path", this.activity.savePath
                + this.activity.fileName);
        // startTime counts whole seconds, so 12 becomes 12000.
        intent.putExtra("time", this.activity.startTime * 1000);
        intent.putExtra("filesize", file.length());
        intent.putExtra("overclose", true);
        this.activity.startActivity(intent);
    }
}
