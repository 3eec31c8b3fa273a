/*
 * Drives the recording screen's periodic UI updates on the main thread through three message
 * codes. Code 0 advances the elapsed-seconds counter once a second, and code 1 polls the output
 * file size every half second; both reschedule themselves only while recording is set. Code 2 runs
 * once after recording stops: it shows the final size, duration and a thumbnail and switches to
 * the playback layout. The recording, startTime and finishing state lives on the activity and is
 * shared with the listeners that send these messages.
 */
package com.bralevex.sdk.ui.media;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class RecordHandler extends Handler {
    final RecordVideoActivity activity;

    RecordHandler(RecordVideoActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (this.activity.recording) {
                    // The counter is shown as 0:ss with a zero pad, e.g. 7 gives 0:07; the
                    // ten-second limit timer keeps it under a minute.
                    this.activity.startTime = this.activity.startTime +1;
                    String text = "";
                    text = text + String.valueOf(this.activity.startTime);
                    if (1 == text.length()) {
                        text = 0 + text;
                    }

                    this.activity.countView.setText("0:" + text);
                    // Rescheduling only while recording ends the loop once recording is cleared.
                    this.activity.handler.sendEmptyMessageDelayed(0, 1000);
                }
                break;
            case 1:
                if (this.activity.recording) {
                    File file = new File(this.activity.savePath, this.activity.fileName);
                    if (file.exists()) {
                        long size = file.length();
                        // Picks the unit by digit count, so sizes of five or more digits (10000
                        // bytes and up) show in MB rounded to two places, e.g. 2621440 bytes gives
                        // 2.5MB, and smaller sizes show in KB.
                        if (4 < (size + "").length()) {
                            double d = (double) Math.round((((double) size) / 1024) / 1024 * 100) / 100;
                            this.activity.sizeView.setText(d + "MB");
                        } else {
                            double d = (double) Math.round((((double) size) / 1024) * 100) / 100;
                            this.activity.sizeView.setText(d + "KB");
                        }
                    }
                    //每500毫秒检测一下视频大小
                    this.activity.handler.sendEmptyMessageDelayed(1, 500);
                }
                break;
            case 2:
                String text = "";
                File file = new File(this.activity.savePath, this.activity.fileName);
                if (file.exists()) {
                    long size = file.length();
                    // The final display switches to MB only from six digits (100000 bytes and up),
                    // so a 50000-byte file shows here as 48.83KB.
                    if (5 < (size + "").length()) {
                        double d = (double) Math.round((((double) size) / 1024) / 1024 * 100) / 100;
                        text = d + "MB";
                        this.activity.sizeView.setText(text);
                    } else {
                        double d = (double) Math.round((((double) size) / 1024) * 100) / 100;
                        text = d + "KB";
                        this.activity.sizeView.setText(text);
                    }
                }

                this.activity.recordLayout.setVisibility(View.GONE);
                this.activity.playLayout.setVisibility(View.VISIBLE);
                String duration = "";
                // Seconds are turned into milliseconds and split into minutes and seconds, e.g. 75
                // gives 1:15.
                duration = duration + String.valueOf((this.activity.startTime * 1000) / (60 * 1000));
                String seconds = "";
                seconds = seconds + String.valueOf((this.activity.startTime * 1000) % (60 * 1000) / 1000);
                if (1 == seconds.length()) {
                    seconds = 0 + seconds;
                }

                duration = duration + ":" + seconds;
                this.activity.playSizeView.setText(duration + " " + text + "");
                // savePath must end with a separator for this concatenation.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
                        this.activity.savePath
                                + this.activity.fileName, MediaStore.Video.Thumbnails.MINI_KIND);
                BitmapDrawable bg = new BitmapDrawable(bitmap);
                this.activity.previewView.setBackgroundDrawable(bg);
                this.activity.sendButton.setVisibility(View.VISIBLE);
                this.activity.playView.setVisibility(View.VISIBLE);
                // Setting finishing is what lets the play button open the recorded file.
                this.activity.finishing = true;
                break;
        }
    }
}
