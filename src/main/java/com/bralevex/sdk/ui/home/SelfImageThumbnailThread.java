/*
 * Rebuilds the custom background thumbnail from the image path already held in the activity's
 * bgPath, on a worker thread. Unlike the pick thread, it keeps the full-size self_img file and
 * removes only the old thumbnail before regenerating it. An empty message 0 on messageHandler
 * reports success.
 */
package com.bralevex.sdk.ui.home;

import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.ImageUtils;

import java.io.File;
import java.io.IOException;

class SelfImageThumbnailThread extends Thread {
    final ChoseBgColorActivity activity;

    SelfImageThumbnailThread(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void run() {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.getAppConfig().mDownImg;
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        //如果原图存在 获取原图地址
        String path = dir + "self_img";
        //查找已存在的缩略图 删除
        File file = new File(dir + "thumb_self_img");
        // Removing the stale thumbnail forces the regeneration below, because creation only runs
        // when the file is absent.
        if (file.exists()) {
            file.delete();
        }
        if ("self_img".startsWith("thumb_") && new File(path).exists()) {
            activity.tempPath = path;
        } else {
            String dirName = "thumb_" + "self_img";
            // This is the same thumb_self_img name that the background receiver reads.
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
        // Sent only when thumbnail creation did not fail; an IOException above returns without a
        // message.
        activity.messageHandler.sendEmptyMessage(0);
    }
}
