/*
 * Processes an image returned by a picker on a background thread. It resolves the returned Uri to
 * photoPath, loads a thumbnail to make sure the image can be decoded, and writes a copy into the
 * app's image folder on external storage under photoName. It then sends what 0 to the dialog's
 * resultHandler and uploads the copy through an OssUploader tied to uiHandler. CameraResultHandler
 * reads photoName later. The thread prepares a Looper before signalling and enters Looper.loop()
 * after starting the upload.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.OssUploader;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class PickedImageThread extends Thread {

    final CameraPhoneActivity activity;
    private final Intent intent;

    PickedImageThread(CameraPhoneActivity cameraPhoneActivity, Intent data) {
        activity = cameraPhoneActivity;
        intent = data;
    }

    public void run() {
        Bitmap thumbnail = null;
        if (intent != null) {
            Uri uri = intent.getData();
            // If the Uri does not resolve to a path directly, the path is looked up through
            // getAbsoluteImagePath with the host activity as context.
            String path = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
            if (StringUtils.isEmpty(path)) {
                activity.photoPath = ImageUtils.getAbsoluteImagePath(activity.activity, uri);
            } else {
                activity.photoPath = path;
            }

            // ECLAIR is API level 5, so on later devices the thumbnail is first loaded by file
            // name.
            boolean isExist = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR;
            if (isExist) {
                String strFileName = FileUtils.getFileName(activity.photoPath);
                thumbnail = ImageUtils.loadImgThumbnail(activity.activity, strFileName, 3);
            }
            path = activity.photoPath;
            if (thumbnail == null && !StringUtils.isEmpty(path)) {
                // Fallback: decode the file itself at 100 by 100 when the name lookup gave
                // nothing.
                thumbnail = ImageUtils.loadImgThumbnail(path, 100, 100);
            }

            // With no thumbnail, nothing is saved, signalled or uploaded.
            if (thumbnail != null) {
                // The target folder is the external storage root plus AppConfig's mDownImg,
                // created if missing.
                String dirPath = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append(AppConfig.getInstance().mDownImg).toString();
                File path1 = new File(dirPath);
                if (!path1.exists()) {
                    path1.mkdirs();
                }
                // The name comes from a random UUID rather than from photoPath, so picking the
                // same image twice makes separate copies.
                String fileName = FileUtils.getFileName(UUID.randomUUID().toString());
                String destinationFile = (new StringBuilder(String.valueOf(dirPath))).append(fileName).toString();
                boolean existsOriginal = fileName.startsWith("thumb_") && new File(destinationFile).exists();
                if (existsOriginal) {
                    activity.photoName = (new StringBuilder(String.valueOf(destinationFile))).append(".").append(FileUtils.getFileFormat(activity.photoPath)).toString();
                } else {
                    String filenameTemp = "thumb_" + fileName;
                    // A name that already contains a dot is kept; otherwise the source file's
                    // extension is appended, as in "thumb_" plus the UUID plus ".jpg".
                    if (filenameTemp.indexOf(".") > 0) {
                        activity.photoName = (new StringBuilder(String.valueOf(dirPath))).append(filenameTemp).toString();
                    } else {
                        activity.photoName = (new StringBuilder(String.valueOf(dirPath))).append(filenameTemp).append(".").append(FileUtils.getFileFormat(activity.photoPath)).toString();
                    }
                    // An existing file with that name is kept as it is. A failed write is only
                    // logged, and the upload below still uses photoName.
                    if (!new File(activity.photoName).exists()) {
                        try {
                            ImageUtils.createImageThumbnail(activity.activity, activity.photoPath, activity.photoName, 800, 80);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // prepare() gives this worker a Looper; calling it twice on one thread throws,
                // which cannot happen since run executes once per thread.
                Looper.prepare();
                // An empty what 0 has arg1 0, so CameraResultHandler sets useCamera to false for
                // picked images.
                activity.resultHandler.sendEmptyMessage(0);

                OssUploader ossUploader = new OssUploader(activity.uiHandler);
                Logger.e("上传的选择的图片地址:", activity.photoName);
                ossUploader.upload(activity.photoName);

                // loop() blocks until this thread's Looper is quit, so the thread stays alive
                // after the upload call.
                Looper.loop();
            }
        }
    }
}
