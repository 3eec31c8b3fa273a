/*
 * Closes the recording screen. A running recorder is stopped and released first, and the output
 * file is deleted unless the stopped flag is set.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.File;

class RecordStopListener implements View.OnClickListener {
    final RecordVideoActivity activity;

    RecordStopListener(RecordVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.recording) {
            this.activity.recording = false;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            this.activity.recorder.stop();
            this.activity.recorder.release();
        }

        // When stopped is false, an existing output file with a non-empty name is discarded, so a
        // recording survives closing only when stopped is true.
        if (false == this.activity.stopped) {
            if (false == StringUtils.isEmpty(this.activity.fileName)) {
                File file = new File(this.activity.savePath, this.activity.fileName);
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        this.activity.finish();
    }
}
