package com.bralevex.sdk.ui.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.AppConfig;

import java.io.File;

/**
 * Image source for a photo comment: item 0 picks from the album (request 998), item 1 takes a
 * photo into the image directory (request 997); its path goes to uploadUrl for
 * ImageThumbnailThread.
 */
class ImageSourceListener implements DialogInterface.OnClickListener {
	final ConmentListActivity activity;

	ImageSourceListener(ConmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 998);
		} else if (which == 1) {
			File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ AppConfig.getInstance().mDownImg);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
			activity.uploadUrl = file.getAbsolutePath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			activity.startActivityForResult(intent, 997);
		}
		dialog.dismiss();
	}
}
