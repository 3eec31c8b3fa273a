/*
 * Makes a thumbnail for the image at the activity's pendingSubject path inside the app's image
 * download folder on external storage. It creates the folder if missing, stores the thumbnail path
 * in pendingTitle, and posts what 1 to the handler to start sending. A thumbnail file that already
 * exists is reused, not rebuilt.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;

import java.io.File;
import java.io.IOException;

class ImageThumbnailThread extends Thread {
    final ChatActivity activity;
    private final Handler handler;

    ImageThumbnailThread(ChatActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        String downloadDir = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + AppConfig.getDefaultInstance().mDownImg;
        File downloadDirFile = new File(downloadDir);
        if (!downloadDirFile.exists())// 不存在则创建
            downloadDirFile.mkdirs();

        String imageFileName = FileUtils.getFileName(activity.pendingSubject);
        String imageFilePath = downloadDir + imageFileName;
        // A file whose name already starts with thumb_ and exists in the folder is used as is.
        // That branch posts no message, so nothing is sent.
        if (imageFileName.startsWith("thumb_")&& new File(imageFilePath).exists()) {
            activity.pendingTitle = imageFilePath;
        } else {
            // For example, photo.jpg maps to the download folder plus thumb_photo.jpg.
            String imageThumbFileName = "thumb_" + imageFileName;
            activity.pendingTitle = downloadDir + imageThumbFileName;
            if (!new File(activity.pendingTitle).exists()) {
                try {
                    ImageUtils.createImageThumbnail(activity, activity.pendingSubject,
                            activity.pendingTitle, 800, 80);
                } catch (IOException e) {
                    // A failed thumbnail is logged and no message is sent.
                    e.printStackTrace();
                    return;
                }
            }
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
}
