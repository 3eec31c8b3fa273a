/*
 * Background thread that turns a picked image into a thumbnail file and tells a Handler when it is
 * ready. For request code 998 it resolves the gallery Uri into imagePath, rejects non-photo files
 * with a toast and loads a preview bitmap. For 997 it uses the imagePath already set. If a bitmap
 * was obtained, it picks a thumb_ file name under the app's image folder and writes the thumbnail
 * there unless that file exists. It then stores the path in thumbPath and posts what 1 to the
 * notifier. imagePath and thumbPath on the activity are written from this thread.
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

/**
 * 计算缩略图线程
 * 
 * 
 */
class ImageThumbnailThread extends Thread {

	final AddDeviceActivity activity;

	private final int requestCode;

	private final Intent resultIntent;

	private final Handler notifier;

	ImageThumbnailThread(AddDeviceActivity activity, int requestCode,
			Intent resultIntent, Handler notifier) {
		this.activity = activity;
		this.requestCode = requestCode;
		this.resultIntent = resultIntent;
		this.notifier = notifier;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		// Any code other than 998 or 997 leaves bitmap null, so nothing is written or posted.
		if (requestCode == 998) {
			// 来自系统相册

			if (resultIntent == null)
				return;
			Uri selectedImage = resultIntent.getData(); // 获取系统返回的照片的Uri
			// 先按非标准 URI 解析路径，得不到时再按标准 URI 查询
			String selIamgePath = ImageUtils
					.getAbsolutePathFromNoStandardUri(selectedImage);
			if (StringUtils.isEmpty(selIamgePath))
				activity.imagePath = ImageUtils.getAbsoluteImagePath(activity,
						selectedImage);
			else
				activity.imagePath = selIamgePath;

			Logger.e("选择的图片地址：", activity.imagePath);

			// The type comes from imagePath via FileUtils.getFileFormat. Anything MediaUtils does
			// not class as photo ends the thread without posting.
			if (!"photo"
					.equals(MediaUtils.getContentType(FileUtils
							.getFileFormat(activity.imagePath)))) {
				// This runs on a worker thread, so the toast is shown on the UI thread.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								activity,
								activity.getString(StringIds.choose_image),
								Toast.LENGTH_SHORT).show();
					}
				});
				return;
			}
			// ECLAIR_MR1 is API 7. From there on, the system thumbnail store is tried first by
			// file name, asking for MICRO_KIND, the smallest kind.
			boolean bBigPicture = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1;
			if (bBigPicture) {
				String name = FileUtils
						.getFileName(activity.imagePath);
				bitmap = ImageUtils
						.loadImgThumbnail(activity, name,
								Images.Thumbnails.MICRO_KIND);
			}

			// The fallback decodes the file itself at 100x100 when the system has no thumbnail or
			// on older APIs.
			if (bitmap == null && !StringUtils.isEmpty(activity.imagePath))
				bitmap = ImageUtils.loadImgThumbnail(activity.imagePath, 100,
						100);

		} else if (requestCode == 997
				&& bitmap == null && !StringUtils.isEmpty(activity.imagePath)) {
			// For 997 the bitmap test is already true, so only a non-empty imagePath decides.
			bitmap = ImageUtils.loadImgThumbnail(activity.imagePath, 100, 100);
		}
		// The bitmap only decides whether to continue; the saved file is made from imagePath, not
		// from this bitmap.
		if (bitmap != null) {
			// 存放照片的文件夹
			String saveDir = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + AppConfig.getInstance().mDownImg;
			File dir = new File(saveDir);
			if (!dir.exists()) {
				dir.mkdirs(); // 创建照片的存储目录
			}

			String uuid = UUID.randomUUID().toString();

			uuid = FileUtils.getFileName(uuid);
			// saveDir is joined straight to the name, so mDownImg must end with a path separator.
			String fileName = saveDir + uuid;
			// A name that already starts with thumb_ and exists is reused with imagePath's format
			// appended. Otherwise thumb_ is prefixed.
			if (uuid.startsWith("thumb_") && new File(fileName).exists()) {
				activity.thumbPath = fileName
						+ "."
						+ FileUtils.getFileFormat(activity.imagePath);
			} else {
				uuid = "thumb_" + uuid;
				// The format is appended only when the name has no dot. For example, thumb_abc
				// with format jpg gives thumb_abc.jpg.
				if (uuid.indexOf(".") > 0) {
					activity.thumbPath = saveDir + uuid;
				} else {
					activity.thumbPath = saveDir + uuid
							+ "."
							+ FileUtils.getFileFormat(activity.imagePath);
				}
				// The file is only written when absent. A failed write clears thumbPath and posts
				// nothing.
				if (!new File(activity.thumbPath).exists()) {
					try {
						ImageUtils
								.createImageThumbnail(
										activity,
										activity.imagePath,
										activity.thumbPath, 800,
										80);
					} catch (IOException e) {
						e.printStackTrace();
						activity.thumbPath = null;
						return;
					}
				}
			}

			// ThumbnailLoadHandler acts only on what 1, then loads thumbPath.
			Message msg = new Message();
			msg.what = 1;
			notifier.sendMessage(msg);
		}
	}

}
