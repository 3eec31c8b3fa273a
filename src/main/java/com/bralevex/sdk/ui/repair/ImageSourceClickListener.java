package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.AppConfig;

import java.io.File;

/**
 * Item 0 picks a picture from the album (request 998), item 1 takes it with the camera (997);
 * the camera's file path goes to sourceName, which ImageChooseThread reads.
 */
class ImageSourceClickListener implements DialogInterface.OnClickListener {
	final NewAddMakeAnPointmentActivity activity;

	ImageSourceClickListener(NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		if (item == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 998);
		} else if (item == 1) {
			File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ AppConfig.getInstance().mDownImg);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
			activity.sourceName = photo.getAbsolutePath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			activity.startActivityForResult(intent, 997);
		}
		dialog.dismiss();
	}
}
