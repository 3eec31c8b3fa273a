/*
 * Turns a picture the user picked into a thumbnail in the app's image folder, on a worker thread.
 * The picked URI is resolved to a file path in bgPath, earlier custom files are removed, and the
 * thumbnail is written to tempPath. An empty message 0 on the activity's messageHandler then
 * reports completion.
 */
package com.bralevex.sdk.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;

/**
 * 获得图片的实际位置
 */
class PickedImageThread extends Thread {
    final ChoseBgColorActivity activity;
    private final Intent intent;

    PickedImageThread(ChoseBgColorActivity choseBgColorActivity, Intent data) {
        activity = choseBgColorActivity;
        this.intent = data;
    }

    @Override
    public void run() {

        // A null result intent does nothing and sends no message.
        if (intent != null) {
            Uri uri = intent.getData();
            String imgPath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
            // The parser for non-standard URIs is tried first, and an empty result falls back to
            // resolving the URI through the activity.
            if (StringUtils.isEmpty(imgPath)) {
                activity.bgPath = ImageUtils.getAbsoluteImagePath(activity.getActivity(), uri);
            } else {
                activity.bgPath = imgPath;
            }
            // File names are appended to this directory string directly, as in dir + "self_img".
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.getAppConfig().mDownImg;
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            //查找已存在的缩略图 删除
            File file = new File(dir + "thumb_self_img");
            // Deleting both old files means the thumbnail below is rebuilt from the new pick
            // instead of reusing an older one.
            if (file.exists()) {
                file.delete();
            }
            file = new File(dir + "self_img");
            if (file.exists()) {
                file.delete();
            }
            String path = dir + "self_img";
            if ("self_img".startsWith("thumb_") && new File(path).exists()) {
                activity.tempPath = path;
            } else {
                String dirName = "thumb_" + "self_img";
                // tempPath names the same thumb_self_img file that BackgroundChangeReceiver loads
                // as the custom background.
                activity.tempPath = dir + dirName;
                file = new File(activity.tempPath);
                if (!file.exists()) {
                    try {
                        ImageUtils.createImageThumbnail(activity.getActivity(), activity.bgPath, activity.tempPath, 800, 80);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // Sent only when thumbnail creation did not fail; an IOException above returns
            // without a message.
            activity.messageHandler.sendEmptyMessage(0);
        }
    }
}
