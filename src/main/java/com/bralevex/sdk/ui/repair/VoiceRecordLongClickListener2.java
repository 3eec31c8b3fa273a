/*
 * On a long press, starts recording a voice message into a new .spx file in the mDownVoice folder
 * on external storage. It sets the activity's voiceMode and mode "talk", calls sendVoiceMessage,
 * records the start time and runs the AudioRecorder on its own thread. VoiceRecordTouchListener
 * ends the recording when the finger lifts.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.gauss.audio.AudioRecorder;
import com.bralevex.sdk.common.AppConfig;

import java.io.File;
import java.util.UUID;

class VoiceRecordLongClickListener2 implements View.OnLongClickListener {
    final NewAddMakeAnPointmentActivity activity;

    VoiceRecordLongClickListener2(final NewAddMakeAnPointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {

        String path = "";
        // Without mounted storage the path stays empty, which shows a toast and records nothing.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + AppConfig.getSharedInstance().mDownVoice;
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();
        }
        if (path.equals("")) {
            Toast.makeText(
                    activity.getApplicationContext(),
                    "无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
        } else {
            activity.voiceMode = true;
            activity.mode = "talk";
            activity.sendVoiceMessage();
            String voiceName = UUID.randomUUID().toString();

            // A random UUID name gives each recording its own file under the voice folder.
            activity.voicePath = path + voiceName + ".spx";
            activity.recordStartTime = System.currentTimeMillis();

            activity.audioRecorder = new AudioRecorder(activity.voicePath);
            Thread t = new Thread(activity.audioRecorder);
            t.start();

            // Recording is switched on after the thread starts. The recorder is kept on the
            // activity so the touch listener can stop it.
            activity.audioRecorder.setRecording(true);
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
