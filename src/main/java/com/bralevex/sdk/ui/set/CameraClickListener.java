package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bralevex.sdk.common.AppConfig;

import java.io.File;

/**
 * Takes the avatar with the camera (request 997); the photo's path goes to userInfo.
 */
class CameraClickListener implements View.OnClickListener {
	final SelfInformationPhoto photoDialog;

	CameraClickListener(SelfInformationPhoto pd) {
		this.photoDialog = pd;
	}

	@Override
	public void onClick(View v) {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ AppConfig.getInstance().mDownImg);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
		photoDialog.activity.userInfo = photo.getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
		photoDialog.activity.startActivityForResult(intent, 997);
		photoDialog.dismiss();
	}
}
