/*
 * Background thread that prepares the local avatar file for SelfInformationActivity from the image
 * path in activity.userInfo. It makes sure the download image directory under external storage
 * exists. It then either reuses an existing thumb_ file of the same name, or points headImageUrl
 * at a thumb_ copy, creating that copy through ImageUtils with the arguments 800 and 80 when it is
 * missing. On that second path it signals dataHandler with message 0.
 */
package com.bralevex.sdk.ui.set;

import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;

import java.io.File;
import java.io.IOException;

class AvatarThumbnailThread extends Thread {
	final SelfInformationActivity activity;

	AvatarThumbnailThread(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String storageState = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String downImgUrl = new StringBuilder(String.valueOf(storageState))
				.append(AppConfig.getInstance_2().mDownImg).toString();
		File directory = new File(downImgUrl);
		if (!directory.exists()) {
			directory.mkdirs();
		}
		String uploadFileNameRemote = FileUtils
				.getFileName(activity.userInfo);
		String uploadFileName = new StringBuilder(String.valueOf(downImgUrl))
				.append(uploadFileNameRemote).toString();
		// When getFileName yields a name already starting with thumb_ and that file exists in the
		// directory, headImageUrl points at it and no message is sent.
		if ((uploadFileNameRemote.startsWith("thumb_"))
				&& (new File(uploadFileName).exists()))
			activity.headImageUrl = uploadFileName;
		else {
			String oldHeadImageUrl = activity.headImageUrl;
			String thumbName = new StringBuilder("thumb_")
					.append(uploadFileNameRemote).toString();
			// Otherwise the thumbnail is thumb_ plus the name, created only if absent. On an
			// IOException the old head image is kept and nothing is posted.
			activity.headImageUrl = new StringBuilder(
					String.valueOf(downImgUrl)).append(thumbName).toString();
			if (!new File(activity.headImageUrl).exists())
				try {
					ImageUtils.createImageThumbnail(activity,
							activity.userInfo,
							activity.headImageUrl, 800, 80);
				} catch (IOException e) {
					e.printStackTrace();
					activity.headImageUrl = oldHeadImageUrl;
					return;
				}
			activity.dataHandler.sendEmptyMessage(0);
		}
	}
}
