/*
 * Worker thread that turns a gallery pick (request 998) or a camera shot (request 997) into a
 * small preview bitmap and a thumbnail file. It writes the source path, the thumbnail path and the
 * thumbnail File into the activity's imagePath, albumPath and cameraFile fields. It then posts the
 * bitmap to the given handler as a what-1 message. For the camera case the activity's imagePath
 * must be set before the thread starts, because nothing here assigns it. A pick that is not a
 * photo ends with a toast and no message.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.MediaUtils;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class ThumbnailTask extends Thread {
    final WorkPlanDetailActivity activity;
    private final int requestCode;
    private final Intent intent;
    private final Handler handler;

    ThumbnailTask(WorkPlanDetailActivity workPlanDetailActivity,
                  int requestCode, Intent intent, Handler handler
    ) {
        this.activity = workPlanDetailActivity;
        this.requestCode = requestCode;
        this.intent = intent;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // 998: image picked from the gallery
        if (requestCode == 998) {
            if (intent == null) {
                return;
            }
            Uri uri = intent.getData();
            // The non-standard URI lookup is tried first; when it yields no path, the path is
            // resolved through getAbsoluteImagePath with the activity.
            String path = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
            if (StringUtils.isEmpty(path)) {
                activity.imagePath = ImageUtils.getAbsoluteImagePath(activity,
                        uri);
            } else {
                activity.imagePath = path;
            }
            // The file extension decides the media type, and anything not classed as "photo" is
            // rejected.
            if (!"photo".equals(MediaUtils.getContentType(FileUtils
                    .getFileFormat(activity.imagePath)))) {
                // This runs on a worker thread, so the toast is shown on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(
                                activity,
                                activity.getString(ResourceIds.StringIds.choose_image),
                                Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            } else {
                // On API level 7 and above, the platform's micro thumbnail is looked up by file
                // name first. If that gives nothing, or the level is lower, the image file itself
                // is decoded at 100 by 100.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
                    String fileName = FileUtils.getFileName(activity.imagePath);
                    bitmap = ImageUtils.loadImgThumbnail(activity, fileName,
                            MediaStore.Images.Thumbnails.MICRO_KIND);
                }
                if (bitmap == null && !StringUtils.isEmpty(activity.imagePath)) {
                    bitmap = ImageUtils.loadImgThumbnail(activity.imagePath,
                            100,
                            100);
                }
            }
        // 997: photo taken with the camera
        } else if (requestCode == 997) {
            if (bitmap == null && !StringUtils.isEmpty(activity.imagePath)) {
                bitmap = ImageUtils.loadImgThumbnail(activity.imagePath,
                        100,
                        100);
            }
        }
        if (bitmap != null) {
            // Thumbnail files go under external storage plus the configured download image
            // directory, which is created when absent.
            String imagePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + AppConfig.getInstance().mDownImg;
            File dirFile = new File(imagePath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // A random UUID, passed through getFileName, becomes the base name of the thumbnail
            // file.
            String fileName = UUID.randomUUID().toString();
            fileName = FileUtils.getFileName(fileName);
            String tempPath = imagePath + fileName;
            // A name that already carries the prefix and exists on disk is reused, with the
            // source's extension appended.
            if (fileName.startsWith("thumb_") && new File(tempPath).exists()) {
                activity.albumPath = tempPath
                        + "."
                        + FileUtils.getFileFormat(activity.imagePath);
                activity.cameraFile = new File(activity.albumPath);
            } else {
                // Example: base "abc" becomes "thumb_abc". Since it has no dot, the source's
                // extension is added, so if getFileFormat returns jpg the path is the directory
                // plus "thumb_abc.jpg".
                fileName = "thumb_" + fileName;
                if (fileName.indexOf(".") > 0) {
                    activity.albumPath = imagePath + fileName;
                } else {
                    activity.albumPath = imagePath
                            + fileName
                            + "."
                            + FileUtils.getFileFormat(activity.imagePath);
                }

                // An existing thumbnail file is reused. If creation throws IOException, cameraFile
                // keeps its old value and no message is posted.
                if (new File(activity.albumPath).exists()) {
                    activity.cameraFile = new File(activity.albumPath);
                } else {
                    try {
                        ImageUtils.createImageThumbnail(activity,
                                activity.imagePath, activity.albumPath, 800, 80);
                        activity.cameraFile = new File(activity.albumPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // Sent only when a bitmap was produced and a thumbnail file was found or created; the
            // handler receives the preview bitmap in obj.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = bitmap;
            handler.sendMessage(msg);
        }
    }
}
