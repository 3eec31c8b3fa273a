/*
 * Toggles recording on each click. While recording, it shows the finished state, stops and
 * releases the recorder and asks the handler for the final summary one second later. Otherwise it
 * prepares and starts the recorder, shows the counter and size views, and starts both handler
 * loops and a ten-second limit timer. If starting fails, a lower video resolution is set for the
 * next attempt and any partial file is deleted.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class RecordToggleListener implements View.OnClickListener {
    final RecordVideoActivity activity;

    RecordToggleListener(RecordVideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            if (this.activity.recording) {
                try {
                    this.activity.recordButton.setEnabled(false);
                    this.activity.recordButton.setText("录制结束");
                    Toast.makeText(
                            this.activity,
                            ("该文件存储在" + this.activity.savePath
                                    + this.activity.fileName + "目录下"), Toast.LENGTH_LONG)
                            .show();
                    Thread.sleep(1000);
                    // recording is cleared before stop so that the handler loops end and the limit
                    // timer's stop path does not run again.
                    this.activity.recording = false;
                    this.activity.recorder.stop();
                    this.activity.recorder.release();
                    this.activity.sendButton.setVisibility(View.VISIBLE);
                    this.activity.handler.sendEmptyMessageDelayed(2, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                boolean start = this.activity.prepareRecorder();
                if (start) {
                    try {
                        this.activity.recorder.start();
                        this.activity.recording = true;
                        this.activity.positionCameraView.setVisibility(View.GONE);
                        this.activity.recordButton.setText("录制中");
                        this.activity.countView.setVisibility(View.VISIBLE);
                        this.activity.handler.sendEmptyMessage(0);
                        this.activity.sizeView.setVisibility(View.VISIBLE);
                        this.activity.handler.sendEmptyMessage(1);
                        // Ten seconds at one-second ticks; only onFinish acts, and it stops
                        // recording if it is still running.
                        new RecordLimitTimer(this, 1000 * 10, 1000).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Steps the resolution for the next try: any width other than 640 becomes
                        // 640x480, and 640 becomes 320x240.
                        if (640 != this.activity.videoWidth) {
                            this.activity.videoWidth = 640;
                            this.activity.videoHeight = 480;
                        } else {
                            this.activity.videoWidth = 320;
                            this.activity.videoHeight = 240;
                        }

                        File file = new File(this.activity.savePath, this.activity.fileName);
                        if (file.exists()) {
                            file.delete();
                        }

                        this.activity.camera.lock();
                    }
                } else {
                    // When preparation fails, any file it created is removed and a message is
                    // shown instead of starting.
                    File file = new File(this.activity.savePath, this.activity.fileName);
                    if (file.exists()) {
                        file.delete();
                    }

                    this.activity.displayAlertMessage("加载中");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
