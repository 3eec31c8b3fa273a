/*
 * Runs off the UI thread to turn a picked or captured image into a thumbnail file and a preview
 * bitmap. Request 998 resolves a gallery `Uri` to a path and checks that it is a photo; request
 * 997 uses the path already held in `activity.imagePath`. When a bitmap results, a scaled copy is
 * written under the app's download image folder. `thumbnailPath` and `thumbnailFile` are set on
 * the activity, and then the bitmap is sent to the handler with `what` 1. Every failure path
 * returns without sending a message.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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

class ImageProcessThread extends Thread {
	final ShowPlanDetailActivity activity;
	private final int requestCode;
	private final Intent resultIntent;
	private final Handler handler;
	
	ImageProcessThread(ShowPlanDetailActivity activity, int requestCode, Intent resultIntent, Handler handler) {
		this.activity = activity;
		this.requestCode = requestCode;
		this.resultIntent = resultIntent;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		Bitmap bitmap = null;
		if (requestCode == 998) {
			// A cancelled pick delivers no intent, so nothing is sent.
			if (resultIntent == null) {
				return;
			}
			Uri originalUri = resultIntent.getData();
			String absolutePath = ImageUtils.getAbsolutePathFromNoStandardUri(originalUri);
			// The path is resolved by `getAbsolutePathFromNoStandardUri` first; the
			// content-resolver lookup runs only when that yields an empty string.
			if (StringUtils.isEmpty(absolutePath)) {
				activity.imagePath = ImageUtils.getAbsoluteImagePath(activity, originalUri);
			} else {
				activity.imagePath = absolutePath;
			}
			String contentType = MediaUtils.getContentType(FileUtils.getFileFormat(activity.imagePath));
			// Only files that `MediaUtils` classifies as "photo" continue; anything else gets a
			// toast and stops.
			if (!"photo".equals(contentType)) {
				// this runs on a worker thread, so the toast has to be shown on the UI thread
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, activity.getString(ResourceIds.StringIds.choose_image),
								Toast.LENGTH_SHORT).show();
					}
				});
				return;
			}
			boolean hasPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1 ? true : false;
			// On API levels from `ECLAIR_MR1` up, a thumbnail is first looked up by file name with
			// kind 3.
			if (hasPath) {
				String filename = FileUtils.getFileName(activity.imagePath);
				bitmap = ImageUtils.loadImgThumbnail(activity,filename, 3);
			}
			// Falls back to decoding the file itself at 100×100 when the lookup gave nothing.
			if (bitmap == null && !StringUtils.isEmpty(activity.imagePath)) {
				bitmap = ImageUtils.loadImgThumbnail(activity.imagePath, 100, 100);
			}
		} else if (requestCode == 997) {
			bitmap = null;
			// For a camera result the bitmap is always decoded from `imagePath`.
			if (bitmap == null && !StringUtils.isEmpty(activity.imagePath)) {
				bitmap = ImageUtils.loadImgThumbnail(activity.imagePath, 100, 100);
			}
		} else {
			bitmap = null;
		}
		if (bitmap != null) {
			// The target folder is the external storage root plus the configured `mDownImg`
			// suffix, and it is created on demand.
			String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ AppConfig.getDefaultInstance().mDownImg;
			File savedir = new File(savePath);
			if (!savedir.exists()) {
				savedir.mkdirs();
			}
			String filename = FileUtils.getFileName(UUID.randomUUID().toString());
			String filePath = savePath + filename;
			if (filename.startsWith("thumb_") && new File(filePath).exists()) {
				activity.thumbnailPath = filePath + "." + FileUtils.getFileFormat(activity.imagePath);
				activity.thumbnailFile = new File(activity.thumbnailPath);
			} else {
				String newFileName = "thumb_" + filename;
				// The extension is taken from the source image when the new name has none; for
				// example, a source "a.png" gives "thumb_<uuid>.png".
				if (newFileName.indexOf(".") > 0) {
					activity.thumbnailPath = savePath + newFileName;
				} else {
					activity.thumbnailPath = savePath + newFileName + "."
							+ FileUtils.getFileFormat(activity.imagePath);
				}
				// An existing file at the computed path is reused rather than regenerated.
				if (new File(activity.thumbnailPath).exists()) {
					activity.thumbnailFile = new File(activity.thumbnailPath);
				} else {
					try {
						// Writes the thumbnail scaled to 800 with quality argument 80; on
						// `IOException` no message is sent.
						ImageUtils.createImageThumbnail(activity, activity.imagePath, activity.thumbnailPath, 800, 80);
						activity.thumbnailFile = new File(activity.thumbnailPath);
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}
				}
			}
			// `what` 1 is the code that `ImageSendHandler` requires before it shows and uploads
			// the image.
			message.what = 1;
			message.obj = bitmap;
			handler.sendMessage(message);
		}
	}
}
