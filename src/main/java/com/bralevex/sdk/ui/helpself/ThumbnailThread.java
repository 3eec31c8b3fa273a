/*
 * Makes a compressed copy of the image at the activity's photoPath on a background thread. It
 * stores the copy's path in photoName, sends what 0 to resultHandler and uploads the copy. Unlike
 * PickedImageThread, it keeps the source file name with a "thumb_" prefix, so processing the same
 * file again reuses its copy. It also ends inside a Looper loop.
 */
package com.bralevex.sdk.ui.helpself;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.OssUploader;

import java.io.File;
import java.io.IOException;

class ThumbnailThread extends Thread {

    final CameraPhoneActivity activity;

    ThumbnailThread(final CameraPhoneActivity theActivity) {
        activity = theActivity;
    }

    public void run() {
        Bitmap thumbnail = null;
        String path = activity.photoPath;
        if (!StringUtils.isEmpty(path)) {
            // This decode only confirms the image is readable; if it fails, the thread does
            // nothing else.
            thumbnail = ImageUtils.loadImgThumbnail(path, 100, 100);
        }

        if (thumbnail != null) {
            String dirPath = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append(AppConfig.getInstance().mDownImg).toString();
            File path1 = new File(dirPath);
            if (!path1.exists()) {
                path1.mkdirs();
            }
            String fileName = FileUtils.getFileName(activity.photoPath);
            String destinationFile = (new StringBuilder(String.valueOf(dirPath))).append(fileName).toString();
            // A source already named with "thumb_" that exists in the folder is used directly, so
            // it is not prefixed again to "thumb_thumb_".
            boolean existsOriginal = fileName.startsWith("thumb_") && new File(destinationFile).exists();
            if (existsOriginal) {
                activity.photoName = destinationFile;
            } else {
                fileName = "thumb_" + fileName;
                activity.photoName = (new StringBuilder(String.valueOf(dirPath))).append(fileName).toString();
                // An existing copy with the same name is kept, so a second run for the same file
                // writes nothing. A failed write is only logged.
                if (!new File(activity.photoName).exists()) {
                    try {
                        ImageUtils.createImageThumbnail(activity.activity, activity.photoPath, activity.photoName, 800, 80);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Looper.prepare();
            // As with picked images, the empty message leaves arg1 at 0, so useCamera is reported
            // false.
            activity.resultHandler.sendEmptyMessage(0);

            (new OssUploader(activity.uiHandler)).upload(activity.photoName);

            Looper.loop();
        }
    }
}
