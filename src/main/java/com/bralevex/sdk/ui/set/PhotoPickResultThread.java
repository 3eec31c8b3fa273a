/*
 * Background thread that turns a picked image into a local avatar for SelfInformationActivity. It
 * resolves the returned Uri to a file path, stores it in userInfo and makes sure the download
 * image directory exists. It names the thumbnail after a random UUID, so names differ between
 * picks. Unless that file already exists, it is created from userInfo through ImageUtils with the
 * arguments 800 and 80, and dataHandler then receives message 0. A null result intent does
 * nothing.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class PhotoPickResultThread extends Thread {
	final SelfInformationActivity activity;

	private final Intent data;

	PhotoPickResultThread(SelfInformationActivity activity, Intent data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		if (this.data != null) {
			Uri originalUri = this.data.getData();
			// Some Uris map straight to a path; when that gives an empty result, a lookup through
			// the activity is tried instead.
			String path = ImageUtils
					.getAbsolutePathFromNoStandardUri(originalUri);
			String nowPath;
			if (StringUtils.isEmpty(path)) {
				nowPath = ImageUtils.getAbsoluteImagePath(
						activity, originalUri);
			} else {
				nowPath = path;
			}
			activity.userInfo = nowPath;
			String storageState = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			String downImgUrl = new StringBuilder(String.valueOf(storageState))
					.append(AppConfig.getInstance_2().mDownImg).toString();
			File directory = new File(downImgUrl);
			if (!directory.exists()) {
				directory.mkdirs();
			}
			String uuid = UUID.randomUUID().toString();
			String uploadFileNameRemote = FileUtils
					.getFileName(uuid);
			String uploadFileName = new StringBuilder(
					String.valueOf(downImgUrl)).append(uploadFileNameRemote)
					.toString();
			// An existing thumb_ file is reused, with the source image's extension appended and no
			// message sent.
			if ((uploadFileNameRemote.startsWith("thumb_"))
					&& (new File(uploadFileName).exists())) {
				String fileFormat = FileUtils
						.getFileFormat(activity.userInfo);
				activity.headImageUrl = new StringBuilder(String
						.valueOf(uploadFileName)).append(".").append(fileFormat)
						.toString();
			} else {
				String oldHeadImageUrl = activity.headImageUrl;
				String thumbName = new StringBuilder("thumb_")
						.append(uploadFileNameRemote).toString();
				// When the thumbnail name has no dot, the source image's extension is appended;
				// for example, thumb_<name> becomes thumb_<name>.jpg for a jpg source.
				if (thumbName.indexOf(".") > 0)
					activity.headImageUrl = new StringBuilder(
							String.valueOf(downImgUrl)).append(thumbName)
							.toString();
				else {
					activity.headImageUrl = new StringBuilder(
							String.valueOf(downImgUrl))
							.append(thumbName)
							.append(".")
							.append(FileUtils
									.getFileFormat(activity.userInfo))
							.toString();
				}
				// The thumbnail is created only if absent. On an IOException the old head image
				// is kept and no message is posted.
				if (!new File(activity.headImageUrl).exists())
					try {
						ImageUtils.createImageThumbnail(
								activity, activity.userInfo,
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
}
