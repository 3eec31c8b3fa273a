/*
 * Prepares a gallery-picked image for sending on a background thread, and does nothing for a null
 * intent. It resolves the picked Uri into a file path stored in pendingSubject. It then picks a
 * new thumbnail path under the app's image download folder and stores it in pendingTitle. If that
 * file is absent it writes the thumbnail, then posts what 1 to the handler, which reads
 * pendingTitle to send the image.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class PickedImageThread extends Thread {

    final ChatActivity activity;
    private final Intent intent;
    private final Handler handler;

    PickedImageThread(ChatActivity activity, Intent intent, Handler handler) {
        this.activity = activity;
        this.intent = intent;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (intent != null) {
            Uri originalUri = intent.getData();

            // The resolver for non-standard Uris is tried first. An empty result falls back to
            // resolving the Uri through the activity.
            String path = ImageUtils.getAbsolutePathFromNoStandardUri(originalUri);
            if (StringUtils.isEmpty(path)) {
                activity.pendingSubject = ImageUtils.
                        getAbsoluteImagePath(activity, originalUri);
            } else {
                activity.pendingSubject = path;
            }
            String downloadDir = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + AppConfig.getDefaultInstance().mDownImg;
            File downloadDirFile = new File(downloadDir);
            if (!downloadDirFile.exists())// 不存在则创建
                downloadDirFile.mkdirs();
            // Each pick gets a random UUID as its file name, so picking the same image twice
            // produces two separate thumbnail files.
            String imageFileName = FileUtils.getFileName(UUID.randomUUID().toString());
            String imageFilePath = downloadDir + imageFileName;
            if (imageFileName.startsWith("thumb_")&& new File(imageFilePath).exists()) {
                activity.pendingTitle = imageFilePath + "."
                        + FileUtils.getFileFormat(activity.pendingSubject);
            } else {
                String imageThumbFileName = "thumb_" + imageFileName;
                // A name without a dot gets the source file's format appended, giving for example
                // thumb_<uuid>.jpg for a .jpg pick.
                if (imageThumbFileName.indexOf(".") > 0) {
                    activity.pendingTitle = downloadDir + imageThumbFileName;
                } else {
                    activity.pendingTitle = downloadDir + imageThumbFileName + "."
                            + FileUtils.getFileFormat(activity.pendingSubject);
                }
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
}
