/*
 * Starts voice recording on a long press. It needs mounted external storage and creates the voice
 * folder there if it is missing; without storage a toast is shown and nothing is recorded.
 * Otherwise it switches the activity into voice mode, records to a new .spx file named by a random
 * UUID, and runs an AudioRecorder on its own thread.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.gauss.audio.AudioRecorder;
import com.bralevex.sdk.common.AppConfig;

import java.io.File;
import java.util.UUID;

class VoiceRecordLongClickListener implements View.OnLongClickListener {
    final MakeAnPointmentQuestionsActivity activity;

    VoiceRecordLongClickListener(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String sdCardPath = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The folder path is the storage root joined directly to mDownVoice; no separator is
            // added here.
            sdCardPath = new StringBuilder(String.valueOf(Environment
                    .getExternalStorageDirectory().getAbsolutePath())).append(
                    AppConfig.getInstance().mDownVoice).toString();
            File file = new File(sdCardPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // An empty path is the only sign that storage was not mounted.
        if (sdCardPath.equals("")) {
            Toast.makeText(activity.getApplicationContext(),
                    "无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
        } else {
            // voiceMode tells VoiceTouchListener to stop recording when the finger lifts.
            activity.voiceMode = true;
            activity.sourceType = "talk";
            activity.sendVoiceMessage();
            UUID uuid = UUID.randomUUID();
            // A fresh random UUID gives each press its own file, appended straight after the
            // folder path.
            activity.voicePath = sdCardPath + uuid + ".spx";
            activity.recordStartTime = System.currentTimeMillis();
            activity.mediaPlayer = new AudioRecorder(
                    activity.voicePath);
            // The recorder runs on a new thread and setRecording(true) follows start;
            // VoiceTouchListener later calls setRecording(false).
            new Thread(activity.mediaPlayer).start();
            activity.mediaPlayer.setRecording(true);
        }
        // Returning true consumes the long press in both branches.
        return true;
    }
}
