/*
 * Dialog listener offering two video sources: choice 1 opens the video list screen, and choice 0
 * records a new video into a folder on external storage. Both start activities with request code
 * 3, so the result handler gets the same code for either source.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.media.RecordVideoActivity;
import com.bralevex.sdk.ui.media.VideoListActivity;

import java.io.File;

class VideoPickerClickListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    VideoPickerClickListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (which == 1) {
            Intent videoIntent = new Intent(activity, VideoListActivity.class);
            activity.startActivityForResult(videoIntent, 3);
        } else if (which == 0) {
            // savePath is set only if external storage is mounted. It is then the storage root
            // plus the configured video folder, which is created if missing.
            String savePath = "";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                savePath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + AppConfig.getInstance().mDownVideo;
                File savedir = new File(savePath);
                if (!savedir.exists()) {
                    savedir.mkdirs();
                }
            }
            // If storage was not mounted, an alert is shown and no activity is started.
            if (StringUtils.isEmpty(savePath)) {
                activity.displayAlertMessage("请检查SD卡是否挂载");
                return;
            }
            String message = "";
            // Recording also needs a camera; without one only an alert appears. Choices other than
            // 0 and 1 do nothing.
            if (activity.hasCamera(activity)) {
                Intent intent = new Intent(activity, RecordVideoActivity.class);
                intent.putExtra("savepath", savePath);
                // 回调
                activity.startActivityForResult(intent, 3);
            } else {
                message = "手机没有安装摄像头，无法拍摄视频";
                activity.displayAlertMessage(message);
            }
        }
    }
}
