package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bralevex.sdk.common.AppConfig;

import java.io.File;

/**
 * Takes the photo with the camera (request 997 on the host); the file's path goes to photoPath,
 * which ThumbnailThread reads when the host hands the result to handleResult.
 */
class CameraClickListener implements View.OnClickListener {
	final CameraPhoneActivity dialog;

	CameraClickListener(CameraPhoneActivity dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ AppConfig.getInstance().mDownImg);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
		dialog.photoPath = photo.getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
		dialog.activity.startActivityForResult(intent, 997);
	}
}
