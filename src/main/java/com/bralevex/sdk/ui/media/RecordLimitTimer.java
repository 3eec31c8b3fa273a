/*
 * Enforces the recording time limit. If the countdown ends while recording, it runs the same stop
 * sequence as the record button: it stops and releases the recorder and queues the handler's final
 * update.
 */
package com.bralevex.sdk.ui.media;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

class RecordLimitTimer extends CountDownTimer {
    final RecordToggleListener owner;

    RecordLimitTimer(RecordToggleListener owner, long milliseconds, long interval) {
        super(milliseconds, interval);
        this.owner = owner;
    }

    public void onFinish() {
        if (owner.activity.recording) {
            owner.activity.recordButton.setEnabled(false);
            owner.activity.recordButton.setText("录制结束");
            Toast.makeText(owner.activity,
                    ("该文件存储在" + owner.activity.savePath
                            + owner.activity.fileName + "目录下"), Toast.LENGTH_LONG)
                    .show();
            // Clearing recording before stop also ends the handler's counter and size polling
            // loops.
            owner.activity.recording = false;
            owner.activity.recorder.stop();
            owner.activity.recorder.release();
            owner.activity.sendButton.setVisibility(View.VISIBLE);
            owner.activity.handler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    public void onTick(long millisUntilFinished) {
    }
}
