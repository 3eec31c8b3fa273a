/*
 * Runs off the UI thread and turns an image-picker or camera result into a thumbnail bitmap plus a
 * compressed copy on external storage. It then posts the bitmap to resultHandler with what 1.
 * Along the way it writes the chosen path to the activity's sourceName, the copy's path to
 * sourceId and the copy itself to imageFile, which ImageUploadHandler later reads. For request 997
 * it reads sourceName without setting it, so that field must point at the captured file before the
 * thread starts. Nothing is posted when no bitmap is produced or the copy fails.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.Images;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.MediaUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class ImageChooseThread extends Thread {
		final NewAddMakeAnPointmentActivity activity;
		private final int requestCode;
		private final Intent resultIntent;
		private final Handler resultHandler;

		ImageChooseThread(final NewAddMakeAnPointmentActivity activity, final int requestCode, final Intent resultIntent,
				final Handler resultHandler) {
			this.activity = activity;
			this.requestCode = requestCode;
			this.resultIntent = resultIntent;
			this.resultHandler = resultHandler;
		}

		@Override
		public void run() {
			// Media-store micro thumbnails are tried only on API level 7 (ECLAIR_MR1) and above.
			boolean hasAndroidVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1 ? true
					: false;
			boolean choosedPic = false;
			Bitmap bitmap = null;

			// 998: picked from gallery, 997: captured by camera
			if (requestCode == 998) {

				// A cancelled pick delivers no intent, and returning here posts nothing.
				if (resultIntent==null) {
					return;
				}

				Uri uri = resultIntent.getData();
				// The path is first resolved straight from the URI. When that gives nothing,
				// getAbsoluteImagePath is asked with the activity.
				String imgStorPath = ImageUtils
						.getAbsolutePathFromNoStandardUri(uri);

				if (StringUtils.isEmpty(imgStorPath)) {

					activity.sourceName = ImageUtils
							.getAbsoluteImagePath(activity, uri);
				} else {
					activity.sourceName = imgStorPath;
				}

				Logger.e("选择的图片地址：", activity.sourceName);
				// Only files whose extension MediaUtils maps to "photo" go on. Any other file
				// shows a toast and ends the thread.
				choosedPic = "photo".equals(MediaUtils
						.getContentType(FileUtils
								.getFileFormat(activity.sourceName)));
				if (!choosedPic) {
					// This runs on a worker thread, so the toast is shown on the UI thread.
					activity.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(activity,
									activity.getString(StringIds.choose_image),
									Toast.LENGTH_SHORT).show();
						}
					});
					return;
				}
				if (hasAndroidVersion) {
					String fileName = FileUtils.getFileName(activity.sourceName);

					bitmap = ImageUtils.loadImgThumbnail(activity,
							fileName, Images.Thumbnails.MICRO_KIND);
				}

				// If no media-store thumbnail came back, a 100 by 100 thumbnail is decoded from
				// the file itself.
				if (bitmap == null && !StringUtils.isEmpty(activity.sourceName)) {
					bitmap = ImageUtils.loadImgThumbnail(activity.sourceName,
							100, 100);
				}

			} else if (requestCode == 997) {
				boolean isMathPic = false;

				if (!isMathPic && !choosedPic
						&& !StringUtils.isEmpty(activity.sourceName)) {
					// The camera branch decodes straight from sourceName and skips the media-store
					// lookup.
					bitmap = ImageUtils.loadImgThumbnail(activity.sourceName, 100,
							100);
				}
			}

			if (bitmap != null) {
				// Copies go into the mDownImg folder under external storage, which is created on
				// first use.
				String saveDirPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + AppConfig.getSharedInstance().mDownImg;
				File saveDir = new File(saveDirPath);
				if (!saveDir.exists()) {
					saveDir.mkdirs();
				}

				String thumbName = FileUtils.getFileName(UUID.randomUUID()
						.toString());
				String saveFullPath = saveDirPath + thumbName;
				if (thumbName.startsWith("thumb_") && new File(saveFullPath).exists()) {
					activity.sourceId = saveFullPath
							+ "."
							+ FileUtils.getFileFormat(activity.sourceName);
					activity.imageFile = new File(activity.sourceId);
				} else {
					// The copy is named thumb_ plus the generated name. When that name has no dot,
					// the source file's extension is added, so a .jpg source gives a name ending
					// in .jpg.
					String thumbFileName = "thumb_" + thumbName;
					if (thumbFileName.indexOf(".") > 0) {
						activity.sourceId = saveDirPath + thumbFileName;
					} else {
						activity.sourceId = saveDirPath + thumbFileName + "."
								+ FileUtils.getFileFormat(activity.sourceName);
					}
					// An existing file at that path is reused instead of being written again.
					if (new File(activity.sourceId).exists()) {
						activity.imageFile = new File(activity.sourceId);
					} else {
						try {
							// imageFile is assigned only after createImageThumbnail returns
							// without an IOException.
							ImageUtils.createImageThumbnail(activity,
									activity.sourceName, activity.sourceId, 800, 80);
							activity.imageFile = new File(activity.sourceId);
						} catch (IOException e) {
							// On failure nothing is posted, so no entry or upload uses the file.
							e.printStackTrace();
							return;
						}
					}
				}

				// The bitmap is sent as what 1, the only code ImageUploadHandler acts on.
				Message msg = new Message();
				msg.what = 1;
				msg.obj = bitmap;
				resultHandler.sendMessage(msg);
			}
		}
	}
